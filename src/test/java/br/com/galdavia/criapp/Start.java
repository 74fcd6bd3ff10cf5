/*
 * Runs the app the way a launcher would, then keeps building each activity that the previous one
 * started until none is pending, so the report describes the last screen reached. The database
 * seed and the payment server are set up before the first activity is built, so they are in place
 * when its setup runs. Printing and drawing both walk the final activity's decor view.
 */
package br.com.galdavia.criapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.client.Firebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import servidor.ServidorPagamento;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the app's MAIN/LAUNCHER activity under Robolectric as
 * Android does, follows the screens it opens, prints the texts on screen and writes
 * target/screen.png. -Dseed=FILE seeds the database stand-in from a JSON file (default
 * stubs/seed.json, "" for none). It starts the payment-server stand-in. Not part of the normal
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // An unset property falls back to the default file, while an explicitly empty value skips
        // seeding altogether.
        String seed = System.getProperty("seed", "stubs/seed.json");
        if (!seed.isEmpty()) {
            Firebase.seed(new String(Files.readAllBytes(Paths.get(seed)), "UTF-8"));
        }
        ServidorPagamento.iniciar();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // A null intent, or one with no explicit component, ends the chain. For example, if the
        // launcher activity starts a second activity and that one starts nothing, the loop builds
        // both and stops with the second.
        while (intent != null && intent.getComponent() != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Runs the callbacks posted to the main looper, such as database events. An activity
            // started from inside one of them is queued only after this, and would otherwise be
            // missed by the next line.
            shadowOf(Looper.getMainLooper()).idle();
            // Each call takes one queued start off the list, so the same activity is never built
            // twice.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        View tela = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        imprime(tela);
        // createBitmap rejects a zero width or height, so this needs the decor view to have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("=== target/screen.png written ===");
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE hides its whole
     * subtree, and Buttons are TextViews, so their labels are printed too.
     */
    private static void imprime(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                imprime(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}

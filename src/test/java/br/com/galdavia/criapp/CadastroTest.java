/*
 * Tests e-mail sign-up on Cadastro. The first test opens it from MainActivity's btEmail and checks
 * that mismatched passwords are refused. It then checks that matching ones create the auth user
 * with name and photo, write the users/<uid> record, and open Principal after a delay. The second
 * test prepares a photo with the static helpers proporcao, getResizedBitmap and rotateImage, then
 * checks that the rotate button re-encodes the bytes that get uploaded.
 */
package br.com.galdavia.criapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.EditText;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static br.com.galdavia.criapp.Banco.idle;
import static br.com.galdavia.criapp.Banco.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-mail sign-up with password and photo. */
@RunWith(RobolectricTestRunner.class)
public class CadastroTest {

    @Before
    public void limpa() {
        // Both singletons are reset so no signed-in user or data carries over between tests.
        Firebase.reset();
        FirebaseAuth.reset();
    }

    private static void digita(Cadastro tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }

    @Test
    public void senhasDiferentesRecusaDepoisCadastra() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btEmail).performClick();
        Intent email = shadowOf(main).getNextStartedActivity();
        Cadastro tela = Robolectric.buildActivity(Cadastro.class, email).setup().get();
        digita(tela, R.id.edNome, "Bia");
        digita(tela, R.id.edEmail, "bia@loja.example");
        digita(tela, R.id.edDDD, "21");
        digita(tela, R.id.edFone, "999998888");
        digita(tela, R.id.edSenha, "segredo1");
        digita(tela, R.id.edRsenha, "segredo2");
        // The photo bytes are set beforehand, so the only rule the first click can break is the
        // password match.
        tela.dataBAOS0 = new byte[]{1, 2, 3};
        tela.findViewById(R.id.btRegistrar).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Senhas est\u00e3o diferentes"));

        // Only the repeated password changes between the two clicks, so the second click differs
        // from the refused one in that field alone.
        digita(tela, R.id.edRsenha, "segredo1");
        tela.findViewById(R.id.btRegistrar).performClick();
        idle();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("bia@loja.example", user.getEmail());
        assertEquals("Bia", user.getDisplayName());
        assertEquals("Bia", valor("users/" + user.getUid() + "/nome"));
        assertEquals("21", valor("users/" + user.getUid() + "/ddd"));
        assertEquals("999998888", valor("users/" + user.getUid() + "/cel"));
        // A new user starts with an empty store index.
        assertEquals("", valor("users/" + user.getUid() + "/loja1_index"));
        assertNotNull(user.getPhotoUrl());

        // Principal is not started right after registering. The looper is advanced by 7 seconds to
        // get past the screen's delay before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(Principal.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tela.isFinishing());
    }

    @Test
    public void fotoDe800pxGiradaEEnviadaComoAparece() {
        Cadastro tela = Robolectric.buildActivity(Cadastro.class).setup().get();
        // A picked photo already 800 pixels wide (decoded files are immutable) needs no scaling.
        Bitmap foto = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        // proporcao with "gran" sets the static reso_x and reso_y that the next call uses as its
        // target size.
        Cadastro.proporcao(foto, "gran");
        Bitmap pronta = Cadastro.getResizedBitmap(foto, Cadastro.reso_x, Cadastro.reso_y);
        // The resized bitmap must still be usable after resizing, because it is rotated and
        // encoded next.
        assertFalse(pronta.isRecycled());
        tela.myBitmap = Cadastro.rotateImage(pronta, 0);

        // The rotate button turns the photo that is uploaded, not only the one shown.
        tela.findViewById(R.id.ibRotate).performClick();
        // Decoding the uploaded bytes gives 600×800 from the 800×600 photo. Width and height
        // swapped means the rotate button turned the upload a quarter turn.
        Bitmap enviada = BitmapFactory.decodeByteArray(tela.dataBAOS0, 0, tela.dataBAOS0.length);
        assertEquals(600, enviada.getWidth());
        assertEquals(800, enviada.getHeight());
    }
}

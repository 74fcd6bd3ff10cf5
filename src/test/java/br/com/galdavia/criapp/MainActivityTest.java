/*
 * Checks with Robolectric that the launcher screen stays open with its SMS entry when nobody is
 * signed in, and hands off to Principal and finishes when someone is. It also checks that
 * Principal starts the terms and about screens. Each test starts from Firebase and FirebaseAuth
 * state emptied by limpa.
 */
package br.com.galdavia.criapp;

import android.content.Intent;
import android.os.Looper;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes by sign-in state; the hub opens terms and about. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void limpa() {
        // Both resets run before every test, so a sign-in or seeded data left by one test cannot
        // change which screen another test sees.
        Firebase.reset();
        FirebaseAuth.reset();
    }

    @Test
    public void semUsuarioMostraEntrada() {
        MainActivity tela = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper lets any posted redirect happen before the checks: with no
        // user, nothing is started and the screen is not finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tela.isFinishing());
        assertNotNull(tela.findViewById(R.id.btSms));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void comUsuarioVaiParaPrincipal() {
        FirebaseAuth.signInForTest("u1", "Ana", "ana@loja.example", null);
        MainActivity tela = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent aberta = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Principal.class.getName(), aberta.getComponent().getClassName());
        assertTrue(tela.isFinishing());
    }

    @Test
    public void principalAbreTermosESobre() throws Exception {
        // The seed file path is relative to the test working directory and is decoded as UTF-8;
        // data is seeded and the user signed in before Principal is set up.
        Firebase.seed(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/seed.json")), "UTF-8"));
        FirebaseAuth.signInForTest("u1", "Ana", "ana@loja.example", null);
        ActivityController<Principal> hub = Robolectric.buildActivity(Principal.class).setup();
        hub.get().findViewById(R.id.btTermos).performClick();
        Intent termos = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(Termos.class.getName(), termos.getComponent().getClassName());
        // Termos is built from the captured intent so that its text view can be checked for the
        // terms heading.
        Termos t = Robolectric.buildActivity(Termos.class, termos).setup().get();
        assertTrue(((android.widget.TextView) t.findViewById(R.id.tx)).getText().toString().startsWith("TERMOS E USOS"));
        hub.get().findViewById(R.id.btSobre).performClick();
        assertEquals(Sobre.class.getName(), shadowOf(hub.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

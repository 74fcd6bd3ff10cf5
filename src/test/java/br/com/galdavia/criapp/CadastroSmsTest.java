/*
 * Tests phone sign-in on Cadastro_sms. pedeCodigo opens the screen from MainActivity's btSms and
 * asks for a code. codigoEnviado reads that code from the log, and the tests type it in, register,
 * update a known profile and log out. @Before resets Firebase, FirebaseAuth and ShadowLog. Here
 * idle() runs the main looper directly and does not go through Banco.
 */
package br.com.galdavia.criapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone sign-in with the SMS code, first registration, profile update and logout. */
@RunWith(RobolectricTestRunner.class)
public class CadastroSmsTest {

    @Before
    public void limpa() {
        Firebase.reset();
        FirebaseAuth.reset();
        // The log is cleared so that codigoEnviado finds only the code sent in the current test.
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the SMS screen from the launcher and asks for a code for the number. */
    private Cadastro_sms pedeCodigo(String numero) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btSms).performClick();
        Intent sms = shadowOf(main).getNextStartedActivity();
        // visible() attaches the screen, so the visibility checks on the verify panel mean
        // something.
        Cadastro_sms tela = Robolectric.buildActivity(Cadastro_sms.class, sms).setup().visible().get();
        idle();
        ((EditText) tela.findViewById(R.id.ed_numero)).setText(numero);
        // bt_avancar sends the typed number. After idle() the code is in the "SMS" log and the
        // verify panel is shown.
        tela.findViewById(R.id.bt_avancar).performClick();
        idle();
        return tela;
    }

    private static String codigoEnviado() {
        // Only the first "SMS" entry is used, and the loop returns on it. The code is taken as the
        // last six characters of that message, so a message ending in "...123456" gives "123456".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMS")) {
            return item.msg.substring(item.msg.length() - 6);
        }
        // If no "SMS" entry was logged, the result is null.
        return null;
    }

    private static void digita(Cadastro_sms tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }

    @Test
    public void codigoCertoEntraEPrimeiroCadastroGravaOUsuario() {
        // The number is typed with formatting. The asserts below show it normalized to
        // "+5511987654321" and the DDD "11" taken from it.
        Cadastro_sms tela = pedeCodigo("(11) 98765-4321");
        assertEquals(View.VISIBLE, tela.findViewById(R.id.ll_complete_verify).getVisibility());
        digita(tela, R.id.ed_codigo, codigoEnviado());
        tela.findViewById(R.id.bt_avancar2).performClick();
        idle();
        // After the correct code the phone user is signed in and the verify panel is hidden, which
        // leaves the registration form.
        assertEquals("+5511987654321", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertEquals(View.GONE, tela.findViewById(R.id.ll_complete_verify).getVisibility());
        assertEquals("11", ((EditText) tela.findViewById(R.id.edDDD)).getText().toString());

        // Without a photo the registration is refused and its progress dialog goes away.
        digita(tela, R.id.edNome, "Ana");
        digita(tela, R.id.edEmail, "ana@loja.example");
        digita(tela, R.id.edCPF, "12345678901");
        // No photo has been set yet, so registration is refused with a "Uma foto" message and the
        // progress dialog is closed.
        tela.findViewById(R.id.btRegistrar).performClick();
        idle();
        assertFalse(tela.ad.dialog.isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Uma foto"));

        // Any non-null byte array in dataBAOS0 counts as the photo, so the second click on
        // btRegistrar goes through.
        tela.dataBAOS0 = new byte[]{1, 2, 3};
        tela.findViewById(R.id.btRegistrar).performClick();
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> user = (Map<?, ?>) Banco.valor("users/" + uid);
        assertEquals("Ana", user.get("nome"));
        assertEquals("+5511987654321", user.get("cel"));
        // The CPF is typed as 11 plain digits and stored formatted, "12345678901" →
        // "123.456.789-01".
        assertEquals("123.456.789-01", user.get("cpf"));
        assertNotNull(user.get("perfil_url"));
        assertEquals("Ana", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        assertFalse(tela.ad.dialog.isShowing());
        // A successful registration ends with the progress dialog closed and Principal started.
        assertEquals(Principal.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codigoErradoNaoEntra() {
        Cadastro_sms tela = pedeCodigo("(11) 98765-4321");
        // The wrong code is chosen so it can never equal the real one: "111111" when the sent code
        // is "000000", otherwise "000000".
        String errado = codigoEnviado().equals("000000") ? "111111" : "000000";
        digita(tela, R.id.ed_codigo, errado);
        tela.findViewById(R.id.bt_avancar2).performClick();
        idle();
        // A wrong code signs nobody in, leaves the verify panel visible and shows an "inválido"
        // message.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(View.VISIBLE, tela.findViewById(R.id.ll_complete_verify).getVisibility());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("inválido"));
    }

    @Test
    public void usuarioConhecidoAtualizaOPerfilESai() {
        // The user is signed in and already has a users/u1 record, so the screen skips phone
        // verification and fills the form from the record.
        FirebaseAuth.signInForTest("u1", "Ana", null, "+5511987654321");
        Firebase.seed("{\"users\":{\"u1\":{\"nome\":\"Ana\",\"email\":\"ana@loja.example\",\"ddd\":\"11\",\"cel\":\"+5511987654321\","
                + "\"cpf\":\"123.456.789-01\",\"end\":\"Rua A\",\"endNum\":\"10\",\"complemento\":\"ap 2\",\"cep\":\"11010-000\",\"data_criacao\":\"01-02-2020_10:00\","
                + "\"loja1_index\":\"https://app-database.example/lojas/SP/Santos/u1\",\"loja1_index_curto\":\"SP/Santos/u1\"}}}");
        Cadastro_sms tela = Robolectric.buildActivity(Cadastro_sms.class).setup().get();
        idle();
        assertEquals(View.GONE, tela.findViewById(R.id.sv_verify_cel).getVisibility());
        assertEquals("ana@loja.example", ((EditText) tela.findViewById(R.id.edEmail)).getText().toString());

        // A photo is still required on update, as in the first test.
        tela.dataBAOS0 = new byte[]{1};
        digita(tela, R.id.edNome, "Ana Maria");
        tela.findViewById(R.id.btRegistrar).performClick();
        idle();
        // Only the name was changed. data_criacao and the address fields keep their seeded values.
        assertEquals("Ana Maria", Banco.valor("users/u1/nome"));
        assertEquals("01-02-2020_10:00", Banco.valor("users/u1/data_criacao"));
        assertEquals("Rua A", Banco.valor("users/u1/end"));
        assertEquals("10", Banco.valor("users/u1/endNum"));
        assertEquals("ap 2", Banco.valor("users/u1/complemento"));
        assertEquals("11010-000", Banco.valor("users/u1/cep"));
        // The update also copies both store index forms from the user record into preferences.
        assertEquals("SP/Santos/u1", Comando.get_str(tela, "loja1_index_curto"));
        assertEquals("https://app-database.example/lojas/SP/Santos/u1", Comando.get_str(tela, "loja1_index"));

        // Logging out goes through txSair's confirmation dialog. The positive button signs the
        // user out and finishes the screen.
        Cadastro_sms outra = Robolectric.buildActivity(Cadastro_sms.class).setup().get();
        idle();
        outra.findViewById(R.id.txSair).performClick();
        AlertDialog sair = ShadowAlertDialog.getLatestAlertDialog();
        sair.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(outra.isFinishing());
    }
}

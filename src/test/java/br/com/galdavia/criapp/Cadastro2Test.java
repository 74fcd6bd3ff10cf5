/*
 * Robolectric tests of the Cadastro2 screen against a seeded database. Before each test the
 * database and sign-in are reset, user u1 is signed in, and the user's record and the store at
 * lojas/SP/Santos/u1 are written. abre then builds the screen and drains the main looper so
 * database callbacks fill it. Each test acts on the screen, drains again, and reads the results
 * back with valor.
 */
package br.com.galdavia.criapp;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import servidor.ServidorPagamento;

import static br.com.galdavia.criapp.Banco.idle;
import static br.com.galdavia.criapp.Banco.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Personal data, publishing in the city index, plan view and cancellation. */
@RunWith(RobolectricTestRunner.class)
public class Cadastro2Test {

    @Before
    public void limpa() {
        // Both are reset before seeding, so one test's writes never reach the next.
        Firebase.reset();
        FirebaseAuth.reset();
        FirebaseAuth.signInForTest("u1", "Ana", "ana@loja.example", null);
        Firebase.seed("{\"users\":{\"u1\":{\"nome\":\"Ana\",\"email\":\"ana@loja.example\",\"ddd\":\"13\",\"cel\":\"988887777\","
                + "\"cpf\":\"\",\"end\":\"Rua A\",\"endNum\":\"10\",\"complemento\":\"\",\"bairro\":\"Gonzaga\",\"uf\":\"SP\",\"cidade\":\"Santos\"}},"
                + "\"lojas\":{\"SP\":{\"Santos\":{\"u1\":{\"loja_nome\":\"Doces\",\"descricao_publica\":\"Bolos\",\"local_uf\":\"SP\","
                + "\"local_municipio\":\"Santos\",\"local_bairro\":\"Gonzaga\",\"pontos\":7,\"local_latitude\":-23.9,\"local_longitude\":-46.3,"
                + "\"wzap\":\"+5513988887777\",\"ramo\":\"Confeitaria\",\"plano_contratado\":\"starter\",\"data_criacao\":\"01-02-2020_10:00\","
                + "\"id_assinatura\":\"sub_1\",\"atd\":" + atd() + "}}}}}");
        // Points the screen at the seeded store; the path matches the store's uf, cidade and uid.
        Comando.set_str(RuntimeEnvironment.getApplication(), "loja1_index_curto", "SP/Santos/u1");
    }

    /** Opening hours as CadastroLoja starts them (Cadastro2 reads every one). */
    static String atd() {
        StringBuilder sb = new StringBuilder("{");
        for (String dia : new String[]{"semana", "sabado", "domingo"}) {
            for (String c : new String[]{"_hora_abre", "_minuto_abre", "_hora_fecha", "_minuto_fecha"}) {
                // A comma goes before every entry but the first, since sb starts as "{"; only the
                // _hora_fecha keys get 18, so each of the three days opens 8:08 and closes 18:08,
                // twelve keys in all.
                sb.append(sb.length() > 1 ? "," : "").append('"').append(dia).append(c).append("\":").append(c.startsWith("_hora_f") ? 18 : 8);
            }
        }
        return sb.append('}').toString();
    }

    private static Cadastro2 abre() {
        // setup() runs create, start and resume; without the idle() after it, the fields would
        // still be empty when read.
        Cadastro2 tela = Robolectric.buildActivity(Cadastro2.class).setup().visible().get();
        idle();
        return tela;
    }

    @Test
    public void dadosPessoaisSalvos() {
        Cadastro2 tela = abre();
        // The seeded plano_contratado "starter" is shown upper-cased.
        assertEquals("STARTER", ((TextView) tela.findViewById(R.id.txPlano)).getText().toString());
        // From atd(): opening hour 8 and minute 8, closing hour 18 and minute 8.
        assertEquals("8:08 às 18:08", ((EditText) tela.findViewById(R.id.edSegSex)).getText().toString());
        assertEquals("Santos", ((Spinner) tela.findViewById(R.id.spCidade)).getSelectedItem());
        ((EditText) tela.findViewById(R.id.edNome)).setText("Ana Maria");
        ((EditText) tela.findViewById(R.id.edBairro)).setText("Centro");
        tela.findViewById(R.id.btatualizar).performClick();
        // Drains the looper so the click's database writes land before they are read.
        idle();
        assertEquals("Ana Maria", valor("users/u1/nome"));
        assertEquals("Centro", valor("users/u1/bairro"));
        assertEquals("SP", valor("users/u1/uf"));
        assertEquals("Santos", valor("users/u1/cidade"));
        assertTrue(tela.isFinishing());
    }

    @Test
    public void publicaDespublicaECancelaOPlano() throws Exception {
        Cadastro2 tela = abre();
        Switch sw = tela.findViewById(R.id.sw_public);
        sw.setChecked(true);
        idle();
        assertEquals("Doces", valor("lojas/SP/Santos/indice/0/loja_nome"));
        assertEquals("u1", valor("lojas/SP/Santos/indice/0/uid"));
        // Whole numbers come back from the database as Long, hence 7L rather than 7.
        assertEquals(7L, valor("lojas/SP/Santos/indice/0/pontos"));
        sw.setChecked(false);
        idle();
        // With only this store published, unchecking removes the whole indice node.
        assertNull(valor("lojas/SP/Santos/indice"));

        ServidorPagamento.iniciar();
        tela.findViewById(R.id.btCancelar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The server's "cancelado" reaches update(), which clears the request and says so; waiting
        // for the answer is no "server unavailable".
        assertNull(valor("pagas/u1"));
        boolean avisou = false, indisponivel = false;
        // Checks every dialog shown in the test; |= keeps a flag true once any dialog matches.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView msg = d.findViewById(android.R.id.message);
            avisou |= d instanceof AlertDialog && msg != null && msg.getText().toString().startsWith("Seu plano foi cancelado");
            indisponivel |= msg != null && msg.getText().toString().startsWith("Servidor de pagamentos");
        }
        assertTrue(avisou);
        assertFalse(indisponivel);
        // Once answered, the screen no longer listens: a later answer is left alone.
        new Firebase("https://app-database.example/pagas/u1/upgrade/status").setValue("cancelado");
        new Firebase("https://app-database.example/pagas/u1/upgrade/resposta").setValue("");
        idle();
        // Still "cancelado": unlike the first answer, which cleared pagas/u1, this one is not
        // acted on.
        assertEquals("cancelado", valor("pagas/u1/upgrade/status"));
    }
}

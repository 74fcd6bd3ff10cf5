/*
 * Drives the store registration screen CadastroLoja in Robolectric, first as a new registration
 * opened from the Principal hub and then in edit mode. It checks the saved fields through
 * Banco.valor and the preference indexes through Comando.get_str. Each test starts from the
 * @Before state: Firebase and FirebaseAuth reset, the data from stubs/seed.json, and user u1
 * signed in with a phone number. The helper escolhe picks spinner items by text prefix, and
 * CameraCartaoConfigTest uses it too. idle() is called after each click or selection before
 * anything is asserted.
 */
package br.com.galdavia.criapp;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import static br.com.galdavia.criapp.Banco.idle;
import static br.com.galdavia.criapp.Banco.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub registers the store; editing it and choosing a paid plan goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class CadastroLojaTest {

    @Before
    public void limpa() throws Exception {
        // Both resets run before the seed, so each test starts from the seeded data and not from
        // what an earlier test wrote.
        Firebase.reset();
        FirebaseAuth.reset();
        Firebase.seed(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), "UTF-8"));
        // u1 is used because the store path ends in u1. The phone number is the one the first test
        // expects to find prefilled in edWzap and saved as wzap.
        FirebaseAuth.signInForTest("u1", "Ana", null, "+5513988887777");
    }

    /** Selects the first item whose text starts with the given one. */
    static void escolhe(Spinner sp, String inicio) {
        // Items are scanned in adapter order and matched on their toString() prefix, so the first
        // match wins. For example, "Santos - SP" is picked by the prefix "Santos - SP", and a
        // plain "SP" would also match any item that starts with those letters.
        for (int i = 0; i < sp.getCount(); i++) {
            if (sp.getItemAtPosition(i).toString().startsWith(inicio)) {
                sp.setSelection(i);
                // idle() runs after each selection, and the tests choose the UF before the
                // municipality, so anything the UF choice triggers runs before the municipality
                // spinner is read.
                idle();
                return;
            }
        }
        // If no item matches, the test fails with "sem" followed by the prefix it looked for.
        throw new AssertionError("sem " + inicio);
    }

    @Test
    public void cadastroGravaALojaEOsIndices() {
        // The hub's click only records the intent. That intent is handed to the CadastroLoja
        // builder, so the screen gets exactly the extras the hub sent.
        Principal hub = Robolectric.buildActivity(Principal.class).setup().get();
        hub.findViewById(R.id.btCadastroLoja).performClick();
        Intent abre = shadowOf(hub).getNextStartedActivity();
        CadastroLoja tela = Robolectric.buildActivity(CadastroLoja.class, abre).setup().visible().get();
        idle();
        // the location fix needs the permission: it is asked for first
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(tela).getNextStartedActivity().getAction());
        assertEquals("+5513988887777", ((EditText) tela.findViewById(R.id.edWzap)).getText().toString());
        ((EditText) tela.findViewById(R.id.edNomeLoja)).setText("Doces da Ana");
        ((EditText) tela.findViewById(R.id.edDescricao)).setText("Bolos e tortas");
        ((EditText) tela.findViewById(R.id.edRamo)).setText("Confeitaria");
        ((EditText) tela.findViewById(R.id.edBairro)).setText("Gonzaga");
        escolhe((Spinner) tela.findViewById(R.id.spUF), "SP");
        escolhe((Spinner) tela.findViewById(R.id.spMunicipio), "Santos");
        tela.findViewById(R.id.btSalvar).performClick();
        idle();

        // The store lives under lojas/<UF>/<municipality>/<uid>, built here from the choices SP,
        // Santos and user u1.
        String loja = "lojas/SP/Santos/u1/";
        assertEquals("Doces da Ana", valor(loja + "loja_nome"));
        assertEquals("Bolos e tortas", valor(loja + "descricao_publica"));
        assertEquals("Confeitaria", valor(loja + "ramo"));
        assertEquals("+5513988887777", valor(loja + "wzap"));
        assertEquals("SP", valor(loja + "local_uf"));
        assertEquals("Santos", valor(loja + "local_municipio"));
        assertEquals("Gonzaga", valor(loja + "local_bairro"));
        // The location permission request is never answered in this test, and the latitude is
        // saved as 0.0.
        assertEquals(0.0, valor(loja + "local_latitude"));
        // A new store gets these defaults: plan "gratuito", 0 points, opening hour 0 and
        // "Delivery" as its mode of operation.
        assertEquals("gratuito", valor(loja + "plano_contratado"));
        assertEquals(0L, valor(loja + "pontos"));
        assertEquals(0L, valor(loja + "atd/semana_hora_abre"));
        assertEquals("Delivery", valor(loja + "funcionamento"));
        // The index is written in two forms, the short "UF/municipality/uid" and the full database
        // URL. Each form goes to users/u1 and also to the local preferences.
        assertEquals("SP/Santos/u1", valor("users/u1/loja1_index_curto"));
        assertEquals("https://app-database.example/lojas/SP/Santos/u1", valor("users/u1/loja1_index"));
        assertEquals("SP/Santos/u1", Comando.get_str(tela, "loja1_index_curto"));
        assertEquals("https://app-database.example/lojas/SP/Santos/u1", Comando.get_str(tela, "loja1_index"));
        // Saving with the free plan starts no activity and finishes the screen.
        assertNull(shadowOf(tela).getNextStartedActivity());
        assertTrue(tela.isFinishing());

        // with the store registered, the hub opens it for edit
        hub.findViewById(R.id.btCadastroLoja).performClick();
        // The second click on the same hub button now opens the registered store. spUF is disabled
        // because the UF is a segment of the stored path.
        CadastroLoja edita = Robolectric.buildActivity(CadastroLoja.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        idle();
        assertFalse(edita.findViewById(R.id.spUF).isEnabled());
        assertEquals("Doces da Ana", ((EditText) edita.findViewById(R.id.edNomeLoja)).getText().toString());
    }

    @Test
    public void edicaoComPlanoPagoVaiParaPagamento() {
        // The seed has a free plan and a "starter" plan priced 30. It also has a store with 40
        // points and real coordinates, so the test can show that editing keeps them.
        Firebase.seed("{\"config\":{\"planos\":{\"gratuito\":{\"preco\":0},\"starter\":{\"preco\":30}}},"
                + "\"lojas\":{\"SP\":{\"Santos\":{\"u1\":{\"loja_nome\":\"Doces\",\"local_uf\":\"SP\",\"local_municipio\":\"Santos\","
                + "\"plano_contratado\":\"gratuito\",\"pontos\":40,\"local_latitude\":-23.9,\"local_longitude\":-46.3}}}}}");
        // The short index in preferences points the edit screen at the seeded store. The static
        // origem_edit flag is set before the screen is built.
        Comando.set_str(org.robolectric.RuntimeEnvironment.getApplication(), "loja1_index_curto", "SP/Santos/u1");
        CadastroLoja.origem_edit = true;
        CadastroLoja tela = Robolectric.buildActivity(CadastroLoja.class).setup().visible().get();
        idle();
        // The screen clears the static flag once it has read it, so a later open does not find
        // edit mode left over.
        assertFalse(CadastroLoja.origem_edit);
        assertEquals("Doces", ((EditText) tela.findViewById(R.id.edNomeLoja)).getText().toString());
        assertFalse(tela.findViewById(R.id.spUF).isEnabled());
        assertEquals("Santos", ((Spinner) tela.findViewById(R.id.spMunicipio)).getSelectedItem());

        ((EditText) tela.findViewById(R.id.edNomeLoja)).setText("Doces & Cia");
        escolhe((Spinner) tela.findViewById(R.id.spPlano), "STARTER");
        tela.findViewById(R.id.btSalvar).performClick();
        idle();
        // The name change is saved, but pontos and local_latitude keep their seeded values.
        // plano_contratado is still "gratuito", because a paid plan is not written on save.
        assertEquals("Doces & Cia", valor("lojas/SP/Santos/u1/loja_nome"));
        assertEquals(40L, valor("lojas/SP/Santos/u1/pontos"));
        assertEquals(-23.9, valor("lojas/SP/Santos/u1/local_latitude"));
        assertEquals("gratuito", valor("lojas/SP/Santos/u1/plano_contratado"));
        // Choosing STARTER sends the user to Pagamento with the plan details as extras.
        Intent pagar = shadowOf(tela).getNextStartedActivity();
        assertEquals(Pagamento.class.getName(), pagar.getComponent().getClassName());
        // The amount is an Integer in cents: the seeded price 30 × 100 = 3000.
        assertEquals(Integer.valueOf(3000), pagar.getExtras().get("amount"));
        assertEquals("starter", pagar.getStringExtra("plan_id"));
        assertEquals("starter", pagar.getStringExtra("lojix_plano_novo"));
        assertEquals("SP/Santos/u1", pagar.getStringExtra("indexloja"));
        // The date extra must have the shape dd-dd-dddd dd:dd:dd, a date followed by a time with
        // seconds.
        assertTrue(pagar.getStringExtra("lojix_plano_data").matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
    }
}

/*
 * Drives the plan payment screen through its card and boleto flows, and the recharge flow through
 * Pagamento_unico, then reads the results back from the database paths the screens write. limpa
 * resets Firebase and sign-in, starts the payment server and stores the store index in both its
 * long and short forms. It then seeds a full user profile, one recharge price and a store on the
 * gratuito plan. Card and boleto answers arrive asynchronously, so tests poll with espera until a
 * dialog message or a database value appears.
 */
package br.com.galdavia.criapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import br.com.galdavia.criapp.Pag.Pagamento_unico;
import servidor.ServidorPagamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plan payment by card or boleto, and recharge through Pagamento_unico (stand-in server: unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PagamentoTest {

    /**
     * Database path of the seeded store; its short form SP/Campinas/u1 is what limpa and the
     * intent extras pass as the store index.
     */
    private static final String LOJA = "lojas/SP/Campinas/u1";

    @Before
    public void limpa() throws Exception {
        Firebase.reset();
        FirebaseAuth.reset();
        // The payment server is started before any screen can send to it; its answers here are
        // what the assertions below expect, such as a refused card.
        ServidorPagamento.iniciar();
        FirebaseAuth.signInForTest("u1", "Ana", "ana@loja.example", null);
        Context app = RuntimeEnvironment.getApplication();
        Comando.set_str(app, "loja1_index", "https://app-database.example/" + LOJA);
        Comando.set_str(app, "loja1_index_curto", "SP/Campinas/u1");
        // The recarga1 price of 10.0 is what the recharge test later sees as amount 1000, and
        // plano_contratado gratuito is the value the tests check is kept or restored.
        Firebase.seed("{\"config\":{\"recargas\":{\"recarga1\":{\"preco\":10.0}}},"
                + "\"users\":{\"u1\":{\"nome\":\"Ana\",\"cpf\":\"12345678909\",\"ddd\":\"19\",\"cel\":\"999998888\","
                + "\"end\":\"Rua A\",\"endNum\":\"10\",\"bairro\":\"Centro\",\"cep\":\"13010000\",\"email\":\"ana@loja.example\","
                + "\"complemento\":\"\",\"uf\":\"SP\",\"cidade\":\"Campinas\"}},"
                + "\"lojas\":{\"SP\":{\"Campinas\":{\"u1\":{\"plano_contratado\":\"gratuito\",\"loja_nome\":\"Loja\",\"local_uf\":\"SP\",\"local_municipio\":\"Campinas\",\"atd\":" + Cadastro2Test.atd() + ",\"cadastro_com\":{"
                + "\"edComRazao\":\"Loja Ltda\",\"edCnpj\":\"12.345.678/0001-90\",\"edDDDCom1\":\"19\",\"edFoneCom1\":\"33334444\","
                + "\"edEndCom\":\"Rua B\",\"edEndNumeroCom\":\"20\",\"edBairroCom\":\"Centro\",\"edCep\":\"13010-000\"}}}}}}");
    }

    /** Runs the main looper until the condition holds (the card hash and payments go over HTTP). */
    private static void espera(java.util.function.BooleanSupplier feito) throws InterruptedException {
        // Polls at most 200 times with 50 ms sleeps, about ten seconds, idling the main looper
        // each round; on timeout it returns without failing, so the assertions after it report the
        // failure.
        for (int i = 0; i < 200 && !feito.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This last idle delivers callbacks that arrived after the final check of the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object valor(String caminho) {
        // Reads the value at a path from the database root, so store paths are passed with the
        // LOJA prefix.
        return Banco.valor(caminho);
    }

    private static String mensagem(Dialog d) {
        TextView t = d.findViewById(android.R.id.message);
        // Gives an empty string for a dialog without a standard message view, so espera conditions
        // can call contains or startsWith on it safely.
        return t == null ? "" : t.getText().toString();
    }

    private static Button botao(View v, String texto) {
        // Depth-first search from v for the first Button whose text equals texto exactly; gives
        // null when none matches.
        if (v instanceof Button && ((Button) v).getText().toString().equals(texto)) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = botao(((ViewGroup) v).getChildAt(i), texto);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static ActivityController<Pagamento> controlePagamento() {
        // Amount 3000 and plan starter describe the upgrade being bought; indexloja must match the
        // short store index set in limpa.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), Pagamento.class)
                .putExtra("amount", 3000).putExtra("plan_id", "starter").putExtra("lojix_plano_data", "01/01/2024")
                .putExtra("lojix_plano_novo", "starter").putExtra("indexloja", "SP/Campinas/u1");
        ActivityController<Pagamento> controle = Robolectric.buildActivity(Pagamento.class, it).setup();
        // Idling lets the profile and store data loaded after setup fill the form before tests
        // read it.
        shadowOf(Looper.getMainLooper()).idle();
        return controle;
    }

    private Pagamento abrePagamento() {
        return controlePagamento().get();
    }

    @Test
    public void dadosIncompletosETelaFechada() {
        // A profile without cep and a store without commercial data fill the form with blanks.
        new Firebase("https://app-database.example/users/u1/cep").removeValue();
        new Firebase("https://app-database.example/" + LOJA + "/cadastro_com").removeValue();
        ActivityController<Pagamento> controle = controlePagamento();
        Pagamento tela = controle.get();
        assertEquals("Rua A", ((TextView) tela.findViewById(R.id.txRua)).getText().toString());
        assertEquals("", ((TextView) tela.findViewById(R.id.txCep)).getText().toString());
        tela.findViewById(R.id.rdcnpj).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) tela.findViewById(R.id.txRua)).getText().toString());

        // Once the screen is gone, an answer of the payment server no longer reaches it.
        controle.pause().stop().destroy();
        new Firebase("https://app-database.example/pagas/u1/upgrade").setValue(Map.of("status", "aguardando_pagamento", "resposta", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gratuito", valor(LOJA + "/plano_contratado"));
    }

    @Test
    public void cartaoRecusadoPeloServidor() throws Exception {
        Pagamento tela = abrePagamento();
        // CNPJ: the store's CNPJ is shown in and saved from the CNPJ field
        tela.findViewById(R.id.rdcnpj).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Mask.unmask strips formatting, so the comparison holds whatever mask the field applies.
        assertEquals("12345678000190", Mask.unmask(((TextView) tela.findViewById(R.id.txCnpj)).getText().toString()));
        tela.findViewById(R.id.btCartao).performClick();
        // Pressing the card button writes the CNPJ back to the store in masked form before the
        // card dialog opens.
        assertEquals("12.345.678/0001-90", valor(LOJA + "/cadastro_com/edCnpj"));
        Dialog cartao = ShadowDialog.getLatestDialog();
        ((EditText) cartao.findViewById(R.id.card_number)).setText("4111111111111111");
        ((EditText) cartao.findViewById(R.id.name)).setText("ANA");
        ((EditText) cartao.findViewById(R.id.expiration)).setText("1230");
        ((EditText) cartao.findViewById(R.id.cvv)).setText("123");
        // The card fields are filled before Finalizar; the card hash and payment go over HTTP,
        // which is why espera waits for the error message.
        botao(cartao.getWindow().getDecorView(), "Finalizar").performClick();
        espera(() -> mensagem(ShadowDialog.getLatestDialog()).contains("Erro: Cartão recusado"));
        assertTrue(mensagem(ShadowDialog.getLatestDialog()),
                mensagem(ShadowDialog.getLatestDialog()).contains("Erro: Cartão recusado pela operadora"));
        // The refusal is recorded under pagas/u1/upgrade with status nao_autorizado and a card
        // hash starting with 1_, while the store keeps its free plan.
        assertEquals("nao_autorizado", valor("pagas/u1/upgrade/status"));
        assertTrue(((String) valor("pagas/u1/upgrade/card_hash")).startsWith("1_"));
        assertEquals("gratuito", valor(LOJA + "/plano_contratado"));
    }

    @Test
    public void boletoGeradoEAssinaturaCancelada() throws Exception {
        Pagamento tela = abrePagamento();
        tela.findViewById(R.id.btBoleto).performClick();
        espera(() -> mensagem(ShadowDialog.getLatestDialog()).startsWith("Boleto gerado"));
        assertTrue(mensagem(ShadowDialog.getLatestDialog()).startsWith("Boleto gerado com sucesso"));
        // The subscription id in the dialog text must equal the one stored under pagas, which is
        // also copied to the store.
        assertTrue(mensagem(ShadowDialog.getLatestDialog()).contains("Seu id de assinatura: " + valor("pagas/u1/upgrade/id_assinatura")));
        assertEquals(valor("pagas/u1/upgrade/id_assinatura"), valor(LOJA + "/id_assinatura"));
        assertEquals("aguardando_pagamento", valor("pagas/u1/upgrade/status"));
        assertTrue(((String) valor("pagas/u1/upgrade/boleto_url")).contains("/boleto/bol_"));
        // With the boleto only awaiting payment, the store already shows starter; the cancel in
        // Cadastro2 below must set it back to gratuito and remove id_assinatura.
        assertEquals("starter", valor(LOJA + "/plano_contratado"));

        Cadastro2 cadastro = Robolectric.buildActivity(Cadastro2.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        cadastro.findViewById(R.id.btCancelar).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gratuito", valor(LOJA + "/plano_contratado"));
        assertNull(valor(LOJA + "/id_assinatura"));
    }

    @Test
    public void recargaPorPagamentoUnico() throws Exception {
        Recarga recarga = Robolectric.buildActivity(Recarga.class).setup().get();
        recarga.findViewById(R.id.bt_recarregar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent it = shadowOf(recarga).getNextStartedActivity();
        assertEquals(Pagamento_unico.class.getName(), it.getComponent().getClassName());
        // The recarga1 price of 10.0 arrives as amount 1000, a hundred times the stored price.
        assertEquals(1000, it.getIntExtra("amount", 0));
        Pagamento_unico tela = Robolectric.buildActivity(Pagamento_unico.class, it).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // DDD and phone are filled from the seeded profile.
        assertEquals("19", ((TextView) tela.findViewById(R.id.txDDD)).getText().toString());
        assertEquals("999998888", ((TextView) tela.findViewById(R.id.txPhone)).getText().toString());
        tela.findViewById(R.id.btBoleto).performClick();
        // Waits on the boletos node rather than on a dialog, since the boleto is stored under
        // users/u1/boletos with a generated key.
        espera(() -> valor("users/u1/boletos") != null);
        assertTrue(mensagem(ShadowDialog.getLatestDialog()).startsWith("Parabéns! Boleto gerado"));
        // Takes the only stored boleto; its valor is the string 1000, and the store saldo stays
        // unset while payment is pending.
        Map<?, ?> boleto = (Map<?, ?>) ((Map<?, ?>) valor("users/u1/boletos")).values().iterator().next();
        assertEquals("aguardando_pagamento", boleto.get("status"));
        assertEquals("1000", boleto.get("valor"));
        assertEquals("recarga1", boleto.get("produto"));
        assertTrue(((String) boleto.get("boleto")).contains("/boleto/bol_"));
        assertNull(valor(LOJA + "/saldo"));

        // a second recharge checks the waiting boleto instead of generating another
        recarga.findViewById(R.id.bt_recarregar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent verifica = shadowOf(recarga).getNextStartedActivity();
        // The waiting boleto makes Recarga start Pagamento_unico in check mode instead of creating
        // a second boleto.
        assertEquals("sim", verifica.getStringExtra("modo_verificar"));
        Robolectric.buildActivity(Pagamento_unico.class, verifica).setup();
        // The check rewrites the status to aguardando_pagamento_ck, while the count stays at one
        // and valor stays 1000.
        espera(() -> "aguardando_pagamento_ck".equals(valor("users/u1/boletos/" + boleto.get("id") + "/status")));
        assertEquals(1, ((Map<?, ?>) valor("users/u1/boletos")).size());
        assertEquals("aguardando_pagamento_ck", valor("users/u1/boletos/" + boleto.get("id") + "/status"));
        assertEquals("1000", valor("users/u1/boletos/" + boleto.get("id") + "/valor"));
    }
}

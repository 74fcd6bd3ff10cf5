/*
 * Tests the contracted-services screen and the Play Billing purchase flow for services 1 and 2
 * (Help1 and Help2). Before each test, limpa resets Firebase, auth and BillingClient, signs in u1
 * and points the store preferences at LOJA. semeia then seeds the server settings and a store
 * record whose servicos_contratados comes from contrato. Expiry dates are built relative to today
 * by dia, so the expiry rule is tested the same way on any run date. Purchases either stop without
 * payment, shown as an uninitialized product in getRelatorioFuncPag, or, when a test purchase is
 * registered, are delivered once and extend the expiry by three months.
 */
package br.com.galdavia.criapp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contracted services, and buying services 1 and 2 through Play Billing (stand-in: unpaid). */
@RunWith(RobolectricTestRunner.class)
public class ServicosTest {

    private static final String LOJA = "lojas/SP/Campinas/u1";

    @Before
    public void limpa() {
        Firebase.reset();
        FirebaseAuth.reset();
        BillingClient.reset();
        FirebaseAuth.signInForTest("u1", "Ana", "ana@loja.example", null);
        Context app = RuntimeEnvironment.getApplication();
        Comando.set_str(app, "loja1_index", "https://app-database.example/" + LOJA);
        Comando.set_str(app, "loja1_index_curto", "SP/Campinas/u1");
    }

    /** The server settings of stubs/seed.json and the store, with the given contract. */
    private static void semeia(String contrato) {
        try {
            Firebase.seed(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), "UTF-8"));
            new Firebase("https://app-database.example/" + LOJA).setValue(new ObjectMapper().readValue(
                    "{\"loja_nome\":\"Loja\",\"plano_contratado\":\"gratuito\",\"pontos\":0,\"vendas\":0,\"qdtchat\":0"
                            + contrato + "}", Map.class));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a leading comma plus servicos_contratados holding service n, status ativado, with the
     * given expiry in day/month/year form.
     */
    private static String contrato(String n, String expira) {
        return ",\"servicos_contratados\":{\"" + n + "\":{\"data_compra\":\"1/1/2020\",\"expira\":\"" + expira
                + "\",\"nome\":\"x\",\"preco\":1.0,\"status\":\"ativado\"}}";
    }

    /**
     * Today shifted by dias days, formatted as dd/M/yyyy: the day is zero-padded and the month is
     * not. dia(-1) is yesterday and dia(0) is today.
     */
    private static String dia(int dias) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dias);
        return new SimpleDateFormat("dd/M/yyyy").format(c.getTime());
    }

    private static void idle() {
        Banco.idle();
    }

    private static Object valor(String caminho) {
        return Banco.valor(LOJA + "/" + caminho);
    }

    @Test
    public void telaMostraConfigEContratoEAbreOsServicos() {
        semeia(contrato("1", "10/3/2031"));
        Principal hub = Robolectric.buildActivity(Principal.class).setup().get();
        hub.findViewById(R.id.btRecarga).performClick();
        assertEquals(Recarga.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.btServicos).performClick();
        assertEquals(ServicosContratados.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        ServicosContratados tela = Robolectric.buildActivity(ServicosContratados.class).setup().get();
        idle();
        String s1 = ((TextView) tela.findViewById(R.id.tvDescri2)).getText().toString();
        assertTrue(s1, s1.contains("Período Vigência: Anual") && s1.contains("Valor: R$ 9,90")
                && s1.contains("Data ativação: 1/1/2020") && s1.contains("Data expiração: 10/3/2031")
                && s1.endsWith("Status: ATIVADO"));
        String s0 = ((TextView) tela.findViewById(R.id.tvDescri1)).getText().toString();
        assertTrue(s0, s0.contains("Valor: R$ 29,90") && s0.endsWith("Status: NÃO CONTRATADO"));
        tela.findViewById(R.id.btContratar3).performClick();
        assertEquals(Help2.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void compraIniciadaTerminaSemPagamento() {
        semeia("");
        Help1 tela = Robolectric.buildActivity(Help1.class).setup().get();
        idle();
        assertEquals("R$ 9,90", ((TextView) tela.findViewById(R.id.tvPreco)).getText().toString());
        tela.findViewById(R.id.btAtivar).performClick();
        idle();
        assertTrue(tela.getRelatorioFuncPag().contains("result_productDetails.isInitialized"));
        assertNull(valor("servicos_contratados"));
    }

    @Test
    public void compraFeitaPeloTesteEntregueEProlongaOContrato() throws Exception {
        String expira = dia(10);
        semeia(contrato("2", expira));
        String token = BillingClient.addPurchaseForTest("betatester3meses", BillingClient.ProductType.INAPP);
        Robolectric.buildActivity(Help2.class).setup();
        idle();
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("dd/M/yyyy").parse(expira));
        c.add(Calendar.MONTH, 3);
        assertEquals(new SimpleDateFormat("dd/M/yyyy").format(c.getTime()), valor("servicos_contratados/2/expira"));
        assertEquals("ativado", valor("servicos_contratados/2/status"));
        assertTrue(String.valueOf(valor("servicos_contratados/2/token_compra")).contains(token));
        // consumed: a second visit delivers nothing more
        Robolectric.buildActivity(Help2.class).setup();
        idle();
        assertEquals(new SimpleDateFormat("dd/M/yyyy").format(c.getTime()), valor("servicos_contratados/2/expira"));
    }

    @Test
    public void regraDeExpiracaoLiberadoOuVigente() {
        // expired yesterday: liberado, the purchase starts at once
        semeia(contrato("1", dia(-1)));
        Help1 tela = Robolectric.buildActivity(Help1.class).setup().get();
        idle();
        tela.findViewById(R.id.btAtivar).performClick();
        idle();
        assertTrue(tela.getRelatorioFuncPag().contains("isInitialized"));
        // expires today: still vigente, the credit dialog comes first; Cancelar stops, Ok buys
        semeia(contrato("1", dia(0)));
        tela = Robolectric.buildActivity(Help1.class).setup().get();
        idle();
        tela.findViewById(R.id.btAtivar).performClick();
        idle();
        assertFalse(tela.getRelatorioFuncPag().contains("isInitialized"));
        AlertDialog credito = (AlertDialog) ShadowDialog.getLatestDialog();
        credito.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(tela.getRelatorioFuncPag().contains("isInitialized"));
        tela.findViewById(R.id.btAtivar).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(tela.getRelatorioFuncPag().contains("isInitialized"));
        // the same rule on service 2
        semeia(contrato("2", dia(1)));
        Help2 tela2 = Robolectric.buildActivity(Help2.class).setup().get();
        idle();
        tela2.findViewById(R.id.btAtivar).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && d != credito);
        assertFalse(tela2.getRelatorioFuncPag().contains("isInitialized"));
    }

    @Test
    public void milliseconds() {
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5).getTimeInMillis(), Help1.milliseconds("05/3/2024"));
        assertEquals(new GregorianCalendar(2024, Calendar.DECEMBER, 1).getTimeInMillis(), Help2.milliseconds("1/12/2024"));
        assertTrue(Help2.milliseconds("31/12/2023") < Help2.milliseconds("1/1/2024"));
    }
}

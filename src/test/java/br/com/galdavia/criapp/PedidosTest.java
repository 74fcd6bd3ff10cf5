/*
 * Exercises the order screens against a seeded store: Pedidos with its five stage tabs,
 * DetalhesPedido, Mapa_clientes, Relatorio and the plan notice on Principal. Each test resets
 * Firebase, sets the store index and seeds plan limits plus store fields through semeia, building
 * orders from the pedido template. Helpers click a tab, drain pending database work through
 * Banco.idle and build rows straight from the list adapter, so rows are checked without scrolling.
 * Results are read back under the store path with valor.
 */
package br.com.galdavia.criapp;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.firebase.client.Firebase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders by stage, order detail, client maps, report and archive, plan notices (and the hub opens Pedidos). */
@RunWith(RobolectricTestRunner.class)
public class PedidosTest {

    private static final String LOJA = "lojas/SP/Campinas/u1";
    private Context app;

    @Before
    public void limpa() {
        Firebase.reset();
        app = RuntimeEnvironment.getApplication();
        Comando.set_str(app, "loja1_index", "https://app-database.example/" + LOJA);
        Comando.set_str(app, "loja1_index_curto", "SP/Campinas/u1");
    }

    /**
     * Builds one order entry keyed 01-01-2024-senha. The start time and latitude append senha as a
     * digit, so senha 1 gives 12:00:01 and -22.91, and only single-digit values keep the time
     * well-formed. extra is spliced in before the closing brace and must begin with a comma.
     */
    private static String pedido(int senha, String status, double preco, String extra) {
        return "\"01-01-2024-" + senha + "\":{\"loja_nome\":\"Loja\",\"senha\":\"" + senha + "\",\"foto\":\"\","
                + "\"nome\":\"Cliente " + senha + "\",\"endereco\":\"Rua " + senha + "\",\"obs\":\"\","
                + "\"inicio_dia\":\"01-01-2024\",\"inicio_hora\":\"12:00:0" + senha + "\",\"fim_dia\":\"\","
                + "\"fim_hora\":\"\",\"bairro\":\"Centro\",\"status\":\"" + status + "\",\"formapg\":\"Dinheiro\","
                + "\"telefone\":\"19999\",\"cliente_uid\":\"c" + senha + "\",\"lati\":-22.9" + senha + ","
                + "\"longi\":-47.06,\"preco\":" + preco + ",\"troco\":100.0" + extra + "}";
    }

    private static void semeia(String loja) {
        // loja is inserted as extra members of the u1 store object after qdtchat, so it must be
        // JSON members with no leading comma. The gratuito plan allows 3 sales and 2 products,
        // which planoAvisaPeloPrincipal relies on.
        Firebase.seed("{\"config\":{\"planos\":{\"gratuito\":{\"produtos\":2,\"pontos\":100,\"fotosprodutos\":1,"
                + "\"vendas\":3,\"chat\":50,\"notify\":10,\"preco\":0}}},\"lojas\":{\"SP\":{\"Campinas\":{\"u1\":{"
                + "\"funcionamento\":\"Delivery\",\"custo_entrega\":5.5,\"prazo\":\"40\",\"pontos\":100,"
                + "\"qdtchat\":0," + loja + "}}}}}");
    }

    private static void idle() {
        Banco.idle();
    }

    private static Object valor(String caminho) {
        // Paths are relative to the seeded store, so callers pass only the part below LOJA.
        return Banco.valor(LOJA + "/" + caminho);
    }

    private static View linha(Pedidos tela, int aba, int pos) {
        // The tab is selected first so the adapter holds that stage's orders; the row is then
        // built without a view to recycle.
        tela.findViewById(aba).performClick();
        idle();
        ListView lv = tela.findViewById(R.id.listpedidos);
        return lv.getAdapter().getView(pos, null, lv);
    }

    private static int qtd(Pedidos tela, int aba) {
        tela.findViewById(aba).performClick();
        idle();
        return ((ListView) tela.findViewById(R.id.listpedidos)).getAdapter().getCount();
    }

    private static EditText campo(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = campo(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static void confirma(String motivo) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a reason, types it into the first EditText found in the latest dialog; null skips
        // typing for prompts without a field.
        if (motivo != null) campo(d.getWindow().getDecorView()).setText(motivo);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the writes land before the test asserts.
        idle();
    }

    @Test
    public void pedidoPassaPelasCincoEtapas() {
        // vendas starts at 2 and pontos at 100, so finishing this order should leave 3 and 95.
        semeia("\"vendas\":2,\"pedidos_ativos\":{" + pedido(7, "aberto", 57.9, "") + "}");
        Pedidos tela = Robolectric.buildActivity(Pedidos.class).setup().get();
        idle();
        assertEquals("Atendimento (1)", ((TextView) tela.findViewById(R.id.txSetor)).getText().toString());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The new order posts one notification; after cancelAll, an edit to its obs must not post
        // another.
        assertEquals(1, shadowOf(nm).size());
        nm.cancelAll();
        new Firebase("https://app-database.example/" + LOJA + "/pedidos_ativos/01-01-2024-7/obs").setValue("sem cebola");
        idle();
        assertEquals("a new order is announced once", 0, shadowOf(nm).size());

        int[] abas = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
        String[] etapas = {"aberto", "processando", "pronto", "entrega", "finalizado"};
        // Four accepts move the order from aberto through processando, pronto and entrega to
        // finalizado. After each, the stored status is checked and the old tab must be empty;
        // idleFor advances the main looper clock by 500 ms before the status is read.
        for (int i = 0; i < 4; i++) {
            View l = linha(tela, abas[i], 0);
            assertEquals(etapas[i], ((TextView) l.findViewById(R.id.txStatus)).getText().toString());
            l.findViewById(R.id.bt_aceitar).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(etapas[i + 1], valor("pedidos_ativos/01-01-2024-7/status"));
            assertEquals(0, qtd(tela, abas[i]));
        }
        assertEquals(1, qtd(tela, R.id.rb5));
        // Finishing the order fills fim_dia, which was seeded empty.
        assertFalse("".equals(valor("pedidos_ativos/01-01-2024-7/fim_dia")));
        assertEquals(3L, valor("vendas"));
        assertEquals(95L, valor("pontos"));
    }

    @Test
    public void pedidoComValoresInteirosAparece() {
        // The replacements make latitude, longitude, price and change whole numbers (-23, -47, 20,
        // 0), so the screen must still list an order whose JSON has no decimals.
        semeia("\"pedidos_ativos\":{" + pedido(5, "aberto", 20, "").replace("-22.95", "-23").replace("-47.06", "-47")
                .replace("20.0,\"troco\":100.0", "20,\"troco\":0") + "}");
        Pedidos tela = Robolectric.buildActivity(Pedidos.class).setup().get();
        idle();
        assertEquals("Atendimento (1)", ((TextView) tela.findViewById(R.id.txSetor)).getText().toString());
    }

    private static String fim(int senha, String hora) {
        // Swaps the empty end fields for 01-01-2024 and hora, giving a finished order with a known
        // end time.
        return pedido(senha, "finalizado", 10.0, "").replace("\"fim_dia\":\"\",\"fim_hora\":\"\"",
                "\"fim_dia\":\"01-01-2024\",\"fim_hora\":\"" + hora + "\"");
    }

    private static String espera(View linha) {
        return ((TextView) linha.findViewById(R.id.txEspera)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void esperaDeCadaLinhaEEntregaSemCusto() {
        // Orders 1 and 2 start at 12:00:01 and 12:00:02 and end at 13:00:00 and 14:00:00; order 3
        // is cancelled and has no end time.
        semeia("\"pedidos_ativos\":{" + fim(1, "13:00:00") + "," + fim(2, "14:00:00") + "," + pedido(3, "cancelado", 30.0, "") + "}");
        Pedidos tela = Robolectric.buildActivity(Pedidos.class).setup().get();
        idle();
        View linha = linha(tela, R.id.rb5, 0);
        ListView lv = tela.findViewById(R.id.listpedidos);
        View corre = lv.getAdapter().getView(2, null, lv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Reuses the row built for position 0 at position 1; it must show order 2's wait of
        // 1:59:58 (12:00:02 to 14:00:00), not order 1's 0:59:59.
        lv.getAdapter().getView(1, linha, lv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("the recycled row shows its new order", "0D 1:59:58", espera(linha));
        assertEquals("a running row counts up to now", "0D--:--:--", espera(corre));

        android.widget.Switch entrega = tela.findViewById(R.id.swDelivery);
        // Turning delivery on, clearing the cost and turning it off again must leave the switch
        // off and the stored custo_entrega at the seeded 5.5.
        entrega.performClick();
        ((EditText) tela.findViewById(R.id.edCustoentrega)).setText("");
        entrega.performClick();
        idle();
        assertFalse(entrega.isChecked());
        assertEquals(5.5, valor("custo_entrega"));
    }

    @Test
    public void cancelaComMotivoEComMotivoVazio() {
        semeia("\"pedidos_ativos\":{" + pedido(1, "aberto", 10.0, "") + "," + pedido(2, "processando", 20.0, "") + "}");
        Pedidos tela = Robolectric.buildActivity(Pedidos.class).setup().get();
        idle();
        linha(tela, R.id.rb1, 0).findViewById(R.id.bt_recusar).performClick();
        confirma("Sem estoque");
        linha(tela, R.id.rb2, 0).findViewById(R.id.bt_recusar).performClick();
        // An empty reason still cancels, and is stored as an empty motivo_cancel.
        confirma("");
        assertEquals("cancelado", valor("pedidos_ativos/01-01-2024-1/status"));
        assertEquals("Sem estoque", valor("pedidos_ativos/01-01-2024-1/motivo_cancel"));
        assertEquals("cancelado", valor("pedidos_ativos/01-01-2024-2/status"));
        assertEquals("", valor("pedidos_ativos/01-01-2024-2/motivo_cancel"));
        // Both cancelled orders appear in the finalizado tab, where the price line reads R$ 10,00
        // Cancelado.
        assertEquals(2, qtd(tela, R.id.rb5));
        View l = linha(tela, R.id.rb5, 0);
        assertEquals("R$ 10,00 Cancelado", ((TextView) l.findViewById(R.id.txpreco)).getText().toString());
    }

    @Test
    public void detalheListaItensAbreChatECancela() {
        String itens = ",\"pedidos\":{\"0\":{\"item\":\"Pizza\",\"descri\":\"grande\",\"qdt\":1.0,\"vrunid\":50.0,\"preco\":50.0,\"foto_produto\":\"\"},"
                + "\"1\":{\"item\":\"Suco\",\"descri\":\"uva\",\"qdt\":2.0,\"vrunid\":3.95,\"preco\":7.9,\"foto_produto\":\"\"}}";
        semeia("\"pedidos_ativos\":{" + pedido(3, "processando", 57.9, itens) + "}");
        Pedidos pedidos = Robolectric.buildActivity(Pedidos.class).setup().get();
        idle();
        linha(pedidos, R.id.rb2, 0).findViewById(R.id.ivLupa).performClick();
        Intent it = shadowOf(pedidos).getNextStartedActivity();
        DetalhesPedido tela = Robolectric.buildActivity(DetalhesPedido.class, it).setup().get();
        idle();
        ListView lv = tela.findViewById(R.id.lvdetalhes);
        // The pedidos map holds two items; Suco's price 7.9 is shown with a comma decimal as 7,90.
        assertEquals(2, lv.getAdapter().getCount());
        View suco = lv.getAdapter().getView(1, null, lv);
        assertEquals("Suco", ((TextView) suco.findViewById(R.id.cp_item)).getText().toString());
        assertEquals("7,90", ((TextView) suco.findViewById(R.id.cp_preco)).getText().toString());
        assertEquals("19999", ((TextView) tela.findViewById(R.id.txTelefone)).getText().toString());

        tela.findViewById(R.id.ibChatDetalhes).performClick();
        Intent chat = shadowOf(tela).getNextStartedActivity();
        assertEquals("br.com.galdavia.criapp.Chat.ChatConversa", chat.getComponent().getClassName());
        // The chat opens with the order's cliente_uid, c3.
        assertEquals("c3", chat.getStringExtra("uid"));

        tela.findViewById(R.id.btFechar).performClick();
        confirma(null);
        // Confirming the close removes the whole order node and finishes the detail screen.
        assertNull(valor("pedidos_ativos/01-01-2024-3"));
        assertTrue(tela.isFinishing());
    }

    private static List<Marker> marcadores(Mapa_clientes mapa) {
        List<Marker> m = new ArrayList<>();
        // Keeps only Marker overlays, in overlay order, read directly from mapa.map.
        for (Overlay o : mapa.map.getOverlays()) if (o instanceof Marker) m.add((Marker) o);
        return m;
    }

    @Test
    public void mapaDoClienteEMapaDeEntrega() {
        semeia("\"pedidos_ativos\":{" + pedido(1, "entrega", 10.0, "") + "," + pedido(2, "aberto", 20.0, "") + ","
                + pedido(3, "entrega", 30.0, "") + "}");
        Pedidos pedidos = Robolectric.buildActivity(Pedidos.class).setup().get();
        idle();
        linha(pedidos, R.id.rb4, 0).findViewById(R.id.ivLupa).performClick();
        DetalhesPedido det = Robolectric.buildActivity(DetalhesPedido.class, shadowOf(pedidos).getNextStartedActivity()).setup().get();
        det.findViewById(R.id.btMap).performClick();
        Mapa_clientes um = Robolectric.buildActivity(Mapa_clientes.class, shadowOf(det).getNextStartedActivity()).setup().get();
        idle();
        List<Marker> m = marcadores(um);
        // Opened from one order's detail, the map shows only that client, order 1, titled with the
        // name and placed at latitude -22.91.
        assertEquals(1, m.size());
        assertEquals("Cliente 1", m.get(0).getTitle());
        assertEquals(-22.91, m.get(0).getPosition().getLatitude(), 1e-9);

        pedidos.findViewById(R.id.bt_multi).performClick();
        Mapa_clientes entregas = Robolectric.buildActivity(Mapa_clientes.class, shadowOf(pedidos).getNextStartedActivity()).setup().get();
        idle();
        m = marcadores(entregas);
        // The delivery map marks the two orders in entrega, 1 and 3, titled #senha plus name, and
        // leaves out order 2, which is aberto.
        assertEquals(2, m.size());
        assertEquals("#3 Cliente 3", m.get(1).getTitle());
    }

    @Test
    public void relatorioTotalizaEArquiva() {
        String antigo = ",\"pedidos_arquivados\":{" + pedido(9, "arquivado", 10.0, "") + "}";
        semeia("\"pedidos_ativos\":{" + pedido(1, "finalizado", 57.9, "") + "," + pedido(2, "finalizado", 20.0, "") + "}" + antigo);
        Relatorio tela = Robolectric.buildActivity(Relatorio.class).setup().get();
        idle();
        TextView total = tela.findViewById(R.id.txTotal);
        // The two finished orders add up to 57.9 + 20.0 = 77,90, written with a comma decimal.
        assertEquals("Total: R$ 77,90", total.getText().toString());
        assertEquals(2, ((ListView) tela.findViewById(R.id.listarelat)).getAdapter().getCount());

        tela.findViewById(R.id.btArquivar).performClick();
        idle();
        // Archiving removes pedidos_ativos and moves both orders beside order 9, making 3 archived
        // entries with status arquivado.
        assertNull(valor("pedidos_ativos"));
        assertEquals(3, ((Map<?, ?>) valor("pedidos_arquivados")).size());
        assertEquals("arquivado", valor("pedidos_arquivados/01-01-2024-1/status"));
        tela.findViewById(R.id.rb_arquivados).performClick();
        idle();
        // The archived tab sums all three: 77.9 + 10.0 = 87,90.
        assertEquals("Total: R$ 87,90", total.getText().toString());
    }

    @Test
    public void relatorioSomaSoOsFinalizados() {
        semeia("\"pedidos_ativos\":{" + pedido(1, "finalizado", 42.5, "") + "," + pedido(2, "finalizado", 30.0, "") + ","
                + pedido(3, "cancelado", 18.9, ",\"motivo_cancel\":\"\"") + "," + pedido(4, "aberto", 25.9, "") + "}");
        Relatorio tela = Robolectric.buildActivity(Relatorio.class).setup().get();
        idle();
        ListView lv = tela.findViewById(R.id.listarelat);
        assertEquals(4, lv.getAdapter().getCount());
        // All four rows are listed, but only finalizado counts: 42.5 + 30.0 = 72,50, leaving out
        // the cancelled 18.9 and the open 25.9.
        assertEquals("Total: R$ 72,50", ((TextView) tela.findViewById(R.id.txTotal)).getText().toString());
        View cancelado = lv.getAdapter().getView(2, null, lv);
        int normal = ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.txValor)).getCurrentTextColor();
        // A view recycled from the cancelled row must get back the normal text colour of a
        // finished row's value.
        View reusada = lv.getAdapter().getView(0, cancelado, lv);
        assertEquals(normal, ((TextView) reusada.findViewById(R.id.txValor)).getCurrentTextColor());
    }

    @Test
    public void planoAvisaPeloPrincipal() {
        // Seeded with 4 sales and 1 product, against plan limits of 3 sales and 2 products.
        semeia("\"vendas\":4,\"produtos\":{\"a\":1}");
        Principal hub = Robolectric.buildActivity(Principal.class).setup().get();
        idle();
        // txstatus is a static field of Principal, so it is read without the hub instance.
        assertTrue(Principal.txstatus.getText().toString().startsWith("Parabéns!"));
        hub.findViewById(R.id.btPedidos).performClick();
        assertEquals(Pedidos.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        semeia("\"vendas\":3,\"produtos\":{\"a\":1,\"b\":2}");
        // Cleared so that the check below sees text set by the second Principal, seeded with 3
        // sales and 2 products.
        Principal.txstatus.setText("");
        Robolectric.buildActivity(Principal.class).setup();
        idle();
        assertTrue(Principal.txstatus.getText().toString().startsWith("Seu banco de dados de produtos"));
    }
}

/*
 * Exercises the chat screens and the background notifier. A message to user X from Y waits at
 * chat/X/Y/msg. ChatConversa shows it, removes it from the server and logs it in preferences: each
 * line goes to a "log-<partner>-<n>" key and "cont-<partner>" holds the count. ListaChat lists the
 * conversations stored under chat/<uid>, CidadesChat finds people by chat/<uid>/local, and
 * PersisteService, started by MainActivity, posts notifications. entra signs a user in with a
 * photo, conversa builds the intent for a conversation, and linha reads a row's message text.
 */
package br.com.galdavia.criapp.Chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import br.com.galdavia.criapp.Banco;
import br.com.galdavia.criapp.Comando;
import br.com.galdavia.criapp.MainActivity;
import br.com.galdavia.criapp.Principal;
import br.com.galdavia.criapp.R;
import br.com.galdavia.criapp.Notify.PersisteService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat (conversation, find by city, delete) and background notifications. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String DB = "https://app-database.example/";
    /**
     * The application context is used both to build intents and to read and write preferences
     * through Comando.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void limpa() {
        Firebase.reset();
        FirebaseAuth.reset();
        // primeiro_plano is static, so it is reset here to keep one test's value out of the next.
        ChatConversa.primeiro_plano = false;
    }

    private static void idle() {
        Banco.idle();
    }

    private static Object le(String caminho) {
        return Banco.valor(caminho);
    }

    private static void entra(String uid, String nome) {
        FirebaseAuth.signInForTest(uid, nome, uid + "@x.example", null).updateProfile(
                new UserProfileChangeRequest.Builder().setPhotoUri(Uri.parse("file:///" + uid + ".png")).build());
    }

    private Intent conversa(String nome, String uid) {
        // The foto and cat extras are always "" and "Cliente". Only the partner's name and uid
        // vary.
        return new Intent(app, ChatConversa.class).putExtra("nome", nome).putExtra("uid", uid)
                .putExtra("foto", "").putExtra("cat", "Cliente");
    }

    private static String linha(ListView lv, int pos) {
        // Passing a null convertView makes the adapter build a fresh row for the position.
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(R.id.txMsg)).getText().toString();
    }

    @Test
    public void mensagemDeUmChegaAoOutroEFicaNoLog() throws Exception {
        Firebase.seed(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), "UTF-8"));
        entra("u1", "Ana Lima");
        Principal hub = Robolectric.buildActivity(Principal.class).setup().get();
        hub.findViewById(R.id.btChat).performClick();
        Intent lista = shadowOf(hub).getNextStartedActivity();
        assertEquals(ListaChat.class.getName(), lista.getComponent().getClassName());

        // Ana's screen is built while u1 is signed in, and Bia's only after the switch to u2, so
        // each screen belongs to its own user.
        ChatConversa ana = Robolectric.buildActivity(ChatConversa.class, conversa("Bia", "u2")).setup().get();
        entra("u2", "Bia");
        ChatConversa bia = Robolectric.buildActivity(ChatConversa.class, conversa("Ana Lima", "u1")).setup().get();
        idle();

        ((EditText) ana.findViewById(R.id.edMsg)).setText("Oi Bia");
        ana.findViewById(R.id.btenviamsg).performClick();
        idle();

        ListView lvBia = bia.findViewById(R.id.lv_conversa);
        // In Bia's list, row 0 is the day row and row 1 is the message.
        assertEquals(2, lvBia.getAdapter().getCount()); // the day row and the message
        // The sender name is logged without spaces, "Ana Lima" → "AnaLima".
        assertTrue(linha(lvBia, 1).endsWith("AnaLima - Oi Bia"));
        // Both sides log the same line, which ends in a four-digit sequence number starting at
        // 0001.
        assertTrue(Comando.get_str(app, "log-u1-0").endsWith("AnaLima - Oi Bia0001"));
        assertTrue(Comando.get_str(app, "log-u2-0").endsWith("AnaLima - Oi Bia0001"));
        assertNull(le("chat/u2/u1/msg")); // taken off the server once read on screen
        // The sender's own chat/u1/u2 node stores the partner's name.
        assertEquals("Bia", le("chat/u1/u2/nome"));

        // Bia's conversations list Ana with the last logged message
        ListaChat conversas = Robolectric.buildActivity(ListaChat.class, lista).setup().get();
        idle();
        assertEquals("Minhas Conversas (1)", ((TextView) conversas.findViewById(R.id.txTitulo)).getText().toString());
        ListView lv = conversas.findViewById(R.id.listChat);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("Ana Lima", ((TextView) row.findViewById(R.id.txNome)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.txsub)).getText().toString().endsWith("AnaLima - Oi Bia"));
    }

    @Test
    public void buscaPorCidadeListaOOutro() {
        // Ana and Bia are both in "Goiânia GO" and Caio is in "Anápolis GO", so a search from
        // Ana's city can match only Bia.
        Firebase.seed("{\"chat\":{"
                + "\"u1\":{\"nome\":\"Ana\",\"foto\":\"\",\"local\":\"Goiânia GO\",\"cat\":\"Loja\"},"
                + "\"u2\":{\"nome\":\"Bia\",\"foto\":\"\",\"local\":\"Goiânia GO\",\"cat\":\"Cliente - Goiânia GO\"},"
                + "\"u3\":{\"nome\":\"Caio\",\"foto\":\"\",\"local\":\"Anápolis GO\",\"cat\":\"Cliente\"}}}");
        entra("u1", "Ana");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is on, and it has a last known location.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location rede = new Location(LocationManager.NETWORK_PROVIDER);
        rede.setLatitude(-16.68);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, rede);
        CidadesChat tela = Robolectric.buildActivity(CidadesChat.class).setup().get();
        assertEquals(0.0, CidadesChat.latitude, 0); // no location permission: no fix is read
        // After two seconds of looper time the state and municipality spinners settle on GO and
        // Goiânia.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("GO", ((Spinner) tela.findViewById(R.id.spEstado)).getSelectedItem());
        assertEquals("Goiânia", ((Spinner) tela.findViewById(R.id.spMunicipio)).getSelectedItem());

        tela.findViewById(R.id.btAchar).performClick();
        idle();
        // The count is 1. Ana is not listed and Caio is in another city.
        assertEquals("Buscar Pessoas (1)", ((TextView) tela.findViewById(R.id.txTitulo)).getText().toString());
        ListView lv = tela.findViewById(R.id.listchatcidade);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("Bia", ((TextView) row.findViewById(R.id.txNome)).getText().toString());
        row.performClick();
        Intent i = shadowOf(tela).getNextStartedActivity();
        assertEquals(ChatConversa.class.getName(), i.getComponent().getClassName());
        assertEquals("u2", i.getStringExtra("uid"));
        // The search leaves u1's own chat/u1/local at "Goiânia GO".
        assertEquals("Goiânia GO", le("chat/u1/local"));

        for (int n = 100; n < 601; n++) { // more than 500 people in the city: the first 501 are shown
            new Firebase(DB + "chat/p" + n + "/local").setValue("Goiânia GO");
        }
        tela.findViewById(R.id.btAchar).performClick();
        idle();
        // 501 people added (p100–p600) plus Bia gives 502 matches, and the title and the list both
        // stop at 501.
        assertEquals("Buscar Pessoas (501)", ((TextView) tela.findViewById(R.id.txTitulo)).getText().toString());
        assertEquals(501, ((ListView) tela.findViewById(R.id.listchatcidade)).getAdapter().getCount());
    }

    @Test
    public void apagaLinhasMarcadasEAConversa() {
        entra("u1", "Ana");
        for (int b = 0; b < 3; b++) {
            // Each log line ends with its four-digit number b+1, so m0 is stored as "...m00001"
            // while the row shows just "...m0".
            Comando.set_str(app, "log-u2-" + b, "12-12-25 10:0" + b + " Ana - m" + b + String.format("%04d", b + 1));
        }
        Comando.set_int(app, "cont-u2", 3);
        ChatConversa tela = Robolectric.buildActivity(ChatConversa.class, conversa("Bia", "u2")).setup().get();
        idle();
        // The delete bar stays hidden until the del menu item is chosen.
        assertEquals(View.GONE, tela.findViewById(R.id.opt_del).getVisibility());
        shadowOf(tela).clickMenuItem(R.id.del);
        assertEquals(View.VISIBLE, tela.findViewById(R.id.opt_del).getVisibility());

        ListView lv = tela.findViewById(R.id.lv_conversa);
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.ck).performClick();
        tela.findViewById(R.id.ibClassi).performClick();
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(linha(lv, 1).endsWith("m2"));
        // Deleting row 1 blanks its key instead of shifting the later lines, so log-u2-2 still
        // holds m2 with its 0003.
        assertEquals("", Comando.get_str(app, "log-u2-1"));
        assertTrue(Comando.get_str(app, "log-u2-2").endsWith("m20003"));

        // delconversa empties the list and resets the count to 0.
        shadowOf(tela).clickMenuItem(R.id.delconversa);
        assertEquals(0, lv.getAdapter().getCount());
        assertEquals(0, Comando.get_int(app, "cont-u2"));
    }

    @Test
    public void apagaMarcadasForaDeOrdemETodas() {
        entra("u1", "Ana");
        for (int b = 0; b < 4; b++) {
            Comando.set_str(app, "log-u2-" + b, "12-12-25 10:0" + b + " Ana - m" + b + String.format("%04d", b + 1));
        }
        Comando.set_int(app, "cont-u2", 4);
        ChatConversa tela = Robolectric.buildActivity(ChatConversa.class, conversa("Bia", "u2")).setup().get();
        idle();
        shadowOf(tela).clickMenuItem(R.id.del);
        ListView lv = tela.findViewById(R.id.lv_conversa);
        CheckBox todos = tela.findViewById(R.id.sel_todos);
        // The list is marked all, redrawn, and unmarked all. Only the two rows marked next, 3 and
        // then 1 out of order, are deleted, which leaves m0 and m2.
        todos.performClick();
        lv.getAdapter().getView(0, null, lv); // the list draws a row again
        todos.performClick(); // all unmarked again
        lv.getAdapter().getView(3, null, lv).findViewById(R.id.ck).performClick();
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.ck).performClick();
        tela.findViewById(R.id.ibClassi).performClick();
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(linha(lv, 0).endsWith("m0"));
        assertTrue(linha(lv, 1).endsWith("m2"));

        // Marking all and deleting empties the list and resets the count, as delconversa does.
        todos.performClick();
        tela.findViewById(R.id.ibClassi).performClick();
        assertEquals(0, lv.getAdapter().getCount());
        assertEquals(0, Comando.get_int(app, "cont-u2"));
    }

    @Test
    public void semFotoAbreConversasEEnviaPeloTeclado() {
        // This user has no photo, and both the user's chat node and the sent message record "" for
        // foto.
        FirebaseAuth.signInForTest("u1", "Ana", "u1@x.example", null);
        ListaChat conversas = Robolectric.buildActivity(ListaChat.class).setup().get();
        idle();
        assertEquals("Minhas Conversas (0)", ((TextView) conversas.findViewById(R.id.txTitulo)).getText().toString());
        assertEquals("", le("chat/u1/foto"));

        ChatConversa tela = Robolectric.buildActivity(ChatConversa.class, conversa("Bia", "u2")).setup().get();
        EditText ed = tela.findViewById(R.id.edMsg);
        ed.setText("Oi");
        ed.onEditorAction(EditorInfo.IME_ACTION_DONE); // Done on the soft keyboard
        idle();
        assertTrue(Comando.get_str(app, "log-u2-0").endsWith("Ana - Oi0001"));
        assertEquals("", le("chat/u2/u1/foto"));
    }

    @Test
    public void conversaSemCamposNaoHerdaOsDaAnterior() {
        // u1's node holds Ana's own fields next to two partners. Caio's entry has only a name.
        Firebase.seed("{\"chat\":{\"u1\":{\"nome\":\"Ana\",\"foto\":\"\",\"local\":\"\",\"cat\":\"Loja\","
                + "\"u2\":{\"nome\":\"Bia\",\"uid\":\"u2\",\"foto\":\"file:///u2.png\",\"cat\":\"Cliente\"},"
                + "\"u3\":{\"nome\":\"Caio\"}}}}");
        entra("u1", "Ana");
        ListaChat tela = Robolectric.buildActivity(ListaChat.class).setup().get();
        idle();
        ListView lv = tela.findViewById(R.id.listChat);
        // Only the two partner nodes become rows. Ana's own fields are not listed.
        assertEquals(2, lv.getAdapter().getCount());
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.txNome).performClick();
        Intent i = shadowOf(tela).getNextStartedActivity();
        assertEquals("u3", i.getStringExtra("uid"));
        // Caio's missing foto and cat come out as "" instead of Bia's values from the row above.
        assertEquals("", i.getStringExtra("foto"));
        assertEquals("", i.getStringExtra("cat"));
    }

    @Test
    public void mensagensComATelaPausadaEntramUmaVez() {
        entra("u1", "Ana");
        // The controller is kept so the test can pause, resume and destroy the screen.
        ActivityController<ChatConversa> c = Robolectric.buildActivity(ChatConversa.class, conversa("Bia", "u2")).setup();
        idle();
        // Two messages arrive while the screen is paused.
        c.pause();
        Firebase msg = new Firebase(DB + "chat/u1/u2/msg");
        msg.child("0").setValue("12-12-25 10:00 Bia - oi");
        idle();
        msg.child("1").setValue("12-12-25 10:01 Bia - tudo bem?");
        idle();
        c.resume();
        idle();
        // After resume each message was logged once (count 2) and the server node was removed.
        assertEquals(2, Comando.get_int(app, "cont-u2"));
        assertNull(le("chat/u1/u2/msg"));

        c.pause().stop().destroy(); // a message to a closed screen waits on the server
        msg.child("0").setValue("12-12-25 10:02 Bia - ?");
        idle();
        assertEquals(2, Comando.get_int(app, "cont-u2"));
        // After destroy the new message stays on the server and the count stays at 2.
        assertEquals("12-12-25 10:02 Bia - ?", le("chat/u1/u2/msg/0"));
    }

    @Test
    public void apagaSoAMensagemMarcadaDepoisDoDia() {
        entra("u1", "Ana");
        ChatConversa tela = Robolectric.buildActivity(ChatConversa.class, conversa("Bia", "u2")).setup().get();
        for (String m : new String[]{"Oi Bia", "Custa R$ 5,00"}) {
            ((EditText) tela.findViewById(R.id.edMsg)).setText(m);
            tela.findViewById(R.id.btenviamsg).performClick();
            idle();
        }
        ListView lv = tela.findViewById(R.id.lv_conversa);
        assertEquals(3, lv.getAdapter().getCount()); // the day row and the two messages
        shadowOf(tela).clickMenuItem(R.id.del);
        // Row 1 is taken, then row 2 is drawn, and only then is row 1's box ticked. So the mark
        // must follow the ticked row and not the last one drawn.
        View marcada = lv.getAdapter().getView(1, null, lv);
        lv.getAdapter().getView(2, null, lv);
        marcada.findViewById(R.id.ck).performClick();
        tela.findViewById(R.id.ibClassi).performClick();

        ListView reaberta = Robolectric.buildActivity(ChatConversa.class, conversa("Bia", "u2")).setup().get()
                .findViewById(R.id.lv_conversa);
        // The reopened screen rebuilds from the log without a day row. The only line left is the
        // unmarked second message, with "R$ 5,00" intact.
        assertEquals(1, reaberta.getAdapter().getCount());
        assertTrue(linha(reaberta, 0).endsWith("Custa R$ 5,00"));
    }

    @Test
    public void servicoAvisaConversaEPedidoUmaVezCada() {
        // The seed holds one waiting message for u1 and two orders for u1's store: p1 "aberto" and
        // p2 "processando".
        Firebase.seed("{\"chat\":{\"u1\":{\"u2\":{\"nome\":\"Bia\",\"uid\":\"u2\",\"foto\":\"\",\"cat\":\"Cliente\","
                + "\"msg\":{\"0\":\"12-12-25 10:00 Bia - oi\"}}}},"
                + "\"lojas\":{\"GO\":{\"Goiania\":{\"u1\":{\"pedidos_ativos\":{"
                + "\"p1\":{\"status\":\"aberto\",\"cliente_uid\":\"c9\",\"inicio_hora\":\"10:00\",\"nome\":\"Caio\"},"
                + "\"p2\":{\"status\":\"processando\",\"cliente_uid\":\"c8\",\"inicio_hora\":\"09:00\",\"nome\":\"Dora\"}}}}}}}");
        entra("u1", "Ana");
        // loja1_index tells the service whose pedidos_ativos to watch.
        Comando.set_str(app, "loja1_index", DB + "lojas/GO/Goiania/u1");
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent servico = shadowOf(launcher).getNextStartedService();
        assertEquals(PersisteService.class.getName(), servico.getComponent().getClassName());
        // The service is created and started with the intent MainActivity sent.
        ServiceController<PersisteService> sc = Robolectric.buildService(PersisteService.class, servico).create().startCommand(0, 1);

        NotificationManager gerente = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = shadowOf(gerente);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        List<String> titulos = new ArrayList<>();
        for (Notification n : nm.getAllNotifications()) {
            titulos.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        // After 21 seconds there are exactly two notifications, one for the chat message and one
        // for p1. p2, which is "processando", is not announced.
        assertEquals(2, titulos.size());
        assertTrue(titulos.contains("Alguém falou com você!"));
        assertTrue(titulos.contains("Novo pedido!"));
        // The key is cliente_uid followed by inicio_hora, "c9" + "10:00".
        assertEquals("n", Comando.get_str(app, "c910:00")); // the key Pedidos checks

        // With the notifications cleared, 41 more seconds bring nothing new, so each event is
        // announced once.
        gerente.cancelAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals(0, nm.size());

        sc.destroy(); // a stopped service announces no new order
        Firebase p3 = new Firebase(DB + "lojas/GO/Goiania/u1/pedidos_ativos/p3");
        p3.child("cliente_uid").setValue("c7");
        p3.child("inicio_hora").setValue("11:00");
        p3.child("status").setValue("aberto");
        // The 41 seconds after destroy post nothing for the new "aberto" order p3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals(0, nm.size());
    }
}

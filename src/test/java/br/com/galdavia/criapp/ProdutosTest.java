/*
 * Robolectric tests that drive the product screens against a seeded in-memory database. They cover
 * listing and filtering by group, lookup by internal code, deleting a product together with its
 * photo, barcode scanning into the editor, creating and editing a product under the plan limit,
 * and importing products from a tagged text draft. limpa runs before each test: it calls the
 * Firebase and auth resets, points the store preferences at LOJA, restores the static plan limits
 * and seeds only the plan config. Tests that need products call semeia, which seeds C789 and
 * P00001. Database callbacks and UI tasks are drained with idle() or the bounded assenta() before
 * values are read back through valor.
 */
package br.com.galdavia.criapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.zxing.client.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product list, find, delete; scan; product editor; import from a draft file (and the hub joins). */
@RunWith(RobolectricTestRunner.class)
public class ProdutosTest {

    /**
     * Store path relative to the database root. valor prefixes it and limpa builds the stored
     * store URL from it, so it must match the lojas/SP/Campinas/u1 nesting written by semeia.
     */
    private static final String LOJA = "lojas/SP/Campinas/u1";
    /**
     * JSON member for product C789, missing its closing brace. Callers close it with "}", or first
     * append more fields such as url0, or add another product after it. Its codinter value "123"
     * pairs with the codinter map that semeia seeds.
     */
    private static final String SUCO = "\"C789\":{\"titulo\":\"Suco\",\"subtitulo\":\"\",\"descri\":\"Laranja\",\"por\":\"1 L\","
            + "\"preco\":8.5,\"precopromo\":0.0,\"grupo\":\"Bebidas\",\"objetivo\":\"Geral\",\"ref\":\"C789\","
            + "\"status\":\"PROMOÇÃO\",\"data_hora\":\"01-01-2024 10:00\",\"tempo_preparo\":30,\"codinter\":\"123\"";
    private Context app;

    /**
     * Order matters: the resets run before anything is seeded, and the store preferences are set
     * before any screen is built so that screens resolve this store.
     */
    @Before
    public void limpa() {
        Firebase.reset();
        FirebaseAuth.reset();
        app = RuntimeEnvironment.getApplication();
        Comando.set_str(app, "loja1_index", "https://app-database.example/" + LOJA);
        Comando.set_str(app, "loja1_index_curto", "SP/Campinas/u1");
        // The plan limits are static fields that a test may change (novoEEditadoSaoGravados sets
        // produtos to 2), so they are set back here before every test.
        PlanoContrato.produtos = 50;
        PlanoContrato.fotosprodutos = 1;
        // Seeds only the plan config. Tests that never call semeia start with no store data, so
        // the draft imports number their products from scratch.
        Firebase.seed("{" + PLANO + "}");
    }

    /**
     * Plan config for the gratuito plan. semeia repeats it so that the plan limits are present in
     * every tree it seeds.
     */
    private static final String PLANO = "\"config\":{\"planos\":{\"gratuito\":{\"produtos\":50,\"pontos\":100,"
            + "\"fotosprodutos\":1,\"vendas\":30,\"chat\":50,\"notify\":10,\"preco\":0}}}";

    /**
     * Seeds the store with a codinter map (123 -> C789) and two products: the given member and
     * P00001 "Bolo" in group Doces. The argument must be a complete, closed JSON member.
     */
    private static void semeia(String suco) {
        Firebase.seed("{" + PLANO + ",\"lojas\":{\"SP\":{\"Campinas\":{\"u1\":{\"codinter\":{\"123\":\"C789\"},\"produtos\":{" + suco
                + ",\"P00001\":{\"titulo\":\"Bolo\",\"grupo\":\"Doces\",\"preco\":20,\"ref\":\"P00001\"}}}}}}}");
    }

    private static void idle() {
        Banco.idle();
    }

    /**
     * Reads a value below the store path. Absent paths give null, which the assertNull checks rely
     * on; numbers come back as Long or Double, hence the 45L and 60L literals.
     */
    private static Object valor(String caminho) {
        return Banco.valor(LOJA + "/" + caminho);
    }

    /**
     * Builds Produtos through its full lifecycle, then drains pending work so that the list
     * already holds the database answer when the caller asserts on it.
     */
    private static Produtos produtos(Intent intent) {
        Produtos tela = Robolectric.buildActivity(Produtos.class, intent).setup().get();
        idle();
        return tela;
    }

    private static ListView lista(Activity tela) {
        return tela.findViewById(R.id.listprodutos);
    }

    /**
     * Returns the bytes of a blank 40x30 ARGB bitmap encoded as lossless PNG. It serves as the
     * content of photo files and of the gallery stream.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Builds the hub, clicks the given button and returns the intent the hub started, so a test
     * can check its extras and launch the target activity with it.
     */
    private static Intent hub(int botao) {
        Principal p = Robolectric.buildActivity(Principal.class).setup().get();
        p.findViewById(botao).performClick();
        return shadowOf(p).getNextStartedActivity();
    }

    @Test
    public void listaTodosEFiltraPorGrupo() {
        semeia(SUCO + "}");
        Intent aberta = hub(R.id.btProdutos);
        assertEquals("TODOS", aberta.getStringExtra("grupo"));
        assertEquals(2, lista(produtos(aberta)).getAdapter().getCount());

        ListView doces = lista(produtos(new Intent(app, Produtos.class).putExtra("grupo", "Doces")));
        assertEquals(1, doces.getAdapter().getCount());
        assertEquals("Bolo", ((Produtos_post) doces.getAdapter().getItem(0)).getTitulo());
    }

    @Test
    public void achaPeloCodigoInterno() {
        semeia(SUCO + "}");
        Produtos tela = produtos(new Intent(app, Produtos.class).putExtra("grupo", "TODOS"));
        ((EditText) tela.findViewById(R.id.edCodinter)).setText("123");
        idle();
        assertEquals(1, lista(tela).getAdapter().getCount());
        Produtos_post achado = (Produtos_post) lista(tela).getAdapter().getItem(0);
        assertEquals("Suco", achado.getTitulo());
        assertEquals("123", achado.getCodinter());

        ((EditText) tela.findViewById(R.id.edCodinter)).setText("999");
        idle();
        assertEquals(0, lista(tela).getChildCount());
    }

    @Test
    public void codigoDigitadoMostraSoOAchado() {
        semeia(SUCO + "}");
        new Firebase("https://app-database.example/" + LOJA + "/codinter/12").setValue("P00001");
        Produtos tela = produtos(new Intent(app, Produtos.class).putExtra("grupo", "TODOS"));
        ListView lv = lista(tela);
        EditText busca = (EditText) tela.findViewById(R.id.edCodinter);
        busca.append("1");
        busca.append("2");
        busca.append("3");
        // the soft keyboard shrinks the list before the database answers
        lv.layout(lv.getLeft(), lv.getTop(), lv.getRight(), lv.getBottom() - 100);
        idle();
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("Suco", ((Produtos_post) lv.getAdapter().getItem(0)).getTitulo());
    }

    @Test
    public void apagarNaoMudaStatusNemTempoDoSeguinte() {
        FirebaseAuth.signInForTest("u1", "Ana", "ana@loja.example", null);
        semeia(SUCO + "}");
        new Firebase("https://app-database.example/" + LOJA + "/produtos/P00001/status").setValue("EM BREVE");
        new Firebase("https://app-database.example/" + LOJA + "/produtos/P00001/tempo_preparo").setValue(45);
        ListView lv = lista(produtos(new Intent(app, Produtos.class).putExtra("grupo", "TODOS")));
        lv.getChildAt(0).findViewById(R.id.btDel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // assenta is used here instead of idle, because rows that write back on bind could keep
        // the looper busy indefinitely.
        assertTrue("the list settles", assenta());
        assertEquals("EM BREVE", valor("produtos/P00001/status"));
        assertEquals(45L, valor("produtos/P00001/tempo_preparo"));

        // the recycled row now shows Bolo: a time chosen there is saved on Bolo alone
        ((Spinner) lv.getChildAt(0).findViewById(R.id.sp_tempo_preparo)).setSelection(6);
        assertTrue("the list settles", assenta());
        assertEquals(60L, valor("produtos/P00001/tempo_preparo"));
        assertEquals("EM BREVE", valor("produtos/P00001/status"));
        assertNull(valor("produtos/C789"));
    }

    // Runs the main looper's tasks up to a bound (rows that keep writing back would never let idle() end)
    private static boolean assenta() {
        for (int i = 0; i < 1000 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    @Test
    public void deletarApagaProdutoEFotos() throws Exception {
        File foto = new File(app.getFilesDir(), "firebase-storage/lojas/SP/Campinas/u1/imagens/produtopC789-foto-0.jpg");
        foto.getParentFile().mkdirs();
        Files.write(foto.toPath(), png());
        semeia(SUCO + ",\"url0\":\"" + Uri.fromFile(foto) + "\"}");

        ListView lv = lista(produtos(new Intent(app, Produtos.class).putExtra("grupo", "Bebidas")));
        // The row is built straight from the adapter with no view to recycle.
        View linha = lv.getAdapter().getView(0, null, lv);
        linha.findViewById(R.id.btDel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertNull(valor("produtos/C789"));
        assertNull(valor("codinter/123"));
        assertTrue(valor("produtos/P00001") != null);
        assertFalse(foto.exists());
        assertEquals(0, lv.getAdapter().getCount());
    }

    @Test
    public void leituraDeCodigoConhecidoEDesconhecido() {
        semeia(SUCO + "}");
        Produtos tela = produtos(new Intent(app, Produtos.class).putExtra("grupo", "TODOS"));

        escaneia(tela, "789");
        assertTrue(tela.isFinishing());
        Intent edita = shadowOf(tela).getNextStartedActivity();
        assertEquals(Novoedit.class.getName(), edita.getComponent().getClassName());
        assertEquals("Suco", edita.getStringExtra("titulo"));
        assertEquals("C789", edita.getStringExtra("ref"));
        assertEquals("Bebidas", edita.getStringExtra("tema"));

        // Unknown code 555: the list stays open and asks first. The positive answer opens an empty
        // Novoedit for new reference C555.
        tela = produtos(new Intent(app, Produtos.class).putExtra("grupo", "TODOS"));
        escaneia(tela, "555");
        assertFalse(tela.isFinishing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent novo = shadowOf(tela).getNextStartedActivity();
        assertEquals(Novoedit.class.getName(), novo.getComponent().getClassName());
        assertNull(novo.getStringExtra("titulo"));
        assertEquals("C555", novo.getStringExtra("ref"));
    }

    @Test
    public void leituraDeProdutoSemCamposOpcionais() {
        semeia(SUCO + "},\"C456\":{\"titulo\":\"Pão\",\"ref\":\"C456\",\"url0\":\"a.jpg\",\"url2\":\"c.jpg\"}");
        Produtos tela = produtos(new Intent(app, Produtos.class).putExtra("grupo", "TODOS"));
        escaneia(tela, "456");
        Intent edita = shadowOf(tela).getNextStartedActivity();
        assertEquals("Pão", edita.getStringExtra("titulo"));
        assertNull(edita.getStringExtra("precopromo"));
        assertEquals("c.jpg", edita.getStringExtra("url2"));
    }

    // Scan button -> scanner stand-in (code typed) -> result back to Produtos
    private static void escaneia(Produtos tela, String codigo) {
        // Sequence: press scan, take the SCAN intent the list started for a result, open the
        // scanner with it, type the code, confirm, and deliver the scanner's result back to the
        // list. The final idle lets the code lookup answer.
        tela.findViewById(R.id.ibScanedit).performClick();
        Intent pedida = shadowOf(tela).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", pedida.getAction());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, pedida).setup().get();
        ((EditText) scanner.findViewById(R.id.edScan)).setText(codigo);
        scanner.findViewById(R.id.btScan).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(tela).receiveResult(pedida, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        idle();
    }

    @Test
    public void novoEEditadoSaoGravados() {
        semeia(SUCO + "}");
        // new product: the plan limit (2 products already) refuses it, a larger plan takes it
        PlanoContrato.produtos = 2;
        Novoedit novo = Robolectric.buildActivity(Novoedit.class, new Intent(app, Novoedit.class).putExtra("ref", "C555")).setup().get();
        ((EditText) novo.findViewById(R.id.edTitulo)).setText("Pão");
        ((EditText) novo.findViewById(R.id.edPreco)).setText("1.234,50");
        novo.findViewById(R.id.btSalvar).performClick();
        idle();
        assertNull(valor("produtos/C555"));
        assertFalse(novo.isFinishing());

        PlanoContrato.produtos = 50;
        // With fotosprodutos at 1, the second photo slot starts no picker. The first one starts
        // one, and its result is a registered content URI holding the PNG.
        novo.findViewById(R.id.ivFoto1).performClick();
        assertNull(shadowOf(novo).getNextStartedActivityForResult());
        novo.findViewById(R.id.ivFoto0).performClick();
        Intent galeria = shadowOf(novo).getNextStartedActivityForResult().intent;
        Uri imagem = Uri.parse("content://media/external/images/1");
        shadowOf(app.getContentResolver()).registerInputStream(imagem, new ByteArrayInputStream(png()));
        shadowOf(novo).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(imagem));
        novo.findViewById(R.id.btSalvar).performClick();
        idle();
        // A successful save closes the editor and stores the defaults group Geral and status
        // NORMAL, plus url0 pointing at a local copy of the picked image.
        assertTrue(novo.isFinishing());
        Map<?, ?> pao = (Map<?, ?>) valor("produtos/C555");
        assertEquals("Pão", pao.get("titulo"));
        assertEquals(1234.5, ((Number) pao.get("preco")).doubleValue(), 0.001);
        assertEquals("Geral", pao.get("grupo"));
        assertEquals("NORMAL", pao.get("status"));
        assertTrue(new File(Uri.parse((String) pao.get("url0")).getPath()).isFile());

        // edit from the list's edit button: fields change, status and preparation time stay
        ListView lv = lista(produtos(new Intent(app, Produtos.class).putExtra("grupo", "Bebidas")));
        // The edit button's intent is replayed into Novoedit. The price is shown as "8.5", not in
        // money format. After only the title is changed, price, status, preparation time and
        // timestamp keep their seeded values.
        View linha = lv.getAdapter().getView(0, null, lv);
        Produtos tela = (Produtos) lv.getContext();
        linha.findViewById(R.id.btEdit).performClick();
        Intent edita = shadowOf(tela).getNextStartedActivity();
        Novoedit ed = Robolectric.buildActivity(Novoedit.class, edita).setup().get();
        assertEquals("8.5", ((TextView) ed.findViewById(R.id.edPreco)).getText().toString());
        ((EditText) ed.findViewById(R.id.edTitulo)).setText("Suco de uva");
        ed.findViewById(R.id.btSalvar).performClick();
        idle();
        assertEquals("Suco de uva", valor("produtos/C789/titulo"));
        assertEquals(8.5, ((Number) valor("produtos/C789/preco")).doubleValue(), 0.001);
        assertEquals("PROMOÇÃO", valor("produtos/C789/status"));
        assertEquals(30L, ((Number) valor("produtos/C789/tempo_preparo")).longValue());
        assertEquals("01-01-2024 10:00", valor("produtos/C789/data_hora"));
    }

    @Test
    public void importaRascunhoDeDoisProdutosEVazio() throws Exception {
        File pasta = new File(Environment.getExternalStorageDirectory(), "lojix");
        File rascunho = new File(pasta, "automatico.txt");
        rascunho.delete();

        // no draft yet: an empty one is created and nothing is found in it
        Intent aberta = hub(R.id.btAutocadastro);
        assertEquals(Autocadastro.class.getName(), aberta.getComponent().getClassName());
        Autocadastro vazio = Robolectric.buildActivity(Autocadastro.class, aberta).setup().get();
        assertTrue(rascunho.isFile());
        vazio.findViewById(R.id.bt_iniciar).performClick();
        assertEquals("Não foi encontrado nenhum produto no texto.", ((TextView) vazio.findViewById(R.id.tx_conteudo)).getText().toString());
        assertNull(valor("produtos"));

        Files.write(new File(pasta, "s1.png").toPath(), png());
        // Two blocks separated by "<&>". The first has barcode 7891, so its key is C7891; id 55
        // becomes codinter/55; its photo s1.png is read from the same folder. The second has no
        // barcode, so it gets a P-key.
        Files.write(rascunho.toPath(), ("#titulo Sabão\n#preco R$ 5,00\n#codbarras 7891\n#id 55\n#foto s1.png\n#tempopreparo 30\n<&>\n"
                + "#titulo Shampoo\n#descricao Seda 200 ml\n#preco R$ 1.234,56\n#setor Higiene\n").getBytes("UTF-8"));
        Autocadastro tela = Robolectric.buildActivity(Autocadastro.class, aberta).setup().get();
        tela.findViewById(R.id.bt_iniciar).performClick();
        assertTrue(((TextView) tela.findViewById(R.id.tx_conteudo)).getText().toString().startsWith("#titulo Sabão"));
        // bt_modificar shows the ll_code editor. Pressing bt_iniciar again restarts at the first
        // block, so the two accepts save Sabão and then Shampoo, after which "Fim" is shown.
        tela.findViewById(R.id.bt_modificar).performClick();
        assertEquals(View.VISIBLE, tela.findViewById(R.id.ll_code).getVisibility());
        tela.findViewById(R.id.bt_iniciar).performClick();
        tela.findViewById(R.id.bt_aceitar).performClick();
        idle();
        tela.findViewById(R.id.bt_aceitar).performClick();
        idle();
        assertEquals("Fim", ((TextView) tela.findViewById(R.id.tx_conteudo)).getText().toString());

        assertEquals("Sabão", valor("produtos/C7891/titulo"));
        assertEquals(5.0, ((Number) valor("produtos/C7891/preco")).doubleValue(), 0.001);
        assertEquals("C7891", valor("codinter/55"));
        assertEquals(30L, valor("produtos/C7891/tempo_preparo"));
        assertTrue(new File(Uri.parse((String) valor("produtos/C7891/url0")).getPath()).isFile());
        // Advances the clock by one second so that delayed status updates run. The hub's static
        // status text must then report the C7891 photo upload at 100%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Principal.txstatus.getText().toString(), Principal.txstatus.getText().toString().endsWith("C7891-foto-0 100%"));
        Produtos produtos = produtos(new Intent(app, Produtos.class).putExtra("grupo", "TODOS"));
        // The imported product can be found by scanning its barcode.
        escaneia(produtos, "7891");
        assertEquals("Sabão", shadowOf(produtos).getNextStartedActivity().getStringExtra("titulo"));
        assertEquals("Shampoo", valor("produtos/P00002/titulo"));
        assertEquals(1234.56, ((Number) valor("produtos/P00002/preco")).doubleValue(), 0.001);
        assertEquals("Higiene", valor("produtos/P00002/grupo"));
    }

    /**
     * Opens Autocadastro without a hub intent and puts the draft text straight into the editor.
     */
    private static Autocadastro importa(String rascunho) {
        Autocadastro tela = Robolectric.buildActivity(Autocadastro.class).setup().get();
        ((EditText) tela.findViewById(R.id.ed_auto)).setText(rascunho);
        return tela;
    }

    /**
     * Replaces the editor text, presses Formatar and returns the rewritten text.
     */
    private static String formata(Autocadastro tela, String texto) {
        EditText ed = (EditText) tela.findViewById(R.id.ed_auto);
        ed.setText(texto);
        tela.findViewById(R.id.bt_formatar).performClick();
        return ed.getText().toString();
    }

    /**
     * Counts the occurrences of parte. The limit -1 keeps trailing empty pieces, so "a#b#" split
     * on "#" gives 3 pieces, that is 2 occurrences. Pattern.quote makes "$" and "#" literal.
     */
    private static int vezes(String texto, String parte) {
        return texto.split(java.util.regex.Pattern.quote(parte), -1).length - 1;
    }

    @Test
    public void formatarTextoLivreEJaFormatado() {
        Autocadastro tela = importa("");
        // free lines: quantity, two prices with cents and an EAN-13 all kept, line after line
        String uma = formata(tela, "Sabonete de glicerina neutro\n90g\nR$10,50 R$8,90\n7891000100103");
        assertTrue(uma, uma.contains("#preco R$ 10,50\n#precobaixo R$ 8,90\n#quantidade 90g\n#codbarras 7891000100103\n"));
        // formatting again keeps it as it is: no "null", no second copy, no extra space
        String duas = formata(tela, uma);
        assertFalse(duas, duas.contains("null"));
        assertEquals(duas, 1, vezes(duas, "#titulo Sabonete de glicerina neutro\n"));
        assertEquals(duas, 1, vezes(duas, "#preco R$ 10,50\n"));
        // unknown tags among the eleven go once each to the extra lines
        String extras = formata(tela, "#titulo A\n#descricao B\n#cor azul\n#marca X\n#preco R$ 5,00\n#precobaixo\n"
                + "#quantidade\n#codbarras\n#id\n#url\n#foto\n");
        assertEquals(extras, 1, vezes(extras, "#cor azul"));
        assertEquals(extras, 1, vezes(extras, "#marca X"));
        // a '#' inside a value makes ten tag lines count as formatted
        assertTrue(formata(tela, "#titulo Camisa\n#descricao Camisa #10\n#preco R$ 5,00\n#precobaixo\n#quantidade\n"
                + "#codbarras\n#id\n#url\n#foto\n#setor\n").contains("#descricao Camisa #10"));

        ((EditText) tela.findViewById(R.id.ed_auto)).setText(duas);
        tela.findViewById(R.id.bt_iniciar).performClick();
        tela.findViewById(R.id.bt_aceitar).performClick();
        idle();
        assertEquals(10.5, ((Number) valor("produtos/C7891000100103/preco")).doubleValue(), 0.001);
        assertEquals(8.9, ((Number) valor("produtos/C7891000100103/precopromo")).doubleValue(), 0.001);
        assertEquals("90g", valor("produtos/C7891000100103/por"));
    }

    @Test
    public void blocoSemMarcaEFotoSemPonto() {
        Autocadastro tela = importa("texto sem marcas\n<&>\n#titulo Sabão\n#foto semponto\n<&>\n#titulo Vela\n");
        tela.findViewById(R.id.bt_iniciar).performClick();
        assertTrue(((TextView) tela.findViewById(R.id.tx_conteudo)).getText().toString().startsWith("#titulo Sabão"));
        tela.findViewById(R.id.bt_aceitar).performClick();
        idle();
        tela.findViewById(R.id.bt_aceitar).performClick();
        idle();
        assertEquals("Sabão", valor("produtos/P00001/titulo"));
        assertEquals("Vela", valor("produtos/P00002/titulo"));
    }

    @Test
    public void ocultarCarregaFotoSeguinteEChavesLivresSeguidas() throws Exception {
        Autocadastro tela = importa("#titulo A\n#foto s1.png\n<&>\n#titulo B\n<&>\n#titulo C\n");
        Files.write(new File(Environment.getExternalStorageDirectory(), "lojix/s1.png").toPath(), png());
        tela.findViewById(R.id.bt_iniciar).performClick();
        // hide A, then accept B and C before any read answers
        tela.findViewById(R.id.bt_invisivel).performClick();
        tela.findViewById(R.id.bt_aceitar).performClick();
        tela.findViewById(R.id.bt_aceitar).performClick();
        assertEquals("Fim", ((TextView) tela.findViewById(R.id.tx_conteudo)).getText().toString());
        tela.findViewById(R.id.bt_invisivel).performClick();
        idle();
        assertEquals("A", valor("produtos/P00001/titulo"));
        assertEquals("INDISPONÍVEL", valor("produtos/P00001/status"));
        assertTrue(valor("produtos/P00001/url0") instanceof String);
        assertEquals("B", valor("produtos/P00002/titulo"));
        assertNull(valor("produtos/P00002/url0"));
        assertEquals("C", valor("produtos/P00003/titulo"));
    }
}

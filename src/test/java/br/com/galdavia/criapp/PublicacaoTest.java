/*
 * Checks that publishing a store in its city index depends on an active contracted service. The
 * database is seeded from stubs/seed.json plus the store record LOJA at lojas/SP/Santos/u1, user
 * u1 is signed in, and the store preferences point at that record. Turning the switch on without
 * an active service is undone and writes no index. After service 0's status becomes ativado,
 * turning it on writes the store's entry under lojas/SP/Santos/indice/LOJA-u1. The back button
 * goes to CadastroLoja with its static origem_edit flag set.
 */
package br.com.galdavia.criapp;

import android.content.Intent;
import android.widget.Switch;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import static br.com.galdavia.criapp.Banco.idle;
import static br.com.galdavia.criapp.Banco.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing the store in its city index, gated by the contracted service. */
@RunWith(RobolectricTestRunner.class)
public class PublicacaoTest {

    /**
     * Store record. The test expects loja_nome, descricao_publica and local_latitude to reach the
     * index as loja_nome, titulo and lat.
     */
    static final String LOJA = "{\"loja_nome\":\"Doces\",\"descricao_publica\":\"Bolos\",\"local_bairro\":\"Gonzaga\",\"pontos\":7,"
            + "\"local_latitude\":-23.9,\"local_longitude\":-46.3,\"wzap\":\"+5513988887777\",\"ramo\":\"Confeitaria\","
            + "\"url_cartao\":\"file:///cartao.jpg\"}";

    @Before
    public void limpa() throws Exception {
        Firebase.reset();
        FirebaseAuth.reset();
        Firebase.seed(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), "UTF-8"));
        // Jackson turns the JSON into a Map, so setValue stores it as nested children rather than
        // as a single string.
        new Firebase("https://app-database.example/lojas/SP/Santos/u1").setValue(
                new com.fasterxml.jackson.databind.ObjectMapper().readValue(LOJA, java.util.Map.class));
        FirebaseAuth.signInForTest("u1", "Ana", null, "+5513988887777");
        Comando.set_str(RuntimeEnvironment.getApplication(), "loja1_index_curto", "SP/Santos/u1");
        Comando.set_str(RuntimeEnvironment.getApplication(), "loja1_index", "https://app-database.example/lojas/SP/Santos/u1");
    }

    @Test
    public void publicacaoSoComServicoContratado() {
        Principal hub = Robolectric.buildActivity(Principal.class).setup().get();
        hub.findViewById(R.id.btPublicacao).performClick();
        Publicacao tela = Robolectric.buildActivity(Publicacao.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        idle();
        Switch sw = tela.findViewById(R.id.swPublicacao);
        sw.setChecked(true);
        idle();
        // No service is active yet, so the switch is turned back off and the city index stays
        // empty.
        assertFalse(sw.isChecked());
        assertNull(valor("lojas/SP/Santos/indice"));

        new Firebase("https://app-database.example/lojas/SP/Santos/u1/servicos_contratados/0/status").setValue("ativado");
        sw.setChecked(true);
        idle();
        assertTrue(sw.isChecked());
        assertEquals("Doces", valor("lojas/SP/Santos/indice/LOJA-u1/loja_nome"));
        assertEquals("Bolos", valor("lojas/SP/Santos/indice/LOJA-u1/titulo"));
        assertEquals(-23.9, valor("lojas/SP/Santos/indice/LOJA-u1/lat"));

        tela.findViewById(R.id.btVoltar).performClick();
        Intent volta = shadowOf(tela).getNextStartedActivity();
        assertEquals(CadastroLoja.class.getName(), volta.getComponent().getClassName());
        assertTrue(CadastroLoja.origem_edit);
        // The flag is static, so it is cleared here to keep it from leaking into later tests.
        CadastroLoja.origem_edit = false;
    }
}

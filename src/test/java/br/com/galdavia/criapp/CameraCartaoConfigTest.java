/*
 * Tests the business card city list on CameraCartaoConfig, opened from the hub's btCartao. A city
 * added as "DDD/municipality - UF" is stored under the store's cartao_cidades, and switch sw1
 * publishes it to the lojas/<DDD>/<city>/indice listing only while service 1's status is
 * "ativado".
 */
package br.com.galdavia.criapp;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static br.com.galdavia.criapp.Banco.idle;
import static br.com.galdavia.criapp.Banco.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The business card's cities, published only while service 1 is active. */
@RunWith(RobolectricTestRunner.class)
public class CameraCartaoConfigTest {

    @Before
    public void limpa() throws Exception {
        // The setup is PublicacaoTest's. The asserts below rely on it leaving u1's store "Doces"
        // at lojas/SP/Santos.
        new PublicacaoTest().limpa();
    }

    @Test
    public void cidadeDoCartaoGravadaEPublicadaComServico() {
        Principal hub = Robolectric.buildActivity(Principal.class).setup().get();
        hub.findViewById(R.id.btCartao).performClick();
        CameraCartaoConfig tela = Robolectric.buildActivity(CameraCartaoConfig.class, shadowOf(hub).getNextStartedActivity())
                .setup().visible().get();
        idle();
        // btContratar1 opens the add form for service 1.
        tela.findViewById(R.id.btContratar1).performClick();
        assertEquals(View.VISIBLE, tela.findViewById(R.id.cl_add).getVisibility());
        ((EditText) tela.findViewById(R.id.edDDD)).setText("13");
        CadastroLojaTest.escolhe((Spinner) tela.findViewById(R.id.spMunicipio2), "Santos - SP");
        tela.findViewById(R.id.btAdd).performClick();
        idle();
        // The entry is stored at index 1, matching service 1, as the DDD, a slash and the chosen
        // spinner item: "13" + "/" + "Santos - SP".
        assertEquals("13/Santos - SP", valor("lojas/SP/Santos/u1/cartao_cidades/1"));
        assertEquals("13/Santos - SP", ((TextView) tela.findViewById(R.id.tvDescri1)).getText().toString());

        Switch sw1 = tela.findViewById(R.id.sw1);
        // Turning sw1 on while service 1 is not active switches it back off and publishes nothing.
        sw1.setChecked(true);
        idle();
        assertFalse(sw1.isChecked());
        assertNull(valor("lojas/13/Santos - SP/indice"));

        // The service is activated by writing its status straight to the database.
        new Firebase("https://app-database.example/lojas/SP/Santos/u1/servicos_contratados/1/status").setValue("ativado");
        idle();
        sw1.setChecked(true);
        idle();
        // Once the service is active, the entry is published under the path built from the stored
        // value, lojas/13/Santos - SP/indice/u1, with the store name, the title CARTAO_LOJIX and
        // the card image.
        assertEquals("Doces", valor("lojas/13/Santos - SP/indice/u1/loja_nome"));
        assertEquals("CARTAO_LOJIX", valor("lojas/13/Santos - SP/indice/u1/titulo"));
        assertEquals("file:///cartao.jpg", valor("lojas/13/Santos - SP/indice/u1/img"));
    }
}

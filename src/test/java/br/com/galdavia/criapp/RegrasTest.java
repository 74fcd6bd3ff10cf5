/*
 * Checks pure rules with no screen flow: the local records kept by BD, city to area code lookup,
 * Comando's money format, date parsing and time differences, and Mask's document masks.
 */
package br.com.galdavia.criapp;

import android.widget.EditText;

import br.com.galdavia.criapp.CidadesBR.BuscaDDD;
import br.com.galdavia.criapp.CidadesBR.DDI_Paises;
import br.com.galdavia.criapp.CidadesBR.Z68;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Local user records, city to area code, and the rules of Comando and Mask. */
@RunWith(RobolectricTestRunner.class)
public class RegrasTest {

    @Test
    public void bdGuardaAtualizaEApaga() {
        BD bd = new BD(RuntimeEnvironment.getApplication());
        BD_post bia = new BD_post();
        bia.setNome("Bia");
        bia.setEmail("bia@loja.example");
        bd.inserir(bia);
        BD_post ana = new BD_post();
        ana.setNome("Ana");
        ana.setEmail("ana@loja.example");
        bd.inserir(ana);

        List<BD_post> lista = bd.buscar();
        assertEquals("Ana", lista.get(0).getNome());
        assertEquals("Bia", lista.get(1).getNome());

        BD_post alterada = lista.get(1);
        alterada.setEmail("bia@outra.example");
        bd.atualizar(alterada);
        bd.deletar(lista.get(0));
        lista = bd.buscar();
        assertEquals(1, lista.size());
        assertEquals("bia@outra.example", lista.get(0).getEmail());
    }

    @Test
    public void dddDaCidade() {
        BuscaDDD busca = new BuscaDDD();
        assertEquals("68", busca.por_cidade("Rio Branco - AC"));
        assertEquals("", busca.por_cidade("Cidade Inexistente - XX"));
        assertEquals("a name inside a longer one", "15", busca.por_cidade("Tietê - SP"));
        assertEquals("", busca.por_cidade(""));
        assertEquals("67", busca.por_cidade("Figueirão - MS"));
        // Z68.cidades must list each city once per call, 22 in all.
        assertEquals("each call lists a city once", 22, Z68.cidades().size());
        assertTrue(Estados_Cidades.cidades("RJ").contains("São José do Vale do Rio Preto"));
        assertTrue(DDI_Paises.ddi().contains("+235 Chade"));
    }

    @Test
    public void dinheiroEDatas() {
        // Brazilian money format: dot for thousands, comma with two decimals, and zero prints as
        // "0,00".
        assertEquals("1.234,50", Comando.money(1234.5));
        assertEquals("0,00", Comando.money(0));
        Date ini = Comando.cria_date("01-03-2026 10:00:00");
        Date fim = Comando.cria_date("02-03-2026 12:03:04");
        // The list holds a leading field followed by hours, minutes and seconds. The leading field
        // is 2 when the two times fall on consecutive days and 1 on the same day. Text that does
        // not parse as a date gives null.
        assertEquals(Arrays.asList(2, 2, 3, 4), Comando.getDiferencaTempo(ini, fim));
        assertEquals(Arrays.asList(1, 0, 0, 5), Comando.getDiferencaTempo(ini, Comando.cria_date("01-03-2026 10:00:05")));
        assertNull(Comando.cria_date("ontem"));
    }

    @Test
    public void mascaraDeDocumento() {
        EditText cpf = new EditText(RuntimeEnvironment.getApplication());
        cpf.addTextChangedListener(Mask.insert(Mask.CPF_MASK, cpf));
        cpf.setText("12345678901");
        assertEquals("123.456.789-01", cpf.getText().toString());
        assertEquals("12345678901", Mask.unmask(cpf.getText().toString()));
        EditText cep = new EditText(RuntimeEnvironment.getApplication());
        cep.addTextChangedListener(Mask.insert(Mask.CEP_MASK, cep));
        cep.setText("013101009");
        assertEquals("01310-100", cep.getText().toString());
    }
}

package br.com.galdavia.criapp;

import android.widget.TimePicker;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static br.com.galdavia.criapp.Banco.idle;
import static br.com.galdavia.criapp.Banco.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening hours, step by step, saved under the store's atd. */
@RunWith(RobolectricTestRunner.class)
public class FuncionamentoTest {

    @Before
    public void limpa() {
        // Each test starts from empty data and no signed-in user.
        Firebase.reset();
        FirebaseAuth.reset();
    }

    @Test
    public void seisEtapasGravamOHorario() {
        Firebase.seed("{\"lojas\":{\"SP\":{\"Santos\":{\"u1\":{\"loja_nome\":\"Doces\",\"atd\":{\"sabado_hora_abre\":9,\"sabado_minuto_abre\":15}}}}}}");
        Comando.set_str(RuntimeEnvironment.getApplication(), "loja1_index_curto", "SP/Santos/u1");
        Funcionamento tela = Robolectric.buildActivity(Funcionamento.class).setup().get();
        TimePicker tp = tela.findViewById(R.id.tp);
        // Six presses of bt_prox cover weekday open and close, Saturday open and close, and Sunday
        // open and close. The null step leaves the picker as the screen set it, so the seeded
        // Saturday opening of 9:15 must come back unchanged.
        int[][] horas = {{8, 5}, {18, 0}, null, {13, 30}, {0, 0}, {0, 0}};
        for (int[] h : horas) {
            // Lets pending looper work finish so the screen has loaded and moved to the next step
            // before the picker is set.
            idle();
            if (h != null) {
                tp.setHour(h[0]);
                tp.setMinute(h[1]);
            }
            tela.findViewById(R.id.bt_prox).performClick();
        }
        idle();
        String loja = "lojas/SP/Santos/u1/atd/";
        assertEquals(8L, valor(loja + "semana_hora_abre"));
        assertEquals(5L, valor(loja + "semana_minuto_abre"));
        assertEquals(18L, valor(loja + "semana_hora_fecha"));
        assertEquals(9L, valor(loja + "sabado_hora_abre"));
        assertEquals(15L, valor(loja + "sabado_minuto_abre"));
        assertEquals(13L, valor(loja + "sabado_hora_fecha"));
        // Hours are not zero-padded but minutes are: 8 and 5 give "8:05", and 0 and 0 give "0:00".
        assertEquals("Segunda à Sexta: 8:05 às 18:00\nSábado: 9:15 às 13:30\nDomingo e feriados: 0:00 às 0:00",
                valor("lojas/SP/Santos/u1/horario_atd"));
        // The sixth press saves and closes the screen.
        assertTrue(tela.isFinishing());
    }

    @Test
    public void soODomingoMudadoMantemOSabado() {
        Firebase.seed("{\"lojas\":{\"SP\":{\"Santos\":{\"u1\":{\"atd\":{\"semana_hora_abre\":8,\"semana_hora_fecha\":18,"
                + "\"sabado_hora_abre\":9,\"sabado_minuto_abre\":15,\"sabado_hora_fecha\":13,\"sabado_minuto_fecha\":30}}}}}}");
        Comando.set_str(RuntimeEnvironment.getApplication(), "loja1_index_curto", "SP/Santos/u1");
        Funcionamento tela = Robolectric.buildActivity(Funcionamento.class).setup().get();
        TimePicker tp = tela.findViewById(R.id.tp);
        // Choosing Sunday skips straight to its two steps, open 10:00 and close 14:00. Saturday's
        // stored 9:15 to 13:30 must survive.
        tela.findViewById(R.id.rb_domingo).performClick();
        for (int hora : new int[]{10, 14}) {
            idle();
            tp.setHour(hora);
            tp.setMinute(0);
            tela.findViewById(R.id.bt_prox).performClick();
        }
        idle();
        // Weekday minutes absent from the seed show as ":00".
        assertEquals("Segunda à Sexta: 8:00 às 18:00\nSábado: 9:15 às 13:30\nDomingo e feriados: 10:00 às 14:00",
                valor("lojas/SP/Santos/u1/horario_atd"));
        assertEquals(13L, valor("lojas/SP/Santos/u1/atd/sabado_hora_fecha"));
    }
}

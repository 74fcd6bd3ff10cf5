package br.com.galdavia.criapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import br.com.galdavia.criapp.Chat.ListaChat;
import br.com.galdavia.criapp.Notify.Notify;

/**
 * Hub of a signed-in shop owner: opens every screen of the app, shows the status line of uploads
 * and events, and loads the contracted plan so that its limit notices run.
 */
public class Principal extends AppCompatActivity {

    /**
     * Static so evento and evento_carreg can reach the views of the latest hub from any context.
     * Both stay null until a Principal has run onCreate, which is why every use checks them.
     */
    public static ProgressBar pbstatus;
    public static TextView txstatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        pbstatus = findViewById(R.id.pbstatus);
        txstatus = findViewById(R.id.txstatus);
        new PlanoContrato(this);

        abre(R.id.btTermos, Termos.class);
        abre(R.id.btPedidos, Pedidos.class);
        abre(R.id.btChat, ListaChat.class);
        abre(R.id.btSobre, Sobre.class);
        abre(R.id.btAutocadastro, Autocadastro.class);
        findViewById(R.id.btProdutos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Principal.this, Produtos.class).putExtra("grupo", "TODOS"));
            }
        });
        abre(R.id.btServicos, ServicosContratados.class);
        abre(R.id.btRecarga, Recarga.class);
        abre(R.id.btCadastro2, Cadastro2.class);
        findViewById(R.id.btCadastroLoja).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user whose store exists edits it instead of registering another.
                CadastroLoja.origem_edit = !Comando.get_str(Principal.this, "loja1_index_curto").equals("");
                startActivity(new Intent(Principal.this, CadastroLoja.class));
            }
        });
        abre(R.id.btPublicacao, Publicacao.class);
        abre(R.id.btCartao, CameraCartaoConfig.class);
        findViewById(R.id.btSair).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() takes the hub off the back stack, so Back cannot return to it after
                // signing out.
                FirebaseAuth.getInstance().signOut();
                startActivity(new Intent(Principal.this, MainActivity.class));
                finish();
            }
        });
    }

    private void abre(int botao, final Class<?> tela) {
        findViewById(botao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Principal.this, tela));
            }
        });
    }

    /** A notification with the message, also shown on the status line. */
    public static void evento(Context c, String msg) {
        new Notify(c, "Lojix", msg, Principal.class).notificar(1);
        if (txstatus != null) {
            txstatus.setText(msg);
        }
    }

    /**
     * Upload progress: shows pref progress&lt;rand&gt; out of max, and reads it again every 500 ms
     * until it reaches max; a 0 read again is a failure.
     */
    public static void evento_carreg(final Context c, final String msg, final int max, final int rand) {
        // rand picks the preference key, so each upload has its own counter: rand 42 reads
        // progress42.
        int progresso = Comando.get_int(c, "progress" + rand);
        if (pbstatus != null) {
            pbstatus.setMax(max);
            pbstatus.setProgress(progresso);
        }
        if (txstatus != null) {
            txstatus.setText(msg + " " + progresso + "%");
        }
        // Polling stops once the value reaches max. Each pass schedules at most one more read, 500
        // ms later, on the main thread.
        if (progresso < max) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A 0 on a re-read ends polling as a failure. The first pass does not check
                    // for 0: with max 100 and progress42 at 0, it shows "0%" and only reports
                    // "falhou" if the value is still 0 after 500 ms.
                    if (Comando.get_int(c, "progress" + rand) != 0) {
                        evento_carreg(c, msg, max, rand);
                    } else if (txstatus != null) {
                        txstatus.setText(msg + " falhou");
                    }
                }
            }, 500);
        }
    }
}

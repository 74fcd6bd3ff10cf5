package br.com.galdavia.criapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;

import br.com.galdavia.criapp.Chat.CidadesChat;
import br.com.galdavia.criapp.Notify.Notify;
import br.com.galdavia.criapp.Notify.PersisteService;

/**
 * Launcher: a signed-in user goes straight to the hub (Principal); a signed-out one is offered
 * phone sign-in and e-mail sign-up.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These are process-wide copies written only by local(). They hold the last copied fix.
     */
    public static double latitude;
    public static double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is started before the sign-in check, so it runs whether or not a user is
        // signed in.
        startService(new Intent(this, PersisteService.class));
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            startActivity(new Intent(this, Principal.class));
            // finish() drops the launcher from the back stack, and return skips its layout.
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        findViewById(R.id.btSms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Cadastro_sms.class));
            }
        });
        findViewById(R.id.btEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Cadastro.class));
            }
        });
    }

    /** The last known fix, as CidadesChat.local finds it, in latitude and longitude. */
    public static void local(Context c) {
        CidadesChat.local(c);
        // The values are copied once, after CidadesChat.local returns. Later changes to
        // CidadesChat's values do not reach these.
        latitude = CidadesChat.latitude;
        longitude = CidadesChat.longitude;
    }

    /**
     * Announces each new order in status aberto of the store once, under the key Pedidos uses for
     * its own notice (cliente_uid + inicio_hora), so that an order is never announced twice.
     */
    public static void notific(final Context c) {
        // Without a saved store there is no node to read.
        if (Comando.get_str(c, "loja1_index").equals("")) return;
        Firebase.setAndroidContext(c);
        // This is a single read, not a live listener, so orders that arrive later are only seen on
        // the next call.
        new Firebase(Comando.get_str(c, "loja1_index") + "/pedidos_ativos").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot pedido : snapshot.getChildren()) {
                    // String.valueOf turns a missing status into "null", which is skipped like any
                    // other status.
                    if (!"aberto".equals(String.valueOf(pedido.child("status").getValue()))) continue;
                    // A missing cliente_uid or inicio_hora shows up as "null" in the key.
                    String push_id = pedido.child("cliente_uid").getValue() + "" + pedido.child("inicio_hora").getValue();
                    if (Comando.get_str(c, push_id).equals("")) {
                        new Notify(c, "Novo pedido!", "Lojix: pedido de " + pedido.child("nome").getValue(), Principal.class).notificar(1);
                        // Any non-empty value marks the order as announced. These marks are never
                        // cleared here.
                        Comando.set_str(c, push_id, "n");
                    }
                }
            }

            // A failed read is ignored and no notice is shown.
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }
}

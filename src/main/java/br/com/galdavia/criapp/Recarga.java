/*
 * Screen that offers a paid recharge. Its recharge button first scans the signed-in user's boletos
 * for a "recarga1" one still awaiting payment, and opens Pagamento_unico for that one. Only when
 * none is found does recarregar read the price from configuration and open Pagamento_unico for a
 * new payment. Both paths pass the plan "recarga1" and an amount.
 */
package br.com.galdavia.criapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;

import br.com.galdavia.criapp.Pag.Pagamento_unico;

public class Recarga extends Activity {
    /**
     * Static flag set to true whenever this screen is created, for other code to read.
     */
    public static boolean ja_cobrou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recarga);
        Button btFechar = findViewById(R.id.bt_fechar);
        Button btRecarregar = findViewById(R.id.bt_recarregar);

        Recarga.ja_cobrou = true;

        btFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btRecarregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A recharge boleto still waiting for payment is checked instead of generating another
                Firebase.setAndroidContext(Recarga.this);
                // Needs a signed-in user, since getUid is called on the current user directly.
                String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                new Firebase("https://app-database.example/users/" + uid + "/boletos").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot boletos) {
                        for (DataSnapshot boleto : boletos.getChildren()) {
                            String status = "" + boleto.child("status").getValue();
                            // The first boleto whose produto is "recarga1" and whose status is one
                            // of the two waiting values is sent with modo_verificar "sim" and its
                            // key as id; the loop stops there.
                            if ("recarga1".equals(boleto.child("produto").getValue())
                                    && (status.equals("aguardando_pagamento") || status.equals("aguardando_pagamento_ck"))) {
                                Intent it = new Intent(Recarga.this, Pagamento_unico.class);
                                it.putExtra("modo_verificar", "sim");
                                it.putExtra("id", boleto.getKey());
                                // The stored valor is passed as is after parsing it as an int; a
                                // text that is not an integer makes parseInt throw.
                                it.putExtra("amount", Integer.parseInt(boleto.child("valor").getValue().toString()));
                                it.putExtra("lojix_plano_novo", "recarga1");
                                startActivity(it);
                                return;
                            }
                        }
                        // Reached only when no pending recharge boleto was found.
                        recarregar();
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                    }
                });
            }
        });
    }

    /** The recharge is paid through Pagamento_unico, at the price set in the database. */
    private void recarregar() {
        new Firebase("https://app-database.example/config/recargas/recarga1").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                double preco = snapshot.child("preco").getValue(Double.class);
                Intent it = new Intent(Recarga.this, Pagamento_unico.class);
                it.putExtra("modo_verificar", "nao");
                // An empty id with modo_verificar "nao" sets this path apart from the
                // pending-boleto one above.
                it.putExtra("id", "");
                // The price in reais becomes whole cents: 19.9 * 100 gives 1990.0 and rounds to
                // 1990, where a plain cast could cut a result like 1989.999 down to 1989.
                it.putExtra("amount", (int) Math.round(preco * 100));
                it.putExtra("lojix_plano_novo", "recarga1");
                it.putExtra("display", "Recarga: R$ " + Comando.money(preco));
                startActivity(it);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }




}

/*
 * Loads a store's plan limits and its current usage counts from a Firebase database into static
 * fields, and writes updated counters back. The constructor reads the database root once and finds
 * the plan name under lojas/<store>/plano_contratado, using "gratuito" when it is missing or
 * unknown. It copies that plan's limits from config/planos into the limit fields, then calls
 * carregaminhasQdt, which reads the store's counts and shows upgrade messages. All state is
 * static, so every instance and caller shares it; addVendas and addPontos re-read the stored count
 * before writing, while addChat trusts the cached qdtchat.
 */
package br.com.galdavia.criapp;

import android.content.Context;
import android.util.Log;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/**
 * Instancie a classe e chame por exemplo: meuplano.getQdtpontos();
 *
 */

public class PlanoContrato {


    private Context c;
    /**
     * Plan limits, copied from config/planos/<plan> by the constructor; as static longs they read
     * 0 until that read completes.
     */
    public static long produtos;
    /**
     * Current usage of the store, set by carregaminhasQdt and the add methods and read through the
     * static getters.
     */
    public static long qdtprodutos;
    public static long qdtpontos;


    public static long qdtvendas;

    public static long qdtchat;
    public static long qdtnotify;


    public static long pontos;
    public static long preco;
    public static long vendas;
    public static long notify;
    public static long chat;
    public static long fotosprodutos;


    public static long getQdtprodutos() {
        return qdtprodutos;
    }

    public static void setQdtprodutos(long qdtprodutos) {
        PlanoContrato.qdtprodutos = qdtprodutos;
    }

    public static long getQdtpontos() {
        return qdtpontos;
    }

    public static void setQdtpontos(long qdtpontos) {
        PlanoContrato.qdtpontos = qdtpontos;
    }



    public static long getQdtvendas() {
        return qdtvendas;
    }

    public static void setQdtvendas(long qdtvendas) {
        PlanoContrato.qdtvendas = qdtvendas;
    }

    public static long getQdtchat() {
        return qdtchat;
    }

    public static void setQdtchat(long qdtchat) {
        PlanoContrato.qdtchat = qdtchat;
    }

    public static long getQdtnotify() {
        return qdtnotify;
    }

    public static void setQdtnotify(long qdtnotify) {
        PlanoContrato.qdtnotify = qdtnotify;
    }



    /**
     * The database read is asynchronous, so no field is filled when the constructor returns; code
     * reading them right away sees earlier values, or 0 on first use.
     */
    public PlanoContrato(final Context c){

        this.c = c;
        // Has to run before any Firebase reference is created in this context.
        Firebase.setAndroidContext(c);
        new Firebase("https://YOUR_FIREBASE_APP.firebaseio.com/").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // Fallback plan, kept when the lookup below fails.
                String plano = "gratuito";

                try {
                    // Any exception leaves "gratuito" in place, for example a store without
                    // plano_contratado, where getValue() is null and toString() throws.
                    plano = snapshot.child("lojas").child(Comando.get_str(c, "loja1_index_curto")).child("plano_contratado").getValue().toString();
                }
                catch (Exception e){

                }

                // Only these five names are accepted; any other stored name is replaced by
                // "gratuito".
                if(plano.equals("starter") || plano.equals("master") || plano.equals("full") || plano.equals("gratuito") || plano.equals("customizado")) {
                    Log.e("eutag", "Plano localizado: " + plano);
                }
                else{
                    Log.e("eutag", "N\u00e3o foi encontrado o seu plano, foi atribuido ao gratuito");
                    plano = "gratuito";
                }

                // Casting Object to long unboxes a Long, so a missing or non-Long value throws
                // here, outside any try, and the fields after it stay unset.
                produtos = (long) snapshot.child("/config/planos/").child(plano).child("produtos").getValue();

                pontos = (long) snapshot.child("/config/planos/").child(plano).child("pontos").getValue();

                fotosprodutos = (long) snapshot.child("/config/planos/").child(plano).child("fotosprodutos").getValue();

                vendas = (long) snapshot.child("/config/planos/").child(plano).child("vendas").getValue();

                chat = (long) snapshot.child("/config/planos/").child(plano).child("chat").getValue();

                notify = (long) snapshot.child("/config/planos/").child(plano).child("notify").getValue();

                preco = (long) snapshot.child("/config/planos/").child(plano).child("preco").getValue();

                // Runs only after the limits are set, so the comparisons in carregaminhasQdt use
                // this plan's limits.
                carregaminhasQdt(c);

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }

        });



    }




    /**
     * Reads the store's counts under lojas/<store> into the static counters and compares them with
     * the limit fields, which the constructor must have set first.
     */
    public static void carregaminhasQdt(final Context c) {

        Firebase.setAndroidContext(c);
        Firebase ref = new Firebase("https://YOUR_FIREBASE_APP.firebaseio.com/");
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {
                    // The product count is the number of children under produtos, not a stored
                    // number.
                    setQdtprodutos(snapshot.child("lojas").child(Comando.get_str(c,"loja1_index_curto")).child("produtos").getChildrenCount());
                    setQdtpontos((long)snapshot.child("lojas").child(Comando.get_str(c,"loja1_index_curto")).child("pontos").getValue());
                    setQdtvendas((long)snapshot.child("lojas").child(Comando.get_str(c,"loja1_index_curto")).child("vendas").getValue());
                    setQdtchat((long)snapshot.child("lojas").child(Comando.get_str(c,"loja1_index_curto")).child("qdtchat").getValue());


                    Log.e("eutag", "Qdt Produtos: " + getQdtprodutos());

                    // Strict comparison: with a vendas limit of 100, a stored count of 100 shows
                    // nothing and 101 shows the message.
                    if(vendas < getQdtvendas()){
                        Principal.evento(c,"Parab\u00e9ns! Percebemos um crescimento do seu neg\u00f3cio no nosso aplicativo. Sua meta mensal de vendas foi alcan\u00e7ada. Sugerimos um upgrade do seu plano contratado conosco para que possa atender a sua demanda. A equipe Lojix agradece ;)");
                    }

                    // Non-strict comparison: with a produtos limit of 50, the message already
                    // shows at 50 products.
                    if(produtos <= getQdtprodutos()){
                        Principal.evento(c,"Seu banco de dados de produtos ultrapassou o limite do plano contratado. Fa\u00e7a um upgrade do seu plano para cadastrar mais produtos.");
                    }

                } catch (Exception e) {

                    // A failed cast in any read ends the block, so the later counters and both
                    // messages are skipped.
                    e.printStackTrace();

                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });


    }


    /**
     * Re-reads the stored sales count, adds one, writes it back and updates the cached value.
     */
    public static void addVendas(final Context c){

        Firebase.setAndroidContext(c);
        Firebase ref = new Firebase("https://YOUR_FIREBASE_APP.firebaseio.com/");
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // The read and cast sit outside the try, so a missing count throws before the
                // increment.
                setQdtvendas((long)snapshot.child("/lojas/"+Comando.get_str(c,"loja1_index_curto")).child("vendas").getValue());

                try {

                    long loja1_vendas = getQdtvendas() + 1;
                    gravanaloja(c,"vendas",loja1_vendas);
                    setQdtvendas(loja1_vendas);

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });

    }


    /**
     * Subtracts add from the stored points: with 500 stored and add 30, 470 is written and cached.
     */
    public static void addPontos(final Context c, final long add){

        Firebase.setAndroidContext(c);
        Firebase ref = new Firebase("https://YOUR_FIREBASE_APP.firebaseio.com/");
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                setQdtpontos((long)snapshot.child("/lojas/"+Comando.get_str(c,"loja1_index_curto")).child("pontos").getValue());

                try {

                    long loja1_pontos = getQdtpontos() - add;
                    gravanaloja(c,"pontos",loja1_pontos);
                    setQdtpontos(loja1_pontos);

                } catch (Exception e) {

                    e.printStackTrace();

                }
                Log.e("eutag", "Qdt Produtos: " + getQdtprodutos());

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });

    }



    /**
     * Uses the cached qdtchat without a fresh read; if it was never loaded, 0 + 1 = 1 is written.
     */
    public static void addChat(final Context c){

        try {
            long loja1_chat = getQdtchat() + 1;
            gravanaloja(c,"qdtchat",loja1_chat);
            setQdtchat(loja1_chat);
        } catch (Exception e) {

        }

    }



    /**
     * Writes valor to lojas/<store>/<local> with no completion listener, so callers update their
     * cached values before the write is confirmed.
     */
    public static void gravanaloja(Context c, String local, long valor){

        Firebase.setAndroidContext(c);
        Firebase ref = new Firebase("https://YOUR_FIREBASE_APP.firebaseio.com/");
        ref.child("/lojas/"+Comando.get_str(c,"loja1_index_curto")).child(local).setValue(valor);

    }





}

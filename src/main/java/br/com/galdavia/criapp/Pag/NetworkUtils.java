/*
 * Builds a Retrofit client for the payment server and runs two background requests with AsyncTask:
 * CriaPagamento sends a card's buyer data, and CheckaPagamento asks about the card's
 * id_assinatura. Each task makes the HTTP call in doInBackground, then parses the raw string
 * answer as JSON on the main thread and hands the outcome to responde. responde writes it into the
 * shared CreditCard and re-registers the activity as observer before the status changes.
 */
package br.com.galdavia.criapp.Pag;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.util.Observer;

import br.com.galdavia.criapp.CreditCard;
import br.com.galdavia.criapp.PaymentConnection;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Calls to the payment server (PaymentConnection). Its address is the setting pagamento.url
 * (a system property); without it, the server on this machine.
 */
public class NetworkUtils {

    public static String urlServidor() {
        // Read on every call, so a property set before a request changes the server that request
        // uses.
        return System.getProperty("pagamento.url", "http://127.0.0.1:8089/");
    }

    public static PaymentConnection conexao() {
        // Every call builds a new client; with only the scalars converter, calls return the answer
        // body as a plain string.
        return new Retrofit.Builder()
                .baseUrl(urlServidor())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(PaymentConnection.class);
    }

    /**
     * Puts the server's answer in the card: resposta, id and boleto first, with no notice (a notice
     * would make the observer act again on the status the card still has), then the status.
     */
    static void responde(Activity activity, CreditCard cartao, String status, String resposta,
                         String id, String boletoUrl) {
        // Every observer of the card is removed, not only this activity, so nothing hears the
        // setters below.
        cartao.deleteObservers();
        cartao.setResposta(resposta);
        // Null or empty keeps the old value: optString gives "" for a missing key, so an answer
        // without "id" leaves id_assinatura as it was.
        if (id != null && !id.equals("")) cartao.setId_assinatura(id);
        if (boletoUrl != null && !boletoUrl.equals("")) cartao.setBoleto_url(boletoUrl);
        if (activity instanceof Observer) cartao.addObserver((Observer) activity);
        cartao.setStatus(status);
    }

    /** Sends the payment (card when it has a card hash, else boleto); sets the answer's status. */
    public static class CriaPagamento extends AsyncTask<Void, Void, String> {
        private final Activity activity;
        private final CreditCard cartao;
        /**
         * Written on the background thread and read in onPostExecute; stays "" when the request
         * worked but its answer could not be parsed.
         */
        private String erro = "";

        public CriaPagamento(Activity activity, CreditCard cartao) {
            this.activity = activity;
            this.cartao = cartao;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Blocking call on the background thread; Retrofit's body() is null for a non-2xx
                // reply, which then fails the JSON parse below.
                return conexao().sendPayment(cartao.getAmount(), cartao.getCard_hash(), cartao.getName(),
                        cartao.getDocument_number(), cartao.getEmail(), cartao.getAddress_street(),
                        cartao.getAddress_neighborhood(), cartao.getAddress_zipcode(),
                        cartao.getAddress_street_number(), cartao.getPhone_ddd(),
                        cartao.getPhone_number()).execute().body();
            } catch (Exception e) {
                Log.e("eutag", "CriaPagamento", e);
                erro = e.getMessage();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String resposta) {
            try {
                // A null answer, text that is not JSON, or a missing "status" all throw here and
                // end in the catch.
                JSONObject r = new JSONObject(resposta);
                responde(activity, cartao, r.getString("status"), r.optString("resposta"),
                        r.optString("id"), r.optString("boleto_url"));
            } catch (Exception e) {
                responde(activity, cartao, "nao_autorizado",
                        "Servidor de pagamento indisponível. " + erro, null, null);
            }
        }
    }

    /** Asks the state of the boleto id_assinatura: sucesso_ck (paid) or aguardando_pagamento_ck. */
    public static class CheckaPagamento extends AsyncTask<Void, Void, String> {
        private final Activity activity;
        private final CreditCard cartao;

        public CheckaPagamento(Activity activity, CreditCard cartao) {
            this.activity = activity;
            this.cartao = cartao;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                return conexao().checkPayment(cartao.getId_assinatura()).execute().body();
            } catch (Exception e) {
                Log.e("eutag", "CheckaPagamento", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String resposta) {
            try {
                JSONObject r = new JSONObject(resposta);
                String status = r.getString("status");
                // Any other status is ignored; the two kept ones get a "_ck" suffix, so "sucesso"
                // reaches the card as "sucesso_ck", set apart from the statuses CriaPagamento
                // sets.
                if (status.equals("sucesso") || status.equals("aguardando_pagamento")) {
                    responde(activity, cartao, status + "_ck", r.optString("resposta"), null,
                            r.optString("boleto_url"));
                }
            } catch (Exception e) {
                Log.e("eutag", "CheckaPagamento", e);
            }
        }
    }
}

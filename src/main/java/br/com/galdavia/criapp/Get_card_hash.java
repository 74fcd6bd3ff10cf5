package br.com.galdavia.criapp;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import br.com.galdavia.criapp.Pag.NetworkUtils;

/**
 * The card hash: the card fields encrypted with the payment server's public key, so that the
 * card data itself is not sent.
 */
public class Get_card_hash {

    /** Builds the card hash ("keyid_base64"), puts it in the card and sets status card_hash_ok. */
    public static class CriaHash extends AsyncTask<Void, Void, String> {
        private final CreditCard card;

        /** The activity is the caller's; only the card is used. */
        public CriaHash(Activity activity, CreditCard card) {
            this.card = card;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // This runs off the main thread, so the blocking execute() is allowed here. Any
            // failure, including a null card field, is logged and turns into null.
            try {
                JSONObject chave = new JSONObject(NetworkUtils.conexao().cardHashKey().execute().body());
                PublicKey publica = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                        Base64.decode(chave.getString("public_key"), Base64.DEFAULT)));
                String dados = "card_number=" + URLEncoder.encode(card.getCard_number(), "UTF-8")
                        + "&card_holder_name=" + URLEncoder.encode(card.getCard_holder_name(), "UTF-8")
                        + "&card_expiration_date=" + URLEncoder.encode(card.getCard_expiration_date(), "UTF-8")
                        + "&card_cvv=" + URLEncoder.encode(card.getCard_cvv(), "UTF-8");
                // With PKCS#1 padding the plain text may be at most the key size minus 11 bytes
                // (245 bytes for a 2048-bit key). Longer data makes doFinal throw.
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.ENCRYPT_MODE, publica);
                return chave.getString("id") + "_"
                        + Base64.encodeToString(rsa.doFinal(dados.getBytes("UTF-8")), Base64.NO_WRAP);
            } catch (Exception e) {
                Log.e("eutag", "card hash", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String hash) {
            // This runs on the main thread, so the observer is notified there. On failure nothing
            // changes and no notice is sent. The hash is set before the status, so the observer
            // already finds it.
            if (hash != null) {
                card.setCard_hash(hash);
                card.setStatus("card_hash_ok");
            }
        }
    }
}

// Stand-in for the app's payment server (its backend, not reachable here). It answers unpaid:
// - the requests written in the database under pagas/<uid>/upgrade: card (card_hash_ok) refused
//   with status nao_autorizado and the reason in resposta, boleto (dados_boleto_ok)
//   aguardando_pagamento with id_assinatura and boleto_url (kept on the store indexloja, when given,
//   as lojas/<indexloja>/id_assinatura), subscription cancellation (cancelar) cancelado, which
//   also takes that id off the store and puts it back on the gratuito plan;
// - the HTTP calls of PaymentConnection on 127.0.0.1 (a free port, published in the setting
//   pagamento.url that the app reads): the card-hash key, payments (card refused, boleto
//   aguardando_pagamento) and the boleto check (never paid).
// iniciar() starts it; call it again after Firebase.reset(), which drops its database listener.
package servidor;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public final class ServidorPagamento {

    private static HttpServer http;
    private static KeyPair chaves;
    private static int boletos;

    private ServidorPagamento() {
    }

    public static synchronized void iniciar() throws Exception {
        if (http == null) {
            KeyPairGenerator gerador = KeyPairGenerator.getInstance("RSA");
            gerador.initialize(2048);
            chaves = gerador.generateKeyPair();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/package/ctrl/CardHashKey.php", t -> responde(t, json(
                    "id", "1", "public_key",
                    Base64.getEncoder().encodeToString(chaves.getPublic().getEncoded()))));
            http.createContext("/package/ctrl/CtrlPayment.php", t -> {
                Map<String, String> f = formulario(t);
                responde(t, f.containsKey("card_hash") ? cartao(f.get("card_hash")) : boleto());
            });
            http.createContext("/package/ctrl/CtrlCheck.php", t -> responde(t, json(
                    "status", "aguardando_pagamento", "boleto_url", urlBoleto(formulario(t).get("id")))));
            http.createContext("/boleto/", t -> responde(t, "Boleto " + t.getRequestURI().getPath()
                    .substring("/boleto/".length()) + ": aguardando pagamento"));
            http.start();
            System.setProperty("pagamento.url",
                    "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        }
        new Firebase("https://app-database.example/pagas").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot pagas) {
                for (DataSnapshot uid : pagas.getChildren()) {
                    atende(uid.getKey(), uid.child("upgrade"));
                }
            }

            @Override
            public void onCancelled(FirebaseError error) {
            }
        });
    }

    /** Answers one request written in the database; answered requests are left alone. */
    @SuppressWarnings("unchecked")
    private static void atende(String uid, DataSnapshot upgrade) {
        Object status = upgrade.child("status").getValue();
        if (!(upgrade.getValue() instanceof Map) || status == null) {
            return;
        }
        Map<String, Object> r = new HashMap<>((Map<String, Object>) upgrade.getValue());
        Object indexloja = r.get("indexloja");
        Firebase loja = new Firebase("https://app-database.example/lojas/" + indexloja);
        switch (status.toString()) {
            case "card_hash_ok":
                r.put("status", "nao_autorizado");
                r.put("resposta", motivoRecusa((String) r.get("card_hash")));
                break;
            case "dados_boleto_ok":
                String id = novoBoleto();
                r.put("status", "aguardando_pagamento");
                r.put("resposta", "");
                r.put("id_assinatura", id);
                r.put("boleto_url", urlBoleto(id));
                if (indexloja != null) {
                    loja.child("id_assinatura").setValue(id);
                }
                break;
            case "cancelar":
                r.put("status", "cancelado");
                r.put("resposta", "");
                if (indexloja != null) {
                    loja.child("id_assinatura").removeValue();
                    loja.child("plano_contratado").setValue("gratuito");
                }
                break;
            default:
                return;
        }
        new Firebase("https://app-database.example/pagas").child(uid).child("upgrade").setValue(r);
    }

    private static String cartao(String cardHash) {
        return json("status", "nao_autorizado", "resposta", motivoRecusa(cardHash));
    }

    private static synchronized String novoBoleto() {
        return "bol_" + (++boletos);
    }

    private static String boleto() {
        String id = novoBoleto();
        return json("status", "aguardando_pagamento", "resposta", "", "id", id,
                "boleto_url", urlBoleto(id));
    }

    /** The card is opened with the private key; a card that can be read is refused all the same. */
    private static String motivoRecusa(String cardHash) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, chaves.getPrivate());
            String dados = new String(rsa.doFinal(Base64.getDecoder().decode(
                    cardHash.substring(cardHash.indexOf('_') + 1))), StandardCharsets.UTF_8);
            if (!dados.contains("card_number=")) {
                return "card_hash inválido";
            }
            return "Cartão recusado pela operadora (transação não autorizada).";
        } catch (Exception e) {
            return "card_hash inválido";
        }
    }

    private static String urlBoleto(String id) {
        return System.getProperty("pagamento.url") + "boleto/" + id;
    }

    private static Map<String, String> formulario(HttpExchange t) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = t.getRequestBody()) {
            in.transferTo(b);
        }
        Map<String, String> f = new HashMap<>();
        for (String par : b.toString("UTF-8").split("&")) {
            int i = par.indexOf('=');
            if (i > 0) {
                f.put(URLDecoder.decode(par.substring(0, i), "UTF-8"),
                        URLDecoder.decode(par.substring(i + 1), "UTF-8"));
            }
        }
        return f;
    }

    private static void responde(HttpExchange t, String corpo) throws java.io.IOException {
        byte[] bytes = corpo.getBytes(StandardCharsets.UTF_8);
        t.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = t.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String... pares) {
        StringBuilder s = new StringBuilder("{");
        for (int i = 0; i < pares.length; i += 2) {
            s.append(i == 0 ? "" : ",").append('"').append(pares[i]).append("\":\"")
                    .append(pares[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return s.append('}').toString();
    }
}

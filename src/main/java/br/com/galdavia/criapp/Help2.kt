package br.com.galdavia.criapp

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.firebase.client.Firebase
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

/**
 * Service 2, the Beta Tester 3 plan ("betatester3meses", in-app product): shows the price from
 * config/servicos/2 and buys it through Play Billing; a purchase extends servicos_contratados/2
 * of the store.
 */
class Help2 : AppCompatActivity() {

    lateinit var billingClient: BillingClient
    lateinit var purchasesUpdatedListener: PurchasesUpdatedListener
    lateinit var result_productDetails: ProductDetails
    var respostaQueryProduct = 50
    var relatorioFuncPag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help2)

        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (p in purchases) compraRealizada(p, this, billingClient)
            }
        }
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        Firebase.setAndroidContext(this)
        val tvPreco = findViewById<TextView>(R.id.tvPreco)
        findViewById<TextView>(R.id.tvTitulo).text = "Plano Beta Tester 3"
        findViewById<TextView>(R.id.tvDescricao1).text = Html.fromHtml("<b>O que é o Plano Beta Tester 3?</b><br><br>São 3 meses de uso do aplicativo com os mesmos benefícios do plano Lojix PRO, por um preço super reduzido. Este plano é temporário e limitado por número de usuários.<br><br><b>Quanto custa este serviço?</b><br>")
        findViewById<TextView>(R.id.tvDescricao2).text = Html.fromHtml("<br><b>Como adquirir este serviço?</b><br><br>Clique em contratar. A transação é totalmente segura e gerenciada pelo Google Play.")
        findViewById<TextView>(R.id.tvDescricao3).text = ""
        tvPreco.text = "R$ -"
        findViewById<Button>(R.id.btFechar).setOnClickListener { finish() }

        val status = Ref.ObjectRef<String>().apply { element = "" }
        val statusMsg = Ref.ObjectRef<String>().apply { element = "" }
        val atualPreco = Ref.ObjectRef<Double?>()
        val frequenciaPgMeses = Ref.ObjectRef<Int?>()
        // Until the store's contract is read, the service cannot be bought
        val statusCompra = Ref.ObjectRef<String>().apply { element = "" }
        val ctrDataCompra = Ref.ObjectRef<String>()
        val ctrExpira = Ref.ObjectRef<String>()
        val ctrNome = Ref.ObjectRef<String>()
        val ctrPreco = Ref.ObjectRef<Double?>()
        val ctrPurchaseToken = Ref.ObjectRef<String>()
        val ctrStatus = Ref.ObjectRef<String>()

        Firebase("https://app-database.example/config/servicos/2")
            .addValueEventListener(PrecoListener(status, statusMsg, atualPreco, frequenciaPgMeses, tvPreco))
        Firebase(Comando.get_str(this, "loja1_index"))
            .addValueEventListener(ContratoListener(ctrDataCompra, ctrExpira, ctrNome, ctrPreco, ctrPurchaseToken, ctrStatus, statusCompra))

        billingClient.startConnection(BillingSetupListener(this))

        findViewById<Button>(R.id.btAtivar).setOnClickListener(Help2CompraClickListener(this, status, statusCompra))
    }

    override fun onResume() {
        super.onResume()
        if (this::billingClient.isInitialized) {
            // Purchases already made (paid while the screen was away) are delivered here
            val billingClientReserva = Ref.ObjectRef<BillingClient>()
            billingClientReserva.element = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            billingClientReserva.element.startConnection(Help2BillingSetupListener(this, billingClientReserva))
        }
    }

    companion object {
        /** A paid purchase is consumed, then delivered to the store (servicos_contratados/2). */
        @JvmStatic
        fun compraRealizada(p: Purchase, c: Context, billingClient: BillingClient) {
            if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(p.purchaseToken).build()) { billingResult, purchaseToken ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Firebase.setAndroidContext(c)
                        Firebase("https://app-database.example/config/servicos/2").addListenerForSingleValueEvent(
                            EntregarCompraListener(Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), c, purchaseToken))
                    }
                }
            } else if (p.purchaseState == Purchase.PurchaseState.PENDING) {
                Comando.msg_ok(c, "O pagamento está em processamento. Aguarde alguns minutos.")
            }
        }

        /** A date "dd/M/yyyy" as milliseconds (local midnight). */
        @JvmStatic
        fun milliseconds(data: String?): Long = SimpleDateFormat("dd/M/yyyy").parse(data)!!.time
    }
}

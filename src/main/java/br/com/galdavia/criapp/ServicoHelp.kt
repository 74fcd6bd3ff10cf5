package br.com.galdavia.criapp

import android.content.Context
import android.text.Html
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.firebase.client.Firebase
import com.firebase.client.ValueEventListener
import kotlin.jvm.internal.Ref

/**
 * What the in-app service screens Help1 and Help2 share: Help0's layout with the service's texts,
 * the Play Billing client whose paid purchases go to compra, the values their listeners fill, and
 * on resume a second client that delivers the purchases already made.
 */
abstract class ServicoHelp : AppCompatActivity() {

    /**
     * Set only in monta. onResume checks isInitialized, so a screen that never called monta starts
     * no second client.
     */
    lateinit var billingClient: BillingClient
    lateinit var purchasesUpdatedListener: PurchasesUpdatedListener
    var respostaQueryProduct = 50
    var relatorioFuncPag = ""

    // The service's state and price (config/servicos/<n>) and the store's contract of it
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

    /** Delivers a paid purchase of this screen's service to the store. */
    abstract fun compra(p: Purchase)

    /** Listens to the second client: once connected, it asks for the purchases already made. */
    abstract fun conexaoReserva(reserva: Ref.ObjectRef<BillingClient>): BillingClientStateListener

    /** Shows the screen with the service's title and description, builds the billing client; gives the price field. */
    protected fun monta(titulo: String, descricao: String): TextView {
        setContentView(R.layout.activity_help0)
        // Only an OK result with a non-null list delivers purchases. A cancelled or failed
        // purchase flow reaches compra with nothing.
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (p in purchases) compra(p)
            }
        }
        // The listener must be assigned first: novoCliente reads purchasesUpdatedListener, and
        // reading it uninitialized would throw.
        billingClient = novoCliente()

        // Must run before any Firebase reference is used, including those built by the subclass
        // after monta.
        Firebase.setAndroidContext(this)
        findViewById<TextView>(R.id.tvTitulo).text = titulo
        findViewById<TextView>(R.id.tvDescricao1).text = Html.fromHtml(descricao)
        findViewById<TextView>(R.id.tvDescricao2).text = Html.fromHtml("<br><b>Como adquirir este serviço?</b><br><br>Clique em contratar. A transação é totalmente segura e gerenciada pelo Google Play.")
        findViewById<TextView>(R.id.tvDescricao3).text = ""
        findViewById<Button>(R.id.btFechar).setOnClickListener { finish() }
        // The price reads "R$ -" until the caller fills the returned field.
        return findViewById<TextView>(R.id.tvPreco).apply { text = "R$ -" }
    }

    private fun novoCliente() = BillingClient.newBuilder(this)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so a second client is started on every resume,
        // including the first one.
        if (this::billingClient.isInitialized) {
            // Purchases already made (paid while the screen was away) are delivered here
            val billingClientReserva = Ref.ObjectRef<BillingClient>()
            billingClientReserva.element = novoCliente()
            billingClientReserva.element.startConnection(conexaoReserva(billingClientReserva))
        }
    }

    companion object {
        /** A paid purchase is consumed, then entrega reads config/servicos/<servico> and delivers it. */
        fun consome(p: Purchase, c: Context, billingClient: BillingClient, servico: Int, entrega: (String) -> ValueEventListener) {
            // Only PURCHASED is consumed and delivered, PENDING gets a notice, and any other state
            // gets nothing. Delivery waits for the consume to succeed, so a failed consume
            // delivers nothing.
            if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(p.purchaseToken).build()) { billingResult, purchaseToken ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Firebase.setAndroidContext(c)
                        // entrega gets the token from the consume callback, and servico picks the
                        // node: 2 reads config/servicos/2.
                        Firebase("https://app-database.example/config/servicos/$servico").addListenerForSingleValueEvent(entrega(purchaseToken))
                    }
                }
            } else if (p.purchaseState == Purchase.PurchaseState.PENDING) {
                Comando.msg_ok(c, "O pagamento está em processamento. Aguarde alguns minutos.")
            }
        }
    }
}

package br.com.galdavia.criapp

import android.content.Context
import android.os.Bundle
import android.widget.Button
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.firebase.client.Firebase
import kotlin.jvm.internal.Ref

/**
 * Service 2, the Beta Tester 3 plan ("betatester3meses", in-app product): shows the price from
 * config/servicos/2 and buys it through Play Billing; a purchase extends servicos_contratados/2
 * of the store.
 */
class Help2 : ServicoHelp() {

    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var result_productDetails: ProductDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvPreco = monta("Plano Beta Tester 3", "<b>O que é o Plano Beta Tester 3?</b><br><br>São 3 meses de uso do aplicativo com os mesmos benefícios do plano Lojix PRO, por um preço super reduzido. Este plano é temporário e limitado por número de usuários.<br><br><b>Quanto custa este serviço?</b><br>")

        // This is the same live price listener as in Help1, on service 2's config node.
        Firebase("https://app-database.example/config/servicos/2")
            .addValueEventListener(PrecoListener(status, statusMsg, atualPreco, frequenciaPgMeses, tvPreco))
        // This is a live listener on the store node named by the loja1_index preference.
        Firebase(Comando.get_str(this, "loja1_index"))
            .addValueEventListener(ContratoListener(ctrDataCompra, ctrExpira, ctrNome, ctrPreco, ctrPurchaseToken, ctrStatus, statusCompra))

        billingClient.startConnection(BillingSetupListener(this))

        findViewById<Button>(R.id.btAtivar).setOnClickListener(Help2CompraClickListener(this, status, statusCompra))
    }

    /**
     * This delegates to the companion, so delivery needs only a context and a client.
     */
    override fun compra(p: Purchase) = compraRealizada(p, this, billingClient)

    override fun conexaoReserva(reserva: Ref.ObjectRef<BillingClient>) = Help2BillingSetupListener(this, reserva)

    /**
     * milliseconds forwards to Help1, so both screens parse dates with the same lenient
     * "dd/M/yyyy" rules.
     */
    companion object {
        /** A paid purchase is consumed, then delivered to the store (servicos_contratados/2). */
        @JvmStatic
        fun compraRealizada(p: Purchase, c: Context, billingClient: BillingClient) =
            ServicoHelp.consome(p, c, billingClient, 2) { purchaseToken ->
                EntregarCompraListener(Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), c, purchaseToken)
            }

        /** A date "dd/M/yyyy" as milliseconds (local midnight). */
        @JvmStatic
        fun milliseconds(data: String?): Long = Help1.milliseconds(data)
    }
}

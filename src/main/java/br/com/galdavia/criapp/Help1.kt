/*
 * Sells service 1 through Play Billing. The screen built by monta shows a price that stays live
 * from config/servicos/1, next to the store's contract state. Billing connects in the background
 * while the purchase button waits for a click. A finished purchase goes to compraRealizada, which
 * consumes it through ServicoHelp.consome with service number 1.
 */
package br.com.galdavia.criapp

import android.content.Context
import android.os.Bundle
import android.widget.Button
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.firebase.client.Firebase
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

/**
 * Service 1, the virtual business card ("cartaovisitavirtual", in-app product): shows the price
 * from config/servicos/1 and buys it through Play Billing; a purchase extends
 * servicos_contratados/1 of the store.
 */
class Help1 : ServicoHelp() {

    var result_productDetails: ProductDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // monta returns the price view, which is then handed to the price listener below.
        val tvPreco = monta("Cartão de Visita Virtual", "<b>O que é o Cartão de Visita Virtual?</b><br><br>É a divulgação do seu cartão de visita na galeria de até 5 cidades de sua preferência, com o direcionamento direto de clientes para o seu Whatsapp (cadastrado no aplicativo).<br><br><b>Quanto custa este serviço?</b><br>")

        // addValueEventListener fires once with the current data and again on every change, so the
        // price and status follow the config node while the screen lives.
        Firebase("https://app-database.example/config/servicos/1")
            .addValueEventListener(PrecoTextListener(status, statusMsg, atualPreco, frequenciaPgMeses, tvPreco))
        Firebase(Comando.get_str(this, "loja1_index"))
            .addValueEventListener(ContratoStatusListener(ctrDataCompra, ctrExpira, ctrNome, ctrPreco, ctrPurchaseToken, ctrStatus, statusCompra))

        // startConnection returns at once. Readiness is reported later to BillingSetupListener.
        billingClient.startConnection(BillingSetupListener(this))

        findViewById<Button>(R.id.btAtivar).setOnClickListener(Help1OnCreateClickListener(this, status, statusCompra))
    }

    /**
     * Delegates to the companion so the same consume-and-deliver path can run without this
     * activity.
     */
    override fun compra(p: Purchase) = compraRealizada(p, this, billingClient)

    override fun conexaoReserva(reserva: Ref.ObjectRef<BillingClient>) = Help1OnResumeBillingListener(this, reserva)

    /**
     * compraRealizada passes service 1 and builds the delivery listener from the purchase token.
     * milliseconds parses with the default lenient SimpleDateFormat, so out-of-range values roll
     * over (day 32 of month 1 becomes day 1 of month 2). It throws on null or unparseable text.
     */
    companion object {
        /** A paid purchase is consumed, then delivered to the store (servicos_contratados/1). */
        @JvmStatic
        fun compraRealizada(p: Purchase, c: Context, billingClient: BillingClient) =
            ServicoHelp.consome(p, c, billingClient, 1) { purchaseToken ->
                EntregarCompraLojaListener(Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), c, purchaseToken)
            }

        /** A date "dd/M/yyyy" as milliseconds (local midnight). */
        @JvmStatic
        fun milliseconds(data: String?): Long = SimpleDateFormat("dd/M/yyyy").parse(data)!!.time
    }
}

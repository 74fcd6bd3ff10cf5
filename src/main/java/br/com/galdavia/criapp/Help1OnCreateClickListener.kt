/*
 * Handles a click on the buy button. It reads two status strings held in Ref.ObjectRef, so the
 * values that were current when the click happens are used, not those present when the listener
 * was built. From them it shows a warning, asks for confirmation, or calls ativar. ativar picks a
 * message from the response code stored on help1 for the product query. On OK with product details
 * present, it launches the Google Play billing flow for that one product. The confirmation
 * dialog's OK button is handled by OkDialogListener, which is given this listener.
 */
package br.com.galdavia.criapp

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.sdsmdg.tastytoast.TastyToast
import kotlin.jvm.internal.Ref

class Help1OnCreateClickListener(private val help1 : Help1,
                                 private val status: Ref.ObjectRef<String>,
                                 private val statusCompra: Ref.ObjectRef<String>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The unavailable toast appears only when status is "indisponivel" and statusCompra is
        // "nao_disponivel" together; either value alone lets the click go on. The infix `and`
        // evaluates both sides.
        if (!((status.element == "indisponivel") and (statusCompra.element == "nao_disponivel"))) {
            // Any other statusCompra, such as "nao_disponivel" with a different status, makes the
            // click do nothing.
            if ((statusCompra.element == "liberado") || (statusCompra.element == "vigente")) {
                // During an active period the user must first accept that the credit is added
                // after the current expiry date; "liberado" goes straight to ativar.
                if (statusCompra.element == "vigente") {
                    val builder = AlertDialog.Builder(help1)
                    builder.setTitle("Adição de crédito")
                    builder.setMessage("Seu crédito será acrescentado após a data de expiração atual.")
                    builder.setPositiveButton("Ok", OkDialogListener(this))
                    builder.setNegativeButton("Cancelar", CancelDialogListener())
                    val dialog = builder.create()
                    dialog.show()
                } else ativar()
            }
        } else TastyToast.makeText(help1, "Este serviço não está disponível no momento.", TastyToast.LENGTH_LONG, 5)
    }

    fun ativar() {
        // Response codes not listed below, such as USER_CANCELED or ERROR, match no branch and do
        // nothing.
        when (help1.respostaQueryProduct) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> Comando.msg_ok(help1, "Não foi possível iniciar o pagamento do Google Play Store.\n\nCausas possíveis \nVerifique se o seu aplicativo Google Play Store está atualizado.\nCaso já esteja atualizado, limpe dados e cache do aplicativo Google Play Store e tente novamente.")
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> Comando.msg_ok(help1, "O serviço do Google Play não está respondendo.")
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> Comando.msg_ok(help1, "O serviço do Google Play está desconectado.")
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> Comando.msg_ok(help1, "Não foi possível iniciar o pagamento do Google Play Store.\n\nCausas possíveis \nVerifique se o seu aplicativo Google Play Store está atualizado.\nCaso já esteja atualizado, limpe dados e cache do aplicativo Google Play Store e tente novamente.")
            // OK alone is not enough, because result_productDetails can still be null; in that
            // case only the "product not available" toast is shown.
            BillingClient.BillingResponseCode.OK -> if (help1.result_productDetails != null) {
                help1.relatorioFuncPag += " setOnClickListener: result_productDetails.isInitialized"
                // A single ProductDetailsParams entry, so the flow buys exactly one product.
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(help1.result_productDetails)
                        .build()
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                // The purchase outcome arrives through the client's PurchasesUpdatedListener. The
                // BillingResult returned here is discarded.
                help1.billingClient.launchBillingFlow(help1, billingFlowParams)
            } else TastyToast.makeText(help1, "Produto não disponível", TastyToast.LENGTH_LONG, 5)
            // App-specific code for a purchase that could not be started
            50 -> TastyToast.makeText(help1, "Não foi possível iniciar a compra. Tente novamente.", TastyToast.LENGTH_LONG, 3)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Comando.msg_ok(help1, "Você já possui este produto ou serviço.")
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> Comando.msg_ok(help1, "Não foi possível realizar esta solicitação.")
        }
    }
}

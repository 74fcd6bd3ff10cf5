/*
 * This is the click handler for buying on a Help2 screen. It reads two status strings through Ref
 * cells shared with the caller, so it sees their values at click time. Depending on them it shows
 * an error toast, shows a confirmation dialog, or calls ativar directly. ativar turns
 * help.respostaQueryProduct into a user message, and only for OK does it launch the Google Play
 * billing flow with the loaded product details.
 */
package br.com.galdavia.criapp

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.sdsmdg.tastytoast.TastyToast
import kotlin.jvm.internal.Ref

class Help2CompraClickListener(private val help: Help2, private val status: Ref.ObjectRef<String>, private val status_compra: Ref.ObjectRef<String>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The error toast needs both conditions. If status is "indisponivel" but status_compra is
        // "liberado", the click still goes on to the else branch.
        if ((status.element) == "indisponivel" && (status_compra.element == "nao_disponivel")) {
            TastyToast.makeText(help, "Este serviço não está disponível no momento.", TastyToast.LENGTH_LONG, TastyToast.ERROR)
        } else {
            // Any status_compra other than "liberado" or "vigente" makes the click do nothing.
            if ((status_compra.element) == "liberado" || (status_compra.element == "vigente")) {
                // For "vigente" nothing is launched here. OkDialogListener receives this object,
                // and ativar is not private, so the Ok path can reach it.
                if (status_compra.element == "vigente") {
                    val builder = AlertDialog.Builder(help)
                    builder.setTitle("Adição de crédito")
                    builder.setMessage("Seu crédito será acrescentado após a data de expiração atual.")
                    builder.setPositiveButton("Ok", OkDialogListener(this))

                    builder.setNegativeButton("Cancelar", CancelDialogListener)

                    val dialog: AlertDialog = builder.create()
                    dialog.show()

                } else {
                    ativar()
                }
            }
        }

    }

     /**
      * The when has no else branch, so a code not listed here, such as USER_CANCELED or
      * DEVELOPER_ERROR, produces no message at all.
      */
     fun ativar() {
        when (help.respostaQueryProduct) {

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Comando.msg_ok(help, "Não foi possível iniciar o pagamento do Google Play Store.\n" +
                        "\n"+
                        "Causas possíveis \n"+
                        "Verifique se o seu aplicativo Google Play Store está atualizado.\n" +
                        "Caso já esteja atualizado, limpe dados e cache do aplicativo Google Play Store e tente novamente.")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Comando.msg_ok(help, "Você já possui este produto ou serviço.")
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Comando.msg_ok(help, "Não foi possível realizar esta solicitação.")
            }


            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                Comando.msg_ok(help, "O serviço do Google Play está desconectado.")
            }
            BillingClient.BillingResponseCode.OK-> {
                // result_productDetails é lateinit; o getter lança exceção enquanto não foi carregado
                val productDetailsCarregado = try {
                    help.result_productDetails
                    true
                } catch (e: UninitializedPropertyAccessException) {
                    false
                }
                // relatorioFuncPag gets the trace text appended on every click that reaches this
                // point, so it keeps growing with repeated attempts.
                if (productDetailsCarregado) {
                    help.relatorioFuncPag+=" setOnClickListener: result_productDetails.isInitialized"
                    // Only one product goes into the flow: the details stored on help.
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(help.result_productDetails)
                            .build()
                    )
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    // The flow is launched on help's own billingClient with help as the Activity.
                    help.billingClient.launchBillingFlow(help, billingFlowParams)
                } else {
                    TastyToast.makeText(help, "Produto não disponível", TastyToast.LENGTH_LONG, TastyToast.ERROR)
                }
            }

            // This branch and the -3 branch below match raw numeric codes rather than named
            // BillingResponseCode constants.
            50 -> {
                TastyToast.makeText(help, "Não foi possível iniciar a compra. Tente novamente.", 3, TastyToast.ERROR)
            }

            // This shows the same text as the BILLING_UNAVAILABLE branch.
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {

                Comando.msg_ok(help, "Não foi possível iniciar o pagamento do Google Play Store.\n" +
                        "\n"+
                        "Causas possíveis \n"+
                        "Verifique se o seu aplicativo Google Play Store está atualizado.\n" +
                        "Caso já esteja atualizado, limpe dados e cache do aplicativo Google Play Store e tente novamente.")
            }

            -3 -> {
                Comando.msg_ok(help, "O serviço do Google Play não está respondendo.")
            }

        }

    }
}

package br.com.galdavia.criapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.ArrayList

class BillingSetupListener(private val help: Help1) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        help.relatorioFuncPag += " onBillingServiceDisconnected"
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        help.relatorioFuncPag += " startConnection: ${billingResult.responseCode}"
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) { // Conexão com GooglePlay Success
            val result_prod: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val product: QueryProductDetailsParams.Product =
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("cartaovisitavirtual")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            result_prod.add(product)

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(result_prod)
                .build()

            help.billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                help.respostaQueryProduct = billingResult.responseCode
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (productDetail in productDetailsList) {
                        help.result_productDetails = productDetail
                    }
                }
            }
        }
    }
}

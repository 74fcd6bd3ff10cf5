package br.com.galdavia.criapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams

class BillingSetupListener(private val help: Help2) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        help.relatorioFuncPag += " startConnection: ${billingResult.responseCode}"
        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
            val productList = mutableListOf<QueryProductDetailsParams.Product>()
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("betatester3meses")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            help.billingClient.queryProductDetailsAsync(params, object: ProductDetailsResponseListener {
                override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
                    help.respostaQueryProduct = billingResult.responseCode
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        for (pd in productDetailsList) {
                            help.result_productDetails = pd
                        }
                    }
                }
            })
        }
    }

    override fun onBillingServiceDisconnected() {
        help.relatorioFuncPag += " onBillingServiceDisconnected"

    }
}

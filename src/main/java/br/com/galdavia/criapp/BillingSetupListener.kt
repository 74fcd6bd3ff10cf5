/*
 * Picks one of two billing connection callbacks through the constructor overloads, and delegates
 * the whole BillingClientStateListener interface to it. Each callback appends the connection
 * outcome to its screen's relatorioFuncPag. On an OK response it builds a one-product INAPP query
 * and sends it through that screen's billingClient. The async reply stores its response code in
 * respostaQueryProduct and, on OK, stores the returned details in result_productDetails. Help1 and
 * Help2 share this flow and differ only in the product id they query.
 */
package br.com.galdavia.criapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.ArrayList

/** Once billing connects, asks the details of the screen's product: Help1's or Help2's. */
class BillingSetupListener private constructor(alvo: BillingClientStateListener) : BillingClientStateListener by alvo {
    /**
     * The primary constructor is private, so these two overloads are the only ways to build the
     * listener, each wrapping its screen in the matching private callback.
     */
    constructor(help: Help1) : this(BillingSetupHelp1(help))
    constructor(help: Help2) : this(BillingSetupHelp2(help))
}

private class BillingSetupHelp1(private val help: Help1) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        // A disconnection is only logged, and nothing here tries to reconnect.
        help.relatorioFuncPag += " onBillingServiceDisconnected"
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        help.relatorioFuncPag += " startConnection: ${billingResult.responseCode}"
        // Any non-OK code stops here, leaving respostaQueryProduct and result_productDetails
        // untouched.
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

            // The query runs asynchronously, so help's fields are written later from the callback
            // and not before this call returns.
            help.billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                help.respostaQueryProduct = billingResult.responseCode
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // If several details come back, the last one is kept; an empty list leaves the
                    // previous value in place.
                    for (productDetail in productDetailsList) {
                        help.result_productDetails = productDetail
                    }
                }
            }
        }
    }
}

/**
 * Same flow as BillingSetupHelp1, with the reply handler written as an object expression and a
 * different product id.
 */
private class BillingSetupHelp2(private val help: Help2) : BillingClientStateListener {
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
                        // As above, the last item wins and an empty list changes nothing.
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

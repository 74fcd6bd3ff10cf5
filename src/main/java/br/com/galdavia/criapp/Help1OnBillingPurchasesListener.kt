/*
 * Receives the result of a query for owned purchases and sends each purchase to a handler chosen
 * by its product id. Help1OnResumeBillingListener creates it and supplies the activity and billing
 * client that are passed on to those handlers.
 */
package br.com.galdavia.criapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class Help1OnBillingPurchasesListener(private val billingListener: Help1OnResumeBillingListener) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        // Response codes other than OK are ignored, so a failed query produces no action.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchasesList.forEach { purchase: Purchase ->
                    purchase.getProducts().forEach {
                        // Each product id is compared with both ids by exact string equality, so a
                        // purchase holding both products reaches both handlers.
                        if (it == "betatester3meses")
                            Help2.compraRealizada(purchase, billingListener.help1, billingListener.help1.billingClient)
                        if (it == "cartaovisitavirtual")
                            Help1.compraRealizada(purchase, billingListener.help1, billingListener.help1.billingClient)
                    }
                }
            }
        }
    }
}

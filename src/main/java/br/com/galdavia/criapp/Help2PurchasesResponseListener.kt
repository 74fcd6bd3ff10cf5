/*
 * This handles the answer to the in-app purchase query. On OK it walks the purchases, skips any
 * whose state is not PURCHASED, and dispatches each known product id to Help2.compraRealizada or
 * Help1.compraRealizada, passing the Help2 instance and its billingClient. Any other response code
 * leads to no further action.
 */
package br.com.galdavia.criapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class Help2PurchasesResponseListener(private val setupListener: Help2BillingSetupListener) : PurchasesResponseListener{
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchasesList) {
                // Purchases in any state other than PURCHASED, such as PENDING, are not handed on.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                // A purchase can list several product ids. Each matching id calls its own handler,
                // so one purchase holding both ids triggers both calls, and unknown ids are passed
                // over.
                for (id in purchase.products){
                    if (id == "betatester3meses"){
                        Help2.compraRealizada(purchase,setupListener.help, setupListener.help.billingClient)
                    }
                    if (id == "cartaovisitavirtual"){
                        Help1.compraRealizada(purchase, setupListener.help, setupListener.help.billingClient)
                    }

                }

            }
        } else {
            val erro = billingResult.responseCode
        }
    }
}

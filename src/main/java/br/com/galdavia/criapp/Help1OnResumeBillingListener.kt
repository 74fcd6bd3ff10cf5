/*
 * Once the billing client finishes connecting, queries the in-app products already owned and hands
 * the result to a Help1OnBillingPurchasesListener built with this listener.
 */
package br.com.galdavia.criapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.jvm.internal.Ref

class Help1OnResumeBillingListener internal constructor(val help1 : Help1, private val billingClientReserva: Ref.ObjectRef<BillingClient>) : BillingClientStateListener {
    override fun onBillingSetupFinished(p0: BillingResult) {
        // Look up the in-app purchases already made
        billingClientReserva.element.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), Help1OnBillingPurchasesListener(this))
    }
    /**
     * A lost connection is neither retried nor reported here.
     */
    override fun onBillingServiceDisconnected() {}
}

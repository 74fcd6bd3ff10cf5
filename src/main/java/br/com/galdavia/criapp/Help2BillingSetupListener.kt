/*
 * Once the billing connection reports that setup has finished, this asks the BillingClient held in
 * the shared Ref for the user's in-app purchases. The answer goes to
 * Help2PurchasesResponseListener, which reaches the Help2 instance back through this listener.
 */
package br.com.galdavia.criapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.jvm.internal.Ref

class Help2BillingSetupListener(val help: Help2, private val billingClientReserva: Ref.ObjectRef<BillingClient>) :
    BillingClientStateListener {
    /**
     * The query runs whatever code billingResult carries. The client is read from the Ref at that
     * moment, so it is whichever client the Ref holds when setup finishes.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {

        //Recuperar compras
        billingClientReserva.element.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            Help2PurchasesResponseListener(this))


    }

    override fun onBillingServiceDisconnected() {

    }

}

/*
 * Exposes result_productDetails of Help1 and Help2 as mutable property references. Callers can
 * then read and assign the field through a reference object.
 */
package br.com.galdavia.criapp

import com.android.billingclient.api.ProductDetails
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ResultProductDetailsReference(help: Help1) : MutablePropertyReference0Impl(help, Help1::class.java, "result_productDetails", "getResult_productDetails()Lcom/android/billingclient/api/ProductDetails;", 0) {
    override fun get() = (receiver as Help1).result_productDetails
    override fun set(value: Any?) {
        (receiver as Help1).result_productDetails = value as ProductDetails?
    }
}

val Help2.resultProductDetailsReference get() = ::result_productDetails

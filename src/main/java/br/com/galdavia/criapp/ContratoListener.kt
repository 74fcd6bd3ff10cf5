/*
 * Reads the contract stored under servicos_contratados/2 into caller-supplied Ref boxes and
 * decides whether it may be bought again, writing "liberado" or "vigente" to statusCompra. The
 * caller owns the boxes and sees the results only after onDataChange has run, because the listener
 * fills them asynchronously.
 */
package br.com.galdavia.criapp

import com.firebase.client.DataSnapshot
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

class ContratoListener(ctrDataCompra: Ref.ObjectRef<String>, ctrExpira: Ref.ObjectRef<String>, ctrNome: Ref.ObjectRef<String>, ctrPreco: Ref.ObjectRef<Double?>, ctrPurchaseToken: Ref.ObjectRef<String>, ctrStatus: Ref.ObjectRef<String>, statusCompra: Ref.ObjectRef<String>) : ValueEventListener{
    val ctrDataCompra = ctrDataCompra
    val ctrExpira = ctrExpira
    val ctrNome = ctrNome
    val ctrPreco = ctrPreco
    val ctrPurchaseToken = ctrPurchaseToken
    val ctrStatus = ctrStatus
    val statusCompra = statusCompra

    /**
     * Cancellation leaves every box unchanged, so the caller keeps whatever values it set before
     * registering.
     */
    override fun onCancelled(p0: FirebaseError?) {

    }

    override fun onDataChange(snapshot: DataSnapshot?) {
        // A null snapshot throws here; with no contract node only statusCompra is set and the
        // other boxes keep their earlier values.
        if (snapshot!!.child("servicos_contratados").child("2").exists()) {
            // A missing field arrives as the string "null", because toString is called on a null
            // value.
            ctrDataCompra.element = snapshot.child("servicos_contratados").child("2").child("data_compra").value.toString()
            ctrExpira.element = snapshot.child("servicos_contratados").child("2").child("expira").value.toString()
            ctrNome.element = snapshot.child("servicos_contratados").child("2").child("nome").value.toString()
            ctrPreco.element = snapshot.child("servicos_contratados").child("2").child("preco").getValue(Double::class.java)
            ctrPurchaseToken.element = snapshot.child("servicos_contratados").child("2").child("purchaseToken")?.value.toString()
            ctrStatus.element = snapshot.child("servicos_contratados").child("2").child("status").value.toString()

            val sdf = SimpleDateFormat("dd/M/yyyy")
            val currentDate = sdf.format(Date())
            var milliseconds: Long = Help2.milliseconds(ctrExpira.element)
            var current = Help2.milliseconds(currentDate)


            // An expired contract can be bought again
            if (current > milliseconds) {
                statusCompra.element = "liberado"
            } else {
                statusCompra.element = "vigente"
            }
        } else {
            statusCompra.element = "liberado"
        }

    }
}

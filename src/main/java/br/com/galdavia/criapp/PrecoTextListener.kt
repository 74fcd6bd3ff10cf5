/*
 * Fills the caller's Ref holders with the offer's status, msg, preco and frequencia_pg_meses from
 * a Firebase snapshot, then shows the price in tvPreco.
 */
package br.com.galdavia.criapp

import android.widget.TextView
import com.firebase.client.DataSnapshot
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import kotlin.jvm.internal.Ref

class PrecoTextListener(
    private val status: Ref.ObjectRef<String>,
    private val status_msg: Ref.ObjectRef<String>,
    private val atual_preco: Ref.ObjectRef<Double?>,
    private val frequencia_pg_meses: Ref.ObjectRef<Int?>,
    private val tvPreco: TextView
) : ValueEventListener {

    override fun onCancelled(p0: FirebaseError) {}

    override fun onDataChange(p0: DataSnapshot?) {
        status.element = p0?.child("status")?.value.toString()
        status_msg.element = p0?.child("msg")?.value.toString()
        atual_preco.element = p0?.child("preco")?.getValue(Double::class.javaPrimitiveType)
        frequencia_pg_meses.element =
            p0?.child("frequencia_pg_meses")?.getValue(Int::class.javaPrimitiveType)

        // A null preco makes the let yield null, so the label reads "R$ null".
        tvPreco.text = "R$ ${atual_preco.element?.let { Comando.money(it) }}"
    }
}

/*
 * Copies status, message, price and billing period from a pricing snapshot into caller-owned Ref
 * boxes, then shows the price in a TextView, formatted by Comando.money and prefixed with "R$ ".
 */
package br.com.galdavia.criapp

import android.widget.TextView
import com.firebase.client.DataSnapshot
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import kotlin.jvm.internal.Ref

class PrecoListener(status: Ref.ObjectRef<String>, statusMsg: Ref.ObjectRef<String>, atualPreco: Ref.ObjectRef<Double?>, frequenciaPgMeses: Ref.ObjectRef<Int?>, tvPreco: TextView) : ValueEventListener {
    val status = status
    val statusMsg = statusMsg
    val atualPreco = atualPreco
    val frequenciaPgMeses = frequenciaPgMeses
    val tvPreco = tvPreco
    /**
     * Cancellation leaves the boxes and the TextView unchanged.
     */
    override fun onCancelled(p0: FirebaseError?) {

    }

    override fun onDataChange(p0: DataSnapshot?) {
        status.element = p0?.child("status")?.getValue().toString()
        statusMsg.element = p0?.child("msg")?.getValue().toString()

        atualPreco.element = p0?.child("preco")?.getValue(Double::class.java)

        frequenciaPgMeses.element = p0?.child("frequencia_pg_meses")?.getValue(Int::class.java)

        // With no price the let block is skipped and stringPreco stays null.
        val stringPreco = atualPreco.element?.let { Comando.money(it) }
        tvPreco.text = "R$ ${stringPreco}"
    }

}

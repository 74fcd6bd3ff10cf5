/*
 * Reads contract entry 1 under servicos_contratados from a Firebase snapshot and reports through
 * the caller's shared Ref holders. When the entry exists, it copies the entry's fields into those
 * holders. It then compares expira with today, both converted by Help1.milliseconds, and sets
 * status_compra to vigente or liberado. With no entry, status_compra is liberado. A cancelled read
 * is ignored, so the holders keep their prior values.
 */
package br.com.galdavia.criapp

import com.firebase.client.DataSnapshot
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

class ContratoStatusListener(
    private val ctr_data_compra: Ref.ObjectRef<String>,
    private val ctr_expira: Ref.ObjectRef<String>,
    private val ctr_nome: Ref.ObjectRef<String>,
    private val ctr_preco: Ref.ObjectRef<Double?>,
    private val ctr_purchaseToken: Ref.ObjectRef<String>,
    private val ctr_status: Ref.ObjectRef<String>,
    private val status_compra: Ref.ObjectRef<String>
) : ValueEventListener {
    override fun onCancelled(p0: FirebaseError) {}

    override fun onDataChange(snapshot: DataSnapshot?) {
        // The !! throws on a null snapshot, so a null snapshot never reaches the else branch.
        if (snapshot?.child("servicos_contratados")?.child("1")!!.exists()) {
            ctr_data_compra.element =
                snapshot?.child("servicos_contratados")?.child("1")?.child("data_compra")?.value.toString()
            ctr_expira.element =
                snapshot?.child("servicos_contratados")?.child("1")?.child("expira")?.value.toString()
            ctr_nome.element =
                snapshot?.child("servicos_contratados")?.child("1")?.child("nome")?.value.toString()
            // preco stays a nullable Double, while the other fields go through toString, so a
            // missing child becomes the text "null".
            ctr_preco.element =
                snapshot?.child("servicos_contratados")?.child("1")?.child("preco")?.getValue(Double::class.javaPrimitiveType)
            ctr_purchaseToken.element =
                snapshot?.child("servicos_contratados")?.child("1")?.child("purchaseToken")?.value.toString()
            ctr_status.element =
                snapshot?.child("servicos_contratados")?.child("1")?.child("status")?.value.toString()

            // This is the same pattern used when expira is written at purchase, so both dates are
            // read alike.
            val dataFormat = "dd/M/yyyy"
            val dataAtual = SimpleDateFormat(dataFormat).format(Date())

            val comprouMilliseconds: Long = Help1.milliseconds(ctr_expira.element)
            val atualMilliseconds: Long = Help1.milliseconds(dataAtual)

            // The comparison is strict, so today equal to expira still gives vigente and only the
            // following day gives liberado.
            if (atualMilliseconds > comprouMilliseconds) {
                status_compra.element = "liberado"
            } else {
                status_compra.element = "vigente"
            }
        } else {
            status_compra.element = "liberado"
        }
    }
}

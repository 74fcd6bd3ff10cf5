/*
 * Records a store purchase in Firebase using two reads. The outer listener copies the offer's
 * status, msg, preco and frequencia_pg_meses into the caller's Ref holders, then starts a
 * single-value read at the location from loja1_index. The inner listener then writes contract
 * entry 1 under servicos_contratados. It creates the entry when absent, restarts the term from
 * today when the stored expira has passed, or extends the term from the old expira while still
 * current. Every branch logs the token under a timestamp key and writes status ativado last, with
 * a completion listener specific to that branch.
 */
package br.com.galdavia.criapp

import android.content.Context
import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class EntregarCompraLojaListener(
    private val status: Ref.ObjectRef<String>,
    private val status_msg: Ref.ObjectRef<String>,
    private val atual_preco: Ref.ObjectRef<Double?>,
    private val frequencia_pg_meses: Ref.ObjectRef<Int?>,
    private val c: Context,
    private val purchaseToken: String
) : ValueEventListener {

    /**
     * A cancelled offer read is ignored, so no contract data is written.
     */
    override fun onCancelled(p0: FirebaseError) {}

    override fun onDataChange(p0: DataSnapshot?) {
        status.element = p0?.child("status")?.value.toString()
        status_msg.element = p0?.child("msg")?.value.toString()
        atual_preco.element = p0?.child("preco")?.getValue(Double::class.javaPrimitiveType)
        frequencia_pg_meses.element =
            p0?.child("frequencia_pg_meses")?.getValue(Int::class.javaPrimitiveType)

        // The same reference is read by queryListener and then written by it.
        val firebase = Firebase(Comando.get_str(c, "loja1_index"))

        val queryListener = object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot?) {
                val nomeId = "1"
                // This timestamp keys each token_compra record, so purchases in different seconds
                // get separate records, while two in the same second overwrite one record.
                val dataFormat = "yyyy-M-dd HH:mm:ss"
                val dataAtual = SimpleDateFormat(dataFormat).format(Date())

                // Se ainda não tem servicos_contratados, cria
                if (!p0!!.child("servicos_contratados").child(nomeId).exists()) {
                    val dataFormat = "dd/M/yyyy"
                    val dataCompra = SimpleDateFormat(dataFormat).format(Date())

                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    // The term comes from the offer, and a null frequencia_pg_meses throws.
                    // Calendar clamps the day, so day 31 plus one month lands on the last day of a
                    // shorter month.
                    calendar.add(Calendar.MONTH, frequencia_pg_meses.element!!)

                    val expira = SimpleDateFormat(dataFormat).format(calendar.time)

                    // Each field is a separate setValue call rather than one combined write.
                    firebase.child("servicos_contratados").child(nomeId)
                        .child("data_compra").setValue(dataCompra)
                    firebase.child("servicos_contratados").child(nomeId)
                        .child("expira").setValue(expira)
                    firebase.child("servicos_contratados").child(nomeId)
                        .child("nome").setValue("cartaovisitavirtual")
                    firebase.child("servicos_contratados").child(nomeId)
                        .child("preco").setValue(atual_preco.element)
                    firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                        .child(dataAtual)
                        .child("purchaseToken").setValue(purchaseToken)
                    firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                        .child(dataAtual)
                        .child("hora_compra").setValue(dataAtual)
                    firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                        .child(dataAtual)
                        .child("valor").setValue(atual_preco.element)
                    // status is written last and is the only write here that carries a completion
                    // listener.
                    firebase.child("servicos_contratados").child(nomeId)
                        .child("status").setValue(
                            "ativado",
                            AtivadoCompletionListener1(c)
                        )
                } else {
                    // se já possui serviço cadastrado
                    val servicos_contratados = p0.child("servicos_contratados")

                    // If expira is absent, dataComprouString is null and goes to
                    // Help1.milliseconds unchanged.
                    val dataComprouVehicle = servicos_contratados?.child(nomeId)?.child("expira")
                    val dataComprouString =
                        dataComprouVehicle!!.getValue(String::class.java)

                    val dataFormat = "dd/M/yyyy"
                    val currentDate = SimpleDateFormat(dataFormat).format(Date())

                    val comprouMilliseconds = Help1.milliseconds(dataComprouString)
                    val atualMilliseconds = Help1.milliseconds(currentDate)

                    // The term has expired, so the new one starts today. data_compra is not
                    // rewritten in this branch or the next, so it keeps the first purchase date.
                    if (atualMilliseconds > comprouMilliseconds) {
                        val calendar = Calendar.getInstance()
                        calendar.time = Date()
                        calendar.add(Calendar.MONTH, frequencia_pg_meses.element!!)

                        val expira = SimpleDateFormat(dataFormat).format(calendar.time)

                        firebase.child("servicos_contratados").child(nomeId)
                            .child("expira").setValue(expira)
                        firebase.child("servicos_contratados").child(nomeId)
                            .child("nome").setValue("cartaovisitavirtual")
                        firebase.child("servicos_contratados").child(nomeId)
                            .child("preco").setValue(atual_preco.element)
                        firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                            .child(dataAtual)
                            .child("purchaseToken").setValue(purchaseToken)
                        firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                            .child(dataAtual)
                            .child("hora_compra").setValue(dataAtual)
                        firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                            .child(dataAtual)
                            .child("valor").setValue(atual_preco.element)
                        // This branch reports through AtivadoCompletionListener2, so the
                        // caller-side handling can differ per case.
                        firebase.child("servicos_contratados").child(nomeId)
                            .child("status").setValue(
                                "ativado",
                                AtivadoCompletionListener2(c)
                            )
                    } else {
                        // soma à data anterior

                        val dataFormat = "dd/M/yyyy"
                        // This branch also covers the expiry day itself, because the test above is
                        // strict. Remaining days carry over: expira three days away plus 1 month
                        // gives one month and three days from now. parse throws ParseException if
                        // the stored text does not match the pattern.
                        val dataAnterior = SimpleDateFormat(dataFormat).parse(dataComprouString)

                        val calendar = Calendar.getInstance()
                        calendar.time = dataAnterior
                        calendar.add(Calendar.MONTH, frequencia_pg_meses.element!!)

                        val expira = SimpleDateFormat(dataFormat).format(calendar.time)

                        firebase.child("servicos_contratados").child(nomeId)
                            .child("expira").setValue(expira)
                        firebase.child("servicos_contratados").child(nomeId)
                            .child("nome").setValue("cartaovisitavirtual")
                        firebase.child("servicos_contratados").child(nomeId)
                            .child("preco").setValue(atual_preco.element)
                        firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                            .child(dataAtual)
                            .child("purchaseToken").setValue(purchaseToken)
                        firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                            .child(dataAtual)
                            .child("hora_compra").setValue(dataAtual)
                        firebase.child("servicos_contratados").child(nomeId).child("token_compra")
                            .child(dataAtual)
                            .child("valor").setValue(atual_preco.element)
                        firebase.child("servicos_contratados").child(nomeId)
                            .child("status").setValue(
                                "ativado",
                                AtivadoCompletionListener3(c)
                            )
                    }
                }
            }

            override fun onCancelled(firebaseError: FirebaseError) {}
        }
        // queryListener runs once and does not fire again after its own writes change the data.
        firebase.addListenerForSingleValueEvent(queryListener)
    }
}

/*
 * Records a purchase in two reads. It first copies status, message, price and billing period from
 * the received snapshot into shared Ref boxes, then reads the store node once and writes the
 * contract under servicos_contratados/2. Three cases set the new expiry, each adding
 * frequenciaPgMeses months: with no contract it counts from today, with an expired one it restarts
 * from today, and with a current one it extends the stored expiry. Every case also logs the
 * purchase token under token_compra and finally sets status to "ativado", whose completion shows a
 * toast.
 */
package br.com.galdavia.criapp

import android.content.Context
import android.widget.Toast
import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The Context serves both the store lookup through Comando.get_str and the toasts shown when the
 * final write completes.
 */
class EntregarCompraListener(status: Ref.ObjectRef<String>, statusMsg: Ref.ObjectRef<String>, atualPreco: Ref.ObjectRef<Double?>, frequenciaPgMeses: Ref.ObjectRef<Int?>, c: Context, purchaseToken: String) : ValueEventListener {
    val status = status
    val statusMsg = statusMsg
    val atualPreco = atualPreco
    val frequenciaPgMeses = frequenciaPgMeses
    val c = c
    val purchaseToken = purchaseToken

    /**
     * Errors on the pricing read are dropped, so the boxes and the contract stay untouched.
     */
    override fun onCancelled(p0: FirebaseError?) {

    }

    override fun onDataChange(p0: DataSnapshot?) {
        // Missing fields become the string "null" for status and msg, and null for the two numeric
        // boxes.
        status.element = p0?.child("status")?.getValue().toString()
        statusMsg.element = p0?.child("msg")?.getValue().toString()
        atualPreco.element = p0?.child("preco")?.getValue(Double::class.java)
        // Every branch below unwraps this with !!, so a snapshot without frequencia_pg_meses makes
        // the renewal throw before any contract field is written.
        frequenciaPgMeses.element = p0?.child("frequencia_pg_meses")?.getValue(Int::class.java)
        val firebase = Firebase(Comando.get_str(c, "loja1_index"))
        // A single-value read fetches the store node once, so later changes to it do not run the
        // renewal again.
        firebase.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot?) {
                // This timestamp also serves as the key under token_compra; two purchases within
                // the same second share a key, and the second overwrites the first's entry.
                val hora_compra = SimpleDateFormat("yyyy-M-dd HH:mm:ss").format(Date())
                if (!p0!!.child("servicos_contratados").child("2").exists()) {
                    // First purchase: the contract starts today
                    val sdf = SimpleDateFormat("dd/M/yyyy")
                    val currentDate = sdf.format(Date())
                    val calendar = java.util.Calendar.getInstance()
                    calendar.setTime(Date())
                    // Calendar.add rolls the year over as needed: month 11 plus 3 gives month 2 of
                    // the next year, and a day past the end of the target month is moved back to
                    // that month's last day.
                    calendar.add(Calendar.MONTH, frequenciaPgMeses.element!!)
                    var expira = sdf.format(calendar.getTime())
                    firebase.child("servicos_contratados").child("2").child("data_compra").setValue(currentDate)
                    firebase.child("servicos_contratados").child("2").child("expira").setValue(expira)
                    firebase.child("servicos_contratados").child("2").child("nome").setValue("betatester3")
                    firebase.child("servicos_contratados").child("2").child("preco").setValue(atualPreco.element)
                    firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("purchaseToken").setValue(purchaseToken)
                    firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("hora_compra").setValue(hora_compra)
                    firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("valor").setValue(atualPreco.element)
                    // Only this last write has a completion listener, so the toast reports the
                    // status write alone, not the field writes before it.
                    firebase.child("servicos_contratados").child("2").child("status").setValue("ativado", object : Firebase.CompletionListener {
                        override fun onComplete(firebaseError: FirebaseError?, firebase: Firebase?) {
                            if (firebaseError != null)
                                Toast.makeText(c, "Não foi possível marcar o status como ativado: ${firebaseError.message}", Toast.LENGTH_LONG).show()
                            else
                                Toast.makeText(c, "Licença renovada com sucesso.", Toast.LENGTH_LONG).show()
                        }
                    }
                    )
                } else {
                    // The !! throws if a contract exists without a string in expira.
                    var expira_valor: String = p0.child("servicos_contratados").child("2").child("expira").getValue(String::class.java)!!
                    val currentDateL = SimpleDateFormat("dd/M/yyyy").format(Date())
                    var milliseconds: Long = Help2.milliseconds(expira_valor)
                    // Both dates use the dd/M/yyyy layout; on the expiry day itself this test is
                    // false, so the renewal extends the stored expiry instead of restarting from
                    // today.
                    if (Help2.milliseconds(currentDateL) > milliseconds) {
                        // Already expired: renew counting from today
                        val sdf = SimpleDateFormat("dd/M/yyyy")
                        val calendar = java.util.Calendar.getInstance()
                        calendar.setTime(Date())
                        calendar.add(Calendar.MONTH, frequenciaPgMeses.element!!)
                        var expira = sdf.format(calendar.getTime())
                        // Renewals leave data_compra as first written, so it keeps the day of the
                        // first purchase.
                        firebase.child("servicos_contratados").child("2").child("expira").setValue(expira)
                        firebase.child("servicos_contratados").child("2").child("nome").setValue("betatester3")
                        firebase.child("servicos_contratados").child("2").child("preco").setValue(atualPreco.element)
                        firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("purchaseToken").setValue(purchaseToken)
                        firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("hora_compra").setValue(hora_compra)
                        firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("valor").setValue(atualPreco.element)
                        firebase.child("servicos_contratados").child("2").child("status").setValue("ativado", object : Firebase.CompletionListener {
                            override fun onComplete(firebaseError: FirebaseError?, firebase: Firebase?) {
                                if (firebaseError != null)
                                    Toast.makeText(c, "Não foi possível marcar o status como ativado: ${firebaseError.message}", Toast.LENGTH_LONG).show()
                                else
                                    Toast.makeText(c, "Licença renovada com sucesso.", Toast.LENGTH_LONG).show()
                            }
                        }
                        )
                    } else {
                        // Still valid: extend from the current expiry date
                        val sdf = SimpleDateFormat("dd/M/yyyy")
                        // The parse uses the same dd/M/yyyy pattern the expiry was written with; a
                        // stored value in another layout makes parse throw ParseException.
                        var date = sdf.parse(expira_valor)
                        val calendar = java.util.Calendar.getInstance()
                        calendar.setTime(date!!)
                        // Extending from the old expiry keeps the remaining paid time: an expiry
                        // in month 5 with a one-month period moves to month 6, whatever today's
                        // date is.
                        calendar.add(Calendar.MONTH, frequenciaPgMeses.element!!)
                        var expira = sdf.format(calendar.getTime())
                        firebase.child("servicos_contratados").child("2").child("expira").setValue(expira)
                        firebase.child("servicos_contratados").child("2").child("nome").setValue("betatester3")
                        firebase.child("servicos_contratados").child("2").child("preco").setValue(atualPreco.element)
                        firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("purchaseToken").setValue(purchaseToken)
                        firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("hora_compra").setValue(hora_compra)
                        firebase.child("servicos_contratados").child("2").child("token_compra").child(hora_compra).child("valor").setValue(atualPreco.element)
                        firebase.child("servicos_contratados").child("2").child("status").setValue("ativado", object : Firebase.CompletionListener {
                            override fun onComplete(firebaseError: FirebaseError?, firebase: Firebase?) {
                                if (firebaseError != null)
                                    Toast.makeText(c, "Não foi possível marcar o status como ativado: ${firebaseError.message}", Toast.LENGTH_LONG).show()
                                else
                                    Toast.makeText(c, "Licença renovada com sucesso.", Toast.LENGTH_LONG).show()
                            }
                        }
                        )
                    }
                }

            }

            // A failed or cancelled store read ends silently, with no contract field written and
            // no toast.
            override fun onCancelled(p0: FirebaseError?) {
            }
        })
    }}

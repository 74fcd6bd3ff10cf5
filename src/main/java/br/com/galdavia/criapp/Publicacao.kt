/*
 * Lets a store owner publish or withdraw their store in a shared Firebase index by flipping a
 * switch. onCreate attaches two live listeners to the lojas node. One sets the switch from whether
 * the owner's index entry exists. The other keeps the store's public fields in local variables
 * that the switch handler captures. Turning the switch on reads the contracted-service status once
 * and, only for "ativado" or "pre_ativado", calls grava_dados_indice to copy those fields into the
 * index entry; turning it off deletes that entry, and the buttons leave for the store form or the
 * services screen.
 */
package br.com.galdavia.criapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.sdsmdg.tastytoast.TastyToast

class Publicacao : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publicacao)

        val swPublicacao = findViewById<Switch>(R.id.swPublicacao)
        val btFechar = findViewById<Button>(R.id.btFechar)
        val btVoltar = findViewById<ImageButton>(R.id.btVoltar)
        val btAtivarServ = findViewById<Button>(R.id.btAtivarServ)
        var ctx: Context = this

        // The legacy client needs the Android context set before the Firebase references below are
        // built.
        com.firebase.client.Firebase.setAndroidContext(ctx)
        val firebaseAuth = FirebaseAuth.getInstance()
        val currentUser: FirebaseUser? = firebaseAuth!!.getCurrentUser()

        //usado para localizar o registro da loja no indice de lojas
        val st_ref = Firebase("https://your-project-id.firebaseio.com/lojas")
        val st_ref2 = Firebase("https://your-project-id.firebaseio.com/lojas")

        // Index key: the stored loja1_index_curto with the user's uid replaced by the literal
        // "indice", case-sensitive. For uid "u1", a stored "a/u1" gives "a/indice", and the
        // owner's entry then sits at a/indice/LOJA-u1.
        var indice     = Comando.get_str(ctx,"loja1_index_curto").replace(currentUser!!.uid,"indice",false)
        var loja_nome  = ""
        var descri_publica  = ""
        var url     = ""
        var pontos   : Long? = 0
        var bairro  = ""
        var lat     : Double? = 0.0
        // These defaults stay until the second listener delivers data. longi copies lat, so it
        // gets the Double? type and also starts at 0.0.
        var longi   = lat
        var wzap    = ""
        var ramo    = ""

        //tratamento de pesquisa no firebase usar a funcao addListener ou seja se torna assincrona a leitura e
        //temos que tratar o resultado dentro da funcao
        st_ref.addValueEventListener(object : com.firebase.client.ValueEventListener {
            // Runs on every change under lojas, so the switch follows the entry's existence. A
            // setChecked that changes the state also calls the switch listener below, so an
            // existing entry turning the switch on runs the status check again.
            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                val ds = dataSnapshot?.child(indice)
                val ds2 = ds?.child("LOJA-"+currentUser.uid)

                swPublicacao.setChecked(ds2!!.exists())
            }
            override fun onCancelled(p0: FirebaseError?) {
            }
        })
        //pega dados gerais
        st_ref2.addValueEventListener(object : com.firebase.client.ValueEventListener {
            // Reads the unmodified loja1_index_curto, so these fields come from the store's own
            // record rather than the index entry. value.toString() turns a missing child into the
            // text "null".
            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                var loja1_index_curto   = Comando.get_str(this@Publicacao,"loja1_index_curto")
                loja_nome               = dataSnapshot?.child(loja1_index_curto)?.child("loja_nome")?.value.toString()
                descri_publica          = dataSnapshot?.child(loja1_index_curto)?.child("descricao_publica")?.value.toString()
                url                     = dataSnapshot?.child(loja1_index_curto)?.child("imgloja/im0")?.value.toString()
                pontos                  = dataSnapshot?.child(loja1_index_curto)?.child("pontos")?.getValue(Long::class.java)
                bairro                  = dataSnapshot?.child(loja1_index_curto)?.child("local_bairro")?.value.toString()
                lat                     = dataSnapshot?.child(loja1_index_curto)?.child("local_latitude")?.getValue(Double::class.java)
                longi                   = dataSnapshot?.child(loja1_index_curto)?.child("local_longitude")?.getValue(Double::class.java)
                wzap                    = dataSnapshot?.child(loja1_index_curto)?.child("wzap")?.value.toString()
                ramo                    = dataSnapshot?.child(loja1_index_curto)?.child("ramo")?.value.toString()
            }
            override fun onCancelled(p0: FirebaseError?) {
            }
        })

        // The setChecked(false) calls in the branches below come back through this listener with
        // publica false, which removes the entry at caminho.
        swPublicacao.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, publica: Boolean) {
                val refLojas = com.firebase.client.Firebase("https://your-project-id.firebaseio.com/lojas")
                // Same path that the first listener tests for existence and that
                // grava_dados_indice writes under.
                val caminho = indice+"/"+"LOJA-"+currentUser.uid
                if (publica) {

                    //verifica no gerenciador de servicos a situacao do servico contratado
                    val ref_servicos_contratados = Firebase(Comando.get_str(this@Publicacao, "loja1_index"))
                    ref_servicos_contratados.addListenerForSingleValueEvent(object : com.firebase.client.ValueEventListener{
                        override fun onDataChange(p0: DataSnapshot?) {

                            // Contracted-service slot "0" is checked first. An empty or missing
                            // status becomes "nao_contratado".
                            var status_serv = p0?.child("servicos_contratados")?.child("0")?.child("status")?.getValue(String::class.java)
                            if (status_serv.isNullOrEmpty()) {status_serv = "nao_contratado"}
                            // Slot "2" is read only when slot "0" is neither "pre_ativado" nor
                            // "ativado". With slot 0 "vencido" and slot 2 "ativado" the store is
                            // published. With slot 0 "ativado", slot 2 is never read.
                            if (!(status_serv == "pre_ativado") and !(status_serv == "ativado"))
                            {
                                status_serv = p0?.child("servicos_contratados")?.child("2")?.child("status")?.getValue(String::class.java)
                            }
                            // Only the two active statuses write the entry. Every other status
                            // turns the switch back off and shows a message.
                            when (status_serv) {
                                "ativado" -> {grava_dados_indice(caminho, loja_nome, descri_publica, url, pontos!!, bairro, lat!!, longi!!,currentUser.uid,wzap,ramo)}
                                "pre_ativado" -> {grava_dados_indice(caminho, loja_nome, descri_publica, url, pontos!!, bairro, lat!!, longi!!, currentUser.uid, wzap, ramo)}
                                "aguardando_pagamento" -> {swPublicacao.setChecked(false); TastyToast.makeText(this@Publicacao,"Ainda não foi reconhecido o pagamento deste serviço ou o mesmo está vencido. Caso já tenha sido feito o pagamento ou acha que esta mensagem pode ser um erro, entre em contato com o suporte e envie o comprovante de pagamento.",1,2)}
                                "nao_contratado"     -> {swPublicacao.setChecked(false); TastyToast.makeText(this@Publicacao,"Este serviço ainda não foi contratado. Contrate agora mesmo e publique sua loja, veja como clicando em serviços disponíveis",1,2)}
                                "vencido" -> {swPublicacao.setChecked(false); Comando.msg_ok(this@Publicacao,"Seu plano está vencido. Verifique em serviço ativo na tela principal.")}
                                "bloqueado" -> {swPublicacao.setChecked(false); TastyToast.makeText(this@Publicacao,"Não foi possível publicar sua loja.",1,3)}
                                "null" -> {swPublicacao.setChecked(false); Comando.msg_ok(this@Publicacao,"Este serviço ainda não foi ativado. Ative agora mesmo e publique sua loja, veja como clicando em serviços disponíveis")}
                                else -> {swPublicacao.setChecked(false); Comando.msg_ok(this@Publicacao,"Não foi possível publicar sua loja.")}

                            }

                        }
                        override fun onCancelled(p0: FirebaseError?) {
                        }

                    })

                } else {
                    // Deletes the whole entry, so every published field disappears from the index
                    // at once.
                    refLojas.child(caminho).removeValue()
                }
            }
        }
        );

        btFechar.setOnClickListener {
            finish()
        }

        btVoltar.setOnClickListener {
            // Sets CadastroLoja.origem_edit before starting that screen. finish() then removes
            // this screen from the back stack.
            CadastroLoja.origem_edit = true
            val intent = Intent(this@Publicacao, CadastroLoja::class.java)
            startActivity(intent)
            finish()
        }

        btAtivarServ.setOnClickListener {
            // No finish() here, so going back from the services screen returns to this one.
            val intent = Intent(this@Publicacao, ServicosContratados::class.java)
            startActivity(intent)
        }

    }

    /**
     * Writes each public field as a separate child of lojas/caminho, using the values cached by
     * the second listener. descri_publica is stored as titulo and url as img.
     */
    fun grava_dados_indice(caminho : String, loja_nome : String, descri_publica : String, url : String, pontos : Long,
                           bairro : String, lat :Double, longi : Double, uid : String, wzap: String, ramo: String)
    {
        // Sets the context again so the reference below can be built whenever the switch handler
        // calls this method.
        com.firebase.client.Firebase.setAndroidContext(this@Publicacao)
        val refLojas = com.firebase.client.Firebase("https://your-project-id.firebaseio.com/lojas")
        refLojas.child(caminho).child("loja_nome").setValue(loja_nome);
        refLojas.child(caminho).child("titulo").setValue(descri_publica);
        refLojas.child(caminho).child("img").setValue(url);
        refLojas.child(caminho).child("pontos").setValue(pontos);
        refLojas.child(caminho).child("bairro").setValue(bairro);
        refLojas.child(caminho).child("lat").setValue(lat);
        refLojas.child(caminho).child("longi").setValue(longi);
        refLojas.child(caminho).child("uid").setValue(uid);
        refLojas.child(caminho).child("wzap").setValue(wzap);
        // Only this last write has a completion listener, so the congratulation message is tied to
        // the ramo write finishing.
        refLojas.child(caminho).child("ramo").setValue(ramo, object : com.firebase.client.Firebase.CompletionListener {
            override fun onComplete( error: FirebaseError?, firebase: com.firebase.client.Firebase?) {
                Comando.msg_ok(this@Publicacao, "Parabéns! Sua publicação foi realizada com sucesso!")
            }
        });
    }
}

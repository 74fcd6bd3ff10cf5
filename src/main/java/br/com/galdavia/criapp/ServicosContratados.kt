/*
 * Shows the three paid services a store can hold, each with its price, payment frequency, purchase
 * date, expiry date and status. onCreate first fills all three text views with dash placeholders,
 * then attaches a listener to the database root that rebuilds every text from the shared
 * config/servicos/<i> entries and this store's lojas/<key>/servicos_contratados/<i> entries. The
 * setStatus methods only turn five strings into one description text. The three buttons open a
 * help screen for each service, and the close button ends the activity.
 */
package br.com.galdavia.criapp

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import com.google.firebase.auth.FirebaseAuth

/**
 * Each of the indices 0, 1 and 2 is tied to a fixed text view, a setStatus method and a help
 * activity, so adding a service means extending all four together.
 */
class ServicosContratados : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_contratados)
        val bt1    = findViewById<Button>(R.id.btContratar1)
        val bt2    = findViewById<Button>(R.id.btContratar2)
        val bt3    = findViewById<Button>(R.id.btContratar3)
        val fechar = findViewById<Button>(R.id.btFechar)
        // These placeholders are what the user sees until the first snapshot arrives, or for good
        // if it never does.
        setStatus0("-","-","-","-","-")
        setStatus1("-","-","-","-","-")
        setStatus2("-","-","-","-","-")
        // The Android context has to be set before the Firebase reference below is created.
        Firebase.setAndroidContext(this)
        val fAuth = FirebaseAuth.getInstance()
        var fAuthNow = fAuth.currentUser
        // The reference points at the database root, so every snapshot holds the whole tree,
        // including config and every store.
        val ref = Firebase("https://app-database.example")
        // This stored value is the child key under lojas that picks out the current store, and
        // each lookup in the listener depends on it.
        var loja1_index_curto = Comando.get_str(this,"loja1_index_curto")
        // A value listener is not one-shot: it fires once with the current data and again on each
        // change under the root, and each call redraws all three services.
        ref.addValueEventListener(object : ValueEventListener
        {
            override fun onDataChange(dataSnapshot: DataSnapshot)
            {

                //////////////
                // Servico1
                ////////////
                var preco          = dataSnapshot.child("config").child("servicos").child("0").child("preco").getValue(Double::class.java)
                var vigencia       = dataSnapshot.child("config").child("servicos").child("0").child("frequencia_pagamento").getValue(String::class.java)
                // The status node alone decides the branch: if it exists, the purchase and expiry
                // dates are read too, and if they are absent getValue gives null.
                if ( dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("0").child("status").exists() ){
                    // Calling toString on the raw value accepts a status stored as any type, not
                    // only as a string.
                    var status0    = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("0").child("status").getValue().toString()
                    var data       = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("0").child("data_compra").getValue(String::class.java)
                    var data_valid = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("0").child("expira").getValue(String::class.java)
                    setStatus0(status0,Comando.money(preco),data,data_valid,vigencia)
                }else{
                    // Without a status node the service shows as "Não contratado", with dashes for
                    // both dates.
                    setStatus0("Não contratado",Comando.money(preco),"-","-",vigencia)
                }

                //////////////
                // Servico2
                ////////////
                var preco1          = dataSnapshot.child("config").child("servicos").child("1").child("preco").getValue(Double::class.java)
                // Service index 1 repeats the index 0 logic, with the config and store paths
                // ending in "1".
                var vigencia1       = dataSnapshot.child("config").child("servicos").child("1").child("frequencia_pagamento").getValue(String::class.java)
                if ( dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("1").child("status").exists() ){
                    var status1    = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("1").child("status").getValue().toString()
                    var data1       = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("1").child("data_compra").getValue(String::class.java)
                    var data_valid1 = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("1").child("expira").getValue(String::class.java)
                    setStatus1(status1,Comando.money(preco1),data1,data_valid1,vigencia1)
                }else{
                    setStatus1("Não contratado",Comando.money(preco1),"-","-",vigencia1)
                }

                //////////////
                // Servico3
                ////////////
                var preco2          = dataSnapshot.child("config").child("servicos").child("2").child("preco").getValue(Double::class.java
                )
                // Service index 2 repeats the same logic, with the paths ending in "2".
                var vigencia2       = dataSnapshot.child("config").child("servicos").child("2").child("frequencia_pagamento").getValue(String::class.java)
                if ( dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("2").child("status").exists() ){
                    var status2    = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("2").child("status").getValue().toString()
                    var data2       = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("2").child("data_compra").getValue(String::class.java)
                    var data_valid2 = dataSnapshot.child("lojas").child(loja1_index_curto).child("servicos_contratados").child("2").child("expira").getValue(String::class.java)
                    setStatus2(status2,Comando.money(preco2),data2,data_valid2,vigencia2)
                }else{
                    setStatus2("Não contratado",Comando.money(preco2),"-","-",vigencia2)
                }
            }
            override fun onCancelled(firebaseError: FirebaseError?) {}
        })
        // Inside these lambdas, this is still the activity, so each Intent starts from this screen
        // and opens the help screen whose number matches the button.
        bt1.setOnClickListener {
            val intent = Intent(this, Help0::class.java)
            startActivity(intent)
        }
        bt2.setOnClickListener {
            val intent = Intent(this, Help1::class.java)
            startActivity(intent)
        }
        bt3.setOnClickListener {
            val intent = Intent(this, Help2::class.java)
            startActivity(intent)
        }
        fechar.setOnClickListener {
            // Finishing returns to the screen that started this one.
            finish()
        }
    }//onCreate

    /**
     * The price comes in already formatted by Comando.money and is placed after "R$ ". The status
     * is upper-cased in the default locale, so a status of ativo shows as "Status: ATIVO".
     */
    fun setStatus0(status0:String,preco:String,data:String,expira:String,vigencia:String){
        var tvDescri1 = findViewById<TextView>(R.id.tvDescri1)
        tvDescri1.text = "" +
                "Com o Plano Lojix PRO você terá sua loja publicada na galeria de lojas da sua cidade e aproveitar diversas funcionalidades do app, como por exemplo:\n" +
                "\n" +
                "- Divulgar sua loja, produtos, cardápio, preços, etc.\n" +
                "- Oferecer o serviço de delivery\n" +
                "- Receber solicitações de compra pelo Whatsapp com texto formado sem digitação do cliente\n" +
                "- Registar o link da loja para usar de atalho para sua loja.\n" +
                "- Exibir sua loja por distância,\n" +
                "- Relatório de vendas,\n" +
                "- Mapa de clientes,\n" +
                "- Exibir sua loja por distância,\n" +
                "- Pedidos em metodologia ágil kanban de 5 etapas,\n" +
                "- Aplicativo nativo, super rápido,\n" +
                "- Outros.\n" +
                "\n" +
                "Periodo Vigência: "+vigencia+"\n" +
                "\n" +
                "Valor: R$ "+preco+"\n" +
                "\n" +
                "Data ativação: " +data+"\n" +
                "\n" +
                "Data expiração: "+expira+"\n" +
                "\n" +
                "Status: "+status0.toUpperCase()+""
    }
    /**
     * Builds the same five fields as setStatus0 into tvDescri2, but with its own description and
     * with "Período" spelled with an accent.
     */
    fun setStatus1(status1:String,preco:String,data:String,expira:String,vigencia:String){
        var tvDescri2 = findViewById<TextView>(R.id.tvDescri2)
        tvDescri2.text = "" +
                "Com o Serviço de Cartão de Visita Virtual você terá direito a divulgar o seu cartão de visita na galeria de até 5 cidades de sua preferência e ao direcionamento direto de clientes para o seu Whatsapp (cadastrado no aplicativo).\n" +
                "\n" +
                "Período Vigência: "+vigencia+"\n" +
                "\n" +
                "Valor: R$ "+preco+"\n" +
                "\n" +
                "Data ativação: " +data+"\n" +
                "\n" +
                "Data expiração: "+expira+"\n" +
                "\n" +
                "Status: "+status1.toUpperCase()+""
    }
    /**
     * Same layout as setStatus0, for the third service and tvDescri3.
     */
    fun setStatus2(status2:String,preco:String,data:String,expira:String,vigencia:String){
        // All five values are added as plain text after a three-paragraph description, and the
        // status is upper-cased the same way as in the other two methods.
        var tvDescri3 = findViewById<TextView>(R.id.tvDescri3)
        tvDescri3.text = "Com o Plano Beta Tester 3 você garante 3 meses de uso no aplicativo com os mesmos benefícios do plano Lojix PRO, mas por um preço super reduzido. \n" +
                "IMPORTANTE: Este plano é temporário e limitado por número de usuários, contudo sempre estará disponível para clientes com o SELO BETA TESTER 3.\n" +
                "Para adquirir o SELO BETA TESTER 3 basta contratar este plano enquanto disponível e não permitir que a data de expiração supere a um ano.\n" +
                "\n" +
                "Período Vigência: "+vigencia+"\n" +
                "\n" +
                "Valor: R$ "+preco+"\n" +
                "\n" +
                "Data ativação: " +data+"\n" +
                "\n" +
                "Data expiração: "+expira+"\n" +
                "\n" +
                "Status: "+status2.toUpperCase()+""
    }
}

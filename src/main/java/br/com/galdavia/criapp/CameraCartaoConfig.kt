/*
 * Lets a store owner choose up to five cities, each saved as a DDD and municipality pair such as
 * "12/Cidade A", and publish or withdraw the store's card in each city with a switch. onCreate
 * reads the store record from the path given by Comando.get_str(this, "loja1_index") and caches
 * its fields in this activity. It fills the five labels from cartao_cidades and checks the
 * switches for cities that already hold this user's uid under lojas/<city>/indice. A contratar
 * button opens the cl_add panel and prefills it through preenche_cidade and addspDDD; btAdd saves
 * the composed city into the slot held in campo. Each switch calls grava_dados_indice_cartao to
 * publish, which gates on status, or removes this user's entry from that city.
 */
package br.com.galdavia.criapp

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.galdavia.criapp.CidadesBR.Z11
import br.com.galdavia.criapp.CidadesBR.Z12
import br.com.galdavia.criapp.CidadesBR.Z13
import br.com.galdavia.criapp.CidadesBR.Z14
import br.com.galdavia.criapp.CidadesBR.Z15
import br.com.galdavia.criapp.CidadesBR.Z16
import br.com.galdavia.criapp.CidadesBR.Z17
import br.com.galdavia.criapp.CidadesBR.Z18
import br.com.galdavia.criapp.CidadesBR.Z19
import br.com.galdavia.criapp.CidadesBR.Z21
import br.com.galdavia.criapp.CidadesBR.Z22
import br.com.galdavia.criapp.CidadesBR.Z24
import br.com.galdavia.criapp.CidadesBR.Z27
import br.com.galdavia.criapp.CidadesBR.Z28
import br.com.galdavia.criapp.CidadesBR.Z31
import br.com.galdavia.criapp.CidadesBR.Z32
import br.com.galdavia.criapp.CidadesBR.Z33
import br.com.galdavia.criapp.CidadesBR.Z34
import br.com.galdavia.criapp.CidadesBR.Z35
import br.com.galdavia.criapp.CidadesBR.Z37
import br.com.galdavia.criapp.CidadesBR.Z38
import br.com.galdavia.criapp.CidadesBR.Z41
import br.com.galdavia.criapp.CidadesBR.Z42
import br.com.galdavia.criapp.CidadesBR.Z43
import br.com.galdavia.criapp.CidadesBR.Z44
import br.com.galdavia.criapp.CidadesBR.Z45
import br.com.galdavia.criapp.CidadesBR.Z46
import br.com.galdavia.criapp.CidadesBR.Z47
import br.com.galdavia.criapp.CidadesBR.Z48
import br.com.galdavia.criapp.CidadesBR.Z49
import br.com.galdavia.criapp.CidadesBR.Z51
import br.com.galdavia.criapp.CidadesBR.Z53
import br.com.galdavia.criapp.CidadesBR.Z54
import br.com.galdavia.criapp.CidadesBR.Z55
import br.com.galdavia.criapp.CidadesBR.Z61
import br.com.galdavia.criapp.CidadesBR.Z62
import br.com.galdavia.criapp.CidadesBR.Z63
import br.com.galdavia.criapp.CidadesBR.Z64
import br.com.galdavia.criapp.CidadesBR.Z65
import br.com.galdavia.criapp.CidadesBR.Z66
import br.com.galdavia.criapp.CidadesBR.Z67
import br.com.galdavia.criapp.CidadesBR.Z68
import br.com.galdavia.criapp.CidadesBR.Z69
import br.com.galdavia.criapp.CidadesBR.Z71
import br.com.galdavia.criapp.CidadesBR.Z73
import br.com.galdavia.criapp.CidadesBR.Z74
import br.com.galdavia.criapp.CidadesBR.Z75
import br.com.galdavia.criapp.CidadesBR.Z77
import br.com.galdavia.criapp.CidadesBR.Z79
import br.com.galdavia.criapp.CidadesBR.Z81
import br.com.galdavia.criapp.CidadesBR.Z82
import br.com.galdavia.criapp.CidadesBR.Z83
import br.com.galdavia.criapp.CidadesBR.Z84
import br.com.galdavia.criapp.CidadesBR.Z85
import br.com.galdavia.criapp.CidadesBR.Z86
import br.com.galdavia.criapp.CidadesBR.Z87
import br.com.galdavia.criapp.CidadesBR.Z88
import br.com.galdavia.criapp.CidadesBR.Z89
import br.com.galdavia.criapp.CidadesBR.Z91
import br.com.galdavia.criapp.CidadesBR.Z92
import br.com.galdavia.criapp.CidadesBR.Z93
import br.com.galdavia.criapp.CidadesBR.Z94
import br.com.galdavia.criapp.CidadesBR.Z95
import br.com.galdavia.criapp.CidadesBR.Z96
import br.com.galdavia.criapp.CidadesBR.Z97
import br.com.galdavia.criapp.CidadesBR.Z98
import br.com.galdavia.criapp.CidadesBR.Z99

import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import com.google.firebase.auth.FirebaseAuth

import java.util.ArrayList

/**
 * Each switch and label is addressed by its numeric suffix 1 to 5, and that number is the same key
 * used under cartao_cidades in the store record.
 */
class CameraCartaoConfig : AppCompatActivity() {

    /**
     * Municipality names backing spMunicipio2, replaced by each addspDDD call. preenche_cidade
     * finds the spinner position by indexOf in this list, so it must be set for the matching DDD
     * right before that lookup.
     */
    var listMunicipio_DDD : List<String> = ArrayList()
    /**
     * url_cartao through status are filled by the store listener in onCreate and read later by
     * grava_dados_indice_cartao. Until the first snapshot arrives they keep these defaults, so the
     * empty loja_nome makes a publish attempt write nothing.
     */
    var url_cartao: String = ""
    var loja_nome: String = ""
    /**
     * Nullable because getValue(Double::class.java) yields null when the child is absent; a null
     * is then written as-is to lat or longi.
     */
    var local_latitude: Double? = 0.0
    var local_longitude: Double? = 0.0
    var bairro: String = ""
    var ramo: String = ""
    var pontos: Int? = 0
    /**
     * Holds the stored string from servicos_contratados/1/status, or "nao_contratado" when that
     * value is missing or empty. Its initial "" matches no named case in grava_dados_indice_cartao
     * and falls to the else branch.
     */
    var status: String? = ""


    /**
     * Views are looked up once into locals that the listener lambdas below capture. The two
     * Firebase reads are asynchronous, so all click and switch listeners are already registered by
     * the time their callbacks run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_cartao_config)

        var edZap = findViewById<EditText>(R.id.edZap)
        var btFechar = findViewById<Button>(R.id.btFechar)
        var tvDescri1 = findViewById<TextView>(R.id.tvDescri1)
        var tvDescri2 = findViewById<TextView>(R.id.tvDescri2)
        var tvDescri3 = findViewById<TextView>(R.id.tvDescri3)
        var tvDescri4 = findViewById<TextView>(R.id.tvDescri4)
        var tvDescri5 = findViewById<TextView>(R.id.tvDescri5)
        var edDDD = findViewById<EditText>(R.id.edDDD)
        var spMunicipio2 = findViewById<Spinner>(R.id.spMunicipio2)
        var btContratar1 = findViewById<Button>(R.id.btContratar1)
        var btContratar2 = findViewById<Button>(R.id.btContratar2)
        var btContratar3 = findViewById<Button>(R.id.btContratar3)
        var btContratar4 = findViewById<Button>(R.id.btContratar4)
        var btContratar5 = findViewById<Button>(R.id.btContratar5)
        var clAdd = findViewById<ConstraintLayout>(R.id.cl_add)
        var btAdd = findViewById<Button>(R.id.btAdd)
        var btCancelar = findViewById<Button>(R.id.btCancelar)

        var sw1 = findViewById<Switch>(R.id.sw1)
        var sw2 = findViewById<Switch>(R.id.sw2)
        var sw3 = findViewById<Switch>(R.id.sw3)
        var sw4 = findViewById<Switch>(R.id.sw4)
        var sw5 = findViewById<Switch>(R.id.sw5)

        // Slot number shared by the five contratar buttons, which set it, and btAdd, which reads
        // it to pick the label and cartao_cidades key to overwrite. It starts at 1.
        var campo = 1

        // Gives the Firebase client its Android context before any Firebase reference is built
        // below.
        Firebase.setAndroidContext(this)
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser

        //recupera os dados da loja atual a partir do index
        val ref0 = Firebase(Comando.get_str(this, "loja1_index"))
        // A persistent value listener, not a one-shot read, so it fires again on every change to
        // the store record, including btAdd's own write to cartao_cidades. Each firing resets the
        // five labels and repeats the lookup of published cities.
        ref0.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot?) {
                // value.toString() on a missing child gives the text "null", not an empty string.
                // For example, a record without loja_nome leaves loja_nome as "null", which still
                // passes the isNotEmpty check when publishing.
                url_cartao =  dataSnapshot?.child("url_cartao")?.value.toString()
                loja_nome =  dataSnapshot?.child("loja_nome")?.value.toString()
                local_latitude =  dataSnapshot?.child("local_latitude")?.getValue(Double::class.java)
                local_longitude =  dataSnapshot?.child("local_longitude")?.getValue(Double::class.java)
                bairro =  dataSnapshot?.child("local_bairro")?.value.toString()
                ramo =  dataSnapshot?.child("ramo")?.value.toString()
                pontos =  dataSnapshot?.child("pontos")?.getValue(Int::class.java)

                //Recuperando o status de um serviço contratado para publicar loja no indice
                var aux = dataSnapshot?.child("servicos_contratados")?.child("1")?.child("status")?.getValue(String::class.java!!)
                // The status path is read twice; when the first read is non-empty the second read
                // returns the same string. Only a missing or empty status becomes
                // "nao_contratado".
                status = if (!aux.isNullOrEmpty()){
                    val snap = dataSnapshot!!.child("servicos_contratados")?.child("1")?.child("status")
                    if (snap!!.exists()){
                        snap.getValue(String::class.java!!)
                    }
                    else{
                        "nao_contratado"
                    }
                }
                else{
                    "nao_contratado"
                }

                // Each slot holds a "DDD/municipality" string or is null when that slot was never
                // saved. A null label shows as empty text.
                val ativo1 = dataSnapshot?.child("cartao_cidades")?.child("1")?.getValue(String::class.java)
                val ativo2 = dataSnapshot?.child("cartao_cidades")?.child("2")?.getValue(String::class.java)
                val ativo3 = dataSnapshot?.child("cartao_cidades")?.child("3")?.getValue(String::class.java)
                val ativo4 = dataSnapshot?.child("cartao_cidades")?.child("4")?.getValue(String::class.java)
                val ativo5 = dataSnapshot?.child("cartao_cidades")?.child("5")?.getValue(String::class.java)

                // These labels are the source of truth for the switch listeners and btAdd: the
                // city path used to publish or remove is always read back from the label text.
                tvDescri1.text = ativo1
                tvDescri2.text = ativo2
                tvDescri3.text = ativo3
                tvDescri4.text = ativo4
                tvDescri5.text = ativo5

                //Marca os switches das cidades em que o cartão já está publicado
                val ref1 = Firebase("https://app-database.example/lojas")
                // One-shot read of the whole lojas node, then each city slot is checked for a
                // child named after this user's uid under indice.
                ref1.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot?) {


                        try {

                        // Each slot sits in its own try block with an empty catch, so an exception
                        // for one slot, such as one for a null city or a null uid, leaves that
                        // switch unchanged and still lets the remaining slots be checked.
                        val snap = dataSnapshot!!.child(ativo1).child("indice").child(user?.uid)
                        if (snap.exists()){
                            // Turning the switch on here fires the listener registered later in
                            // onCreate, which calls grava_dados_indice_cartao for this city and
                            // rewrites its index entry. It does not toggle it back.
                            sw1.isChecked = true
                        }
                        }catch (e: Exception){}


                        try {

                            val snap = dataSnapshot!!.child(ativo2).child("indice").child(user?.uid)
                            if (snap.exists()){
                                sw2.isChecked = true
                            }
                        }catch (e: Exception){}


                        try {

                            val snap = dataSnapshot!!.child(ativo3).child("indice").child(user?.uid)
                            if (snap.exists()){
                                sw3.isChecked = true
                            }
                        }catch (e: Exception){}

                        try {

                            val snap = dataSnapshot!!.child(ativo4).child("indice").child(user?.uid)
                            if (snap.exists()){
                                sw4.isChecked = true
                            }
                        }catch (e: Exception){}


                        try {

                            val snap = dataSnapshot!!.child(ativo5).child("indice").child(user?.uid)
                            if (snap.exists()){
                                sw5.isChecked = true
                            }
                        }catch (e: Exception){}
                    }
                    override fun onCancelled(p0: FirebaseError?) {}
                })
            }
            override fun onCancelled(databaseError: FirebaseError) {}
        })

        //Preenche dados do telefone
        user?.apply {
            // Prefills the field from the signed-in account's phone number. Publishing reads
            // user.phoneNumber directly for wzap, not this field, so edits here are not what gets
            // stored.
            edZap.setText(phoneNumber)
        }

        //Fecha a tela
        btFechar.setOnClickListener {
            finish()
        }


        edDDD.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Reacts once exactly two characters are present. preenche_cidade's setText also
                // reaches this point, so addspDDD runs twice on that path: once here and once by
                // the explicit call.
                if (s!!.length == 2){
                    addspDDD(s.toString())
                    hideKeyboard(edDDD)
                }
            }
        })


        // The five contratar buttons differ only in slot number. Each one prefills the panel from
        // that slot's current label, unchecks the slot's switch and shows the panel.
        btContratar1.setOnClickListener {
            campo = 1
            preenche_cidade(tvDescri1.text.toString())
            // Unchecking while the label still holds the old city fires the switch listener, which
            // removes this user's entry from the old city's index. After btAdd saves a new city
            // the switch stays off until the user turns it on again.
            sw1.isChecked = false
            clAdd.visibility = View.VISIBLE
        }

        btContratar2.setOnClickListener {
            campo = 2

            preenche_cidade(tvDescri2.text.toString())
            sw2.isChecked = false

            clAdd.visibility = View.VISIBLE
        }

        btContratar3.setOnClickListener {
            campo = 3

            preenche_cidade(tvDescri3.text.toString())
            sw3.isChecked = false

            clAdd.visibility = View.VISIBLE
        }

        btContratar4.setOnClickListener {
            campo = 4

            preenche_cidade(tvDescri4.text.toString())
            sw4.isChecked = false

            clAdd.visibility = View.VISIBLE
        }

        btContratar5.setOnClickListener {
            campo = 5

            preenche_cidade(tvDescri5.text.toString())
            sw5.isChecked = false

            clAdd.visibility = View.VISIBLE
        }

        btAdd.setOnClickListener {
            //atualiza info no index da loja
            val ref = Firebase(Comando.get_str(this, "loja1_index"))

            // campo decides which slot is overwritten. The five branches are identical apart from
            // the label and the cartao_cidades key.
            when(campo){
                1 -> {
                var ddd = edDDD.text.toString()
                // Builds the same "DDD/municipality" form that preenche_cidade splits. For
                // example, DDD text "12" and selected item "Cidade A" give "12/Cidade A".
                var cidade = ddd + "/" + spMunicipio2.selectedItem.toString()
                    tvDescri1.text = cidade
                    // Writes into the store record watched by the persistent listener in onCreate,
                    // which then refreshes all labels and re-runs the published-city lookup.
                    ref.child("cartao_cidades").child("1").setValue(cidade)
                }

                2 -> {
                    var ddd = edDDD.text.toString()
                    var cidade = ddd + "/" + spMunicipio2.selectedItem.toString()
                    tvDescri2.text = cidade
                    ref.child("cartao_cidades").child("2").setValue(cidade)
                }

                3 -> {
                    var ddd = edDDD.text.toString()
                    var cidade = ddd + "/" + spMunicipio2.selectedItem.toString()
                    tvDescri3.text = cidade
                    ref.child("cartao_cidades").child("3").setValue(cidade)
                }

                4 -> {
                    var ddd = edDDD.text.toString()
                    var cidade = ddd + "/" + spMunicipio2.selectedItem.toString()
                    tvDescri4.text = cidade
                    ref.child("cartao_cidades").child("4").setValue(cidade)
                }

                5 -> {
                    var ddd = edDDD.text.toString()
                    var cidade = ddd + "/" + spMunicipio2.selectedItem.toString()
                    tvDescri5.text = cidade
                    ref.child("cartao_cidades").child("5").setValue(cidade)
                }
            }


            // The panel is hidden whether or not campo matched a branch. Cancelar below hides it
            // without saving anything.
            clAdd.visibility = View.INVISIBLE
        }

        btCancelar.setOnClickListener {
            clAdd.visibility = View.INVISIBLE
        }

        // uid and the root reference are captured once here. Every switch's off branch removes
        // lojas/<label text>/indice/<uid>.
        var uid = user?.uid
        val firebase = com.firebase.client.Firebase("https://app-database.example/")

        // b is the new checked state. The listener also fires for programmatic changes, such as
        // the unchecking in the contratar buttons or in grava_dados_indice_cartao, so those
        // changes also trigger publish or remove.
        sw1.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                grava_dados_indice_cartao(tvDescri1.text.toString())
            }

            else{
                // The path is taken from the label at the moment of the change. If the label is
                // empty, the removal targets lojas/ with an empty city segment rather than a saved
                // city.
                val node = firebase.child("lojas").child(tvDescri1.text.toString()).child("indice")
                //Remover
                node.child(uid).removeValue()
            }
        }

        sw2.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                grava_dados_indice_cartao(tvDescri2.text.toString())
            }

            else{
                val node = firebase.child("lojas").child(tvDescri2.text.toString()).child("indice")
                //Remover
                node.child(uid).removeValue()
            }
        }

        sw3.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                grava_dados_indice_cartao(tvDescri3.text.toString())
            }

            else{
                val node = firebase.child("lojas").child(tvDescri3.text.toString()).child("indice")
                //Remover
                node.child(uid).removeValue()
            }
        }

        sw4.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                grava_dados_indice_cartao(tvDescri4.text.toString())
            }

            else{
                val node = firebase.child("lojas").child(tvDescri4.text.toString()).child("indice")
                //Remover
                node.child(uid).removeValue()
            }
        }

        sw5.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                grava_dados_indice_cartao(tvDescri5.text.toString())
            }

            else{
                val node = firebase.child("lojas").child(tvDescri5.text.toString()).child("indice")
                //Remover
                node.child(uid).removeValue()
            }
        }

    }

    /**
     * Asks the input method service to hide the soft keyboard for the window holding the given
     * view; flag 0 means no extra hide conditions.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Publishes the store's card under lojas/<caminho>/indice/<uid> only when status is "ativado"
     * or "pre_ativado". Every other status turns all five switches off and shows a message through
     * Comando.msg_ok. caminho is the label text of the switch that was turned on.
     */
    fun grava_dados_indice_cartao(caminho: String){

        var sw1 = findViewById<Switch>(R.id.sw1)
        var sw2 = findViewById<Switch>(R.id.sw2)
        var sw3 = findViewById<Switch>(R.id.sw3)
        var sw4 = findViewById<Switch>(R.id.sw4)
        var sw5 = findViewById<Switch>(R.id.sw5)

        // Matching is on exact strings. The initial "" and any value not named here reach the else
        // branch.
        when (status){
            "ativado" -> {

                // The "ativado" and "pre_ativado" branches are identical. Cached store fields are
                // copied into locals, while uid and wzap come fresh from the current signed-in
                // user.
                Firebase.setAndroidContext(this)
                val auth = FirebaseAuth.getInstance()
                val user = auth.currentUser
                val uid = user?.uid
                val firebase = Firebase("https://app-database.example/")
                var uri = url_cartao
                var long = local_longitude
                var lat = local_latitude
                var nome_loja_user = loja_nome
                var bairro_loja = bairro
                var pontos_loja = pontos
                var ramo_loja = ramo
                var wzap = user?.phoneNumber

                // Skips every write while loja_nome is still the initial "" before the store
                // snapshot has arrived. A missing loja_nome read as "null" does not stop the
                // writes.
                if (nome_loja_user.isNotEmpty()){
                    // Each field goes out as a separate setValue on its own path, so the ten
                    // fields are written individually rather than as one object. A reader may
                    // briefly see a partial entry.
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("bairro").setValue(bairro_loja)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("img").setValue(uri)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("lat").setValue(lat)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("loja_nome").setValue(nome_loja_user)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("longi").setValue(long)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("pontos").setValue(pontos_loja)
                    // titulo is always the same fixed string, while uid repeats the key under
                    // which the entry is stored.
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("titulo").setValue("CARTAO_LOJIX")
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("uid").setValue(uid)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("wzap").setValue(wzap)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("ramo").setValue(ramo_loja)
                }
            }
            "pre_ativado" -> {

                Firebase.setAndroidContext(this)
                val auth = FirebaseAuth.getInstance()
                val user = auth.currentUser
                val uid = user?.uid
                val firebase = Firebase("https://app-database.example/")
                var uri = url_cartao
                var long = local_longitude
                var lat = local_latitude
                var nome_loja_user = loja_nome
                var bairro_loja = bairro
                var pontos_loja = pontos
                var ramo_loja = ramo
                var wzap = user?.phoneNumber

                if (nome_loja_user.isNotEmpty()){
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("bairro").setValue(bairro_loja)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("img").setValue(uri)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("lat").setValue(lat)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("loja_nome").setValue(nome_loja_user)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("longi").setValue(long)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("pontos").setValue(pontos_loja)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("titulo").setValue("CARTAO_LOJIX")
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("uid").setValue(uid)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("wzap").setValue(wzap)
                    firebase.child("lojas").child(caminho).child("indice").child(user?.uid).child("ramo").setValue(ramo_loja)
                }
            }
            "bloqueado" -> {
                // Unchecking every switch fires each listener whose state actually changes. Any
                // switch that was on therefore removes this user's entry from its city, not only
                // the switch just toggled.
                sw1.isChecked = false
                sw2.isChecked = false
                sw3.isChecked = false
                sw4.isChecked = false
                sw5.isChecked = false

                Comando.msg_ok(this, "N\u00e3o foi poss\u00edvel publicar seu cart\u00e3o de visita.")
            }
            "aguardando_pagamento"   -> {
                sw1.isChecked = false
                sw2.isChecked = false
                sw3.isChecked = false
                sw4.isChecked = false
                sw5.isChecked = false

                Comando.msg_ok(this, "Ainda n\u00e3o foi reconhecido o pagamento deste servi\u00e7o ou o mesmo est\u00e1 vencido. Caso j\u00e1 tenha sido feito o pagamento ou acha que esta mensagem pode ser um erro, entre em contato com o suporte e envie o comprovante de pagamento.")
            }
            "nao_contratado" -> {
                sw1.isChecked = false
                sw2.isChecked = false
                sw3.isChecked = false
                sw4.isChecked = false
                sw5.isChecked = false

                Comando.msg_ok(this, "Este servi\u00e7o ainda n\u00e3o foi ativado. Ative agora mesmo e publique seu cart\u00e3o de visita nesta cidade, veja como clicando em servi\u00e7o ativo")
            }
            "null" -> {
                // Matches only the literal text "null". The status derivation in onCreate turns a
                // missing value into "nao_contratado", so this branch applies only when that text
                // is stored.
                sw1.isChecked = false
                sw2.isChecked = false
                sw3.isChecked = false
                sw4.isChecked = false
                sw5.isChecked = false

                Comando.msg_ok(this, "Este servi\u00e7o ainda n\u00e3o foi ativado. Ative agora mesmo e publique seu cart\u00e3o de visita nesta cidade, veja como clicando em servi\u00e7o ativo")
            }

            else -> {
                // Also reached before the store snapshot arrives, while status is still "".
                sw1.isChecked = false
                sw2.isChecked = false
                sw3.isChecked = false
                sw4.isChecked = false
                sw5.isChecked = false
                Comando.msg_ok(this, "N\u00e3o foi poss\u00edvel publicar seu cart\u00e3o de visita.")
            }
        }
    }


    /**
     * Splits a saved slot value back into its parts, puts the DDD in edDDD, reloads the
     * municipality list for it and selects the saved municipality in the spinner.
     */
    fun preenche_cidade(caminho: String){
        var edDDD = findViewById<EditText>(R.id.edDDD)
        var spMunicipio2 = findViewById<Spinner>(R.id.spMunicipio2)
        // For example, "12/Cidade A" splits into ["12", "Cidade A"]. An empty label splits into
        // [""] only.
        val str = caminho.split("/")

        try{
            // Any text without a "/" has no second element, so str[1] throws and the catch clears
            // edDDD. Text after a second "/" is ignored.
            var ddd = str[0]
            var municipio = str[1]

            edDDD.setText(ddd)
            addspDDD(ddd)
            // indexOf returns -1 when the saved name is not in the list loaded for this DDD.
            spMunicipio2.setSelection(listMunicipio_DDD.indexOf(municipio))
        }

        catch (e : Exception) {
            // Clearing edDDD also runs the text watcher with length 0, which does nothing.
            e.printStackTrace()
            edDDD.setText("")
        }
    }


    /**
     * Chooses the municipality list for a two-character DDD string and rebinds the spinner to it.
     * The comparisons are independent ifs, but at most one can match, and a match clears ok.
     */
    fun addspDDD(ddd : String) {
        var ok = true
//        ~~~~~~~~~~~~~~~~ Lista de cidades ~~~~~~~~~~~~~~~~~~~~~
        if (ddd == "11") {
            // Each supported DDD maps to the list returned by the matching object's cidades().
            // Adding a new code needs its own if block here, or it is reported as invalid.
            listMunicipio_DDD = Z11.cidades()
            ok = false
        }
        if (ddd == "12") {
            listMunicipio_DDD = Z12.cidades()
            ok = false
        }
        if (ddd == "13") {
            listMunicipio_DDD = Z13.cidades()
            ok = false
        }
        if (ddd == "14") {
            listMunicipio_DDD = Z14.cidades()
            ok = false
        }
        if (ddd == "15") {
            listMunicipio_DDD = Z15.cidades()
            ok = false
        }
        if (ddd == "16") {
            listMunicipio_DDD = Z16.cidades()
            ok = false
        }
        if (ddd == "17") {
            listMunicipio_DDD = Z17.cidades()
            ok = false
        }
        if (ddd == "18") {
            listMunicipio_DDD = Z18.cidades()
            ok = false
        }
        if (ddd == "19") {
            listMunicipio_DDD = Z19.cidades()
            ok = false
        }





        // Codes missing from this chain, such as "20" or "23", match nothing and reach the
        // invalid-DDD branch.
        if (ddd == "21") {
            listMunicipio_DDD = Z21.cidades()
            ok = false
        }
        if (ddd == "22") {
            listMunicipio_DDD = Z22.cidades()
            ok = false
        }

        if (ddd == "24") {
            listMunicipio_DDD = Z24.cidades()
            ok = false
        }

        if (ddd == "27") {
            listMunicipio_DDD = Z27.cidades()
            ok = false
        }

        if (ddd == "28") {
            listMunicipio_DDD = Z28.cidades()
            ok = false
        }




        if (ddd == "31") {
            listMunicipio_DDD = Z31.cidades()
            ok = false
        }
        if (ddd == "32") {
            listMunicipio_DDD = Z32.cidades()
            ok = false
        }
        if (ddd == "33") {
            listMunicipio_DDD = Z33.cidades()
            ok = false
        }
        if (ddd == "34") {
            listMunicipio_DDD = Z34.cidades()
            ok = false
        }
        if (ddd == "35") {
            listMunicipio_DDD = Z35.cidades()
            ok = false
        }
        if (ddd == "37") {
            listMunicipio_DDD = Z37.cidades()
            ok = false
        }
        if (ddd == "38") {
            listMunicipio_DDD = Z38.cidades()
            ok = false
        }




        if (ddd == "41") {
            listMunicipio_DDD = Z41.cidades()
            ok = false
        }
        if (ddd == "42") {
            listMunicipio_DDD = Z42.cidades()
            ok = false
        }
        if (ddd == "43") {
            listMunicipio_DDD = Z43.cidades()
            ok = false
        }
        if (ddd == "44") {
            listMunicipio_DDD = Z44.cidades()
            ok = false
        }
        if (ddd == "45") {
            listMunicipio_DDD = Z45.cidades()
            ok = false
        }
        if (ddd == "46") {
            listMunicipio_DDD = Z46.cidades()
            ok = false
        }


        if (ddd == "47") {
            listMunicipio_DDD = Z47.cidades()
            ok = false
        }
        if (ddd == "48") {
            listMunicipio_DDD = Z48.cidades()
            ok = false
        }
        if (ddd == "49") {
            listMunicipio_DDD = Z49.cidades()
            ok = false
        }


        if (ddd == "51") {
            listMunicipio_DDD = Z51.cidades()
            ok = false
        }

        if (ddd == "53") {
            listMunicipio_DDD = Z53.cidades()
            ok = false
        }


        if (ddd == "54") {
            listMunicipio_DDD = Z54.cidades()
            ok = false
        }

        if (ddd == "55") {
            listMunicipio_DDD = Z55.cidades()
            ok = false
        }

        if (ddd == "61") {
            listMunicipio_DDD = Z61.cidades()
            ok = false
        }

        if (ddd == "62") {
            listMunicipio_DDD = Z62.cidades()
            ok = false
        }

        if (ddd == "63") {
            listMunicipio_DDD = Z63.cidades()
            ok = false
        }


        if (ddd == "64") {
            listMunicipio_DDD = Z64.cidades()
            ok = false
        }


        if (ddd == "65") {
            listMunicipio_DDD = Z65.cidades()
            ok = false
        }
        if (ddd == "66") {
            listMunicipio_DDD = Z66.cidades()
            ok = false
        }

        if (ddd == "67") {
            listMunicipio_DDD = Z67.cidades()
            ok = false
        }

        if (ddd == "68") {
            listMunicipio_DDD = Z68.cidades()
            ok = false
        }

        if (ddd == "69") {
            listMunicipio_DDD = Z69.cidades()
            ok = false
        }



        if (ddd == "71") {
            listMunicipio_DDD = Z71.cidades()
            ok = false
        }
        if (ddd == "73") {
            listMunicipio_DDD = Z73.cidades()
            ok = false
        }
        if (ddd == "74") {
            listMunicipio_DDD = Z74.cidades()
            ok = false
        }
        if (ddd == "75") {
            listMunicipio_DDD = Z75.cidades()
            ok = false
        }
        if (ddd == "77") {
            listMunicipio_DDD = Z77.cidades()
            ok = false
        }
        if (ddd == "79") {
            listMunicipio_DDD = Z79.cidades()
            ok = false
        }

        if (ddd == "81") {
            listMunicipio_DDD = Z81.cidades()
            ok = false
        }
        if (ddd == "82") {
            listMunicipio_DDD = Z82.cidades()
            ok = false
        }
        if (ddd == "83") {
            listMunicipio_DDD = Z83.cidades()
            ok = false
        }
        if (ddd == "84") {
            listMunicipio_DDD = Z84.cidades()
            ok = false
        }
        if (ddd == "85") {
            listMunicipio_DDD = Z85.cidades()
            ok = false
        }
        if (ddd == "86") {
            listMunicipio_DDD = Z86.cidades()
            ok = false
        }
        if (ddd == "87") {
            listMunicipio_DDD = Z87.cidades()
            ok = false
        }
        if (ddd == "88") {
            listMunicipio_DDD = Z88.cidades()
            ok = false
        }
        if (ddd == "89") {
            listMunicipio_DDD = Z89.cidades()
            ok = false
        }

        if (ddd == "91") {
            listMunicipio_DDD = Z91.cidades()
            ok = false
        }
        if (ddd == "92") {
            listMunicipio_DDD = Z92.cidades()
            ok = false
        }
        if (ddd == "93") {
            listMunicipio_DDD = Z93.cidades()
            ok = false
        }

        if (ddd == "94") {
            listMunicipio_DDD = Z94.cidades()
            ok = false
        }

        if (ddd == "95") {
            listMunicipio_DDD = Z95.cidades()
            ok = false
        }

        if (ddd == "96") {
            listMunicipio_DDD = Z96.cidades()
            ok = false
        }

        if (ddd == "97") {
            listMunicipio_DDD = Z97.cidades()
            ok = false
        }



        if (ddd == "98") {
            listMunicipio_DDD = Z98.cidades()
            ok = false
        }


        if (ddd == "99") {
            listMunicipio_DDD = Z99.cidades()
            ok = false
        }



//        Ajusta DDD errado
        if (ok){
            // With no match, the field is cleared and a toast is shown, but listMunicipio_DDD
            // keeps the previous list. The spinner is then rebuilt from that old list below.
            var edDDD = findViewById<EditText>(R.id.edDDD)
            edDDD.setText("")
            Toast.makeText(this, "DDD inv\u00e1lido!", Toast.LENGTH_LONG).show()

        }

        // The adapter is rebuilt on every call, including the invalid case, and wraps the current
        // listMunicipio_DDD.
        val spMunicipio2 = findViewById<Spinner>(R.id.spMunicipio2)
//        seta adapter
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, listMunicipio_DDD)
        // Sets the platform's standard layout for the drop-down rows, separate from the closed
        // spinner's item layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Replacing the adapter moves the selection back to the first item, so preenche_cidade
        // sets its selection only after this call.
        spMunicipio2.setAdapter(adapter)

}


}

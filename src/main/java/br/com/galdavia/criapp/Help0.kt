/*
 * Describes a paid subscription plan, shows its current price from a remote configuration node and
 * lets the user buy it through Google Play Billing. The contract is recorded on the user's store
 * node in a Firebase database. onCreate builds the billing client with a purchase listener,
 * connects, and queries one subscription product. It keeps the response code and the product
 * details in fields that the activation button reads later to choose a message or launch the
 * billing flow. Purchases from the flow, and those returned by the query in onResume, go through
 * compraRealizada, which consumes each one and passes its token to entregarCompra to write the
 * contract. ativar_independente is a separate path: after a confirm dialog it writes a
 * pre-activated record and a per-user mirror entry without Play billing.
 */
package br.com.galdavia.criapp

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.ValueEventListener
import com.google.firebase.auth.FirebaseAuth
import com.sdsmdg.tastytoast.TastyToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Billing state lives in fields because the connection, query and purchase callbacks run
 * asynchronously and must pass their results to the click handler and to compraRealizada.
 */
class Help0 : AppCompatActivity() {

    /**
     * Created once in onCreate. Every billing call goes through this one instance:
     * startConnection, queryProductDetailsAsync, launchBillingFlow, consumeAsync and
     * queryPurchasesAsync.
     */
    lateinit var billingClient: BillingClient
    /**
     * Registered on the client when it is built, so it receives the outcome of every billing flow
     * launched from the activation button.
     */
    lateinit var purchasesUpdatedListener: PurchasesUpdatedListener
    /**
     * Set only when the product query returns OK with a non-empty list. The activation button
     * checks isInitialized and shows a not-available toast while it is still unset.
     */
    lateinit var result_productDetails: ProductDetails
    /**
     * Holds the last product-query response code. It stays 50 until the query callback writes a
     * real code, and the click handler maps 50 to a try-again toast, so a tap before the query
     * ends never launches a flow.
     */
    var respostaQueryProduct = 50
    /**
     * Trace text built by appending a label and response code from the billing callbacks. For
     * example, after a successful connect and consume it reads " startConnection: 0
     * onConsumeResponse: 0".
     */
    var relatorioFuncPag = ""

    /**
     * Sets things up in this order: listener, client, price read, static texts, connection with
     * product query, then the activation click handler, which depends on fields the asynchronous
     * callbacks fill in later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help0)

        //1- purchasesUpdatedListener
        purchasesUpdatedListener = object : PurchasesUpdatedListener{
            // Purchases are passed on only for an OK code with a non-null list. User cancellation
            // and every other code get no action, so nothing is written for them.
            override fun onPurchasesUpdated(p0: BillingResult, purchases:  MutableList<Purchase>?) {
                if (p0.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    //clique finalizado com sucesso
                    for (p in purchases) {
                        // Each purchase is routed by its state: purchased ones are consumed and
                        // recorded, pending ones only show a waiting message.
                        compraRealizada(p)
                    }
                }
                else if (p0.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
                    //compra cancelada no botão
                }
                else{
                    //compra cancelada
                }
            }
        }

        //2- billingClient
        billingClient = BillingClient.newBuilder(this@Help0)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        //Verifica status
        Firebase.setAndroidContext(this)
        val UID = FirebaseAuth.getInstance().getCurrentUser()

        var tvTitulo = findViewById<TextView>(R.id.tvTitulo)
        var tv1 = findViewById<TextView>(R.id.tvDescricao1)
        var tv2 = findViewById<TextView>(R.id.tvDescricao2)
        var tv3 = findViewById<TextView>(R.id.tvDescricao3)
        var tvPreco = findViewById<TextView>(R.id.tvPreco)
        var btFechar = findViewById<Button>(R.id.btFechar)

        // These locals are captured by the configuration listener below, which overwrites them
        // when the node arrives. The activation click handler shares atualStatusControl through
        // the same closure.
        var atualPreco: Double? = 0.0
        var atualStatusControl = ""
        var atualStatusControlMsg = ""
        var atualFrequencia: Int? = 0

        // Reads the service configuration once rather than listening for changes, so a server-side
        // price change is not shown until the screen reopens. A cancelled read leaves the price
        // placeholder in place.
        Firebase("https://app-database.example/config/servicos/0").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(p0: FirebaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {

                // A missing child makes the safe-call chain yield null, and Kotlin's toString on a
                // null receiver gives the text "null", not an empty string.
                atualStatusControl = p0?.child("status")?.value.toString()   //operacao ou indisponivel
                atualStatusControlMsg = p0?.child("msg")?.value.toString()
                // getValue with a class converts the stored number; a missing preco leaves
                // atualPreco null.
                atualPreco = p0?.child("preco")?.getValue(Double::class.java)
                atualFrequencia = p0?.child("frequencia_pg_meses")?.getValue(Int::class.java)

                // When preco is null the let is skipped and the template prints "R$ null".
                // Otherwise Comando.money formats the value after the currency prefix.
                tvPreco.setText("R$ ${atualPreco?.let { Comando.money(it) }}")
            }

        })

        tvTitulo.setText("Plano Lojix PRO")
        tv1.setText(Html.fromHtml("<b>O que é o Plano Lojix PRO?</b><br><br>É o plano de liberdade de vendas na plataforma Lojix, ele garante acesso livre e sem limite de vendas realizadas, gerando assim maior margem de faturamento aos comerciantes, além de dar a melhor margem para aplicar preços mais competitivos.<br><br><b>Como funciona?</b><br><br>Com o Plano Lojix PRO você terá sua loja publicada na galeria de lojas da sua cidade e aproveitar diversas funcionalidades do app, veja alguns exemplos:<br><br>- Divulgar sua loja, produtos, cardápio, preços, etc.<br>- Oferecer o serviço de delivery<br>- Receber solicitações de compra pelo Whatsapp com texto formado sem digitação do cliente<br>- Registar o link da loja<br>- Exibir sua loja por distância,<br>- Outros.<br><br><b>Quanto custa este serviço?</b><br><br> Saiba que nós da Lojix, temos o interesse de cobrar cada vez menos por nossos produtos e                     serviços, além de simplificar os processos e aumentar os recursos e qualidade. Veja abaixo o preço atual.<br>"))
        tv2.setText(Html.fromHtml("<br><br><b>Como adquirir este serviço?</b><br><br>Clique em contratar para iniciar a contratação deste serviço e poder publicar sua loja entre todos os benefícios deste plano. A transação é totalmente segura, gerenciada pelo Google Play e pode ser cancelada a qualquer momento."))
        tv3.setText(Html.fromHtml(""))
        // Placeholder price shown until the configuration read replaces it.
        tvPreco.setText("R$ -")
        // Closing only finishes the activity; no billing state is kept.
        btFechar.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }
        })

        // The one subscription product id queried below. It must match a subscription product set
        // up for the app in Google Play, or the query returns no details.
        var produto = "betatesterprobasico"

        //3- conexão

        billingClient.startConnection(object : BillingClientStateListener {
            // Runs when the connection attempt ends. The product is queried only on OK, so after
            // any failure respostaQueryProduct stays 50 and the button shows the try-again toast.
            override fun onBillingSetupFinished(p0: BillingResult) {
                relatorioFuncPag+=" startConnection: ${p0.responseCode}"
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The list holds exactly one entry of type SUBS, so the query returns at most
                    // one ProductDetails.
                    val lstProdutos = mutableListOf<QueryProductDetailsParams.Product>().apply {
                        add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(produto)//id do SKU
                                .setProductType(BillingClient.ProductType.SUBS) //produto do tipo assinatura subs
                                .build()
                        )
                    }

                    var queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(lstProdutos)
                        .build()
                    //pedido o SKUDetails
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                        respostaQueryProduct = billingResult.responseCode
                        // Only an OK response stores the details. Any other code is still kept in
                        // respostaQueryProduct so the click handler can show a matching message.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            try {
                                // An empty list makes this index throw. The catch swallows the
                                // exception and leaves result_productDetails unset, which the OK
                                // branch of the click handler detects with isInitialized.
                                result_productDetails = productDetailsList[0]
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            }
            // No reconnect is attempted here. Only the trace text changes, and
            // respostaQueryProduct keeps its last value.
            override fun onBillingServiceDisconnected() {
                relatorioFuncPag+=" onBillingServiceDisconnected"
            }
        })



        // The contracting handler reads respostaQueryProduct and result_productDetails, which the
        // asynchronous query writes, so its outcome depends on whether that query has finished.
        var btAtivar = findViewById<Button>(R.id.btAtivar)
        btAtivar.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                atualStatusControl = "indisponivel"  //Se o serviço estiver liberado para contratar = operacao / se não estiver disponivel para contratar = indisponivel
                //--Antes do processo de cobrança
                if (atualStatusControl == "indisponivel") {
                    //exibe status do serviço indisponivel
                    TastyToast.makeText(
                        this@Help0,
                        "Este serviço não está disponível no momento.",
                        TastyToast.LENGTH_LONG,
                        5
                    )
                } else {
                    //--Processo de cobrança (caminho final de contratação)
                    when (respostaQueryProduct) {
                        // 50 is the field's initial value, meaning no query response has been
                        // stored yet.
                        50 -> {
                            //50
                            Toast.makeText(
                                this@Help0,
                                "Não foi possível iniciar a compra. Tente novamente.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                            //-1
                            Comando.msg_ok(
                                this@Help0,
                                "O serviço do Google Play está desconectado."
                            )
                        }
                        // SERVICE_UNAVAILABLE and BILLING_UNAVAILABLE show the same text, advising
                        // the user to update the Play Store app or clear its data.
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                            //-2
                            Comando.msg_ok(
                                this@Help0, "Não foi possível iniciar o pagamento do Google Play Store.\n\n" +
                                        "Causas possíveis \n" +
                                        "Verifique se o seu aplicativo Google Play Store está atualizado.\n" +
                                        "Caso já esteja atualizado, limpe dados e cache do aplicativo Google Play Store e tente novamente."
                            )
                        }
                        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                            //-3
                            Comando.msg_ok(
                                this@Help0,
                                "O serviço do Google Play não está respondendo."
                            )
                        }
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                            //3
                            Comando.msg_ok(
                                this@Help0, "Não foi possível iniciar o pagamento do Google Play Store.\n\n" +
                                        "Causas possíveis \n" +
                                        "Verifique se o seu aplicativo Google Play Store está atualizado.\n" +
                                        "Caso já esteja atualizado, limpe dados e cache do aplicativo Google Play Store e tente novamente."
                            )
                        }
                        // OK means the query itself succeeded, but the details can still be
                        // missing if the returned list was empty; hence the isInitialized check.
                        BillingClient.BillingResponseCode.OK -> {
                            //0
                            if (this@Help0::result_productDetails.isInitialized) {
                                relatorioFuncPag+=" setOnClickListener: result_productDetails.isInitialized"
                                // Builds a one-product flow from the stored subscription details.
                                val productDetailsParamsList = listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(result_productDetails)
                                        .build()
                                )
                                // launchBillingFlow opens the Play purchase sheet. Its outcome
                                // arrives in purchasesUpdatedListener, not in this handler.
                                val billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build()


                                // Launch the billing flow
                                val billingResult = billingClient.launchBillingFlow(this@Help0, billingFlowParams)

                            } else {
                                Toast.makeText(this@Help0, "Produto não disponível", Toast.LENGTH_LONG).show()
                            }
                        }
                        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                            //7
                            Comando.msg_ok(this@Help0, "Você já possui este produto ou serviço.")
                        }
                        // The when has no else, so any other stored code, such as ERROR or
                        // DEVELOPER_ERROR, shows nothing on tap.
                        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                            //8
                            Comando.msg_ok(
                                this@Help0,
                                "Não foi possível realizar esta solicitação."
                            )
                        }
                    }
                }
            }
        })

    }

    /**
     * Handles one purchase, coming from either the flow listener or the onResume query. A
     * PURCHASED item is consumed with its token, and only when consumption returns OK is the token
     * passed to entregarCompra. A PENDING item only shows a waiting message, and any other state
     * is ignored. entregarCompra refuses to write when servicos_contratados/0 already exists, so
     * repeated calls do not overwrite an earlier record.
     */
    fun compraRealizada(p: Purchase) {

        if (p.purchaseState == Purchase.PurchaseState.PURCHASED) { //cliente finalizou o pagamento
            //Consumo da compra
            var params = ConsumeParams.newBuilder().setPurchaseToken(p.purchaseToken)
            // The consume callback's second argument is the purchase token string, and that string
            // is what entregarCompra receives.
            billingClient.consumeAsync(params.build())
            { billingResult, purchase ->
                relatorioFuncPag += " onConsumeResponse: ${billingResult.responseCode}"
                // If consumption fails, the record is not written; the onConsumeResponse code is
                // still added to the trace.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    entregarCompra(purchase)
                }
            }

        } else if (p.purchaseState == Purchase.PurchaseState.PENDING) {
            //Processamento de pagamento - Aguardar atualização do status do pedido (entregar após o pedido concluir e ficar com status Purchase.PurchaseState.PURCHASED)
            Comando.msg_ok(this@Help0, "O pagamento está em processamento. Aguarde alguns minutos. \n" +
                    " Obs. Caso tenha a sua opção tenha sido pagar em dinheiro em loja fisica, realize o pagamento para concluir a operação."
            )
        }

    }

    /**
     * Writes the contract for a purchase token, using nested single-value listeners that fix the
     * order. First it re-reads the service configuration for price and period. Then it reads the
     * store node and, only if servicos_contratados/0 is absent, writes purchase date, expiry,
     * name, price and token, with status ativado last.
     */
    fun entregarCompra(purchaseToken: String){
        val help = this@Help0
        // The Firebase client needs an Android context before references are created, so it is set
        // again here for calls made from billing callbacks.
        Firebase.setAndroidContext(this)


        var atualStatusControl = ""
        var atualStatusControlMsg = ""
        var atualPreco: Double? = 0.0
        var atualFrequencia: Int? = 0

        Firebase("https://app-database.example/config/servicos/0").addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(p0: FirebaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {
                atualStatusControl = p0?.child("status")?.value.toString()   //operacao ou indisponivel
                atualStatusControlMsg = p0?.child("msg")?.value.toString()
                atualPreco = p0?.child("preco")?.getValue(Double::class.java)
                atualFrequencia = p0?.child("frequencia_pg_meses")?.getValue(Int::class.java)

                // The store node's location comes from Comando.get_str under the loja1_index key;
                // the contract lives under its servicos_contratados/0 child.
                var firebase = Firebase(Comando.get_str(help, "loja1_index"))
                firebase.addListenerForSingleValueEvent(object: ValueEventListener{
                    override fun onCancelled(p0: FirebaseError?) {

                    }

                    override fun onDataChange(p0: DataSnapshot?) {
                        // p0!! requires a snapshot. The existence check allows a first contract
                        // only, so an existing entry with any status blocks a new one.
                        if(!p0!!.child("servicos_contratados").child("0").exists()){

                            // The pattern pads the day to two digits but not the month, so day 5
                            // of month 3 prints as "05/3/" followed by the four-digit year. Both
                            // stored dates use this text form.
                            val formatador = SimpleDateFormat("dd/M/yyyy")
                            val data = formatador.format(Date()) //Data Atual
                            val calendar = Calendar.getInstance()
                            calendar.setTime(Date())
                            // Adds the configured period in months, and Calendar clamps an
                            // overflowing day. For example, a purchase on the 31st with a
                            // one-month period expires on the last day of the next month, such as
                            // the 30th. A missing frequencia_pg_meses makes the !! throw before
                            // anything is written.
                            calendar.add(Calendar.MONTH, atualFrequencia!!)
                            val dataFutura = calendar.getTime()

                            val dataVencimento = formatador.format(dataFutura)

                            // Each field is a separate write; only the status write has a
                            // completion listener.
                            firebase.child("servicos_contratados").child("0").child("data_compra").setValue(data)
                            firebase.child("servicos_contratados").child("0").child("expira").setValue(dataVencimento)
                            firebase.child("servicos_contratados").child("0").child("nome").setValue("pro")
                            firebase.child("servicos_contratados").child("0").child("preco").setValue(atualPreco)
                            firebase.child("servicos_contratados").child("0").child("purchaseToken").setValue(purchaseToken)
                            // Status is written last, and its completion shows the success
                            // message.
                            firebase.child("servicos_contratados").child("0").child("status").setValue("ativado", object: Firebase.CompletionListener{
                                override fun onComplete(p0: FirebaseError?, p1: Firebase?) {
                                    Comando.msg_ok(help, "Serviço ativado com sucesso, aproveite os benefícios da compra.")
                                }

                            })

                        }else{
                            // Shown whenever servicos_contratados/0 already exists, whatever its
                            // contents.
                            Toast.makeText(help, "Já existe contratação para este serviço. Verifique o status atual.", Toast.LENGTH_LONG).show()
                        }
                    }

                })
            }

        })
    }

    /**
     * Asks Play for the user's subscription purchases each time the screen resumes and sends each
     * one through compraRealizada. This way a purchase that finished, or moved from pending to
     * purchased, while the screen was away is still consumed and recorded. The isInitialized check
     * keeps the lateinit client from being read before onCreate assigns it.
     */
    override fun onResume() {
        super.onResume()
        if(this::billingClient.isInitialized){
            //compras
            var purchasesResponseListener =PurchasesResponseListener{ billingResult, lstPurchase ->

                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                    // A non-OK response or an empty list processes nothing.
                    for (p in lstPurchase) {
                        compraRealizada(p)
                    }

                }else{

                }
            }
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                purchasesResponseListener)
        }
    }

    /**
     * Replaces the activation button's click handler with one that skips Play billing. The
     * parameter is used only to refuse activation when it equals 0.0. On Yes, the dialog declares
     * its own atualPreco, which shadows the parameter and is filled fresh from the configuration
     * node; that value is the one stored.
     */
    fun ativar_independente(atualPreco: Double) {

        val help = this@Help0
        Firebase.setAndroidContext(this)
        // Captured by the completion listener below. The uid builds the mirror path, and the !! in
        // the caminho write throws when no user is signed in.
        val UID = FirebaseAuth.getInstance().getCurrentUser()

        // Updated with the freshly read price when Yes is chosen.
        var tvPreco = findViewById<TextView>(R.id.tvPreco)


        var btAtivar = findViewById<Button>(R.id.btAtivar)
        btAtivar.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // An exact comparison with 0.0: any other value, negatives included, opens the
                // dialog.
                if(atualPreco!=0.0) {
                    // The record written on Yes uses status pre_ativado, not the ativado that
                    // entregarCompra writes.
                    val materialAlertDialogBuilder = AlertDialog.Builder(this@Help0)
                    materialAlertDialogBuilder.setTitle("Ativar")
                        .setMessage("Deseja ativar a contratação do Serviço Lojix PRO no aplicativo? O serviço ficará ativo imediatamente e o pagamento será confirmado em até 2 dias. Caso não seja identificado pagamento neste período, o serviço ficará pausado aguardando o pagamento.")
                        .setPositiveButton(
                            "Sim",
                            object : DialogInterface.OnClickListener {
                                // On Yes: read the configuration, show the price, read the store
                                // node, then branch on the configured status.
                                override fun onClick(p0: DialogInterface, p1: Int) {

                                    var atualPreco: Double? = 0.0
                                    var atualStatusControl = ""
                                    var atualStatusControlMsg = ""
                                    var atualFrequencia: Int? = 0

                                    Firebase("https://app-database.example/config/servicos/0").addListenerForSingleValueEvent(object : ValueEventListener {
                                        override fun onCancelled(p0: FirebaseError?) {
                                        }

                                        override fun onDataChange(p0: DataSnapshot?) {

                                            atualStatusControl =
                                                p0?.child("status")?.value.toString()   //operacao ou indisponivel
                                            atualStatusControlMsg =
                                                p0?.child("msg")?.value.toString()
                                            atualPreco =
                                                p0?.child("preco")?.getValue(Double::class.java)
                                            atualFrequencia =
                                                p0?.child("frequencia_pg_meses")
                                                    ?.getValue(Int::class.java)

                                            tvPreco.setText("R$ ${atualPreco?.let { Comando.money(it) }}")


                                            var firebase = Firebase(
                                                Comando.get_str(
                                                    help,
                                                    "loja1_index"
                                                )
                                            )
                                            firebase.addListenerForSingleValueEvent(object :
                                                ValueEventListener {
                                                override fun onCancelled(p0: FirebaseError?) {

                                                }

                                                override fun onDataChange(p0: DataSnapshot?) {

                                                    // Writing is allowed only when the status is
                                                    // operacao. indisponivel and any other value,
                                                    // including the text "null" for a missing status,
                                                    // show the configured msg instead.
                                                    if (atualStatusControl == "operacao") {

                                                        // Same first-contract-only rule as entregarCompra:
                                                        // an existing servicos_contratados/0 blocks the
                                                        // write.
                                                        if (!p0!!.child("servicos_contratados")
                                                                .child("0").exists()) {

                                                            val formatador =
                                                                SimpleDateFormat("dd/M/yyyy")
                                                            val data = formatador.format(Date()) //Data Atual
                                                            val calendar = Calendar.getInstance()
                                                            calendar.setTime(Date())
                                                            // Same month arithmetic, day clamping and !!
                                                            // requirement on frequencia_pg_meses as in
                                                            // entregarCompra.
                                                            calendar.add(
                                                                Calendar.MONTH,
                                                                atualFrequencia!!
                                                            )
                                                            val dataFutura = calendar.getTime()

                                                            val dataVencimento =
                                                                formatador.format(dataFutura)

                                                            firebase.child(
                                                                "servicos_contratados"
                                                            ).child("0")
                                                                .child("data_compra").setValue(data)
                                                            firebase.child(
                                                                "servicos_contratados"
                                                            ).child("0")
                                                                .child("expira")
                                                                .setValue(dataVencimento)
                                                            firebase.child(
                                                                "servicos_contratados"
                                                            ).child("0")
                                                                .child("nome").setValue("pro")
                                                            firebase.child(
                                                                "servicos_contratados"
                                                            ).child("0")
                                                                .child("preco").setValue(atualPreco)
                                                            // No purchaseToken field is written on this path.
                                                            // Status goes last, and its completion starts the
                                                            // mirror writes.
                                                            firebase.child(
                                                                "servicos_contratados"
                                                            ).child("0")
                                                                .child("status").setValue(
                                                                    "pre_ativado",
                                                                    object :
                                                                        Firebase.CompletionListener {
                                                                        override fun onComplete(
                                                                            p0: FirebaseError?,
                                                                            p1: Firebase?
                                                                        ) {

                                                                            // Mirror entry under status/pre_ativado/<uid>/0 from
                                                                            // the database root, holding copies of the same
                                                                            // purchase date, expiry, name, price and status
                                                                            // values.
                                                                            var firebase = Firebase("https://app-database.example")
                                                                            firebase.child("status").child("pre_ativado").child(UID?.uid).child("0").child("data_compra").setValue(data)
                                                                            firebase.child("status").child("pre_ativado").child(UID?.uid).child("0").child("expira").setValue(dataVencimento)
                                                                            firebase.child("status").child("pre_ativado").child(UID?.uid).child("0").child("nome").setValue("pro")
                                                                            firebase.child("status").child("pre_ativado").child(UID?.uid).child("0").child("preco").setValue(atualPreco)
                                                                            firebase.child("status").child("pre_ativado").child(UID?.uid).child("0").child("status").setValue("pre_ativado")
                                                                            // caminho stores the short store path read under
                                                                            // loja1_index_curto with every occurrence of the uid
                                                                            // removed. For example, lojas/abc/loja1 with uid abc
                                                                            // becomes lojas//loja1.
                                                                            firebase.child(
                                                                                "status"
                                                                            ).child("pre_ativado")
                                                                                .child(
                                                                                    UID?.uid
                                                                                ).child("0")
                                                                                .child("caminho")
                                                                                .setValue(
                                                                                    Comando.get_str(
                                                                                        help,
                                                                                        "loja1_index_curto"
                                                                                    )
                                                                                        .replace(
                                                                                            UID?.uid!!,
                                                                                            ""
                                                                                        )
                                                                                )


                                                                            // Shown once the store's status write completes; the
                                                                            // mirror writes above are started without waiting
                                                                            // for them.
                                                                            Comando.msg_ok(
                                                                                help,
                                                                                "Serviço ativado com sucesso, aproveite os benefícios da compra."
                                                                            )
                                                                        }

                                                                    })


                                                        } else {
                                                            Toast.makeText(
                                                                help,
                                                                "Já existe contratação para este serviço. Verifique o status atual.",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }

                                                    } else if (atualStatusControl == "indisponivel") {

                                                        // Shows the configured msg text; if msg is missing,
                                                        // this is the text "null".
                                                        Comando.msg_ok(
                                                            help,
                                                            atualStatusControlMsg
                                                        )


                                                    } else {
                                                        //status diferente de operacao e de indisponivel

                                                        Comando.msg_ok(
                                                            help,
                                                            atualStatusControlMsg
                                                        )

                                                    }
                                                }

                                            })
                                        }

                                    })
                                }
                            }
                        )
                        .setNegativeButton("Não", object : DialogInterface.OnClickListener {
                            // No action here; the dialog closes itself after any button click.
                            override fun onClick(p0: DialogInterface?, p1: Int) {

                            }

                        })
                        .show()

                }else{
                    // Shown when the price passed in is exactly 0.0.
                    Toast.makeText(help, "Não foi possível ativar este serviço no momento. Tente novamente mais tarde.", Toast.LENGTH_LONG).show()

                }
            }

        })
    }
}

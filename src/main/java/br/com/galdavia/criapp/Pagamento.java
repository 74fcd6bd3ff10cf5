/*
 * Runs the plan payment screen. It takes the plan and amount from the intent, fills the billing
 * fields from either the user's record or the store's commercial record, and lets the user pay by
 * card or by boleto. Both paths check the form, copy it into the shared creditCard, save the typed
 * data back to the record it came from, and set a status on the card; the card path first collects
 * card data in a dialog and hands the card to Get_card_hash.CriaHash. update switches on that
 * status. The hash-ready and boleto-ready states write the card under pagas/<uid>/upgrade, and the
 * listener set up in onCreate copies the status found there back into the card. The end states
 * update the store's contracted plan or report the outcome, then clear the user's pagas entry and
 * lead to Principal.
 */
package br.com.galdavia.criapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.carbs.android.library.MDDialog;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so update can receive the CreditCard built below with this activity as its
 * argument. The status string on that card selects what update does next.
 */
public class Pagamento extends AppCompatActivity implements Observer {

    /**
     * The whole order lives here: the intent extras, the billing form and the card data. The same
     * object is written under pagas, and update casts its Observable back to this type.
     */
    private CreditCard creditCard = new CreditCard(this);
    private RadioButton rdcpf,rdcnpj;
    /**
     * Filled from the database in onCreate and in the radio handlers, then read by both purchase
     * methods when the order is built.
     */
    private TextInputEditText txNome,txCpf,txCnpj,txCep,txRua,txNrua,txCompl,txBairro,txDDD,txPhone;

    public Progress_bar ad = new Progress_bar(this);
    /**
     * Set to true only in the card_hash_ok and dados_boleto_ok cases of update and never reset
     * here. While it is false, the 35-second timer started by Finalizar shows its timeout message.
     */
    public boolean update_executado = false;
    public String nome = "";
    /**
     * One-element final arrays, so the anonymous dialog handlers can write to them. They keep the
     * card fields across reopenings of the payment dialog: Finalizar stores them and operate puts
     * them back.
     */
    final String[] stnumber = {""}, stname = {""}, stexpira = {""}, stcvv = {""};

    /**
     * Created only in the card_hash_ok and dados_boleto_ok cases, so it is null in any other case
     * until one of those has run. That is why every dismiss call is wrapped in an empty catch.
     */
    public ProgressDialog load;
    /**
     * The store key from the intent. The success and awaiting-payment cases write plano_contratado
     * under lojas/<indexloja>.
     */
    private String indexloja;
    private Product product;
    /**
     * Kept so onDestroy can detach the same listener. It stays null when onCreate returns early.
     */
    private ValueEventListener ouvePagas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagamento);

        getSupportActionBar().hide();
        // The legacy Firebase client needs the Android context before any Firebase reference is
        // created. It is set again later in onCreate and at the start of update.
        Firebase.setAndroidContext(this);

        // The email is read on the next line, so the screen assumes a signed-in user. The uid from
        // this object keys every users and pagas path below.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        Log.e("eutag","email: "+user.getEmail());

        if(Comando.isRede(this)) {  // ok
        } else {
            //sem internet
            Toast.makeText(this,"Sem Internet",Toast.LENGTH_LONG).show();
            // Returning here skips every listener and button handler below, so the buttons do
            // nothing and ouvePagas stays null.
            return;
        }

        // Without extras the activity finishes at once; see the else branch at the end of
        // onCreate.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // amount must arrive as an Integer extra, and the other keys as Strings, or these
            // casts throw.
            creditCard.setAmount((Integer)extras.get("amount"));
            creditCard.setPlan_id((String)extras.get("plan_id"));
            creditCard.setLojix_plano_data((String)extras.get("lojix_plano_data"));
            creditCard.setLojix_plano_novo((String)extras.get("lojix_plano_novo"));
            // Kept in a field as well, because update builds the plano_contratado path from it,
            // not from the card.
            indexloja = (String)extras.get("indexloja");
            creditCard.setIndexloja((String)extras.get("indexloja"));
            creditCard.setLojix_uid(user.getUid());
            creditCard.setEmail(user.getEmail());
            // Resets the server-facing fields so a new order starts from status iniciado with no
            // answer and no payment method chosen.
            creditCard.setResposta("");
            creditCard.setStatus("iniciado");
            creditCard.setPostback_url("");
            creditCard.setPayment_method("");

            Button btC = findViewById(R.id.btCartao);
            btC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    creditCard.setPayment_method("credit_card");
                    comprarCartao();
                }
            });

            Button btB = findViewById(R.id.btBoleto);
            btB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    creditCard.setPayment_method("boleto");
                    comprarBoleto();
                }
            });

            rdcpf = findViewById(R.id.rdcpf);
            rdcnpj = findViewById(R.id.rdcnpj);

            txNome = findViewById(R.id.txeNome);
            txCpf = findViewById(R.id.txCpf);
            txCnpj = findViewById(R.id.txCnpj);
            TextInputLayout til_cpf = findViewById(R.id.til_cpf);
            TextInputLayout til_cnpj = findViewById(R.id.til_cnpj);
            txCep = findViewById(R.id.txCep);
            txRua = findViewById(R.id.txRua);
            txNrua = findViewById(R.id.txNrua);
            txCompl = findViewById(R.id.txCompl);
            txBairro = findViewById(R.id.txBairro);
            txDDD = findViewById(R.id.txDDD);
            txPhone = findViewById(R.id.txPhone);

            // CPF mode is the default. This matches the initial load below, which fills the fields
            // from the user's record.
            rdcpf.setChecked(true);
            til_cnpj.setVisibility(View.GONE);

            // Each document field and the CEP field get a formatting watcher from Mask, so typed
            // and loaded values are reformatted as they change.
            txCnpj.addTextChangedListener(Mask.insert(Mask.CNPJ_MASK,txCnpj));
            txCpf.addTextChangedListener(Mask.insert(Mask.CPF_MASK,txCpf));
            txCep.addTextChangedListener(Mask.insert(Mask.CEP_MASK,txCep));

            // Switching to CPF shows the CPF field and reloads the shared fields from the user's
            // record, replacing anything loaded in CNPJ mode.
            rdcpf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    til_cnpj.setVisibility(View.GONE);
                    til_cpf.setVisibility(View.VISIBLE);

                    // The one-shot listener is attached to the database root, so the snapshot
                    // holds the whole tree. The user's fields are picked out of it under
                    // users/<uid>.
                    Firebase ref = new Firebase("https://app-db.example/");
                    ref.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            String nome = (String) dataSnapshot.child("users").child(user.getUid()).child("nome").getValue();
                            String cpf = (String) dataSnapshot.child("users").child(user.getUid()).child("cpf").getValue();
                            String ddd = (String) dataSnapshot.child("users").child(user.getUid()).child("ddd").getValue();
                            String phone = (String) dataSnapshot.child("users").child(user.getUid()).child("cel").getValue();
                            String rua = (String) dataSnapshot.child("users").child(user.getUid()).child("end").getValue();
                            String nrua = (String) dataSnapshot.child("users").child(user.getUid()).child("endNum").getValue();
                            String bairro = (String) dataSnapshot.child("users").child(user.getUid()).child("bairro").getValue();
                            String cep = (String) dataSnapshot.child("users").child(user.getUid()).child("cep").getValue();

                            // A missing node gives null, and setText(null) leaves the field empty.
                            txCpf.setText(cpf);
                            txNome.setText(nome);
                            txDDD.setText(ddd);
                            txPhone.setText(phone);
                            txRua.setText(rua);
                            txNrua.setText(nrua);
                            txBairro.setText(bairro);
                            txCep.setText(cep);
                        }

                        @Override
                        public void onCancelled(FirebaseError firebaseError) {
                            Toast.makeText(Pagamento.this, "Erro: " + firebaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
            // Switching to CNPJ shows the CNPJ field and loads the shared fields from the store's
            // cadastro_com record.
            rdcnpj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    til_cnpj.setVisibility(View.VISIBLE);
                    til_cpf.setVisibility(View.GONE);

                    // This store path uses the value Comando.get_str returns for
                    // loja1_index_curto, not the indexloja extra used in update.
                    Firebase ref = new Firebase("https://app-db.example/lojas/"+Comando.get_str(Pagamento.this,"loja1_index_curto"));
                    ref.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            String nome = (String) dataSnapshot.child("cadastro_com").child("edComRazao").getValue();
                            String cpf = (String) dataSnapshot.child("cadastro_com").child("edCnpj").getValue();
                            String ddd = (String) dataSnapshot.child("cadastro_com").child("edDDDCom1").getValue();
                            String phone = (String) dataSnapshot.child("cadastro_com").child("edFoneCom1").getValue();
                            String rua = (String) dataSnapshot.child("cadastro_com").child("edEndCom").getValue();
                            String nrua = (String) dataSnapshot.child("cadastro_com").child("edEndNumeroCom").getValue();
                            String bairro = (String) dataSnapshot.child("cadastro_com").child("edBairroCom").getValue();
                            String cep = (String) dataSnapshot.child("cadastro_com").child("edCep").getValue();

                            // The local named cpf holds edCnpj here, so it goes into the CNPJ
                            // field.
                            txCnpj.setText(cpf);
                            txNome.setText(nome);
                            txDDD.setText(ddd);
                            txPhone.setText(phone);
                            txRua.setText(rua);
                            txNrua.setText(nrua);
                            txBairro.setText(bairro);
                            txCep.setText(cep);
                        }

                        @Override
                        public void onCancelled(FirebaseError firebaseError) {
                            Toast.makeText(Pagamento.this, "Erro: " + firebaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });

            // Initial fill for the default CPF mode. It reads the same users/<uid> fields as the
            // CPF radio handler.
            Firebase ref = new Firebase("https://app-db.example/");

            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    String nome = (String) dataSnapshot.child("users").child(user.getUid()).child("nome").getValue();
                    String cpf = (String) dataSnapshot.child("users").child(user.getUid()).child("cpf").getValue();
                    String ddd = (String) dataSnapshot.child("users").child(user.getUid()).child("ddd").getValue();
                    String phone = (String) dataSnapshot.child("users").child(user.getUid()).child("cel").getValue();
                    String rua = (String) dataSnapshot.child("users").child(user.getUid()).child("end").getValue();
                    String nrua = (String) dataSnapshot.child("users").child(user.getUid()).child("endNum").getValue();
                    String bairro = (String) dataSnapshot.child("users").child(user.getUid()).child("bairro").getValue();
                    String cep = (String) dataSnapshot.child("users").child(user.getUid()).child("cep").getValue();

                    txCpf.setText(cpf);
                    txNome.setText(nome);
                    txDDD.setText(ddd);
                    txPhone.setText(phone);
                    txRua.setText(rua);
                    txNrua.setText(nrua);
                    txBairro.setText(bairro);
                    txCep.setText(cep);
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                    Toast.makeText(Pagamento.this, "Erro: " + firebaseError.getMessage(), Toast.LENGTH_LONG).show();
                }
            });

            Firebase.setAndroidContext(this);

            ref = new Firebase("https://app-db.example/pagas");

            // Unlike the one-shot reads, this listener fires once with the current pagas data and
            // again on every change, until onDestroy removes it.
            ouvePagas = ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    try {
                        // Nothing happens until a status exists under pagas/<uid>/upgrade, for
                        // example before the first order is written.
                        boolean st = dataSnapshot.child(user.getUid()).child("upgrade").child("status").exists();
                        String status, resposta;
                        if (st == true) {

                            // If status exists but resposta is missing, getValue() returns null
                            // and toString throws. The catch below then skips the status update
                            // entirely.
                            status = dataSnapshot.child(user.getUid()).child("upgrade").child("status").getValue().toString();
                            resposta = dataSnapshot.child(user.getUid()).child("upgrade").child("resposta").getValue().toString();

                            // The subscription id is optional and is copied only when the node
                            // exists. showFim and showFimBoleto display it later.
                            if (dataSnapshot.child(user.getUid()).child("upgrade").child("id_assinatura").exists())
                                creditCard.setId_assinatura(dataSnapshot.child(user.getUid()).child("upgrade").child("id_assinatura").getValue().toString());

                            // Only these four status values are copied into the card. Any other
                            // value stored under upgrade, such as the card_hash_ok written by
                            // update, leaves the card's status as it is.
                            if (status.equals("sucesso")) {
                                creditCard.setStatus("sucesso");
                            }

                            if (status.equals("nao_autorizado")) {
                                creditCard.setStatus("nao_autorizado");
                            }

                            if (status.equals("nao_modificado")) {
                                creditCard.setStatus("nao_modificado");
                            }

                            if (status.equals("aguardando_pagamento")) {
                                creditCard.setStatus("aguardando_pagamento");
                            }

                            // An empty answer keeps the previous resposta, so the failure dialog
                            // shows the last non-empty message.
                            if (!resposta.equals(""))
                                creditCard.setResposta(resposta);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                    Toast.makeText(Pagamento.this, "Erro: " + firebaseError.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            finish();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The payment answers are listened to only while this screen exists.
        if (ouvePagas != null) new Firebase("https://app-db.example/pagas").removeEventListener(ouvePagas);
    }

    /**
     * Checks the billing form, copies it into the card, opens the card-data dialog and saves the
     * billing data back to the chosen record. It runs again when the card-data errors dialog is
     * confirmed.
     */
    public void comprarCartao(){
        boolean ok = true;

        // The else-if chain stops at the first empty field, but only the final boolean matters.
        // DDD, phone and complement are optional, and the document checked depends on the selected
        // radio.
        if(txRua.getText().toString().equals("")){
            ok = false;
        } else if(txNome.getText().toString().equals("")){
            ok = false;
        } else if(txNrua.getText().toString().equals("")){
            ok = false;
        } else if(txBairro.getText().toString().equals("")){
            ok = false;
        } else if(txCep.getText().toString().equals("")){
            ok = false;
        } else if((rdcpf.isChecked() && txCpf.getText().toString().equals(""))){
            ok = false;
        } else if((rdcnpj.isChecked() && txCnpj.getText().toString().equals(""))){
            ok = false;
        }

        if(ok) {

            creditCard.setName(txNome.getText().toString());
            creditCard.setAddress_street(txRua.getText().toString());
            creditCard.setAddress_street_number(txNrua.getText().toString());
            creditCard.setAddress_neighborhood(txBairro.getText().toString());
            creditCard.setAddress_complementary(txCompl.getText().toString());
            creditCard.setAddress_zipcode(txCep.getText().toString());
            creditCard.setPhone_ddd(txDDD.getText().toString());
            creditCard.setPhone_number(txPhone.getText().toString());
            // Set again here because this method also runs from the errors dialog, not only from
            // the card button.
            creditCard.setPayment_method("credit_card");

            // The document number comes from whichever field the selected radio shows.
            if(rdcpf.isChecked())
                creditCard.setDocument_number(txCpf.getText().toString());
            if(rdcnpj.isChecked())
                creditCard.setDocument_number(txCnpj.getText().toString());

            // A new dialog is built on every call. Its content is filled by operate from the
            // remembered arrays, not from earlier dialog instances.
            MDDialog mdDialog = new MDDialog.Builder(this)
                    .setTitle("Pagamento")
                    .setContentView(R.layout.payment)
                    .setContentViewOperator(new MDDialog.ContentViewOperator() {
                        @Override
                        public void operate(View contentView) {
                            Log.e("eutag", "operate..................");

                            // restore the card fields typed before
                            EditText cardNumber = contentView.findViewById(R.id.card_number);
                            EditText name = contentView.findViewById(R.id.name);
                            EditText expiração = contentView.findViewById(R.id.expiration);
                            EditText cvv = contentView.findViewById(R.id.cvv);

                            // While no holder name has been typed yet, the name falls back to the
                            // one already held by the card.
                            if (stname[0].equals("")) {
                                name.setText(creditCard.getCard_holder_name());
                            } else {
                                name.setText(stname[0]);
                            }

                            cardNumber.setText(stnumber[0]);
                            expiração.setText(stexpira[0]);
                            cvv.setText(stcvv[0]);
                        }
                    }).setNegativeButton("Cancelar", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setPositiveButton("Finalizar", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ad.showProgressDialog();
                            // The dialog's root view is searched for the card fields, because v is
                            // only the clicked button.
                            View parent = v.getRootView();
                            String erros = "";
                            Log.d("eutag", "finalizar clicado");
                            // Values are stored before they are checked, so a dialog reopened
                            // after an error shows what was typed, including invalid values.
                            stnumber[0] = getViewContent(parent, R.id.card_number);
                            stname[0] = getViewContent(parent, R.id.name);
                            stexpira[0] = getViewContent(parent, R.id.expiration);
                            stcvv[0] = getViewContent(parent, R.id.cvv);
                            // The number must be 13 to 16 characters long. For example, 12 fails,
                            // 16 passes and 17 fails. With int operands, the single bar just
                            // evaluates both comparisons.
                            if(stnumber[0].length() < 13 | stnumber[0].length() > 16){
                                erros += "Número do cartão inválido";
                            }
                            if(stname[0].equals("")){
                                erros += "\nNome do titular ausente";
                            }
                            // Exactly four characters: two month digits followed by two year
                            // digits, with no separator.
                            if(stexpira[0].length() != 4){
                                erros += "\nData de expiração inválida. Informe o mês (2 digitos) e o ano (2 digitos)";
                            }
                            if(stcvv[0].length() != 3){
                                erros += "\nCvv inválido.";
                            }
                            // Messages build up in one string. An empty number with cvv "12" gives
                            // "Número do cartão inválido\nCvv inválido.", which is shown after the
                            // header line in the dialog below.
                            if(erros.equals("")){
                                creditCard.setCard_number(stnumber[0]);
                                creditCard.setCard_holder_name(stname[0]);
                                creditCard.setCard_expiration_date(stexpira[0]);
                                creditCard.setCard_cvv(stcvv[0]);
                                // criaToken starts the hash step. Without an update to
                                // card_hash_ok within 35000 ms, the timer below hides the progress
                                // and reports the timeout.
                                criaToken();

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Actions to do after 35 seconds
                                        if(!update_executado){
                                            ad.hideProgressDialog();
                                            Comando.msg_ok(Pagamento.this,"Não foi possível receber nenhuma resposta do servidor de pagamento dentro do tempo previsto.");
                                        }
                                    }
                                }, 35000);


                            } else {
                                ad.hideProgressDialog();

                                AlertDialog.Builder builder = new AlertDialog.Builder(Pagamento.this);
                                builder.setTitle("Verifique");
                                String error = "Existe um ou mais erros impeditivos, verifique:";
                                error += "\n"+erros;
                                builder.setMessage(error);
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Ok reruns the whole method: the billing checks, a new
                                        // card dialog with the remembered values, and another save
                                        // of the billing data.
                                        comprarCartao();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        }
                    }).create();

            // The billing data is saved as soon as the dialog opens, before any card data is sent.
            mdDialog.show();

            //atualiza dados ped_cadastro
            if(rdcpf.isChecked()) {

                Firebase rf = new Firebase("https://app-db.example/");
                FirebaseUser u = FirebaseAuth.getInstance().getCurrentUser();

                rf.child("users").child(u.getUid()).child("nome").setValue(txNome.getText().toString());
                rf.child("users").child(u.getUid()).child("cpf").setValue(txCpf.getText().toString());
                rf.child("users").child(u.getUid()).child("ddd").setValue(txDDD.getText().toString());
                rf.child("users").child(u.getUid()).child("cel").setValue(txPhone.getText().toString());
                rf.child("users").child(u.getUid()).child("end").setValue(txRua.getText().toString());
                rf.child("users").child(u.getUid()).child("endNum").setValue(txNrua.getText().toString());
                rf.child("users").child(u.getUid()).child("bairro").setValue(txBairro.getText().toString());
                rf.child("users").child(u.getUid()).child("cep").setValue(txCep.getText().toString());
            }
            // CNPJ mode writes to the store's cadastro_com, using the same stored key as the CNPJ
            // radio handler.
            if(rdcnpj.isChecked()){

                Firebase rf = new Firebase("https://app-db.example/lojas/"+Comando.get_str(Pagamento.this,"loja1_index_curto"));
                FirebaseUser u = FirebaseAuth.getInstance().getCurrentUser();

                rf.child("cadastro_com").child("edComRazao").setValue(txNome.getText().toString());
                rf.child("cadastro_com").child("edCnpj").setValue(txCnpj.getText().toString());
                rf.child("cadastro_com").child("edDDDCom1").setValue(txDDD.getText().toString());
                rf.child("cadastro_com").child("edFoneCom1").setValue(txPhone.getText().toString());
                rf.child("cadastro_com").child("edEndCom").setValue(txRua.getText().toString());
                rf.child("cadastro_com").child("edEndNumeroCom").setValue(txNrua.getText().toString());
                rf.child("cadastro_com").child("edBairroCom").setValue(txBairro.getText().toString());
                rf.child("cadastro_com").child("edCep").setValue(txCep.getText().toString());
            }
        } else {
            // Shown when any required field checked above is empty.
            Comando.msg_ok(Pagamento.this,"Verifique os campos obrigatórios (*)");
        }
    }

    /**
     * Boleto counterpart of comprarCartao. There is no card dialog: it saves the billing data and
     * marks the card dados_boleto_ok, which update turns into the pagas write.
     */
    public void comprarBoleto(){
        boolean ok = true;

        // Unlike the card path, this chain does not require the name.
        if(txRua.getText().toString().equals("")){
            ok = false;
        } else if(txNrua.getText().toString().equals("")){
            ok = false;
        } else if(txBairro.getText().toString().equals("")){
            ok = false;
        } else if(txCep.getText().toString().equals("")){
            ok = false;
        } else if((rdcpf.isChecked() && txCpf.getText().toString().equals(""))){
            ok = false;
        } else if((rdcnpj.isChecked() && txCnpj.getText().toString().equals(""))){
            ok = false;
        }

        if(ok) {
            creditCard.setName(txNome.getText().toString());
            creditCard.setAddress_street(txRua.getText().toString());
            creditCard.setAddress_street_number(txNrua.getText().toString());
            creditCard.setAddress_neighborhood(txBairro.getText().toString());
            creditCard.setAddress_complementary(txCompl.getText().toString());
            creditCard.setAddress_zipcode(txCep.getText().toString());
            creditCard.setPhone_ddd(txDDD.getText().toString());
            creditCard.setPhone_number(txPhone.getText().toString());
            creditCard.setPayment_method("boleto");
            // Clears any answer left from an earlier attempt, so a later failure dialog does not
            // show it.
            creditCard.setResposta("");

            if(rdcpf.isChecked())
                creditCard.setDocument_number(txCpf.getText().toString());
            if(rdcnpj.isChecked())
                creditCard.setDocument_number(txCnpj.getText().toString());

            if(rdcpf.isChecked()) {

                Firebase rf = new Firebase("https://app-db.example/");
                FirebaseUser u = FirebaseAuth.getInstance().getCurrentUser();

                rf.child("users").child(u.getUid()).child("nome").setValue(txNome.getText().toString());
                rf.child("users").child(u.getUid()).child("cpf").setValue(txCpf.getText().toString());
                rf.child("users").child(u.getUid()).child("ddd").setValue(txDDD.getText().toString());
                rf.child("users").child(u.getUid()).child("cel").setValue(txPhone.getText().toString());
                rf.child("users").child(u.getUid()).child("end").setValue(txRua.getText().toString());
                rf.child("users").child(u.getUid()).child("endNum").setValue(txNrua.getText().toString());
                rf.child("users").child(u.getUid()).child("bairro").setValue(txBairro.getText().toString());
                rf.child("users").child(u.getUid()).child("cep").setValue(txCep.getText().toString());
            }
            if(rdcnpj.isChecked()){

                Firebase rf = new Firebase("https://app-db.example/lojas/"+Comando.get_str(Pagamento.this,"loja1_index_curto"));
                FirebaseUser u = FirebaseAuth.getInstance().getCurrentUser();

                rf.child("cadastro_com").child("edComRazao").setValue(txNome.getText().toString());
                rf.child("cadastro_com").child("edCnpj").setValue(txCnpj.getText().toString());
                rf.child("cadastro_com").child("edDDDCom1").setValue(txDDD.getText().toString());
                rf.child("cadastro_com").child("edFoneCom1").setValue(txPhone.getText().toString());
                rf.child("cadastro_com").child("edEndCom").setValue(txRua.getText().toString());
                rf.child("cadastro_com").child("edEndNumeroCom").setValue(txNrua.getText().toString());
                rf.child("cadastro_com").child("edBairroCom").setValue(txBairro.getText().toString());
                rf.child("cadastro_com").child("edCep").setValue(txCep.getText().toString());
            }

            // The status is set only after every write above has been queued.
            creditCard.setStatus("dados_boleto_ok");

        } else {
            Comando.msg_ok(Pagamento.this,"Verifique os campos obrigatórios (*)");
        }
    }

    /**
     * Returns the text of the EditText with the given id under parent. It returns an empty string
     * when the field is blank.
     */
    private String getViewContent(View parent, int resId) {
        EditText editText = parent.findViewById(resId);
        return editText.getText().toString();
    }

    /**
     * Marks the card as enviando, then starts the hash step with the activity and the card;
     * card_hash_ok is not set anywhere in this class.
     */
    private void criaToken() {

        creditCard.setStatus("enviando");
        new Get_card_hash.CriaHash(this,creditCard).execute();
        Log.d("eutag", "webview loadurl e getpaymenttoken");
    }

    /**
     * Posts the msg_ok dialog to the UI thread. runOnUiThread runs it at once when the caller is
     * already on that thread.
     */
    private void showMessage(final String message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Comando.msg_ok(Pagamento.this,message);
            }
        });
    }
    /**
     * Final card-success dialog. The plan is passed already upper-cased, and c is the context the
     * caller supplies for the dialog.
     */
    private void showFim(final String id_assinatura,final String plano, final String uid, final Context c){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(c);
                builder.setTitle("Sucesso");
                String msg = "Parabéns! Sua conta foi criada com sucesso!";

                msg += "\nPlano atual: "+plano+"\nSeu id de assinatura: "+id_assinatura;
                builder.setMessage(msg);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Clearing pagas/<uid> means a later visit starts with no status, so the
                        // pagas listener does not react to this result again.
                        Firebase ref = new Firebase("https://app-db.example/pagas");
                        ref.child(uid).removeValue();

                        Intent it = new Intent(Pagamento.this,Principal.class);
                        startActivity(it);
                        finish();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Boleto version of showFim. It also shows the email the boleto was sent to, then clears the
     * pagas entry and goes to Principal on Ok.
     */
    public void showFimBoleto(final String id_assinatura,final String plano, final String uid,
                              final Context c, final String email){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(c);
                builder.setTitle("Sucesso");
                String msg = "Boleto gerado com sucesso. Verifique a sua caixa de email para a sua impressão!";

                msg += "\nE-mail: "+email+"\nPlano atual: "+plano+"\nSeu id de assinatura: "+id_assinatura;
                builder.setMessage(msg);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Firebase ref = new Firebase("https://app-db.example/pagas");
                        ref.child(uid).removeValue();

                        Intent it = new Intent(Pagamento.this,Principal.class);
                        startActivity(it);
                        finish();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * State machine driven by the card's status. card_hash_ok and dados_boleto_ok send the order
     * to pagas. sucesso and aguardando_pagamento record the new plan on the store. nao_autorizado
     * and nao_modificado report the outcome. Any other status, such as iniciado or enviando,
     * matches no case and does nothing.
     */
    @Override
    public void update(Observable o, Object arg) {
        // The cast assumes the Observable is always a CreditCard; any other type would throw here.
        final CreditCard cr = (CreditCard) o;

        Log.d("eutag","update cc");

        Firebase.setAndroidContext(this);
        Firebase ref;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        // A switch on a null String throws, so a card without a status is ignored.
        if(  cr.getStatus()!=null ) {
            switch (cr.getStatus()) {
                // Card data is ready. This case stops the timeout message, swaps the progress
                // display for a blocking dialog, and sends the order.
                case "card_hash_ok": {

                    update_executado = true;
                    ad.hideProgressDialog();
                    load = ProgressDialog.show(Pagamento.this, "Aguarde...", "Aguarde...");

                    // Removes the user's whole pagas entry, not only upgrade, so no status, answer
                    // or id from an earlier attempt remains. The write below is queued after this
                    // removal.
                    try {
                        Firebase rf = new Firebase("https://app-db.example/pagas");
                        rf.child(user.getUid()).removeValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Firebase ref1 = new Firebase("https://app-db.example/");
                    // The whole card object is written under upgrade. The pagas listener in
                    // onCreate watches this same node for the answer.
                    ref1.child("pagas").child(user.getUid()).child("upgrade").setValue(cr);
                }
                break;
                // Paid by card: record the new plan on the store, then show the success dialog
                // once a read of that store returns.
                case "sucesso": {

                    final Context c = this;

                    //atualiza plano
                    ref = new Firebase("https://app-db.example/lojas/"+indexloja);

                    // onComplete runs whether or not the write failed, and the next step runs in
                    // both cases.
                    ref.child("plano_contratado").setValue(cr.getLojix_plano_novo(), new Firebase.CompletionListener() {
                        @Override
                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                            Firebase ref1 = new Firebase("https://app-db.example/lojas/"+indexloja);

                            ref1.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {

                                    // Skips the dialog when the activity is already finishing,
                                    // because showing a dialog for a finishing activity can fail.
                                    if (!Pagamento.this.isFinishing()) {

                                        showFim(cr.getId_assinatura(), cr.getLojix_plano_novo().toUpperCase(), user.getUid(), c);
                                    }

                                    // load is null if neither send case ran in this activity; the
                                    // empty catch absorbs that.
                                    try {
                                        load.dismiss();
                                    } catch (Exception e){}
                                }

                                @Override
                                public void onCancelled(FirebaseError firebaseError) {
                                    try {
                                        load.dismiss();
                                    } catch (Exception e){}
                                }
                            });
                        }
                    });
                }
                break;
                // Card refused. This case hides both progress displays and shows the server's
                // answer; Ok clears the pagas entry and goes back to Principal.
                case "nao_autorizado": {

                    try {
                        load.dismiss();
                    } catch (Exception e){}

                    ad.hideProgressDialog();

                    AlertDialog.Builder builder = new AlertDialog.Builder(Pagamento.this);
                    builder.setTitle("Falha");
                    builder.setMessage("Não foi possível atualizar ou criar seu plano no momento. Tente com outro cartão ou escolha a forma de pagamento BOLETO.\nErro: "+ cr.getResposta());
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Firebase ref = new Firebase("https://app-db.example/pagas");
                            ref.child(user.getUid()).removeValue();

                            Intent it = new Intent(Pagamento.this,Principal.class);
                            startActivity(it);
                            finish();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
                // Plan unchanged. The pagas entry is cleared right away, before the user answers
                // the dialog.
                case "nao_modificado": {

                    ad.hideProgressDialog();

                    try {
                        load.dismiss();
                    } catch (Exception e){}

                    Firebase rf = new Firebase("https://app-db.example/pagas");
                    rf.child(user.getUid()).removeValue();

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Finalizado");
                    builder.setMessage("Você já possui este plano ativo em sua conta. O mesmo foi mantido.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Opens Principal without finishing this activity, so it stays in the
                            // back stack.
                            Intent it = new Intent(Pagamento.this,Principal.class);
                            startActivity(it);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                }
                break;
                // The boleto was issued: same steps as sucesso, but the dialog is showFimBoleto
                // with the email held by the card.
                case "aguardando_pagamento": {

                    final Context c = this;

                    ref = new Firebase("https://app-db.example/lojas/"+indexloja);

                    ref.child("plano_contratado").setValue(cr.getLojix_plano_novo(), new Firebase.CompletionListener() {
                        @Override
                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                            Firebase ref1 = new Firebase("https://app-db.example/lojas/"+indexloja);

                            ref1.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {

                                    if (!Pagamento.this.isFinishing())
                                        showFimBoleto(cr.getId_assinatura(),cr.getLojix_plano_novo().toUpperCase(),user.getUid(),c,cr.getEmail());

                                    try {
                                        load.dismiss();
                                    } catch (Exception e){}
                                }

                                @Override
                                public void onCancelled(FirebaseError firebaseError) {
                                    try {
                                        load.dismiss();
                                    } catch (Exception e){}
                                }
                            });
                        }
                    });
                }
                break;
                // Boleto data is ready, as set by comprarBoleto. This case sends the order to
                // pagas the same way card_hash_ok does, with a boleto-specific waiting message.
                case "dados_boleto_ok": {

                    update_executado = true;

                    ad.hideProgressDialog();

                    load = ProgressDialog.show(Pagamento.this, "Aguarde...", "Gerando boleto bancário...");

                    try {
                        Firebase rf = new Firebase("https://app-db.example/pagas");
                        rf.child(user.getUid()).removeValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Firebase ref1 = new Firebase("https://app-db.example/");
                    // Written at the same upgrade node as the card order, so the same pagas
                    // listener receives the boleto answer.
                    ref1.child("pagas").child(user.getUid()).child("upgrade").setValue(cr);
                }

                break;
            }
        }
    }
}

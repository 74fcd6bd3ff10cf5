/*
 * Collects payer data for a one-off purchase paid by credit card or boleto, and turns payment
 * status changes into Firebase writes and result dialogs. onCreate loads the amount and plan from
 * the launch extras into one shared CreditCard. It then either starts a check of an existing
 * subscription or resets the card to "iniciado", and prefills the form from the user's Firebase
 * record. comprarCartao and comprarBoleto check the document field and copy the form into that
 * same CreditCard; the card path also opens a dialog for card and address data and ends in
 * criaToken. update reads the CreditCard's status string: "card_hash_ok" and "dados_boleto_ok"
 * start NetworkUtils.CriaPagamento, while result statuses set update_executado, save a record
 * through salva_boleto and show a dialog that finishes the activity. The 35-second timeout started
 * after Finalizar reads update_executado to decide whether to warn about a missing reply.
 */
package br.com.galdavia.criapp.Pag;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.galdavia.criapp.Comando;
import br.com.galdavia.criapp.CreditCard;
import br.com.galdavia.criapp.Get_card_hash;
import br.com.galdavia.criapp.Mask;
import br.com.galdavia.criapp.Progress_bar;
import br.com.galdavia.criapp.R;

import cn.carbs.android.library.MDDialog;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;

public class Pagamento_unico extends AppCompatActivity implements Observer {
    /**
     * Single object that carries payer, card, address, amount, plan and status through every step;
     * update casts the observed object back to CreditCard and branches on its status.
     */
    private CreditCard creditCard=new CreditCard(this);
    /**
     * Progress indicator shown when Finalizar is clicked, and hidden by the error branch, the
     * timeout or the result branches of update.
     */
    public Progress_bar ad=new Progress_bar(this);
    /**
     * Set true by update whenever a reply status is handled, and read by the delayed check in the
     * Finalizar handler; being static, its value is shared by every instance of this activity.
     */
    public static boolean update_executado=false;
    private String indexloja;
    private RadioButton rdcpf, rdcnpj;
    public String nome="";
    /**
     * Only ever dismissed, inside try blocks in update that ignore any exception thrown.
     */
    public ProgressDialog load;
    /**
     * Filled from the optional "compra_em_lote" extra; when true, a "sucesso_ck" result sets the
     * user's tipo to "vendedor" without reading the current value.
     */
    public boolean compra_em_lote=false;

    /**
     * Bound in onCreate only when extras exist and the network check passed, so comprarCartao and
     * comprarBoleto can only run after that point.
     */
    private TextInputEditText txNome, txCpf, txCnpj, txCep, txRua, txNrua, txCompl, txBairro, txDDD, txPhone, tx_email;

    // card dialog values, kept between openings of the dialog
    final String[] stnumber = {""};
    final String[] stname = {""};
    final String[] stexpira = {""};
    final String[] stcvv = {""};
    final String[] strua = {""};
    final String[] stnrua = {""};
    final String[] stcidade = {""};
    final String[] stbairro = {""};
    final String[] stuf = {""};
    final String[] stcep = {""};

    /**
     * Builds the form and fills creditCard from the launch extras, finishing at once when there
     * are none. The "modo_verificar" extra must be present, and in mode "sim" so must "id",
     * because equals is called on them directly. Without network it returns early, which leaves
     * the layout on screen with no views bound and no listeners set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pagamento_unico);
        getSupportActionBar().hide();
        Firebase.setAndroidContext(this);
        final FirebaseUser user= FirebaseAuth.getInstance().getCurrentUser();


        // Returning here skips all listener setup, so neither payment button does anything in this
        // state.
        if(!Comando.isRede(this)){
            Toast.makeText(this, "Sem Internet",Toast.LENGTH_LONG).show();
            Log.e("eutag","sem internet");
            return;
        }

        final Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            final String modo_verificar = (String) extras.get("modo_verificar");
            String id_assinatura = (String) extras.get("id");

            // When the extra is absent, the null result is cast to Boolean and unboxed, which
            // throws; the catch keeps the field at false.
            try{
                compra_em_lote=(Boolean) extras.get("compra_em_lote");
            } catch (Exception ex){}

            // Optional heading text; any failure here leaves the layout's default text.
            try{
                String display=(String) extras.get("display");
                TextView txdisplay=findViewById(R.id.txdisplay);
                txdisplay.setText(display);
            } catch (Exception ex){}

            // "sim" means checking a subscription that already exists; with an empty id no check
            // starts and no amount or status is set.
            if(modo_verificar.equals("sim")){

                if(!id_assinatura.equals("")) {

                    creditCard.setId_assinatura(id_assinatura);
                    // The amount extra must have been stored as an Integer, otherwise this cast
                    // throws.
                    creditCard.setAmount((Integer) extras.get("amount"));
                    creditCard.setLojix_plano_novo((String) extras.get("lojix_plano_novo"));
                    //consultar usuário pendente de pagamento
                    new NetworkUtils.CheckaPagamento(this, creditCard).execute();
                }
            } else {

                // New purchase: status "iniciado" matches no case in update, so nothing happens
                // until a button path changes the status.
                creditCard.setAmount((Integer) extras.get("amount"));
                creditCard.setLojix_plano_novo((String) extras.get("lojix_plano_novo"));
                creditCard.setResposta("");
                creditCard.setStatus("iniciado");
                creditCard.setPostback_url("");
                creditCard.setPayment_method("");
            }

            Button btCartao=findViewById(R.id.btCartao);
            btCartao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The method is set here and set again inside each purchase method, so the
                    // value does not depend on which of the two runs first.
                    creditCard.setPayment_method("credit_card");
                    comprarCartao();
                }
            });

            Button btBoleto=findViewById(R.id.btBoleto);
            btBoleto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    creditCard.setPayment_method("boleto");
                    comprarBoleto();
                }
            });

            rdcpf=findViewById(R.id.rdcpf);
            rdcnpj=findViewById(R.id.rdcnpj);
            txNome=findViewById(R.id.txeNome);
            txCpf=findViewById(R.id.txCpf);
            txCnpj=findViewById(R.id.txCnpj);
            final TextInputLayout tilCpf=findViewById(R.id.til_cpf);
            final TextInputLayout tilCnpj=findViewById(R.id.til_cnpj);
            txCep=findViewById(R.id.txCep);
            txRua=findViewById(R.id.txRua);
            txNrua=findViewById(R.id.txNrua);
            txCompl=findViewById(R.id.txCompl);
            txBairro=findViewById(R.id.txBairro);
            txDDD=findViewById(R.id.txDDD);
            txPhone=findViewById(R.id.txPhone);
            tx_email=findViewById(R.id.tx_email);

            // One read of the whole database root, from which only users/<uid> fields are used;
            // with no signed-in user, getUid throws inside each try and that field stays empty.
            Firebase ref= new Firebase("https://app-data.example/");

            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // Each field has its own try because a missing node gives a null value, and
                    // toString on it throws; only that field is skipped.
                    try {String nomeuser=snapshot.child("users").child(user.getUid()).child("nome").getValue().toString();
                        txNome.setText(nomeuser);
                    } catch (Exception ex){
                        //not existent, do nothing
                    }

                    try {String cpfuser=snapshot.child("users").child(user.getUid()).child("cpf").getValue().toString();
                        txCpf.setText(cpfuser);
                    } catch (Exception ex){
                        //not existent, do nothing
                    }
                    try {String emailuser=snapshot.child("users").child(user.getUid()).child("email").getValue().toString();
                        tx_email.setText(emailuser);
                    } catch (Exception ex){
                        //not existent, do nothing
                    }
                    try {String ddd=snapshot.child("users").child(user.getUid()).child("ddd").getValue().toString();
                        txDDD.setText(ddd);
                    } catch (Exception ex){
                        //not existent, do nothing
                    }
                    try {String telefone=snapshot.child("users").child(user.getUid()).child("cel").getValue().toString();
                        txPhone.setText(telefone);
                    } catch (Exception ex){
                        //not existent, do nothing
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });

            // CPF is the default document; the radio listeners below swap which document input is
            // visible, and the purchase methods read the radio state to decide which one is
            // required.
            rdcpf.setChecked(true);
            tilCnpj.setVisibility(View.GONE);

            // Masks format the input while typing; the purchase methods call Mask.unmask on these
            // values before storing them.
            txCnpj.addTextChangedListener(Mask.insert(Mask.CNPJ_MASK, txCnpj));
            txCpf.addTextChangedListener(Mask.insert(Mask.CPF_MASK, txCpf));
            txCep.addTextChangedListener(Mask.insert(Mask.CEP_MASK, txCep));


            rdcpf.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    tilCnpj.setVisibility(View.GONE);
                    tilCpf.setVisibility(View.VISIBLE);

                }
            });
            rdcnpj.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    tilCnpj.setVisibility(View.VISIBLE);
                    tilCpf.setVisibility(View.GONE);
                }
            });
        } else finish();
    }

    /**
     * Saves the form, requires only the selected document, then opens a dialog for card and
     * address. Finalizar in that dialog validates, stores the values locally and in Firebase,
     * fills creditCard and calls criaToken, with a 35-second watchdog. Validation errors lead back
     * to this method, which repeats every step.
     */
    public void comprarCartao(){
        // These local values are written before validation, so they are kept even when the attempt
        // fails.
        Comando.set_str(this, "pg_nome",txNome.getText().toString());
        Comando.set_str(this, "pg_cpf",Mask.unmask(txCpf.getText().toString()));
        Comando.set_str(this, "pg_email",tx_email.getText().toString());
        Comando.set_str(this, "pg_ddd",txDDD.getText().toString());
        Comando.set_str(this, "pg_phone",txPhone.getText().toString());

        FirebaseUser user= FirebaseAuth.getInstance().getCurrentUser();



        if(user!=null){
            Firebase.setAndroidContext(this);
            // Name and CPF are written, and every endereco field is set to empty, before the
            // document check; the address is written again only after a successful Finalizar,
            // under the users path of the database root used there.
            Firebase userAtual = new Firebase("https://app-data.example/users");
            userAtual.child(user.getUid()).child("cpf").setValue(Mask.unmask(txCpf.getText().toString()));
            userAtual.child(user.getUid()).child("nome").setValue(txNome.getText().toString());
            userAtual.child(user.getUid()).child("endereco").child("rua").setValue("");
            userAtual.child(user.getUid()).child("endereco").child("n").setValue("");
            userAtual.child(user.getUid()).child("endereco").child("municipio").setValue("");
            userAtual.child(user.getUid()).child("endereco").child("uf").setValue("");
            userAtual.child(user.getUid()).child("endereco").child("bairro").setValue("");
            userAtual.child(user.getUid()).child("endereco").child("cep").setValue("");
        }
        boolean valido=true;
        // Only the document that matches the selected radio button is required; name, email and
        // phone are not checked. Example: CNPJ selected with an empty CNPJ field and a filled CPF
        // gives invalid.
        if(rdcpf.isChecked() && txCpf.getText().toString().equals("")) valido=false;
        if(rdcnpj.isChecked() && txCnpj.getText().toString().equals("")) valido=false;

        if(valido) {

            creditCard.setName(txNome.getText().toString());
            creditCard.setPhone_ddd(txDDD.getText().toString());
            creditCard.setPhone_number(txPhone.getText().toString());
            creditCard.setEmail(tx_email.getText().toString());
            creditCard.setPayment_method("credit_card");

            // The document number is whichever of the two is selected, with its mask removed.
            if (rdcpf.isChecked()) creditCard.setDocument_number(Mask.unmask(txCpf.getText().toString()));
            if (rdcnpj.isChecked()) creditCard.setDocument_number(Mask.unmask(txCnpj.getText().toString()));

            new MDDialog.Builder(this).setTitle("Pagamento")
                    .setContentView(R.layout.payment_unico)
                    .setContentViewOperator(new MDDialog.ContentViewOperator() {
                        @Override
                        public void operate(View contentView) {

                            Log.e("eutag", "operate..................");

                            // Stored values are applied first; card number, expiration and CVV are
                            // then overwritten by the in-memory arrays, which are empty in a fresh
                            // activity, so the stored card values never remain in those three
                            // fields.
                            EditText edCard_number = contentView.findViewById(R.id.card_number);
                            EditText edName = contentView.findViewById(R.id.name);
                            EditText edExpiration = contentView.findViewById(R.id.expiration);
                            EditText edCvv = contentView.findViewById(R.id.cvv);
                            EditText edRua = contentView.findViewById(R.id.txRua);
                            EditText edNrua = contentView.findViewById(R.id.txNrua);
                            EditText edCidade = contentView.findViewById(R.id.txCidade);
                            EditText edUF = contentView.findViewById(R.id.txUF);
                            EditText edBairro = contentView.findViewById(R.id.txBairro);
                            EditText edCep = contentView.findViewById(R.id.txCep);

                            edCard_number.setText(Comando.get_str(Pagamento_unico.this, "pg_edNumber"));
                            edName.setText(Comando.get_str(Pagamento_unico.this, "pg_edName"));
                            edExpiration.setText(Comando.get_str(Pagamento_unico.this, "pg_edExpira"));
                            edCvv.setText(Comando.get_str(Pagamento_unico.this, "pg_edCvv"));
                            edRua.setText(Comando.get_str(Pagamento_unico.this, "pg_txrua"));
                            edNrua.setText(Comando.get_str(Pagamento_unico.this, "pg_txnrua"));
                            edCidade.setText(Comando.get_str(Pagamento_unico.this, "pg_txcidade"));
                            edUF.setText(Comando.get_str(Pagamento_unico.this, "pg_txuf"));
                            edBairro.setText(Comando.get_str(Pagamento_unico.this, "pg_txbairro"));
                            edCep.setText(Comando.get_str(Pagamento_unico.this, "pg_txCep"));

                            // The holder name falls back to the one already on creditCard until a
                            // name has been typed into this dialog once.
                            if (stname[0].equals("")) {

                                edName.setText(creditCard.getCard_holder_name());
                            } else {
                                edName.setText(stname[0]);
                            }

                            edCard_number.setText(stnumber[0]);
                            edExpiration.setText(stexpira[0]);
                            edCvv.setText(stcvv[0]);
                        }
                    })
                    .setNegativeButton("Cancelar", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("Finalizar", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The progress dialog is shown before validation; the error branch
                            // below hides it again.
                            ad.showProgressDialog();


                            // The dialog's fields are reached from the button's root view, so they
                            // must sit in the same window as the button.
                            View contentView = v.getRootView();


                            Log.d("eutag", "finalizar clicado");


                            stnumber[0] = getViewContent(contentView, R.id.card_number);
                            stname[0] = getViewContent(contentView, R.id.name);
                            stexpira[0] = getViewContent(contentView, R.id.expiration);
                            stcvv[0] = getViewContent(contentView, R.id.cvv);
                            strua[0] = getViewContent(contentView, R.id.txRua);
                            stnrua[0] = getViewContent(contentView, R.id.txNrua);
                            stbairro[0] = getViewContent(contentView, R.id.txBairro);
                            stcidade[0] = getViewContent(contentView, R.id.txCidade);
                            stuf[0] = getViewContent(contentView, R.id.txUF);
                            stcep[0] = getViewContent(contentView, R.id.txCep);

                            // Errors build up as newline-separated text, and an empty string means
                            // valid; only the card-number message lacks a leading newline.
                            String erros = "";

                            // Only the length is checked, 13 to 16 characters inclusive: 12 or 17
                            // characters give the error, 16 passes. The non-short-circuit |
                            // evaluates both sides, which has no side effect here.
                            if ((stnumber[0].length() < 13) | (stnumber[0].length() > 16))
                                erros = "Número do cartão inválido";
                            if (stname[0].equals(""))
                                erros = erros + "\nNome do titular ausente";
                            // Any value of exactly 4 characters passes; a value with a separator,
                            // for example 5 characters long, fails. The CVV is not checked here.
                            if (!(stexpira[0].length() == 4))
                                erros = erros + "\nData de expiração inválida. Informe o mês (2 digitos) e o ano (2 digitos)";
                            if (strua[0].length() == 0)
                                erros = erros + "\nCampo rua em branco.";
                            if (stnrua[0].length() == 0)
                                erros = erros + "\nNúmero da casa em branco.";
                            if (stbairro[0].length() == 0)
                                erros = erros + "\nCampo bairro em branco.";
                            if (stuf[0].length() == 0)
                                erros = erros + "\nCampo UF em branco.";
                            if (stcidade[0].length() == 0)
                                erros = erros + "\nCampo cidade em branco.";
                            if (stcep[0].length() == 0)
                                erros = erros + "\nCampo CEP em branco.";

                            // Only valid input is stored in the local pg_ keys that operate reads
                            // when the dialog opens.
                            if (erros.equals("")) {
                                Comando.set_str(Pagamento_unico.this, "pg_edNumber", stnumber[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_edName", stname[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_edExpira", stexpira[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_edCvv", stcvv[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_txrua", strua[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_txnrua", stnrua[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_txcidade", stcidade[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_txuf", stuf[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_txbairro", stbairro[0]);
                                Comando.set_str(Pagamento_unico.this, "pg_txCep", stcep[0]);

                                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                if (user != null) {
                                    Firebase.setAndroidContext(Pagamento_unico.this);
                                    // The address goes under users/<uid>/endereco at this root,
                                    // one setValue per field.
                                    Firebase userAtual = new Firebase("https://contacts-data.example/users");
                                    userAtual.child(user.getUid()).child("endereco").child("rua").setValue(strua[0]);
                                    userAtual.child(user.getUid()).child("endereco").child("n").setValue(stnrua[0]);
                                    userAtual.child(user.getUid()).child("endereco").child("municipio").setValue(stcidade[0]);
                                    userAtual.child(user.getUid()).child("endereco").child("uf").setValue(stuf[0]);
                                    userAtual.child(user.getUid()).child("endereco").child("bairro").setValue(stbairro[0]);
                                    userAtual.child(user.getUid()).child("endereco").child("cep").setValue(stcep[0]);
                                }

                                // creditCard must be complete before criaToken, which hands this
                                // same object to Get_card_hash.CriaHash.
                                creditCard.setCard_number(stnumber[0]);
                                creditCard.setCard_holder_name(stname[0]);
                                creditCard.setCard_expiration_date(stexpira[0]);
                                creditCard.setCard_cvv(stcvv[0]);
                                creditCard.setAddress_street(strua[0]);
                                creditCard.setAddress_street_number(stnrua[0]);
                                creditCard.setAddress_neighborhood(stbairro[0]);
                                creditCard.setAddress_state(stuf[0]);
                                creditCard.setAddress_city(stcidade[0]);
                                creditCard.setAddress_zipcode(stcep[0]);

                                criaToken();
                                // After 35000 ms, a false update_executado hides the progress and
                                // reports that no reply came; a true value means update already
                                // handled a status and shows its own dialog.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!update_executado) {
                                            ad.hideProgressDialog();
                                            Comando.msg_ok(Pagamento_unico.this, "Não foi possível receber nenhuma resposta do servidor de Pagamento dentro do tempo previsto.");
                                        }
                                    }
                                }, 35000);

                            } else {
                                // Hides the progress first so that the error dialog is not hidden
                                // behind it.
                                ad.hideProgressDialog();
                                AlertDialog.Builder builder = new AlertDialog.Builder(Pagamento_unico.this);
                                builder.setTitle("Verifique");
                                builder.setMessage("Existe um ou mais erros impeditivos, verifique:\n" + erros);

                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Reopening through comprarCartao repeats the local and
                                        // Firebase writes and shows a fresh dialog filled from the
                                        // arrays that Finalizar just set.
                                        comprarCartao();
                                    }
                                });
                                builder.create().show();
                            }
                        }
                    }).create().show();

        } else Comando.msg_ok(this, "Verifique os campos obrigatórios (*)");
    }


    /**
     * Boleto path: saves the same form values locally, requires only the selected document and
     * fills the payer fields of creditCard. It writes nothing to Firebase and opens no dialog or
     * timeout. It ends with status "dados_boleto_ok", the case in update that starts
     * NetworkUtils.CriaPagamento.
     */
    public void comprarBoleto(){
        Comando.set_str(this, "pg_nome",txNome.getText().toString());
        Comando.set_str(this, "pg_cpf",Mask.unmask(txCpf.getText().toString()));
        Comando.set_str(this, "pg_email",tx_email.getText().toString());
        Comando.set_str(this, "pg_ddd",txDDD.getText().toString());
        Comando.set_str(this, "pg_phone",txPhone.getText().toString());


        boolean valido=true;
        if(rdcpf.isChecked() && txCpf.getText().toString().equals("")) valido=false;
        if(rdcnpj.isChecked() && txCnpj.getText().toString().equals("")) valido=false;

        if(valido) {
            creditCard.setName(txNome.getText().toString());
            creditCard.setPhone_ddd(txDDD.getText().toString());
            creditCard.setPhone_number(txPhone.getText().toString());
            creditCard.setEmail(tx_email.getText().toString());
            creditCard.setPayment_method("boleto");
            // The reply text is cleared, so the "nao_autorizado" dialog cannot show text left from
            // an earlier attempt.
            creditCard.setResposta("");
            if (rdcpf.isChecked()) creditCard.setDocument_number(Mask.unmask(txCpf.getText().toString()));
            if (rdcnpj.isChecked()) creditCard.setDocument_number(Mask.unmask(txCnpj.getText().toString()));
            creditCard.setStatus("dados_boleto_ok");
        } else Comando.msg_ok(this, "Verifique os campos obrigatórios (*)");
    }



    /**
     * Looks up the EditText by id under parentView and returns its text; an id not present there
     * makes findViewById return null, and getText then throws.
     */
    private String getViewContent(View parentView, int id) {
        EditText editText = parentView.findViewById(id);
        return editText.getText().toString();
    }

    /**
     * Sets status "enviando", which no case in update matches, then starts CriaHash with the same
     * creditCard; the next step is the "card_hash_ok" case in update.
     */
    private void criaToken(){
        creditCard.setStatus("enviando");
        new Get_card_hash.CriaHash(this,creditCard ).execute();
        Log.d("eutag", "webview loadurl e getpaymenttoken");
    }

    /**
     * Posts the message to the UI thread, so it can be called from a background thread.
     */
    private void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Comando.msg_ok(Pagamento_unico.this, message);
            }
        });
    }
    /**
     * Shows the success dialog on the UI thread; confirming it removes pagas/<uid> and finishes
     * the activity.
     */
    private void showFim(final String id_assinatura,final String plano, final String uid, final Context contexto) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder(contexto);
                builder.setTitle("Sucesso");
                builder.setMessage("Parabéns! Sua conta foi criada com sucesso!\nPlano atual: "+plano+"\nSeu id de assinatura: "+id_assinatura);

                builder.setPositiveButton("Ok", new  DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Firebase deletar=new Firebase("https://app-data.example/pagas");
                        deletar.child(uid).removeValue();
                        finish();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Same as showFim but also shows the email address, and on confirmation removes pagas/<uid>
     * and finishes.
     */
    public void showFimBoleto(final String id_assinatura, final String plano, final String uid, final Context contexto, final String email) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder(contexto);
                builder.setTitle("Sucesso");
                builder.setMessage("Boleto gerado com sucesso. Verifique a sua caixa de email para a sua impressão!\nE-mail: "+email+"\nPlano atual: "+plano+"\nSeu id de assinatura: "+id_assinatura);

                builder.setPositiveButton("Ok", new  DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Firebase deletar=new Firebase("https://app-data.example/pagas");
                        deletar.child(uid).removeValue();
                        finish();
                    }
                });
                builder.create().show();
            }
        });
    }


    /**
     * Saves a payment record under users/<uid>/boletos/<id> after one read of the users node, and
     * does nothing when no user is signed in. The read decides which fields are written only once,
     * while id, boleto, status, data_beneficio and valor are written on every call.
     */
    public void salva_boleto(final String id, final String boleto, final String status, final String data_beneficio, final String valor, final String produto){

        // Time stamp as day/month/year-hour:minute in the device's default time zone, taken once
        // and used for both date fields.
        final String date = new SimpleDateFormat("dd/MM/yyyy-HH:mm").format(Calendar.getInstance().getTime());
        final FirebaseUser user= FirebaseAuth.getInstance().getCurrentUser();

        if(user!=null){
            Firebase.setAndroidContext(this);

            final Firebase salva=new Firebase("https://app-data.example/users");

            salva.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // data_geracao is written only when it does not exist yet, so repeat calls for
                    // the same id keep the first time stamp.
                    if(!snapshot.child(user.getUid()).child("boletos").child(id).child("data_geracao").exists()) salva.child(user.getUid()).child("boletos").child(id).child("data_geracao").setValue(date);
                    // The non-short-circuit & evaluates both sides, so data_beneficio must not be
                    // null; every call here passes "" or "sim".
                    if(!snapshot.child(user.getUid()).child("boletos").child(id).child("data_beneficio").exists() & data_beneficio.equals("sim")) salva.child(user.getUid()).child("boletos").child(id).child("data_beneficio").setValue(date);
                    // A null or empty produto skips this write, so the "sucesso_ck" call, which
                    // passes "", keeps any produto stored earlier.
                    if(!(produto==null) && !produto.equals("")) salva.child(user.getUid()).child("boletos").child(id).child("produto").setValue(produto);
                    salva.child(user.getUid()).child("boletos").child(id).child("id").setValue(id);
                    salva.child(user.getUid()).child("boletos").child(id).child("boleto").setValue(boleto);
                    salva.child(user.getUid()).child("boletos").child(id).child("status").setValue(status);
                    salva.child(user.getUid()).child("boletos").child(id).child("data_beneficio").setValue(data_beneficio);
                    salva.child(user.getUid()).child("boletos").child(id).child("valor").setValue(valor);
                }
                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
    }


    /**
     * Observer callback that treats the observable as the CreditCard and branches on its status. A
     * null status does nothing, and statuses with no case, such as "iniciado" or "enviando", are
     * ignored. Each result case sets update_executado before anything else, and that flag stops
     * the timeout message.
     */
    @Override
    public void update(Observable observable, Object arg) {

        final CreditCard cartao = (CreditCard) observable;


        Log.d("eutag", "update cc: " + cartao.getCard_hash());

        Firebase.setAndroidContext(this);
        final FirebaseUser user= FirebaseAuth.getInstance().getCurrentUser();

        String status=cartao.getStatus();
        if(!(status==null)){
            switch (status) {
                // Verification found an existing boleto still unpaid: the record is saved with an
                // empty data_beneficio, then the user can open it, email it or cancel, and each
                // choice finishes the activity.
                case "aguardando_pagamento_ck":

                    update_executado = true;
                    salva_boleto(cartao.getId_assinatura(), cartao.getBoleto_url(), cartao.getStatus(), "", String.valueOf(cartao.getAmount()),cartao.getLojix_plano_novo());
                    ad.hideProgressDialog();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Sucesso");
                    builder.setMessage("Ainda não foi reconhecido pagamento do seu boleto gerado Ref: " + cartao.getId_assinatura());

                    builder.setPositiveButton("Ver boleto", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // ACTION_VIEW on the parsed boleto URL passes it to whatever app
                            // handles that link.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(cartao.getBoleto_url()));
                            startActivity(i); finish();
                        }
                    });

                    builder.setNegativeButton("Enviar para email", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The message/rfc822 type limits the chooser to email apps; with none
                            // installed, the ActivityNotFoundException becomes a toast, and the
                            // activity finishes either way.
                            Intent email = new Intent(Intent.ACTION_SEND);
                            email.setType("message/rfc822");
                            email.putExtra(Intent.EXTRA_EMAIL, new String[]{cartao.getEmail()});
                            email.putExtra(Intent.EXTRA_SUBJECT, "Boleto Agendaplus APP");
                            email.putExtra(Intent.EXTRA_TEXT, "Link do boleto de pagamento para crédito ou licença no app Vendora solicitado pelo usuário\n" + cartao.getBoleto_url() + "\nCaso não tenha solicitado-o desconsiderar esta mensagem.\n Atenciosamente,\nEquipe Vendora");

                            try {
                                startActivity(Intent.createChooser(email, "Send mail..."));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(Pagamento_unico.this, "Não possui cliente de e-mail instalado.", Toast.LENGTH_SHORT).show();

                            }
                            finish();
                        }
                    });

                    builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

                    builder.create().show();
                    break;


                // Only marks the reply as received, so the timeout message is not shown; no dialog
                // is shown and the progress dialog is not hidden here.
                case "nao_modificado":

                    update_executado = true;
                    break;


                // Paid boleto confirmed during verification: updates the user's tipo, saves the
                // record with data_beneficio "sim" and shows the confirmation. Needs a signed-in
                // user, because getUid is called on it.
                case "sucesso_ck":

                    update_executado = true;

                    Firebase tipouser3=new Firebase("https://contacts-data.example/users");
                    if(compra_em_lote) tipouser3.child(user.getUid()).child("tipo").setValue("vendedor");
                    else {
                        // Only a current tipo of "comum" is changed to "cliente"; other values are
                        // left as they are. The tipo node must exist, because toString is called
                        // on its value.
                        Firebase Uid=new Firebase("https://contacts-data.example/");
                        Uid.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String acesso=snapshot.child("users").child(user.getUid()).child("tipo").getValue().toString();
                                if(acesso.equals("comum")) tipouser3.child(user.getUid()).child("tipo").setValue("cliente");
                            }
                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });
                    }

                    Comando.get_str(Pagamento_unico.this,"credito_concedido-"+cartao.getId_assinatura()).equals("");

                    // An empty produto here keeps whatever product was stored earlier for this id.
                    salva_boleto(cartao.getId_assinatura(), cartao.getBoleto_url(), cartao.getStatus(), "sim", String.valueOf(cartao.getAmount()),"");

                    ad.hideProgressDialog();
                    AlertDialog.Builder builder0 = new AlertDialog.Builder(this);
                    builder0.setTitle("Sucesso");
                    builder0.setMessage("Parabéns! Seu pagamento foi reconhecido e seus créditos foram concedidos. Ref: " + cartao.getId_assinatura());

                    builder0.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();}
                    });
                    builder0.create().show();
                    break;



                // Paid purchase: "recarga1" adds 100000.0 and "recarga2" adds 300000.0 to the
                // saldo of the store whose index is stored locally. For example, saldo 2500.0 with
                // recarga1 becomes 102500.0, and a missing saldo becomes 100000.0. The plan name
                // must not be null, because equals is called on it.
                case "sucesso":

                    update_executado = true;

                    if(cartao.getLojix_plano_novo().equals("recarga1")) {

                        Firebase.setAndroidContext(this);
                        Firebase sl=new Firebase("https://app-data.example/lojas/"+Comando.get_str(Pagamento_unico.this,"loja1_index_curto"));

                        sl.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {

                                // The balance is read once and the new value written back; a
                                // missing saldo node starts from the added amount alone.
                                if(!snapshot.child("saldo").exists()) {
                                    Firebase sl=new Firebase("https://app-data.example/lojas/"+Comando.get_str(Pagamento_unico.this,"loja1_index_curto"));
                                    sl.child("saldo").setValue(100000.0);
                                }
                                else {
                                    double s=100000.0+Double.parseDouble(snapshot.child("saldo").getValue().toString());
                                    Firebase sl=new Firebase("https://app-data.example/lojas/"+Comando.get_str(Pagamento_unico.this,"loja1_index_curto"));
                                    sl.child("saldo").setValue(s);
                                }
                            }
                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });
                    }


                    if(cartao.getLojix_plano_novo().equals("recarga2")) {

                        Firebase.setAndroidContext(this);
                        Firebase sl=new Firebase("https://app-data.example/lojas/"+Comando.get_str(Pagamento_unico.this,"loja1_index_curto"));

                        sl.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {

                                if(!snapshot.child("saldo").exists()) {
                                    Firebase sl=new Firebase("https://app-data.example/lojas/"+Comando.get_str(Pagamento_unico.this,"loja1_index_curto"));
                                    sl.child("saldo").setValue(300000.0);
                                }
                                else {
                                    double s=300000.0+Double.parseDouble(snapshot.child("saldo").getValue().toString());
                                    Firebase sl=new Firebase("https://app-data.example/lojas/"+Comando.get_str(Pagamento_unico.this,"loja1_index_curto"));
                                    sl.child("saldo").setValue(s);
                                }
                            }
                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });
                    }

                    // Saved with data_beneficio "sim" and the plan as produto.
                    salva_boleto(cartao.getId_assinatura(), cartao.getBoleto_url(), cartao.getStatus(), "sim", String.valueOf(cartao.getAmount()),cartao.getLojix_plano_novo());

                    try{load.dismiss();} catch (Exception ex){}
                    ad.hideProgressDialog();
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setTitle("Sucesso");
                    builder1.setMessage("Bem vindo!\n Pagamento realizado com sucesso. Seu plano entrou em vigor. Qualquer dúvida estamos a disposição.\n\n Agradecemos a preferência.\nEquipe Vendora");

                    builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();}
                    });
                    builder1.create().show();

                    break;

                // New boleto created: same choices as the unpaid-verification case, but the record
                // is saved after the dialog is shown, and with an empty data_beneficio.
                case "aguardando_pagamento":
                    update_executado = true;

                    try{load.dismiss();} catch (Exception ex){}

                    ad.hideProgressDialog();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    builder2.setTitle("Sucesso");
                    builder2.setMessage("Parabéns! Boleto gerado com sucesso. Selecione uma opção:");

                    builder2.setPositiveButton("Ver boleto", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(cartao.getBoleto_url()));
                            startActivity(i); finish();
                        }
                    });

                    builder2.setNegativeButton("Enviar para email", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent email = new Intent(Intent.ACTION_SEND);
                            email.setType("message/rfc822");
                            email.putExtra(Intent.EXTRA_EMAIL, new String[]{cartao.getEmail()});
                            email.putExtra(Intent.EXTRA_SUBJECT, "Boleto Agendaplus APP");
                            email.putExtra(Intent.EXTRA_TEXT, "Link do boleto de pagamento para crédito ou licença no app Vendora solicitado pelo usuário\n" + cartao.getBoleto_url() + "\nCaso não tenha solicitado-o desconsiderar esta mensagem.\n Atenciosamente,\n Vendora e equipe");

                            try {
                                startActivity(Intent.createChooser(email, "Send mail..."));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(Pagamento_unico.this, "Não possui cliente de e-mail instalado.", Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        }
                    });
                    builder2.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder2.create().show();
                    salva_boleto(cartao.getId_assinatura(), cartao.getBoleto_url(), cartao.getStatus(), "", String.valueOf(cartao.getAmount()),cartao.getLojix_plano_novo());
                    break;



                // Refused payment: the dialog shows the server reply stored in resposta, and
                // confirming it finishes the activity.
                case "nao_autorizado":

                    update_executado = true;

                    try{load.dismiss();} catch (Exception ex){}
                    ad.hideProgressDialog();
                    AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                    builder4.setTitle("Falha"); builder4.setMessage("Não foi possível realizar seu pagamento no momento. Verifique o CPF ou tente com outro cartão.\nErro: "+ cartao.getResposta());
                    builder4.setPositiveButton("Ok", new  DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) { finish(); }
                    });
                    builder4.create().show();
                    break;

                // Card hash is ready, so the payment request is sent with this card;
                // update_executado stays unchanged, so the 35-second check still waits for the
                // result status.
                case "card_hash_ok":

                    new NetworkUtils.CriaPagamento(this, cartao).execute();
                    break;

                // Boleto data is complete, so the payment request starts; this path shows no
                // progress dialog and has no timeout.
                case "dados_boleto_ok":
                    new NetworkUtils.CriaPagamento(this, cartao).execute();
                    break;
            }
        }
    }

}

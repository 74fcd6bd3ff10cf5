/*
 * Account-settings screen with three tabs: a personal profile, a public-listing switch, and the
 * store's commercial data and plan. On create it attaches Firebase Realtime Database listeners
 * that fill the forms from users/<uid> and lojas/<store key>. Its buttons write the edited fields
 * back to those same nodes. The listing switch scans lojas/<uf>/<municipio>/indice for an entry
 * whose loja_nome matches the store, then rewrites, creates or deletes that entry. Plan
 * cancellation writes a CreditCard with status "cancelar" to pagas/<uid>/upgrade, copies the
 * server's status and resposta into cred, and update() shows the outcome for a final status.
 */
package br.com.galdavia.criapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements OnItemSelectedListener so a UF choice reloads the municipality spinner, and Observer
 * so update() can receive a CreditCard and react to its status.
 */
public class Cadastro2 extends AppCompatActivity implements AdapterView.OnItemSelectedListener, Observer {

    /**
     * Set to this activity in onCreate and used for toasts and dialogs raised from inside
     * anonymous listeners.
     */
    Activity context;
    TabHost host;
    /**
     * Null until addspUF() runs. The users listener and the save button both dereference it.
     */
    public Spinner spUF;
    /**
     * Fixed list of the 27 state codes, refilled by addspUF() and wrapped by the UF spinner's
     * adapter.
     */
    public List<String>listUF = new ArrayList<>();
    /**
     * Replaced on every UF selection by the result of Estados_Cidades.cidades. The municipality
     * adapter wraps whichever list is current when addspMunicipio() runs.
     */
    public List<String>listMunicipio = new ArrayList<>();
    public Spinner spMunicipio;
    /**
     * Built with this activity as its argument. The cancel flow fills it with the subscription
     * data, and the pagas listener later copies the server's status and resposta into it.
     */
    public CreditCard cred = new CreditCard(this);
    /**
     * Gate for verific_public(). It is set true just before the call and cleared only after a
     * completed scan, so the callback acts at most once per arming.
     */
    public boolean unica_execut_verific_public = false;
    private String pictureImagePath = "";
    /**
     * uf, municipio and loja_nome are shared by verific_public() and ativar_public(). Each
     * callback overwrites them with values read from the store node.
     */
    public String uf;
    public String municipio;
    public String loja_nome;
    /**
     * Child count of the municipality index as read in ativar_public(). It bounds that method's
     * scan loops.
     */
    public long qdt_indice = 0;
    /**
     * Static. It holds the index key at which verific_public() last found this store's entry, and
     * is left unchanged when no entry matches.
     */
    public static long public_indice;
    /**
     * Same child count as qdt_indice, but read by verific_public(), so the two scans keep separate
     * bounds.
     */
    public long qdt_indice2 = 0;
    /**
     * Armed by ativar_public() before cria_indice() and cleared after the first write. The
     * persistent listener in cria_indice() therefore adds one entry only.
     */
    public boolean cria_indice_bol = true;
    /**
     * Store key obtained through Comando.get_str, used as the child name under lojas.
     */
    public String loja1_index_curto;
    /**
     * JPEG bytes of the photo picked in this session. It stays null until a picture is chosen, and
     * the save button uploads it only when non-null.
     */
    public byte[]dataBAOS0;
    public Bitmap myBitmap; 
    public ProgressDialog load;
    public String acesso_index;
    /**
     * Gate for ativar_public(). The switch listener sets it true before each call, and the
     * callback clears it after a completed scan.
     */
    public boolean unica_execut = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_cadastro2);
        context = this;
        //********************** Início dos inits ***************************************************
        //##################### Seção 1 Tabs ##################################################
        //Tab tabs componentes
        TabHost tabs = findViewById(R.id.tabHost);
        // A TabHost found by id needs setup() before addTab(). The three tabs are added near the
        // end of onCreate.
        tabs.setup();
        //################### Seção 2 Cadastro Pessoal ###########################################

        //Layout pessoal componentes
        final EditText edNome = findViewById(R.id.edNome);
        final EditText edEmail = findViewById(R.id.edEmail);
        final EditText edDDD = findViewById(R.id.edDDD);
        final EditText edFone = findViewById(R.id.edFone);
        final EditText edCPF = findViewById(R.id.edCPF);
        final EditText edEnd = findViewById(R.id.edEnd);
        final EditText edEndNum = findViewById(R.id.edEndNumero);
        final EditText edComplemento = findViewById(R.id.edComplemento);
        final EditText edBairro = findViewById(R.id.edBairro);
        final ImageView ibFoto = findViewById(R.id.ibFoto);

        // Loader used below to show the account photo URL inside ibFoto.
        final ImageLoader imageLoader = Comando.img_show(this);

        // Tapping the photo opens the gallery picker. The chosen image comes back to
        // onActivityResult under request code 2.
        ibFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pre_sobfile_galeria();
            }
        });
        final TextView txuf = findViewById(R.id.txuf);
        final TextView txmunicipio = findViewById(R.id.txmunicipio);
        final Button atualizar = findViewById(R.id.btatualizar);
        Button btFuncionamento=findViewById(R.id.btFuncionamento);
        btFuncionamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ir = new Intent(Cadastro2.this,Funcionamento.class);
                startActivity(ir);
            }
        });

        //conexao com firebase
        Firebase.setAndroidContext(this);
        // A signed-in user is required: user is dereferenced here and in several callbacks below
        // without a null check.
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Firebase users = new Firebase("https://app-database.example/users/"+user.getUid().toString());
        // Live listener that refires on every change under users/<uid>, including the writes made
        // by the save button, and refills the form each time. Every child read with
        // getValue().toString() must exist, or the callback throws before later fields are filled.
        users.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                edNome.setText(""+dataSnapshot.child("nome").getValue().toString());
                edEmail.setText(""+dataSnapshot.child("email").getValue().toString());
                edDDD.setText(""+dataSnapshot.child("ddd").getValue().toString());
                edFone.setText(""+dataSnapshot.child("cel").getValue().toString());
                edCPF.setText(""+dataSnapshot.child("cpf").getValue().toString());
                edEnd.setText(""+dataSnapshot.child("end").getValue().toString());
                edEndNum.setText(""+dataSnapshot.child("endNum").getValue().toString());
                edComplemento.setText(""+dataSnapshot.child("complemento").getValue().toString());
                edBairro.setText(""+dataSnapshot.child("bairro").getValue().toString());
                txuf.setText("UF: "+dataSnapshot.child("uf").getValue().toString());
                txmunicipio.setText("Município: "+dataSnapshot.child("cidade").getValue().toString());
                // Selecting the stored UF fires onItemSelected when the position changes. That
                // reloads the municipalities, and addspMunicipio() then selects the stored cidade.
                // getPosition returns -1 when the stored value is not one of the 27 codes.
                ArrayAdapter<String> arraySpinner = (ArrayAdapter) spUF.getAdapter();
                spUF.setSelection(arraySpinner.getPosition(""+dataSnapshot.child("uf").getValue().toString()));

                // getPhotoUrl() is null for accounts without a photo. The resulting exception is
                // caught, so the text fields already set above are kept and only a stack trace is
                // printed.
                try {
                    imageLoader.displayImage(user.getPhotoUrl().toString(),ibFoto);
                }catch ( Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                Toast.makeText(context,"A leitura falhou!" +firebaseError.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
        //inicializando spinner Uf
        addspUF();
        atualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only name, e-mail, DDD and phone are required. The non-short-circuit & evaluates
                // every test, and the trailing true has no effect, so further checks can be
                // chained before it.
                if(!edNome.getText().toString().equals("") &
                        !edEmail.getText().toString().equals("") &
                        !edDDD.getText().toString().equals("") &
                        !edFone.getText().toString().equals("") &
                        true){

                    final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    if (user != null) {
                        //conexao com firebase
                        Firebase.setAndroidContext(Cadastro2.this);
                        // Parent users node. Each field goes to users/<uid>/<field>, the paths the
                        // listener above reads; fone is stored as "cel" and municipio as "cidade".
                        Firebase users = new Firebase("https://app-database.example/users");
                        String user_id = user.getUid();
                        String nome = edNome.getText().toString();
                        String email = edEmail.getText().toString();
                        String ddd = edDDD.getText().toString();
                        String fone = edFone.getText().toString();
                        String cpf = edCPF.getText().toString();
                        String end = edEnd.getText().toString();
                        String endNum = edEndNum.getText().toString();
                        String complemento = edComplemento.getText().toString();
                        String bairro = edBairro.getText().toString();
                        String uf = spUF.getSelectedItem().toString();
                        // spMunicipio is assigned only in addspMunicipio(), so a UF selection must
                        // have built the municipality spinner before this line runs.
                        String municipio = spMunicipio.getSelectedItem().toString();
                        // chamar método sobfile para subir a foto tirada
                        if(dataBAOS0 != null) {
                            Cadastro.sobfile(dataBAOS0, user.getUid(), Cadastro2.this);
                        }
                        // Each setValue is a separate write. The live listener on users/<uid> may
                        // refire after each one.
                        users.child(user_id).child("nome").setValue(""+nome);
                        users.child(user_id).child("email").setValue(""+email);
                        users.child(user_id).child("ddd").setValue(""+ddd);
                        users.child(user_id).child("cel").setValue(""+fone);
                        users.child(user_id).child("cpf").setValue(cpf);
                        users.child(user_id).child("end").setValue(end);
                        users.child(user_id).child("endNum").setValue(endNum);
                        users.child(user_id).child("uf").setValue(uf);
                        users.child(user_id).child("cidade").setValue(municipio);
                        users.child(user_id).child("complemento").setValue(complemento);
                        // Only this last write carries a completion listener. The "Atualizado!"
                        // toast therefore follows the bairro write, and its error argument is not
                        // checked.
                        users.child(user_id).child("bairro").setValue(bairro,  new Firebase.CompletionListener() {
                            @Override
                            public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                                Toast.makeText(Cadastro2.this,"Atualizado!",Toast.LENGTH_LONG).show();


                            }
                        });

                        // finish() runs right after the writes are queued, without waiting for the
                        // completion callback.
                        finish();
                    }
                }else{
                    Toast.makeText(Cadastro2.this,"Verifique o formulário!",Toast.LENGTH_LONG).show();
                }
            }
        });

        //--------------------------Início layout Pessoal para a Publicação no App Social----------
        final Switch sw_public = findViewById(R.id.sw_public);
        // Every state change calls ativar_public after arming unica_execut: 1 to publish, 2 to
        // unpublish. This includes changes made by setChecked() in verific_public().
        // CompoundButton notifies only when the checked state actually changes.
        sw_public.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (sw_public.isChecked()){
                    unica_execut = true;
                    ativar_public(1);
                    Log.e("eutag","ativar switch execut");

                }else{
                    unica_execut = true;
                    ativar_public(2);
                    Log.e("eutag","desativar switch execut");
                }
            }
        });
        sw_public.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //verificação do switch
        unica_execut_verific_public=true;
        verific_public();

        //############### Seção 3: Layout Loja ###################################################
        //#############layout loja componentes######################################################
        final EditText edSegSex = findViewById(R.id.edSegSex);
        final EditText edSabado = findViewById(R.id.edSabado);
        final EditText edDom = findViewById(R.id.edDom);
        final EditText edComRazao = findViewById(R.id.edComRazao);
        final EditText edEmailCom = findViewById(R.id.edEmailCom);
        final EditText edDDDCom1 = findViewById(R.id.edDDDCom1);
        final EditText edFoneCom1 = findViewById(R.id.edFoneCom1);
        final EditText edDDDCom2 = findViewById(R.id.edDDDCom2);
        final EditText edFoneCom2 = findViewById(R.id.edFoneCom2);
        final EditText edCnpj = findViewById(R.id.edCnpj);
        final EditText edEndCom = findViewById(R.id.edEndCom);
        final EditText edEndNumeroCom = findViewById(R.id.edEndNumeroCom);
        final EditText edCompCom = findViewById(R.id.edCompCom);
        final EditText edBairroCom = findViewById(R.id.edBairroCom);
        final EditText edSite = findViewById(R.id.edSite);
        final Button btAtualFunc = findViewById(R.id.btAtualFunc);


        // Live listener on the store node. The twelve atd hour and minute values are cast from
        // Long outside any try, so all must exist as integers. Each cadastro_com field is read in
        // its own try, so a missing one leaves its field unchanged while the rest still fill.
        Firebase loja = new Firebase("https://app-database.example/lojas/" + Comando.get_str(this,"loja1_index_curto"));
        loja.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                long semana_hora_abre = (long) dataSnapshot.child("atd").child("semana_hora_abre").getValue();
                long semana_minuto_abre = (long) dataSnapshot.child("atd").child("semana_minuto_abre").getValue();
                long semana_hora_fecha = (long) dataSnapshot.child("atd").child("semana_hora_fecha").getValue();
                long semana_minuto_fecha = (long) dataSnapshot.child("atd").child("semana_minuto_fecha").getValue();

                long sabado_hora_abre = (long) dataSnapshot.child("atd").child("sabado_hora_abre").getValue();
                long sabado_minuto_abre = (long) dataSnapshot.child("atd").child("sabado_minuto_abre").getValue();
                long sabado_hora_fecha = (long) dataSnapshot.child("atd").child("sabado_hora_fecha").getValue();
                long sabado_minuto_fecha = (long) dataSnapshot.child("atd").child("sabado_minuto_fecha").getValue();

                long domingo_hora_abre = (long) dataSnapshot.child("atd").child("domingo_hora_abre").getValue();
                long domingo_minuto_abre = (long) dataSnapshot.child("atd").child("domingo_minuto_abre").getValue();
                long domingo_hora_fecha = (long) dataSnapshot.child("atd").child("domingo_hora_fecha").getValue();
                long domingo_minuto_fecha = (long) dataSnapshot.child("atd").child("domingo_minuto_fecha").getValue();

                // "00" pads minutes to two digits; hours are not padded. With hours 8 and 18 and
                // minutes 5 and 0, the weekday line reads "8:05 às 18:00".
                DecimalFormat formato = new DecimalFormat("00");

                String semana_hora = semana_hora_abre+":"+formato.format(semana_minuto_abre)+" às "+semana_hora_fecha+":"+formato.format(semana_minuto_fecha);
                String sabado_hora = sabado_hora_abre+":"+formato.format(sabado_minuto_abre)+" às "+sabado_hora_fecha+":"+formato.format(sabado_minuto_fecha);
                String domingo_hora = domingo_hora_abre+":"+formato.format(domingo_minuto_abre)+" às "+domingo_hora_fecha+":"+formato.format(domingo_minuto_fecha);

                // setText cannot fail on these fields, so these empty catches only matter for the
                // getValue().toString() calls that follow, where a missing child throws.
                try {
                    edSegSex.setText(semana_hora);
                    edSabado.setText(sabado_hora);
                    edDom.setText(domingo_hora);
                }catch (Exception e){

                }
                try {
                    edComRazao.setText(dataSnapshot.child("cadastro_com").child("edComRazao").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edEmailCom.setText(dataSnapshot.child("cadastro_com").child("edEmailCom").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edDDDCom1.setText(dataSnapshot.child("cadastro_com").child("edDDDCom1").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edFoneCom1.setText(dataSnapshot.child("cadastro_com").child("edFoneCom1").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edDDDCom2.setText(dataSnapshot.child("cadastro_com").child("edDDDCom2").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edFoneCom2.setText(dataSnapshot.child("cadastro_com").child("edFoneCom2").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edCnpj.setText(dataSnapshot.child("cadastro_com").child("edCnpj").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edEndCom.setText(dataSnapshot.child("cadastro_com").child("edEndCom").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edEndNumeroCom.setText(dataSnapshot.child("cadastro_com").child("edEndNumeroCom").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edCompCom.setText(dataSnapshot.child("cadastro_com").child("edCompCom").getValue().toString());
                }catch (Exception e){

                }
                try {
                    edBairroCom.setText(dataSnapshot.child("cadastro_com").child("edBairroCom").getValue().toString());
                }catch (Exception e){

                }

                try {
                    edSite.setText(dataSnapshot.child("cadastro_com").child("edSite").getValue().toString());
                }catch (Exception e){

                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });


        Button btAtualizarCadastro = findViewById(R.id.btAtualizarCadastro);
        // Writes each commercial field to lojas/<store key>/cadastro_com/<field id>, the same keys
        // the listener above reads. That listener refills the form after the writes. Only the
        // edSite write reports completion.
        btAtualizarCadastro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Firebase cadastro_com = new Firebase("https://app-database.example/lojas/"+Comando.get_str(Cadastro2.this,"loja1_index_curto"));
                cadastro_com.child("cadastro_com").child("edComRazao").setValue(edComRazao.getText().toString());
                cadastro_com.child("cadastro_com").child("edEmailCom").setValue(edEmailCom.getText().toString());
                cadastro_com.child("cadastro_com").child("edDDDCom1").setValue(edDDDCom1.getText().toString());
                cadastro_com.child("cadastro_com").child("edFoneCom1").setValue(edFoneCom1.getText().toString());
                cadastro_com.child("cadastro_com").child("edDDDCom2").setValue(edDDDCom2.getText().toString());
                cadastro_com.child("cadastro_com").child("edFoneCom2").setValue(edFoneCom2.getText().toString());
                cadastro_com.child("cadastro_com").child("edCnpj").setValue(edCnpj.getText().toString());
                cadastro_com.child("cadastro_com").child("edEndCom").setValue(edEndCom.getText().toString());
                cadastro_com.child("cadastro_com").child("edEndNumeroCom").setValue(edEndNumeroCom.getText().toString());
                cadastro_com.child("cadastro_com").child("edCompCom").setValue(edCompCom.getText().toString());
                cadastro_com.child("cadastro_com").child("edBairroCom").setValue(edBairroCom.getText().toString());
                cadastro_com.child("cadastro_com").child("edSite").setValue(edSite.getText().toString(),new Firebase.CompletionListener() {
             @Override
         public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                Toast.makeText(Cadastro2.this,"Obrigado por atualizar!",Toast.LENGTH_LONG).show();
         }
        });
            }
        });


        //@@@@@@@@@@@@@@@@@@@@ Início dos verificadores
        //verificando o plano contratado
        Firebase lojas = new Firebase("https://app-database.example/lojas/");
        // Listener on the whole lojas node, so a change to any store refires it. It shows the uid,
        // this store's plan uppercased and its creation date; a missing child only prints a stack
        // trace.
        lojas.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String loja1_index_curto = Comando.get_str(Cadastro2.this,"loja1_index_curto");
                TextView txmeuuid = findViewById(R.id.txmeuuid);
                TextView txPlano = findViewById(R.id.txPlano);
                TextView txCriacao = findViewById(R.id.txCriacao);
                try {
                    txmeuuid.setText(user.getUid());
                    txPlano.setText(dataSnapshot.child(loja1_index_curto).child("plano_contratado").getValue().toString().toUpperCase());
                    txCriacao.setText(dataSnapshot.child(loja1_index_curto).child("data_criacao").getValue().toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        //##########################Seção 4 Alterando plano #######################################
        Button btAddPlano = findViewById(R.id.bt_plano);
        // Opens CadastroLoja after setting its static origem_edit flag. This activity is not
        // finished, so it stays on the back stack.
        btAddPlano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CadastroLoja.origem_edit = true;
                Intent intent = new Intent(Cadastro2.this,CadastroLoja.class);
                startActivity(intent);
            }
        });
        ///##################### Seção 5 Cancelar plano. ####################################
        Button bt_cancelar = findViewById(R.id.btCancelar);
        // Cancelling asks for confirmation first. The positive button starts a request/response
        // exchange through pagas/<uid>/upgrade.
        bt_cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Cadastro2.this);
                // Setting Dialog Title
                alertDialog.setTitle("Cancelamento");

                // Setting Dialog Message
                alertDialog.setMessage("Tem certeza que deseja cancelar o plano contratado? " +
                        "O cancelamento pode ocasionar a perda da pontuação adquirida em meses anteriores.");

                // Final copy of context so the anonymous listeners below can use it.
                final Context c = context;
                alertDialog.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // One-element array so the anonymous listener can clear the flag from
                        // inside; it limits the callback to acting once.
                        final boolean[] unic = {true};
                        //verificando o código de assinatura para cancelar
                        Firebase db_pag0 = new Firebase("https://app-database.example/");
                        // Reads the whole database root once. If the store has an id_assinatura,
                        // cred receives the subscription id, store key, uid and status "cancelar"
                        // and is written as pagas/<uid>/upgrade. Without it, the user is told
                        // there is no subscription to cancel.
                        db_pag0.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                if(unic[0]) {

                                    String loja1_index_curto = Comando.get_str(Cadastro2.this,"loja1_index_curto");
                                    if (dataSnapshot.child("lojas").child(loja1_index_curto).child("id_assinatura").exists()){
                                        String id_assinatura = dataSnapshot.child("lojas").child(loja1_index_curto).child("id_assinatura").getValue().toString();
                                        cred.setId_assinatura(id_assinatura);
                                        cred.setIndexloja(loja1_index_curto);
                                        cred.setLojix_uid(user.getUid());
                                        cred.setStatus("cancelar");
                                        Firebase pagas = new Firebase("https://app-database.example/");
                                        // Writing upgrade with status "cancelar" is the request.
                                        // The listener registered next waits for the reply under
                                        // the same node.
                                        pagas.child("pagas").child(user.getUid()).child("upgrade").setValue(cred);
                                    }else {
                                        Comando.msg_ok(c, "Não foi encontrada a assinatura deste plano ou o mesmo já foi cancelado.");
                                    }
                                    unic[0] = false;
                                }
                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });



                        ////verificando o status de resposta, cancelado, erro ou dados curtos.
                        Firebase db_pag2 = new Firebase("https://app-database.example/");
                        // Listener on the root until the answer arrives. It copies "cancelado" or
                        // "erro_cancelar" and any non-empty resposta into cred, then removes
                        // itself. Until the server writes its resposta there is no answer to read;
                        // an answer without status goes to the catch and shows the
                        // unavailable-server message.
                        db_pag2.addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                if (!dataSnapshot.child("pagas").child(user.getUid()).child("upgrade").child("resposta").exists()) return;
                                try {
                                    String status = dataSnapshot.child("pagas").child(user.getUid()).child("upgrade").child("status").getValue().toString();
                                    String resposta = dataSnapshot.child("pagas").child(user.getUid()).child("upgrade").child("resposta").getValue().toString();
                                    if (status.equals("cancelado")){

                                        cred.setStatus("cancelado");
                                    }
                                    if (status.equals("erro_cancelar")){
                                        cred.setStatus("erro_cancelar");
                                    }
                                    if(!resposta.equals("")){
                                        cred.setResposta(resposta);
                                    }
                                    if (status.equals("cancelado") || status.equals("erro_cancelar")) db_pag2.removeEventListener(this);
                                }catch (Exception e){
                                    Comando.msg_ok(Cadastro2.this,"Servidor de pagamentos não está disponível no momento. Tente novamente mais tarde.");
                                }

                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });
                    }
                });
                // The negative button only closes the dialog; nothing is written.
                alertDialog.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.create().show();

            }
        });


//--------------------------------------Seção final de tabs--------------------------------------
        //Inicialização das tabs
        //---------------------------------------******************************************
        //tab 1
        TabHost.TabSpec spec = tabs.newTabSpec("Publicação");
        spec.setContent(R.id.publicacao);
        spec.setIndicator("Publicação");
        tabs.addTab(spec);
        //tab 2
        TabHost.TabSpec spec2 = tabs.newTabSpec("Pessoal");
        spec2.setContent(R.id.pessoal);
        spec2.setIndicator("Pessoal");
        tabs.addTab(spec2);
        //tab 3
        TabHost.TabSpec spec3 = tabs.newTabSpec("Loja");
        spec3.setContent(R.id.loja);
        spec3.setIndicator("Loja");
        tabs.addTab(spec3);
        //######################### botão voltar ########################3333
        ImageButton voltar = findViewById(R.id.bt_voltar);
        // Back button: reopens CadastroLoja in edit mode and, unlike the plan button, finishes
        // this screen.
        voltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CadastroLoja.origem_edit = true;
                Intent intent = new Intent(Cadastro2.this,CadastroLoja.class);
                startActivity(intent);
                finish();
            }
        });
        // Closes the screen without saving; edits not written by the update buttons are discarded.
        Button fechar = findViewById(R.id.btnvcadastro);
        fechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The clear keeps repeated calls from duplicating the codes. Registering this activity as the
     * selection listener is what drives the municipality list from the chosen UF.
     */
    public void addspUF(){
        listUF.clear();
        //adicionando estados no spinner
        listUF.add("AC");
        listUF.add("AL");
        listUF.add("AM");
        listUF.add("AP");
        listUF.add("BA");
        listUF.add("CE");
        listUF.add("DF");
        listUF.add("ES");
        listUF.add("GO");
        listUF.add("MA");
        listUF.add("MG");
        listUF.add("MS");
        listUF.add("MT");
        listUF.add("PA");
        listUF.add("PB");
        listUF.add("PE");
        listUF.add("PI");
        listUF.add("PR");
        listUF.add("RJ");
        listUF.add("RN");
        listUF.add("RO");
        listUF.add("RR");
        listUF.add("RS");
        listUF.add("SC");
        listUF.add("SE");
        listUF.add("SP");
        listUF.add("TO");

        //fim da adição
        spUF = findViewById(R.id.spUF);
        // Spinner clique
        spUF.setOnItemSelectedListener(this);

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listUF);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spUF.setAdapter(dataAdapter);
    }

    /**
     * Binds a new adapter over the current listMunicipio to the city spinner. It then attaches a
     * live listener on users/<uid> that selects the stored cidade, and keeps reselecting it
     * whenever that node changes.
     */
    public void addspMunicipio(){
        spMunicipio = findViewById(R.id.spCidade);
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listMunicipio);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spMunicipio.setAdapter(dataAdapter);

//verificar dados antigos do municípo do usuário
        Firebase.setAndroidContext(this);
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Firebase users = new Firebase("https://app-database.example/users/"+user.getUid().toString());
        users.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
               ArrayAdapter<String> arraySpinner = (ArrayAdapter) spMunicipio.getAdapter();
                // When the stored cidade is not in the list for the selected UF, getPosition gives
                // -1.
                spMunicipio.setSelection(arraySpinner.getPosition(""+dataSnapshot.child("cidade").getValue().toString()));
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        listMunicipio.clear();
        listMunicipio = Estados_Cidades.cidades(spUF.getSelectedItem().toString());
        addspMunicipio();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    //#####################metodos de gerenciamento a galeria#########################
    //metodo para escolher uma imagem da galeria
    private void pre_sobfile_galeria(){
        //variável local
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String mImageName = name + ".jpg";
        // The file name is the current time in yyyyMMdd_HHmmss form plus ".jpg". The path is
        // stored in pictureImagePath and offered as EXTRA_OUTPUT, but the picked image itself
        // comes back as a content Uri in onActivityResult.
        pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + mImageName;
        File file = new File(pictureImagePath);
        Uri outputFileUri = Uri.fromFile(file);
        // ACTION_PICK on the external image store opens a gallery chooser. Request code 2 must
        // match the check in onActivityResult, and nothing launches when no app can resolve the
        // intent.
        Intent cameraIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(cameraIntent, 2);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImageView ibFoto = findViewById(R.id.ibFoto);
        // Acts only on request 2 with RESULT_OK. A cancelled pick leaves dataBAOS0 and the shown
        // photo as they were.
        if(requestCode == 2 && resultCode == RESULT_OK){
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // Resolves the picked Uri to a file path through the MediaStore DATA column. Only the
            // first row is read, so the Uri must match a row with a readable path for decodeFile
            // to return a bitmap.
            Cursor cursor = managedQuery(selectedImage, filePathColumn, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            cursor.moveToFirst();

            String picturePath = cursor.getString(columnIndex);
            Bitmap imagem = BitmapFactory.decodeFile(picturePath);
            // proporcao() prepares Cadastro.reso_x and reso_y, which getResizedBitmap() reads
            // next, so this order matters.
            Cadastro.proporcao(imagem,"gran");
            myBitmap = Cadastro.getResizedBitmap(imagem, Cadastro.reso_x, Cadastro.reso_y);
            myBitmap = Cadastro.rotateImage(myBitmap,0);
            ibFoto.setImageBitmap(myBitmap);
            // Repassar o bitmap para um array de bytes.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps the resized bitmap at full JPEG quality. These bytes are what the
            // save button uploads.
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//100 a qualidade
            dataBAOS0 = baos.toByteArray();
        }
    }
    //#########################metodos para o sw-public
    public void verific_public(){
        // Reads the database root once and scans this store's municipality index for an entry
        // whose loja_nome equals the store name. When found, it checks the switch and saves the
        // key in public_indice. Keys may have gaps where entries were deleted, so int_control
        // walks the keys while control counts existing entries. The scan stops once control
        // reaches the child count.
        final Switch sw_public = findViewById(R.id.sw_public);
        loja1_index_curto = Comando.get_str(this,"loja1_index_curto");
        Log.e("eutag","verific chamado");

        Firebase.setAndroidContext(this);
        FirebaseAuth.getInstance().getCurrentUser();
        final Firebase raiz = new Firebase("https://app-database.example/");

        raiz.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dadosPrincipais) {
                // The store node must hold local_uf, local_municipio and loja_nome, or
                // getValue().toString() throws and the scan never runs.
                if(unica_execut_verific_public) {
                    //declarando variaveis

                    uf = dadosPrincipais.child("lojas/"+loja1_index_curto).child("local_uf").getValue().toString();
                    municipio = dadosPrincipais.child("lojas/"+loja1_index_curto).child("local_municipio").getValue().toString();
                    loja_nome = dadosPrincipais.child("lojas/"+loja1_index_curto).child("loja_nome").getValue().toString();
                    qdt_indice2 = dadosPrincipais.child("lojas/"+uf+"/"+municipio+"/indice").getChildrenCount();

                    Log.e("eutag","datachange executing qdt: " + qdt_indice2);
                    // An empty index means no listing exists, so the switch is shown off and the
                    // loop below does not run. When entries exist but none match, the switch is
                    // left as it was.
                    if(qdt_indice2 == 0){
                        sw_public.setChecked(false);
                        Log.e("eutag","checado não ativo");
                    }
                    // Trace: keys 0 and 2 exist (count 2) and the store is at key 2. Key 0 exists
                    // without a match, so control becomes 1. Key 1 is missing and control stays 1.
                    // Key 2 matches, control becomes 3 and then 4, and the loop ends with
                    // public_indice 2.
                    long control = 0;
                    long int_control = 0;
                    while (control < qdt_indice2) {
                        Log.e("eutag","bucando para checar..."+int_control);
                        String url = "lojas/"+uf+"/"+municipio+"/indice/"+int_control+"/loja_nome";
                        if(dadosPrincipais.child(url).exists()){
                            if ((dadosPrincipais.child(url).getValue().toString()).equals(loja_nome)) {//se o indice já existe cancelar scaneamento e não cria um novo indice

                                sw_public.setChecked(true);
                                Log.e("eutag","checado.no: "+int_control);
                                public_indice = int_control;
                                control = qdt_indice2 + 1;
                            }
                            control +=1;
                        }

                        //segurança para não ficar em looping
                        if (int_control > qdt_indice2*50 ){
                            return;} else { int_control+=1;}
                    }
                    unica_execut_verific_public = false;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }
    //ativar sw_public
    public void ativar_public(int ativa){
        // Reads the root once and, when unica_execut is set, gathers the store's listing data. For
        // ativa 1 it overwrites the matching index entry or creates a new one; for ativa 2 it
        // deletes the matching entry. Absent optional fields default to "", 0 or 0.0.
        loja1_index_curto = Comando.get_str(this,"loja1_index_curto");
        Log.e("eutag","ativar_public metodo execut");
        Firebase.setAndroidContext(this);
        final FirebaseUser user1 = FirebaseAuth.getInstance().getCurrentUser();
        final Firebase raiz = new Firebase("https://app-database.example/");

        raiz.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dadosPrincipais) {

                if (unica_execut) {
                    //declarando variaveis
                    uf = dadosPrincipais.child("lojas/" + loja1_index_curto).child("local_uf").getValue().toString();
                    municipio = dadosPrincipais.child("lojas/" + loja1_index_curto).child("local_municipio").getValue().toString();
                    loja_nome = dadosPrincipais.child("lojas/" + loja1_index_curto).child("loja_nome").getValue().toString();
                    qdt_indice = dadosPrincipais.child("lojas/" + uf + "/" + municipio + "/indice").getChildrenCount();

                    final String url_dados_loja = "lojas/" + loja1_index_curto;

                    //dados necessários para criar o indice
                    String loja_nome = dadosPrincipais.child(url_dados_loja + "/loja_nome").getValue().toString();
                    String titulo = "";
                    String img = "";
                    long pontos = 0;
                    String bairro = "";
                    double lat = 0;
                    double lon = 0;
                    String wzap = "";
                    String ramo = "";

                    if (dadosPrincipais.child(url_dados_loja + "/descricao_publica").exists()) {
                        titulo = dadosPrincipais.child(url_dados_loja + "/descricao_publica").getValue().toString();
                    }
                    if (dadosPrincipais.child(url_dados_loja + "/imgloja/im0").exists()) {
                        img = dadosPrincipais.child(url_dados_loja + "/imgloja/im0").getValue().toString();
                    }
                    if (dadosPrincipais.child(url_dados_loja + "/pontos").exists()) {
                        // pontos must be stored as an integer and the coordinates as decimals. A
                        // coordinate stored as a whole number comes back as Long and fails the
                        // (double) cast.
                        pontos = (long) dadosPrincipais.child(url_dados_loja + "/pontos").getValue();
                    }
                    if (dadosPrincipais.child(url_dados_loja + "/local_bairro").exists()) {
                        bairro = dadosPrincipais.child(url_dados_loja + "/local_bairro").getValue().toString();
                    }
                    if (dadosPrincipais.child(url_dados_loja + "/local_latitude").exists()) {
                        lat = (double) dadosPrincipais.child(url_dados_loja + "/local_latitude").getValue();
                    }
                    if (dadosPrincipais.child(url_dados_loja + "/local_longitude").exists()) {
                        lon = (double) dadosPrincipais.child(url_dados_loja + "/local_longitude").getValue();
                    }
                    if (dadosPrincipais.child(url_dados_loja + "/wzap").exists()) {
                        wzap = dadosPrincipais.child(url_dados_loja + "/wzap").getValue().toString();
                    }
                    if (dadosPrincipais.child(url_dados_loja + "/ramo").exists()) {
                        ramo = dadosPrincipais.child(url_dados_loja + "/ramo").getValue().toString();
                    }
                    // Base path of the municipality index, ending in a slash; a found key is
                    // appended to it directly.
                    String url = "lojas/" + uf + "/" + municipio + "/indice/";
                    Log.e("eutag", "ativar_public ondatachange metodo execut");

                    //inicio da verificação caso a ordem seja para ativar o switch
                    if (ativa == 1) {
                        long control = 0;
                        long int_control = 0;
                        boolean encontrado = false;
                        while (control < qdt_indice) {
                            Log.e("eutag", "lojas/"+uf+"/"+municipio+"/indice/"+int_control+"/loja_nome ==== "+loja_nome);
                            if (dadosPrincipais.child("lojas/" + uf + "/" + municipio + "/indice/" + int_control + "/loja_nome").exists()) {
                                if ((dadosPrincipais.child("lojas/" + uf + "/" + municipio + "/indice/" + int_control + "/loja_nome").getValue().toString()).equals(loja_nome)) {//se o indice já existe cancelar scaneamento e não cria um novo indice
                                    url += int_control;
                                    grava_dados_indice(url, loja_nome, titulo, img, pontos, bairro, lat, lon, user1.getUid(), wzap, ramo);
                                    Log.e("eutag", "Ativar: valor no indice encontrado, sobreescrevendo caminho....");
                                    control = qdt_indice + 1;
                                    encontrado = true;
                                }
                                control += 1;
                            }

                            //segurança para não ficar em looping
                            if (int_control > qdt_indice * 500) {
                                return;
                            } else {
                                int_control += 1;
                            }
                        }
                        // No entry with this name: cria_indice() claims the first free key under
                        // the index.
                        if (encontrado == false) { //caso a loja_nome não esteja no indice irá para criar seu próprio
                            cria_indice_bol = true;
                            cria_indice(url, loja_nome, titulo, img, pontos, bairro, lat, lon, user1.getUid(), wzap, ramo);
                            Log.e("eutag", "Ativar: valor no indice não encontrado, criando novo....");
                        }
                    }
                    //inicio da verificação caso a ordem seja para desativar o switch
                    if (ativa == 2) {
                        long control = 0;
                        long int_control = 0;
                        boolean encontrado = false;
                        while (control < qdt_indice) {
                            Log.e("eutag", "lojas/"+uf+"/"+municipio+"/indice/"+int_control+"/loja_nome ==== "+loja_nome);
                            if (dadosPrincipais.child("lojas/" + uf + "/" + municipio + "/indice/" + int_control + "/loja_nome").exists()) {
                                if ((dadosPrincipais.child("lojas/" + uf + "/" + municipio + "/indice/" + int_control + "/loja_nome").getValue().toString()).equals(loja_nome)) {//se o indice já existe cancelar scaneamento e não cria um novo indice
                                    String caminho = "lojas/"+uf+"/"+municipio+"/indice/"+int_control;
                                    apaga_dados_indice(caminho);
                                    Log.e("eutag", "Desativar: valor no indice encontrado,apagando caminho....");
                                    control = qdt_indice + 1;
                                    encontrado = true;
                                }
                                control += 1;
                            }

                            //segurança para não ficar em looping
                            if (int_control > qdt_indice*1000 ) {
                                return;} else { int_control+=1;}
                        }
                        if (encontrado ==  false){
                            Log.e("eutag", "Desativar: loja já estava desativada.");
                        }
                    }
                    // Skipped when a scan guard returns early; the switch listener arms the flag
                    // again before each call anyway.
                    unica_execut = false;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }
    //função genérica que preenche os dados do indíce.
    public void grava_dados_indice(String url,String loja_nome,String titulo,String img,long pontos,String bairro,double lat,double lon, String uid,String wzap,String ramo){
        // Writes the ten listing fields as separate children of url, relative to the root; lon is
        // stored under "longi". Each setValue is an independent write.
        Firebase.setAndroidContext(Cadastro2.this);
        final Firebase raiz = new Firebase("https://app-database.example/");
        raiz.child(url).child("loja_nome").setValue(loja_nome);
        raiz.child(url).child("titulo").setValue(titulo);
        raiz.child(url).child("img").setValue(img);
        raiz.child(url).child("pontos").setValue(pontos);
        raiz.child(url).child("bairro").setValue(bairro);
        raiz.child(url).child("lat").setValue(lat);
        raiz.child(url).child("longi").setValue(lon);
        raiz.child(url).child("uid").setValue(uid);
        raiz.child(url).child("wzap").setValue(wzap);
        raiz.child(url).child("ramo").setValue(ramo);
    }
    public void apaga_dados_indice(String url){
        Firebase.setAndroidContext(Cadastro2.this);
        final Firebase raiz = new Firebase("https://app-database.example/");
        // An empty url is refused before removeValue(), which deletes the node together with all
        // its children.
        if (url.equals("")){return;}
        raiz.child(url).removeValue();
    }
    public void  cria_indice(String url,String rec_loja_nome,String rec_descri_publica,String rec_url,long pontos,String bairro,double lat,double lon,String uid,String wzap,String ramo){

        // Keeps a live listener on the index node. The first callback with cria_indice_bol set
        // writes into the lowest key from 0 to the child count whose loja_nome is empty. With n
        // children, at most n of the n+1 keys 0..n are taken, so one is always free.
        Firebase ref = new Firebase("https://app-database.example/"+url);
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(cria_indice_bol) {
                    long control = 0;
                    // Example: keys 0, 1 and 3 (count 3) give key 2; keys 0, 1 and 2 give key 3.
                    // The write refires this listener, but the cleared flag stops a second entry.
                    while (control < dataSnapshot.getChildrenCount()+1) {
                        if (dataSnapshot.child("" + control).child("loja_nome").getValue() == null) {
                            //criar o caminho na nuvem
                            grava_dados_indice(url+"/"+control, rec_loja_nome, rec_descri_publica, rec_url, pontos, bairro, lat, lon,uid,wzap,ramo);
                            cria_indice_bol = false;
                            break;
                        } else {
                            control += 1;
                        }
                    }
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

    }

    /**
     * Observer callback carrying a CreditCard. A null status is ignored, and only "cancelado" and
     * "erro_cancelar" are acted on.
     */
    @Override
    public void update(Observable observable, Object o) {
        // The cast runs before the try, so an argument that is not a CreditCard throws out of
        // update().
        CreditCard cred = (CreditCard)o;
        Firebase.setAndroidContext(this);
        FirebaseUser user1 = FirebaseAuth.getInstance().getCurrentUser();
        try {
            if (cred.getStatus() == null){
                return;
            }
            // Any other status, such as the "cancelar" set by the cancel request, matches no case
            // and does nothing.
            switch (cred.getStatus()){
                case "cancelado":
                    try {
                        // Any exception from dismissing load is swallowed, so the cleanup and
                        // dialog below still run.
                        load.dismiss();
                    }catch (Exception e){
                    }
                    try {
                        Firebase limpa_no_erro0 = new Firebase("https://app-database.example/pagas");
                        // Deletes the whole pagas/<uid> node, the upgrade request included, so a
                        // later cancellation starts from an empty node.
                        limpa_no_erro0.child(user1.getUid()).removeValue();
                    // Setting Dialog Title
                    AlertDialog.Builder aviso = new AlertDialog.Builder(this);
                    aviso.setTitle("Cancelado");
                    aviso.setMessage("Seu plano foi cancelado com sucesso! Para continuar usando o aplicativo pelo plano " +
                            "gratuito você deve ter uma quantidade máxima de (25) produtos ativos, " +
                            "não é necessário deletar os produtos em exesso, você pode coloca-los com " +
                            "status de indisponível.");

                    // Ok opens Principal; this activity is not finished here.
                    aviso.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent principal = new Intent(Cadastro2.this,Principal.class);
                            startActivity(principal);
                        }
                    });
                    aviso.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case "erro_cancelar":
                    try {
                        load.dismiss();
                    }catch (Exception e){
                    }
                    try {
                        Firebase limpa_no_erro0 = new Firebase("https://app-database.example/pagas");
                        // Same cleanup as the success case before the error is shown.
                        limpa_no_erro0.child(user1.getUid()).removeValue();
                    AlertDialog.Builder erro_dialog = new AlertDialog.Builder(this);
                    erro_dialog.setTitle("Erro ao cancelar");
                    // The server's resposta, copied into cred by the pagas listener, becomes the
                    // dialog text.
                    erro_dialog.setMessage(cred.getResposta());

                    erro_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent principal = new Intent(Cadastro2.this,Principal.class);
                            startActivity(principal);

                        }
                    });
                    erro_dialog.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

/*
 * Builds the store form and fills it from up to three reads: the device fix through MainActivity,
 * in edit mode the stored node lojas/<curto>, and config/planos with each plan's price, the last
 * two answering in either order. Salvar runs salvar, which reads the node once, writes the edited
 * fields plus defaults for children still absent, records the store key in users and prefs,
 * uploads a picked photo if any, then calls concluir, which opens Pagamento or shows a toast and
 * finishes. listPlanos and precos come from the plan read; dataBAOS0 comes from onActivityResult.
 */
package br.com.galdavia.criapp;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registers the shop owner's store, or edits the current one when origem_edit is true (Cadastro2
 * and Publicacao set it before coming back here), and picks its plan from config/planos.
 * The store lives at lojas/<curto>, curto = <UF>/<município>/<uid>; its full URL and curto are
 * kept in users/<uid>/loja1_index(_curto) and in the prefs of the same names, which every other
 * screen reads. A paid plan other than the current one goes on to Pagamento, which writes
 * plano_contratado once the payment is answered.
 */
public class CadastroLoja extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Static and public so other screens can set it before starting this activity; onCreate copies
     * it into editar and resets it.
     */
    public static boolean origem_edit = false;

    private static final String URL_DB = "https://app-database.example/";

    private boolean editar;
    /**
     * Key of the store being edited, from the loja1_index_curto pref; stays "" in register mode,
     * and salvar then builds a new key instead.
     */
    private String curto_atual = "";
    /**
     * City read from the stored node, selected by carrega_municipios once the city list is filled;
     * "" in register mode, so no city is preselected there.
     */
    private String municipio_salvo = "";
    /**
     * Start from MainActivity's static fix, are replaced by stored coordinates in edit mode, and
     * are written unchanged by salvar.
     */
    private double lat, lon;
    /**
     * JPEG bytes of the last picked photo; null means salvar uploads nothing and leaves any stored
     * image as it is.
     */
    public byte[] dataBAOS0;
    /**
     * Spinner order of the states: the position onItemSelected receives is an index into this
     * list.
     */
    private final List<String> listUF = Arrays.asList("AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES",
            "GO", "MA", "MG", "MS", "MT", "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC",
            "SE", "SP", "TO");
    private List<String> listMunicipio = new ArrayList<>();
    /**
     * Plan keys in the order config/planos returns them, aligned row for row with the plan
     * spinner, so a spinner position indexes this list.
     */
    private final List<String> listPlanos = new ArrayList<>();
    /**
     * Monthly price per plan key; concluir treats a missing key as price 0.
     */
    private final Map<String, Long> precos = new HashMap<>();
    /**
     * Default "gratuito" preselects that plan in register mode when config has such a key; edit
     * mode replaces it with the stored plan.
     */
    private String plano_salvo = "gratuito";
    /**
     * Created in salvar and hidden by concluir or by a cancelled read, so it exists only while a
     * save runs.
     */
    private Progress_bar ad;
    private final String[] localPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro_loja);
        // The flag is read once: the next opening (from the hub) registers unless set again.
        editar = origem_edit;
        origem_edit = false;

        Firebase.setAndroidContext(this);
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        final EditText edNomeLoja = findViewById(R.id.edNomeLoja);
        final EditText edDescricao = findViewById(R.id.edDescricao);
        final EditText edRamo = findViewById(R.id.edRamo);
        final EditText edWzap = findViewById(R.id.edWzap);
        final EditText edBairro = findViewById(R.id.edBairro);
        final ImageView ivLoja = findViewById(R.id.ivLoja);
        final Spinner spUF = findViewById(R.id.spUF);
        final Spinner spPlano = findViewById(R.id.spPlano);

        ArrayAdapter<String> adUF = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listUF);
        adUF.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUF.setAdapter(adUF);
        spUF.setOnItemSelectedListener(this);

        // In edit mode the stored wzap overwrites this once the node arrives.
        if (user != null && user.getPhoneNumber() != null) { edWzap.setText(user.getPhoneNumber()); }

        // Any exception from MainActivity.local is only printed; lat and lon then take whatever
        // MainActivity.latitude and longitude already hold. The permission answer arrives later,
        // so btLocal repeats the same read.
        pede_local();
        try {
            MainActivity.local(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lat = MainActivity.latitude;
        lon = MainActivity.longitude;
        mostra_local();

        findViewById(R.id.btLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pede_local();
                try {
                    MainActivity.local(CadastroLoja.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lat = MainActivity.latitude;
                lon = MainActivity.longitude;
                mostra_local();
            }
        });

        ivLoja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 2 is matched in onActivityResult; with no app able to pick an image
                // the tap does nothing.
                if (i.resolveActivity(getPackageManager()) != null) { startActivityForResult(i, 2); }
            }
        });

        if (editar) {
            // The store keeps its node: state and city are part of its key.
            ((TextView) findViewById(R.id.txTitulo)).setText("Dados da sua loja");
            spUF.setEnabled(false);
            findViewById(R.id.spMunicipio).setEnabled(false);
            // Same key salvar stored in the pref, so edits land on the node created at
            // registration.
            curto_atual = Comando.get_str(this, "loja1_index_curto");
            new Firebase(URL_DB + "lojas/" + curto_atual).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot loja) {
                    // A missing node leaves the form as built but editar stays true, so salvar
                    // still writes to curto_atual.
                    if (!loja.exists()) { return; }
                    edNomeLoja.setText(texto(loja, "loja_nome"));
                    edDescricao.setText(texto(loja, "descricao_publica"));
                    edRamo.setText(texto(loja, "ramo"));
                    edWzap.setText(texto(loja, "wzap"));
                    edBairro.setText(texto(loja, "local_bairro"));
                    municipio_salvo = texto(loja, "local_municipio");
                    // The explicit carrega_municipios fills the cities now; setSelection may also
                    // fire onItemSelected and reload them, and since municipio_salvo is set before
                    // either, the stored city ends up selected.
                    int pos = listUF.indexOf(texto(loja, "local_uf"));
                    if (pos >= 0) {
                        spUF.setSelection(pos);
                        carrega_municipios(listUF.get(pos));
                    }
                    if (loja.child("local_latitude").exists()) { lat = loja.child("local_latitude").getValue(Double.class); }
                    if (loja.child("local_longitude").exists()) { lon = loja.child("local_longitude").getValue(Double.class); }
                    mostra_local();
                    // The plan read may answer before or after this one, so both call
                    // seleciona_plano; whichever comes last has listPlanos and plano_salvo ready.
                    if (loja.child("plano_contratado").exists()) {
                        plano_salvo = texto(loja, "plano_contratado");
                        seleciona_plano(spPlano);
                    }
                    if (loja.child("imgloja/im0").exists()) {
                        Comando.img_show(CadastroLoja.this).displayImage(texto(loja, "imgloja/im0"), ivLoja);
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }

        // Plans and their monthly price come from the server-side settings.
        new Firebase(URL_DB + "config/planos").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot planos) {
                List<String> rotulos = new ArrayList<>();
                for (DataSnapshot p : planos.getChildren()) {
                    long preco = p.child("preco").getValue(Long.class);
                    listPlanos.add(p.getKey());
                    precos.put(p.getKey(), preco);
                    // Example: key "pro" with preco 30 becomes "PRO - R$ 30,00/mês"; preco 0
                    // becomes "PRO - grátis".
                    rotulos.add(p.getKey().toUpperCase() + (preco > 0 ? " - R$ " + Comando.money(preco) + "/mês" : " - grátis"));
                }
                ArrayAdapter<String> adPlano = new ArrayAdapter<String>(CadastroLoja.this, android.R.layout.simple_spinner_item, rotulos);
                adPlano.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spPlano.setAdapter(adPlano);
                seleciona_plano(spPlano);
                // mostra_plano keeps the whole snapshot, so later spinner changes show limits
                // without another read.
                mostra_plano(planos, spPlano);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });

        findViewById(R.id.btSalvar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salvar(user);
            }
        });

        findViewById(R.id.btFechar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The node's text, or "" when absent. */
    private static String texto(DataSnapshot s, String campo) {
        Object v = s.child(campo).getValue();
        // Non-text values come back through toString, e.g. a stored number 5 as "5".
        return v == null ? "" : v.toString();
    }

    /** The location fix needs one of these permissions: ask for them when missing. */
    private void pede_local() {
        if (!EasyPermissions.hasPermissions(this, localPermissions)) {
            // Request code 102; nothing here waits for the answer.
            EasyPermissions.requestPermissions(this, "Permitir acesso à sua localização?", 102, localPermissions);
        }
    }

    private void mostra_local() {
        ((TextView) findViewById(R.id.txLocal)).setText("Localização: " + lat + ", " + lon);
    }

    private void seleciona_plano(Spinner spPlano) {
        int pos = listPlanos.indexOf(plano_salvo);
        // No-op until the plan adapter is set, or when plano_salvo is not among the loaded keys.
        if (pos >= 0 && spPlano.getAdapter() != null) { spPlano.setSelection(pos); }
    }

    /** Shows the limits of the plan chosen. */
    private void mostra_plano(final DataSnapshot planos, final Spinner spPlano) {
        spPlano.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listPlanos, which has the same order as the labels in the
                // adapter.
                DataSnapshot p = planos.child(listPlanos.get(position));
                ((TextView) findViewById(R.id.txPlano)).setText("Produtos: " + p.child("produtos").getValue()
                        + "\nFotos por produto: " + p.child("fotosprodutos").getValue()
                        + "\nVendas por mês: " + p.child("vendas").getValue()
                        + "\nChat: " + p.child("chat").getValue()
                        + "\nNotificações: " + p.child("notify").getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void carrega_municipios(String uf) {
        // Each state change replaces the list and the adapter; the previous city choice is lost
        // unless it matches municipio_salvo.
        listMunicipio = Estados_Cidades.cidades(uf);
        Spinner spMunicipio = findViewById(R.id.spMunicipio);
        ArrayAdapter<String> adM = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listMunicipio);
        adM.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMunicipio.setAdapter(adM);
        int pos = listMunicipio.indexOf(municipio_salvo);
        if (pos >= 0) { spMunicipio.setSelection(pos); }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        carrega_municipios(listUF.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Validates the form, reads the store node once so existing values survive, writes fields and
     * defaults child by child, records the key, uploads the photo if any, and hands over to
     * concluir.
     */
    private void salvar(final FirebaseUser user) {
        final String nome = ((EditText) findViewById(R.id.edNomeLoja)).getText().toString().trim();
        Spinner spUF = findViewById(R.id.spUF);
        Spinner spMunicipio = findViewById(R.id.spMunicipio);
        Spinner spPlano = findViewById(R.id.spPlano);
        // Without a signed-in user the tap does nothing: no message and no progress dialog.
        if (user == null) { return; }
        if (nome.equals("") || spMunicipio.getSelectedItem() == null || spPlano.getSelectedItem() == null) {
            Comando.msg_ok(this, "Verifique: o nome da loja, o estado, o município e o plano são necessários.");
            return;
        }
        final String uf = spUF.getSelectedItem().toString();
        final String municipio = spMunicipio.getSelectedItem().toString();
        // Example: a new store in RN, Natal gives "RN/Natal/" plus the uid; in edit mode the
        // loaded key is kept, since state and city cannot change there.
        final String curto = editar && !curto_atual.equals("") ? curto_atual : uf + "/" + municipio + "/" + user.getUid();
        // Taken by position, which lines up with listPlanos because both come from the same config
        // loop.
        final String plano = listPlanos.get(spPlano.getSelectedItemPosition());
        final String descricao = ((EditText) findViewById(R.id.edDescricao)).getText().toString();
        final String ramo = ((EditText) findViewById(R.id.edRamo)).getText().toString();
        final String wzap = ((EditText) findViewById(R.id.edWzap)).getText().toString();
        final String bairro = ((EditText) findViewById(R.id.edBairro)).getText().toString();

        ad = new Progress_bar(this);
        ad.showProgressDialog();

        final Firebase loja = new Firebase(URL_DB + "lojas/" + curto);
        // The one read decides which defaults are still missing; each setValue after it is a
        // separate write, not one atomic update.
        loja.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot atual) {
                // These nine fields are overwritten on every save, in both modes.
                loja.child("loja_nome").setValue(nome);
                loja.child("descricao_publica").setValue(descricao);
                loja.child("ramo").setValue(ramo);
                loja.child("wzap").setValue(wzap);
                loja.child("local_uf").setValue(uf);
                loja.child("local_municipio").setValue(municipio);
                loja.child("local_bairro").setValue(bairro);
                loja.child("local_latitude").setValue(lat);
                loja.child("local_longitude").setValue(lon);

                // A new store starts on the free plan with empty counters and opening hours; an
                // existing one keeps what it has.
                String plano_atual = "gratuito";
                // The chosen plan is not written here; only a store without plano_contratado gets
                // gratuito, and plano_atual is what concluir compares the choice with.
                if (atual.child("plano_contratado").exists()) {
                    plano_atual = atual.child("plano_contratado").getValue().toString();
                } else {
                    loja.child("plano_contratado").setValue("gratuito");
                }
                if (!atual.child("data_criacao").exists()) {
                    // This format has an underscore and no seconds, so Comando.cria_date would
                    // return null for it.
                    loja.child("data_criacao").setValue(new SimpleDateFormat("dd-MM-yyyy_HH:mm").format(Calendar.getInstance().getTime()));
                }
                // Counters start at 0 as Long only when absent, so a re-save never resets them.
                for (String contador : new String[]{"pontos", "vendas", "qdtchat"}) {
                    if (!atual.child(contador).exists()) { loja.child(contador).setValue(0L); }
                }
                if (!atual.child("funcionamento").exists()) { loja.child("funcionamento").setValue("Delivery"); }
                if (!atual.child("custo_entrega").exists()) { loja.child("custo_entrega").setValue(0.0); }
                if (!atual.child("prazo").exists()) { loja.child("prazo").setValue(""); }
                // Writes 12 children, three day groups times four fields, e.g.
                // atd/semana_hora_abre, all 0, and only when atd is entirely absent.
                if (!atual.child("atd").exists()) {
                    for (String dia : new String[]{"semana", "sabado", "domingo"}) {
                        for (String campo : new String[]{"_hora_abre", "_minuto_abre", "_hora_fecha", "_minuto_fecha"}) {
                            loja.child("atd").child(dia + campo).setValue(0L);
                        }
                    }
                }

                String loja1_index = URL_DB + "lojas/" + curto;
                Firebase users = new Firebase(URL_DB + "users/" + user.getUid());
                users.child("loja1_index").setValue(loja1_index);
                users.child("loja1_index_curto").setValue(curto);
                // Same values as the users node, stored locally; edit mode later reads
                // loja1_index_curto from here.
                Comando.set_str(CadastroLoja.this, "loja1_index", loja1_index);
                Comando.set_str(CadastroLoja.this, "loja1_index_curto", curto);

                // Final copy so the upload callback can pass it on.
                final String plano_anterior = plano_atual;
                if (dataBAOS0 != null) {
                    // The path depends only on the uid, so each upload replaces the user's
                    // previous im0.jpg.
                    final StorageReference ref = FirebaseStorage.getInstance()
                            .getReferenceFromUrl("gs://your-project-id.appspot.com/lojas/").child(user.getUid()).child("im0.jpg");
                    ref.putBytes(dataBAOS0).continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                        @Override
                        public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                            // Rethrowing makes the chained task fail with the upload's own error,
                            // skipping getDownloadUrl.
                            if (!task.isSuccessful()) { throw task.getException(); }
                            return ref.getDownloadUrl();
                        }
                    }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                        @Override
                        public void onComplete(@NonNull Task<Uri> task) {
                            if (task.isSuccessful()) {
                                loja.child("imgloja").child("im0").setValue(task.getResult().toString());
                            } else {
                                Toast.makeText(CadastroLoja.this, "A foto da loja não foi enviada. Verifique a internet.", Toast.LENGTH_LONG).show();
                            }
                            // Runs after success or failure of the photo: the text fields are
                            // already written either way.
                            concluir(curto, plano, plano_anterior);
                        }
                    });
                } else {
                    concluir(curto, plano, plano_anterior);
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                // A cancelled read writes nothing and leaves the screen open for another try.
                ad.hideProgressDialog();
            }
        });
    }

    /** A paid plan other than the store's current one is paid for in Pagamento. */
    private void concluir(String curto, String plano, String plano_atual) {
        ad.hideProgressDialog();
        // A plan key missing from precos counts as price 0 and so never opens Pagamento.
        long preco = precos.containsKey(plano) ? precos.get(plano) : 0;
        // Example: current gratuito, chosen pro at 30 opens Pagamento with amount 3000; re-saving
        // while already on pro only shows the toast.
        if (preco > 0 && !plano.equals(plano_atual)) {
            Intent pagar = new Intent(this, Pagamento.class);
            pagar.putExtra("amount", Integer.valueOf((int) (preco * 100)));
            pagar.putExtra("plan_id", plano);
            // This is the format Comando.cria_date parses.
            pagar.putExtra("lojix_plano_data", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
            pagar.putExtra("lojix_plano_novo", plano);
            pagar.putExtra("indexloja", curto);
            startActivity(pagar);
        } else {
            Toast.makeText(this, "Loja salva!", Toast.LENGTH_LONG).show();
        }
        // Finishes in both branches; Pagamento is started first, so the user goes on there rather
        // than back to this form.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the gallery pick from ivLoja; a cancelled pick changes nothing.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            try {
                Bitmap imagem = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                Cadastro.proporcao(imagem, "med");
                Bitmap foto = Cadastro.getResizedBitmap(imagem, Cadastro.reso_x, Cadastro.reso_y);
                ((ImageView) findViewById(R.id.ivLoja)).setImageBitmap(foto);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 90 JPEG; the bytes wait in dataBAOS0 until salvar, and a later pick
                // replaces them.
                foto.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                dataBAOS0 = baos.toByteArray();
            } catch (Exception e) {
                // On any failure dataBAOS0 keeps its earlier value, so an older pick may still be
                // uploaded.
                e.printStackTrace();
                Comando.msg_ok(this, "Falha no carregamento da imagem.");
            }
        }
    }
}

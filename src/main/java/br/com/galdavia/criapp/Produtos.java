/*
 * Shows a store's product list read from Firebase, and lets the user narrow it by typing an
 * internal code or jump to the product editor by scanning a barcode. Each load goes through
 * atualiza_nv, which swaps the shared static list liste for a fresh one, reads the store root
 * once, fills the list and calls term() to attach a new adapter to the ListView. onResume triggers
 * the group load through atualizar, and text edits trigger a code lookup or a group reload. A scan
 * result becomes a product key, and onActivityResult either opens Novoedit filled from that
 * product or offers to create it.
 */
package br.com.galdavia.criapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.zxing.client.android.CaptureActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Activity for the product list; it registers itself as the ListView's scroll listener in term().
 */
public class Produtos extends Activity implements AbsListView.OnScrollListener{
    // Declara e inicializa as variários
    private int mScrollState = SCROLL_STATE_IDLE;
    /**
     * Static, so it is shared by every instance of this activity; atualiza_nv replaces it with a
     * new list on each load rather than clearing it.
     */
    public static ArrayList<Produtos_post> liste = new ArrayList<Produtos_post>();
    public String grupo = "TODOS";
    private ListView lvprinc;
    private ImageLoader mImageLoader;
    public ProgressDialog adialog;
    public String nome_item_list;

    public static long i = 0;

    public long ct;
    public Progress_bar ad = new Progress_bar(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or both lookups below return null.
        setContentView(R.layout.activity_produtos);

        // Esse será capturado pela leitora
        EditText txtInput = findViewById(R.id.edCodinter);

        // Listener que vai monitorar as alterações no texto do controle
        txtInput.addTextChangedListener(new TextWatcher() {

            // Quando o texto da caixa for alterado...
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Se o texto não estiver em branco...
                if (s.toString().length() != 0) {
                    // Non-empty text asks for a lookup by internal code with no group, so each
                    // keystroke starts a new read and only the last one to be issued fills the
                    // list.
                    atualiza_nv(s.toString(), "");
                } else {
                    // Clearing the box goes back to the current group's listing.
                    atualiza_nv("", grupo);
                }
            }
            // Desnecessários mas o Java exige
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable s) {}
        });

        // Button that opens the barcode scanner; its answer comes back to onActivityResult.
        ImageButton scanBtn = findViewById(R.id.ibScanedit);
        scanBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
                // The scan action string is the one the ZXing capture activity listens for.
                intent.setAction("com.google.zxing.client.android.SCAN");
                // this stops saving ur result on barcode app history
                intent.putExtra("SAVE_HISTORY", false);
                // Request code 7 is the one onActivityResult checks to recognise the scanner's
                // answer.
                startActivityForResult(intent, 7);
            }
        });
    }

    // get the result from barcode app and format it
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other request code is ignored.
        if (requestCode == 7) {
            // A cancelled scan does nothing.
            if (resultCode == RESULT_OK) {
                // Pega o texto decodificado
                final String contents = "C" + intent.getStringExtra("SCAN_RESULT");
                // Logs the product key built from the scan.
                Log.d("eutag", "contents: " + contents);

                // The legacy Firebase client needs its Android context set before a reference is
                // created.
                Firebase.setAndroidContext(this);
                // The reference points at the store's products node, so the snapshot's children
                // are product keys such as the one built above.
                Firebase finalRef = new Firebase(Comando.get_str(this, "loja1_index") + "/produtos");
                // Kept because inside the anonymous listener "this" means the listener, not the
                // activity.
                final Produtos context=this;
                finalRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(com.firebase.client.DataSnapshot dataSnapshot) {
                        // A matching product opens the editor filled with its data; otherwise the
                        // user is asked whether to create it.
                        if (dataSnapshot.child(contents).exists()) {
                            // Finishing first removes this list from the back stack, so leaving
                            // Novoedit does not return to it.
                            finish();
                            Intent myIntent = new Intent(context, Novoedit.class);
                            // A field missing from the product node is passed as null, which
                            // Novoedit shows as empty.
                            myIntent.putExtra("titulo",Objects.toString(dataSnapshot.child(contents).child("titulo").getValue(), null));
                            myIntent.putExtra("subtitulo",Objects.toString(dataSnapshot.child(contents).child("subtitulo").getValue(), null));
                            myIntent.putExtra("descri",Objects.toString(dataSnapshot.child(contents).child("descri").getValue(), null));
                            // The product's "por" field is sent under the key "peso".
                            myIntent.putExtra("peso",Objects.toString(dataSnapshot.child(contents).child("por").getValue(), null));
                            myIntent.putExtra("preco",Objects.toString(dataSnapshot.child(contents).child("preco").getValue(), null));
                            myIntent.putExtra("precopromo",Objects.toString(dataSnapshot.child(contents).child("precopromo").getValue(), null));
                            // The product's "grupo" field is sent under the key "tema".
                            myIntent.putExtra("tema",Objects.toString(dataSnapshot.child(contents).child("grupo").getValue(), null));
                            // The product's "objetivo" field is sent under the key "obj".
                            myIntent.putExtra("obj",Objects.toString(dataSnapshot.child(contents).child("objetivo").getValue(), null));
                            myIntent.putExtra("ref",Objects.toString(dataSnapshot.child(contents).child("ref").getValue(), null));
                            // The url0..url7 fields are optional; each one is copied on its own.
                            try {
                            myIntent.putExtra("url0",Objects.toString(dataSnapshot.child(contents).child("url0").getValue(), null));
                            myIntent.putExtra("url1",Objects.toString(dataSnapshot.child(contents).child("url1").getValue(), null));
                            myIntent.putExtra("url2",Objects.toString(dataSnapshot.child(contents).child("url2").getValue(), null));
                            myIntent.putExtra("url3",Objects.toString(dataSnapshot.child(contents).child("url3").getValue(), null));
                            myIntent.putExtra("url4",Objects.toString(dataSnapshot.child(contents).child("url4").getValue(), null));
                            myIntent.putExtra("url5",Objects.toString(dataSnapshot.child(contents).child("url5").getValue(), null));
                            myIntent.putExtra("url6",Objects.toString(dataSnapshot.child(contents).child("url6").getValue(), null));
                            myIntent.putExtra("url7",Objects.toString(dataSnapshot.child(contents).child("url7").getValue(), null));

                            } catch (NullPointerException e) {

                            }
                            context.startActivity(myIntent);                        }
                        else {
                            // Reached only when no product has this key; the dialog lets the user
                            // start a new product with it.
                            AlertDialog.Builder alert = new AlertDialog.Builder(context);
                            alert.setTitle("Criar");
                            alert.setMessage("Este produto não está cadastrado, deseja cadastra-lo?");
                            alert.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Para redirecionar para o novo edit
                                    // Inicia a activity secundária
                                    Intent myIntent = new Intent(context, Novoedit.class);
                                    // Only the key is passed, for example "C789" for a scanned
                                    // "789", so the new product gets the scanned code as its key.
                                    myIntent.putExtra("ref", contents);
                                    context.startActivity(myIntent);
                                }
                            });
                            // "Não" just closes the dialog and leaves the list as it is.
                            alert.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                                public void onClick( DialogInterface dialog, int which) {
                                // Canceled.

                                }
                            });
                            // Building and showing the dialog here runs inside the read callback,
                            // after the data has arrived.
                            AlertDialog alertDialog = alert.create();
                            alertDialog.show();

                        }
                    }

                    // A failed or refused read is ignored, so the scan seems to do nothing.
                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }

                });

            }
        }
    }

    /**
     * Loads the group named by the launching intent and sets up the image loader the adapter uses;
     * the intent must carry a "grupo" extra.
     */
    public void atualizar() {
        grupo = (String) getIntent().getExtras().get("grupo");
        // Starts the asynchronous load; mImageLoader is assigned below, before term() builds the
        // adapter that uses it.
        atualiza_nv("", grupo);

        // Initialize universal image loader
        // Create global configuration and initialize ImageLoader with this config
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.empty)
                .showImageOnFail(R.drawable.fail)
                .showImageOnLoading(R.drawable.loading).cacheInMemory(true)
                .cacheOnDisk(true).build();

        // Memory cache 100 * 1024 * 1024 = 104,857,600 bytes, disk cache 200 MB, ten loader
        // threads, and debug logging on.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this)
                .defaultDisplayImageOptions(options)
                .memoryCacheSize(100 * 1024 * 1024)
                .diskCacheSize(200 * 1024 * 1024).threadPoolSize(10).writeDebugLogs()
                .build();

        // ImageLoader is a process-wide singleton, so this configuration applies to every screen
        // that uses it.
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(config);
    }

    /**
     * Adds nothing to the superclass.
     */
    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so coming back from Novoedit
        // reloads the list.
        atualizar();
    }

    /**
     * Builds a new adapter over the list that liste holds now and attaches it; a later load swaps
     * liste, so this adapter keeps its own rows until term() runs again.
     */
    public void term() {
        Produtos_adapter adapter = new Produtos_adapter(this, liste,
                mImageLoader);
        // The ListView is looked up again each time, so it works even if term() runs before any
        // other use of the field.
        this.lvprinc = findViewById(R.id.listprodutos);
        this.lvprinc.setAdapter(adapter);
        // Scroll events go to onScrollStateChanged and onScroll below.
        this.lvprinc.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Records the state only; nothing here is reloaded on scroll.
        mScrollState = scrollState;
    }

    /**
     * Required by OnScrollListener; does nothing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    /**
     * Shows an indeterminate "loading" dialog and closes it after ten seconds, whatever the state
     * of any load.
     */
    public  void dialog_progress(){
        final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "Aguarde ...","Carregando lista de produtos.", true);
        // The user can dismiss it early with back.
        ringProgressDialog.setCancelable(true);
        // The wait runs on its own thread so the screen stays responsive during the ten seconds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // If the sleep is interrupted, the exception is swallowed and the dialog is
                    // closed at once.
                    Thread.sleep(10000);}
                catch
                        (Exception e) {        }
                // Dismissal happens at the end of the wait whether or not products have arrived.
                ringProgressDialog.dismiss();
            }
        }).start();
    }

    public void atualiza_nv(final String busca, final String grupo_localizar) {

        // Limpa a lista de objetos: each load fills a new list, so the adapter on screen keeps its
        // rows until term() shows the new ones, and a load overtaken by a newer one is dropped
        final ArrayList<Produtos_post> lista = liste = new ArrayList<Produtos_post>();

        // Sem grupo, localiza os dados do produto pela chave interna
        if (grupo_localizar.equals("")) {
            // Inicia a biblioteca firebase
            Firebase.setAndroidContext(this);

            // The read starts at the store root, because both "codinter" and
            // "produtos" are needed from the same snapshot.
            Firebase finalRef = new Firebase(Comando.get_str(this, "loja1_index"));
            // A single-value listener reads once and is not kept for later changes.
            finalRef.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(com.firebase.client.DataSnapshot dataSnapshot) {
                    // Drops this result if a newer call has replaced liste since this read
                    // started; typing "ab" starts reads for "a" and "ab", and whichever returns
                    // for "a" finds liste changed and leaves it alone.
                    if (lista != liste) return;
                    // The codinter node maps an internal code to a product key; for example
                    // codinter/123 holding "C789" leads to produtos/C789.
                    if ((dataSnapshot.child("codinter").child(busca.toString()).exists())) {
                        // Key of the product found for the typed code.
                        String localizado = dataSnapshot.child("codinter").child(busca.toString()).getValue().toString();
                        String plog_titulo = "";
                        // Each field is read in its own try, so a missing field throws on the null
                        // value and keeps its default without losing the others.
                        try {
                            plog_titulo = dataSnapshot.child("produtos").child(localizado).child("titulo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_subtitulo = "";
                        try {
                            plog_subtitulo = dataSnapshot.child("produtos").child(localizado).child("subtitulo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_descricao = "";
                        try {
                            plog_descricao = dataSnapshot.child("produtos").child(localizado).child("descri").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_por = "";
                        try {
                            plog_por = dataSnapshot.child("produtos").child(localizado).child("por").getValue().toString();
                        } catch (Exception e) {
                        }
                        // A missing price leaves 0.0 because unboxing the null Double throws and
                        // the exception is swallowed.
                        double plog_preco = 0.0;
                        try {
                            plog_preco = dataSnapshot.child("produtos").child(localizado).child("preco").getValue(Double.class);
                        } catch (Exception e) {
                        }

                        double plog_precopromo = 0.0;
                        try {
                            plog_precopromo = dataSnapshot.child("produtos").child(localizado).child("precopromo").getValue(Double.class);
                        } catch (Exception e) {
                        }
                        String plog_grupo = "";
                        try {
                            plog_grupo = dataSnapshot.child("produtos").child(localizado).child("grupo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_objetivo = "";
                        try {
                            plog_objetivo = dataSnapshot.child("produtos").child(localizado).child("objetivo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_ref = "";
                        try {
                            plog_ref = dataSnapshot.child("produtos").child(localizado).child("ref").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_data_hora = "";
                        try {
                            plog_data_hora = dataSnapshot.child("produtos").child(localizado).child("data_hora").getValue().toString();
                        } catch (Exception e) {
                        }

                        // Rating and preparation time are read as Long, and a missing value stays
                        // 0.
                        long plog_avaliacao = 0;
                        try {
                            plog_avaliacao = dataSnapshot.child("produtos").child(localizado).child("avaliacao").getValue(Long.class);
                        } catch (Exception e) {
                        }
                        // In this branch a product without a status is taken as "NORMAL".
                        String plog_status = "NORMAL";
                        try {
                            plog_status = dataSnapshot.child("produtos").child(localizado).child("status").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url0 = "";
                        try {
                            plog_url0 = dataSnapshot.child("produtos").child(localizado).child("url0").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url1 = "";
                        try {
                            plog_url1 = dataSnapshot.child("produtos").child(localizado).child("url1").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url2 = "";
                        try {
                            plog_url2 = dataSnapshot.child("produtos").child(localizado).child("url2").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url3 = "";
                        try {
                            plog_url3 = dataSnapshot.child("produtos").child(localizado).child("url3").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url4 = "";
                        try {
                            plog_url4 = dataSnapshot.child("produtos").child(localizado).child("url4").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url5 = "";
                        try {
                            plog_url5 = dataSnapshot.child("produtos").child(localizado).child("url5").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url6 = "";
                        try {
                            plog_url6 = dataSnapshot.child("produtos").child(localizado).child("url6").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url7 = "";
                        try {
                            plog_url7 = dataSnapshot.child("produtos").child(localizado).child("url7").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_codinter = "";
                        try {
                            plog_codinter = dataSnapshot.child("produtos").child(localizado).child("codinter").getValue().toString();
                        } catch (Exception e) {
                        }
                        long plog_tempopreparo = 0;
                        try {
                            plog_tempopreparo = dataSnapshot.child("produtos").child(localizado).child("tempo_preparo").getValue(Long.class);
                        } catch (Exception e) {
                        }
                        String plog_tipo = "";
                        try {
                            plog_tipo = dataSnapshot.child("produtos").child(localizado).child("tipo").getValue().toString();
                        } catch (Exception e) {
                        }

                        // The toast appears only when the code was found.
                        Toast.makeText(Produtos.this, "Produto localizado.", Toast.LENGTH_LONG).show();
                        // liste is still this call's list, as checked above, so the single product
                        // found is the only row.
                        liste.add(new Produtos_post(plog_ref, plog_url0, plog_url1, plog_url2, plog_url3, plog_url4, plog_url5, plog_url6, plog_url7, plog_titulo, plog_descricao, plog_preco, plog_por, plog_subtitulo, plog_status, plog_precopromo, plog_grupo, plog_objetivo, plog_data_hora, plog_avaliacao, plog_codinter, plog_tempopreparo, plog_tipo));
                    }
                    // Runs even when the code is not found, so an unknown code shows an empty
                    // list.
                    term();
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        } else {
            // Inicia a biblioteca firebase
            Firebase.setAndroidContext(this);
            // The whole store root is read here too, though only the products node is used below.
            Firebase finalRef = new Firebase(Comando.get_str(this, "loja1_index"));
            finalRef.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(com.firebase.client.DataSnapshot dataSnapshot) {
                    // Same stale-load check as in the code-lookup branch.
                    if (lista != liste) return;

                    // Visits every product under the store, in the order the snapshot returns
                    // them.
                    for (DataSnapshot s : dataSnapshot.child("produtos").getChildren()) {

                        // Same per-field defaults as above; any field that is missing or fails to
                        // convert keeps its default.
                        String plog_titulo = "";
                        try {
                            plog_titulo = s.child("titulo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_subtitulo = "";
                        try {
                            plog_subtitulo = s.child("subtitulo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_descricao = "";
                        try {
                            plog_descricao = s.child("descri").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_por = "";
                        try {
                            plog_por = s.child("por").getValue().toString();
                        } catch (Exception e) {
                        }
                        double plog_preco = 0.0;
                        try {
                            // Unboxing a missing price throws, so such a product shows 0.0.
                            plog_preco = s.child("preco").getValue(Double.class);
                        } catch (Exception e) {
                        }

                        double plog_precopromo = 0.0;
                        try {
                            plog_precopromo = s.child("precopromo").getValue(Double.class);
                        } catch (Exception e) {
                        }
                        String plog_grupo = "";
                        try {
                            plog_grupo = s.child("grupo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_objetivo = "";
                        try {
                            plog_objetivo = s.child("objetivo").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_ref = "";
                        try {
                            plog_ref = s.child("ref").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_data_hora = "";
                        try {
                            plog_data_hora = s.child("data_hora").getValue().toString();
                        } catch (Exception e) {
                        }

                        long plog_avaliacao = 0;
                        try {
                            // A missing rating stays 0.
                            plog_avaliacao = s.child("avaliacao").getValue(Long.class);
                        } catch (Exception e) {
                        }
                        // Unlike the code lookup, a product without a status gets an empty status
                        // here.
                        String plog_status = "";
                        try {
                            plog_status = s.child("status").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url0 = "";
                        try {
                            plog_url0 = s.child("url0").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url1 = "";
                        try {
                            plog_url1 = s.child("url1").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url2 = "";
                        try {
                            plog_url2 = s.child("url2").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url3 = "";
                        try {
                            plog_url3 = s.child("url3").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url4 = "";
                        try {
                            plog_url4 = s.child("url4").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url5 = "";
                        try {
                            plog_url5 = s.child("url5").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url6 = "";
                        try {
                            plog_url6 = s.child("url6").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_url7 = "";
                        try {
                            plog_url7 = s.child("url7").getValue().toString();
                        } catch (Exception e) {
                        }
                        String plog_codinter = "";
                        try {
                            plog_codinter = s.child("codinter").getValue().toString();
                        } catch (Exception e) {
                        }
                        long plog_tempopreparo = 0;
                        try {
                            plog_tempopreparo = s.child("tempo_preparo").getValue(Long.class);
                        } catch (Exception e) {
                        }
                        String plog_tipo = "";
                        try {
                            plog_tipo = s.child("tipo").getValue().toString();
                        } catch (Exception e) {
                        }

                        // Popula o objeto
                        if (grupo_localizar.equals("TODOS")) {
                            liste.add(new Produtos_post(plog_ref, plog_url0, plog_url1, plog_url2, plog_url3, plog_url4, plog_url5, plog_url6, plog_url7, plog_titulo, plog_descricao, plog_preco, plog_por, plog_subtitulo, plog_status, plog_precopromo, plog_grupo, plog_objetivo, plog_data_hora, plog_avaliacao, plog_codinter, plog_tempopreparo, plog_tipo));
                        } else {
                            if (plog_grupo.equals(grupo_localizar)) {
                                // Matching products are appended in visit order.
                                liste.add(new Produtos_post(plog_ref, plog_url0, plog_url1, plog_url2, plog_url3, plog_url4, plog_url5, plog_url6, plog_url7, plog_titulo, plog_descricao, plog_preco, plog_por, plog_subtitulo, plog_status, plog_precopromo, plog_grupo, plog_objetivo, plog_data_hora, plog_avaliacao, plog_codinter, plog_tempopreparo, plog_tipo));
                            }
                        }
                    }
                    // Shows the list once the loop has finished, even if no product matched.
                    term();
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }
    }
    /**
     * Adds nothing to the superclass; no read started by atualiza_nv is cancelled here.
     */
    public void onStop() {
        super.onStop();
    }
}

/*
 * Turns a text draft of many products into database records, one product at a time. The draft
 * lives in automatico.txt under the lojix folder of external storage: ler_f loads it into the
 * editor when the screen opens, gravar_f saves it back, and formatar can rewrite loose text into
 * blocks of tagged lines separated by "<&>". The start button parses those blocks with convert
 * into Produto_auto objects and switches to a form that shows one product and its resized photo.
 * Accept and hide each save the shown product through gravar_produto, which picks a database key,
 * writes the fields and hands the photo bytes to M_sobfile for upload, and then move on to the
 * next product. The product list, indice_produto, max_produto and dataBAOS are shared by these
 * handlers and must change together whenever the shown product changes.
 */
package br.com.galdavia.criapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Two panels share one layout: the draft editor (ll_code) and the product form (ll_form). tela
 * switches between them, and the overridden finish goes from the form back to the editor instead
 * of closing the screen.
 */
public class Autocadastro extends AppCompatActivity {

    /**
     * Products parsed from the draft by convert. This is the same list object convert keeps in its
     * conteudo field, so a new parse clears and refills the list held here as well.
     */
    ArrayList<Produto_auto> produtos_encontrados = new ArrayList<>();
    ArrayList<Produto_auto> produtos_confirmados = new ArrayList<>();
    /**
     * Position of the product shown on the form and the number of parsed products. Accept and hide
     * move the index forward, and an index equal to max_produto means every product has been
     * handled.
     */
    int indice_produto = 0;
    int max_produto = 0;
    /**
     * JPEG bytes of the shown product's photo, or null when it has none. Accept and hide pass this
     * to gravar_produto, so it has to be reloaded every time the shown product changes, or the
     * next save would upload the previous photo.
     */
    byte[] dataBAOS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_autocadastro);

        getSupportActionBar().hide();
        final EditText ed_auto = findViewById(R.id.ed_auto);
        Button bt_salvar = findViewById(R.id.bt_salvar);
        Button bt_cancel = findViewById(R.id.bt_cancel);
        Button bt_ajuda = findViewById(R.id.bt_ajuda);
        Button bt_iniciar = findViewById(R.id.bt_iniciar);
        Button bt_invisivel = findViewById(R.id.bt_invisivel);
        Button bt_modificar = findViewById(R.id.bt_modificar);
        Button bt_aceitar = findViewById(R.id.bt_aceitar);
        final TextView tx_conteudo = findViewById(R.id.tx_conteudo);
        Button bt_arrumar = findViewById(R.id.bt_formatar);
        final TextView txInfo = findViewById(R.id.txInfo);
        final ImageView iv_foto = findViewById(R.id.iv_foto);


        // The screen starts on the draft editor, and the form panel stays hidden until the start
        // button parses the text.
        tela(1);


        bt_salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the editor's text over automatico.txt, the same file ler_f loads when the
                // screen opens, so saved edits come back on the next visit.
                gravar_f(Autocadastro.this, ed_auto.getText().toString());

            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish is overridden below: from the form this only returns to the editor, and
                // only from the editor does the screen actually close.
                finish();


            }
        });

        bt_ajuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens a prefilled support message as a link through whatever app handles
                // ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW);

                try {
                    String texto = "Olá, preciso de suporte para cadastrar muitos produtos no Lojix Gerenciador App. Obrigado.";
                    // The message is URL-encoded so its spaces and accented letters survive in the
                    // query string. UTF-8 is a charset every Java platform must support, so the
                    // catch below does not run.
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=5500000000000&text=" + URLEncoder.encode(texto, "UTF-8")));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                startActivity(intent);

            }
        });

        bt_iniciar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is shown before parsing, so when nothing is found the message appears
                // on the form's text view.
                tela(2);

                // Parsing replaces the whole list and restarts the form at the first product,
                // discarding where the previous run had stopped.
                produtos_encontrados = convert(ed_auto.getText().toString());

                if (produtos_encontrados.size() > 0) {
                    indice_produto = 0;
                    max_produto = produtos_encontrados.size();
                    // The form shows the product in the same tagged layout the editor uses, built
                    // by resumo_produto from the eleven fields.
                    tx_conteudo.setText(resumo_produto(produtos_encontrados.get(indice_produto).getTitulo(), produtos_encontrados.get(indice_produto).getDescri(), produtos_encontrados.get(indice_produto).getPreco(), produtos_encontrados.get(indice_produto).getPrecobaixo(), produtos_encontrados.get(indice_produto).getQdt(), produtos_encontrados.get(indice_produto).getBarras(), produtos_encontrados.get(indice_produto).getCodinter(), produtos_encontrados.get(indice_produto).getUrl(), produtos_encontrados.get(indice_produto).getFoto(), produtos_encontrados.get(indice_produto).getGrupo(), produtos_encontrados.get(indice_produto).getTempo()));
                    // The counter is zero-based here, so with three products the first one shows
                    // as 0/3.
                    txInfo.setText("Produto: " + indice_produto + "/" + max_produto);

                    String foto_atual = produtos_encontrados.get(indice_produto).getFoto();
                    Toast.makeText(Autocadastro.this, "Foto: " + foto_atual, Toast.LENGTH_LONG).show();

                    // An empty foto value means no photo: dataBAOS is cleared and the placeholder
                    // drawable is shown. A named file that is not in the lojix folder also clears
                    // dataBAOS, so the save then uploads nothing.
                    if (!foto_atual.equals("")) {

                        byte[] foto_dtb = bp_foto_produto(foto_atual);

                        if(foto_dtb!=null) {
                            dataBAOS = foto_dtb;
                            Toast.makeText(Autocadastro.this, "Foto localizada.", Toast.LENGTH_LONG).show();
                            // The preview decodes the same resized JPEG bytes that will be
                            // uploaded, not the original file, so what is shown is what gets sent.
                            Bitmap bmp = BitmapFactory.decodeByteArray(foto_dtb, 0, foto_dtb.length);
                            iv_foto.setImageBitmap(bmp);

                        }else{
                            dataBAOS = null;
                            iv_foto.setImageResource(R.drawable.loja_suave);
                            Toast.makeText(Autocadastro.this, "Foto ausente.", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        dataBAOS = null;
                        iv_foto.setImageResource(R.drawable.loja_suave);

                    }

                } else {
                    tx_conteudo.setText("Não foi encontrado nenhum produto no texto.");
                    indice_produto = 0;
                    max_produto = 0;
                }


            }
        });

        bt_aceitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // This lookup throws when no product is shown, either because the list is
                    // empty or the index has passed the end, and the outer catch then returns
                    // before anything is saved.
                    String foto_atual = produtos_encontrados.get(indice_produto).getFoto();
                    String foto_proxima = "";

                    try {
                        foto_proxima = produtos_encontrados.get(indice_produto + 1).getFoto();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("eutag", "fp fa: " + foto_proxima + "-" + foto_atual);

                    // The next product's photo is guessed only when the current one has a photo
                    // with an extension and the next has none. If there is no next product, the
                    // lookup above throws, is caught, and foto_proxima stays "" so the condition still
                    // holds.
                    if (!foto_atual.equals("") & foto_proxima.equals("") & foto_atual.contains(".")) {

                        // The split limit of 2 keeps everything after the first dot as the
                        // extension, so "item7.tar.jpg" yields name "item7" and extension
                        // "tar.jpg".
                        String[] separated = foto_atual.split("\\.", 2);
                        String ft_nome = separated[0];
                        String ft_ext = separated[1];
                        // For "item7.jpg", ft_nome is "item7" and rtn_numero keeps only its digit
                        // run, returning ["7"].
                        List<String> ft_rtn_numero = rtn_numero(ft_nome);
                        Log.e("eutag", "numero: " + ft_rtn_numero.get(0) + " Size: " + ft_rtn_numero.size() + " ft_nome: " + ft_nome + " ft_ext " + ft_ext + " foto_atual " + foto_atual);

                        //Aqui tenta raciocinar embasado na ordem dos números para completar a leitura do produto

                        if (ft_rtn_numero.size() == 1) {
                            // A guess is made only when the name holds exactly one digit group, as
                            // in "item7"; a name such as "a7b2" gives two groups and nothing is
                            // guessed.
                            try {

                                // For "item7" this gives num1 = 7 and num2 = 8. Leading zeros are
                                // lost in the parse, so "foto007.jpg" leads to candidates named
                                // "foto8" and not "foto008".
                                long num1 = Long.parseLong(ft_rtn_numero.get(0));
                                long num2 = num1 + 1;

                                // replace removes every occurrence of the digit group; for "item7"
                                // this leaves "item", so each candidate below is "item8" plus an
                                // extension.
                                String ft_nome_sem_numero = ft_nome.replace(ft_rtn_numero.get(0), "");

                                //Tenta encontrar uma imagem com a mesma extensão e número com ordem "numero+1" tendo como base a foto do produto atual
                                String provavel = ft_nome_sem_numero + num2 + "." + ft_ext;
                                Log.e("eutag", "provavel ext: " + provavel);
                                // Candidates are checked in the order same extension, png, gif,
                                // jpg, jpeg, and every one found overwrites the previous setFoto.
                                // With item8.png and item8.jpeg both present, the next product
                                // ends up with item8.jpeg.
                                if (isFilePresent(provavel)) {
                                    // When there is no next product, get throws here and the catch
                                    // below ends the guessing; the current product is still saved
                                    // afterwards.
                                    produtos_encontrados.get(indice_produto + 1).setFoto(provavel);
                                    Log.e("eutag", "encontrado: " + provavel);


                                }
                                //Tenta encontrar uma imagem .png com a mesma numero com ordem "numero+1" tendo como base a foto do produto atual.

                                provavel = ft_nome_sem_numero + num2 + ".png";
                                Log.e("eutag", "provavel: " + provavel);
                                if (isFilePresent(provavel)) {
                                    produtos_encontrados.get(indice_produto + 1).setFoto(provavel);
                                    Log.e("eutag", "encontrado: " + provavel);

                                }

                                //Tenta encontrar uma imagem .gif com número com ordem "numero+1" tendo como base a foto do produto atual

                                provavel = ft_nome_sem_numero + num2 + ".gif";
                                Log.e("eutag", "provavel: " + provavel);
                                if (isFilePresent(provavel)) {
                                    produtos_encontrados.get(indice_produto + 1).setFoto(provavel);
                                    Log.e("eutag", "encontrado: " + provavel);

                                }

                                //Tenta encontrar uma imagem .jpg com número com ordem "numero+1" tendo como base a foto do produto atual

                                provavel = ft_nome_sem_numero + num2 + ".jpg";
                                Log.e("eutag", "provavel: " + provavel);
                                if (isFilePresent(provavel)) {
                                    produtos_encontrados.get(indice_produto + 1).setFoto(provavel);
                                    Log.e("eutag", "encontrado: " + provavel);

                                }
                                //Tenta encontrar uma imagem .jpeg com a mesma numero com ordem "numero+1" tendo como base a foto do produto atual.

                                provavel = ft_nome_sem_numero + num2 + ".jpeg";
                                Log.e("eutag", "provavel: " + provavel);
                                if (isFilePresent(provavel)) {
                                    produtos_encontrados.get(indice_produto + 1).setFoto(provavel);
                                    Log.e("eutag", "encontrado: " + provavel);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {


                    // A fresh copy with the same eleven fields is handed to gravar_produto, whose
                    // database callback reads it only after the read completes.
                    Produto_auto temp = new Produto_auto(produtos_encontrados.get(indice_produto).getTitulo(), produtos_encontrados.get(indice_produto).getDescri(), produtos_encontrados.get(indice_produto).getPreco(), produtos_encontrados.get(indice_produto).getPrecobaixo(), produtos_encontrados.get(indice_produto).getQdt(), produtos_encontrados.get(indice_produto).getBarras(), produtos_encontrados.get(indice_produto).getCodinter(), produtos_encontrados.get(indice_produto).getUrl(), produtos_encontrados.get(indice_produto).getFoto(), produtos_encontrados.get(indice_produto).getGrupo(), produtos_encontrados.get(indice_produto).getTempo());

                    // "V" is any value other than "i", so the product is saved with status NORMAL.
                    // dataBAOS is read now, before the index moves and the next photo replaces it.
                    gravar_produto("V", temp, dataBAOS);

                    // The index moves on as soon as the save has been requested; the database
                    // writes finish later in their own callback.
                    indice_produto++;
                    if (indice_produto < max_produto) {

                        tx_conteudo.setText(resumo_produto(produtos_encontrados.get(indice_produto).getTitulo(), produtos_encontrados.get(indice_produto).getDescri(), produtos_encontrados.get(indice_produto).getPreco(), produtos_encontrados.get(indice_produto).getPrecobaixo(), produtos_encontrados.get(indice_produto).getQdt(), produtos_encontrados.get(indice_produto).getBarras(), produtos_encontrados.get(indice_produto).getCodinter(), produtos_encontrados.get(indice_produto).getUrl(), produtos_encontrados.get(indice_produto).getFoto(), produtos_encontrados.get(indice_produto).getGrupo(), produtos_encontrados.get(indice_produto).getTempo()));
                        // After the first product the counter shows only the index, for example
                        // "Produto: 1" for the second product.
                        txInfo.setText("Produto: " + indice_produto);

                        String foto_atual = produtos_encontrados.get(indice_produto).getFoto();
                        Toast.makeText(Autocadastro.this, "Foto: " + foto_atual, Toast.LENGTH_LONG).show();

                        if (!foto_atual.equals("")) {
                            byte[] foto_dtb = bp_foto_produto(foto_atual);

                            if(foto_dtb!=null) {
                                dataBAOS = foto_dtb;

                                Toast.makeText(Autocadastro.this, "Foto localizada.", Toast.LENGTH_LONG).show();
                                Bitmap bmp = BitmapFactory.decodeByteArray(foto_dtb, 0, foto_dtb.length);
                                iv_foto.setImageBitmap(bmp);

                            }else{

                                dataBAOS = null;
                                iv_foto.setImageResource(R.drawable.loja_suave);
                                Toast.makeText(Autocadastro.this, "Foto ausente.", Toast.LENGTH_LONG).show();

                            }
                        } else {
                            dataBAOS = null;
                            iv_foto.setImageResource(R.drawable.loja_suave);
                        }

                    } else {
                        // Past the last product only "Fim" is shown; dataBAOS and the photo keep
                        // their last values, and a further accept returns at the first lookup
                        // without saving.
                        tx_conteudo.setText("Fim");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Saves the product as INDISPONÍVEL, then loads the next product's photo as accept does.
        // Past the end, or when no product was found, there is nothing to save.
        bt_invisivel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (indice_produto >= max_produto) return;
                // "i" makes gravar_produto write status INDISPONÍVEL. Unlike accept, no photo name
                // is guessed for the next product here.
                gravar_produto("i", new Produto_auto(produtos_encontrados.get(indice_produto).getTitulo(), produtos_encontrados.get(indice_produto).getDescri(), produtos_encontrados.get(indice_produto).getPreco(), produtos_encontrados.get(indice_produto).getPrecobaixo(), produtos_encontrados.get(indice_produto).getQdt(), produtos_encontrados.get(indice_produto).getBarras(), produtos_encontrados.get(indice_produto).getCodinter(), produtos_encontrados.get(indice_produto).getUrl(), produtos_encontrados.get(indice_produto).getFoto(), produtos_encontrados.get(indice_produto).getGrupo(), produtos_encontrados.get(indice_produto).getTempo()), dataBAOS);

                indice_produto++;
                if (indice_produto < max_produto) {

                    tx_conteudo.setText(resumo_produto(produtos_encontrados.get(indice_produto).getTitulo(), produtos_encontrados.get(indice_produto).getDescri(), produtos_encontrados.get(indice_produto).getPreco(), produtos_encontrados.get(indice_produto).getPrecobaixo(), produtos_encontrados.get(indice_produto).getQdt(), produtos_encontrados.get(indice_produto).getBarras(), produtos_encontrados.get(indice_produto).getCodinter(), produtos_encontrados.get(indice_produto).getUrl(), produtos_encontrados.get(indice_produto).getFoto(), produtos_encontrados.get(indice_produto).getGrupo(), produtos_encontrados.get(indice_produto).getTempo()));
                    txInfo.setText("Produto: " + indice_produto);

                    String foto_atual = produtos_encontrados.get(indice_produto).getFoto();
                    // Same photo loading as accept, without the toasts: an empty name or a missing
                    // file both leave dataBAOS null and show the placeholder.
                    dataBAOS = foto_atual.equals("") ? null : bp_foto_produto(foto_atual);
                    if (dataBAOS != null) {
                        iv_foto.setImageBitmap(BitmapFactory.decodeByteArray(dataBAOS, 0, dataBAOS.length));
                    } else {
                        iv_foto.setImageResource(R.drawable.loja_suave);
                    }

                } else {
                    tx_conteudo.setText("Fim");
                }


            }
        });

        bt_modificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to the draft text, where the product's lines are edited.
                tela(1);
            }
        });

        bt_arrumar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The formatted text replaces the editor content but reaches automatico.txt only
                // when the save button is pressed.
                String formatado = formatar(ed_auto.getText().toString());
                ed_auto.setText(formatado);
            }
        });

        // All three callbacks are empty, so typing has no side effect until a button reads the
        // text.
        ed_auto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Loads the saved draft after every listener is attached. A missing file gives an empty
        // editor, and ler_f also creates a new empty file.
        ed_auto.setText(ler_f());


    }

    public boolean isFilePresent(String fileName) {
        // Names are resolved against the lojix folder at the root of external storage; the name
        // may include subfolders, and exists() is also true for a directory of that name.
        String fPath = Environment.getExternalStorageDirectory().toString() + "/lojix/" + fileName;
        File file = new File(fPath);
        return file.exists();
    }

    /**
     * Returns the photo rescaled to the "med" proportions and compressed as JPEG at quality
     * 100, or null when the file does not exist. Cadastro.proporcao sets reso_x and reso_y as
     * static state that the resize then reads, so the two calls must stay in this order.
     */
    public byte[] bp_foto_produto(String nome) {

        byte[] returno = null;
        if (isFilePresent(nome)) {

            Bitmap yb;
            // decodeFile yields null when the file exists but cannot be read as an image.
            yb = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/lojix/" + nome);
            Cadastro.proporcao(yb, "med");
            Log.e("eutag", "reso " + Cadastro.reso_x + " " + Cadastro.reso_y);
            Bitmap b = Cadastro.getResizedBitmap(yb, Cadastro.reso_x, Cadastro.reso_y);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            returno = baos.toByteArray();

        }

        return returno;

    }

    /** "P" keys chosen by gravar_produto, so a save whose read does not show them yet skips them. */
    ArrayList<String> vagas_tomadas = new ArrayList<>();

    /**
     * Reads the whole product list once, then writes the product under its barcode or under a free
     * "P" key. The writes are asynchronous, so a free key also skips the keys chosen here before.
     */
    public void gravar_produto(final String visibilidade, final Produto_auto produto_auto, final byte[] databAOS_final) {


        Date date1 = Calendar.getInstance().getTime();
        // Day-month-year hours:minutes text, written only for products that do not yet have a
        // data_hora.
        final String data_hora = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(date1);



        Firebase.setAndroidContext(this); //Instancia Firebase Database para consulta
        // The whole produtos node of the store is read; the store root comes from the saved
        // "loja1_index" setting.
        final Firebase firebase = new Firebase(Comando.get_str(Autocadastro.this, "loja1_index") + "/produtos"); //Indica caminho para leitura no firebase

        // Five-digit pattern: slot 7 becomes "00007", so free keys look like P00007.
        DecimalFormat f = new DecimalFormat("00000"); //Formata o número com 5 dígitos

        // A single-value listener fires once with the current data and is not kept for later
        // changes, so two saves started close together can both read the same state.
        firebase.addListenerForSingleValueEvent(new ValueEventListener() { //Aguarda resposta do firebase
            @Override
            public void onDataChange(DataSnapshot dados_existen) { //cria o objeto de resposta do firebase
                //Aqui sabendo quais barras já existem então vamos cadastrar novos produtos

                {

                    String seu_cod_barras = "P00000";
                    if (produto_auto.getBarras().equals("")) {   //Sem código de barras informado, deduz um código livre

                        // cont_vagas walks the slot numbers from 1 upward, while the loop variable
                        // i is used only in the log line.
                        long cont_vagas = 1;
                        long pendentes = 0; // vagas já escolhidas que a leitura ainda não mostra
                        for (String tomada : vagas_tomadas) {
                            // Counts chosen keys that this read does not show yet; each one widens
                            // the loop by one slot, so a free slot still exists in range.
                            if (!dados_existen.child(tomada).exists()) pendentes++;
                        }

                        // The loop runs over slots 1 through childrenCount+pendentes+1 and keeps
                        // the last slot that is free, not the first. With children P00001 and
                        // P00003 (count 2), slots 1..3 are checked and P00002 is chosen. If all
                        // slots are taken, slot count+pendentes+1 is always free, so a code is
                        // always found.
                        for (int i = 1; cont_vagas < (dados_existen.getChildrenCount() + pendentes + 2); i++) { //Loop que percorre as vagas e fica com a última livre

                            Log.e("eu", "busca vaga: " + i + " " + dados_existen.child("P" + i).getValue());
                            if (!dados_existen.child("P" + f.format(cont_vagas)).exists() && !vagas_tomadas.contains("P" + f.format(cont_vagas))) {
                                Log.e("eu", "busca vaga achou: " + f.format(cont_vagas));
                                seu_cod_barras = "P" + f.format(cont_vagas);
                            }

                            cont_vagas++;

                        }
                        // Recorded before the writes are issued, so a second save started before
                        // this one lands picks another slot. The list is only ever added to and
                        // lives as long as the screen does.
                        vagas_tomadas.add(seu_cod_barras);

                    } else {

                        // With a barcode the key is "C" plus the code, such as C7891234567895, so
                        // saving the same barcode again writes over that product's fields.
                        seu_cod_barras = "C" + produto_auto.getBarras(); //insere o seu código de barras informado, com o "C" que a leitura usa
                    }

                    Firebase.setAndroidContext(Autocadastro.this);
                    // This reference points at the store root, not at produtos, because both the
                    // product and the codinter index are written below it.
                    Firebase firebase = new Firebase(Comando.get_str(Autocadastro.this, "loja1_index"));

                    String encontrada = seu_cod_barras;

                    if (encontrada == null) {
                        Comando.msg(Autocadastro.this, "Falha");
                        return;
                    }
                    if (encontrada.equals("")) {
                        Comando.msg(Autocadastro.this, "Falha");
                        return;
                    } else {

                        //Dados no banco de dados

                        firebase.child("produtos").child(encontrada).child("titulo").setValue(produto_auto.getTitulo());
                        firebase.child("produtos").child(encontrada).child("subtitulo").setValue("");
                        firebase.child("produtos").child(encontrada).child("descri").setValue(produto_auto.getDescri());

                        String preco = "";
                        double preco_D = 0;
                        try {
                            // substring(3) drops the first three characters, such as "R$ ", and
                            // the thousands dots and decimal comma are then converted: "R$
                            // 1.234,56" becomes "1234.56" and is saved as 1234.56. A text shorter
                            // than three characters throws at substring and the price is saved as
                            // 0.
                            preco = produto_auto.getPreco().substring(3);
                            preco = preco.replace(".", "");
                            preco = preco.replace(",", ".");
                        }catch (Exception e){}
                        try {
                            preco_D = Double.parseDouble(preco);
                        } catch (Exception e) {

                        }
                        firebase.child("produtos").child(encontrada).child("preco").setValue(preco_D);
                        // The quantity text is saved as written, for example "500g", under the
                        // "por" field.
                        firebase.child("produtos").child(encontrada).child("por").setValue(produto_auto.getQdt());

                       // A product with no setor is put in the "Geral" group.
                       if (produto_auto.getGrupo().equals("")){
                           firebase.child("produtos").child(encontrada).child("grupo").setValue("Geral");
                       }else{
                           firebase.child("produtos").child(encontrada).child("grupo").setValue(produto_auto.getGrupo());
                       }

                        firebase.child("produtos").child(encontrada).child("objetivo").setValue("Geral");
                        // ref repeats the key, so each product record carries its own key.
                        firebase.child("produtos").child(encontrada).child("ref").setValue(encontrada);

                        if (!produto_auto.getCodinter().equals("")) {

                            // codinter maps the id text to the product key, so the product can be
                            // found by that id; products without an id write neither of these
                            // entries.
                            firebase.child("codinter").child(produto_auto.getCodinter()).setValue(encontrada);
                            firebase.child("produtos").child(encontrada).child("codinter").setValue(produto_auto.getCodinter());

                        }

                        // A missing or non-numeric preparation time makes parseLong throw, and
                        // tempo_preparo is then left unwritten.
                        try {
                            // Preparation time in minutes, as the product list writes it.
                            firebase.child("produtos").child(encontrada).child("tempo_preparo").setValue(Long.parseLong(produto_auto.getTempo().trim()));
                        } catch (Exception e) {
                        }

                        if (visibilidade.equals("i")) {

                            firebase.child("produtos").child(encontrada).child("status").setValue("INDISPONÍVEL");

                        } else {

                            firebase.child("produtos").child(encontrada).child("status").setValue("NORMAL");

                        }


                        // The timestamp is written only when the read shows no data_hora for this
                        // key, so saving a product again keeps its first time.
                        if (!dados_existen.child(encontrada).child("data_hora").exists()) {

                            firebase.child("produtos").child(encontrada).child("data_hora").setValue(data_hora);

                        }

                        // Every save resets avaliacao to 1, including saves over an existing
                        // product.
                        firebase.child("produtos").child(encontrada).child("avaliacao").setValue(1);

                        double preco_D_baixo = 0;
                        try {
                            // Same conversion as the price: "R$ 8,90" is saved as 8.9, and a
                            // missing or shorter text leaves 0.
                            preco_D_baixo = Double.parseDouble(produto_auto.getPrecobaixo().substring(3).replace(".", "").replace(",", "."));
                        } catch (Exception e) {
                        }

                        // The completion callback is empty, and no later step waits for any of
                        // these writes to finish.
                        firebase.child("produtos").child(encontrada).child("precopromo").setValue(preco_D_baixo, new Firebase.CompletionListener() { //Gravação concluída

                            public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                            }
                        });

//Upload Sobfile
                        Log.e("eutag", "vai enviar databaos");
                        Random randomico = new Random();

                        // Without photo bytes nothing is uploaded and the product's url0 field
                        // stays as it was.
                        if (databAOS_final != null) {


                            Log.e("eutag", "enviando databaos");
                            // Photo number 0 names the stored file "-foto-0.jpg" and the field
                            // url0; the random number keys this upload's progress setting.
                            M_sobfile m_sobfile = new M_sobfile(encontrada, databAOS_final, 0, randomico.nextInt(999999), Autocadastro.this);
                            m_sobfile.mult_sobfile();
                        }

                    }


                }


            }

            @Override
            public void onCancelled(FirebaseError firebaseError) { //Houve um cancelamento de leitura
                Toast.makeText(Autocadastro.this, "A leitura falhou!" + firebaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Buffer reused by every convert call; it is cleared at the start and then returned to the
     * caller.
     */
    ArrayList<Produto_auto> conteudo = new ArrayList<>();

    /**
     * Splits the draft into blocks at "<&>", and each block into attributes at "#". In each
     * attribute the word before the first space is the name, and the rest, with newlines removed,
     * is the value. For example "#titulo Sabonete\n#preco R$ 2,50\n" yields titulo "Sabonete" and
     * preco "R$ 2,50". A repeated name keeps its last value, and a '#' inside a value starts a new
     * attribute and cuts the value there.
     */
    public ArrayList<Produto_auto> convert(String dados_convert) {

        conteudo.clear();
        boolean fim;

        do {

            fim = false;

            String[] fatiado = dados_convert.split("<&>");

            for (int produtos_int = 0; produtos_int < fatiado.length; produtos_int++) {

                String[] produto = fatiado[produtos_int].split("#");

                String titulo1 = "";
                String descri = "";
                String preco = "";
                String precobaixo = "";
                String qdt = "";
                String codinter = "";
                String barras = "";
                String url1 = "";
                String foto = "";
                String grupo = "";
                String tempo = "";

                boolean atributo_det = false;

                for (int atrib = 0; atrib < produto.length; atrib++) {

                    // Names are matched without the '#', because the block was already split at
                    // '#'. A name with no space after it, such as "titulo\n", keeps its newline
                    // and matches no attribute.
                    String[] atributo = produto[atrib].split(" ", 2);
                    Log.e("eutag", "linha: " + atributo[0]);


                    // When nothing follows the name, index 1 throws, the value stays empty and the
                    // attribute still counts as detected.
                    if (atributo[0].equals("titulo")) {

                        try {
                            titulo1 = atributo[1].replaceAll("\n", "");

                        } catch (Exception e) {

                        }

                        atributo_det = true;
                    }
                    if (atributo[0].equals("descricao")) {

                        try {
                            descri = atributo[1].replaceAll("\n", "");

                        } catch (Exception e) {

                        }

                        atributo_det = true;
                    }
                    if (atributo[0].equals("preco")) {

                        try {
                            preco = atributo[1].replaceAll("\n", "");

                        } catch (Exception e) {

                        }

                        atributo_det = true;
                    }
                    if (atributo[0].equals("precobaixo")) {

                        try {
                            precobaixo = atributo[1].replaceAll("\n", "");

                        } catch (Exception e) {

                        }

                        atributo_det = true;
                    }

                    if (atributo[0].equals("quantidade")) {

                        try {
                            qdt = atributo[1].replaceAll("\n", "");

                        } catch (Exception e) {

                        }

                        atributo_det = true;
                    }

                    if (atributo[0].equals("codbarras")) {

                        try {
                            barras = atributo[1].replaceAll("\n", "");

                        } catch (Exception e) {

                        }

                        atributo_det = true;
                    }
                    // The draft's id fills codinter, and setor fills grupo further down; these are
                    // the fields gravar_produto writes under those names.
                    if (atributo[0].equals("id")) {
                        try {
                            codinter = atributo[1].replaceAll("\n", "");
                        } catch (Exception e) {
                        }
                        atributo_det = true;
                    }
                    if (atributo[0].equals("url")) {
                        try {
                            url1 = atributo[1].replaceAll("\n", "");
                        } catch (Exception e) {
                        }
                        atributo_det = true;
                    }

                    if (atributo[0].equals("foto")) {
                        try {
                            foto = atributo[1].replaceAll("\n", "");
                        } catch (Exception e) {
                        }
                        atributo_det = true;
                    }

                    if (atributo[0].equals("setor")) {
                        try {
                            grupo = atributo[1].replaceAll("\n", "");
                        } catch (Exception e) {
                        }
                        atributo_det = true;
                    }

                    if (atributo[0].equals("tempopreparo")) {
                        atributo_det = true;
                        try {
                            tempo = atributo[1].replaceAll("\n", "");
                        } catch (Exception e) {
                        }
                    }


                }

                if (barras.equals("")) {

                }

                if (atributo_det) {
                    // Appended in block order; a block with no known attribute adds no entry.
                    conteudo.add(new Produto_auto(titulo1, descri, preco, precobaixo, qdt, barras, codinter, url1, foto, grupo, tempo));
                }

            }

            fim = true;


        } while (!fim);

        // Reports the count after every block has been read, zero included.
        Comando.msg_ok(Autocadastro.this, "Foram encontrado(s) " + conteudo.size() + " produto(s)");

        return conteudo;

    }

    /**
     * Rewrites each "<&>" block as up to eleven tagged lines plus extra lines. A block that
     * already looks formatted is read again by tag; any other block is scanned line by line,
     * guessing title, description, price, quantity and barcode from plain text. The slots of each
     * block are emitted in fixed order followed by a separator line, and slots left null are
     * skipped.
     */
    public String formatar(String texto) {

        ArrayList<String> linha_formatada = new ArrayList<>();

        String[] fatiado = texto.split("<&>");


        for (int produtos_int = 0; produtos_int < fatiado.length; produtos_int++) {

            // Slots 0 to 10 hold the tagged lines in resumo_produto's order; slot 11 collects
            // lines that fit no tag.
            String[] resumo = new String[12];


            String[] line = fatiado[produtos_int].split("\n");

            // One flag per line, set when a line has been used by a slot.
            Boolean[] valida_rtn_produto_formatado_linha = new Boolean[line.length];

            for (int v = 0; v < line.length; v++) {
                valida_rtn_produto_formatado_linha[v] = false;
            }

            // Formatted means exactly 11 '#' characters and a #descricao tag, the shape
            // resumo_produto produces when no value holds a '#'.
            if (isProduto_formatado(fatiado[produtos_int])) {

                //Ja formatado
                resumo[11] = "";
                for (int qualle_int = 11; qualle_int < line.length; qualle_int++) {

                    if (valida_rtn_produto_formatado_linha[qualle_int]) {

                    } else {
                        // Only the lines after the first 11, which the loop below reads by
                        // position, go to the extra lines.
                        resumo[11] += "\n" + line[qualle_int];
                    }

                }


                // Reads the first 11 lines by position (fewer when a '#' inside a value makes a
                // shorter block count as formatted).
                for (int minimo_int = 0; minimo_int < 11 && minimo_int < line.length; minimo_int++) {

                    // A line's tag is the text before its first space. A line with no space is all
                    // tag, and its value stays empty because substring(pos + 1) then throws.
                    int pos = line[minimo_int].indexOf(" ");
                    if (pos == -1) {
                        pos = line[minimo_int].length();
                    }
                    String att = line[minimo_int].substring(0, pos);

                    String dados = "";
                    try {
                        dados = line[minimo_int].substring(pos + 1);
                    } catch (Exception e) {

                    }

                    // Known tags land in their own slot whatever their position, so reordered
                    // lines still format correctly; an unknown tag goes to the extras.
                    switch (att) {
                        case "#titulo":
                            try {
                                resumo[0] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#titulo";
                                e.printStackTrace();
                            }
                            break;

                        case "#descricao":

                            try {
                                resumo[1] = att + " " + dados;

                            } catch (Exception e) {
                                resumo[0] = "#descricao";
                                e.printStackTrace();
                            }
                            break;

                        case "#preco":
                            try {
                                resumo[2] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#preco";
                                e.printStackTrace();
                            }
                            break;

                        case "#precobaixo":
                            try {
                                resumo[3] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#precobaixo";
                                e.printStackTrace();
                            }
                            break;

                        case "#quantidade":
                            try {
                                resumo[4] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#quantidade";
                                e.printStackTrace();
                            }

                            break;

                        case "#codbarras":
                            try {
                                resumo[5] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#codbarras";
                                e.printStackTrace();
                            }
                            break;

                        case "#id":
                            try {
                                resumo[6] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#id";
                                e.printStackTrace();
                            }
                            break;

                        case "#url":
                            try {
                                resumo[7] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#url";
                                e.printStackTrace();
                            }
                            break;

                        case "#foto":
                            try {
                                resumo[8] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#foto";
                                e.printStackTrace();
                            }
                            break;

                        case "#setor":
                            try {
                                resumo[9] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#setor";
                                e.printStackTrace();
                            }
                            break;

                        case "#tempopreparo":
                            try {
                                resumo[10] = att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "#tempopreparo";
                                e.printStackTrace();
                            }
                            break;

                        default:

                            try {
                                resumo[11] += "\n" + att + " " + dados;
                            } catch (Exception e) {
                                resumo[0] = "";
                                e.printStackTrace();
                            }
                    }

                }


            } else {

                for (int minimo_int = 0; minimo_int < line.length; minimo_int++) {

                    // For an untagged line, the empty slots of the product skeleton are filled
                    // (what earlier lines found is kept) and the longest line of the block is taken
                    // as the description. The title is that line cut to 29 characters plus "..."
                    // when it is 30 or more characters long.
                    if (!line[minimo_int].equals("") & !line[minimo_int].equals("\n") & !isPreenchidos(line[minimo_int])) {

                        // Title and description are rebuilt for every untagged line, while the
                        // other slots keep what earlier lines set and only get an empty tag when
                        // still unset.
                        resumo[0] = "#titulo";
                        resumo[1] = "#descricao";
                        if (resumo[2] == null) resumo[2] = "#preco";
                        if (resumo[3] == null) resumo[3] = "#precobaixo";
                        if (resumo[4] == null) resumo[4] = "#quantidade";
                        if (resumo[5] == null) resumo[5] = "#codbarras";
                        if (resumo[6] == null) resumo[6] = "#id";
                        if (resumo[7] == null) resumo[7] = "#url";
                        if (resumo[8] == null) resumo[8] = "#foto";
                        if (resumo[9] == null) resumo[9] = "#setor";
                        if (resumo[10] == null) resumo[10] = "#tempopreparo";
                        resumo[11] = "";

                        // rtn_maior returns the first of the longest lines, so a price or tagged
                        // line can become the description when it is the longest in the block.
                        int rtn_maior = rtn_maior(line);
                        String maior = line[rtn_maior];
                        if (!isPreenchidos(maior)) {
                            resumo[1] = "#descricao " + maior;
                        } else {
                            resumo[1] = maior;
                        }
                        valida_rtn_produto_formatado_linha[rtn_maior] = true;

                        if (maior.length() >= 30) {
                            maior = maior.substring(0, 29) + "...";
                        }

                        if (!isPreenchidos(maior)) {

                            resumo[0] = "#titulo " + maior;
                        } else {

                            resumo[0] = maior;
                        }


                        // Only the current line is tested for price, quantity and barcode; the
                        // longest line was used above only for title and description.
                        String minimo = line[minimo_int];

                        //numeros = 64.838 Shampoo - Seda - 200 ml ou Shampoo - Seda - 200 ml ou 64.838 ou R$64,830 R$64,830 R$64,830 R$64,830
                        List<String> numeros = rtn_numero(minimo);

                        // Price lines must contain "R$". The digit groups map as follows: 1 group
                        // becomes "X,00", 2 groups become "X,Y", and 4 groups are read as two
                        // prices with the higher one as #preco, both written "R$ X,YY". For
                        // example, "R$10,50 R$8,90" gives 10.5 and 8.9.
                        if (minimo.contains("R$") & numeros.size() > 0) {

                            // The line is marked even when its group count sets no price: "R$
                            // 1.234,56" gives the three groups 1, 234 and 56, and three groups
                            // match none of the cases below.
                            valida_rtn_produto_formatado_linha[minimo_int] = true;

                            // "R$ 25" gives "#preco R$ 25,00", and "R$ 25,90" gives "#preco R$
                            // 25,90".
                            if (numeros.size() == 1) {
                                resumo[2] = "#preco R$ " + numeros.get(0) + ",00";
                            }
                            if (numeros.size() == 2) {
                                resumo[2] = "#preco R$ " + numeros.get(0) + "," + numeros.get(1);
                            }
                            if (numeros.size() == 4) {
                                double n1 = Double.parseDouble(numeros.get(0) + "." + numeros.get(1));
                                double n2 = Double.parseDouble(numeros.get(2) + "." + numeros.get(3));

                                if (n1 > n2) {
                                    resumo[2] = "#preco R$ " + Comando.money(n1);
                                    resumo[3] = "#precobaixo R$ " + Comando.money(n2);
                                } else {

                                    resumo[2] = "#preco R$ " + Comando.money(n2);
                                    resumo[3] = "#precobaixo R$ " + Comando.money(n1);

                                }
                            }
                            // "R$ 10,50 R$ 8,90 R$ 7,00" gives six groups: the first two become
                            // the price, 10,50, and the whole line is also kept among the extras.
                            if (numeros.size() > 4) {

                                resumo[2] = "#preco R$ " + numeros.get(0) + "," + numeros.get(1);
                                resumo[11] += "\n" + line[minimo_int];

                            }

                        }

                        // The quantity scan looks first at the current line and then at the
                        // description, and only when exactly one number appears. The 1 or 2
                        // characters right after the number decide the unit. For "200 ml", the
                        // text after the number starts with " m", which is not a listed unit, so
                        // the line goes to extras (the description is not copied there: it has its
                        // own slot).
                        for (int bt_solto = 1; bt_solto < 3; bt_solto++) {

                            // Pass 1 reads the current line and pass 2 the description slot, which
                            // still begins with its #descricao tag.
                            String alvo = line[minimo_int];
                            if (bt_solto == 1) {
                                alvo = line[minimo_int];
                            }
                            if (bt_solto == 2) {
                                alvo = resumo[1];
                            }

                            numeros = rtn_numero(alvo);

                            String teste = "";
                            // Lines that contain "R$" are left to the price step and never give a
                            // quantity.
                            if (!alvo.contains("R$")) {

                                if (numeros.size() > 0) {

                                    if (numeros.size() == 1) {
                                        for (int re = 0; re < numeros.size(); re++) {
                                            String subtexto = numeros.get(re);

                                            String sdd = alvo.substring(alvo.indexOf(subtexto));

                                            try {
                                                // sdd starts where the number first appears, and
                                                // teste takes the two characters after it, or the
                                                // single one left at the end of the line. "1kg
                                                // arroz" gives "kg" and "#quantidade 1kg"; "500g" at
                                                // the end of a line gives "g"; "500g arroz" gives "g
                                                // " and matches no unit.
                                                teste = sdd.substring(subtexto.length(), subtexto.length() + 2);
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                                try {
                                                    teste = sdd.substring(subtexto.length(), subtexto.length() + 1);
                                                } catch (Exception el) {
                                                    e.printStackTrace();
                                                    teste = "";
                                                }
                                            }

                                            Log.e("eutag", "tentativa: " + teste);


                                            // The line is marked as used even when no unit
                                            // matches.
                                            valida_rtn_produto_formatado_linha[minimo_int] = true;

                                            switch (teste) {
                                                case "g":
                                                    resumo[4] = "#quantidade " + subtexto + teste;
                                                    break;

                                                case "m":
                                                    resumo[4] = "#quantidade " + subtexto + teste;
                                                    break;

                                                case "kg":
                                                    resumo[4] = "#quantidade " + subtexto + teste;
                                                    break;

                                                case "cm":
                                                    resumo[4] = "#quantidade " + subtexto + teste;
                                                    break;

                                                case "ml":
                                                    resumo[4] = "#quantidade " + subtexto + teste;
                                                    break;

                                                case "L":
                                                    resumo[4] = "#quantidade " + subtexto + teste;
                                                    break;

                                                default:
                                                    if (bt_solto == 1) resumo[11] += "\n" + alvo;
                                                    break;

                                            }

                                        }
                                    }

                                }//se
                            }// se
                        }//para

                        // A 13-character line is taken as a barcode (EAN-13). The first 12 digits
                        // are checked against digit 13 with alternating 1/3 weights, and the whole
                        // code is stored.
                        if (minimo.length() == 13) {
                            // Example: for 7891234567895, the first 12 digits weighted 1,3,1,3...
                            // sum to 135, and 10 - 5 = 5 matches the last digit, so the code is
                            // stored.
                            String codbarras = minimo.substring(0, 12);
                            String digito = minimo.substring(12, 13);
                            if (isNumber(codbarras) & isNumber(digito)) {
                                if (check_barcode_digit(codbarras) == Integer.parseInt(digito)) {
                                    resumo[5] = "#codbarras " + codbarras + digito;
                                }
                            }
                        }

                    } else if (isPreenchidos(line[minimo_int])) {

                        // A fully tagged line goes straight to its slot, and a later line with the
                        // same tag replaces it.
                        valida_rtn_produto_formatado_linha[minimo_int] = true;
                        String att = line[minimo_int].split(" ", 2)[0];

                        switch (att) {
                            case "#titulo":
                                resumo[0] = line[minimo_int];
                                break;
                            case "#descricao":
                                resumo[1] = line[minimo_int];
                                break;
                            case "#preco":
                                resumo[2] = line[minimo_int];
                                break;
                            case "#precobaixo":
                                resumo[3] = line[minimo_int];
                                break;
                            case "#quantidade":
                                resumo[4] = line[minimo_int];
                                break;
                            case "#codbarras":
                                resumo[5] = line[minimo_int];
                                break;
                            case "#id":
                                resumo[6] = line[minimo_int];
                                break;
                            case "#url":
                                resumo[7] = line[minimo_int];
                                break;
                            case "#foto":
                                resumo[8] = line[minimo_int];
                                break;
                            case "#setor":
                                resumo[9] = line[minimo_int];
                                break;
                            case "#tempopreparo":
                                resumo[10] = line[minimo_int];
                                break;
                            default:
                                resumo[11] = line[minimo_int];
                                break;
                        }

                    }

                }

            }


            // Slots are emitted in fixed order, and the separator entry puts "<&>" on its own
            // line, so convert and a later formatar split the blocks again at the same places.
            linha_formatada.add(resumo[0]);
            linha_formatada.add(resumo[1]);
            linha_formatada.add(resumo[2]);
            linha_formatada.add(resumo[3]);
            linha_formatada.add(resumo[4]);
            linha_formatada.add(resumo[5]);
            linha_formatada.add(resumo[6]);
            linha_formatada.add(resumo[7]);
            linha_formatada.add(resumo[8]);
            linha_formatada.add(resumo[9]);
            linha_formatada.add(resumo[10]);
            linha_formatada.add(resumo[11]);
            linha_formatada.add("\n<&>\n");

            Log.e("eutag", "================PRODUTO NUMERO " + produtos_int + "\n");
            Log.e("eutag", resumo[0] + "\n");
            Log.e("eutag", resumo[1] + "\n");
            Log.e("eutag", resumo[2] + "\n");
            Log.e("eutag", resumo[3] + "\n");
            Log.e("eutag", resumo[4] + "\n");
            Log.e("eutag", resumo[5] + "\n");
            Log.e("eutag", resumo[6] + "\n");
            Log.e("eutag", resumo[7] + "\n");
            Log.e("eutag", resumo[8] + "\n");
            Log.e("eutag", resumo[9] + "\n");
            Log.e("eutag", resumo[10] + "\n");
            Log.e("eutag", resumo[11] + "\n");


        }


        String retorno = "";
        for (int z = 0; z < linha_formatada.size(); z++) {


            // Null slots, such as tags never filled for a block, are skipped instead of being
            // printed as "null".
            if (!(linha_formatada.get(z) == null) && !linha_formatada.get(z).equals("null")) {


                retorno += linha_formatada.get(z) + "\n";
            }
        }

        Log.e("eutag", "===================== RETORNO STRING =================== \n" + retorno);


        return retorno;
    }

    /**
     * Index of the longest string in the array. Ties keep the earlier index, and the scan reads
     * element 0 first, so the array must hold at least one string.
     */
    public int rtn_maior(String[] strings) {

        int posicao = 0;
        int size = strings[0].length();

        for (int i = 1; i < strings.length; i++) {
            if (strings[i].length() > size) {
                size = strings[i].length();
                posicao = i;
            }
        }

        return posicao;
    }


    /**
     * Splits text into its runs of digits, hyphens and question marks. "Seda 200 ml" gives
     * ["200"], and "Shampoo - Seda - 200 ml" gives ["-", "-", "200"], three groups, because
     * hyphens are kept.
     */
    public List<String> rtn_numero(String numero) {

        String splitter = numero;

        // Troca tudo que não for dígito, '-' ou '?' por espaço
        splitter = splitter.replaceAll("[^-?0-9]+", " ");
        // Trimming removes the spaces left at both ends, so the split below does not start or end
        // with an empty group.
        splitter = splitter.trim();


        String[] parts = splitter.split(" ");

        return Arrays.asList(parts);

    }

    /**
     * True for text Long.parseLong accepts: an optional sign followed by decimal digits that fit
     * in a long. "-5" passes, while "1.5" does not.
     */
    public boolean isNumber(String numero) {

        try {
            Long.parseLong(numero);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;

    }


    /**
     * EAN-13 check digit: weights 1 and 3 alternate starting from the first digit, and the result
     * is the digit that brings the sum up to a multiple of 10. Every character must be a digit, or
     * parseInt throws.
     */
    public int check_barcode_digit(String barcode) {

        int sum = 0;
        for (int i = 0; i < barcode.length(); i++) {
            sum += Integer.parseInt("" + barcode.charAt(i)) * (i % 2 == 0 ? 1 : 3);
        }
        int check_digit = (10 - (sum % 10));
        // A sum ending in 0 would give 10, which is mapped to 0.
        if (check_digit == 10) check_digit = 0;

        return check_digit;


    }

    /**
     * True only when the first space-separated word is one of the eleven tags and something
     * follows it; "#titulo " alone splits into one element and is false.
     */
    public boolean isPreenchidos(String dadin) {


        boolean result = false;

        String[] dados = dadin.split(" ");

        boolean r1 = dados[0].equals("#titulo") & dados.length > 1;
        boolean r2 = dados[0].equals("#descricao") & dados.length > 1;
        result = false;
        result = r1 | r2;

        boolean r3 = dados[0].equals("#preco") & dados.length > 1;
        result = result | r3;

        boolean r4 = dados[0].equals("#precobaixo") & dados.length > 1;
        result = result | r4;

        boolean r5 = dados[0].equals("#quantidade") & dados.length > 1;
        result = result | r5;

        boolean r6 = dados[0].equals("#codbarras") & dados.length > 1;
        result = result | r6;

        boolean r7 = dados[0].equals("#id") & dados.length > 1;
        result = result | r7;

        boolean r8 = dados[0].equals("#url") & dados.length > 1;
        result = result | r8;

        boolean r9 = dados[0].equals("#foto") & dados.length > 1;
        result = result | r9;

        boolean r10 = dados[0].equals("#setor") & dados.length > 1;
        result = result | r10;

        boolean r11 = dados[0].equals("#tempopreparo") & dados.length > 1;
        result = result | r11;

        return result;
    }


    /**
     * Checks for the shape resumo_produto writes: exactly eleven '#' characters in the block and a
     * #descricao tag somewhere in it.
     */
    public boolean isProduto_formatado(String linha) {

        boolean result = false;
        int contagem = countChar(linha, '#');

        if ((contagem == 11) && linha.contains("#descricao")) {
            result = true;
        }

        return result;

    }

    public int countChar(String input, char ch) {
        int result = 0;
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == ch) {
                result++;
            }
        }
        return result;

    }

    /**
     * Builds the eleven lines in the slot order formatar uses, each with a space after the tag so
     * convert can split name from value. The result holds exactly 11 '#' when no value contains
     * one, which is what isProduto_formatado checks.
     */
    public String resumo_produto(String titulo, String descricao, String preco, String preco_baixo, String quantidade, String codbarras, String id, String url, String foto, String setor, String tempopreparo) {

        String ensaio = "#titulo " + titulo + "\n" +
                "#descricao " + descricao + "\n" +
                "#preco " + preco + "\n" +
                "#precobaixo " + preco_baixo + "\n" +
                "#quantidade " + quantidade + "\n" +
                "#codbarras " + codbarras + "\n" +
                "#id " + id + "\n" +
                "#url " + url + "\n" +
                "#foto " + foto + "\n" +
                "#setor " + setor + "\n" +
                "#tempopreparo " + tempopreparo + "\n";

        return ensaio;

    }


    /**
     * Uploads one product photo to cloud storage and then writes its download URL into the product
     * record. Progress is stored as an integer setting named "progress" plus the random number, so
     * each upload has its own entry.
     */
    public class M_sobfile {

        /**
         * Product key, used both in the storage file name and as the database child that receives
         * the URL.
         */
        String indicedownload;

        String getdowload = "";
        /**
         * Photo number, used in the file name as "-foto-N.jpg" and in the record as the field
         * "urlN".
         */
        int fotoid;
        byte[] dataBAOS;
        int rand;
        Context c;

        public M_sobfile(String indicedownload, byte[] dBAOS, int fotoid, int rand, Context c) {
            this.indicedownload = indicedownload;
            this.fotoid = fotoid;
            this.dataBAOS = dBAOS;
            this.rand = rand;
            this.c = c;
        }

        public void mult_sobfile() {

            if (dataBAOS != null) {

                FirebaseStorage storage = FirebaseStorage.getInstance();
                // The folder comes from the short store index setting. A photo's path is produtop
                // plus the key plus "-foto-" plus the number plus ".jpg", so a new upload for the
                // same key and number replaces the stored file.
                StorageReference storageRef = storage.getReferenceFromUrl("gs://YOUR_PROJECT_ID.appspot.com/lojas/" + Comando.get_str(c, "loja1_index_curto") + "/imagens/");

                final StorageReference imagesRef = storageRef.child("produtop" + indicedownload + "-foto-" + fotoid + ".jpg");

                UploadTask uploadTask = imagesRef.putBytes(dataBAOS);

                uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        // Whole-number percent done: 512 of 2048 bytes gives 25.
                        long progress = ((100 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount());


                        Log.e("eutag", "progress: " + ((100 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount()));
                        int in_progress = (int) progress;


                        Principal.evento_carreg(c, "Realizando upload da imagem do produto: " + indicedownload + "-foto-" + fotoid, 100, rand);

                        // A reading of 0% is stored as 1; only a failure stores 0, and only the
                        // URL step stores 100.
                        if (in_progress != 0) {

                            Comando.set_int(c, "progress" + rand, in_progress);
                        } else {
                            Comando.set_int(c, "progress" + rand, 1);
                        }

                    }
                }).addOnPausedListener(new OnPausedListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onPaused(UploadTask.TaskSnapshot taskSnapshot) {

                        Principal.evento(c, "O envio do produto " + indicedownload + " entrou em pausa!");

                    }
                });

                uploadTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {

                        Comando.set_int(c, "progress" + rand, 0);
                        Comando.msg_ok(c, "Erro na gravação no servidor! Verifique: " + exception.toString());
                        Principal.evento(c, "Ocorreu uma falha ao tentar enviar a imagem do produto: " + indicedownload + " Verifique a mensagem de erro: " + exception.toString());
                        // This is the activity's own finish, so on the form it returns to the
                        // editor and on the editor it closes the screen.
                        finish();
                    }
                })
                        .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(final UploadTask.TaskSnapshot taskSnapshot) {

                                Handler handler = new Handler();
                                // A delay of 0 posts the URL lookup to the current thread's
                                // message queue, to run after this callback returns.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            imagesRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                                @Override
                                                public void onSuccess(Uri uri) {

                                                    getdowload = uri.toString();

                                                    Firebase.setAndroidContext(c);
                                                    Firebase firebase = new Firebase(Comando.get_str(c, "loja1_index") + "/produtos");

                                                    // For photo 0 this writes url0 under the product key
                                                    // in produtos, next to the fields gravar_produto
                                                    // wrote.
                                                    firebase.child(indicedownload).child("url" + fotoid).setValue(getdowload);

                                                    Comando.set_int(c, "progress" + rand, 100);
                                                    Comando.msg(c, "foto enviada " + indicedownload);

                                                }
                                            });
                                        } catch (Exception e) {

                                        }
                                    }
                                }, 0);
                            }
                        });

            }
        }

    }

    /**
     * One parsed product, with every field kept as the text from the draft. Prices such as "R$
     * 10,50" and the preparation time are converted to numbers only when gravar_produto saves
     * them.
     */
    public class Produto_auto {

        private String titulo;
        private String descri;
        private String preco;
        private String precobaixo;
        private String qdt;
        private String barras;
        private String codinter;
        private String url;
        private String foto;
        private String grupo;
        private String tempo;

        Bitmap bmp;


        public Produto_auto(String titulo, String descri, String preco, String precobaixo, String qdt, String barras, String codinter, String url, String foto, String grupo, String tempo) {
            this.titulo = titulo;
            this.descri = descri;
            this.preco = preco;
            this.precobaixo = precobaixo;
            this.qdt = qdt;
            this.barras = barras;
            this.codinter = codinter;
            this.url = url;
            this.foto = foto;
            this.grupo = grupo;
            this.tempo = tempo;
        }


        public String getTitulo() {
            return titulo;
        }

        public void setTitulo(String titulo) {
            this.titulo = titulo;
        }

        public String getDescri() {
            return descri;
        }

        public void setDescri(String descri) {
            this.descri = descri;
        }

        public String getPreco() {
            return preco;
        }

        public void setPreco(String preco) {
            this.preco = preco;
        }

        public String getPrecobaixo() {
            return precobaixo;
        }

        public void setPrecobaixo(String precobaixo) {
            this.precobaixo = precobaixo;
        }

        public String getQdt() {
            return qdt;
        }

        public void setQdt(String qdt) {
            this.qdt = qdt;
        }

        public String getBarras() {
            return barras;
        }

        public void setBarras(String barras) {
            this.barras = barras;
        }

        public String getCodinter() {
            return codinter;
        }

        public void setCodinter(String codinter) {
            this.codinter = codinter;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFoto() {
            return foto;
        }

        public void setFoto(String foto) {
            this.foto = foto;
        }

        public String getGrupo() {
            return grupo;
        }

        public void setGrupo(String grupo) {
            this.grupo = grupo;
        }

        public String getTempo() {
            return tempo;
        }

        public void setTempo(String tempo) {
            this.tempo = tempo;
        }
    }

    //Controla qual tela vai aparecer
    private void tela(int tela_controle) {
        // 1 shows the draft editor and 2 the product form; any other value leaves both panels as
        // they are.
        LinearLayout ll_code = findViewById(R.id.ll_code);
        LinearLayout ll_form = findViewById(R.id.ll_form);


        if (tela_controle == 1) {

            ll_code.setVisibility(LinearLayout.VISIBLE);
            ll_form.setVisibility(LinearLayout.GONE);

        }

        if (tela_controle == 2) {

            ll_code.setVisibility(LinearLayout.GONE);
            ll_form.setVisibility(LinearLayout.VISIBLE);

        }

    }


    /**
     * From the form this returns to the editor, and only from the editor does the screen close.
     * The cancel button and a failed photo upload both go through here.
     */
    @Override
    public void finish() {

        LinearLayout ll_form = findViewById(R.id.ll_form);

        if (ll_form.getVisibility() == LinearLayout.VISIBLE) {

            tela(1);


        } else {
            super.finish();

        }

    }

    /**
     * Reads automatico.txt line by line and ends each line with "\n", so the "\r\n" endings
     * written by gravar_f come back as "\n". A missing file is created empty, and the method then
     * returns empty text.
     */
    public String ler_f() {
        String ret = "";

        try {
            String path = Environment.getExternalStorageDirectory() + "/lojix/automatico.txt";
            InputStream inputStream = new FileInputStream(new File(path));

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString + "\n");
            }
            inputStream.close();
            ret = stringBuilder.toString();
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
            // Creates the folder and an empty file, so the next visit finds it and this message is
            // not shown again.
            gravar_f(Autocadastro.this, "");

            Comando.msg_ok(Autocadastro.this, "Arquivo automatico.txt não encontrado. Foi criado um novo arquivo em /lojix/automatico.txt\n" + "Caso prefira editar este código pelo computador você pode acessar utilizando um cabo USB e abrir este arquivo automatico.txt na pasta lojix");

        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
            Comando.msg_ok(Autocadastro.this, "Não foi possível ler o arquivo automatico.txt ");
        }

        return ret;
    }


    /**
     * Overwrites automatico.txt in the lojix folder, creating the folder first when it does not
     * exist. Newlines are stored as "\r\n", and ler_f turns them back into "\n".
     */
    public void gravar_f(Context context, String conteudo) {


        conteudo = conteudo.replaceAll("\n", "\r\n");

        try {


            File saveFile = new File(Environment.getExternalStorageDirectory(), "lojix");
            if (!saveFile.exists()) {
                saveFile.mkdirs();
            }

            File file = new File(saveFile, "automatico.txt");
            // createNewFile does nothing when the file already exists; the FileOutputStream then
            // truncates it, so each save replaces the whole content.
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);

            OutputStreamWriter myOutWriter =
                    new OutputStreamWriter(fOut);


            myOutWriter.append(conteudo);


            myOutWriter.close();

            fOut.close();


        } catch (IOException e) {
            e.printStackTrace();

            Comando.msg_ok(Autocadastro.this, e.toString());

        }


    }


}

/*
 * Edits one product under the store's produtos node. onCreate fills the fields and eight photo
 * slots from the extras. Tapping a slot picks an image, which is kept as JPEG bytes in fotos until
 * saving, and a long press removes the slot's photo. salvar reads produtos once to enforce the
 * plan's product limit. It then calls gravar, which writes the fields and starts enviar for each
 * pending photo. The activity finishes right away. Each upload finishes later on the application
 * context and writes url<n> only when its download address arrives.
 */
package br.com.galdavia.criapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * Editor de produto: aberto por Produtos (código lido) e Produtos_adapter (botão editar) com os
 * campos do produto nos extras titulo, subtitulo, descri, peso, preco, precopromo, tema, tipo, obj,
 * ref e url0..url7; sem titulo é um produto novo. Grava produtos/<ref> no nó da loja e as fotos no
 * armazenamento de arquivos, dentro dos limites do plano contratado (PlanoContrato).
 */
public class Novoedit extends AppCompatActivity {

    /**
     * A slot index serves three purposes: the gallery request code, the position in url and fotos,
     * and the n in the url<n> key and the file name.
     */
    private static final int[] FOTOS = {R.id.ivFoto0, R.id.ivFoto1, R.id.ivFoto2, R.id.ivFoto3,
            R.id.ivFoto4, R.id.ivFoto5, R.id.ivFoto6, R.id.ivFoto7};

    String ref = "";
    /**
     * Holds "" for an empty slot. extra never returns null, so equals("") checks are safe to call
     * here.
     */
    String[] url = new String[FOTOS.length];
    // Fotos escolhidas nesta edição, ainda não enviadas (null: sem troca)
    byte[][] fotos = new byte[FOTOS.length][];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novoedit);

        Bundle ex = getIntent().getExtras();
        // A reference can be typed only for a new product. ref is the key under produtos, so
        // editing it on an existing product would write a separate node.
        boolean novo = extra(ex, "titulo").equals("");
        ref = extra(ex, "ref");

        campo(R.id.edRef).setText(ref);
        campo(R.id.edRef).setEnabled(novo);
        campo(R.id.edTitulo).setText(extra(ex, "titulo"));
        campo(R.id.edSubtitulo).setText(extra(ex, "subtitulo"));
        campo(R.id.edDescri).setText(extra(ex, "descri"));
        campo(R.id.edPeso).setText(extra(ex, "peso"));
        campo(R.id.edPreco).setText(extra(ex, "preco"));
        campo(R.id.edPrecopromo).setText(extra(ex, "precopromo"));
        campo(R.id.edTema).setText(extra(ex, "tema"));
        campo(R.id.edTipo).setText(extra(ex, "tipo"));
        campo(R.id.edObj).setText(extra(ex, "obj"));

        for (int i = 0; i < FOTOS.length; i++) {
            final int foto = i;
            url[i] = extra(ex, "url" + i);
            ImageView iv = findViewById(FOTOS[i]);
            if (!url[i].equals("")) {
                Comando.img_show(this).displayImage(url[i], iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    escolher(foto);
                }
            });
            iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    remover(foto);
                    return true;
                }
            });
        }

        findViewById(R.id.btSalvar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salvar();
            }
        });
        findViewById(R.id.btCancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Turns a missing bundle or key into "", so the callers only ever test for an empty string.
     */
    private static String extra(Bundle ex, String nome) {
        String valor = ex == null ? null : ex.getString(nome);
        return valor == null ? "" : valor;
    }

    private EditText campo(int id) {
        return findViewById(id);
    }

    private String texto(int id) {
        return campo(id).getText().toString().trim();
    }

    /** Preço digitado como 12.5, 12,50 ou 1.234,56; o que não for número vale 0. */
    private double numero(int id) {
        String t = texto(id);
        if (t.contains(",")) {
            t = t.replace(".", "").replace(",", ".");
        }
        try {
            return Double.parseDouble(t);
        } catch (Exception e) {
            return 0;
        }
    }

    // Abre a galeria para a foto da posição; o plano limita quantas fotos cada produto tem
    private void escolher(int foto) {
        // Slots are counted from 0. With fotosprodutos at 3, slots 0 to 2 open the gallery and
        // slot 3 shows the upgrade message.
        if (foto >= PlanoContrato.fotosprodutos) {
            Comando.msg_ok(this, "Seu plano permite " + PlanoContrato.fotosprodutos + " foto(s) por produto. Faça um upgrade do seu plano para cadastrar mais fotos.");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The slot is passed as the request code, so onActivityResult knows where the image goes.
        startActivityForResult(intent, foto);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores request codes outside the slots, cancelled picks and empty results.
        if (requestCode < 0 || requestCode >= FOTOS.length || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            // proporcao prepara reso_x e reso_y, que getResizedBitmap lê logo em seguida
            Cadastro.proporcao(bitmap, "med");
            bitmap = Cadastro.getResizedBitmap(bitmap, Cadastro.reso_x, Cadastro.reso_y);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bytes only wait in fotos. Nothing is uploaded before salvar, and cancelling
            // discards them.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            fotos[requestCode] = baos.toByteArray();
            ((ImageView) findViewById(FOTOS[requestCode])).setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Comando.msg_ok(this, "Falha no carregamento da imagem.");
        }
    }

    // Toque longo: tira a foto do produto e apaga o arquivo
    private void remover(int foto) {
        fotos[foto] = null;
        // A photo already uploaded is deleted from storage and from url<n> at once, without
        // waiting for save. Cancelling afterwards does not bring it back.
        if (!url[foto].equals("")) {
            deletar(url[foto], this);
            Firebase.setAndroidContext(this);
            new Firebase(Comando.get_str(this, "loja1_index") + "/produtos").child(ref).child("url" + foto).removeValue();
            url[foto] = "";
        }
        ((ImageView) findViewById(FOTOS[foto])).setImageResource(R.drawable.empty);
    }

    private void salvar() {
        // Re-read from the field. For an existing product the field is disabled, so the key stays
        // the same.
        ref = texto(R.id.edRef);
        if (ref.equals("")) {
            Comando.msg_ok(this, "Informe o código de barras do produto.");
            return;
        }
        Firebase.setAndroidContext(this);
        final Firebase produtos = new Firebase(Comando.get_str(this, "loja1_index") + "/produtos");
        produtos.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                boolean existe = dataSnapshot.child(ref).exists();
                // Um produto novo só entra se o plano ainda comporta mais um
                if (!existe && dataSnapshot.getChildrenCount() >= PlanoContrato.produtos) {
                    Comando.msg_ok(Novoedit.this, "Seu banco de dados de produtos atingiu o limite do plano contratado. Faça um upgrade do seu plano para cadastrar mais produtos.");
                    return;
                }
                gravar(produtos.child(ref), existe);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                Comando.msg_ok(Novoedit.this, "A leitura falhou! " + firebaseError.getMessage());
            }
        });
    }

    // Grava campo a campo: status, tempo_preparo e codinter de um produto existente ficam como estão
    private void gravar(Firebase produto, boolean existe) {
        // Each field is written on its own child. A single setValue on the product node would
        // replace the whole node.
        produto.child("titulo").setValue(texto(R.id.edTitulo));
        produto.child("subtitulo").setValue(texto(R.id.edSubtitulo));
        produto.child("descri").setValue(texto(R.id.edDescri));
        produto.child("por").setValue(texto(R.id.edPeso));
        produto.child("preco").setValue(numero(R.id.edPreco));
        produto.child("precopromo").setValue(numero(R.id.edPrecopromo));
        // An empty theme is stored as "Geral".
        produto.child("grupo").setValue(texto(R.id.edTema).equals("") ? "Geral" : texto(R.id.edTema));
        // A leitura de código (Produtos) não passa tipo: sem o extra, um campo vazio não apaga o gravado
        if (getIntent().hasExtra("tipo") || !texto(R.id.edTipo).equals("")) {
            produto.child("tipo").setValue(texto(R.id.edTipo));
        }
        produto.child("objetivo").setValue(texto(R.id.edObj));
        produto.child("ref").setValue(ref);
        // Creation time, status and rating are written only for a product that did not exist.
        if (!existe) {
            produto.child("data_hora").setValue(new SimpleDateFormat("dd-MM-yyyy HH:mm").format(Calendar.getInstance().getTime()));
            produto.child("status").setValue("NORMAL");
            produto.child("avaliacao").setValue(1);
        }
        // Only slots with a new picture are uploaded. The others keep their stored url<n>.
        for (int i = 0; i < FOTOS.length; i++) {
            if (fotos[i] != null) {
                enviar(produto, i, fotos[i]);
            }
        }
        Comando.msg(this, "Produto salvo.");
        // Finishes before the uploads end. They keep running on the application context and report
        // to Principal.
        finish();
    }

    /**
     * Envia a foto para lojas/<loja>/imagens/produtop<ref>-foto-<n>.jpg e grava o endereço em
     * url<n>; o andamento vai para a preferência progress<rand> e a linha de status da Principal.
     */
    private void enviar(final Firebase produto, final int foto, byte[] dados) {
        final Context c = getApplicationContext();
        // A random number from 0 to 999998 gives each upload its own progress preference key.
        final int rand = new Random().nextInt(999999);
        // With ref "789" and slot 2 the file is produtop789-foto-2.jpg. A later upload for the
        // same slot overwrites it.
        final String nome = "produtop" + ref + "-foto-" + foto;
        StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://YOUR_PROJECT_ID.appspot.com/lojas/" + Comando.get_str(c, "loja1_index_curto") + "/imagens/");
        final StorageReference imagesRef = storageRef.child(nome + ".jpg");

        UploadTask uploadTask = imagesRef.putBytes(dados);
        uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                // Multiplying before dividing keeps the percentage whole. For example, 50000 of
                // 200000 bytes gives 25.
                int progress = (int) ((100 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount());
                // 0 is the value the failure handler writes, so a running upload reports at least
                // 1.
                Comando.set_int(c, "progress" + rand, progress == 0 ? 1 : progress);
                Principal.evento_carreg(c, "Realizando upload da imagem do produto: " + nome, 100, rand);
            }
        });
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Comando.set_int(c, "progress" + rand, 0);
                Principal.evento(c, "Ocorreu uma falha ao tentar enviar a imagem do produto: " + nome + " " + exception.toString());
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The download address exists only after the upload finishes, so url<n> is written
                // from here and then marked 100.
                imagesRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        produto.child("url" + foto).setValue(uri.toString());
                        Comando.set_int(c, "progress" + rand, 100);
                    }
                });
            }
        });
    }

    /** Apaga do armazenamento a foto deste endereço (um endereço vazio ou inválido lança). */
    public static void deletar(String url, Context c) {
        // Static, so it can run without this screen. A failed delete is only logged and does not
        // touch the database.
        FirebaseStorage.getInstance().getReferenceFromUrl(url).delete().addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e("eutag", "Foto não apagada: " + e.toString());
            }
        });
    }
}

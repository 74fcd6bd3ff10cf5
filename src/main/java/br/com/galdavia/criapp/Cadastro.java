/*
 * Registration screen: it collects name, e-mail, phone and password, lets the user pick and rotate
 * a profile photo, and creates a Firebase Authentication account. A picked image goes through
 * proporcao, getResizedBitmap and rotateImage. The result is kept in myBitmap and its JPEG bytes
 * in dataBAOS0, which the register button requires before it calls criar_user. After the account
 * exists, its display name is set, salvar_dados_user writes the profile record under users/<uid>
 * in the Realtime Database, and the static sobfile uploads the photo to Firebase Storage. On
 * upload success the photo's download address becomes the profile photo and Principal opens after
 * a delay; the static fechador lets sobfile close this screen.
 */
package br.com.galdavia.criapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class Cadastro extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener{

    private static final int RC_SIGN_IN = 9001;

    private FirebaseAuth mAuth;

    private FirebaseAuth.AuthStateListener  mAuthListener;

    public GoogleApiClient mGoogleApiClient;


    /**
     * Holds the current instance so the static sobfile can finish this screen when the upload
     * succeeds or fails; it is set in onCreate and replaced by each new instance.
     */
    public static Activity fechador;

    /**
     * Target width and height written by proporcao and read right after by getResizedBitmap; being
     * static, they are shared by every caller of proporcao.
     */
    public static int reso_x, reso_y;

    /**
     * Filled by getLocalNome from the first geocoded address that has a city, and written to the
     * database by salvar_dados_user; they stay empty if geocoding fails or finds no city.
     */
    public String local_uf = "";
    public String local_cidade = "";
    public String local_bairro = "";

    /**
     * JPEG bytes of the chosen photo at quality 100; null until an image is picked, and the
     * register button refuses to proceed while it is null.
     */
    public byte[] dataBAOS0;
    /**
     * Bitmap shown in ivperfil; the rotate button works on it and does nothing while it is null.
     */
    public Bitmap myBitmap;

    public String getdowload;

    private boolean isResumed = false;

    /**
     * Progress dialog that criar_user shows; it is built with this activity when the field is
     * initialized.
     */
    public Progress_bar ad = new Progress_bar(this);



    /**
     * Storage permissions requested before the gallery opens on API 23 and later.
     */
    private String[] galleryPermissions = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set to a timestamped .jpg path under the public Pictures directory each time the gallery is
     * opened.
     */
    private String pictureImagePath = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro);
        // Colors the status bar only on API 21 and later, where setStatusBarColor exists; the
        // added flag is needed for the color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window janela = getWindow() ;
            janela.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            janela.setStatusBarColor(Color.rgb(73, 159, 73));
        }
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

        actionBar.hide();

        // Must be set before any upload can finish, since the callbacks in sobfile close the
        // screen through this static.
        fechador = this;
        mAuth = FirebaseAuth.getInstance();

        Button btcadastro = findViewById(R.id.btRegistrar);
        final EditText edNome = findViewById(R.id.edNome);
        final EditText edEmail = findViewById(R.id.edEmail);
        final EditText edDDD = findViewById(R.id.edDDD);
        final EditText edFone = findViewById(R.id.edFone);
        final EditText edSenha = findViewById(R.id.edSenha);
        final EditText edRsenha = findViewById(R.id.edRsenha);


        ImageView ivperfil = findViewById(R.id.ivperfil);
        ivperfil.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                pre_sobfile_galeria();
            }
        });


        // Coordinates are read from MainActivity's statics after MainActivity.local(this). Any
        // exception from either call is printed and ignored, which leaves local_uf, local_cidade
        // and local_bairro empty.
        try {
            MainActivity.local(this);
            getLocalNome(MainActivity.latitude, MainActivity.longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }




        btcadastro.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                // Each flag is 0 or 1, and every failed check appends its own text to msg, so all
                // problems appear in one message.
                int emailok = 0;
                int rsenhaok = 0;
                int senhaok = 0;
                int fotook = 0;
                String msg = "";

                // The e-mail passes when it has at least four characters and an @. For example,
                // "a@b" (three characters) fails and "a@bc" passes. The single & evaluates both
                // sides.
                if ((edEmail.getText().toString().length() >= 4) & (edEmail.getText().toString().contains("@"))){

                    emailok = 1;
                }else {
                    msg = "E-mail inv\u00e1lido";
                }

                // Checked locally, so a short password is reported together with the other
                // problems instead of only after the server call.
                if (edSenha.getText().toString().length() >= 6){
                    senhaok = 1;
                } else {
                    msg += "\nSenha deve conter ao menos 6 caracteres.\n";
                }

                if (edSenha.getText().toString().equals(edRsenha.getText().toString())){
                    rsenhaok = 1;
                }else {
                    msg += "Senhas est\u00e3o diferentes";
                }

                // A photo is required, and dataBAOS0 is set only by onActivityResult or the rotate
                // button, so the user must pick an image first. A failed pick still sets it to the
                // default picture.
                if (dataBAOS0 == null){
                    msg += "Insira uma foto";
                }else {
                    fotook = 1;
                }


                // The bitwise AND of four 0/1 flags is nonzero only when all are 1. For example, 1
                // & 1 & 0 & 1 gives 0, which shows msg instead of creating the user.
                if ((emailok & rsenhaok & senhaok & fotook) != 0){

                    criar_user(edEmail.getText().toString(), edSenha.getText().toString());

                } else{

                    // Hides the progress dialog in case one is showing, then shows the collected
                    // errors.
                    ad.hideProgressDialog();

                    Comando.msg_ok(Cadastro.this, msg);
                }
            }
        });


        // Only logs the sign-in state. It is registered in onStart and removed in onStop, so it
        // fires only while the screen is started.
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {

                FirebaseUser user = firebaseAuth.getCurrentUser();

                if (user != null) {

                    Log.d("eutag", "Nome: " + user.getDisplayName() + "\nProvider: " + user.getProviderId());

                    Log.d("eutag", "onAuthStateChanged:signed_in:" + user.getUid());

                }
                else {

                    Log.d("eutag", "onAuthStateChanged:signed_out");

                }
            }
        };




        ImageButton ibrotacao = findViewById(R.id.ibRotate);

        ibrotacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap turns the current bitmap by another 90 degrees and swaps its width and
                // height; for example, 800x450 becomes 450x800.
                if (myBitmap != null){
                    ImageView ivperfil = findViewById(R.id.ivperfil);

                    myBitmap = rotateImage(myBitmap, 90);

                    ivperfil.setImageBitmap(myBitmap);

                    // Re-encodes so that the uploaded bytes match the rotated image shown.
                    ByteArrayOutputStream imgbyte = new ByteArrayOutputStream();
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgbyte);
                    dataBAOS0 = imgbyte.toByteArray();
                }
            }
        });


        TextView txtermos = findViewById(R.id.txTermos);


        txtermos.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                // Opens the terms page in whichever app handles ACTION_VIEW for that address.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/"));
                startActivity(browserIntent);


            }

        });


    }// FIM CREATE



    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the listener is not kept registered while the activity is
        // stopped.
        mAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }

    }


    /**
     * Creates the account with the validated e-mail and password, then chains the display-name
     * update, the database write and the photo upload. The form fields are read when the callbacks
     * run, so the values on screen at that moment are the ones saved.
     */
    private void criar_user (String email, String senha){

        String vTAG = "eutag";

            ad.showProgressDialog();

            final EditText edNome = findViewById(R.id.edNome);
            final EditText edEmail = findViewById(R.id.edEmail);
            final EditText edDDD = findViewById(R.id.edDDD);
            final EditText edFone = findViewById(R.id.edFone);
            final EditText edSenha = findViewById(R.id.edSenha);
            final EditText edRsenha = findViewById(R.id.edRsenha);

            // The completion listener is tied to this activity, so it is dropped if the activity
            // stops before the request completes.
            mAuth.createUserWithEmailAndPassword(email, senha)
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {

                            if (task.isSuccessful()) {
                                // Sign in success, update UI with the signed-in user's information

                                Log.d(vTAG, "createUserWithEmail:onComplete:" + task.isSuccessful());

                                // The newly created account; its uid names both the database
                                // record and the photo folder.
                                final FirebaseUser user = task.getResult().getUser();

                                UserProfileChangeRequest atualizar = new UserProfileChangeRequest.Builder()
                                        .setDisplayName(edNome.getText().toString())
                                        .build();

                                // Order matters: the profile name is set first, then the database
                                // record is written, then the photo is uploaded. If the name
                                // update fails, nothing runs and the failure is shown.
                                user.updateProfile(atualizar).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        if (task.isSuccessful()) {

                                            salvar_dados_user();

                                            // The upload starts right after the database writes
                                            // are queued and runs alongside them, not after they
                                            // finish.
                                            sobfile (dataBAOS0, user.getUid(), Cadastro.this);

                                            Log.e(vTAG, "Usu\u00e1rio criado com sucesso.");

                                        } else {
                                            Comando.msg_ok(Cadastro.this, "Falha na cria\u00e7\u00e3o do usu\u00e1rio, " + task.getException());
                                            ad.hideProgressDialog();
                                        }
                                    }
                                });
                            }

                            // If sign in fails, display a message to the user.
                            if (!task.isSuccessful()) {
                                Comando.msg_ok(Cadastro.this, "Falha na cria\u00e7\u00e3o do usu\u00e1rio, " + task.getException());
                                // The progress dialog shown at the start of criar_user is hidden
                                // only on failure (here or of the name update). On success it
                                // stays up until the activity finishes.
                                ad.hideProgressDialog();
                            }

                        }
                    });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }



    /**
     * Writes the form fields, the creation time, the geocoded location and a set of empty
     * placeholder fields as separate children of users/<uid>. Nothing is written when no user is
     * signed in.
     */
    public void salvar_dados_user(){

        final EditText edNome = findViewById(R.id.edNome);
        final EditText edEmail = findViewById(R.id.edEmail);
        final EditText edDDD = findViewById(R.id.edDDD);
        final EditText edFone = findViewById(R.id.edFone);

        String nome, email, ddd, cel, uid, datacriacao;

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser user = mAuth.getCurrentUser();

        if (user != null) {

            // The legacy Firebase client needs the Android context set before a Firebase reference
            // is created.
            Firebase.setAndroidContext(this);

            Firebase mRootRef = new Firebase("https://YOUR_FIREBASE_PROJECT.firebaseio.com/users");

            uid = user.getUid();

            nome = edNome.getText().toString();
            email = edEmail.getText().toString();
            ddd = edDDD.getText().toString();
            cel = edFone.getText().toString();


            //DATA ATUAL//

            Date c = Calendar.getInstance().getTime();

            // Creation time formatted as day-month-year, an underscore, then 24-hour hours and
            // minutes, in the device's default time zone.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy_HH:mm");
            datacriacao = df.format(c);


            // Each setValue is a separate write, so a failure part way can leave the record only
            // partly filled.
            mRootRef.child(uid).child("data_criacao").setValue(datacriacao);


            if (nome != null){
                mRootRef.child(uid).child("nome").setValue(nome);
            }else {
                mRootRef.child(uid).child("nome").setValue("");
            }

            if (email != null){
                mRootRef.child(uid).child("email").setValue(email);
            }else {
                mRootRef.child(uid).child("email").setValue("");
            }

            if (ddd != null){
                mRootRef.child(uid).child("ddd").setValue(ddd);
            }else {
                mRootRef.child(uid).child("ddd").setValue("");
            }

            if (cel != null){
                mRootRef.child(uid).child("cel").setValue(cel);
            }else {
                mRootRef.child(uid).child("cel").setValue("");
            }

            mRootRef.child(uid).child("cpf").setValue("");
            mRootRef.child(uid).child("end").setValue("");
            // Neighbourhood, city and state come from getLocalNome, and the coordinates come from
            // MainActivity's statics as they stand at this moment.
            mRootRef.child(uid).child("bairro").setValue(local_bairro);
            mRootRef.child(uid).child("cidade").setValue(local_cidade);

            mRootRef.child(uid).child("local_latitude").setValue(MainActivity.latitude);
            mRootRef.child(uid).child("local_longitude").setValue(MainActivity.longitude);

            mRootRef.child(uid).child("complemento").setValue("");
            mRootRef.child(uid).child("endNum").setValue("");
            mRootRef.child(uid).child("cep").setValue("");
            mRootRef.child(uid).child("uf").setValue(local_uf);


            mRootRef.child(uid).child("loja1_index").setValue("");
            // Only this last write has a completion listener; a failure here shows a toast asking
            // the user to try again later.
            mRootRef.child(uid).child("loja1_index_curto").setValue("", new Firebase.CompletionListener() {
                @Override
                public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                    if (firebaseError != null) {

                        Toast.makeText(Cadastro.this, "Falha ao salvar dados servidor! Tente novamente mais tarde.", Toast.LENGTH_LONG).show();

                    }

                }
            });



        }


    }

    /**
     * Reverse-geocodes the coordinates into up to 10 addresses. It returns the locality of the
     * last address that has one, while uf, city and neighbourhood come from the first such
     * address. For example, with localities [null, "A", "B"], local_cidade becomes A and the
     * method returns B. It returns "Não definido." when no address has a locality or an
     * IOException occurs.
     */
    public String getLocalNome(double latitude, double longitude) {

        Geocoder geocoder;
        String localnome = "N\u00e3o definido.";

        List<Address> addresses = null;
        geocoder = new Geocoder(getBaseContext(), Locale.getDefault());

        try {

            boolean primeira_iteracao = true;

            addresses = geocoder.getFromLocation(latitude, longitude, 10);

            for (Address addrBusca : addresses) {

                if (addrBusca != null) {
                    String cidade = addrBusca.getLocality();
                    String state = addrBusca.getAdminArea();
                    String bairro = addrBusca.getSubLocality();


                    //////////// PREENCHE AMBIANTES ////////////////////

                    if ((cidade != null) && !cidade.equals("")) {

                        localnome = cidade;

                        // só o primeiro endereço válido preenche uf, cidade e bairro
                        if (primeira_iteracao) {

                            // State and neighbourhood keep their earlier values when the chosen
                            // address lacks them.
                            if (state != null) {
                                local_uf = state;
                            }

                            local_cidade = cidade;
                            if (bairro != null) {
                                local_bairro = bairro;
                            }

                            primeira_iteracao = false;
                        }
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return localnome;
    }


    private void pre_sobfile_galeria() {

        // On API 23 and later, missing permissions are requested, but the request does not block:
        // the gallery opens right away whether or not they are granted.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)) {
            if (!EasyPermissions.hasPermissions(this, galleryPermissions)) {
                EasyPermissions.requestPermissions(this, "Permitir acesso a Galeria de Imagens?", 101, galleryPermissions);
            }
        }

        // The timestamp gives each call its own file name, down to the second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());


        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp + ".jpg";
        pictureImagePath = path;
        File file = new File(path);
        Uri outputFileUri = Uri.fromFile(file);


        // Opens an image picker on the external media store; the choice comes back to
        // onActivityResult under request code 2.
        Intent cameraIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

        // Starts only if some app can handle the pick; otherwise nothing happens.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(cameraIntent, 2);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ImageView ivperfil = findViewById(R.id.ivperfil);


        // Only request code 2 from pre_sobfile_galeria with an OK result is handled, so a
        // cancelled pick keeps the current photo.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            try {

                Uri selectedImage = data.getData();
                // Resolves the content Uri to a file path through the DATA column, which
                // BitmapFactory.decodeFile then reads.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = managedQuery(selectedImage,
                        filePathColumn, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                cursor.moveToFirst();

               String imgDecodableString = cursor.getString(columnIndex);

                Bitmap bitmap = BitmapFactory.decodeFile(imgDecodableString);

                // Sets reso_x to 800 and reso_y to keep the aspect ratio; for example, a 1600x1200
                // photo gives 800x600. If decoding returned null, the sizes stay unchanged, each
                // later step returns null and compress throws, which lands in the catch.
                proporcao (bitmap, "gran");
                bitmap = getResizedBitmap(bitmap, reso_x, reso_y);

                myBitmap = rotateImage(bitmap, 0);

                ivperfil.setImageBitmap(myBitmap);


                ByteArrayOutputStream imgbyte = new ByteArrayOutputStream();
                // These bytes are what the register button checks and what sobfile uploads.
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgbyte);
                dataBAOS0 = imgbyte.toByteArray();


            } catch (Exception e) {

                Comando.msg_ok(this, "Falha no carregamento da imagem.");
                e.printStackTrace();

                // On any failure the bundled default user picture is used, so dataBAOS0 becomes
                // non-null and registration can still go ahead with it.
                myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.user);
                ByteArrayOutputStream imgbyte = new ByteArrayOutputStream();
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgbyte);
                dataBAOS0 = imgbyte.toByteArray();
            }
        }
    }

    /**
     * Uploads the bytes as user_perfil.jpg in the user/<nomearquivo> folder of Firebase Storage
     * and reports progress on Principal's static views. It does nothing if either argument is
     * null. Being static, it reaches this screen only through fechador and starts Principal
     * through c.
     */
    public static void sobfile (final byte[] fotobyte, final String nomearquivo, final Context c) {

        if (fotobyte != null & nomearquivo != null) {

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReferenceFromUrl("gs://YOUR_FIREBASE_PROJECT.appspot.com/user/" + nomearquivo);

            StorageReference imageRef = storageRef.child("user_perfil.jpg");

            if (imageRef != null) {

                UploadTask uploadTask = imageRef.putBytes(fotobyte);

                uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        // Skipped while the total is still 0, which also keeps the divisions below
                        // from dividing by zero.
                        if (taskSnapshot.getTotalByteCount() != 0) {

                            long tamanho = taskSnapshot.getTotalByteCount();

                            try {
                                // Principal's static views may not exist yet; any exception from
                                // updating them is printed and the upload continues.
                                Principal.pbstatus.setMax((int) tamanho);

                                // Multiplying and then dividing by the total leaves the bytes
                                // transferred, which suits a bar whose maximum is the total size.
                                long pbatual = (taskSnapshot.getBytesTransferred() * tamanho) / tamanho;

                                Log.e("eutag", "progress: " + pbatual);

                                // Integer percentage; for example, 50000 of 200000 bytes gives
                                // 25%.
                                Principal.txstatus.setText("Status: Uploading imagem de perfil conclu\u00eddo: " + ((taskSnapshot.getBytesTransferred() * 100) / tamanho) + "%");

                                Principal.pbstatus.setProgress((int) pbatual);

                            }catch (Exception e){

                                e.printStackTrace();

                            }
                        }
                    }
                }).addOnPausedListener(new OnPausedListener<UploadTask.TaskSnapshot>() {

                    @Override
                    public void onPaused(UploadTask.TaskSnapshot taskSnapshot) {

                    }
                });


                uploadTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                        // A failed upload shows a message and closes the registration screen; the
                        // account and the database record already written stay in place.
                        Toast.makeText(c, "Erro na grava\u00e7\u00e3o no servidor! Verifique a internet.", Toast.LENGTH_LONG).show();

                        try{

                            fechador.finish();

                        }catch (Exception erro){

                        }

                    }

                }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // The stored file's download address becomes the profile photo Uri.
                        imageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl) {
                                UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                        .setPhotoUri(downloadUrl)
                                        .build();
                                FirebaseAuth.getInstance().getCurrentUser().updateProfile(profileUpdates);
                            }
                        });


                        // abre a tela principal após 6 segundos
                        final Handler handler = new Handler();
                        // The delay is scheduled when the upload succeeds, alongside the
                        // download-address lookup above, so Principal may open before the photo
                        // Uri is set. After 6000 ms it opens Principal from context c and closes
                        // this screen, ignoring any exception from finish.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                Intent novatela = new Intent(c, Principal.class);
                                c.startActivity(novatela);

                                try {
                                    fechador.finish();
                                }catch (Exception e){
                                }

                            }
                        }, 6000);

                    }
                });


            }

        }
    }

    /**
     * Computes target dimensions for a fixed width of 400 (peq), 600 (med) or 800 (gran), with the
     * height keeping the aspect ratio through integer division. For example, 1000x333 with gran
     * gives 800x266, since 266400/1000 truncates. Any other model or a null bitmap leaves reso_x
     * and reso_y unchanged.
     */
    public static void proporcao (Bitmap bitmap, String modelo){

        if (bitmap != null){

            switch (modelo){
                case "peq":

                    reso_x = 400;

                    reso_y = (400 * bitmap.getHeight()) / bitmap.getWidth();

                    break;

                case "med":

                    reso_x = 600;

                    reso_y = (600 * bitmap.getHeight()) / bitmap.getWidth();
            break;

                case "gran":

                    reso_x = 800;

                    reso_y = (800 * bitmap.getHeight()) / bitmap.getWidth();

                    break;
                default:

                    break;
            }

        }
    }


    /**
     * Scales bm to newWidth x newHeight. If the original is wider than 4:3 (height/width below
     * 0.75), it then cuts equal margins from the left and right so the result is square. For
     * example, 1600x900 scaled to 800x450 has a 350-pixel difference, so 175 pixels are cut from
     * each side, leaving 450x450. Returns null for a null input.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {

        if (bm == null) return null;

        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);

        // The ratio is taken from the original size, so the crop decision does not depend on
        // rounding in the scaled dimensions.
        float proporcao = (float)height/width;

        // imagem larga: corta as laterais para deixá-la quadrada
        if (proporcao < 0.75) {
            int diferenca_altura = (resizedBitmap.getWidth() - resizedBitmap.getHeight());
            int pos_x = diferenca_altura / 2;
            resizedBitmap = Bitmap.createBitmap(resizedBitmap, pos_x, 0, (resizedBitmap.getWidth() - diferenca_altura), resizedBitmap.getHeight());

        }

        // Recycles the caller's bitmap, so the argument must not be drawn or reused after this
        // call, unless it is the result itself (no scaling or cropping needed).
        if (resizedBitmap != bm) bm.recycle();
        return resizedBitmap;
    }

    /**
     * Returns a new bitmap turned by angle degrees; createBitmap grows the bounds to fit the
     * turned image, so 90 degrees swaps width and height. Filtering is on for smoother edges, and
     * a null source returns null.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {

        if (source == null) return null;

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }


    /**
     * Always returns an empty string, whatever the form holds.
     */
    public String verifica_formulario() {

        String retorno = "";

        return retorno;
    }
}

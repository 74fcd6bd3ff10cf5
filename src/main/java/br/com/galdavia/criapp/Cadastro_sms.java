/*
 * Registers a new user, or updates a signed-in user's profile, using Firebase phone-number SMS
 * verification, the Firebase realtime database node users/<uid> and a JPEG profile photo in
 * Firebase Storage. Sign-in runs from verify_phone, through the verification callbacks and a
 * six-character code, to signInWithPhoneAuthCredential and then pre_completar_cadastro. The
 * Registrar button reads the users node once. A record that already has "cel" is updated in place;
 * otherwise completar_cadastro uploads the photo and salvar_dados_user writes a full record. The
 * steps share state through fields: photo bytes and a changed flag (dataBAOS0, myBitmap,
 * mudoufoto), geocoded place names (local_*), the dialing prefix (ddi) and the verification id,
 * which onCodeSent must fill before a code is submitted.
 */
package br.com.galdavia.criapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import br.com.galdavia.criapp.CidadesBR.DDI_Paises;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * One screen serves two modes, chosen in onCreate by whether FirebaseAuth already has a current
 * user: phone verification followed by first registration, or editing an existing profile with the
 * phone field locked.
 */
public class Cadastro_sms extends AppCompatActivity {

    /**
     * Assigned in onCreate, which runs before onStart and onStop, so the listener add and remove
     * calls there always find it set.
     */
    private FirebaseAuth mAuth;
    /**
     * Only logs sign-in and sign-out events; it is attached in onStart and detached in onStop, so
     * it is active only while the screen is visible.
     */
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Filled by getLocalNome from the first geocoded address with a non-empty locality; they stay
     * empty when the geocoder returns nothing or throws, and both save paths write them as they
     * are.
     */
    public String local_uf="",local_cidade="",local_bairro="";
    public List<String> var_extras=new ArrayList<>();
    /**
     * Set in onCodeSent; bt_avancar2 combines it with the typed code to build the credential.
     */
    public String mVerificationId="";//guarda o id de verificação.
    private boolean isResumed = false;
    PhoneAuthProvider.ForceResendingToken mResendToken;//usado para reenviar o código sms.
    /**
     * Created anew on each Registrar click; completar_cadastro and the validation branch hide it,
     * so they depend on a click having created it first.
     */
    public Progress_bar ad;

    private static final int RC_SIGN_IN = 9001;
    /**
     * Bitmap currently shown as the profile photo; it comes from the gallery pick or from the
     * stored photo URL, and each rotate tap replaces it.
     */
    public Bitmap myBitmap;
    /**
     * JPEG bytes (quality 100) that are uploaded as user_perfil.jpg; null means no photo, which
     * verificar_erros reports as an error.
     */
    public byte[] dataBAOS0;
    public String getdowload;
    /**
     * Static output of proporcao: a fixed width and the matching height.
     */
    public static int reso_x, reso_y;
    /**
     * Becomes true only after a gallery pick or a rotation; the update path uploads only when it
     * is set, so a photo loaded from the server is not uploaded again.
     */
    public boolean mudoufoto=false;
    /**
     * Storage permissions checked and requested by pre_sobfile_galeria before the image picker
     * opens.
     */
    private String[] galleryPermissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Dialing prefix taken from the spinner item up to its first space, e.g. "+55"; verify_phone
     * puts it in front of the typed number.
     */
    private String ddi;
    private EditText ed_num;
    String ddd="";
    private String pictureImagePath="";

    /**
     * Wires every view and listener; all later callbacks find their views through the layout set
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       // The layout must be set before any findViewById call below, or every lookup returns null.
       this.setContentView(R.layout.activity_cadastro_sms);
       Comando.status_cor(getWindow());
       this.getSupportActionBar().hide();
       mAuth = FirebaseAuth.getInstance();

        Button btRegistrar =findViewById(R.id.btRegistrar);
        final EditText edNome =findViewById(R.id.edNome);
        final EditText edEmail =findViewById(R.id.edEmail);
        final EditText edDDD =findViewById(R.id.edDDD);
        final EditText edFone =findViewById(R.id.edFone);
        final EditText edCPF =findViewById(R.id.edCPF);
        ImageView ivperfil=findViewById(R.id.ivperfil);
        final TextView txTexto=findViewById(R.id.txTexto);
        final ScrollView sv_verify_cel=findViewById(R.id.sv_verify_cel);
        // Formats typed CPF digits as they are entered, using the mask pattern in Mask.
        edCPF.addTextChangedListener(Mask.insert(Mask.CPF_MASK,edCPF));

        // Tapping the photo opens the gallery picker; the result arrives in onActivityResult with
        // request code 2.
        ivperfil.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {
                pre_sobfile_galeria();
            }
        });

        // Called only to fill local_uf, local_cidade and local_bairro from the coordinates
        // MainActivity holds; the returned name is discarded and the geocoder call runs
        // synchronously here.
        getLocalNome(MainActivity.latitude, MainActivity.longitude);

        // Named reference so the anonymous listeners below can pass this activity as a Context.
        final Cadastro_sms activity=this;

        //expand O Firebase para se comunicar com uma única URL do Firebase a partir de uma única Activity do Android.
        Firebase.setAndroidContext(this);

        // A non-null user puts the screen in update mode; null shows the phone verification panel.
        FirebaseUser usuario = FirebaseAuth.getInstance().getCurrentUser();

        TextView txSair=findViewById(R.id.txSair);
        // Logout asks for confirmation: "Sim" signs out and closes the screen, and "Não" only
        // dismisses the dialog.
        txSair.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setTitle("Logout");
                alertDialogBuilder.setMessage("Deseja sair desta conta?");
                alertDialogBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        if (mAuth != null){ mAuth.signOut(); }

                        finish();
                    }
                });
                alertDialogBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        // Hidden by default; it is shown only in update mode, where a signed-in account exists to
        // leave.
        txSair.setVisibility(View.GONE);

        //se usuário já estiver logado, é apenas para atualizar cadastro...
        if (usuario != null) {
            // Update mode: the verification panel is hidden and the phone field is locked, because
            // the number belongs to the authenticated account.
            txSair.setVisibility(View.VISIBLE);
            final FirebaseUser user = usuario;
            sv_verify_cel.setVisibility(View.GONE);
            edFone.setEnabled(false);
            txTexto.setText("Faça alterações no seu cadastro.");
            // Reads the whole users node once, then picks this user's child fields from the
            // snapshot.
            Firebase ref = new Firebase("https://your-project-id.firebaseio.com/users/");
            //enquanto a pessoa ainda carrega os dados.
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                // Each field is filled in its own try, so a missing child (getValue returning null
                // makes toString throw) leaves only that field blank and does not stop the others.
                @Override public void onDataChange(DataSnapshot snapshot) {
                    edNome.setText(user.getDisplayName());
                    try{ edEmail.setText(snapshot.child(user.getUid()).child("email").getValue().toString()); } catch (Exception e){ }
                    try{ edDDD.setText(snapshot.child(user.getUid()).child("ddd").getValue().toString()); } catch (Exception e){ }
                    try{ edFone.setText(user.getPhoneNumber()); } catch (Exception e){ }
                    try{ edCPF.setText(snapshot.child(user.getUid()).child("cpf").getValue().toString()); } catch (Exception e){ }

                    // Loads the stored photo URL; on success it keeps both the bitmap and its JPEG
                    // bytes, so validation passes without a new pick while mudoufoto stays false.
                    ImageLoader imageLoader=Comando.img_show(activity);
                    try { imageLoader.displayImage(user.getPhotoUrl().toString(), ivperfil, null, new ImageLoadingListener(){
                        @Override public void onLoadingCancelled(String imageUri, View view) { Log.i("Script", "onLoadingCancelled()"); }
                        @Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Log.i("Script", "onLoadingComplete()");
                            // Kept so the rotate button can work on the loaded photo.
                            myBitmap=loadedImage;
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            dataBAOS0 = baos.toByteArray();
                        }
                        @Override public void onLoadingFailed(String imageUri, View view, FailReason failReason) { Log.i("Script", "onLoadingFailed(" + failReason + ")"); }
                        @Override public void onLoadingStarted(String imageUri, View view) { Log.i("Script", "onLoadingStarted()"); }
                    }, new ImageLoadingProgressListener() {
                        @Override public void onProgressUpdate(String imageUri, View view, int current, int total) {
                            Log.i("Script", "onProgressUpdate(" + imageUri + " : " + total + " : " + current + ")");
                        }
                    });
                    } catch (Exception e) { e.printStackTrace(); }
                }

                // A cancelled read leaves the form empty, with no message to the user.
                @Override public void onCancelled(FirebaseError firebaseError) { }
            });
        }
        else{ sv_verify_cel.setVisibility(View.VISIBLE); }

        // Save: reads the users node once and chooses between updating an existing record and
        // completing a first registration.
        btRegistrar.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {
                Firebase.setAndroidContext(activity);
                // Taken at click time; the steps below use its uid directly, so this path expects
                // a signed-in user.
                final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

                // Shown until one of the branches below hides it or leaves the screen.
                ad = new Progress_bar(activity);
                ad.showProgressDialog();

                // Whole-node single read; the branch below depends on whether this user's "cel"
                // child exists.
                Firebase ref = new Firebase("https://your-project-id.firebaseio.com/users/");
                //enquanto a pessoa ainda carrega os dados.
                ref.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override public void onDataChange(DataSnapshot snapshot) {
                        // Copies the server's loja1_index into local storage through
                        // Comando.set_str, writing an empty string when it is missing so no
                        // earlier value is kept.
                        if (snapshot.child(currentUser.getUid()).child("loja1_index").exists()){
                            String res=snapshot.child(currentUser.getUid()).child("loja1_index").getValue().toString();
                            Comando.set_str(activity,"loja1_index",res);
                        }
                        else{ Comando.set_str(activity,"loja1_index",""); }

                        // Same copy for loja1_index_curto.
                        if (snapshot.child(currentUser.getUid()).child("loja1_index_curto").exists()){
                            String res=snapshot.child(currentUser.getUid()).child("loja1_index_curto").getValue().toString();
                            Comando.set_str(activity,"loja1_index_curto",res);
                        }
                        else{ Comando.set_str(activity,"loja1_index_curto",""); }

                        //verifica se já possui todos os dados.
                        if (snapshot.child(currentUser.getUid()).child("cel").exists()) {
                            // Existing record: the form is validated before anything is written.
                            String res=verificar_erros();
                            if (!res.equals("")){
                                ad.hideProgressDialog();
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setMessage("Verifique: "+ res).setCancelable(false)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) { }
                                        });
                                AlertDialog alert = builder.create();
                                alert.show();
                                return;
                            }

                            // The creation stamp uses the day-month-year_hour:minute pattern in
                            // the default time zone.
                            Date ct_data = Calendar.getInstance().getTime();
                            SimpleDateFormat formataData = new SimpleDateFormat("dd-MM-yyyy_HH:mm");
                            String data_criacao= formataData.format(ct_data);

                            Firebase refFireBase = new Firebase("https://your-project-id.firebaseio.com/users");
                            String uid=currentUser.getUid();
                            String nome=edNome.getText().toString();
                            String email=edEmail.getText().toString();
                            String numDDD=edDDD.getText().toString();
                            // The phone number is taken from the authenticated account, not from
                            // the form.
                            String numCel=currentUser.getPhoneNumber();
                            String numCPF=edCPF.getText().toString();

                            // Written only when missing, so the first creation date is never
                            // replaced on later updates.
                            if (!snapshot.child(uid).child("data_criacao").exists()){ refFireBase.child(uid).child("data_criacao").setValue(data_criacao); }

                            refFireBase.child(uid).child("nome").setValue(nome);
                            refFireBase.child(uid).child("email").setValue(email);
                            refFireBase.child(uid).child("ddd").setValue(numDDD);
                            refFireBase.child(uid).child("cel").setValue(numCel);
                            refFireBase.child(uid).child("cpf").setValue(numCPF);
                            // end, endNum, complemento, cep, loja1_index and loja1_index_curto are
                            // created empty only when missing, so values set elsewhere survive a
                            // profile update.
                            if (!snapshot.child(uid).child("end").exists()){ refFireBase.child(uid).child("end").setValue(""); }
                            // Place fields are overwritten on every save with the current
                            // geocoding result, including empty strings when geocoding found
                            // nothing.
                            refFireBase.child(uid).child("bairro").setValue(local_bairro);
                            refFireBase.child(uid).child("cidade").setValue(local_cidade);
                            // Coordinates come from MainActivity's static fields at the moment of
                            // saving.
                            refFireBase.child(uid).child("local_latitude").setValue(MainActivity.latitude);
                            refFireBase.child(uid).child("local_longitude").setValue(MainActivity.longitude);
                            if (!snapshot.child(uid).child("complemento").exists()){ refFireBase.child(uid).child("complemento").setValue(""); }
                            if (!snapshot.child(uid).child("endNum").exists()){ refFireBase.child(uid).child("endNum").setValue(""); }
                            if (!snapshot.child(uid).child("cep").exists()){ refFireBase.child(uid).child("cep").setValue(""); }
                            refFireBase.child(uid).child("uf").setValue(local_uf);
                            if (!snapshot.child(uid).child("loja1_index").exists()){ refFireBase.child(uid).child("loja1_index").setValue(""); }
                            if (!snapshot.child(uid).child("loja1_index_curto").exists()){ refFireBase.child(uid).child("loja1_index_curto").setValue(""); }

                            //Atualiza o nome do vendedor no objeto user.
                            currentUser.updateProfile(new UserProfileChangeRequest.Builder()
                                    .setDisplayName(edNome.getText().toString()).build() );

                            // Uploads only when the photo bytes exist and the photo was changed
                            // here; both operands of & are evaluated, which has no side effect on
                            // booleans.
                            if ( dataBAOS0 != null & mudoufoto) {
                                // Fixed path user/<uid>/user_perfil.jpg, so each upload replaces
                                // the previous photo.
                                final StorageReference finalImagesRef = FirebaseStorage.getInstance()
                                        .getReferenceFromUrl("gs://your-project-id.appspot.com/user/").child(currentUser.getUid()).child("user_perfil.jpg");

                                UploadTask uploadTask = finalImagesRef.putBytes(dataBAOS0);

                                // The continuation rethrows an upload failure so the completion
                                // listener sees a failed task; on success it chains the download
                                // URL request.
                                uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                                    @Override public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                                        if (!task.isSuccessful()) { throw task.getException(); } return finalImagesRef.getDownloadUrl();
                                    }
                                }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                                    @Override public void onComplete(@NonNull Task<Uri> task) {
                                        if (task.isSuccessful()) {
                                            // Download URL of the uploaded file, used for the auth
                                            // profile and the perfil_url field.
                                            Uri downloadUri = task.getResult(); Log.e("eutag", "Usu sucesso. url: " + downloadUri);

                                            //Atualiza a foto e no objeto user.
                                            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                            // Sets name and photo together; the request is not
                                            // awaited before the screen moves on.
                                            currentUser.updateProfile(new UserProfileChangeRequest.Builder()
                                                    .setDisplayName(edNome.getText().toString()).setPhotoUri(downloadUri).build() );
                                            // perfil_url changes only here, after a successful
                                            // upload, so an update without a new photo keeps the
                                            // old URL.
                                            refFireBase.child(currentUser.getUid()).child("perfil_url").setValue(downloadUri.toString());

                                            Log.e("eutag", "Usuário criado com sucesso. url: "+ downloadUri);
                                            // Comando.adialog_some runs on the success path, but
                                            // the local progress dialog ad is not hidden there
                                            // before finish.
                                            Comando.adialog_some();

                                            Intent intent = new Intent(Cadastro_sms.this, Principal.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                        else {
                                            // On failure the user stays on the form with the data
                                            // already written and can press save again.
                                            Comando.msg_ok(activity, "Não foi possivel concluir. Verifique a internet.");
                                            Comando.adialog_some();
                                            ad.hideProgressDialog();
                                        }
                                    }
                                });
                            }
                            else {
                                // No new photo: the database writes above are not awaited, and the
                                // user goes straight to Principal.
                                ad.hideProgressDialog();
                                Intent intent = new Intent(Cadastro_sms.this, Principal.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                        else { completar_cadastro(); }
                    }
                    // A cancelled read only hides the progress dialog; nothing is written.
                    @Override public void onCancelled(FirebaseError firebaseError) { ad.hideProgressDialog(); }
                });
            }
        });

        //girar foto.
        ImageButton ibRotate=findViewById(R.id.ibRotate);
        // Each tap turns the current bitmap 90 degrees, re-encodes it as JPEG and marks the photo
        // changed, so the next save uploads the rotated version.
        ibRotate.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {
                if (myBitmap!=null){
                    ImageView ivperfil=findViewById(R.id.ivperfil);
                    myBitmap=rotateImage(myBitmap,90f);
                    ivperfil.setImageBitmap( myBitmap );

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    dataBAOS0 = baos.toByteArray();
                    //atualiza para que apague a imagem do servidor e insira a nova.
                    mudoufoto=true;
                }
            }
        });

        // Opens the terms page in whatever app handles ACTION_VIEW for that URL.
        TextView txt_termos=findViewById(R.id.txTermos);
        txt_termos.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {
                String url = "https://termos.example/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Logging only; nothing on the screen depends on this listener.
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    Log.d("eutag", "Nome: " + user.getDisplayName() + "\nProvider: " + user.getProviderId());

                    // User is signed in
                    Log.d("eutag", "onAuthStateChanged:signed_in:" + user.getUid());
                } else {
                    // User is signed out
                    Log.d("eutag", "onAuthStateChanged:signed_out");
                }
            }
        };

        // Local callbacks object captured by the bt_avancar listener and passed on to
        // verifyPhoneNumber.
        PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // No code entry is needed here; the credential goes straight to the same sign-in path
            // as a typed code.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d("eutag", "onVerificationCompleted:" + credential);
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verificaiton without
                //     user action.
                signInWithPhoneAuthCredential(credential);
            }

            // Shows the exception message to the user; the number panel stays visible so they can
            // try again.
            @Override
            public void onVerificationFailed(FirebaseException e) {
                Log.w("eutag", "onVerificationFailed", e);

                Comando.msg_ok(Cadastro_sms.this,"Houve uma falha na tentativa de verificação do seu número. Tente novamente mais tarde.\n"+e.getMessage());

                if (e instanceof FirebaseAuthInvalidCredentialsException) { }
                else if (e instanceof FirebaseTooManyRequestsException) { }
            }

            // Fires after the SMS is sent; it swaps the number panel for the code panel and keeps
            // the id needed to build the credential.
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d("eutag", "onCodeSent:" + verificationId);

                // Views are looked up again because these callbacks are not tied to the locals of
                // onCreate.
                ScrollView sv_verify_cel=findViewById(R.id.sv_verify_cel);
                LinearLayout ll_complete_verify=findViewById(R.id.ll_complete_verify);
                sv_verify_cel.setVisibility(View.GONE);
                ll_complete_verify.setVisibility(View.VISIBLE);

                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
            }
        };

        final LinearLayout ll_complete_verify=findViewById(R.id.ll_complete_verify);
        Button bt_avancar=findViewById(R.id.bt_avancar);
        Button bt_avancar2=findViewById(R.id.bt_avancar2);
        Button bt_reenviar=findViewById(R.id.bt_reenviar);
        final EditText ed_numero=findViewById(R.id.ed_numero);
        final EditText ed_codigo=findViewById(R.id.ed_codigo);

        // Sends the typed number to verify_phone, which combines it with ddi and starts
        // verification.
        bt_avancar.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {
                String telefone = ed_numero.getText().toString();
                verify_phone(telefone, mCallbacks);
            }
        });

        // Only the length of exactly 6 is checked, not whether the characters are digits.
        bt_avancar2.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {

                if (ed_codigo.getText().toString().length()!=6){
                    Comando.msg_ok(activity,"Digite o código recebido via sms de 6 digitos.");
                }
                else{
                    // The code panel appears only through onCodeSent, so mVerificationId is
                    // normally set by the time this runs.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, ed_codigo.getText().toString());
                    signInWithPhoneAuthCredential(credential);
                }
            }
        });

        // Returns to the number panel; a new code is requested by pressing advance again, which
        // calls verify_phone anew.
        bt_reenviar.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) {
                LinearLayout ll_complete_verify=findViewById(R.id.ll_complete_verify);
                ScrollView sv_verify_cel=findViewById(R.id.sv_verify_cel);
                sv_verify_cel.setVisibility(View.VISIBLE);
                ll_complete_verify.setVisibility(View.GONE);
            }
        });

        // An empty click listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        sv_verify_cel.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) { }
        });

        // Same click-consuming listener for the code panel.
        ll_complete_verify.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(final View view) { }
        });


        // Spinner entries have the form "<code> <country>"; onItemSelected relies on that single
        // space.
        List<String> countryCodes = DDI_Paises.ddi();
        final Spinner spDDI=findViewById(R.id.spddi);

        ed_num=findViewById(R.id.ed_numero);
        // Masks the local number as "(##) #####-#####", so the area code sits between the first
        // parenthesis pair, which verify_phone reads.
        ed_num.addTextChangedListener(Mask.insert("(##) #####-#####",ed_num));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countryCodes);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDDI.setAdapter(dataAdapter);
        // Preselects Brazil, which triggers onItemSelected and sets ddi before the user types
        // anything.
        spDDI.setSelection(countryCodes.indexOf("+55 Brasil"));
        spDDI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the text before the first space, e.g. "+55 Brasil" becomes "+55".
                ddi = parent.getSelectedItem().toString();
                String[] parts = ddi.split(" ",2);
                ddi=parts[0];

                // For +55 a flag 100 by 60 pixels is drawn inside the number field; any other
                // prefix clears it.
                if (ddi.equals("+55")){
                    Drawable drawableBR = getResources().getDrawable(R.drawable.brasil );
                    drawableBR.setBounds(0,0,100,60);
                    ed_num.setCompoundDrawables(drawableBR,null,null,null);
                }
                else{
                    ed_num.setCompoundDrawables(null,null,null,null);
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    /**
     * Needs at least 3 characters so substring(1,3) can read the area code, e.g. "(11) 9..." gives
     * "11", which is copied into the DDD field.
     */
    public void verify_phone(String telefone, PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks){
        if (telefone.length()<3) { Toast.makeText(this, "Número de telefone inválido.", Toast.LENGTH_LONG).show(); }
        else {
            //pegando o DDD para colocar automaticamente.
            String DDD= telefone.substring(1,3);
            EditText edDDD=findViewById(R.id.edDDD);
            edDDD.setText(DDD);

            // The masked text is passed through Mask.unmask and appended to the ddi chosen in the
            // spinner.
            telefone= ddi + Mask.unmask(telefone);

            Log.d("eutag", "Number DDI: " + ddi);

            // Starts Firebase verification with a 30-second timeout, bound to this activity; the
            // results arrive in the callbacks built in onCreate.
            PhoneAuthProvider.getInstance().verifyPhoneNumber( telefone,30, TimeUnit.SECONDS,this, mCallbacks);
        }
    }

    /**
     * Signs in with a credential from auto-retrieval or from the typed code. Success hides both
     * verification panels and calls pre_completar_cadastro; an invalid code shows the code panel
     * again; other failures are only logged.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override public void onComplete(@NonNull Task<AuthResult> task) {
                final ScrollView sv_verify_cel=findViewById(R.id.sv_verify_cel);
                final LinearLayout ll_complete_verify=findViewById(R.id.ll_complete_verify);

                if (task.isSuccessful()) {
                    Log.d("eutag", "signInWithCredential:success");
                    FirebaseUser user = task.getResult().getUser();
                    ll_complete_verify.setVisibility(View.GONE);
                    sv_verify_cel.setVisibility(View.GONE);
                    //Ao verificar número, prosseguir para tela de concluir cadastro, se não detectou número já cadastrado.
                    pre_completar_cadastro();
                } else {
                    Log.w("eutag", "signInWithCredential:failure", task.getException());
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        ll_complete_verify.setVisibility(View.VISIBLE);
                        Comando.msg_ok(Cadastro_sms.this,"O código de verificação é inválido, verifique o SMS recebido e tente novamente.");
                    }
                }
            }
        });
    }

    /**
     * Runs right after phone sign-in: it locks the phone field and fills it with the account
     * number, and reloads the screen when the account already has a name.
     */
    private void pre_completar_cadastro(){
        //inicializando...
        Firebase.setAndroidContext(this);
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        EditText edNome = findViewById(R.id.edNome);
        EditText edCPF = findViewById(R.id.edCPF);
        EditText edDDD = findViewById(R.id.edDDD);
        EditText edFone = findViewById(R.id.edFone);
        EditText edEmail = findViewById(R.id.edEmail);
        ScrollView sv_verify_cel=findViewById(R.id.sv_verify_cel);

        //pegando informações para preencher...
        if (currentUser == null) {
            // The number panel is shown again so verification can be retried.
            Comando.msg_ok(this, "Houve uma falha na identificação do número de celular.");
            sv_verify_cel.setVisibility(View.VISIBLE);
        }
        else {
            //pegando o numero de telefone para colocar automaticamente.
            String fone=currentUser.getPhoneNumber();
            edFone.setEnabled(false);
            edFone.setText(fone);

            //se o usuário já tem nome, recarrega a activity para exibir o cadastro existente.
            if (currentUser.getDisplayName() != null && !currentUser.getDisplayName().equals("")) {
                // The screen restarts with its own intent, so onCreate sees a signed-in user and
                // enters update mode with the stored data.
                finish();
                startActivity(getIntent());
            }
        }
    }

    /**
     * First-registration save, reached when the user has no "cel" field yet. Validation fails
     * whenever dataBAOS0 is null, so past the check the photo bytes always exist and the upload
     * always runs.
     */
    private void completar_cadastro(){

        //inicializando...
        Firebase.setAndroidContext(this);
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        EditText edNome = findViewById(R.id.edNome);
        final Cadastro_sms activity=this;

        String erros=verificar_erros();
        // The progress dialog must be hidden here, or it would stay over the error message.
        if (!erros.equals("")){ ad.hideProgressDialog(); Comando.msg_ok(this,"Favor verificar: \n"+erros); }
        else {
            if ( dataBAOS0 != null ) {
                final StorageReference finalImagesRef = FirebaseStorage.getInstance().
                        getReferenceFromUrl("gs://your-project-id.appspot.com/user/").child(currentUser.getUid()).child("user_perfil.jpg");
                UploadTask uploadTask = finalImagesRef.putBytes(dataBAOS0);

                // Same chain as the update path: rethrow an upload failure, otherwise fetch the
                // download URL.
                uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                    @Override public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                        if (!task.isSuccessful()) { throw task.getException(); } return finalImagesRef.getDownloadUrl();
                    }
                }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                    @Override public void onComplete(@NonNull Task<Uri> task) {
                        if (task.isSuccessful()) {
                            Uri downloadUri = task.getResult(); Log.e("eutag", "Usu sucesso. url: " + downloadUri);

                            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                            // A JPEG image url is expected.
                            UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                    .setDisplayName(edNome.getText().toString()).setPhotoUri(downloadUri).build();
                            // Not awaited; the database record is written and the screen changes
                            // regardless of its outcome.
                            currentUser.updateProfile(profileUpdates);

                            // Writes the full record only after the photo URL is known, so
                            // perfil_url is never empty for a new registration.
                            salvar_dados_user( downloadUri.toString() );

                            Log.e("eutag", "Usuário criado com sucesso. url: "+ downloadUri);
                            ad.hideProgressDialog();
                            Intent intent = new Intent(Cadastro_sms.this, Principal.class);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            // On failure nothing is written to the database, so the next save
                            // takes this path again.
                            Comando.msg_ok(activity, "Não foi possivel concluir. Verifique a internet.");
                            ad.hideProgressDialog();
                        }
                    }
                });
            }
        }
    }

    /**
     * Attached here and removed in onStop, so the logging listener never outlives the visible
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAuthListener != null) { mAuth.removeAuthStateListener(mAuthListener); }
    }

    /**
     * Creates an email and password account, then sets its display name from the form; the loading
     * dialog opened by Comando.msg_carrega is closed here only on failure.
     */
    private void criar_user(String email,String senha){
        Comando.msg_carrega(Cadastro_sms.this,"Aguarde","Criando configurações de usuário.");

        final EditText edNome = findViewById(R.id.edNome);
        EditText edEmail = findViewById(R.id.edEmail);
        EditText edDDD = findViewById(R.id.edDDD);
        EditText edFone = findViewById(R.id.edFone);

        mAuth.createUserWithEmailAndPassword(email, senha)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d("eutag", "createUserWithEmail:onComplete:" + task.isSuccessful());

                            UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                    .setDisplayName(edNome.getText().toString()).build();
                            task.getResult().getUser().updateProfile(profileUpdates)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                Log.e("eutag", "Usuário criado com sucesso.");
                                            }
                                        }
                                    });
                        }

                        // Failure shows the exception text and closes the loading dialog through
                        // Comando.adialog_some.
                        if (!task.isSuccessful()) {
                            Comando.msg_ok(Cadastro_sms.this, "Falha na criação do usuário, verifique: " + task.getException());
                            Comando.adialog_some();
                        }
                    }
                });
    }

    /**
     * Returns all problems joined into one string, with an empty string meaning valid; e.g. an
     * empty name and no photo give "Campo nome vazio\nUma foto é necessária.". The phone field is
     * not checked.
     */
    private String verificar_erros(){
        String erros="";
        EditText edNome = findViewById(R.id.edNome);
        EditText edEmail = findViewById(R.id.edEmail);
        EditText edDDD = findViewById(R.id.edDDD);
        EditText edFone = findViewById(R.id.edFone);
        EditText edCPF = findViewById(R.id.edCPF);
        if (edNome.getText().toString().equals("")){ erros+="Campo nome vazio\n"; }
        if (edEmail.getText().toString().equals("")){ erros+="Campo email vazio\n"; }
        if (edDDD.getText().toString().equals("")){ erros+="Campo DDD vazio\n"; }
        if (edCPF.getText().toString().equals("")){ erros+="Campo CPF vazio\n"; }
        if (dataBAOS0==null){ erros+="Uma foto é necessária.";}
        return erros;
    }

    /**
     * Writes a complete new record: unlike the update path, it resets end, endNum, complemento,
     * cep and both loja1 fields to empty and replaces data_criacao with the current time. A null
     * current user writes nothing.
     */
    public void salvar_dados_user(String urlFoto){

        EditText edNome = findViewById(R.id.edNome);
        EditText edEmail = findViewById(R.id.edEmail);
        EditText edDDD = findViewById(R.id.edDDD);
        EditText edFone = findViewById(R.id.edFone);
        EditText edCPF = findViewById(R.id.edCPF);
        edFone.setEnabled(false);

        Firebase.setAndroidContext(this);
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {

            Firebase refFireBase = new Firebase("https://your-project-id.firebaseio.com/users");
            final String uid=currentUser.getUid();

            String nome=edNome.getText().toString();
            String email=edEmail.getText().toString();
            String numDDD=edDDD.getText().toString();
            // As in the update path, the stored phone number comes from the auth account.
            String numCel=currentUser.getPhoneNumber();
            String numCPF=edCPF.getText().toString();

            refFireBase.child(uid).child("nome").setValue(nome);
            refFireBase.child(uid).child("email").setValue(email);
            refFireBase.child(uid).child("ddd").setValue(numDDD);
            refFireBase.child(uid).child("cel").setValue(numCel);
            refFireBase.child(uid).child("perfil_url").setValue(urlFoto);//pegar do download da imagem.
            refFireBase.child(uid).child("cpf").setValue(numCPF);
            refFireBase.child(uid).child("end").setValue("");
            refFireBase.child(uid).child("bairro").setValue(local_bairro);
            refFireBase.child(uid).child("cidade").setValue(local_cidade);
            refFireBase.child(uid).child("local_latitude").setValue(MainActivity.latitude);
            refFireBase.child(uid).child("local_longitude").setValue(MainActivity.longitude);
            refFireBase.child(uid).child("complemento").setValue("");
            refFireBase.child(uid).child("endNum").setValue("");
            refFireBase.child(uid).child("uf").setValue(local_uf);
            refFireBase.child(uid).child("loja1_index").setValue("");
            refFireBase.child(uid).child("loja1_index_curto").setValue("");
            refFireBase.child(uid).child("cep").setValue("");

            Date data_atual = Calendar.getInstance().getTime();
            SimpleDateFormat formataData = new SimpleDateFormat("dd-MM-yyyy_HH:mm");
            String data_criacao= formataData.format(data_atual);

            // Same day-month-year_hour:minute pattern as the update path.
            refFireBase.child(uid).child("data_criacao").setValue(data_criacao);
        }
    }

    /**
     * Asks for up to 10 addresses. The first one with a non-empty locality fills the local_*
     * fields, while the returned name is the locality of the last such address; an IOException or
     * no match returns "Não definido." and leaves the fields as they were.
     */
    public String getLocalNome(double lat,double lon){
        String res="Não definido.";
        boolean primeira_iteracao=true;
        Geocoder geocoder = new Geocoder(Cadastro_sms.this.getBaseContext(), Locale.getDefault());
        try {
            List<Address> listAddresses = geocoder.getFromLocation(lat,lon, 10);
            if (null != listAddresses && listAddresses.size() > 0){
                for (Address endereco : listAddresses){
                    if (endereco != null) {
                        String cidade = endereco.getLocality();
                        String estado = endereco.getAdminArea();
                        String subLocal = endereco.getSubLocality();

                        if (cidade != null && !cidade.equals("")){
                            if (primeira_iteracao){
                                //Para sempre pegar e guardar a primeira cidade encontrado por padrão.
                                primeira_iteracao=false;
                                // State and sub-locality are stored only when present, so a null
                                // never replaces an earlier value.
                                if (estado!=null){ local_uf=estado; }
                                local_cidade=cidade;
                                if (subLocal!=null){ local_bairro=subLocal; }
                            }
                            res = cidade;
                        }
                    }
                }
            }
        }
        catch (IOException e) { e.printStackTrace(); }
        return res;
    }

    private void pre_sobfile_galeria(){
        // Above API 22, missing storage permissions are requested, but the picker below opens at
        // once without waiting for the answer.
        if (Build.VERSION.SDK_INT  > Build.VERSION_CODES.LOLLIPOP_MR1 && !EasyPermissions.hasPermissions(this, galleryPermissions)) {
            EasyPermissions.requestPermissions(this, "Permitir acesso a Galeria de Imagens?", 101, galleryPermissions);
        }

        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        // Request code 2 is the value onActivityResult matches to handle the picked image.
        startActivityForResult(i, 2);
    }

    /**
     * Handles the gallery pick: the full bitmap is decoded and shown, but the uploaded bytes come
     * from the view's drawing cache copied as RGB_565, so they reflect how the ImageView renders
     * the image rather than the file's own pixels.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent datap) {
        super.onActivityResult(requestCode, resultCode, datap);

        ImageView ivperfil=findViewById(R.id.ivperfil);

        // Both comparisons are evaluated with &; only a successful result for request code 2 is
        // handled.
        if (requestCode == 2 & resultCode == RESULT_OK) {
                try {
                // A null data intent throws here and lands in the outer catch, which shows the
                // load failure message.
                Uri imageUri = datap.getData();
                ivperfil.setDrawingCacheEnabled(true);
                myBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                ivperfil.setImageBitmap(myBitmap);
                // The cache copy is a separate bitmap, so recycling it below leaves myBitmap and
                // the displayed image untouched.
                Bitmap bm = ivperfil.getDrawingCache().copy(Bitmap.Config.RGB_565, false);

                    try {
                        if (!bm.isRecycled()){
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            dataBAOS0 = baos.toByteArray();
                            bm.recycle();
                            //atualiza para que apague a imagem do servidor e insira a nova.
                            mudoufoto=true;
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                catch (Exception e) {
                    Comando.msg_ok(this,"Houve uma falha no carregamento da imagem.");
                    e.printStackTrace();
                }
        }
    }

    /**
     * Uploads photo bytes to user/<id>/user_perfil.jpg. On success it sets the auth photo URI,
     * signs out, and after 3 seconds hides Comando.adialog and closes the screen; on failure it
     * shows a toast and closes at once.
     */
    private void sobfile_login(final byte[] dataBAOS, String idUser, Context contexto){

        if (dataBAOS != null & idUser !=null) {
            final StorageReference imagesRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://your-project-id.appspot.com/user/"+idUser).child("user_perfil.jpg");
            if (imagesRef != null) {
                UploadTask uploadTask = imagesRef.putBytes(dataBAOS);
                uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        if (taskSnapshot.getTotalByteCount() != 0) {
                            taskSnapshot.getTotalByteCount();
                        }
                    }
                }).addOnPausedListener(new OnPausedListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onPaused(UploadTask.TaskSnapshot taskSnapshot) {
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        Toast.makeText(Cadastro_sms.this, "Erro na gravação no servidor! Verifique a internet.", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        imagesRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                FirebaseAuth.getInstance().getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder()
                                        .setPhotoUri(uri).build());

                                // Sign-out follows the profile update call without waiting for it
                                // to finish.
                                FirebaseAuth.getInstance().signOut();

                                Handler h = new Handler();
                                h.postDelayed(new Runnable() {
                                    public void run() {
                                        if (Comando.adialog!=null) { Comando.adialog.hide(); }
                                        finish();
                                    }
                                }, 3000);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Picks a fixed width of 400, 600 or 800 by tag and scales the height to keep the aspect ratio
     * with integer division, e.g. a 1200x900 bitmap with "med" gives 600 and 600*900/1200 = 450.
     * Any other tag leaves both values unchanged, and a zero width throws ArithmeticException.
     */
    public void proporcao(Bitmap planBitmap, String tipo_img){
        switch (tipo_img){
            case "peq":
                reso_x=400;
                reso_y=400*planBitmap.getHeight()/planBitmap.getWidth();
                break;
            case "med":
                reso_x=600;
                reso_y=600*planBitmap.getHeight()/planBitmap.getWidth();
                break;
            case "gran":
                reso_x=800;
                reso_y=800*planBitmap.getHeight()/planBitmap.getWidth();
                break;
        }
    }

    /**
     * The input bitmap is recycled, so callers must not use bm after this returns, unless it is
     * the result itself (no scaling needed).
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        // Width and height are scaled independently, so a target with a different aspect ratio
        // stretches the image; e.g. 1000x500 to 400x200 gives 0.4 on both axes.
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width ;
        float scaleHeight = ((float) newHeight) / height ;
        // criar uma matriz para a manipulação
        Matrix matrix = new Matrix();
        // redimensionar a matriz
        matrix.postScale(scaleWidth, scaleHeight);
        // recriar uma bitmap nova
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        //libera memória.
        if (resizedBitmap != bm) bm.recycle();
        return  resizedBitmap;
    }

    /**
     * Returns a new bitmap with filtering on; for 90 degrees the dimensions swap, so 400x300
     * becomes 300x400. The source bitmap is neither changed nor recycled.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}

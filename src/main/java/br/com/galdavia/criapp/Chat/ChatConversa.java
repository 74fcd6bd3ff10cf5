/*
 * Shows a one-to-one chat with a contact passed in the launching intent, sending and receiving
 * text through the Firebase realtime database under chat/<owner>/<peer>/msg and keeping a local
 * copy in Comando's key-value storage as log-<uid>-<n> entries counted by cont-<uid>. Received
 * messages are read by a listener attached between onResume and onPause, copied into the local log
 * and the list, then removed from the server while the screen is in the foreground. Each message
 * is a space-separated string of date, time, name and text, and parm cuts it into fields. The
 * static Monitor_chat watches all contact nodes of the signed-in user and raises a notification
 * when the screen is not in the foreground.
 */
package br.com.galdavia.criapp.Chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.galdavia.criapp.Comando;
import br.com.galdavia.criapp.Notify.Notify;
import br.com.galdavia.criapp.R;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ChatConversa extends AppCompatActivity {

    /**
     * Rows shown in the list, in order: "Dia" separator rows (pos -1) and messages; the adapter
     * and the selection code index into it by position.
     */
    public List<Msg> lista = new ArrayList<>();
    private EditText edMsg;
    public ListView listChat;
    /**
     * Contact data read from the intent extras in onCreate; uid names both the Firebase nodes and
     * the local log keys for this conversation.
     */
    public String nome,uid,foto,cat;
    private FirebaseUser user;
    /**
     * This user's inbox from the contact; created in onCreate and carrying the listener ouvinte
     * only between onResume and onPause.
     */
    private Firebase msgRecebidas;
    private ValueEventListener ouvinte;
    /**
     * modoSelecao shows the row checkboxes; selectall forces each row checked on the next redraw.
     */
    public boolean modoSelecao = false;
    public boolean selectall = false;
    public boolean delselect = false;
    /**
     * Rows ticked for deletion, each holding the message number that locates its log key and its
     * index in lista.
     */
    public List<Delit> delitens = new ArrayList<>();
    /**
     * Static flag read by Monitor_chat and by the inbox listener: true from onCreate, onStart or
     * onResume until onPause or onDestroy.
     */
    public static boolean primeiro_plano;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_conversa);

        primeiro_plano = true;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.rgb(130, 111, 96));
        }


        // Firebase needs the Android context before any Firebase reference below is built.
        Firebase.setAndroidContext(this);
        user = FirebaseAuth.getInstance().getCurrentUser();


        //======dados do contato======
        Bundle bundle = getIntent().getExtras();

        // Without extras, nome, uid, foto and cat stay null, and the log keys and Firebase paths
        // built from uid then contain "null".
        if(bundle != null){
            nome = (String) bundle.get("nome");
            uid = (String) bundle.get("uid");
            foto = (String) bundle.get("foto");
            cat = (String) bundle.get("cat");

        }
//=======================

        final ImageView img = findViewById(R.id.ivperfil);

        Comando.img_show(ChatConversa.this).displayImage(foto, img);

        final TextView txNome = findViewById(R.id.txNomeChat);
        final TextView txCat = findViewById(R.id.txNomeCat);

        txNome.setText(nome);
        txCat.setText(cat);


        //=====MENU ACTION BAR ======
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#bc825c")));
        setTitle("Chat");
        //=========================

        edMsg = findViewById(R.id.edMsg);

        Button btenviamsg = findViewById(R.id.btenviamsg);
        btenviamsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                envia();
            }
        });

        edMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Sends on the keyboard's Done action or on an Enter key press, ignoring the key
                // release so one press sends once.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    envia();

                }


                // Returning false lets the default editor action run as well.
                return false;
            }
        });

        // Loads the stored conversation before the adapter is attached, so earlier messages show
        // before any server read.
        lista = get_log(uid);


        HAdapter2 hAdapter2 = new HAdapter2(this, lista);
        listChat = findViewById(R.id.lv_conversa);
        listChat.setAdapter(hAdapter2);

        // Scrolls to the newest row.
        listChat.setSelection(hAdapter2.getCount()-1);


        /*
        Observa as mensagens recebidas deste contato no firebase,
        grava no log local e apaga do servidor quando a tela está em primeiro plano
         */
        msgRecebidas = new Firebase("https://your-project-id.firebaseio.com/chat/"+user.getUid()+"/"+uid+"/msg/");
        ouvinte = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each child is one message "dd-MM-yy HH:mm Nome - texto"; field 2 gives "HH:mm"
                // and field 3 joined gives "Nome - texto", so the row drops the date.
                for (DataSnapshot valores : snapshot.getChildren()) {

                    try {
                        if (!valores.getValue().toString().equals("")) {

                            Log.e("eutag", "Frase " + valores.getValue().toString());

                            String hora, texto;
                            String frase = valores.getValue().toString();

                            hora = ChatConversa.this.parm(frase, 2, false);
                            texto = ChatConversa.this.parm(frase, 3, true);

                            String frase_segura = hora + " " + texto;

                            // The separator uses the device's current date, not the date inside
                            // the message.
                            String agora = ChatConversa.datahora();
                            String di;


                            di = ChatConversa.this.parm(agora, 1, false);


                            // A "Dia" row is added only when today differs from the last date
                            // grava_log stored for this contact.
                            if (!di.equals(ChatConversa.this.getUltimaData(ChatConversa.this.uid))) {

                                lista.add(new Msg("Dia " + di, false, "", -1));

                            }

                            // The message number is the stored count plus one; grava_log stores it
                            // under the old count, so number n lives at key log-uid-(n-1).
                            int cont = Comando.get_int(ChatConversa.this, "cont-" + uid) + 1;

                            lista.add(new Msg(frase_segura, false, user.getUid(), cont));

                            // The full string, date included, is logged so get_log can later drop
                            // the date with parm field 2.
                            ChatConversa.this.grava_log(uid, frase, di, cont);

                        }

                    }catch (Exception erro)
                    {
                        // A failing child is skipped and the loop goes on with the rest.
                        erro.printStackTrace();
                    }


                }

                // The whole msg node is removed only while the screen is in front; otherwise the
                // messages stay on the server, where Monitor_chat counts them.
                if(primeiro_plano){

                    Firebase remove = new Firebase("https://your-project-id.firebaseio.com/chat/"+user.getUid()+"/"+uid+"/msg/") ;
                    remove.removeValue();

                }

                // Redraws after the loop, also when the snapshot had no children.
                atualist();
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        };

        CheckBox ckTodos = findViewById(R.id.sel_todos);

        ckTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Select all marks each row, separators included, with its index in lista as the
                // deletion index; unticking empties the selection.
                if (ckTodos.isChecked()) {
                    selectall = true;
                    delitens.clear();
                    for (int b = 0; b < lista.size(); b++) {
                        delitens.add(new Delit(lista.get(b).getPos(), b));
                    }
                    atualist();


                } else {
                    selectall = false;
                    delitens.clear();
                    atualist();
                }
            }
        });


        ImageButton apagarTudo = findViewById(R.id.ibClassi);

        apagarTudo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the selection covers as many rows as the list, the whole log is wiped;
                // otherwise only the selected rows.
                if(lista.size()==delitens.size()) {
                    int c = Comando.get_int(ChatConversa.this, "cont-" + uid);

                    // Blanks stored entries 1 to c-1 and resets the count to zero, so get_log
                    // reads nothing and the next grava_log writes at key 0 again.
                    for (int b = 1; b < c; b++) {

                        Comando.set_str(ChatConversa.this, "log-" + uid + "-" + b, "");
                    }
                    Comando.set_int(ChatConversa.this, "cont-" + uid, 0);
                    lista.clear();
                }

                else {

                    Collections.sort(delitens, (x, y) -> x.getDel() - y.getDel()); // removed from the highest position down
                    for (int b = delitens.size(); b > 0; b--) {

                        // pos is an index in lista; the size check skips indexes past the current
                        // end.
                        int pos = delitens.get(b - 1).getDel();

                        if (lista.size() > (pos)) {
                            lista.remove(pos);
                        }


                        Comando.set_str(ChatConversa.this, "log-" + uid + "-" + (delitens.get(b - 1).getPos() - 1), ""); // grava_log keys a message by its number less one

                    }
                }
                // The selection is emptied after either branch.
                delitens.clear();
                atualist();

            }
        });

    }

    /**
     * Adds a listener on the whole chat root that is not removed in this class, so it reacts to
     * each change for as long as the process keeps it.
     */
    public static void Monitor_chat(final Context context){

        Firebase.setAndroidContext(context);
        //Verifica user
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();



        // Nothing is watched when no user is signed in.
        if (user != null) {

            Firebase chat = new Firebase("https://your-project-id.firebaseio.com/chat");
            chat.addValueEventListener(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    for (DataSnapshot valores: dataSnapshot.child(user.getUid()).getChildren()){

                        // A contact has pending messages when its msg node holds child "0", since
                        // envia numbers messages from 0 by the child count.
                        if(valores.child("msg").child("0").exists()) {

                            String nome, uid, foto, cat;

                            nome = valores.child("nome").getValue().toString();
                            uid = valores.child("uid").getValue().toString();
                            foto = valores.child("foto").getValue().toString();
                            cat = valores.child("cat").getValue().toString();

                            // With children 0 to n-1 the last message is at key n-1; three
                            // messages give key "2".
                            long ult = valores.child("msg").getChildrenCount() - 1;

                            String ultima_msg_limit = valores.child("msg").child(ult + "").getValue().toString();
                            // For strings built by envia the first 15 characters are the "dd-MM-yy
                            // HH:mm" stamp and the space after it, so the key changes when a newer
                            // message arrives.
                            String ultima_msg = ultima_msg_limit.substring(0, 15);

                            // keycheck is stored as "ok" after notifying, so one last message
                            // raises one notification.
                            String keycheck = "Notify-loja-" + valores.getKey() + "-" + ultima_msg;

                            if(Comando.get_str(context, keycheck).equals("") && !ChatConversa.primeiro_plano) {

                                Notify notify;
                                // The text counts the messages still on the server for that
                                // contact.
                                notify = new Notify(context, "Alguém falou com você!", "Lojix " + valores.child("msg").getChildrenCount() + " mensagens", ChatConversa.class);
                                notify.configure_activity(ChatConversa.class, nome, uid, foto, cat);
                                notify.notificar(2);

                                Comando.set_str(context, keycheck, "ok");

                            }
                        }
                    }

                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
    }

    /**
     * Builds a new adapter over the same lista on each call, so rows are redrawn with the current
     * selection flags, then scrolls to the last row.
     */
    public void atualist(){


        HAdapter2 hAdapter2 = new HAdapter2(this, lista);
        listChat = findViewById(R.id.lv_conversa);
        listChat.setAdapter(hAdapter2);

        listChat.setSelection(hAdapter2.getCount()-1);
    }

    /**
     * Sends only non-empty text; it first reads the contact's copy of this conversation once to
     * learn the next message index.
     */
    public void envia(){

        if(!edMsg.getText().toString().isEmpty()) {

            Firebase.setAndroidContext(this);

            Firebase atual = new Firebase("https://your-project-id.firebaseio.com/chat/" + uid + "/" + user.getUid() + "/msg/");

            atual.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    long val;

                    if (snapshot.exists()) {

                        // The next index equals the current child count: messages at 0, 1, 2 give
                        // index 3; with no node it starts at 0.
                        val = snapshot.getChildrenCount();

                    } else {
                        val = 0;
                    }


                    String data, hora;
                    String msg = "";
                    String msg_limpa = "";

                    String agora = ChatConversa.datahora();

                    data = ChatConversa.this.parm(agora, 1, false);
                    hora = ChatConversa.this.parm(agora, 2, false);

                    // The display name loses its spaces so it stays one field, keeping parm's
                    // fields as date, time, name; msg_limpa drops the date for the list row.
                    msg = agora + " " + user.getDisplayName().replaceAll(" ", "") + " - " + edMsg.getText().toString();
                    msg_limpa = hora + " " + user.getDisplayName().replaceAll(" ", "") + " - " + edMsg.getText().toString();

                    // Under the contact's node go this user's profile and the message, which
                    // Monitor_chat reads on that side; under this user's node goes the contact's
                    // profile.
                    Firebase firebase = new Firebase("https://your-project-id.firebaseio.com/chat/");


                    //Nó do destinatário: dados do remetente e a mensagem

                    firebase.child(uid).child(user.getUid()).child("nome").setValue(user.getDisplayName());
                    firebase.child(uid).child(user.getUid()).child("uid").setValue(user.getUid());
                    firebase.child(uid).child(user.getUid()).child("foto").setValue(user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                    firebase.child(uid).child(user.getUid()).child("cat").setValue("Cliente - " +Comando.get_str(ChatConversa.this, "user_local"));
                    firebase.child(uid).child(user.getUid()).child("msg").child(val + "").setValue(msg);

                    //Nó do remetente: dados do contato
                    firebase.child(user.getUid()).child(uid).child("nome").setValue(nome);
                    firebase.child(user.getUid()).child(uid).child("uid").setValue(uid);
                    firebase.child(user.getUid()).child(uid).child("foto").setValue(foto);
                    firebase.child(user.getUid()).child(uid).child("cat").setValue(cat);


                    if (!data.equals(ChatConversa.this.getUltimaData(uid))) {

                        lista.add(new Msg("Dia " + data, false, "", -1));

                    }

                    // Same numbering as the receive path: count plus one, logged under the old
                    // count.
                    int cont = Comando.get_int(ChatConversa.this, "cont-" + uid) + 1;

                    lista.add(new Msg(msg_limpa, true, user.getUid(), cont));

                    ChatConversa.this.grava_log(uid, msg, data, cont);


                    atualist();

                    // The box is cleared only inside the callback, after msg and msg_limpa have
                    // read its text.
                    edMsg.setText("");

                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }

    }

    /**
     * Holds one row's views, stored as the row's tag so recycled rows skip findViewById.
     */
    class HViewHolder2 {

        TextView txMsg;
        CheckBox check;

    }

    /**
     * Appends one entry at log-<usuario>-<count> holding msg followed by pos in four digits, then
     * stores count+1 and data as the last day shown; pos 7 with count 6 stores "...0007" at key
     * log-uid-6.
     */
    public void grava_log(String usuario, String msg, String data, int pos) {


        String com_zero = String.format("%04d", pos);

        int cont = Comando.get_int(this,"cont-"+usuario);

        Comando.set_str(this,"ultima-"+usuario, data);
        Comando.set_str(this,"log-"+usuario+"-"+(cont), msg+com_zero);

        Comando.set_int(this,"cont-"+usuario, cont+1);

    }

    /**
     * The last date passed to grava_log for this contact, compared with today to decide on a "Dia"
     * row.
     */
    public String getUltimaData(String usuario) {

        return Comando.get_str(this, "ultima-" + usuario);

    }

    /**
     * Reads entries 0 to count-1, skipping blanks left by deletion, splits off the four-digit
     * number and drops the date field: "dd-MM-yy HH:mm Nome - oi0007" yields row "HH:mm Nome - oi"
     * with pos 7. Rows are rebuilt with eu true and without "Dia" separators.
     */
    public List<Msg> get_log(String usuario) {

        List<Msg> getList = new ArrayList<>();

        int cont = Comando.get_int(this, "cont-" + usuario);

        for (int b = 0; b < cont; b++) {

            if (!Comando.get_str(this, "log-" + usuario + "-" + b).equals("")) {

                String msg_limite = Comando.get_str(this, "log-" + usuario + "-" + b);

                String msg_pre = msg_limite.substring(0, msg_limite.length()-4);
                String pos_str = msg_limite.substring(msg_limite.length()-4);

                try {

                    int pos = Integer.parseInt(pos_str);

                    String msg_limpa = parm(msg_pre, 2, true);

                    getList.add(new Msg(msg_limpa, true, usuario, pos));

                }catch (Exception erro){
                    // An entry whose four-character tail is not a number is skipped.
                    erro.printStackTrace();
                }
            }
        }

        return getList;
    }

    /**
     * Returns "dd-MM-yy HH:mm" from the device clock, one space between the parts, so parm reads
     * the date as field 1 and the time as field 2.
     */
    static public String datahora(){

        DateFormat dateFormat;
        DateFormat dateFormat2;

        Date data = Calendar.getInstance().getTime();

        dateFormat = new SimpleDateFormat("dd-MM-yy");
        dateFormat2 = new SimpleDateFormat("HH:mm");

        return  dateFormat.format(data)+" "+dateFormat2.format(data);

    }

    /**
     * Cuts frase at its first three spaces. With juntos false it returns field campo (1 to 3) with
     * spaces removed; with juntos true it returns from that field to the end, less one space at
     * each end; other campo values return frase. For "dd-MM-yy HH:mm Nome - oi" the spaces are at
     * 8, 14 and 18, so (2,false) gives "HH:mm" and (3,true) gives "Nome - oi".
     */
    public String parm(String frase, int campo, boolean juntos) {

        String texto = "";

        int PT1=0,PT2=0,PT3=0,PT4=0;

        // Double spaces become single so an empty field does not shift the cuts.
        frase = frase.replaceAll("  ", " ");

try {
    PT1 = frase.indexOf(" ");
    PT2 = frase.indexOf(" ", PT1 + 1);
    PT3 = frase.indexOf(" ", PT2 + 1);

    // A missing space counts as the end of the string, so a short frase yields an empty field or
    // the rest of the text.
    if (PT1 == -1) PT1 = frase.length();
    if (PT2 == -1) PT2 = frase.length();
    if (PT3 == -1) PT3 = frase.length();

    // An empty result makes the trim step below throw; the catch then returns it as it is.
    if (juntos) {

        if (campo == 1) {
            texto = frase.substring(0);

        } else if (campo == 2) {
            texto = frase.substring(PT1);

        } else if (campo == 3) {
            texto = frase.substring(PT2);

        } else {

            texto = frase;
        }

        //Remove um espaço no início e um no fim
        if(texto.substring(0,1).equals(" "))
        {
            texto = texto.substring(1);
        }

        if(texto.substring(texto.length()-1).equals(" ")){
            texto = texto.substring(0,texto.length()-1);
        }

    } else {

        if (campo == 1) {

            texto = frase.substring(0, PT1).replace(" ","");
            return texto.replaceAll(" ","");

        } else if (campo == 2) {

            texto = frase.substring(PT1, PT2).replace(" ","");
            return texto.replaceAll(" ","");

        } else if (campo == 3) {
            texto = frase.substring(PT2, PT3).replace(" ","");
            return texto.replaceAll(" ","");

        } else {

            texto = frase;
        }

    }
}catch (Exception a){
    // On failure texto keeps whatever it held before the throw.
    a.printStackTrace();
}

        return texto;

    }


    //=======MENU ACTION BAR===========================

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Esta função chama o menu
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true; //true para funcionar o menu
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Panel holding the select-all box and the delete button.
        final LinearLayout opt_d = findViewById(R.id.opt_del);


        // del toggles selection mode, showing the panel and, through atualist, the row checkboxes.
        if (item.getItemId() == R.id.del) {

            if (modoSelecao) {

                modoSelecao = false;

                opt_d.setVisibility(View.GONE);

            } else {

                modoSelecao = true;

                opt_d.setVisibility(View.VISIBLE);

            }

            atualist();

            return true;
        }else if (item.getItemId() == R.id.delconversa)
        {

            // delconversa clears the log the same way as deleting with every row selected.
            int cont = Comando.get_int(this, "cont-" + uid);

            for (int b = 1; b < cont; b++) {


                Comando.set_str(this, "log-" + uid + "-" + b, "");
            }

            Comando.set_int(this, "cont-" + uid, 0);

            lista.clear();
            atualist();

            return true;
        }



        return super.onOptionsItemSelected(item);
    }

    //========FIM DO ACTION BAR ===========

    class Msg{

        /**
         * eu false gives the row a yellow background; pos is the log number, -1 for "Dia" rows;
         * che mirrors the row checkbox.
         */
        private String msg;
        private boolean eu;
        private String uid;
        private int pos;
        private boolean che;


        public boolean isChe() {
            return che;
        }

        public void setChe(boolean che) {
            this.che = che;
        }

        public Msg(String msg, boolean eu, String uid, int pos) {

            this.msg = msg;
            this.eu = eu;
            this.uid = uid;
            this.pos = pos;

            this.che = false;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public boolean isEu() {
            return eu;
        }

        public void setEu(boolean eu) {
            this.eu = eu;
        }
    }

    class Delit{

        /**
         * pos is the message number that locates the log key; del is the row index in lista.
         */
        private int pos;
        private int del;


        public Delit(int pos, int del) {
            this.pos = pos;
            this.del = del;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }
    }


    //    ----ADAPTER DAS MENSAGENS  LISTVIEW
    private class HAdapter2 extends BaseAdapter {

        /**
         * Same object as lista, so changes to lista show on the next redraw.
         */
        public List<Msg> list;
        public Context c;

        LayoutInflater inflater;
        public ImageLoader im;

        public HAdapter2(Context c, List<Msg> list) {
            inflater = LayoutInflater.from(c);
            this.c = c;
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Msg getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Shared by getView calls and set from the position before each use.
         */
        Msg post;


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            HViewHolder2 holder;

            View linha = convertView;

            // Inflates a row only when no recycled view is passed in; otherwise the tag gives its
            // views.
            if (convertView == null) {
                linha = inflater.inflate(R.layout.item_chat_conversa, null);

                holder = new HViewHolder2();

                TextView txMsg = linha.findViewById(R.id.txMsg);
                CheckBox check = linha.findViewById(R.id.ck);



                holder.check = check;
                holder.txMsg = txMsg;


                linha.setTag(holder);

            } else {
                holder = (HViewHolder2) convertView.getTag();

            }


            post = getItem(position);


            // Ticking adds the row's number and index; unticking removes the first entry with this
            // index.
            final CompoundButton.OnCheckedChangeListener marca = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {

                        delitens.add(new ChatConversa.Delit(getItem(position).getPos(),position));

                    } else {
                        for(int b=0;b<delitens.size();b++){
                            if(delitens.get(b).getDel() == position)
                            {
                                delitens.remove(b);
                                return;
                            }
                        }
                    }

                }
            };
            holder.check.setOnCheckedChangeListener(null); // the marks set below are not the user's ticks

            //Início do checkbox marcando todos com um click
            if (selectall) {
                // che is set to match selectall, so the che test below leaves the same mark.
                holder.check.setChecked(true);
                post.setChe(true);
            }else{
                holder.check.setChecked(false);
                post.setChe(false);
            }


            //Reutilizando marcador
            if(post.isChe()){

                holder.check.setChecked(true);
            }else {
                holder.check.setChecked(false);

            }
            holder.check.setOnCheckedChangeListener(marca);

            // Checkboxes show only in selection mode.
            if(modoSelecao)
            {
                holder.check.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.check.setVisibility(View.GONE);
            }


            Firebase.setAndroidContext(c);
            FirebaseAuth.getInstance().getCurrentUser();


            String tag = post.getMsg();

            // The first field goes in brackets in light grey and the rest in grey, both
            // HTML-escaped so message text adds no markup to Html.fromHtml; "HH:mm Nome - oi"
            // shows "[HH:mm] Nome - oi" and "Dia x" shows "[Dia] x".
            tag = "<font color='#d0d0d0'>["+TextUtils.htmlEncode(parm(tag,1,false))+"] </font>"
                    +"<font color='#808080'>"+TextUtils.htmlEncode(parm(tag,2,true))+"</font>";


            holder.txMsg.setText(Html.fromHtml(tag));


            // Received and separator rows get a pale yellow background.
            if(!post.isEu()){
                holder.txMsg.setBackgroundColor(Color.rgb(255,255,220));
            }


            holder.txMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });



            return linha;
        }





    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatConversa.primeiro_plano = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground detaches the inbox listener, so new messages stay on the server
        // and Monitor_chat may notify about them.
        ChatConversa.primeiro_plano = false;
        msgRecebidas.removeEventListener(ouvinte);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChatConversa.primeiro_plano = true;
        // Attached on each resume; msgRecebidas must already exist from onCreate.
        msgRecebidas.addValueEventListener(ouvinte);
    }

    @Override
    protected void onStart() {
        super.onStart();

        ChatConversa.primeiro_plano = true;
    }
}

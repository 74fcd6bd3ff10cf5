/*
 * Shows the signed-in user's conversations as a list, read from the chat node of a Firebase
 * realtime database, with each partner's name, photo and last locally logged message. Both
 * onCreate and onResume call atualizar. It reads the node once, writes the user's own profile
 * entry when none exists, turns each child of the user's node other than the profile keys into a
 * DadosConversa, and hands the list to a new HAdapter. HAdapter binds the rows and opens
 * ChatConversa when a name is tapped, and the header button opens CidadesChat. Without a signed-in
 * user the screen shows a message and closes.
 */
package br.com.galdavia.criapp.Chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.galdavia.criapp.Comando;
import br.com.galdavia.criapp.R;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ListaChat extends AppCompatActivity {

    public ListView listChat;

    /**
     * Rebuilt by each atualizar callback and passed by reference to the adapter built from it.
     */
    public List<DadosConversa> lista = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_chat);
        this.getSupportActionBar().hide();
        ImageButton flBt = findViewById(R.id.flBt);
        flBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ListaChat.this, CidadesChat.class);
                startActivity(intent);
            }
        });

       // First load. onResume runs right after onCreate and calls atualizar again, so two reads
       // are pending on first launch, and the clear at the start of each callback keeps the rows
       // from doubling.
       atualizar();


    }

    /**
     * Reads the whole chat node once instead of listening for changes, so new conversations appear
     * only on the next call.
     */
    public void atualizar() {
        // Must run before the Firebase reference below is created.
        Firebase.setAndroidContext(this);
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Firebase ref = new Firebase("https://your-project-id.firebaseio.com/chat/");
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared first so a repeated or overlapping read replaces the rows instead of
                // appending to them.
                lista.clear();
                if (user!=null) {

                    // A user with no node gets one holding the profile fields nome, foto, local
                    // and cat. The snapshot was taken before these writes, so this pass finds no
                    // conversations for the user.
                    if (!dataSnapshot.child(user.getUid()).exists()){
                        Firebase ref = new Firebase("https://your-project-id.firebaseio.com/chat/");
                        ref.child(user.getUid()).child("nome").setValue(user.getDisplayName());
                        // An account without a photo stores an empty string.
                        ref.child(user.getUid()).child("foto").setValue(user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                        ref.child(user.getUid()).child("local").setValue(Comando.get_str(ListaChat.this,"user_local"));
                        // The category is a fixed label plus the stored user_local value, e.g. a
                        // local of X gives "Comércio - X".
                        ref.child(user.getUid()).child("cat").setValue("Comércio - "+Comando.get_str(ListaChat.this,"user_local"));
                    }



                List<String> msg = new ArrayList<>();
                String nome = "";
                String uid = "";
                String foto = "";
                String cat = "";
                for (DataSnapshot filho: dataSnapshot.child(user.getUid()).getChildren()){
                    // The four profile keys are skipped, and every other child of the user's node
                    // is handled as one conversation.
                    if (filho.getKey().equals("nome"))
                    {

                    }else  if (filho.getKey().equals("local"))
                    {

                    }else  if (filho.getKey().equals("foto"))
                    {

                    }
                    else  if (filho.getKey().equals("cat"))
                    {

                    }
                    else {

                        for (DataSnapshot mensagem: dataSnapshot.child(user.getUid()).child("msg").getChildren()){
                            msg.add(mensagem.getValue().toString());
                        }

                        // If a field is absent, getValue() returns null and toString() throws. The
                        // catch gives the field a default: the uid is the conversation's key.
                        try {
                            nome = filho.child("nome").getValue().toString();
                        }catch (Exception e){nome = "Nome Restrito";}

                        try {
                            uid = filho.child("uid").getValue().toString();
                        }catch (Exception e){uid = filho.getKey();}

                        try {
                            foto = filho.child("foto").getValue().toString();
                        }catch (Exception e){foto = "";}

                        try {
                            cat = filho.child("cat").getValue().toString();
                        }catch (Exception e){cat = "";}

                   // Drops an entry whose uid is the signed-in user's own, so the user never
                   // appears as their own partner.
                   if(!user.getUid().equals(uid)) {
                       DadosConversa conversa = new DadosConversa(nome, uid, foto, msg,cat);
                       lista.add(conversa);
                   }
                }}

                // The title shows how many rows were kept, e.g. three conversations give "Minhas
                // Conversas (3)".
                TextView txTitulo = findViewById(R.id.txTitulo);
                txTitulo.setText("Minhas Conversas ("+lista.size()+")");
                // A new adapter is set on every refresh instead of notifying the previous one.
                HAdapter mAdapter = new HAdapter(ListaChat.this, lista);
                listChat = findViewById(R.id.listChat);
                listChat.setAdapter(mAdapter);
                } else {
                    // Nothing is written for a visitor who is not signed in; the activity finishes
                    // after Comando.msg_ok is called.
                    Comando.msg_ok(ListaChat.this,"Faça login no aplicativo, ou se ainda não possuir faça seu cadastro gratis!");
                    finish();
                }
            }

            // A failed or refused read leaves the list and the views as they were.
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Refreshes on every return to the screen, for example coming back from ChatConversa or
     * CidadesChat.
     */
    @Override
    public void onResume() {
        super.onResume();
        atualizar();
    }


    /**
     * Attached to each newly inflated row with setTag and read back with getTag when the row is
     * recycled.
     */
    class HViewHolder {

        TextView txNome,txsub;
        ImageView  ivFotoUser;
    }





    /**
     * One conversation row: the partner's name, uid, photo string, category and messages. As a
     * non-static inner class, each instance holds a reference to the activity.
     */
    public class DadosConversa {


        public String nome;
        public String uid;
        public String foto;
        public List<String> msg = new ArrayList<>();
        public String cat;

        public String getCat() {
            return cat;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        public DadosConversa(String nome, String uid, String foto, List<String> msg,String cat){

            this.nome = nome;
            this.uid=uid;
            // Keeps the list passed in, not a copy, so later changes to that list show through
            // getMsg.
            this.msg=msg;
            this.foto=foto;
            this.cat=cat;
        }

        public List<String> getMsg() {
            return msg;
        }

        public void setMsg(List<String> msg) {
            this.msg = msg;
        }
        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFoto() {
            return foto;
        }

        public void setFoto(String foto) {
            this.foto = foto;
        }
    }







    /**
     * Binds the conversation list to item_nome_chat rows. It holds the list it was given, not a
     * copy.
     */
    private class HAdapter extends BaseAdapter {
        LayoutInflater inflater;
        public Context c;
        public ImageLoader im;
        public List<DadosConversa> list;

        public HAdapter(Context c, List<DadosConversa> list) {
            inflater = LayoutInflater.from(c);
            this.c = c;
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size() ;
        }
        @Override
        public DadosConversa getItem(int position) {
            return list.get(position);
        }
        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids only mean something within one adapter
            // instance.
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            HViewHolder holder;
            // Inflates only when no recycled view is offered. A recycled view brings its holder
            // along in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_nome_chat, null);
                holder = new HViewHolder();

                convertView.setTag(holder);

            } else {
                holder = (HViewHolder) convertView.getTag();
            }


            final DadosConversa post = getItem(position);
            Log.e("eutag","position "+position);

            holder.txNome = convertView.findViewById(R.id.txNome);
            holder.txsub = convertView.findViewById(R.id.txsub);
            holder.ivFotoUser = convertView.findViewById(R.id.ivFotoUser2);
            // Gets a loader from Comando.img_show on each bind and loads the stored photo string
            // into the row image.
            im = Comando.img_show(c);
            im.displayImage(post.getFoto(),holder.ivFotoUser);
            try {

                // última mensagem salva, sem o prefixo e o sufixo do registro
                int ultimoIndice =  Comando.get_int(ListaChat.this,"cont-"+post.getUid())-1;
                // Finds the last entry's key: a counter of 3 under cont-<uid> gives index 2 and
                // key log-<uid>-2. The text then loses its first 15 and last 4 characters, so a
                // 25-character entry keeps characters 15 to 20, six in all. A string under 15
                // characters makes substring throw, and the catch then leaves the subtitle unset.
                String t =  Comando.get_str(ListaChat.this,"log-"+post.getUid()+"-"+ultimoIndice).substring(15);
                t = t.substring(0,t.length()-4);
                holder.txsub.setText(t);
            }catch (Exception e)
            {

            }

            holder.txNome.setText(post.getNome());


            // Only the name text is clickable. It opens ChatConversa with the partner's name, uid,
            // photo and category as extras; the message list is not passed.
            holder.txNome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ListaChat.this,ChatConversa.class);
                    intent.putExtra("nome",post.getNome());
                    intent.putExtra("uid",post.getUid());
                    intent.putExtra("foto",post.getFoto());
                    intent.putExtra("cat",post.getCat());


                    startActivity(intent);
                }
            });




            return convertView;
        }

    }


}

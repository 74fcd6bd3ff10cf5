/*
 * Shows one order's details on screen, using values the launching screen passes as intent extras.
 * The string `pedidos` is a Firebase address. Its `pedidos` child is read once to fill the item
 * list, and the whole node is deleted if the user confirms cancellation. After a cancel, the
 * screen returns "cancelado" and the caller's list position as its result. While the screen lives,
 * a Handler loop redraws the elapsed waiting time. The order's `status` decides whether the phone
 * and chat are available and whether that clock keeps running.
 */
package br.com.galdavia.criapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.galdavia.criapp.Chat.ChatConversa;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetalhesPedido extends AppCompatActivity {
    /**
     * Order fields are copied from the intent extras in onCreate and then only read. Listeners,
     * the timer and the outgoing map and chat intents all use them.
     */
    private String loja_nome;
    private String senha;
    private String foto;
    private String nome;
    /**
     * Holds a Firebase address for the order node. The item list is read from its "/pedidos/"
     * child, and cancellation removes the node itself.
     */
    private String pedidos;
    private String endereco;
    private String obs;
    private String inicio_dia;
    private String inicio_hora;
    private String fim_dia;
    private String fim_hora;
    private String status;
    private String formapg;
    private String telefone;
    private String cliente_uid;
    private double lati;
    private double longi;
    private double preco;
    private double troco;
    /**
     * The row index the caller passed in. It is sent back unchanged as "pos" so the caller can
     * find the cancelled order.
     */
    private int position;


    public List<ItemCarrinho> listpedidos =  new ArrayList<ItemCarrinho>();
   

    public ListView listView;
    public Context ctx;
    /**
     * Filled by the single Firebase read in onCreate, then handed to DHAdapter. The adapter keeps
     * this same list object.
     */
    private List<ItemCarrinho> pedidosdetalhes = new ArrayList<ItemCarrinho>();
    public ImageLoader im;
    public  String input_cancel="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_pedido);
        // Colors the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.rgb(105,172,255));
        }
        getSupportActionBar().hide();

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(134,99,68)));
        // Final copies of `this` so the anonymous listeners below can use them as Context and
        // Activity.
        final  Context  ctx2 = this;
        final  Activity activity = this;
        ctx = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {


            loja_nome = (String) extras.get("loja_nome");
            senha  = (String) extras.get("senha");
            foto = (String) extras.get("foto");
            nome = (String) extras.get("nome");
            pedidos = (String) extras.get("pedidos");
            endereco = (String) extras.get("endereco");
            obs = (String) extras.get("obs");
            inicio_dia = (String) extras.get("inicio_dia");
            inicio_hora = (String) extras.get("inicio_hora");
            fim_dia = (String) extras.get("fim_dia");
            fim_hora= (String) extras.get("fim_hora");

            // Two status values change behaviour here. "aberto" hides the phone and blocks chat,
            // and "finalizado" stops the clock at the stored end time.
            status = (String) extras.get("status");
            formapg = (String) extras.get("formapg");
            telefone = (String) extras.get("telefone");
            cliente_uid = (String) extras.get("cliente_uid");
            // These casts unbox, so the caller must supply lati, longi, preco and troco as doubles
            // and position as an int. A missing key yields null, and unboxing null throws.
            lati = (double) extras.get("lati");
            longi = (double) extras.get("longi");
            preco = (double) extras.get("preco");
            troco = (double) extras.get("troco");
            position = (int) extras.get("position");


        }
        TextView tvPedidoSenha = findViewById(R.id.txPedidoSenha);
        TextView tvEndereco = findViewById(R.id.txEndereco);
        TextView tvNome = findViewById(R.id.txNome);
        TextView tvTelefone = findViewById(R.id.txTelefone);
        final TextView tvEspera = findViewById(R.id.txEspera);
        TextView tvFormaPg = findViewById(R.id.txformapg);
        TextView tvTrocoPara = findViewById(R.id.txtrocopara);
        TextView tvPreco= findViewById(R.id.txpreco);
        TextView tvObs = findViewById(R.id.txObs);


        ImageView ivPedido  = findViewById(R.id.ivpedido);

        ImageButton btMap = findViewById(R.id.btMap);

        final  Button btFechar = findViewById(R.id.btFechar);
        ImageButton btTabela =  findViewById(R.id.ib_tabela);
        ImageButton btChat = findViewById(R.id.ibChatDetalhes);

        final RelativeLayout rltabela = findViewById(R.id.rl_tabela);

        // Only makes the table panel visible; nothing in this class hides it again.
        btTabela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rltabela.setVisibility(View.VISIBLE);
            }
        });

        // Opens Mapa_clientes with the client name as title and the stored coordinates.
        btMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ctx2, Mapa_clientes.class);
                i.putExtra("titulo",nome);
                i.putExtra("lati",lati);
                i.putExtra("longi",longi);
                startActivity(i);

            }
        });

        btFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setTitle("Cancelamento");
                alertDialogBuilder.setMessage("Deseja cancelar este pedido? Cancelamento pode ter uma imagem negativa do seu estabelecimento. Caso o cancelamento não possa ser evitado escreva a seguir o motivo.");
                alertDialogBuilder.setPositiveButton("Sim",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {


                                // removeValue is called without a completion listener, so the
                                // result is set and the screen closes without waiting for the
                                // delete to finish.
                                new Firebase(pedidos).removeValue();
                                Intent returnIntent = new Intent();
                                // The caller tells a cancellation apart by the "myResult" value
                                // "cancelado" and uses "pos" to locate the row.
                                returnIntent.putExtra("myResult","cancelado");
                                returnIntent.putExtra("pos", position);
                                setResult(RESULT_OK,returnIntent);



                                finish();
                            }
                        });



                // "Não" does nothing beyond the dialog's default dismissal.
                alertDialogBuilder.setNegativeButton("Não",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog alert = alertDialogBuilder.create();
                alert.show();
            }
        });

        btChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat is refused while the order is still "aberto", the same rule that hides the
                // phone number below.
                if (status.equals("aberto")){
                    Comando.msg_ok(DetalhesPedido.this, "Você precisa aceitar este pedido para poder iniciar uma conversa.");

            }else{
                    Intent it = new Intent(DetalhesPedido.this, ChatConversa.class);
                    it.putExtra("nome", nome);
                    it.putExtra("uid", cliente_uid);
                    it.putExtra("foto",foto);
                    // Sends an empty "cat" extra to ChatConversa.
                    it.putExtra("cat","");
                    startActivity(it);
                }

            }
        });
        tvPedidoSenha.setText("Pedido #"+senha);

        tvEndereco.setText(endereco);

        tvNome.setText(nome);

        tvFormaPg.setText(formapg);

        tvTrocoPara.setText(Comando.money(troco));

        tvPreco.setText(Comando.money(preco));

        tvObs.setText(obs);
        // Any status other than "aberto" shows the number, with "" + turning a null telefone into
        // the text "null".
        if(!status.equals("aberto")){
        tvTelefone.setText(""+telefone);
        }else{
            tvTelefone.setText("Aceite o pedido para ver.");
        }

        ImageLoader imr = Comando.img_show(DetalhesPedido.this);

        imr.displayImage(foto,ivPedido);

        // Day and time are joined with one space, the form passed to Comando.cria_date for both
        // ends.
        final String tp_inicio = inicio_dia+" "+inicio_hora;
        final String tp_fim = fim_dia+" "+fim_hora;

        // Refreshes the elapsed waiting time every 333 ms
        final Handler handler = new Handler();
        // The first run comes 333 ms after onCreate, and each run schedules the next one itself.
        handler.postDelayed(new Runnable() {
            public void run() {

                try{

                    List<Integer> temp_inicio = new ArrayList<Integer>();

                    Date ini = Comando.cria_date(tp_inicio);
                    Date fim = new Date();
                    // A finished order measures up to its stored end time, so the shown value
                    // stops changing. Any other status measures up to the moment given by
                    // Pedidos.datahora() on each tick.
                    if (status.equals("finalizado")) {
                         fim = Comando.cria_date(tp_fim);
                    }else{
                        fim = Comando.cria_date(Pedidos.datahora());
                    }

                    temp_inicio = Comando.getDiferencaTempo(ini, fim);

                        // Index 0 is shown minus one, and the parts are not zero-padded. A result
                        // of [1, 2, 5, 9] displays as "0D 2:5:9".
                        tvEspera.setText((temp_inicio.get(0)-1)+"D "+temp_inicio.get(1)+":"+temp_inicio.get(2)+":"+temp_inicio.get(3));

                    // Rescheduling happens only on this line. Once the activity is destroyed, or
                    // an exception skips this line, the loop ends for good.
                    if (!isDestroyed()) handler.postDelayed(this, 333);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, 333);


        // A single read, not a live listener, so item changes made after the screen opens are not
        // shown.
        new Firebase(pedidos+"/pedidos/").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                for (DataSnapshot itemSnapshot: snapshot.getChildren()) {

                    ItemCarrinhoFB post = itemSnapshot.getValue(ItemCarrinhoFB.class);

                    // Each child is mapped to ItemCarrinhoFB, then copied field by field into an
                    // ItemCarrinho for display.
                    pedidosdetalhes.add(new ItemCarrinho(post.getItem(), post.getDescri(), post.getQdt(), post.getVrunid(), post.getPreco(),post.getFoto_produto()));

                }
                // The adapter is attached only after the data arrives, so the list stays empty
                // until then.
                im = Comando.img_show(activity);
                listView = findViewById(R.id.lvdetalhes);
                listView.setAdapter(new DHAdapter(ctx2, pedidosdetalhes, im));
            }

            // Errors are ignored, so on a failed read the ListView never gets an adapter.
            @Override
            public void onCancelled(FirebaseError firebaseError) {


            }
        });
    }


    /**
     * A per-row holder kept in the row view's tag so recycled rows carry it along.
     */
    class  HViewHolder {
        TextView item;
        TextView descri;
        TextView qdt;
        TextView vrunid;
        TextView preco;
        ImageView ivproduto;
    }
    private  class DHAdapter extends BaseAdapter {
        public List<ItemCarrinho> listpedidos =  new ArrayList<ItemCarrinho>();
        public ImageLoader im;

        LayoutInflater inflater;

        /**
         * Keeps the list passed in, not a copy, so the adapter shows that list's current contents.
         */
        public DHAdapter(Context context,List<ItemCarrinho> listpedidos, ImageLoader im ) {
            inflater = LayoutInflater.from(context);
            this.listpedidos = listpedidos;
            this.im = im;
        }

        @Override
        public int getCount() {
            return listpedidos.size();
        }

        @Override
        public ItemCarrinho getItem(int i) {
            return listpedidos.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is just the position, since items have no id of their own.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            HViewHolder rowHolder;
            // A new row is inflated only when ListView offers no recycled view, and a fresh holder
            // is tagged onto it.
            if(view == null ) {

                view = inflater.inflate(R.layout.item_detalhes_pedido, null);
                rowHolder = new HViewHolder();
                view.setTag(rowHolder);
            }
            else {
                rowHolder = (HViewHolder) view.getTag();
            }

            ItemCarrinho c = getItem(i);

            // The views are looked up again on every bind, whether the row is new or recycled.
            rowHolder.item = view.findViewById(R.id.cp_item);
            rowHolder.descri = view.findViewById(R.id.cp_descri);
            rowHolder.qdt = view.findViewById(R.id.cp_qdt);
            rowHolder.vrunid = view.findViewById(R.id.cp_unid);
            rowHolder.preco = view.findViewById(R.id.cp_preco);
            rowHolder.ivproduto = view.findViewById(R.id.ivproduto);

            rowHolder.item.setText(c.getItem());
            rowHolder.descri.setText(c.getDescri());
            // Quantity goes through the same Comando.money formatter as the two price fields.
            rowHolder.qdt.setText(Comando.money(c.getQdt()));
            rowHolder.vrunid.setText(Comando.money(c.getVrunid()));
            rowHolder.preco.setText(Comando.money(c.getPreco()));

            // Loads the product photo by URL into the row through the ImageLoader shared from the
            // activity.
            im.displayImage(c.getFoto_produto(), rowHolder.ivproduto);

            return  view;

        }

    }



}

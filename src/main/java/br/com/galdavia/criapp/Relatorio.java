/*
 * Shows a sales report of one store's orders, read from a Firebase database whose root URL comes
 * from Comando.get_str under "loja1_index". Two radio buttons switch between the orders under
 * pedidos_ativos and those under pedidos_arquivados. Each load clears its list field, rebuilds
 * Pedidos.ItemPedidos objects from the snapshot, writes a money total to txTotal and sets a new
 * HAdapter on listView. The archive button copies finished and whatsapp orders into
 * pedidos_arquivados with status arquivado, and removes them and cancelled ones from
 * pedidos_ativos. Reads and writes go through asynchronous single-value listeners, so the list
 * fields are filled only once the callbacks run.
 */
package br.com.galdavia.criapp;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Relatorio extends AppCompatActivity {

    /**
     * Assigned in onStart after both loads are started; the load callbacks read it when their data
     * arrives.
     */
    public ListView listView;

    /**
     * Filled by listar_finalizados from pedidos_ativos; the archive button walks this list, so it
     * acts only on what the last load brought in.
     */
    public List<Pedidos.ItemPedidos> listafinalizados = new ArrayList<>();
    /**
     * Filled by listar_arquivados; each load clears its list first, so a reload replaces entries
     * rather than appending duplicates.
     */
    public List<Pedidos.ItemPedidos> listaarquivados = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorio);

    }




    /**
     * Runs on every return to the foreground, so the loads, the listeners and the default
     * Finalizados selection are set up again each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setTitle("Relatório de Vendas");

        // Must run before any Firebase reference is created, here or in the two list methods.
        Firebase.setAndroidContext(this);

        final TextView txTotal = findViewById(R.id.txTotal);
        final Button btArquivar = findViewById(R.id.btArquivar);

        final RadioButton rbFinalizados = findViewById(R.id.rb_finalizados);
        final RadioButton rbArquivados = findViewById(R.id.rb_arquivados);

        // Finalizados is the selection shown first, matching the adapter set on listafinalizados
        // below.
        rbFinalizados.setChecked(true);

        // Both loads start together; each ends by setting its own adapter, so whichever callback
        // runs last decides which list is shown at first.
        listar_arquivados();
        listar_finalizados();

        listView = findViewById(R.id.listarelat);

        // The list may still be empty at this point; listar_finalizados sets a fresh adapter once
        // its data arrives.
        listView.setAdapter(new HAdapter(this, listafinalizados));

        btArquivar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The store node is read once only to get a callback; the writes below are driven
                // by listafinalizados, not by the snapshot's contents.
                final Firebase lojaref = new Firebase(Comando.get_str(Relatorio.this, "loja1_index"));

                lojaref.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        //arquivar todos finalizados e whatsapp
                        for (Pedidos.ItemPedidos itemPedidos : listafinalizados) {

                            // Only finalizado and whatsapp orders are archived; cancelado ones are
                            // handled by the next loop, and any other status stays in
                            // pedidos_ativos untouched.
                            if (itemPedidos.getStatus().equals("finalizado") |
                                    itemPedidos.getStatus().equals("whatsapp")) {

                                // The key joins inicio_dia and senha with a dash, e.g. inicio_dia
                                // "A" and senha "7" give "A-7", and the same key addresses the
                                // order in both pedidos_ativos and pedidos_arquivados.
                                final String key_pedido = itemPedidos.getInicio_dia() + "-" + itemPedidos.getSenha();

                                //copia para pedidos_arquivados com status arquivado
                                lojaref.child("pedidos_arquivados").child(key_pedido).setValue(itemPedidos);
                                // Must follow the full copy: setValue of the item also writes its
                                // current status, and this second write replaces it with
                                // arquivado.
                                lojaref.child("pedidos_arquivados").child(key_pedido).child("status").setValue("arquivado");
                                //deleta em pedidos_ativos
                                lojaref.child("pedidos_ativos").child(key_pedido).removeValue();
                            }
                        }

                        //excluir todos cancelados
                        for (Pedidos.ItemPedidos itemPedidos : listafinalizados) {

                            // Cancelled orders are removed without a copy, so they never reach
                            // pedidos_arquivados or its total.
                            if (itemPedidos.getStatus().equals("cancelado")) {

                                final String key_pedido = itemPedidos.getInicio_dia() + "-" + itemPedidos.getSenha();

                                //deleta em pedidos_ativos
                                lojaref.child("pedidos_ativos").child(key_pedido).removeValue();
                            }
                        }
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }
                });
            }
        });


        // Each click reloads from the database instead of reusing the list field, so the rows and
        // total match current data.
        rbFinalizados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listar_finalizados();
            }
        });
        rbArquivados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listar_arquivados();
            }
        });
    }

//Listar

    public void listar_arquivados() {

        // Reads the whole store node once and rebuilds listaarquivados from pedidos_arquivados;
        // every archived order counts toward the total.
        final TextView txTotal = findViewById(R.id.txTotal);


        final Firebase firebase = new Firebase(Comando.get_str(this, "loja1_index"));

        firebase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                //Pega pedidos arquivados
                listaarquivados.clear();


                // Every listed field but motivo_cancel (only cancelled orders have it) must exist on
                // each child: getValue() on a missing field returns null, and toString or
                // doubleValue then throws, which ends the whole load.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.child("pedidos_arquivados").getChildren()) {

                    String loja_nome = dataSnapshot1.child("loja_nome").getValue().toString();
                    String senha = dataSnapshot1.child("senha").getValue().toString();
                    String foto = dataSnapshot1.child("foto").getValue().toString();
                    String nome = dataSnapshot1.child("nome").getValue().toString();
                    String endereco = dataSnapshot1.child("endereco").getValue().toString();
                    String obs = dataSnapshot1.child("obs").getValue().toString();
                    String inicio_dia = dataSnapshot1.child("inicio_dia").getValue().toString();
                    String inicio_hora = dataSnapshot1.child("inicio_hora").getValue().toString();
                    String fim_dia = dataSnapshot1.child("fim_dia").getValue().toString();
                    String fim_hora = dataSnapshot1.child("fim_hora").getValue().toString();

                    String bairro = dataSnapshot1.child("bairro").getValue().toString();

                    String status = dataSnapshot1.child("status").getValue().toString();
                    String formapg = dataSnapshot1.child("formapg").getValue().toString();
                    String telefone = dataSnapshot1.child("telefone").getValue().toString();
                    String cliente_uid = dataSnapshot1.child("cliente_uid").getValue().toString();
                    String motivo_cancel = dataSnapshot1.child("motivo_cancel").exists() ? dataSnapshot1.child("motivo_cancel").getValue().toString() : "";

                    // Coordinates, price and change are read as Double and unboxed, so each of
                    // these four fields must be present, as the note above on missing fields
                    // explains.
                    double lati = dataSnapshot1.child("lati").getValue(Double.class).doubleValue();
                    double longi = dataSnapshot1.child("longi").getValue(Double.class).doubleValue();
                    double preco = dataSnapshot1.child("preco").getValue(Double.class).doubleValue();
                    double troco = dataSnapshot1.child("troco").getValue(Double.class).doubleValue();

                    String key_pedido = Comando.get_str(Relatorio.this, "loja1_index") + "/pedidos_ativos/" + dataSnapshot1.getKey();

                    //Add listitem
                    listaarquivados.add(new Pedidos.ItemPedidos(loja_nome, senha, foto, nome, endereco, obs, inicio_dia, inicio_hora, fim_dia, fim_hora,
                            status, formapg, telefone, cliente_uid, lati, longi, preco, troco, true, bairro, key_pedido, motivo_cancel));

                }

                //Relatorio
                double preco = 0.0;
                // Every archived order is added whatever its stored status, e.g. prices 10.0 and
                // 4.5 give 14.5, shown through Comando.money.
                double total = 0.0;
                for (Pedidos.ItemPedidos itemPedidos : listaarquivados) {
                    preco = itemPedidos.getPreco();
                    total += preco;
                }

                txTotal.setText("Total: R$ " + Comando.money(total));

                // A new adapter is set on each load, so the list switches to archived orders even
                // if the finalizados adapter was showing.
                listView.setAdapter(new HAdapter(Relatorio.this, listaarquivados));
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    public void listar_finalizados() {

        // Loads every order under pedidos_ativos, of any status, into listafinalizados; only
        // status finalizado counts toward the total.
        final TextView txTotal = findViewById(R.id.txTotal);

        final Firebase firebase = new Firebase(Comando.get_str(this, "loja1_index"));

        firebase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                //Pega pedidos ativos
                listafinalizados.clear();


                // Field reads follow the same rules as the archived load: each listed field but
                // motivo_cancel must exist on every child.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.child("pedidos_ativos").getChildren()) {

                    String loja_nome = dataSnapshot1.child("loja_nome").getValue().toString();
                    String senha = dataSnapshot1.child("senha").getValue().toString();
                    String foto = dataSnapshot1.child("foto").getValue().toString();
                    String nome = dataSnapshot1.child("nome").getValue().toString();
                    String endereco = dataSnapshot1.child("endereco").getValue().toString();
                    String obs = dataSnapshot1.child("obs").getValue().toString();
                    String inicio_dia = dataSnapshot1.child("inicio_dia").getValue().toString();
                    String inicio_hora = dataSnapshot1.child("inicio_hora").getValue().toString();
                    String fim_dia = dataSnapshot1.child("fim_dia").getValue().toString();
                    String fim_hora = dataSnapshot1.child("fim_hora").getValue().toString();

                    String bairro = dataSnapshot1.child("bairro").getValue().toString();

                    String status = dataSnapshot1.child("status").getValue().toString();
                    String formapg = dataSnapshot1.child("formapg").getValue().toString();
                    String telefone = dataSnapshot1.child("telefone").getValue().toString();
                    String cliente_uid = dataSnapshot1.child("cliente_uid").getValue().toString();
                    String motivo_cancel = dataSnapshot1.child("motivo_cancel").exists() ? dataSnapshot1.child("motivo_cancel").getValue().toString() : "";

                    double lati = dataSnapshot1.child("lati").getValue(Double.class).doubleValue();
                    double longi = dataSnapshot1.child("longi").getValue(Double.class).doubleValue();
                    double preco = dataSnapshot1.child("preco").getValue(Double.class).doubleValue();
                    double troco = dataSnapshot1.child("troco").getValue(Double.class).doubleValue();

                    String key_pedido = Comando.get_str(Relatorio.this, "loja1_index") + "/pedidos_ativos/" + dataSnapshot1.getKey();

                    //Add listitem
                    listafinalizados.add(new Pedidos.ItemPedidos(loja_nome, senha, foto, nome, endereco, obs, inicio_dia, inicio_hora, fim_dia, fim_hora,
                            status, formapg, telefone, cliente_uid, lati, longi, preco, troco, true, bairro, key_pedido, motivo_cancel));

                }

                //Relatorio
                double preco = 0.0;
                // Only finalizado prices are added, e.g. finalizado 20.0, whatsapp 8.0 and
                // cancelado 5.0 give 20.0, while the whatsapp and cancelado rows are still listed.
                double total = 0.0;
                for (Pedidos.ItemPedidos itemPedidos : listafinalizados) {
                    preco = itemPedidos.getPreco();
                    if (itemPedidos.getStatus().equals("finalizado")) total += preco;
                }


                txTotal.setText("Total: R$ " + Comando.money(total));

                // Replaces whatever adapter is current, so this list and its total are what the
                // screen shows after the load.
                listView.setAdapter(new HAdapter(Relatorio.this, listafinalizados));
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }


// Relatorio ListAdapter

    private class HAdapter extends BaseAdapter{

        public Context contexto;
        /**
         * Holds the list object it was given, so clearing or refilling that field changes what
         * this adapter reports.
         */
        public List<Pedidos.ItemPedidos> list;
        LayoutInflater inflater;
        public ImageLoader im;


        /**
         * Builds the inflater from the given context once, so getView can inflate rows without
         * looking it up each time.
         */
        public HAdapter(Context contexto, List<Pedidos.ItemPedidos> list) {
            inflater = LayoutInflater.from(contexto);
            this.contexto = contexto;
            this.list = list;
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Pedidos.ItemPedidos getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, since items carry no stable id of their own.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            final HViewHolder holder;

            // A row is inflated only when no recycled view is offered; afterwards the holder
            // stored in its tag is reused.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.item_relatorio, null);
                holder = new HViewHolder();
                // Saves the layout's own colors for txValor once per inflated row, so they can be
                // put back when the row is reused for an item with another status.
                holder.cor = ((TextView) convertView.findViewById(R.id.txValor)).getTextColors();
                convertView.setTag(holder);

            } else {holder = (HViewHolder) convertView.getTag();}

            final Pedidos.ItemPedidos itIndex = getItem(i);


            Log.e("eutag", "listrelatorio size: " + listafinalizados.size());

            //itens
            holder.txSenha = convertView.findViewById(R.id.txSenha);
            // The four text views are looked up on every call and stored in the holder before
            // their text and colors are set.
            holder.txData = convertView.findViewById(R.id.txData);
            holder.txNome = convertView.findViewById(R.id.txNome);
            holder.txValor = convertView.findViewById(R.id.txValor);

            holder.txSenha.setText("#" + itIndex.getSenha());
            holder.txData.setText("" + itIndex.getFim_dia());
            holder.txNome.setText("" + itIndex.getNome());
            // Only the price goes through Comando.money; the other fields are shown as stored.
            holder.txValor.setText("R$ " + Comando.money(itIndex.getPreco()));

            // Colors are put back first, so a recycled row keeps no red or grey text meant for an
            // earlier item.
            holder.txSenha.setTextColor(holder.cor);
            holder.txData.setTextColor(holder.cor);
            holder.txNome.setTextColor(holder.cor);
            holder.txValor.setTextColor(holder.cor);
            // A cancelado order only turns its price red, an arquivado order greys all four
            // fields, and any other status keeps the layout colors.
            if (itIndex.getStatus().equals("cancelado")) {
                holder.txValor.setTextColor(Color.rgb(255, 0, 0));//cancelado vermelho
                notifyDataSetChanged();
            }
            if (itIndex.getStatus().equals("arquivado")) {
                holder.txSenha.setTextColor(Color.rgb(170, 170, 170));
                holder.txNome.setTextColor(Color.rgb(170, 170, 170));
                holder.txData.setTextColor(Color.rgb(170, 170, 170));
                holder.txValor.setTextColor(Color.rgb(170, 170, 170));
                notifyDataSetChanged();
            }


            return convertView;
        }
    }

    /**
     * Stores a row's four text views with the default colors captured when the row was inflated.
     */
    class HViewHolder {

        TextView txSenha, txData, txNome, txValor;
        ColorStateList cor;

    }

}

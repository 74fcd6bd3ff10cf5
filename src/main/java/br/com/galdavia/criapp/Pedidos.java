/*
 * Runs the store's order screen. It keeps five status tabs over the orders under "pedidos_ativos"
 * of the stored base location read with Comando.get_str. onResume wires the controls and calls
 * listarpedidos, which keeps one value listener alive. On each database change that listener
 * rebuilds the per-status lists and binds the list for the current tab to a new HAdapter. Each
 * row's buttons write a new status back to the database, which fires the listener again and moves
 * the order to another list. The fields status and etapa, set by the radio handlers, decide which
 * list is shown and which buttons a row offers. onResume must run before any snapshot arrives,
 * because the listener uses listView and txSetor, which onResume looks up.
 */
package br.com.galdavia.criapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The activity is its own spinner listener; addsppiner registers it on sp_func, so onItemSelected
 * below receives the user's choice of operating mode.
 */
public class Pedidos extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
    public ListView listView;
    public ImageLoader im;
    public List<ItemPedidos> listpedidos = new ArrayList<>();
    /**
     * One list per tab: 1 holds "aberto", 2 "processando", 3 "pronto", 4 "entrega", and 5 holds
     * both "finalizado" and "cancelado". Adapters hold these same list objects, so clearing or
     * refilling them changes what a bound adapter reads.
     */
    public List<ItemPedidos> listpedidos1 = new ArrayList<>();
    public List<ItemPedidos> listpedidos2 = new ArrayList<>();
    public List<ItemPedidos> listpedidos3 = new ArrayList<>();
    public List<ItemPedidos> listpedidos4 = new ArrayList<>();
    public List<ItemPedidos> listpedidos5 = new ArrayList<>();
    /**
     * Status string of the tab on screen. The listener reads it to pick which list to bind, and
     * HAdapter.getView reads it to pick button labels. The default "aberto" matches etapa 1.
     */
    public String status = "aberto";

    /**
     * Assigned the very list object listpedidos5 when the report button is pressed, not a copy, so
     * later rebuilds of listpedidos5 are seen through it as well.
     */
    public static List<ItemPedidos> listrelatorio = new ArrayList<>();
    public static List<ItemPedidos> listArquivo = new ArrayList<>();
    public Spinner sp_func;
    public TextView txSetor;
    /**
     * Holds the last reason typed in a cancel dialog, between reading the EditText and writing it
     * to "motivo_cancel".
     */
    public String input_cancel = "";
    /**
     * Tab number 1 to 5. It lives on the instance, so after a pause onResume checks the same radio
     * button again; each radio handler sets it.
     */
    public int etapa = 1;
    /**
     * Spinner entries. Their positions 0 to 3 must match the cases in onItemSelected and the
     * setSelection mapping in onResume.
     */
    public List<String> listFunc = new ArrayList<>();
    /**
     * Guard for onItemSelected. While false, the next selection callback is treated as coming from
     * setup and writes nothing; each callback then sets it to true.
     */
    public boolean onclicksp = false;
    /**
     * Listener returned by addValueEventListener, kept so listarpedidos can remove the old one
     * before adding a new one, and onDestroy can remove it at the end.
     */
    public ValueEventListener ouvinte_pedidos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedidos);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The first callback after onResume clears the flag is skipped. This covers the initial
        // selection the spinner reports once its adapter is set. Later callbacks write the mode,
        // including one caused by setSelection in the database read, which writes back the value
        // just read.
        if (onclicksp) {
            Firebase firebase = new Firebase(Comando.get_str(Pedidos.this, "loja1_index"));
            switch (i) {
                case 0:
                    firebase.child("funcionamento").setValue("Delivery", new Firebase.CompletionListener() {
                        @Override
                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                            Toast.makeText(Pedidos.this, "Delivery Funcionando.", Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
                case 1:
                    firebase.child("funcionamento").setValue("Encomenda", new Firebase.CompletionListener() {
                        @Override
                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                            Toast.makeText(Pedidos.this, "Delivery Fechado. Apenas encomendas para o proximo expediente.", Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
                case 2:
                    firebase.child("funcionamento").setValue("Plantao", new Firebase.CompletionListener() {
                        @Override
                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                            Toast.makeText(Pedidos.this, "Modo Delivery Plantão", Toast.LENGTH_LONG).show();
                        }
                    });
                    break;

                case 3:
                    firebase.child("funcionamento").setValue("Fechado", new Firebase.CompletionListener() {
                        @Override
                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                            Toast.makeText(Pedidos.this, "Loja fechada com sucesso.", Toast.LENGTH_LONG).show();
                        }
                    });
            }
        }
        // Set after every call, so only the first callback after a reset is ignored.
        onclicksp = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Must run before any new Firebase(...) below, since the client needs an Android context
        // before use.
        Firebase.setAndroidContext(this);
        // setStatusBarColor exists only from API 21 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.rgb(154, 135, 120));
        }
        getSupportActionBar().hide();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(134, 99, 68)));

        final RadioButton rb1 = findViewById(R.id.rb1);
        final RadioButton rb2 = findViewById(R.id.rb2);
        final RadioButton rb3 = findViewById(R.id.rb3);
        final RadioButton rb4 = findViewById(R.id.rb4);
        final RadioButton rb5 = findViewById(R.id.rb5);
        final Button bt_multi = findViewById(R.id.bt_multi);
        TextView txModo = findViewById(R.id.txModo);

        listView = findViewById(R.id.listpedidos);
        txSetor = findViewById(R.id.txSetor);

        // Cleared first so repeated onResume calls don't append the four entries again.
        listFunc.clear();
        listFunc.add("Delivery");
        listFunc.add("Encomenda");
        listFunc.add("Plantão");
        listFunc.add("Fechado");


        // Reset so the selection event raised by setting the spinner's adapter in addsppiner is
        // not written to the database.
        onclicksp = false;
        addsppiner();

        Firebase firebase;
        firebase = new Firebase(Comando.get_str(Pedidos.this, "loja1_index"));
        // One-time read of the store node to show the stored mode. A value other than the four
        // cases leaves the spinner where it is. If "funcionamento" is absent, getValue() returns
        // null and toString() throws inside this callback.
        firebase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                String modo_delivery = snapshot.child("funcionamento").getValue().toString();

                switch (modo_delivery) {
                    case "Delivery":
                        sp_func.setSelection(0);
                        break;
                    case "Encomenda":
                        sp_func.setSelection(1);
                        break;
                    case "Plantao":
                        sp_func.setSelection(2);
                        break;
                    case "Fechado":
                        sp_func.setSelection(3);
                        break;
                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        // These setChecked calls run before the listeners below are attached, so they only restore
        // the checked button. The list itself is bound later by listarpedidos from the status
        // field.
        if (etapa == 1) {
            rb1.setChecked(true);
        } else if (etapa == 2) {
            rb2.setChecked(true);
        } else if (etapa == 3) {
            rb3.setChecked(true);
        } else if (etapa == 4) {
            rb4.setChecked(true);
        } else if (etapa == 5) {
            rb5.setChecked(true);
        }

        // Final context captured by the anonymous handlers and adapters below.
        final Context c = Pedidos.this;

        // Each radio handler follows the same steps: set status, build a new HAdapter over its
        // tab's list as last filled by the listener, show that list's size in the header, toggle
        // the extra controls, and record etapa. Only the checked side acts, since unchecking the
        // other button also fires its listener.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked == true) {
                    status = "aberto";
                    im = Comando.img_show(c);
                    listView = findViewById(R.id.listpedidos);
                    listView.setAdapter(new HAdapter(c, listpedidos1, im));
                    txSetor.setText("Atendimento (" + listpedidos1.size() + ")");
                    bt_multi.setVisibility(View.GONE);
                    sp_func.setVisibility(View.VISIBLE);
                    txModo.setVisibility(View.VISIBLE);
                    // The text is set while the button is hidden; rb4 and rb5 set their own text
                    // when they show it.
                    bt_multi.setText("Abrir Delivery");
                    etapa = 1;
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked == true) {
                    status = "processando";
                    im = Comando.img_show(c);
                    listView = findViewById(R.id.listpedidos);
                    listView.setAdapter(new HAdapter(c, listpedidos2, im));
                    txSetor.setText("Produção (" + listpedidos2.size() + ")");
                    bt_multi.setVisibility(View.GONE);
                    sp_func.setVisibility(View.GONE);
                    txModo.setVisibility(View.GONE);
                    etapa = 2;
                }
            }
        });
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked == true) {
                    status = "pronto";
                    im = Comando.img_show(c);
                    listView = findViewById(R.id.listpedidos);
                    listView.setAdapter(new HAdapter(c, listpedidos3, im));
                    txSetor.setText("Prontos (" + listpedidos3.size() + ")");
                    bt_multi.setVisibility(View.GONE);
                    sp_func.setVisibility(View.GONE);
                    txModo.setVisibility(View.GONE);
                    etapa = 3;
                }
            }
        });
        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked == true) {
                    status = "entrega";
                    im = Comando.img_show(c);
                    listView = findViewById(R.id.listpedidos);
                    listView.setAdapter(new HAdapter(c, listpedidos4, im));
                    txSetor.setText("Entregas (" + listpedidos4.size() + ")");
                    bt_multi.setVisibility(View.VISIBLE);
                    bt_multi.setText("Gerar mapa de entrega");
                    sp_func.setVisibility(View.GONE);
                    txModo.setVisibility(View.GONE);
                    etapa = 4;
                }
            }
        });
        rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked == true) {
                    status = "finalizado";
                    im = Comando.img_show(c);
                    listView = findViewById(R.id.listpedidos);
                    listView.setAdapter(new HAdapter(c, listpedidos5, im));
                    txSetor.setText("Finalizados (" + listpedidos5.size() + ")");
                    bt_multi.setVisibility(View.VISIBLE);
                    bt_multi.setText("Gerar relatório de vendas");
                    sp_func.setVisibility(View.GONE);
                    txModo.setVisibility(View.GONE);
                    etapa = 5;
                }
            }
        });
        // The button's action follows the checked tab. In "entrega" it opens Mapa_clientes; in
        // "finalizado" it points listrelatorio at listpedidos5 and opens Relatorio. In other tabs
        // it is hidden.
        bt_multi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (rb4.isChecked()) {
                    Intent intent = new Intent(Pedidos.this, Mapa_clientes.class);
                    startActivity(intent);
                }
                if (rb5.isChecked()) {
                    // This shares the list rather than copying it, so Relatorio reads whatever
                    // listpedidos5 holds at that time.
                    listrelatorio = listpedidos5;
                    Intent intent = new Intent(Pedidos.this, Relatorio.class);
                    startActivity(intent);
                }
            }
        });
        // Registers a persistent listener. Calling it again, as the click handlers do, replaces
        // the one registered before.
        listarpedidos(Pedidos.this);


        final EditText edEspera = findViewById(R.id.edEspera);
        final EditText edCustoentrega = findViewById(R.id.edCustoentrega);
        final Switch swDelivery = findViewById(R.id.swDelivery);
        // Checked before the listener is attached, so resuming writes nothing and the two fields
        // keep the enabled state they already have.
        swDelivery.setChecked(true);
        // Turning the switch on validates the cost, writes "custo_entrega" as a number and "prazo"
        // as typed text, then locks both fields. Turning it off only unlocks them. The label text
        // is the same in both branches.
        swDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Firebase.setAndroidContext(Pedidos.this);
                    Firebase firebase;
                    firebase = new Firebase(Comando.get_str(Pedidos.this, "loja1_index"));
                    // Example: "R$12,50" becomes "12.50", which parses to 12.5. Text that is not a
                    // number after this cleanup is refused with a message and the switch goes off.
                    String str_val = edCustoentrega.getText().toString()
                            .replace("R$", "")
                            .replace(",",".");
                    Double val;
                    try {
                        val = Double.parseDouble(str_val);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Pedidos.this, "Informe o custo da entrega.", Toast.LENGTH_LONG).show();
                        swDelivery.setChecked(false);
                        return;
                    }

                    // These two writes are separate, with no completion check. "prazo" is stored
                    // as raw text with no validation.
                    firebase.child("custo_entrega").setValue(val);
                    firebase.child("prazo").setValue(edEspera.getText().toString());
                    edEspera.setEnabled(false);
                    edCustoentrega.setEnabled(false);
                    swDelivery.setText("Entrega em domicílio");
                }else {
                    edEspera.setEnabled(true);
                    edCustoentrega.setEnabled(true);
                    swDelivery.setText("Entrega em domicílio");
                }

            }
        });
    // One-time read that fills the two fields. The stored cost gets its comma turned into a dot,
    // is parsed, and is shown with an "R$" prefix, which the switch handler strips again. A
    // missing child or a failed parse lands in the catch: if the cost was already set when "prazo"
    // is missing, the cost stays shown and the wait field is left unchanged.
    firebase = new Firebase(Comando.get_str(Pedidos.this, "loja1_index"));
    firebase.addListenerForSingleValueEvent(new ValueEventListener(){
        public void onDataChange(DataSnapshot snapshot){
            try {
                String str_custo_entrega = snapshot.child("custo_entrega").getValue().toString().replace(",",".");
                Double custo_entrega = Double.parseDouble(str_custo_entrega);
                edCustoentrega.setText("R$"+Comando.money(custo_entrega));
                edEspera.setText(""+snapshot.child("prazo").getValue().toString());
            }catch (Exception e){e.printStackTrace();}
        }
    public void onCancelled(FirebaseError firebaseError){

    }
    });

}
/**
 * Registers the activity as listener before setting the adapter over listFunc. Setting the adapter
 * makes the spinner report an initial selection, which onclicksp absorbs.
 */
public void addsppiner(){
        sp_func = findViewById(R.id.sp_func);
        sp_func.setOnItemSelectedListener(this);

        ArrayAdapter adaptar = new ArrayAdapter(this,android.R.layout.simple_spinner_item, listFunc);

        adaptar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_func.setAdapter(adaptar);
}



    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        new Firebase(Comando.get_str(this, "loja1_index") + "/pedidos_ativos").removeEventListener(ouvinte_pedidos);
    }

    /**
     * Removes any earlier listener and registers a new one on "pedidos_ativos". The client
     * delivers the current data right away and again on each change. Each delivery empties the
     * lists, sorts every order child into the list for its status, and then binds the list of the
     * tab on screen.
     */
    public void listarpedidos(final Context c) {

        Firebase postquery;
        postquery = new Firebase(Comando.get_str(c, "loja1_index") + "/pedidos_ativos");
        // Without this, each call from the row buttons would add another listener, and each change
        // would rebuild the lists once per listener.
        if (ouvinte_pedidos != null) postquery.removeEventListener(ouvinte_pedidos);
        ouvinte_pedidos = postquery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The bound adapter holds one of these list objects, so clearing it empties the
                // visible list until the rebuild and rebind below finish.
                listpedidos.clear();
                listpedidos1.clear();
                listpedidos2.clear();
                listpedidos3.clear();
                listpedidos4.clear();
                listpedidos5.clear();
                String ntf = "Novo pedido!";
                String _pedidos = "";
                String _loja_nome = "";
                String _nome = "";
                String _foto = "";
                String _senha = "";
                String _endereco = "";
                String _comanda = "";
                String _inicio_dia = "";
                String _inicio_hora = "";
                String _fim_dia = "";
                String _fim_hora = "";
                String _status = "";
                String _forma_pg = "";
                String _telefone = "";
                String _cliente_uid = "";
                double _lati = 0;
                double _longi = 0;
                double _preco = 0;
                double _troco = 0;
                String motivo_cancel = "";
                String _bairro = "";
                // The tab is taken once per snapshot, so a tab change during the loop doesn't
                // change which list is bound at the end.
                String status_alert = status;

                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // A required child that is missing makes getValue() null; toString() or
                    // unboxing into double then throws. The catch at the end skips that order
                    // only, and the other orders are still listed.
                    try {
                        _loja_nome = snapshot1.child("loja_nome").getValue().toString();
                        _senha = snapshot1.child("senha").getValue().toString();
                        _foto = snapshot1.child("foto").getValue().toString();
                        _nome = snapshot1.child("nome").getValue().toString();
                        _endereco = snapshot1.child("endereco").getValue().toString();
                        _comanda = snapshot1.child("obs").getValue().toString();
                        _inicio_dia = snapshot1.child("inicio_dia").getValue().toString();
                        _inicio_hora = snapshot1.child("inicio_hora").getValue().toString();
                        _fim_dia = snapshot1.child("fim_dia").getValue().toString();
                        _fim_hora = snapshot1.child("fim_hora").getValue().toString();
                        _bairro = snapshot1.child("bairro").getValue().toString();
                        _status = snapshot1.child("status").getValue().toString();
                        _forma_pg = snapshot1.child("formapg").getValue().toString();
                        _telefone = snapshot1.child("telefone").getValue().toString();
                        _cliente_uid = snapshot1.child("cliente_uid").getValue().toString();
                        // Reset for each order so a reason read from an earlier child does not
                        // carry over. The inner try leaves it empty when "motivo_cancel" is
                        // absent.
                        motivo_cancel = "";
                        try {
                            motivo_cancel = snapshot1.child("motivo_cancel").getValue().toString();
                        } catch (Exception e) {
                        }
                        _lati = snapshot1.child("lati").getValue(Double.class);
                        _longi = snapshot1.child("longi").getValue(Double.class);
                        _preco = snapshot1.child("preco").getValue(Double.class);
                        _troco = snapshot1.child("troco").getValue(Double.class);
                        // Full database path of this order, stored as ItemPedidos.pedidos and
                        // passed to DetalhesPedido under "pedidos".
                        _pedidos = Comando.get_str(c, "loja1_index") + "/pedidos_ativos/" + snapshot1.getKey();
                        ItemPedidos item;
                        // A status outside these six cases adds the order to no list. "cancelado"
                        // and "finalizado" both go to listpedidos5, which the "Finalizados" tab
                        // shows.
                        switch (_status) {
                            case "aberto":
                                item = new ItemPedidos(
                                        _loja_nome,
                                        _senha,
                                        _foto,
                                        _nome,
                                        _endereco,
                                        _comanda,
                                        _inicio_dia,
                                        _inicio_hora,
                                        _fim_dia,
                                        _fim_hora,
                                        _status,
                                        _forma_pg,
                                        _telefone,
                                        _cliente_uid,
                                        _lati,
                                        _longi,
                                        _preco,
                                        _troco,
                                        true,
                                        _bairro,
                                        _pedidos,
                                        motivo_cancel);
                                listpedidos1.add(item);

                                txSetor.setText("Atendimento (" + listpedidos1.size() + ")");
                                // Alert key built from client id and start time; for example,
                                // client "u1" and hour "14:03:22" give "u114:03:22". If the string
                                // stored locally under it is empty, a new-order alert with name
                                // and price is raised and "n" is saved. Later snapshots of the
                                // same order then raise nothing. Only "aberto" orders take this
                                // path.
                                String push_id = _cliente_uid+_inicio_hora;
                                String salva_push_id = Comando.get_str(c, push_id);



                                if (salva_push_id.equals("")) {
                                    Principal.evento(Pedidos.this, ntf + " " + _nome + " R$ " + Comando.money(_preco));
                                    Comando.set_str(c, push_id, "n");
                                }

                                break;

                            case "processando":
                                item = new ItemPedidos(
                                        _loja_nome,
                                        _senha,
                                        _foto,
                                        _nome,
                                        _endereco,
                                        _comanda,
                                        _inicio_dia,
                                        _inicio_hora,
                                        _fim_dia,
                                        _fim_hora,
                                        _status,
                                        _forma_pg,
                                        _telefone,
                                        _cliente_uid,
                                        _lati,
                                        _longi,
                                        _preco,
                                        _troco,
                                        true,
                                        _bairro,
                                        _pedidos,
                                        motivo_cancel);
                                listpedidos2.add(item);

                                txSetor.setText("Produção (" + listpedidos2.size() + ")");
                                break;
                            case "pronto":
                                item = new ItemPedidos(
                                        _loja_nome,
                                        _senha,
                                        _foto,
                                        _nome,
                                        _endereco,
                                        _comanda,
                                        _inicio_dia,
                                        _inicio_hora,
                                        _fim_dia,
                                        _fim_hora,
                                        _status,
                                        _forma_pg,
                                        _telefone,
                                        _cliente_uid,
                                        _lati,
                                        _longi,
                                        _preco,
                                        _troco,
                                        true,
                                        _bairro,
                                        _pedidos,
                                        motivo_cancel);
                                listpedidos3.add(item);

                                txSetor.setText("Prontos (" + listpedidos3.size() + ")");
                                break;
                            case "entrega":
                                item = new ItemPedidos(
                                        _loja_nome,
                                        _senha,
                                        _foto,
                                        _nome,
                                        _endereco,
                                        _comanda,
                                        _inicio_dia,
                                        _inicio_hora,
                                        _fim_dia,
                                        _fim_hora,
                                        _status,
                                        _forma_pg,
                                        _telefone,
                                        _cliente_uid,
                                        _lati,
                                        _longi,
                                        _preco,
                                        _troco,
                                        true,
                                        _bairro,
                                        _pedidos,
                                        motivo_cancel);
                                listpedidos4.add(item);
                                txSetor.setText("Entregas (" + listpedidos4.size() + ")");
                                break;
                            case "finalizado":
                                item = new ItemPedidos(
                                        _loja_nome,
                                        _senha,
                                        _foto,
                                        _nome,
                                        _endereco,
                                        _comanda,
                                        _inicio_dia,
                                        _inicio_hora,
                                        _fim_dia,
                                        _fim_hora,
                                        _status,
                                        _forma_pg,
                                        _telefone,
                                        _cliente_uid,
                                        _lati,
                                        _longi,
                                        _preco,
                                        _troco,
                                        true,
                                        _bairro,
                                        _pedidos,
                                        motivo_cancel);


                                listpedidos5.add(item);
                                txSetor.setText("Finalizados (" + listpedidos5.size() + ")");

                                break;

                            case "cancelado":
                                item = new ItemPedidos(
                                        _loja_nome,
                                        _senha,
                                        _foto,
                                        _nome,
                                        _endereco,
                                        _comanda,
                                        _inicio_dia,
                                        _inicio_hora,
                                        _fim_dia,
                                        _fim_hora,
                                        _status,
                                        _forma_pg,
                                        _telefone,
                                        _cliente_uid,
                                        _lati,
                                        _longi,
                                        _preco,
                                        _troco,
                                        true,
                                        _bairro,
                                        _pedidos,
                                        motivo_cancel);

                                listpedidos5.add(item);
                                txSetor.setText("Finalizados (" + listpedidos5.size() + ")");

                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Binds a new adapter for the tab on screen and rewrites its header, overriding
                // the per-item header updates in the loop. The new adapter also makes the old
                // adapter's row timers stop at their next tick.
                switch (status_alert) {
                    case "aberto":
                        txSetor.setText("Atendimento" + " (" + listpedidos1.size() + ")");
                        im = Comando.img_show(c);
                        listView.setAdapter(new HAdapter(c, listpedidos1, im));
                        break;
                    case "processando":
                        txSetor.setText("Produção" + " (" + listpedidos2.size() + ")");
                        im = Comando.img_show(c);
                        listView.setAdapter(new HAdapter(c, listpedidos2, im));
                        break;
                    case "pronto":
                        txSetor.setText("Prontos" + " (" + listpedidos3.size() + ")");
                        im = Comando.img_show(c);
                        listView.setAdapter(new HAdapter(c, listpedidos3, im));
                        break;
                    case "entrega":
                        txSetor.setText("Entregas" + " (" + listpedidos4.size() + ")");
                        im = Comando.img_show(c);
                        listView.setAdapter(new HAdapter(c, listpedidos4, im));
                        break;
                    case "finalizado":
                        txSetor.setText("Finalizados" + " (" + listpedidos5.size() + ")");
                        im = Comando.img_show(c);
                        listView.setAdapter(new HAdapter(c, listpedidos5, im));
                        break;

                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }


    /**
     * Returns the device's current local time formatted as "dd-MM-yyyy HH:mm:ss", the same layout
     * the row buttons write into fim_dia and fim_hora.
     */
    public static String datahora() {
        Calendar now = Calendar.getInstance();
        Date d = now.getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
        String data = df.format(d);
        String hora = format1.format(d);

        return data + " " + hora;
    }

    /**
     * Value holder for one order as read by listarpedidos. Its fields are mutable: getView
     * rewrites obs for cancelled orders so the details screen receives the cancel text.
     */
    public static class ItemPedidos {
        private String loja_nome;
        private String senha;
        private String foto;
        private String nome;
        /**
         * Holds the order's full database path; the constructor fills it from the parameter named
         * push_id.
         */
        private String pedidos;
        private boolean clock;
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
        private String bairro;
        private String motivo_cancel;

        public String getBairro() {
            return bairro;
        }

        public void setBairro(String bairro) {
            this.bairro = bairro;
        }

        public boolean isClock() {
            return clock;
        }

        public void setClock(boolean clock) {
            this.clock = clock;
        }

        public String getLoja_nome() {
            return loja_nome;
        }

        public void setLoja_nome(String loja_nome) {
            this.loja_nome = loja_nome;
        }

        public String getSenha() {
            return senha;
        }

        public void setSenha(String senha) {
            this.senha = senha;
        }

        public String getFoto() {
            return foto;
        }

        public void setFoto(String foto) {
            this.foto = foto;
        }

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public String getPedidos() {
            return pedidos;
        }

        public void setPedidos(String pedidos) {
            this.pedidos = pedidos;
        }

        public String getEndereco() {
            return endereco;
        }

        public void setEndereco(String endereco) {
            this.endereco = endereco;
        }

        public String getObs() {
            return obs;
        }

        public void setObs(String obs) {
            this.obs = obs;
        }

        public String getInicio_dia() {
            return inicio_dia;
        }

        public void setInicio_dia(String inicio_dia) {
            this.inicio_dia = inicio_dia;
        }

        public String getInicio_hora() {
            return inicio_hora;
        }

        public void setInicio_hora(String inicio_hora) {
            this.inicio_hora = inicio_hora;
        }

        public String getFim_dia() {
            return fim_dia;
        }

        public void setFim_dia(String fim_dia) {
            this.fim_dia = fim_dia;
        }

        public String getFim_hora() {
            return fim_hora;
        }

        public void setFim_hora(String fim_hora) {
            this.fim_hora = fim_hora;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFormapg() {
            return formapg;
        }

        public void setFormapg(String formapg) {
            this.formapg = formapg;
        }

        public String getTelefone() {
            return telefone;
        }

        public void setTelefone(String telefone) {
            this.telefone = telefone;
        }

        public String getCliente_uid() {
            return cliente_uid;
        }

        public void setCliente_uid(String cliente_uid) {
            this.cliente_uid = cliente_uid;
        }

        public double getLati() {
            return lati;
        }

        public void setLati(double lati) {
            this.lati = lati;
        }

        public double getLongi() {
            return longi;
        }

        public void setLongi(double longi) {
            this.longi = longi;
        }

        public double getPreco() {
            return preco;
        }

        public void setPreco(double preco) {
            this.preco = preco;
        }

        public double getTroco() {
            return troco;
        }

        public void setTroco(double troco) {
            this.troco = troco;
        }

        public String getMotivo_cancel() {
            return motivo_cancel;
        }

        public void setMotivo_cancel(String motivo_cancel) {
            this.motivo_cancel = motivo_cancel;
        }

        /**
         * Arguments are positional. _comanda fills obs, read from the "obs" child, and push_id
         * fills pedidos with the path, so swapping two String arguments compiles but mixes up
         * fields.
         */
        public ItemPedidos(String _loja_nome, String _senha, String _foto, String _nome, String _endereco, String _comanda, String _inicio_dia, String _inicio_hora, String _fim_dia, String _fim_hora, String _status, String _forma_pg, String _telefone, String _cliente_uid, double _lati, double _longi, double _preco, double _troco, boolean _clock, String bairro, String push_id,String _motivo_cancel) {
            this.loja_nome = _loja_nome;
            this.senha = _senha;
            this.foto = _foto;
            this.nome = _nome;
            this.pedidos = push_id;
            this.clock = _clock;
            this.endereco = _endereco;
            this.obs = _comanda;
            this.inicio_dia = _inicio_dia;
            this.inicio_hora = _inicio_hora;
            this.fim_dia = _fim_dia;
            this.fim_hora = _fim_hora;
            this.status = _status;
            this.formapg = _forma_pg;
            this.telefone = _telefone;
            this.cliente_uid = _cliente_uid;
            this.lati = _lati;
            this.longi = _longi;
            this.preco = _preco;
            this.troco = _troco;
            this.bairro = bairro;
            this.motivo_cancel = _motivo_cancel;
        }

    }
    public void limpar_pedidos(){

    }
    /**
     * Adapter over one tab's list, held by reference. Each bind fills a row, starts its
     * elapsed-time ticker, and wires buttons that write status changes for that order.
     */
    public class HAdapter extends BaseAdapter {

        LayoutInflater inflater;
        /**
         * Field overwritten on every bind, so any click handler that read it would see the last
         * row bound. The handlers use the final copy row_post instead.
         */
        public ItemPedidos post;
        public List<ItemPedidos> list = new ArrayList<>();
        /**
         * One Handler per row position. add(position, ...) inserts at that index: on a first pass
         * 0,1,2 it appends; a later bind of position 0 inserts at the front and shifts the rest.
         * An index past the end throws and is ignored. All of them post to the main thread, so
         * which Handler is used doesn't change where a tick runs.
         */
        public List<Handler> tempo_corrido = new ArrayList<Handler>();
        public ImageLoader im;
        Context c;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ItemPedidos getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public HAdapter(Context context, List<ItemPedidos> list, ImageLoader im) {
            inflater = LayoutInflater.from(context);
            this.list = list;
            this.im = im;
            this.c = context;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final HViewHolder holder;

            if (view == null) {
                view = inflater.inflate(R.layout.item_pedidos2, null);
                holder = new HViewHolder();
                view.setTag(holder);
            } else {
                holder = (HViewHolder) view.getTag();
            }
            post = getItem(position);
            // Final copy of this position's order, for the click handlers and ticker that run
            // after later binds have changed post.
            final ItemPedidos row_post = post;
            holder.img = view.findViewById(R.id.ivpedido);
            holder.txEspera = view.findViewById(R.id.txEspera);
            holder.txPreco = view.findViewById(R.id.txpreco);
            holder.txPedido = view.findViewById(R.id.txPedido);
            holder.txBairro = view.findViewById(R.id.txBairro);
            holder.txStatus = view.findViewById(R.id.txStatus);
            holder.ivLupa = view.findViewById(R.id.ivLupa);
            holder.aceitar = view.findViewById(R.id.bt_aceitar);
            holder.recusar = view.findViewById(R.id.bt_recusar);
            holder.pb = view.findViewById(R.id.pb1);
            holder.rl = view.findViewById(R.id.rl);
            holder.txBairro.setText(post.getBairro());
            holder.txStatus.setText(post.getStatus());
            holder.txPreco.setText("R$ " + Comando.money(post.getPreco()));
            holder.txPedido.setText("#" + post.getSenha() + " " + post.getNome());

            // The default color is read from txEspera and used to reset txPedido. A recycled view
            // that last showed a cancelled order would otherwise keep its red text.
            final ColorStateList cor_default = holder.txEspera.getTextColors();
            if (post.getStatus().equals("cancelado")) {
                holder.txPedido.setTextColor(Color.rgb(230, 20, 20));
                // Rebuilt from motivo_cancel on each bind rather than appended, so binding the
                // same item twice gives the same obs.
                post.setObs("*** Cancelado pela loja ***" + "\n" + "Motivo: " + " " + post.getMotivo_cancel());
                holder.txPreco.setText("R$ " + Comando.money(post.getPreco())+" Cancelado");

            } else {
                holder.txPedido.setTextColor(cor_default);
            }


            // Opens the details screen with the order's fields as extras. "pedidos" carries the
            // database path. "position" is the index in the list shown, which can change when the
            // lists are rebuilt. bairro and motivo_cancel are not passed.
            holder.ivLupa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemPedidos post = row_post;
                    Intent intent = new Intent(c, DetalhesPedido.class);
                    intent.putExtra("loja_nome", post.getLoja_nome());
                    intent.putExtra("senha", post.getSenha());
                    intent.putExtra("foto", post.getFoto());
                    intent.putExtra("nome", post.getNome());
                    intent.putExtra("pedidos", post.getPedidos());
                    intent.putExtra("endereco", post.getEndereco());
                    intent.putExtra("obs", post.getObs());
                    intent.putExtra("inicio_dia", post.getInicio_dia());
                    intent.putExtra("inicio_hora", post.getInicio_hora());
                    intent.putExtra("fim_dia", post.getFim_dia());
                    intent.putExtra("fim_hora", post.getFim_hora());
                    intent.putExtra("status", post.getStatus());
                    intent.putExtra("formapg", post.getFormapg());
                    intent.putExtra("telefone", post.getTelefone());
                    intent.putExtra("cliente_uid", post.getCliente_uid());
                    intent.putExtra("lati", post.getLati());
                    intent.putExtra("longi", post.getLongi());
                    intent.putExtra("preco", post.getPreco());
                    intent.putExtra("troco", post.getTroco());
                    intent.putExtra("position", position);
                    c.startActivity(intent);
                }
            });

            String tp_inicio = post.getInicio_dia() + " " + post.getInicio_hora();
            String tp_fim = post.getFim_dia() + " " + post.getFim_hora();

            try {

                // When the list is shorter than position, the insert throws and is skipped.
                // get(position) below then throws as well, the outer catch logs it, and that row
                // gets no ticker.
                tempo_corrido.add(position, new Handler());
            } catch (Exception e) {
            }
            try {

                // This starts a one-second timer that reschedules itself while it is the timer of
                // its row view, the adapter is shown and the activity lives. Text is only updated
                // while the row is on screen.
                tempo_corrido.get(position).postDelayed(holder.relogio = new Runnable() {
                    public void run() {
                        if (holder.relogio != this || listView.getAdapter() != HAdapter.this || isDestroyed()) return;
                        try {


                            List<Integer> difcontagem = new ArrayList<Integer>();
                            // Uses the list's visible range. Rows off screen keep rescheduling
                            // without touching their text; the single & evaluates both sides and
                            // gives the same result as && here.
                            boolean visivel = (position >= listView.getFirstVisiblePosition()) & (position <= listView.getLastVisiblePosition());
                            if (visivel) {

                                // An empty fim_dia means the order is still open, so the time
                                // counts up from start to now. Otherwise a fixed duration from
                                // start to finish is shown.
                                if (row_post.getFim_dia().equals("")) {
                                    long now = System.currentTimeMillis();
                                    // The calendar's zone does not change the instant, so
                                    // resultdate equals now. Only sdf's "America/Sao_Paulo" zone
                                    // decides the wall-clock text, which cria_date then parses
                                    // back.
                                    Calendar time = new GregorianCalendar(TimeZone.getTimeZone("GMT-03:00"));
                                    time.setTimeInMillis(now);
                                    java.util.Date resultdate = new Date(time.getTimeInMillis());
                                    TimeZone tz = TimeZone.getTimeZone("America/Sao_Paulo");
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                    sdf.setTimeZone(tz);
                                    String agora = sdf.format(resultdate);
                                    Date data_final = Comando.cria_date(agora);



                                    Date data_inicial = Comando.cria_date(tp_inicio);
                                    difcontagem = Comando.getDiferencaTempo(data_inicial, data_final);
                                    // Index 0 is printed minus one, followed by indices 1 to 3
                                    // without zero padding. For example, [1, 2, 5, 7] shows "0D
                                    // 2:5:7".
                                    holder.txEspera.setText((difcontagem.get(0) - 1) + "D" + " " + difcontagem.get(1) + ":" + difcontagem.get(2) + ":" + difcontagem.get(3));
                                    // A day count over 360 replaces the text with the placeholder
                                    // "0D--:--:--".
                                    if (difcontagem.get(0) > 360) {
                                        holder.txEspera.setText("0D" + "--" + ":" + "--" + ":" + "--");
                                    }
                                } else {
                                    Date data_inicial = Comando.cria_date(tp_inicio);
                                    Date data_final = Comando.cria_date(tp_fim);
                                    difcontagem = Comando.getDiferencaTempo(data_inicial, data_final);
                                    holder.txEspera.setText((difcontagem.get(0) - 1) + "D" + " " + difcontagem.get(1) + ":" + difcontagem.get(2) + ":" + difcontagem.get(3));
                                }
                            }

                            // The reschedule sits inside the try, so an exception while parsing or
                            // formatting stops this row's ticker after logging.
                            tempo_corrido.get(position).postDelayed(this, 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Image loading errors are ignored, and the row keeps whatever image the view
                // already had.
                im.displayImage(post.getFoto(), holder.img);
            } catch (Exception e) {
            }
            // Buttons follow the tab on screen, not the order's own status. Cancelled orders shown
            // in the "Finalizados" tab therefore get neither button.
            switch (Pedidos.this.status) {
                case "aberto":
                    holder.aceitar.setVisibility(View.VISIBLE);
                    holder.recusar.setVisibility(View.VISIBLE);
                    holder.aceitar.setText("Aceitar");
                    holder.recusar.setText("Recusar");
                    break;
                case "processando":
                    holder.aceitar.setVisibility(View.VISIBLE);
                    holder.recusar.setVisibility(View.VISIBLE);
                    holder.aceitar.setText("Produto pronto");
                    holder.recusar.setText("Recusar");
                    break;
                case "pronto":
                    holder.aceitar.setVisibility(View.VISIBLE);
                    holder.aceitar.setText("Despachar para entrega");
                    holder.recusar.setVisibility(View.GONE);
                    break;
                case "entrega":
                    holder.aceitar.setVisibility(View.VISIBLE);
                    holder.aceitar.setText("Finalizar");
                    holder.recusar.setVisibility(View.VISIBLE);
                    holder.recusar.setText("Não encontrado");
                    break;
                case "finalizado":
                    holder.aceitar.setVisibility(View.GONE);
                    holder.recusar.setVisibility(View.GONE);
                    break;
            }
            // Database key the row buttons write to, built as inicio_dia + "-" + senha; for
            // example, day d and senha "42" give "d-42". Writes only reach this order when its key
            // in "pedidos_ativos" has that form.
            final String item = post.getInicio_dia() + "-" + post.getSenha();

            // Hides the row content behind the progress bar, waits 500 ms, then advances the order
            // one step by its own status: aberto to processando, to pronto, to entrega, to
            // finalizado. Each completion re-registers the listener and restores the row.
            // "finalizado" writes nothing.
            holder.aceitar.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    holder.pb.setVisibility(View.VISIBLE);
                    holder.rl.setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            ItemPedidos post = row_post;
                            final Firebase muda_status = new Firebase(Comando.get_str(c, "loja1_index") + "/pedidos_ativos");
                            switch (post.getStatus()) {
                                case "aberto":

                                    muda_status.child(item).child("status").setValue("processando", new Firebase.CompletionListener() {
                                        @Override
                                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                                            listarpedidos(c);
                                            holder.rl.setVisibility(View.VISIBLE);
                                            holder.pb.setVisibility(View.GONE);
                                        }
                                    });
                                    break;

                                case "processando":

                                    muda_status.child(item).child("status").setValue("pronto", new Firebase.CompletionListener() {
                                        @Override
                                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                                            listarpedidos(c);
                                            holder.rl.setVisibility(View.VISIBLE);
                                            holder.pb.setVisibility(View.GONE);
                                        }
                                    });
                                    break;
                                case "pronto":
                                    muda_status.child(item).child("status").setValue("entrega", new Firebase.CompletionListener() {
                                        @Override
                                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                                            listarpedidos(c);
                                            holder.rl.setVisibility(View.VISIBLE);
                                            holder.pb.setVisibility(View.GONE);
                                        }
                                    });
                                    break;
                                case "entrega":
                                    muda_status.child(item).child("status").setValue("finalizado", new Firebase.CompletionListener() {
                                        @Override
                                        public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                                            listarpedidos(c);
                                            // The cast applies to the price before the division,
                                            // so this is integer division: a price of 57.9 becomes
                                            // 57, which gives 5 points.
                                            PlanoContrato.addPontos(c,(long) post.getPreco()/10);
                                            PlanoContrato.addVendas(c);
                                            // fim_dia and fim_hora are written after the status
                                            // write has completed, so a snapshot in between shows
                                            // "finalizado" with the old finish fields, and the
                                            // ticker keeps counting up until they arrive.
                                            Calendar now = Calendar.getInstance();
                                            Date d = now.getTime();
                                            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
                                            String data = df.format(d);
                                            String hora = format1.format(d);
                                            muda_status.child(item).child("fim_dia").setValue(data);
                                            muda_status.child(item).child("fim_hora").setValue(hora);
                                            holder.rl.setVisibility(View.VISIBLE);
                                            holder.pb.setVisibility(View.GONE);

                                        }
                                    });

                                    break;
                                case "finalizado":
                                    holder.rl.setVisibility(View.VISIBLE);
                                    holder.pb.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }, 500);
                }

            });
            // The action depends on the order's status. In "entrega" a confirmation dialog leads
            // to a cancel with a fixed reason. In "aberto" and "processando" a text dialog asks
            // for the reason. Other statuses do nothing. Each cancel writes status, reason,
            // fim_dia and fim_hora as four separate writes.
            holder.recusar.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ItemPedidos post = row_post;

                    final Firebase muda_status2 = new Firebase(Comando.get_str(c, "loja1_index") + "/pedidos_ativos");

                    switch (post.getStatus()) {
                        case "entrega":
                            AlertDialog.Builder builder = new AlertDialog.Builder(c);
                            builder.setTitle("Não encontrado");
                            builder.setMessage("Tem certeza de que o cliente esta ausente ou e endereço não foi localizado?"
                                    +" #" +post.getSenha()+" Endereço: "+post.getEndereco());
                            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    muda_status2.child(item).child("status").setValue("cancelado");
                                    muda_status2.child(item).child("motivo_cancel").setValue("Endereço ou cliente não encontrado.");
                                    Calendar now = Calendar.getInstance();
                                    Date d = now.getTime();
                                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                    SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
                                    String data = df.format(d);
                                    String hora = format1.format(d);
                                    muda_status2.child(item).child("fim_dia").setValue(data);
                                    muda_status2.child(item).child("fim_hora").setValue(hora);
                                    // Only rebinds rows from the current list. The order moves to
                                    // the "Finalizados" list when the listener delivers the
                                    // snapshot with "cancelado".
                                    notifyDataSetChanged();

                                }
                            });
                            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();

                            break;
                        case "aberto":
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(c);
                            builder2.setTitle("Digite o motivo do cancelamento.");

                            final EditText input = new EditText(c);
                            input.setInputType(InputType.TYPE_CLASS_TEXT);
                            builder2.setView(input);
                            builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Stored on the activity before writing; an empty field is
                                    // written as an empty reason, which the row later shows after
                                    // "Motivo:".
                                    input_cancel = input.getText().toString();

                                    muda_status2.child(item).child("status").setValue("cancelado");
                                    muda_status2.child(item).child("motivo_cancel").setValue(input_cancel);

                                    Calendar now = Calendar.getInstance();
                                    Date d = now.getTime();
                                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                    SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
                                    String data = df.format(d);
                                    String hora = format1.format(d);
                                    muda_status2.child(item).child("fim_dia").setValue(data);
                                    muda_status2.child(item).child("fim_hora").setValue(hora);
                                    notifyDataSetChanged();
                                }
                            });
                            builder2.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            builder2.show();
                            break;
                        case "processando":
                            AlertDialog.Builder builder22 = new AlertDialog.Builder(c);
                            builder22.setTitle("Digite o motivo do cancelamento.");

                            final EditText input2 = new EditText(c);
                            input2.setInputType(InputType.TYPE_CLASS_TEXT);
                            builder22.setView(input2);
                            builder22.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    input_cancel = input2.getText().toString();

                                    muda_status2.child(item).child("status").setValue("cancelado");
                                    muda_status2.child(item).child("motivo_cancel").setValue(input_cancel);
                                    Calendar now = Calendar.getInstance();
                                    Date d = now.getTime();
                                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                    SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
                                    String data = df.format(d);
                                    String hora = format1.format(d);
                                    muda_status2.child(item).child("fim_dia").setValue(data);
                                    muda_status2.child(item).child("fim_hora").setValue(hora);
                                    notifyDataSetChanged();
                                }
                            });
                            builder22.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            builder22.show();
                            break;
                    }
                }

            });
            return view;
        }

    }

    /**
     * Caches one row's views. relogio holds the ticker runnable last started for this view, and
     * each bind replaces it, so the ticker started for the previous row stops itself on its next
     * run.
     */
    public class HViewHolder {
        ImageView img, ivLupa;
        TextView txStatus, txPreco, txPedido, txEspera, txBairro, txPedidos;
        Button aceitar, recusar;
        ProgressBar pb;
        RelativeLayout rl;
        Runnable relogio;
    }

}

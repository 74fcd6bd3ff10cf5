/*
 * Backs a product list in which each row shows one Produtos_post and lets the user delete it, open
 * it in Novoedit for editing, and set its status and preparation time. Those two values are
 * written straight to the product's node under "produtos", at the location Comando.get_str returns
 * for "loja1_index". getView binds a row, wires its buttons and two spinners, then reads the whole
 * "produtos" node once to put the stored values back into the spinners. The ViewHolder's item and
 * lido fields tie these steps together: a spinner change is saved only after that read has
 * finished for the product the row still shows.
 */
package br.com.galdavia.criapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.ArrayList;
import java.util.List;

public class Produtos_adapter extends BaseAdapter {

    /**
     * The caller's own list, not a copy; deleting a row removes the item from it here, so the
     * caller sees that removal too.
     */
    private ArrayList<Produtos_post> list;
    private LayoutInflater inflater;
    private ImageLoader mImageLoader;
    private Context context;
    /**
     * Static flag that any code can set; the next getView call requests a list refresh and clears
     * it.
     */
    public static boolean alteracaolist;
    public Spinner sp_status;
    /**
     * Status labels, refilled whenever a fresh row is inflated and shared by every row's spinner
     * adapter; their order must match the index switch in the read-back of getView.
     */
    public List<String> listStatus = new ArrayList<String>();
    /**
     * Preparation-time labels, shared the same way as listStatus; their order must match both the
     * label-to-minutes switch and the minutes-to-position switch in getView.
     */
    public List<String> listTempo_preparo = new ArrayList<String>();

    // Construtor
    public Produtos_adapter(Context context, ArrayList<Produtos_post> list, ImageLoader mImageLoader) {
        // Keeps the list reference and the image loader passed in; rows use the loader to fetch
        // each product's first picture.
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mImageLoader = mImageLoader;
    }

    // Getters
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Produtos_post getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids shift when an item before it is removed.
        return position;
    }

    /**
     * Rows are recycled, so the text, button listeners, spinner adapters and listeners and the
     * database read-back are all set again on every call, for whatever item the position now
     * holds.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        // Only a freshly inflated row looks up its views and refills the label lists; a recycled
        // row brings its holder back through its tag.
        if (convertView == null) {
            holder = new ViewHolder();

            // criar o inflater

            convertView = inflater.inflate(R.layout.item_prod, null);
            // capturar os objetos do layout
            ImageView ivImg = convertView.findViewById(R.id.ivimg);
            TextView tvTitulo = convertView.findViewById(R.id.tvTitulo);
            TextView tvPor = convertView.findViewById(R.id.tvPor);
            TextView tvSubtitulo = convertView.findViewById(R.id.tvSubtitulo);
            TextView tvDescri = convertView.findViewById(R.id.tvDescri);
            TextView tvPreco = convertView.findViewById(R.id.tvPreco);
            ImageButton btComprar = convertView.findViewById(R.id.onComprar);
            Button btDel = convertView.findViewById(R.id.btDel);
            Button btEdit = convertView.findViewById(R.id.btEdit);
            Spinner spStatus = convertView.findViewById(R.id.sp_status);
            Spinner spTempoPreparo = convertView.findViewById(R.id.sp_tempo_preparo);

            // Cleared before refilling so a second inflation does not append the labels twice;
            // positions 0 to 7 here are the indices the read-back switch selects.
            listStatus.clear();
            listStatus.add("NORMAL");
            listStatus.add("EM DESTAQUE");
            listStatus.add("PROMOÇÃO");
            listStatus.add("DESTAQUE E PROMOÇÃO");
            listStatus.add("QUANTIDADE LIMITADA");
            listStatus.add("EM BREVE");
            listStatus.add("POR ENCOMENDA");
            listStatus.add("INDISPONÍVEL");


            // Entries run from shortest to longest; the selection listener maps each to minutes
            // and the read-back maps minutes back here, e.g. "1h 30min" is position 7 and 90
            // minutes.
            listTempo_preparo.clear();
            listTempo_preparo.add("0 min");
            listTempo_preparo.add("5 min");
            listTempo_preparo.add("10 min");
            listTempo_preparo.add("20 min");
            listTempo_preparo.add("30 min");
            listTempo_preparo.add("45 min");
            listTempo_preparo.add("1 hora");
            listTempo_preparo.add("1h 30min");
            listTempo_preparo.add("2 horas");
            listTempo_preparo.add("4 horas");
            listTempo_preparo.add("6 horas");
            listTempo_preparo.add("24hs");
            listTempo_preparo.add("48hs");
            listTempo_preparo.add("3 dias");
            listTempo_preparo.add("5 dias");
            listTempo_preparo.add("10 dias");
            listTempo_preparo.add("15 dias");
            listTempo_preparo.add("30 dias");
            listTempo_preparo.add("60 dias");
            listTempo_preparo.add("90 dias");

            // armazenar as referências no holder
            holder.ivimg = ivImg;
            holder.tvTitulo = tvTitulo;
            holder.tvPor = tvPor;
            holder.tvSubtitulo = tvSubtitulo;
            holder.tvDescri = tvDescri;
            holder.tvPreco = tvPreco;
            holder.btComprar = btComprar;
            holder.btDel = btDel;
            holder.btEdit = btEdit;
            holder.sp_status = spStatus;
            holder.sp_tempo_preparo = spTempoPreparo;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Taken from the list at bind time; every listener below captures this object, not the
        // position, so it keeps acting on the product shown when it was bound.
        final Produtos_post item = getItem(position);
        // The holder now shows this item; its spinners save nothing until its values are read back
        holder.item = item;
        holder.lido = false;

        // Asking for a refresh while a row is being built makes the list bind its rows again;
        // clearing the flag keeps that from repeating on every later row.
        if(Produtos_adapter.alteracaolist) {
            notifyDataSetChanged();
            Produtos_adapter.alteracaolist = false;
        }

        // atualizar o holder

        holder.tvTitulo.setText(item.getTitulo());
        // The ref shown as the bar code is the same key used for the product's database node in
        // every write and read below.
        holder.tvSubtitulo.setText("Bar code: "+ item.getRef()+"\nCodigo: "+item.getCodinter());
        holder.tvPor.setText("Peso:"+ item.getPor());

        holder.tvDescri.setText(item.getDescri());
        // Comando.money formats the price for display after the currency prefix.
        holder.tvPreco.setText("R$ "+ Comando.money(item.getPreco()));


        holder.btComprar.setTag(position);
        holder.btComprar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();

            }
        });
        // Asks for confirmation; on yes it deletes the product's eight pictures, its database
        // node, its row and any codinter entries pointing at it.
        holder.btDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Deletar");
                builder.setMessage("Deseja deletar o produto e suas fotos? Nome do item: "+item.getTitulo());
                builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        //apagar arquivos de fotos

                        try {
                            // Each picture is deleted in its own try block, so a failure on one
                            // does not stop the other pictures or the data deletion that follows.
                            Novoedit.deletar(item.getImg0(),context);
                        }catch (Exception e){};
                        try {
                            Novoedit.deletar(item.getImg1(),context);
                        }catch (Exception e){};
                        try {
                            Novoedit.deletar(item.getImg2(),context);
                        }catch (Exception e){};
                        try {
                            Novoedit.deletar(item.getImg3(),context);
                        }catch (Exception e){};
                        try {
                            Novoedit.deletar(item.getImg4(),context);
                        }catch (Exception e){};
                        try {
                            Novoedit.deletar(item.getImg5(),context);
                        }catch (Exception e){};
                        try {
                            Novoedit.deletar(item.getImg6(),context);
                        }catch (Exception e){};
                        try {
                            Novoedit.deletar(item.getImg7(),context);
                        }catch (Exception e){};

                        //deletar dados
                        try {
                            // The node removal is requested first; the row then leaves the local
                            // list at the position captured when this row was bound, and the list
                            // redraws.
                            Firebase.setAndroidContext(context);
                            final Firebase salva = new Firebase(Comando.get_str(context,"loja1_index"));
                            salva.child("produtos").child(item.getRef()).removeValue();
                            list.remove(position);
                            Produtos_adapter.this.notifyDataSetChanged();
                            // Reads the whole store once to find codinter entries whose value
                            // equals the product's full ref.
                            salva.addListenerForSingleValueEvent(new ValueEventListener() {

                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    // lê e apaga o ref do codinter
                                    for (DataSnapshot nome : dataSnapshot.child("codinter").getChildren()) {
                                        // Only the codinter entries whose value matches the ref
                                        // are removed, by their own keys; other entries are left
                                        // alone.
                                        if (nome.getValue().toString().equals(item.getRef())) {
                                            salva.child("codinter").child(nome.getKey()).removeValue();
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(FirebaseError firebaseError) {
                                }
                            });

                        }catch (Exception e) {
                            // Reports failures while building or sending the requests through
                            // Comando.msg_ok, with the exception text appended.
                            Comando.msg_ok(context,"Erro ao deletar os dados do produto! "+e.toString());
                            e.printStackTrace();
                        }

                    }
                });
                builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });
        holder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field goes to Novoedit as a String extra; prefixing "" turns a null field
                // into the text "null", so Novoedit has to treat that text as empty.
                Intent i = new Intent(context, Novoedit.class);
                i.putExtra("titulo","" + item.getTitulo());
                i.putExtra("subtitulo","" + item.getSubtitulo());
                i.putExtra("descri","" + item.getDescri());
                i.putExtra("peso","" + item.getPor());
                i.putExtra("preco","" + item.getPreco());
                i.putExtra("precopromo","" + item.getPrecopromo());
                i.putExtra("tema","" + item.getGrupo());
                i.putExtra("tipo","" + item.getTipo());
                i.putExtra("obj","" + item.getObjetivo());
                i.putExtra("ref","" + item.getRef());
                i.putExtra("url0","" + item.getImg0());
                i.putExtra("url1","" + item.getImg1());
                i.putExtra("url2","" + item.getImg2());
                i.putExtra("url3","" + item.getImg3());
                i.putExtra("url4","" + item.getImg4());
                i.putExtra("url5","" + item.getImg5());
                i.putExtra("url6","" + item.getImg6());
                i.putExtra("url7","" + item.getImg7());

                context.startActivity(i);
            }
        });

        // A new adapter is built on every bind over the shared status labels; setting it changes
        // the spinner's selection, which is why the listener checks lido.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, listStatus);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.sp_status.setAdapter(dataAdapter);
        // Fires on every selection, including ones made by setSelection and the initial bind; only
        // those after the saved values were read back below are written to Firebase.
        holder.sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label text itself is stored as the status, so a stored value is restored by
                // the read-back only if it equals one of the eight labels exactly.
                String status = "" + holder.sp_status.getSelectedItem().toString();

                FirebaseAuth auth = FirebaseAuth.getInstance();
                // conecta ao banco firebase
                if(auth.getCurrentUser() != null && holder.lido) {
                    Firebase.setAndroidContext(context);
                    final Firebase salva = new Firebase(Comando.get_str(context, "loja1_index") + "/produtos/");
                    salva.child(item.getRef()).child("status").setValue(status);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> dataAdapterTempo = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, listTempo_preparo);

        dataAdapterTempo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.sp_tempo_preparo.setAdapter(dataAdapterTempo);

        // Converts the chosen label to minutes and stores that number, not the label, as
        // tempo_preparo.
        holder.sp_tempo_preparo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // converte o texto selecionado em minutos
                String texto = holder.sp_tempo_preparo.getSelectedItem().toString();
                long minutos = 0;
                // Hours and days become minutes, e.g. "4 horas" is 120*2 = 240 and "3 dias" is
                // 60*24*3 = 4320; any label not listed stores 0.
                switch(texto) {
                    case "0 min":
                        minutos = 0;
                        break;
                    case "5 min":
                        minutos = 5;
                        break;
                    case "10 min":
                        minutos = 10;
                        break;
                    case "20 min":
                        minutos = 20;
                        break;
                    case "30 min":
                        minutos = 30;
                        break;
                    case "45 min":
                        minutos = 45;
                        break;

                    case "1 hora":
                        minutos = 60;
                    break;
                    case "1h 30min":
                        minutos = 60+30;
                        break;
                    case "2 horas":
                        minutos = 120;
                        break;
                    case "4 horas":
                        minutos = 120*2;
                        break;
                    case "6 horas":
                        minutos = 120*3;
                        break;

                    case "24hs":
                        minutos = 60*24;
                        break;
                    case "48hs":
                        minutos = 60*24*2;
                        break;
                    case "3 dias":
                        minutos = 60*24*3;
                        break;
                    case "5 dias":
                        minutos = 60*24*5;
                        break;
                    case "10 dias":
                        minutos = 60*24*10;
                        break;
                    case "15 dias":
                        minutos = 60*24*15;
                        break;
                    case "30 dias":
                        minutos = 60*24*30;
                        break;
                    case "60 dias":
                        minutos = 60*24*60;
                        break;
                    case "90 dias":
                        minutos = 60*24*90;
                        break;

                    default:
                        minutos = 0;
                }

                FirebaseAuth auth = FirebaseAuth.getInstance();
                // conecta ao banco firebase
                if (auth.getCurrentUser() != null && holder.lido) {
                    Firebase.setAndroidContext(context);
                    final Firebase salva = new Firebase(Comando.get_str(context, "loja1_index") + "/produtos/");

                    salva.child(item.getRef()).child("tempo_preparo").setValue(minutos);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each bind reads the "produtos" node once; a read that comes back after the row was
        // rebound to another product is dropped.
        Firebase.setAndroidContext(context);
        // The full "produtos" node is fetched, although only this product's child is used.
        Firebase ref = new Firebase(Comando.get_str(context, "loja1_index") + "/produtos/");
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Compares object identity: if the holder now shows a different product, this
                // row's spinners are left untouched and lido stays as the newer bind set it.
                if (holder.item != item) return;
                // lê os status
                String status = "NORMAL";
                long tempoPreparo = 0;

                try {
                    status = "" + dataSnapshot.child(item.getRef()).child("status").getValue().toString();
                } catch (Exception e){

                }
                try {
                    // The stored number is cast to long; a missing value or one of any other type
                    // fails the cast and 0 stays.
                    tempoPreparo = (long) dataSnapshot.child(item.getRef()).child("tempo_preparo").getValue();
                } catch (Exception e){

                }

                try {
                    switch(status) {
                        case "NORMAL":
                            holder.sp_status.setSelection(0);
                            break;
                        case "EM DESTAQUE":
                            holder.sp_status.setSelection(1);
                            break;
                        case "PROMOÇÃO":
                            holder.sp_status.setSelection(2);
                            break;
                        case "DESTAQUE E PROMOÇÃO":
                            holder.sp_status.setSelection(3);
                            break;
                        case "QUANTIDADE LIMITADA":
                            holder.sp_status.setSelection(4);
                            break;
                        case "EM BREVE":
                            holder.sp_status.setSelection(5);
                            break;
                        case "POR ENCOMENDA":
                            holder.sp_status.setSelection(6);
                            break;
                        case "INDISPONÍVEL":
                            holder.sp_status.setSelection(7);
                            break;
                        default:
                            holder.sp_status.setSelection(0);
                    }
                    // minutos -> posição no spinner de tempo de preparo
                    switch ((int) tempoPreparo) {
                        case 0:
                            holder.sp_tempo_preparo.setSelection(0);
                            break;
                        case 5:
                            holder.sp_tempo_preparo.setSelection(1);
                            break;
                        case 10:
                            holder.sp_tempo_preparo.setSelection(2);
                            break;
                        case 20:
                            holder.sp_tempo_preparo.setSelection(3);
                            break;
                        case 30:
                            holder.sp_tempo_preparo.setSelection(4);
                            break;
                        case 45:
                            holder.sp_tempo_preparo.setSelection(5);
                            break;

                        case 60:
                            holder.sp_tempo_preparo.setSelection(6);
                            break;
                        case 90:
                            holder.sp_tempo_preparo.setSelection(7);
                            break;
                            case 120:
                            holder.sp_tempo_preparo.setSelection(8);
                            break;
                        case 240:
                            holder.sp_tempo_preparo.setSelection(9);
                            break;
                        case 360:
                            holder.sp_tempo_preparo.setSelection(10);
                            break;


                        case 1440:
                            holder.sp_tempo_preparo.setSelection(11);
                            break;
                        case 2880:
                            holder.sp_tempo_preparo.setSelection(12);
                            break;

                        case 4320:
                            holder.sp_tempo_preparo.setSelection(13);
                            break;


                        case 7200:
                            holder.sp_tempo_preparo.setSelection(14);
                            break;
                        case 14400:
                            holder.sp_tempo_preparo.setSelection(15);
                            break;
                        case 21600:
                            holder.sp_tempo_preparo.setSelection(16);
                            break;
                        case 43200:
                            holder.sp_tempo_preparo.setSelection(17);
                            break;
                        case 86400:
                            holder.sp_tempo_preparo.setSelection(18);
                            break;


                        case 129600:
                            holder.sp_tempo_preparo.setSelection(19);
                            break;
                        default:
                            holder.sp_tempo_preparo.setSelection(0);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                // Set even when the reads failed, so from now on spinner changes for this product
                // are written to the database.
                holder.lido = true;



            }
            @Override
            public void onCancelled(FirebaseError error) {
            }
        });

        try {
            // Only the first picture is shown, and only when its URL is not empty.
            if (!item.getImg0().equals("")) {
                mImageLoader.displayImage(item.getImg0(), holder.ivimg, null, new ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        Log.i("Script", "onLoadingCancelled()");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap bitmap) {
                        Log.i("Script", "onLoadingComplete()");
                        // Rounds the bitmap's corners with a radius of 9 dp converted to pixels.
                        bitmap = Comando.getRoundedCornerBitmap(bitmap, Comando.convertDPpx(context,9));
                        // Keeps the view's current width and height but replaces its params with
                        // new RelativeLayout ones that add a 50 dp top margin.
                        int med_width = holder.ivimg.getLayoutParams().width;
                        int med_height = holder.ivimg.getLayoutParams().height;
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(med_width, med_height);
                        layoutParams.setMargins(0, Comando.convertDPpx(context,50), 0, 0);
                        holder.ivimg.setLayoutParams(layoutParams);
                        holder.ivimg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        Log.i("Script", "onLoadingFailed(" + failReason + ")");
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        Log.i("Script", "onLoadingStarted()");
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        Log.i("Script", "onProgressUpdate(" + imageUri + " : " + total + " : " + current +")");
                    }
                });
            }
        } catch (Exception e) {e.printStackTrace();};
        // retorna a view alterada
        return convertView;
    }

    /**
     * Per-row cache of the views looked up at inflation, plus the product bound last (item) and
     * whether its stored spinner values have been read back (lido).
     */
    private class ViewHolder {

        public ImageView ivimg;
        public TextView tvTitulo;
        public TextView tvPor;
        public TextView tvSubtitulo;
        public TextView tvDescri;
        public TextView tvPreco;
        public ImageButton btComprar;
        public Button btDel;
        public Button btEdit;
        public Spinner sp_status;
        public Spinner sp_tempo_preparo;
        public Produtos_post item;
        public boolean lido;
    }
}

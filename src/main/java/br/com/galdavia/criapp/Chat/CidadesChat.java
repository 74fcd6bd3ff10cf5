/*
 * Lets a signed-in user pick a Brazilian state and city from two linked spinners, saves that
 * choice under the user's entry in the Realtime Database chat node, and lists other users whose
 * saved location matches, each row opening a conversation screen. On start it fills the state
 * spinner, reads the last known device position into static fields, and reads the user's stored
 * location to preselect both spinners. Choosing a state reloads the city spinner, and the city is
 * selected only after a timed delay so the new city list is in place first. A location is one
 * string, the city name, a space and the two-letter state code, and the search compares that exact
 * form.
 */
package br.com.galdavia.criapp.Chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.galdavia.criapp.Comando;
import br.com.galdavia.criapp.Estados_Cidades;
import br.com.galdavia.criapp.R;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity listens only to the state spinner, since addspUF is the only place it registers
 * itself, so onItemSelected always comes from spUF.
 */
public class CidadesChat extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Order matters: setCidade turns a state code into a spinner position with indexOf on this
     * list.
     */
    public List<String> listUF = new ArrayList<String>();
    public List<String> listMunicipio = new ArrayList<String>();
    public Spinner spUF;
    public Spinner spMunicipio;
    /**
     * Holds the selected location as "city UF", e.g. "Santos SP", the same form that is stored
     * under each user's local child and matched in the search.
     */
    public String scity = "";

    /**
     * These four fields are scratch values, overwritten for each matching child during a search
     * before being copied into a DadosConversa.
     */
    public String nome = "";
    public String uid = "";
    public String foto = "";
    public String cat = "";

    /**
     * Written only by local(); they keep their previous values (0.0 at first) when no fix could be
     * read.
     */
    public static double latitude;
    public static double longitude;


    /**
     * The search fills this list, and HAdapter reads it.
     */
    public List<DadosConversa> lista = new ArrayList<>();
    public ListView listChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cidades_chat);

        // addspUF runs before the database read so that spUF and listUF exist when the
        // asynchronous callback below calls setCidade.
        addspUF();
        local(this);
        getSupportActionBar().hide();


        // The legacy Firebase client needs an Android context set before any Firebase reference is
        // created.
        Firebase.setAndroidContext(CidadesChat.this);
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        Firebase geo = new Firebase("https://your-project-id.firebaseio.com/chat/");
        geo.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Preselection happens only when a user is signed in and already has a saved local
                // value; otherwise the spinners stay at their defaults.
                if (user != null && snapshot.child(user.getUid()).child("local").exists()) {
                    String local = snapshot.child(user.getUid()).child("local").getValue().toString();

                    // Splits "city UF" from the end: for "Santos SP" (length 9) uf is the last two
                    // characters "SP", and cidade is substring(0, 6) = "Santos", dropping the
                    // space. Values of three characters or fewer are ignored.
                    if(local.length()>3) {
                        String uf = local.substring(local.length() - 2, local.length());
                        Log.e("eutag", "local uf: " + uf);
                        String cidade = local.substring(0, local.length() - 3);
                        Log.e("eutag", "local cidade: " + cidade);
                        setCidade(uf, cidade);
                        // Keeps the same "city UF" string locally through Comando under the key
                        // user_local.
                        Comando.set_str(CidadesChat.this,"user_local",cidade+" "+uf);
                    }//end length

                }//endif user
            }//end ondatachange

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });//end geo


        final Button btAchar = findViewById(R.id.btAchar);
        btAchar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the list and attaches an empty adapter right away, so earlier results
                // disappear while the single-value read is pending.
                lista.clear();



                HAdapter adapter = new HAdapter(CidadesChat.this, lista);
                listChat = findViewById(R.id.listchatcidade);
                listChat.setAdapter(adapter);


                Firebase.setAndroidContext(CidadesChat.this);
                final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                Firebase geo = new Firebase("https://your-project-id.firebaseio.com/chat/");
                geo.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // The location is rebuilt from the spinners inside the callback, so it
                        // reflects the selection at the time the data arrives.
                        scity = spMunicipio.getSelectedItem().toString() + " " + spUF.getSelectedItem().toString();
                        // Saves the searched location as the user's own location. The snapshot
                        // being scanned was read before this write, and the user's own entry is
                        // skipped below in any case.
                        setlocal();


                        // Scans every user entry under chat and keeps those whose local string
                        // equals scity exactly, including case and spacing.
                        for (DataSnapshot responsesnapshot : snapshot.getChildren()) {
                            if (responsesnapshot.child("local").exists()) {
                                if (responsesnapshot.child("local").getValue().toString().equals(scity)) {
                                    //nome

                                    try {
                                        nome = responsesnapshot.child("nome").getValue().toString();
                                    } catch (Exception e) {
                                        nome = "Nome Restrito";
                                    }


//uid
                                    uid = responsesnapshot.getKey();

//foto
                                    try {
                                        foto = responsesnapshot.child("foto").getValue().toString();
                                    } catch (Exception e) {
                                        foto = "";
                                    }

//cat

                                    try {
                                        cat = responsesnapshot.child("cat").getValue().toString();
                                    } catch (Exception e) {
                                        cat = "";
                                    }


                                    // The signed-in user's own entry is never listed.
                                    if (!user.getUid().equals(uid)) {
                                        Log.e("eutag", "Pessoa encontrada " + nome);

                                        lista.add(new DadosConversa(nome, uid, foto, cat));
                                        // Stops after the list passes 500 entries and shows them.
                                        if (lista.size() > 500) break;
                                    }
                                }
                            }
                        }



                        // The title shows how many matches were collected, at most 501 given the
                        // break above.
                        TextView txTitulo = findViewById(R.id.txTitulo);
                        txTitulo.setText("Buscar Pessoas (" + lista.size() + ")");

                        // A fresh adapter is set over the filled list, replacing the empty one
                        // attached when the search started.
                        HAdapter adapter = new HAdapter(CidadesChat.this, lista);
                        listChat = findViewById(R.id.listchatcidade);
                        listChat.setAdapter(adapter);

                    }//end ondatachange

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }
                });//end geo
            }
        });


    }//end oncreate

    /**
     * Adapts a list of DadosConversa to rows of item_cidades_chat, showing photo, name and cat,
     * and opens ChatConversa for the tapped user.
     */
    private class HAdapter extends BaseAdapter {


        public Context c;
        LayoutInflater inflater;
        public List<DadosConversa> list;
        public ImageLoader im;

        public HAdapter(Context c, List<DadosConversa> list) {
            inflater = LayoutInflater.from(c);
            this.c = c;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public DadosConversa getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HViewHolder holder = null;


            // A new row is inflated only when no recycled view is given; its child views are
            // looked up once and cached in an HViewHolder stored as the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_cidades_chat, null);
                holder = new HViewHolder();

                convertView.setTag(holder);


                holder.ivFotoUser = convertView.findViewById(R.id.ivFotoUser2);

                holder.txNome = convertView.findViewById(R.id.txNome);
                holder.txsub = convertView.findViewById(R.id.txsub);

                holder.rl = convertView.findViewById(R.id.rl_chat_users);


            } else holder = (HViewHolder) convertView.getTag();


            final DadosConversa post = getItem(position);

            // The image loader comes from Comando and loads the photo URL into the row's
            // ImageView; an empty foto string is passed as is.
            im = Comando.img_show(c);
            im.displayImage(post.getFoto(), holder.ivFotoUser);

            holder.txNome.setText(post.getNome());
            holder.txsub.setText(post.getCat());


            // The listener is set again on every bind, so a recycled row always opens the
            // conversation for the item currently shown in it.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the four fields as extras named nome, uid, foto and cat.
                    Intent i  = new Intent(CidadesChat.this, ChatConversa.class);
                    i.putExtra("nome",post.getNome() );
                    i.putExtra("uid",post.getUid());
                    i.putExtra("foto",post.getFoto());
                    i.putExtra("cat",post.getCat());
    startActivity(i);


                }
            });




            return convertView;
        }


    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    class HViewHolder {
        ImageView ivFotoUser;
        TextView txNome;
        TextView txsub;
        RelativeLayout rl;
    }



    /**
     * Fills the state list with the 27 two-letter codes in alphabetical order and binds it to the
     * spEstado spinner, with this activity as its selection listener.
     */
    public void addspUF() {
        listUF.clear();

        listUF.add("AC");

        listUF.add("AL");

        listUF.add("AM");

        listUF.add("AP");

        listUF.add("BA");

        listUF.add("CE");

        listUF.add("DF");

        listUF.add("ES");

        listUF.add("GO");

        listUF.add("MA");

        listUF.add("MG");

        listUF.add("MS");

        listUF.add("MT");

        listUF.add("PA");

        listUF.add("PB");

        listUF.add("PE");

        listUF.add("PI");

        listUF.add("PR");

        listUF.add("RJ");

        listUF.add("RN");

        listUF.add("RO");

        listUF.add("RR");

        listUF.add("RS");

        listUF.add("SC");

        listUF.add("SE");

        listUF.add("SP");

        listUF.add("TO");


        spUF = findViewById(R.id.spEstado);
        spUF.setOnItemSelectedListener(this);


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listUF);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUF.setAdapter(dataAdapter);


    }

    /**
     * Rebinds the city spinner to the current listMunicipio with a new adapter; it is called after
     * each state selection, once the list has been replaced.
     */
    public void addspMunicipio() {

        spMunicipio = findViewById(R.id.spMunicipio);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listMunicipio);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMunicipio.setAdapter(dataAdapter);


    }

    /**
     * Writes the user's display name, photo URL (empty when there is none), location and cat under
     * chat/<uid>. It needs a signed-in user, since user.getUid() is called without a check.
     */
    public void setlocal() {
        scity = spMunicipio.getSelectedItem().toString() + " " + spUF.getSelectedItem().toString();

        Firebase.setAndroidContext(CidadesChat.this);
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        Firebase geo = new Firebase("https://your-project-id.firebaseio.com/chat/");
        geo.child(user.getUid()).child("nome").setValue(user.getDisplayName());
        geo.child(user.getUid()).child("foto").setValue(user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
        geo.child(user.getUid()).child("local").setValue(scity);

        // For "Santos SP" the stored cat is "Cliente - Santos SP", which is shown as the subtitle
        // in other users' results.
        geo.child(user.getUid()).child("cat").setValue("Cliente - " + scity);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Replaces the city list with the cities of the chosen state from Estados_Cidades and
        // rebinds the city spinner, so its choices follow the state spinner.
        listMunicipio.clear();
        String uf = spUF.getSelectedItem().toString();
        listMunicipio = Estados_Cidades.cidades(uf);
        addspMunicipio();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Reads the last known location from the GPS and network providers without requesting updates,
     * keeps the more accurate of the two, and stores its coordinates in the static latitude and
     * longitude.
     */
    public static void local(Context c) {
        Location location;
        LocationManager locationManager = (LocationManager) c.getSystemService(c.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        boolean isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        location = null;
        // Returns only when both fine and coarse permission are missing, so neither the GPS nor
        // the network fix is tried in that case.
        if (ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // no location permission granted
            return;

        }
        // A cached fix is read only from providers that are enabled; a disabled provider leaves
        // its Location null.
        if (isGPSEnabled) {

            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Log.e("eutag", "gps apurado");
        } else Log.e("eutag", "gps nao apurado");
        Location networkLocation = null;
        if (isNetworkEnabled) {
            networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Log.e("eutag", "local net apurado");
        } else Log.e("eutag", "net local nao apurado");

        // getAccuracy is a radius in metres, so a larger value is worse: with GPS at 30 and
        // network at 20 the network fix is kept. When only one fix exists, that one is used.
        if (location != null && networkLocation != null) {
            if (location.getAccuracy() > networkLocation.getAccuracy()) {
                location = networkLocation;
                Log.e("eutag", "local net melhor");
            } else Log.e("eutag", "gps melhor");
        } else {
            if (location == null) {
                if (networkLocation != null) {
                    location = networkLocation;
                    Log.e("eutag", "local net fim ok");
                }
            } else Log.e("eutag", "gps fim ok " );

        }


        if (!isGPSEnabled && !isNetworkEnabled) {
            // no location provider is enabled
            Log.e("eutag", "Nenhum recurso de localização ativo");


        } else {
            Log.e("eutag", "Recurso de localização ativo");

            // If neither provider had a cached fix, location is still null here; the exception is
            // caught and logged, and the coordinates keep their earlier values.
            try{
            latitude = location.getLatitude();
            longitude = location.getLongitude();}catch (Exception e){
            e.printStackTrace();
                Log.e("eutag", "Erro de localização, falha desviada.");
            }


        }///end else principal


    }

    /**
     * Reverse-geocodes a coordinate into a city name. It returns the last non-empty locality among
     * up to 10 addresses, or "Não definido." when none is found or the geocoder throws
     * IOException.
     */
    public String getLocalNome(double lat, double lon) {
        String output = "Não definido.";
        Geocoder gcd = new Geocoder(getBaseContext(), Locale.getDefault());
        List<Address> addresses = null;
        String city = "";
        String estado = "";

        try {
            addresses = gcd.getFromLocation(lat, lon, 10);

            boolean primeirasx = true;
            for (Address adr : addresses) {
                if (adr != null) {
                    city = adr.getLocality();
                    estado = adr.getAdminArea();

                    if (city != null && !city.equals("")) {
                        output = city;
                        // Only the first address with a city is used to preselect the spinners,
                        // after its state name is turned into a code.
                        if (primeirasx) {
                            Log.e("eutag", "cidade::: " + output);
                            estado = convertUF(estado);
                            setCidade(estado, output);

                            primeirasx = false;
                        }

                    }


                }
            }

        } catch (IOException e) {

            e.printStackTrace();
        }
        return output;
    }

    /**
     * Maps a full state name, spelled exactly as in the cases, to its two-letter code; any other
     * string gives "". The switch on a String throws on null.
     */
    public String convertUF(String estado) {
        String campo = "";

        switch (estado) {
            case "Goiás":
                campo = "GO";
                break;
            case "São Paulo":
                campo = "SP";
                break;
            case "Mato Grosso do Sul":
                campo = "MS";
                break;
            case "Rio Grande do Sul":
                campo = "RS";
                break;
            case "Distrito Federal":
                campo = "DF";
                break;
            case "Minas Gerais":
                campo = "MG";
                break;
            case "Rio de Janeiro":
                campo = "RJ";
                break;
            case "Paraná":
                campo = "PR";
                break;
            case "Santa Catarina":
                campo = "SC";
                break;
            case "Bahia":
                campo = "BA";
                break;
            case "Ceará":
                campo = "CE";
                break;
            case "Espírito Santo":
                campo = "ES";
                break;
            case "Amazonas":
                campo = "AM";
                break;
            case "Acre":
                campo = "AC";
                break;
            case "Rio Grande do Norte":
                campo = "RN";
                break;
            case "Pernambuco":
                campo = "PE";
                break;
            case "Alagoas":
                campo = "AL";
                break;
            case "Mato Grosso":
                campo = "MT";
                break;
            case "Rondônia":
                campo = "RO";
                break;
            case "Paraiba":
                campo = "PB";
                break;
            case "Roraima":
                campo = "RR";
                break;
            case "Maranhão":
                campo = "MA";
                break;
            case "Pará":
                campo = "PA";
                break;
            case "Piauí":
                campo = "PI";
                break;
            case "Tocantins":
                campo = "TO";
                break;
            case "Amapá":
                campo = "AP";
                break;
            case "Sergipe":
                campo = "SE";
                break;
            default:
                campo = "";
                break;
        }
        return campo;
    }

    /**
     * Selecting the state fires onItemSelected, which loads that state's cities. The city is then
     * looked up 1500 ms later, against whichever list is loaded by then.
     */
    public void setCidade(final String uf, final String cidade) {
        int pos = listUF.indexOf(uf);
        spUF.setSelection(pos);
        // give the city list time to load before selecting the city
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("eutag", "handler: 1sec");
                try {
                    // indexOf matches the exact city name as it appears in the Estados_Cidades
                    // list.
                    int pos = listMunicipio.indexOf(cidade);
                    spMunicipio.setSelection(pos);
                } catch (Exception e) {
                    Log.e("eutag", "Erro oculto: não houve tempo de listar todas as cidades");
                }


            }
        }, 1500);
    }


    /**
     * Holds one search result: display name, uid (the database key), photo URL and the cat
     * subtitle, all passed on to ChatConversa.
     */
    public class DadosConversa  {
        public String nome;
        public String uid;
        public String foto;
        public String cat;



        public String getCat() {
            return cat;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        /**
         * Constructor
         */

        public DadosConversa(String nome, String uid, String foto, String cat) {
// The arguments are stored as given; the search has already replaced missing values with "Nome
// Restrito" or "".
this.cat = cat;

            this.nome = nome;
            this.uid = uid;
            this.foto = foto;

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

}

package br.com.galdavia.criapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import java.io.File;

/**
 * Map of clients (osmdroid). With the extras titulo, lati and longi (DetalhesPedido) it marks that
 * one client; with no extras (Pedidos' delivery tab) it marks every order in status "entrega" of
 * <loja1_index>/pedidos_ativos.
 */
public class Mapa_clientes extends AppCompatActivity {

    public MapView map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // osmdroid needs a user agent for the tile servers and a folder for its tile cache; the
        // app's own folders need no storage permission.
        Configuration.getInstance().setUserAgentValue(BuildConfig.APPLICATION_ID);
        // This is set before setContentView because the MapView reads this configuration when the
        // layout creates it.
        Configuration.getInstance().setOsmdroidBasePath(new File(getFilesDir(), "osmdroid"));
        Configuration.getInstance().setOsmdroidTileCache(new File(getCacheDir(), "osmdroid"));
        setContentView(R.layout.activity_mapa_clientes);

        map = findViewById(R.id.map);
        map.setMultiTouchControls(true);
        // Zoom 15 is fixed; the center comes from the marker or markers below.
        map.getController().setZoom(15.0);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String titulo = (String) extras.get("titulo");
            // The cast unboxes, so a missing lati or longi, or one not stored as a double, throws
            // here.
            double lati = (double) extras.get("lati");
            double longi = (double) extras.get("longi");
            setTitle(titulo);
            marca(titulo, "", lati, longi);
            map.getController().setCenter(new GeoPoint(lati, longi));
        } else {
            setTitle("Mapa de entrega");
            Firebase.setAndroidContext(this);
            new Firebase(Comando.get_str(this, "loja1_index") + "/pedidos_ativos").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    for (DataSnapshot pedido : snapshot.getChildren()) {
                        // This compares the raw value, so only the string "entrega" matches.
                        if ("entrega".equals(pedido.child("status").getValue())) {
                            // Each order in entrega must carry numeric lati and longi; a missing
                            // one gives null here.
                            double lati = pedido.child("lati").getValue(Double.class).doubleValue();
                            double longi = pedido.child("longi").getValue(Double.class).doubleValue();
                            marca("#" + pedido.child("senha").getValue() + " " + pedido.child("nome").getValue(),
                                    "" + pedido.child("endereco").getValue(), lati, longi);
                            // The center moves with each marker, so the map ends on the last order
                            // listed. With no orders it keeps its default center.
                            map.getController().setCenter(new GeoPoint(lati, longi));
                        }
                    }
                    // The map redraws once, since the markers were added after it was first drawn.
                    map.invalidate();
                }

                // A failed read leaves the map without markers.
                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
    }

    /** One marker on the map, with the client's name and address in its bubble. */
    public void marca(String titulo, String endereco, double lati, double longi) {
        Marker marker = new Marker(map);
        marker.setPosition(new GeoPoint(lati, longi));
        // The bottom-center anchor puts the pin's tip on the point.
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        marker.setTitle(titulo);
        marker.setSnippet(endereco);
        map.getOverlays().add(marker);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map's own pause and resume follow the activity's.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }
}

package br.com.galdavia.criapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Recarga extends Activity {
    /**
     * Static flag set to true whenever this screen is created, visible to the rest of the app.
     */
    public static boolean ja_cobrou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recarga);
        Button btFechar = (Button) findViewById(R.id.bt_fechar);
        Button btRecarregar = (Button) findViewById(R.id.bt_recarregar);

        // Set on every creation, before either button is pressed.
        Recarga.ja_cobrou = true;

        btFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btRecarregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }




}

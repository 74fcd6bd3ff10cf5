package br.com.galdavia.criapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Launcher: a signed-in user goes straight to the hub (Principal); a signed-out one is offered
 * phone sign-in and e-mail sign-up.
 */
public class MainActivity extends AppCompatActivity {

    public static double latitude;
    public static double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            startActivity(new Intent(this, Principal.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
    }
}

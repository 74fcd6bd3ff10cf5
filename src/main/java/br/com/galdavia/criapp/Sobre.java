/*
 * Shows a static screen from the activity_sobre layout, with no other logic.
 */
package br.com.galdavia.criapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Sobre extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobre);



    }
}

/*
 * Edits a store's opening and closing times for weekdays, Saturday and Sunday in a six-step wizard
 * built on one TimePicker, and saves them to the store's record in the Firebase Realtime Database.
 * The step number pos is the shared state. The next button copies the picker's time into the two
 * fields for the current step and moves forward. The back button and the three radio buttons also
 * move pos. Each move calls atualiza, which redraws the screen for that step and reloads its
 * stored time into the picker. The last step writes all twelve fields under "atd", adds a
 * formatted summary under "horario_atd", and closes the activity.
 */
package br.com.galdavia.criapp;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.firebase.auth.FirebaseAuth;

import java.text.DecimalFormat;

public class Funcionamento extends AppCompatActivity {
    /**
     * Times are held as long because the database returns whole numbers as Long, so the cached
     * values and the written values share one type. onCreate loads every stored value once; a
     * field with no stored value stays 0 until the user confirms one.
     */
    long semana_hora_abre = 0;
    long semana_minuto_abre = 0;
    long semana_hora_fecha = 0;
    long semana_minuto_fecha = 0;

    long sabado_hora_abre = 0;
    long sabado_minuto_abre = 0;
    long sabado_hora_fecha = 0;
    long sabado_minuto_fecha = 0;

    long domingo_hora_abre = 0;
    long domingo_minuto_abre = 0;
    long domingo_hora_fecha = 0;
    long domingo_minuto_fecha = 0;

    /**
     * Current wizard step, from 1 to 6. Odd steps are opening times and even steps are closing
     * times, paired as weekdays (1, 2), Saturday (3, 4) and Sunday (5, 6). The next button's
     * switch reads it, and every listener that changes it passes it to atualiza.
     */
    int pos = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funcionamento);

        Button botaoProx = findViewById(R.id.bt_prox);
        Button botaoVoltar = findViewById(R.id.bt_voltar);
        final TimePicker tp = findViewById(R.id.tp);
        // The 24-hour view makes the picker show the same 0 to 23 hour that getHour returns, which
        // is the hour stored and printed in the summary.
        tp.setIs24HourView(true);

        // Shows step 1 and starts that step's own one-time read of the weekday opening time. This
        // read is separate from the full read of all twelve fields below.
        atualiza(pos);

        // One read of all twelve stored times, so every step, visited or not, starts from its own.
        new Firebase("https://app-database.example/lojas/" + Comando.get_str(this, "loja1_index_curto"))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    // Runs once, when the snapshot arrives, and copies each stored time into its
                    // field. Step 6 then writes those fields back unchanged for any step the user
                    // did not confirm.
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // "atd" is the child that holds the twelve numeric time fields. Step 6
                        // writes back to the same path.
                        DataSnapshot atd = dataSnapshot.child("atd");
                        semana_hora_abre = atd.child("semana_hora_abre").getValue(long.class);
                        semana_minuto_abre = atd.child("semana_minuto_abre").getValue(long.class);
                        semana_hora_fecha = atd.child("semana_hora_fecha").getValue(long.class);
                        semana_minuto_fecha = atd.child("semana_minuto_fecha").getValue(long.class);
                        sabado_hora_abre = atd.child("sabado_hora_abre").getValue(long.class);
                        sabado_minuto_abre = atd.child("sabado_minuto_abre").getValue(long.class);
                        sabado_hora_fecha = atd.child("sabado_hora_fecha").getValue(long.class);
                        sabado_minuto_fecha = atd.child("sabado_minuto_fecha").getValue(long.class);
                        domingo_hora_abre = atd.child("domingo_hora_abre").getValue(long.class);
                        domingo_minuto_abre = atd.child("domingo_minuto_abre").getValue(long.class);
                        domingo_hora_fecha = atd.child("domingo_hora_fecha").getValue(long.class);
                        domingo_minuto_fecha = atd.child("domingo_minuto_fecha").getValue(long.class);
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                    }
                });

        // Saves the picker's current time into the hour and minute fields of the step on screen,
        // then advances pos by one. Step 6 saves and then persists everything. Example: on step 3
        // with the picker at 9:30, sabado_hora_abre becomes 9 and sabado_minuto_abre becomes 30,
        // pos becomes 4, and atualiza(4) shows Saturday closing.
        botaoProx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case stores one opening or closing pair, so the case number decides which
                // day and which end of the day is overwritten.
                switch (pos) {
                    case 1:
                        // getHour and getMinute exist only from API 23 (M). Older devices use the
                        // deprecated getCurrentHour and getCurrentMinute, whose Integer results
                        // unbox into the long fields.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                            semana_hora_abre = tp.getHour();
                            semana_minuto_abre = tp.getMinute();
                        } else {
                            //noinspection deprecation
                            semana_hora_abre = tp.getCurrentHour();
                            //noinspection deprecation
                            semana_minuto_abre = tp.getCurrentMinute();
                        }
                        // Advancing here makes the atualiza call after the switch show weekday
                        // closing.
                        pos = 2;
                        break;
                    // Weekday closing. It is reached from step 1, or from step 3 with the back
                    // button.
                    case 2:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                            semana_hora_fecha = tp.getHour();
                            semana_minuto_fecha  = tp.getMinute();
                        } else {
                            //noinspection deprecation
                            semana_hora_fecha = tp.getCurrentHour();
                            //noinspection deprecation
                            semana_minuto_fecha = tp.getCurrentMinute();
                        }
                        pos=3;
                        break;
                    // Saturday opening. The Saturday radio button also jumps straight here.
                    case 3:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                            sabado_hora_abre = tp.getHour();
                            sabado_minuto_abre = tp.getMinute();
                        } else {
                            //noinspection deprecation
                            sabado_hora_abre = tp.getCurrentHour();
                            //noinspection deprecation
                            sabado_minuto_abre = tp.getCurrentMinute();
                        }
                        pos = 4;
                        break;
                    case 4:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                            sabado_hora_fecha = tp.getHour();
                            sabado_minuto_fecha = tp.getMinute();
                        } else {
                            //noinspection deprecation
                            sabado_hora_fecha = tp.getCurrentHour();
                            //noinspection deprecation
                            sabado_minuto_fecha = tp.getCurrentMinute();
                        }
                        pos =5;
                        break;
                    // Sunday opening. The Sunday radio button also jumps straight here.
                    case 5:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                            domingo_hora_abre = tp.getHour();
                            domingo_minuto_abre = tp.getMinute();
                        } else {
                            //noinspection deprecation
                            domingo_hora_abre = tp.getCurrentHour();
                            //noinspection deprecation
                            domingo_minuto_abre = tp.getCurrentMinute();
                        }
                        pos = 6;
                        break;
                    // Final step. It stores Sunday closing, then writes every field and the
                    // summary text. pos is not changed, so it stays 6.
                    case 6:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                            domingo_hora_fecha = tp.getHour();
                            domingo_minuto_fecha  = tp.getMinute();
                        } else {
                            //noinspection deprecation
                            domingo_hora_fecha = tp.getCurrentHour();
                            //noinspection deprecation
                            domingo_minuto_fecha= tp.getCurrentMinute();
                        }

                        // Gives the Firebase client its Android context before the reference below
                        // is built.
                        Firebase.setAndroidContext(Funcionamento.this);

                        FirebaseAuth.getInstance().getCurrentUser();

                        // Same store path as the reads in onCreate and atualiza, keyed by the
                        // string Comando.get_str returns for "loja1_index_curto".
                        Firebase mRef = new Firebase("https://app-database.example/lojas/"  + Comando.get_str(Funcionamento.this, "loja1_index_curto"));
                        // All twelve fields are written, not only the steps visited. A step
                        // skipped with the radio buttons keeps the value loaded in onCreate.
                        mRef.child("atd").child("semana_hora_abre").setValue(semana_hora_abre);
                        mRef.child("atd").child("semana_minuto_abre").setValue(semana_minuto_abre);
                        mRef.child("atd").child("semana_hora_fecha").setValue(semana_hora_fecha);
                        mRef.child("atd").child("semana_minuto_fecha").setValue(semana_minuto_fecha);

                        // Saturday fields. As with the other days, each value goes out as its own
                        // setValue call on its own child path.
                        mRef.child("atd").child("sabado_hora_abre").setValue(sabado_hora_abre);
                        mRef.child("atd").child("sabado_minuto_abre").setValue(sabado_minuto_abre);
                        mRef.child("atd").child("sabado_hora_fecha").setValue(sabado_hora_fecha);
                        mRef.child("atd").child("sabado_minuto_fecha").setValue(sabado_minuto_fecha);

                        // Sunday fields, which the summary below labels as Sunday and holidays.
                        mRef.child("atd").child("domingo_hora_abre").setValue(domingo_hora_abre);
                        mRef.child("atd").child("domingo_minuto_abre").setValue(domingo_minuto_abre);
                        mRef.child("atd").child("domingo_hora_fecha").setValue(domingo_hora_fecha);
                        mRef.child("atd").child("domingo_minuto_fecha").setValue(domingo_minuto_fecha);

                        // The pattern "00" pads minutes to two digits, so 5 prints as "05". Hours
                        // are joined as plain longs and are not padded, so opening at 8:05 and
                        // closing at 18:00 prints as "8:05 às 18:00".
                        DecimalFormat mascaraFORMATO = new DecimalFormat("00");
                        // Builds three lines, for weekdays, Saturday, and Sunday with holidays,
                        // each as "open às close". An example line is "Segunda à Sexta: 8:00 às
                        // 18:00". The text is made from the same field values just written, so it
                        // matches the numbers.
                        String expediente =
                                "Segunda à Sexta: " +
                                semana_hora_abre + ":" + mascaraFORMATO.format(semana_minuto_abre) + " às " + semana_hora_fecha + ":" + mascaraFORMATO.format(semana_minuto_fecha) +
                                "\n" +
                                "Sábado: " +
                                sabado_hora_abre + ":" + mascaraFORMATO.format(sabado_minuto_abre) + " às " + sabado_hora_fecha + ":" + mascaraFORMATO.format(sabado_minuto_fecha) +
                                "\n" +
                                "Domingo e feriados: " +
                                domingo_hora_abre + ":" + mascaraFORMATO.format(domingo_minuto_abre) + " às " + domingo_hora_fecha + ":" + mascaraFORMATO.format(domingo_minuto_fecha);
                        // The summary sits directly under the store, next to "atd" rather than
                        // inside it.
                        mRef.child("horario_atd").setValue(expediente);

                        // Closes the activity right after the setValue calls are issued, without
                        // waiting for the database writes to complete.
                        Funcionamento.this.finish();
                        break;
                    // A pos outside 1 to 6 stores nothing here, and atualiza draws nothing for it
                    // either.
                    default:
                        break;
                }

                // Redraws the step pos now holds. After step 6 pos is still 6, so atualiza(6) runs
                // once more, after finish has been called.
                atualiza(pos);
            }
        });

        // Steps back by one. atualiza hides this button on step 1, and an invisible view takes no
        // clicks, so this listener does not move pos below 1.
        botaoVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos--;
                atualiza(pos);
            }
        });

        // Each radio button jumps to the opening step of its day (1, 3 or 5). The user can then go
        // straight to another day's steps.
        RadioButton rbSemana = findViewById(R.id.rb_semana);
        RadioButton rbSabado = findViewById(R.id.rb_sabado);
        RadioButton rbDomingo = findViewById(R.id.rb_domingo);

        // Weekdays start at step 1, where atualiza also hides the back button.
        rbSemana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = 1;
                atualiza(pos);
            }
        });

        // Saturday starts at step 3. The weekday fields keep the values loaded in onCreate, or the
        // ones already confirmed.
        rbSabado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = 3;
                atualiza(pos);
            }
        });

        // Sunday starts at step 5, two steps before the final save.
        rbDomingo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = 5;
                atualiza(pos);
            }
        });
    }

    /**
     * Redraws the screen for step etapa. It checks that day's radio button, sets the title, prompt
     * and next-button label, shows the back button on every step but 1, and starts a one-time read
     * of that step's stored hour and minute. When the read returns, the two values replace the
     * matching fields and are set on the picker. The views are looked up again on each call
     * instead of being kept in fields.
     */
    public void atualiza(int etapa) {
        Button botaoProx = findViewById(R.id.bt_prox);
        Button botaoVoltar = findViewById(R.id.bt_voltar);
        TextView textoExplicativo = findViewById(R.id.txtexto);
        final TimePicker tp = findViewById(R.id.tp);

        // Gives the Firebase client its context before the references below are built.
        Firebase.setAndroidContext(this);

        RadioButton rbSemana = findViewById(R.id.rb_semana);
        RadioButton rbSabado = findViewById(R.id.rb_sabado);
        RadioButton rbDomingo = findViewById(R.id.rb_domingo);

        switch (etapa) {
            case 1:
                // setChecked does not fire the radio buttons' click listeners, so marking the day
                // here does not change pos again.
                rbSemana.setChecked(true);
                setTitle("Abertura Seg - Sex");
                // INVISIBLE keeps the button's space in the layout, unlike GONE, so the other
                // views do not shift when it reappears on step 2.
                botaoVoltar.setVisibility(View.INVISIBLE);
                botaoProx.setText("Próximo");
                textoExplicativo.setText("Selecione o horário de abertura de segunda à sexta-feira do estabelecimento");

                (new Firebase("https://app-database.example/lojas/" + Comando.get_str(this, "loja1_index_curto")))
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // Both start at 0. If a cast below throws, the fields keep their
                                // earlier values, and the picker shows 0 for any value not yet
                                // read. A store with no weekday opening time therefore shows 0:00.
                                long hora = 0, minuto = 0;

                                try {
                                    // The cast works because the database gives whole numbers back
                                    // as Long. A missing child yields null, and unboxing it
                                    // throws, which the catch turns into a toast. Any other stored
                                    // type fails the same way.
                                    hora = (long) dataSnapshot.child("atd").child("semana_hora_abre").getValue();
                                    minuto = (long) dataSnapshot.child("atd").child("semana_minuto_abre").getValue();

                                    semana_hora_abre = hora;
                                    semana_minuto_abre = minuto;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(Funcionamento.this, "Horário de abertura não definido.", Toast.LENGTH_LONG).show();
                                }

                                // Same API split as in the next button: setHour and setMinute from
                                // M onward, deprecated setters before. The (int) casts narrow the
                                // longs, whose values fit in 0 to 23 and 0 to 59.
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                    tp.setHour((int)hora);
                                    tp.setMinute((int)minuto);
                                } else {
                                    //noinspection deprecation
                                    tp.setCurrentHour((int)hora);
                                    //noinspection deprecation
                                    tp.setCurrentMinute((int)minuto);
                                }
                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {


                            }
                        });

                break;
            case 2:
                // Same flow as step 1 but for the weekday closing fields. From here on the back
                // button is visible.
                rbSemana.setChecked(true);
                setTitle("Fechamento Seg - Sex");
                botaoVoltar.setVisibility(View.VISIBLE);
                botaoProx.setText("Próximo");
                textoExplicativo.setText("Selecione o horário de fechamento de segunda a sexta-feira do estabelecimento");

                new Firebase("https://app-database.example/lojas/"  + Comando.get_str(this, "loja1_index_curto"))
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            long hora = 0, minuto = 0;

                            try {
                                hora = (long) dataSnapshot.child("atd").child("semana_hora_fecha").getValue();
                                minuto  = (long) dataSnapshot.child("atd").child("semana_minuto_fecha").getValue();

                                semana_hora_fecha = hora;
                                semana_minuto_fecha = minuto;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(Funcionamento.this, "Horário de fechar não definido.", Toast.LENGTH_LONG).show();
                            }

                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                tp.setHour((int)hora);
                                tp.setMinute((int)minuto);
                            } else {
                                //noinspection deprecation
                                tp.setCurrentHour((int)hora);
                                //noinspection deprecation
                                tp.setCurrentMinute((int)minuto);
                            }
                        }

                        @Override
                        public void onCancelled(FirebaseError firebaseError) {

                        }
                    });
                break;
            case 3:
                // Steps 3 and 4 check Saturday's button, so the radio group follows pos even when
                // the step is reached with next or back.
                rbSabado.setChecked(true);
                setTitle("Abertura Sábado");
                botaoVoltar.setVisibility(View.VISIBLE);
                botaoProx.setText("Próximo");
                textoExplicativo.setText("Selecione o horário de abertura de sábado do estabelecimento");

                (new Firebase("https://app-database.example/lojas/" + Comando.get_str(this, "loja1_index_curto")))
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                long hora = 0, minuto = 0;

                                try {
                                    hora = (long) dataSnapshot.child("atd").child("sabado_hora_abre").getValue();
                                    minuto = (long) dataSnapshot.child("atd").child("sabado_minuto_abre").getValue();

                                    // Assigned only after both casts succeed, so a half-read pair
                                    // never reaches the fields.
                                    sabado_hora_abre = hora;
                                    sabado_minuto_abre = minuto;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(Funcionamento.this, "Horário de abertura não definido.", Toast.LENGTH_LONG).show();
                                }

                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                    tp.setHour((int)hora);
                                    tp.setMinute((int)minuto);
                                } else {
                                    //noinspection deprecation
                                    tp.setCurrentHour((int)hora);
                                    //noinspection deprecation
                                    tp.setCurrentMinute((int)minuto);
                                }
                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });

                break;
            case 4:
                rbSabado.setChecked(true);
                setTitle("Fechamento Sábado");
                botaoVoltar.setVisibility(View.VISIBLE);
                botaoProx.setText("Próximo");
                textoExplicativo.setText("Selecione o horário de fechamento de sábado do estabelecimento");

                (new Firebase("https://app-database.example/lojas/" + Comando.get_str(this, "loja1_index_curto")))
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                long hora = 0, minuto = 0;

                                try {
                                    hora = (long) dataSnapshot.child("atd").child("sabado_hora_fecha").getValue();
                                    minuto = (long) dataSnapshot.child("atd").child("sabado_minuto_fecha").getValue();

                                    sabado_hora_fecha = hora;
                                    sabado_minuto_fecha = minuto;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(Funcionamento.this, "Horário de fechar não definido.", Toast.LENGTH_LONG).show();
                                }

                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                    tp.setHour((int)hora);
                                    tp.setMinute((int)minuto);
                                } else {
                                    //noinspection deprecation
                                    tp.setCurrentHour((int)hora);
                                    //noinspection deprecation
                                    tp.setCurrentMinute((int)minuto);
                                }
                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });

                break;
            case 5:
                // Steps 5 and 6 check Sunday's button.
                rbDomingo.setChecked(true);
                setTitle("Abertura Domingo");
                botaoVoltar.setVisibility(View.VISIBLE);
                botaoProx.setText("Próximo");
                textoExplicativo.setText("Selecione o horário de abertura de Domingo do estabelecimento");

                (new Firebase("https://app-database.example/lojas/" + Comando.get_str(this, "loja1_index_curto")))
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                long hora = 0, minuto = 0;

                                try {
                                    hora = (long) dataSnapshot.child("atd").child("domingo_hora_abre").getValue();
                                    minuto = (long) dataSnapshot.child("atd").child("domingo_minuto_abre").getValue();

                                    domingo_hora_abre = hora;
                                    domingo_minuto_abre = minuto;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(Funcionamento.this, "Horário de abertura não definido.", Toast.LENGTH_LONG).show();
                                }

                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                    tp.setHour((int)hora);
                                    tp.setMinute((int)minuto);
                                } else {
                                    //noinspection deprecation
                                    tp.setCurrentHour((int)hora);
                                    //noinspection deprecation
                                    tp.setCurrentMinute((int)minuto);
                                }
                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });

                break;
            case 6:
                rbDomingo.setChecked(true);
                setTitle("Fechamento Domingo");
                botaoVoltar.setVisibility(View.VISIBLE);
                // Only step 6 labels the next button "Finalizar". That matches the save-and-close
                // branch in its listener.
                botaoProx.setText("Finalizar");
                textoExplicativo.setText("Selecione o horário de fechamento de Domingo do estabelecimento");


                (new Firebase("https://app-database.example/lojas/" + Comando.get_str(this, "loja1_index_curto")))
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                long hora = 0, minuto = 0;

                                try {
                                    hora = (long) dataSnapshot.child("atd").child("domingo_hora_fecha").getValue();
                                    minuto = (long) dataSnapshot.child("atd").child("domingo_minuto_fecha").getValue();
                                    // These values show what is stored, but the save branch
                                    // replaces them with the picker's time before writing.
                                    domingo_hora_fecha = hora;
                                    domingo_minuto_fecha = minuto;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(Funcionamento.this, "Horário de fechar não definido.", Toast.LENGTH_LONG).show();
                                }

                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                                    tp.setHour((int)hora);
                                    tp.setMinute((int)minuto);
                                } else {
                                    //noinspection deprecation
                                    tp.setCurrentHour((int)hora);
                                    //noinspection deprecation
                                    tp.setCurrentMinute((int)minuto);
                                }
                            }

                            @Override
                            public void onCancelled(FirebaseError firebaseError) {

                            }
                        });

                break;
            // Steps outside 1 to 6 leave the screen unchanged.
            default:
        }
    }
}

/*
 * Builds and posts one Android notification whose tap opens a chosen activity. The four-argument
 * constructor gets the notification manager and, on Android O and later, registers a
 * high-importance channel that the builder is tied to. It then fills the builder with title, text,
 * sound, vibration and lights, and points the tap at the target activity with empty extras.
 * setTitulo, setDescri and configure_activity then change that shared builder, and notificar posts
 * its current state, so changes must come before notificar to show. The no-argument constructor
 * leaves the context, manager and builder null.
 */
package br.com.galdavia.criapp.Notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import br.com.galdavia.criapp.R;

public class Notify {

    public Context c;
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    public PendingIntent resultPendingIntent;

    public Notify() {
    }

    /**
     * @param context Contexto da Activity
     * @param Titulo   Titulo da Notificacao
     * @param Descri   Descri que deseja colocar na Notificacao
     * @param activity Activity que deseja abrir quando clicar
     */
    public Notify(Context context, String Titulo, String Descri, Class activity) {
        // Kept because configure_activity builds its Intent and task stack from this context.
        this.c = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; older systems ignore the channel id given to the
        // builder and use its priority, sound, vibration and lights instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "LOJIX";
            CharSequence name = "My lojix";
            String description = "Channel LOJIX";
            int importanceLevel = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importanceLevel);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);

            // Times in milliseconds alternate off and on: wait 0, vibrate 1000, pause 1000,
            // vibrate 1000, pause 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 1000, 1000, 1000});
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(context, channelId);

        } else {
            notificationBuilder = new NotificationCompat.Builder(context, "LOJIX");
        }

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.notify)
                .setTicker("setTicker")
                .setContentTitle(Titulo)
                .setContentText(Descri)
                .setContentInfo("Info")
                .setVibrate(new long[]{0, 1000, 1000, 1000, 1000})
                .setLights(Color.YELLOW, 3000, 3000)
                .setSound(alarmSound)
                .setPriority(Notification.PRIORITY_MAX);

        // Every extra is set to an empty string, so the target activity reads "" rather than null
        // for nome, uid, foto and cat until configure_activity is called again.
        configure_activity(activity, "", "", "", "");


    }

    public void setTitulo(String t) {
        notificationBuilder.setContentTitle(t);
    }
    public void setDescri(String d) {
        notificationBuilder.setContentText(d);
    }

    public void configure_activity(Class activity, String nome, String uid, String foto, String cat) {
        Intent notificationIntent = new Intent(c, activity);

        notificationIntent.putExtra("nome", nome);
        notificationIntent.putExtra("uid", uid);
        notificationIntent.putExtra("foto", foto);
        notificationIntent.putExtra("cat", cat);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(c);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT makes calls for the same target activity reuse
        // one PendingIntent and overwrite its extras, so tapping an older notification delivers
        // the newest values.
        resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        notificationBuilder.setContentIntent(resultPendingIntent);

    }

    /**
     * Posting again with the same ID replaces that notification; a different ID adds another one.
     */
    public void notificar(int ID) {
        notificationManager.notify(ID, notificationBuilder.build());


    }

    public void abre_activity() {

    }
}

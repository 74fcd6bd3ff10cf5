package br.com.galdavia.criapp.Notify;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import br.com.galdavia.criapp.Chat.ChatConversa;
import br.com.galdavia.criapp.MainActivity;

public class PersisteService extends Service {

    public static boolean unic = true;
    final int TEMPO_VIGIA_NOTIFY = 20000;
    // The Handler binds to the looper of the thread creating the service, which is the main
    // thread for a Service. Both polls run there.
    final Handler handler = new Handler();

    public PersisteService() {

    }

    //#region StartService
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Context service = this;
        handler.removeCallbacksAndMessages(null); // one polling loop, however many starts
        // Polls notifications and chat, re-scheduling itself every TEMPO_VIGIA_NOTIFY ms
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    //#region NOTIFICACOES
                    MainActivity.notific(service);
                    ChatConversa.Monitor_chat(service);
                    //#endregion

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Rescheduled even after an exception, so polling goes on.
                handler.postDelayed(this, TEMPO_VIGIA_NOTIFY);
            }
        }, TEMPO_VIGIA_NOTIFY);
        // START_STICKY makes the system recreate the service after it is killed. That calls
        // onStartCommand again with a null intent and restarts polling.
        return START_STICKY;
    }
    //#endregion

    //#region OnBIND
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    //#endregion
}

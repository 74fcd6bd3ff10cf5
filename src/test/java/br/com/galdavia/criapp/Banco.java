package br.com.galdavia.criapp;

import android.os.Looper;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import static org.robolectric.Shadows.shadowOf;

/** Test access to the database stand-in: reads a node the way the screens do. */
public final class Banco {

    private Banco() {
    }

    public static void idle() {
        // Runs everything queued on the main looper, so listeners posted there have fired by the
        // time it returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value at the path (a Map for a node with children), or null. */
    public static Object valor(String caminho) {
        // An array, because the anonymous listener cannot assign to a local variable.
        final Object[] v = new Object[1];
        new Firebase("https://app-database.example/" + caminho).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) {
                v[0] = s.getValue();
            }

            public void onCancelled(FirebaseError e) {
            }
        });
        // Read only after idle(). If the listener has not delivered by then, or was cancelled,
        // null comes back, the same as for a missing node.
        idle();
        return v[0];
    }
}

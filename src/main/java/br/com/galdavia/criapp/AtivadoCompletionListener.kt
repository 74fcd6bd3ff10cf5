package br.com.galdavia.criapp

import android.content.Context
import android.widget.Toast
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError

/** Completion of the "ativado" write of a first purchase of service 1. */
open class AtivadoCompletionListener1(private val c: Context) : Firebase.CompletionListener {
    override fun onComplete(firebaseError: FirebaseError?, firebase: Firebase?) {
        // Both subclasses inherit this unchanged, so a first purchase, a renewal after expiry and
        // an added renewal all show the same texts. Only a failed write shows the server's
        // message.
        if (firebaseError != null)
            Toast.makeText(c, "Não foi possível marcar o status como ativado: ${firebaseError.message}", Toast.LENGTH_LONG).show()
        else
            Toast.makeText(c, "Licença renovada com sucesso.", Toast.LENGTH_LONG).show()
    }
}

/** Completion of the "ativado" write of a renewal after expiry. */
class AtivadoCompletionListener2(c: Context) : AtivadoCompletionListener1(c)

/** Completion of the "ativado" write of a renewal added after the current expiry. */
class AtivadoCompletionListener3(c: Context) : AtivadoCompletionListener1(c)

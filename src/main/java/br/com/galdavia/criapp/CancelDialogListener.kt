package br.com.galdavia.criapp

import android.content.DialogInterface

/** The "Cancelar" of the credit dialog: closes it and does nothing else, as an instance or as the bare value. */
internal class CancelDialogListener : DialogInterface.OnClickListener by NoOpClickListener {
    /**
     * The companion lets the bare class name be passed where a click listener is expected.
     */
    companion object : DialogInterface.OnClickListener by CancelClickListener
}

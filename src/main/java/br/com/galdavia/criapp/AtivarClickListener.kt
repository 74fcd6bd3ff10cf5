package br.com.galdavia.criapp

import android.content.DialogInterface

internal class AtivarClickListener(private val outer : AtivarDialogListener) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        outer.ativar()
    }
}

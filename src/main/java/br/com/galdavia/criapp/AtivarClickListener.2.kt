package br.com.galdavia.criapp

import android.content.DialogInterface

internal class AtivarClickListener(private val owner: Help2Ativar) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        owner.ativar()
    }
}

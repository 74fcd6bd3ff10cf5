/*
 * Dialog button handler that calls ativar() on whichever target it was built with. The other
 * target stays null and is skipped.
 */
package br.com.galdavia.criapp

import android.content.DialogInterface

internal class AtivarClickListener private constructor(private val outer : AtivarDialogListener?, private val owner: Help2Ativar?) : DialogInterface.OnClickListener {
    constructor(outer : AtivarDialogListener) : this(outer, null)
    constructor(owner: Help2Ativar) : this(null, owner)

    override fun onClick(di: DialogInterface?, i: Int) {
        outer?.ativar()
        owner?.ativar()
    }
}

/*
 * Dialog click handler that ignores every click, shared as one stateless object.
 */
package br.com.galdavia.criapp

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) { }
}

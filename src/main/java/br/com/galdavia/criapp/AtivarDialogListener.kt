package br.com.galdavia.criapp

/** The purchase click listener of Help1, whose ativar() starts the purchase. */
typealias AtivarDialogListener = Help1OnCreateClickListener

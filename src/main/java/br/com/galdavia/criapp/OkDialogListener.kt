package br.com.galdavia.criapp

/** The "Ok" of the credit dialog: goes on to ativar() of the click listener it is built with. */
internal typealias OkDialogListener = AtivarClickListener

package br.com.galdavia.criapp

/** The purchase click listener of Help2, whose ativar() starts the purchase. */
typealias Help2Ativar = Help2CompraClickListener

package br.com.galdavia.criapp

val Help2.resultProductDetailsReference get() = ::result_productDetails

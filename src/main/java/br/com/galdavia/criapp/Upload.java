package br.com.galdavia.criapp;

/**
 * One upload of the bulk product import; Autocadastro only keeps a list of this type.
 */
public class Upload {
}

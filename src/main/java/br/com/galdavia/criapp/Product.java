package br.com.galdavia.criapp;

/**
 * The product a payment is for; Pagamento only holds a reference of this type.
 */
public class Product {
}

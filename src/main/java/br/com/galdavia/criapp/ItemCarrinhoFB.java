package br.com.galdavia.criapp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One item of an order as stored under pedidos_ativos/<order>/pedidos/<item>; read with
 * getValue(ItemCarrinhoFB.class), which fills ItemCarrinho's fields. Fields the item may carry
 * beyond these are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemCarrinhoFB extends ItemCarrinho {

    /**
     * getValue needs a public no-argument constructor to build this class from a snapshot.
     */
    public ItemCarrinhoFB() {
        // These are starting values only: a key missing from the snapshot leaves its field null or
        // 0.
        super(null, null, 0, 0, 0, null);
    }
}

package br.com.galdavia.criapp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One item of an order as stored under pedidos_ativos/<order>/pedidos/<item>; read with
 * getValue(ItemCarrinhoFB.class). Fields the item may carry beyond these are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemCarrinhoFB {

    private String item;
    private String descri;
    private double qdt;
    private double vrunid;
    private double preco;
    private String foto_produto;

    /**
     * getValue needs a public no-argument constructor to build this class from a snapshot.
     */
    public ItemCarrinhoFB() {
    }

    public String getItem() {
        return item;
    }

    public String getDescri() {
        return descri;
    }

    public double getQdt() {
        return qdt;
    }

    public double getVrunid() {
        return vrunid;
    }

    public double getPreco() {
        return preco;
    }

    public String getFoto_produto() {
        return foto_produto;
    }
}

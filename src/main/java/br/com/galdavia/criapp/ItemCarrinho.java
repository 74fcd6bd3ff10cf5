/*
 * An immutable order line for the order detail list. ItemCarrinhoFB fills it through its
 * no-argument constructor.
 */
package br.com.galdavia.criapp;

/**
 * One item of an order as shown in the order detail list.
 */
public class ItemCarrinho {

    private String item;
    private String descri;
    /**
     * qdt, vrunid and preco are stored as given. Nothing here checks that preco equals qdt times
     * vrunid.
     */
    private double qdt;
    private double vrunid;
    private double preco;
    private String foto_produto;

    public ItemCarrinho(String item, String descri, double qdt, double vrunid, double preco,
                        String foto_produto) {
        this.item = item;
        this.descri = descri;
        this.qdt = qdt;
        this.vrunid = vrunid;
        this.preco = preco;
        this.foto_produto = foto_produto;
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

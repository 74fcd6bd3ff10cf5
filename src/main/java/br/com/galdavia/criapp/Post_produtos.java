/*
 * Holds one product post as read-only values: private fields with getters and no setters or
 * explicit constructor, so an instance is filled only by code that sets fields directly, such as a
 * reflective mapper, and otherwise reads null for text and 0 for numbers.
 */
package br.com.galdavia.criapp;

public class Post_produtos {
    private String titulo;
    private String subtitulo;
    private String data_hora;
    private String descri;
    private String por;
    /**
     * Both prices are doubles, so amounts keep fractions as binary floating point.
     */
    private double preco;
    private double precopromo;
    private String grupo;
    private String objetivo;
    /**
     * Eight separate slots, url0 to url7, each with its own getter; there is no list to iterate.
     */
    private String url1;
    private String url2;
    private String url3;
    private String url4;
    private String url5;
    private String url6;
    private String url7;
    private String url0;
    /**
     * An int, so it reads 0 when nothing sets it.
     */
    private int avaliacao;

    public String getRef() {
        return ref;
    }

    /**
     * Declared after its getter, which Java allows; ref and status are read the same way as the
     * other fields.
     */
    private String ref;

    public String getDescri() {
        return descri;
    }

    public String getData_hora() {
        return data_hora;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public String getPor() {
        return por;
    }

    public double getPreco() {
        return preco;
    }

    public String getGrupo() {
        return grupo;
    }

    public String getObjetivo() {
        return objetivo;
    }

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    public String getUrl4() {
        return url4;
    }

    public String getUrl5() {
        return url5;
    }

    public String getUrl6() {
        return url6;
    }

    public String getUrl7() {
        return url7;
    }

    public String getUrl0() {
        return url0;
    }

    public int getAvaliacao() {
        return avaliacao;
    }

    public String getStatus() {
        return status;
    }

    private String status;

    public double getPrecopromo() {
        return precopromo;
    }
}

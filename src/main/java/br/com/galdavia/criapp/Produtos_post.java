/*
 * Plain value holder for one product row: the constructor copies its 23 arguments into private
 * fields and the getters hand them back unchanged. With no setters, nothing outside the class
 * changes a row after it is built, and no argument is checked, so nulls pass straight through to
 * the getters.
 */
package br.com.galdavia.criapp;

/**
 * One product row of the product list, built by Produtos from the fields of produtos/<ref>.
 */
public class Produtos_post {

    private String ref;
    private String img0;
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String img6;
    private String img7;
    private String titulo;
    private String descri;
    private double preco;
    private String por;
    private String subtitulo;
    private String status;
    private double precopromo;
    private String grupo;
    private String objetivo;
    private String data_hora;
    private long avaliacao;
    private String codinter;
    private long tempo_preparo;
    private String tipo;

    /**
     * img0..img7 are the photo URLs read from url0..url7.
     */
    public Produtos_post(String ref, String img0, String img1, String img2, String img3,
                         String img4, String img5, String img6, String img7, String titulo,
                         String descri, double preco, String por, String subtitulo, String status,
                         double precopromo, String grupo, String objetivo, String data_hora,
                         long avaliacao, String codinter, long tempo_preparo, String tipo) {
        // Arguments are positional and most are String, so swapping two of them, say titulo and
        // descri, still compiles and silently shows the wrong text.
        this.ref = ref;
        this.img0 = img0;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.titulo = titulo;
        this.descri = descri;
        // preco and precopromo are both double, so their order in the call matters the same way.
        this.preco = preco;
        this.por = por;
        this.subtitulo = subtitulo;
        this.status = status;
        this.precopromo = precopromo;
        this.grupo = grupo;
        this.objetivo = objetivo;
        this.data_hora = data_hora;
        this.avaliacao = avaliacao;
        this.codinter = codinter;
        this.tempo_preparo = tempo_preparo;
        this.tipo = tipo;
    }

    public String getRef() {
        return ref;
    }

    /**
     * Each imgN getter returns exactly the string given in that slot, null or empty included; no
     * slot falls back to another.
     */
    public String getImg0() {
        return img0;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }

    public String getImg6() {
        return img6;
    }

    public String getImg7() {
        return img7;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescri() {
        return descri;
    }

    /**
     * Returns the double as stored; no rounding or currency formatting happens here.
     */
    public double getPreco() {
        return preco;
    }

    public String getPor() {
        return por;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public double getPrecopromo() {
        return precopromo;
    }

    public String getGrupo() {
        return grupo;
    }

    public String getObjetivo() {
        return objetivo;
    }

    /**
     * Kept as a String, so whatever text was passed, leading zeros included, comes back as is.
     */
    public String getCodinter() {
        return codinter;
    }

    public String getTipo() {
        return tipo;
    }
}

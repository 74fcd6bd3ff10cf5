/*
 * Holds a product's descriptive fields as plain strings, including preco and url, read only
 * through getters; nothing in the class assigns them, so a new instance returns null from every
 * getter.
 */
package br.com.galdavia.criapp;

public class BD_produtos {

    private String
            ref, descri, titulo,
            subtitulo, por, grupo,
            objetivo, preco, url;

    public String getRef() {
        return ref;
    }

    public String getDescri() {
        return descri;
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

    public String getPreco() {
        return preco;
    }

    public String getGrupo() {
        return grupo;
    }

    public String getObjetivo() {
        return objetivo;
    }

    public String getUrl() {
        return url;
    }

}

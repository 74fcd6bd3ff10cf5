/*
 * Plain data holder for one BD_post row, one field per column with a getter and setter each, and
 * no checks on the values set.
 */
package br.com.galdavia.criapp;

/**
 * One row of the local table BD_post (see BD and BDCore).
 */
public class BD_post {

    /**
     * Mirrors the _id column, which SQLite fills on insert because of AUTOINCREMENT.
     */
    private long id;
    private String nome;
    private String email;
    private String senha;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
}

/*
 * Holds one order record as read from Firebase. It has an empty constructor and read-only getters,
 * with no setters or logic. Most fields match the extras DetalhesPedido reads, while bairro is
 * extra and the `pedidos` address is absent.
 */
package br.com.galdavia.criapp;

public class FB_itemPedidos {

    private String loja_nome;
    private String senha;
    private String foto;
    private String nome;
    private String endereco;
    private String obs;
    private String inicio_dia;
    private String inicio_hora;
    private String fim_dia;
    private String fim_hora;
    private String status;
    private String formapg;
    private String telefone;
    private String cliente_uid;
    private String bairro;
    private double lati;
    private double longi;
    private double preco;
    private double troco;


    /**
     * District of the order's address. It is the one field here with no matching DetalhesPedido
     * extra.
     */
    public String getBairro() {
        return bairro;
    }


    /**
     * A public no-argument constructor lets a reflection-based mapper such as
     * DataSnapshot.getValue create instances.
     */
    public  FB_itemPedidos(){}



    public String getLoja_nome() {
        return loja_nome;
    }


    public String getSenha() {
        return senha;
    }


    public String getFoto() {
        return foto;
    }


    public String getNome() {
        return nome;
    }


    public String getEndereco() {
        return endereco;
    }


    public String getObs() {
        return obs;
    }


    public String getInicio_dia() {
        return inicio_dia;
    }


    public String getInicio_hora() {
        return inicio_hora;
    }


    public String getFim_dia() {
        return fim_dia;
    }


    public String getFim_hora() {
        return fim_hora;
    }


    public String getStatus() {
        return status;
    }


    public String getFormapg() {
        return formapg;
    }


    public String getTelefone() {
        return telefone;
    }


    public String getCliente_uid() {
        return cliente_uid;
    }


    /**
     * Coordinates of the order's location, the same pair DetalhesPedido forwards to its map
     * screen.
     */
    public double getLati() {
        return lati;
    }


    public double getLongi() {
        return longi;
    }


    /**
     * Order total, and the amount to give change for, both shown through Comando.money on the
     * detail screen.
     */
    public double getPreco() {
        return preco;
    }


    public double getTroco() {
        return troco;
    }
}

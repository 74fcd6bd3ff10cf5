/*
 * Supplies a fixed list of city names through one static method that refills a public static list
 * and returns it. Every caller, and any code touching the field directly, shares that one object,
 * which stays empty until cidades() runs.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the field and the method are both static, so the class is used without
 * creating an object.
 */
public class ES {
    /**
     * Public and not final, so code outside this class can add to, clear or even replace this
     * list, and cidades() then refills whichever list the field points to at that time.
     */
    public static List<String> l = new ArrayList<>();
    /**
     * Empties l, appends all city names on every call and returns that same list instance. Calling
     * it twice leaves each name in the list once. Entries are
     * plain names with accents written as Unicode escapes, added in alphabetical order.
     */
    public static List<String> cidades(){
        // Without this clear, a repeat call would append all 78 names again, giving 156 entries.
        l.clear();
        l.add("Afonso Cl\u00e1udio");
        l.add("\u00c1gua Doce do Norte");
        l.add("\u00c1guia Branca");
        l.add("Alegre");
        l.add("Alfredo Chaves");
        l.add("Alto Rio Novo");
        l.add("Anchieta");
        l.add("Apiac\u00e1");
        l.add("Aracruz");
        l.add("Atilio Vivacqua");
        l.add("Baixo Guandu");
        l.add("Barra de S\u00e3o Francisco");
        l.add("Boa Esperan\u00e7a");
        l.add("Bom Jesus do Norte");
        l.add("Brejetuba");
        l.add("Cachoeiro de Itapemirim");
        l.add("Cariacica");
        l.add("Castelo");
        l.add("Colatina");
        l.add("Concei\u00e7\u00e3o da Barra");
        l.add("Concei\u00e7\u00e3o do Castelo");
        l.add("Divino de S\u00e3o Louren\u00e7o");
        l.add("Domingos Martins");
        l.add("Dores do Rio Preto");
        l.add("Ecoporanga");
        l.add("Fund\u00e3o");
        l.add("Governador Lindenberg");
        l.add("Gua\u00e7u\u00ed");
        l.add("Guarapari");
        l.add("Ibatiba");
        l.add("Ibira\u00e7u");
        l.add("Ibitirama");
        l.add("Iconha");
        l.add("Irupi");
        l.add("Itagua\u00e7u");
        l.add("Itapemirim");
        l.add("Itarana");
        l.add("I\u00fana");
        l.add("Jaguar\u00e9");
        l.add("Jer\u00f4nimo Monteiro");
        l.add("Jo\u00e3o Neiva");
        l.add("Laranja da Terra");
        l.add("Linhares");
        l.add("Manten\u00f3polis");
        l.add("Marata\u00edzes");
        l.add("Marechal Floriano");
        l.add("Maril\u00e2ndia");
        l.add("Mimoso do Sul");
        l.add("Montanha");
        l.add("Mucurici");
        l.add("Muniz Freire");
        l.add("Muqui");
        l.add("Nova Ven\u00e9cia");
        l.add("Pancas");
        l.add("Pedro Can\u00e1rio");
        l.add("Pinheiros");
        l.add("Pi\u00fama");
        l.add("Ponto Belo");
        l.add("Presidente Kennedy");
        l.add("Rio Bananal");
        l.add("Rio Novo do Sul");
        l.add("Santa Leopoldina");
        l.add("Santa Maria de Jetib\u00e1");
        l.add("Santa Teresa");
        l.add("S\u00e3o Domingos do Norte");
        l.add("S\u00e3o Gabriel da Palha");
        l.add("S\u00e3o Jos\u00e9 do Cal\u00e7ado");
        l.add("S\u00e3o Mateus");
        l.add("S\u00e3o Roque do Cana\u00e3");
        l.add("Serra");
        l.add("Sooretama");
        l.add("Vargem Alta");
        l.add("Venda Nova do Imigrante");
        l.add("Viana");
        l.add("Vila Pav\u00e3o");
        l.add("Vila Val\u00e9rio");
        l.add("Vila Velha");
        l.add("Vit\u00f3ria");

        // The 78 names sit at indexes 0 to 77, ending with "Vitória", and the caller receives the
        // shared list itself.
        return l;
    }
}

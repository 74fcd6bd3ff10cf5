/*
 * Supplies the Rondônia municipality names through a static list that each cidades() call clears
 * and refills with the same entries, returning that same list object.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Rondônia municipalities (52), in alphabetical order.
 */
public class RO {

    /**
     * Shared static list that cidades() fills and returns.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, fills it with the names and returns that same list, so repeated
     * calls give each name once.
     */
    public static List<String> cidades() {
        // Without this clear the list would grow by 52 names per call, reaching 104 on the second.
        l.clear();
        // Names ending in d`Oeste use a backtick, not an apostrophe, and exact lookups must match
        // that character.
        l.add("Alta Floresta d`Oeste");
        l.add("Alto Alegre do Parecis");
        l.add("Alto Paraíso");
        l.add("Alvorada d`Oeste");
        l.add("Ariquemes");
        l.add("Buritis");
        l.add("Cabixi");
        l.add("Cacaulândia");
        l.add("Cacoal");
        l.add("Campo Novo de Rondônia");
        l.add("Candeias do Jamari");
        l.add("Castanheiras");
        l.add("Cerejeiras");
        l.add("Chupinguaia");
        l.add("Colorado do Oeste");
        l.add("Corumbiara");
        l.add("Costa Marques");
        l.add("Cujubim");
        l.add("Espigão d`Oeste");
        l.add("Governador Jorge Teixeira");
        l.add("Guajará-Mirim");
        // Some names spell out do Oeste while others use d`Oeste; each is kept as written, so the
        // two forms are not interchangeable in lookups.
        l.add("Itapuã do Oeste");
        l.add("Jaru");
        l.add("Ji-Paraná");
        l.add("Machadinho d`Oeste");
        l.add("Ministro Andreazza");
        l.add("Mirante da Serra");
        l.add("Monte Negro");
        l.add("Nova Brasilândia d`Oeste");
        l.add("Nova Mamoré");
        l.add("Nova União");
        l.add("Novo Horizonte do Oeste");
        l.add("Ouro Preto do Oeste");
        l.add("Parecis");
        l.add("Pimenta Bueno");
        l.add("Pimenteiras do Oeste");
        l.add("Porto Velho");
        l.add("Presidente Médici");
        l.add("Primavera de Rondônia");
        l.add("Rio Crespo");
        l.add("Rolim de Moura");
        l.add("Santa Luzia d`Oeste");
        l.add("São Felipe d`Oeste");
        l.add("São Francisco do Guaporé");
        l.add("São Miguel do Guaporé");
        l.add("Seringueiras");
        l.add("Teixeirópolis");
        l.add("Theobroma");
        l.add("Urupá");
        l.add("Vale do Anari");
        l.add("Vale do Paraíso");
        // Last of 52 entries, at index 51.
        l.add("Vilhena");

        // Returns the shared field itself; changes a caller makes to it last until the next
        // cidades() call.
        return l;
    }
}

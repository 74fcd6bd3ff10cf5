/*
 * Fills a static ArrayList with 41 labels of places in PR and returns it from one method. The list
 * is the only state, and each call restores the same contents and order whether or not it ran
 * before.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z45 {
    /**
     * Static, shared and initially empty. cidades() empties it and refills it with 41 each run.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Returns the stored list rather than a copy, after emptying it and appending all labels again.
     * Two calls produce 41 entries without duplicates.
     */
    public static List<String> cidades(){
        // Without this clear a second call would leave 82 entries.
        cities.clear();

        // Foz Do Iguaçu sits at index 0 ahead of Anahy, outside the alphabetical order of the
        // rest. Toledo ends up at index 38 and Vera Cruz Do Oeste at 40.
        cities.add("Foz Do Iguaçu - PR");
        cities.add("Anahy - PR");
        cities.add("Boa Vista Da Aparecida - PR");
        cities.add("Braganey - PR");
        cities.add("Cafelândia - PR");
        cities.add("Campo Bonito - PR");
        cities.add("Capitão Leônidas Marques - PR");
        cities.add("Cascavel - PR");
        cities.add("Catanduvas - PR");
        cities.add("Céu Azul - PR");
        cities.add("Corbélia - PR");
        cities.add("Diamante Do Sul - PR");
        // D’oeste uses the U+2019 quote, so a search string with an ASCII apostrophe does not
        // match it, while startsWith("Diamante") matches both this label and the one above.
        cities.add("Diamante D’oeste - PR");
        cities.add("Entre Rios Do Oeste - PR");
        cities.add("Guaraniaçu - PR");
        cities.add("Ibema - PR");
        cities.add("Iguatu - PR");
        cities.add("Itaipulândia - PR");
        cities.add("Lindoeste - PR");
        cities.add("Marechal Cândido Rondon - PR");
        cities.add("Matelândia - PR");
        cities.add("Medianeira - PR");
        cities.add("Mercedes - PR");
        cities.add("Missal - PR");
        cities.add("Nova Aurora - PR");
        cities.add("Nova Santa Rosa - PR");
        cities.add("Ouro Verde Do Oeste - PR");
        cities.add("Pato Bragado - PR");
        cities.add("Quatro Pontes - PR");
        cities.add("Ramilândia - PR");
        cities.add("Santa Helena - PR");
        cities.add("Santa Lúcia - PR");
        cities.add("Santa Tereza Do Oeste - PR");
        cities.add("Santa Terezinha De Itaipu - PR");
        cities.add("São José Das Palmeiras - PR");
        cities.add("São Miguel Do Iguaçu - PR");
        cities.add("São Pedro Do Iguaçu - PR");
        cities.add("Serranópolis Do Iguaçu - PR");
        cities.add("Toledo - PR");
        cities.add("Três Barras Do Paraná - PR");
        cities.add("Vera Cruz Do Oeste - PR");

        return cities;

    }
}

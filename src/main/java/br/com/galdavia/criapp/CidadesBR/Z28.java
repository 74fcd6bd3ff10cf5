/*
 * Supplies 28 fixed names ending in " - ES" by clearing, refilling and returning one shared static
 * list on each call. Cachoeiro De Itapemirim comes first, and the rest are alphabetical with
 * accents ignored.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z28 {
    /**
     * Static and shared, so a caller that keeps the returned list sees it emptied and refilled
     * whenever anyone calls cidades() again.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends 28 names per call and returns the shared list. Repeated calls
     * duplicate no entry.
     */
    public static List<String> cidades() {
        // Without this clear, every call would add 28 more entries, giving 56 after the second
        // call.
        cities.clear();
        cities.add("Cachoeiro De Itapemirim - ES");
        cities.add("Alegre - ES");
        cities.add("Anchieta - ES");
        cities.add("Apiacá - ES");
        cities.add("Atilio Vivacqua - ES");
        cities.add("Bom Jesus Do Norte - ES");
        cities.add("Castelo - ES");
        cities.add("Conceição Do Castelo - ES");
        cities.add("Divino De São Lourenço - ES");
        cities.add("Dores Do Rio Preto - ES");
        cities.add("Guaçuí - ES");
        cities.add("Ibatiba - ES");
        cities.add("Ibitirama - ES");
        cities.add("Iconha - ES");
        cities.add("Irupi - ES");
        cities.add("Itapemirim - ES");
        cities.add("Iúna - ES");
        cities.add("Jerônimo Monteiro - ES");
        cities.add("Marataizes - ES");
        cities.add("Mimoso Do Sul - ES");
        cities.add("Muniz Freire - ES");
        cities.add("Muqui - ES");
        cities.add("Piúma - ES");
        cities.add("Presidente Kennedy - ES");
        cities.add("Rio Novo Do Sul - ES");
        cities.add("São José Do Calçado - ES");
        cities.add("Vargem Alta - ES");
        cities.add("Venda Nova Do Imigrante - ES");
        return cities;
    }
}

/*
 * Returns 26 fixed names ending in " - RJ" from one static list that each call clears, refills and
 * hands back. Volta Redonda leads and the rest run alphabetically.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z24 {
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list and appends 26 names per call. The returned list is the shared field itself,
     * and it holds 26 after each call.
     */
    public static List<String> cidades() {
        // Clearing first keeps the count at 26. Without it, three calls would leave 78 entries.
        cities.clear();
        cities.add("Volta Redonda - RJ");
        cities.add("Angra Dos Reis - RJ");
        cities.add("Areal - RJ");
        cities.add("Barra Do Piraí - RJ");
        cities.add("Barra Mansa - RJ");
        cities.add("Comendador Levy Gasparian - RJ");
        cities.add("Engenheiro Paulo De Frontin - RJ");
        cities.add("Itatiaia - RJ");
        cities.add("Mendes - RJ");
        cities.add("Miguel Pereira - RJ");
        cities.add("Paraíba Do Sul - RJ");
        cities.add("Parati - RJ");
        cities.add("Paty Do Alferes - RJ");
        cities.add("Petrópolis - RJ");
        cities.add("Pinheiral - RJ");
        cities.add("Piraí - RJ");
        cities.add("Porto Real - RJ");
        cities.add("Quatis - RJ");
        cities.add("Resende - RJ");
        // The same name appears in Z19 with the suffix " - SP", so only the suffix tells the two
        // apart. Comparing just the text before " - " would treat them as one place.
        cities.add("Rio Claro - RJ");
        cities.add("Rio Das Flores - RJ");
        cities.add("São José Do Vale Do Rio Preto - RJ");
        cities.add("Sapucaia - RJ");
        cities.add("Três Rios - RJ");
        cities.add("Valença - RJ");
        cities.add("Vassouras - RJ");
        return cities;
    }
}

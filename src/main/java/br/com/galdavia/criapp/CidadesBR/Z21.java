/*
 * Provides 23 fixed names ending in " - RJ" by clearing and refilling one static list on each call
 * and returning that same list. Rio De Janeiro comes first and the rest run alphabetically.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z21 {
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the shared list and appends 23 names per call. After two calls it holds 23 entries.
     */
    public static List<String> cidades() {
        // Once this clear and the adds that follow run, an ArrayList iterator still open from an
        // earlier call will typically throw ConcurrentModificationException on its next call to
        // next().
        cities.clear();
        cities.add("Rio De Janeiro - RJ");
        cities.add("Belford Roxo - RJ");
        cities.add("Cachoeiras De Macacu - RJ");
        cities.add("Duque De Caxias - RJ");
        cities.add("Guapimirim - RJ");
        cities.add("Itaboraí - RJ");
        cities.add("Itaguaí - RJ");
        cities.add("Japeri - RJ");
        cities.add("Magé - RJ");
        cities.add("Mangaratiba - RJ");
        cities.add("Maricá - RJ");
        cities.add("Mesquita - RJ");
        cities.add("Nilópolis - RJ");
        cities.add("Niterói - RJ");
        cities.add("Nova Iguaçu - RJ");
        cities.add("Paracambi - RJ");
        cities.add("Queimados - RJ");
        cities.add("Rio Bonito - RJ");
        cities.add("São Gonçalo - RJ");
        cities.add("São João De Meriti - RJ");
        cities.add("Seropédica - RJ");
        cities.add("Tanguá - RJ");
        cities.add("Teresópolis - RJ");
        return cities;
    }
}

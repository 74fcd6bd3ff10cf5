package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * All Roraima names sit in this one list, with Boa Vista first.
 */
public class Z95 {
    static List<String> cities = new ArrayList<String>();

    /**
     * Each call empties the shared list, adds the 15 names again and returns it, so the result
     * holds 15 entries whatever the number of calls.
     */
    public static List<String> cidades() {
        cities.clear();
        cities.add("Boa Vista - RR");
        cities.add("Alto Alegre - RR");
        cities.add("Amajari - RR");
        cities.add("Bonfim - RR");
        cities.add("Cantá - RR");
        cities.add("Caracaraí - RR");
        cities.add("Caroebe - RR");
        cities.add("Iracema - RR");
        cities.add("Mucajaí - RR");
        cities.add("Normandia - RR");
        cities.add("Pacaraima - RR");
        cities.add("Rorainópolis - RR");
        cities.add("São João Da Baliza - RR");
        cities.add("São Luiz - RR");
        cities.add("Uiramutã - RR");

        return cities;

    }

}

package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the "Name - UF" entries for a group of BA municipalities. The list is static and shared by
 * all callers.
 */
public class Z71 {


    /**
     * Cleared on each call, so repeated calls do not add up.
     */
    static List <String> cities = new ArrayList<>();


    /**
     * Empties the shared list, adds 15 entries and returns it. After three calls it holds 15
     * entries.
     */
    public static List <String> cidades() {
        cities.clear();

        cities.add("Salvador - BA");
        cities.add("Camaçari - BA");
        cities.add("Candeias - BA");
        cities.add("Catu - BA");
        cities.add("Dias D’ávila - BA");
        cities.add("Itaparica - BA");
        cities.add("Lauro De Freitas - BA");
        cities.add("Madre De Deus - BA");
        cities.add("Mata De São João - BA");
        cities.add("Pojuca - BA");
        cities.add("São Francisco Do Conde - BA");
        cities.add("São Sebastião Do Passé - BA");
        cities.add("Saubara - BA");
        cities.add("Simões Filho - BA");
        cities.add("Vera Cruz - BA");

        return cities;
    }
}

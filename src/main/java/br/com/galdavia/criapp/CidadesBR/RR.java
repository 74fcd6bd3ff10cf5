package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Roraima municipalities (15), in alphabetical order.
 */
public class RR {

    /**
     * Shared static list that cidades() fills and returns.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, fills it with the names and returns that same list, so repeated
     * calls give each name once.
     */
    public static List<String> cidades() {
        // Clearing keeps 15 entries however often this runs. The returned list is the shared
        // field, so a list an earlier caller kept is refilled in place.
        l.clear();
        l.add("Alto Alegre");
        l.add("Amajari");
        l.add("Boa Vista");
        l.add("Bonfim");
        l.add("Cantá");
        l.add("Caracaraí");
        l.add("Caroebe");
        l.add("Iracema");
        l.add("Mucajaí");
        l.add("Normandia");
        l.add("Pacaraima");
        l.add("Rorainópolis");
        l.add("São João da Baliza");
        l.add("São Luiz");
        l.add("Uiramutã");

        return l;
    }
}

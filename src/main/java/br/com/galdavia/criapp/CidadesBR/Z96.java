package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * All Amapá names, with Macapá first and the rest alphabetical.
 */
public class Z96 {
    static List<String> cities = new ArrayList<String>();

    /**
     * Empties the same static list, appends 16 names per call and returns it, so earlier results
     * are refilled along with it.
     */
    public static List<String> cidades() {
        cities.clear();
        cities.add("Macapá - AP");
        cities.add("Amapá - AP");
        cities.add("Calçoene - AP");
        cities.add("Cutias - AP");
        cities.add("Ferreira Gomes - AP");
        cities.add("Itaubal - AP");
        cities.add("Laranjal Do Jari - AP");
        cities.add("Mazagão - AP");
        cities.add("Oiapoque - AP");
        cities.add("Pedra Branca Do Amapari - AP");
        cities.add("Porto Grande - AP");
        cities.add("Pracuúba - AP");
        cities.add("Santana - AP");
        cities.add("Serra Do Navio - AP");
        cities.add("Tartarugalzinho - AP");
        cities.add("Vitória Do Jari - AP");

        return cities;

    }

}

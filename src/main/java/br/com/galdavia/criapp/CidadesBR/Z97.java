/*
 * Supplies a fixed list of 38 names ending in " - AM" through a static method that refills and
 * returns one shared list. Z92 uses the same suffix, so the suffix does not by itself tell the two
 * lists apart.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z97 {
    /**
     * One list for the whole class. Each call mutates and returns this same object.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Each call empties the shared list, appends all 38 names and returns that list, not a copy.
     * After three calls it holds 38 entries.
     */
    public static List<String> cidades() {
        // Clearing before the adds keeps the size at 38. Without it, three calls would leave 114
        // entries.
        cities.clear();
        // Kept first, ahead of the alphabetical run beginning at "Alvarães", so get(0) returns it.
        cities.add("Coari - AM");
        cities.add("Alvarães - AM");
        cities.add("Amaturá - AM");
        cities.add("Anamã - AM");
        cities.add("Anori - AM");
        cities.add("Apuí - AM");
        cities.add("Atalaia Do Norte - AM");
        cities.add("Barcelos - AM");
        cities.add("Benjamin Constant - AM");
        cities.add("Beruri - AM");
        cities.add("Boca Do Acre - AM");
        cities.add("Canutama - AM");
        cities.add("Carauari - AM");
        cities.add("Codajás - AM");
        cities.add("Eirunepé - AM");
        cities.add("Envira - AM");
        cities.add("Fonte Boa - AM");
        cities.add("Guajará - AM");
        cities.add("Humaitá - AM");
        cities.add("Ipixuna - AM");
        cities.add("Itamarati - AM");
        cities.add("Japurá - AM");
        cities.add("Juruá - AM");
        cities.add("Jutaí - AM");
        cities.add("Lábrea - AM");
        cities.add("Manicoré - AM");
        cities.add("Maraã - AM");
        cities.add("Novo Aripuanã - AM");
        cities.add("Pauini - AM");
        cities.add("Santa Isabel Do Rio Negro - AM");
        cities.add("Santo Antônio Do Içá - AM");
        cities.add("São Gabriel Da Cachoeira - AM");
        cities.add("São Paulo De Olivença - AM");
        cities.add("Tabatinga - AM");
        cities.add("Tapauá - AM");
        cities.add("Tefé - AM");
        cities.add("Tonantins - AM");
        cities.add("Uarini - AM");

        // Changes a caller makes to this list, such as remove or sort, last only until the next
        // call clears and refills it.
        return cities;

    }

}

package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the "Name - UF" entries for AC. Entries are kept in one static list, so all callers share
 * the same list.
 */
public class Z68 {

    /**
     * Starts empty and is filled only by cidades(). It is cleared on each call, so its contents do
     * not grow.
     */
    static List <String> cities = new ArrayList<>();


    /**
     * Empties the list, appends all 22 entries and returns the shared list itself, not a copy. Each
     * call appends the same 22 again to the emptied list: after two calls it holds 22.
     */
    public static List <String> cidades() {
        cities.clear();

        // Comes first, ahead of the alphabetical run that follows, so index 0 is this entry.
        cities.add("Rio Branco - AC");
        cities.add("Acrelândia - AC");
        cities.add("Assis Brasil - AC");
        cities.add("Brasiléia - AC");
        cities.add("Bujari - AC");
        cities.add("Capixaba - AC");
        cities.add("Cruzeiro Do Sul - AC");
        cities.add("Epitaciolândia - AC");
        cities.add("Feijó - AC");
        cities.add("Jordão - AC");
        cities.add("Mâncio Lima - AC");
        cities.add("Manoel Urbano - AC");
        cities.add("Marechal Thaumaturgo - AC");
        cities.add("Plácido De Castro - AC");
        cities.add("Porto Acre - AC");
        cities.add("Porto Walter - AC");
        cities.add("Rodrigues Alves - AC");
        cities.add("Santa Rosa Do Purus - AC");
        cities.add("Sena Madureira - AC");
        cities.add("Senador Guiomard - AC");
        cities.add("Tarauacá - AC");
        cities.add("Xapuri - AC");

        return cities;
    }
}

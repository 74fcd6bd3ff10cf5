/*
 * Supplies a fixed list of 26 names ending in " - PA", through a static method that refills one
 * shared list per call. Z91 and Z94 use the same suffix, so the suffix alone does not show which
 * list a name came from.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z93 {
    static List<String> cities = new ArrayList<String>();

    /**
     * Returns the shared list after emptying it and appending its 26 names again, so two calls give
     * 26 entries with every name once.
     */
    public static List<String> cidades() {
        // Clearing keeps the count at 26. Without it, the list would grow by 26 on each call.
        cities.clear();
        cities.add("Santarém - PA");
        cities.add("Alenquer - PA");
        cities.add("Almeirim - PA");
        cities.add("Altamira - PA");
        cities.add("Aveiro - PA");
        cities.add("Belterra - PA");
        cities.add("Brasil Novo - PA");
        cities.add("Curuá - PA");
        cities.add("Faro - PA");
        cities.add("Itaituba - PA");
        cities.add("Jacareacanga - PA");
        cities.add("Juruti - PA");
        cities.add("Medicilândia - PA");
        cities.add("Mojuí Dos Campos - PA");
        cities.add("Monte Alegre - PA");
        cities.add("Novo Progresso - PA");
        // "Óbidos" sits among the O names because the order treats Ó as O. A plain String sort
        // would move it to the end, since Ó has a higher char value than any unaccented letter.
        cities.add("Óbidos - PA");
        cities.add("Oriximiná - PA");
        cities.add("Placas - PA");
        cities.add("Porto De Moz - PA");
        cities.add("Prainha - PA");
        cities.add("Rurópolis - PA");
        cities.add("Terra Santa - PA");
        cities.add("Trairão - PA");
        cities.add("Uruará - PA");
        cities.add("Vitória Do Xingu - PA");

        return cities;

    }

}

/*
 * Supplies a fixed list of 24 names ending in " - AM" through a static method that refills and
 * returns one shared list.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z92 {
    static List<String> cities = new ArrayList<String>();

    /**
     * Each call empties the same static list, appends the 24 names and returns it, so the size is
     * 24 after every call.
     */
    public static List<String> cidades() {
        // Without this clear, each call would add another 24 entries, so a second call would
        // return 48.
        cities.clear();
        // Placed first, before the alphabetical run that starts at "Autazes", so index 0 holds
        // this name.
        cities.add("Manaus - AM");
        cities.add("Autazes - AM");
        cities.add("Barreirinha - AM");
        cities.add("Boa Vista Do Ramos - AM");
        cities.add("Borba - AM");
        cities.add("Caapiranga - AM");
        cities.add("Careiro - AM");
        cities.add("Careiro Da Várzea - AM");
        cities.add("Iranduba - AM");
        cities.add("Itacoatiara - AM");
        cities.add("Itapiranga - AM");
        cities.add("Manacapuru - AM");
        cities.add("Manaquiri - AM");
        cities.add("Maués - AM");
        cities.add("Nhamundá - AM");
        cities.add("Nova Olinda Do Norte - AM");
        cities.add("Novo Airão - AM");
        cities.add("Parintins - AM");
        cities.add("Presidente Figueiredo - AM");
        cities.add("Rio Preto Da Eva - AM");
        cities.add("São Sebastião Do Uatumã - AM");
        cities.add("Silves - AM");
        cities.add("Urucará - AM");
        cities.add("Urucurituba - AM");

        // Returns the shared field itself, not a copy.
        return cities;

    }

}

/*
 * Serves 22 São Paulo state city names, each as name, hyphen and SP, by clearing and refilling one
 * static list in cidades() and returning that list itself, so a kept reference sees each refill.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z13 {
    /**
     * Shared by all callers; edits made through a returned reference stay until the next cidades()
     * call clears them.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Every call empties the shared list, appends the 22 entries again and returns that same list.
     */
    public static List<String> cidades() {
        cities.clear();
        // Santos takes index 0, before an alphabetical run from Bertioga at index 1 to Sete Barras
        // at index 21.
        cities.add("Santos - SP");
        cities.add("Bertioga - SP");
        cities.add("Cajati - SP");
        cities.add("Cananéia - SP");
        cities.add("Cubatão - SP");
        cities.add("Eldorado - SP");
        cities.add("Guarujá - SP");
        cities.add("Iguape - SP");
        cities.add("Ilha Comprida - SP");
        cities.add("Itanhaém - SP");
        cities.add("Itariri - SP");
        cities.add("Jacupiranga - SP");
        cities.add("Juquiá - SP");
        cities.add("Miracatu - SP");
        cities.add("Mongaguá - SP");
        cities.add("Pariquera-Açu - SP");
        cities.add("Pedro De Toledo - SP");
        cities.add("Peruíbe - SP");
        cities.add("Praia Grande - SP");
        cities.add("Registro - SP");
        cities.add("São Vicente - SP");
        cities.add("Sete Barras - SP");
        return cities;
    }
}

/*
 * Serves 49 São Paulo state city names, each ending in a hyphen and SP, from a static list that
 * cidades() clears, refills and returns as the same object. Callers therefore share one list, and
 * a kept reference is rebuilt by the next call.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z15 {
    static List<String> cities = new ArrayList<>();

    /**
     * Empties and refills the entries on each call and returns the shared static list, so repeated
     * calls do not duplicate cities.
     */
    public static List<String> cidades() {
        cities.clear();
        // Sorocaba takes index 0, ahead of an alphabetical run from Alambari at index 1 to
        // Votorantim at index 48.
        cities.add("Sorocaba - SP");
        // From here through Boituva, eight entries put two spaces before SP. For them split(" - ")
        // gives SP with a leading space, while the rest give plain SP; calling trim() on the
        // second part makes them match.
        cities.add("Alambari -  SP");
        cities.add("Angatuba -  SP");
        cities.add("Apiaí -  SP");
        cities.add("Araçoiaba Da Serra -  SP");
        cities.add("Barão De Antonina -  SP");
        cities.add("Barra Do Chapéu -  SP");
        cities.add("Barra Do Turvo -  SP");
        cities.add("Boituva -  SP");
        cities.add("Bom Sucesso De Itararé - SP");
        cities.add("Buri - SP");
        cities.add("Campina Do Monte Alegre - SP");
        cities.add("Capão Bonito - SP");
        cities.add("Capela Do Alto - SP");
        cities.add("Cerquilho - SP");
        cities.add("Cesário Lange - SP");
        cities.add("Guapiara - SP");
        cities.add("Guareí - SP");
        cities.add("Ibiúna - SP");
        cities.add("Iperó - SP");
        cities.add("Iporanga - SP");
        cities.add("Itaberá - SP");
        cities.add("Itaóca - SP");
        cities.add("Itapetininga - SP");
        cities.add("Itapeva - SP");
        cities.add("Itapirapuã Paulista - SP");
        cities.add("Itaporanga - SP");
        cities.add("Itararé - SP");
        cities.add("Jumirim - SP");
        cities.add("Laranjal Paulista - SP");
        cities.add("Nova Campina - SP");
        cities.add("Piedade - SP");
        cities.add("Pilar Do Sul - SP");
        cities.add("Porangaba - SP");
        cities.add("Porto Feliz - SP");
        cities.add("Quadra - SP");
        cities.add("Ribeira - SP");
        cities.add("Ribeirão Branco - SP");
        cities.add("Ribeirão Grande - SP");
        cities.add("Riversul - SP");
        cities.add("Salto De Pirapora - SP");
        cities.add("São Miguel Arcanjo - SP");
        cities.add("Sarapuí - SP");
        cities.add("Tapiraí - SP");
        cities.add("Taquarivaí - SP");
        cities.add("Tatuí - SP");
        cities.add("Tietê - SP");
        cities.add("Torre De Pedra - SP");
        cities.add("Votorantim - SP");
        return cities;
    }
}

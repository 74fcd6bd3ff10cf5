/*
 * Returns 36 strings, each a name followed by " - PR", built by clearing and refilling one
 * class-wide ArrayList inside a single static method. As in the other lists, the first entry
 * precedes an alphabetical run, and the code after the separator is PR.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z41 {
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, adds 36 entries with the code PR and returns the shared list, not a copy.
     * Repeated calls append no duplicates, so two calls give 36 entries.
     */
    public static List<String> cidades() {
        // Keeps the result at 36 entries; without it a second call would return 72.
        cities.clear();
        // Index 0 holds this entry ahead of the alphabetical sequence beginning on the next line.
        cities.add("Curitiba - PR");
        cities.add("Adrianópolis - PR");
        cities.add("Agudos Do Sul - PR");
        cities.add("Almirante Tamandaré - PR");
        cities.add("Antonina - PR");
        cities.add("Araucária - PR");
        cities.add("Balsa Nova - PR");
        cities.add("Bocaiúva Do Sul - PR");
        cities.add("Campina Grande Do Sul - PR");
        cities.add("Campo Do Tenente - PR");
        cities.add("Campo Largo - PR");
        cities.add("Campo Magro - PR");
        cities.add("Cerro Azul - PR");
        cities.add("Colombo - PR");
        cities.add("Contenda - PR");
        cities.add("Doutor Ulysses - PR");
        cities.add("Fazenda Rio Grande - PR");
        cities.add("Guaraqueçaba - PR");
        cities.add("Guaratuba - PR");
        cities.add("Itaperuçu - PR");
        cities.add("Lapa - PR");
        cities.add("Mandirituba - PR");
        cities.add("Matinhos - PR");
        cities.add("Morretes - PR");
        cities.add("Paranaguá - PR");
        cities.add("Piên - PR");
        cities.add("Pinhais - PR");
        cities.add("Piraquara - PR");
        cities.add("Pontal Do Paraná - PR");
        cities.add("Quatro Barras - PR");
        cities.add("Quitandinha - PR");
        cities.add("Rio Branco Do Sul - PR");
        cities.add("Rio Negro - PR");
        cities.add("São José Dos Pinhais - PR");
        cities.add("Tijucas Do Sul - PR");
        cities.add("Tunas Do Paraná - PR");
        return cities;
    }
}

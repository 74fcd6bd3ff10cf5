package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Mato Grosso labels as "Name - MT". This is one of two MT classes. The other holds a
 * separate set, so a full MT list needs both.
 */
public class Z65 {
    /**
     * This list is static and shared, and cidades() empties it on each call.
     */
    static List<String> cities = new ArrayList<>();
    /**
     * Empties the list, appends the set below each time it is called and returns the shared list.
     * Repeated calls duplicate no entry.
     */
    public static List<String> cidades() {
        cities.clear();
        // Cuiabá is placed first and the rest follow alphabetically. That position is what callers
        // get at index 0.
        cities.add("Cuiabá - MT");
        cities.add("Acorizal - MT");
        cities.add("Alto Paraguai - MT");
        cities.add("Araputanga - MT");
        cities.add("Arenápolis - MT");
        cities.add("Barão De Melgaço - MT");
        cities.add("Barra Do Bugres - MT");
        cities.add("Cáceres - MT");
        cities.add("Campo Novo Do Parecis - MT");
        cities.add("Campos De Júlio - MT");
        cities.add("Chapada Dos Guimarães - MT");
        cities.add("Comodoro - MT");
        cities.add("Conquista Do Oeste - MT");
        cities.add("Curvelandia - MT");
        cities.add("Denise - MT");
        cities.add("Diamantino - MT");
        cities.add("Figueirópolis D’oeste - MT");
        cities.add("Glória D’oeste - MT");
        cities.add("Indiavaí - MT");
        cities.add("Itiquira - MT");
        cities.add("Jangada - MT");
        cities.add("Jauru - MT");
        cities.add("Lambari D’oeste - MT");
        cities.add("Lucas Do Rio Verde - MT");
        cities.add("Mirassol D’oeste - MT");
        cities.add("Nobres - MT");
        cities.add("Nortelândia - MT");
        cities.add("Nossa Senhora Do Livramento - MT");
        cities.add("Nova Lacerda - MT");
        cities.add("Nova Marilândia - MT");
        cities.add("Nova Mutum - MT");
        cities.add("Nova Olímpia - MT");
        cities.add("Poconé - MT");
        cities.add("Pontes E Lacerda - MT");
        cities.add("Porto Esperidião - MT");
        cities.add("Porto Estrela - MT");
        cities.add("Reserva Do Cabaçal - MT");
        cities.add("Rio Branco - MT");
        cities.add("Rosário Oeste - MT");
        cities.add("Salto Do Céu - MT");
        cities.add("Santa Rita Do Trivelato - MT");
        cities.add("Santo Afonso - MT");
        cities.add("Santo Antônio Do Leverger - MT");
        cities.add("São José Do Rio Claro - MT");
        cities.add("São José Dos Quatro Marcos - MT");
        cities.add("Sapezal - MT");
        cities.add("Tangará Da Serra - MT");
        cities.add("Vale De São Domingos - MT");
        cities.add("Várzea Grande - MT");
        cities.add("Vila Bela Da Santíssima Trindade - MT");

        // The live list is returned. Later calls empty and refill the very object the caller
        // holds.
        return cities;
    }
}

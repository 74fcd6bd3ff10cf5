/*
 * Supplies a fixed list of 22 place names through one static method that refills a single static
 * list on every call.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class AC {

    /**
     * Package-private and shared by all callers, so a caller holding the returned list sees it
     * cleared and refilled whenever cidades runs again.
     */
    static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, appends the names and returns that same list, so repeated calls
     * give each name once.
     */
    public static List<String> cidades() {
        l.clear();
        l.add("Acrelândia");
        l.add("Assis Brasil");
        l.add("Brasiléia");
        l.add("Bujari");
        l.add("Capixaba");
        l.add("Cruzeiro do Sul");
        l.add("Epitaciolândia");
        l.add("Feijó");
        l.add("Jordão");
        l.add("Mâncio Lima");
        l.add("Manoel Urbano");
        l.add("Marechal Thaumaturgo");
        l.add("Plácido de Castro");
        l.add("Porto Acre");
        l.add("Porto Walter");
        l.add("Rio Branco");
        l.add("Rodrigues Alves");
        l.add("Santa Rosa do Purus");
        l.add("Sena Madureira");
        l.add("Senador Guiomard");
        l.add("Tarauacá");
        l.add("Xapuri");

        return l;
    }
}

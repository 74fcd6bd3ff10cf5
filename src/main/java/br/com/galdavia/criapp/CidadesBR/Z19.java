/*
 * Returns a fixed set of 73 names, each ending in " - SP", through one static method that clears
 * and refills a single static list and returns that same object to every caller. Campinas comes
 * first, and the other 72 run alphabetically with accents ignored. So "Águas Da Prata" sits right
 * after "Aguaí", even though String.compareTo would put it after every name that starts with an
 * unaccented letter.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z19 {
    /**
     * Shared by all callers and reachable from any class in the package, because it has no access
     * modifier. It holds nothing until cidades() first runs.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Each call empties the same list, appends the 73 names and returns that list. After three
     * calls it holds 73 entries. There is no guard against concurrent calls.
     */
    public static List<String> cidades() {
        // Without this clear, each call would append another 73 copies, so the third call would
        // return 219 entries.
        cities.clear();
        cities.add("Campinas - SP");
        cities.add("Aguaí - SP");
        cities.add("Águas Da Prata - SP");
        cities.add("Águas De Lindóia - SP");
        cities.add("Águas De São Pedro - SP");
        cities.add("Americana - SP");
        cities.add("Amparo - SP");
        cities.add("Analândia - SP");
        cities.add("Araras - SP");
        cities.add("Artur Nogueira - SP");
        cities.add("Caconde - SP");
        cities.add("Capivari - SP");
        cities.add("Casa Branca - SP");
        cities.add("Charqueada - SP");
        cities.add("Conchal - SP");
        cities.add("Cordeirópolis - SP");
        cities.add("Corumbataí - SP");
        cities.add("Cosmópolis - SP");
        cities.add("Descalvado - SP");
        cities.add("Divinolândia - SP");
        cities.add("Elias Fausto - SP");
        cities.add("Engenheiro Coelho - SP");
        cities.add("Espírito Santo Do Pinhal - SP");
        cities.add("Estiva Gerbi - SP");
        cities.add("Holambra - SP");
        cities.add("Hortolândia - SP");
        cities.add("Indaiatuba - SP");
        cities.add("Ipeúna - SP");
        cities.add("Iracemápolis - SP");
        cities.add("Itapira - SP");
        cities.add("Itirapina - SP");
        cities.add("Itobi - SP");
        cities.add("Jaguariúna - SP");
        cities.add("Leme - SP");
        cities.add("Limeira - SP");
        cities.add("Lindóia - SP");
        cities.add("Louveira - SP");
        cities.add("Mococa - SP");
        // The hyphen inside this name has no spaces around it, so splitting on " - " still yields
        // just the name and the suffix.
        cities.add("Mogi-Guaçu - SP");
        cities.add("Mogi-Mirim - SP");
        cities.add("Mombuca - SP");
        cities.add("Monte Alegre Do Sul - SP");
        cities.add("Monte Mor - SP");
        cities.add("Nova Odessa - SP");
        cities.add("Paulínia - SP");
        cities.add("Pedreira - SP");
        cities.add("Piracicaba - SP");
        cities.add("Pirassununga - SP");
        cities.add("Porto Ferreira - SP");
        cities.add("Rafard - SP");
        cities.add("Rio Claro - SP");
        cities.add("Rio Das Pedras - SP");
        cities.add("Saltinho - SP");
        // Uses the typographic apostrophe rather than the ASCII one, so a string comparison with
        // the same name typed from a keyboard does not match.
        cities.add("Santa Bárbara D’oeste - SP");
        cities.add("Santa Cruz Da Conceição - SP");
        cities.add("Santa Cruz Das Palmeiras - SP");
        cities.add("Santa Gertrudes - SP");
        cities.add("Santa Maria Da Serra - SP");
        cities.add("Santa Rita Do Passa Quatro - SP");
        cities.add("Santo Antônio De Posse - SP");
        cities.add("Santo Antônio Do Jardim - SP");
        cities.add("São João Da Boa Vista - SP");
        cities.add("São José Do Rio Pardo - SP");
        cities.add("São Pedro - SP");
        cities.add("São Sebastião Da Grama - SP");
        cities.add("Serra Negra - SP");
        cities.add("Socorro - SP");
        cities.add("Sumaré - SP");
        cities.add("Tambaú - SP");
        cities.add("Tapiratiba - SP");
        cities.add("Valinhos - SP");
        cities.add("Vargem Grande Do Sul - SP");
        cities.add("Vinhedo - SP");
        return cities;
    }
}

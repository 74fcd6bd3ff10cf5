/*
 * Builds a fixed set of 70 strings, each a name followed by " - MG", and hands it out through one
 * static method that rebuilds a single class-wide ArrayList on every call. That list is the only
 * state; before the first call it exists but is empty. The first entry stands ahead of the others,
 * which follow in alphabetical order when accents are ignored, and callers that show the list
 * unchanged see exactly this order.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z34 {
    /**
     * Package-private and not final, so any class in this package can read it without calling the
     * method, or assign another list that the next call would then clear and fill instead.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends all 70 entries and returns the same static list, not a copy. Each
     * call refills the full set, so after two calls the size is 70 and every name appears once.
     * Changes a caller makes to the returned list are seen by other holders until the next call.
     */
    public static List<String> cidades() {
        // Clearing first keeps the count fixed; without it each call would append another 70,
        // giving 140 after two calls.
        cities.clear();
        // Sits at index 0, ahead of the alphabetical run that starts on the next line, so sorting
        // the result moves it. Every entry keeps the " - " separator, so splitting on it yields
        // the name and "MG".
        cities.add("Uberlândia - MG");
        cities.add("Abadia Dos Dourados - MG");
        // The order here ignores accents; a plain String.compareTo sort puts this entry after
        // every unaccented name, because 'Á' has a higher char value than 'Z'.
        cities.add("Água Comprida - MG");
        cities.add("Araguari - MG");
        cities.add("Araporã - MG");
        cities.add("Arapuá - MG");
        cities.add("Araxá - MG");
        cities.add("Cachoeira Dourada - MG");
        cities.add("Campina Verde - MG");
        cities.add("Campo Florido - MG");
        cities.add("Canápolis - MG");
        cities.add("Capinópolis - MG");
        cities.add("Carmo Do Paranaíba - MG");
        cities.add("Carneirinho - MG");
        cities.add("Cascalho Rico - MG");
        cities.add("Centralina - MG");
        cities.add("Claraval - MG");
        cities.add("Comendador Gomes - MG");
        cities.add("Conceição Das Alagoas - MG");
        cities.add("Conquista - MG");
        cities.add("Coromandel - MG");
        cities.add("Cruzeiro Da Fortaleza - MG");
        cities.add("Delta - MG");
        cities.add("Douradoquara - MG");
        cities.add("Estrela Do Sul - MG");
        cities.add("Fronteira - MG");
        cities.add("Frutal - MG");
        cities.add("Grupiara - MG");
        cities.add("Guimarânia - MG");
        cities.add("Gurinhatã - MG");
        cities.add("Ibiá - MG");
        cities.add("Indianópolis - MG");
        cities.add("Ipiaçu - MG");
        cities.add("Iraí De Minas - MG");
        cities.add("Itapagipe - MG");
        cities.add("Ituiutaba - MG");
        cities.add("Iturama - MG");
        cities.add("Lagamar - MG");
        cities.add("Lagoa Formosa - MG");
        cities.add("Lagoa Grande - MG");
        cities.add("Limeira Do Oeste - MG");
        cities.add("Matutina - MG");
        cities.add("Monte Alegre De Minas - MG");
        cities.add("Monte Carmelo - MG");
        cities.add("Nova Ponte - MG");
        cities.add("Patos De Minas - MG");
        cities.add("Patrocínio - MG");
        cities.add("Pedrinópolis - MG");
        cities.add("Perdizes - MG");
        cities.add("Pirajuba - MG");
        cities.add("Planura - MG");
        cities.add("Prata - MG");
        cities.add("Pratinha - MG");
        cities.add("Presidente Olegário - MG");
        cities.add("Rio Paranaíba - MG");
        cities.add("Romaria - MG");
        cities.add("Sacramento - MG");
        cities.add("Santa Juliana - MG");
        cities.add("Santa Rosa Da Serra - MG");
        cities.add("Santa Vitória - MG");
        cities.add("São Francisco De Sales - MG");
        cities.add("São Gotardo - MG");
        cities.add("Serra Do Salitre - MG");
        cities.add("Tapira - MG");
        cities.add("Tiros - MG");
        cities.add("Tupaciguara - MG");
        cities.add("Uberaba - MG");
        cities.add("União De Minas - MG");
        cities.add("Vazante - MG");
        cities.add("Veríssimo - MG");
        // The caller gets the field itself, so sorting or removing from the result reorders or
        // shrinks what every other holder of the list sees.
        return cities;
    }
}

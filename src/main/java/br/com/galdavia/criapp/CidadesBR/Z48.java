package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one state's municipality names as "Name - UF" strings, with the two-letter state after a
 * spaced hyphen. Every entry here ends in " - SC".
 */
public class Z48 {

    /**
     * This list is shared across every call and is cleared at the start of each, so its contents
     * do not depend on how many times cidades() has already run.
     */
    static List<String> cities = new ArrayList<>();
    /**
     * Empties the shared list, appends all 67 names and returns that same list, not a new one. A
     * second call refills it, giving 67 entries with each name once. Callers that modify the
     * returned list are also modifying what other holders see until the next call. ArrayList is
     * unsynchronized, so concurrent calls can interleave their additions.
     */
    public static List<String> cidades(){
        cities.clear();

        // The first entry breaks the alphabetical order of the rest, so index 0 always holds this
        // name.
        cities.add ( "Florianópolis - SC" );
        // From here on the names are in alphabetical order. Add new names in sorted position to
        // keep that order.
        cities.add ( "Águas Mornas - SC" );
        cities.add ( "Alfredo Wagner - SC" );
        cities.add ( "Angelina - SC" );
        cities.add ( "Anitápolis - SC" );
        cities.add ( "Antônio Carlos - SC" );
        cities.add ( "Araranguá - SC" );
        cities.add ( "Armazém - SC" );
        cities.add ( "Balneário Arroio Do Silva - SC" );
        cities.add ( "Balneário Gaivota - SC" );
        cities.add ( "Balneário Rincão - SC" );
        cities.add ( "Biguaçu - SC" );
        cities.add ( "Braço Do Norte - SC" );
        cities.add ( "Canelinha - SC" );
        cities.add ( "Capivari De Baixo - SC" );
        cities.add ( "Cocal Do Sul - SC" );
        cities.add ( "Criciúma - SC" );
        cities.add ( "Ermo - SC" );
        cities.add ( "Forquilhinha - SC" );
        cities.add ( "Garopaba - SC" );
        cities.add ( "Governador Celso Ramos - SC" );
        cities.add ( "Grão Pará - SC" );
        cities.add ( "Gravatal - SC" );
        cities.add ( "Içara - SC" );
        cities.add ( "Imaruí - SC" );
        cities.add ( "Imbituba - SC" );
        cities.add ( "Jacinto Machado - SC" );
        cities.add ( "Jaguaruna - SC" );
        cities.add ( "Laguna - SC" );
        cities.add ( "Lauro Muller - SC" );
        cities.add ( "Leoberto Leal - SC" );
        cities.add ( "Major Gercino - SC" );
        cities.add ( "Maracajá - SC" );
        cities.add ( "Meleiro - SC" );
        cities.add ( "Morro Da Fumaça - SC" );
        cities.add ( "Morro Grande - SC" );
        cities.add ( "Nova Trento - SC" );
        cities.add ( "Nova Veneza - SC" );
        cities.add ( "Orleans - SC" );
        cities.add ( "Palhoça - SC" );
        cities.add ( "Passo De Torres - SC" );
        cities.add ( "Paulo Lopes - SC" );
        cities.add ( "Pedras Grandes - SC" );
        cities.add ( "Pescaria Brava - SC" );
        cities.add ( "Praia Grande - SC" );
        cities.add ( "Rancho Queimado - SC" );
        cities.add ( "Rio Fortuna - SC" );
        cities.add ( "Sangão - SC" );
        cities.add ( "Santa Rosa De Lima - SC" );
        cities.add ( "Santa Rosa Do Sul - SC" );
        cities.add ( "Santo Amaro Da Imperatriz - SC" );
        cities.add ( "São Bonifácio - SC" );
        cities.add ( "São João Batista - SC" );
        cities.add ( "São João Do Sul - SC" );
        cities.add ( "São José - SC" );
        cities.add ( "São Ludgero - SC" );
        cities.add ( "São Martinho - SC" );
        cities.add ( "São Pedro De Alcântara - SC" );
        cities.add ( "Siderópolis - SC" );
        cities.add ( "Sombrio - SC" );
        cities.add ( "Tijucas - SC" );
        cities.add ( "Timbé Do Sul - SC" );
        cities.add ( "Treviso - SC" );
        cities.add ( "Treze De Maio - SC" );
        cities.add ( "Tubarão - SC" );
        cities.add ( "Turvo - SC" );
        cities.add ( "Urussanga - SC" );


       // Returns the live static list itself. Its size is 67 after every call.
       return cities;
    }
}

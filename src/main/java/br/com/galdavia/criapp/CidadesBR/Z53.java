package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one state's municipality names as "Name - UF" strings. Every entry here ends in " - RS",
 * the same suffix used by Z51.
 */
public class Z53 {

    /**
     * This list is shared across every call and is cleared at the start of each.
     */
    static List<String> cities = new ArrayList<> ();

    /**
     * Clears the list, appends the 25 names and returns the shared list, so three calls give 25
     * entries. ArrayList is unsynchronized, so concurrent calls can interleave their additions.
     */
    public static List<String> cidades() {
        cities.clear();

        // The first entry precedes the alphabetical run, so it is at index 0.
        cities.add( "Pelotas - RS" );
        // This entry has no accent mark. Accent-sensitive matching treats it as distinct from an
        // accented spelling.
        cities.add( "Acegua - RS" );
        cities.add( "Arroio Do Padre - RS" );
        cities.add( "Arroio Grande - RS" );
        cities.add( "Bagé - RS" );
        cities.add( "Candiota - RS" );
        cities.add( "Canguçu - RS" );
        cities.add( "Capão Do Leão - RS" );
        cities.add( "Cerrito - RS" );
        cities.add( "Chuí - RS" );
        cities.add( "Dom Pedrito - RS" );
        cities.add( "Herval - RS" );
        cities.add( "Hulha Negra - RS" );
        cities.add( "Jaguarão - RS" );
        cities.add( "Morro Redondo - RS" );
        cities.add( "Pedras Altas - RS" );
        cities.add( "Pedro Osório - RS" );
        cities.add( "Pinheiro Machado - RS" );
        cities.add( "Piratini - RS" );
        cities.add( "Rio Grande - RS" );
        cities.add( "Santa Vitória Do Palmar - RS" );
        cities.add( "Santana Da Boa Vista - RS" );
        cities.add( "São José Do Norte - RS" );
        cities.add( "São Lourenço Do Sul - RS" );
        cities.add( "Turuçu - RS" );

        return cities;
    }

}

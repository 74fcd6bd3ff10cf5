/*
 * Rebuilds a static ArrayList with 44 labels of places in PR each time its single method runs, and
 * returns that same list. The field holds the only state, and no call has to come first.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z46 {
    /**
     * Shared static state. It is empty until the first call and is refilled with 44 on each call.
     */
    static List<String> cities = new ArrayList<String>();


    /**
     * Empties the field, appends every label and returns it. A second call yields 44 entries, and
     * caller edits to the result affect all users.
     */
    public static List<String> cidades(){
        // Clearing first keeps the size at 44. Without it two calls would give 88.
        cities.clear();

        // Index 0 is Francisco Beltrão, placed before Ampére, so alphabetical order begins at
        // index 1 and Vitorino sits at index 43.
        cities.add("Francisco Beltrão - PR");
        cities.add("Ampére - PR");
        cities.add("Barracão - PR");
        cities.add("Bela Vista Da Caroba - PR");
        cities.add("Boa Esperança Do Iguaçu - PR");
        cities.add("Bom Jesus Do Sul - PR");
        cities.add("Bom Sucesso Do Sul - PR");
        cities.add("Capanema - PR");
        cities.add("Chopinzinho - PR");
        cities.add("Clevelândia - PR");
        cities.add("Coronel Domingos Soares - PR");
        cities.add("Coronel Vivida - PR");
        cities.add("Cruzeiro Do Iguaçu - PR");
        cities.add("Dois Vizinhos - PR");
        cities.add("Enéas Marques - PR");
        cities.add("Espigão Alto Do Iguaçu - PR");
        cities.add("Flor Da Serra Do Sul - PR");
        cities.add("Honório Serpa - PR");
        // This label and two later ones spell D’oeste with the U+2019 quote, so equals with an
        // ASCII apostrophe finds none of the three.
        cities.add("Itapejara D’oeste - PR");
        cities.add("Manfrinópolis - PR");
        cities.add("Mangueirinha - PR");
        cities.add("Mariópolis - PR");
        cities.add("Marmeleiro - PR");
        cities.add("Nova Esperança Do Sudoeste - PR");
        cities.add("Nova Prta Do Iguaçu - PR");
        cities.add("Palmas - PR");
        cities.add("Pato Branco - PR");
        cities.add("Pérola D’oeste - PR");
        cities.add("Pinhal De São Bento - PR");
        cities.add("Planalto - PR");
        cities.add("Pranchita - PR");
        cities.add("Quedas Do Iguaçu - PR");
        cities.add("Realeza - PR");
        cities.add("Renascença - PR");
        cities.add("Salgado Filho - PR");
        cities.add("Salto Do Lontra - PR");
        cities.add("Santa Izabel Do Oeste - PR");
        cities.add("Santo Antônio Do Sudoeste - PR");
        // contains("São João") finds only this label here, but the lists from Z43 and Z44 also
        // hold names starting with São João, so an exact match needs the full label with " - PR".
        cities.add("São João - PR");
        cities.add("São Jorge D’oeste - PR");
        cities.add("Saudade Do Iguaçu - PR");
        cities.add("Sulina - PR");
        cities.add("Verê - PR");
        cities.add("Vitorino - PR");

        return cities;

    }
}

/*
 * Supplies a fixed list of 37 names ending in " - PA" through a static method that empties,
 * refills and returns one list shared by every caller.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z94 {
    /**
     * Initialized once at class load. Every call to cidades() mutates and returns this object.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Empties the static list, appends 37 names on every call and returns that same list, so
     * results from earlier calls are refilled too.
     */
    public static List<String> cidades() {
        // Because of the clear, a result taken earlier shows the same 37 entries after another
        // call, not 74.
        cities.clear();
        // Index 0 holds this name. The other 36 follow alphabetically with accents ignored, so
        // "Água Azul Do Norte" comes after "Abel Figueiredo".
        cities.add("Marabá - PA");
        cities.add("Abel Figueiredo - PA");
        cities.add("Água Azul Do Norte - PA");
        cities.add("Bannach - PA");
        cities.add("Bom Jesus Do Tocantins - PA");
        cities.add("Brejo Grande Do Araguaia - PA");
        cities.add("Breu Branco - PA");
        cities.add("Canaã Dos Carajás - PA");
        cities.add("Conceição Do Araguaia - PA");
        cities.add("Cumaru Do Norte - PA");
        cities.add("Curionópolis - PA");
        cities.add("Dom Eliseu - PA");
        cities.add("Eldorado Dos Carajás - PA");
        cities.add("Floresta Do Araguaia - PA");
        cities.add("Goianésia Do Pará - PA");
        cities.add("Itupiranga - PA");
        cities.add("Jacundá - PA");
        cities.add("Nova Ipixuna - PA");
        cities.add("Novo Repartimento - PA");
        cities.add("Ourilândia Do Norte - PA");
        cities.add("Palestina Do Pará - PA");
        cities.add("Parauapebas - PA");
        // The apostrophe is the typographic U+2019 character, not the ASCII one, so an equals() or
        // contains() check typed with a plain apostrophe will not match this entry.
        cities.add("Pau D’arco - PA");
        cities.add("Piçarra - PA");
        cities.add("Redenção - PA");
        cities.add("Rio Maria - PA");
        cities.add("Rondon Do Pará - PA");
        cities.add("Santa Maria Das Barreiras - PA");
        cities.add("Santana Do Araguaia - PA");
        cities.add("São Domingos Do Araguaia - PA");
        cities.add("São Félix Do Xingu - PA");
        cities.add("São Geraldo Do Araguaia - PA");
        cities.add("São João Do Araguaia - PA");
        cities.add("Sapucaia - PA");
        cities.add("Tucumã - PA");
        cities.add("Tucuruí - PA");
        cities.add("Xinguara - PA");

        return cities;

    }

}

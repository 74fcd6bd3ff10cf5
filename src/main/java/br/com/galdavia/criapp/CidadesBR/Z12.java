/*
 * Serves a fixed set of 38 São Paulo state city names, each written as the name, an en dash and
 * SP, through one static method that rebuilds a class-wide list. Callers get the list object
 * itself rather than a copy. A reference kept from one call is cleared and refilled by the next
 * call, and a change a caller makes through it is seen by every other holder until then.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z12 {
    /**
     * Static and shared by every caller, so anything added here stays until cidades() empties it.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends all entries and returns the same list, so a second call gives every
     * city once.
     */
    public static List<String> cidades() {
        cities.clear();
        // São José Dos Campos sits at index 0, ahead of the run that follows. That run is
        // alphabetical with accents ignored, from Aparecida at index 1 to Ubatuba at index 37.
        cities.add("São José Dos Campos – SP");
        cities.add("Aparecida – SP");
        cities.add("Arapeí – SP");
        cities.add("Areias – SP");
        cities.add("Bananal – SP");
        cities.add("Caçapava – SP");
        cities.add("Cachoeira Paulista – SP");
        cities.add("Campos Do Jordão – SP");
        cities.add("Canas – SP");
        cities.add("Caraguatatuba – SP");
        cities.add("Cruzeiro – SP");
        cities.add("Cunha – SP");
        cities.add("Guaratinguetá – SP");
        cities.add("Ilhabela – SP");
        cities.add("Jacareí – SP");
        cities.add("Jambeiro – SP");
        cities.add("Lagoinha – SP");
        cities.add("Lavrinhas – SP");
        cities.add("Lorena – SP");
        cities.add("Monteiro Lobato – SP");
        cities.add("Natividade Da Serra – SP");
        cities.add("Paraibuna – SP");
        cities.add("Pindamonhangaba – SP");
        cities.add("Piquete – SP");
        cities.add("Potim – SP");
        cities.add("Queluz – SP");
        cities.add("Redenção Da Serra – SP");
        cities.add("Roseira – SP");
        cities.add("Santa Branca – SP");
        cities.add("Santo Antônio Do Pinhal – SP");
        cities.add("São Bento Do Sapucaí – SP");
        cities.add("São José Do Barreiro – SP");
        cities.add("São Luís Do Paraitinga – SP");
        cities.add("São Sebastião – SP");
        cities.add("Silveiras – SP");
        cities.add("Taubaté – SP");
        cities.add("Tremembé – SP");
        cities.add("Ubatuba – SP");
        return cities;
    }
}

package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the "Name - UF" entries for RO. All callers share one static list, so changes made through
 * the returned reference are seen by every caller.
 */
public class Z69 {

    /**
     * Shared by every call. Each call resets it, so its size does not depend on how many times
     * cidades() has run.
     */
    static List <String> cities = new ArrayList<>();


    /**
     * Empties the list, appends 52 entries on each call and returns the same list object. The
     * first call leaves 52 entries, and so do the second and the third.
     */
    public static List <String> cidades() {
        cities.clear();

        // Placed first rather than in alphabetical order, so it is always at index 0.
        cities.add("Porto Velho - RO");
        // Names with D’oeste use the typographic apostrophe (’), not the ASCII one. A search or
        // comparison that types ' will not match these entries.
        cities.add("Alta Floresta D’oeste - RO");
        cities.add("Alto Alegre Do Parecis - RO");
        cities.add("Alto Paraíso - RO");
        cities.add("Alvorada D’oeste - RO");
        cities.add("Ariquemes - RO");
        cities.add("Buritis - RO");
        cities.add("Cabixi - RO");
        cities.add("Cacaulândia - RO");
        cities.add("Cacoal - RO");
        cities.add("Campo Novo De Rondônia - RO");
        cities.add("Candeias Do Jamari - RO");
        cities.add("Castanheiras - RO");
        cities.add("Cerejeiras - RO");
        cities.add("Chupinguaia - RO");
        cities.add("Colorado Do Oeste - RO");
        cities.add("Corumbiara - RO");
        cities.add("Costa Marques - RO");
        cities.add("Cujubim - RO");
        cities.add("Espigão D’oeste - RO");
        cities.add("Governador Jorge Teixeira - RO");
        cities.add("Guajará-Mirim - RO");
        cities.add("Itapuã Do Oeste - RO");
        cities.add("Jaru - RO");
        cities.add("Ji-Paraná - RO");
        cities.add("Machadinho D’oeste - RO");
        cities.add("Ministro Andreazza - RO");
        cities.add("Mirante Da Serra - RO");
        cities.add("Monte Negro - RO");
        cities.add("Nova Brasilândia D’oeste - RO");
        cities.add("Nova Mamoré - RO");
        cities.add("Nova União - RO");
        cities.add("Novo Horizonte Do Oeste - RO");
        cities.add("Ouro Preto Do Oeste - RO");
        cities.add("Parecis - RO");
        cities.add("Pimenta Bueno - RO");
        cities.add("Pimenteiras Do Oeste - RO");
        cities.add("Presidente Médici - RO");
        cities.add("Primavera De Rondônia - RO");
        cities.add("Rio Crespo - RO");
        cities.add("Rolim De Moura - RO");
        cities.add("Santa Luzia D’oeste - RO");
        cities.add("São Felipe D’oeste - RO");
        cities.add("São Francisco Do Guaporé - RO");
        cities.add("São Miguel Do Guaporé - RO");
        cities.add("Seringueiras - RO");
        cities.add("Teixeirópolis - RO");
        cities.add("Theobroma - RO");
        cities.add("Urupá - RO");
        cities.add("Vale Do Anari - RO");
        cities.add("Vale Do Paraíso - RO");
        cities.add("Vilhena - RO");

        return cities;
    }
}

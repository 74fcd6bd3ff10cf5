/*
 * Serves 117 São Paulo state city names, each as name, hyphen and SP, by having cidades() clear
 * one static list, append the names and return that same list object. The names are alphabetical
 * from the first entry, Adolfo, to the last, Votuporanga, with accented letters ordered by their
 * base letter. Callers share the object, so a reference kept from one call is rebuilt by the next.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z17 {
    /**
     * Initialized once with the class and never reassigned, so each cidades() call reuses and
     * rewrites this same list.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends all 117 entries and returns the same list, so calling it twice
     * yields 117 entries with every city present once.
     */
    public static List<String> cidades() {
        cities.clear();
        // No entry is placed ahead of the alphabetical run. Adolfo is therefore at index 0, and
        // São José Do Rio Preto sits at its alphabetical place, index 100.
        cities.add("Adolfo - SP");
        cities.add("Altair - SP");
        cities.add("Álvares Florence - SP");
        cities.add("Américo De Campos - SP");
        // D’oeste here uses the typographic apostrophe U+2019, not the ASCII one. An equals check
        // against "Aparecida D'oeste - SP" typed with the ASCII apostrophe is false, and the same
        // holds for the five other D’oeste entries.
        cities.add("Aparecida D’oeste - SP");
        cities.add("Ariranha - SP");
        cities.add("Aspásia - SP");
        cities.add("Auriflama - SP");
        cities.add("Bady Bassitt - SP");
        cities.add("Bálsamo - SP");
        cities.add("Barretos - SP");
        cities.add("Bebedouro - SP");
        cities.add("Cajobi - SP");
        cities.add("Cardoso - SP");
        cities.add("Catanduva - SP");
        cities.add("Catiguá - SP");
        cities.add("Cedral - SP");
        cities.add("Colina - SP");
        cities.add("Colômbia - SP");
        cities.add("Cosmorama - SP");
        cities.add("Dirce Reis - SP");
        cities.add("Dolcinópolis - SP");
        cities.add("Elisiário - SP");
        cities.add("Embaúba - SP");
        cities.add("Estrela D’oeste - SP");
        cities.add("Fernandópolis - SP");
        cities.add("Floreal - SP");
        cities.add("Gastão Vidigal - SP");
        cities.add("General Salgado - SP");
        cities.add("Guaíra - SP");
        cities.add("Guapiaçu - SP");
        cities.add("Guaraci - SP");
        cities.add("Guarani D’oeste - SP");
        cities.add("Guzolândia - SP");
        cities.add("Ibirá - SP");
        cities.add("Icém - SP");
        cities.add("Indiaporã - SP");
        cities.add("Ipiguá - SP");
        cities.add("Irapuã - SP");
        cities.add("Itajobi - SP");
        cities.add("Jaborandi - SP");
        cities.add("Jaci - SP");
        cities.add("Jales - SP");
        cities.add("José Bonifácio - SP");
        cities.add("Macaubal - SP");
        cities.add("Macedônia - SP");
        cities.add("Magda - SP");
        cities.add("Marapoama - SP");
        cities.add("Marinópolis - SP");
        cities.add("Mendonça - SP");
        cities.add("Meridiano - SP");
        cities.add("Mesópolis - SP");
        // Mira Estrela precedes Mirassol because the space after Mira (code 32) ranks below s, and
        // String.compareTo gives the same order.
        cities.add("Mira Estrela - SP");
        cities.add("Mirassol - SP");
        cities.add("Mirassolândia - SP");
        cities.add("Monções - SP");
        cities.add("Monte Aprazível - SP");
        cities.add("Monte Azul Paulista - SP");
        cities.add("Neves Paulista - SP");
        cities.add("Nhandeara - SP");
        cities.add("Nipoã - SP");
        cities.add("Nova Aliança - SP");
        cities.add("Nova Canaã Paulista - SP");
        cities.add("Nova Castilho - SP");
        cities.add("Nova Granada - SP");
        cities.add("Nova Luzitânia - SP");
        cities.add("Novais - SP");
        cities.add("Novo Horizonte - SP");
        cities.add("Olímpia - SP");
        cities.add("Onda Verde - SP");
        cities.add("Orindiúva - SP");
        cities.add("Ouroeste - SP");
        cities.add("Palestina - SP");
        cities.add("Palmares Paulista - SP");
        cities.add("Palmeira D’oeste - SP");
        cities.add("Paraíso - SP");
        cities.add("Paranapuã - SP");
        cities.add("Parisi - SP");
        cities.add("Paulo De Faria - SP");
        cities.add("Pedranópolis - SP");
        cities.add("Pindorama - SP");
        cities.add("Pirangi - SP");
        cities.add("Poloni - SP");
        cities.add("Pontalinda - SP");
        cities.add("Pontes Gestal - SP");
        cities.add("Populina - SP");
        cities.add("Potirendaba - SP");
        cities.add("Riolândia - SP");
        cities.add("Rubinéia - SP");
        cities.add("Sales - SP");
        cities.add("Santa Adélia - SP");
        cities.add("Santa Albertina - SP");
        cities.add("Santa Clara D’oeste - SP");
        cities.add("Santa Fé Do Sul - SP");
        cities.add("Santa Rita D’oeste - SP");
        cities.add("Santa Salete - SP");
        // Santana Da Ponte Pensa follows Santa Salete for the same reason: Santa followed by a
        // space sorts before Santan.
        cities.add("Santana Da Ponte Pensa - SP");
        cities.add("São Francisco - SP");
        cities.add("São João Das Duas Pontes - SP");
        cities.add("São João De Iracema - SP");
        cities.add("São José Do Rio Preto - SP");
        cities.add("Sebastianópolis Do Sul - SP");
        cities.add("Severínia - SP");
        cities.add("Tabapuã - SP");
        cities.add("Tanabi - SP");
        cities.add("Terra Roxa - SP");
        cities.add("Três Fronteiras - SP");
        cities.add("Turmalina - SP");
        cities.add("Ubarana - SP");
        cities.add("Uchoa - SP");
        cities.add("União Paulista - SP");
        cities.add("Urânia - SP");
        cities.add("Urupês - SP");
        cities.add("Valentim Gentil - SP");
        cities.add("Viradouro - SP");
        cities.add("Vitória Brasil - SP");
        // Votuporanga is last, at index 116, which matches a size() of 117 after the return.
        cities.add("Votuporanga - SP");
        // The caller gets the static field itself. Sorting or clearing it through this reference
        // also changes what every other holder sees until the next call refills it.
        return cities;
    }
}

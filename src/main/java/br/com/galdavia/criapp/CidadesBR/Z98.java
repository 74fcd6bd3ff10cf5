/*
 * Supplies a fixed list of 115 names ending in " - MA" through one static method. The method
 * empties a single static list, appends every name in a fixed order with one name placed ahead of
 * an alphabetical run, and returns the list itself. All callers therefore hold the same object and
 * see each refill.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z98 {
    /**
     * One ArrayList for the life of the class. Its capacity grows during the first fill, and
     * clear() keeps that capacity, so later refills of the same 115 names do not reallocate.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Empties the static list, appends the 115 names and returns the list itself. A second call
     * leaves it at 115 entries, with each city appearing once. Anything that changes the returned
     * list changes what other callers see until the next call, because all callers share one
     * object.
     */
    public static List<String> cidades() {
        // Clearing is the step that fixes the size at 115: skipped, two calls would return 230
        // entries with every name twice. It also changes the list under any iterator still open on
        // an earlier result, so ArrayList throws ConcurrentModificationException on that
        // iterator's next step.
        cities.clear();
        // Placed at index 0, ahead of the sorted run, so get(0) returns this name rather than
        // "Afonso Cunha", the alphabetically first one.
        cities.add("São Luís - MA");
        // From here on, the names are in alphabetical order, with accents ignored and a space
        // sorting before letters. "Bela Vista Do Maranhão" precedes "Belágua" because the space
        // after "Bela" comes before "á" read as "a". "Santa Rita" precedes "Santana Do Maranhão"
        // the same way.
        cities.add("Afonso Cunha - MA");
        cities.add("Água Doce Do Maranhão - MA");
        cities.add("Alcântara - MA");
        cities.add("Altamira Do Maranhão - MA");
        cities.add("Alto Alegre Do Pindaré - MA");
        cities.add("Amapá Do Maranhão - MA");
        cities.add("Anajatuba - MA");
        cities.add("Anapurus - MA");
        cities.add("Apicum-Açu - MA");
        cities.add("Araguanã - MA");
        cities.add("Araioses - MA");
        cities.add("Arari - MA");
        cities.add("Axixá - MA");
        cities.add("Bacabeira - MA");
        cities.add("Bacuri - MA");
        cities.add("Bacurituba - MA");
        cities.add("Barreirinhas - MA");
        cities.add("Bela Vista Do Maranhão - MA");
        cities.add("Belágua - MA");
        cities.add("Bequimão - MA");
        cities.add("Boa Vista Do Gurupi - MA");
        cities.add("Bom Jardim - MA");
        cities.add("Bom Jesus Das Selvas - MA");
        cities.add("Brejo - MA");
        cities.add("Brejo De Areia - MA");
        cities.add("Buriti - MA");
        cities.add("Buriticupu - MA");
        cities.add("Cachoeira Grande - MA");
        cities.add("Cajapió - MA");
        cities.add("Cajari - MA");
        cities.add("Cândido Mendes - MA");
        cities.add("Cantanhede - MA");
        cities.add("Carutapera - MA");
        cities.add("Cedral - MA");
        cities.add("Central Do Maranhão - MA");
        cities.add("Centro Do Guilherme - MA");
        cities.add("Centro Novo Do Maranhão - MA");
        cities.add("Chapadinha - MA");
        cities.add("Coelho Neto - MA");
        cities.add("Conceição Do Lago-Açu - MA");
        cities.add("Cururupu - MA");
        cities.add("Duque Bacelar - MA");
        cities.add("Godofredo Viana - MA");
        cities.add("Governador Newton Bello - MA");
        cities.add("Governador Nunes Freire - MA");
        cities.add("Guimarães - MA");
        cities.add("Humberto De Campos - MA");
        cities.add("Icatu - MA");
        cities.add("Igarapé Do Meio - MA");
        cities.add("Itapecuru Mirim - MA");
        cities.add("Junco Do Maranhão - MA");
        cities.add("Luís Domingues - MA");
        cities.add("Magalhães De Almeida - MA");
        cities.add("Maracaçumé - MA");
        cities.add("Marajá Do Sena - MA");
        cities.add("Maranhãozinho - MA");
        cities.add("Mata Roma - MA");
        cities.add("Matinha - MA");
        cities.add("Matões Do Norte - MA");
        cities.add("Milagres Do Maranhão - MA");
        cities.add("Miranda Do Norte - MA");
        cities.add("Mirinzal - MA");
        cities.add("Monção - MA");
        cities.add("Morros - MA");
        cities.add("Nina Rodrigues - MA");
        cities.add("Nova Olinda Do Maranhão - MA");
        // Uses the typographic apostrophe U+2019, so a lookup written with the ASCII apostrophe
        // fails to match this entry.
        cities.add("Olho D’água Das Cunhãs - MA");
        cities.add("Olinda Nova Do Maranhão - MA");
        cities.add("Paço Do Lumiar - MA");
        cities.add("Palmeirândia - MA");
        cities.add("Paulino Neves - MA");
        cities.add("Paulo Ramos - MA");
        cities.add("Pedro Do Rosário - MA");
        cities.add("Penalva - MA");
        cities.add("Peri Mirim - MA");
        cities.add("Pindaré Mirim - MA");
        cities.add("Pinheiro - MA");
        cities.add("Pio Xii - MA");
        cities.add("Pirapemas - MA");
        cities.add("Porto Rico Do Maranhão - MA");
        cities.add("Presidente Juscelino - MA");
        cities.add("Presidente Médici - MA");
        cities.add("Presidente Sarney - MA");
        cities.add("Presidente Vargas - MA");
        cities.add("Primeira Cruz - MA");
        cities.add("Raposa - MA");
        cities.add("Rosário - MA");
        cities.add("Santa Helena - MA");
        cities.add("Santa Inês - MA");
        cities.add("Santa Luzia - MA");
        cities.add("Santa Luzia Do Paruá - MA");
        cities.add("Santa Quitéria Do Maranhão - MA");
        cities.add("Santa Rita - MA");
        cities.add("Santana Do Maranhão - MA");
        cities.add("Santo Amaro Do Maranhão - MA");
        cities.add("São Benedito Do Rio Preto - MA");
        cities.add("São Bento - MA");
        cities.add("São Bernardo - MA");
        cities.add("São João Batista - MA");
        cities.add("São João Do Carú - MA");
        cities.add("São José De Ribamar - MA");
        cities.add("São Vicente Ferrer - MA");
        cities.add("Satubinha - MA");
        cities.add("Serrano Do Maranhão - MA");
        cities.add("Tufilândia - MA");
        cities.add("Turiaçu - MA");
        cities.add("Turilândia - MA");
        cities.add("Tutóia - MA");
        cities.add("Urbano Santos - MA");
        cities.add("Vargem Grande - MA");
        cities.add("Viana - MA");
        cities.add("Vitória Do Mearim - MA");
        cities.add("Vitorino Freire - MA");
        cities.add("Zé Doca - MA");

        // Each entry joins its name and suffix with " - ", and the hyphenated names such as
        // "Apicum-Açu" have no spaces around their hyphen. Splitting any entry here on " - "
        // therefore gives exactly two parts.
        return cities;

    }

}

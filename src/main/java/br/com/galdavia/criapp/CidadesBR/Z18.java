/*
 * Builds a fixed list of 108 place names on demand, each written as a name followed by " - SP".
 * Its only state is one static list, which the single static method refills on every call and
 * hands back, so all callers share one list object. The first entry stands apart. The other 107
 * follow alphabetical order with accents ignored. That order differs from String's natural order,
 * under which a name starting with an accented capital such as "Álvares Machado" would sort after
 * "Zacarias".
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z18 {
    /**
     * Package-private, static and not final, so classes in the same package can read it, change it
     * or even replace it. cidades() then clears and fills whichever list the field holds at that
     * moment. Before the first call it is empty.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends all 108 names and returns the shared list itself, not a copy. A
     * second call leaves 108 entries, each name once. Anything a caller adds or removes through
     * the returned list also changes what other holders see, until the next call refills it.
     */
    public static List<String> cidades() {
        // Clearing before appending is what keeps the size fixed. Without it, a second call would
        // return 216 entries, with every name twice.
        cities.clear();
        // Sits at index 0, outside the alphabetical sequence. Code that reads get(0) receives this
        // name, while the alphabetical run starts at index 1 with Adamantina.
        cities.add("Presidente Prudente - SP");
        cities.add("Adamantina - SP");
        cities.add("Alfredo Marcondes - SP");
        cities.add("Alto Alegre - SP");
        // Begins with an accented capital A, so String.equals against an unaccented spelling of
        // the same name returns false, and a lookup typed without the accent misses this entry.
        cities.add("Álvares Machado - SP");
        cities.add("Andradina - SP");
        cities.add("Anhumas - SP");
        cities.add("Araçatuba - SP");
        cities.add("Assis - SP");
        cities.add("Avanhandava - SP");
        cities.add("Barbosa - SP");
        cities.add("Bento De Abreu - SP");
        cities.add("Bilac - SP");
        cities.add("Birigui - SP");
        cities.add("Borá - SP");
        cities.add("Braúna - SP");
        cities.add("Brejo Alegre - SP");
        cities.add("Buritama - SP");
        cities.add("Caiabu - SP");
        cities.add("Caiuá - SP");
        cities.add("Cândido Mota - SP");
        cities.add("Castilho - SP");
        cities.add("Clementina - SP");
        cities.add("Coroados - SP");
        cities.add("Cruzália - SP");
        cities.add("Dracena - SP");
        cities.add("Echaporã - SP");
        cities.add("Emilianópolis - SP");
        cities.add("Estrela Do Norte - SP");
        cities.add("Euclides Da Cunha Paulista - SP");
        cities.add("Flora Rica - SP");
        cities.add("Flórida Paulista - SP");
        cities.add("Florínia - SP");
        cities.add("Gabriel Monteiro - SP");
        cities.add("Glicério - SP");
        cities.add("Guaraçaí - SP");
        cities.add("Guararapes - SP");
        cities.add("Iepê - SP");
        cities.add("Ilha Solteira - SP");
        cities.add("Indiana - SP");
        cities.add("Inúbia Paulista - SP");
        cities.add("Irapuru - SP");
        cities.add("Itapura - SP");
        cities.add("João Ramalho - SP");
        cities.add("Junqueirópolis - SP");
        cities.add("Lavínia - SP");
        cities.add("Lourdes - SP");
        cities.add("Lucélia - SP");
        cities.add("Luiziânia - SP");
        cities.add("Lutécia - SP");
        cities.add("Marabá Paulista - SP");
        cities.add("Maracaí - SP");
        cities.add("Mariápolis - SP");
        cities.add("Martinópolis - SP");
        cities.add("Mirandópolis - SP");
        cities.add("Mirante Do Paranapanema - SP");
        cities.add("Monte Castelo - SP");
        cities.add("Murutinga Do Sul - SP");
        cities.add("Nantes - SP");
        cities.add("Narandiba - SP");
        cities.add("Nova Guataporanga - SP");
        cities.add("Nova Independência - SP");
        cities.add("Osvaldo Cruz - SP");
        cities.add("Ouro Verde - SP");
        cities.add("Pacaembu - SP");
        cities.add("Palmital - SP");
        cities.add("Panorama - SP");
        cities.add("Paraguaçu Paulista - SP");
        cities.add("Parapuã - SP");
        cities.add("Paulicéia - SP");
        cities.add("Pedrinhas Paulista - SP");
        cities.add("Penápolis - SP");
        cities.add("Pereira Barreto - SP");
        cities.add("Piacatu - SP");
        cities.add("Piquerobi - SP");
        cities.add("Pirapozinho - SP");
        cities.add("Planalto - SP");
        cities.add("Platina - SP");
        cities.add("Pracinha - SP");
        cities.add("Presidente Bernardes - SP");
        cities.add("Presidente Epitácio - SP");
        cities.add("Presidente Venceslau - SP");
        cities.add("Quatá - SP");
        cities.add("Rancharia - SP");
        cities.add("Regente Feijó - SP");
        cities.add("Ribeirão Dos Índios - SP");
        cities.add("Rinópolis - SP");
        cities.add("Rosana - SP");
        cities.add("Rubiácea - SP");
        cities.add("Sagres - SP");
        cities.add("Salmourão - SP");
        cities.add("Sandovalina - SP");
        cities.add("Santa Mercedes - SP");
        cities.add("Santo Anastácio - SP");
        cities.add("Santo Antônio Do Aracangua - SP");
        cities.add("Santo Expedito - SP");
        cities.add("Santópolis Do Aguapeí - SP");
        // The apostrophe here is the typographic right single quotation mark, not the ASCII one.
        // An equals check against the same name typed with a keyboard apostrophe therefore returns
        // false.
        cities.add("São João Do Pau D’alho - SP");
        cities.add("Sud Mennucci - SP");
        cities.add("Suzanápolis - SP");
        cities.add("Taciba - SP");
        cities.add("Tarabai - SP");
        cities.add("Tarumã - SP");
        cities.add("Teodoro Sampaio - SP");
        cities.add("Tupi Paulista - SP");
        cities.add("Turiúba - SP");
        cities.add("Valparaíso - SP");
        cities.add("Zacarias - SP");
        return cities;
    }
}

/*
 * Supplies a fixed list of 139 city names from one state, each formed as the name,
 * space-hyphen-space and the code PI. The only method clears one static ArrayList, appends the
 * names in a fixed order and returns that same list. Every caller therefore reads one shared
 * object whose contents each later call resets, and the element order is exactly the order of the
 * add calls.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Nomes de cidades no formato "Cidade - UF".
 */
public class Z89 {

    /**
     * A single unsynchronized ArrayList serves all callers. The 139-element result holds only when
     * calls do not run at the same time on different threads.
     */
    static List<String> cityList = new ArrayList<>();

    /**
     * Every call empties the list and appends all 139 entries. Calling it twice gives 139
     * elements with every name once.
     */
    public static List<String> cidades() {
        // Clearing first keeps two calls at 139 elements rather than 278. Any changes a caller
        // made to a list obtained earlier are lost here, because it is the same object.
        cityList.clear();
        // After each call this name is at index 0, ahead of the alphabetical run. Sorted, it would
        // fall between Pedro Laurentino and Pimenteiras, since pic lies between ped and pim.
        cityList.add("Picos - PI");
        // The remaining names are alphabetical with accents disregarded; for example, Júlio Borges
        // precedes Jurema because jul sorts before jur. String.compareTo puts Jurema first because
        // ú has a higher code unit than u, so a plain sort would reorder these entries.
        cityList.add("Acauã - PI");
        cityList.add("Alagoinha Do Piauí - PI");
        cityList.add("Alegrete Do Piauí - PI");
        cityList.add("Alvorada Do Gurguéia - PI");
        cityList.add("Anísio De Abreu - PI");
        cityList.add("Antônio Almeida - PI");
        cityList.add("Aroazes - PI");
        cityList.add("Arraial - PI");
        cityList.add("Avelino Lopes - PI");
        cityList.add("Baixa Grande Do Ribeiro - PI");
        // D’alcântara contains the typographic apostrophe U+2019, not ASCII '. An equals lookup
        // typed with a plain apostrophe does not match this entry.
        cityList.add("Barra D’alcântara - PI");
        cityList.add("Barreiras Do Piauí - PI");
        cityList.add("Bela Vista Do Piauí - PI");
        cityList.add("Belém Do Piauí - PI");
        cityList.add("Bertolínia - PI");
        cityList.add("Betânia Do Piauí - PI");
        cityList.add("Bocaina - PI");
        cityList.add("Bom Jesus - PI");
        cityList.add("Bonfim Do Piauí - PI");
        cityList.add("Brejo Do Piauí - PI");
        cityList.add("Cajazeiras Do Piauí - PI");
        cityList.add("Caldeirão Grande Do Piauí - PI");
        cityList.add("Campinas Do Piauí - PI");
        cityList.add("Campo Alegre Do Fidalgo - PI");
        cityList.add("Campo Grande Do Piauí - PI");
        cityList.add("Canavieira - PI");
        cityList.add("Canto Do Buriti - PI");
        cityList.add("Capitão Gervásio De Oliveira - PI");
        cityList.add("Caracol - PI");
        cityList.add("Caridade Do Piauí - PI");
        cityList.add("Colônia Do Gurguéia - PI");
        cityList.add("Colônia Do Piauí - PI");
        cityList.add("Conceição Do Canindé - PI");
        cityList.add("Coronel José Dias - PI");
        cityList.add("Corrente - PI");
        cityList.add("Cristalândia Do Piauí - PI");
        cityList.add("Cristino Castro - PI");
        cityList.add("Curimatá - PI");
        cityList.add("Currais - PI");
        cityList.add("Curral Novo Do Piauí - PI");
        cityList.add("Dirceu Arcoverde - PI");
        cityList.add("Dom Expedito Lopes - PI");
        cityList.add("Dom Inocêncio - PI");
        cityList.add("Eliseu Martins - PI");
        cityList.add("Fartura Do Piauí - PI");
        cityList.add("Flores Do Piauí - PI");
        cityList.add("Floresta Do Piauí - PI");
        cityList.add("Floriano - PI");
        cityList.add("Francinópolis - PI");
        cityList.add("Francisco Ayres - PI");
        cityList.add("Francisco Macedo - PI");
        cityList.add("Francisco Santos - PI");
        cityList.add("Fronteiras - PI");
        cityList.add("Geminiano - PI");
        cityList.add("Gilbués - PI");
        cityList.add("Guadalupe - PI");
        cityList.add("Guaribas - PI");
        cityList.add("Inhuma - PI");
        cityList.add("Ipiranga Do Piauí - PI");
        cityList.add("Isaías Coelho - PI");
        cityList.add("Itainópolis - PI");
        cityList.add("Itaueira - PI");
        cityList.add("Jacobina Do Piauí - PI");
        cityList.add("Jaicós - PI");
        cityList.add("Jerumenha - PI");
        cityList.add("João Costa - PI");
        cityList.add("Júlio Borges - PI");
        // A Jurema entry with the PE suffix exists in this package as well; the state code after "
        // - " keeps the two strings distinct.
        cityList.add("Jurema - PI");
        cityList.add("Lagoa Do Barro Do Piauí - PI");
        cityList.add("Lagoa Do Sítio - PI");
        cityList.add("Landri Sales - PI");
        cityList.add("Manoel Emídio - PI");
        cityList.add("Marcolândia - PI");
        cityList.add("Marcos Parente - PI");
        cityList.add("Massâpe Do Piauí - PI");
        cityList.add("Monsenhor Hipólito - PI");
        cityList.add("Monte Alegre Do Piauí - PI");
        cityList.add("Morro Cabeça No Tempo - PI");
        cityList.add("Nazaré Do Piauí - PI");
        cityList.add("Nova Santa Rita - PI");
        cityList.add("Novo Oriente Do Piauí - PI");
        cityList.add("Oeiras - PI");
        cityList.add("Padre Marcos - PI");
        cityList.add("Paes Landim - PI");
        cityList.add("Pajeú Do Piauí - PI");
        cityList.add("Palmeira Do Piauí - PI");
        cityList.add("Paquetá - PI");
        cityList.add("Parnaguá - PI");
        cityList.add("Patos Do Piauí - PI");
        cityList.add("Paulistana - PI");
        cityList.add("Pavussu - PI");
        cityList.add("Pedro Laurentino - PI");
        cityList.add("Pimenteiras - PI");
        // equals is case-sensitive, so a lookup for this name that changes the case of the letters
        // after Pio fails. equalsIgnoreCase still matches.
        cityList.add("Pio Ix - PI");
        cityList.add("Porto Alegre Do Piauí - PI");
        cityList.add("Queimada Nova - PI");
        cityList.add("Redenção Do Gurguéia - PI");
        cityList.add("Riacho Frio - PI");
        cityList.add("Ribeira Do Piauí - PI");
        cityList.add("Ribeiro Gonçalves - PI");
        cityList.add("Rio Grande Do Piauí - PI");
        cityList.add("Santa Cruz Do Piauí - PI");
        cityList.add("Santa Cruz Dos Milagres - PI");
        // Santa Filomena also appears with the PE suffix in this package; comparing only the part
        // before " - " matches both.
        cityList.add("Santa Filomena - PI");
        cityList.add("Santa Luz - PI");
        cityList.add("Santa Rosa Do Piauí - PI");
        cityList.add("Santana Do Piauí - PI");
        cityList.add("Santo Antônio De Lisboa - PI");
        cityList.add("Santo Inácio Do Piauí - PI");
        cityList.add("São Braz Do Piauí - PI");
        cityList.add("São Francisco De Assis Do Piauí - PI");
        cityList.add("São Francisco Do Piauí - PI");
        cityList.add("São Gonçalo Do Gurguéia - PI");
        cityList.add("São João Da Canabrava - PI");
        cityList.add("São João Da Varjota - PI");
        cityList.add("São João Do Piauí - PI");
        cityList.add("São José Do Peixe - PI");
        cityList.add("São José Do Piauí - PI");
        cityList.add("São Julião - PI");
        cityList.add("São Lourenço Do Piauí - PI");
        cityList.add("São Luis Do Piauí - PI");
        cityList.add("São Miguel Do Fidalgo - PI");
        cityList.add("São Raimundo Nonato - PI");
        cityList.add("Sebastião Barros - PI");
        cityList.add("Sebastião Leal - PI");
        cityList.add("Simões - PI");
        cityList.add("Simplício Mendes - PI");
        cityList.add("Socorro Do Piauí - PI");
        cityList.add("Sussuapara - PI");
        cityList.add("Tamboril Do Piauí - PI");
        cityList.add("Tanque Do Piauí - PI");
        cityList.add("Uruçuí - PI");
        cityList.add("Valença Do Piauí - PI");
        cityList.add("Várzea Branca - PI");
        cityList.add("Várzea Grande - PI");
        cityList.add("Vera Mendes - PI");
        cityList.add("Vila Nova Do Piauí - PI");
        // This is the last add, so valid indexes run from 0 to 138. No name contains " - ", so
        // splitting any element on it yields exactly the name and PI.
        cityList.add("Wall Ferraz - PI");

        // Returns the static field itself, not a copy, so what the caller holds is the list the
        // next call clears.
        return cityList;
    }
}

/*
 * Supplies a fixed list of 108 municipality labels, each written as a name followed by " - BA".
 * The single method cidades() runs the whole flow: it empties the shared static list, appends
 * every label in a set order and returns that same list object. No other state is kept, so any
 * holder sees whatever the most recent call wrote. A caller that needs its own copy has to wrap
 * the result, for example in new ArrayList<>(Z77.cidades()).
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members are declared, so the data is reached as Z77.cidades() and there is one list
 * per loaded class rather than per instance. Creating a Z77 object adds nothing.
 */
public class Z77 {
    /**
     * Shared mutable state: the list is created once per class load and cleared by each call, so
     * only what the latest call appended stays.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Each call clears the list first and appends all 108 entries again, so a second call returns
     * the same list with 108 entries and every name once. The returned list is the static field
     * itself, so changes made by a caller show up for other holders until the next call, and
     * concurrent calls on an ArrayList may lose or corrupt entries.
     */
    public static List<String> cidades() {
        // Emptying the list first keeps its size fixed. Without this step every call would append
        // another full set, so a third call would leave 324 entries instead of 108.
        cities.clear();
        // Barreiras is placed ahead of the alphabetical run that begins with Abaíra, so get(0)
        // returns it. Sorting the list or reordering these lines changes which label sits at index
        // 0.
        cities.add("Barreiras - BA");
        cities.add("Abaíra - BA");
        cities.add("Anagé - BA");
        cities.add("Angical - BA");
        cities.add("Aracatu - BA");
        cities.add("Baianópolis - BA");
        cities.add("Barra Da Estiva - BA");
        cities.add("Barra Do Choça - BA");
        cities.add("Belo Campo - BA");
        cities.add("Boa Nova - BA");
        cities.add("Bom Jesus Da Lapa - BA");
        cities.add("Bom Jesus Da Serra - BA");
        cities.add("Boquira - BA");
        cities.add("Botuporã - BA");
        cities.add("Brejolândia - BA");
        cities.add("Brotas De Macaúbas - BA");
        cities.add("Brumado - BA");
        cities.add("Buritirama - BA");
        cities.add("Caatiba - BA");
        cities.add("Caculé - BA");
        cities.add("Caetanos - BA");
        cities.add("Caetité - BA");
        cities.add("Canápolis - BA");
        cities.add("Candiba - BA");
        cities.add("Cândido Sales - BA");
        cities.add("Caraíbas - BA");
        cities.add("Carinhanha - BA");
        cities.add("Catolândia - BA");
        cities.add("Caturama - BA");
        cities.add("Cocos - BA");
        cities.add("Condeúba - BA");
        cities.add("Contendas Do Sincorá - BA");
        cities.add("Cordeiros - BA");
        cities.add("Coribe - BA");
        cities.add("Correntina - BA");
        cities.add("Cotegipe - BA");
        cities.add("Cristópolis - BA");
        cities.add("Dom Basílio - BA");
        cities.add("Encruzilhada - BA");
        // The entries after the first are ordered with accents ignored. That is why Érico Cardoso
        // falls between Encruzilhada and Feira Da Mata instead of after the unaccented names.
        cities.add("Érico Cardoso - BA");
        cities.add("Feira Da Mata - BA");
        cities.add("Formosa Do Rio Preto - BA");
        cities.add("Guajeru - BA");
        cities.add("Guanambi - BA");
        cities.add("Ibiassucê - BA");
        cities.add("Ibicoara - BA");
        cities.add("Ibipitanga - BA");
        cities.add("Ibitiara - BA");
        cities.add("Ibotirama - BA");
        cities.add("Igaporã - BA");
        cities.add("Ipupiara - BA");
        cities.add("Iramaia - BA");
        cities.add("Itambé - BA");
        cities.add("Itapetinga - BA");
        cities.add("Ituaçu - BA");
        cities.add("Iuiú - BA");
        cities.add("Jaborandi - BA");
        cities.add("Jacaraci - BA");
        cities.add("Jussiape - BA");
        cities.add("Lagoa Real - BA");
        cities.add("Licínio De Almeida - BA");
        cities.add("Livramento Do Brumado - BA");
        // This label is spelled without the accents used elsewhere, so a lookup by equals or
        // contains with an accented spelling of the same name will not find it.
        cities.add("Luis Eduardo Magalhaes - BA");
        cities.add("Macarani - BA");
        cities.add("Macaúbas - BA");
        cities.add("Maetinga - BA");
        cities.add("Maiquinique - BA");
        cities.add("Malhada - BA");
        cities.add("Malhada De Pedras - BA");
        cities.add("Mansidão - BA");
        cities.add("Matina - BA");
        cities.add("Mirante - BA");
        cities.add("Morpará - BA");
        cities.add("Mortugaba - BA");
        cities.add("Muquém De São Francisco - BA");
        cities.add("Novo Horizonte - BA");
        cities.add("Oliveira Dos Brejinhos - BA");
        cities.add("Palmas De Monte Alto - BA");
        cities.add("Paramirim - BA");
        cities.add("Paratinga - BA");
        cities.add("Piatã - BA");
        cities.add("Pindaí - BA");
        cities.add("Piripá - BA");
        cities.add("Planalto - BA");
        cities.add("Poções - BA");
        cities.add("Presidente Jânio Quadros - BA");
        cities.add("Riachão Das Neves - BA");
        cities.add("Riacho De Santana - BA");
        cities.add("Ribeirão Do Largo - BA");
        cities.add("Rio De Contas - BA");
        cities.add("Rio Do Antônio - BA");
        cities.add("Rio Do Pires - BA");
        cities.add("Santa Maria Da Vitória - BA");
        cities.add("Santa Rita De Cássia - BA");
        cities.add("Santana - BA");
        cities.add("São Desidério - BA");
        cities.add("São Félix Do Coribe - BA");
        cities.add("Sebastião Laranjeiras - BA");
        cities.add("Serra Do Ramalho - BA");
        cities.add("Serra Dourada - BA");
        cities.add("Sítio Do Mato - BA");
        cities.add("Tabocas Do Brejo Velho - BA");
        cities.add("Tanhaçu - BA");
        cities.add("Tanque Novo - BA");
        cities.add("Tremedal - BA");
        cities.add("Urandi - BA");
        cities.add("Vitória Da Conquista - BA");
        // Wanderley is the last of the 108 adds, so it sits at index 107. Adding or removing any
        // add line changes the size callers receive.
        cities.add("Wanderley - BA");
        return cities;
    }
}

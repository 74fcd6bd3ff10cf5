/*
 * Builds a Mato Grosso municipality list as "Name - MT" strings in a static list that each call
 * empties, refills and returns. This list and the one in Z65 are separate objects, so filling one
 * never changes the other. A caller who wants both must merge them into a list of its own.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the second Mato Grosso set, also "Name - MT". Its names do not repeat those in the other
 * MT class, so the two can be concatenated without overlap.
 */
public class Z66 {
    /**
     * This list is shared by every caller and is emptied and refilled on each call.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, adds the full set on each call and returns the same list. Calling it twice
     * yields each city once.
     */
    public static List<String> cidades() {
        // Clear runs before any add. If the call stops partway, for example with an
        // OutOfMemoryError during growth, the list holds only the names added so far, because
        // nothing restores the earlier contents.
        cities.clear();
        // Rondonópolis is placed first at index 0. The rest follow in the order of these adds, and
        // no sort is applied.
        cities.add("Rondonópolis - MT");
        cities.add("Água Boa - MT");
        cities.add("Alta Floresta - MT");
        cities.add("Alto Araguaia - MT");
        cities.add("Alto Boa Vista - MT");
        cities.add("Alto Garças - MT");
        cities.add("Alto Taquari - MT");
        cities.add("Apiacás - MT");
        cities.add("Araguaiana - MT");
        cities.add("Araguainha - MT");
        cities.add("Aripuanã - MT");
        cities.add("Barra Do Garças - MT");
        cities.add("Bom Jesus Do Araguaia - MT");
        cities.add("Brasnorte - MT");
        cities.add("Campinápolis - MT");
        cities.add("Campo Verde - MT");
        cities.add("Canabrava Do Norte - MT");
        cities.add("Canarana - MT");
        cities.add("Carlinda - MT");
        cities.add("Castanheira - MT");
        cities.add("Cláudia - MT");
        cities.add("Cocalinho - MT");
        cities.add("Colíder - MT");
        cities.add("Colniza - MT");
        cities.add("Confresa - MT");
        cities.add("Cotriguaçu - MT");
        cities.add("Dom Aquino - MT");
        cities.add("Feliz Natal - MT");
        cities.add("Gaúcha Do Norte - MT");
        cities.add("General Carneiro - MT");
        cities.add("Guarantã Do Norte - MT");
        cities.add("Guiratinga - MT");
        cities.add("Itaúba - MT");
        cities.add("Jaciara - MT");
        cities.add("Juara - MT");
        cities.add("Juína - MT");
        cities.add("Juruena - MT");
        cities.add("Juscimeira - MT");
        cities.add("Luciára - MT");
        cities.add("Marcelândia - MT");
        cities.add("Matupá - MT");
        cities.add("Nova Bandeirantes - MT");
        cities.add("Nova Brasilândia - MT");
        cities.add("Nova Canã Do Norte - MT");
        cities.add("Nova Guarita - MT");
        cities.add("Nova Maringá - MT");
        cities.add("Nova Monte Verde - MT");
        cities.add("Nova Nazaré - MT");
        cities.add("Nova Santa Helena - MT");
        cities.add("Nova Ubiratã - MT");
        cities.add("Nova Xavantina - MT");
        cities.add("Novo Horizonte Do Norte - MT");
        cities.add("Novo Mundo - MT");
        // Entries are stored exactly as written, with or without accents. "Novo Santo Antonio -
        // MT" therefore differs from any form spelled "Antônio", and equals-based lookups or
        // HashSet merges treat such spellings as distinct strings.
        cities.add("Novo Santo Antonio - MT");
        cities.add("Novo São Joaquim - MT");
        cities.add("Paranaíta - MT");
        cities.add("Paranatinga - MT");
        cities.add("Pedra Preta - MT");
        cities.add("Peixoto De Azevedo - MT");
        cities.add("Planalto Da Serra - MT");
        cities.add("Pontal Do Araguaia - MT");
        cities.add("Ponte Branca - MT");
        cities.add("Porto Alegre Do Norte - MT");
        cities.add("Porto Dos Gaúchos - MT");
        cities.add("Poxoréo - MT");
        cities.add("Primavera Do Leste - MT");
        cities.add("Querência - MT");
        cities.add("Ribeirão Cascalheira - MT");
        cities.add("Ribeirãozinho - MT");
        cities.add("Rondolandia - MT");
        cities.add("Santa Carmem - MT");
        cities.add("Santa Cruz Do Xingu - MT");
        cities.add("Santa Terezinha - MT");
        cities.add("Santo Antonio Do Leste - MT");
        cities.add("São Félix Do Araguaia - MT");
        cities.add("São José Do Povo - MT");
        cities.add("São José Do Xingu - MT");
        cities.add("São Pedro Da Cipa - MT");
        cities.add("Serra Nova Dourada - MT");
        cities.add("Sinop - MT");
        cities.add("Sorriso - MT");
        cities.add("Tabaporã - MT");
        cities.add("Tapurah - MT");
        cities.add("Terra Nova Do Norte - MT");
        cities.add("Tesouro - MT");
        cities.add("Torixoréu - MT");
        cities.add("União Do Sul - MT");
        cities.add("Vera - MT");
        cities.add("Vila Rica - MT");

        // The live list is returned. To combine both MT sets, copy first: new
        // ArrayList<>(Z65.cidades()) followed by addAll(Z66.cidades()) gives 50 + 89 = 139
        // entries. Calling addAll on Z65's returned list directly would instead lose the added 89
        // the next time Z65.cidades() clears it.
        return cities;
    }
}

/*
 * Supplies 132 place-name strings ending in " - GO" through one static method that clears a static
 * ArrayList, refills it in a fixed order and returns it. Position 0 holds "Goiânia - GO", placed
 * before an alphabetical run that starts at "Abadia De Goiás - GO" and ends at "Vila Propicio -
 * GO" at index 131. Nothing else in the class reads or writes the list. So what a caller sees is
 * what the last call to cidades() wrote, plus any edits made to the list since.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only static members, and the implicit constructor creates an object with no state
 * of its own.
 */
public class Z62 {
    
    /**
     * Static storage shared across calls. It is emptied and refilled on each call.
     */
    static List<String> cidadesList = new ArrayList<>();

    /**
     * Empties the list, appends 132 entries and returns it. Repeated calls duplicate nothing: after
     * two calls size() is 132. The returned list is the live field, so removals or additions by a
     * caller affect other holders until the next call. There is no synchronization around the
     * appends.
     */
    public static List<String> cidades(){
        // Resetting here keeps the size at 132. Without it, a second call would leave 264 entries
        // with each name twice, and a third call 396.
        cidadesList.clear();
    
        // Index 0 breaks the alphabetical order of the rest. Ignoring accents, this name would
        // sort between "Goianésia - GO" and "Goianira - GO", yet it comes first. Code that takes
        // the first element gets this entry, not "Abadia De Goiás - GO".
        cidadesList.add("Goiânia - GO");
        // The run is ordered with accents ignored. For example, "Água Fria De Goiás - GO" sits
        // after "Abadiânia - GO" and before "Alexânia - GO", as if it were spelled "Agua".
        cidadesList.add("Abadia De Goiás - GO");
        cidadesList.add("Abadiânia - GO");
        cidadesList.add("Água Fria De Goiás - GO");
        cidadesList.add("Alexânia - GO");
        cidadesList.add("Alto Horizonte - GO");
        cidadesList.add("Alto Paraíso De Goiás - GO");
        cidadesList.add("Alvorada Do Norte - GO");
        cidadesList.add("Amaralina - GO");
        cidadesList.add("Anápolis - GO");
        cidadesList.add("Aparecida De Goiânia - GO");
        cidadesList.add("Araçu - GO");
        cidadesList.add("Araguiânia - GO");
        cidadesList.add("Araguapaz - GO");
        cidadesList.add("Aruanã - GO");
        cidadesList.add("Barro Alto - GO");
        cidadesList.add("Bela Vista De Goiás - GO");
        cidadesList.add("Bonfinópolis - GO");
        cidadesList.add("Bonópolis - GO");
        cidadesList.add("Brazabrantes - GO");
        cidadesList.add("Britânia - GO");
        cidadesList.add("Buritinópolis - GO");
        cidadesList.add("Caldazinha - GO");
        cidadesList.add("Campestre De Goiás - GO");
        cidadesList.add("Campinaçu - GO");
        cidadesList.add("Campinorte - GO");
        cidadesList.add("Campo Limpo De Goias - GO");
        cidadesList.add("Campos Belos - GO");
        cidadesList.add("Campos Verdes - GO");
        cidadesList.add("Carmo Do Rio Verde - GO");
        cidadesList.add("Caturaí - GO");
        cidadesList.add("Cavalcante - GO");
        cidadesList.add("Ceres - GO");
        cidadesList.add("Cocalzinho De Goiás - GO");
        cidadesList.add("Colinas Do Sul - GO");
        cidadesList.add("Corumbá De Goiás - GO");
        cidadesList.add("Crixás - GO");
        cidadesList.add("Damianópolis - GO");
        cidadesList.add("Damolândia - GO");
        cidadesList.add("Divinópolis De Goiás - GO");
        cidadesList.add("Estrela Do Norte - GO");
        cidadesList.add("Faina - GO");
        cidadesList.add("Fazenda Nova - GO");
        cidadesList.add("Flores De Goiás - GO");
        cidadesList.add("Formoso - GO");
        cidadesList.add("Gameleira De Goiás - GO");
        cidadesList.add("Goianápolis - GO");
        cidadesList.add("Goianésia - GO");
        cidadesList.add("Goianira - GO");
        // This entry, the three just before it and the entry at index 0 all begin with "Goi". A
        // prefix search on short input therefore returns several matches, and only the full string
        // including " - GO" identifies a single entry.
        cidadesList.add("Goiás - GO");
        cidadesList.add("Guapó - GO");
        cidadesList.add("Guaraíta - GO");
        cidadesList.add("Guarani De Goiás - GO");
        cidadesList.add("Guarinos - GO");
        cidadesList.add("Heitoraí - GO");
        cidadesList.add("Hidrolândia - GO");
        cidadesList.add("Hidrolina - GO");
        cidadesList.add("Iaciara - GO");
        cidadesList.add("Inhumas - GO");
        cidadesList.add("Ipiranga De Goiás - GO");
        cidadesList.add("Itaberaí - GO");
        cidadesList.add("Itaguari - GO");
        cidadesList.add("Itaguaru - GO");
        cidadesList.add("Itapaci - GO");
        cidadesList.add("Itapirapuã - GO");
        cidadesList.add("Itapuranga - GO");
        cidadesList.add("Itauçu - GO");
        cidadesList.add("Jaraguá - GO");
        cidadesList.add("Jesúpolis - GO");
        cidadesList.add("Jussara - GO");
        cidadesList.add("Leopoldo De Bulhões - GO");
        cidadesList.add("Mambaí - GO");
        cidadesList.add("Mara Rosa - GO");
        cidadesList.add("Matrinchã - GO");
        cidadesList.add("Mimoso De Goiás - GO");
        cidadesList.add("Minaçu - GO");
        cidadesList.add("Monte Alegre De Goiás - GO");
        cidadesList.add("Montes Claros De Goiás - GO");
        cidadesList.add("Montividiu Do Norte - GO");
        cidadesList.add("Morro Agudo De Goiás - GO");
        cidadesList.add("Mozarlândia - GO");
        cidadesList.add("Mundo Novo - GO");
        cidadesList.add("Mutunópolis - GO");
        cidadesList.add("Nerópolis - GO");
        cidadesList.add("Niquelândia - GO");
        cidadesList.add("Nova América - GO");
        cidadesList.add("Nova Crixás - GO");
        cidadesList.add("Nova Glória - GO");
        cidadesList.add("Nova Iguaçu De Goiás - GO");
        cidadesList.add("Nova Roma - GO");
        cidadesList.add("Nova Veneza - GO");
        cidadesList.add("Novo Brasil - GO");
        cidadesList.add("Novo Planalto - GO");
        cidadesList.add("Ouro Verde De Goiás - GO");
        cidadesList.add("Petrolina De Goiás - GO");
        cidadesList.add("Pilar De Goiás - GO");
        cidadesList.add("Pirenópolis - GO");
        cidadesList.add("Porangatu - GO");
        cidadesList.add("Posse - GO");
        cidadesList.add("Rialma - GO");
        cidadesList.add("Rianápolis - GO");
        cidadesList.add("Rubiataba - GO");
        cidadesList.add("Santa Bárbara De Goiás - GO");
        cidadesList.add("Santa Fé De Goiás - GO");
        cidadesList.add("Santa Isabel - GO");
        cidadesList.add("Santa Rita Do Novo Destino - GO");
        cidadesList.add("Santa Rosa De Goiás - GO");
        cidadesList.add("Santa Tereza De Goiás - GO");
        cidadesList.add("Santa Terezinha De Goiás - GO");
        cidadesList.add("Santo Antônio De Goiás - GO");
        cidadesList.add("São Domingo - GO");
        cidadesList.add("São Francisco De Goiás - GO");
        // The apostrophe in this name is the typographic character ’ (U+2019), not the ASCII '
        // (U+0027). A lookup typed with the ASCII apostrophe does not equal this entry, and the
        // same holds for "Sítio D’abadia - GO".
        cidadesList.add("São João D’aliança - GO");
        cidadesList.add("São Luíz Do Norte - GO");
        cidadesList.add("São Miguel Do Araguaia - GO");
        cidadesList.add("São Miguel Do Passa Quatro - GO");
        cidadesList.add("São Patrício - GO");
        cidadesList.add("Senador Canedo - GO");
        cidadesList.add("Silvânia - GO");
        cidadesList.add("Simolândia - GO");
        cidadesList.add("Sítio D’abadia - GO");
        cidadesList.add("Taquaral De Goiás - GO");
        cidadesList.add("Teresina De Goiás - GO");
        cidadesList.add("Terezópolis De Goiás - GO");
        cidadesList.add("Trindade - GO");
        cidadesList.add("Trombas - GO");
        cidadesList.add("Uirapuru - GO");
        cidadesList.add("Uruaçu - GO");
        cidadesList.add("Uruana - GO");
        cidadesList.add("Varjão - GO");
        cidadesList.add("Vianópolis - GO");
        // This is the last append, at index 131, so get(132) on the returned list throws
        // IndexOutOfBoundsException.
        cidadesList.add("Vila Propicio - GO");

        // Returns the live shared list. It holds 132 entries after every call.
        return cidadesList;
    }
    
}

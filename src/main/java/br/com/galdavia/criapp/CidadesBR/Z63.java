/*
 * Builds the list of Tocantins municipalities as "Name - TO" strings in one static list, which the
 * single static method empties, refills in a fixed order and hands back. No other state is kept,
 * and no call order is needed, because each call rebuilds the whole list from scratch. The other
 * classes in this package each own a separate list, so refilling this one never touches theirs.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only static members and no constructor logic. Creating an instance gives an object
 * with no data of its own, so callers use Z63.cidades() directly.
 */
public class Z63 {
    /**
     * This list starts empty and lives as long as the class. cidades() clears it on each call, so
     * only the entries added by the latest call stay.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the shared list, appends the full Tocantins set and returns that same list, not a
     * copy. If one call leaves N entries, two calls also leave N, and every name appears once.
     * Changes a caller makes to the returned list are seen by every other holder of it.
     */
    public static List<String> cidades(){
        // The clear has to come before the adds. Both clear and add change the ArrayList's
        // modification count, so a caller still iterating the list from an earlier call gets a
        // ConcurrentModificationException on its next step rather than a mix of old and new
        // entries.
        cities.clear();
        // Palmas is added first, so it sits at index 0 and get(0) returns it. No sorting is done
        // anywhere, so the list order is exactly the order of these add calls. A caller that sorts
        // the returned list reorders it for every other holder until the next call restores the
        // written order.
        cities.add("Palmas - TO");
        cities.add("Abreulândia - TO");
        cities.add("Aguiarnópolis - TO");
        cities.add("Aliança Do Tocantins - TO");
        cities.add("Almas - TO");

        cities.add("Alvorada - TO");
        cities.add("Ananás - TO");
        cities.add("Angico - TO");
        cities.add("Aparecida Do Rio Negro - TO");
        cities.add("Aragominas - TO");

        cities.add("Araguacema - TO");

        cities.add("Araguaçu - TO");
        cities.add("Araguaína - TO");
        cities.add("Araguanã - TO");
        cities.add("Araguatins - TO");
        cities.add("Arapoema - TO");
        cities.add("Arraias - TO");
        cities.add("Augustinópolis - TO");
        // Each entry ends with " - TO". To recover the bare name, cut at the last " - ", not the
        // first. For example, "Aurora Do Tocantis - TO" gives "Aurora Do Tocantis". Cutting at the
        // last occurrence also keeps any " - " or "TO" text inside a name intact.
        cities.add("Aurora Do Tocantis - TO");
        cities.add("Axixá Do Tocantis - TO");
        cities.add("Babaçulândia - TO");
        cities.add("Bandeirantes Do Tocantis - TO");
        cities.add("Barra Do Ouro - TO");
        cities.add("Barrolândia - TO");
        cities.add("Bernardo Sayão - TO");
        cities.add("Bom Jesus Do Tocantis - TO");
        cities.add("Brasilândia Do Tocantis - TO");
        cities.add("Brejinho De Nazaré - TO");
        cities.add("Buriti Do Tocantis - TO");
        cities.add("Cachoeirinha - TO");
        cities.add("Campos Lindos - TO");
        cities.add("Cariri Do Tocantis - TO");
        cities.add("Carmolândia - TO");
        cities.add("Carrasco Boni TO - TO");
        cities.add("Caseara - TO");
        cities.add("Centenário - TO");
        cities.add("Chapada Da Natividade - TO");
        cities.add("Chapada De Areia - TO");
        cities.add("Colinas Do Tocantis - TO");
        cities.add("Colméia - TO");
        cities.add("Combinado - TO");
        cities.add("Conceição Do Tocantis - TO");
        cities.add("Cou TO De Magalhães - TO");
        cities.add("Cristalândia - TO");
        cities.add("Crixás Do Tocantis - TO");
        cities.add("Darcinópolis - TO");
        cities.add("Dianópolis - TO");
        cities.add("Divinópolis Do Tocantis - TO");
        cities.add("Dois Irmãos Do Tocantis - TO");
        cities.add("Dueré - TO");
        cities.add("Esperantina - TO");
        cities.add("Fátima - TO");
        cities.add("Figueirópolis - TO");
        cities.add("Filadélfia - TO");
        cities.add("Formoso Do Araguaia - TO");
        cities.add("Fortaleza Do Tabocão - TO");
        cities.add("Goianorte - TO");
        cities.add("Goiatins - TO");
        cities.add("Guaraí - TO");
        cities.add("Gurupi - TO");
        cities.add("Ipueiras - TO");
        cities.add("Itacajá - TO");
        cities.add("Itaguatins - TO");
        cities.add("Itapiratins - TO");
        cities.add("Itaporã Do Tocantis - TO");
        cities.add("Jaú Do Tocantis - TO");
        cities.add("Juarina - TO");
        cities.add("Lagoa Da Confusão - TO");
        cities.add("Lagoa Do Tocantis - TO");
        cities.add("Lajeado - TO");
        cities.add("Lavandeira - TO");
        cities.add("Lizarda - TO");
        cities.add("Luzinópolis - TO");
        cities.add("Marianópolis Do Tocantis - TO");
        cities.add("Mateiros - TO");
        cities.add("Maurilândia Do Tocantis - TO");
        cities.add("Miracema Do Tocantis - TO");
        cities.add("Miranorte - TO");
        cities.add("Monte Do Carmo - TO");
        cities.add("Monte San TO Do Tocantis - TO");
        cities.add("Muricilândia - TO");
        cities.add("Natividade - TO");
        cities.add("Nazaré - TO");
        cities.add("Nova Olinda - TO");
        cities.add("Nova Rosalândia - TO");
        cities.add("Novo Acordo - TO");
        cities.add("Novo Alegre - TO");
        cities.add("Novo Jardim - TO");
        cities.add("Oliveira De Fátima - TO");
        cities.add("Palmeirante - TO");
        cities.add("Palmeiras Do Tocantis - TO");
        cities.add("Palmeirópolis - TO");
        cities.add("Paraíso Do Tocantis - TO");
        cities.add("Paranã - TO");
        // The apostrophe here is the typographic character U+2019, not the ASCII one.
        // String.equals and List.contains compare characters exactly, so a lookup typed with an
        // ASCII apostrophe does not match this entry.
        cities.add("Pau D’arco - TO");
        cities.add("Pedro Afonso - TO");
        cities.add("Peixe - TO");
        cities.add("Pequizeiro - TO");
        cities.add("Pindorama Do Tocantis - TO");
        cities.add("Piraquê - TO");
        cities.add("Pium - TO");
        cities.add("Ponte Alta Do Bom Jesus - TO");
        cities.add("Ponte Alta Do Tocantis - TO");
        cities.add("Por TO Alegre Do Tocantis - TO");
        cities.add("Por TO Nacional - TO");
        cities.add("Praia Norte - TO");
        cities.add("Presidente Kennedy - TO");
        cities.add("Pugmil - TO");
        cities.add("Recursolândia - TO");
        cities.add("Riachinho - TO");
        cities.add("Rio Da Conceição - TO");
        cities.add("Rio Dos Bois - TO");
        cities.add("Rio Sono - TO");
        cities.add("Sampaio - TO");
        cities.add("Sandolândia - TO");
        cities.add("Santa Fé Do Araguaia - TO");
        cities.add("Santa Maria Do Tocantis - TO");
        cities.add("Santa Rita Do Tocantis - TO");
        cities.add("Santa Rosa Do Tocantis - TO");
        cities.add("Santa Tereza Do Tocantis - TO");
        cities.add("Santa Terezinha Do Tocantis - TO");
        // contains and indexOf on this ArrayList scan entries one by one from index 0. A lookup
        // compares against up to 139 strings, and the match must include the " - TO" suffix and
        // every accent exactly as stored.
        cities.add("São Ben TO Do Tocantis - TO");
        cities.add("São Félix Do Tocantis - TO");
        cities.add("São Miguel Do Tocantis - TO");
        cities.add("São Salvador Do Tocantis - TO");
        cities.add("São Sebastião Do Tocantis - TO");
        cities.add("São Valério Da Natividade - TO");
        cities.add("Silvanópolis - TO");
        cities.add("Sítio Novo Do Tocantis - TO");
        cities.add("Sucupira - TO");
        cities.add("Taguatinga - TO");
        cities.add("Taipas Do Tocantis - TO");
        cities.add("Talismã - TO");
        cities.add("Tocantínia - TO");
        cities.add("Tocantinópolis - TO");
        cities.add("Tupirama - TO");
        cities.add("Tupiratins - TO");
        cities.add("Wanderlândia - TO");
        // This is the last of 139 add calls, so size() is 139 right after a call returns, whatever
        // happened to the list before.
        cities.add("Xambioá - TO");

        // The caller gets the live static list. Holding this reference and calling cidades() again
        // empties and refills it under the caller.
        return cities;
    }
}

/*
 * Supplies a fixed list of 139 place names through one static method that clears a shared public
 * list, refills it in a set order and returns it. The list object is created once with the class
 * and reused on every call. All callers, and any code that writes to the public field directly,
 * work on the same instance. Its contents are whatever the latest call to cidades() left, plus any
 * later changes made through any reference to it.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class TO {

    /**
     * Shared public static list. Every caller reads the same object, and anything added elsewhere
     * is removed before the names below are added.
     */
    public static List<String> l = new ArrayList<>();
    /**
     * Empties the shared list, appends the full set of names below and returns it. Repeated
     * calls leave no duplicate entries behind, so a list built from two calls has each name once.
     */
    public static List<String> cidades() {
        // ArrayList.clear() keeps the backing array's capacity, so after the first call the 139
        // adds below refill the list without it growing again. Without this step two calls would
        // yield 278 entries.
        l.clear();
        // Entries run alphabetically from here to "Xambioá", so index 0 is "Abreulândia" and index
        // 138 is the last name. A lookup by position depends on this order and on no names being
        // inserted in between.
        l.add("Abreulândia");
        l.add("Aguiarnópolis");
        l.add("Aliança do Tocantins");
        l.add("Almas");
        l.add("Alvorada");
        l.add("Ananás");
        l.add("Angico");
        l.add("Aparecida do Rio Negro");
        l.add("Aragominas");
        l.add("Araguacema");
        l.add("Araguaçu");
        l.add("Araguaína");
        l.add("Araguanã");
        l.add("Araguatins");
        l.add("Arapoema");
        l.add("Arraias");
        l.add("Augustinópolis");
        l.add("Aurora do Tocantins");
        l.add("Axixá do Tocantins");
        l.add("Babaçulândia");
        l.add("Bandeirantes do Tocantins");
        l.add("Barra do Ouro");
        l.add("Barrolândia");
        l.add("Bernardo Sayão");
        l.add("Bom Jesus do Tocantins");
        l.add("Brasilândia do Tocantins");
        l.add("Brejinho de Nazaré");
        l.add("Buriti do Tocantins");
        l.add("Cachoeirinha");
        l.add("Campos Lindos");
        l.add("Cariri do Tocantins");
        l.add("Carmolândia");
        l.add("Carrasco Bonito");
        l.add("Caseara");
        l.add("Centenário");
        l.add("Chapada da Natividade");
        l.add("Chapada de Areia");
        l.add("Colinas do Tocantins");
        l.add("Colméia");
        l.add("Combinado");
        l.add("Conceição do Tocantins");
        l.add("Couto de Magalhães");
        l.add("Cristalândia");
        l.add("Crixás do Tocantins");
        l.add("Darcinópolis");
        l.add("Dianópolis");
        l.add("Divinópolis do Tocantins");
        l.add("Dois Irmãos do Tocantins");
        l.add("Dueré");
        l.add("Esperantina");
        l.add("Fátima");
        l.add("Figueirópolis");
        l.add("Filadélfia");
        l.add("Formoso do Araguaia");
        l.add("Fortaleza do Tabocão");
        l.add("Goianorte");
        l.add("Goiatins");
        l.add("Guaraí");
        l.add("Gurupi");
        l.add("Ipueiras");
        l.add("Itacajá");
        l.add("Itaguatins");
        l.add("Itapiratins");
        l.add("Itaporã do Tocantins");
        l.add("Jaú do Tocantins");
        l.add("Juarina");
        l.add("Lagoa da Confusão");
        l.add("Lagoa do Tocantins");
        l.add("Lajeado");
        l.add("Lavandeira");
        l.add("Lizarda");
        l.add("Luzinópolis");
        l.add("Marianópolis do Tocantins");
        l.add("Mateiros");
        l.add("Maurilândia do Tocantins");
        l.add("Miracema do Tocantins");
        l.add("Miranorte");
        l.add("Monte do Carmo");
        l.add("Monte Santo do Tocantins");
        l.add("Muricilândia");
        // "Natividade" also appears inside "Chapada da Natividade" and "São Valério da
        // Natividade", so a contains() search for it returns three entries, and only equals()
        // singles out this one. "Nazaré" below matches "Brejinho de Nazaré" the same way.
        l.add("Natividade");
        l.add("Nazaré");
        l.add("Nova Olinda");
        l.add("Nova Rosalândia");
        l.add("Novo Acordo");
        l.add("Novo Alegre");
        l.add("Novo Jardim");
        l.add("Oliveira de Fátima");
        l.add("Palmas");
        l.add("Palmeirante");
        l.add("Palmeiras do Tocantins");
        l.add("Palmeirópolis");
        l.add("Paraíso do Tocantins");
        l.add("Paranã");
        // As with other names written with an apostrophe, this one uses a backtick character, so
        // input typed with a regular apostrophe will not compare equal to it.
        l.add("Pau d`Arco");
        l.add("Pedro Afonso");
        l.add("Peixe");
        l.add("Pequizeiro");
        l.add("Pindorama do Tocantins");
        l.add("Piraquê");
        l.add("Pium");
        l.add("Ponte Alta do Bom Jesus");
        l.add("Ponte Alta do Tocantins");
        l.add("Porto Alegre do Tocantins");
        l.add("Porto Nacional");
        l.add("Praia Norte");
        l.add("Presidente Kennedy");
        l.add("Pugmil");
        l.add("Recursolândia");
        l.add("Riachinho");
        l.add("Rio da Conceição");
        l.add("Rio dos Bois");
        l.add("Rio Sono");
        l.add("Sampaio");
        l.add("Sandolândia");
        l.add("Santa Fé do Araguaia");
        l.add("Santa Maria do Tocantins");
        l.add("Santa Rita do Tocantins");
        l.add("Santa Rosa do Tocantins");
        l.add("Santa Tereza do Tocantins");
        l.add("Santa Terezinha do Tocantins");
        l.add("São Bento do Tocantins");
        l.add("São Félix do Tocantins");
        l.add("São Miguel do Tocantins");
        l.add("São Salvador do Tocantins");
        l.add("São Sebastião do Tocantins");
        l.add("São Valério da Natividade");
        l.add("Silvanópolis");
        l.add("Sítio Novo do Tocantins");
        l.add("Sucupira");
        l.add("Taguatinga");
        l.add("Taipas do Tocantins");
        l.add("Talismã");
        l.add("Tocantínia");
        l.add("Tocantinópolis");
        l.add("Tupirama");
        l.add("Tupiratins");
        l.add("Wanderlândia");
        // This is the 139th add, so right after a call the list size is 139 unless a caller
        // changes it.
        l.add("Xambioá");
        // Returns the shared list itself. Changes the caller makes to it affect what other holders
        // see until the next call.
        return l;
    }
}

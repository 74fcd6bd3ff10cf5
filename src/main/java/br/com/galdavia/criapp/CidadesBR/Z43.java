/*
 * Supplies a fixed set of 98 place labels, each a name followed by " - PR", through one static
 * method that rebuilds a class-level ArrayList and returns it. The field is the only state, and no
 * call order is required. The first call fills the empty field, and later calls repeat the same
 * clear-then-append sequence, so results differ only if a caller has edited the shared list in
 * between.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z43 {
    /**
     * Static and shared. It begins empty, and only cidades() adds to it, emptying it first on each
     * call.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Adds 98 labels and returns the same list object each time. Calls reset it first, so after
     * two calls size() is 98 and each label appears once. Callers that need a stable or private
     * view should copy the result before changing it, because the returned reference is the stored
     * field. Concurrent first calls from several threads write to one ArrayList without any
     * locking.
     */
    public static List<String> cidades(){
        // Without this reset each call would append another full copy: two calls would leave 196
        // entries and three would leave 294, with every label repeated.
        cities.clear();

        // Index 0 holds this label, which breaks the alphabetical run that starts with Abatiá, so
        // code that sorts the result moves it and get(0) returns it only while the insertion order
        // is untouched.
        cities.add("Londrina - PR");
        // Every label puts " - " between name and state code. For "Abatiá - PR", lastIndexOf(" -
        // ") is 6 and substring(9) is "PR". For "Londrina - PR" the separator is at 8 and
        // substring(11) gives "PR".
        cities.add("Abatiá - PR");
        cities.add("Alvorada Do Sul - PR");
        cities.add("Andirá - PR");
        cities.add("Apucarana - PR");
        cities.add("Arapongas - PR");
        cities.add("Arapoti - PR");
        cities.add("Arapuã - PR");
        cities.add("Ariranha Do Ivaí - PR");
        cities.add("Assaí - PR");
        cities.add("Bandeirantes - PR");
        cities.add("Barra Do Jacaré - PR");
        cities.add("Bela Vista Do Paraíso - PR");
        cities.add("Bom Sucesso - PR");
        cities.add("Borrazópolis - PR");
        cities.add("Cafeara - PR");
        cities.add("Califórnia - PR");
        cities.add("Cambará - PR");
        cities.add("Cambé - PR");
        cities.add("Cambira - PR");
        cities.add("Cândido De Abreu - PR");
        cities.add("Carlópolis - PR");
        cities.add("Centenário Do Sul - PR");
        cities.add("Congonhinhas - PR");
        cities.add("Conselheiro Mairinck - PR");
        cities.add("Cornélio Procópio - PR");
        cities.add("Cruzmaltina - PR");
        cities.add("Curiúva - PR");
        cities.add("Faxinal - PR");
        cities.add("Figueira - PR");
        cities.add("Florestópolis - PR");
        cities.add("Godoy Moreira - PR");
        cities.add("Grandes Rios - PR");
        cities.add("Guapirama - PR");
        cities.add("Guaraci - PR");
        cities.add("Ibaiti - PR");
        cities.add("Ibiporã - PR");
        cities.add("Itambaracá - PR");
        cities.add("Ivaiporã - PR");
        cities.add("Jaboti - PR");
        cities.add("Jacarezinho - PR");
        cities.add("Jaguapitã - PR");
        cities.add("Jaguariaíva - PR");
        // Connector words such as Do, Da and De are capitalised, and String.equals is
        // case-sensitive, so "Jandaia do Sul - PR" finds no match here.
        cities.add("Jandaia Do Sul - PR");
        cities.add("Japira - PR");
        cities.add("Jardim Alegre - PR");
        cities.add("Jataizinho - PR");
        cities.add("Joaquim Távora - PR");
        cities.add("Jundiaí Do Sul - PR");
        cities.add("Kaloré - PR");
        cities.add("Leópolis - PR");
        cities.add("Lidianópolis - PR");
        cities.add("Lunardelli - PR");
        cities.add("Lupionópolis - PR");
        cities.add("Manoel Ribas - PR");
        cities.add("Marilândia Do Sul - PR");
        cities.add("Marumbi - PR");
        cities.add("Mauá Da Serra - PR");
        cities.add("Miraselva - PR");
        cities.add("Nova América Da Colina - PR");
        cities.add("Nova Fátima - PR");
        cities.add("Nova Santa Bárbara - PR");
        cities.add("Novo Itacolomi - PR");
        cities.add("Pinhalão - PR");
        cities.add("Pitangueiras - PR");
        cities.add("Porecatu - PR");
        cities.add("Prado Ferreira - PR");
        cities.add("Primeiro De Maio - PR");
        cities.add("Quatiguá - PR");
        // A substring search for "Rancho Alegre" matches this entry and also "Rancho Alegre
        // D’oeste - PR" in the list Z44 builds.
        cities.add("Rancho Alegre - PR");
        cities.add("Ribeirão Claro - PR");
        cities.add("Ribeirão Do Pinhal - PR");
        cities.add("Rio Bom - PR");
        cities.add("Rio Branco Do Ivaí - PR");
        cities.add("Rolândia - PR");
        cities.add("Rosário Do Ivaí - PR");
        cities.add("Sabáudia - PR");
        cities.add("Salto Do Itararé - PR");
        cities.add("Santa Amélia - PR");
        cities.add("Santa Cecília Do Pavão - PR");
        cities.add("Santa Mariana - PR");
        cities.add("Santana Do Itararé - PR");
        cities.add("Santo Antônio Da Platina - PR");
        cities.add("Santo Antônio Do Paraíso - PR");
        cities.add("São Jerônimo Da Serra - PR");
        cities.add("São João Do Ivaí - PR");
        cities.add("São José Da Boa Vista - PR");
        cities.add("São Pedro Do Ivaí - PR");
        cities.add("São Sebastião Da Amoreira - PR");
        cities.add("Sapopema - PR");
        cities.add("Sengés - PR");
        cities.add("Sertaneja - PR");
        cities.add("Sertanópolis - PR");
        cities.add("Siqueira Campos - PR");
        cities.add("Tamarana - PR");
        cities.add("Tomazina - PR");
        cities.add("Uraí - PR");
        // Last label, at index 97. After this line size() is 98 whatever the list held before the
        // call.
        cities.add("Wenceslau Braz - PR");


        // Returning the field means a caller's clear() leaves every other holder with an empty
        // list until cidades() runs again.
        return cities;

    }
}

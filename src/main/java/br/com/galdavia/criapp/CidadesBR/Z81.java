/*
 * Produces 98 municipality labels, each a name followed by " - PE", through cidades(). The method
 * clears a class-level list, appends the labels in a fixed order and returns that list rather than
 * a copy. All callers therefore share one object whose contents reflect the most recent call, and
 * its size stays at 98 however many times the method runs.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members exist, so there is a single list per loaded class and instances carry
 * nothing.
 */
public class Z81 {
    /**
     * The list is created once when the class loads and is emptied on each call, so its size does
     * not depend on how many times cidades() has been called.
     */
    static List<String> cities = new ArrayList<String>();
    /**
     * Each call empties the list, adds all 98 entries again and returns the same static list, so
     * two calls yield 98 entries. Callers that edit the result also change what other holders see,
     * until the next call.
     */
    public static List<String> cidades(){
        // Clearing before the adds keeps repeated calls from growing the list. Skipping this step
        // would give 196 entries after two calls.
        cities.clear();
        // Recife is put ahead of the alphabetical sequence that begins at Abreu E Lima, so index 0
        // holds it no matter how the other names are ordered.
        cities.add("Recife - PE");
        // Every word is capitalised, connectors included, as in E, De, Da and Do. A case-sensitive
        // match against a spelling with lowercase connectors therefore fails.
        cities.add("Abreu E Lima - PE");
        cities.add("Agrestina - PE");
        // Água Preta sorts between Agrestina and Aliança because the accent on Á is ignored in the
        // ordering.
        cities.add("Água Preta - PE");
        cities.add("Aliança - PE");
        cities.add("Altinho - PE");
        cities.add("Amaraji - PE");
        cities.add("Araçoiaba - PE");
        cities.add("Barra De Guabiraba - PE");
        cities.add("Barreiros - PE");
        cities.add("Belém De Maria - PE");
        cities.add("Belo Jardim - PE");
        cities.add("Bezerros - PE");
        cities.add("Bom Jardim - PE");
        cities.add("Bonito - PE");
        cities.add("Brejo Da Madre De Deus - PE");
        cities.add("Buenos Aires - PE");
        cities.add("Cabo De Santo Agostinho - PE");
        cities.add("Cachoeirinha - PE");
        cities.add("Camaragibe - PE");
        cities.add("Camocim De São Félix - PE");
        cities.add("Camutanga - PE");
        cities.add("Carpina - PE");
        cities.add("Caruaru - PE");
        cities.add("Casinhas - PE");
        cities.add("Catende - PE");
        cities.add("Chã De Alegria - PE");
        cities.add("Chã Grande - PE");
        cities.add("Condado - PE");
        cities.add("Cortês - PE");
        cities.add("Cumaru - PE");
        cities.add("Cupira - PE");
        cities.add("Escada - PE");
        cities.add("Feira Nova - PE");
        cities.add("Fernando De Noronha - PE");
        cities.add("Ferreiros - PE");
        cities.add("Frei Miguelinho - PE");
        cities.add("Gameleira - PE");
        cities.add("Glória Do Goitá - PE");
        cities.add("Goiana - PE");
        cities.add("Gravatá - PE");
        cities.add("Igarassu - PE");
        cities.add("Ipojuca - PE");
        cities.add("Itamaracá - PE");
        // Itambé also appears in Z77 as Itambé - BA, and the state suffix is the only part that
        // separates the two labels.
        cities.add("Itambé - PE");
        cities.add("Itapissuma - PE");
        cities.add("Itaquitinga - PE");
        cities.add("Jaboatão Dos Guararapes - PE");
        cities.add("Jaqueira - PE");
        cities.add("Jataúba - PE");
        cities.add("João Alfredo - PE");
        cities.add("Joaquim Nabuco - PE");
        cities.add("Lagoa Do Carro - PE");
        cities.add("Lagoa Do Itaenga - PE");
        cities.add("Lagoa Dos Gatos - PE");
        cities.add("Limoeiro - PE");
        cities.add("Macaparana - PE");
        cities.add("Machados - PE");
        cities.add("Maraial - PE");
        cities.add("Moreno - PE");
        cities.add("Nazaré Da Mata - PE");
        cities.add("Olinda - PE");
        cities.add("Orobó - PE");
        cities.add("Palmares - PE");
        cities.add("Panelas - PE");
        cities.add("Passira - PE");
        cities.add("Paudalho - PE");
        cities.add("Paulista - PE");
        cities.add("Pombos - PE");
        cities.add("Primavera - PE");
        cities.add("Quipapá - PE");
        cities.add("Riacho Das Almas - PE");
        cities.add("Ribeirão - PE");
        cities.add("Rio Formoso - PE");
        cities.add("Sairé - PE");
        cities.add("Salgadinho - PE");
        cities.add("Santa Cruz Do Capibaribe - PE");
        cities.add("Santa Maria Do Cambucá - PE");
        cities.add("São Benedito Do Sul - PE");
        cities.add("São Bento Do Una - PE");
        cities.add("São Caitano - PE");
        cities.add("São Joaquim Do Monte - PE");
        cities.add("São José Da Coroa Grande - PE");
        cities.add("São Lourenço Da Mata - PE");
        cities.add("São Vicente Ferrer - PE");
        cities.add("Sirinhaém - PE");
        cities.add("Surubim - PE");
        cities.add("Tacaimbó - PE");
        cities.add("Tamandaré - PE");
        cities.add("Taquaritinga Do Norte - PE");
        cities.add("Timbaúba - PE");
        cities.add("Toritama - PE");
        cities.add("Tracunhaém - PE");
        cities.add("Vertente Do Lério - PE");
        cities.add("Vertentes - PE");
        cities.add("Vicência - PE");
        cities.add("Vitória De Santo Antão - PE");
        // Xexéu is the 98th add, at index 97, and it ends the list that is returned next.
        cities.add("Xexéu - PE");
        return cities;
    }
}

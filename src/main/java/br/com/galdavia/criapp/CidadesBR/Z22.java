/*
 * Supplies 43 fixed names ending in " - RJ". One static method clears a single static list, fills
 * it and returns that shared list. Campos Dos Goytacazes comes first, and the other 42 follow
 * alphabetically with accents ignored.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z22 {
    /**
     * Package-private and static, so any class in the package sees the same contents between calls
     * and can change them directly. It is empty until cidades() is first called.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends 43 names per call and returns the same mutable list, so repeated
     * calls do not duplicate any entry.
     */
    public static List<String> cidades() {
        // Keeping this clear ahead of the adds is what stops a second call from returning 86
        // entries.
        cities.clear();
        cities.add("Campos Dos Goytacazes - RJ");
        cities.add("Aperibé - RJ");
        cities.add("Araruama - RJ");
        cities.add("Armação De Búzios - RJ");
        cities.add("Arraial Do Cabo - RJ");
        cities.add("Bom Jardim - RJ");
        cities.add("Bom Jesus Do Itabapoana - RJ");
        cities.add("Cabo Frio - RJ");
        cities.add("Cambuci - RJ");
        cities.add("Cantagalo - RJ");
        cities.add("Carapebus - RJ");
        cities.add("Cardoso Moreira - RJ");
        cities.add("Carmo - RJ");
        cities.add("Casimiro De Abreu - RJ");
        cities.add("Conceição De Macabu - RJ");
        cities.add("Cordeiro - RJ");
        cities.add("Duas Barras - RJ");
        cities.add("Iguaba Grande - RJ");
        cities.add("Italva - RJ");
        cities.add("Itaocara - RJ");
        cities.add("Itaperuna - RJ");
        cities.add("Laje Do Muriaé - RJ");
        cities.add("Macaé - RJ");
        cities.add("Macuco - RJ");
        cities.add("Miracema - RJ");
        cities.add("Natividade - RJ");
        cities.add("Nova Friburgo - RJ");
        cities.add("Porciúncula - RJ");
        cities.add("Quissamã - RJ");
        cities.add("Rio Das Ostras - RJ");
        cities.add("Santa Maria Madalena - RJ");
        cities.add("Santo Antônio De Pádua - RJ");
        cities.add("São Fidélis - RJ");
        cities.add("São Francisco De Itabapoana - RJ");
        cities.add("São João Da Barra - RJ");
        cities.add("São José De Ubá - RJ");
        cities.add("São Pedro Da Aldeia - RJ");
        cities.add("São Sebastião Do Alto - RJ");
        cities.add("Saquarema - RJ");
        cities.add("Silva Jardim - RJ");
        cities.add("Sumidouro - RJ");
        cities.add("Trajano De Morais - RJ");
        // This name itself contains " - ", so splitting this entry on that separator yields three
        // parts. Only the text after the last " - " is the two-letter suffix, as for every other
        // entry.
        cities.add("Varre - Sai - RJ");
        return cities;
    }
}

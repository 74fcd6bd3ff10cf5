/*
 * Supplies a fixed list of 83 city names from one state, each written as the name, a
 * space-hyphen-space separator and the code PI. The single static method refills one static
 * ArrayList in the order of its add calls and returns it. Nothing sorts or removes duplicates, so
 * the element order is exactly the order of the lines below.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Nomes de cidades no formato "Cidade - UF".
 */
public class Z86 {

    /**
     * Shared by every caller. cidades() returns this same instance, not a copy, so changes made
     * through the returned list show up for other holders until the next call.
     */
    static List<String> cityList = new ArrayList<>();

    /**
     * Empties the list and appends the entries again on every call. The list holds 83 entries
     * after one call and 83 after two, without repeats.
     */
    public static List<String> cidades() {
        cityList.clear();
        // ArrayList keeps insertion order, so after each call this entry sits at index 0. It
        // stands outside the alphabetical run that the following entries keep.
        cityList.add("Teresina - PI");
        // From here the names run alphabetically with accents disregarded; for example,
        // Agricolândia comes before Água Branca because agr sorts before agu. String.compareTo
        // orders by UTF-16 code units, where Á is higher than every unaccented letter, so
        // Collections.sort would move Água Branca to the end. Inserting a name out of place shifts
        // the index of every later entry.
        cityList.add("Agricolândia - PI");
        cityList.add("Água Branca - PI");
        cityList.add("Alto Longá - PI");
        cityList.add("Altos - PI");
        cityList.add("Amarante - PI");
        cityList.add("Angical Do Piauí - PI");
        cityList.add("Assunção Do Piauí - PI");
        cityList.add("Barras - PI");
        cityList.add("Barro Duro - PI");
        cityList.add("Batalha - PI");
        cityList.add("Beneditinos - PI");
        cityList.add("Boa Hora - PI");
        cityList.add("Bom Princípio Do Piauí - PI");
        cityList.add("Boqueirão Do Piauí - PI");
        cityList.add("Brasileira - PI");
        cityList.add("Buriti Dos Lopes - PI");
        cityList.add("Buriti Dos Montes - PI");
        cityList.add("Cabeceiras Do Piauí - PI");
        cityList.add("Cajueiro Da Praia - PI");
        cityList.add("Campo Largo Do Piauí - PI");
        cityList.add("Campo Maior - PI");
        cityList.add("Capitão De Campos - PI");
        cityList.add("Caraúbas Do Piauí - PI");
        cityList.add("Castelo Do Piauí - PI");
        cityList.add("Caxingó - PI");
        cityList.add("Cocal - PI");
        cityList.add("Cocal De Telha - PI");
        cityList.add("Cocal Dos Alves - PI");
        cityList.add("Coivaras - PI");
        cityList.add("Curralinhos - PI");
        cityList.add("Demerval Lobão - PI");
        cityList.add("Domingos Mourão - PI");
        cityList.add("Elesbão Veloso - PI");
        cityList.add("Esperantina - PI");
        cityList.add("Hugo Napoleão - PI");
        cityList.add("Ilha Grande - PI");
        cityList.add("Jardim Do Mulato - PI");
        cityList.add("Jatobá Do Piauí - PI");
        cityList.add("Joaquim Pires - PI");
        cityList.add("Joca Marques - PI");
        cityList.add("José De Freitas - PI");
        cityList.add("Juazeiro Do Piauí - PI");
        cityList.add("Lagoa Alegre - PI");
        cityList.add("Lagoa De São Francisco - PI");
        cityList.add("Lagoa Do Piauí - PI");
        cityList.add("Lagoinha Do Piauí - PI");
        cityList.add("Luís Correia - PI");
        cityList.add("Luzilândia - PI");
        cityList.add("Madeiro - PI");
        cityList.add("Matias Olímpio - PI");
        cityList.add("Miguel Alves - PI");
        cityList.add("Miguel Leão - PI");
        cityList.add("Milton Brandão - PI");
        cityList.add("Monsenhor Gil - PI");
        cityList.add("Morro Do Chapéu Do Piauí - PI");
        cityList.add("Murici Dos Portelas - PI");
        cityList.add("Nossa Senhora De Nazaré - PI");
        cityList.add("Nossa Senhora Dos Remédios - PI");
        cityList.add("Novo Santo Antônio - PI");
        // D’água uses the typographic apostrophe U+2019, not the ASCII ' character. An equals
        // lookup typed with a plain apostrophe therefore finds no match here.
        cityList.add("Olho D’água Do Piauí - PI");
        cityList.add("Palmeirais - PI");
        cityList.add("Parnaíba - PI");
        cityList.add("Passagem Franca Do Piauí - PI");
        cityList.add("Pau Darco Do Piauí - PI");
        // Every word is title-cased and equals is case-sensitive, so a lookup whose letters after
        // Pedro differ only in case returns false. equalsIgnoreCase still matches.
        cityList.add("Pedro Ii - PI");
        cityList.add("Piracuruca - PI");
        cityList.add("Piripiri - PI");
        cityList.add("Porto - PI");
        cityList.add("Prata Do Piauí - PI");
        cityList.add("Regeneração - PI");
        cityList.add("Santo Antônio Dos Milagres - PI");
        cityList.add("São Félix Do Piauí - PI");
        cityList.add("São Gonçalo Do Piauí - PI");
        cityList.add("São João Da Fronteira - PI");
        cityList.add("São João Da Serra - PI");
        cityList.add("São João Do Arraial - PI");
        cityList.add("São José Do Divino - PI");
        cityList.add("São Miguel Da Baixa Grande - PI");
        cityList.add("São Miguel Do Tapuio - PI");
        cityList.add("São Pedro Do Piauí - PI");
        cityList.add("Sigefredo Pacheco - PI");
        // This is the last of the 83 adds, so valid indexes after a call run from 0 to 82.
        cityList.add("União - PI");

        return cityList;
    }
}

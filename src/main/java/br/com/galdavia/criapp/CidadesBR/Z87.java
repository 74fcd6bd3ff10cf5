/*
 * Supplies a fixed list of 87 city names from one state, each written as the name,
 * space-hyphen-space and the code PE. One static method refills one static ArrayList in the order
 * of its add calls and hands back that same list.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Nomes de cidades no formato "Cidade - UF".
 */
public class Z87 {

    /**
     * Shared by every caller. cidades() returns this same instance, so additions made elsewhere
     * through the returned list persist until the next call.
     */
    static List<String> cityList = new ArrayList<>();

    /**
     * Each call clears the list first and appends all 87 entries again. Two calls leave 87
     * elements, each name appearing once.
     */
    public static List<String> cidades() {
        cityList.clear();
        // After each call this entry is at index 0, ahead of the alphabetical run. In sorted
        // position it would come after Petrolândia, since petroli follows petrola when accents are
        // ignored.
        cityList.add("Petrolina - PE");
        // The remaining names follow alphabetical order with accents disregarded, which is why
        // Águas Belas sits between Afrânio and Alagoinha. A plain String sort would not keep this
        // order, because Á has a higher code unit than every unaccented letter.
        cityList.add("Afogados Da Ingazeira - PE");
        cityList.add("Afrânio - PE");
        cityList.add("Águas Belas - PE");
        cityList.add("Alagoinha - PE");
        cityList.add("Angelim - PE");
        cityList.add("Araripina - PE");
        cityList.add("Arcoverde - PE");
        cityList.add("Belém De São Francisco - PE");
        cityList.add("Betânia - PE");
        cityList.add("Bodocó - PE");
        cityList.add("Bom Conselho - PE");
        cityList.add("Brejão - PE");
        cityList.add("Brejinho - PE");
        cityList.add("Buíque - PE");
        cityList.add("Cabrobó - PE");
        cityList.add("Caetés - PE");
        cityList.add("Calçado - PE");
        cityList.add("Calumbi - PE");
        cityList.add("Canhotinho - PE");
        cityList.add("Capoeiras - PE");
        cityList.add("Carnaíba - PE");
        cityList.add("Carnaubeira Da Penha - PE");
        // A Cedro entry with the CE suffix is also in this package. Only the text after " - "
        // keeps the two strings unequal, so comparing just the part before the separator matches
        // both.
        cityList.add("Cedro - PE");
        cityList.add("Correntes - PE");
        cityList.add("Custódia - PE");
        cityList.add("Dormentes - PE");
        cityList.add("Exu - PE");
        cityList.add("Flores - PE");
        cityList.add("Floresta - PE");
        cityList.add("Garanhuns - PE");
        cityList.add("Granito - PE");
        cityList.add("Iati - PE");
        cityList.add("Ibimirim - PE");
        cityList.add("Ibirajuba - PE");
        cityList.add("Iguaraci - PE");
        cityList.add("Inajá - PE");
        cityList.add("Ingazeira - PE");
        cityList.add("Ipubi - PE");
        cityList.add("Itacuruba - PE");
        cityList.add("Itaíba - PE");
        cityList.add("Itapetim - PE");
        cityList.add("Jatoba - PE");
        cityList.add("Jucati - PE");
        cityList.add("Jupi - PE");
        cityList.add("Jurema - PE");
        cityList.add("Lagoa Do Ouro - PE");
        cityList.add("Lagoa Grande - PE");
        cityList.add("Lajedo - PE");
        cityList.add("Manari - PE");
        cityList.add("Mirandiba - PE");
        cityList.add("Moreilândia - PE");
        cityList.add("Orocó - PE");
        cityList.add("Ouricuri - PE");
        cityList.add("Palmeirina - PE");
        cityList.add("Paranatama - PE");
        cityList.add("Parnamirim - PE");
        cityList.add("Pedra - PE");
        cityList.add("Pesqueira - PE");
        cityList.add("Petrolândia - PE");
        cityList.add("Poção - PE");
        cityList.add("Quixabá - PE");
        cityList.add("Salgueiro - PE");
        cityList.add("Saloá - PE");
        cityList.add("Sanharó - PE");
        cityList.add("Santa Cruz - PE");
        cityList.add("Santa Cruz Da Baixa Verde - PE");
        cityList.add("Santa Filomena - PE");
        cityList.add("Santa Maria Da Boa Vista - PE");
        cityList.add("Santa Terezinha - PE");
        cityList.add("São João - PE");
        cityList.add("São José Do Belmonte - PE");
        cityList.add("São José Do Egito - PE");
        cityList.add("Serra Talhada - PE");
        cityList.add("Serrita - PE");
        cityList.add("Sertânia - PE");
        cityList.add("Solidão - PE");
        cityList.add("Tabira - PE");
        cityList.add("Tacaratu - PE");
        cityList.add("Terezinha - PE");
        cityList.add("Terra Nova - PE");
        cityList.add("Trindade - PE");
        cityList.add("Triunfo - PE");
        cityList.add("Tupanatinga - PE");
        cityList.add("Tuparetama - PE");
        cityList.add("Venturosa - PE");
        // No name here contains " - ", so splitting any element on " - " gives exactly two parts:
        // the name and PE. The list ends at index 86.
        cityList.add("Verdejante - PE");
        return cityList;
    }
}

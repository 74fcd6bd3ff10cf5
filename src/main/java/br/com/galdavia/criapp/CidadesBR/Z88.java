/*
 * Supplies a fixed list of 141 city names from one state, each built as the name,
 * space-hyphen-space and the code CE. The one static method cidades() refills a static ArrayList
 * in place and returns it, so every caller shares a single list. Its order is exactly the order of
 * the add calls, and its fixed size depends on the clear that runs first.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Nomes de cidades no formato "Cidade - UF".
 */
public class Z88 {

    /**
     * ArrayList is unsynchronized and this one object is cleared and refilled by every call. The
     * 141-element count therefore holds only when calls from different threads do not overlap.
     */
    static List<String> cityList = new ArrayList<>();

    /**
     * Empties the list and adds all 141 entries on each call, so after n calls it has 141 elements.
     */
    public static List<String> cidades() {
        // Without this clear, a second call would leave 282 elements with every name twice. A list
        // a caller kept from an earlier call is this same object, so it is emptied here too.
        cityList.clear();
        // After each call this name is at index 0, outside the alphabetical sequence that starts
        // on the next line. Sorted, it would fall between Jijoca De Jericoacoara and Jucás, since
        // jua follows jij and precedes juc.
        cityList.add("Juazeiro Do Norte - CE");
        // From here the order is alphabetical with accents ignored: Cariré, Caririaçu, Cariús
        // compare as carire, caririacu, carius. String.compareTo disagrees where an accent
        // decides. Because é has a higher code unit than i, it would put Caririaçu before Cariré,
        // so sorting this list changes indexes.
        cityList.add("Abaiara - CE");
        cityList.add("Acaraú - CE");
        cityList.add("Acopiara - CE");
        cityList.add("Aiuaba - CE");
        cityList.add("Alcântaras - CE");
        cityList.add("Altaneira - CE");
        cityList.add("Alto Santo - CE");
        cityList.add("Amontada - CE");
        cityList.add("Antonina Do Norte - CE");
        cityList.add("Aracati - CE");
        cityList.add("Ararendá - CE");
        cityList.add("Araripe - CE");
        cityList.add("Arneiroz - CE");
        cityList.add("Assaré - CE");
        cityList.add("Aurora - CE");
        cityList.add("Baixio - CE");
        cityList.add("Banabuiú - CE");
        cityList.add("Barbalha - CE");
        cityList.add("Barro - CE");
        cityList.add("Barroquinha - CE");
        cityList.add("Bela Cruz - CE");
        cityList.add("Boa Viagem - CE");
        cityList.add("Brejo Santo - CE");
        cityList.add("Camocim - CE");
        cityList.add("Campos Sales - CE");
        cityList.add("Cariré - CE");
        cityList.add("Caririaçu - CE");
        cityList.add("Cariús - CE");
        cityList.add("Carnaubal - CE");
        cityList.add("Catarina - CE");
        cityList.add("Catunda - CE");
        // This entry shares its name part with a Cedro entry carrying the PE suffix; only the
        // state code tells them apart.
        cityList.add("Cedro - CE");
        cityList.add("Chaval - CE");
        cityList.add("Choró - CE");
        cityList.add("Coreaú - CE");
        cityList.add("Crateús - CE");
        cityList.add("Crato - CE");
        cityList.add("Croatá - CE");
        cityList.add("Cruz - CE");
        cityList.add("Deputado Irapuan Pinheiro - CE");
        cityList.add("Ererê - CE");
        cityList.add("Farias Brito - CE");
        cityList.add("Forquilha - CE");
        cityList.add("Fortim - CE");
        cityList.add("Frecheirinha - CE");
        cityList.add("Graça - CE");
        cityList.add("Granja - CE");
        cityList.add("Granjeiro - CE");
        cityList.add("Groaíras - CE");
        cityList.add("Guaraciaba Do Norte - CE");
        cityList.add("Hidrolândia - CE");
        cityList.add("Ibaretama - CE");
        cityList.add("Ibiapina - CE");
        cityList.add("Ibicuitinga - CE");
        cityList.add("Icapuí - CE");
        cityList.add("Icó - CE");
        cityList.add("Iguatu - CE");
        cityList.add("Independência - CE");
        cityList.add("Ipaporanga - CE");
        cityList.add("Ipaumirim - CE");
        cityList.add("Ipu - CE");
        cityList.add("Ipueiras - CE");
        cityList.add("Iracema - CE");
        cityList.add("Irauçuba - CE");
        cityList.add("Itaiçaba - CE");
        cityList.add("Itapipoca - CE");
        cityList.add("Itapiúna - CE");
        cityList.add("Itarema - CE");
        cityList.add("Itatira - CE");
        cityList.add("Jaguaretama - CE");
        cityList.add("Jaguaribara - CE");
        cityList.add("Jaguaribe - CE");
        cityList.add("Jaguaruana - CE");
        cityList.add("Jardim - CE");
        cityList.add("Jati - CE");
        cityList.add("Jijoca De Jericoacoara - CE");
        cityList.add("Jucás - CE");
        cityList.add("Lavras Da Mangabeira - CE");
        cityList.add("Limoeiro Do Norte - CE");
        cityList.add("Madalena - CE");
        cityList.add("Marco - CE");
        cityList.add("Martinópole - CE");
        cityList.add("Massapê - CE");
        cityList.add("Mauriti - CE");
        cityList.add("Meruoca - CE");
        cityList.add("Milagres - CE");
        cityList.add("Milhã - CE");
        cityList.add("Miraíma - CE");
        cityList.add("Missão Velha - CE");
        cityList.add("Mombaça - CE");
        cityList.add("Monsenhor Tabosa - CE");
        cityList.add("Morada Nova - CE");
        cityList.add("Moraújo - CE");
        cityList.add("Morrinhos - CE");
        cityList.add("Mucambo - CE");
        cityList.add("Nova Olinda - CE");
        cityList.add("Nova Russas - CE");
        cityList.add("Novo Oriente - CE");
        cityList.add("Orós - CE");
        cityList.add("Pacujá - CE");
        cityList.add("Palhano - CE");
        cityList.add("Parambu - CE");
        cityList.add("Pedra Branca - CE");
        cityList.add("Penaforte - CE");
        cityList.add("Pereiro - CE");
        cityList.add("Piquet Carneiro - CE");
        cityList.add("Pires Ferreira - CE");
        cityList.add("Poranga - CE");
        cityList.add("Porteiras - CE");
        cityList.add("Potengi - CE");
        cityList.add("Potiretama - CE");
        cityList.add("Quiterianópolis - CE");
        cityList.add("Quixadá - CE");
        cityList.add("Quixelô - CE");
        cityList.add("Quixeramobim - CE");
        cityList.add("Quixeré - CE");
        cityList.add("Reriutaba - CE");
        cityList.add("Russas - CE");
        cityList.add("Saboeiro - CE");
        cityList.add("Salitre - CE");
        cityList.add("Santa Quitéria - CE");
        cityList.add("Santana Do Acaraú - CE");
        cityList.add("Santana Do Cariri - CE");
        cityList.add("São Benedito - CE");
        cityList.add("São João Do Jaguaribe - CE");
        cityList.add("Senador Pompeu - CE");
        cityList.add("Senador Sá - CE");
        cityList.add("Sobral - CE");
        cityList.add("Solonópole - CE");
        cityList.add("Tabuleiro Do Norte - CE");
        cityList.add("Tamboril - CE");
        cityList.add("Tarrafas - CE");
        cityList.add("Tauá - CE");
        cityList.add("Tianguá - CE");
        cityList.add("Ubajara - CE");
        cityList.add("Umari - CE");
        cityList.add("Uruoca - CE");
        cityList.add("Varjota - CE");
        cityList.add("Várzea Alegre - CE");
        // This is the last add, so indexes run from 0 to 140. No name contains " - ", so the final
        // " - " in each string separates the name from CE.
        cityList.add("Viçosa Do Ceará - CE");

        // Returns the static field itself rather than a new list, so the caller's reference and
        // the field are one object.
        return cityList;
    }
}

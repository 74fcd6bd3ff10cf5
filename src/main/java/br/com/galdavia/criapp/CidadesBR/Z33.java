/*
 * Supplies a fixed set of 174 city labels, each written as a place name followed by " - MG",
 * through one static method. The labels live in a single static ArrayList that the method clears
 * and then refills in a fixed order before handing that same list back. Because the list is
 * shared, every caller reads and writes one instance. Its contents match the hard-coded set only
 * right after a call returns, and a caller that keeps the list sees later refills and any changes
 * other callers make.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is the static list and the only behaviour is the static method, so an instance of the
 * class carries nothing of its own.
 */
public class Z33 {

    /**
     * This list is static and shared by every caller. It is filled only by cidades() and cleared
     * on each call, so it does not grow across calls.
     */
    static List<String> cityNames = new ArrayList<>();

    /**
     * Each call empties the shared list, appends the same 174 labels and returns the list itself.
     * After one call the size is 174, and after two calls it is still 174 with every name once.
     * The ArrayList is not synchronized.
     */
    public static List<String> cidades() {
        // Clearing first is what stops labels from piling up. Without it, a second call would
        // append the 174 labels again after the first set and leave 348 entries, with Governador
        // Valadares at index 0 and again at index 174. It also throws away anything a caller added
        // or removed through the returned list since the last call.
        cityNames.clear();

        // Governador Valadares is added first, ahead of the alphabetical run, so it occupies index
        // 0. Reordering these lines changes what a caller sees at the top of
        // the list.
        cityNames.add("Governador Valadares - MG");
        // After the first entry the labels follow an alphabetical order that ignores accents, so
        // Açucena comes before Água. String.compareTo compares raw char values, and Á sorts after
        // every unaccented letter. Sorting this list by natural ordering would therefore move the
        // Á entries to the end, away from where they sit here.
        cityNames.add("Açucena - MG");
        cityNames.add("Água Boa - MG");
        cityNames.add("Águas Formosas - MG");
        cityNames.add("Águas Vermelhas - MG");
        cityNames.add("Aimorés - MG");
        cityNames.add("Almenara - MG");
        cityNames.add("Alpercata - MG");
        cityNames.add("Alto Jequitibá - MG");
        cityNames.add("Alvarenga - MG");
        cityNames.add("Angelândia - MG");
        cityNames.add("Araçuaí - MG");
        cityNames.add("Ataléia - MG");
        cityNames.add("Bandeira - MG");
        cityNames.add("Berilo - MG");
        cityNames.add("Bertópolis - MG");
        cityNames.add("Bom Jesus Do Galho - MG");
        cityNames.add("Braúnas - MG");
        cityNames.add("Bugre - MG");
        cityNames.add("Cachoeira De Pajeú - MG");
        cityNames.add("Campanário - MG");
        cityNames.add("Cantagalo - MG");
        cityNames.add("Capelinha - MG");
        cityNames.add("Capitão Andrade - MG");
        cityNames.add("Caraí - MG");
        cityNames.add("Caratinga - MG");
        cityNames.add("Carlos Chagas - MG");
        cityNames.add("Catuji - MG");
        cityNames.add("Central De Minas - MG");
        cityNames.add("Chalé - MG");
        cityNames.add("Chapada Do Norte - MG");
        cityNames.add("Coluna - MG");
        cityNames.add("Comercinho - MG");
        cityNames.add("Conceição De Ipanema - MG");
        cityNames.add("Conselheiro Pena - MG");
        cityNames.add("Coroaci - MG");
        cityNames.add("Coronel Murta - MG");
        // Córrego Novo follows Coronel Murta because ó is read as o here: "Corr" comes after
        // "Coro", since r follows o.
        cityNames.add("Córrego Novo - MG");
        cityNames.add("Crisólita - MG");
        cityNames.add("Cuparaque - MG");
        cityNames.add("Curral De Dentro - MG");
        cityNames.add("Divino Das Laranjeiras - MG");
        cityNames.add("Divinolândia De Minas - MG");
        cityNames.add("Divisa Alegre - MG");
        cityNames.add("Divisópolis - MG");
        cityNames.add("Dom Cavati - MG");
        cityNames.add("Dores De Guanhães - MG");
        cityNames.add("Durandé - MG");
        cityNames.add("Engenheiro Caldas - MG");
        cityNames.add("Entre Folhas - MG");
        cityNames.add("Felisburgo - MG");
        cityNames.add("Fernandes Tourinho - MG");
        cityNames.add("Francisco Badaró - MG");
        cityNames.add("Franciscópolis - MG");
        cityNames.add("Frei Gaspar - MG");
        cityNames.add("Frei Inocêncio - MG");
        cityNames.add("Frei Lagonegro - MG");
        cityNames.add("Fronteira Dos Vales - MG");
        cityNames.add("Galiléia - MG");
        cityNames.add("Goiabeira - MG");
        cityNames.add("Gonzaga - MG");
        cityNames.add("Guanhães - MG");
        cityNames.add("Iapu - MG");
        cityNames.add("Imbé De Minas - MG");
        cityNames.add("Inhapim - MG");
        cityNames.add("Ipanema - MG");
        cityNames.add("Itabirinha De Mantena - MG");
        cityNames.add("Itaipé - MG");
        cityNames.add("Itambacuri - MG");
        cityNames.add("Itanhomi - MG");
        cityNames.add("Itaobim - MG");
        cityNames.add("Itinga - MG");
        cityNames.add("Itueta - MG");
        cityNames.add("Jacinto - MG");
        cityNames.add("Jampruca - MG");
        cityNames.add("Jenipapo De Minas - MG");
        cityNames.add("Jequitinhonha - MG");
        cityNames.add("Joaíma - MG");
        cityNames.add("Joanésia - MG");
        cityNames.add("Jordânia - MG");
        cityNames.add("José Gonçalves De Minas - MG");
        cityNames.add("José Raydan - MG");
        cityNames.add("Ladainha - MG");
        cityNames.add("Lajinha - MG");
        cityNames.add("Leme Do Prado - MG");
        cityNames.add("Luisburgo - MG");
        cityNames.add("Machacalis - MG");
        cityNames.add("Malacacheta - MG");
        cityNames.add("Manhuaçu - MG");
        cityNames.add("Manhumirim - MG");
        cityNames.add("Mantena - MG");
        cityNames.add("Marilac - MG");
        cityNames.add("Martins Soares - MG");
        cityNames.add("Mata Verde - MG");
        cityNames.add("Materlândia - MG");
        cityNames.add("Mathias Lobato - MG");
        cityNames.add("Medina - MG");
        cityNames.add("Mendes Pimentel - MG");
        cityNames.add("Mesquita - MG");
        cityNames.add("Minas Novas - MG");
        cityNames.add("Monte Formoso - MG");
        cityNames.add("Mutum - MG");
        cityNames.add("Nacip Raydan - MG");
        cityNames.add("Nanuque - MG");
        cityNames.add("Naque - MG");
        // Each label in this list contains " - " only once, so splitting on " - " always gives two
        // parts. For example, "Nova Belém - MG" splits into "Nova Belém" and "MG".
        cityNames.add("Nova Belém - MG");
        cityNames.add("Nova Módica - MG");
        cityNames.add("Novo Cruzeiro - MG");
        cityNames.add("Novo Oriente De Minas - MG");
        cityNames.add("Ouro Verde De Minas - MG");
        cityNames.add("Padre Paraíso - MG");
        cityNames.add("Palmópolis - MG");
        cityNames.add("Paulistas - MG");
        cityNames.add("Pavão - MG");
        cityNames.add("Peçanha - MG");
        cityNames.add("Pedra Azul - MG");
        cityNames.add("Periquito - MG");
        cityNames.add("Pescador - MG");
        cityNames.add("Piedade De Caratinga - MG");
        // The apostrophe here is the typographic U+2019 character, not the ASCII one. An equals or
        // contains check using a label typed with the ASCII apostrophe will not match this entry.
        cityNames.add("Pingo D’água - MG");
        cityNames.add("Pocrane - MG");
        cityNames.add("Ponto Dos Volantes - MG");
        cityNames.add("Poté - MG");
        cityNames.add("Raul Soares - MG");
        cityNames.add("Reduto - MG");
        cityNames.add("Resplendor - MG");
        cityNames.add("Rio Do Prado - MG");
        cityNames.add("Rio Vermelho - MG");
        cityNames.add("Rubim - MG");
        cityNames.add("Sabinópolis - MG");
        cityNames.add("Salto Da Divisa - MG");
        cityNames.add("Santa Bárbara Do Leste - MG");
        cityNames.add("Santa Efigênia De Minas - MG");
        cityNames.add("Santa Helena De Minas - MG");
        cityNames.add("Santa Maria Do Salto - MG");
        cityNames.add("Santa Maria Do Suaçuí - MG");
        cityNames.add("Santa Rita De Minas - MG");
        cityNames.add("Santa Rita Do Itueto - MG");
        cityNames.add("Santana Do Manhuaçu - MG");
        cityNames.add("Santo Antônio Do Itambé - MG");
        cityNames.add("Santo Antônio Do Jacinto - MG");
        // The São names sit after Santo Antônio and before Sardoá, ordered as if ã were a plain a.
        // "Sao" follows "Santo" because o comes after n, and it precedes "Sardoa" because o comes
        // before r.
        cityNames.add("São Domingos Das Dores - MG");
        cityNames.add("São Félix De Minas - MG");
        cityNames.add("São Geraldo Da Piedade - MG");
        cityNames.add("São Geraldo Do Baixio - MG");
        cityNames.add("São João Do Manhuaçu - MG");
        cityNames.add("São João Do Manteninha - MG");
        cityNames.add("São João Do Oriente - MG");
        cityNames.add("São João Evangelista - MG");
        cityNames.add("São José Da Safira - MG");
        cityNames.add("São José Do Divino - MG");
        cityNames.add("São José Do Jacuri - MG");
        cityNames.add("São José Do Mantimento - MG");
        cityNames.add("São Pedro Do Suaçuí - MG");
        cityNames.add("São Pedro Dos Ferros - MG");
        cityNames.add("São Sebastião Do Anta - MG");
        cityNames.add("São Sebastião Do Maranhão - MG");
        cityNames.add("Sardoá - MG");
        cityNames.add("Senhora Do Porto - MG");
        cityNames.add("Serra Dos Aimorés - MG");
        cityNames.add("Setubinha - MG");
        cityNames.add("Simonésia - MG");
        cityNames.add("Sobrália - MG");
        cityNames.add("Taparuba - MG");
        cityNames.add("Tarumirim - MG");
        cityNames.add("Teófilo Otoni - MG");
        cityNames.add("Tumiritinga - MG");
        cityNames.add("Ubaporanga - MG");
        cityNames.add("Umburatiba - MG");
        cityNames.add("Vargem Alegre - MG");
        cityNames.add("Vermelho Novo - MG");
        cityNames.add("Virgem Da Lapa - MG");
        cityNames.add("Virginópolis - MG");
        cityNames.add("Virgolândia - MG");

        // This is the shared instance itself. If a caller sorts it, adds to it or removes from it,
        // every other holder sees the change, and the next call to cidades() by anyone replaces
        // those changes with the 174 labels.
        return cityNames;

    }

}

/*
 * Serves 100 São Paulo state city names, each as name, space, hyphen, space and SP, from a static
 * list that cidades() clears, refills in a fixed order and returns without copying. Every caller
 * receives the same object, so a kept reference changes under its holder on each later call.
 * Sorting or removing through it alters what other holders see until the next refill.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z14 {
    /**
     * Created once at class initialization and never reassigned, so every call reuses this one
     * list object.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list and adds 100 entries per call, so calling twice still gives 100 with each
     * city once. ArrayList is not synchronized, so concurrent calls can interleave entries.
     */
    public static List<String> cidades() {
        cities.clear();
        // Bauru is placed first, at index 0. From Águas De Santa Bárbara at index 1 to Vera Cruz
        // at index 99, the names run alphabetically by base letter.
        cities.add("Bauru - SP");
        cities.add("Águas De Santa Bárbara - SP");
        cities.add("Agudos - SP");
        cities.add("Álvaro De Carvalho - SP");
        cities.add("Alvinlândia - SP");
        cities.add("Anhembi - SP");
        cities.add("Arandu - SP");
        // The hyphen inside Arco-Íris has no spaces around it, so split(" - ") still yields
        // Arco-Íris and SP. By contrast, split("-") would give three parts: Arco, then Íris with a
        // trailing space, then SP with a leading space.
        cities.add("Arco-Íris - SP");
        cities.add("Arealva - SP");
        cities.add("Areiópolis - SP");
        cities.add("Avaí - SP");
        cities.add("Avaré - SP");
        cities.add("Balbinos - SP");
        cities.add("Bariri - SP");
        cities.add("Barra Bonita - SP");
        cities.add("Bastos - SP");
        cities.add("Bernardino De Campos - SP");
        cities.add("Bocaina - SP");
        cities.add("Bofete - SP");
        cities.add("Boracéia - SP");
        cities.add("Borebi - SP");
        cities.add("Botucatu - SP");
        cities.add("Brotas - SP");
        cities.add("Cabrália Paulista - SP");
        cities.add("Cafelândia - SP");
        cities.add("Campos Novos Paulista - SP");
        cities.add("Canitar - SP");
        cities.add("Cerqueira César - SP");
        cities.add("Chavantes - SP");
        cities.add("Conchas - SP");
        cities.add("Coronel Macedo - SP");
        cities.add("Dois Córregos - SP");
        cities.add("Duartina - SP");
        cities.add("Espírito Santo Do Turvo - SP");
        cities.add("Fartura - SP");
        cities.add("Fernão - SP");
        cities.add("Gália - SP");
        cities.add("Garça - SP");
        cities.add("Getulina - SP");
        cities.add("Guaiçara - SP");
        cities.add("Guaimbê - SP");
        cities.add("Guarantã - SP");
        cities.add("Herculândia - SP");
        cities.add("Iacanga - SP");
        cities.add("Iacri - SP");
        cities.add("Iaras - SP");
        cities.add("Ibirarema - SP");
        cities.add("Igaraçu Do Tietê - SP");
        cities.add("Ipauçu - SP");
        cities.add("Itaí - SP");
        cities.add("Itaju - SP");
        cities.add("Itapuí - SP");
        cities.add("Itatinga - SP");
        cities.add("Jaú - SP");
        cities.add("Júlio Mesquita - SP");
        cities.add("Lençóis Paulista - SP");
        cities.add("Lins - SP");
        cities.add("Lucianópolis - SP");
        cities.add("Lupércio - SP");
        cities.add("Macatuba - SP");
        cities.add("Manduri - SP");
        cities.add("Marília - SP");
        cities.add("Mineiros Do Tietê - SP");
        cities.add("Ocauçu - SP");
        // Óleo sits between Ocauçu and Oriente by base letter. String.compareTo compares UTF-16
        // code units, though, and Ó (U+00D3) ranks above every ASCII letter. A plain
        // Collections.sort on this list would therefore move Águas De Santa Bárbara, Álvaro De
        // Carvalho and Óleo after Vera Cruz.
        cities.add("Óleo - SP");
        cities.add("Oriente - SP");
        cities.add("Oscar Bressane - SP");
        cities.add("Ourinhos - SP");
        cities.add("Paranapanema - SP");
        cities.add("Pardinho - SP");
        cities.add("Paulistânia - SP");
        cities.add("Pederneiras - SP");
        cities.add("Pereiras - SP");
        cities.add("Piraju - SP");
        cities.add("Pirajuí - SP");
        cities.add("Piratininga - SP");
        cities.add("Pompéia - SP");
        cities.add("Pongaí - SP");
        cities.add("Pratânia - SP");
        cities.add("Presidente Alves - SP");
        cities.add("Promissão - SP");
        cities.add("Queiroz - SP");
        cities.add("Quintana - SP");
        cities.add("Reginópolis - SP");
        cities.add("Ribeirão Do Sul - SP");
        cities.add("Sabino - SP");
        cities.add("Salto Grande - SP");
        cities.add("Santa Cruz Do Rio Pardo - SP");
        cities.add("São Manuel - SP");
        cities.add("São Pedro Do Turvo - SP");
        cities.add("Sarutaiá - SP");
        cities.add("Taguaí - SP");
        cities.add("Taquarituba - SP");
        cities.add("Tejupá - SP");
        cities.add("Timburi - SP");
        cities.add("Torrinha - SP");
        cities.add("Tupã - SP");
        cities.add("Ubirajara - SP");
        cities.add("Uru - SP");
        cities.add("Vera Cruz - SP");
        // With all 100 adds done, get(99) returns Vera Cruz - SP, and the caller receives this
        // field itself.
        return cities;
    }
}

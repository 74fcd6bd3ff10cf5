package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a fixed list of 78 "City - SC" labels, filled on demand by cidades().
 */
public class Z47 {
    /**
     * Static and shared across all callers. It starts empty and is cleared on each call, so its
     * contents do not accumulate across calls.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Adds all 78 labels and returns the same stored list. Repeated calls replace the contents:
     * after two calls size() is 78 and every name appears once. The reference handed back is the
     * field itself, so sorting or removing items through it changes what other holders see until
     * the next call. Concurrent calls write to one unsynchronised ArrayList.
     */
    public static List<String> cidades(){
        cities.clear();

        // Placed first, outside the alphabetical order of the entries below it.
        cities.add("Joinville - SC");
        cities.add("Agrolândia - SC");
        cities.add("Agronômica - SC");
        cities.add("Apiúna - SC");
        cities.add("Araquari - SC");
        cities.add("Ascurra - SC");
        cities.add("Atalanta - SC");
        cities.add("Aurora - SC");
        cities.add("Balneário Barra Do Sul - SC");
        cities.add("Balneário Camboriú - SC");
        cities.add("Barra Velha - SC");
        cities.add("Bela Vista Do Toldo - SC");
        cities.add("Benedito Novo - SC");
        cities.add("Blumenau - SC");
        cities.add("Bombinhas - SC");
        cities.add("Botuverá - SC");
        cities.add("Braço Do Trombudo - SC");
        cities.add("Brusque - SC");
        cities.add("Camboriú - SC");
        cities.add("Campo Alegre - SC");
        cities.add("Canoinhas - SC");
        cities.add("Chapadão Do Lageado - SC");
        cities.add("Corupá - SC");
        cities.add("Dona Emma - SC");
        cities.add("Doutor Pedrinho - SC");
        cities.add("Garuva - SC");
        cities.add("Gaspar - SC");
        cities.add("Guabiruba - SC");
        cities.add("Guaramirim - SC");
        cities.add("Ibirama - SC");
        cities.add("Ilhota - SC");
        cities.add("Imbuia - SC");
        cities.add("Indaial - SC");
        cities.add("Irineópolis - SC");
        cities.add("Itaiópolis - SC");
        cities.add("Itajaí - SC");
        cities.add("Itapema - SC");
        cities.add("Itapoá - SC");
        cities.add("Ituporanga - SC");
        cities.add("Jaraguá Do Sul - SC");
        cities.add("José Boiteux - SC");
        cities.add("Laurentino - SC");
        cities.add("Lontras - SC");
        cities.add("Luiz Alves - SC");
        cities.add("Mafra - SC");
        cities.add("Major Vieira - SC");
        cities.add("Massaranduba - SC");
        cities.add("Mirim Doce - SC");
        cities.add("Monte Castelo - SC");
        cities.add("Navegantes - SC");
        cities.add("Papanduva - SC");
        cities.add("Penha - SC");
        cities.add("Petrolândia - SC");
        cities.add("Piçarras - SC");
        cities.add("Pomerode - SC");
        cities.add("Porto Belo - SC");
        cities.add("Pouso Redondo - SC");
        cities.add("Presidente Getúlio - SC");
        cities.add("Presidente Nereu - SC");
        cities.add("Rio Do Campo - SC");
        cities.add("Rio Do Oeste - SC");
        cities.add("Rio Do Sul - SC");
        cities.add("Rio Dos Cedros - SC");
        cities.add("Rio Negrinho - SC");
        cities.add("Rodeio - SC");
        cities.add("Salete - SC");
        cities.add("Santa Terezinha - SC");
        cities.add("São Bento Do Sul - SC");
        cities.add("São Francisco Do Sul - SC");
        cities.add("São João Do Itaperiú - SC");
        cities.add("Schroeder - SC");
        cities.add("Taió - SC");
        cities.add("Timbó - SC");
        cities.add("Três Barras - SC");
        cities.add("Trombudo Central - SC");
        cities.add("Vidal Ramos - SC");
        cities.add("Vitor Meireles - SC");
        // The final label. Entries after the first run alphabetically up to this one.
        cities.add("Witmarsum - SC");

        return cities;

    }
}

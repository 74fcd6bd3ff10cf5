/*
 * Builds a fixed list of 50 names ending in " - ES" through one static method that clears a shared
 * static list, refills it and returns that same object. Vitória is first. The remaining 49 run
 * alphabetically when accents are ignored, so "Água Doce Do Norte" follows "Afonso Cláudio" rather
 * than sorting last, where String.compareTo would place it.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z27 {
    /**
     * The single list behind every return value. With no access modifier, it can be read or
     * changed by any class in the package, and it is empty until the first call.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends 50 names each call and returns it. A caller that calls twice and
     * counts entries will see 50. Because the list is shared and unsynchronized, concurrent calls
     * can interleave or corrupt it.
     */
    public static List<String> cidades() {
        // Needed so the size stays at 50. Without it, the list would grow by 50 on every call.
        cities.clear();
        // Sits at index 0, so code that takes get(0) receives this name, while the alphabetical
        // run starts at index 1 with Afonso Cláudio.
        cities.add("Vitória - ES");
        cities.add("Afonso Cláudio - ES");
        cities.add("Água Doce Do Norte - ES");
        cities.add("Águia Branca - ES");
        cities.add("Alfredo Chaves - ES");
        cities.add("Alto Rio Novo - ES");
        cities.add("Aracruz - ES");
        cities.add("Baixo Guandu - ES");
        cities.add("Barra De São Francisco - ES");
        cities.add("Boa Esperança - ES");
        cities.add("Brejetuba - ES");
        cities.add("Cariacica - ES");
        cities.add("Colatina - ES");
        cities.add("Conceição Da Barra - ES");
        cities.add("Domingos Martins - ES");
        cities.add("Ecoporanga - ES");
        cities.add("Fundão - ES");
        cities.add("Governador Lindenberg - ES");
        cities.add("Guarapari - ES");
        cities.add("Ibiraçu - ES");
        cities.add("Itaguaçu - ES");
        cities.add("Itarana - ES");
        cities.add("Jaguaré - ES");
        cities.add("João Neiva - ES");
        cities.add("Laranja Da Terra - ES");
        cities.add("Linhares - ES");
        cities.add("Mantenópolis - ES");
        cities.add("Marechal Floriano - ES");
        cities.add("Marilândia - ES");
        cities.add("Montanha - ES");
        cities.add("Mucurici - ES");
        cities.add("Nova Venécia - ES");
        cities.add("Pancas - ES");
        cities.add("Pedro Canário - ES");
        cities.add("Pinheiros - ES");
        cities.add("Ponto Belo - ES");
        cities.add("Rio Bananal - ES");
        cities.add("Santa Leopoldina - ES");
        cities.add("Santa Maria De Jetibá - ES");
        cities.add("Santa Teresa - ES");
        cities.add("São Domingos Do Norte - ES");
        cities.add("São Gabriel Da Palha - ES");
        cities.add("São Mateus - ES");
        cities.add("São Roque Do Canaã - ES");
        cities.add("Serra - ES");
        cities.add("Sooretama - ES");
        cities.add("Viana - ES");
        cities.add("Vila Pavão - ES");
        cities.add("Vila Valério - ES");
        cities.add("Vila Velha - ES");
        return cities;
    }
}

/*
 * Serves 74 São Paulo state city names, each as name, hyphen and SP, through cidades(). It clears
 * the shared static list, appends the names in a fixed order and hands back that list object. A
 * reference kept from one call therefore shows the refilled contents after the next. Any sort or
 * removal a caller does through it stays in place until then.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z16 {
    /**
     * Shared static list; its contents are rebuilt on each call and are visible to every caller.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Each call clears the list first and appends all 74 entries, so the list holds 74 after any
     * call and each city appears once.
     */
    public static List<String> cidades() {
        cities.clear();
        // Ribeirão Preto is placed at index 0. The rest run alphabetically by base letter, from
        // Altinópolis at index 1 to Vista Alegre Do Alto at index 73.
        cities.add("Ribeirão Preto - SP");
        cities.add("Altinópolis - SP");
        cities.add("Américo Brasiliense - SP");
        cities.add("Aramina - SP");
        cities.add("Araraquara - SP");
        cities.add("Barrinha - SP");
        cities.add("Batatais - SP");
        cities.add("Boa Esperança Do Sul - SP");
        cities.add("Borborema - SP");
        cities.add("Brodósqui - SP");
        cities.add("Buritizal - SP");
        cities.add("Cajuru - SP");
        // Cândido Rodrigues and Cássia Dos Coqueiros sit among the C names by base letter. A plain
        // Collections.sort would move them after Cristais Paulista, with Cássia before Cândido,
        // because á (U+00E1) and â (U+00E2) rank above every ASCII letter in String.compareTo.
        cities.add("Cândido Rodrigues - SP");
        cities.add("Cássia Dos Coqueiros - SP");
        cities.add("Cravinhos - SP");
        cities.add("Cristais Paulista - SP");
        cities.add("Dobrada - SP");
        cities.add("Dourado - SP");
        cities.add("Dumont - SP");
        cities.add("Fernando Prestes - SP");
        cities.add("Franca - SP");
        cities.add("Gavião Peixoto - SP");
        // Guará precedes Guariba because, with accents dropped, guara and guari first differ at
        // the fifth letter, where a comes before i.
        cities.add("Guará - SP");
        cities.add("Guariba - SP");
        cities.add("Guatapará - SP");
        cities.add("Ibaté - SP");
        cities.add("Ibitinga - SP");
        cities.add("Igarapava - SP");
        cities.add("Ipuã - SP");
        cities.add("Itápolis - SP");
        cities.add("Itirapuã - SP");
        cities.add("Ituverava - SP");
        cities.add("Jaboticabal - SP");
        cities.add("Jardinópolis - SP");
        cities.add("Jeriquara - SP");
        cities.add("Luís Antônio - SP");
        cities.add("Matão - SP");
        cities.add("Miguelópolis - SP");
        cities.add("Monte Alto - SP");
        cities.add("Morro Agudo - SP");
        cities.add("Motuca - SP");
        cities.add("Nova Europa - SP");
        cities.add("Nuporanga - SP");
        cities.add("Orlândia - SP");
        cities.add("Patrocínio Paulista - SP");
        cities.add("Pedregulho - SP");
        cities.add("Pitangueiras - SP");
        cities.add("Pontal - SP");
        cities.add("Pradópolis - SP");
        cities.add("Restinga - SP");
        cities.add("Ribeirão Bonito - SP");
        cities.add("Ribeirão Corrente - SP");
        cities.add("Rifaina - SP");
        cities.add("Rincão - SP");
        cities.add("Sales Oliveira - SP");
        cities.add("Santa Cruz Da Esperança - SP");
        cities.add("Santa Ernestina - SP");
        cities.add("Santa Lúcia - SP");
        cities.add("Santa Rosa De Viterbo - SP");
        cities.add("Santo Antônio Da Alegria - SP");
        cities.add("São Carlos - SP");
        cities.add("São Joaquim Da Barra - SP");
        cities.add("São José Da Bela Vista - SP");
        cities.add("São Simão - SP");
        cities.add("Serra Azul - SP");
        cities.add("Serrana - SP");
        cities.add("Sertãozinho - SP");
        cities.add("Tabatinga - SP");
        cities.add("Taiaçu - SP");
        cities.add("Taiúva - SP");
        cities.add("Taquaral - SP");
        cities.add("Taquaritinga - SP");
        cities.add("Trabiju - SP");
        cities.add("Vista Alegre Do Alto - SP");
        // No copy is made on return, so the 74 entries a caller reads are the ones the next
        // cidades() call will clear and rewrite.
        return cities;
    }
}

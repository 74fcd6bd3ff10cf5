/*
 * Supplies a fixed list of 102 city labels, each ending in " - MA", through one static method that
 * rebuilds a shared static list on every call. cidades() empties the list and then appends every
 * label in the same fixed order, so each call yields the same contents. All callers share that one
 * list object, and any edits a caller makes last only until the next call empties and refills it.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state: the field and the method are static, so the class is used without
 * creating an object.
 */
public class Z99 {
    /**
     * Filled only by cidades(). It stays empty until the first call and is refilled on each
     * later call.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Returns the static list itself, not a copy, so callers that modify it change what other
     * holders see until the next call. Entries use the form "Name - MA".
     */
    public static List<String> cidades() {
        // Clearing first is what keeps the size at 102; without it each call would append another
        // full copy, giving 204 entries after two calls and 102 times n after n calls.
        cities.clear();
        // Each call appends all 102 entries again to the emptied shared static list, so a second
        // call returns 102 entries with every city once.
        cities.add("Imperatriz - MA");
        // Imperatriz is placed first, ahead of the alphabetical run that starts here and ends with
        // Vila Nova Dos Martírios, so index 0 of the result is Imperatriz and index 1 is
        // Açailândia. Accented letters sort as plain ones, as in Santo Antônio Dos Lopes before
        // São Domingos Do Azeitão.
        cities.add("Açailândia - MA");
        cities.add("Aldeias Altas - MA");
        // Connecting words such as Do, Da, Dos and De are capitalised in every label, so an exact
        // match against a name written as "Alto Alegre do Maranhão - MA" fails unless case is
        // ignored.
        cities.add("Alto Alegre Do Maranhão - MA");
        cities.add("Alto Parnaíba - MA");
        cities.add("Amarante Do Maranhão - MA");
        cities.add("Arame - MA");
        cities.add("Bacabal - MA");
        cities.add("Balsas - MA");
        cities.add("Barão De Grajaú - MA");
        cities.add("Barra Do Corda - MA");
        cities.add("Benedito Leite - MA");
        cities.add("Bernardo Do Mearim - MA");
        cities.add("Bom Lugar - MA");
        cities.add("Buriti Bravo - MA");
        cities.add("Buritirana - MA");
        cities.add("Campestre Do Maranhão - MA");
        cities.add("Capinzal Do Norte - MA");
        cities.add("Carolina - MA");
        cities.add("Caxias - MA");
        cities.add("Cidelândia - MA");
        cities.add("Codó - MA");
        cities.add("Colinas - MA");
        cities.add("Coroatá - MA");
        cities.add("Davinópolis - MA");
        cities.add("Dom Pedro - MA");
        cities.add("Esperantinópolis - MA");
        cities.add("Estreito - MA");
        cities.add("Feira Nova Do Maranhão - MA");
        cities.add("Fernando Falcão - MA");
        cities.add("Formosa Da Serra Negra - MA");
        cities.add("Fortaleza Dos Nogueiras - MA");
        cities.add("Fortuna - MA");
        cities.add("Gonçalves Dias - MA");
        cities.add("Governador Archer - MA");
        cities.add("Governador Edison Lobão - MA");
        cities.add("Governador Eugênio Barros - MA");
        cities.add("Governador Luiz Rocha - MA");
        cities.add("Graça Aranha - MA");
        cities.add("Grajaú - MA");
        cities.add("Igarapé Grande - MA");
        cities.add("Itaipava Do Grajaú - MA");
        cities.add("Itinga Do Maranhão - MA");
        cities.add("Jatobá - MA");
        cities.add("Jenipapo Dos Vieiras - MA");
        cities.add("João Lisboa - MA");
        cities.add("Joselândia - MA");
        cities.add("Lago Da Pedra - MA");
        cities.add("Lago Do Junco - MA");
        cities.add("Lago Dos Rodrigues - MA");
        cities.add("Lago Verde - MA");
        cities.add("Lagoa Do Mato - MA");
        cities.add("Lagoa Grande Do Maranhão - MA");
        cities.add("Lajeado Novo - MA");
        cities.add("Lima Campos - MA");
        cities.add("Loreto - MA");
        cities.add("Matões - MA");
        cities.add("Mirador - MA");
        cities.add("Montes Altos - MA");
        cities.add("Nova Colinas - MA");
        cities.add("Nova Iorque - MA");
        cities.add("Paraibano - MA");
        cities.add("Parnarama - MA");
        cities.add("Passagem Franca - MA");
        cities.add("Pastos Bons - MA");
        cities.add("Pedreiras - MA");
        cities.add("Peritoró - MA");
        cities.add("Poção De Pedras - MA");
        cities.add("Porto Franco - MA");
        cities.add("Presidente Dutra - MA");
        cities.add("Riachão - MA");
        cities.add("Ribamar Fiquene - MA");
        cities.add("Sambaíba - MA");
        cities.add("Santa Filomena Do Maranhão - MA");
        cities.add("Santo Antônio Dos Lopes - MA");
        cities.add("São Domingos Do Azeitão - MA");
        cities.add("São Domingos Do Maranhão - MA");
        cities.add("São Félix De Balsas - MA");
        cities.add("São Francisco Do Brejão - MA");
        cities.add("São Francisco Do Maranhão - MA");
        cities.add("São João Do Paraíso - MA");
        cities.add("São João Do Soter - MA");
        cities.add("São João Dos Patos - MA");
        cities.add("São José Dos Basílios - MA");
        cities.add("São Luís Gonzaga Do Maranhão - MA");
        cities.add("São Mateus Do Maranhão - MA");
        cities.add("São Pedro Da Água Branca - MA");
        cities.add("São Pedro Dos Crentes - MA");
        cities.add("São Raimundo Das Mangabeiras - MA");
        cities.add("São Raimundo Do Doca Bezerra - MA");
        cities.add("São Roberto - MA");
        cities.add("Senador Alexandre Costa - MA");
        cities.add("Senador La Rocque - MA");
        cities.add("Sítio Novo - MA");
        cities.add("Sucupira Do Norte - MA");
        cities.add("Sucupira Do Riachão - MA");
        cities.add("Tasso Fragoso - MA");
        cities.add("Timbiras - MA");
        // Every label ends in the same five characters " - MA", so dropping the last five
        // characters gives the bare name, for example "Timon - MA" becomes "Timon".
        cities.add("Timon - MA");
        cities.add("Trizidela Do Vale - MA");
        cities.add("Tuntum - MA");
        cities.add("Vila Nova Dos Martírios - MA");
        // Returning the field means a reference kept from one call is emptied and refilled in
        // place by the next, so a caller that needs stable contents must copy them, for example
        // with new ArrayList<>(cidades()).
        return cities;
    }
}

package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one fixed list of city labels, each written as "City - UF" with the two-letter state code
 * after the dash. The list is exposed only through the static method below.
 */
public class Z42 {

    /**
     * Shared by every caller for the life of the class. It starts empty and is filled only by
     * cidades(), which empties and refills it on each call.
     */
    static List<String> cities = new ArrayList<String>();


    /**
     * Empties the list, appends all 57 labels and returns the shared list itself, not a copy. A
     * second call returns 57 entries with every name once. Changes a caller makes to
     * the returned list show up for every other caller.
     */
    public static List<String> cidades(){
        cities.clear();

        // The first entry breaks the alphabetical order of the rest, so code that relies on index
        // 0 gets this label.
        cities.add("Ponta Grossa - PR");
        cities.add("Antônio Olinto - PR");
        cities.add("Bituruna - PR");
        cities.add("Boa Ventura De São Roque - PR");
        cities.add("Campina Do Simão - PR");
        cities.add("Candói - PR");
        cities.add("Cantagalo - PR");
        cities.add("Carambeí - PR");
        cities.add("Castro - PR");
        cities.add("Cruz Machado - PR");
        cities.add("Fernandes Pinheiro - PR");
        cities.add("Foz Do Jordão - PR");
        cities.add("General Carneiro - PR");
        cities.add("Goioxim - PR");
        cities.add("Guamiranga - PR");
        cities.add("Guarapuava - PR");
        cities.add("Imbaú - PR");
        cities.add("Imbituva - PR");
        cities.add("Inácio Martins - PR");
        cities.add("Ipiranga - PR");
        cities.add("Irati - PR");
        cities.add("Ivaí - PR");
        cities.add("Laranjal - PR");
        cities.add("Laranjeiras Do Sul - PR");
        cities.add("Mallet - PR");
        cities.add("Marquinho - PR");
        cities.add("Mato Rico - PR");
        cities.add("Nova Laranjeiras - PR");
        cities.add("Nova Tebas - PR");
        cities.add("Ortigueira - PR");
        cities.add("Palmeira - PR");
        cities.add("Palmital - PR");
        cities.add("Paula Freitas - PR");
        cities.add("Paulo Frontin - PR");
        cities.add("Pinhão - PR");
        cities.add("Piraí Do Sul - PR");
        cities.add("Pitanga - PR");
        cities.add("Porto Amazonas - PR");
        cities.add("Porto Barreiro - PR");
        // The state suffix is set per entry, so one list can hold labels from more than one state.
        cities.add("Porto União - SC");
        cities.add("Porto Vitória - PR");
        cities.add("Prudentópolis - PR");
        cities.add("Rebouças - PR");
        cities.add("Reserva - PR");
        cities.add("Reserva Do Iguaçu - PR");
        cities.add("Rio Azul - PR");
        cities.add("Rio Bonito Do Iguaçu - PR");
        cities.add("Santa Maria Do Oeste - PR");
        cities.add("São João Do Triunfo - PR");
        cities.add("São Mateus Do Sul - PR");
        cities.add("Teixeira Soares - PR");
        cities.add("Telêmaco Borba - PR");
        cities.add("Tibagi - PR");
        cities.add("Turvo - PR");
        cities.add("União Da Vitória - PR");
        cities.add("Ventania - PR");
        cities.add("Virmond - PR");

        return cities;

    }



}

/*
 * Builds a list of 75 municipality labels that end in " - SE". It uses one static list that
 * cidades() empties, refills in a fixed order and returns as the same object. Because the field is
 * shared, every holder sees the contents written by the latest call, and edits made through the
 * returned reference last until the next call clears them.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; all access goes through the static field and method.
 */
public class Z79 {
    /**
     * Reset on every call to cidades(), so the contents do not grow.
     */
    static List<String> cities = new ArrayList<String>();
    /**
     * Repeated calls empty the list and append the 75 entries again, so after n calls it holds 75
     * strings with each name once. Callers get the live static list, not a copy.
     */
    public static List<String> cidades() {
        // Without this reset, calls would pile up duplicates: two calls would leave 150 entries.
        cities.clear();
        // Aracaju comes first, out of alphabetical order, ahead of the sorted run that starts with
        // Amparo De São Francisco. It is therefore always at index 0.
        cities.add("Aracaju - SE");
        cities.add("Amparo De São Francisco - SE");
        cities.add("Aquidabã - SE");
        cities.add("Arauá - SE");
        cities.add("Areia Branca - SE");
        cities.add("Barra Dos Coqueiros - SE");
        cities.add("Boquim - SE");
        cities.add("Brejo Grande - SE");
        cities.add("Campo Do Brito - SE");
        cities.add("Canhoba - SE");
        cities.add("Canindé De São Francisco - SE");
        cities.add("Capela - SE");
        cities.add("Carira - SE");
        cities.add("Carmópolis - SE");
        cities.add("Cedro De São João - SE");
        cities.add("Cristinápolis - SE");
        cities.add("Cumbe - SE");
        cities.add("Divina Pastora - SE");
        cities.add("Estância - SE");
        // Feira Nova also appears as Feira Nova - PE in Z81, so only the state suffix tells the
        // two labels apart.
        cities.add("Feira Nova - SE");
        cities.add("Frei Paulo - SE");
        cities.add("Gararu - SE");
        cities.add("General Maynard - SE");
        cities.add("Gracho Cardoso - SE");
        cities.add("Ilha Das Flores - SE");
        cities.add("Indiaroba - SE");
        cities.add("Itabaiana - SE");
        cities.add("Itabaianinha - SE");
        cities.add("Itabi - SE");
        // The apostrophe here is the typographic character ’, not the ASCII ', so comparing with
        // equals against D'ajuda typed with an ASCII apostrophe does not match.
        cities.add("Itaporanga D’ajuda - SE");
        cities.add("Japaratuba - SE");
        cities.add("Japoatã - SE");
        cities.add("Lagarto - SE");
        cities.add("Laranjeiras - SE");
        cities.add("Macambira - SE");
        cities.add("Malhada Dos Bois - SE");
        cities.add("Malhador - SE");
        cities.add("Maruim - SE");
        cities.add("Moita Bonita - SE");
        cities.add("Monte Alegre De Sergipe - SE");
        cities.add("Muribeca - SE");
        cities.add("Neópolis - SE");
        cities.add("Nossa Senhora Aparecida - SE");
        cities.add("Nossa Senhora Da Glória - SE");
        cities.add("Nossa Senhora Das Dores - SE");
        cities.add("Nossa Senhora De Lourdes - SE");
        cities.add("Nossa Senhora Do Socorro - SE");
        cities.add("Pacatuba - SE");
        cities.add("Pedra Mole - SE");
        cities.add("Pedrinhas - SE");
        cities.add("Pinhão - SE");
        cities.add("Pirambu - SE");
        cities.add("Poço Redondo - SE");
        cities.add("Poço Verde - SE");
        cities.add("Porto Da Folha - SE");
        cities.add("Propriá - SE");
        cities.add("Riachão Do Dantas - SE");
        cities.add("Riachuelo - SE");
        cities.add("Ribeirópolis - SE");
        cities.add("Rosário Do Catete - SE");
        cities.add("Salgado - SE");
        cities.add("Santa Luzia Do Itanhy - SE");
        cities.add("Santa Rosa De Lima - SE");
        cities.add("Santana Do São Francisco - SE");
        cities.add("Santo Amaro Das Brotas - SE");
        cities.add("São Cristóvão - SE");
        cities.add("São Domingos - SE");
        cities.add("São Francisco - SE");
        cities.add("São Miguel Do Aleixo - SE");
        cities.add("Simão Dias - SE");
        cities.add("Siriri - SE");
        cities.add("Telha - SE");
        cities.add("Tobias Barreto - SE");
        cities.add("Tomar Do Geru - SE");
        // Umbaúba is the 75th add, at index 74, and it closes the list before the list is
        // returned.
        cities.add("Umbaúba - SE");
        return cities;
    }
}

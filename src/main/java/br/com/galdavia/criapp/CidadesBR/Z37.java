/*
 * Supplies 61 strings of the form "name - MG" through one static method that clears and refills a
 * class-wide ArrayList each time it runs and returns that list. The first entry comes before an
 * alphabetical run that starts with the next line, so index 0 is not the alphabetically first
 * name.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z37 {
    /**
     * Built once at class load and shared by all callers; package-private and not final, so code
     * in this package can reach it directly.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends 61 entries and returns the shared list itself. A second call leaves
     * the size at 61, with every name present once.
     */
    public static List<String> cidades() {
        // Resets the size to zero before the adds, so every call returns 61 entries rather than 61
        // times the number of calls.
        cities.clear();
        // Placed first out of alphabetical order; sorting the returned list moves it to its
        // alphabetical place.
        cities.add("Doresópolis - MG");
        cities.add("Abaeté - MG");
        cities.add("Araújos - MG");
        cities.add("Arcos - MG");
        cities.add("Bambuí - MG");
        cities.add("Biquinhas - MG");
        cities.add("Bom Despacho - MG");
        cities.add("Camacho - MG");
        cities.add("Campos Altos - MG");
        cities.add("Capitólio - MG");
        cities.add("Carmo Da Mata - MG");
        cities.add("Carmo Do Cajuru - MG");
        cities.add("Carmópolis De Minas - MG");
        cities.add("Cedro Do Abaeté - MG");
        cities.add("Cláudio - MG");
        cities.add("Conceição Do Pará - MG");
        cities.add("Córrego Danta - MG");
        cities.add("Córrego Fundo - MG");
        cities.add("Divinópolis - MG");
        cities.add("Dores Do Indaiá - MG");
        cities.add("Estrela Do Indaiá - MG");
        cities.add("Formiga - MG");
        cities.add("Igaratinga - MG");
        cities.add("Iguatama - MG");
        cities.add("Itapecerica - MG");
        cities.add("Itaúna - MG");
        cities.add("Japaraíba - MG");
        cities.add("Lagoa Da Prata - MG");
        cities.add("Leandro Ferreira - MG");
        cities.add("Luz - MG");
        cities.add("Maravilhas - MG");
        cities.add("Martinho Campos - MG");
        cities.add("Medeiros - MG");
        cities.add("Moema - MG");
        cities.add("Morada Nova De Minas - MG");
        cities.add("Nova Serrana - MG");
        cities.add("Oliveira - MG");
        cities.add("Onça De Pitangui - MG");
        cities.add("Paineiras - MG");
        cities.add("Pains - MG");
        cities.add("Papagaios - MG");
        cities.add("Pará De Minas - MG");
        cities.add("Passa Tempo - MG");
        cities.add("Pedra Do Indaiá - MG");
        cities.add("Pequi - MG");
        cities.add("Perdigão - MG");
        cities.add("Pimenta - MG");
        cities.add("Piracema - MG");
        cities.add("Pitangui - MG");
        cities.add("Piuí - MG");
        cities.add("Pompéu - MG");
        cities.add("Quartel Geral - MG");
        cities.add("Santo Antônio Do Monte - MG");
        cities.add("São Francisco De Paula - MG");
        cities.add("São Gonçalo Do Pará - MG");
        cities.add("São José Da Varginha - MG");
        cities.add("São Roque De Minas - MG");
        cities.add("São Sebastião Do Oeste - MG");
        cities.add("Serra Da Saudade - MG");
        cities.add("Tapiraí - MG");
        cities.add("Vargem Bonita - MG");
        // Returns the field itself, so the entries a caller holds are the ones the next call
        // clears.
        return cities;
    }
}

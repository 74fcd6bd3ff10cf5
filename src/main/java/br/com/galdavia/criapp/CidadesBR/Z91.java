/*
 * Builds a fixed list of 81 place names, each written as a name followed by " - PA", and hands it
 * out through one static method that refills a single list shared by all callers.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z91 {
    /**
     * Created once when the class loads and never replaced, so every result of cidades() is this
     * same ArrayList, and its contents are whatever the latest call put there.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Returns the shared static list itself, not a copy, so a caller's changes show up for other
     * holders until the next call. Each call empties the list and appends all 81 names again, so
     * after two calls the list holds 81 entries, each name once.
     */
    public static List<String> cidades() {
        // Clearing first is what stops repeated calls from piling up. Without it, a second call
        // would leave 162 entries, with every name twice.
        cities.clear();
        // This name sits at index 0, ahead of the sorted run, so code that takes get(0) gets it
        // rather than the alphabetically first name.
        cities.add("Belém - PA");
        // From here on, the entries are in alphabetical order once accents are ignored. For
        // example, "Mãe Do Rio" precedes "Magalhães Barata" because "Mae" sorts before "Mag". To
        // keep that order, a new name goes where its unaccented spelling falls.
        cities.add("Abaetetuba - PA");
        cities.add("Acará - PA");
        cities.add("Afuá - PA");
        cities.add("Anajás - PA");
        cities.add("Ananindeua - PA");
        cities.add("Anapu - PA");
        cities.add("Augusto Corrêa - PA");
        cities.add("Aurora Do Pará - PA");
        cities.add("Bagre - PA");
        cities.add("Baião - PA");
        cities.add("Barcarena - PA");
        cities.add("Benevides - PA");
        cities.add("Bonito - PA");
        cities.add("Bragança - PA");
        cities.add("Breves - PA");
        cities.add("Bujaru - PA");
        cities.add("Cachoeira Do Arari - PA");
        cities.add("Cachoeira Do Piriá - PA");
        cities.add("Cametá - PA");
        cities.add("Capanema - PA");
        cities.add("Capitão Poço - PA");
        cities.add("Castanhal - PA");
        cities.add("Chaves - PA");
        cities.add("Colares - PA");
        cities.add("Concórdia Do Pará - PA");
        cities.add("Curralinho - PA");
        cities.add("Curuçá - PA");
        cities.add("Garrafão Do Norte - PA");
        cities.add("Gurupá - PA");
        cities.add("Igarapé-Açu - PA");
        cities.add("Igarapé-Miri - PA");
        cities.add("Inhangapi - PA");
        cities.add("Ipixuna Do Pará - PA");
        cities.add("Irituia - PA");
        cities.add("Limoeiro Do Ajuru - PA");
        cities.add("Mãe Do Rio - PA");
        cities.add("Magalhães Barata - PA");
        cities.add("Maracanã - PA");
        cities.add("Marapanim - PA");
        cities.add("Marituba - PA");
        cities.add("Melgaço - PA");
        cities.add("Mocajuba - PA");
        cities.add("Moju - PA");
        cities.add("Muaná - PA");
        cities.add("Nova Esperança Do Piriá - PA");
        cities.add("Nova Timboteua - PA");
        cities.add("Oeiras Do Pará - PA");
        cities.add("Ourém - PA");
        cities.add("Pacajá - PA");
        cities.add("Paragominas - PA");
        cities.add("Peixe-Boi - PA");
        cities.add("Ponta De Pedras - PA");
        cities.add("Portel - PA");
        cities.add("Primavera - PA");
        cities.add("Quatipuru - PA");
        cities.add("Salinópolis - PA");
        cities.add("Salvaterra - PA");
        cities.add("Santa Bárbara Do Pará - PA");
        cities.add("Santa Cruz Do Arari - PA");
        cities.add("Santa Isabel Do Pará - PA");
        cities.add("Santa Luzia Do Pará - PA");
        cities.add("Santa Maria Do Pará - PA");
        cities.add("Santarém Novo - PA");
        cities.add("Santo Antônio Do Tauá - PA");
        cities.add("São Caetano De Odivelas - PA");
        cities.add("São Domingos Do Capim - PA");
        cities.add("São Francisco Do Pará - PA");
        cities.add("São João Da Ponta - PA");
        cities.add("São João De Pirabas - PA");
        cities.add("São Miguel Do Guamá - PA");
        cities.add("São Sebastião Da Boa Vista - PA");
        cities.add("Senador José Porfírio - PA");
        cities.add("Soure - PA");
        cities.add("Tailândia - PA");
        cities.add("Terra Alta - PA");
        cities.add("Tomé-Açu - PA");
        cities.add("Tracuateua - PA");
        cities.add("Ulianópolis - PA");
        cities.add("Vigia - PA");
        cities.add("Viseu - PA");

        // The same object is returned every time. A caller that needs a snapshot unaffected by
        // later calls has to copy it, for example with new ArrayList<>(list).
        return cities;

    }

}

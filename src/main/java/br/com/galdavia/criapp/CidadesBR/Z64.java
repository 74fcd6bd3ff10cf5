/*
 * Produces the list of Goiás municipalities as "Name - GO" strings in a static list that each call
 * empties, refills in written order and returns. The class keeps no other state, so calls can come
 * in any order and each one leaves the same contents.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and instances hold nothing, so callers reach the data through
 * Z64.cidades().
 */
public class Z64 {
    /**
     * This list is shared and cleared on each call, so it keeps only what the latest call added.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends the whole Goiás set and returns the same list object. After three
     * calls the list holds one copy of each name, in the order below. The list is
     * not thread-safe. Concurrent first calls can interleave their adds or fail partway through.
     */
    public static List<String> cidades() {
        // Clearing first is what keeps the size fixed across calls. Because the cleared object is
        // the one callers were given, any reference kept from an earlier call sees the list go
        // empty here and then refill during the adds below.
        cities.clear();
        // Rio Verde goes in first and ends up at index 0. The entries after it keep the order of
        // the add calls, since nothing sorts the list.
        cities.add("Rio Verde - GO");
        cities.add("Acreúna - GO");
        cities.add("Adelândia - GO");
        cities.add("Água Limpa - GO");
        cities.add("Aloândia - GO");

        cities.add("Americano Do Brasil - GO");
        cities.add("Amorinópolis - GO");
        cities.add("Anhanguera - GO");
        cities.add("Anicuns - GO");
        cities.add("Aparecida Do Rio Doce - GO");
        cities.add("Aporé - GO");
        cities.add("Aragarças - GO");
        cities.add("Arenópolis - GO");
        cities.add("Aurilândia - GO");
        cities.add("Avelinópolis - GO");
        cities.add("Baliza - GO");
        cities.add("Bom Jardim De Goiás - GO");
        cities.add("Bom Jesus - GO");
        cities.add("Buriti Alegre - GO");
        cities.add("Buriti De Goiás - GO");

        cities.add("Cachoeira Alta - GO");
        cities.add("Cachoeira De Goiás - GO");
        cities.add("Cachoeira Dourada - GO");
        cities.add("Caçu - GO");
        cities.add("Caiapônia - GO");
        cities.add("Caldas Novas - GO");
        cities.add("Campo Alegre De Goiás - GO");
        cities.add("Castelândia - GO");
        cities.add("Catalão - GO");
        cities.add("Cezarina - GO");
        cities.add("Chapadão Do Céu - GO");
        cities.add("Córrego Do Ouro - GO");
        cities.add("Corumbaíba - GO");
        cities.add("Cristianópolis - GO");
        cities.add("Cromínia - GO");
        cities.add("Cumari - GO");
        cities.add("Davinópolis - GO");
        cities.add("Diorama - GO");
        cities.add("Doverlândia - GO");
        cities.add("Edealina - GO");
        cities.add("Edéia - GO");
        cities.add("Firminópolis - GO");
        cities.add("Goiandira - GO");
        cities.add("Goiatuba - GO");
        cities.add("Gouvelândia - GO");
        cities.add("Inaciolândia - GO");
        cities.add("Indiara - GO");
        cities.add("Ipameri - GO");
        cities.add("Iporá - GO");
        cities.add("Israelândia - GO");
        cities.add("Itajá - GO");
        cities.add("Itarumã - GO");
        cities.add("Itumbiara - GO");
        cities.add("Ivolândia - GO");
        cities.add("Jandaia - GO");
        // Matching is by exact text. A search for "Jatai - GO" without the accent, or for "Jataí"
        // without the " - GO" suffix, finds nothing, so callers must normalise their input to the
        // stored form.
        cities.add("Jataí - GO");
        cities.add("Jaupaci - GO");
        cities.add("Joviânia - GO");
        cities.add("Lagoa Santa - GO");
        cities.add("Mairipotaba - GO");
        cities.add("Marzagão - GO");
        cities.add("Maurilândia - GO");
        cities.add("Mineiros - GO");
        cities.add("Moiporá - GO");
        cities.add("Montividiu - GO");
        cities.add("Morrinhos - GO");
        cities.add("Mossâmedes - GO");
        cities.add("Nazário - GO");
        cities.add("Nova Aurora - GO");
        cities.add("Orizona - GO");
        cities.add("Ouvidor - GO");
        cities.add("Palestina De Goiás - GO");
        cities.add("Palmeiras De Goiás - GO");
        cities.add("Palmelo - GO");
        cities.add("Palminópolis - GO");
        cities.add("Panamá - GO");
        cities.add("Paranaiguara - GO");
        cities.add("Paraúna - GO");
        cities.add("Perolândia - GO");
        cities.add("Piracanjuba - GO");
        cities.add("Piranhas - GO");
        cities.add("Pires Do Rio - GO");
        cities.add("Pontalina - GO");
        cities.add("Porteirão - GO");
        cities.add("Portelândia - GO");
        cities.add("Professor Jamil - GO");
        cities.add("Quirinópolis - GO");
        cities.add("Rio Quente - GO");
        cities.add("Sanclerlândia - GO");
        cities.add("Santa Cruz De Goiás - GO");
        cities.add("Santa Helena De Goiás - GO");
        cities.add("Santa Rita Do Araguaia - GO");
        cities.add("Santo Antônio Da Barra - GO");
        cities.add("São João Da Paraúna - GO");
        cities.add("São Luís De Montes Belos - GO");
        cities.add("São Simão - GO");
        cities.add("Serranópolis - GO");
        cities.add("Três Ranchos - GO");
        cities.add("Turvânia - GO");
        cities.add("Turvelândia - GO");
        cities.add("Urutaí - GO");
        // This is the 102nd add, so a completed call always leaves exactly 102 entries. If a
        // caller removes some and then calls again, the list is back to 102 entries in this order.
        cities.add("Vicentinópolis - GO");
        // The list is returned as is, with no copy, so mutating it changes what other holders see
        // until the next call.
        return cities;

    }
}

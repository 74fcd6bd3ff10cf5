package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one group of BA municipalities as "Name - UF" strings. Other classes in this package also
 * return BA entries, so BA is split across several lists.
 */
public class Z73 {

    /**
     * Static and shared. Every cidades() call empties this same instance and appends to it again.
     */
    static List <String> cities = new ArrayList<>();


    /**
     * Empties the list, appends 91 entries and returns the shared list itself. The size stays 91
     * after every call. Because the same object is returned, a caller that adds, removes or sorts
     * entries changes what other holders see until the next call. Lists from the other BA classes
     * are separate objects, so combining groups needs an explicit merge, for example addAll into a
     * new list.
     */
    public static List <String> cidades() {
        cities.clear();

        // Sits first, ahead of the alphabetically ordered rest, so code that takes the first
        // element gets this entry.
        cities.add("Ilhéus - BA");
        cities.add("Aiquara - BA");
        cities.add("Alcobaça - BA");
        cities.add("Almadina - BA");
        cities.add("Apuarema - BA");
        cities.add("Arataca - BA");
        cities.add("Aurelino Leal - BA");
        cities.add("Barra Do Rocha - BA");
        cities.add("Barro Preto - BA");
        cities.add("Belmonte - BA");
        cities.add("Buerarema - BA");
        cities.add("Camacan - BA");
        cities.add("Camamu - BA");
        cities.add("Canavieiras - BA");
        cities.add("Caravelas - BA");
        cities.add("Coaraci - BA");
        cities.add("Cravolândia - BA");
        cities.add("Dário Meira - BA");
        cities.add("Eunápolis - BA");
        cities.add("Firmino Alves - BA");
        cities.add("Floresta Azul - BA");
        cities.add("Gandu - BA");
        cities.add("Gongogi - BA");
        cities.add("Guaratinga - BA");
        cities.add("Ibicaraí - BA");
        cities.add("Ibicuí - BA");
        cities.add("Ibirapitanga - BA");
        cities.add("Ibirapuã - BA");
        cities.add("Ibirataia - BA");
        cities.add("Igrapiúna - BA");
        cities.add("Iguaí - BA");
        cities.add("Ipiaú - BA");
        cities.add("Irajuba - BA");
        cities.add("Itabela - BA");
        cities.add("Itabuna - BA");
        cities.add("Itacaré - BA");
        cities.add("Itagi - BA");
        cities.add("Itagibá - BA");
        cities.add("Itagimirim - BA");
        cities.add("Itaju Do Colônia - BA");
        cities.add("Itajuípe - BA");
        cities.add("Itamaraju - BA");
        cities.add("Itamari - BA");
        cities.add("Itanhém - BA");
        cities.add("Itapé - BA");
        cities.add("Itapebi - BA");
        cities.add("Itapitanga - BA");
        cities.add("Itaquara - BA");
        cities.add("Itarantim - BA");
        cities.add("Itiruçu - BA");
        cities.add("Itororó - BA");
        cities.add("Ituberá - BA");
        cities.add("Jaguaquara - BA");
        cities.add("Jequié - BA");
        cities.add("Jitaúna - BA");
        cities.add("Jucuruçu - BA");
        cities.add("Jussari - BA");
        cities.add("Lafaiete Coutinho - BA");
        cities.add("Lajedão - BA");
        cities.add("Lajedo Do Tabocal - BA");
        cities.add("Manoel Vitorino - BA");
        cities.add("Maracás - BA");
        cities.add("Maraú - BA");
        cities.add("Mascote - BA");
        cities.add("Medeiros Neto - BA");
        cities.add("Mucuri - BA");
        cities.add("Nilo Peçanha - BA");
        cities.add("Nova Canaã - BA");
        cities.add("Nova Ibiá - BA");
        cities.add("Nova Itarana - BA");
        cities.add("Nova Viçosa - BA");
        cities.add("Pau Brasil - BA");
        cities.add("Piraí Do Norte - BA");
        cities.add("Planaltino - BA");
        cities.add("Porto Seguro - BA");
        cities.add("Potiraguá - BA");
        cities.add("Prado - BA");
        cities.add("Presidente Tancredo Neves - BA");
        cities.add("Santa Cruz Cabrália - BA");
        cities.add("Santa Cruz Da Vitória - BA");
        cities.add("Santa Inês - BA");
        cities.add("Santa Luzia - BA");
        cities.add("São José Da Vitória - BA");
        cities.add("Teixeira De Freitas - BA");
        cities.add("Teolândia - BA");
        cities.add("Ubaitaba - BA");
        cities.add("Ubatã - BA");
        cities.add("Una - BA");
        cities.add("Uruçuca - BA");
        cities.add("Vereda - BA");
        cities.add("Wenceslau Guimarães - BA");

        return cities;
    }
}

package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a second group of Minas Gerais city labels in the same "Name - MG" format. It follows the
 * same pattern as the other classes in this package.
 */
public class Z32 {

    /**
     * This list is static and shared by every caller. It is filled only by cidades() and is reset
     * on each call, so entries from earlier calls do not stay in it.
     */
    static List<String> cityNames = new ArrayList<>();

    /**
     * Each call empties the same list, appends all 122 labels and returns that list, not a copy.
     * The size stays 122 with repeated calls, so no duplicates build up. The ArrayList is not
     * synchronized, so concurrent calls can interleave their additions.
     */
    public static List<String> cidades() {
        cityNames.clear();

        // Juiz De Fora is added first, outside the alphabetical order of the rest, so it is at
        // index 0. Moving this line changes which name appears first.
        cityNames.add("Juiz De Fora - MG");
        cityNames.add("Além Paraíba - MG");
        cityNames.add("Alfredo Vasconcelos - MG");
        cityNames.add("Alto Caparaó - MG");
        cityNames.add("Alto Rio Doce - MG");
        cityNames.add("Antônio Carlos - MG");
        cityNames.add("Antônio Prado De Minas - MG");
        cityNames.add("Aracitaba - MG");
        cityNames.add("Arantina - MG");
        cityNames.add("Argirita - MG");
        cityNames.add("Astolfo Dutra - MG");
        cityNames.add("Barão De Monte Alto - MG");
        cityNames.add("Barbacena - MG");
        cityNames.add("Barroso - MG");
        cityNames.add("Belmiro Braga - MG");
        cityNames.add("Bias Fortes - MG");
        cityNames.add("Bicas - MG");
        cityNames.add("Bocaina De Minas - MG");
        cityNames.add("Bom Jardim De Minas - MG");
        cityNames.add("Brás Pires - MG");
        cityNames.add("Caiana - MG");
        cityNames.add("Caparaó - MG");
        cityNames.add("Carandaí - MG");
        cityNames.add("Carangola - MG");
        cityNames.add("Cataguases - MG");
        cityNames.add("Chácara - MG");
        cityNames.add("Chiador - MG");
        cityNames.add("Cipotânea - MG");
        cityNames.add("Coimbra - MG");
        cityNames.add("Conceição Da Barra De Minas - MG");
        cityNames.add("Coronel Pacheco - MG");
        cityNames.add("Coronel Xavier Chaves - MG");
        cityNames.add("Descoberto - MG");
        cityNames.add("Desterro Do Melo - MG");
        cityNames.add("Divinésia - MG");
        cityNames.add("Divino - MG");
        cityNames.add("Dona Euzébia - MG");
        cityNames.add("Dores De Campos - MG");
        cityNames.add("Dores Do Turvo - MG");
        cityNames.add("Ervália - MG");
        cityNames.add("Espera Feliz - MG");
        cityNames.add("Estrela Dalva - MG");
        cityNames.add("Eugenópolis - MG");
        cityNames.add("Ewbank Da Câmara - MG");
        cityNames.add("Faria Lemos - MG");
        cityNames.add("Fervedouro - MG");
        cityNames.add("Goianá - MG");
        cityNames.add("Guarani - MG");
        cityNames.add("Guarará - MG");
        cityNames.add("Guidoval - MG");
        cityNames.add("Guiricema - MG");
        cityNames.add("Ibertioga - MG");
        cityNames.add("Itamarati De Minas - MG");
        cityNames.add("Lagoa Dourada - MG");
        cityNames.add("Laranjal - MG");
        cityNames.add("Leopoldina - MG");
        cityNames.add("Liberdade - MG");
        cityNames.add("Lima Duarte - MG");
        cityNames.add("Madre De Deus De Minas - MG");
        cityNames.add("Mar De Espanha - MG");
        cityNames.add("Maripá De Minas - MG");
        cityNames.add("Matias Barbosa - MG");
        cityNames.add("Mercês - MG");
        cityNames.add("Miradouro - MG");
        cityNames.add("Miraí - MG");
        cityNames.add("Muriaé - MG");
        cityNames.add("Olaria - MG");
        cityNames.add("Oliveira Fortes - MG");
        cityNames.add("Orizânia - MG");
        cityNames.add("Paiva - MG");
        cityNames.add("Palma - MG");
        cityNames.add("Passa Vinte - MG");
        cityNames.add("Patrocínio Do Muriaé - MG");
        cityNames.add("Paula Cândido - MG");
        cityNames.add("Pedra Dourada - MG");
        cityNames.add("Pedro Teixeira - MG");
        cityNames.add("Pequeri - MG");
        cityNames.add("Piau - MG");
        cityNames.add("Piedade Do Rio Grande - MG");
        cityNames.add("Pirapetinga - MG");
        cityNames.add("Piraúba - MG");
        cityNames.add("Prados - MG");
        cityNames.add("Presidente Bernardes - MG");
        cityNames.add("Recreio - MG");
        cityNames.add("Resende Costa - MG");
        cityNames.add("Ressaquinha - MG");
        cityNames.add("Rio Novo - MG");
        cityNames.add("Rio Pomba - MG");
        cityNames.add("Rio Preto - MG");
        cityNames.add("Ritápolis - MG");
        cityNames.add("Rochedo De Minas - MG");
        cityNames.add("Rodeiro - MG");
        cityNames.add("Rosário Da Limeira - MG");
        cityNames.add("Santa Bárbara Do Monte Verde - MG");
        cityNames.add("Santa Bárbara Do Tugúrio - MG");
        cityNames.add("Santa Cruz De Minas - MG");
        cityNames.add("Santa Rita De Ibitipoca - MG");
        cityNames.add("Santa Rita De Jacutinga - MG");
        cityNames.add("Santana De Cataguases - MG");
        cityNames.add("Santana Do Deserto - MG");
        cityNames.add("Santana Do Garambéu - MG");
        cityNames.add("Santo Antônio Do Aventureiro - MG");
        cityNames.add("Santos Dumont - MG");
        cityNames.add("São Francisco Do Glória - MG");
        cityNames.add("São Geraldo - MG");
        cityNames.add("São João Del Rei - MG");
        cityNames.add("São João Nepomuceno - MG");
        cityNames.add("São Sebastião Da Vargem Alegre - MG");
        cityNames.add("São Tiago - MG");
        cityNames.add("Senador Cortes - MG");
        cityNames.add("Senador Firmino - MG");
        cityNames.add("Senhora Dos Remédios - MG");
        cityNames.add("Silveirânia - MG");
        cityNames.add("Simão Pereira - MG");
        cityNames.add("Tabuleiro - MG");
        cityNames.add("Tiradentes - MG");
        cityNames.add("Tocantins - MG");
        cityNames.add("Tombos - MG");
        cityNames.add("Ubá - MG");
        cityNames.add("Vieiras - MG");
        cityNames.add("Visconde Do Rio Branco - MG");
        cityNames.add("Volta Grande - MG");

        // The returned list is the shared static instance, so any change a caller makes to it
        // shows up for other holders until the next call.
        return cityNames;

    }

}

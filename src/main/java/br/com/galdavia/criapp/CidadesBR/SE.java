/*
 * Holds a fixed set of 75 place names in one static list that cidades() rebuilds on each call and
 * hands back. The class keeps no other state. Every caller shares that one list object, so a
 * reference kept from an earlier call sees its contents cleared and refilled by later calls.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class SE {
    /**
     * Public and static, so every caller sees and can change the same list. Entries already in it
     * are removed when cidades() refills it.
     */
    public static List<String> l = new ArrayList<>();
    /**
     * Empties the shared list, appends the names below on every call and returns that list.
     * Calling it twice gives every name once.
     */
    public static List<String> cidades() {
        // Clearing first keeps repeated calls from stacking copies: without it a second call would
        // leave 150 entries, each name twice. It also drops anything a caller added to the list
        // after an earlier call.
        l.clear();
        l.add("Amparo de São Francisco");
        l.add("Aquidabã");
        l.add("Aracaju");
        l.add("Arauá");
        l.add("Areia Branca");
        l.add("Barra dos Coqueiros");
        l.add("Boquim");
        l.add("Brejo Grande");
        l.add("Campo do Brito");
        l.add("Canhoba");
        l.add("Canindé de São Francisco");
        l.add("Capela");
        l.add("Carira");
        l.add("Carmópolis");
        l.add("Cedro de São João");
        l.add("Cristinápolis");
        l.add("Cumbe");
        l.add("Divina Pastora");
        l.add("Estância");
        l.add("Feira Nova");
        l.add("Frei Paulo");
        l.add("Gararu");
        l.add("General Maynard");
        l.add("Gracho Cardoso");
        l.add("Ilha das Flores");
        l.add("Indiaroba");
        l.add("Itabaiana");
        l.add("Itabaianinha");
        l.add("Itabi");
        // The apostrophe here is a backtick character, so an exact string comparison against text
        // typed with an ordinary apostrophe will not match this entry.
        l.add("Itaporanga d`Ajuda");
        l.add("Japaratuba");
        l.add("Japoatã");
        l.add("Lagarto");
        l.add("Laranjeiras");
        l.add("Macambira");
        l.add("Malhada dos Bois");
        l.add("Malhador");
        l.add("Maruim");
        l.add("Moita Bonita");
        l.add("Monte Alegre de Sergipe");
        l.add("Muribeca");
        l.add("Neópolis");
        l.add("Nossa Senhora Aparecida");
        l.add("Nossa Senhora da Glória");
        l.add("Nossa Senhora das Dores");
        l.add("Nossa Senhora de Lourdes");
        l.add("Nossa Senhora do Socorro");
        l.add("Pacatuba");
        l.add("Pedra Mole");
        l.add("Pedrinhas");
        l.add("Pinhão");
        l.add("Pirambu");
        l.add("Poço Redondo");
        l.add("Poço Verde");
        l.add("Porto da Folha");
        l.add("Propriá");
        l.add("Riachão do Dantas");
        l.add("Riachuelo");
        l.add("Ribeirópolis");
        l.add("Rosário do Catete");
        l.add("Salgado");
        l.add("Santa Luzia do Itanhy");
        l.add("Santa Rosa de Lima");
        l.add("Santana do São Francisco");
        l.add("Santo Amaro das Brotas");
        l.add("São Cristóvão");
        l.add("São Domingos");
        l.add("São Francisco");
        l.add("São Miguel do Aleixo");
        l.add("Simão Dias");
        l.add("Siriri");
        l.add("Telha");
        l.add("Tobias Barreto");
        l.add("Tomar do Geru");
        l.add("Umbaúba");
        // The names are listed alphabetically, so index 0 is "Amparo de São Francisco" and the
        // last index, 74, is "Umbaúba".
        return l;
    }
}

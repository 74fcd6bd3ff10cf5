package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the municipalities of RJ as display strings. This is the same pattern as PR: one public
 * static ArrayList shared by every caller and filled only by cidades().
 */
public class RJ {
    /**
     * Starts empty and is filled only by cidades(). Because the field is public and not final,
     * other code can modify it or swap it out, and that affects every caller.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties l, appends 92 names on every call and returns the shared list itself. Repeated calls
     * add no duplicates, so the size stays 92. The list is not thread-safe if the first calls run
     * in parallel.
     */
    public static List<String> cidades(){
        l.clear();
        // Entries are kept in alphabetical order, so insertion order can be shown without sorting,
        // even after repeated calls. Insert new names in their sorted position. Diacritics are
        // literal characters and depend on the source file being compiled as UTF-8.
        l.add("Angra dos Reis");
        l.add("Aperibé");
        l.add("Araruama");
        l.add("Areal");
        l.add("Armação dos Búzios");
        l.add("Arraial do Cabo");
        l.add("Barra do Piraí");
        l.add("Barra Mansa");
        l.add("Belford Roxo");
        l.add("Bom Jardim");
        l.add("Bom Jesus do Itabapoana");
        l.add("Cabo Frio");
        l.add("Cachoeiras de Macacu");
        l.add("Cambuci");
        l.add("Campos dos Goytacazes");
        l.add("Cantagalo");
        l.add("Carapebus");
        l.add("Cardoso Moreira");
        l.add("Carmo");
        l.add("Casimiro de Abreu");
        l.add("Comendador Levy Gasparian");
        l.add("Conceição de Macabu");
        l.add("Cordeiro");
        l.add("Duas Barras");
        l.add("Duque de Caxias");
        l.add("Engenheiro Paulo de Frontin");
        l.add("Guapimirim");
        l.add("Iguaba Grande");
        l.add("Itaboraí");
        l.add("Itaguaí");
        l.add("Italva");
        l.add("Itaocara");
        l.add("Itaperuna");
        l.add("Itatiaia");
        l.add("Japeri");
        l.add("Laje do Muriaé");
        l.add("Macaé");
        l.add("Macuco");
        l.add("Magé");
        l.add("Mangaratiba");
        l.add("Maricá");
        l.add("Mendes");
        l.add("Mesquita");
        l.add("Miguel Pereira");
        l.add("Miracema");
        l.add("Natividade");
        l.add("Nilópolis");
        l.add("Niterói");
        l.add("Nova Friburgo");
        l.add("Nova Iguaçu");
        l.add("Paracambi");
        l.add("Paraíba do Sul");
        l.add("Parati");
        l.add("Paty do Alferes");
        l.add("Petrópolis");
        l.add("Pinheiral");
        l.add("Piraí");
        l.add("Porciúncula");
        l.add("Porto Real");
        l.add("Quatis");
        l.add("Queimados");
        l.add("Quissamã");
        l.add("Resende");
        l.add("Rio Bonito");
        l.add("Rio Claro");
        l.add("Rio das Flores");
        l.add("Rio das Ostras");
        l.add("Rio de Janeiro");
        l.add("Santa Maria Madalena");
        l.add("Santo Antônio de Pádua");
        l.add("São Fidélis");
        l.add("São Francisco de Itabapoana");
        l.add("São Gonçalo");
        l.add("São João da Barra");
        l.add("São João de Meriti");
        l.add("São José de Ubá");
        l.add("São José do Vale do Rio Preto");
        l.add("São Pedro da Aldeia");
        l.add("São Sebastião do Alto");
        l.add("Sapucaia");
        l.add("Saquarema");
        l.add("Seropédica");
        l.add("Silva Jardim");
        l.add("Sumidouro");
        l.add("Tanguá");
        l.add("Teresópolis");
        l.add("Trajano de Morais");
        l.add("Três Rios");
        l.add("Valença");
        // The hyphen is part of the name and must match exactly in comparisons.
        l.add("Varre-Sai");
        l.add("Vassouras");
        l.add("Volta Redonda");

        return l;
    }
}

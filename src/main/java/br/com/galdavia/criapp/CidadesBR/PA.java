/*
 * Provides one static method, cidades, that rebuilds a fixed list of place names inside the static
 * ArrayList l and returns it. Control runs clear, then one add per literal in source order, then
 * return. Nothing is read from outside, so the result depends only on the literals and on which
 * list l refers to when the call starts.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class PA {
    /**
     * Empty from class initialization until the first cidades call. It is public and can be
     * reassigned, so cidades fills whatever list l currently points to; an unmodifiable list there
     * makes clear throw UnsupportedOperationException, and null makes it throw
     * NullPointerException.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, appends every name and returns it rather than a copy, so a caller
     * that changes the result changes what other holders see until the next call. Each call adds
     * the full set again to the emptied list: after three calls each name appears once.
     */
    public static List<String> cidades() {
        // Without this step each call would append another full run of names, so three calls would
        // hold every name three times.
        l.clear();
        // Indexes follow the add order: "Abaetetuba" is index 0 and "Xinguara" is the last one,
        // index 142, since the block has 143 add calls.
        l.add("Abaetetuba");
        l.add("Abel Figueiredo");
        l.add("Acará");
        l.add("Afuá");
        l.add("Água Azul do Norte");
        l.add("Alenquer");
        l.add("Almeirim");
        l.add("Altamira");
        l.add("Anajás");
        l.add("Ananindeua");
        l.add("Anapu");
        l.add("Augusto Corrêa");
        l.add("Aurora do Pará");
        l.add("Aveiro");
        l.add("Bagre");
        l.add("Baião");
        l.add("Bannach");
        l.add("Barcarena");
        l.add("Belém");
        l.add("Belterra");
        l.add("Benevides");
        l.add("Bom Jesus do Tocantins");
        l.add("Bonito");
        l.add("Bragança");
        l.add("Brasil Novo");
        l.add("Brejo Grande do Araguaia");
        l.add("Breu Branco");
        l.add("Breves");
        l.add("Bujaru");
        l.add("Cachoeira do Arari");
        l.add("Cachoeira do Piriá");
        l.add("Cametá");
        l.add("Canaã dos Carajás");
        l.add("Capanema");
        l.add("Capitão Poço");
        l.add("Castanhal");
        l.add("Chaves");
        l.add("Colares");
        l.add("Conceição do Araguaia");
        l.add("Concórdia do Pará");
        l.add("Cumaru do Norte");
        l.add("Curionópolis");
        l.add("Curralinho");
        l.add("Curuá");
        l.add("Curuçá");
        l.add("Dom Eliseu");
        l.add("Eldorado dos Carajás");
        l.add("Faro");
        l.add("Floresta do Araguaia");
        l.add("Garrafão do Norte");
        l.add("Goianésia do Pará");
        l.add("Gurupá");
        l.add("Igarapé-Açu");
        l.add("Igarapé-Miri");
        l.add("Inhangapi");
        l.add("Ipixuna do Pará");
        l.add("Irituia");
        l.add("Itaituba");
        l.add("Itupiranga");
        l.add("Jacareacanga");
        l.add("Jacundá");
        l.add("Juruti");
        l.add("Limoeiro do Ajuru");
        l.add("Mãe do Rio");
        l.add("Magalhães Barata");
        l.add("Marabá");
        l.add("Maracanã");
        l.add("Marapanim");
        l.add("Marituba");
        l.add("Medicilândia");
        l.add("Melgaço");
        l.add("Mocajuba");
        l.add("Moju");
        l.add("Monte Alegre");
        l.add("Muaná");
        l.add("Nova Esperança do Piriá");
        l.add("Nova Ipixuna");
        l.add("Nova Timboteua");
        l.add("Novo Progresso");
        l.add("Novo Repartimento");
        // "Óbidos" sits at index 80, between the N and O names; String.compareTo would place it
        // after every name with a plain first letter, because 'Ó' is U+00D3, above 'Z'.
        l.add("Óbidos");
        l.add("Oeiras do Pará");
        l.add("Oriximiná");
        l.add("Ourém");
        l.add("Ourilândia do Norte");
        l.add("Pacajá");
        l.add("Palestina do Pará");
        l.add("Paragominas");
        l.add("Parauapebas");
        // Spelled with a grave accent (U+0060) before "Arco", so a search for "Pau d'Arco" with an
        // apostrophe does not find it.
        l.add("Pau d`Arco");
        l.add("Peixe-Boi");
        l.add("Piçarra");
        l.add("Placas");
        l.add("Ponta de Pedras");
        l.add("Portel");
        l.add("Porto de Moz");
        l.add("Prainha");
        l.add("Primavera");
        l.add("Quatipuru");
        l.add("Redenção");
        l.add("Rio Maria");
        l.add("Rondon do Pará");
        l.add("Rurópolis");
        l.add("Salinópolis");
        l.add("Salvaterra");
        l.add("Santa Bárbara do Pará");
        l.add("Santa Cruz do Arari");
        l.add("Santa Isabel do Pará");
        l.add("Santa Luzia do Pará");
        l.add("Santa Maria das Barreiras");
        l.add("Santa Maria do Pará");
        l.add("Santana do Araguaia");
        l.add("Santarém");
        l.add("Santarém Novo");
        l.add("Santo Antônio do Tauá");
        l.add("São Caetano de Odivelas");
        l.add("São Domingos do Araguaia");
        l.add("São Domingos do Capim");
        l.add("São Félix do Xingu");
        l.add("São Francisco do Pará");
        l.add("São Geraldo do Araguaia");
        l.add("São João da Ponta");
        l.add("São João de Pirabas");
        l.add("São João do Araguaia");
        l.add("São Miguel do Guamá");
        l.add("São Sebastião da Boa Vista");
        l.add("Sapucaia");
        l.add("Senador José Porfírio");
        l.add("Soure");
        l.add("Tailândia");
        l.add("Terra Alta");
        l.add("Terra Santa");
        l.add("Tomé-Açu");
        l.add("Tracuateua");
        l.add("Trairão");
        l.add("Tucumã");
        l.add("Tucuruí");
        l.add("Ulianópolis");
        l.add("Uruará");
        l.add("Vigia");
        l.add("Viseu");
        l.add("Vitória do Xingu");
        l.add("Xinguara");
        // Size here is 143 whatever the list held before, because clear ran first and every add
        // runs, assuming no other code changes l during the call.
        return l;
    }
}

package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one group of Minas Gerais city labels, each written as "Name - MG". The list is built by
 * cidades() and has no other setup.
 */
public class Z31 {

    /**
     * This one static list is shared by every caller and is filled only inside cidades(). It
     * starts empty and stays empty until cidades() runs for the first time. Each call to cidades()
     * clears it before adding the entries.
     */
    static List<String> cityNames = new ArrayList<>();

    /**
     * Each call empties the same shared list, appends the full set of 139 labels and returns that
     * list itself, not a copy. One call gives 139 entries. A second call also gives 139, with every
     * name appearing once in the same order. Anything a caller adds to or removes from the returned
     * list stays in the list until the next call. The ArrayList is not synchronized, so calls from
     * more than one thread at once can interleave their additions.
     */
    public static List<String> cidades() {
        cityNames.clear();

        // Belo Horizonte goes in first, ahead of the alphabetical run that follows, so it always
        // sits at index 0. Code that treats the first entry as special
        // depends on this order.
        cityNames.add("Belo Horizonte - MG");
        cityNames.add("Abre Campo - MG");
        cityNames.add("Acaiaca - MG");
        cityNames.add("Alvinópolis - MG");
        cityNames.add("Alvorada De Minas - MG");
        cityNames.add("Amparo Do Serra - MG");
        cityNames.add("Antônio Dias - MG");
        cityNames.add("Araçaí - MG");
        cityNames.add("Araponga - MG");
        cityNames.add("Baldim - MG");
        cityNames.add("Barão De Cocais - MG");
        cityNames.add("Barra Longa - MG");
        cityNames.add("Bela Vista De Minas - MG");
        cityNames.add("Belo Oriente - MG");
        cityNames.add("Belo Vale - MG");
        cityNames.add("Betim - MG");
        cityNames.add("Bom Jesus Do Amparo - MG");
        cityNames.add("Bonfim - MG");
        cityNames.add("Brumadinho - MG");
        cityNames.add("Cachoeira Da Prata - MG");
        cityNames.add("Caetanópolis - MG");
        cityNames.add("Caeté - MG");
        cityNames.add("Cajuri - MG");
        cityNames.add("Canaã - MG");
        cityNames.add("Capela Nova - MG");
        cityNames.add("Capim Branco - MG");
        cityNames.add("Caputira - MG");
        cityNames.add("Caranaíba - MG");
        cityNames.add("Carmésia - MG");
        cityNames.add("Casa Grande - MG");
        cityNames.add("Catas Altas - MG");
        cityNames.add("Catas Altas Da Noruega - MG");
        cityNames.add("Conceição Do Mato Dentro - MG");
        cityNames.add("Confins - MG");
        cityNames.add("Congonhas - MG");
        cityNames.add("Congonhas Do Norte - MG");
        cityNames.add("Conselheiro Lafaiete - MG");
        cityNames.add("Contagem - MG");
        cityNames.add("Cordisburgo - MG");
        cityNames.add("Coronel Fabriciano - MG");
        cityNames.add("Cristiano Otoni - MG");
        cityNames.add("Crucilândia - MG");
        cityNames.add("Desterro De Entre Rios - MG");
        cityNames.add("Diogo De Vasconcelos - MG");
        cityNames.add("Dionísio - MG");
        cityNames.add("Dom Joaquim - MG");
        cityNames.add("Dom Silvério - MG");
        cityNames.add("Entre Rios De Minas - MG");
        cityNames.add("Esmeraldas - MG");
        cityNames.add("Ferros - MG");
        cityNames.add("Florestal - MG");
        cityNames.add("Fortuna De Minas - MG");
        cityNames.add("Funilândia - MG");
        cityNames.add("Guaraciaba - MG");
        cityNames.add("Ibirité - MG");
        cityNames.add("Igarapé - MG");
        cityNames.add("Inhaúma - MG");
        cityNames.add("Ipaba - MG");
        cityNames.add("Ipatinga - MG");
        cityNames.add("Itabira - MG");
        cityNames.add("Itabirito - MG");
        cityNames.add("Itaguara - MG");
        cityNames.add("Itambé Do Mato Dentro - MG");
        cityNames.add("Itatiaiuçu - MG");
        cityNames.add("Itaverava - MG");
        cityNames.add("Jaboticatubas - MG");
        cityNames.add("Jaguaraçu - MG");
        cityNames.add("Jeceaba - MG");
        cityNames.add("Jequeri - MG");
        cityNames.add("Jequitibá - MG");
        cityNames.add("João Monlevade - MG");
        cityNames.add("Juatuba - MG");
        cityNames.add("Lagoa Santa - MG");
        cityNames.add("Lamim - MG");
        cityNames.add("Mariana - MG");
        cityNames.add("Mário Campos - MG");
        cityNames.add("Marliéria - MG");
        cityNames.add("Mateus Leme - MG");
        cityNames.add("Matipó - MG");
        cityNames.add("Matozinhos - MG");
        cityNames.add("Moeda - MG");
        cityNames.add("Morro Do Pilar - MG");
        cityNames.add("Nova Era - MG");
        cityNames.add("Nova Lima - MG");
        cityNames.add("Nova União - MG");
        cityNames.add("Oratórios - MG");
        cityNames.add("Ouro Branco - MG");
        cityNames.add("Ouro Preto - MG");
        cityNames.add("Paraopeba - MG");
        cityNames.add("Passabém - MG");
        cityNames.add("Pedra Bonita - MG");
        cityNames.add("Pedra Do Anta - MG");
        cityNames.add("Pedro Leopoldo - MG");
        cityNames.add("Piedade De Ponte Nova - MG");
        cityNames.add("Piedade Dos Gerais - MG");
        cityNames.add("Piranga - MG");
        cityNames.add("Ponte Nova - MG");
        cityNames.add("Porto Firme - MG");
        cityNames.add("Prudente De Morais - MG");
        cityNames.add("Queluzita - MG");
        cityNames.add("Raposos - MG");
        cityNames.add("Ribeirão Das Neves - MG");
        cityNames.add("Rio Acima - MG");
        cityNames.add("Rio Casca - MG");
        cityNames.add("Rio Doce - MG");
        cityNames.add("Rio Espera - MG");
        cityNames.add("Rio Manso - MG");
        cityNames.add("Rio Piracicaba - MG");
        cityNames.add("Sabará - MG");
        cityNames.add("Santa Bárbara - MG");
        cityNames.add("Santa Cruz Do Escalvado - MG");
        cityNames.add("Santa Luzia - MG");
        cityNames.add("Santa Margarida - MG");
        cityNames.add("Santa Maria De Itabira - MG");
        cityNames.add("Santana De Pirapama - MG");
        cityNames.add("Santana Do Paraíso - MG");
        cityNames.add("Santana Do Riacho - MG");
        cityNames.add("Santana Dos Montes - MG");
        cityNames.add("Santo Antônio Do Grama - MG");
        cityNames.add("Santo Antônio Do Rio Abaixo - MG");
        cityNames.add("São Brás Do Suaçuí - MG");
        cityNames.add("São Domingos Do Prata - MG");
        cityNames.add("São Gonçalo Do Rio Abaixo - MG");
        cityNames.add("São Joaquim De Bicas - MG");
        cityNames.add("São José Da Lapa - MG");
        cityNames.add("São José Do Goiabal - MG");
        cityNames.add("São Miguel Do Anta - MG");
        cityNames.add("São Sebastião Do Rio Preto - MG");
        cityNames.add("Sarzedo - MG");
        cityNames.add("Sem-Peixe - MG");
        cityNames.add("Senhora De Oliveira - MG");
        cityNames.add("Sericita - MG");
        cityNames.add("Sete Lagoas - MG");
        cityNames.add("Taquaraçu De Minas - MG");
        cityNames.add("Teixeiras - MG");
        cityNames.add("Timóteo - MG");
        cityNames.add("Urucânia - MG");
        cityNames.add("Vespasiano - MG");
        cityNames.add("Viçosa - MG");

        // The caller gets the live shared list, so changes made through it are visible to every
        // other holder until the next call.
        return cityNames;

    }

}

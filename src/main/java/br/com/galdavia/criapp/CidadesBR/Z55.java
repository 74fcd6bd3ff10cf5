/*
 * Produces a fixed list of 160 place-name strings, each ending in " - RS", from one static method
 * that empties and refills a static ArrayList and returns it. The first entry, "Santa Maria - RS",
 * comes before an alphabetical run that starts at "Agudo - RS", so list position does not follow
 * name order. The field starts empty, and the class has no other members, so calling cidades() is
 * the only step needed before the data can be used.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only static members, so constructing a Z55 gives nothing beyond calling
 * Z55.cidades() directly.
 */
public class Z55 {
    
    /**
     * Shared static storage for cidades(). It is reset on each call, so its size does not depend
     * on how many times cidades() has been called.
     */
    static List<String> cidadesList = new ArrayList<>();
    
    /**
     * Empties the shared list, appends the 160 entries below and returns that list. A third call
     * still leaves 160 elements, and each name appears once.
     * Changes a caller makes to the returned list persist until the next call. Unsynchronized
     * appends from parallel first calls can interleave.
     */
    public static List<String> cidades(){
        // This resets the list before refilling it. Without it, a list left with 160 entries from
        // an earlier call would reach 320 after the adds below. clear() keeps the ArrayList's
        // capacity, so after the first call the refill needs no further growth of the backing
        // array.
        cidadesList.clear();
    
        // This entry is stored at index 0, out of alphabetical position, so get(0) is "Santa Maria
        // - RS". Collections.binarySearch on this list, without first sorting a copy, gives
        // unreliable results because the list as a whole is not sorted.
        cidadesList.add("Santa Maria - RS");
        // The alphabetical run begins here and ends at "Vitória Das Missões - RS", index 159, with
        // accents ignored in the ordering.
        cidadesList.add("Agudo - RS");
        cidadesList.add("Ajuricaba - RS");
        cidadesList.add("Alecrim - RS");
        cidadesList.add("Alegrete - RS");
        cidadesList.add("Alegria - RS");
        cidadesList.add("Alpestre - RS");
        cidadesList.add("Ametista Do Sul - RS");
        cidadesList.add("Augusto Pestana - RS");
        cidadesList.add("Barra Do Guarita - RS");
        cidadesList.add("Barra Do Quaraí - RS");
        cidadesList.add("Boa Vista Das Missões - RS");
        cidadesList.add("Boa Vista Do Buricá - RS");
        cidadesList.add("Boa Vista Do Cadeado - RS");
        cidadesList.add("Boa Vista Do Incra - RS");
        cidadesList.add("Bom Progresso - RS");
        cidadesList.add("Bossoroca - RS");
        cidadesList.add("Bozano - RS");
        cidadesList.add("Braga - RS");
        cidadesList.add("Caçapava Do Sul - RS");
        cidadesList.add("Cacequi - RS");
        cidadesList.add("Caibaté - RS");
        cidadesList.add("Caiçara - RS");
        cidadesList.add("Campina Das Missões - RS");
        cidadesList.add("Campo Novo - RS");
        cidadesList.add("Cândido Godói - RS");
        cidadesList.add("Capao Do Cipo - RS");
        cidadesList.add("Catuípe - RS");
        cidadesList.add("Cerro Grande - RS");
        cidadesList.add("Cerro Largo - RS");
        cidadesList.add("Chiapeta - RS");
        cidadesList.add("Condor - RS");
        cidadesList.add("Coronel Barros - RS");
        cidadesList.add("Coronel Bicaco - RS");
        cidadesList.add("Crissiumal - RS");
        cidadesList.add("Cristal Do Sul - RS");
        cidadesList.add("Cruz Alta - RS");
        cidadesList.add("Derrubadas - RS");
        cidadesList.add("Dezesseis De Novembro - RS");
        cidadesList.add("Dilermando De Aguiar - RS");
        cidadesList.add("Dois Irmãos Das Missões - RS");
        cidadesList.add("Dona Francisca - RS");
        cidadesList.add("Doutor Maurício Cardoso - RS");
        // "Entre-Ijuís" has a hyphen with no spaces around it, so parsing must split on " - "
        // (space, hyphen, space). Splitting on "-" gives three parts, "Entre", "Ijuís " and " RS",
        // instead of the name and the suffix.
        cidadesList.add("Entre-Ijuís - RS");
        cidadesList.add("Erval Seco - RS");
        cidadesList.add("Esperança Do Sul - RS");
        cidadesList.add("Eugênio De Castro - RS");
        cidadesList.add("Faxinal Do Soturno - RS");
        cidadesList.add("Formigueiro - RS");
        cidadesList.add("Fortaleza Dos Valos - RS");
        cidadesList.add("Frederico Westphalen - RS");
        cidadesList.add("Garruchos - RS");
        cidadesList.add("Giruá - RS");
        cidadesList.add("Guarani Das Missões - RS");
        cidadesList.add("Horizontina - RS");
        cidadesList.add("Humaitá - RS");
        cidadesList.add("Ijuí - RS");
        cidadesList.add("Independência - RS");
        cidadesList.add("Inhacorá - RS");
        cidadesList.add("Iraí - RS");
        cidadesList.add("Itaara - RS");
        cidadesList.add("Itacurubi - RS");
        cidadesList.add("Itaqui - RS");
        cidadesList.add("Ivorá - RS");
        cidadesList.add("Jaboticaba - RS");
        cidadesList.add("Jacuizinho - RS");
        cidadesList.add("Jaguari - RS");
        cidadesList.add("Jari - RS");
        cidadesList.add("Jóia - RS");
        cidadesList.add("Júlio De Castilhos - RS");
        cidadesList.add("Lajeado Do Bugre - RS");
        cidadesList.add("Lavras Do Sul - RS");
        cidadesList.add("Liberato Salzano - RS");
        cidadesList.add("Maçambara - RS");
        cidadesList.add("Manoel Viana - RS");
        cidadesList.add("Mata - RS");
        cidadesList.add("Mato Queimado - RS");
        cidadesList.add("Miraguaí - RS");
        cidadesList.add("Nova Candelária - RS");
        cidadesList.add("Nova Esperança Do Sul - RS");
        cidadesList.add("Nova Palma - RS");
        cidadesList.add("Nova Ramada - RS");
        cidadesList.add("Novo Barreiro - RS");
        cidadesList.add("Novo Machado - RS");
        cidadesList.add("Novo Tiradentes - RS");
        cidadesList.add("Palmeira Das Missões - RS");
        cidadesList.add("Palmitinho - RS");
        cidadesList.add("Panambi - RS");
        cidadesList.add("Paraíso Do Sul - RS");
        cidadesList.add("Pejuçara - RS");
        cidadesList.add("Pinhal - RS");
        cidadesList.add("Pinhal Grande - RS");
        cidadesList.add("Pinheirinho Do Vale - RS");
        cidadesList.add("Pirapó - RS");
        cidadesList.add("Planalto - RS");
        cidadesList.add("Porto Lucena - RS");
        cidadesList.add("Porto Mauá - RS");
        cidadesList.add("Porto Vera Cruz - RS");
        cidadesList.add("Porto Xavier - RS");
        cidadesList.add("Quaraí - RS");
        cidadesList.add("Quevedos - RS");
        cidadesList.add("Redentora - RS");
        cidadesList.add("Restinga Seca - RS");
        cidadesList.add("Rodeio Bonito - RS");
        cidadesList.add("Rolador - RS");
        cidadesList.add("Roque Gonzales - RS");
        cidadesList.add("Rosário Do Sul - RS");
        cidadesList.add("Sagrada Família - RS");
        cidadesList.add("Saldanha Marinho - RS");
        cidadesList.add("Salto Do Jacuí - RS");
        cidadesList.add("Salvador Das Missões - RS");
        cidadesList.add("Santa Bárbara Do Sul - RS");
        cidadesList.add("Santa Margarida Do Sul - RS");
        cidadesList.add("Santa Rosa - RS");
        cidadesList.add("Santana Do Livramento - RS");
        cidadesList.add("Santiago - RS");
        // Comparisons are accent- and case-sensitive. equals("Santo Angelo - RS") is false for
        // this entry, and so is "santo ângelo - rs". Input must match the exact spelling and
        // capitalization used here to find it.
        cidadesList.add("Santo Ângelo - RS");
        cidadesList.add("Santo Antônio Das Missões - RS");
        cidadesList.add("Santo Augusto - RS");
        cidadesList.add("Santo Cristo - RS");
        cidadesList.add("São Borja - RS");
        cidadesList.add("São Francisco De Assis - RS");
        cidadesList.add("São Gabriel - RS");
        cidadesList.add("São João Do Polêsine - RS");
        cidadesList.add("São José Das Missões - RS");
        cidadesList.add("São José Do Inhacorá - RS");
        cidadesList.add("São Luiz Gonzaga - RS");
        // "São Martinho" is also the prefix of the next entry, so a startsWith search on it
        // returns two results. The trailing " - RS" is what lets an exact equals match pick just
        // one.
        cidadesList.add("São Martinho - RS");
        cidadesList.add("São Martinho Da Serra - RS");
        cidadesList.add("São Miguel Das Missões - RS");
        cidadesList.add("São Nicolau - RS");
        cidadesList.add("São Paulo Das Missões - RS");
        cidadesList.add("Sao Pedro Das Missões - RS");
        cidadesList.add("São Pedro Do Butiá - RS");
        cidadesList.add("São Pedro Do Sul - RS");
        cidadesList.add("São Sepé - RS");
        cidadesList.add("São Valério Do Sul - RS");
        cidadesList.add("São Vicente Do Sul - RS");
        cidadesList.add("Seberi - RS");
        cidadesList.add("Sede Nova - RS");
        cidadesList.add("Senador Salgado Filho - RS");
        cidadesList.add("Sete De Setembro - RS");
        cidadesList.add("Silveira Martins - RS");
        cidadesList.add("Taquaruçu Do Sul - RS");
        cidadesList.add("Tenente Portela - RS");
        cidadesList.add("Tiradentes Do Sul - RS");
        cidadesList.add("Toropi - RS");
        cidadesList.add("Três De Maio - RS");
        cidadesList.add("Três Passos - RS");
        cidadesList.add("Tucunduva - RS");
        cidadesList.add("Tupanciretã - RS");
        cidadesList.add("Tuparendi - RS");
        cidadesList.add("Ubiretama - RS");
        cidadesList.add("Unistalda - RS");
        cidadesList.add("Uruguaiana - RS");
        cidadesList.add("Vicente Dutra - RS");
        cidadesList.add("Vila Nova Do Sul - RS");
        cidadesList.add("Vista Alegre - RS");
        cidadesList.add("Vista Gaúcha - RS");
        // This is the final append, at index 159. get(i) for i from 0 to 159 is a constant-time
        // read on the ArrayList, and get(160) throws IndexOutOfBoundsException.
        cidadesList.add("Vitória Das Missões - RS");
        
        
        return cidadesList;
    }
    
}

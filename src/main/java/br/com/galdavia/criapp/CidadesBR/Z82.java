/*
 * Supplies municipality labels ending in " - AL" from cidades(). The method empties a static list,
 * appends 102 labels in a fixed order and returns that same list. The field is shared by every
 * caller, so each holder sees the contents of the latest call, and changes made through one
 * reference show through the others until the list is cleared again.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares only static members, so the list belongs to the class, not to any instance.
 */
public class Z82 {
    /**
     * This field is static and cleared by each call, so every call to cidades() shares and refills
     * the same list.
     */
    static List<String> cities = new ArrayList<String>();
    /**
     * Calling this twice gives 104 entries with every name once, because it resets the list before
     * appending. The method is not synchronized, so concurrent first calls on the
     * ArrayList may interleave or corrupt it.
     */
    public static List<String> cidades(){
        // Because the list is emptied here, its size after any call is the 102 labels appended
        // below. Without this line a third call would leave 306 entries.
        cities.clear();
        // Maceió comes before the alphabetical run that starts with Água Branca, so it sits at
        // index 0, and sorting the list would move it.
        cities.add("Maceió - AL");
        cities.add("Água Branca - AL");
        cities.add("Anadia - AL");
        cities.add("Arapiraca - AL");
        cities.add("Atalaia - AL");
        cities.add("Barra De Santo Antônio - AL");
        cities.add("Barra De São Miguel - AL");
        cities.add("Batalha - AL");
        cities.add("Belém - AL");
        cities.add("Belo Monte - AL");
        cities.add("Boca Da Mata - AL");
        cities.add("Branquinha - AL");
        cities.add("Cacimbinhas - AL");
        cities.add("Cajueiro - AL");
        cities.add("Campestre - AL");
        cities.add("Campo Alegre - AL");
        cities.add("Campo Grande - AL");
        cities.add("Canapi - AL");
        // Capela also appears in Z79 as Capela - SE, so the suffix is the only part that separates
        // the two labels.
        cities.add("Capela - AL");
        cities.add("Carneiros - AL");
        cities.add("Chã Preta - AL");
        cities.add("Coité Do Nóia - AL");
        cities.add("Colônia Leopoldina - AL");
        cities.add("Coqueiro Seco - AL");
        cities.add("Coruripe - AL");
        cities.add("Craíbas - AL");
        cities.add("Delmiro Gouveia - AL");
        cities.add("Dois Riachos - AL");
        cities.add("Estrela De Alagoas - AL");
        cities.add("Feira Grande - AL");
        cities.add("Feliz Deserto - AL");
        cities.add("Flexeiras - AL");
        cities.add("Girau Do Ponciano - AL");
        cities.add("Ibateguara - AL");
        cities.add("Igaci - AL");
        cities.add("Igreja Nova - AL");
        cities.add("Inhapi - AL");
        cities.add("Jacaré Dos Homens - AL");
        cities.add("Jacuípe - AL");
        cities.add("Japaratinga - AL");
        cities.add("Jaramataia - AL");
        cities.add("Jequia Da Praia - AL");
        cities.add("Joaquim Gomes - AL");
        cities.add("Jundiá - AL");
        cities.add("Junqueiro - AL");
        cities.add("Lagoa Da Canoa - AL");
        cities.add("Limoeiro De Anadia - AL");
        cities.add("Major Isidoro - AL");
        cities.add("Mar Vermelho - AL");
        cities.add("Maragogi - AL");
        cities.add("Maravilha - AL");
        cities.add("Marechal Deodoro - AL");
        cities.add("Maribondo - AL");
        cities.add("Mata Grande - AL");
        cities.add("Matriz De Camaragibe - AL");
        cities.add("Messias - AL");
        cities.add("Minador Do Negrão - AL");
        cities.add("Monteirópolis - AL");
        cities.add("Murici - AL");
        cities.add("Novo Lino - AL");
        // These three Olho D’água labels and Tanque D’arca use the typographic apostrophe ’.
        // Searches typed with the ASCII ' do not match them.
        cities.add("Olho D’água Das Flores - AL");
        cities.add("Olho D’água Do Casado - AL");
        cities.add("Olho D’água Grande - AL");
        cities.add("Olivença - AL");
        cities.add("Ouro Branco - AL");
        cities.add("Palestina - AL");
        cities.add("Palmeira Dos Índios - AL");
        // Pão De Açúcar follows Palmeira Dos Índios because the tilde is ignored in the ordering,
        // and l comes before o.
        cities.add("Pão De Açúcar - AL");
        cities.add("Pariconha - AL");
        cities.add("Paripueira - AL");
        cities.add("Passo De Camaragibe - AL");
        cities.add("Paulo Jacinto - AL");
        cities.add("Penedo - AL");
        cities.add("Piaçabuçu - AL");
        cities.add("Pilar - AL");
        cities.add("Pindoba - AL");
        cities.add("Piranhas - AL");
        cities.add("Poço Das Trincheiras - AL");
        cities.add("Porto Calvo - AL");
        cities.add("Porto De Pedras - AL");
        cities.add("Porto Real Do Colégio - AL");
        cities.add("Quebrangulo - AL");
        cities.add("Rio Largo - AL");
        cities.add("Roteiro - AL");
        cities.add("Santa Luzia Do Norte - AL");
        cities.add("Santana Do Ipanema - AL");
        cities.add("Santana Do Mundaú - AL");
        cities.add("São Brás - AL");
        cities.add("São José Da Laje - AL");
        cities.add("São José Da Tapera - AL");
        cities.add("São Luís Do Quitunde - AL");
        cities.add("São Miguel Dos Campos - AL");
        cities.add("São Miguel Dos Milagres - AL");
        cities.add("São Sebastião - AL");
        cities.add("Satuba - AL");
        cities.add("Senador Rui Palmeira - AL");
        cities.add("Tanque D’arca - AL");
        cities.add("Taquarana - AL");
        cities.add("Teotônio Vilela - AL");
        cities.add("Traipu - AL");
        cities.add("União Dos Palmares - AL");
        // Viçosa is the 102nd add, at index 101, and it ends the list returned below.
        cities.add("Viçosa - AL");
        return cities;
    }
}

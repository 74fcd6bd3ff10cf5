/*
 * Supplies a fixed list of 102 place names through a static method that refills one public static
 * list. A caller that keeps the returned list shares it with every later call.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class AL {

    /**
     * Public, so code outside the class can change it between calls; cidades restores the full
     * contents because it clears before adding.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, appends the names and returns that same instance, so repeated calls
     * give each name once. Order is alphabetical, and the names keep the backtick apostrophe
     * as written.
     */
    public static List<String> cidades(){
        // Without this clear each call would append the names again, e.g. a second call would
        // return 204 entries instead of 102.
        l.clear();

        l.add("Água Branca");
        l.add("Anadia");
        l.add("Arapiraca");
        l.add("Atalaia");
        l.add("Barra de Santo Antônio");
        l.add("Barra de São Miguel");
        l.add("Batalha");
        l.add("Belém");
        l.add("Belo Monte");
        l.add("Boca da Mata");
        l.add("Branquinha");
        l.add("Cacimbinhas");
        l.add("Cajueiro");
        l.add("Campestre");
        l.add("Campo Alegre");
        l.add("Campo Grande");
        l.add("Canapi");
        l.add("Capela");
        l.add("Carneiros");
        l.add("Chã Preta");
        l.add("Coité do Nóia");
        l.add("Colônia Leopoldina");
        l.add("Coqueiro Seco");
        l.add("Coruripe");
        l.add("Craíbas");
        l.add("Delmiro Gouveia");
        l.add("Dois Riachos");
        l.add("Estrela de Alagoas");
        l.add("Feira Grande");
        l.add("Feliz Deserto");
        l.add("Flexeiras");
        l.add("Girau do Ponciano");
        l.add("Ibateguara");
        l.add("Igaci");
        l.add("Igreja Nova");
        l.add("Inhapi");
        l.add("Jacaré dos Homens");
        l.add("Jacuípe");
        l.add("Japaratinga");
        l.add("Jaramataia");
        l.add("Jequiá da Praia");
        l.add("Joaquim Gomes");
        l.add("Jundiá");
        l.add("Junqueiro");
        l.add("Lagoa da Canoa");
        l.add("Limoeiro de Anadia");
        l.add("Maceió");
        l.add("Major Isidoro");
        l.add("Mar Vermelho");
        l.add("Maragogi");
        l.add("Maravilha");
        l.add("Marechal Deodoro");
        l.add("Maribondo");
        l.add("Mata Grande");
        l.add("Matriz de Camaragibe");
        l.add("Messias");
        l.add("Minador do Negrão");
        l.add("Monteirópolis");
        l.add("Murici");
        l.add("Novo Lino");
        // This and three other names use a backtick where an apostrophe would usually stand, so a
        // comparison using a plain apostrophe will not match them.
        l.add("Olho d`Água das Flores");
        l.add("Olho d`Água do Casado");
        l.add("Olho d`Água Grande");
        l.add("Olivença");
        l.add("Ouro Branco");
        l.add("Palestina");
        l.add("Palmeira dos Índios");
        l.add("Pão de Açúcar");
        l.add("Pariconha");
        l.add("Paripueira");
        l.add("Passo de Camaragibe");
        l.add("Paulo Jacinto");
        l.add("Penedo");
        l.add("Piaçabuçu");
        l.add("Pilar");
        l.add("Pindoba");
        l.add("Piranhas");
        l.add("Poço das Trincheiras");
        l.add("Porto Calvo");
        l.add("Porto de Pedras");
        l.add("Porto Real do Colégio");
        l.add("Quebrangulo");
        l.add("Rio Largo");
        l.add("Roteiro");
        l.add("Santa Luzia do Norte");
        l.add("Santana do Ipanema");
        l.add("Santana do Mundaú");
        l.add("São Brás");
        l.add("São José da Laje");
        l.add("São José da Tapera");
        l.add("São Luís do Quitunde");
        l.add("São Miguel dos Campos");
        l.add("São Miguel dos Milagres");
        l.add("São Sebastião");
        l.add("Satuba");
        l.add("Senador Rui Palmeira");
        l.add("Tanque d`Arca");
        l.add("Taquarana");
        l.add("Teotônio Vilela");
        l.add("Traipu");
        l.add("União dos Palmares");
        l.add("Viçosa");

        // Returns the shared instance itself, so a caller that sorts it or removes from it changes
        // what the next reader of l sees until cidades runs again.
        return l;


    }



}

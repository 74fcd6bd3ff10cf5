/*
 * Builds and returns a fixed list of place names through the static method cidades, with the
 * static ArrayList l as its only state. Each call clears l, appends the literals one by one in
 * source order and returns l, so every caller holds a reference to one object whose contents are
 * rewritten on each call. Calling cidades inside a for-each loop over an earlier result changes
 * the list under that loop's iterator. The iterator then throws ConcurrentModificationException on
 * its next step, unless the loop was already on its last element.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class PB {
    /**
     * Exists once the class is initialized and is empty before the first cidades call. As a
     * public, non-final field it can be replaced; cidades clears and fills whatever l points to
     * when the call starts and returns that object.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, appends all names and returns that list itself, so every call
     * leaves the whole set once; after two calls the size is the same as after one call and each
     * name appears once. Since the same list object comes back each time, results from earlier
     * calls are refilled as well.
     */
    public static List<String> cidades() {
        // Removing the old contents also drops anything outside code added to l. After a call that
        // finishes with no other code touching l, the contents depend only on the literals below.
        l.clear();
        // The 'Á' here needs javac to read the file in its saved encoding, or a different string
        // is compiled. It stays at index 0 even though String.compareTo ranks 'Á' (U+00C1) after
        // 'Z', so Collections.sort would move it behind every name that starts with a plain
        // letter.
        l.add("Água Branca");
        l.add("Aguiar");
        l.add("Alagoa Grande");
        l.add("Alagoa Nova");
        l.add("Alagoinha");
        l.add("Alcantil");
        l.add("Algodão de Jandaíra");
        l.add("Alhandra");
        l.add("Amparo");
        l.add("Aparecida");
        l.add("Araçagi");
        l.add("Arara");
        l.add("Araruna");
        l.add("Areia");
        l.add("Areia de Baraúnas");
        l.add("Areial");
        l.add("Aroeiras");
        l.add("Assunção");
        l.add("Baía da Traição");
        l.add("Bananeiras");
        l.add("Baraúna");
        l.add("Barra de Santa Rosa");
        l.add("Barra de Santana");
        l.add("Barra de São Miguel");
        l.add("Bayeux");
        // Lookups match only the exact text, because equals is case- and accent-sensitive:
        // contains or indexOf with "Belem" or "belém" finds nothing.
        l.add("Belém");
        l.add("Belém do Brejo do Cruz");
        l.add("Bernardino Batista");
        l.add("Boa Ventura");
        l.add("Boa Vista");
        l.add("Bom Jesus");
        l.add("Bom Sucesso");
        l.add("Bonito de Santa Fé");
        l.add("Boqueirão");
        l.add("Borborema");
        l.add("Brejo do Cruz");
        l.add("Brejo dos Santos");
        l.add("Caaporã");
        l.add("Cabaceiras");
        l.add("Cabedelo");
        l.add("Cachoeira dos Índios");
        l.add("Cacimba de Areia");
        l.add("Cacimba de Dentro");
        l.add("Cacimbas");
        l.add("Caiçara");
        l.add("Cajazeiras");
        l.add("Cajazeirinhas");
        l.add("Caldas Brandão");
        l.add("Camalaú");
        l.add("Campina Grande");
        l.add("Campo de Santana");
        l.add("Capim");
        l.add("Caraúbas");
        l.add("Carrapateira");
        l.add("Casserengue");
        l.add("Catingueira");
        l.add("Catolé do Rocha");
        l.add("Caturité");
        l.add("Conceição");
        l.add("Condado");
        l.add("Conde");
        l.add("Congo");
        l.add("Coremas");
        l.add("Coxixola");
        l.add("Cruz do Espírito Santo");
        l.add("Cubati");
        l.add("Cuité");
        l.add("Cuité de Mamanguape");
        l.add("Cuitegi");
        l.add("Curral de Cima");
        l.add("Curral Velho");
        l.add("Damião");
        l.add("Desterro");
        l.add("Diamante");
        l.add("Dona Inês");
        l.add("Duas Estradas");
        l.add("Emas");
        l.add("Esperança");
        l.add("Fagundes");
        l.add("Frei Martinho");
        l.add("Gado Bravo");
        l.add("Guarabira");
        l.add("Gurinhém");
        l.add("Gurjão");
        l.add("Ibiara");
        l.add("Igaracy");
        l.add("Imaculada");
        l.add("Ingá");
        l.add("Itabaiana");
        l.add("Itaporanga");
        l.add("Itapororoca");
        l.add("Itatuba");
        l.add("Jacaraú");
        l.add("Jericó");
        // indexOf reports positions in this add order, e.g. "João Pessoa" gives 94.
        l.add("João Pessoa");
        l.add("Juarez Távora");
        l.add("Juazeirinho");
        l.add("Junco do Seridó");
        l.add("Juripiranga");
        l.add("Juru");
        l.add("Lagoa");
        l.add("Lagoa de Dentro");
        l.add("Lagoa Seca");
        l.add("Lastro");
        l.add("Livramento");
        l.add("Logradouro");
        l.add("Lucena");
        // The mark between "d" and "Água" is a grave accent (U+0060), as in "Olho d`Água" below,
        // so spellings with an apostrophe do not match.
        l.add("Mãe d`Água");
        l.add("Malta");
        l.add("Mamanguape");
        l.add("Manaíra");
        l.add("Marcação");
        l.add("Mari");
        l.add("Marizópolis");
        l.add("Massaranduba");
        l.add("Mataraca");
        l.add("Matinhas");
        l.add("Mato Grosso");
        l.add("Maturéia");
        l.add("Mogeiro");
        l.add("Montadas");
        l.add("Monte Horebe");
        l.add("Monteiro");
        l.add("Mulungu");
        l.add("Natuba");
        l.add("Nazarezinho");
        l.add("Nova Floresta");
        l.add("Nova Olinda");
        l.add("Nova Palmeira");
        l.add("Olho d`Água");
        l.add("Olivedos");
        l.add("Ouro Velho");
        l.add("Parari");
        l.add("Passagem");
        l.add("Patos");
        l.add("Paulista");
        l.add("Pedra Branca");
        l.add("Pedra Lavrada");
        l.add("Pedras de Fogo");
        l.add("Pedro Régis");
        l.add("Piancó");
        l.add("Picuí");
        l.add("Pilar");
        l.add("Pilões");
        l.add("Pilõezinhos");
        l.add("Pirpirituba");
        l.add("Pitimbu");
        l.add("Pocinhos");
        l.add("Poço Dantas");
        l.add("Poço de José de Moura");
        l.add("Pombal");
        l.add("Prata");
        l.add("Princesa Isabel");
        l.add("Puxinanã");
        l.add("Queimadas");
        l.add("Quixabá");
        l.add("Remígio");
        l.add("Riachão");
        l.add("Riachão do Bacamarte");
        l.add("Riachão do Poço");
        l.add("Riacho de Santo Antônio");
        l.add("Riacho dos Cavalos");
        l.add("Rio Tinto");
        l.add("Salgadinho");
        l.add("Salgado de São Félix");
        l.add("Santa Cecília");
        l.add("Santa Cruz");
        l.add("Santa Helena");
        l.add("Santa Inês");
        l.add("Santa Luzia");
        l.add("Santa Rita");
        l.add("Santa Teresinha");
        l.add("Santana de Mangueira");
        l.add("Santana dos Garrotes");
        l.add("Santarém");
        l.add("Santo André");
        l.add("São Bentinho");
        l.add("São Bento");
        l.add("São Domingos de Pombal");
        l.add("São Domingos do Cariri");
        l.add("São Francisco");
        l.add("São João do Cariri");
        l.add("São João do Rio do Peixe");
        l.add("São João do Tigre");
        l.add("São José da Lagoa Tapada");
        l.add("São José de Caiana");
        l.add("São José de Espinharas");
        l.add("São José de Piranhas");
        l.add("São José de Princesa");
        l.add("São José do Bonfim");
        l.add("São José do Brejo do Cruz");
        l.add("São José do Sabugi");
        l.add("São José dos Cordeiros");
        l.add("São José dos Ramos");
        l.add("São Mamede");
        l.add("São Miguel de Taipu");
        l.add("São Sebastião de Lagoa de Roça");
        l.add("São Sebastião do Umbuzeiro");
        l.add("Sapé");
        l.add("Seridó");
        l.add("Serra Branca");
        l.add("Serra da Raiz");
        l.add("Serra Grande");
        l.add("Serra Redonda");
        l.add("Serraria");
        l.add("Sertãozinho");
        l.add("Sobrado");
        l.add("Solânea");
        l.add("Soledade");
        l.add("Sossêgo");
        l.add("Sousa");
        l.add("Sumé");
        l.add("Taperoá");
        l.add("Tavares");
        l.add("Teixeira");
        l.add("Tenório");
        l.add("Triunfo");
        l.add("Uiraúna");
        l.add("Umbuzeiro");
        l.add("Várzea");
        l.add("Vieirópolis");
        l.add("Vista Serrana");
        // This is the last of 223 add calls, at index 222; with nothing else changing l, size() is
        // 223 when the method returns.
        l.add("Zabelê");
        // Returns the list itself rather than a copy, so later calls empty and refill this same
        // object.
        return l;

    }
}

/*
 * Supplies a fixed set of 217 place-name strings through one static method that rebuilds a static
 * list. cidades() clears l, appends the names in the order of the lines below, and returns l
 * itself rather than a new list. The constructor holds no state, and every use goes through the
 * class. MA.l is its own object, apart from the lists held by GO and MS, so filling it does not
 * touch theirs.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class MA  {
	
	/**
	 * Shared, publicly writable static list. It stays empty until cidades() runs, and cidades()
	 * empties and refills it on each call.
	 */
	public static List<String> l = new ArrayList<String>();
	
	/**
	 * Empty and without effect; both members are static, so MA.cidades() works without creating an
	 * instance.
	 */
	public MA () {}
	
	/**
	 * Empties the shared list, adds the 217 names below, then returns that same
	 * list. A second call leaves the list 217 entries long, with every name once. Anything a
	 * caller removes or adds through the returned reference changes what every other caller sees.
	 */
	public static List<String> cidades() {
		// The clear is what holds repeated calls at 217 entries; skip it and a second call returns
		// 434. It also empties, then refills, any list a caller got from an earlier call, since
		// that is this same object.
		l.clear();
		
		
		// Entries keep the order of these lines, alphabetical with accents ignored.
		// Collections.sort with natural String order would move this first name, which begins with
		// A but has a later accented letter, ahead of nothing, yet it would send "Água Doce do
		// Maranhão" behind "Zé Doca", because Á has a higher code point than Z.
		l.add("Açailândia");
		l.add("Afonso Cunha");
		l.add("Água Doce do Maranhão");
		l.add("Alcântara");
		l.add("Aldeias Altas");
		l.add("Altamira do Maranhão");
		l.add("Alto Alegre do Maranhão");
		l.add("Alto Alegre do Pindaré");
		l.add("Alto Parnaíba");
		l.add("Amapá do Maranhão");
		l.add("Amarante do Maranhão");
		l.add("Anajatuba");
		l.add("Anapurus");
		// Hyphenated names such as this one and "Pindaré-Mirim" are stored with the hyphen, so a
		// spelling with a space in its place does not match by equals.
		l.add("Apicum-Açu");
		l.add("Araguanã");
		l.add("Araioses");
		l.add("Arame");
		l.add("Arari");
		l.add("Axixá");
		l.add("Bacabal");
		l.add("Bacabeira");
		l.add("Bacuri");
		l.add("Bacurituba");
		l.add("Balsas");
		l.add("Barão de Grajaú");
		l.add("Barra do Corda");
		l.add("Barreirinhas");
		l.add("Bela Vista do Maranhão");
		l.add("Belágua");
		l.add("Benedito Leite");
		l.add("Bequimão");
		l.add("Bernardo do Mearim");
		l.add("Boa Vista do Gurupi");
		l.add("Bom Jardim");
		l.add("Bom Jesus das Selvas");
		l.add("Bom Lugar");
		l.add("Brejo");
		l.add("Brejo de Areia");
		l.add("Buriti");
		l.add("Buriti Bravo");
		l.add("Buriticupu");
		l.add("Buritirana");
		l.add("Cachoeira Grande");
		l.add("Cajapió");
		l.add("Cajari");
		l.add("Campestre do Maranhão");
		l.add("Cândido Mendes");
		l.add("Cantanhede");
		l.add("Capinzal do Norte");
		l.add("Carolina");
		l.add("Carutapera");
		l.add("Caxias");
		l.add("Cedral");
		l.add("Central do Maranhão");
		l.add("Centro do Guilherme");
		l.add("Centro Novo do Maranhão");
		l.add("Chapadinha");
		l.add("Cidelândia");
		l.add("Codó");
		l.add("Coelho Neto");
		l.add("Colinas");
		l.add("Conceição do Lago-Açu");
		l.add("Coroatá");
		l.add("Cururupu");
		// "Davinópolis" is also added by GO.cidades().
		l.add("Davinópolis");
		l.add("Dom Pedro");
		l.add("Duque Bacelar");
		l.add("Esperantinópolis");
		l.add("Estreito");
		l.add("Feira Nova do Maranhão");
		l.add("Fernando Falcão");
		l.add("Formosa da Serra Negra");
		l.add("Fortaleza dos Nogueiras");
		l.add("Fortuna");
		l.add("Godofredo Viana");
		l.add("Gonçalves Dias");
		l.add("Governador Archer");
		l.add("Governador Edison Lobão");
		l.add("Governador Eugênio Barros");
		l.add("Governador Luiz Rocha");
		l.add("Governador Newton Bello");
		l.add("Governador Nunes Freire");
		l.add("Graça Aranha");
		l.add("Grajaú");
		l.add("Guimarães");
		l.add("Humberto de Campos");
		l.add("Icatu");
		l.add("Igarapé do Meio");
		l.add("Igarapé Grande");
		l.add("Imperatriz");
		l.add("Itaipava do Grajaú");
		l.add("Itapecuru Mirim");
		l.add("Itinga do Maranhão");
		l.add("Jatobá");
		l.add("Jenipapo dos Vieiras");
		l.add("João Lisboa");
		l.add("Joselândia");
		l.add("Junco do Maranhão");
		l.add("Lago da Pedra");
		l.add("Lago do Junco");
		l.add("Lago dos Rodrigues");
		l.add("Lago Verde");
		l.add("Lagoa do Mato");
		l.add("Lagoa Grande do Maranhão");
		l.add("Lajeado Novo");
		l.add("Lima Campos");
		l.add("Loreto");
		l.add("Luís Domingues");
		l.add("Magalhães de Almeida");
		l.add("Maracaçumé");
		l.add("Marajá do Sena");
		l.add("Maranhãozinho");
		l.add("Mata Roma");
		l.add("Matinha");
		l.add("Matões");
		l.add("Matões do Norte");
		l.add("Milagres do Maranhão");
		l.add("Mirador");
		l.add("Miranda do Norte");
		l.add("Mirinzal");
		l.add("Monção");
		l.add("Montes Altos");
		l.add("Morros");
		l.add("Nina Rodrigues");
		l.add("Nova Colinas");
		l.add("Nova Iorque");
		l.add("Nova Olinda do Maranhão");
		// Stored with a grave accent character (`) after the d, so a lookup spelled with an
		// apostrophe does not match this entry.
		l.add("Olho d`Água das Cunhãs");
		l.add("Olinda Nova do Maranhão");
		l.add("Paço do Lumiar");
		l.add("Palmeirândia");
		l.add("Paraibano");
		l.add("Parnarama");
		l.add("Passagem Franca");
		l.add("Pastos Bons");
		l.add("Paulino Neves");
		l.add("Paulo Ramos");
		l.add("Pedreiras");
		l.add("Pedro do Rosário");
		l.add("Penalva");
		l.add("Peri Mirim");
		l.add("Peritoró");
		l.add("Pindaré-Mirim");
		l.add("Pinheiro");
		l.add("Pio XII");
		l.add("Pirapemas");
		l.add("Poção de Pedras");
		l.add("Porto Franco");
		l.add("Porto Rico do Maranhão");
		l.add("Presidente Dutra");
		l.add("Presidente Juscelino");
		l.add("Presidente Médici");
		l.add("Presidente Sarney");
		l.add("Presidente Vargas");
		l.add("Primeira Cruz");
		l.add("Raposa");
		l.add("Riachão");
		l.add("Ribamar Fiquene");
		l.add("Rosário");
		l.add("Sambaíba");
		l.add("Santa Filomena do Maranhão");
		l.add("Santa Helena");
		l.add("Santa Inês");
		// This entry and the next share the start "Santa Luzia". A startsWith filter returns both
		// of them, while equals returns only this one.
		l.add("Santa Luzia");
		l.add("Santa Luzia do Paruá");
		l.add("Santa Quitéria do Maranhão");
		l.add("Santa Rita");
		l.add("Santana do Maranhão");
		l.add("Santo Amaro do Maranhão");
		l.add("Santo Antônio dos Lopes");
		l.add("São Benedito do Rio Preto");
		l.add("São Bento");
		l.add("São Bernardo");
		l.add("São Domingos do Azeitão");
		l.add("São Domingos do Maranhão");
		l.add("São Félix de Balsas");
		l.add("São Francisco do Brejão");
		l.add("São Francisco do Maranhão");
		l.add("São João Batista");
		l.add("São João do Carú");
		l.add("São João do Paraíso");
		l.add("São João do Soter");
		l.add("São João dos Patos");
		l.add("São José de Ribamar");
		l.add("São José dos Basílios");
		l.add("São Luís");
		l.add("São Luís Gonzaga do Maranhão");
		l.add("São Mateus do Maranhão");
		l.add("São Pedro da Água Branca");
		l.add("São Pedro dos Crentes");
		l.add("São Raimundo das Mangabeiras");
		l.add("São Raimundo do Doca Bezerra");
		l.add("São Roberto");
		l.add("São Vicente Ferrer");
		l.add("Satubinha");
		l.add("Senador Alexandre Costa");
		l.add("Senador La Rocque");
		l.add("Serrano do Maranhão");
		l.add("Sítio Novo");
		l.add("Sucupira do Norte");
		l.add("Sucupira do Riachão");
		l.add("Tasso Fragoso");
		l.add("Timbiras");
		l.add("Timon");
		l.add("Trizidela do Vale");
		l.add("Tufilândia");
		l.add("Tuntum");
		l.add("Turiaçu");
		l.add("Turilândia");
		l.add("Tutóia");
		l.add("Urbano Santos");
		l.add("Vargem Grande");
		l.add("Viana");
		l.add("Vila Nova dos Martírios");
		l.add("Vitória do Mearim");
		l.add("Vitorino Freire");
		// Last entry, at index 216 when the list holds exactly the names above.
		l.add("Zé Doca");
		
		
		
		// Returns the live list, not a copy. Its length is 217 after each call, unless a caller has
		// changed it since.
		return l;
		
	}

}

/*
 * Supplies a fixed set of 246 place-name strings through one static method that rebuilds a static
 * list and hands that list back. cidades() first clears l, then appends the names in the order of
 * its lines and returns l itself. The list's content therefore reflects the last call or the last
 * outside change, whichever came later. No instance state is involved. GO.l is a separate object
 * from MA.l and MS.l, so refilling one leaves the others as they were.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class GO {
	
	/**
	 * One list shared by the whole class and reachable from outside. It starts empty, and only
	 * cidades() fills it. Since it is public and not final, any code can add to it, remove from it
	 * or replace it, and later calls to cidades() will empty and refill whatever list it holds.
	 */
	public static List <String> l = new ArrayList<String>();
	
	/**
	 * Does nothing; every member is static, so GO.cidades() and GO.l are reached without an
	 * instance, and creating one changes nothing.
	 */
	public GO () {}
	
	/**
	 * Empties the shared list, appends the names below and returns that same list, not a copy.
	 * With 246 names here, every call leaves 246 entries, each name once. Changes a caller makes to
	 * the returned list also reach every other holder of l.
	 */
	public static List<String> cidades() {
		// Clearing first keeps repeat calls from growing the list; without it, a second call would
		// leave 492 entries with each name twice. A caller still holding an earlier result sees it
		// emptied and refilled here, because it is this same object.
		l.clear();
		
		// First entry, at index 0. Indexes run up to 245 for "Vila Propício".
		l.add("Abadia de Goiás");
		l.add("Abadiânia");
		l.add("Acreúna");
		l.add("Adelândia");
		// Names beginning with an accented capital sit here by their unaccented letter. The
		// natural String order (compareTo) would instead put "Água Fria de Goiás" and "Água Limpa"
		// after "Vila Propício", since Á has a higher code point than Z, so the list's order comes
		// from these lines and not from sorting.
		l.add("Água Fria de Goiás");
		l.add("Água Limpa");
		l.add("Águas Lindas de Goiás");
		l.add("Alexânia");
		l.add("Aloândia");
		l.add("Alto Horizonte");
		l.add("Alto Paraíso de Goiás");
		l.add("Alvorada do Norte");
		l.add("Amaralina");
		l.add("Americano do Brasil");
		l.add("Amorinópolis");
		l.add("Anápolis");
		l.add("Anhanguera");
		l.add("Anicuns");
		l.add("Aparecida de Goiânia");
		l.add("Aparecida do Rio Doce");
		l.add("Aporé");
		l.add("Araçu");
		l.add("Aragarças");
		l.add("Aragoiânia");
		l.add("Araguapaz");
		l.add("Arenópolis");
		l.add("Aruanã");
		l.add("Aurilândia");
		l.add("Avelinópolis");
		l.add("Baliza");
		l.add("Barro Alto");
		l.add("Bela Vista de Goiás");
		l.add("Bom Jardim de Goiás");
		l.add("Bom Jesus de Goiás");
		l.add("Bonfinópolis");
		l.add("Bonópolis");
		l.add("Brazabrantes");
		l.add("Britânia");
		l.add("Buriti Alegre");
		l.add("Buriti de Goiás");
		l.add("Buritinópolis");
		l.add("Cabeceiras");
		l.add("Cachoeira Alta");
		l.add("Cachoeira de Goiás");
		l.add("Cachoeira Dourada");
		l.add("Caçu");
		l.add("Caiapônia");
		l.add("Caldas Novas");
		l.add("Caldazinha");
		l.add("Campestre de Goiás");
		l.add("Campinaçu");
		l.add("Campinorte");
		l.add("Campo Alegre de Goiás");
		l.add("Campo Limpo de Goiás");
		l.add("Campos Belos");
		l.add("Campos Verdes");
		l.add("Carmo do Rio Verde");
		l.add("Castelândia");
		l.add("Catalão");
		l.add("Caturaí");
		l.add("Cavalcante");
		l.add("Ceres");
		l.add("Cezarina");
		l.add("Chapadão do Céu");
		l.add("Cidade Ocidental");
		l.add("Cocalzinho de Goiás");
		l.add("Colinas do Sul");
		l.add("Córrego do Ouro");
		l.add("Corumbá de Goiás");
		l.add("Corumbaíba");
		l.add("Cristalina");
		l.add("Cristianópolis");
		l.add("Crixás");
		l.add("Cromínia");
		l.add("Cumari");
		l.add("Damianópolis");
		l.add("Damolândia");
		// "Davinópolis" is also added by MA.cidades(), so a name alone does not tell which list it
		// came from.
		l.add("Davinópolis");
		l.add("Diorama");
		l.add("Divinópolis de Goiás");
		l.add("Doverlândia");
		l.add("Edealina");
		l.add("Edéia");
		l.add("Estrela do Norte");
		l.add("Faina");
		l.add("Fazenda Nova");
		l.add("Firminópolis");
		l.add("Flores de Goiás");
		l.add("Formosa");
		l.add("Formoso");
		l.add("Gameleira de Goiás");
		l.add("Goianápolis");
		l.add("Goiandira");
		l.add("Goianésia");
		l.add("Goiânia");
		l.add("Goianira");
		// List.contains compares whole strings with equals, so contains("Goiás") matches only this
		// entry and none of the many names ending in "de Goiás".
		l.add("Goiás");
		l.add("Goiatuba");
		l.add("Gouvelândia");
		l.add("Guapó");
		l.add("Guaraíta");
		l.add("Guarani de Goiás");
		l.add("Guarinos");
		l.add("Heitoraí");
		l.add("Hidrolândia");
		l.add("Hidrolina");
		l.add("Iaciara");
		l.add("Inaciolândia");
		l.add("Indiara");
		l.add("Inhumas");
		l.add("Ipameri");
		l.add("Ipiranga de Goiás");
		l.add("Iporá");
		l.add("Israelândia");
		l.add("Itaberaí");
		l.add("Itaguari");
		l.add("Itaguaru");
		l.add("Itajá");
		l.add("Itapaci");
		l.add("Itapirapuã");
		l.add("Itapuranga");
		l.add("Itarumã");
		l.add("Itauçu");
		l.add("Itumbiara");
		l.add("Ivolândia");
		l.add("Jandaia");
		l.add("Jaraguá");
		l.add("Jataí");
		l.add("Jaupaci");
		l.add("Jesúpolis");
		l.add("Joviânia");
		l.add("Jussara");
		l.add("Lagoa Santa");
		l.add("Leopoldo de Bulhões");
		l.add("Luziânia");
		l.add("Mairipotaba");
		l.add("Mambaí");
		l.add("Mara Rosa");
		l.add("Marzagão");
		l.add("Matrinchã");
		l.add("Maurilândia");
		l.add("Mimoso de Goiás");
		l.add("Minaçu");
		l.add("Mineiros");
		l.add("Moiporá");
		l.add("Monte Alegre de Goiás");
		l.add("Montes Claros de Goiás");
		l.add("Montividiu");
		l.add("Montividiu do Norte");
		l.add("Morrinhos");
		l.add("Morro Agudo de Goiás");
		l.add("Mossâmedes");
		l.add("Mozarlândia");
		// "Mundo Novo" is also added by MS.cidades().
		l.add("Mundo Novo");
		l.add("Mutunópolis");
		l.add("Nazário");
		l.add("Nerópolis");
		l.add("Niquelândia");
		l.add("Nova América");
		l.add("Nova Aurora");
		l.add("Nova Crixás");
		l.add("Nova Glória");
		l.add("Nova Iguaçu de Goiás");
		l.add("Nova Roma");
		l.add("Nova Veneza");
		l.add("Novo Brasil");
		l.add("Novo Gama");
		l.add("Novo Planalto");
		l.add("Orizona");
		l.add("Ouro Verde de Goiás");
		l.add("Ouvidor");
		l.add("Padre Bernardo");
		l.add("Palestina de Goiás");
		l.add("Palmeiras de Goiás");
		l.add("Palmelo");
		l.add("Palminópolis");
		l.add("Panamá");
		l.add("Paranaiguara");
		l.add("Paraúna");
		l.add("Perolândia");
		l.add("Petrolina de Goiás");
		l.add("Pilar de Goiás");
		l.add("Piracanjuba");
		l.add("Piranhas");
		l.add("Pirenópolis");
		l.add("Pires do Rio");
		l.add("Planaltina");
		l.add("Pontalina");
		l.add("Porangatu");
		l.add("Porteirão");
		l.add("Portelândia");
		l.add("Posse");
		l.add("Professor Jamil");
		l.add("Quirinópolis");
		l.add("Rialma");
		l.add("Rianápolis");
		l.add("Rio Quente");
		l.add("Rio Verde");
		l.add("Rubiataba");
		l.add("Sanclerlândia");
		l.add("Santa Bárbara de Goiás");
		l.add("Santa Cruz de Goiás");
		l.add("Santa Fé de Goiás");
		l.add("Santa Helena de Goiás");
		l.add("Santa Isabel");
		l.add("Santa Rita do Araguaia");
		l.add("Santa Rita do Novo Destino");
		l.add("Santa Rosa de Goiás");
		l.add("Santa Tereza de Goiás");
		l.add("Santa Terezinha de Goiás");
		l.add("Santo Antônio da Barra");
		l.add("Santo Antônio de Goiás");
		l.add("Santo Antônio do Descoberto");
		l.add("São Domingos");
		l.add("São Francisco de Goiás");
		// The name is stored with a grave accent character (`) between the d and the next word. An
		// equals lookup spelled with an apostrophe will not find it, and the same holds for "Sítio
		// d`Abadia" below.
		l.add("São João d`Aliança");
		l.add("São João da Paraúna");
		// "Luís" here and "Luíz" on the next line are different strings, so a search on one
		// spelling finds only one of the two entries.
		l.add("São Luís de Montes Belos");
		l.add("São Luíz do Norte");
		l.add("São Miguel do Araguaia");
		l.add("São Miguel do Passa Quatro");
		l.add("São Patrício");
		l.add("São Simão");
		l.add("Senador Canedo");
		l.add("Serranópolis");
		l.add("Silvânia");
		l.add("Simolândia");
		l.add("Sítio d`Abadia");
		l.add("Taquaral de Goiás");
		l.add("Teresina de Goiás");
		l.add("Terezópolis de Goiás");
		l.add("Três Ranchos");
		l.add("Trindade");
		l.add("Trombas");
		l.add("Turvânia");
		l.add("Turvelândia");
		l.add("Uirapuru");
		l.add("Uruaçu");
		l.add("Uruana");
		l.add("Urutaí");
		l.add("Valparaíso de Goiás");
		l.add("Varjão");
		l.add("Vianópolis");
		l.add("Vicentinópolis");
		l.add("Vila Boa");
		// Last entry, at index 245 when the list holds exactly the names above.
		l.add("Vila Propício");
		
		// Returns the live static list. Its size is 246 after each call.
		return l;
		
	}

}

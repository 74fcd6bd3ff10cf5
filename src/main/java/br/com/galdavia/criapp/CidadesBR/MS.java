/*
 * Supplies a fixed set of 78 place-name strings the same way GO and MA do. cidades() clears l,
 * appends the names in the order of the lines below, and returns l itself.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class MS {
	
	/**
	 * Separate from GO.l and MA.l, and empty until the first call. Because it is public and not
	 * final, outside code can change or replace it, and cidades() then works on whatever list it
	 * holds. If it is set to null, cidades() fails at l.clear() with a NullPointerException.
	 */
	public static List<String> l = new ArrayList<String>();
	
	public MS () {}
	
	/**
	 * Empties the shared list, appends the 78 names below and returns that list
	 * itself. Calling it twice gives 78 entries, each name once.
	 */
	public static List<String> cidades(){
		l.clear();
		
		// Begins with an accented capital, so a natural-order String sort would move it after
		// "Vicentina" instead of leaving it first.
		l.add("Água Clara");
		l.add("Alcinópolis");
		l.add("Amambaí");
		l.add("Anastácio");
		l.add("Anaurilândia");
		l.add("Angélica");
		l.add("Antônio João");
		l.add("Aparecida do Taboado");
		l.add("Aquidauana");
		l.add("Aral Moreira");
		l.add("Bandeirantes");
		l.add("Bataguassu");
		l.add("Bataiporã");
		l.add("Bela Vista");
		l.add("Bodoquena");
		l.add("Bonito");
		l.add("Brasilândia");
		l.add("Caarapó");
		l.add("Camapuã");
		l.add("Campo Grande");
		l.add("Caracol");
		l.add("Cassilândia");
		l.add("Chapadão do Sul");
		l.add("Corguinho");
		l.add("Coronel Sapucaia");
		l.add("Corumbá");
		l.add("Costa Rica");
		l.add("Coxim");
		l.add("Deodápolis");
		l.add("Dois Irmãos do Buriti");
		l.add("Douradina");
		l.add("Dourados");
		l.add("Eldorado");
		l.add("Fátima do Sul");
		l.add("Figueirão");
		l.add("Glória de Dourados");
		l.add("Guia Lopes da Laguna");
		l.add("Iguatemi");
		l.add("Inocência");
		l.add("Itaporã");
		l.add("Itaquiraí");
		l.add("Ivinhema");
		l.add("Japorã");
		l.add("Jaraguari");
		l.add("Jardim");
		l.add("Jateí");
		l.add("Juti");
		l.add("Ladário");
		l.add("Laguna Carapã");
		l.add("Maracaju");
		l.add("Miranda");
		// "Mundo Novo" is also added by GO.cidades().
		l.add("Mundo Novo");
		l.add("Naviraí");
		l.add("Nioaque");
		l.add("Nova Alvorada do Sul");
		l.add("Nova Andradina");
		l.add("Novo Horizonte do Sul");
		l.add("Paranaíba");
		l.add("Paranhos");
		l.add("Pedro Gomes");
		l.add("Ponta Porã");
		l.add("Porto Murtinho");
		l.add("Ribas do Rio Pardo");
		l.add("Rio Brilhante");
		l.add("Rio Negro");
		l.add("Rio Verde de Mato Grosso");
		l.add("Rochedo");
		l.add("Santa Rita do Pardo");
		l.add("São Gabriel do Oeste");
		l.add("Selvíria");
		l.add("Sete Quedas");
		l.add("Sidrolândia");
		l.add("Sonora");
		l.add("Tacuru");
		l.add("Taquarussu");
		l.add("Terenos");
		l.add("Três Lagoas");
		l.add("Vicentina");
		
		return l;
	}

}

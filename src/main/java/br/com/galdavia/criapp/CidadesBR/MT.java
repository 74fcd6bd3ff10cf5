/*
 * Supplies a fixed list of place names through one static method, cidades, which refills and
 * returns the single static ArrayList held in l. The names come only from string literals, in
 * source order, and no other input or state is involved. Every caller gets that same list object,
 * so what one caller reads or changes is what the next caller sees until cidades runs again.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class MT {
    /**
     * Created when the class is initialized and empty until cidades first runs. Because it is
     * public, static and not final, other code can change its contents or point it at another
     * list; cidades works on whatever object l refers to at call time, and a null there makes the
     * clear call throw NullPointerException.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the list, appends the names and returns the shared list itself, not a copy. Each
     * call replaces the whole set, so after two calls the list holds the same entries as after one.
     */
    public static List<String> cidades() {
        // Clearing first keeps repeated calls from stacking copies, and it also drops anything
        // other code put into l since the last call.
        l.clear();
        // Cities of Mato Grosso; each call appends them again to the emptied shared list
        l.add("Acorizal");
        // List order is the order of the add calls, not String.compareTo order: 'Á' (U+00C1) ranks
        // after 'Z', so sorting would move "Água Boa" from index 1 to behind every name that
        // starts with a plain letter.
        l.add("Água Boa");
        l.add("Alta Floresta");
        l.add("Alto Araguaia");
        l.add("Alto Boa Vista");
        l.add("Alto Garças");
        l.add("Alto Paraguai");
        l.add("Alto Taquari");
        l.add("Apiacás");
        l.add("Araguaiana");
        l.add("Araguainha");
        l.add("Araputanga");
        l.add("Arenápolis");
        l.add("Aripuanã");
        l.add("Barão de Melgaço");
        l.add("Barra do Bugres");
        l.add("Barra do Garças");
        l.add("Bom Jesus do Araguaia");
        l.add("Brasnorte");
        l.add("Cáceres");
        l.add("Campinápolis");
        l.add("Campo Novo do Parecis");
        l.add("Campo Verde");
        l.add("Campos de Júlio");
        l.add("Canabrava do Norte");
        l.add("Canarana");
        l.add("Carlinda");
        l.add("Castanheira");
        l.add("Chapada dos Guimarães");
        l.add("Cláudia");
        l.add("Cocalinho");
        l.add("Colíder");
        l.add("Colniza");
        l.add("Comodoro");
        l.add("Confresa");
        // The mark in this name is the grave accent character (U+0060), not an apostrophe, so
        // equals or contains with "Conquista d'Oeste" gives false.
        l.add("Conquista d`Oeste");
        l.add("Cotriguaçu");
        l.add("Cuiabá");
        l.add("Curvelândia");
        l.add("Curvelândia");
        l.add("Denise");
        l.add("Diamantino");
        l.add("Dom Aquino");
        l.add("Feliz Natal");
        l.add("Figueirópolis d`Oeste");
        l.add("Gaúcha do Norte");
        l.add("General Carneiro");
        l.add("Glória d`Oeste");
        l.add("Guarantã do Norte");
        l.add("Guiratinga");
        l.add("Indiavaí");
        l.add("Ipiranga do Norte");
        l.add("Itanhangá");
        l.add("Itaúba");
        l.add("Itiquira");
        l.add("Jaciara");
        l.add("Jangada");
        l.add("Jauru");
        l.add("Juara");
        l.add("Juína");
        l.add("Juruena");
        l.add("Juscimeira");
        l.add("Lambari d`Oeste");
        l.add("Lucas do Rio Verde");
        l.add("Luciára");
        l.add("Marcelândia");
        l.add("Matupá");
        l.add("Mirassol d`Oeste");
        l.add("Nobres");
        l.add("Nortelândia");
        l.add("Nossa Senhora do Livramento");
        l.add("Nova Bandeirantes");
        l.add("Nova Brasilândia");
        l.add("Nova Canaã do Norte");
        l.add("Nova Guarita");
        l.add("Nova Lacerda");
        l.add("Nova Marilândia");
        l.add("Nova Maringá");
        l.add("Nova Monte verde");
        l.add("Nova Mutum");
        l.add("Nova Olímpia");
        l.add("Nova Santa Helena");
        l.add("Nova Ubiratã");
        l.add("Nova Xavantina");
        l.add("Novo Horizonte do Norte");
        l.add("Novo Mundo");
        l.add("Novo Santo Antônio");
        l.add("Novo São Joaquim");
        l.add("Paranaíta");
        l.add("Paranatinga");
        l.add("Pedra Preta");
        l.add("Peixoto de Azevedo");
        l.add("Planalto da Serra");
        l.add("Poconé");
        l.add("Pontal do Araguaia");
        l.add("Ponte Branca");
        l.add("Pontes e Lacerda");
        l.add("Porto Alegre do Norte");
        l.add("Porto dos Gaúchos");
        l.add("Porto Esperidião");
        l.add("Porto Estrela");
        l.add("Poxoréo");
        l.add("Primavera do Leste");
        l.add("Querência");
        l.add("Reserva do Cabaçal");
        l.add("Ribeirão Cascalheira");
        l.add("Ribeirãozinho");
        l.add("Rio Branco");
        l.add("Rondolândia");
        l.add("Rondonópolis");
        l.add("Rosário Oeste");
        l.add("Salto do Céu");
        l.add("Santa Carmem");
        l.add("Santa Cruz do Xingu");
        l.add("Santa Rita do Trivelato");
        l.add("Santa Terezinha");
        l.add("Santo Afonso");
        l.add("Santo Antônio do Leste");
        l.add("Santo Antônio do Leverger");
        l.add("São Félix do Araguaia");
        l.add("São José do Povo");
        l.add("São José do Rio Claro");
        l.add("São José do Xingu");
        l.add("São José dos Quatro Marcos");
        l.add("São Pedro da Cipa");
        l.add("Sapezal");
        l.add("Serra Nova Dourada");
        l.add("Sinop");
        l.add("Sorriso");
        l.add("Tabaporã");
        l.add("Tangará da Serra");
        l.add("Tapurah");
        l.add("Terra Nova do Norte");
        l.add("Tesouro");
        l.add("Torixoréu");
        l.add("União do Sul");
        l.add("Vale de São Domingos");
        l.add("Várzea Grande");
        l.add("Vera");
        l.add("Vila Bela da Santíssima Trindade");
        l.add("Vila Rica");
        // Size here equals the 141 add calls above, as long as no other code touches l during the
        // call.
        return l;
    }
}

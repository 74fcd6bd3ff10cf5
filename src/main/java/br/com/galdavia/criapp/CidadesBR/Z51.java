/*
 * Produces a fixed list of 157 strings, each a place name followed by " - RS", through one static
 * method that refills a single class-level ArrayList and returns that same object. Every call
 * rebuilds the full contents from scratch in the same order, so the result never depends on
 * earlier calls. Every caller receives the one shared object rather than its own list.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so callers use Z51.cidades() directly, and an instance would hold
 * nothing of its own.
 */
public class Z51 {

    /**
     * This list is shared across every call and is cleared by each, so calls do not grow it.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the shared list, appends all 157 names and returns that same list. Calling it twice
     * yields 157 entries, each once. Mutating the result affects other holders until the next call.
     * ArrayList is unsynchronized, so concurrent calls can interleave their additions.
     */
    public static List<String> cidades() {
        // The reset comes first so that the list holds exactly this call's additions, and skipping
        // it would leave 314 entries after two calls. A reference kept from an earlier call points
        // to this same object and is emptied and refilled along with it.
        cities.clear();

        // The first entry is listed before the alphabetical run, so it is always at index 0 after
        // every call.
        cities.add ( "Porto Alegre - RS" );
        // An entry's index equals its place in this sequence with the leading entry at 0, so this
        // is index 1. For example, Torres further down is index 139 and Xangri-Lá is 156.
        cities.add ( "Alto Feliz - RS" );
        cities.add ( "Alvorada - RS" );
        cities.add ( "Amaral Ferrador - RS" );
        cities.add ( "Anta Gorda - RS" );
        cities.add ( "Arambaré - RS" );
        cities.add ( "Araricá - RS" );
        cities.add ( "Arroio Do Meio - RS" );
        cities.add ( "Arroio Do Sal - RS" );
        cities.add ( "Arroio Do Tigre - RS" );
        cities.add ( "Arroio Dos Ratos - RS" );
        cities.add ( "Arvorezinha - RS" );
        cities.add ( "Balneário Pinhal - RS" );
        // Barão is a prefix of Barão Do Triunfo on the next line, so a startsWith search on the
        // bare name finds both, while comparing the whole string with its " - RS" suffix separates
        // them.
        cities.add ( "Barão - RS" );
        cities.add ( "Barão Do Triunfo - RS" );
        cities.add ( "Barra Do Ribeiro - RS" );
        cities.add ( "Bom Princípio - RS" );
        cities.add ( "Bom Retiro Do Sul - RS" );
        cities.add ( "Boqueirão Do Leão - RS" );
        cities.add ( "Brochier - RS" );
        cities.add ( "Butiá - RS" );
        cities.add ( "Cachoeira Do Sul - RS" );
        cities.add ( "Cachoeirinha - RS" );
        cities.add ( "Camaquã - RS" );
        cities.add ( "Campo Bom - RS" );
        cities.add ( "Candelária - RS" );
        cities.add ( "Canoas - RS" );
        cities.add ( "Canudos Do Vale - RS" );
        cities.add ( "Capão Da Canoa - RS" );
        cities.add ( "Capela De Santana - RS" );
        cities.add ( "Capitão - RS" );
        cities.add ( "Capivari Do Sul - RS" );
        cities.add ( "Caraá - RS" );
        cities.add ( "Cerro Branco - RS" );
        cities.add ( "Cerro Grande Do Sul - RS" );
        cities.add ( "Charqueadas - RS" );
        cities.add ( "Chuvisca - RS" );
        cities.add ( "Cidreira - RS" );
        cities.add ( "Colinas - RS" );
        cities.add ( "Coqueiro Baixo - RS" );
        cities.add ( "Cristal - RS" );
        cities.add ( "Cruzeiro Do Sul - RS" );
        cities.add ( "Dois Irmãos - RS" );
        cities.add ( "Dom Feliciano - RS" );
        cities.add ( "Dom Pedro De Alcântara - RS" );
        cities.add ( "Doutor Ricardo - RS" );
        cities.add ( "Eldorado Do Sul - RS" );
        cities.add ( "Encantado - RS" );
        cities.add ( "Encruzilhada Do Sul - RS" );
        cities.add ( "Estância Velha - RS" );
        cities.add ( "Esteio - RS" );
        cities.add ( "Estrela - RS" );
        cities.add ( "Estrela Velha - RS" );
        cities.add ( "Fazenda Vilanova - RS" );
        cities.add ( "Feliz - RS" );
        cities.add ( "Forquetinha - RS" );
        cities.add ( "General Câmara - RS" );
        cities.add ( "Glorinha - RS" );
        cities.add ( "Gramado Xavier - RS" );
        cities.add ( "Gravataí - RS" );
        cities.add ( "Guaíba - RS" );
        cities.add ( "Harmonia - RS" );
        cities.add ( "Herveiras - RS" );
        cities.add ( "Ibarama - RS" );
        cities.add ( "Igrejinha - RS" );
        cities.add ( "Ilópolis - RS" );
        cities.add ( "Imbé - RS" );
        cities.add ( "Imigrante - RS" );
        cities.add ( "Itapuca - RS" );
        cities.add ( "Itati - RS" );
        cities.add ( "Ivoti - RS" );
        cities.add ( "Lagoa Bonita Do Sul - RS" );
        cities.add ( "Lagoão - RS" );
        cities.add ( "Lajeado - RS" );
        cities.add ( "Lindolfo Collor - RS" );
        cities.add ( "Linha Nova - RS" );
        cities.add ( "Mampituba - RS" );
        cities.add ( "Maquiné - RS" );
        cities.add ( "Maratá - RS" );
        cities.add ( "Mariana Pimentel - RS" );
        cities.add ( "Marques De Souza - RS" );
        cities.add ( "Mato Leitão - RS" );
        cities.add ( "Minas Do Leão - RS" );
        cities.add ( "Montenegro - RS" );
        cities.add ( "Morrinhos Do Sul - RS" );
        cities.add ( "Morro Reuter - RS" );
        cities.add ( "Mostardas - RS" );
        cities.add ( "Muçum - RS" );
        cities.add ( "Nova Bréscia - RS" );
        cities.add ( "Nova Hartz - RS" );
        cities.add ( "Nova Santa Rita - RS" );
        cities.add ( "Novo Cabrais - RS" );
        cities.add ( "Novo Hamburgo - RS" );
        cities.add ( "Osório - RS" );
        cities.add ( "Palmares Do Sul - RS" );
        // String.compareTo compares UTF-16 code units, and â ranks above every unaccented
        // lowercase letter, so a natural-order sort would move this entry past all the other P
        // names, Porto Alegre included.
        cities.add ( "Pântano Grande - RS" );
        cities.add ( "Pareci Novo - RS" );
        cities.add ( "Parobé - RS" );
        cities.add ( "Passa Sete - RS" );
        cities.add ( "Passo Do Sobrado - RS" );
        cities.add ( "Paverama - RS" );
        cities.add ( "Poço Das Antas - RS" );
        cities.add ( "Portão - RS" );
        cities.add ( "Pouso Novo - RS" );
        cities.add ( "Presidente Lucena - RS" );
        cities.add ( "Progresso - RS" );
        cities.add ( "Putinga - RS" );
        cities.add ( "Relvado - RS" );
        cities.add ( "Rio Pardo - RS" );
        cities.add ( "Riozinho - RS" );
        cities.add ( "Roca Sales - RS" );
        cities.add ( "Rolante - RS" );
        cities.add ( "Salvador Do Sul - RS" );
        cities.add ( "Santa Clara Do Sul - RS" );
        cities.add ( "Santa Cruz Do Sul - RS" );
        cities.add ( "Santa Maria Do Herval - RS" );
        cities.add ( "Santo Antônio Da Patrulha - RS" );
        cities.add ( "São Jerônimo - RS" );
        cities.add ( "São José Do Hortêncio - RS" );
        // This entry is spelled without accents, unlike the São names around it, so an equals
        // lookup for the accented form finds nothing, since String.equals is exact on case and
        // accents.
        cities.add ( "Sao Jose Do Sul - RS" );
        cities.add ( "São Leopoldo - RS" );
        cities.add ( "São Pedro Da Serra - RS" );
        cities.add ( "São Sebastião Do Caí - RS" );
        cities.add ( "São Vendelino - RS" );
        cities.add ( "Sapiranga - RS" );
        cities.add ( "Sapucaia Do Sul - RS" );
        cities.add ( "Segredo - RS" );
        cities.add ( "Sentinela Do Sul - RS" );
        cities.add ( "Sério - RS" );
        cities.add ( "Sertão Santana - RS" );
        cities.add ( "Sinimbu - RS" );
        cities.add ( "Sobradinho - RS" );
        cities.add ( "Tabaí - RS" );
        cities.add ( "Tapes - RS" );
        cities.add ( "Taquara - RS" );
        cities.add ( "Taquari - RS" );
        cities.add ( "Tavares - RS" );
        cities.add ( "Terra De Areia - RS" );
        cities.add ( "Teutônia - RS" );
        cities.add ( "Torres - RS" );
        cities.add ( "Tramandaí - RS" );
        cities.add ( "Travesseiro - RS" );
        cities.add ( "Três Cachoeiras - RS" );
        cities.add ( "Três Coroas - RS" );
        cities.add ( "Três Forquilhas - RS" );
        cities.add ( "Triunfo - RS" );
        cities.add ( "Tunas - RS" );
        cities.add ( "Tupandi - RS" );
        cities.add ( "Vale Do Sol - RS" );
        cities.add ( "Vale Real - RS" );
        cities.add ( "Vale Verde - RS" );
        cities.add ( "Venâncio Aires - RS" );
        cities.add ( "Vera Cruz - RS" );
        cities.add ( "Vespasiano Correa - RS" );
        cities.add ( "Viamão - RS" );
        cities.add ( "Westfalia - RS" );
        // The hyphen in this name has no spaces around it, so splitting entries on " - " still
        // gives two parts here, the name and RS, whereas splitting on a bare "-" gives three.
        cities.add ( "Xangri-Lá - RS" );

        // Returns the live static list itself. Its size is 157 after every call.
        return cities;

    }

}

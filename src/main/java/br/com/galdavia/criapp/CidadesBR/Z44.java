/*
 * Produces 124 labels for places in PR by rebuilding a static ArrayList inside one method and
 * handing that list back. The field is the only state. Because the method empties it before
 * appending, its contents after any call are exactly the 124 labels in the order written,
 * regardless of earlier calls. Callers can invoke it at any time with no setup.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z44 {
    /**
     * Kept in a static field, so every caller in the process sees one shared list. It stays empty
     * until cidades() runs, which clears and refills it on each call.
     */
    static List<String> cities = new ArrayList<String>();

    /**
     * Empties the list, appends 124 labels and hands back the stored list itself. Calling it twice
     * or three times still gives 124 entries. Adding, removing or sorting through the returned
     * reference changes the shared field. Two threads calling at once modify one ArrayList with
     * no synchronisation.
     */
    public static List<String> cidades(){
        // Skipping this clear would grow the list by 124 per call, giving 248 entries after two
        // calls and every name duplicated.
        cities.clear();

        // Maringá sits at index 0 ahead of Altamira Do Paraná even though it sorts later, so index
        // 0 is special only while nobody reorders the list.
        cities.add("Maringá - PR");
        cities.add("Altamira Do Paraná - PR");
        cities.add("Alto Paraná - PR");
        cities.add("Alto Piquiri - PR");
        cities.add("Altônia - PR");
        cities.add("Amaporã - PR");
        // Ângulo starts with an accented capital. String.compareTo orders by UTF-16 code unit and
        // Â (U+00C2) is above X (U+0058), so a default sort places it after every unaccented
        // initial, Xambrê included.
        cities.add("Ângulo - PR");
        cities.add("Araruna - PR");
        cities.add("Assis Chateaubriand - PR");
        cities.add("Astorga - PR");
        cities.add("Atalaia - PR");
        cities.add("Barbosa Ferraz - PR");
        cities.add("Boa Esperança - PR");
        cities.add("Brasilândia Do Sul - PR");
        cities.add("Cafezal Do Sul - PR");
        cities.add("Campina Da Lagoa - PR");
        cities.add("Campo Mourão - PR");
        cities.add("Cianorte - PR");
        cities.add("Cidade Gaúcha - PR");
        cities.add("Colorado - PR");
        cities.add("Corumbataí Do Sul - PR");
        // Cruzeiro Do Oeste and Cruzeiro Do Sul share a prefix, so startsWith("Cruzeiro") matches
        // two entries, at indexes 21 and 22.
        cities.add("Cruzeiro Do Oeste - PR");
        cities.add("Cruzeiro Do Sul - PR");
        cities.add("Diamante Do Norte - PR");
        cities.add("Douradina - PR");
        cities.add("Doutor Camargo - PR");
        cities.add("Engenheiro Beltrão - PR");
        cities.add("Esperança Nova - PR");
        cities.add("Farol - PR");
        cities.add("Fênix - PR");
        cities.add("Floraí - PR");
        cities.add("Floresta - PR");
        cities.add("Flórida - PR");
        cities.add("Formosa Do Oeste - PR");
        cities.add("Francisco Alves - PR");
        cities.add("Goioerê - PR");
        cities.add("Guaíra - PR");
        cities.add("Guairaçá - PR");
        cities.add("Guaporema - PR");
        cities.add("Icaraíma - PR");
        cities.add("Iguaraçu - PR");
        cities.add("Inajá - PR");
        cities.add("Indianópolis - PR");
        cities.add("Iporã - PR");
        cities.add("Iracema Do Oeste - PR");
        cities.add("Iretama - PR");
        cities.add("Itaguajé - PR");
        cities.add("Itambé - PR");
        cities.add("Itaúna Do Sul - PR");
        cities.add("Ivaté - PR");
        cities.add("Ivatuba - PR");
        cities.add("Janiópolis - PR");
        cities.add("Japurá - PR");
        cities.add("Jardim Olinda - PR");
        cities.add("Jesuítas - PR");
        cities.add("Juranda - PR");
        cities.add("Jussara - PR");
        cities.add("Loanda - PR");
        cities.add("Lobato - PR");
        cities.add("Luiziana - PR");
        cities.add("Mamborê - PR");
        cities.add("Mandaguaçu - PR");
        cities.add("Mandaguari - PR");
        cities.add("Maria Helena - PR");
        cities.add("Marialva - PR");
        cities.add("Marilena - PR");
        cities.add("Mariluz - PR");
        cities.add("Maripá - PR");
        cities.add("Mirador - PR");
        cities.add("Moreira Sales - PR");
        cities.add("Munhoz De Melo - PR");
        cities.add("Nossa Senhora Das Graças - PR");
        cities.add("Nova Aliança Do Ivaí - PR");
        cities.add("Nova Cantu - PR");
        cities.add("Nova Esperança - PR");
        cities.add("Nova Londrina - PR");
        cities.add("Nova Olímpia - PR");
        cities.add("Ourizona - PR");
        cities.add("Paiçandu - PR");
        cities.add("Palotina - PR");
        cities.add("Paraíso Do Norte - PR");
        cities.add("Paranacity - PR");
        cities.add("Paranapoema - PR");
        cities.add("Paranavaí - PR");
        cities.add("Peabiru - PR");
        cities.add("Perobal - PR");
        cities.add("Pérola - PR");
        cities.add("Planaltina Do Paraná - PR");
        cities.add("Porto Rico - PR");
        cities.add("Presidente Castelo Branco - PR");
        cities.add("Quarto Centenário - PR");
        cities.add("Querência Do Norte - PR");
        cities.add("Quinta Do Sol - PR");
        // The apostrophe in D’oeste is U+2019, not the ASCII apostrophe, so equals against "Rancho
        // Alegre D'oeste - PR" typed with a plain quote returns false.
        cities.add("Rancho Alegre D’oeste - PR");
        cities.add("Roncador - PR");
        cities.add("Rondon - PR");
        cities.add("Santa Cruz De Monte Castelo - PR");
        cities.add("Santa Fé - PR");
        cities.add("Santa Inês - PR");
        cities.add("Santa Isabel Do Ivaí - PR");
        cities.add("Santa Mônica - PR");
        cities.add("Santo Antônio Do Caiuá - PR");
        cities.add("Santo Inácio - PR");
        cities.add("São Carlos Do Ivaí - PR");
        cities.add("São João Do Caiuá - PR");
        cities.add("São Jorge Do Ivaí - PR");
        cities.add("São Jorge Do Patrocínio - PR");
        cities.add("São Manoel Do Paraná - PR");
        cities.add("São Pedro Do Paraná - PR");
        cities.add("São Tomé - PR");
        cities.add("Sarandi - PR");
        cities.add("Tamboara - PR");
        cities.add("Tapejara - PR");
        cities.add("Tapira - PR");
        // Terra Boa, Terra Rica and Terra Roxa give three hits for a prefix search on "Terra", at
        // indexes 114 to 116.
        cities.add("Terra Boa - PR");
        cities.add("Terra Rica - PR");
        cities.add("Terra Roxa - PR");
        cities.add("Tuneiras Do Oeste - PR");
        cities.add("Tupãssi - PR");
        cities.add("Ubiratã - PR");
        cities.add("Umuarama - PR");
        cities.add("Uniflor - PR");
        cities.add("Vila Alta - PR");
        // Final label, at index 123: indexOf("Xambrê - PR") returns 123 and size() is 124.
        cities.add("Xambrê - PR");

        // Indexes a caller records stay valid only until someone removes or sorts entries through
        // any reference to this field.
        return cities;

    }
}

/*
 * Supplies 64 place entries, each written as a name followed by " - SP", through one static method
 * that clears and refills a shared list. The field has package access, so only classes in this
 * package can reach it directly. Every call to cidades() returns that same object with its
 * contents replaced.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z11 {

    static List<String> l = new ArrayList<>();
    /**
     * Empties the shared list, appends every entry below and returns that list. A second
     * call gives each entry once.
     */
    public static List<String> cidades() {
        l.clear();
        // This entry comes first, ahead of the alphabetical run that starts at "Alumínio - SP", so
        // index 0 holds it rather than the first name in order.
        l.add("São Paulo - SP");
        l.add("Alumínio - SP");
        l.add("Araçariguama - SP");
        l.add("Arujá - SP");
        l.add("Atibaia - SP");
        l.add("Barueri - SP");
        // Some names contain a hyphen of their own, as here, so splitting this entry on "-" gives
        // three parts, while splitting on " - " separates the name from "SP" cleanly.
        l.add("Biritiba-Mirim - SP");
        l.add("Bom Jesus Dos Perdões - SP");
        l.add("Bragança Paulista - SP");
        l.add("Cabreúva - SP");
        l.add("Caieiras - SP");
        l.add("Cajamar - SP");
        l.add("Campo Limpo Paulista - SP");
        l.add("Carapicuíba - SP");
        l.add("Cotia - SP");
        l.add("Diadema - SP");
        l.add("Embu - SP");
        l.add("Embu-Guaçu - SP");
        // Connecting words such as "De", "Da" and "Do" are capitalised in these entries, so
        // comparisons must match that case or ignore it.
        l.add("Ferraz De Vasconcelos - SP");
        l.add("Francisco Morato - SP");
        l.add("Franco Da Rocha - SP");
        l.add("Guararema - SP");
        l.add("Guarulhos - SP");
        l.add("Igaratá - SP");
        l.add("Itapecerica Da Serra - SP");
        l.add("Itapevi - SP");
        l.add("Itaquaquecetuba - SP");
        l.add("Itatiba - SP");
        l.add("Itu - SP");
        l.add("Itupeva - SP");
        l.add("Jandira - SP");
        l.add("Jarinu - SP");
        l.add("Joanópolis - SP");
        l.add("Jundiaí - SP");
        l.add("Juquitiba - SP");
        l.add("Mairinque - SP");
        l.add("Mairiporã - SP");
        l.add("Mauá - SP");
        l.add("Mogi Das Cruzes - SP");
        l.add("Morungaba - SP");
        l.add("Nazaré Paulista - SP");
        l.add("Osasco - SP");
        l.add("Pedra Bela - SP");
        l.add("Pinhalzinho - SP");
        l.add("Piracaia - SP");
        l.add("Pirapora Do Bom Jesus - SP");
        l.add("Poá - SP");
        l.add("Ribeirão Pires - SP");
        l.add("Rio Grande Da Serra - SP");
        l.add("Salesópolis - SP");
        l.add("Salto - SP");
        l.add("Santa Isabel - SP");
        l.add("Santana De Parnaíba - SP");
        l.add("Santo André - SP");
        l.add("São Bernardo Do Campo - SP");
        l.add("São Caetano Do Sul - SP");
        l.add("São Lourenço Da Serra - SP");
        l.add("São Roque - SP");
        l.add("Suzano - SP");
        l.add("Taboão Da Serra - SP");
        l.add("Tuiuti - SP");
        l.add("Vargem - SP");
        l.add("Vargem Grande Paulista - SP");
        l.add("Várzea Paulista - SP");
        return l;
    }
}

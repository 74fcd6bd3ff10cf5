/*
 * Builds a fixed set of 155 place-name strings, each written as a name, the separator " - " and
 * the suffix "RS", and hands them out through one static method. The static field is the only
 * storage, and within this class the method is its only writer, so the field starts empty and is
 * filled by the first call to cidades(). The first entry is placed ahead of an alphabetical run,
 * so index order is not sort order. No other state is involved, and no call order is needed beyond
 * calling cidades() before reading the data.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entries that cidades() builds. The list is static, so every caller shares one instance
 * for the life of the class, and cidades() clears it at the start of each call.
 */
public class Z54 {
    /**
     * The field is an ArrayList that starts at its default capacity. clear() keeps the backing
     * array, so storage grown during the first call is reused by later calls instead of being
     * reallocated. The field has package access rather than private, so other classes in the
     * package can reach it directly without going through cidades().
     */
    static List<String> cidadesList = new ArrayList<>();
    
    /**
     * Empties the list, appends the 155 entries below and returns the shared list itself, not a
     * copy. After two calls size() is still 155, and every name appears once. A caller that adds
     * to or removes from the returned list changes what other holders see until the next call.
     * There is no synchronization, so concurrent first calls can interleave their appends.
     */
    public static List<String> cidades(){
        // Clearing first is what keeps the count fixed. Without it, a second call would append
        // onto the 155 entries already present and leave 310, with every name twice. Because
        // clear() runs before the appends, any edit a caller made to the returned list is
        // discarded at this point.
        cidadesList.clear();
    
        // Index 0 holds this entry, which comes before "Água Santa" even though it sorts later. So
        // get(0) returns "Caxias Do Sul - RS" rather than the alphabetically first name. Code that
        // needs sorted order has to sort a copy, because sorting the returned list in place
        // reorders it for every holder.
        cidadesList.add("Caxias Do Sul - RS");
        // From here to the end, the entries run in alphabetical order when accents are ignored,
        // ending at "Vista Alegre Do Prata - RS" at index 154. Matching with equals or contains is
        // case- and accent-sensitive, so "Agua Santa - RS" typed without the accent does not match
        // this entry.
        cidadesList.add("Água Santa - RS");
        cidadesList.add("Almirante Tamandare Do Sul - RS");
        cidadesList.add("Alto Alegre - RS");
        cidadesList.add("André Da Rocha - RS");
        cidadesList.add("Antônio Prado - RS");
        cidadesList.add("Aratiba - RS");
        cidadesList.add("Áurea - RS");
        cidadesList.add("Barão De Cotegipe - RS");
        cidadesList.add("Barra Do Rio Azul - RS");
        cidadesList.add("Barra Funda - RS");
        cidadesList.add("Barracão - RS");
        cidadesList.add("Barros Cassal - RS");
        cidadesList.add("Benjamin Constant Do Sul - RS");
        cidadesList.add("Bento Gonçalves - RS");
        cidadesList.add("Boa Vista Do Sul - RS");
        cidadesList.add("Bom Jesus - RS");
        cidadesList.add("Cacique Doble - RS");
        cidadesList.add("Camargo - RS");
        cidadesList.add("Cambará Do Sul - RS");
        cidadesList.add("Campestre Da Serra - RS");
        cidadesList.add("Campinas Do Sul - RS");
        cidadesList.add("Campos Borges - RS");
        cidadesList.add("Canela - RS");
        cidadesList.add("Capao Bonito Do Sul - RS");
        cidadesList.add("Carazinho - RS");
        cidadesList.add("Carlos Barbosa - RS");
        cidadesList.add("Carlos Gomes - RS");
        cidadesList.add("Casca - RS");
        cidadesList.add("Caseiros - RS");
        cidadesList.add("Centenário - RS");
        cidadesList.add("Chapada - RS");
        cidadesList.add("Charrua - RS");
        cidadesList.add("Ciríaco - RS");
        cidadesList.add("Colorado - RS");
        cidadesList.add("Constantina - RS");
        cidadesList.add("Coqueiros Do Sul - RS");
        cidadesList.add("Coronel Pilar - RS");
        cidadesList.add("Cotiporã - RS");
        cidadesList.add("Coxilha - RS");
        cidadesList.add("Cruzaltense - RS");
        cidadesList.add("David Canabarro - RS");
        cidadesList.add("Dois Lajeados - RS");
        cidadesList.add("Engenho Velho - RS");
        cidadesList.add("Entre Rios Do Sul - RS");
        cidadesList.add("Erebango - RS");
        cidadesList.add("Erechim - RS");
        cidadesList.add("Ernestina - RS");
        cidadesList.add("Erval Grande - RS");
        cidadesList.add("Esmeralda - RS");
        cidadesList.add("Espumoso - RS");
        cidadesList.add("Estação - RS");
        cidadesList.add("Fagundes Varela - RS");
        cidadesList.add("Farroupilha - RS");
        cidadesList.add("Faxinalzinho - RS");
        cidadesList.add("Flores Da Cunha - RS");
        cidadesList.add("Floriano Peixoto - RS");
        cidadesList.add("Fontoura Xavier - RS");
        cidadesList.add("Garibaldi - RS");
        cidadesList.add("Gaurama - RS");
        cidadesList.add("Gentil - RS");
        cidadesList.add("Getúlio Vargas - RS");
        cidadesList.add("Gramado - RS");
        cidadesList.add("Gramado Dos Loureiros - RS");
        cidadesList.add("Guabiju - RS");
        cidadesList.add("Guaporé - RS");
        cidadesList.add("Ibiaçá - RS");
        cidadesList.add("Ibiraiaras - RS");
        cidadesList.add("Ibirapuitã - RS");
        cidadesList.add("Ibirubá - RS");
        cidadesList.add("Ipê - RS");
        cidadesList.add("Ipiranga Do Sul - RS");
        cidadesList.add("Itatiba Do Sul - RS");
        cidadesList.add("Jacutinga - RS");
        cidadesList.add("Jaquirana - RS");
        cidadesList.add("Lagoa Dos Três Cantos - RS");
        cidadesList.add("Lagoa Vermelha - RS");
        cidadesList.add("Machadinho - RS");
        cidadesList.add("Marau - RS");
        cidadesList.add("Marcelino Ramos - RS");
        cidadesList.add("Mariano Moro - RS");
        cidadesList.add("Mato Castelhano - RS");
        cidadesList.add("Maximiliano De Almeida - RS");
        cidadesList.add("Montauri - RS");
        cidadesList.add("Monte Alegre Dos Campos - RS");
        cidadesList.add("Monte Belo Do Sul - RS");
        cidadesList.add("Mormaço - RS");
        cidadesList.add("Muitos Capões - RS");
        cidadesList.add("Muliterno - RS");
        // The name itself contains hyphens. Splitting this entry on "-" gives four pieces ("Não",
        // "Me", "Toque ", " RS"), while splitting on " - " gives the two expected parts, the name
        // and "RS".
        cidadesList.add("Não-Me-Toque - RS");
        cidadesList.add("Nicolau Vergueiro - RS");
        cidadesList.add("Nonoai - RS");
        cidadesList.add("Nova Alvorada - RS");
        cidadesList.add("Nova Araçá - RS");
        cidadesList.add("Nova Bassano - RS");
        cidadesList.add("Nova Boa Vista - RS");
        cidadesList.add("Nova Pádua - RS");
        cidadesList.add("Nova Petrópolis - RS");
        cidadesList.add("Nova Prata - RS");
        cidadesList.add("Nova Roma Do Sul - RS");
        cidadesList.add("Novo Xingu - RS");
        cidadesList.add("Paim Filho - RS");
        cidadesList.add("Paraí - RS");
        cidadesList.add("Passo Fundo - RS");
        cidadesList.add("Paulo Bento - RS");
        cidadesList.add("Picada Café - RS");
        cidadesList.add("Pinhal Da Serra - RS");
        cidadesList.add("Pinto Bandeira - RS");
        cidadesList.add("Pontão - RS");
        cidadesList.add("Ponte Preta - RS");
        cidadesList.add("Protásio Alves - RS");
        cidadesList.add("Quatro Irmaos - RS");
        cidadesList.add("Quinze De Novembro - RS");
        cidadesList.add("Rio Dos Indios - RS");
        cidadesList.add("Ronda Alta - RS");
        cidadesList.add("Rondinha - RS");
        cidadesList.add("Sananduva - RS");
        cidadesList.add("Santa Cecilia Do Sul - RS");
        cidadesList.add("Santa Tereza - RS");
        cidadesList.add("Santo Antônio Do Palma - RS");
        cidadesList.add("Santo Antônio Do Planalto - RS");
        cidadesList.add("Santo Expedito Do Sul - RS");
        cidadesList.add("São Domingos Do Sul - RS");
        cidadesList.add("São Francisco De Paula - RS");
        cidadesList.add("São João Da Urtiga - RS");
        cidadesList.add("São Jorge - RS");
        cidadesList.add("São José Do Herval - RS");
        cidadesList.add("São José Do Ouro - RS");
        cidadesList.add("São José Dos Ausentes - RS");
        cidadesList.add("São Marcos - RS");
        // This entry and the next share the prefix "São Valentim", so startsWith("São Valentim")
        // finds both. An exact match needs the full string including " - RS".
        cidadesList.add("São Valentim - RS");
        cidadesList.add("São Valentim Do Sul - RS");
        cidadesList.add("Sarandi - RS");
        cidadesList.add("Selbach - RS");
        cidadesList.add("Serafina Corrêa - RS");
        cidadesList.add("Sertão - RS");
        cidadesList.add("Severiano De Almeida - RS");
        cidadesList.add("Soledade - RS");
        cidadesList.add("Tapejara - RS");
        cidadesList.add("Tapera - RS");
        cidadesList.add("Tio Hugo - RS");
        cidadesList.add("Três Arroios - RS");
        cidadesList.add("Três Palmeiras - RS");
        cidadesList.add("Trindade Do Sul - RS");
        cidadesList.add("Tupanci Do Sul - RS");
        cidadesList.add("União Da Serra - RS");
        cidadesList.add("Vacaria - RS");
        cidadesList.add("Vanini - RS");
        cidadesList.add("Veranópolis - RS");
        cidadesList.add("Viadutos - RS");
        cidadesList.add("Victor Graeff - RS");
        cidadesList.add("Vila Flores - RS");
        cidadesList.add("Vila Lângaro - RS");
        cidadesList.add("Vila Maria - RS");
        // This is the last append, at index 154. An entry added after it lands at the end, outside
        // the alphabetical run, unless it is inserted in order.
        cidadesList.add("Vista Alegre Do Prata - RS");
        
    
        
        // This is the same object on every call. It holds the same 155 entries after every call.
        return cidadesList;
    }
                                           
    
}

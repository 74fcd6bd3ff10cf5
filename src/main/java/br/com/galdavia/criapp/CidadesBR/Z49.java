/*
 * Produces a fixed list of 149 strings, each a place name followed by " - SC", through one static
 * method. Each call empties one class-level ArrayList, refills it in a fixed order and returns
 * that very object, so every caller shares one list whose contents are reset on the next call. The
 * order of the add calls is the order callers see, so positions stay the same from call to call.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so callers use Z49.cidades() directly, and an instance would carry no
 * state of its own.
 */
public class Z49 {

    /**
     * This list is shared across every call and is cleared at the start of each. Its contents do
     * not accumulate across calls to cidades().
     */
    static List<String> cities = new ArrayList<>();
    /**
     * Empties the shared list, appends all 149 names and returns that same list. After two calls it
     * still holds 149 entries, with each name appearing once. Changes a
     * caller makes to the result are visible to every other caller. ArrayList is unsynchronized,
     * so concurrent calls can interleave their additions.
     */
    public static List<String> cidades(){
        // Without this step a second call would append to the previous 149 entries and return 298,
        // with each name twice. Because the same object is cleared, a caller still holding the
        // list from an earlier call sees it emptied and refilled, and next() on an iterator it had
        // open throws ConcurrentModificationException.
        cities.clear();

        // The first entry is placed ahead of the alphabetical run that follows, so it sits at
        // index 0.
        cities.add ( "Chapecó - SC" );
        // An entry's index is its place in this sequence, counting the leading entry as 0, so this
        // one is index 1 and the last is index 148, which is size minus one.
        cities.add ( "Abdon Batista - SC" );
        cities.add ( "Abelardo Luz - SC" );
        // The run is in dictionary order, not String natural order: compareTo compares UTF-16 code
        // units and Á ranks above Z, so Collections.sort would move this entry and the two after
        // it past Zortéa, and a binary search by natural ordering cannot be relied on here.
        cities.add ( "Água Doce - SC" );
        cities.add ( "Águas De Chapecó - SC" );
        cities.add ( "Águas Frias - SC" );
        cities.add ( "Alto Bela Vista - SC" );
        cities.add ( "Anchieta - SC" );
        cities.add ( "Anita Garibaldi - SC" );
        cities.add ( "Arabutã - SC" );
        cities.add ( "Arroio Trinta - SC" );
        cities.add ( "Arvoredo - SC" );
        cities.add ( "Bandeirante - SC" );
        cities.add ( "Barra Bonita - SC" );
        cities.add ( "Belmonte - SC" );
        cities.add ( "Bocaina Do Sul - SC" );
        cities.add ( "Bom Jardim Da Serra - SC" );
        // This name is a prefix of the next one, as Ponte Alta is further down, so a startsWith or
        // contains search on the bare name returns two hits, while matching the whole string with
        // " - SC" picks one.
        cities.add ( "Bom Jesus - SC" );
        cities.add ( "Bom Jesus Do Oeste - SC" );
        cities.add ( "Bom Retiro - SC" );
        cities.add ( "Brunópolis - SC" );
        cities.add ( "Caçador - SC" );
        cities.add ( "Caibi - SC" );
        cities.add ( "Calmon - SC" );
        cities.add ( "Campo Belo Do Sul - SC" );
        cities.add ( "Campo Erê - SC" );
        cities.add ( "Campos Novos - SC" );
        cities.add ( "Capão Alto - SC" );
        cities.add ( "Capinzal - SC" );
        cities.add ( "Catanduvas - SC" );
        cities.add ( "Caxambu Do Sul - SC" );
        cities.add ( "Celso Ramos - SC" );
        cities.add ( "Cerro Negro - SC" );
        cities.add ( "Concórdia - SC" );
        cities.add ( "Cordilheira Alta - SC" );
        cities.add ( "Coronel Freitas - SC" );
        cities.add ( "Coronel Martins - SC" );
        cities.add ( "Correia Pinto - SC" );
        cities.add ( "Cunha Porã - SC" );
        cities.add ( "Cunhataí - SC" );
        cities.add ( "Curitibanos - SC" );
        cities.add ( "Descanso - SC" );
        cities.add ( "Dionísio Cerqueira - SC" );
        cities.add ( "Entre Rios - SC" );
        cities.add ( "Erval Velho - SC" );
        cities.add ( "Faxinal Dos Guedes - SC" );
        cities.add ( "Flor Do Sertão - SC" );
        cities.add ( "Formosa Do Sul - SC" );
        cities.add ( "Fraiburgo - SC" );
        cities.add ( "Frei Rogério - SC" );
        cities.add ( "Galvão - SC" );
        cities.add ( "Guaraciaba - SC" );
        cities.add ( "Guarujá Do Sul - SC" );
        cities.add ( "Guatambú - SC" );
        // The apostrophe here is the typographic ’ (U+2019), as in São Miguel D’oeste further
        // down, so an equals or contains lookup typed with the ASCII ' matches neither entry.
        cities.add ( "Herval D’oeste - SC" );
        cities.add ( "Ibiam - SC" );
        cities.add ( "Ibicaré - SC" );
        cities.add ( "Iomerê - SC" );
        cities.add ( "Ipira - SC" );
        cities.add ( "Iporã Do Oeste - SC" );
        cities.add ( "Ipuaçu - SC" );
        cities.add ( "Ipumirim - SC" );
        cities.add ( "Iraceminha - SC" );
        cities.add ( "Irani - SC" );
        cities.add ( "Irati - SC" );
        cities.add ( "Itá - SC" );
        cities.add ( "Itapiranga - SC" );
        cities.add ( "Jaborá - SC" );
        cities.add ( "Jardinópolis - SC" );
        cities.add ( "Joaçaba - SC" );
        cities.add ( "Jupiá - SC" );
        cities.add ( "Lacerdópolis - SC" );
        cities.add ( "Lages - SC" );
        cities.add ( "Lajeado Grande - SC" );
        cities.add ( "Lebon Régis - SC" );
        cities.add ( "Lindóia Do Sul - SC" );
        cities.add ( "Luzerna - SC" );
        cities.add ( "Macieira - SC" );
        cities.add ( "Maravilha - SC" );
        cities.add ( "Marema - SC" );
        cities.add ( "Matos Costa - SC" );
        cities.add ( "Modelo - SC" );
        cities.add ( "Mondaí - SC" );
        cities.add ( "Monte Carlo - SC" );
        cities.add ( "Nova Erechim - SC" );
        cities.add ( "Nova Itaberaba - SC" );
        cities.add ( "Novo Horizonte - SC" );
        cities.add ( "Otacílio Costa - SC" );
        cities.add ( "Ouro - SC" );
        cities.add ( "Ouro Verde - SC" );
        cities.add ( "Paial - SC" );
        cities.add ( "Painel - SC" );
        cities.add ( "Palma Sola - SC" );
        cities.add ( "Palmeira - SC" );
        cities.add ( "Palmitos - SC" );
        cities.add ( "Paraíso - SC" );
        cities.add ( "Passos Maia - SC" );
        cities.add ( "Peritiba - SC" );
        cities.add ( "Pinhalzinho - SC" );
        cities.add ( "Pinheiro Preto - SC" );
        cities.add ( "Piratuba - SC" );
        cities.add ( "Planalto Alegre - SC" );
        cities.add ( "Ponte Alta - SC" );
        cities.add ( "Ponte Alta Do Norte - SC" );
        cities.add ( "Ponte Serrada - SC" );
        cities.add ( "Presidente Castelo Branco - SC" );
        cities.add ( "Princesa - SC" );
        cities.add ( "Quilombo - SC" );
        cities.add ( "Rio Das Antas - SC" );
        cities.add ( "Rio Rufino - SC" );
        cities.add ( "Riqueza - SC" );
        cities.add ( "Romelândia - SC" );
        cities.add ( "Saltinho - SC" );
        cities.add ( "Salto Veloso - SC" );
        cities.add ( "Santa Cecília - SC" );
        cities.add ( "Santa Helena - SC" );
        cities.add ( "Santa Terezinha Do Progresso - SC" );
        cities.add ( "Santiago Do Sul - SC" );
        cities.add ( "São Bernardino - SC" );
        cities.add ( "São Carlos - SC" );
        cities.add ( "São Cristovão Do Sul - SC" );
        cities.add ( "São Domingos - SC" );
        cities.add ( "São João Do Oeste - SC" );
        cities.add ( "São Joaquim - SC" );
        cities.add ( "São José Do Cedro - SC" );
        cities.add ( "São José Do Cerrito - SC" );
        cities.add ( "São Lourenço Do Oeste - SC" );
        cities.add ( "São Miguel Da Boa Vista - SC" );
        cities.add ( "São Miguel D’oeste - SC" );
        cities.add ( "Saudades - SC" );
        cities.add ( "Seara - SC" );
        cities.add ( "Serra Alta - SC" );
        cities.add ( "Sul Brasil - SC" );
        cities.add ( "Tangará - SC" );
        cities.add ( "Tigrinhos - SC" );
        cities.add ( "Timbó Grande - SC" );
        cities.add ( "Treze Tílias - SC" );
        cities.add ( "Tunápolis - SC" );
        cities.add ( "União Do Oeste - SC" );
        cities.add ( "Urubici - SC" );
        cities.add ( "Urupema - SC" );
        cities.add ( "Vargeão - SC" );
        cities.add ( "Vargem - SC" );
        cities.add ( "Vargem Bonita - SC" );
        cities.add ( "Videira - SC" );
        cities.add ( "Xanxerê - SC" );
        cities.add ( "Xavantina - SC" );
        cities.add ( "Xaxim - SC" );
        // Last of the 149 additions, so it is always at index 148.
        cities.add ( "Zortéa - SC" );

       // No copy is made here, so a caller that needs the contents to survive the next call's
       // clear has to copy them, for example into a new ArrayList.
       return cities;
    }
}

/*
 * Produces 159 strings, each a name with the suffix " - MG", by clearing and refilling one static
 * ArrayList and returning that same object. The entries come only from the literal add calls, in
 * the order written, so each name keeps the same index on every call. The first entry is set apart
 * from the alphabetical sequence that follows it. Connecting words inside names are capitalised,
 * as in "Do" and "Da", so an exact-match search has to use the same casing to find an entry.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z35 {
    /**
     * Created once when the class loads and reused by every call; being package-private and not
     * final, it can also be read or replaced directly from this package.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the shared list, adds 159 entries and returns that same list object. Each later call
     * replaces them with the same 159, so the size stays 159 and no entry repeats.
     */
    public static List<String> cidades() {
        // Without this, each call would append to whatever the previous call left, so a second
        // call would return 318 entries; it also discards anything a caller added to an earlier
        // result.
        cities.clear();
        // Index 0 holds this entry even though alphabetically it belongs far later, so code that
        // takes the first element gets this name rather than the alphabetically first one.
        cities.add("Poços De Caldas - MG");
        cities.add("Aguanil - MG");
        cities.add("Aiuruoca - MG");
        cities.add("Alagoa - MG");
        cities.add("Albertina - MG");
        cities.add("Alfenas - MG");
        cities.add("Alpinópolis - MG");
        cities.add("Alterosa - MG");
        cities.add("Andradas - MG");
        cities.add("Andrelândia - MG");
        cities.add("Arceburgo - MG");
        cities.add("Areado - MG");
        cities.add("Baependi - MG");
        cities.add("Bandeira Do Sul - MG");
        cities.add("Boa Esperança - MG");
        cities.add("Bom Jesus Da Penha - MG");
        cities.add("Bom Repouso - MG");
        cities.add("Bom Sucesso - MG");
        cities.add("Borda Da Mata - MG");
        cities.add("Botelhos - MG");
        cities.add("Brasópolis - MG");
        cities.add("Bueno Brandão - MG");
        cities.add("Cabo Verde - MG");
        cities.add("Cachoeira De Minas - MG");
        cities.add("Caldas - MG");
        cities.add("Camanducaia - MG");
        cities.add("Cambuí - MG");
        cities.add("Cambuquira - MG");
        cities.add("Campanha - MG");
        cities.add("Campestre - MG");
        cities.add("Campo Belo - MG");
        cities.add("Campo Do Meio - MG");
        cities.add("Campos Gerais - MG");
        cities.add("Cana Verde - MG");
        cities.add("Candeias - MG");
        cities.add("Capetinga - MG");
        cities.add("Careaçu - MG");
        cities.add("Carmo Da Cachoeira - MG");
        cities.add("Carmo De Minas - MG");
        cities.add("Carmo Do Rio Claro - MG");
        cities.add("Carrancas - MG");
        cities.add("Carvalhópolis - MG");
        cities.add("Carvalhos - MG");
        cities.add("Cássia - MG");
        cities.add("Caxambu - MG");
        cities.add("Conceição Da Aparecida - MG");
        cities.add("Conceição Das Pedras - MG");
        cities.add("Conceição Do Rio Verde - MG");
        cities.add("Conceição Dos Ouros - MG");
        cities.add("Congonhal - MG");
        cities.add("Consolação - MG");
        cities.add("Coqueiral - MG");
        cities.add("Cordislândia - MG");
        cities.add("Córrego Do Bom Jesus - MG");
        cities.add("Cristais - MG");
        cities.add("Cristina - MG");
        cities.add("Cruzília - MG");
        cities.add("Delfim Moreira - MG");
        cities.add("Delfinópolis - MG");
        cities.add("Divisa Nova - MG");
        cities.add("Dom Viçoso - MG");
        cities.add("Elói Mendes - MG");
        cities.add("Espírito Santo Do Dourado - MG");
        cities.add("Estiva - MG");
        cities.add("Extrema - MG");
        cities.add("Fama - MG");
        cities.add("Fortaleza De Minas - MG");
        cities.add("Gonçalves - MG");
        cities.add("Guapé - MG");
        cities.add("Guaranésia - MG");
        cities.add("Guaxupé - MG");
        cities.add("Heliodora - MG");
        cities.add("Ibiraci - MG");
        cities.add("Ibitiúra De Minas - MG");
        cities.add("Ibituruna - MG");
        cities.add("Ijaci - MG");
        cities.add("Ilicínea - MG");
        cities.add("Inconfidentes - MG");
        cities.add("Ingaí - MG");
        cities.add("Ipuiúna - MG");
        cities.add("Itajubá - MG");
        cities.add("Itamogi - MG");
        cities.add("Itamonte - MG");
        cities.add("Itanhandu - MG");
        cities.add("Itapeva - MG");
        cities.add("Itaú De Minas - MG");
        cities.add("Itumirim - MG");
        cities.add("Itutinga - MG");
        cities.add("Jacuí - MG");
        cities.add("Jacutinga - MG");
        cities.add("Jesuânia - MG");
        cities.add("Juruaia - MG");
        cities.add("Lambari - MG");
        cities.add("Lavras - MG");
        cities.add("Luminárias - MG");
        cities.add("Machado - MG");
        cities.add("Maria Da Fé - MG");
        cities.add("Marmelópolis - MG");
        cities.add("Minduri - MG");
        cities.add("Monsenhor Paulo - MG");
        cities.add("Monte Belo - MG");
        cities.add("Monte Santo De Minas - MG");
        cities.add("Monte Sião - MG");
        cities.add("Munhoz - MG");
        cities.add("Muzambinho - MG");
        cities.add("Natércia - MG");
        cities.add("Nazareno - MG");
        cities.add("Nepomuceno - MG");
        cities.add("Nova Resende - MG");
        cities.add("Olímpio Noronha - MG");
        cities.add("Ouro Fino - MG");
        cities.add("Paraguaçu - MG");
        cities.add("Paraisópolis - MG");
        cities.add("Passa Quatro - MG");
        cities.add("Passos - MG");
        cities.add("Pedralva - MG");
        cities.add("Perdões - MG");
        cities.add("Piranguçu - MG");
        cities.add("Piranguinho - MG");
        cities.add("Poço Fundo - MG");
        cities.add("Pouso Alegre - MG");
        cities.add("Pouso Alto - MG");
        cities.add("Pratápolis - MG");
        cities.add("Ribeirão Vermelho - MG");
        cities.add("Santa Rita De Caldas - MG");
        cities.add("Santa Rita Do Sapucaí - MG");
        cities.add("Santana Da Vargem - MG");
        cities.add("Santana Do Jacaré - MG");
        cities.add("Santo Antônio Do Amparo - MG");
        cities.add("São Bento Abade - MG");
        cities.add("São Gonçalo Do Sapucaí - MG");
        cities.add("São João Batista Do Glória - MG");
        cities.add("São João Da Mata - MG");
        cities.add("São José Da Barra - MG");
        cities.add("São José Do Alegre - MG");
        cities.add("São Lourenço - MG");
        cities.add("São Pedro Da União - MG");
        cities.add("São Sebastião Da Bela Vista - MG");
        cities.add("São Sebastião Do Paraíso - MG");
        cities.add("São Sebastião Do Rio Verde - MG");
        // Unlike the neighbouring names starting with "São", this one is spelled without the
        // tilde, so a search for the prefix "São " skips it and a search for "Sao " finds only
        // this entry; its place still follows alphabetical order with accents ignored.
        cities.add("Sao Thome Das Letras - MG");
        cities.add("São Tomás De Aquino - MG");
        cities.add("São Vicente De Minas - MG");
        // The hyphen inside the name has no spaces around it, so splitting on " - " still gives
        // two parts, "Sapucaí-Mirim" and "MG", whereas splitting on "-" alone gives three.
        cities.add("Sapucaí-Mirim - MG");
        cities.add("Senador Amaral - MG");
        cities.add("Senador José Bento - MG");
        cities.add("Seritinga - MG");
        cities.add("Serrania - MG");
        cities.add("Serranos - MG");
        cities.add("Silvianópolis - MG");
        cities.add("Soledade De Minas - MG");
        cities.add("Tocos Do Mogi - MG");
        cities.add("Toledo - MG");
        cities.add("Três Corações - MG");
        cities.add("Três Pontas - MG");
        cities.add("Turvolândia - MG");
        cities.add("Varginha - MG");
        cities.add("Virgínia - MG");
        // Last entry, at index 158; get(159) on the returned list throws
        // IndexOutOfBoundsException.
        cities.add("Wenceslau Braz - MG");
        // Returning the field rather than a copy means a caller that sorts or removes items
        // changes the list every other holder sees until the next call refills it.
        return cities;
    }
}

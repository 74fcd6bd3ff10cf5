/*
 * Supplies a fixed set of city names through one static method that rebuilds a single shared
 * static list and hands that list back. The list is public and static, so every caller and every
 * call share one object. Each call to cidades() wipes the list and adds the names again in the
 * order written, and any code already holding the list sees that reset. Entries are bare names
 * with their accents and capitals as written and no state suffix.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class CE {

    /**
     * Because the field is public and static, any class can read or change it directly, but such
     * changes last only until the next cidades() call clears it. The list is empty until cidades()
     * has run at least once.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, appends all 184 names and returns that same list, not a copy. Each
     * call refills it: after two calls the list holds 184 entries, each name once, and any
     * reference returned by an earlier call is the same list with the same contents.
     * Names keep their accents, so a lookup with unaccented input needs both sides passed through
     * removeAccents before comparing.
     */
    public static List<String> cidades() {
        // Without this clear, each call would append another full copy of the names. A second call
        // would then leave 368 entries, and indexOf would keep pointing at the first copy.
        l.clear();

        // Each name is stored exactly as written, with accents and capital letters, so equals or
        // contains needs the same spelling. For example, "Acarau" or "acaraú" does not match the
        // entry "Acaraú".
        l.add("Abaiara");
        l.add("Acarape");
        l.add("Acaraú");
        l.add("Acopiara");
        l.add("Aiuaba");
        l.add("Alcântaras");
        l.add("Altaneira");
        l.add("Alto Santo");
        l.add("Amontada");
        l.add("Antonina do Norte");
        l.add("Apuiarés");
        l.add("Aquiraz");
        l.add("Aracati");
        l.add("Aracoiaba");
        l.add("Ararendá");
        l.add("Araripe");
        l.add("Aratuba");
        l.add("Arneiroz");
        l.add("Assaré");
        l.add("Aurora");
        l.add("Baixio");
        l.add("Banabuiú");
        l.add("Barbalha");
        l.add("Barreira");
        l.add("Barro");
        l.add("Barroquinha");
        l.add("Baturité");
        l.add("Beberibe");
        l.add("Bela Cruz");
        l.add("Boa Viagem");
        l.add("Brejo Santo");
        l.add("Camocim");
        l.add("Campos Sales");
        l.add("Canindé");
        l.add("Capistrano");
        l.add("Caridade");
        l.add("Cariré");
        l.add("Caririaçu");
        l.add("Cariús");
        l.add("Carnaubal");
        l.add("Cascavel");
        l.add("Catarina");
        l.add("Catunda");
        l.add("Caucaia");
        l.add("Cedro");
        l.add("Chaval");
        l.add("Choró");
        l.add("Chorozinho");
        l.add("Coreaú");
        l.add("Crateús");
        l.add("Crato");
        l.add("Croatá");
        // "Cruz" is also part of the entry "Bela Cruz". An equality check matches only the exact
        // string, while contains or endsWith on the entries would match both.
        l.add("Cruz");
        l.add("Deputado Irapuan Pinheiro");
        l.add("Ererê");
        l.add("Eusébio");
        l.add("Farias Brito");
        l.add("Forquilha");
        l.add("Fortaleza");
        l.add("Fortim");
        l.add("Frecheirinha");
        l.add("General Sampaio");
        l.add("Graça");
        l.add("Granja");
        l.add("Granjeiro");
        l.add("Groaíras");
        l.add("Guaiúba");
        l.add("Guaraciaba do Norte");
        l.add("Guaramiranga");
        l.add("Hidrolândia");
        l.add("Horizonte");
        l.add("Ibaretama");
        l.add("Ibiapina");
        l.add("Ibicuitinga");
        l.add("Icapuí");
        l.add("Icó");
        l.add("Iguatu");
        l.add("Independência");
        l.add("Ipaporanga");
        l.add("Ipaumirim");
        l.add("Ipu");
        l.add("Ipueiras");
        l.add("Iracema");
        l.add("Irauçuba");
        l.add("Itaiçaba");
        l.add("Itaitinga");
        l.add("Itapagé");
        l.add("Itapipoca");
        l.add("Itapiúna");
        l.add("Itarema");
        l.add("Itatira");
        l.add("Jaguaretama");
        l.add("Jaguaribara");
        l.add("Jaguaribe");
        l.add("Jaguaruana");
        l.add("Jardim");
        l.add("Jati");
        l.add("Jijoca de Jericoacoara");
        l.add("Juazeiro do Norte");
        l.add("Jucás");
        l.add("Lavras da Mangabeira");
        l.add("Limoeiro do Norte");
        l.add("Madalena");
        l.add("Maracanaú");
        l.add("Maranguape");
        l.add("Marco");
        l.add("Martinópole");
        l.add("Massapê");
        l.add("Mauriti");
        l.add("Meruoca");
        l.add("Milagres");
        l.add("Milhã");
        l.add("Miraíma");
        l.add("Missão Velha");
        l.add("Mombaça");
        l.add("Monsenhor Tabosa");
        l.add("Morada Nova");
        l.add("Moraújo");
        l.add("Morrinhos");
        l.add("Mucambo");
        l.add("Mulungu");
        l.add("Nova Olinda");
        l.add("Nova Russas");
        l.add("Novo Oriente");
        l.add("Ocara");
        l.add("Orós");
        l.add("Pacajus");
        l.add("Pacatuba");
        l.add("Pacoti");
        l.add("Pacujá");
        l.add("Palhano");
        l.add("Palmácia");
        l.add("Paracuru");
        l.add("Paraipaba");
        l.add("Parambu");
        l.add("Paramoti");
        l.add("Pedra Branca");
        l.add("Penaforte");
        l.add("Pentecoste");
        l.add("Pereiro");
        l.add("Pindoretama");
        l.add("Piquet Carneiro");
        l.add("Pires Ferreira");
        l.add("Poranga");
        l.add("Porteiras");
        l.add("Potengi");
        l.add("Potiretama");
        l.add("Quiterianópolis");
        l.add("Quixadá");
        l.add("Quixelô");
        l.add("Quixeramobim");
        l.add("Quixeré");
        l.add("Redenção");
        l.add("Reriutaba");
        l.add("Russas");
        l.add("Saboeiro");
        l.add("Salitre");
        l.add("Santa Quitéria");
        l.add("Santana do Acaraú");
        l.add("Santana do Cariri");
        l.add("São Benedito");
        l.add("São Gonçalo do Amarante");
        l.add("São João do Jaguaribe");
        l.add("São Luís do Curu");
        l.add("Senador Pompeu");
        l.add("Senador Sá");
        l.add("Sobral");
        l.add("Solonópole");
        l.add("Tabuleiro do Norte");
        l.add("Tamboril");
        l.add("Tarrafas");
        l.add("Tauá");
        l.add("Tejuçuoca");
        l.add("Tianguá");
        l.add("Trairi");
        l.add("Tururu");
        l.add("Ubajara");
        l.add("Umari");
        l.add("Umirim");
        l.add("Uruburetama");
        l.add("Uruoca");
        l.add("Varjota");
        l.add("Várzea Alegre");
        l.add("Viçosa do Ceará");

        // A caller that adds or removes entries through the returned reference changes the list
        // for every other holder, until the next cidades() call clears it and adds the names
        // again.
        return l;
    }

}

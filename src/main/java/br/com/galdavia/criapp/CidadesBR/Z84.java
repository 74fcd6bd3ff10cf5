/*
 * Provides a fixed list of 167 city names for the state code RN, each formatted as the name, " -
 * ", then RN. It uses the same pattern as the PB list: one static list, refilled in place by one
 * static method and returned by reference. Callers get the filled list only by calling that
 * method.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z84 {

    /**
     * Separate from the lists in the other classes, so refilling this one never touches the PB or
     * CE data. It starts empty and stays empty until the first call, so reading the field directly
     * before then finds no entries.
     */
    static List<String> l = new ArrayList<>();
    /**
     * Every call empties the shared list and appends all entries again, so repeated calls produce
     * no duplicates. The caller receives that same mutable list, and any change it makes is visible
     * to other holders until the next call.
     */
    public static List<String> cidades(){
        // Emptying before the appends keeps exactly 167 entries per call; skipping it would grow
        // the list by 167 each time, to 334 after two calls.
        l.clear();
        // Placed first, ahead of the alphabetical order the rest follow, so it is the entry at
        // index 0.
        l.add("Natal - RN");
        l.add("Acari - RN");
        l.add("Açu - RN");
        l.add("Afonso Bezerra - RN");
        l.add("Água Nova - RN");
        l.add("Alexandria - RN");
        l.add("Almino Afonso - RN");
        l.add("Alto Do Rodrigues - RN");
        l.add("Angicos - RN");
        l.add("Antônio Martins - RN");
        l.add("Apodi - RN");
        l.add("Areia Branca - RN");
        l.add("Arês - RN");
        l.add("Baía Formosa - RN");
        l.add("Baraúna - RN");
        l.add("Barcelona - RN");
        l.add("Bento Fernandes - RN");
        l.add("Boa Saude - RN");
        l.add("Bodó - RN");
        // Several names here also appear in the PB or CE list, such as Bom Jesus, Caraúbas, Santa
        // Cruz and São Gonçalo Do Amarante. Only the state suffix tells them apart, so code that
        // strips the suffix or merges lists can end up with equal strings from different states.
        l.add("Bom Jesus - RN");
        l.add("Brejinho - RN");
        l.add("Caiçara Do Norte - RN");
        l.add("Caiçara Do Rio Do Vento - RN");
        l.add("Caicó - RN");
        l.add("Campo Grande - RN");
        l.add("Campo Redondo - RN");
        l.add("Canguaretama - RN");
        l.add("Caraúbas - RN");
        l.add("Carnaúba Dos Dantas - RN");
        l.add("Carnaubais - RN");
        l.add("Ceará-Mirim - RN");
        l.add("Cerro Corá - RN");
        l.add("Coronel Ezequiel - RN");
        l.add("Coronel João Pessoa - RN");
        l.add("Cruzeta - RN");
        l.add("Currais Novos - RN");
        l.add("Doutor Severiano - RN");
        l.add("Encanto - RN");
        l.add("Equador - RN");
        l.add("Espírito Santo - RN");
        l.add("Espírito Santo Do Oeste - RN");
        l.add("Extremoz - RN");
        l.add("Felipe Guerra - RN");
        l.add("Fernando Pedroza - RN");
        l.add("Florânia - RN");
        l.add("Francisco Dantas - RN");
        l.add("Frutuoso Gomes - RN");
        l.add("Galinhos - RN");
        l.add("Goianinha - RN");
        l.add("Governador Dix-Sept Rosado - RN");
        l.add("Grossos - RN");
        l.add("Guamaré - RN");
        l.add("Ielmo Marinho - RN");
        l.add("Ipanguaçu - RN");
        l.add("Ipueira - RN");
        l.add("Itajá - RN");
        l.add("Itaú - RN");
        l.add("Jaçanã - RN");
        l.add("Jandaíra - RN");
        l.add("Janduís - RN");
        l.add("Japi - RN");
        l.add("Jardim De Angicos - RN");
        l.add("Jardim De Piranhas - RN");
        l.add("Jardim Do Seridó - RN");
        l.add("João Câmara - RN");
        l.add("João Dias - RN");
        l.add("José Da Penha - RN");
        l.add("Jucurutu - RN");
        l.add("Jundia - RN");
        // Uses the typographic right single quote, as does Olho-D’água Do Borges below, so
        // exact-match lookups need that character rather than the ASCII apostrophe.
        l.add("Lagoa D’anta - RN");
        l.add("Lagoa De Pedras - RN");
        l.add("Lagoa De Velhos - RN");
        l.add("Lagoa Nova - RN");
        l.add("Lagoa Salgada - RN");
        l.add("Lajes - RN");
        l.add("Lajes Pintadas - RN");
        l.add("Lucrécia - RN");
        l.add("Luís Gomes - RN");
        l.add("Macaíba - RN");
        l.add("Macau - RN");
        l.add("Major Sales - RN");
        l.add("Marcelino Vieira - RN");
        l.add("Martins - RN");
        l.add("Maxaranguape - RN");
        l.add("Messias Targino - RN");
        l.add("Montanhas - RN");
        l.add("Monte Alegre - RN");
        l.add("Monte Das Gameleiras - RN");
        l.add("Mossoró - RN");
        l.add("Nísia Floresta - RN");
        l.add("Nova Cruz - RN");
        l.add("Olho-D’água Do Borges - RN");
        l.add("Ouro Branco - RN");
        l.add("Paraná - RN");
        l.add("Parazinho - RN");
        l.add("Parelhas - RN");
        l.add("Parnamirim - RN");
        l.add("Passa E Fica - RN");
        l.add("Passagem - RN");
        l.add("Patú - RN");
        l.add("Pau Dos Ferros - RN");
        l.add("Pedra Grande - RN");
        l.add("Pedra Preta - RN");
        l.add("Pedro Avelino - RN");
        l.add("Pedro Velho - RN");
        l.add("Pendências - RN");
        l.add("Pilões - RN");
        l.add("Poço Branco - RN");
        l.add("Portalegre - RN");
        l.add("Porto Do Mangue - RN");
        l.add("Pureza - RN");
        l.add("Rafael Fernandes - RN");
        l.add("Rafael Godeiro - RN");
        l.add("Riacho Da Cruz - RN");
        l.add("Riacho De Santana - RN");
        l.add("Riachuelo - RN");
        l.add("Rio Do Fogo - RN");
        l.add("Rodolfo Fernandes - RN");
        l.add("Ruy Barbosa - RN");
        l.add("Santa Cruz - RN");
        l.add("Santa Maria - RN");
        l.add("Santana Do Matos - RN");
        l.add("Santana Do Seridó - RN");
        l.add("Santo Antônio - RN");
        l.add("São Bento Do Norte - RN");
        l.add("São Bento Do Trairí - RN");
        l.add("São Fernando - RN");
        l.add("São Francisco Do Oeste - RN");
        l.add("São Gonçalo Do Amarante - RN");
        l.add("São João Do Sabugi - RN");
        l.add("São José De Campestre - RN");
        l.add("São José De Mipibu - RN");
        l.add("São José Do Seridó - RN");
        l.add("São Miguel - RN");
        l.add("São Miguel De Touros - RN");
        l.add("São Paulo Do Potengi - RN");
        l.add("São Pedro - RN");
        l.add("São Rafael - RN");
        l.add("São Tomé - RN");
        l.add("São Vicente - RN");
        l.add("Senador Elói De Souza - RN");
        l.add("Senador Georgino Avelino - RN");
        l.add("Serra Caiada - RN");
        l.add("Serra De São Bento - RN");
        l.add("Serra Do Mel - RN");
        l.add("Serra Negra Do Norte - RN");
        l.add("Serrinha - RN");
        l.add("Serrinha Dos Pintos - RN");
        l.add("Severiano Melo - RN");
        l.add("Sítio Novo - RN");
        l.add("Taboleiro Grande - RN");
        l.add("Taipu - RN");
        l.add("Tangará - RN");
        l.add("Tenente Ananias - RN");
        l.add("Tenente Laurentino Cruz - RN");
        l.add("Tibau - RN");
        l.add("Tibau Do Sul - RN");
        l.add("Timbaúba Dos Batistas - RN");
        l.add("Touros - RN");
        l.add("Triunfo Potiguar - RN");
        l.add("Umarizal - RN");
        l.add("Upanema - RN");
        l.add("Várzea - RN");
        l.add("Venha-Ver - RN");
        l.add("Vera Cruz - RN");
        l.add("Viçosa - RN");
        l.add("Vila Flôr - RN");
        // Because the next call clears and refills, edits a caller makes to the returned list last
        // only until then; for example, removing Natal leaves 166 entries until another call
        // restores all 167.
        return l;

    }
}

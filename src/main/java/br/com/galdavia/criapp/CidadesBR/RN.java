/*
 * Supplies the Rio Grande do Norte municipality names as one static list rebuilt in place on every
 * call, so the returned object is always the same field l and its order is the order of the add
 * calls below.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Rio Grande do Norte municipalities (167), in alphabetical order.
 */
public class RN {

    /**
     * Shared static list that cidades() fills and returns.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, fills it with the names and returns that same list, so repeated
     * calls give each name once.
     */
    public static List<String> cidades() {
        // Clearing first keeps the count at 167 however often cidades() runs; without it a second
        // call would leave 334 entries with each name twice. Because the same list object is
        // returned, any caller still holding an earlier result sees it emptied and refilled too.
        l.clear();
        // Each name is a plain display string with its accents kept, so a lookup with equals or
        // indexOf must pass exactly the same characters to find it.
        l.add("Acari");
        l.add("Açu");
        l.add("Afonso Bezerra");
        l.add("Água Nova");
        l.add("Alexandria");
        l.add("Almino Afonso");
        l.add("Alto do Rodrigues");
        l.add("Angicos");
        l.add("Antônio Martins");
        l.add("Apodi");
        l.add("Areia Branca");
        l.add("Arês");
        l.add("Baía Formosa");
        l.add("Baraúna");
        l.add("Barcelona");
        l.add("Bento Fernandes");
        l.add("Boa Saude");
        l.add("Bodó");
        l.add("Bom Jesus");
        l.add("Brejinho");
        l.add("Caiçara do Norte");
        l.add("Caiçara do Rio do Vento");
        l.add("Caicó");
        l.add("Campo Grande");
        l.add("Campo Redondo");
        l.add("Canguaretama");
        l.add("Caraúbas");
        l.add("Carnaúba dos Dantas");
        l.add("Carnaubais");
        l.add("Ceará-Mirim");
        l.add("Cerro Corá");
        l.add("Coronel Ezequiel");
        l.add("Coronel João Pessoa");
        l.add("Cruzeta");
        l.add("Currais Novos");
        l.add("Doutor Severiano");
        l.add("Encanto");
        l.add("Equador");
        // Espírito Santo comes before Espírito Santo do Oeste; an exact lookup of the shorter name
        // finds only this entry, never the longer one.
        l.add("Espírito Santo");
        l.add("Espírito Santo do Oeste");
        l.add("Extremoz");
        l.add("Felipe Guerra");
        l.add("Fernando Pedroza");
        l.add("Florânia");
        l.add("Francisco Dantas");
        l.add("Frutuoso Gomes");
        l.add("Galinhos");
        l.add("Goianinha");
        l.add("Governador Dix-Sept Rosado");
        l.add("Grossos");
        l.add("Guamaré");
        l.add("Ielmo Marinho");
        l.add("Ipanguaçu");
        l.add("Ipueira");
        l.add("Itajá");
        l.add("Itaú");
        l.add("Jaçanã");
        l.add("Jandaíra");
        l.add("Janduís");
        l.add("Japi");
        l.add("Jardim de Angicos");
        l.add("Jardim de Piranhas");
        l.add("Jardim do Seridó");
        l.add("João Câmara");
        l.add("João Dias");
        l.add("José da Penha");
        l.add("Jucurutu");
        l.add("Jundia");
        // The backtick is part of the stored name, so text using an apostrophe instead, such as
        // Lagoa d'Anta, does not match this entry.
        l.add("Lagoa d`Anta");
        l.add("Lagoa de Pedras");
        l.add("Lagoa de Velhos");
        l.add("Lagoa Nova");
        l.add("Lagoa Salgada");
        l.add("Lajes");
        l.add("Lajes Pintadas");
        l.add("Lucrécia");
        l.add("Luís Gomes");
        l.add("Macaíba");
        l.add("Macau");
        l.add("Major Sales");
        l.add("Marcelino Vieira");
        l.add("Martins");
        l.add("Maxaranguape");
        l.add("Messias Targino");
        l.add("Montanhas");
        l.add("Monte Alegre");
        l.add("Monte das Gameleiras");
        l.add("Mossoró");
        l.add("Natal");
        l.add("Nísia Floresta");
        l.add("Nova Cruz");
        // Same backtick form as above; the hyphen is part of the name as well.
        l.add("Olho-d`Água do Borges");
        l.add("Ouro Branco");
        l.add("Paraná");
        l.add("Parazinho");
        l.add("Parelhas");
        l.add("Parnamirim");
        l.add("Passa e Fica");
        l.add("Passagem");
        l.add("Patú");
        l.add("Pau dos Ferros");
        l.add("Pedra Grande");
        l.add("Pedra Preta");
        l.add("Pedro Avelino");
        l.add("Pedro Velho");
        l.add("Pendências");
        l.add("Pilões");
        l.add("Poço Branco");
        l.add("Portalegre");
        l.add("Porto do Mangue");
        l.add("Pureza");
        l.add("Rafael Fernandes");
        l.add("Rafael Godeiro");
        l.add("Riacho da Cruz");
        l.add("Riacho de Santana");
        l.add("Riachuelo");
        l.add("Rio do Fogo");
        l.add("Rodolfo Fernandes");
        l.add("Ruy Barbosa");
        l.add("Santa Cruz");
        l.add("Santa Maria");
        l.add("Santana do Matos");
        l.add("Santana do Seridó");
        l.add("Santo Antônio");
        l.add("São Bento do Norte");
        l.add("São Bento do Trairí");
        l.add("São Fernando");
        l.add("São Francisco do Oeste");
        l.add("São Gonçalo do Amarante");
        l.add("São João do Sabugi");
        l.add("São José de Campestre");
        l.add("São José de Mipibu");
        l.add("São José do Seridó");
        l.add("São Miguel");
        l.add("São Miguel de Touros");
        l.add("São Paulo do Potengi");
        l.add("São Pedro");
        l.add("São Rafael");
        l.add("São Tomé");
        l.add("São Vicente");
        l.add("Senador Elói de Souza");
        l.add("Senador Georgino Avelino");
        l.add("Serra Caiada");
        l.add("Serra de São Bento");
        l.add("Serra do Mel");
        l.add("Serra Negra do Norte");
        l.add("Serrinha");
        l.add("Serrinha dos Pintos");
        l.add("Severiano Melo");
        l.add("Sítio Novo");
        l.add("Taboleiro Grande");
        l.add("Taipu");
        l.add("Tangará");
        l.add("Tenente Ananias");
        l.add("Tenente Laurentino Cruz");
        l.add("Tibau");
        l.add("Tibau do Sul");
        l.add("Timbaúba dos Batistas");
        l.add("Touros");
        l.add("Triunfo Potiguar");
        l.add("Umarizal");
        l.add("Upanema");
        l.add("Várzea");
        l.add("Venha-Ver");
        l.add("Vera Cruz");
        l.add("Viçosa");
        // Last entry: list indexes run from 0 for Acari to 166 for Vila Flôr.
        l.add("Vila Flôr");

        // The caller gets the live field, not a copy, so adding to or removing from the returned
        // list changes what RN.l holds until the next cidades() call clears it.
        return l;
    }
}

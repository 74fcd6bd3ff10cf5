/*
 * Produces 128 strings, each a name followed by " - MG", by clearing and refilling one static
 * ArrayList and returning that object from a single method. The entries are fixed literals in a
 * fixed order: one leading entry, then an alphabetical run with accents ignored. Some names carry
 * an inner hyphen or a typographic apostrophe, which matters to code that splits these strings or
 * compares them with typed input.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z38 {
    /**
     * Shared by every call and created once at class load; package-private and not final, so
     * classes in this package can read or replace it.
     */
    static List<String> cities = new ArrayList<>();

    /**
     * Empties the list, appends 128 entries on every call and returns the same mutable list. After
     * n calls the size is 128; for example, 3 calls give 128 entries with each name once.
     */
    public static List<String> cidades() {
        // Needed so repeated calls do not stack copies; without it two calls would return 256
        // entries with each name twice.
        cities.clear();
        // Index 0 holds this entry although it belongs later alphabetically; code showing the list
        // in this order puts it on top.
        cities.add("Montes Claros - MG");
        cities.add("Aricanduva - MG");
        cities.add("Arinos - MG");
        cities.add("Augusto De Lima - MG");
        cities.add("Berizal - MG");
        cities.add("Bocaiúva - MG");
        cities.add("Bonfinópolis De Minas - MG");
        cities.add("Bonito De Minas - MG");
        cities.add("Botumirim - MG");
        cities.add("Brasilândia - MG");
        cities.add("Brasília De Minas - MG");
        cities.add("Buenópolis - MG");
        cities.add("Buritis - MG");
        cities.add("Buritizeiro - MG");
        cities.add("Cabeceira Grande - MG");
        cities.add("Campo Azul - MG");
        cities.add("Capitão Enéas - MG");
        cities.add("Carbonita - MG");
        cities.add("Catuti - MG");
        cities.add("Chapada Gaúcha - MG");
        cities.add("Claro Dos Poções - MG");
        cities.add("Cônego Marinho - MG");
        cities.add("Coração De Jesus - MG");
        cities.add("Corinto - MG");
        cities.add("Couto De Magalhães De Minas - MG");
        cities.add("Cristália - MG");
        cities.add("Curvelo - MG");
        cities.add("Datas - MG");
        cities.add("Diamantina - MG");
        cities.add("Dom Bosco - MG");
        cities.add("Engenheiro Navarro - MG");
        cities.add("Espinosa - MG");
        cities.add("Felício Dos Santos - MG");
        cities.add("Felixlândia - MG");
        cities.add("Formoso - MG");
        cities.add("Francisco Dumont - MG");
        cities.add("Francisco Sá - MG");
        cities.add("Fruta De Leite - MG");
        cities.add("Gameleiras - MG");
        cities.add("Glaucilândia - MG");
        cities.add("Gouvêa - MG");
        cities.add("Grão Mogol - MG");
        cities.add("Guaraciama - MG");
        // The inner hyphen has no spaces, so splitting on " - " gives "Guarda-Mor" and "MG", while
        // splitting on "-" would cut the name itself.
        cities.add("Guarda-Mor - MG");
        cities.add("Ibiaí - MG");
        cities.add("Ibiracatu - MG");
        cities.add("Icaraí De Minas - MG");
        cities.add("Indaiabira - MG");
        cities.add("Inimutaba - MG");
        cities.add("Itacambira - MG");
        cities.add("Itacarambi - MG");
        cities.add("Itamarandiba - MG");
        cities.add("Jaíba - MG");
        cities.add("Janaúba - MG");
        cities.add("Januária - MG");
        cities.add("Japonvar - MG");
        cities.add("Jequitaí - MG");
        cities.add("João Pinheiro - MG");
        cities.add("Joaquim Felício - MG");
        cities.add("Josenópolis - MG");
        cities.add("Juramento - MG");
        cities.add("Juvenília - MG");
        cities.add("Lagoa Dos Patos - MG");
        cities.add("Lassance - MG");
        cities.add("Lontra - MG");
        cities.add("Luislândia - MG");
        cities.add("Mamonas - MG");
        cities.add("Manga - MG");
        cities.add("Matias Cardoso - MG");
        cities.add("Mato Verde - MG");
        cities.add("Mirabela - MG");
        cities.add("Miravânia - MG");
        cities.add("Monjolos - MG");
        cities.add("Montalvânia - MG");
        cities.add("Monte Azul - MG");
        cities.add("Montezuma - MG");
        cities.add("Morro Da Garça - MG");
        cities.add("Natalândia - MG");
        cities.add("Ninheira - MG");
        cities.add("Nova Porteirinha - MG");
        cities.add("Novorizonte - MG");
        // The apostrophe is the typographic right single quotation mark U+2019, not the ASCII
        // apostrophe, so a string typed with a plain apostrophe does not equal this entry.
        cities.add("Olhos D’agua - MG");
        cities.add("Padre Carvalho - MG");
        cities.add("Pai Pedro - MG");
        cities.add("Paracatu - MG");
        cities.add("Patis - MG");
        cities.add("Pedras De Maria Da Cruz - MG");
        cities.add("Pintópolis - MG");
        cities.add("Pirapora - MG");
        cities.add("Ponto Chique - MG");
        cities.add("Porteirinha - MG");
        cities.add("Presidente Juscelino - MG");
        cities.add("Presidente Kubitschek - MG");
        cities.add("Riachinho - MG");
        cities.add("Riacho Dos Machados - MG");
        cities.add("Rio Pardo De Minas - MG");
        cities.add("Rubelita - MG");
        cities.add("Salinas - MG");
        cities.add("Santa Cruz De Salinas - MG");
        cities.add("Santa Fé De Minas - MG");
        cities.add("Santo Antônio Do Retiro - MG");
        cities.add("Santo Hipólito - MG");
        cities.add("São Francisco - MG");
        cities.add("São Gonçalo Do Abaeté - MG");
        cities.add("São Gonçalo Do Rio Preto - MG");
        cities.add("São João Da Lagoa - MG");
        cities.add("São João Da Ponte - MG");
        cities.add("São João Das Missões - MG");
        cities.add("São João Do Pacuí - MG");
        cities.add("São João Do Paraíso - MG");
        cities.add("São Romão - MG");
        cities.add("Senador Modestino Gonçalves - MG");
        cities.add("Serra Azul De Minas - MG");
        cities.add("Serranópolis De Minas - MG");
        cities.add("Serro - MG");
        cities.add("Taiobeiras - MG");
        cities.add("Três Marias - MG");
        cities.add("Turmalina - MG");
        cities.add("Ubaí - MG");
        cities.add("Unaí - MG");
        cities.add("Uruana De Minas - MG");
        cities.add("Urucuia - MG");
        cities.add("Vargem Grande Do Rio Pardo - MG");
        cities.add("Varjão - MG");
        cities.add("Várzea Da Palma - MG");
        cities.add("Varzelândia - MG");
        cities.add("Verdelândia - MG");
        // Last entry, at index 127, the highest valid index of the returned list.
        cities.add("Veredinha - MG");
        // The same list object goes to every caller, so changes one caller makes reach the others.
        return cities;
    }
}

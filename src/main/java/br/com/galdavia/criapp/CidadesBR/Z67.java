package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Mato Grosso do Sul labels as "Name - MS". Like the other classes here, it keeps them
 * in one static list that all callers share.
 */
public class Z67 {
    /**
     * This list is reset on each call, so its size does not depend on how many times cidades() has
     * run.
     */
    static List<String> cities = new ArrayList<>();
    /**
     * Empties the list, appends every MS name on each call and returns the shared list. After k
     * calls its size is that of one set. The list is not synchronized, so concurrent calls can
     * corrupt it or interleave entries.
     */
    public static List<String> cidades() {
        cities.clear();

        // Campo Grande is placed first and the remaining names follow in alphabetical order.
        cities.add("Campo Grande - MS");
        cities.add("Água Clara - MS");
        cities.add("Alcinópolis - MS");
        cities.add("Amambaí - MS");
        cities.add("Anastácio - MS");
        cities.add("Anaurilândia - MS");
        cities.add("Angélica - MS");
        cities.add("Antônio João - MS");
        cities.add("Aparecida Do Taboado - MS");
        cities.add("Aquidauana - MS");
        cities.add("Aral Moreira - MS");
        cities.add("Bandeirantes - MS");
        cities.add("Bataguassu - MS");
        cities.add("Bataiporã - MS");
        cities.add("Bela Vista - MS");
        cities.add("Bodoquena - MS");
        cities.add("Bonito - MS");
        cities.add("Brasilândia - MS");
        cities.add("Caarapó - MS");
        cities.add("Camapuã - MS");
        cities.add("Caracol - MS");
        cities.add("Cassilândia - MS");
        cities.add("Chapadão Do Sul - MS");
        cities.add("Corguinho - MS");
        cities.add("Coronel Sapucaia - MS");
        cities.add("Corumbá - MS");
        cities.add("Costa Rica - MS");
        cities.add("Coxim - MS");
        cities.add("Deodápolis - MS");
        cities.add("Dois Irmãos Do Buriti - MS");
        cities.add("Douradina - MS");
        cities.add("Dourados - MS");
        cities.add("Eldorado - MS");
        cities.add("Fátima Do Sul - MS");
        cities.add("Figueirão - MS");
        cities.add("Glória De Dourados - MS");
        cities.add("Guia Lopes Da Laguna - MS");
        cities.add("Iguatemi - MS");
        cities.add("Inocência - MS");
        cities.add("Itaporã - MS");
        cities.add("Itaquiraí - MS");
        cities.add("Ivinhema - MS");
        cities.add("Japorã - MS");
        cities.add("Jaraguari - MS");
        cities.add("Jardim - MS");
        cities.add("Jateí - MS");
        cities.add("Juti - MS");
        cities.add("Ladário - MS");
        cities.add("Laguna Carapã - MS");
        cities.add("Maracaju - MS");
        cities.add("Miranda - MS");
        cities.add("Mundo Novo - MS");
        cities.add("Naviraí - MS");
        cities.add("Nioaque - MS");
        cities.add("Nova Alvorada Do Sul - MS");
        cities.add("Nova Andradina - MS");
        cities.add("Novo Horizonte Do Sul - MS");
        cities.add("Paraíso Das Águas - MS");
        cities.add("Paranaíba - MS");
        cities.add("Paranhos - MS");
        cities.add("Pedro Gomes - MS");
        cities.add("Ponta Porã - MS");
        cities.add("Porto Murtinho - MS");
        cities.add("Ribas Do Rio Pardo - MS");
        cities.add("Rio Brilhante - MS");
        cities.add("Rio Negro - MS");
        cities.add("Rio Verde De Mato Grosso - MS");
        cities.add("Rochedo - MS");
        cities.add("Santa Rita Do Pardo - MS");
        cities.add("São Gabriel Do Oeste - MS");
        cities.add("Selvíria - MS");
        cities.add("Sete Quedas - MS");
        cities.add("Sidrolândia - MS");
        cities.add("Sonora - MS");
        cities.add("Tacuru - MS");
        cities.add("Taquarussu - MS");
        cities.add("Terenos - MS");
        cities.add("Três Lagoas - MS");
        cities.add("Vicentina - MS");

        // The caller receives the same mutable list that later calls will empty and refill.
        return cities;
    }
}

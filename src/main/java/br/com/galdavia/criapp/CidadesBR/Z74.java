package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds another group of BA municipalities as "Name - UF" strings, in a list separate from the
 * other BA classes.
 */
public class Z74 {
    /**
     * Static, starts empty, and is emptied and refilled by each cidades() call. Its size therefore
     * does not depend on the number of calls so far.
     */
    static List <String> cities = new ArrayList<>();


    /**
     * Empties the list, appends 60 entries and returns the shared list, not a copy. One call gives
     * 60 entries, two also give 60 with each name present once. Edits made through the returned
     * list persist until the next call.
     */
    public static List <String> cidades() {
        cities.clear();

        // Listed first, out of alphabetical order, so it is at index 0.
        cities.add("Juazeiro - BA");
        cities.add("América Dourada - BA");
        cities.add("Andorinha - BA");
        cities.add("Antônio Gonçalves - BA");
        cities.add("Baixa Grande - BA");
        cities.add("Barra - BA");
        cities.add("Barra Do Mendes - BA");
        cities.add("Barro Alto - BA");
        cities.add("Caém - BA");
        cities.add("Cafarnaum - BA");
        cities.add("Caldeirão Grande - BA");
        cities.add("Campo Alegre De Lourdes - BA");
        cities.add("Campo Formoso - BA");
        cities.add("Canarana - BA");
        cities.add("Capim Grosso - BA");
        cities.add("Casa Nova - BA");
        cities.add("Central - BA");
        cities.add("Curaçá - BA");
        cities.add("Filadélfia - BA");
        cities.add("Gentio Do Ouro - BA");
        cities.add("Ibipeba - BA");
        cities.add("Ibititá - BA");
        cities.add("Irecê - BA");
        cities.add("Itaguaçu Da Bahia - BA");
        cities.add("Itiúba - BA");
        cities.add("Jacobina - BA");
        cities.add("Jaguarari - BA");
        cities.add("João Dourado - BA");
        cities.add("Jussara - BA");
        cities.add("Lapão - BA");
        cities.add("Macajuba - BA");
        cities.add("Mairi - BA");
        cities.add("Miguel Calmon - BA");
        cities.add("Mirangaba - BA");
        cities.add("Morro Do Chapéu - BA");
        cities.add("Mulungu Do Morro - BA");
        cities.add("Mundo Novo - BA");
        cities.add("Ourolândia - BA");
        cities.add("Pilão Arcado - BA");
        cities.add("Pindobaçu - BA");
        cities.add("Piritiba - BA");
        cities.add("Ponto Novo - BA");
        cities.add("Presidente Dutra - BA");
        cities.add("Quixabeira - BA");
        cities.add("Remanso - BA");
        cities.add("São Gabriel - BA");
        cities.add("São José Do Jacuípe - BA");
        cities.add("Saúde - BA");
        cities.add("Senhor Do Bonfim - BA");
        cities.add("Sento Sé - BA");
        cities.add("Serrolândia - BA");
        cities.add("Sobradinho - BA");
        cities.add("Tapiramutá - BA");
        cities.add("Uauá - BA");
        cities.add("Uibaí - BA");
        cities.add("Umburanas - BA");
        cities.add("Várzea Da Roça - BA");
        cities.add("Várzea Do Poço - BA");
        cities.add("Várzea Nova - BA");
        // Hyphenated names keep the hyphen inside the name. Splitting on " - " with spaces
        // separates the name from the UF, but splitting on "-" alone would also cut names such as
        // this one.
        cities.add("Xique-Xique - BA");

        return cities;
    }
}

/*
 * Supplies a fixed list of 16 place names from a static method that clears one public static list,
 * refills it and returns that same instance.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class AP {

    public static List<String> l = new ArrayList<>();

    public static List<String> cidades(){
        // Clearing first keeps repeated calls at 16 entries.
        l.clear();

        l.add("Amapá");
        l.add("Calçoene");
        l.add("Cutias");
        l.add("Ferreira Gomes");
        l.add("Itaubal");
        l.add("Laranjal do Jari");
        l.add("Macapá");
        l.add("Mazagão");
        l.add("Oiapoque");
        l.add("Pedra Branca do Amaparí");
        l.add("Porto Grande");
        l.add("Pracuúba");
        l.add("Santana");
        l.add("Serra do Navio");
        l.add("Tartarugalzinho");
        l.add("Vitória do Jari");



        return l;


    }



}

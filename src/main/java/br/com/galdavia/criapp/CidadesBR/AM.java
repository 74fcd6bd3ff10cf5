/*
 * Supplies a fixed list of 62 place names through a static method that clears and refills one
 * public static list before returning it.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class AM {

    /**
     * Public and static, so there is one list for the whole process; cidades and any other code
     * that touches l work on the same instance.
     */
    public static List<String> l = new ArrayList<>();

    /**
     * Empties the shared list, appends the names and returns that list, so repeated calls give
     * each name once. Callers get the live list, not a copy.
     */
    public static List<String> cidades(){
        // Clearing first keeps the size at 62 however many times cidades is called.
        l.clear();

        l.add("Alvarães");
        l.add("Amaturá");
        l.add("Anamã");
        l.add("Anori");
        l.add("Apuí");
        l.add("Atalaia do Norte");
        l.add("Autazes");
        l.add("Barcelos");
        l.add("Barreirinha");
        l.add("Benjamin Constant");
        l.add("Beruri");
        l.add("Boa Vista do Ramos");
        l.add("Boca do Acre");
        l.add("Borba");
        l.add("Caapiranga");
        l.add("Canutama");
        l.add("Carauari");
        l.add("Careiro");
        l.add("Careiro da Várzea");
        l.add("Coari");
        l.add("Codajás");
        l.add("Eirunepé");
        l.add("Envira");
        l.add("Fonte Boa");
        l.add("Guajará");
        l.add("Humaitá");
        l.add("Ipixuna");
        l.add("Iranduba");
        l.add("Itacoatiara");
        l.add("Itamarati");
        l.add("Itapiranga");
        l.add("Japurá");
        l.add("Juruá");
        l.add("Jutaí");
        l.add("Lábrea");
        l.add("Manacapuru");
        l.add("Manaquiri");
        l.add("Manaus");
        l.add("Manicoré");
        l.add("Maraã");
        l.add("Maués");
        l.add("Nhamundá");
        l.add("Nova Olinda do Norte");
        l.add("Novo Airão");
        l.add("Novo Aripuanã");
        l.add("Parintins");
        l.add("Pauini");
        l.add("Presidente Figueiredo");
        l.add("Rio Preto da Eva");
        l.add("Santa Isabel do Rio Negro");
        l.add("Santo Antônio do Içá");
        l.add("São Gabriel da Cachoeira");
        l.add("São Paulo de Olivença");
        l.add("São Sebastião do Uatumã");
        l.add("Silves");
        l.add("Tabatinga");
        l.add("Tapauá");
        l.add("Tefé");
        l.add("Tonantins");
        l.add("Uarini");
        l.add("Urucará");
        l.add("Urucurituba");


        // Because this is the same object on every call, two callers holding the results of
        // separate calls are holding one list.
        return l;


    }



}

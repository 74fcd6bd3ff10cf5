/*
 * Turns a two-letter Brazilian state code into that state's list of municipalities. For most codes
 * it delegates to a matching class in CidadesBR, while "DF" is built inline with the single entry
 * "Brasília". Each result is stored in the shared static field `municipios` and then returned, so
 * callers get the same object the field holds. As a SQLiteOpenHelper, the class only forwards its
 * constructor arguments, and its database callbacks contain no statements.
 */
package br.com.galdavia.criapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.galdavia.criapp.CidadesBR.AC;
import br.com.galdavia.criapp.CidadesBR.AL;
import br.com.galdavia.criapp.CidadesBR.AM;
import br.com.galdavia.criapp.CidadesBR.AP;
import br.com.galdavia.criapp.CidadesBR.BA;
import br.com.galdavia.criapp.CidadesBR.CE;
import br.com.galdavia.criapp.CidadesBR.ES;
import br.com.galdavia.criapp.CidadesBR.GO;
import br.com.galdavia.criapp.CidadesBR.MA;
import br.com.galdavia.criapp.CidadesBR.MG;
import br.com.galdavia.criapp.CidadesBR.MS;
import br.com.galdavia.criapp.CidadesBR.MT;
import br.com.galdavia.criapp.CidadesBR.PA;
import br.com.galdavia.criapp.CidadesBR.PB;
import br.com.galdavia.criapp.CidadesBR.PE;
import br.com.galdavia.criapp.CidadesBR.PI;
import br.com.galdavia.criapp.CidadesBR.PR;
import br.com.galdavia.criapp.CidadesBR.RJ;
import br.com.galdavia.criapp.CidadesBR.RN;
import br.com.galdavia.criapp.CidadesBR.RO;
import br.com.galdavia.criapp.CidadesBR.RR;
import br.com.galdavia.criapp.CidadesBR.RS;
import br.com.galdavia.criapp.CidadesBR.SC;
import br.com.galdavia.criapp.CidadesBR.SE;
import br.com.galdavia.criapp.CidadesBR.SP;
import br.com.galdavia.criapp.CidadesBR.TO;

import java.util.ArrayList;
import java.util.List;

public class Estados_Cidades extends SQLiteOpenHelper {
    /**
     * Shared static result slot, overwritten by every successful lookup in cidades. It starts as
     * an empty list.
     */
    static public List<String> municipios= new ArrayList();

    public Estados_Cidades(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The switch matches the exact uppercase code. An unmatched code leaves `municipios`
     * unchanged, so the caller gets the previous call's list, or the initial empty list on a first
     * call. A null code throws NullPointerException, because Java switches on a String call its
     * hashCode.
     */
    static public List cidades( String UF  ){
        switch (UF) {
            case "AC":
                municipios = AC.cidades();
                break;
            case "AL":
                municipios = AL.cidades();
                break;
            case "AM":
                municipios = AM.cidades();
                break;
            case "AP":
                municipios = AP.cidades();
                break;
            case "BA":
                municipios = BA.cidades();
                break;
            case "CE":
                municipios = CE.cidades();
                break;
            case "DF":
                // A new list is built on every "DF" call, so repeated calls never pile up
                // duplicate "Brasília" entries.
                municipios = new ArrayList<String>();
                municipios.add("Brasília");
                break;
            case "ES":
                municipios = ES.cidades();
                break;
            case "GO":
                municipios = GO.cidades();
                break;
            case "MA":
                municipios = MA.cidades();
                break;
            case "MG":
                municipios = MG.cidades();
                break;
            case "MS":
                municipios = MS.cidades();
                break;
            case "MT":
                municipios = MT.cidades();
                break;
            case "PA":
                municipios = PA.cidades();
                break;
            case "PB":
                municipios = PB.cidades();
                break;
            case "PE":
                municipios = PE.cidades();
                break;
            case "PI":
                municipios = PI.cidades();
                break;
            case "PR":
                municipios= PR.cidades();

                break;
            case "RJ":
                municipios= RJ.cidades();
                break;
            case "RN":
                municipios = RN.cidades();
                break;

            case "RO":
                municipios= RO.cidades();
                break;
            case "RR":
                municipios = RR.cidades();
                break;
            case "RS":
                municipios= RS.cidades();
                break;
            case "SC":
                municipios= SC.cidades();
                break;
            case "SE":
                municipios = SE.cidades();
                break;
            case "SP":
                municipios= SP.cidades();
                break;
            case "TO":
                municipios = TO.cidades();
                break;
        }

        // The raw List return type means callers must treat elements as String themselves.
        return municipios;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

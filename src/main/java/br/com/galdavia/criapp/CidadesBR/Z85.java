/*
 * Supplies a fixed list of 43 city names for the state code CE, each in the form name, " - ", CE,
 * using the same refill-and-return pattern as the PB and RN lists.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z85 {
    static List<String> l = new ArrayList<>();
    /**
     * Like the other lists, each call empties the shared list, appends every entry and returns
     * that same object. Two calls give one copy of each city.
     */
    public static List<String> cidades(){
        l.clear();
        // Index 0; the remaining 42 entries follow in alphabetical order when accents are ignored.
        l.add("Fortaleza - CE");
        l.add("Acarapé - CE");
        l.add("Apuiarés - CE");
        l.add("Aquiraz - CE");
        l.add("Aracoiaba - CE");
        l.add("Aratuba - CE");
        l.add("Barreira - CE");
        l.add("Baturité - CE");
        l.add("Beberibe - CE");
        l.add("Canindé - CE");
        l.add("Capistrano - CE");
        l.add("Caridade - CE");
        l.add("Cascavel - CE");
        l.add("Caucaia - CE");
        l.add("Chorozinho - CE");
        l.add("Eusébio - CE");
        l.add("General Sampaio - CE");
        l.add("Guaiúba - CE");
        l.add("Guaramiranga - CE");
        l.add("Horizonte - CE");
        l.add("Itaitinga - CE");
        l.add("Itapagé - CE");
        l.add("Maracanaú - CE");
        l.add("Maranguape - CE");
        l.add("Mulungu - CE");
        l.add("Ocara - CE");
        l.add("Pacajus - CE");
        l.add("Pacatuba - CE");
        l.add("Pacoti - CE");
        l.add("Palmácia - CE");
        l.add("Paracuru - CE");
        l.add("Paraipaba - CE");
        l.add("Paramoti - CE");
        l.add("Pentecoste - CE");
        l.add("Pindoretama - CE");
        l.add("Redenção - CE");
        l.add("São Gonçalo Do Amarante - CE");
        l.add("São Luís Do Curu - CE");
        l.add("Tejuçuoca - CE");
        l.add("Trairi - CE");
        l.add("Tururu - CE");
        l.add("Umirim - CE");
        l.add("Uruburetama - CE");

        // Returns the shared field, holding 43 entries after this call. Mulungu and São Gonçalo Do
        // Amarante also appear with other state codes, so the suffix is what keeps those strings
        // distinct.
        return l;

    }

}

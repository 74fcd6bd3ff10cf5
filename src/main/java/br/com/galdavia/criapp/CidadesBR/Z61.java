package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z61 {
    
    /**
     * A static list shared by every caller and cleared on each call.
     */
    static List<String> cidadesList = new ArrayList<>();
    
    /**
     * Clears the list, appends 13 entries and returns the shared list. A second call yields 13
     * elements, with each name once. This set mixes two state codes: the first entry ends in "DF"
     * and the rest end in "GO", so the suffix cannot be assumed to be uniform.
     */
    public static List<String> cidades(){
        cidadesList.clear();
    
        // This entry comes first and is not part of the sorted run below it.
        cidadesList.add("Brasília - DF");
        cidadesList.add("Águas Lindas De Goiás - GO");
        cidadesList.add("Cabeceiras - GO");
        cidadesList.add("Cidade Ocidental - GO");
        cidadesList.add("Cristalina - GO");
        cidadesList.add("Formosa - GO");
        cidadesList.add("Luziânia - GO");
        cidadesList.add("Novo Gama - GO");
        cidadesList.add("Padre Bernardo - GO");
        cidadesList.add("Planaltina - GO");
        cidadesList.add("Santo Antônio Do Descoberto - GO");
        cidadesList.add("Valparaíso De Goiás - GO");
        cidadesList.add("Vila Boa - GO");
        
        
        // Returns the same object every time. Caller edits remain visible until the next call.
        return cidadesList;
    }
    
}

/*
 * Builds and hands out a fixed list of 223 city names, each written as the name, a
 * space-hyphen-space separator and the two-letter code PB. A single static method refills one
 * static list on every call and returns it, so the field and the method share state and no
 * instance is needed. The string literals inside the method are the only source of data, and
 * callers read whatever the list holds after the latest call. The RN and CE classes below follow
 * the same pattern with their own codes.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

public class Z83 {
    /**
     * Class-level storage reused by every call instead of a new list per call. The method never
     * replaces this reference, so a caller keeping it sees later clears and refills. The field is
     * package-visible and not final, and the method fills whatever list the field points to when
     * the call runs.
     */
    static List<String> l = new ArrayList<>();
    /**
     * Each call empties the same static list and appends the full set again. The first call gives
     * one copy of each city; a second call also gives one copy. The returned object is the shared
     * list itself, so any change a caller makes to it is seen by other holders until the next call.
     */
    public static List<String> cidades(){
        // Clearing first keeps the size at 223 however many times the method runs; without it a
        // second call would leave 446 entries, with every name twice. A caller still iterating the
        // list from an earlier call gets a ConcurrentModificationException on its next step,
        // because ArrayList iterators fail fast once the list is structurally changed.
        l.clear();
        // Index 0 holds this entry, placed ahead of the alphabetical run that starts on the next
        // line, so code that shows the list in order, or takes get(0) as a default, gets it first.
        l.add("João Pessoa - PB");
        // From here the names run in alphabetical order when accents are ignored; for example Água
        // Branca comes before Aguiar because Agua sorts before Agui. Accented and plain forms are
        // kept as written, so a lookup with contains or indexOf must match the exact string,
        // accents and case included.
        l.add("Água Branca - PB");
        l.add("Aguiar - PB");
        l.add("Alagoa Grande - PB");
        l.add("Alagoa Nova - PB");
        l.add("Alagoinha - PB");
        l.add("Alcantil - PB");
        l.add("Algodão De Jandaíra - PB");
        l.add("Alhandra - PB");
        l.add("Amparo - PB");
        l.add("Aparecida - PB");
        l.add("Araçagi - PB");
        l.add("Arara - PB");
        l.add("Araruna - PB");
        l.add("Areia - PB");
        l.add("Areia De Baraúnas - PB");
        l.add("Areial - PB");
        l.add("Aroeiras - PB");
        l.add("Assunção - PB");
        l.add("Baía Da Traição - PB");
        l.add("Bananeiras - PB");
        l.add("Barauna - PB");
        l.add("Barra De Santa Rosa - PB");
        l.add("Barra De Santana - PB");
        l.add("Barra De São Miguel - PB");
        l.add("Bayeux - PB");
        l.add("Belém - PB");
        l.add("Belém Do Brejo Do Cruz - PB");
        l.add("Bernardino Batista - PB");
        l.add("Boa Ventura - PB");
        l.add("Boa Vista - PB");
        l.add("Bom Jesus - PB");
        l.add("Bom Sucesso - PB");
        l.add("Bonito De Santa Fé - PB");
        l.add("Boqueirão - PB");
        l.add("Borborema - PB");
        l.add("Brejo Do Cruz - PB");
        l.add("Brejo Dos Santos - PB");
        l.add("Caaporã - PB");
        l.add("Cabaceiras - PB");
        l.add("Cabedelo - PB");
        l.add("Cachoeira Dos Índios - PB");
        l.add("Cacimba De Areia - PB");
        l.add("Cacimba De Dentro - PB");
        l.add("Cacimbas - PB");
        l.add("Caiçara - PB");
        l.add("Cajazeiras - PB");
        l.add("Cajazeirinhas - PB");
        l.add("Caldas Brandão - PB");
        l.add("Camalaú - PB");
        l.add("Campina Grande - PB");
        l.add("Campo De Santana - PB");
        l.add("Capim - PB");
        l.add("Caraúbas - PB");
        l.add("Carrapateira - PB");
        l.add("Casserengue - PB");
        l.add("Catingueira - PB");
        l.add("Catolé Do Rocha - PB");
        l.add("Caturité - PB");
        l.add("Conceição - PB");
        l.add("Condado - PB");
        l.add("Conde - PB");
        l.add("Congo - PB");
        l.add("Coremas - PB");
        l.add("Coxixola - PB");
        l.add("Cruz Do Espírito Santo - PB");
        l.add("Cubati - PB");
        l.add("Cuité - PB");
        l.add("Cuité De Mamanguape - PB");
        l.add("Cuitegi - PB");
        l.add("Curral De Cima - PB");
        l.add("Curral Velho - PB");
        l.add("Damião - PB");
        l.add("Desterro - PB");
        l.add("Diamante - PB");
        l.add("Dona Inês - PB");
        l.add("Duas Estradas - PB");
        l.add("Emas - PB");
        l.add("Esperança - PB");
        l.add("Fagundes - PB");
        l.add("Frei Martinho - PB");
        l.add("Gado Bravo - PB");
        l.add("Guarabira - PB");
        l.add("Gurinhém - PB");
        l.add("Gurjão - PB");
        l.add("Ibiara - PB");
        l.add("Igaracy - PB");
        l.add("Imaculada - PB");
        l.add("Ingá - PB");
        l.add("Itabaiana - PB");
        l.add("Itaporanga - PB");
        l.add("Itapororoca - PB");
        l.add("Itatuba - PB");
        l.add("Jacaraú - PB");
        l.add("Jericó - PB");
        l.add("Juarez Távora - PB");
        l.add("Juazeirinho - PB");
        l.add("Junco Do Seridó - PB");
        l.add("Juripiranga - PB");
        l.add("Juru - PB");
        l.add("Lagoa - PB");
        l.add("Lagoa De Dentro - PB");
        l.add("Lagoa Seca - PB");
        l.add("Lastro - PB");
        l.add("Livramento - PB");
        l.add("Logradouro - PB");
        l.add("Lucena - PB");
        // The apostrophe here is the typographic right single quote, not the ASCII one, so a
        // search for this name typed with a plain apostrophe finds no match; the same holds for
        // Olho D’água further down.
        l.add("Mãe D’água - PB");
        l.add("Malta - PB");
        l.add("Mamanguape - PB");
        l.add("Manaíra - PB");
        l.add("Marcação - PB");
        l.add("Mari - PB");
        l.add("Marizópolis - PB");
        l.add("Massaranduba - PB");
        l.add("Mataraca - PB");
        l.add("Matinhas - PB");
        l.add("Mato Grosso - PB");
        l.add("Maturéia - PB");
        l.add("Mogeiro - PB");
        l.add("Montadas - PB");
        l.add("Monte Horebe - PB");
        l.add("Monteiro - PB");
        l.add("Mulungu - PB");
        l.add("Natuba - PB");
        l.add("Nazarezinho - PB");
        l.add("Nova Floresta - PB");
        l.add("Nova Olinda - PB");
        l.add("Nova Palmeira - PB");
        l.add("Olho D’água - PB");
        l.add("Olivedos - PB");
        l.add("Ouro Velho - PB");
        l.add("Parari - PB");
        l.add("Passagem - PB");
        l.add("Patos - PB");
        l.add("Paulista - PB");
        l.add("Pedra Branca - PB");
        l.add("Pedra Lavrada - PB");
        l.add("Pedras De Fogo - PB");
        l.add("Pedro Réges - PB");
        l.add("Piancó - PB");
        l.add("Picuí - PB");
        l.add("Pilar - PB");
        l.add("Pilões - PB");
        l.add("Pilõezinhos - PB");
        l.add("Pirpirituba - PB");
        l.add("Pitimbu - PB");
        l.add("Pocinhos - PB");
        l.add("Poço Dantas - PB");
        l.add("Poço De José De Moura - PB");
        l.add("Pombal - PB");
        l.add("Prata - PB");
        l.add("Princesa Isabel - PB");
        l.add("Puxinanã - PB");
        l.add("Queimadas - PB");
        l.add("Quixabá - PB");
        l.add("Remígio - PB");
        l.add("Riachão - PB");
        l.add("Riachão Do Bacamarte - PB");
        l.add("Riachão Do Poço - PB");
        l.add("Riacho De Santo Antônio - PB");
        l.add("Riacho Dos Cavalos - PB");
        l.add("Rio Tinto - PB");
        l.add("Salgadinho - PB");
        l.add("Salgado De São Félix - PB");
        l.add("Santa Cecília Do Umbuzeiro - PB");
        l.add("Santa Cruz - PB");
        l.add("Santa Helena - PB");
        l.add("Santa Inês - PB");
        l.add("Santa Luzia - PB");
        l.add("Santa Rita - PB");
        l.add("Santa Teresinha - PB");
        l.add("Santana De Mangueira - PB");
        l.add("Santana Dos Garrotes - PB");
        l.add("Santarém - PB");
        l.add("Santo André - PB");
        l.add("São Bentinho - PB");
        l.add("São Bento - PB");
        l.add("São Domingos De Pombal - PB");
        l.add("São Domingos Do Cariri - PB");
        l.add("São Francisco - PB");
        l.add("São João Do Cariri - PB");
        l.add("São João Do Rio Do Peixe - PB");
        l.add("São João Do Tigre - PB");
        l.add("São José Da Lagoa Tapada - PB");
        l.add("São José De Caiana - PB");
        l.add("São José De Espinharas - PB");
        l.add("São José De Piranhas - PB");
        l.add("São José De Princesa - PB");
        l.add("São José Do Bonfim - PB");
        l.add("São José Do Brejo Do Cruz - PB");
        l.add("São José Do Sabugi - PB");
        l.add("São José Dos Cordeiros - PB");
        l.add("São José Dos Ramos - PB");
        l.add("São Mamede - PB");
        l.add("São Miguel De Taipu - PB");
        l.add("São Sebastião De Lagoa De Roça - PB");
        l.add("São Sebastião Do Umbuzeiro - PB");
        l.add("Sapé - PB");
        l.add("Serido - PB");
        l.add("Serra Branca - PB");
        l.add("Serra Da Raiz - PB");
        l.add("Serra Grande - PB");
        l.add("Serra Redonda - PB");
        l.add("Serraria - PB");
        l.add("Sertãozinho - PB");
        l.add("Sobrado - PB");
        l.add("Solânea - PB");
        l.add("Soledade - PB");
        l.add("Sossêgo - PB");
        l.add("Sousa - PB");
        l.add("Sumé - PB");
        l.add("Taperoá - PB");
        l.add("Tavares - PB");
        l.add("Teixeira - PB");
        l.add("Tenório - PB");
        l.add("Triunfo - PB");
        l.add("Uiraúna - PB");
        l.add("Umbuzeiro - PB");
        l.add("Várzea - PB");
        l.add("Vieirópolis - PB");
        l.add("Vista Serrana - PB");
        // This is the last of 223 entries, so after a call size() returns 223 and the last valid
        // index is 222.
        l.add("Zabelê - PB");



        // The list handed back is the field itself, not a copy or an unmodifiable view, so a
        // caller that wants to sort or filter without affecting other holders should copy it
        // first, for example new ArrayList<>(Z83.cidades()).
        return l;

    }



}

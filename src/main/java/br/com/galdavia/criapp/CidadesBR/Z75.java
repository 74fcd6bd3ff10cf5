package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the largest group of BA municipalities shown here, as "Name - UF" strings, in its own
 * static list.
 */
public class Z75 {


    /**
     * Shared by every caller for the life of the class. It is cleared and refilled on each call, so
     * its length is 143 after any call.
     */
    static List <String> cities = new ArrayList<>();


    /**
     * Empties the list, appends 143 entries and returns the same list instance each time. The
     * size is 143 after one, two and three calls, with each name once. Since the
     * returned reference is the shared list, sorting or filtering it in place reorders or removes
     * entries for everyone, until the next call clears the list and appends the 143 again. Callers
     * wanting an independent list should copy it, for example new ArrayList<>(Z75.cidades()). When
     * looking up by name, note that entries include accents (Água Fria, Iaçu). Plain ASCII input
     * will not match these entries unless both sides are normalised the same way.
     */
    public static List <String> cidades() {
        cities.clear();

        // Comes before the alphabetical sequence, so index 0 is this entry rather than the
        // alphabetically first one.
        cities.add("Feira De Santana - BA");
        cities.add("Abaré - BA");
        cities.add("Acajutiba - BA");
        cities.add("Adustina - BA");
        // The accented capital sorts after Z under a plain String compareTo. A locale-aware
        // Collator is needed to keep this near the other A names when re-sorting.
        cities.add("Água Fria - BA");
        cities.add("Alagoinhas - BA");
        cities.add("Amargosa - BA");
        cities.add("Amélia Rodrigues - BA");
        cities.add("Andaraí - BA");
        cities.add("Anguera - BA");
        cities.add("Antas - BA");
        cities.add("Antônio Cardoso - BA");
        cities.add("Aporá - BA");
        cities.add("Araças - BA");
        cities.add("Araci - BA");
        cities.add("Aramari - BA");
        cities.add("Aratuípe - BA");
        cities.add("Banzaê - BA");
        cities.add("Barrocas - BA");
        cities.add("Biritinga - BA");
        cities.add("Boa Vista Do Tupim - BA");
        cities.add("Boninal - BA");
        cities.add("Bonito - BA");
        cities.add("Brejões - BA");
        cities.add("Cabaceiras Do Paraguaçu - BA");
        cities.add("Cachoeira - BA");
        cities.add("Cairu - BA");
        cities.add("Candeal - BA");
        cities.add("Cansanção - BA");
        cities.add("Canudos - BA");
        cities.add("Capela Do Alto Alegre - BA");
        cities.add("Cardeal Da Silva - BA");
        cities.add("Castro Alves - BA");
        cities.add("Chorrochó - BA");
        cities.add("Cícero Dantas - BA");
        cities.add("Cipó - BA");
        cities.add("Conceição Da Feira - BA");
        cities.add("Conceição Do Almeida - BA");
        cities.add("Conceição Do Coité - BA");
        cities.add("Conceição Do Jacuípe - BA");
        cities.add("Conde - BA");
        cities.add("Coração De Maria - BA");
        cities.add("Coronel João Sá - BA");
        cities.add("Crisópolis - BA");
        cities.add("Cruz Das Almas - BA");
        cities.add("Dom Macedo Costa - BA");
        cities.add("Elísio Medrado - BA");
        cities.add("Entre Rios - BA");
        cities.add("Esplanada - BA");
        cities.add("Euclides Da Cunha - BA");
        cities.add("Fátima - BA");
        cities.add("Gavião - BA");
        cities.add("Glória - BA");
        cities.add("Governador Mangabeira - BA");
        cities.add("Heliópolis - BA");
        cities.add("Iaçu - BA");
        cities.add("Ibiquera - BA");
        cities.add("Ichu - BA");
        cities.add("Inhambupe - BA");
        cities.add("Ipecaetá - BA");
        cities.add("Ipirá - BA");
        cities.add("Iraquara - BA");
        cities.add("Irará - BA");
        cities.add("Itaberaba - BA");
        cities.add("Itaeté - BA");
        cities.add("Itanagra - BA");
        cities.add("Itapicuru - BA");
        cities.add("Itatim - BA");
        cities.add("Jaguaripe - BA");
        cities.add("Jandaíra - BA");
        cities.add("Jeremoabo - BA");
        cities.add("Jiquiriçá - BA");
        cities.add("Laje - BA");
        cities.add("Lajedinho - BA");
        cities.add("Lamarão - BA");
        cities.add("Lençóis - BA");
        cities.add("Macururé - BA");
        cities.add("Maragogipe - BA");
        cities.add("Marcionílio Souza - BA");
        cities.add("Milagres - BA");
        cities.add("Monte Santo - BA");
        cities.add("Mucugê - BA");
        cities.add("Muniz Ferreira - BA");
        cities.add("Muritiba - BA");
        cities.add("Mutuípe - BA");
        cities.add("Nazaré - BA");
        cities.add("Nordestina - BA");
        cities.add("Nova Fátima - BA");
        cities.add("Nova Redenção - BA");
        cities.add("Nova Soure - BA");
        cities.add("Novo Triunfo - BA");
        cities.add("Olindina - BA");
        cities.add("Ouriçangas - BA");
        cities.add("Palmeiras - BA");
        cities.add("Paripiranga - BA");
        cities.add("Paulo Afonso - BA");
        cities.add("Pé De Serra - BA");
        cities.add("Pedrão - BA");
        cities.add("Pedro Alexandre - BA");
        cities.add("Pintadas - BA");
        cities.add("Queimadas - BA");
        cities.add("Quijingue - BA");
        cities.add("Rafael Jambeiro - BA");
        cities.add("Retirolândia - BA");
        cities.add("Riachão Do Jacuípe - BA");
        cities.add("Ribeira Do Amparo - BA");
        cities.add("Ribeira Do Pombal - BA");
        cities.add("Rio Real - BA");
        cities.add("Rodelas - BA");
        cities.add("Ruy Barbosa - BA");
        cities.add("Salinas Da Margarida - BA");
        cities.add("Santa Bárbara - BA");
        cities.add("Santa Brígida - BA");
        cities.add("Santa Teresinha - BA");
        cities.add("Santaluz - BA");
        cities.add("Santanópolis - BA");
        cities.add("Santo Amaro - BA");
        cities.add("Santo Antônio De Jesus - BA");
        cities.add("Santo Estêvão - BA");
        cities.add("São Domingos - BA");
        cities.add("São Felipe - BA");
        cities.add("São Félix - BA");
        cities.add("São Gonçalo Dos Campos - BA");
        cities.add("São Miguel Das Matas - BA");
        cities.add("Sapeaçu - BA");
        cities.add("Sátiro Dias - BA");
        cities.add("Seabra - BA");
        cities.add("Serra Preta - BA");
        cities.add("Serrinha - BA");
        cities.add("Sítio Do Quinto - BA");
        cities.add("Souto Soares - BA");
        cities.add("Tanquinho - BA");
        cities.add("Taperoá - BA");
        cities.add("Teodoro Sampaio - BA");
        cities.add("Teofilândia - BA");
        cities.add("Terra Nova - BA");
        cities.add("Tucano - BA");
        cities.add("Ubaíra - BA");
        cities.add("Utinga - BA");
        cities.add("Valença - BA");
        cities.add("Valente - BA");
        cities.add("Varzedo - BA");
        cities.add("Wagner - BA");

        return cities;
    }
}

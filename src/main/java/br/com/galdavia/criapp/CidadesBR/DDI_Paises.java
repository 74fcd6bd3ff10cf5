/*
 * Builds a fixed table of international dialing-code labels. Each label is a plus sign, a numeric
 * code, one space and a country or territory name in Portuguese. A single static method fills one
 * static list that the whole program shares, and hands that same list back, so every caller reads
 * one object. Callers must call ddi() before reading the list, because the field starts empty and
 * nothing in this class but ddi() fills it.
 */
package br.com.galdavia.criapp.CidadesBR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared static list of dialing-code labels. ddi() clears and rebuilds it on each
 * call, so once ddi() has run it holds one copy of the table.
 */
public class DDI_Paises {
    /**
     * Static and mutable, so this list is shared by every caller of ddi(). Any change a caller
     * makes to the returned list is seen by all other holders until the next ddi() call.
     */
    static List<String> countryCodes = new ArrayList<>();
    /**
     * Empties countryCodes, appends every entry on each call and returns that same list instance,
     * not a new one. The first call yields one copy of the table, and a second call still leaves
     * one copy in the same list.
     */
    public static List<String> ddi(){
        // Clearing first is what keeps the list at one copy. Without it, a second call would
        // append the same 236 labels again, giving 472 entries with every label twice, and a third
        // call would give 708.
        countryCodes.clear();
        // Each label has the form plus sign, digits, one space, name. Split at the first space
        // only, because names contain spaces too: "+27 Africa do Sul" gives "+27" and "Africa do
        // Sul", while splitting on every space would break the name into three parts.
        countryCodes.add("+93 Afeganist\u00e3o");
        countryCodes.add("+27 Africa do Sul");
        countryCodes.add("+355 Alb\u00e2nia");
        countryCodes.add("+49 Alemanha");
        countryCodes.add("+376 Andorra");
        countryCodes.add("+244 Angola");
        // Many labels share the code +1: Anguilla here, then Antígua e Barbuda, Bahamas, Canadá,
        // Estados Unidos and others below. The code part therefore cannot pick out a single entry,
        // and telling them apart needs the whole label or its list index.
        countryCodes.add("+1 Anguilla");
        countryCodes.add("+1 Ant\u00edgua e Barbuda");
        countryCodes.add("+599 Antilhas Holandesas");
        countryCodes.add("+966 Ar\u00e1bia Saudita");
        countryCodes.add("+213 Arg\u00e9lia");
        countryCodes.add("+54 Argentina");
        countryCodes.add("+374 Arm\u00eania");
        countryCodes.add("+297 Aruba");
        countryCodes.add("+247 Ascens\u00e3o");
        countryCodes.add("+61 Austr\u00e1lia");
        countryCodes.add("+43 \u00c1ustria");
        countryCodes.add("+994 Azerbaij\u00e3o");
        countryCodes.add("+1 Bahamas");
        countryCodes.add("+880 Bangladesh");
        countryCodes.add("+1 Barbados");
        countryCodes.add("+973 Bahrein");
        countryCodes.add("+32 B\u00e9lgica");
        countryCodes.add("+501 Belize");
        countryCodes.add("+229 Benim");
        countryCodes.add("+1 Bermudas");
        countryCodes.add("+375 Bielorr\u00fassia");
        countryCodes.add("+591 Bol\u00edvia");
        countryCodes.add("+387 B\u00f3snia e Herzegovina");
        countryCodes.add("+267 Botswana");
        // Splitting this label at its first space gives the code "+55" and the name "Brasil". A
        // caller that wants only the digits must also drop the leading plus sign, which leaves
        // "55".
        countryCodes.add("+55 Brasil");
        countryCodes.add("+673 Brunei");
        countryCodes.add("+359 Bulg\u00e1ria");
        countryCodes.add("+226 Burkina Faso");
        countryCodes.add("+257 Burundi");
        countryCodes.add("+975 But\u00e3o");
        countryCodes.add("+238 Cabo Verde");
        countryCodes.add("+237 Camar\u00f5es");
        countryCodes.add("+855 Camboja");
        countryCodes.add("+1 Canad\u00e1");
        // +7 appears again for Rússia further down, another case where two labels carry the same
        // code.
        countryCodes.add("+7 Cazaquist\u00e3o");
        countryCodes.add("+235 Chade");
        countryCodes.add("+56 Chile");
        // This name begins with "República", yet the entry sits among names starting with C.
        // Positions follow the order of these add calls, not a sort, so a caller that needs
        // alphabetical order must sort the list itself. A text search for "China" matches this
        // label and also the +886 label added later.
        countryCodes.add("+86 Rep\u00fablica Popular da China");
        countryCodes.add("+357 Chipre");
        countryCodes.add("+57 Col\u00f4mbia");
        // +269 is used here and again by Mayotte, so it too maps to more than one label.
        countryCodes.add("+269 Comores");
        countryCodes.add("+242 Congo-Brazzaville");
        countryCodes.add("+243 Congo-Kinshasa");
        countryCodes.add("+850 Coreia do Norte");
        countryCodes.add("+82 Coreia do Sul");
        countryCodes.add("+225 Costa do Marfim");
        countryCodes.add("+506 Costa Rica");
        countryCodes.add("+385 Cro\u00e1cia");
        countryCodes.add("+53 Cuba");
        countryCodes.add("+45 Dinamarca");
        countryCodes.add("+253 Djibuti");
        countryCodes.add("+1 Dominica ");
        countryCodes.add("+20 Egipto");
        countryCodes.add("+503 El Salvador");
        countryCodes.add("+971 Emirados \u00c1rabes Unidos");
        countryCodes.add("+593 Equador");
        countryCodes.add("+291 Eritreia");
        countryCodes.add("+421 Eslov\u00e1quia");
        countryCodes.add("+386 Eslov\u00e9nia");
        countryCodes.add("+34 Espanha");
        // Canadá above and this label both read +1, so a display that shows only the code part
        // would show the same text for both.
        countryCodes.add("+1 Estados Unidos");
        countryCodes.add("+372 Est\u00f3nia");
        countryCodes.add("+251 Eti\u00f3pia");
        countryCodes.add("+679 Fiji");
        countryCodes.add("+63 Filipinas");
        countryCodes.add("+358 Finl\u00e2ndia");
        countryCodes.add("+33 Fran\u00e7a");
        countryCodes.add("+241 Gab\u00e3o");
        countryCodes.add("+220 G\u00e2mbia");
        countryCodes.add("+233 Gana");
        countryCodes.add("+995 Ge\u00f3rgia");
        countryCodes.add("+350 Gibraltar");
        countryCodes.add("+1 Granada");
        countryCodes.add("+30 Gr\u00e9cia");
        countryCodes.add("+299 Groenl\u00e2ndia");
        countryCodes.add("+590 Guadalupe");
        countryCodes.add("+671 Guam");
        countryCodes.add("+502 Guatemala");
        countryCodes.add("+592 Guiana");
        countryCodes.add("+594 Guiana Francesa");
        countryCodes.add("+224 Guin\u00e9");
        countryCodes.add("+245 Guin\u00e9-Bissau");
        countryCodes.add("+240 Guin\u00e9 Equatorial");
        countryCodes.add("+509 Haiti");
        countryCodes.add("+504 Honduras");
        countryCodes.add("+852 Hong Kong");
        countryCodes.add("+36 Hungria");
        countryCodes.add("+967 I\u00eamen");
        countryCodes.add("+1 Ilhas Cayman");
        // This label and those for Ilhas Cocos, Ilha Heard e Ilhas McDonald and Ilha Norfolk all
        // use +672, four labels under one code.
        countryCodes.add("+672 Ilha Christmas");
        countryCodes.add("+672 Ilhas Cocos");
        countryCodes.add("+682 Ilhas Cook");
        countryCodes.add("+298 Ilhas F\u00e9roe");
        countryCodes.add("+672 Ilha Heard e Ilhas McDonald");
        // Maldivas is added between island labels, so its index lies among them rather than where
        // its initial letter would place it.
        countryCodes.add("+960 Maldivas");
        countryCodes.add("+500 Ilhas Malvinas");
        countryCodes.add("+1 Ilhas Marianas do Norte");
        countryCodes.add("+692 Ilhas Marshall");
        countryCodes.add("+672 Ilha Norfolk");
        countryCodes.add("+677 Ilhas Salom\u00e3o");
        countryCodes.add("+1 Ilhas Virgens Americanas");
        countryCodes.add("+1 Ilhas Virgens Brit\u00e2nicas");
        countryCodes.add("+91 \u00cdndia");
        countryCodes.add("+62 Indon\u00e9sia");
        countryCodes.add("+98 Ir\u00e3");
        countryCodes.add("+964 Iraque");
        countryCodes.add("+353 Irlanda");
        countryCodes.add("+354 Isl\u00e2ndia");
        countryCodes.add("+972 Israel");
        countryCodes.add("+39 It\u00e1lia");
        countryCodes.add("+1 Jamaica");
        countryCodes.add("+81 Jap\u00e3o");
        countryCodes.add("+962 Jord\u00e2nia");
        countryCodes.add("+686 Kiribati");
        countryCodes.add("+383 Kosovo");
        countryCodes.add("+965 Kuwait");
        countryCodes.add("+856 Laos");
        countryCodes.add("+266 Lesoto");
        countryCodes.add("+371 Let\u00f4nia");
        countryCodes.add("+961 L\u00edbano");
        countryCodes.add("+231 Lib\u00e9ria");
        countryCodes.add("+218 L\u00edbia");
        countryCodes.add("+423 Liechtenstein");
        countryCodes.add("+370 Litu\u00e2nia");
        countryCodes.add("+352 Luxemburgo");
        countryCodes.add("+853 Macau");
        countryCodes.add("+389 Rep\u00fablica da Maced\u00f4nia");
        countryCodes.add("+261 Madagascar");
        countryCodes.add("+60 Mal");
        countryCodes.add("+265 Malawi");
        countryCodes.add("+223 Mali");
        countryCodes.add("+356 Malta");
        // +212 also appears for Saara Ocidental. A map keyed by code and filled with put would
        // keep only the later of the two.
        countryCodes.add("+212 Marrocos");
        countryCodes.add("+596 Martinica");
        countryCodes.add("+230 Maur\u00edcia");
        countryCodes.add("+222 Maurit\u00e2nia");
        countryCodes.add("+269 Mayotte");
        countryCodes.add("+52 M\u00e9xico");
        countryCodes.add("+691 Estados Federados da Micron\u00e9sia");
        countryCodes.add("+258 Mo\u00e7ambique");
        countryCodes.add("+373 Mold\u00e1via");
        countryCodes.add("+377 M\u00f4naco");
        countryCodes.add("+976 Mong\u00f3lia");
        countryCodes.add("+382 Montenegro");
        countryCodes.add("+1 Montserrat");
        countryCodes.add("+95 Myanmar");
        countryCodes.add("+264 Nam\u00edbia");
        countryCodes.add("+674 Nauru");
        countryCodes.add("+977 Nepal");
        countryCodes.add("+505 Nicar\u00e1gua");
        countryCodes.add("+227 N\u00edger");
        countryCodes.add("+234 Nig\u00e9ria");
        countryCodes.add("+683 Niue");
        countryCodes.add("+47 Noruega");
        countryCodes.add("+687 Nova Caled\u00f4nia");
        countryCodes.add("+64 Nova Zel\u00e2ndia");
        countryCodes.add("+968 Om\u00e3");
        countryCodes.add("+31 Pa\u00edses Baixos");
        countryCodes.add("+680 Palau");
        countryCodes.add("+970 Palestina");
        countryCodes.add("+507 Panam\u00e1");
        countryCodes.add("+675 Papua-Nova Guin\u00e9");
        countryCodes.add("+92 Paquist\u00e3o");
        countryCodes.add("+595 Paraguai");
        countryCodes.add("+51 Peru");
        countryCodes.add("+689 Polin\u00e9sia Francesa");
        countryCodes.add("+48 Pol\u00f4nia");
        countryCodes.add("+1 Porto Rico");
        countryCodes.add("+351 Portugal");
        countryCodes.add("+974 Qatar");
        countryCodes.add("+254 Qu\u00eania");
        countryCodes.add("+996 Quirguist\u00e3o");
        countryCodes.add("+44 Reino Unido");
        countryCodes.add("+236 Rep\u00fablica Centro-Africana");
        countryCodes.add("+1 Rep\u00fablica Dominicana");
        countryCodes.add("+420 Rep\u00fablica Tcheca");
        countryCodes.add("+262 Reuni\u00e3o");
        countryCodes.add("+40 Rom\u00eania");
        countryCodes.add("+250 Ruanda");
        countryCodes.add("+7 R\u00fassia");
        countryCodes.add("+212 Saara Ocidental");
        countryCodes.add("+685 Samoa");
        countryCodes.add("+1 Samoa Americana");
        // Names can also hold parentheses, so a parser should take everything after the first
        // space as the name rather than only letters and spaces.
        countryCodes.add("+290 Santa Helena (territ\u00f3rio)");
        countryCodes.add("+1 Santa L\u00facia");
        countryCodes.add("+1 S\u00e3o Crist\u00f3v\u00e3o e Nevis");
        countryCodes.add("+378 S\u00e3o Marinho");
        countryCodes.add("+508 Saint-Pierre e Miquelon");
        countryCodes.add("+239 S\u00e3o Tom\u00e9 e Pr\u00edncipe");
        countryCodes.add("+1 S\u00e3o Vicente e Granadina ");
        countryCodes.add("+248 Seicheles");
        countryCodes.add("+221 Senegal");
        countryCodes.add("+232 Serra Leoa");
        countryCodes.add("+381 S\u00e9rvia");
        countryCodes.add("+65 Singapura ");
        countryCodes.add("+963 S\u00edria");
        countryCodes.add("+252 Som\u00e1lia");
        countryCodes.add("+94 Sri Lanka");
        countryCodes.add("+268 Suazil\u00e2ndia");
        countryCodes.add("+249 Sud\u00e3o");
        countryCodes.add("+211 Sud\u00e3o do Sul");
        countryCodes.add("+46 Su\u00e9cia");
        countryCodes.add("+41 Su\u00ed\u00e7a");
        countryCodes.add("+597 Suriname");
        countryCodes.add("+992 Tadjiquist\u00e3o");
        countryCodes.add("+66 Tail\u00e2ndia");
        countryCodes.add("+886 Rep\u00fablica da China");
        countryCodes.add("+255 Tanz\u00e2nia");
        countryCodes.add("+246 Territ\u00f3rio Brit\u00e2nico do Oceano \u00cdndico");
        countryCodes.add("+670 Timor-Leste");
        countryCodes.add("+228 Togo");
        countryCodes.add("+690 Tokelau");
        countryCodes.add("+676 Tonga");
        countryCodes.add("+1 Trinidad e Tobago");
        countryCodes.add("+216 Tun\u00edsia");
        countryCodes.add("+1 Turcas e Caicos");
        countryCodes.add("+993 Turquemenist\u00e3o");
        countryCodes.add("+90 Turquia");
        countryCodes.add("+688 Tuvalu");
        countryCodes.add("+380 Ucr\u00e2nia");
        countryCodes.add("+256 Uganda");
        countryCodes.add("+598 Uruguai");
        countryCodes.add("+998 Uzbequist\u00e3o");
        countryCodes.add("+678 Vanuatu");
        countryCodes.add("+379 Vaticano");
        countryCodes.add("+58 Venezuela");
        countryCodes.add("+84 Vietn\u00e3");
        countryCodes.add("+681 Wallis e Futuna");
        countryCodes.add("+260 Z\u00e2mbia");
        // This is the last entry added. With 236 add calls the list ends with size 236 and this
        // label at index 235. Any callers that rely on indexes will see them shift if a line above
        // is inserted or removed.
        countryCodes.add("+263 Zimb\u00e1bue");

        // Returns the live static list rather than a copy. Mutations by the caller persist until
        // the next ddi() call clears and refills it.
        return countryCodes;
    }
}

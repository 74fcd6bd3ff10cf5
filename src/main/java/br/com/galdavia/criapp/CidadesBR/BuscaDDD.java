/*
 * Maps a city label to a two-digit code string. It checks the collections returned by the
 * cidades() methods of a fixed run of classes, Z11 through Z99, and returns the code of the first
 * collection that holds the label. The scan goes upward from 11 and stops at the first hit, so a
 * label found in several collections gets the lowest of their codes. When nothing matches, it
 * writes three diagnostic lines to the Android error log and returns an empty string.
 * removeAccents is a separate static helper that strips diacritics by Unicode decomposition.
 */
package br.com.galdavia.criapp.CidadesBR;

import android.util.Log;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class BuscaDDD {

    /**
     * Package-visible list owned by each instance. por_cidade empties it at the start of every
     * call and afterwards only reads it in the failure log, so nothing stored in it outlasts a
     * lookup.
     */
    List<String> l = new ArrayList<>();

    /**
     * Returns the code of the first list holding an entry equal to the given text after
     * trimming, or an empty string when no list matches. The text is the whole "Name - UF" label,
     * so "Cruz - CE" does not match a longer name that merely contains it. Matching is case- and
     * accent-sensitive, and the input is not normalized here, so "Sao Paulo" does not match
     * "São Paulo". A null city matches nothing, and neither does an empty string. Only the
     * entries are trimmed, not the input, so leading or trailing spaces in the argument can
     * prevent a match.
     */
    public String por_cidade(String city){
        // Clearing first means each call starts with l empty, whatever earlier calls on the same
        // instance left in it.
        l.clear();
        // Each block walks one collection in full unless a match returns early. On a miss every
        // block runs, so an unknown city costs a pass over every entry of every collection.
        // Trimming the entry lets an entry stored as "Cruz " still equal the input "Cruz".
        for (String s: Z11.cidades()){
            if (s.trim().equals(city)){
                return "11";
            }
        }
        for (String s: Z12.cidades()) {
            if (s.trim().equals(city)) {
                return "12";
            }
        }
        for (String s: Z13.cidades()) {
            if (s.trim().equals(city)) {
                return "13";
            }
        }
        for (String s: Z14.cidades()) {
            if (s.trim().equals(city)) {
                return "14";
            }
        }
        for (String s: Z15.cidades()) {
            if (s.trim().equals(city)) {
                return "15";
            }
        }
        for (String s: Z16.cidades()) {
            if (s.trim().equals(city)) {
                return "16";
            }
        }
        for (String s: Z17.cidades()) {
            if (s.trim().equals(city)) {
                return "17";
            }
        }
        for (String s: Z18.cidades()) {
            if (s.trim().equals(city)) {
                return "18";
            }
        }
        for (String s: Z19.cidades()) {
            if (s.trim().equals(city)) {
                return "19";
            }
        }
        // Codes are not contiguous: after 19 the scan jumps to 21, then 22, 24, 27 and 28. Codes
        // such as 20, 23, 25 or 26 can therefore never be returned.
        for (String s: Z21.cidades()) {
            if (s.trim().equals(city)) {
                return "21";
            }
        }
        for (String s: Z22.cidades()) {
            if (s.trim().equals(city)) {
                return "22";
            }
        }
        for (String s: Z24.cidades()) {
            if (s.trim().equals(city)) {
                return "24";
            }
        }
        for (String s: Z27.cidades()) {
            if (s.trim().equals(city)) {
                return "27";
            }
        }
        for (String s: Z28.cidades()) {
            if (s.trim().equals(city)) {
                return "28";
            }
        }
        for (String s: Z31.cidades()) {
            if (s.trim().equals(city)) {
                return "31";
            }
        }
        for (String s: Z32.cidades()) {
            if (s.trim().equals(city)) {
                return "32";
            }
        }
        for (String s: Z33.cidades()) {
            if (s.trim().equals(city)) {
                return "33";
            }
        }
        for (String s: Z34.cidades()) {
            if (s.trim().equals(city)) {
                return "34";
            }
        }
        for (String s: Z35.cidades()) {
            if (s.trim().equals(city)) {
                return "35";
            }
        }
        for (String s: Z37.cidades()) {
            if (s.trim().equals(city)) {
                return "37";
            }
        }
        for (String s: Z38.cidades()) {
            if (s.trim().equals(city)) {
                return "38";
            }
        }
        for (String s: Z41.cidades()) {
            if (s.trim().equals(city)) {
                return "41";
            }
        }
        for (String s: Z42.cidades()) {
            if (s.trim().equals(city)) {
                return "42";
            }
        }
        for (String s: Z43.cidades()) {
            if (s.trim().equals(city)) {
                return "43";
            }
        }
        for (String s: Z44.cidades()) {
            if (s.trim().equals(city)) {
                return "44";
            }
        }
        for (String s: Z45.cidades()) {
            if (s.trim().equals(city)) {
                return "45";
            }
        }
        for (String s: Z46.cidades()) {
            if (s.trim().equals(city)) {
                return "46";
            }
        }
        for (String s: Z47.cidades()) {
            if (s.trim().equals(city)) {
                return "47";
            }
        }
        for (String s: Z48.cidades()) {
            if (s.trim().equals(city)) {
                return "48";
            }
        }
        for (String s: Z49.cidades()) {
            if (s.trim().equals(city)) {
                return "49";
            }
        }
        // No collection for 50 or 52 is scanned; after 49 the sequence continues at 51, 53, 54 and
        // 55.
        for (String s: Z51.cidades()) {
            if (s.trim().equals(city)) {
                return "51";
            }
        }
        for (String s: Z53.cidades()) {
            if (s.trim().equals(city)) {
                return "53";
            }
        }
        for (String s: Z54.cidades()) {
            if (s.trim().equals(city)) {
                return "54";
            }
        }
        for (String s: Z55.cidades()) {
            if (s.trim().equals(city)) {
                return "55";
            }
        }
        for (String s: Z61.cidades()) {
            if (s.trim().equals(city)) {
                return "61";
            }
        }
        for (String s: Z62.cidades()) {
            if (s.trim().equals(city)) {
                return "62";
            }
        }
        for (String s: Z63.cidades()) {
            if (s.trim().equals(city)) {
                return "63";
            }
        }
        for (String s: Z64.cidades()) {
            if (s.trim().equals(city)) {
                return "64";
            }
        }
        for (String s: Z65.cidades()) {
            if (s.trim().equals(city)) {
                return "65";
            }
        }
        for (String s: Z66.cidades()) {
            if (s.trim().equals(city)) {
                return "66";
            }
        }
        for (String s: Z67.cidades()) {
            if (s.trim().equals(city)) {
                return "67";
            }
        }
        for (String s: Z68.cidades()) {
            if (s.trim().equals(city)) {
                return "68";
            }
        }
        for (String s: Z69.cidades()) {
            if (s.trim().equals(city)) {
                return "69";
            }
        }
        // After 69 the scan goes to 71 and then 73, so 70 and 72 never come back as results. Later
        // gaps skip 76, 78, 80 and 90.
        for (String s: Z71.cidades()) {
            if (s.trim().equals(city)) {
                return "71";
            }
        }
        for (String s: Z73.cidades()) {
            if (s.trim().equals(city)) {
                return "73";
            }
        }
        for (String s: Z74.cidades()) {
            if (s.trim().equals(city)) {
                return "74";
            }
        }
        for (String s: Z75.cidades()) {
            if (s.trim().equals(city)) {
                return "75";
            }
        }
        for (String s: Z77.cidades()) {
            if (s.trim().equals(city)) {
                return "77";
            }
        }
        for (String s: Z79.cidades()) {
            if (s.trim().equals(city)) {
                return "79";
            }
        }
        for (String s: Z81.cidades()) {
            if (s.trim().equals(city)) {
                return "81";
            }
        }
        for (String s: Z82.cidades()) {
            if (s.trim().equals(city)) {
                return "82";
            }
        }
        for (String s: Z83.cidades()) {
            if (s.trim().equals(city)) {
                return "83";
            }
        }
        for (String s: Z84.cidades()) {
            if (s.trim().equals(city)) {
                return "84";
            }
        }
        for (String s: Z85.cidades()) {
            if (s.trim().equals(city)) {
                return "85";
            }
        }
        for (String s: Z86.cidades()) {
            if (s.trim().equals(city)) {
                return "86";
            }
        }
        for (String s: Z87.cidades()) {
            if (s.trim().equals(city)) {
                return "87";
            }
        }
        for (String s: Z88.cidades()) {
            if (s.trim().equals(city)) {
                return "88";
            }
        }
        for (String s: Z89.cidades()) {
            if (s.trim().equals(city)) {
                return "89";
            }
        }
        for (String s: Z91.cidades()) {
            if (s.trim().equals(city)) {
                return "91";
            }
        }
        for (String s: Z92.cidades()) {
            if (s.trim().equals(city)) {
                return "92";
            }
        }
        for (String s: Z93.cidades()) {
            if (s.trim().equals(city)) {
                return "93";
            }
        }
        for (String s: Z94.cidades()) {
            if (s.trim().equals(city)) {
                return "94";
            }
        }
        for (String s: Z95.cidades()) {
            if (s.trim().equals(city)) {
                return "95";
            }
        }
        for (String s: Z96.cidades()) {
            if (s.trim().equals(city)) {
                return "96";
            }
        }
        for (String s: Z97.cidades()) {
            if (s.trim().equals(city)) {
                return "97";
            }
        }
        for (String s: Z98.cidades()) {
            if (s.trim().equals(city)) {
                return "98";
            }
        }
        // This is the last collection checked; falling past it means the label was found nowhere.
        for (String s: Z99.cidades()) {
            if (s.trim().equals(city)) {
                return "99";
            }
        }
        // Reached only after every collection missed. String concatenation turns a null city into
        // the text "null" in this line rather than throwing. l was emptied at entry and nothing in
        // this method adds to it, so the next two lines report 0 and -1.
        Log.e("eutag", "cidade: "+city);
        Log.e("eutag", "lista l size: "+l.size() );
        Log.e("eutag", "lista indexof: "+l.indexOf(city));
        // A miss returns the empty string, never null, so the result can be used without a null
        // check.
        return "";

    }

    /**
     * NFD splits each accented letter into its base letter followed by combining marks, and the
     * regex then deletes every run of characters from the Combining Diacritical Marks block.
     * Example: in "São Gonçalo", ã becomes a plus a combining tilde and ç becomes c plus a
     * combining cedilla, giving "Sao Goncalo". Null input returns null. A letter whose accent does
     * not decompose into a separate mark is left unchanged.
     */
    public static String removeAccents(String text) {
        return text == null ? null
                : Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }


}

/*
 * Builds calling-code data from a fixed table of ISO country and calling-code pairs. getPrefixList
 * turns every pair into a Prefix whose country name comes from Locale in the chosen language, then
 * sorts the list with that language's Collator. getAreaCode looks up one country's code with a
 * linear scan of the same table.
 */
package unnamed;

import com.garmelio.login.bean.Prefix;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * International calling codes by ISO country, with country names in the app's language
 * (1 simplified Chinese, 2 traditional Chinese, otherwise English).
 */
public final class CountryCodeUtil {

    /** ISO code and calling code, two entries per country. */
    private static final String[] CODES = {
            "CN", "86", "HK", "852", "MO", "853", "TW", "886", "JP", "81", "KR", "82", "SG", "65",
            "MY", "60", "TH", "66", "VN", "84", "PH", "63", "ID", "62", "KH", "855", "LA", "856",
            "MM", "95", "IN", "91", "PK", "92", "BD", "880", "LK", "94", "NP", "977", "MN", "976",
            "KZ", "7", "RU", "7", "UA", "380", "TR", "90", "AE", "971", "SA", "966", "QA", "974",
            "IL", "972", "EG", "20", "ZA", "27", "NG", "234", "KE", "254", "GB", "44", "IE", "353",
            "FR", "33", "DE", "49", "IT", "39", "ES", "34", "PT", "351", "NL", "31", "BE", "32",
            "CH", "41", "AT", "43", "SE", "46", "NO", "47", "DK", "45", "FI", "358", "PL", "48",
            "CZ", "420", "GR", "30", "US", "1", "CA", "1", "MX", "52", "BR", "55", "AR", "54",
            "CL", "56", "CO", "57", "PE", "51", "AU", "61", "NZ", "64"
    };

    private CountryCodeUtil() {
    }

    /**
     * Any value other than 1 or 2, including 0 or a negative number, falls back to English.
     */
    public static Locale localeOf(int languageType) {
        if (languageType == 1) {
            return Locale.SIMPLIFIED_CHINESE;
        } else if (languageType == 2) {
            return Locale.TRADITIONAL_CHINESE;
        }
        return Locale.ENGLISH;
    }

    /** Every country, sorted by its name in the given language. */
    public static List<Prefix> getPrefixList(int languageType) {
        Locale locale = localeOf(languageType);
        List<Prefix> list = new ArrayList<>();
        // Steps two at a time, so CODES must hold an even number of entries kept in ISO/code
        // order.
        for (int i = 0; i < CODES.length; i += 2) {
            // A Locale with an empty language and only a country gives that country's display
            // name, e.g. "JP" shown in English as "Japan".
            String name = new Locale("", CODES[i]).getDisplayCountry(locale);
            // Calling codes are not unique: KZ and RU both map to 7, and US and CA both map to 1.
            list.add(new Prefix(CODES[i], Integer.parseInt(CODES[i + 1]), name));
        }
        // The Collator orders names by the locale's own rules rather than by raw character values.
        Collator collator = Collator.getInstance(locale);
        Collections.sort(list, (a, b) -> collator.compare(a.getEsName(), b.getEsName()));
        return list;
    }

    /** "+" and the calling code of an ISO country code such as "CN"; "+86" when unknown. */
    public static String getAreaCode(String iso) {
        for (int i = 0; i < CODES.length; i += 2) {
            // Matching ignores case, so "cn" gives "+86"; a null iso never matches and falls
            // through to the default.
            if (CODES[i].equalsIgnoreCase(iso)) {
                return "+" + CODES[i + 1];
            }
        }
        return "+86";
    }
}

/*
 * matchesPinyin first tries matchesText, then compares the uppercased keyword with the name's full
 * pinyin and its initials from PinyinUtils. The URL helpers share one compiled pattern. encode
 * uses pinyin4j to turn a name into a key built only from ASCII characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text matching: names by text or pinyin (matchesText, matchesPinyin, both case-insensitive), and
 * the web addresses in a message (extractUrls, isUrl).
 */
public final class PinyinMatcher {

    private static final Pattern URL = Pattern.compile("(?i)\\b((https?://|www\\.)[^\\s<>\"]+)");

    private PinyinMatcher() {
    }

    public static boolean matchesText(String name, String keyword) {
        if (name == null || keyword == null) {
            return false;
        }
        // The keyword is trimmed but the name is not. A keyword that is empty after trimming
        // matches every non-null name, since contains("") is true.
        return name.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    public static boolean matchesPinyin(String name, String keyword) {
        if (matchesText(name, keyword)) {
            return true;
        }
        if (name == null || keyword == null) {
            return false;
        }
        // The keyword is uppercased for this comparison, while the pinyin strings are used as
        // PinyinUtils returns them.
        String key = keyword.trim().toUpperCase(Locale.ROOT);
        try {
            // Any exception from the conversion counts as no match.
            return PinyinUtils.getPinyin(name).contains(key) || PinyinUtils.getJianpin(name).contains(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        if (text == null) {
            return urls;
        }
        Matcher matcher = URL.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    public static boolean isUrl(String text) {
        // matches needs the whole text to be one URL, so text with words around a link returns
        // false, unlike extractUrls.
        return text != null && URL.matcher(text).matches();
    }

    /**
     * A name as an object key: Chinese characters as their pinyin, other characters that are not
     * letters, digits, '.', '_' or '-' as '_'.
     */
    public static String encode(String name) {
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        // Tone marks are dropped, and the rest of the output format keeps its defaults.
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder key = new StringBuilder();
        // name must not be null, or toCharArray throws.
        for (char c : name.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception ignored) {
                // not a Chinese character
            }
            // For a character with several readings only the first is used; non-Chinese characters
            // get null or an empty array and fall through.
            if (pinyin != null && pinyin.length > 0) {
                key.append(pinyin[0]);
            } else if ((c < 128 && Character.isLetterOrDigit(c)) || c == '.' || c == '_' || c == '-') {
                key.append(c);
            } else {
                key.append('_');
            }
        }
        return key.toString();
    }
}

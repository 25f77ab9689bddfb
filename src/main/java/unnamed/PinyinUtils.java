/*
 * Turns a name into uppercase, toneless pinyin keys through pinyin4j, one character at a time.
 * getPinyin and getJianpin walk the name the same way: they take the first reading pinyin4j offers
 * for a Chinese character and keep any other character in its uppercase form. getWord builds on
 * getPinyin, and toPinyin wraps getPinyin so callers need not catch the format exception. All of
 * them share one output format, set up once when the class loads.
 */
package unnamed;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

/**
 * Sort and search keys of a name: its pinyin ("张三" → "ZHANGSAN"), its initials ("ZS") and the
 * index letter it is listed under ("Z", or "#" when it does not start with a letter).
 */
public class PinyinUtils {

    /**
     * Configured only in the static block and only read afterwards, so every method works from the
     * same settings.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /** Pinyin of each Chinese character; other characters are kept, upper-cased. */
    public static String getPinyin(String name) throws BadHanyuPinyinOutputFormatCombination {
        StringBuilder builder = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            // A character with several readings takes pinyin[0]. A null or empty result keeps the
            // character itself, so "A1" stays "A1". name must not be null, or toCharArray throws.
            builder.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c).toUpperCase(Locale.ROOT));
        }
        return builder.toString();
    }

    /** First letter of each character's pinyin. */
    public static String getJianpin(String name) throws BadHanyuPinyinOutputFormatCombination {
        StringBuilder builder = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            builder.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : Character.toUpperCase(c));
        }
        return builder.toString();
    }

    /** Index letter A-Z, or "#". */
    public static String getWord(String name) throws BadHanyuPinyinOutputFormatCombination {
        String pinyin = getPinyin(name);
        // An empty name gives '#'. "1号" gives the pinyin "1HAO", whose first character '1' fails
        // the A-Z test below and becomes "#".
        char first = TextUtils.isEmpty(pinyin) ? '#' : pinyin.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public static String toPinyin(String name) {
        try {
            return getPinyin(name);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return name;
        }
    }
}

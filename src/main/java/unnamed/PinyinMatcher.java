package unnamed;

import java.util.Locale;

/**
 * Search matching for names: matchesText by the text itself, matchesPinyin also by the full
 * pinyin or the initials of Chinese characters (both case-insensitive).
 */
public final class PinyinMatcher {

    private PinyinMatcher() {
    }

    public static boolean matchesText(String name, String keyword) {
        if (name == null || keyword == null) {
            return false;
        }
        return name.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    public static boolean matchesPinyin(String name, String keyword) {
        if (matchesText(name, keyword)) {
            return true;
        }
        if (name == null || keyword == null) {
            return false;
        }
        String key = keyword.trim().toUpperCase(Locale.ROOT);
        try {
            return PinyinUtils.getPinyin(name).contains(key) || PinyinUtils.getJianpin(name).contains(key);
        } catch (Exception e) {
            return false;
        }
    }
}

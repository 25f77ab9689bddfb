package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本匹配：消息中的网址
 */
public class PinyinMatcher {

    private static final Pattern URL = Pattern.compile("(?i)\\b((https?://|www\\.)[^\\s<>\"]+)");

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
        return text != null && URL.matcher(text).matches();
    }
}

/*
 * Static helpers that keep lock state in a named preferences file through SPUtils: a pattern
 * stored as a JSON list of integers, and separate failure counters for pattern and password
 * attempts. Each method takes the file name, so several locks keep independent state. A missing
 * counter reads as 0, and a counter is reset by removing its key.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LockSettings {

    public static int getPatternCipherErrorTimes(String shpName) {
        return SPUtils.getInstance(shpName).getInt("patternCipherErrorTimes", 0);
    }

    public static void clearPwdErrorTimes(String shpName) {
        SPUtils.getInstance(shpName).remove("pwdErrorTimes");
    }

    public static void incrementPatternCipherErrorTimes(String shpName) {
        // Read-then-write increment: a stored 2 is read and 3 is written back, and a missing key
        // becomes 1.
        int i = SPUtils.getInstance(shpName).getInt("patternCipherErrorTimes", 0) + 1;
        SPUtils.getInstance(shpName).put("patternCipherErrorTimes", i);
    }

    public static boolean hasPatternCipher(String shpName) {
        String string = SPUtils.getInstance(shpName).getString("patternCipher");
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // A blank stored value returns false before parsing, and a stored "[]" parses to an empty
        // list, which also counts as no pattern.
        List<Integer> list = GsonUtils.getGson().fromJson(string, new TypeToken<List<Integer>>() {
        }.getType());
        return list != null && !list.isEmpty();
    }

    public static void savePatternCipher(String shpName, List<Integer> selectedIds) {
        String string = GsonUtils.getGson().toJson(selectedIds);
        // The true flag makes SPUtils commit the write synchronously rather than apply it in the
        // background.
        SPUtils.getInstance(shpName).put("patternCipher", string, true);
    }

    public static void clearPatternCipherErrorTimes(String shpName) {
        SPUtils.getInstance(shpName).remove("patternCipherErrorTimes");
    }

    public static void clearPatternCipher(String shpName) {
        SPUtils.getInstance(shpName).remove("patternCipher");
    }

    public static void incrementPwdErrorTimes(String shpName) {
        int i = SPUtils.getInstance(shpName).getInt("pwdErrorTimes", 0) + 1;
        SPUtils.getInstance(shpName).put("pwdErrorTimes", i);
    }

    public static List<Integer> getPatternCipher(String shpName) {
        String string = SPUtils.getInstance(shpName).getString("patternCipher");
        if (TextUtils.isEmpty(string)) {
            // Null only when nothing or an empty string is stored, whereas a stored empty JSON
            // list comes back as an empty list.
            return null;
        }
        return GsonUtils.getGson().fromJson(string, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static int getPwdErrorTimes(String shpName) {
        return SPUtils.getInstance(shpName).getInt("pwdErrorTimes", 0);
    }


}

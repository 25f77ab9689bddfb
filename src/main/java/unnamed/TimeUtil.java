/*
 * Keeps one offset between the server and device clocks. saveServerDate parses an HTTP Date header
 * and stores server minus local time in memory and in shared preferences. now adds that offset to
 * the device clock, loading the stored value on first use after a restart. formatDuring is a
 * separate helper for call lengths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 以服务端时间为准的当前时间：每次接口响应的 Date 头记下服务端与本地的时间差
 */
public final class TimeUtil {

    private static final String SP_NAME = "server_time";
    private static final String KEY_OFFSET = "offset";

    /**
     * Null until the first save or the first now call; volatile so a value set on a network thread
     * is seen by callers on other threads.
     */
    private static volatile Long sOffset;

    /**
     * 保存服务端响应时间（HTTP Date 头，如 "Tue, 15 Dec 2026 08:00:00 GMT"），没有或解析不了就不变
     */
    public static void saveServerDate(Context context, String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        // Locale.US lets English day and month names parse on a device set to any language.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date serverDate;
        try {
            serverDate = format.parse(date);
        } catch (ParseException e) {
            return;
        }
        // For example, a header of 08:00:00 read at local 07:59:58.500 gives +1500 ms; the header
        // carries only whole seconds, so the offset can be off by up to a second.
        long offset = serverDate.getTime() - System.currentTimeMillis();
        sOffset = offset;
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_OFFSET, offset).apply();
    }

    /**
     * 当前的服务端时间（毫秒）
     */
    public static long now() {
        Long offset = sOffset;
        if (offset == null) {
            // 0 when nothing was ever saved, so now falls back to the device clock.
            offset = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(KEY_OFFSET, 0L);
            sOffset = offset;
        }
        return System.currentTimeMillis() + offset;
    }

    public static long getCurrentTime() {
        return now();
    }

    /**
     * 通话时长：秒数格式化为 mm:ss，满一小时为 h:mm:ss
     */
    public static String formatDuring(int seconds) {
        // For example, 3725 gives 1:02:05 and 65 gives 01:05.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}

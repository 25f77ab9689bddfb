/*
 * Vibrates for the given milliseconds, doing nothing when there is no SDK context or the device
 * has no vibrator.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * 振动提醒
 */
public class VibratorUtil {

    public static void vibrate(long millis) {
        Context context = ImSdk.getInstance().getContext();
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }
}

/*
 * Joins the manufacturer and model from Build with a space into one device label.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * 设备信息
 */
public class DeviceUtils {

    public static String getModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}

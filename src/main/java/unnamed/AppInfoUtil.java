/*
 * Static lookups of version, SIM, network and date facts. The version and telephony lookups catch
 * their failures and return -1 or an empty string instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Calendar;
import java.util.Date;

/**
 * App and device facts written into log file headers and uploads.
 */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    @SuppressWarnings("deprecation")
    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From Android P the long version code is read, which includes the major part; older
            // systems only have the int versionCode.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** MCC+MNC of the SIM, "" without one. */
    public static String getSimOperator(Context context) {
        TelephonyManager tm = telephony(context);
        // A missing telephony service leaves tm null, and both null cases end up as an empty
        // string.
        String operator = tm == null ? null : tm.getSimOperator();
        return operator == null ? "" : operator;
    }

    /** Name of the registered mobile network, "" without one. */
    public static String getOperatorName(Context context) {
        TelephonyManager tm = telephony(context);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static String getNetworkType(Context context) {
        // Returns the name of NetworkUtil's network-type enum constant, unchanged.
        return NetworkUtil.getNetworkType(context).name();
    }

    /** This moment one day ago. */
    public static Date getYesterday() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting from the day of month lets Calendar roll across months and years: from the
        // 1st it lands on the last day of the previous month, at the same time of day.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    private static TelephonyManager telephony(Context context) {
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Checks and requests the install-unknown-apps permission for this app.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permission to install packages from this app (Android 8 on), which installing a downloaded
 * update needs. Its settings screen returns with request code 123
 * (InAppUpdateStrategy's activity-result listener).
 */
public final class InstallPermissionHelper {

    private InstallPermissionHelper() {
    }

    public static boolean hasInstallPermission(Context context) {
        // Before Android 8 there is no per-app switch, so the answer is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    public static void requestInstallPermission(Activity activity) {
        // A null activity does nothing, so no settings screen opens.
        if (activity == null) {
            return;
        }
        // Opens the page for this package only, not the whole list of apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 123);
    }
}

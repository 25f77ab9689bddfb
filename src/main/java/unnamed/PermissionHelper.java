/*
 * Wraps XXPermissions to request WRITE_EXTERNAL_STORAGE from the top activity and reports the
 * outcome through an overridable Callback. The callback is called synchronously on the
 * early-return paths, and later from XXPermissions otherwise.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for the storage permission that saving pictures and downloads needs. From Android 10 on
 * the app writes through MediaStore and its own files directory without it, so it is granted at
 * once there.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Both methods are empty by default, so callers override only the outcome they need.
     */
    public static class Callback {
        public void onGranted(@NonNull List<String> permissions) {
        }

        /**
         * doNotAskAgainList holds the denied permissions the user will not be asked for again.
         */
        public void onDenied(@NonNull List<String> permissions, @NonNull List<String> doNotAskAgainList) {
        }
    }

    public static void request(Callback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Called synchronously with an empty list, not with the permission name.
            callback.onGranted(new ArrayList<>());
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            // With no activity on top nothing is requested; the storage permission is reported as
            // denied, with an empty do-not-ask-again list.
            callback.onDenied(Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE), new ArrayList<>());
            return;
        }
        XXPermissions.with(activity)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant is forwarded; a partial grant calls nothing on the
                        // callback.
                        if (all) {
                            callback.onGranted(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, the whole denied list is also passed as
                        // do-not-ask-again; otherwise that list is empty.
                        callback.onDenied(permissions, never ? permissions : new ArrayList<>());
                    }
                });
    }
}

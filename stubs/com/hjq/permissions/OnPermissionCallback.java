// Stand-in for XXPermissions (com.hjq.permissions): result of a runtime-permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when one of them was denied for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

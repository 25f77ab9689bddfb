/*
 * Checks the draw-over-other-apps permission the call overlay needs. When it is missing, the user
 * is sent to the system settings page for this package.
 */
package com.garmelio.call.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 悬浮窗权限
 */
object PermissionUtils {

    // 是否已有悬浮窗权限，不去申请
    fun checkFloatPermissionNoRequest(activity: Activity): Boolean {
        // Below API 23 this permission needs no grant, so it counts as held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)
    }

    // 有权限时执行 granted，没有时打开系统的悬浮窗权限设置页
    fun checkFloatPermission(activity: Activity, granted: () -> Unit) {
        if (checkFloatPermissionNoRequest(activity)) {
            granted()
            return
        }
        // granted does not run after the user returns from settings; the caller has to check
        // again.
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}

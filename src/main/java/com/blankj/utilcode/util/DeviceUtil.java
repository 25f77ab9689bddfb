/*
 * Reads the app's own package name and, through the PackageManager, the version name or version
 * code of a package. The one-argument overloads resolve to the app's own package. Lookup failures
 * fall back to "" for names and -1 for codes instead of throwing. The two key generators hash a
 * string through MD5Util.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class DeviceUtil {

    /**
     * 获取应用程序Package
     *
     * @param context 上下文
     * @return 应用程序Package
     */
    @NonNull
    public static String getAppPackageName(final Context context) {
        return context.getPackageName();
    }

    /**
     * 根据Package获取版本名
     *
     * @param context 上下文
     * @param pckName 包名
     * @return 当前应用的版本名
     */
    @NonNull
    public static String getAppVersionName(final Context context, final String pckName) {
        if (context == null) return "";

        // A null context or a blank package name returns "" before any PackageManager lookup is
        // made.
        if (StringUtils.isSpace(pckName)) return "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(pckName, 0);
            return pi == null ? "" : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is printed and falls through to the "" at the end.
            e.printStackTrace();
        }
        return "";
    }

    @NonNull
    public static String getAppVersionName(final Context context) {
        return getAppVersionName(context, getAppPackageName(context));
    }

    /**
     * Hashes a fresh random UUID string, so each call gives a different value.
     */
    public static String generateSKey() {
        return MD5Util.getStringMD5(UUID.randomUUID().toString());
    }


    public static int getAppVersionCode(final Context context, final String pckName) {
        if (context == null) return -1;
        if (StringUtils.isSpace(pckName)) return -1;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(pckName, 0);
            // A result of -1 covers a null context, a blank name, a null PackageInfo and an
            // unknown package alike.
            return pi == null ? -1 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int getAppVersionCode(final Context context) {
        return getAppVersionCode(context, getAppPackageName(context));
    }

    /**
     * Hashes a fixed literal, so every call returns the same string; SDKSPUtils uses it as the key
     * for puts and getStrings.
     */
    public static String generateSecretKey(){
        return MD5Util.getStringMD5("secretKey");
    }


}

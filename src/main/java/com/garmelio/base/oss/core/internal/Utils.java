/*
 * Static helpers for the upload code: one reaches the running Application through reflection on
 * android.app.ActivityThread, trying a static field first and a static method second, and returns
 * null on any failure; the others turn an endpoint into a region name and map a media error code
 * plus a storage flag to another code.
 */
package com.garmelio.base.oss.core.internal;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Utils {


    /**
     * Returns the ActivityThread instance or null; the method lookup is only tried when the field
     * read gives nothing.
     */
    private static Object getActivityThread() {
        // Try to fetch the current activity thread via the static field
        // sCurrentActivityThread.
        Object activityThread = getActivityThreadInActivityThreadStaticField();
        if (activityThread != null) {
            return activityThread;
        }
        // Try to retrieve the current activity thread via the static method
        // currentActivityThread.
        return getActivityThreadInActivityThreadStaticMethod();
    }

    public static @SuppressLint("PrivateApi")
    Application getApplicationByReflect() {
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            Object thread = getActivityThread();
            if (null == thread) {
                return null;
            }
            // getApplication is called on the thread object; a null thread or result, or any
            // reflection exception, ends in null for the caller.
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (null == app) {
                return null;
            }
            return (Application) app;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getRegion(String endPoint) {
        if (TextUtils.isEmpty(endPoint)) {
            return "";
        }
        // Example: "s3.us-east-1.amazonaws.com" loses the suffix to become "s3.us-east-1", and the
        // text after the last dot, "us-east-1", is returned; with no dot, lastIndexOf gives -1 and
        // the whole string comes back.
        endPoint = endPoint.replace(".amazonaws.com", "");
        int index = endPoint.lastIndexOf(".");
        return endPoint.substring(index + 1);
    }

    private static @SuppressLint("PrivateApi")
    Object getActivityThreadInActivityThreadStaticField() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field sCurrentActivityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            sCurrentActivityThreadField.setAccessible(true);
            return sCurrentActivityThreadField.get(null);
        } catch (Exception e) {
            new StringBuilder().append("getActivityThreadInActivityThreadStaticField: ").append(e.getMessage());
            return null;
        }
    }

    private static @SuppressLint("PrivateApi")
    Object getActivityThreadInActivityThreadStaticMethod() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getMethod("currentActivityThread");
            return currentActivityThread.invoke(null);
        } catch (Exception e) {
            new StringBuilder().append("getActivityThreadInActivityThreadStaticMethod: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * Maps by exact string match: "2" with storageType true gives "20" and with false gives "21";
     * any other code gives an empty string, and a null error throws from the switch.
     */
    public static String getMediaErrorWithStorageType(String error, boolean storageType) {
        switch (error) {
            case "0":
                return storageType ? "10" : "11";
            case "1":
                return storageType ? "30" : "31";
            case "2":
                return storageType ? "20" : "21";
            case "3":
                return storageType ? "40" : "41";
            case "4":
                return storageType ? "50" : "51";
            default:
                return "";
        }
    }

}

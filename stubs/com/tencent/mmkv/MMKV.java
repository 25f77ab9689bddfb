// Stand-in for MMKV (com.tencent.mmkv): its served build is native-only, so each store is a SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Must run (once, at app start) before any store is opened. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    /**
     * Nothing is stored until the returned editor is committed or applied, unlike MMKV, whose
     * putString writes at once and returns the store itself.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        return mPreferences.edit().putString(key, value);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }

    public void clearAll() {
        mPreferences.edit().clear().commit();
    }

    /** Nothing is held in memory apart from SharedPreferences' own copy, which follows the file. */
    public void clearMemoryCache() {
    }
}

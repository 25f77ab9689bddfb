/*
 * Caches one wrapper per SharedPreferences file name and stores typed values in that file. Every
 * key is passed through encrypt before a write, and again before a lookup, so the stored key
 * matches. String values are also transformed on write and passed through decrypt on read. Other
 * types are stored as they are, under the transformed key. Each write either applies
 * asynchronously or commits synchronously. The class also empties the app's databases and
 * shared_prefs directories.
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.doo.lat.LatM;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 描述:sp存储
 */
@SuppressLint("ApplySharedPref")
public final class SDKSPUtils {

    /**
     * Backing preferences, opened by the constructor through Utils.getApp().
     */
    private SharedPreferences sp;
    /**
     * Passed unchanged as an argument to both ea and da; it is public and static, so every
     * instance shares one value.
     */
    public static String ek;
    /**
     * Maps a resolved file name to its instance. The first lookup runs without a lock, and
     * creation happens under the class lock.
     */
    private static final Map<String, SDKSPUtils> SP_UTILS_MAP = new HashMap<>();
    public static SDKSPUtils getInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("UnusedReturnValue")
    public static SDKSPUtils getInstance(final String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("UnusedReturnValue")
    public static SDKSPUtils getInstance(final int mode) {
        return getInstance("", mode);
    }

    /**
     * @param spName      sp文件名
     * @param spModeRange sp模式范围，可选值为：MODE_PRIVATE、MODE_MULTI_PROCESS
     */
    @SuppressWarnings("UnusedReturnValue")
    public static SDKSPUtils getInstance(String spName, final int spModeRange) {
        // Null or blank names become "sdk_config", so getInstance() and getInstance("  ") share
        // one instance. The mode only matters when a name's instance is first created; a later
        // call with a different mode gets the cached instance.
        if (isSpace(spName)) spName = "sdk_config";
        SDKSPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            synchronized (SDKSPUtils.class) {
                // Looks up again inside the lock, so two threads that both missed the map do not
                // both create and store an instance.
                spUtils = SP_UTILS_MAP.get(spName);
                if (spUtils == null) {
                    spUtils = new SDKSPUtils(spName, spModeRange);
                    SP_UTILS_MAP.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Always opens the file in MODE_PRIVATE; getInstance uses the two-argument constructor
     * instead.
     */
    private SDKSPUtils(final String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private SDKSPUtils(final String spName, int mode) {
        sp = Utils.getApp().getSharedPreferences(spName, mode);
    }

    /**
     * 存储字符串到sp
     *
     * @param key   键
     * @param value 值
     */
    public void put(@NonNull final String key, final String value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, int value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, long value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, float value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, boolean value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, final Set<String> value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, final String value, final boolean isCommit) {
        // Both the key and the value are transformed. If encrypt throws internally, it returns its
        // input, so the plain text is stored instead.
        String encryptKey = encrypt(key);
        String encryptValue = encrypt(value);
        // commit writes before returning, while apply queues the write and returns at once.
        if (isCommit) {
            sp.edit().putString(encryptKey, encryptValue).commit();
        } else {
            sp.edit().putString(encryptKey, encryptValue).apply();
        }
    }

    public void put(@NonNull final String key, int value, final boolean isCommit) {
        // Only the key is transformed; the int itself is stored as given.
        String encryptKey = encrypt(key);
        if (isCommit) {
            sp.edit().putInt(encryptKey, value).commit();
        } else {
            sp.edit().putInt(encryptKey, value).apply();
        }
    }

    public void put(@NonNull final String key, long value, final boolean isCommit) {
        String encryptKey = encrypt(key);
        if (isCommit) {
            sp.edit().putLong(encryptKey, value).commit();
        } else {
            sp.edit().putLong(encryptKey, value).apply();
        }
    }

    public void put(@NonNull final String key, float value, final boolean isCommit) {
        String encryptKey = encrypt(key);
        if (isCommit) {
            sp.edit().putFloat(encryptKey, value).commit();
        } else {
            sp.edit().putFloat(encryptKey, value).apply();
        }
    }

    public void put(@NonNull final String key, boolean value, final boolean isCommit) {
        String encryptKey = encrypt(key);
        if (isCommit) {
            sp.edit().putBoolean(encryptKey, value).commit();
        } else {
            sp.edit().putBoolean(encryptKey, value).apply();
        }
    }

    public void put(@NonNull final String key, final Set<String> value, final boolean isCommit) {
        String encryptKey = encrypt(key);
        // The set's elements are stored untransformed; only the key passes through encrypt.
        if (isCommit) {
            sp.edit().putStringSet(encryptKey, value).commit();
        } else {
            sp.edit().putStringSet(encryptKey, value).apply();
        }
    }

    public void puts(String value) {
        // Bypasses encrypt for both key and value. The key is the same fixed hash on every call,
        // so each call overwrites the previous value, and getStrings reads it back.
        sp.edit().putString(DeviceUtil.generateSecretKey(), value).apply();
    }


    public String getStrings() {
        return sp.getString(DeviceUtil.generateSecretKey(), "");
    }

    @SuppressWarnings("unused")
    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public String getString(@NonNull final String key, final String defaultValue) {
        String encryptKey = encrypt(key);
        // Reads the raw stored value, falling back to defaultValue when the key is absent.
        String decryptValue = sp.getString(encryptKey, defaultValue);
        // If the key is missing, the default comes back and is returned without decryption;
        // defaultValue must be non-null because equals is called on it. A stored raw value that
        // happens to equal the default is also returned undecrypted.
        if (defaultValue.equals(decryptValue)) {
            return defaultValue;
        } else {
            String decryptMessage = decrypt(decryptValue);
            return decryptMessage;
        }
    }

    @SuppressWarnings("unused")
    public int getInt(@NonNull final String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(encrypt(key), defaultValue);
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(encrypt(key), defaultValue);
    }

    @SuppressWarnings("unused")
    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull final String key, final float defaultValue) {
        return sp.getFloat(encrypt(key), defaultValue);
    }

    @SuppressWarnings("unused")
    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        String encryptKey = encrypt(key);
        return sp.getBoolean(encryptKey, defaultValue);
    }

    @SuppressWarnings("unused")
    public Set<String> getStringSet(@NonNull final String key) {
        // A missing key yields an immutable empty set.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull final String key, final Set<String> defaultValue) {
        String encryptKey = encrypt(key);
        return sp.getStringSet(encryptKey, defaultValue);
    }

    /**
     * 获取全部数据
     *
     * @return map集合
     */
    @SuppressWarnings("unused")
    public Map<String, ?> getAll() {
        // The map's keys are the transformed keys, and String values are still in stored form, not
        // decrypted.
        return sp.getAll();
    }

    /**
     * 一处SP里所有的数据
     */
    @SuppressWarnings("unused")
    public void clear() {
        clear(false);
    }

    /**
     * 移除SP中指定的key
     *
     * @param key k
     */
    @SuppressWarnings("unused")
    public void remove(@NonNull final String key) {
        remove(key, false);
    }

    /**
     * 是否存在SP中指定的key
     *
     * @param key k
     * @return true or false
     */
    @SuppressWarnings("unused")
    public boolean contains(@NonNull final String key) {
        // Checks the transformed key, matching how the put methods store it.
        return sp.contains(encrypt(key));
    }

    /**
     * 一处SP里所有的数据
     */
    public void clear(final boolean isCommit) {
        if (isCommit) {
            // Wipes the whole file, including the entry written by puts.
            sp.edit().clear().commit();
        } else {
            sp.edit().clear().apply();
        }
    }

    /**
     * 移除SP中指定的key
     *
     * @param key      key
     * @param isCommit 是否通过commit实现的
     */
    public void remove(@NonNull final String key, final boolean isCommit) {
        String encryptKey = encrypt(key);
        if (isCommit) {
            sp.edit().remove(encryptKey).commit();
        } else {
            sp.edit().remove(encryptKey).apply();
        }
    }

    /**
     * 加密
     *
     * @param content 待加密字符
     * @return 加密后字符，失败时返回原字符
     */
    public String encrypt(String content) {
        // Starts with the input, so if the ea call throws, the exception is swallowed and the
        // content is returned unchanged.
        String cipherText = content;
        try {
            cipherText = LatM.getInstance().ea(Utils.getApp(), ek, content);
        } catch (Exception e) {
        }
        return cipherText;
    }

    /**
     * 解密
     *
     * @param content 待解密字符
     * @return 解密后字符，失败时返回原字符
     */
    public String decrypt(String content) {
        // Same fallback as encrypt: any exception leaves the stored string as the result.
        String plain = content;
        try {
            plain = LatM.getInstance().da(Utils.getApp(), ek, content);

        } catch (Exception e) {
        }
        return plain;
    }

    private static boolean isSpace(final String s) {
        // Returns true for null, empty or whitespace-only strings; any other character makes it
        // false.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    public void deleteAllDatabases(Context context) {
        // The parent of the files directory is the app's data directory; when it or its databases
        // folder is missing, the method returns silently.
        File files = context.getFilesDir().getParentFile();
        if (files != null && files.isDirectory()) {
            File dir = new File(files, "databases");
            if (!dir.exists() || !dir.isDirectory()) {
                return;
            }
            // Only the folder's contents are deleted; the databases directory itself stays.
            deleteDirectoryContents(dir);
        }
    }

    private void deleteDirectoryContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Empties a subdirectory first, because File.delete fails on a non-empty
                // directory; results of delete are ignored.
                deleteDirectoryContents(file);
            }
            file.delete();
        }
    }

    /**
     * Empties shared_prefs the same way, but instances already held in SP_UTILS_MAP stay in the
     * map.
     */
    public void deleteAllSharedPreferences(Context context) {
       File files = context.getFilesDir().getParentFile();
        if (files != null && files.isDirectory()) {
            File dir = new File(files, "shared_prefs");
            if (!dir.exists() || !dir.isDirectory()) {
                return;
            }
            deleteDirectorySp(dir);
        }

    }

    private void deleteDirectorySp(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Recursion clears nested folders before each is deleted; delete results are not
                // checked.
                deleteDirectorySp(file);
            }
            file.delete();
        }
    }
}

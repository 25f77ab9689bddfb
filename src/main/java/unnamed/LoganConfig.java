/*
 * Holds the settings that one log-module instance reads at run time, and derives identifiers for
 * its records. The settable fields are volatile, so a value set on one thread is seen by the next
 * read on another. The key and the default folder name are constants. Identity comes from an
 * install id kept in SharedPreferences, the Android ID and the first usable IPv4 address, and the
 * organisation name comes from ext info converted to JSON.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Runtime settings of the log module: where files go, the key they are encrypted with, where they
 * are published, and who the records belong to.
 */
public class LoganConfig {

    private static final String PREFS_NAME = "logan_config";
    private static final String KEY_UNION_ID = "union_id";
    /** 16 bytes, as AES-128 needs. */
    private static final String ENCRYPT_KEY = "0123456789012345";
    private static final String DEFAULT_LOG_DIR_NAME = "logan";

    private final Context context;
    private volatile String publishUrl;
    private volatile String logDirName = DEFAULT_LOG_DIR_NAME;
    private volatile String userId;
    private volatile String userName;
    private volatile Object extInfo;

    public LoganConfig(Context context) {
        // The application context is kept when there is one, so a passed-in Activity is not held
        // for the life of this config.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The URL cached by LoganManager.setPublishUrl survives a restart through this read.
        this.publishUrl = LoganManager.getPublishUrl();
    }

    public Context getContext() {
        return context;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    /** Name of the folder, under the directory given to LoganManager.configure, that holds the files. */
    public void setLogDirectory(String logDirectory) {
        this.logDirName = logDirectory;
    }

    public String getLogDirName() {
        return logDirName;
    }

    public String getEncryptKey() {
        return ENCRYPT_KEY;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /** The enterprise the app is bound to: the licence id of the ext info. */
    public String getOrgName() {
        Object info = extInfo;
        if (info == null) {
            return null;
        }
        // extInfo must convert to a JSON object, because a primitive, a string or an array makes
        // getAsJsonObject throw. A missing or JSON-null licenseId yields null.
        JsonElement licenseId = new Gson().toJsonTree(info).getAsJsonObject().get("licenseId");
        return licenseId == null || licenseId.isJsonNull() ? null : licenseId.getAsString();
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }

    /** First IPv4 address of an interface that is up, "" without one. */
    public String getNetIp() {
        try {
            // Interfaces are checked in the order the system lists them. Any exception while
            // enumerating ends the search with "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are skipped, so an interface that has only IPv6 addresses is
                    // passed over.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    /** Id of this installation, made once and kept. */
    public synchronized String getUnionId() {
        // synchronized makes concurrent first calls on this instance agree on one UUID. apply
        // writes in the background but updates the in-memory preferences at once, so the next call
        // reads the same id.
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String unionId = preferences.getString(KEY_UNION_ID, null);
        if (unionId == null) {
            unionId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UNION_ID, unionId).apply();
        }
        return unionId;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings may return null for the ID, in which case callers get an empty string.
        return id == null ? "" : id;
    }
}

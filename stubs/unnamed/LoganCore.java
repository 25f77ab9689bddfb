// Stand-in for the Logan log library (native, Android-only; renamed here): one file per day, each record an AES line.
package unnamed;

import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Files are named "yyyy-MM-dd" under the configured path. Each line is the Base64 of one
 * AES/CBC/PKCS5 encrypted JSON record; a new file starts with the file header as its first record.
 */
public final class LoganCore {

    private static final String TAG = "LoganCore";

    public interface OnStatusListener {
        void onStatus(String cmd, int code);
    }

    public interface UploadCallback {
        void onResult(int statusCode, byte[] responseData);
    }

    private static volatile LoganInitConfig config;
    private static volatile boolean debug;
    private static volatile OnStatusListener statusListener;

    private LoganCore() {
    }

    public static synchronized void init(LoganInitConfig initConfig) {
        config = null;
        boolean ok = initConfig != null && initConfig.path != null
                && initConfig.encryptKey != null && initConfig.encryptKey.length == 16
                && initConfig.encryptIv != null && initConfig.encryptIv.length == 16;
        if (ok) {
            File dir = new File(initConfig.path);
            ok = dir.isDirectory() || dir.mkdirs();
        }
        if (ok) {
            config = initConfig;
        }
        status("init", ok ? 0 : -1);
    }

    public static void setDebug(boolean debugMode) {
        debug = debugMode;
    }

    public static void setOnStatusListener(OnStatusListener listener) {
        statusListener = listener;
    }

    public static boolean isReady() {
        return config != null;
    }

    /**
     * Each call encrypts and appends its record at once on the calling thread; Logan itself queues
     * writes for a worker thread.
     */
    public static synchronized void write(String log, int type) {
        LoganInitConfig c = config;
        if (c == null) {
            return;
        }
        try {
            File file = new File(c.path, today());
            boolean fresh = !file.exists();
            try (OutputStream out = new FileOutputStream(file, true)) {
                if (fresh && c.fileHeader != null) {
                    out.write(line(c, record(c.fileHeader, -1)));
                }
                out.write(line(c, record(log, type)));
            }
            if (debug) {
                Log.d(TAG, type + " " + log);
            }
        } catch (Exception e) {
            status("write", -1);
        }
    }

    /** Records are written through at once, so nothing is buffered. */
    public static void flush() {
        status("flush", 0);
    }

    /** File name (date) to file size in bytes. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        LoganInitConfig c = config;
        File[] files = c == null ? null : new File(c.path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    info.put(file.getName(), file.length());
                }
            }
        }
        return info;
    }

    /** POSTs the file of the given date to url on a background thread; status -1 when it could not be sent. */
    public static void upload(String url, String date, String networkType, String userId, String userName,
                              String model, String appVersion, UploadCallback callback) {
        LoganInitConfig c = config;
        new Thread(() -> {
            int code = -1;
            byte[] body = null;
            try {
                File file = c == null ? null : new File(c.path, date);
                if (file != null && file.isFile() && url != null && !url.isEmpty()) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    connection.setRequestProperty("fileDate", date);
                    connection.setRequestProperty("networkType", String.valueOf(networkType));
                    connection.setRequestProperty("userId", String.valueOf(userId));
                    connection.setRequestProperty("userName", String.valueOf(userName));
                    connection.setRequestProperty("model", String.valueOf(model));
                    connection.setRequestProperty("appVersion", String.valueOf(appVersion));
                    try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                        copy(in, out);
                    }
                    code = connection.getResponseCode();
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    if (in != null) {
                        try (InputStream response = in) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            copy(response, bytes);
                            body = bytes.toByteArray();
                        }
                    }
                    connection.disconnect();
                }
            } catch (Exception e) {
                status("upload", -1);
            }
            if (callback != null) {
                callback.onResult(code, body);
            }
        }, "logan-upload").start();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    private static String record(String content, int type) throws Exception {
        JSONObject json = new JSONObject();
        json.put("c", content);
        json.put("f", type);
        json.put("l", System.currentTimeMillis());
        json.put("n", Thread.currentThread().getName());
        return json.toString();
    }

    private static byte[] line(LoganInitConfig c, String record) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(c.encryptKey, "AES"), new IvParameterSpec(c.encryptIv));
        byte[] encrypted = cipher.doFinal(record.getBytes(StandardCharsets.UTF_8));
        // Logan itself compresses each record before encrypting it and stores binary blocks, not
        // Base64 text lines.
        return (Base64.encodeToString(encrypted, Base64.NO_WRAP) + "\n").getBytes(StandardCharsets.US_ASCII);
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static void status(String cmd, int code) {
        OnStatusListener listener = statusListener;
        if (listener != null) {
            listener.onStatus(cmd, code);
        }
    }
}

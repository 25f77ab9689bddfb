/*
 * Wraps the LoganCore log writer around a static LoganConfig set by init, which the singleton,
 * configure and the log methods all read, so init must come first. Each log method builds a Gson
 * JSON entity with tag, content, extension info, IP and network type. It writes that entity with a
 * numeric type only while LoganCore reports ready, and drops it otherwise. Uploads flush, send a
 * log named by date (yyyy-MM-dd) to the config's publish URL, and count only HTTP 200 as success.
 * setPublishUrl also caches the URL in SPUtils and compares new values against that cached copy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.drasano.entity.LogBaseEntity;
import com.drasano.entity.LogCustomEntity;
import com.drasano.entity.LogExceptionEntity;
import com.drasano.entity.LogFileHeaderEntity;
import com.drasano.entity.LogHttpEntity;
import com.drasano.entity.LogLoginEntity;
import com.drasano.entity.LogNettyEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoganManager {

    public final SharedPreferences preferences;

    /**
     * Reads the context from the static config, so init must have run before the first
     * getInstance; otherwise logan is null and the holder's class initialization fails.
     */
    private LoganManager() {
        preferences = logan.getContext().getSharedPreferences("logan_config", Context.MODE_PRIVATE);
    }

    /**
     * The JVM initializes this holder, and so builds the one instance, on the first getInstance
     * call, and class initialization is thread-safe.
     */
    private static class SingletonHolder {
        private static final LoganManager INSTANCE = new LoganManager();
        public static LoganManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Set by init and replaced by each later init; only setLogDirectory checks it for null before
     * use.
     */
    private static LoganConfig logan ;


    public static LoganConfig init(Context context) {
        logan = new LoganConfig(context);
        return logan;
    }

    /**
     * Get singleton instance of LoganManager
     * @return LoganManager instance
     */
    public static LoganManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public LoganConfig getLogan() {
        return logan;
    }

    /**
     * Entries (enterprise codes, entry domains) added by the entry screen; kept for the process.
     */
    private final List<String> interceptList = new CopyOnWriteArrayList<>();

    /**
     * Returns the live list rather than a copy; being copy-on-write, it can be iterated while
     * other threads add or remove entries.
     */
    public List<String> getInterceptList() {
        return interceptList;
    }

    /**
     * Empty or unchanged URLs are ignored. Otherwise the value is cached first and then applied to
     * the config; with nothing cached, a new URL is both stored and set on logan.
     */
    public static void setPublishUrl(String newPublishUrl) {
        if (TextUtils.isEmpty(newPublishUrl)) {
            return;
        }

        // The comparison uses the SPUtils copy, not the URL held by logan.
        String currentPublishUrl = getPublishUrl();
        if (newPublishUrl.equals(currentPublishUrl)) {
            return;
        }

        cachePublishUrl(newPublishUrl);
        LogUtil.info("Logan URL cached: " + currentPublishUrl + " -> " + newPublishUrl);

        logan.setPublishUrl(newPublishUrl);
        LogUtil.info("Logan URL updated: " + currentPublishUrl + " -> " + newPublishUrl);
    }

    public static String getPublishUrl() {
        // Returns an empty string when nothing has been cached; uploadLog reads the config's URL
        // instead of this one.
        String url= SPUtils.getInstance().getString(KEY_PUBLISH_URL, "");
        return url;
    }
    public void setLogDirectory(String newLogDirectory) {
        if (logan != null) {
            logan.setLogDirectory(newLogDirectory);
        }
    }

    public void configure(boolean debugMode, String appVersionName, String logDirectory) {
        // Must follow init. The log path is logDirectory, a separator and the config's directory
        // name, and both key and IV are the bytes of the config's encrypt key in the platform
        // default charset.
        LoganCore.init(new LoganInitConfig.Builder()
                .setCachePath(appVersionName)
                .setPath(logDirectory + File.separator + logan.getLogDirName() + "")
                .setEncryptKey(logan.getEncryptKey().getBytes())
                .setEncryptIv(logan.getEncryptKey().getBytes())
                .setFileHeader(buildFileHeader())
                .build());

        LoganCore.setDebug(debugMode);

        // Status callbacks from the core only reach the info log.
        LoganCore.setOnStatusListener((cmd, code) -> logCommand(cmd, code));
    }

    private static final String KEY_PUBLISH_URL = "cached_logan_publish_url";

    private static void cachePublishUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            SPUtils.getInstance().put(KEY_PUBLISH_URL, url);
        }
    }




    /**
     * Built once per configure call; if Gson throws, an error message string becomes the file
     * header instead of aborting configuration.
     */
    private String buildFileHeader() {
        LogFileHeaderEntity logFileHeader = new LogFileHeaderEntity();
        logFileHeader.setAppVersionCode(AppInfoUtil.getVersionCode(logan.getContext()) + "");
        logFileHeader.setAppVersionName(AppInfoUtil.getVersionName(logan.getContext()));
        logFileHeader.setSimOperator(AppInfoUtil.getSimOperator(logan.getContext()));
        logFileHeader.setOperatorName(AppInfoUtil.getOperatorName(logan.getContext()));

        try {
            Gson gson = new Gson();
            return gson.toJson(logFileHeader );
        } catch (Exception e) {
            return "buildLoganFileHeader failed, e= " + e.getMessage();
        }
    }

    public void logCustom(String logTag, String logContent) {
        // Entries are silently dropped while LoganCore is not ready. The second argument is the
        // entry type: 0 here and for login, 1 for exceptions, 2 for netty and 3 for HTTP.
        if (LoganCore.isReady()) {
            LoganCore.write(buildCustomJson(logTag, logContent), 0);
        }
    }

    public void logException(String logTag, String logContent) {
        if (LoganCore.isReady()) {
            LoganCore.write(buildExceptionJson(logTag, logContent), 1);

            // Flushes right after the write, unlike the other log methods, so exception entries do
            // not wait in the buffer.
            LoganCore.flush();
        }
    }


    public void logNothing(String logTag, String s) {

    }
    public void logLogin(String newUserId, String newUserName) {
        // User fields are stored on the config even when the core is not ready, and buildLoginJson
        // reads them back from there.
        logan.setUserId(newUserId);
        logan.setUserName(newUserName);

        if (LoganCore.isReady()) {
            LoganCore.write(buildLoginJson(), 0);
        }
    }

    public void logHttp(String logTag, String logContent) {
        if (LoganCore.isReady()) {
            LoganCore.write(buildHttpJson(logTag, logContent), 3);
        }
    }

    public void logNetty(String logTag, String logContent) {
        if (LoganCore.isReady()) {
            LoganCore.write(buildNettyJson(logTag, logContent), 2);
        }
    }

    public void logNettyHost(String logTag, String currentHost, int currentPort, String logContent) {
        if (LoganCore.isReady()) {
            LoganCore.write(buildNettyHostJson(logTag, currentHost, currentPort, logContent), 2);
        }
    }

    public void logHttpWithException(String logTag, String requestPath, String requestMethod, String requestParams,
                                     String ztid, String errorMessage) {
        if (LoganCore.isReady()) {
            LoganCore.write(buildHttpFullJson(logTag, requestPath, requestMethod, requestParams, ztid, null, errorMessage), 3);
        }
    }

    public void logHttpWithResponse(String logTag, String requestPath, String requestMethod, String requestParams,
                                    String ztid, String responseBody) {
        if (LoganCore.isReady()) {
            LoganCore.write(buildHttpFullJson(logTag, requestPath, requestMethod, requestParams, ztid, responseBody, null), 3);
        }
    }

    public void flush() {
        if (LoganCore.isReady()) {
            LoganCore.flush();
        }
    }

    public HashMap<String, Long> loadTimestamps() {
        try {
            // Unchecked cast. Any exception, including a ClassCastException when the returned map
            // is not a HashMap, yields null, so callers must handle null.
            return (HashMap<String, Long>) LoganCore.getAllFilesInfo();
        } catch (Exception e) {
            return null;
        }
    }


    private String buildCustomJson(String logTag, String logContent) {
        LogCustomEntity logBean = new LogCustomEntity();
        buildBaseEntry(logBean, logTag, logContent);
        Gson gson = new Gson();
        return gson.toJson(logBean);
    }

    private String buildExceptionJson(String logTag, String logContent) {
        LogExceptionEntity logBean = new LogExceptionEntity();
        buildBaseEntry(logBean, logTag, logContent);
        Gson gson = new Gson();
        return gson.toJson(logBean);
    }


    private String buildHttpJson(String logTag, String logContent) {
        LogHttpEntity logBean = new LogHttpEntity();
        buildBaseEntry(logBean, logTag, logContent);
        Gson gson = new Gson();
        return gson.toJson(logBean);
    }

    private String buildHttpFullJson(String logTag, String requestPath, String requestMethod, String requestParams,
                                     String ztid, String responseBody, String exceptionMessage) {
        LogHttpEntity logBean = new LogHttpEntity();
        // Content is left empty and request details get their own fields. One of response or
        // exception is null depending on the caller, and Gson omits null fields by default.
        buildBaseEntry(logBean, logTag, "");
        logBean.setZtid(ztid);
        logBean.setRequestPath(requestPath);
        logBean.setRequestMethod(requestMethod);
        logBean.setRequestParams(requestParams);
        logBean.setResponse(responseBody);
        logBean.setException(exceptionMessage);
        Gson gson = new Gson();
        return gson.toJson(logBean);
    }

    private String buildNettyJson(String logTag, String logContent) {
        LogNettyEntity logBean = new LogNettyEntity();
        buildBaseEntry(logBean, logTag, logContent);
        Gson gson = new Gson();
        return gson.toJson(logBean);
    }

    private String buildNettyHostJson(String logTag, String currentHost, int currentPort, String logContent) {
        LogNettyEntity logBean = new LogNettyEntity();
        buildBaseEntry(logBean, logTag, logContent);
        logBean.setCurrentHost(currentHost);
        logBean.setCurrentPort(currentPort);
        Gson gson = new Gson();
        return gson.toJson(logBean);
    }

    private String buildLoginJson() {
        LogLoginEntity logBean = new LogLoginEntity();
        logBean.setUserId(logan.getUserId());
        logBean.setUserName(logan.getUserName());
        logBean.setOrgName(logan.getOrgName());
        Gson gson = new Gson();
        return gson.toJson(logBean);
    }

    private void buildBaseEntry(LogBaseEntity bean, String logTag, String logContent) {
        bean.setLogTag(logTag);
        bean.setLogContent(logContent);
        // Extension info is stored as a JSON string nested inside the entry, and an empty IP is
        // replaced by a fixed placeholder text.
        bean.setLogExtInfo(new Gson().toJson(logan.getExtInfo()));
        bean.setNetIp(TextUtils.isEmpty(logan.getNetIp()) ? "未知IP" : logan.getNetIp());
        bean.setNetType(NetworkUtil.getNetworkType(logan.getContext()).name());
    }


    private static void logCommand(String cmd, int code) {
        LogUtil.info("clogan > cmd : " + cmd + " | code : " + code);
    }


    public interface UploadCallback2{
        void onSuccess(String date);

        void onFailure(String date);
    }

    /**
     * Uploads today's and yesterday's logs as two separate requests, so the callback can be called
     * once for each date, each with its own result.
     */
    public void publishRecently(UploadCallback2 callback) {
        LogUtil.info("上传最近两天的日志");
        List<String> dateList = new ArrayList<>();
        dateList.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        dateList.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(AppInfoUtil.getYesterday()));
        for (String logName : dateList) {
            LogUtil.info("日志名称= " + logName);
            getInstance().uploadLog(logName, new UploadCallback2() {
                @Override
                public void onSuccess(String date) {
                    LogUtil.info("publishRecently，日志上传成功，日志名称= " + date);
                    if (callback != null) {
                        callback.onSuccess(date);
                    }
                }

                @Override
                public void onFailure(String logName) {
                    LogUtil.error("publishRecently，日志上传失败，日志名称= " + logName);
                    if (callback != null) {
                        callback.onFailure(logName);
                    }
                }
            });
        }
    }


    /**
     * The union id and device id fill the userId and userName slots, and the OS release string
     * fills the model slot; these are positional arguments to LoganCore.upload.
     */
    public void uploadLog(String logName, UploadCallback2 callback) {
        try {
            String networkType = AppInfoUtil.getNetworkType(logan.getContext());
            String userId = logan.getUnionId();
            String userName = logan.getDeviceId();
            String mobileModel = Build.VERSION.RELEASE;
            String appVersionName = AppInfoUtil.getVersionName(logan.getContext());
            // Flushes first so entries still buffered are included in the upload.
            LoganCore.flush();

            LoganCore.upload(
                    logan.getPublishUrl(),
                    logName,
                    networkType,
                    userId,
                    userName,
                    mobileModel,
                    appVersionName,
                    (statusCode, responseData) -> onUploadResult(callback, logName, statusCode, responseData));
        } catch (Exception e) {
            // Failures thrown while gathering device info or starting the upload are reported as
            // onFailure for this log name.
            if (callback != null) {
                callback.onFailure(logName);
            }
        }
    }

    private static void onUploadResult(UploadCallback2 callback, String logName, int statusCode, byte[] responseBody) {
        // The body is decoded with the platform default charset and only used for logging.
        String responseMessage = responseBody != null ? new String(responseBody) : "";
        LogUtil.info("日志上传结果, http状态码: " + statusCode + ", 详细: " + responseMessage);

        if (callback == null) {
            return;
        }

        // Only 200 counts as success; any other status, including other 2xx codes, reports
        // failure.
        if (statusCode == 200) {
            callback.onSuccess(logName);
        } else {
            callback.onFailure(logName);
        }
    }

    public void publishTodayLog(UploadCallback2 callback) {
        LogUtil.info("上传今天的日志");
        // The flag is set before the upload and cleared only in onSuccess, so it stays true after
        // a failed upload.
        SPUtils.getInstance().put("upLoadLogan", true, true);

        String logName = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        LogUtil.info("日志名称= " + logName);

        getInstance().uploadLog(logName, new UploadCallback2() {
            @Override
            public void onFailure(String date) {
                LogUtil.error("publishRecently，日志上传失败，日志名称= " + date);
                if (callback != null) {
                    callback.onFailure(date);
                }
            }

            @Override
            public void onSuccess(String date) {

                LogUtil.info("publishRecently，日志上传成功，日志名称= " + date);
                SPUtils.getInstance().put("upLoadLogan", false, true);

                if (callback != null) {
                    callback.onSuccess(date);
                }
            }
        });
    }

}

/*
 * Holds the IM SDK's settings as plain fields with getters and setters. Nothing here validates or
 * derives values except the device id, which init and refresh read from the system. Several
 * getters are aliases of one field, so whichever setter ran last decides what they all return.
 * Connection numbers start at fixed defaults.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.garmelio.imsdk.racing.model.NodeInfo;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The IM SDK's one config object (ImSdk.sdkConfig): the logged-in user, the servers, and the
 * numbers the TCP client runs on. The user id is one field, written by setLoginId/setProfileId and
 * read by getUserId/getUserUid/getUserUID/getUid. Times are in milliseconds.
 */
public class ImConfig {
    private Context context;
    private String userId;
    private String token;
    private String appId;
    private String deviceId;
    private String serverUrl;
    private OkHttpClient okHttpClient;
    private String databaseKey;
    private Uri ringtoneUri;
    private boolean logEnabled;

    /** The TCP nodes and the address they were given with (ImSdk.connectServers). */
    private List<NodeInfo> nodeList;
    /**
     * Stored independently of nodeList, so setting one does not change the other.
     */
    private String serverAddress;
    private boolean useInnerService;

    /**
     * Default 10000 ms, i.e. 10 s.
     */
    private int connectTimeout = 10000;
    /**
     * Default 30000 ms, i.e. 30 s; getDefaultInterval returns this same field.
     */
    private int heartbeatInterval = 30000;
    /**
     * Off by default.
     */
    private boolean dynamicHeartbeatEnabled;
    /**
     * With maxInterval this gives a default range of 20 s to 45 s, and the 30 s heartbeat default
     * lies inside it.
     */
    private int minInterval = 20000;
    private int maxInterval = 45000;
    /**
     * Default 3.
     */
    private int lostHeartbeatCount = 3;
    /**
     * Default 5000 ms, i.e. 5 s, with resendCount at 3.
     */
    private int resendInterval = 5000;
    private int resendCount = 3;
    /**
     * Default 3000 ms, i.e. 3 s, with reconnectCount at 5.
     */
    private int reconnectInterval = 3000;
    private int reconnectCount = 5;
    /**
     * On by default.
     */
    private boolean periodReconnect = true;
    /**
     * Default 3.
     */
    private int maxForwardLevel = 3;

    private String userName;
    private String userAccount;
    private String nickName;
    private String realName;
    private String avatar;
    private String headWearUrl;
    private String phoneNumber;
    private String roleName;
    private String roleNameEn;
    private String fileName;

    /**
     * All three start enabled.
     */
    private boolean notifyEnabled = true;
    private boolean voiceEnabled = true;
    private boolean shakeEnabled = true;

    /**
     * Keeps the application context and reads the device id from it.
     */
    public ImConfig init(Context context) {
        // getApplicationContext can return null for a context not yet attached, hence the fallback
        // to the context itself.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Reads the device id right away, so getDeviceId has a value once init returns.
        refresh();
        return this;
    }

    /**
     * Reads again what init reads from the context.
     */
    @SuppressLint("HardwareIds")
    public void refresh() {
        // Before init there is no context, and the device id stays as it was.
        if (context != null) {
            // ANDROID_ID from the system's secure settings.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public Context getContext() {
        return context;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserUid() {
        return userId;
    }

    public String getUserUID() {
        return userId;
    }

    public String getUid() {
        return userId;
    }

    /**
     * setProfileId writes the same field, so the later of the two calls wins.
     */
    public void setLoginId(String userId) {
        this.userId = userId;
    }

    public void setProfileId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public String getDatabaseKey() {
        return databaseKey;
    }

    public Uri getRingtoneUri() {
        return ringtoneUri;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public List<NodeInfo> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NodeInfo> nodeList) {
        this.nodeList = nodeList;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setUseInnerService(boolean useInnerService) {
        this.useInnerService = useInnerService;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    /** The heartbeat interval; also the dynamic heartbeat's fallback when that is off. */
    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * Alias of getHeartbeatInterval.
     */
    public int getDefaultInterval() {
        return heartbeatInterval;
    }

    public boolean isDynamicHeartbeatEnabled() {
        return dynamicHeartbeatEnabled;
    }

    public int getMinInterval() {
        return minInterval;
    }

    public int getMaxInterval() {
        return maxInterval;
    }

    public int getLostHeartbeatCount() {
        return lostHeartbeatCount;
    }

    public int getResendInterval() {
        return resendInterval;
    }

    public int getResendCount() {
        return resendCount;
    }

    public int getReconnectInterval() {
        return reconnectInterval;
    }

    public int getReconnectCount() {
        return reconnectCount;
    }

    public boolean isPeriodReconnect() {
        return periodReconnect;
    }

    public int getMaxForwardLevel() {
        return maxForwardLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Note the lower-case n: setNickname writes the field that getNickName reads.
     */
    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Writes the field that getAvatar reads.
     */
    public void setAvatarUrl(String avatar) {
        this.avatar = avatar;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getFileName() {
        return fileName;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public void setVoiceEnabled(boolean voiceEnabled) {
        this.voiceEnabled = voiceEnabled;
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        this.shakeEnabled = shakeEnabled;
    }
}

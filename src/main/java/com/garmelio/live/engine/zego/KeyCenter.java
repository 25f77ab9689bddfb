/*
 * Holds the app ID and app sign as one process-wide instance; ZegoEngineImpl.init copies both into
 * the engine profile, so the setters must run before init for new values to take effect.
 */
package com.garmelio.live.engine.zego;

/**
 * 即构应用凭证
 */
public final class KeyCenter {
    private long appID = 0L; ///填写您在即构管理控制台申请的appid///
    private String appSign = "YOUR_APP_SIGN"; ///填写您在即构管理控制台申请的appsign///

    private static KeyCenter instance = new KeyCenter();

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public long getAppID() {
        return appID;
    }

    public static KeyCenter getInstance() {
        return instance;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    private KeyCenter() {
    }
}

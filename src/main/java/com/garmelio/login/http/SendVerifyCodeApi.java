/*
 * Describes a JSON request that asks the server to send a verification code to the account given
 * by loginType, loginInfo and areaCode, optionally with captcha data (ticket, randstr,
 * captchaVerifyParam). The constructor picks the endpoint once, and getOkHttpClient gives this
 * request its own client with fixed 15-second timeouts.
 */
package com.garmelio.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.dradario.network.https.HttpsManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.AppSettings;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;

/**
 * 发送验证码
 */
public class SendVerifyCodeApi implements IRequestApi, IRequestType, IRequestClient {

    private int type;
    private String loginInfo;
    private String areaCode;
    private String captchaVerifyParam;
    /**
     * Holds the endpoint path chosen in the constructor and returned by getApi; there is no setter
     * for it.
     */
    private String url;
    private String ticket;
    private String randstr;
    private int loginType;
    private String code;

    public SendVerifyCodeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    /**
     * The String loginType only chooses the endpoint and is not stored, so the int loginType field
     * must still be set through setLoginType. For example, ("4", true) gives
     * sendVerificationCodeV3, while ("2", true) or ("1", false) gives sendVerificationCodeV2. A
     * null loginType also falls to V2, because "1".equals(null) is false.
     */
    public SendVerifyCodeApi(String loginType, boolean v5) {
        if (v5) {
            if ("1".equals(loginType)) {
                url = ApiPath.sendVerificationCodeV3;
            } else if ("4".equals(loginType) || "3".equals(loginType)) {
                url = ApiPath.sendVerificationCodeV3;
            } else {
                url = ApiPath.sendVerificationCodeV2;
            }
        } else {
            url = ApiPath.sendVerificationCodeV2;
        }
    }

    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // Starts from the global EasyConfig client through newBuilder, so its other settings carry
        // over while the read, write and connect timeouts become 15000 ms for this request only. A
        // new client is built on every call.
        final OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder()
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    public SendVerifyCodeApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public SendVerifyCodeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public SendVerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public SendVerifyCodeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public SendVerifyCodeApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SendVerifyCodeApi setType(int type) {
        this.type = type;
        return this;
    }
}

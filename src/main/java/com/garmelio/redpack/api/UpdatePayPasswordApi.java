/*
 * Describes one pay-password update request: getApi gives the path, getBodyType asks for a JSON
 * body, and the fields set through the chained setters make up that body. Four small nested
 * holders group the proof that goes with the change. Each holder is built through its two-argument
 * constructor and can be adjusted through setters that return the same holder. Nothing here checks
 * which proofs are present or calls the server; the caller fills the object and hands it to the
 * HTTP layer.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import okhttp3.OkHttpClient;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestClient;

/**
 * Implementing IRequestClient lets this request name its own OkHttpClient, which the other request
 * classes beside it do not do.
 */
public class UpdatePayPasswordApi implements IRequestApi, IRequestType, IRequestClient {

    /**
     * Fields left unset keep Java defaults: 0 for channel and null for every object and String
     * field.
     */
    private int channel;
    private EmailVer emailVerification;
    private String encryptKey;
    private OldPsdVer oldPayPasswordVerification;
    private PsdVer passwordVerification;
    private String payPw;
    private PhoneVer phoneVerification;
    private String userUid;

    @Override
    @NonNull
    public String getApi() {
        return "/biz/user/updatePayPassword";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Returns the interface's default client, so the request runs on the same client it would get
     * without this override.
     */
    @Override
    @NonNull
    public OkHttpClient getOkHttpClient() {
        return IRequestClient.super.getOkHttpClient();
    }

    /**
     * Every setter stores its argument as given and returns this, so calls can be chained in any
     * order before the request is sent.
     */
    public UpdatePayPasswordApi setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    public UpdatePayPasswordApi setEmailVerification(EmailVer emailVerification) {
        this.emailVerification = emailVerification;
        return this;
    }

    public UpdatePayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public UpdatePayPasswordApi setOldPayPasswordVerification(OldPsdVer oldPayPasswordVerification) {
        this.oldPayPasswordVerification = oldPayPasswordVerification;
        return this;
    }

    public UpdatePayPasswordApi setPasswordVerification(PsdVer passwordVerification) {
        this.passwordVerification = passwordVerification;
        return this;
    }

    public UpdatePayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    public UpdatePayPasswordApi setPhoneVerification(PhoneVer phoneVerification) {
        this.phoneVerification = phoneVerification;
        return this;
    }

    public UpdatePayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Pairs an email with a code; the setters return the same holder, so either value can be
     * replaced after construction.
     */
    public static class EmailVer {

        private String email;
        private String code;

        public EmailVer setCode(String code) {
            this.code = code;
            return this;
        }

        public EmailVer setEmail(String email) {
            this.email = email;
            return this;
        }

        public EmailVer(String email, String code) {
            this.email = email;
            this.code = code;
        }
    }

    /**
     * Holds the old pay password together with its own encryptKey, which is separate from the
     * top-level encryptKey field.
     */
    public static class OldPsdVer {

        private String encryptKey;
        private String oldPayPassword;

        public OldPsdVer setEncryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public OldPsdVer setOldPayPassword(String oldPayPassword) {
            this.oldPayPassword = oldPayPassword;
            return this;
        }

        public OldPsdVer(String encryptKey, String oldPayPassword) {
            this.encryptKey = encryptKey;
            this.oldPayPassword = oldPayPassword;
        }
    }

    public static class PhoneVer {

        private String phone;
        private String code;

        public PhoneVer setCode(String code) {
            this.code = code;
            return this;
        }

        public PhoneVer setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public PhoneVer(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    /**
     * Same shape as OldPsdVer, but carries a password field instead of oldPayPassword.
     */
    public static class PsdVer {

        private String encryptKey;
        private String password;

        public PsdVer setEncryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public PsdVer setPassword(String password) {
            this.password = password;
            return this;
        }

        public PsdVer(String encryptKey, String password) {
            this.encryptKey = encryptKey;
            this.password = password;
        }
    }
}

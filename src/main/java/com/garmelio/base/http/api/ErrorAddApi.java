/*
 * Reports a client error to the server as JSON, carrying the failing API, its parameters and step,
 * the app version, and user and device details. Device name, Android release, manufacturer and SDK
 * level are filled from android.os.Build when the object is created. The caller sets the rest
 * through chained setters. Being Serializable, a filled report can be stored or handed on before
 * it is sent.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 用于上报错误的api
 */
public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {

    private String oprApi;

    private String oprParams;

    private String oprStep;

    private String version;

    private String device = "Android";

    private String deviceId;

    /**
     * Captured in field initializers, so every report describes the device the app runs on without
     * the caller passing it.
     */
    private String deviceVersion = android.os.Build.VERSION.RELEASE;

    private String deviceBrand = android.os.Build.MANUFACTURER;

    private String deviceOsVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);

    private String networkType;

    private String networkSpeed;

    private int errorTime;

    private String errorIds;

    private int reportTime;

    private String ip;

    private String errorPath;

    private String userUid;

    private String ztid;

    private String searchContent;

    private int pageNum;

    private int pageSize;

    private int id;

    /**
     * Each setter returns this, so a report is built in one chain, e.g. new
     * ErrorAddApi().setOprApi(path).setOprParams(json).
     */
    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ErrorAddApi setZtid(String ztid) {
        this.ztid = ztid;
        return this;
    }

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ErrorAddApi setOprParams(String oprParams) {
        this.oprParams = oprParams;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/error/add";
    }

    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ErrorAddApi setVersion(String version) {
        this.version = version;
        return this;
    }
}

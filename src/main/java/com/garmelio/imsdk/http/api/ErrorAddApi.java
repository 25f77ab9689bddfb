/*
 * Describes one error report for the EasyHttp library: getApi gives the path /biz/error/add, and
 * getBodyType asks for a JSON body, which the library builds from this object's fields. Callers
 * chain the setters, each of which returns this, then hand the object to the library. The instance
 * initializer has already filled the device fields before any setter runs. Serializable lets a
 * built report travel through Java serialization.
 */
package com.garmelio.imsdk.http.api;

import android.os.Build;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * error/add
 */
public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {

    //错误Id
    private String errorIds;

    //错误路径
    private String errorPath;

    //用户Id（可为空）
    private String userUid;

    //选填
    private String version;

    //选填
    private String ztid;

    private int id;

    //操作参数
    private String oprParams;

    //操作步骤
    private String oprStep;

    //操作API
    private String oprApi;

    //错误时间
    private int errorTime;

    //上报时间
    private int reportTime;

    //网络类型
    private String networkType;

    //网络速度
    private String networkSpeed;

    //IP地址
    private String ip;

    //设备平台
    private String device;

    //设备品牌
    private String deviceBrand;

    //设备系统版本
    private String deviceOsVersion;

    //设备版本
    private String deviceVersion;

    private int pageNum;
    private int pageSize;
    private String searchContent;
    private String deviceId;



    public ErrorAddApi setZtid(String ztid) {
        this.ztid = ztid;
        return this;
    }

    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }

    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ErrorAddApi setVersion(String appVersion) {
        this.version = appVersion;
        return this;
    }

    public ErrorAddApi setOprParams(String oprParams) {
        this.oprParams = oprParams;
        return this;
    }

    {
        // Instance initializer: it runs for every new object before any constructor body, so the
        // device data is set even though no constructor is declared. SDK_INT is the integer API
        // level, stored as its decimal string, while RELEASE is the user-visible OS version
        // string.
        this.deviceBrand = android.os.Build.MANUFACTURER;
        this.deviceOsVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
        this.deviceVersion = android.os.Build.VERSION.RELEASE;
        this.device = "Android";
    }
    @NonNull
    @Override
    public String getApi() {
        return "/biz/error/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

/*
 * Asks the server for the latest app version and carries the answer back as UpdateResult. The
 * request holds the language code, a fixed platform value and the caller's version, and they are
 * sent as a JSON body to the version endpoint. UpdateResult is read by the caller, and getStoreUrl
 * turns a relative store path into a full one.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import unnamed.AppSettings;
import unnamed.LanguageHelper;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class AppUpdateApi implements IRequestApi, IRequestType {

    /**
     * Read once, when the request object is built, so a language change made afterwards does not
     * reach an object already created.
     */
    private String language = LanguageHelper.getInstance().getLanguageCode();

    private int platform = 1;

    public AppUpdateApi setVersion(String version) {
        this.version = version;
        return this;
    }

    private String version;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/system/v2/getLatestVersion";
    }

    /**
     * Serializable, so a filled result can be kept or passed on whole, store URL included.
     */
    public static class UpdateResult implements Serializable {

        // 是否强制更新
        private boolean forceUpdate = false;

        // 版本描述
        private String updateDescription;

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public void setReminderType(int reminderType) {
            this.reminderType = reminderType;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        // 相对地址会补全为完整地址
        public String getStoreUrl() {
            // Any value beginning with "http", which includes "https", is left alone; for example
            // "/pkg/app.apk" becomes the base URL followed by "/pkg/app.apk". The joined value is
            // written back into the field, so later calls return it.
            if (storeUrl != null && !storeUrl.startsWith("http")) {
                storeUrl = AppSettings.getInstance().getBaseUrl() + storeUrl;
            }
            return storeUrl;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }


        // 版本号
        private String versionNumber;


        // 商店网址
        private String storeUrl;



        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        // 提示类型
        private int reminderType = 0;

        public int getReminderType() {
            return reminderType;
        }
    }
}

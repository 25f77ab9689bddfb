/*
 * Builds the request that asks whether a user holds a given authority, sent as JSON to the path in
 * Api.getUserAuthority. AuthorityType collects the accepted authority strings and a StringDef
 * annotation that groups them.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.hjq.http.model.BodyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class GetUserAuthorityApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Meant to hold one of the AuthorityType constants, such as TYPE_UPLOAD_FILE. The setter
     * itself accepts any String.
     */
    private String authorityType;

    public GetUserAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GetUserAuthorityApi setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getUserAuthority;
    }

    public static class AuthorityType {

        public static final String TYPE_ADD_FRIEND = "ADDFRIEND";

        public static final String TYPE_CREATE_GROUP = "CREATEGROUP";

        /**
         * 上传图片和视频权限
         */
        public static final String TYPE_UPLOAD_IMAGEVIDEO = "UPIMAGEVIDEOFILE";

        /**
         * 上传文件权限
         */
        public static final String TYPE_UPLOAD_FILE = "UPFILE";

        /**
         * Type has source retention, so lint can check annotated values against these four
         * constants and nothing of it remains at runtime.
         */
        @StringDef({TYPE_ADD_FRIEND, TYPE_CREATE_GROUP, TYPE_UPLOAD_IMAGEVIDEO, TYPE_UPLOAD_FILE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {}

    }

}

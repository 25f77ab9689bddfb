package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.hu1;
import unnamed.st1;

/**
 * 用户在商店中开启初始贴图包资源
 */
public class StickersPackageUsedAddApi implements st1, hu1 {

    private String userUid;

    private String stickersSetId;

    /**
     * Sent as JSON, unlike the form-encoded sticker set lookups in this package.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/add";
    }

    public StickersPackageUsedAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageUsedAddApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }
}

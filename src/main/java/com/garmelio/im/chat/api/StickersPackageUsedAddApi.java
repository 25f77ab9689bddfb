/*
 * Sends userUid and one stickersSetId as JSON to the sticker set add path, so each call carries
 * exactly one set id.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 用户在商店中开启初始贴图包资源
 */
public class StickersPackageUsedAddApi implements IRequestApi, IRequestType {

    private String userUid;

    private String stickersSetId;

    /**
     * This request uses JSON, while the set detail and list requests use FORM, even though
     * stickersSetId has the same field name in both.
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

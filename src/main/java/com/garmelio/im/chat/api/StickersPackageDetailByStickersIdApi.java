/*
 * Fetches sticker set info starting from one sticker's id, sending userUid and stickersId as form
 * fields.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class StickersPackageDetailByStickersIdApi implements IRequestApi, IRequestType {

    private String userUid;
    private String stickersId;

    public StickersPackageDetailByStickersIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageDetailByStickersIdApi setStickersId(String stickersId) {
        this.stickersId = stickersId;
        return this;
    }

    /**
     * Uses the same form encoding as StickersPackageDetailApi, so the two lookups differ only in
     * field name and path.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfoByStickersId";
    }
}

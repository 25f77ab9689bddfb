/*
 * Fetches one sticker set's info by sending userUid and stickersSetId as form fields to the
 * getInfo path.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class StickersPackageDetailApi implements IRequestApi, IRequestType {

    private String userUid;

    private String stickersSetId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfo";
    }

    public StickersPackageDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Looks up by the set's own id. StickersPackageDetailByStickersIdApi sends a single sticker's
     * id to a different path instead.
     */
    public StickersPackageDetailApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}

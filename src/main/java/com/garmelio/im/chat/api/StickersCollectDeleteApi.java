/*
 * Sends a JSON request with userUid and a list of ids to the collection remove path, so several
 * entries can go in one call.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 移除贴图收藏
 *
 */
public class StickersCollectDeleteApi implements IRequestApi, IRequestType {

    private String userUid;

    private List<String> idList;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/remove";
    }

    /**
     * Stores the caller's list reference without copying it, so changes to that list made before
     * the request is built change what is sent.
     */
    public StickersCollectDeleteApi setIdList(List<String> idList) {
        this.idList = idList;
        return this;
    }

    public StickersCollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

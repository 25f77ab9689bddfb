/*
 * Sends a JSON request that adds one sticker to a collection. It is built by chaining setters for
 * userUid, stickersKey, thumbUrl, contentUrl, width, height and size.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 添加一个表情贴图到收藏
 *
 */
public class StickersCollectAddApi implements IRequestApi, IRequestType {

    private String userUid;
    private String stickersKey;
    private String thumbUrl;
    private String contentUrl;
    /**
     * width and height are ints and size is a long; any of them left unset stays 0.
     */
    private int width;
    private int height;
    private long size;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter stores its value and returns this, so the calls can go in any order within one
     * chain.
     */
    public StickersCollectAddApi setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    /**
     * The path is fixed and does not vary with the fields.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/add";
    }

    public StickersCollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersCollectAddApi setWidth(int width) {
        this.width = width;
        return this;
    }

    public StickersCollectAddApi setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
        return this;
    }

    public StickersCollectAddApi setHeight(int height) {
        this.height = height;
        return this;
    }

    public StickersCollectAddApi setSize(long size) {
        this.size = size;
        return this;
    }

    public StickersCollectAddApi setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }
}

/*
 * Holds the parameters of a group-history query posted as JSON to /biz/message/findGroupMessage,
 * built by chaining setters that each return this. Paging uses three ints (pageSize, pageNumber,
 * pageStart) that stay 0 when not set. The message range is bounded by sMsgId and endSMsgId, and
 * any String left unset stays null.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * message/findGroupMessage
 */
public class FindGroupMessageApi implements IRequestApi, IRequestType {

    private int pageSize;

    private String sMsgId;

    private int pageNumber;

    private String userUid;

    private int pageStart;

    private String endSMsgId;

    private String groupId;

    /**
     * Kept as a String, so whatever text the caller passes, such as "true", is serialized as a
     * JSON string, not a boolean; it is null when never set.
     */
    private String isThanMsgId;

    public FindGroupMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindGroupMessageApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

    public FindGroupMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public FindGroupMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindGroupMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    /**
     * 结束的消息id
     */
    public FindGroupMessageApi setEndSMsgId(String endSMsgId) {
        this.endSMsgId = endSMsgId;
        return this;
    }

    /**
     * 群id
     */
    public FindGroupMessageApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public FindGroupMessageApi setIsThanMsgId(String isThanMsgId) {
        this.isThanMsgId = isThanMsgId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findGroupMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

/*
 * Sends a JSON request carrying userUid, groupId and a status string to the join-group status
 * path; the object is built by chaining setters.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 加群申请处理
 */
public class JoinGroupVerifyApi implements IRequestApi, IRequestType {

    //用户id
    private String userUid;
    //群组id
    private String groupId;
    //是否同意进群
    private String status;//1=同意

    public JoinGroupVerifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Returns the mapped string rather than a boolean, so compare it with "1" or "0".
     */
    public String getStatus() {
        return status;
    }

    public String getGroupId() {
        return groupId;
    }

    public JoinGroupVerifyApi() {

    }

    /**
     * Maps the boolean to the string the field keeps: setStatus(true) stores "1" and
     * setStatus(false) stores "0". Before either call, getStatus returns null.
     */
    public JoinGroupVerifyApi setStatus(boolean passed) {
        if (passed) {
            this.status = "1";
        } else {
            this.status = "0";
        }
        return this;
    }

    public JoinGroupVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/joinGroupStatus";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

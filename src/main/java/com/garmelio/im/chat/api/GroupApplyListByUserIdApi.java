/*
 * Describes a paged request for join requests looked up by user, sent as JSON to
 * /biz/group/groupMemberReqUserId and built by chaining setters that each return this. It carries
 * the same five fields as GroupApplyListApi but declares no result type of its own.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupApplyListByUserIdApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    private int pageNumber;
    private int pageSize;
    private String beStatus;

    public GroupApplyListByUserIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupApplyListByUserIdApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberReqUserId";
    }

    public GroupApplyListByUserIdApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * true stores an empty string and false stores "1", the same mapping as
     * GroupApplyListApi.setBeStatus; the field stays null if this is never called.
     */
    public GroupApplyListByUserIdApi setBeStatus(boolean all) {
        if (all) {
            this.beStatus = "";
        } else {
            this.beStatus = "1";
        }

        return this;
    }

    public GroupApplyListByUserIdApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

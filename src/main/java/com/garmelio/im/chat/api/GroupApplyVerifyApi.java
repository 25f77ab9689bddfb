/*
 * Describes a batch decision on join requests, posted as JSON to
 * /biz/group/groupMemberReqVerifyBatch. The caller passes a list of MemReq pairs, the deciding
 * user's id and an agree flag. Result describes the outcome for one entry, with its memreqUuid,
 * beStatus and result flag.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupApplyVerifyApi implements IRequestApi, IRequestType {
    /**
     * The caller's list reference is kept, not copied, so later changes to that list show up in
     * this request object.
     */
    private List<MemReq> memreqParams;
    private String verfiyUserId;
    private String verfiyStatus;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupApplyVerifyApi setVerfiyUserId(String verfiyUserId) {
        this.verfiyUserId = verfiyUserId;
        return this;
    }

    /**
     * Starts from "2" and replaces it with "1" only when agree is true, so false gives "2"; if
     * this is never called the field stays null.
     */
    public GroupApplyVerifyApi setVerfiyStatus(boolean agree) {
        this.verfiyStatus = "2";
        if (agree) {
            this.verfiyStatus = "1";
        }
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberReqVerifyBatch";
    }

    public GroupApplyVerifyApi setMemreqParams(List<MemReq> memreqParams) {
        this.memreqParams = memreqParams;
        return this;
    }

    /**
     * One request to decide on. The two-argument constructor takes groupId first and memreqUuid
     * second; the no-argument one leaves both null for the setters to fill.
     */
    public static class MemReq implements Serializable {

        private String memreqUuid;
        private String groupId;

        public MemReq(String groupId, String memreqUuid) {
            this.groupId = groupId;
            this.memreqUuid = memreqUuid;
        }

        public MemReq() {
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public String getGroupId() {
            return groupId;
        }
    }

    /**
     * beStatus is a String here, unlike the int in GroupApplyListApi.Result.RecordsBean.
     */
    public static class Result {

        private String memreqUuid;
        private String beStatus;
        private boolean result;

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public String getBeStatus() {
            return beStatus;
        }

        public void setBeStatus(String beStatus) {
            this.beStatus = beStatus;
        }
    }
}

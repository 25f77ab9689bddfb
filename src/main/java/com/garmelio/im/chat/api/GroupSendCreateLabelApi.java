/*
 * Describes a JSON request to /biz/groupHair/createHairGroup. It carries a label, the acting
 * userUid and two uid lists, one for groups and one for users, all set by chained setters that
 * return this.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupSendCreateLabelApi implements IRequestType, IRequestApi, Serializable {
    /**
     * The setters keep the caller's list references rather than copies, so later changes to those
     * lists are seen by this request object.
     */
    private List<String> groupUidList;
    private List<String> userUidList;
    private String userUid;
    private String label;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendCreateLabelApi setLabel(String label) {
        this.label = label;
        return this;
    }

    public GroupSendCreateLabelApi setGroupUidList(List<String> groupUidList) {
        this.groupUidList = groupUidList;
        return this;
    }

    public GroupSendCreateLabelApi setUserUidList(List<String> userUidList) {
        this.userUidList = userUidList;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/createHairGroup";
    }

    public GroupSendCreateLabelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}

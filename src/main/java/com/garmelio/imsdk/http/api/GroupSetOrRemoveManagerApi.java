/*
 * Describes the JSON request that grants or removes group admin rights for several members at
 * once. Callers chain setters for the operator, the group, the member uid list and the operation
 * type. The library sends the fields as a JSON body to the path from getApi. This class gives no
 * meaning to operationType values.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSetOrRemoveManagerApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    private List<String> groupMemberUidList; //群成员uid列表
    private int operationType; //操作类型

    /**
     * Keeps the caller's list itself rather than a copy, so edits made to it before sending show
     * up in the request; null leaves the field null.
     */
    public GroupSetOrRemoveManagerApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    public GroupSetOrRemoveManagerApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSetOrRemoveManagerApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSetOrRemoveManagerApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupAdminMember";
    }
}

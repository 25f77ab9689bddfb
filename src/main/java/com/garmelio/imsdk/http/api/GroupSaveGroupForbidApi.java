/*
 * Describes the JSON request that switches the group-wide send ban on or off. The chained setters
 * fill userUid, groupId and operationType, and the library sends them as a JSON body to the path
 * from getApi.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSaveGroupForbidApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    /**
     * Defaults to 0, the off value, if setOperationType is not called; any other integer passes
     * through unchecked.
     */
    private int operationType; //操作类型  1开 0 关

    public GroupSaveGroupForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSaveGroupForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupForbidSendMsg";
    }

    public GroupSaveGroupForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }
}

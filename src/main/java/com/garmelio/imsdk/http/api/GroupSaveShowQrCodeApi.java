/*
 * Describes the JSON request that sets whether a group's QR code is shown. The chained setters
 * fill userUid, groupId and isShowQrCode, and the library sends them as a JSON body to the path
 * returned by getApi.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSaveShowQrCodeApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    private int isShowQrCode;

    /**
     * The setter name leaves out the field's is prefix. The int is stored unchecked and stays 0 if
     * never set.
     */
    public GroupSaveShowQrCodeApi setShowQrCode(int isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSaveShowQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSaveShowQrCodeApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupQrcodeShow";
    }
}

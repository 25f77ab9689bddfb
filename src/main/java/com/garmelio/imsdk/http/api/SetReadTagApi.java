/*
 * Builds a JSON request to "/biz/dialogs/setReadTag" that names a dialog by user uid, peer uid and
 * dialog type, with a read tag and the latest message id. The setters chain and may be called in
 * any order.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SetReadTagApi implements IRequestApi, IRequestType {

    /**
     * readTag and dialogType are primitives and go out as 0 when unset, while the three strings
     * stay null.
     */
    private int readTag;
    private String userUid;
    private int dialogType;
    private String peerUid;
    private String latestSMsgId;

    public SetReadTagApi() {
    }

    public SetReadTagApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SetReadTagApi setLatestSMsgId(String latestSMsgId) {
        this.latestSMsgId = latestSMsgId;
        return this;
    }

    public SetReadTagApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public SetReadTagApi setReadTag(int readTag) {
        this.readTag = readTag;
        return this;
    }

    public SetReadTagApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialogs/setReadTag";
    }
}

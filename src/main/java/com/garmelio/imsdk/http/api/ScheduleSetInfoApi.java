/*
 * Builds a JSON request to "/biz/schedule/setDeletion" that sends a freq value for one dialog,
 * given by user uid, peer uid and dialog type. It pairs with ScheduleGetInfoApi, whose reply
 * carries the same freq field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ScheduleSetInfoApi implements IRequestApi, IRequestType {

    private String userUid;

    private String peerUid;

    private int dialogType;

    /**
     * Goes out as 0 if setFreq is never called.
     */
    private int freq;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/schedule/setDeletion";
    }

    public ScheduleSetInfoApi setFreq(int freq) {
        this.freq = freq;
        return this;
    }

    public ScheduleSetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public ScheduleSetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Like the query class, the setter is named setPeerId but writes the peerUid field.
     */
    public ScheduleSetInfoApi setPeerId(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }


}

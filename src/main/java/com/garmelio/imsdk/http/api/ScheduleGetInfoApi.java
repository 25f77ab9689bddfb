/*
 * Builds a JSON query to "/biz/schedule/query" for one dialog, given by user uid, peer uid and
 * dialog type. Response holds the single freq value that comes back.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ScheduleGetInfoApi implements IRequestApi, IRequestType {

    private String userUid;

    private String peerUid;

    /**
     * Defaults to 0 when setDialogType is not called.
     */
    private int dialogType;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ScheduleGetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    /**
     * The setter is named setPeerId but writes the peerUid field.
     */
    public ScheduleGetInfoApi setPeerId(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ScheduleGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/schedule/query";
    }


    public static final class Response {

        /**
         * A primitive, so a reply without freq reads 0.
         */
        private int freq;

        public void setFreq(int freq) {
            this.freq = freq;
        }

        /**
         * Prints, for example, Response{freq=3}.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "freq=" + freq +
                    '}';
        }

        public int getFreq() {
            return freq;
        }
    }
}

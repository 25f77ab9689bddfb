/*
 * Requests the plain list of translation channels for a user, without language tables. It sends
 * userUid and the language code read from LanguageHelper at construction to the path in
 * Api.translateGetChannelList. Each Response holds one channel code and its display name.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import unnamed.LanguageHelper;

public class TranslateGetChannelListApi implements IRequestType, IRequestApi {

    private String userUid;
    private String currentLang = LanguageHelper.getInstance().getLanguageCode();

    @NonNull
    @Override
    public String getApi() {
        return Api.translateGetChannelList;
    }

    public TranslateGetChannelListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private String channelCode;
        private String channelName;

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         * Both fields are quoted in the output, so a null field prints as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "channelCode='" + channelCode + '\'' +
                    ", channelName='" + channelName + '\'' +
                    '}';
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}

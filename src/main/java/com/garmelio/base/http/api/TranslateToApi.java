/*
 * Sends one piece of text to be translated. setContent normalises the text, while setTo and
 * setChannelCode choose the target and the channel. The reply's Response carries the translated
 * content.
 */
package com.garmelio.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import unnamed.LanguageHelper;

public class TranslateToApi implements IRequestType, IRequestApi {

    private String to;
    private String userUid;
    /**
     * currentLang defaults to the LanguageHelper code captured at construction; setCurrentLang
     * overrides it for this request only.
     */
    private String currentLang = LanguageHelper.getInstance().getLanguageCode();
    private String content;
    private String channelCode;

    public TranslateToApi setTo(String to) {
        this.to = to;
        return this;
    }

    public TranslateToApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public TranslateToApi setContent(String content) {
        // Null or empty input becomes "" and any other text is trimmed. For example, "  hi  " is
        // sent as "hi", and the whitespace-only "   " also ends up as "".
        this.content = TextUtils.isEmpty(content) ? "" : content.trim();
        return this;
    }

    public TranslateToApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TranslateToApi setCurrentLang(String currentLang) {
        this.currentLang = currentLang;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.translateTo;
    }

    public static class Response {

        private String content;

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    '}';
        }

        public String getContent() {
            return content;
        }
    }
}

/*
 * Holds a chat text message: raw content, a JSON map of mentioned users, two translations, and the
 * mention and URL lists derived from them. Received messages go through from(), which Gson-decodes
 * the JSON and then rebuilds the derived lists. Outgoing messages go through obtain(), which fills
 * the content and mention data before extracting URLs. The display getters choose among
 * translateLocal, translate and mContent by a fixed precedence.
 */
package com.garmelio.imsdk.netty.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AtMessageHelper;
import unnamed.PinyinMatcher;

@Keep
public class TextMsgContent extends MsgContent {
    private String mContent;
    private String mAtInfo;
    private String translate;
    private String translateLocal;
    /**
     * transient keeps both lists out of Gson and Java serialization; only from() and obtain() set
     * them, and mAtUsers stays null when from() finds no mentions.
     */
    private transient List<AtUser> mAtUsers;
    private transient List<String> mUrls;

    @Override
    public String toString() {
        return "TextMsgContent{" +
                "mContent='" + mContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    public String getContent() {
        return mContent != null ? mContent : "";
    }

    public String getTranslate() {
        return translate != null ? translate : "";
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setTranslateLocal(String message) {
        this.translateLocal = message;
    }

    public void setAtInfo(String atInfo) {
        this.mAtInfo = atInfo;
    }

    public String getAtInfo() {
        return mAtInfo != null ? mAtInfo : "";
    }

    public String getTopMsgContent() {
        // An empty or null translate falls back to mContent, which may itself be null.
        return !TextUtils.isEmpty(translate) ? translate : mContent;
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    public static TextMsgContent from(String content) {
        TextMsgContent textMsgContent = new Gson().fromJson(content, TextMsgContent.class);
        // A length above 2 skips both an absent atInfo (read as "") and the empty object "{}";
        // e.g. {"7":"Ann"} has length 11 and yields one AtUser with uid "7" and name "Ann".
        if (textMsgContent.getAtInfo().length()>2){
            List<AtUser> result = new ArrayList<>();
            try {
                JsonObject jsonObject = new Gson().fromJson(textMsgContent.getAtInfo(), JsonObject.class);
                for (Map.Entry<String, JsonElement> stringJsonElementEntry : jsonObject.entrySet()) {
                    String uid = stringJsonElementEntry.getKey();
                    String content2 = stringJsonElementEntry.getValue().getAsString();
                    result.add(new AtUser(uid,content2));
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
            // Set even after a parse failure, so the list keeps the entries added before the
            // exception and may be empty.
            textMsgContent.setAtUsers(result);
        }
        // mUrls never arrives in the JSON, so URLs are derived from the content on each decode.
        textMsgContent.setUrls(PinyinMatcher.extractUrls(textMsgContent.getContent()));
        return textMsgContent;
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    public static TextMsgContent obtain(String content, ArrayList<HashMap<String, Object>> escapes) {
        TextMsgContent textMsgContent = new TextMsgContent();
        // With no escapes the content is stored unchanged and atInfo becomes "{}", the form that
        // from() treats as having no mentions.
        if (escapes == null || escapes.isEmpty()) {
            textMsgContent.setAtInfo("{}");
            textMsgContent.setContent(content);
        } else {
            AtMessageHelper.fill(textMsgContent, content, escapes);
        }
        // Runs after either branch, so the URLs match the content as finally stored.
        textMsgContent.setUrls(PinyinMatcher.extractUrls(textMsgContent.getContent()));
        return textMsgContent;
    }

    public static TextMsgContent obtain(String content) {
       return obtain(content, null);

    }

    /**
     * Precedence is translateLocal, then translate, then mContent; empty strings count as absent,
     * so a translate of "" falls through to mContent.
     */
    public String getRealShowContent() {
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        } else if (!TextUtils.isEmpty(translate)) {
            return translate;
        }
        return mContent;
    }

    /**
     * Same precedence without the mContent fallback, so the result may be null or empty.
     */
    public String getRealShowTranslate() {
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        }
        return translate;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setAtUsers(List<AtUser> atUsers) {
        mAtUsers = atUsers;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
    }

    public static class AtUser {
        private String uid;
        private String name;

        public AtUser(String uid,String name) {
            this.uid = uid;
            this.name = name;
        }
        public AtUser(String uid) {
            this.uid = uid;
        }

        /**
         * Equality and hashCode use only uid, so entries with the same uid and different names
         * count as duplicates.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AtUser atUser = (AtUser) o;
            return Objects.equals(uid, atUser.uid);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            return Objects.hash(uid);
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "AtUserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public String getUid() {
            return uid;
        }
    }
}

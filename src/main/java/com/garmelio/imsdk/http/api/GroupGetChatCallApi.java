/*
 * Requests getChatCall under the phone path rather than the biz paths the other group requests
 * use, sending a single chat_id field as JSON. The Response keeps snake_case field and accessor
 * names (chat_id, user_id) alongside hash, an int mode, an action string and a list of participant
 * strings.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupGetChatCallApi
        implements IRequestApi, IRequestType {
    /**
     * The setter is named setChatId, but the field it writes keeps the snake_case name chat_id.
     */
    private String chat_id;

    @NonNull
    @Override
    public String getApi() {
        return "/phone/group/getChatCall";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetChatCallApi setChatId(String chat_id) {
        this.chat_id = chat_id;
        return this;
    }

    public static class Response {

        private String chat_id;
        private String user_id;
        private String hash;
        /**
         * mode is a raw int and reads 0 when the reply lacks it.
         */
        private int mode;
        /**
         * participants holds plain strings and stays null if the reply lacks the list.
         */
        private List<String> participants;
        private String action;

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setParticipants(List<String> participants) {
            this.participants = participants;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getMode() {
            return mode;
        }

        public String getChat_id() {
            return chat_id;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<String> getParticipants() {
            return participants;
        }

        public String getAction() {
            return action;
        }

        public String getHash() {
            return hash;
        }
    }
}

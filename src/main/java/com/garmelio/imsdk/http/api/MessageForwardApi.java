/*
 * Describes the JSON request that forwards messages, and the result that lists which forwards
 * succeeded and which chats failed. The class supplies the path from getApi and the JSON body
 * type. Response splits the outcome into grouped message ids and failed chat ids.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class MessageForwardApi implements IRequestApi, IRequestType {

    @Override
    public @NonNull String getApi() {
        return "/biz/message/messageForwarding";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public final static class Response {
        /**
         * The nested lists keep each group of ids together. In the shape shown in the comment
         * there are two inner lists, and sMsgId.get(1).get(0) is "id3".
         */
        private List<List<String>> sMsgId; //成功msg的msgId，结构数据为 [["id1", "id2"...], ["id3" ...], ...]
        private List<String> failId; //发送失败的 chatId

        public void setFailId(List<String> failId) {
            this.failId = failId;
        }

        /**
         * Returns the nested list as held, not a copy, so a caller that modifies it changes this
         * Response too.
         */
        public List<List<String>> getsMsgId() {
            return sMsgId;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "sMsgId=" + sMsgId +
                    ", failId=" + failId +
                    '}';
        }

        public void setsMsgId(List<List<String>> sMsgId) {
            this.sMsgId = sMsgId;
        }

        public List<String> getFailId() {
            return failId;
        }
    }
}

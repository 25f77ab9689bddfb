/*
 * Names a JSON request to "/biz/message/pushMsg" and the shape of its reply. The class declares no
 * request fields, so this object adds no parameters of its own. ResponseDTO wraps a data type
 * string and a ChatMessageAckDTO that carries the message ids and the send time.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class PushMsgApi implements IRequestApi, IRequestType {

    public PushMsgApi() {
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/pushMsg";
    }

    /**
     * Both fields start null; toString prints dataType in quotes and then the ack through its own
     * toString, so a null ack prints as null.
     */
    public static class ResponseDTO {

        private String dataType;
        private ChatMessageAckDTO chatMessageAck;

        public void setChatMessageAck(ChatMessageAckDTO chatMessageAck) {
            this.chatMessageAck = chatMessageAck;
        }

        @Override
        public String toString() {
            return "ResponseDTO{" +
                    "dataType='" + dataType + '\'' +
                    ", chatMessageAck=" + chatMessageAck +
                    '}';
        }

        public ChatMessageAckDTO getChatMessageAck() {
            return chatMessageAck;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        /**
         * Holds three id strings and a send time; sendTime is a primitive long, so an ack without
         * it reads 0 rather than null.
         */
        public static class ChatMessageAckDTO {

            private String msgId;
            private String ackMsgId;
            private String sMsgId;
            private long sendTime;

            public void setSMsgId(String sMsgId) {
                this.sMsgId = sMsgId;
            }

            /**
             * Gives one line such as ChatMessageAckDTO{msgId='a', ackMsgId='b', sMsgId='c',
             * sendTime=5}; a null string shows as 'null' inside the quotes.
             */
            @Override
            public String toString() {
                return "ChatMessageAckDTO{" +
                        "msgId='" + msgId + '\'' +
                        ", ackMsgId='" + ackMsgId + '\'' +
                        ", sMsgId='" + sMsgId + '\'' +
                        ", sendTime=" + sendTime +
                        '}';
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setAckMsgId(String ackMsgId) {
                this.ackMsgId = ackMsgId;
            }

            public String getAckMsgId() {
                return ackMsgId;
            }

            public String getMsgId() {
                return msgId;
            }

            public String getSMsgId() {
                return sMsgId;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }
        }
    }
}

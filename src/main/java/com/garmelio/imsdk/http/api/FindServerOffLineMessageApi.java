/*
 * Defines the offline-message query posted as JSON to /biz/message/findServerOffLineMessage and
 * the shape of its reply. The request side is four paging and user fields filled by chaining
 * setters. The reply is read into Response, a total plus a list of RowsBean entries, by a JSON
 * converter that fills fields by name. Response and RowsBean are static nested classes, so a
 * converter can create them without an instance of the outer request class.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class FindServerOffLineMessageApi implements IRequestApi, IRequestType {

    private int pageStart;

    private int pageSize;

    private String userUid;

    private int pageNumber;

    public FindServerOffLineMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public FindServerOffLineMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindServerOffLineMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindServerOffLineMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findServerOffLineMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * total comes straight from the reply and is not tied to rows.size(). rows stays null when the
     * reply has no rows key, so test it for null before iterating.
     */
    public final static class Response {

        private int total;
        private List<RowsBean> rows;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Prints each RowsBean through its own toString, because concatenating a List calls
         * toString on every element; a null list prints as null.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One offline message as sent by the server. Every field has a plain getter and setter
         * with no null handling, so the String getters can return null, and sendTime and smsgType
         * stay 0 when their keys are absent.
         */
        public static class RowsBean {

            private String nick;
            private String id;
            private String messageBody;
            private String toUid;
            /**
             * A long holds values past the int limit of 2147483647, which any 13-digit number
             * would exceed.
             */
            private long sendTime;
            private int smsgType;
            private String smsgId;
            private String fromUid;
            private String icon;


            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getNick() {
                return nick;
            }

            public String getToUid() {
                return toUid;
            }

            public String getMessageBody() {
                return messageBody;
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }


            public void setMessageBody(String messageBody) {
                this.messageBody = messageBody;
            }

            public void setSmsgType(int smsgType) {
                this.smsgType = smsgType;
            }

            public String getSmsgId() {
                return smsgId;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "id='" + id + '\'' +
                        ", fromUid='" + fromUid + '\'' +
                        ", nick='" + nick + '\'' +
                        ", icon='" + icon + '\'' +
                        ", toUid='" + toUid + '\'' +
                        ", messageBody='" + messageBody + '\'' +
                        ", sendTime=" + sendTime +
                        ", smsgType=" + smsgType +
                        ", smsgId='" + smsgId + '\'' +
                        '}';
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            /**
             * The parameter is named msgId, but it fills id, the field that toString prints first
             * and getId returns; this class has no separate msgId field.
             */
            public void setId(String msgId) {
                this.id = msgId;
            }

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getFromUid() {
                return fromUid;
            }

            public long getSendTime() {
                return sendTime;
            }

            public int getSmsgType() {
                return smsgType;
            }
        }
    }
}

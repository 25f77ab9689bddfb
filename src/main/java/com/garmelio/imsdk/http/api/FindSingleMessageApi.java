/*
 * Defines the one-to-one chat history query posted as JSON to /biz/message/findSingleMessage and
 * the model of its reply. Callers chain setters to fill paging (pageSize, pageNumber, pageStart)
 * and a range between sMsgId and endSMsgId, send it, and get back a Response holding total and a
 * list of RowsBean. RowsBean is filled by Gson from the reply, can be moved between Android
 * components as a Parcelable, and can reparse its body text into a GameBean on demand. Many of its
 * String getters turn null into "".
 */
package com.garmelio.imsdk.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * message/findSingleMessage(单聊)
 */
public class FindSingleMessageApi implements IRequestApi, IRequestType {

    private int pageSize;

    //结束的消息id
    private String endSMsgId;

    private int pageNumber;

    private String userUid;

    private String fromUid;
    //消息开始位置
    private String sMsgId;

    //所求消息是否比所给消息时间大(true,false)
    private String isThanMsgId;

    private int pageStart;

    public FindSingleMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindSingleMessageApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

    public FindSingleMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public FindSingleMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindSingleMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public FindSingleMessageApi setFromUid(String fromUid) {
        this.fromUid = fromUid;
        return this;
    }

    /**
     * Takes a String, not a boolean, so the JSON carries "true" or "false" as text; any other
     * text, or null if never set, is passed on as is.
     */
    public FindSingleMessageApi setIsThanMsgId(String isThanMsgId) {
        this.isThanMsgId = isThanMsgId;
        return this;
    }

    public FindSingleMessageApi setEndSMsgId(String endSMsgId) {
        this.endSMsgId = endSMsgId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findSingleMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Reply wrapper: rows is null if the reply lacks it, and total is whatever the server sent,
     * independent of rows.size().
     */
    public final static class Response {

        private int total;
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One chat message. The Parcelable members below must read fields in exactly the order and
         * types they are written. Adding a field means adding it at the same position in
         * writeToParcel and in the Parcel constructor, or every later value shifts.
         */
        public static class RowsBean implements Parcelable {

            /**
             * Not filled by getGameBody, which returns a new object on each call. It is not
             * parcelled either, so it is null after a round trip through a Parcel, and toString
             * shows gameBody=null unless the field was set from JSON.
             */
            private GameBean gameBody;
            private int id;
            private String msgId;
            private String fromUid;
            private String nick;
            private String icon;
            private String toUid;
            private int isAck;
            private int isEncry;
            /**
             * Gson reads either the key body or the key messageBody into this field and writes it
             * back as body. When a reply contains both keys, the one Gson reaches last is kept.
             */
            @SerializedName(alternate = {"messageBody"}, value = "body")
            private String body;
            private int snapchat;
            private long sendTime;
            private String status;
            private String referenceMsgId;
            /**
             * One field backs isRead(), getIsRead(), setRead() and setIsRead(). Gson maps it to
             * the JSON key isRead because Gson works on field names, not on accessors.
             */
            private boolean isRead;
            private String smsgId;
            private int ctype; //消息类型
            private int mtype;
            private long totalNeedReadCount; //在群聊中，定义总体的需要阅读消息的人数
            private long haveReadCount; //在群聊中，已经阅读消息的人数
            private String roleName;
            private String roleNameEn;
            private String headWearUrl;



            public void setReferenceMsgId(String referenceMsgId) {
                this.referenceMsgId = referenceMsgId;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            /**
             * haveReadCount and totalNeedReadCount are plain longs with no link enforced between
             * them. For example, 3 of 5 read is haveReadCount 3 and totalNeedReadCount 5, and
             * nothing in this class keeps the first at or below the second.
             */
            public long getHaveReadCount() {
                return haveReadCount;
            }

            public void setSnapchat(int snapchat) {
                this.snapchat = snapchat;
            }

            public long getSendTime() {
                return sendTime;
            }

            /**
             * Returns "" rather than null. getBody, getNick, getMsgId, getToUid, getFromUid,
             * getSmsgId, getStatus and getReferenceMsgId follow the same rule. getRoleName,
             * getRoleNameEn and getHeadWearUrl do not, and can return null.
             */
            public String getIcon() {
                return icon == null ? "" : icon;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors, which matches writeToParcel, since
                // it writes only ints, longs, a byte and strings.
                return 0;
            }

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public boolean getIsRead() {
                return isRead;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public String getBody() {
                return body == null ? "" : body;
            }

            // Parses the message body as game data
            public GameBean getGameBody() {
                // Uses the raw body field, not getBody(), so a null body yields null. Text that is
                // not valid JSON makes Gson throw JsonSyntaxException. For example, a body of
                // {"result":"win","ext":"","type":2} gives a GameBean with type 2 and result
                // "win".
                return new Gson().fromJson(body, GameBean.class);
            }

            /**
             * Filled by getGameBody through Gson, which maps the keys result, ext and type by
             * field name; a missing type stays 0 and missing strings stay null.
             */
            public class GameBean {
                private String result;
                private String ext;
                private int type;

                @Override
                public String toString() {
                    return "GameBean{" +
                            "result='" + result + '\'' +
                            ", ext='" + ext + '\'' +
                            ", type=" + type +
                            '}';
                }

                public void setResult(String result) {
                    this.result = result;
                }

                public String getResult() {
                    return result;
                }

                public String getExt() {
                    return ext;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setExt(String ext) {
                    this.ext = ext;
                }

                public int getType() {
                    return type;
                }
            }


            /**
             * Writes 22 values in a fixed order, and gameBody is not among them. isRead is encoded
             * as byte 1 for true and 0 for false. Null Strings are allowed because writeString and
             * readString carry null through.
             */
            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.msgId);
                dest.writeString(this.fromUid);
                dest.writeString(this.nick);
                dest.writeString(this.icon);
                dest.writeString(this.toUid);
                dest.writeInt(this.isAck);
                dest.writeInt(this.isEncry);
                dest.writeString(this.body);
                dest.writeInt(this.snapchat);
                dest.writeLong(this.sendTime);
                dest.writeString(this.status);
                dest.writeString(this.referenceMsgId);
                dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
                dest.writeString(this.smsgId);
                dest.writeInt(this.ctype);
                dest.writeInt(this.mtype);
                dest.writeLong(this.totalNeedReadCount);
                dest.writeLong(this.haveReadCount);
                dest.writeString(this.roleName);
                dest.writeString(this.roleNameEn);
                dest.writeString(this.headWearUrl);
            }

            /**
             * No-argument constructor, used when building rows by hand; Gson can also use it to
             * create rows from JSON.
             */
            public RowsBean() {
            }

            /**
             * Mirrors writeToParcel step by step. The byte read back becomes true for any nonzero
             * value, so 1 gives true and 0 gives false.
             */
            public RowsBean(@NonNull Parcel in) {
                this.id = in.readInt();
                this.msgId = in.readString();
                this.fromUid = in.readString();
                this.nick = in.readString();
                this.icon = in.readString();
                this.toUid = in.readString();
                this.isAck = in.readInt();
                this.isEncry = in.readInt();
                this.body = in.readString();
                this.snapchat = in.readInt();
                this.sendTime = in.readLong();
                this.status = in.readString();
                this.referenceMsgId = in.readString();
                this.isRead = in.readByte() != 0;
                this.smsgId = in.readString();
                this.ctype = in.readInt();
                this.mtype = in.readInt();
                this.totalNeedReadCount = in.readLong();
                this.haveReadCount = in.readLong();
                this.roleName = in.readString();
                this.roleNameEn = in.readString();
                this.headWearUrl = in.readString();
            }

            /**
             * Android looks up this static field named CREATOR to rebuild RowsBean objects from a
             * Parcel, including arrays and lists. newArray returns an array whose slots are all
             * null until filled.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @NonNull
                @Override
                public RowsBean createFromParcel(@NonNull Parcel source) {
                    return new RowsBean(source);
                }

                @NonNull
                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            public int getMtype() {
                return mtype;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public int getIsEncry() {
                return isEncry;
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            public int getIsAck() {
                return isAck;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setTotalNeedReadCount(long totalNeedReadCount) {
                this.totalNeedReadCount = totalNeedReadCount;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setIsAck(int isAck) {
                this.isAck = isAck;
            }

            /**
             * Stores "" in place of null, so a status set through here is never null. Gson and the
             * Parcel constructor write the field directly and can still leave it null, which
             * getStatus also maps to "".
             */
            public void setStatus(String status) {
                this.status = status == null ? "" : status;
            }

            public int getCtype() {
                return ctype;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public String getReferenceMsgId() {
                return referenceMsgId == null ? "" : referenceMsgId;
            }

            public String getNick() {
                return nick == null ? "" : nick;
            }

            public int getId() {
                return id;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }

            /**
             * Writes the same field as setIsRead; one setter pairs with the isRead() getter and
             * the other with getIsRead().
             */
            public void setRead(boolean read) {
                isRead = read;
            }

            public String getMsgId() {
                return msgId == null ? "" : msgId;
            }

            /**
             * Includes gameBody, which is the stored field and not the result of getGameBody.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", msgId='" + msgId + '\'' +
                        ", fromUid='" + fromUid + '\'' +
                        ", nick='" + nick + '\'' +
                        ", icon='" + icon + '\'' +
                        ", toUid='" + toUid + '\'' +
                        ", isAck=" + isAck +
                        ", isEncry=" + isEncry +
                        ", body='" + body + '\'' +
                        ", snapchat=" + snapchat +
                        ", sendTime=" + sendTime +
                        ", status='" + status + '\'' +
                        ", referenceMsgId='" + referenceMsgId + '\'' +
                        ", isRead=" + isRead +
                        ", smsgId='" + smsgId + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        ", totalNeedReadCount=" + totalNeedReadCount +
                        ", haveReadCount=" + haveReadCount +
                        ", roleName='" + roleName + '\'' +
                        ", roleNameEn='" + roleNameEn + '\'' +
                        ", headWearUrl='" + headWearUrl + '\'' +
                        ", gameBody=" + gameBody +
                        '}';
            }

            public String getToUid() {
                return toUid == null ? "" : toUid;
            }

            public long getTotalNeedReadCount() {
                return totalNeedReadCount;
            }

            public int getSnapchat() {
                return snapchat;
            }

            public void setIsEncry(int isEncry) {
                this.isEncry = isEncry;
            }

            public String getFromUid() {
                return fromUid == null ? "" : fromUid;
            }

            public String getSmsgId() {
                return smsgId == null ? "" : smsgId;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public boolean isRead() {
                return isRead;
            }


            public void setHaveReadCount(long haveReadCount) {
                this.haveReadCount = haveReadCount;
            }
        }
    }
}

/*
 * Holds one conversation between the current user, myId, and a peer: display data, times, unread
 * count, pin and mute state, a draft and two attached message objects. It can also be carried
 * across Parcel boundaries. Identity is the pair of myId and peerUid, which equals and hashCode
 * use. writeToParcel fixes a field order that the Parcel constructor and readFromParcel read back
 * in the same sequence, and CREATOR sends framework unparceling to that constructor. The
 * seventeen-argument constructor fills every field except lastMessage and messageDialogHistory,
 * which are set only by setters or unparceling.
 */
package com.garmelio.imsdk.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.garmelio.imsdk.http.api.FindSingleMessageApi;
import com.garmelio.imsdk.netty.model.MsgBean;

import java.util.Objects;

import unnamed.ImSdk;

@Keep
public class ConversationEntity implements Parcelable {
    /**
     * Boxed so it may be null; writeToParcel stores it with writeValue, which records null, and
     * both readers restore it with readValue.
     */
    private Long    id;
    /**
     * This initializer runs on every construction, including the Parcel and full constructors,
     * before their bodies overwrite it. So building any instance calls
     * ImSdk.getInstance().getConfig().
     */
    private String  myId  = ImSdk.getInstance().getConfig().getUserId();
    private int     dialogType;
    private String  peerUid;
    private String  userName;
    private String  avatar;
    private long    dialogTime;//更新时间
    private String  lastMsgId;//最新消息的id
    private int     unReadCount;
    private long    pinnedTime;//置顶时间
    private boolean dnd;//消息免打扰
    private String roleName, roleNameEn, headWearUrl;
    /**
     * Defaults to 0 only through this initializer; the full constructor or the setter can store
     * null, and writeToParcel unboxes it for writeInt, so it must be non-null before parceling.
     */
    private Integer         delFlag = 0;
    private int             readTag;
    /**
     * 绑定指定对方的消息
     */
    private FindSingleMessageApi.Response.RowsBean messageDialogHistory;
    /**
     * Like messageDialogHistory, this is not taken by the full constructor and travels through a
     * Parcel by writeParcelable.
     */
    private MsgBean lastMessage;
    private String draft;

    public ConversationEntity() {
    }

    @Override
    public String toString() {
        // Prints the attached message objects through their own toString and shows null fields as
        // the text null.
        return "ConversationEntity{" +
                "id=" + id +
                ", myId='" + myId + '\'' +
                ", dialogType=" + dialogType +
                ", peerUid='" + peerUid + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dialogTime=" + dialogTime +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", unReadCount=" + unReadCount +
                ", pinnedTime=" + pinnedTime +
                ", dnd=" + dnd +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", delFlag=" + delFlag +
                ", readTag=" + readTag +
                ", messageDialogHistory=" + messageDialogHistory +
                ", lastMessage=" + lastMessage +
                ", draft='" + draft + '\'' +
                '}';
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Returns the same field as isDnd.
     */
    public boolean getDnd() {
        return this.dnd;
    }

    public int getReadTag() {
        return this.readTag;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    public ConversationEntity(Long id, String myId, int dialogType, String peerUid, String userName,
                              String avatar, long dialogTime, String lastMsgId, int unReadCount,
                              long pinnedTime, boolean dnd, String roleName, String roleNameEn,
                              String headWearUrl, Integer delFlag, int readTag, String draft) {
        this.id = id;
        this.myId = myId;
        this.dialogType = dialogType;
        this.peerUid = peerUid;
        this.userName = userName;
        this.avatar = avatar;
        this.dialogTime = dialogTime;
        this.lastMsgId = lastMsgId;
        this.unReadCount = unReadCount;
        this.pinnedTime = pinnedTime;
        this.dnd = dnd;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.delFlag = delFlag;
        this.readTag = readTag;
        this.draft = draft;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDraft() {
        return this.draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getRoleNameEn() {
        return this.roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public FindSingleMessageApi.Response.RowsBean getMessageDialogHistory() {
        return messageDialogHistory;
    }

    public String getMyId() {
        return myId;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing myId changes equals and hashCode, so it must not change while the entity sits in a
     * hash-based set or serves as a map key.
     */
    public void setMyId(String myId) {
        this.myId = myId;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isDnd() {
        return dnd;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Part of the identity pair, so the same rule as setMyId applies to hash-based collections.
     */
    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setMessageDialogHistory(FindSingleMessageApi.Response.RowsBean messageDialogHistory) {
        this.messageDialogHistory = messageDialogHistory;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationEntity that = (ConversationEntity) o;
        // Entities with the same myId and peerUid are equal even when every other field differs,
        // so a set keeps one of them per pair; Objects.equals treats two nulls as equal.
        return Objects.equals(this.myId, that.myId) && Objects.equals(this.peerUid, that.peerUid);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal entities always share a hash code.
        return Objects.hash(myId, peerUid);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.myId);
        dest.writeInt(this.dialogType);
        dest.writeString(this.peerUid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeLong(this.dialogTime);
        dest.writeString(this.lastMsgId);
        dest.writeInt(this.unReadCount);
        dest.writeLong(this.pinnedTime);
        dest.writeByte(this.dnd ? (byte) 1 : (byte) 0);
        // writeParcelable records the object's class name before its data so the reader can
        // rebuild it with the given class loader; a null object is written as a marker and read
        // back as null.
        dest.writeParcelable(this.lastMessage, flags);
        dest.writeParcelable(this.messageDialogHistory, flags);
        dest.writeString(this.roleName);
        dest.writeString(this.roleNameEn);
        dest.writeString(this.headWearUrl);
        dest.writeInt(this.delFlag);
        dest.writeString(this.draft);
        dest.writeInt(this.readTag);
    }

    /**
     * Reached through CREATOR; after reading, delFlag is always a non-null boxed int, whatever was
     * stored before.
     */
    public ConversationEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.myId = in.readString();
        this.dialogType = in.readInt();
        this.peerUid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.dialogTime = in.readLong();
        this.lastMsgId = in.readString();
        this.unReadCount = in.readInt();
        this.pinnedTime = in.readLong();
        this.dnd = in.readByte() != 0;
        this.lastMessage = in.readParcelable(MsgBean.class.getClassLoader());
        this.messageDialogHistory = in.readParcelable(FindSingleMessageApi.Response.RowsBean.class.getClassLoader());
        this.roleName = in.readString();
        this.roleNameEn = in.readString();
        this.headWearUrl = in.readString();
        this.delFlag = in.readInt();
        this.draft = in.readString();
        this.readTag = in.readInt();
    }

    /**
     * Refills an existing instance with the same sequence as the Parcel constructor, so the two
     * must change together.
     */
    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.myId = in.readString();
        this.dialogType = in.readInt();
        this.peerUid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.dialogTime = in.readLong();
        this.lastMsgId = in.readString();
        this.unReadCount = in.readInt();
        this.pinnedTime = in.readLong();
        this.dnd = in.readByte() != 0;
        this.lastMessage = in.readParcelable(MsgBean.class.getClassLoader());
        this.messageDialogHistory = in.readParcelable(FindSingleMessageApi.Response.RowsBean.class.getClassLoader());
        this.roleName = in.readString();
        this.roleNameEn = in.readString();
        this.headWearUrl = in.readString();
        this.delFlag = in.readInt();
        this.draft = in.readString();
        this.readTag = in.readInt();
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild an
     * entity and newArray to allocate a typed array of the requested size.
     */
    public static final Parcelable.Creator<ConversationEntity> CREATOR = new Parcelable.Creator<ConversationEntity>() {
        @Override
        public ConversationEntity createFromParcel(Parcel source) {
            return new ConversationEntity(source);
        }

        @Override
        public ConversationEntity[] newArray(int size) {
            return new ConversationEntity[size];
        }
    };
}

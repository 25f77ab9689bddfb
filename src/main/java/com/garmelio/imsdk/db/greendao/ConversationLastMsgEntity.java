/*
 * Holds one conversation's latest message as a flat record of sender, group, delivery, read,
 * translation and file attributes, and passes it between Android components as a Parcelable. The
 * no-argument constructor takes the current user id from the ImSdk config and starts both send
 * counters at 1, while the full constructor takes every value from its caller. writeToParcel, the
 * Parcel constructor and readFromParcel share one fixed field order, so all three must change
 * together. Equality and hashing look only at myId and peerUid, so entities are told apart by user
 * and peer, not by message.
 */
package com.garmelio.imsdk.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

import unnamed.ImSdk;

/**
 * The Keep annotation stops code shrinking from removing or renaming this class, so members
 * reached by name, such as the CREATOR field, remain in release builds.
 */
@Keep
public class ConversationLastMsgEntity implements Parcelable {

    /**
     * Boxed Long, so an entity can have no id at all; the parcel methods carry a null id through
     * unchanged rather than turning it into 0.
     */
    private Long id;
    /**
     * Together with peerUid this is the whole identity used by equals and hashCode, so it should
     * be set before the entity goes into any hash-based collection.
     */
    private String myId;
    private String sMsgId;
    private String peerUid ;
    private int displayType ;
    /**
     * A public field that is also reached through isMeSend, getIsMeSend, setIsMeSend and
     * setMeSend; all of these read or write this one value.
     */
    public boolean isMeSend ;
    private String fp ;
    private long localSendTime ;
    private int isRead ;
    private String fromNickName;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private String fromRealName;
    private String fromAvatar ;
    private String fromUid;
    private String fromRealUid;
    private String gid ;
    private String gName ;
    /**
     * Parcelled as a single byte, like isMeSend and isUpload.
     */
    private boolean isSelector;
    private int parentPosition;
    private long expireTime;
    private String noticeID ;
    private String quoteID ;
    /**
     * This counter and sendTotalCount start at 1 in the no-argument constructor and are sent
     * through the parcel as longs.
     */
    private long sendReadCount ;
    private long sendTotalCount ;
    private int sendStatus;
    private String content ;
    private String contentTranslate ;
    private int messageType;
    private String haveReadType ;
    private int type;
    private String result;
    private String ext;
    private int message_mode;
    private int uploadFileStatus ;
    /**
     * Parcelled before uploadFileStatus, the reverse of the order in which the two are declared
     * here.
     */
    private boolean isUpload;
    private int msgStatus;


    private String filePath ;
    private String localFilePath ;

    private String thumbPath ;
    private String localFileThumbPath ;

    private String fileName ;
    private String fileThumbName ;
    /**
     * This field and translateStatus are the last values in the parcel, so any field added later
     * must come after them in all three parcel methods.
     */
    private int fromDisableStatus;
    private int translateStatus;

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    /**
     * Fills only myId and the two send counters; every other field keeps its Java default (null, 0
     * or false) until a setter runs. A fresh entity therefore returns 1 from getSendReadCount and
     * getSendTotalCount and null from getId. ImSdk.getInstance().getConfig() is dereferenced here,
     * so it must return a config object, or construction throws.
     */
    public ConversationLastMsgEntity() {
        this.myId = ImSdk.getInstance().getConfig().getUserId();
        this.sendReadCount = 1 ;
        this.sendTotalCount = 1 ;
    }

    /**
     * Copies each argument into the field of the same name with no checks or defaults, so myId and
     * both counters come only from the caller; a null myId leaves equals comparing null. Arguments
     * follow declaration order, which differs from the parcel order, so they cannot be matched to
     * the parcel layout one by one.
     */
    public ConversationLastMsgEntity(Long id, String myId, String sMsgId, String peerUid, int displayType,
            boolean isMeSend, String fp, long localSendTime, int isRead, String fromNickName, String roleName,
            String roleNameEn, String headWearUrl, String fromRealName, String fromAvatar, String fromUid,
            String fromRealUid, String gid, String gName, boolean isSelector, int parentPosition, long expireTime,
            String noticeID, String quoteID, long sendReadCount, long sendTotalCount, int sendStatus, String content,
            String contentTranslate, int messageType, String haveReadType, int type, String result, String ext,
            int message_mode, int uploadFileStatus, boolean isUpload, int msgStatus, String filePath,
            String localFilePath, String thumbPath, String localFileThumbPath, String fileName, String fileThumbName,
            int fromDisableStatus, int translateStatus) {
        ImSdk.getInstance().getConfig().getUserId();
        this.id = id;
        this.myId = myId;
        this.sMsgId = sMsgId;
        this.peerUid = peerUid;
        this.displayType = displayType;
        this.isMeSend = isMeSend;
        this.fp = fp;
        this.localSendTime = localSendTime;
        this.isRead = isRead;
        this.fromNickName = fromNickName;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.fromRealName = fromRealName;
        this.fromAvatar = fromAvatar;
        this.fromUid = fromUid;
        this.fromRealUid = fromRealUid;
        this.gid = gid;
        this.gName = gName;
        this.isSelector = isSelector;
        this.parentPosition = parentPosition;
        this.expireTime = expireTime;
        this.noticeID = noticeID;
        this.quoteID = quoteID;
        this.sendReadCount = sendReadCount;
        this.sendTotalCount = sendTotalCount;
        this.sendStatus = sendStatus;
        this.content = content;
        this.contentTranslate = contentTranslate;
        this.messageType = messageType;
        this.haveReadType = haveReadType;
        this.type = type;
        this.result = result;
        this.ext = ext;
        this.message_mode = message_mode;
        this.uploadFileStatus = uploadFileStatus;
        this.isUpload = isUpload;
        this.msgStatus = msgStatus;
        this.filePath = filePath;
        this.localFilePath = localFilePath;
        this.thumbPath = thumbPath;
        this.localFileThumbPath = localFileThumbPath;
        this.fileName = fileName;
        this.fileThumbName = fileThumbName;
        this.fromDisableStatus = fromDisableStatus;
        this.translateStatus = translateStatus;
    }

    /**
     * isMeSend and getIsMeSend return the same field.
     */
    public boolean isMeSend(){
        return isMeSend ;
    }

    public boolean getIsMeSend(){
        return isMeSend ;
    }

    /**
     * setIsMeSend and setMeSend both write the same field, so either one updates what every
     * isMeSend getter returns.
     */
    public void setIsMeSend(boolean b){
        this.isMeSend = b;
    }
    public void setMeSend(boolean b){
        this.isMeSend = b;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getFromRealName() {
        return fromRealName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromRealUid() {
        return fromRealUid;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromUid() {
        return fromUid;
    }

    /**
     * isSelector and getIsSelector return one value, and setSelector and setIsSelector both write
     * it.
     */
    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public boolean getIsSelector(){
        return isSelector ;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * getIsUpload and isUpload are two getters for the same flag; setUpload and setIsUpload write
     * it.
     */
    public boolean getIsUpload(){
        return isUpload ;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getNoticeID() {
        return noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileThumbName() {
        return fileThumbName;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * getgName and getGName return the same field, and setgName and setGName both write it.
     */
    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public String getGName() {
        return gName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSelector(boolean b){
        isSelector = b;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    /**
     * getSMsgId and getsMsgId return the same field, and setSMsgId and setsMsgId both write it, so
     * either spelling updates the value.
     */
    public String getSMsgId() {
        return sMsgId;
    }

    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    /**
     * Two entities are equal when myId and peerUid match, with null matching null through
     * Objects.equals; every message field is ignored. An entity holding an older message therefore
     * equals one holding the newest, and a HashSet keeps whichever it received first. The getClass
     * check means a subclass instance never equals a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationLastMsgEntity that = (ConversationLastMsgEntity) o;
        return Objects.equals(myId, that.myId) && Objects.equals(peerUid, that.peerUid);
    }

    /**
     * Hashes exactly the two fields that equals compares, which keeps equal objects at equal hash
     * codes; changing one method without the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(myId, peerUid);
    }

    /**
     * Includes only myId and the role and head-wear fields, so two log lines for different
     * messages in one conversation can look identical.
     */
    @Override
    public String toString() {
        return "ConversationEntity{" +
                ", myId='" + myId + '\'' +
                ", roleName=" + roleName +
                ", roleNameEn=" + roleNameEn +
                ", headWearUrl=" + headWearUrl +
                '}';
    }




    /**
     * Android looks up this public static CREATOR to rebuild instances. createFromParcel hands off
     * to the Parcel constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Creator<ConversationLastMsgEntity> CREATOR = new Creator<ConversationLastMsgEntity>() {
        @Override
        public ConversationLastMsgEntity createFromParcel(Parcel parcel) {
            return new ConversationLastMsgEntity(parcel);
        }

        @Override
        public ConversationLastMsgEntity[] newArray(int size) {
            return new ConversationLastMsgEntity[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Runs the same ImSdk lookup and counter setup as the no-argument constructor, so the config
     * must be available here as well. Every field is then read from the parcel, including myId and
     * both counters.
     */
    public ConversationLastMsgEntity(Parcel in){
        this.myId = ImSdk.getInstance().getConfig().getUserId();
        this.sendReadCount = 1 ;
        this.sendTotalCount = 1 ;

        // Reads follow writeToParcel's order exactly. A parcel stores no field names, so one
        // swapped, extra or missing read shifts every later value into the wrong field or type.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.myId = in.readString();
        this.sMsgId = in.readString();
        // displayType comes before isMeSend, and peerUid after fp, matching the writer rather than
        // the declaration order.
        this.displayType = in.readInt();
        // Booleans travel as one byte; any nonzero byte reads back as true, so the 1 written for
        // true becomes true.
        this.isMeSend = in.readByte() != (byte) 0;
        this.fp = in.readString();
        this.peerUid = in.readString();
        this.localSendTime = in.readLong();
        this.isRead = in.readInt();
        this.fromNickName = in.readString();
        this.roleName = in.readString();
        this.roleNameEn = in.readString();
        this.headWearUrl = in.readString();
        this.fromRealName = in.readString();
        this.fromAvatar = in.readString();
        this.fromUid = in.readString();
        this.fromRealUid = in.readString();
        this.gid = in.readString();
        this.gName = in.readString();
        this.isSelector = in.readByte() != 0;
        this.parentPosition = in.readInt();
        this.expireTime = in.readLong();
        this.noticeID = in.readString();
        this.quoteID = in.readString();
        this.sendReadCount = in.readLong();
        this.sendTotalCount = in.readLong();
        this.sendStatus = in.readInt();
        this.content = in.readString();
        this.contentTranslate = in.readString();
        this.messageType = in.readInt();
        this.haveReadType = in.readString();
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
        this.message_mode = in.readInt();
        // isUpload is read before uploadFileStatus to match the writer, the reverse of their
        // declaration order.
        this.isUpload = in.readByte() != 0;
        this.uploadFileStatus = in.readInt();
        this.msgStatus = in.readInt();
        this.filePath = in.readString();
        this.localFilePath = in.readString();
        this.thumbPath = in.readString();
        this.localFileThumbPath = in.readString();
        this.fileName = in.readString();
        this.fileThumbName = in.readString();
        this.fromDisableStatus = in.readInt();
        this.translateStatus = in.readInt();
    }

    /**
     * Refills an existing instance using the same order as the Parcel constructor, but without its
     * ImSdk lookup or counter defaults. The parcel's read position must be at the start of data
     * written by writeToParcel, or every field is misread.
     */
    public void readFromParcel(Parcel parcel){
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.myId = parcel.readString();
        this.sMsgId = parcel.readString();
        this.displayType = parcel.readInt();
        this.isMeSend = parcel.readByte() != (byte) 0;
        this.fp = parcel.readString();
        this.peerUid = parcel.readString();
        this.localSendTime = parcel.readLong();
        this.isRead = parcel.readInt();
        this.fromNickName = parcel.readString();
        this.roleName = parcel.readString();
        this.roleNameEn = parcel.readString();
        this.headWearUrl = parcel.readString();
        this.fromRealName = parcel.readString();
        this.fromAvatar = parcel.readString();
        this.fromUid = parcel.readString();
        this.fromRealUid = parcel.readString();
        this.gid = parcel.readString();
        this.gName = parcel.readString();
        this.isSelector = parcel.readByte() != 0;
        this.parentPosition = parcel.readInt();
        this.expireTime = parcel.readLong();
        this.noticeID = parcel.readString();
        this.quoteID = parcel.readString();
        this.sendReadCount = parcel.readLong();
        this.sendTotalCount = parcel.readLong();
        this.sendStatus = parcel.readInt();
        this.content = parcel.readString();
        this.contentTranslate = parcel.readString();
        this.messageType = parcel.readInt();
        this.haveReadType = parcel.readString();
        this.type = parcel.readInt();
        this.result = parcel.readString();
        this.ext = parcel.readString();
        this.message_mode = parcel.readInt();
        this.isUpload = parcel.readByte() != 0;
        this.uploadFileStatus = parcel.readInt();
        this.msgStatus = parcel.readInt();

        // These path and name fields follow the counters and flags in all three parcel methods.
        this.filePath = parcel.readString();
        this.localFilePath = parcel.readString();

        this.thumbPath = parcel.readString();
        this.localFileThumbPath = parcel.readString();

        this.fileName = parcel.readString();
        this.fileThumbName = parcel.readString();
        // The last two reads; after them the parcel position sits just past this entity's data.
        this.fromDisableStatus = parcel.readInt();
        this.translateStatus = parcel.readInt();


    }

    /**
     * Writes every field exactly once, in the order both readers expect; the flags argument is not
     * used. A round trip of an entity with id null, isMeSend true and sendReadCount 3 comes back
     * with id null, isMeSend true and sendReadCount 3.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // writeValue stores a type tag along with the value, so a null id is written as null and
        // readValue returns null instead of a number.
        parcel.writeValue(this.id);
        parcel.writeString(this.myId);
        parcel.writeString(this.sMsgId);
        parcel.writeInt(this.displayType);
        // true is written as byte 1 and false as byte 0, which the readers decode with a nonzero
        // test.
        parcel.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        parcel.writeString(this.fp);
        parcel.writeString(this.peerUid);
        parcel.writeLong(this.localSendTime);
        parcel.writeInt(this.isRead);
        parcel.writeString(this.fromNickName);
        parcel.writeString(this.roleName);
        parcel.writeString(this.roleNameEn);
        parcel.writeString(this.headWearUrl);
        parcel.writeString(this.fromRealName);
        parcel.writeString(this.fromAvatar);
        parcel.writeString(this.fromUid);
        parcel.writeString(this.fromRealUid);
        parcel.writeString(this.gid);
        parcel.writeString(this.gName);
        parcel.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.parentPosition); //父节点的位置
        parcel.writeLong(this.expireTime);
        parcel.writeString(this.noticeID);
        parcel.writeString(this.quoteID);
        parcel.writeLong(this.sendReadCount);
        parcel.writeLong(this.sendTotalCount); //群聊消息需要记录已读的数量和总数量
        parcel.writeInt(this.sendStatus);
        parcel.writeString(this.content);
        parcel.writeString(this.contentTranslate);
        parcel.writeInt(this.messageType);
        parcel.writeString(this.haveReadType);
        parcel.writeInt(this.type);
        parcel.writeString(this.result);
        parcel.writeString(this.ext);
        parcel.writeInt(this.message_mode);
        // Written before uploadFileStatus, matching the readers' order.
        parcel.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.uploadFileStatus);
        parcel.writeInt(this.msgStatus);
        // A new field must be added at the same position here, in the Parcel constructor and in
        // readFromParcel, or each later field is decoded from the wrong bytes.
        parcel.writeString(this.filePath);
        parcel.writeString(this.localFilePath);
        parcel.writeString(this.thumbPath);
        parcel.writeString(this.localFileThumbPath);
        parcel.writeString(this.fileName);
        parcel.writeString(this.fileThumbName);
        parcel.writeInt(this.fromDisableStatus);
        parcel.writeInt(this.translateStatus);
    }
}

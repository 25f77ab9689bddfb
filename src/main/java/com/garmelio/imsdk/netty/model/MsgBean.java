/*
 * Defines the chat message model that the IM layer builds, sends and passes between Android
 * components. Each message has sender, group, status, file-path and raw-content fields. It also
 * has transient decoded content objects for each message kind. Static factories stamp a new
 * outgoing message with the current time, a fresh fingerprint and the sender profile read from the
 * ImSdk config, then fill in type-specific content. Raw content is always held as a String, and
 * binary payloads pass through ISO-8859-1 so their bytes come back unchanged. The class moves
 * through Parcel using a fixed field order, and equality depends only on displayType and the
 * fingerprint.
 */
package com.garmelio.imsdk.netty.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.garmelio.imsdk.netty.model.call.BizCallEvent;
import com.garmelio.imsdk.proto.message.CardMessage;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

import unnamed.ImSdk;
import unnamed.TimeUtil;

/**
 * Keep stops code shrinkers from removing or renaming this class. It mixes fields that go through
 * Parcel with transient fields that live only in memory.
 */
@Keep
public class MsgBean implements Parcelable {

    /**
     * Both counters start at 1 rather than 0 for a freshly built bean. A bean rebuilt from a
     * Parcel takes whatever values were written instead.
     */
    private long sendReadCount = 1;
    private long sendTotalCount = 1;

    /**
     * Android finds this CREATOR field by name when it unparcels a MsgBean. Each created instance
     * goes through the Parcel constructor, so it has only the fields that writeToParcel writes.
     */
    public static final Parcelable.Creator<MsgBean> CREATOR = new Parcelable.Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel source) {
            return new MsgBean(source);
        }

        @Override
        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ISO-8859-1 maps each of the 256 byte values to exactly one char, so bytes turned into a
     * String and back come out identical. getContentByte and setContent(byte[]) rely on this round
     * trip.
     */
    public static Charset getIso88591() {
        return StandardCharsets.ISO_8859_1;
    }

    /**
     * Transient fields are skipped by Gson and Java serialization. These two are also never
     * parceled, so they reset to 0 after a Parcel round trip.
     */
    private transient long dailyScore, activityScore;

    /**
     * The constructors set displayType, and createMsgBean always uses 0. Together with fp it forms
     * the equality key in equals and hashCode.
     */
    private int displayType;
    public boolean isMeSend;
    private String sMsgId;

    /**
     * Fingerprint created by getFpMsgId in every factory. equals and hashCode compare on it, so
     * two beans with the same fp and displayType count as the same message.
     */
    private String fp;
    private long localSendTime;
    private int isRead;

    private String fromNickName;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private String fromRealName;
    private String fromAvatar;
    private String fromUid;

    private String fromRealUid;

    private String gid;
    private String gName;

    private boolean isSelector;
    private int parentPosition;
    private long expireTime;

    private int fromDisableStatus;

    private String noticeID;
    private String quoteID;

    private int sendStatus;


    /**
     * Holds either text (the Gson JSON of a TextMsgContent, or a literal) or binary payload bytes
     * packed one char per byte through ISO-8859-1.
     */
    private String content;

    private int type;
    private String ext;
    private String result;
    private String contentTranslate;
    private int messageType;
    private String haveReadType;

    private int message_mode;
    private int uploadFileStatus;
    private boolean isUpload;
    private int msgStatus;

    private String filePath;
    private String localFilePath;
    private String thumbPath;
    private String localFileThumbPath;
    private String fileName;
    private String fileThumbName;
    /**
     * isPlay, progress and fromGName are transient and are not written to a Parcel, so they are
     * lost when the bean crosses a Parcel boundary.
     */
    private transient boolean isPlay;
    private transient long progress;
    private transient String fromGName;

    public String getFromGName() {
        return fromGName == null ? "" : fromGName;
    }

    public void setFromGName(String fromGName) {
        this.fromGName = fromGName;
    }


    private transient String fileSimpleName;

    public String getFileSimpleName() {
        return fileSimpleName == null ? "" : fileSimpleName;
    }

    public void setFileSimpleName(String fileSimpleName) {
        this.fileSimpleName = fileSimpleName;
    }

    private transient String targetId;
    private transient int groupMemberRole;

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    /**
     * Messages you sent report the stored status unchanged. For received messages, status 2 is
     * shown only when a text content with a non-empty translateLocal exists. For example, a
     * received bean with translateStatus 2 and no TextMsgContent returns 0. Any other status
     * passes through unchanged.
     */
    public int getRealShowTranslateStatus() {
        if (isMeSend()) {
            return getTranslateStatus();
        }
        if (getTranslateStatus() == 2) {
            if (getTextMsgContent() == null || TextUtils.isEmpty(getTextMsgContent().getTranslateLocal())) {
                return 0;
            }
            return 2;
        }

        return getTranslateStatus();
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
    }


    /**
     * Decoded content objects are set only by the factories or the setters. None of them is
     * parceled, so after unparceling every one is null and its getter returns null.
     */
    private transient VoiceMsgContent mVoiceMsgContent;
    private transient ImageMsgContent mImageMsgContent;
    private transient VideoMsgContent mVideoMsgContent;
    private transient FileMsgContent mFileMsgContent;
    private transient TextMsgContent mTextMsgContent;
    private transient GeoMsgContent mGeoMsgContent;
    private transient MergeForwardMessage mMergeForwardMessage;
    private transient CardMsgContent mCardMsgContent;
    private transient RedPackMsgContent mRedPackMsgContent;
    private transient GroupNoticeMsgContent mGroupNoticeMsgContent;
    private transient PaymentNoticeMsgContent mPaymentNoticeMsgContent;
    private transient BizCallEvent mBizCallEvent;
    public BizCallEvent getBizCallEvent() {
        return mBizCallEvent;
    }

    private transient SystemMsgContent mSystemMsgContent;
    private transient SystemNoticeMessage mSystemNoticeMessage;
    private transient BackMsgContent mBackMsgContent;

    private transient StickersMsgContent mStickersMsgContent;

    private transient GameStickersMsgContent mGameStickersMsgContent;

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public String getFileThumbName() {
        return fileThumbName == null ? "" : fileThumbName;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }


    /**
     * The int goes to displayType, not to the type field, and type stays 0.
     */
    public MsgBean(int type) {
        this.displayType = type;
    }

    public MsgBean(int type, boolean isMeSend) {
        this.displayType = type;
        this.isMeSend = isMeSend;
    }

    public String getsMsgId() {
        return sMsgId == null ? "" : sMsgId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long sendTime) {
        this.localSendTime = sendTime;
    }

    public String getFp() {
        return fp == null ? "" : fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int read) {
        isRead = read;
    }

    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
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
        return fromRealName == null ? "" : fromRealName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public String getFromAvatar() {
        return fromAvatar == null ? "" : fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        // Unlike most setters, this one turns null into "". The Parcel constructor can still leave
        // the field null, so the getter checks again.
        this.fromAvatar = fromAvatar == null ? "" : fromAvatar;
    }

    public String getFromUid() {
        return fromUid == null ? "" : fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }


    public String getFromRealUid() {
        return fromRealUid == null ? "" : fromRealUid;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }


    public String getGid() {
        return gid == null ? "" : gid;
    }

    public void setGid(String gid) {
        // gid, gName, noticeID and quoteID setters all store "" in place of null.
        this.gid = gid == null ? "" : gid;
    }

    public String getgName() {
        return gName == null ? "" : gName;
    }

    public void setgName(String gName) {
        this.gName = gName == null ? "" : gName;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getNoticeID() {
        return noticeID == null ? "" : noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID == null ? "" : noticeID;
    }

    public String getQuoteID() {
        return quoteID == null ? "" : quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID == null ? "" : quoteID;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    /**
     * A null content gives an empty array, not null. Otherwise each char becomes one byte, so
     * content set from bytes {0x00, 0xFF} returns those same two bytes.
     */
    public byte[] getContentByte() {
        return content == null ? new byte[0] : content.getBytes(getIso88591());
    }

    /**
     * Each byte becomes the char with the same code. For example, 0xFF becomes U+00FF, so
     * getContentByte gets the original bytes back.
     */
    public void setContent(byte[] content) {
        this.content = new String(content, getIso88591());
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

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getThumbPath() {
        return thumbPath == null ? "" : thumbPath;

    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath == null ? "" : localFileThumbPath;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }


    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    // <editor-fold desc="parcel">

    public MsgBean(Parcel in) {
        // Reads must follow writeToParcel exactly in order and type, because Parcel has no field
        // names. Inserting or reordering a field on one side alone shifts every later value.
        // Booleans travel as one byte, where non-zero means true.
        sMsgId = in.readString();
        displayType = in.readInt();
        isMeSend = in.readByte() != 0;
        fp = in.readString();
        localSendTime = in.readLong();
        isRead = in.readInt();
        fromNickName = in.readString();
        roleName = in.readString();
        roleNameEn = in.readString();
        headWearUrl = in.readString();
        fromRealName = in.readString();
        fromUid = in.readString();
        fromRealUid = in.readString();
        gid = in.readString();
        gName = in.readString();
        isSelector = in.readByte() != 0;
        parentPosition = in.readInt();
        expireTime = in.readLong();
        fromAvatar = in.readString();
        noticeID = in.readString();
        quoteID = in.readString();
        sendStatus = in.readInt();
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        content = in.readString();
        messageType = in.readInt();
        message_mode = in.readInt();
        uploadFileStatus = in.readInt();
        isUpload = in.readByte() != 0;
        filePath = in.readString();
        localFilePath = in.readString();
        thumbPath = in.readString();
        localFileThumbPath = in.readString();
        fileName = in.readString();
        fileThumbName = in.readString();
        msgStatus = in.readInt();
        // translateStatus is declared near the end of the class, but it is still the final value
        // in both the read and write order.
        translateStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sMsgId);
        dest.writeInt(displayType);
        dest.writeByte(isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(fp);
        dest.writeLong(localSendTime);
        dest.writeInt(isRead);
        dest.writeString(fromNickName);
        dest.writeString(roleName);
        dest.writeString(roleNameEn);
        dest.writeString(headWearUrl);
        dest.writeString(fromRealName);
        dest.writeString(fromUid);
        dest.writeString(fromRealUid);
        dest.writeString(gid);
        dest.writeString(gName);
        dest.writeByte(isSelector ? (byte) 1 : (byte) 0);
        dest.writeInt(parentPosition);
        dest.writeLong(expireTime);
        dest.writeString(fromAvatar);
        dest.writeString(noticeID);
        dest.writeString(quoteID);
        dest.writeInt(sendStatus);
        dest.writeLong(sendReadCount);
        dest.writeLong(sendTotalCount);
        dest.writeString(content);
        dest.writeInt(messageType);
        dest.writeInt(message_mode);
        dest.writeInt(uploadFileStatus);
        dest.writeByte(isUpload ? (byte) 1 : (byte) 0);
        dest.writeString(filePath);
        dest.writeString(localFilePath);
        dest.writeString(thumbPath);
        dest.writeString(localFileThumbPath);
        dest.writeString(fileName);
        dest.writeString(fileThumbName);
        dest.writeInt(msgStatus);
        dest.writeInt(translateStatus);
    }
    // </editor-fold>


    @Override
    public boolean equals(Object o) {
        // Only displayType and fp are compared. Content, status and sender play no part, so an
        // updated copy of a message with the same fp equals the older copy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MsgBean msgBean = (MsgBean) o;
        return displayType == msgBean.displayType && this.fp.equals(msgBean.fp);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal beans share a hash and collections
        // treat them as one key.
        return Objects.hash(displayType, fp);
    }

    @Override
    public String toString() {
        // Includes transient and non-parceled fields such as contentTranslate and the decoded
        // content objects, so it shows more than survives a Parcel round trip.
        return "MsgBean{" +
                "sMsgId='" + sMsgId + '\'' +
                ", displayType=" + displayType +
                ", isMeSend=" + isMeSend +
                ", fp='" + fp + '\'' +
                ", localSendTime=" + localSendTime +
                ", isRead=" + isRead +
                ", fromNickName='" + fromNickName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", fromRealName='" + fromRealName + '\'' +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromRealUid='" + fromRealUid + '\'' +
                ", gid='" + gid + '\'' +
                ", gName='" + gName + '\'' +
                ", isSelector=" + isSelector +
                ", parentPosition=" + parentPosition +
                ", expireTime=" + expireTime +
                ", noticeID='" + noticeID + '\'' +
                ", quoteID='" + quoteID + '\'' +
                ", sendReadCount=" + sendReadCount +
                ", sendTotalCount=" + sendTotalCount +
                ", sendStatus=" + sendStatus +
                ", content='" + content + '\'' +
                ", contentTranslate='" + contentTranslate + '\'' +
                ", messageType=" + messageType +
                ", haveReadType='" + haveReadType + '\'' +
                ", message_mode=" + message_mode +
                ", uploadFileStatus=" + uploadFileStatus +
                ", isUpload=" + isUpload +
                ", msgStatus=" + msgStatus +
                ", filePath='" + filePath + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", localFileThumbPath='" + localFileThumbPath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileThumbName='" + fileThumbName + '\'' +
                ", isPlay=" + isPlay +
                ", progress=" + progress +
                ", fromGName='" + fromGName + '\'' +
                ", fileSimpleName='" + fileSimpleName + '\'' +
                ", targetId='" + targetId + '\'' +
                ", groupMemberRole=" + groupMemberRole +
                ", mVoiceMsgContent=" + mVoiceMsgContent +
                ", mImageMsgContent=" + mImageMsgContent +
                ", mVideoMsgContent=" + mVideoMsgContent +
                ", mFileMsgContent=" + mFileMsgContent +
                ", mTextMsgContent=" + mTextMsgContent +
                ", mGeoMsgContent=" + mGeoMsgContent +
                ", mMergeForwardMessage=" + mMergeForwardMessage +
                ", mCardMsgContent=" + mCardMsgContent +
                ", mGroupNoticeMsgContent=" + mGroupNoticeMsgContent +
                ", mBizCallEvent=" + mBizCallEvent +
                ", mSystemMsgContent=" + mSystemMsgContent +
                ", mSystemNoticeMessage=" + mSystemNoticeMessage +
                ", mBackMsgContent=" + mBackMsgContent +
                ", mStickersMsgContent=" + mStickersMsgContent +
                ", mGameStickersMsgContent=" + mGameStickersMsgContent +
                ", fromDisableStatus=" + fromDisableStatus +
                ", translateStatus=" + translateStatus +
                '}';
    }

    public VoiceMsgContent getVoiceMsgContent() {
        return mVoiceMsgContent;
    }

    public ImageMsgContent getImageMsgContent() {
        return mImageMsgContent;
    }

    public VideoMsgContent getVideoMsgContent() {
        return mVideoMsgContent;
    }

    public FileMsgContent getFileMsgContent() {
        return mFileMsgContent;
    }

    public TextMsgContent getTextMsgContent() {
        return mTextMsgContent;
    }

    public GeoMsgContent getGeoMsgContent() {
        return mGeoMsgContent;
    }

    public MergeForwardMessage getMergeForwardMessage() {
        return mMergeForwardMessage;
    }

    public CardMsgContent getCardMsgContent() {
        return mCardMsgContent;
    }

    public RedPackMsgContent getRedPackMsgContent() {
        return mRedPackMsgContent;
    }

    public void setVoiceMsgContent(VoiceMsgContent voiceMsgContent) {
        this.mVoiceMsgContent = voiceMsgContent;
    }

    public void setImageMsgContent(ImageMsgContent imageMsgContent) {
        this.mImageMsgContent = imageMsgContent;
    }

    public void setVideoMsgContent(VideoMsgContent videoMsgContent) {
        this.mVideoMsgContent = videoMsgContent;
    }

    public void setFileMsgContent(FileMsgContent fileMsgContent) {
        this.mFileMsgContent = fileMsgContent;
    }

    public void setTextMsgContent(TextMsgContent textMsgContent) {
        this.mTextMsgContent = textMsgContent;
    }

    public void setGeoMsgContent(GeoMsgContent geoMsgContent) {
        this.mGeoMsgContent = geoMsgContent;
    }

    public void setMergeForwardMessage(MergeForwardMessage mergeForwardMessage) {
        this.mMergeForwardMessage = mergeForwardMessage;
    }

    public void setCardMsgContent(CardMsgContent cardMsgContent) {
        this.mCardMsgContent = cardMsgContent;
    }

    public GroupNoticeMsgContent getGroupNoticeMsgContent() {
        return mGroupNoticeMsgContent;
    }

    public void setGroupNoticeMsgContent(GroupNoticeMsgContent groupNoticeMsgContent) {
        this.mGroupNoticeMsgContent = groupNoticeMsgContent;
    }


    public void setBizCallEvent(BizCallEvent bizCallEvent) {
        this.mBizCallEvent = bizCallEvent;
    }


    public SystemMsgContent getSystemMsgContent() {
        return mSystemMsgContent;
    }

    public void setSystemMsgContent(SystemMsgContent systemMsgContent) {
        this.mSystemMsgContent = systemMsgContent;
    }


    public SystemNoticeMessage getSystemNoticeMessage() {
        return mSystemNoticeMessage;
    }

    public void setSystemNoticeMessage(SystemNoticeMessage systemNoticeMessage) {
        this.mSystemNoticeMessage = systemNoticeMessage;
    }

    public BackMsgContent getBackMsgContent() {
        return mBackMsgContent;
    }

    public void setBackMsgContent(BackMsgContent backMsgContent) {
        this.mBackMsgContent = backMsgContent;
    }

    // Returns -1 without back message content, else a variant from message mode, sender and group operation.
    public int getBackMsgType() {
        // The checks run in order. No back content gives -1. For a mode other than 1, sender
        // decides between 1 and 2. For mode 1 without a group operation, sender decides between 1
        // and 3. With a group operation, you sending gives 4, then being the one operated on gives
        // 5, then being owner gives 6, and otherwise 0. For example, mode 1, group operation,
        // received, not operated on and owner gives 6.
        if (mBackMsgContent == null) {
            return -1;
        }
        if (getMessage_mode() != 1) {
            return isMeSend() ? 1 : 2;
        }
        if (!mBackMsgContent.isGroupOperate()) {
            return isMeSend() ? 1 : 3;
        }
        if (isMeSend()) {
            return 4;
        }
        if (mBackMsgContent.isSelfBeOperated()) {
            return 5;
        }
        if (mBackMsgContent.isSelfRoleOwner()) {
            return 6;
        }
        return 0;
    }


    public void setRedPackMsgContent(RedPackMsgContent redPackMsgContent) {
        this.mRedPackMsgContent = redPackMsgContent;
    }


    // <editor-fold desc="get message bean">

    public static MsgBean createMeSendBaseMsg(int mgs_type) {
        // The type argument becomes displayType, so messageType, message_mode and targetId keep
        // defaults and headWearUrl is not set. Sender fields come from
        // ImSdk.getInstance().getConfig(), which must be set up before this is called.
        MsgBean bean = new MsgBean(mgs_type);
        bean.setMeSend(true);
        bean.setIsRead(1);
        // The same timestamp becomes localSendTime. createMeSendReadReceiptMsg stamps a new one
        // afterwards.
        long lastTime = TimeUtil.now();
        StringBuilder msg = new StringBuilder();
        msg.append("当前消息时间：").append(lastTime).append("--").append("消息类型：").append(mgs_type);
        bean.setLocalSendTime(lastTime);
        bean.setFp(getFpMsgId());
        bean.setSendStatus(1);
        bean.setMsgStatus(0);
        bean.setFromUid(ImSdk.getInstance().getConfig().getUserId());
        bean.setFromRealUid(ImSdk.getInstance().getConfig().getUserId());
        bean.setFromRealName(ImSdk.getInstance().getConfig().getRealName());
        bean.setFromNickName(ImSdk.getInstance().getConfig().getNickName());
        bean.setRoleName(ImSdk.getInstance().getConfig().getRoleName());
        bean.setRoleNameEn(ImSdk.getInstance().getConfig().getRoleNameEn());
        bean.setFromAvatar(ImSdk.getInstance().getConfig().getAvatar());
        return bean;
    }

    public static MsgBean createBaseSystemMsg(int mgs_type) {

        // No sender fields are filled. The bean is marked as sent by you, read and not uploaded,
        // with messageType 100 and sendStatus 4, where user-sent factories use 1.
        long lastTime = TimeUtil.now();
        StringBuilder msg = new StringBuilder();
        msg.append("当前消息时间：").append(lastTime).append("--").append("系统消息类型：").append(mgs_type);
        MsgBean bean = new MsgBean(mgs_type);
        bean.setFp(getFpMsgId());
        bean.setMessageType(100);
        bean.setLocalSendTime(lastTime);
        bean.setMeSend(true);
        bean.setUpload(false);
        bean.setIsRead(1);
        bean.setSendStatus(4);
        bean.setMsgStatus(0);
        return bean;
    }

    /**
     * Shared base for every obtain factory. displayType is always 0 and the message kind goes into
     * messageType. It stamps time and fingerprint and copies the sender profile, including
     * headWearUrl, from the ImSdk config.
     */
    private static MsgBean createMsgBean(int message_type, int message_mode, String targetId) {
        MsgBean bean = new MsgBean(0);
        bean.setMeSend(true);
        bean.setIsRead(1);
        long lastTime = TimeUtil.now();
        StringBuilder msg = new StringBuilder();
        msg.append("当前消息时间：").append(lastTime).append("--").append("消息类型：").append(message_type);
        bean.setLocalSendTime(lastTime);
        bean.setFp(getFpMsgId());
        bean.setSendStatus(1);
        bean.setMsgStatus(0);
        bean.setFromUid(ImSdk.getInstance().getConfig().getUserId());
        bean.setFromRealUid(ImSdk.getInstance().getConfig().getUserId());
        bean.setFromRealName(ImSdk.getInstance().getConfig().getRealName());
        bean.setFromNickName(ImSdk.getInstance().getConfig().getNickName());
        bean.setRoleName(ImSdk.getInstance().getConfig().getRoleName());
        bean.setRoleNameEn(ImSdk.getInstance().getConfig().getRoleNameEn());
        bean.setHeadWearUrl(ImSdk.getInstance().getConfig().getHeadWearUrl());
        bean.setFromAvatar(ImSdk.getInstance().getConfig().getAvatar());
        bean.setTargetId(targetId);

        // Any mode other than 1 becomes 0. For example, passing 2 stores 0.
        if (message_mode == 1) {
            bean.setMessage_mode(1);
        } else {
            bean.setMessage_mode(0);
        }
        bean.setMessageType(message_type);
        return bean;
    }

    public static MsgBean obtainTextMsg(String targetId, int message_mode, TextMsgContent textMsgContent) {
        String atInfo = textMsgContent.getAtInfo();
        // An atInfo of length 2 or less gives messageType 0, and length 3 or more gives 10. This
        // is decided before the base bean is built, because createMsgBean needs the type.
        boolean hasAt = atInfo.length() > 2;
        int message_type = hasAt ? 10 : 0;
        MsgBean bean = createMsgBean(message_type, message_mode, targetId);
        // Applies the same 1-or-0 mode rule createMsgBean already applied, so the stored value
        // does not change.
        if (message_mode == 1) {
            bean.setMessage_mode(1);
        } else {
            bean.setMessage_mode(0);
        }
        bean.setTextMsgContent(textMsgContent);
        // The text content is stored as its Gson JSON string, not as bytes, while the decoded
        // object is also kept on the transient field.
        bean.setContent(new Gson().toJson(textMsgContent));
        bean.setTargetId(targetId);
        return bean;
    }

    public static MsgBean obtainImageMsg(String targetId, int message_mode, ImageMsgContent imageMsgContent) {
        // Only local image paths are recorded, and filePath stays unset so getFilePath returns "".
        // The upload flag and status 0 mark the file for upload.
        MsgBean bean = createMsgBean(1, message_mode, targetId);
        bean.setContent(imageMsgContent.getImageMessage().toByteArray());
        bean.setUpload(true);
        bean.setUploadFileStatus(0);
        bean.setLocalFilePath(imageMsgContent.getLocalPath());
        bean.setLocalFileThumbPath(imageMsgContent.getLocalThumbPath());
        bean.setFileName(imageMsgContent.getName());
        bean.setImageMsgContent(imageMsgContent);
        return bean;
    }


    public static MsgBean obtainGeoMsg(String targetId, int message_mode, GeoMsgContent geoMsgContent) {
        MsgBean bean = createMsgBean(3, message_mode, targetId);
        // The same path fills both filePath and localFilePath, so before any upload the two match.
        String filePath = geoMsgContent.getPath();
        bean.setContent(geoMsgContent.getGEOMessage().toByteArray());
        bean.setUpload(true);
        bean.setUploadFileStatus(0);
        bean.setFileName(geoMsgContent.getName());
        bean.setFilePath(filePath);
        bean.setLocalFilePath(filePath);
        bean.setGeoMsgContent(geoMsgContent);
        return bean;
    }

    public static MsgBean obtainFileMsg(String targetId, int message_mode, FileMsgContent fileMsgContent) {
        MsgBean bean = createMsgBean(5, message_mode, targetId);
        String filePath = fileMsgContent.getPath();
        // Same pattern as the geo factory: serialized message bytes in content, the file path
        // stored as both remote and local path, and upload pending.
        bean.setContent(fileMsgContent.getFileMessage().toByteArray());
        bean.setUpload(true);
        bean.setUploadFileStatus(0);
        bean.setFileName(fileMsgContent.getName());
        bean.setFilePath(filePath);
        bean.setLocalFilePath(filePath);
        bean.setFileMsgContent(fileMsgContent);
        return bean;
    }

    public static MsgBean obtainVideoMsg(String targetId, int message_mode, VideoMsgContent videoMsgContent) {
        // Video keeps two files, the video and its thumbnail. Each path is stored as both the
        // remote and the local value, and the decoded content stays on the bean.
        MsgBean bean = createMsgBean(2, message_mode, targetId);
        bean.setContent(videoMsgContent.getVideoMessage().toByteArray());
        bean.setUpload(true);
        bean.setUploadFileStatus(0);
        bean.setFileName(videoMsgContent.getVideoName());
        bean.setFilePath(videoMsgContent.getVideoPath());
        bean.setLocalFilePath(videoMsgContent.getVideoPath());
        bean.setFileThumbName(videoMsgContent.getThumbName());
        bean.setThumbPath(videoMsgContent.getThumbPath());
        bean.setLocalFileThumbPath(videoMsgContent.getThumbPath());
        bean.setVideoMsgContent(videoMsgContent);
        return bean;
    }

    public static MsgBean obtainVoiceMsg(String targetId, int message_mode, VoiceMsgContent voiceMsgContent) {
        MsgBean bean = createMsgBean(4, message_mode, targetId);
        // Voice follows the file pattern: serialized bytes, the same path for remote and local,
        // and upload pending with status 0.
        bean.setContent(voiceMsgContent.getVoiceMessage().toByteArray());
        bean.setUpload(true);
        bean.setUploadFileStatus(0);
        bean.setFileName(voiceMsgContent.getName());
        bean.setFilePath(voiceMsgContent.getPath());
        bean.setLocalFilePath(voiceMsgContent.getPath());
        bean.setVoiceMsgContent(voiceMsgContent);
        return bean;
    }

    /** A contact card: the CardMessage's bytes in content. */
    public static MsgBean obtainCardMsg(String targetId, int message_mode, CardMessage cardMessage) {
        // No decoded CardMsgContent is attached, so getCardMsgContent stays null on this bean.
        MsgBean bean = createMsgBean(6, message_mode, targetId);
        bean.setContent(cardMessage.toByteArray());
        return bean;
    }

    public static MsgBean obtainForwardMessage(
            String targetId, int mergeForwardType,
            MergeForwardMessage mergeForwardMessage
    ) {
        // The mergeForwardType argument acts as the message mode, so 1 stays 1 and any other value
        // becomes 0.
        MsgBean bean = createMsgBean(18, mergeForwardType, targetId);
        if (mergeForwardType == 1) {
            bean.setMessage_mode(1);
        } else {
            bean.setMessage_mode(0);
        }
        bean.setMergeForwardMessage(mergeForwardMessage);
        bean.setContent(mergeForwardMessage.getForwardMessage().toByteArray());
        bean.setTargetId(targetId);
        return bean;

    }

    public static MsgBean obtainUnReadMessages(String targetId, boolean forwardYN, String haveRead) {
        // true becomes mode 1 and false becomes 0. The content is a fixed literal and haveRead is
        // stored unchanged as haveReadType.
        int forwardYType = forwardYN ? 1 : 0;
        MsgBean bean = createMsgBean(13, forwardYType, targetId);
        bean.setHaveReadType(haveRead);
        bean.setMessageType(13);
        bean.setContent("multi_post_send");
        return bean;
    }

    public static MsgBean obtainStickersMessage(
            String targetId, int mergeForwardType,
            StickersMsgContent stickersMsgContent
    ) {
        // Sticker messages use messageType 12 and carry the serialized sticker message in content,
        // next to the decoded object.
        MsgBean msg = createMsgBean(
                12, mergeForwardType, targetId);
        msg.setStickersMsgContent(stickersMsgContent);
        msg.setContent(stickersMsgContent.getStickersMessage().toByteArray());
        msg.setTargetId(targetId);
        return msg;
    }

    public static MsgBean obtainGameStickersMessage(
            String targetId,
            int mergeForwardType,
            GameStickersMsgContent gameStickersMsgContent
    ) {
        MsgBean msg = createMsgBean(
                21, mergeForwardType, targetId);
        // createMsgBean already set targetId, so no second setTargetId call is needed here.
        msg.setContent(gameStickersMsgContent.getGameStickersMessage().toByteArray());
        msg.setmGameStickersMsgContent(gameStickersMsgContent);
        return msg;
    }

    public static String getFpMsgId() {
        // The random UUID loses its 4 hyphens, leaving 32 hex characters, and the current
        // millisecond count is appended. Uniqueness comes mainly from the UUID, and the suffix
        // adds time.
        return genFingerPrint().replace("-", "") + System.currentTimeMillis();
    }

    private static String genFingerPrint() {
        return UUID.randomUUID().toString();
    }


    public static MsgBean createMeSendReadReceiptMsg(int type, byte[] content) {
        // Builds on createMeSendBaseMsg, so the type becomes displayType. It then sets expireTime
        // to -1, stamps a new localSendTime and stores the given bytes as content through
        // ISO-8859-1.
        MsgBean msgBean = MsgBean.createMeSendBaseMsg(type);
        msgBean.setExpireTime(-1);
        msgBean.setLocalSendTime(TimeUtil.now());
        msgBean.setContent(content);
        return msgBean;
    }

    // </editor-fold>

    public class TxtContent {
        /**
         * TxtContent is a non-static inner class, so creating one needs an enclosing MsgBean
         * instance. It only holds one string.
         */
        String mContent;

        public void setmContent(String mContent) {
            this.mContent = mContent;
        }

        public String getmContent() {
            return mContent;
        }
    }

    public void setPaymentNoticeMsgContent(PaymentNoticeMsgContent paymentNoticeMsgContent) {
        this.mPaymentNoticeMsgContent = paymentNoticeMsgContent;
    }

    public void setStickersMsgContent(StickersMsgContent mStickersMsgContent) {
        this.mStickersMsgContent = mStickersMsgContent;
    }

    public void setmGameStickersMsgContent(GameStickersMsgContent mGameStickersMsgContent) {
        this.mGameStickersMsgContent = mGameStickersMsgContent;
    }

    public StickersMsgContent getStickersMsgContent() {
        return mStickersMsgContent;
    }

    public GameStickersMsgContent getmGameStickersMsgContent() {
        return mGameStickersMsgContent;
    }

    public PaymentNoticeMsgContent getPaymentNoticeMsgContent() {
        return mPaymentNoticeMsgContent;
    }

    // A fromDisableStatus of 4 marks the sender as disabled.
    public boolean isFromStatusDisabled() {
        return fromDisableStatus == 4;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    /**
     * getRealShowTranslateStatus reads this value, and it is the last value parceled.
     */
    private int translateStatus;

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public String getLocalFilePath() {
        // A null localFilePath returns "", matching the other path getters.
        return localFilePath == null ? "" : localFilePath;
    }

}

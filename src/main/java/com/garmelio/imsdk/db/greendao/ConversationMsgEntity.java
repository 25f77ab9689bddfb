/*
 * A chat message record holding sender, group, send and upload state, file paths and a content
 * payload. It can be passed between Android components as a Parcelable or dumped as JSON by
 * toString. Content is kept as a String decoded from raw bytes with ISO-8859-1, so
 * setContent(byte[]) and getContentByte round-trip any byte array one char per byte. Most String
 * getters turn null into "", and writeToParcel and the Parcel constructor must copy fields in the
 * same fixed order. The static factories build outgoing messages from the ImSdk config and the
 * TimeUtil clock.
 */
package com.garmelio.imsdk.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.ImSdk;
import unnamed.Logger2;
import unnamed.TimeUtil;

@Keep
public class ConversationMsgEntity implements Parcelable {
    private String sMsgId;

    /**
     * 普通消息内容,可用于本地展示
     */
    private int msgType;

    // 是否自己发出去的
    public boolean isMeSend;

    /**
     * Set by createMeSendBaseMsg to a fresh 32-character hex value from getFpMsgId, so each
     * locally created message gets its own fp.
     */
    private String fp;

    // 本地发送时间
    private long localSendTime;

    /**
     * 1已读 0未读
     */
    private int isRead;

    /**
     * 发送者昵称
     */
    private String fromNickName;
    /**
     * 用户真实名字
     */
    private String fromRealName;

    /**
     * 发消息的id
     */
    private String fromUid;
    /**
     * 群聊时群名称
     */
    private String gName;
    /**
     * 群聊时群ID
     */
    private String gid;

    /**
     * 服务端返回的会话ID
     */
    private String noticeID;
    /**
     * 服务端给的
     */
    private long expireTime;

    /**
     * 用于自定义头像
     */
    private String headName;

    /**
     * 发送状态
     * 0:失败, 1:成功
     */
    private int sendStatus;

    /**
     * 消息内容, 内部以ISO-8859-1字符串保存字节内容
     * get、set时可用byte[]
     */
    private String content;

    /**
     * 服务端给的1 多人聊天 ，2单人聊天 3公告
     */
    private int messageType;

    // 长链接消息类型
    private int message_mode;
    /**
     * 0 上传中 1 成功 2 失败
     **/
    private int uploadFileStatus;

    // 是否上传
    private boolean isUpload;

    private String filePath;

    // 视频预览图地址 -- 本地文件存放路径
    private String videoPreviewPath;

    // 文件名称
    private String fileName;
    // 视频预览图名称
    private String videoPreviewFileName;

    /****************************************************************
     * 以下字段只为UI上临时使用
     ****************************************************************/
    // 网络资源--用于预览图和语音
    private transient String netWorkPath;
    /**
     * 图片的高度
     */
    private transient float h;
    /**
     * 图片的宽度
     */
    private transient float w;
    /**
     * 是否被选中转发
     */
    private boolean isSelector;
    /**
     * 上级Position
     */
    private int parentPosition;
    /**
     * 语音的播放状态
     */
    private transient boolean isPlay;
    /**
     * 消息状态
     */
    private int msgStatus;
    // 翻译后的文字
    private String contentTranslate;

    /**
     * Transient, so Gson's toString skips it, and it is not written to the Parcel either, so it is
     * null again after unparceling.
     */
    private transient String fromGName;

    /**
     * gid, gName, noticeID and headName store "" for null right in the setter, while the other
     * String setters keep null and rely on their getters to return "".
     */
    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID == null ? "" : noticeID;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public float getH() {
        return this.h;
    }

    public boolean isUpload() {
        return this.isUpload;
    }

    public void setGid(String gid) {
        this.gid = gid == null ? "" : gid;
    }

    public String getsMsgId() {
        return sMsgId == null ? "" : sMsgId;
    }

    public String getNetWorkPath() {
        return netWorkPath == null ? "" : netWorkPath;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public boolean isSelector() {
        return this.isSelector;
    }

    public String getFromRealName() {
        return fromRealName == null ? "" : fromRealName;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public String getNoticeID() {
        return noticeID == null ? "" : noticeID;
    }

    public void setHeadName(String headName) {
        this.headName = headName == null ? "" : headName;
    }

    public boolean isPlay() {
        return this.isPlay;
    }

    public void setVideoPreviewFileName(String videoPreviewFileName) {
        this.videoPreviewFileName = videoPreviewFileName;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    // 以ISO-8859-1编码还原字节内容
    public byte[] getContentByte() {
        // Returns an empty array for null content. For content set through setContent(byte[]),
        // this gives back the same bytes, e.g. {0xC3, 0x28} is stored as the two chars "Ã(" and
        // encodes back to {0xC3, 0x28}. Content set through setContent(String) with chars above
        // U+00FF cannot be mapped and becomes '?' bytes.
        return content == null ? new byte[0] : content.getBytes(getIso88591());
    }

    public String getHeadName() {
        return headName == null ? "" : headName;
    }

    public int getSendStatus() {
        return this.sendStatus;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public String getFromUid() {
        return fromUid == null ? "" : fromUid;
    }

    /**
     * Only msgType is set, so every other field has its Java default: null strings, isMeSend
     * false, isRead 0, sendStatus 0 and expireTime 0.
     */
    public ConversationMsgEntity(int msgType) {
        super();
        this.msgType = msgType;
    }

    public void setH(float h) {
        this.h = h;
    }

    public void setPlay(boolean playing) {
        isPlay = playing;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setFromGName(String fromGName) {
        this.fromGName = fromGName;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public void setUpload(boolean upload) {
        this.isUpload = upload;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getgName() {
        return gName == null ? "" : gName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    /**
     * ISO-8859-1 maps each byte value 0–255 to the char with the same code and back, which is what
     * makes the String form of content lossless for binary data.
     */
    public static Charset getIso88591() {
        return StandardCharsets.ISO_8859_1;
    }

    public ConversationMsgEntity(int msgType, boolean isMeSend) {
        super();
        this.msgType = msgType;
        this.isMeSend = isMeSend;
    }

    public void setVideoPreviewPath(String videoPreviewPath) {
        this.videoPreviewPath = videoPreviewPath;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public void setgName(String gName) {
        this.gName = gName == null ? "" : gName;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public String getVideoPreviewPath() {
        return videoPreviewPath == null ? "" : videoPreviewPath;
    }

    public void setW(float w) {
        this.w = w;
    }

    @Override
    public String toString() {
        // Gson serializes fields by reflection and leaves out transient and static ones, so
        // netWorkPath, h, w, isPlay, fromGName and CREATOR are absent. A new Gson instance is
        // built on each call.
        return new Gson().toJson(this);
    }

    /**
     * Each byte becomes exactly one char in 0x00–0xFF, so the string length equals the array
     * length. A null array makes the String constructor throw NullPointerException.
     */
    public void setContent(byte[] bs) {
        this.content = new String(bs, getIso88591());
    }

    public String getVideoPreviewFileName() {
        return videoPreviewFileName == null ? "" : videoPreviewFileName;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data carries no file descriptors.
        return 0;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public String getGid() {
        return gid == null ? "" : gid;
    }

    public String getFp() {
        return fp == null ? "" : fp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them. Adding,
        // removing or reordering one here must be mirrored there, or every later read shifts onto
        // the wrong value. Booleans go out as a byte, 1 or 0. netWorkPath, h, w, isPlay, fromGName
        // and contentTranslate are not written, so they return to their defaults after a round
        // trip.
        dest.writeString(this.sMsgId);
        dest.writeInt(this.msgType);
        dest.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.fp);
        dest.writeLong(this.localSendTime);
        dest.writeInt(this.isRead);
        dest.writeString(this.fromNickName);
        dest.writeString(this.fromRealName);
        dest.writeString(this.fromUid);
        dest.writeString(this.gid);
        dest.writeString(this.gName);
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        dest.writeInt(this.parentPosition);
        dest.writeLong(this.expireTime);
        dest.writeString(this.headName);
        dest.writeString(this.noticeID);
        dest.writeInt(this.sendStatus);
        dest.writeString(this.content);
        dest.writeInt(this.messageType);
        dest.writeInt(this.message_mode);
        dest.writeInt(this.uploadFileStatus);
        dest.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
        dest.writeString(this.filePath);
        dest.writeString(this.videoPreviewPath);
        dest.writeString(this.fileName);
        dest.writeString(this.videoPreviewFileName);
        dest.writeInt(this.msgStatus);
    }

    /**
     * Reads in writeToParcel's order, treating any nonzero byte as true. The fields that are not
     * parceled keep their defaults (null, 0, false).
     */
    public ConversationMsgEntity(Parcel in) {
        this.sMsgId = in.readString();
        this.msgType = in.readInt();
        this.isMeSend = in.readByte() != 0;
        this.fp = in.readString();
        this.localSendTime = in.readLong();
        this.isRead = in.readInt();
        this.fromNickName = in.readString();
        this.fromRealName = in.readString();
        this.fromUid = in.readString();
        this.gid = in.readString();
        this.gName = in.readString();
        this.isSelector = in.readByte() != 0;
        this.parentPosition = in.readInt();
        this.expireTime = in.readLong();
        this.headName = in.readString();
        this.noticeID = in.readString();
        this.sendStatus = in.readInt();
        this.content = in.readString();
        this.messageType = in.readInt();
        this.message_mode = in.readInt();
        this.uploadFileStatus = in.readInt();
        this.isUpload = in.readByte() != 0;
        this.filePath = in.readString();
        this.videoPreviewPath = in.readString();
        this.fileName = in.readString();
        this.videoPreviewFileName = in.readString();
        this.msgStatus = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays from
     * a Parcel. Single instances go through the Parcel constructor.
     */
    public static final Parcelable.Creator<ConversationMsgEntity> CREATOR = new Parcelable.Creator<ConversationMsgEntity>() {

        @Override
        public ConversationMsgEntity[] newArray(int size) {
            return new ConversationMsgEntity[size];
        }

        @Override
        public ConversationMsgEntity createFromParcel(Parcel source) {
            ConversationMsgEntity o = new ConversationMsgEntity(source);
            return o;
        }
    };

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public int getMessageType() {
        return messageType;
    }

    public static String getFpMsgId() {
        // Strips the dashes from a random UUID, leaving 32 lowercase hex characters, e.g.
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        String fpMsgId = UUID.randomUUID().toString().replace("-", "");
        return fpMsgId;
    }

    public String getContent() {
        return this.content == null ? "" : this.content;
    }

    public String getFromGName() {
        return fromGName == null ? "" : fromGName;
    }

    /**
     * Returns msgType, the value given to a constructor or to setMsgType.
     */
    public int getDisplayType() {
        return msgType;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    /**
     * 创建消息-base
     *
     * @param msgType 消息类型
     */
    public static ConversationMsgEntity createMeSendBaseMsg(int msgType) {
        // Requires ImSdk.getInstance().getConfig() to be usable, since the sender uid and fileName
        // come from it. The clock is read once, so the logged time and localSendTime match.
        ConversationMsgEntity msgEntity = new ConversationMsgEntity(msgType);
        msgEntity.setMeSend(true);
        // A message the user sends is marked read (1) at creation and given sendStatus 1, the
        // success value per the field comment, before any network send happens.
        msgEntity.setIsRead(1);
        long nowTime = TimeUtil.now();
        Logger2.log("创建消息, 当前消息时间：" + nowTime + "--消息类型：" + msgType);
        msgEntity.setLocalSendTime(nowTime);
        msgEntity.setFp(getFpMsgId());
        msgEntity.setSendStatus(1);
        msgEntity.setFromUid(ImSdk.getInstance().getConfig().getUid());
        msgEntity.setFileName(ImSdk.getInstance().getConfig().getFileName());
        return msgEntity;
    }

    /**
     * 创建消息-已读回执消息
     */
    public static ConversationMsgEntity createMeSendReadReceiptMsg(int msgType, byte[] bytes) {
        // 消息类型
        ConversationMsgEntity msgEntity = createMeSendBaseMsg(msgType);
        // 发送者uid
        msgEntity.setFromUid(ImSdk.getInstance().getConfig().getUid());
        // Read receipts get expireTime -1 instead of the base message's 0. The lines below
        // overwrite fromUid and localSendTime set by createMeSendBaseMsg, so localSendTime can be
        // slightly later than the time the base factory logged. The receipt also carries the
        // configured nickname, and its payload is stored through the ISO-8859-1 byte path.
        msgEntity.setExpireTime(-1);
        // 本地时间
        msgEntity.setLocalSendTime(TimeUtil.now());
        // 昵称
        msgEntity.setFromNickName(ImSdk.getInstance().getConfig().getNickName());
        // 消息内容
        msgEntity.setContent(bytes);
        return msgEntity;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public int getIsRead() {
        return isRead;
    }

    public float getW() {
        return w;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setNetWorkPath(String netWorkPath) {
        this.netWorkPath = netWorkPath;
    }
}

package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FriendConfirmMessage extends GeneratedMessageLite<FriendConfirmMessage, FriendConfirmMessage.Builder> implements MessageLiteOrBuilder {
    public static final int AVATAR_FILE_NAME_FIELD_NUMBER = 3;
    private static final FriendConfirmMessage DEFAULT_INSTANCE = new FriendConfirmMessage();
    public static final int F_UID_FIELD_NUMBER = 10;
    public static final int LIVE_STATUS_FIELD_NUMBER = 8;
    public static final int MAIN_FIELD_NUMBER = 6;
    public static final int NICKPINYIN_FIELD_NUMBER = 13;
    public static final int NICK_FIELD_NUMBER = 2;
    private static volatile Parser<FriendConfirmMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 12;
    public static final int SEX_FIELD_NUMBER = 7;
    public static final int STATUS_FIELD_NUMBER = 11;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int UUID_FIELD_NUMBER = 9;
    public static final int WHATSUP_FIELD_NUMBER = 4;
    private String avatarFileName_;
    private String fUid_;
    private int liveStatus_;
    private String main_;
    private String nickPinyin_;
    private String nick_;
    private String reason_;
    private int sex_;
    private int status_;
    private String type_;
    private String uid_;
    private String uuid_;
    private String whatsUp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FriendConfirmMessage.class, DEFAULT_INSTANCE);
    }

    private FriendConfirmMessage() {
        String str = "";
        this.uid_ = str;
        this.nick_ = str;
        this.avatarFileName_ = str;
        this.whatsUp_ = str;
        this.type_ = str;
        this.main_ = str;
        this.uuid_ = str;
        this.fUid_ = str;
        this.reason_ = str;
        this.nickPinyin_ = str;
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value) {
        Objects.requireNonNull(value);
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value) {
        Objects.requireNonNull(value);
        this.nick_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getAvatarFileName() {
        return this.avatarFileName_;
    }

    public ByteString getAvatarFileNameBytes() {
        return ByteString.copyFromUtf8(this.avatarFileName_);
    }

    private void setAvatarFileName(String value) {
        Objects.requireNonNull(value);
        this.avatarFileName_ = value;
    }

    private void clearAvatarFileName() {
        this.avatarFileName_ = getDefaultInstance().getAvatarFileName();
    }

    private void setAvatarFileNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.avatarFileName_ = value.toStringUtf8();
    }

    public String getWhatsUp() {
        return this.whatsUp_;
    }

    public ByteString getWhatsUpBytes() {
        return ByteString.copyFromUtf8(this.whatsUp_);
    }

    private void setWhatsUp(String value) {
        Objects.requireNonNull(value);
        this.whatsUp_ = value;
    }

    private void clearWhatsUp() {
        this.whatsUp_ = getDefaultInstance().getWhatsUp();
    }

    private void setWhatsUpBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.whatsUp_ = value.toStringUtf8();
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        Objects.requireNonNull(value);
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    public String getMain() {
        return this.main_;
    }

    public ByteString getMainBytes() {
        return ByteString.copyFromUtf8(this.main_);
    }

    private void setMain(String value) {
        Objects.requireNonNull(value);
        this.main_ = value;
    }

    private void clearMain() {
        this.main_ = getDefaultInstance().getMain();
    }

    private void setMainBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.main_ = value.toStringUtf8();
    }

    public int getSex() {
        return this.sex_;
    }

    private void setSex(int value) {
        this.sex_ = value;
    }

    private void clearSex() {
        this.sex_ = 0;
    }

    public int getLiveStatus() {
        return this.liveStatus_;
    }

    private void setLiveStatus(int value) {
        this.liveStatus_ = value;
    }

    private void clearLiveStatus() {
        this.liveStatus_ = 0;
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    private void setUuid(String value) {
        Objects.requireNonNull(value);
        this.uuid_ = value;
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    private void setUuidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uuid_ = value.toStringUtf8();
    }

    public String getFUid() {
        return this.fUid_;
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(this.fUid_);
    }

    private void setFUid(String value) {
        Objects.requireNonNull(value);
        this.fUid_ = value;
    }

    private void clearFUid() {
        this.fUid_ = getDefaultInstance().getFUid();
    }

    private void setFUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fUid_ = value.toStringUtf8();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        Objects.requireNonNull(value);
        this.reason_ = value;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    public String getNickPinyin() {
        return this.nickPinyin_;
    }

    public ByteString getNickPinyinBytes() {
        return ByteString.copyFromUtf8(this.nickPinyin_);
    }

    private void setNickPinyin(String value) {
        Objects.requireNonNull(value);
        this.nickPinyin_ = value;
    }

    private void clearNickPinyin() {
        this.nickPinyin_ = getDefaultInstance().getNickPinyin();
    }

    private void setNickPinyinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nickPinyin_ = value.toStringUtf8();
    }

    public static FriendConfirmMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendConfirmMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendConfirmMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendConfirmMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendConfirmMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendConfirmMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendConfirmMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendConfirmMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendConfirmMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendConfirmMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendConfirmMessage.Builder newBuilder() {
        return (FriendConfirmMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FriendConfirmMessage.Builder newBuilder(FriendConfirmMessage prototype) {
        return (FriendConfirmMessage.Builder) ((FriendConfirmMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendConfirmMessage, FriendConfirmMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FriendConfirmMessage.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendConfirmMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\r\r\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0208\n\u0208\u000b\u0004\f\u0208\r\u0208", new Object[]{"uid_", "nick_", "avatarFileName_", "whatsUp_", "type_", "main_", "sex_", "liveStatus_", "uuid_", "fUid_", "status_", "reason_", "nickPinyin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FriendConfirmMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendConfirmMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FriendConfirmMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FriendConfirmMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

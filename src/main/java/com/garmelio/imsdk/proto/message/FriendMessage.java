package com.garmelio.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FriendMessage extends GeneratedMessageLite<FriendMessage, FriendMessage.Builder> implements MessageLiteOrBuilder {

    public static final int F_UID_FIELD_NUMBER = 1;
    public static final int MSG_ID_FIELD_NUMBER = 2;
    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    public static final int REASON_FIELD_NUMBER = 4;
    private static final FriendMessage DEFAULT_INSTANCE;
    private static volatile Parser<FriendMessage> PARSER;
    private String fUid_ = "";
    private String msgId_ = "";
    private String sMsgId_ = "";
    private String reason_ = "";

    private FriendMessage() {
    }

    public static FriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static FriendMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendMessage proto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"fUid_", "msgId_", "sMsgId_", "reason_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (FriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = (Parser) parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getFUid() {
        return this.fUid_;
    }

    private void setFUid(String value) {
        value.getClass();
        this.fUid_ = value;
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(this.fUid_);
    }

    private void setFUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.fUid_ = value.toStringUtf8();
    }

    private void clearFUid() {
        this.fUid_ = getDefaultInstance().getFUid();
    }

    public String getMsgId() {
        return this.msgId_;
    }

    private void setMsgId(String value) {
        value.getClass();
        this.msgId_ = value;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(this.msgId_);
    }

    private void setMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.msgId_ = value.toStringUtf8();
    }

    private void clearMsgId() {
        this.msgId_ = getDefaultInstance().getMsgId();
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    private void setSMsgId(String value) {
        value.getClass();
        this.sMsgId_ = value;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    private void setSMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sMsgId_ = value.toStringUtf8();
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    public String getReason() {
        return this.reason_;
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReasonBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    static {
        DEFAULT_INSTANCE = new FriendMessage();
        GeneratedMessageLite.registerDefaultInstance(FriendMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FriendMessage.DEFAULT_INSTANCE);
        }
    }
}

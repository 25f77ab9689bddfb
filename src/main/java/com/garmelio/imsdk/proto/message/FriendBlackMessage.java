package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FriendBlackMessage extends
        GeneratedMessageLite<FriendBlackMessage, FriendBlackMessage.FriendBlackMessageBuilder> implements MessageLiteOrBuilder {
    public static final int F_UID_FIELD_NUMBER = 1;
    public static final int MSG_ID_FIELD_NUMBER = 2;
    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    private static volatile Parser<FriendBlackMessage> PARSER;
    private static final FriendBlackMessage DEFAULT_INSTANCE;
    private String fUid_ = "";
    private String msgId_ = "";
    private String sMsgId_ = "";
    private String reason_ = "";
    private int type_;

    public static FriendBlackMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private FriendBlackMessage() {
    }

    public String getFUid() {
        return this.fUid_;
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(this.fUid_);
    }

    private void setFUid(String str) {
        str.getClass();
        this.fUid_ = str;
    }

    private void setFUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fUid_ = byteString.toStringUtf8();
    }

    private void clearFUid() {
        this.fUid_ = getDefaultInstance().getFUid();
    }

    public String getMsgId() {
        return this.msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(this.msgId_);
    }

    private void setMsgId(String str) {
        str.getClass();
        this.msgId_ = str;
    }

    private void setMsgIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msgId_ = byteString.toStringUtf8();
    }

    private void clearMsgId() {
        this.msgId_ = getDefaultInstance().getMsgId();
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    private void setSMsgId(String str) {
        str.getClass();
        this.sMsgId_ = str;
    }

    private void setSMsgIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sMsgId_ = byteString.toStringUtf8();
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String str) {
        str.getClass();
        this.reason_ = str;
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int i) {
        this.type_ = i;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static FriendBlackMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FriendBlackMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FriendBlackMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FriendBlackMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FriendBlackMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FriendBlackMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static FriendBlackMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendBlackMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FriendBlackMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendBlackMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FriendBlackMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendBlackMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static FriendBlackMessageBuilder newBuilder() {
        return (FriendBlackMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FriendBlackMessageBuilder newBuilder(FriendBlackMessage friendBlackMessage) {
        return (FriendBlackMessageBuilder) DEFAULT_INSTANCE.createBuilder(friendBlackMessage);
    }

    public static Parser<FriendBlackMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new com.garmelio.imsdk.proto.message.FriendBlackMessage();
            case NEW_BUILDER:
                return new FriendBlackMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0004", new Object[]{"fUid_", "msgId_", "sMsgId_", "reason_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (com.garmelio.imsdk.proto.message.FriendBlackMessage.class) {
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

    static {
        FriendBlackMessage friendBlackMessage = new FriendBlackMessage();
        DEFAULT_INSTANCE = friendBlackMessage;
        GeneratedMessageLite.registerDefaultInstance(com.garmelio.imsdk.proto.message.FriendBlackMessage.class, friendBlackMessage);
    }

    public static final class FriendBlackMessageBuilder extends GeneratedMessageLite.Builder<com.garmelio.imsdk.proto.message.FriendBlackMessage, FriendBlackMessageBuilder> implements MessageLiteOrBuilder {
        public FriendBlackMessageBuilder() {
            super(FriendBlackMessage.DEFAULT_INSTANCE);
        }
    }
}

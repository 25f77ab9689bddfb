package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScheduleDeleteMessage extends GeneratedMessageLite<ScheduleDeleteMessage, ScheduleDeleteMessage.Builder> implements MessageLiteOrBuilder {
    public static final int CHAT_TYPE_FIELD_NUMBER = 4;
    private static final ScheduleDeleteMessage DEFAULT_INSTANCE;
    public static final int FREQ_FIELD_NUMBER = 3;
    private static volatile Parser<ScheduleDeleteMessage> PARSER = null;
    public static final int PEER_UID_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int USER_NICK_FIELD_NUMBER = 2;
    private int chatType_;
    private int freq_;
    private int type_;
    private String userId_ = "";
    private String userNick_ = "";
    private String peerUid_ = "";

    private ScheduleDeleteMessage() {
    }

    static {
        ScheduleDeleteMessage defaultInstance = new ScheduleDeleteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScheduleDeleteMessage.class, defaultInstance);
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserNick(String value) {
        value.getClass();
        this.userNick_ = value;
    }

    public String getUserNick() {
        return this.userNick_;
    }

    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    private void setUserNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userNick_ = value.toStringUtf8();
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    private void setFreq(int value) {
        this.freq_ = value;
    }

    public int getFreq() {
        return this.freq_;
    }

    private void clearFreq() {
        this.freq_ = 0;
    }

    private void setChatType(ChatType value) {
        this.chatType_ = value.getNumber();
    }

    private void setChatTypeValue(int value) {
        this.chatType_ = value;
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(this.chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    private void setPeerUid(String value) {
        value.getClass();
        this.peerUid_ = value;
    }

    public String getPeerUid() {
        return this.peerUid_;
    }

    public ByteString getPeerUidBytes() {
        return ByteString.copyFromUtf8(this.peerUid_);
    }

    private void setPeerUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.peerUid_ = value.toStringUtf8();
    }

    private void clearPeerUid() {
        this.peerUid_ = getDefaultInstance().getPeerUid();
    }

    private void setType(int value) {
        this.type_ = value;
    }

    public int getType() {
        return this.type_;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static ScheduleDeleteMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScheduleDeleteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScheduleDeleteMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScheduleDeleteMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ScheduleDeleteMessage.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleDeleteMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded schema for the six fields, in field-number order
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004\f\u0005Ȉ\u0006\u0004", new Object[]{"userId_", "userNick_", "freq_", "chatType_", "peerUid_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScheduleDeleteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleDeleteMessage.class) {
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

    public static ScheduleDeleteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScheduleDeleteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

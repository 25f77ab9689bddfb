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

public final class DelMsgMessage extends GeneratedMessageLite<DelMsgMessage, DelMsgMessage.Builder> implements MessageLiteOrBuilder {
    private DelMsgMessage() {
    }

    public static final int C_TYPE_FIELD_NUMBER = 4;

    public static final int FROM_NICK_FIELD_NUMBER = 2;

    public static final int FROM_UID_FIELD_NUMBER = 1;

    private static final DelMsgMessage DEFAULT_INSTANCE;

    public static final int TO_UID_FIELD_NUMBER = 3;

    private static volatile Parser<DelMsgMessage> PARSER;

    /**
     * 类型
     */
    private int cType_;

    private String fromNick_ = "";

    private String fromUid_ = "";

    private String toUid_ = "";

    private void clearCType() {
        cType_ = 0;
    }

    private void clearFromNick() {
        fromNick_ = getDefaultInstance().getFromNick();
    }

    private void clearFromUid() {
        fromUid_ = getDefaultInstance().getFromUid();
    }

    private void clearToUid() {
        toUid_ = getDefaultInstance().getToUid();
    }

    public static DelMsgMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DelMsgMessage delMsgMessage) {
        return DEFAULT_INSTANCE.createBuilder(delMsgMessage);
    }

    public static DelMsgMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelMsgMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DelMsgMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DelMsgMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DelMsgMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelMsgMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelMsgMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DelMsgMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Hook the protobuf-lite runtime calls for new instances, builders, schema info and the parser.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[4];
                objects[0] = "fromUid_";
                objects[1] = "fromNick_";
                objects[2] = "toUid_";
                objects[3] = "cType_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\f", objects);
            case NEW_MUTABLE_INSTANCE:
                return new DelMsgMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DelMsgMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * 类型
     */
    public ChatType getCType() {
        ChatType chatTypeForNumber = ChatType.forNumber(this.cType_);
        return chatTypeForNumber == null ? ChatType.UNRECOGNIZED : chatTypeForNumber;
    }

    /**
     * 类型
     */
    public int getCTypeValue() {
        return this.cType_;
    }

    public String getFromNick() {
        return this.fromNick_;
    }

    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(this.fromNick_);
    }

    public String getFromUid() {
        return this.fromUid_;
    }

    public ByteString getFromUidBytes() {
        return ByteString.copyFromUtf8(this.fromUid_);
    }

    public String getToUid() {
        return this.toUid_;
    }

    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(this.toUid_);
    }

    private void setCType(ChatType chatType) {
        this.cType_ = chatType.getNumber();
    }

    private void setCTypeValue(int i) {
        this.cType_ = i;
    }

    private void setFromNick(String str) {
        str.getClass();
        this.fromNick_ = str;
    }

    private void setFromNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fromNick_ = byteString.toStringUtf8();
    }

    private void setFromUid(String str) {
        str.getClass();
        this.fromUid_ = str;
    }

    private void setFromUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fromUid_ = byteString.toStringUtf8();
    }

    private void setToUid(String str) {
        str.getClass();
        this.toUid_ = str;
    }

    private void setToUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toUid_ = byteString.toStringUtf8();
    }

    static {
        DEFAULT_INSTANCE = new DelMsgMessage();
        GeneratedMessageLite.registerDefaultInstance(DelMsgMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DelMsgMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DelMsgMessage.DEFAULT_INSTANCE);
        }
    }
}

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

public final class DialogReadTagChangeEventMessage
        extends GeneratedMessageLite<DialogReadTagChangeEventMessage, DialogReadTagChangeEventMessage.Builder>
        implements MessageLiteOrBuilder {

    public static final int CHAT_TYPE_FIELD_NUMBER = 3;

    private static final DialogReadTagChangeEventMessage DEFAULT_INSTANCE;

    public static final int PEER_UID_FIELD_NUMBER = 2;

    private static volatile Parser<DialogReadTagChangeEventMessage> PARSER;

    public static final int READTAG_FIELD_NUMBER = 1;

    private int chatType_;

    private String peerUid_ = "";

    private int readTag_;

    private DialogReadTagChangeEventMessage() {
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    private void clearPeerUid() {
        this.peerUid_ = getDefaultInstance().getPeerUid();
    }

    private void clearReadTag() {
        this.readTag_ = 0;
    }

    public static DialogReadTagChangeEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage) {
        return DEFAULT_INSTANCE.createBuilder(dialogReadTagChangeEventMessage);
    }

    public static DialogReadTagChangeEventMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DialogReadTagChangeEventMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DialogReadTagChangeEventMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DialogReadTagChangeEventMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DialogReadTagChangeEventMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DialogReadTagChangeEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Hook the protobuf-lite runtime calls for new instances, builders, schema info and the parser.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[3];
                objects[0] = "readTag_";
                objects[1] = "peerUid_";
                objects[2] = "chatType_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003\f", objects);
            case NEW_MUTABLE_INSTANCE:
                return new DialogReadTagChangeEventMessage();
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
                    synchronized (DialogReadTagChangeEventMessage.class) {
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

    public ChatType getChatType() {
        ChatType chatTypeForNumber = ChatType.forNumber(this.chatType_);
        return chatTypeForNumber == null ? ChatType.UNRECOGNIZED : chatTypeForNumber;
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    public String getPeerUid() {
        return this.peerUid_;
    }

    public ByteString getPeerUidBytes() {
        return ByteString.copyFromUtf8(this.peerUid_);
    }

    public int getReadTag() {
        return this.readTag_;
    }

    private void setChatType(ChatType chatType) {
        this.chatType_ = chatType.getNumber();
    }

    private void setChatTypeValue(int i) {
        this.chatType_ = i;
    }

    private void setPeerUid(String str) {
        str.getClass();
        this.peerUid_ = str;
    }

    private void setPeerUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.peerUid_ = byteString.toStringUtf8();
    }

    private void setReadTag(int i) {
        this.readTag_ = i;
    }

    static {
        DEFAULT_INSTANCE = new DialogReadTagChangeEventMessage();
        GeneratedMessageLite.registerDefaultInstance(DialogReadTagChangeEventMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DialogReadTagChangeEventMessage, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DialogReadTagChangeEventMessage.DEFAULT_INSTANCE);
        }
    }
}

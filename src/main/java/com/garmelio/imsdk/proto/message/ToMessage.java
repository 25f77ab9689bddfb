package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;

public final class ToMessage extends GeneratedMessageLite<ToMessage, ToMessage.ToMessageBuilder> implements ToMessageOrBuilder {
    public static final int CHAT_TYPE_FIELD_NUMBER = 1;
    private static final ToMessage DEFAULT_INSTANCE;
    public static final int MSG_ID_FIELD_NUMBER = 3;
    private static volatile Parser<ToMessage> PARSER = null;
    public static final int TO_FIELD_NUMBER = 2;
    private int chatType_;
    private String to_ = "";
    private Internal.ProtobufList<String> msgId_ = GeneratedMessageLite.emptyProtobufList();

    public static final class ToMessageBuilder extends GeneratedMessageLite.Builder<ToMessage, ToMessageBuilder> implements ToMessageOrBuilder {
        public ToMessageBuilder() {
            super(ToMessage.DEFAULT_INSTANCE);
        }

        public ToMessageBuilder setChatType(ChatType value) {
            copyOnWrite();
            ((ToMessage) this.instance).setChatType(value);
            return this;
        }

        public ToMessageBuilder addMsgId(String value) {
            copyOnWrite();
            ((ToMessage) this.instance).addMsgId(value);
            return this;
        }

        public ToMessageBuilder setTo(String value) {
            copyOnWrite();
            ((ToMessage) this.instance).setTo(value);
            return this;
        }
    }

    static {
        ToMessage toMessage = new ToMessage();
        DEFAULT_INSTANCE = toMessage;
        GeneratedMessageLite.registerDefaultInstance(ToMessage.class, toMessage);
    }

    public static ToMessageBuilder newBuilder(ToMessage prototype) {
        return (ToMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private ToMessage() {
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(this.chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setChatTypeValue(int value) {
        this.chatType_ = value;
    }

    private void setChatType(ChatType value) {
        this.chatType_ = value.getNumber();
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    public String getTo() {
        return this.to_;
    }

    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    private void setTo(String value) {
        value.getClass();
        this.to_ = value;
    }

    private void clearTo() {
        this.to_ = getDefaultInstance().getTo();
    }

    private void setToBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.to_ = value.toStringUtf8();
    }

    public List<String> getMsgIdList() {
        return this.msgId_;
    }

    public int getMsgIdCount() {
        return this.msgId_.size();
    }

    public String getMsgId(int index) {
        return this.msgId_.get(index);
    }

    public ByteString getMsgIdBytes(int index) {
        return ByteString.copyFromUtf8(this.msgId_.get(index));
    }

    private void ensureMsgIdIsMutable() {
        Internal.ProtobufList<String> tmp = this.msgId_;
        if (!tmp.isModifiable()) {
            this.msgId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMsgId(int index, String value) {
        value.getClass();
        ensureMsgIdIsMutable();
        this.msgId_.set(index, value);
    }

    private void addMsgId(String value) {
        value.getClass();
        ensureMsgIdIsMutable();
        this.msgId_.add(value);
    }

    private void addAllMsgId(Iterable<String> values) {
        ensureMsgIdIsMutable();
        AbstractMessageLite.addAll(values, this.msgId_);
    }

    private void clearMsgId() {
        this.msgId_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMsgIdIsMutable();
        this.msgId_.add(value.toStringUtf8());
    }

    public static ToMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ToMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ToMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ToMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ToMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ToMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ToMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ToMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ToMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ToMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ToMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ToMessageBuilder newBuilder() {
        return (ToMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ToMessage();
            case NEW_BUILDER:
                return new ToMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"chatType_", "to_", "msgId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\f\u0002\u0208\u0003\u021a", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ToMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ToMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
}

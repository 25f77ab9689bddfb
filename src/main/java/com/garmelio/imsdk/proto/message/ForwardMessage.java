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
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ForwardMessage extends GeneratedMessageLite<ForwardMessage, ForwardMessage.Builder> implements MessageLiteOrBuilder {
    private static final ForwardMessage DEFAULT_INSTANCE;
    public static final int MESSAGELIST_FIELD_NUMBER = 3;
    private static volatile Parser<ForwardMessage> PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Internal.ProtobufList<IMChatMessage> messageList_ = GeneratedMessageLite.emptyProtobufList();
    private int type_;
    private String title_ = "";

    static {
        ForwardMessage defaultInstance = new ForwardMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ForwardMessage.class, defaultInstance);
    }

    private ForwardMessage() {
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        Objects.requireNonNull(value);
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    public List<IMChatMessage> getMessageListList() {
        return this.messageList_;
    }

    public List<? extends IMChatMessageOrBuilder> getMessageListOrBuilderList() {
        return this.messageList_;
    }

    public int getMessageListCount() {
        return this.messageList_.size();
    }

    public IMChatMessage getMessageList(int index) {
        return this.messageList_.get(index);
    }

    public IMChatMessageOrBuilder getMessageListOrBuilder(int index) {
        return this.messageList_.get(index);
    }

    private void ensureMessageListIsMutable() {
        Internal.ProtobufList<IMChatMessage> messageList = this.messageList_;
        if (!messageList.isModifiable()) {
            this.messageList_ = GeneratedMessageLite.mutableCopy(messageList);
        }
    }

    private void setMessageList(int index, IMChatMessage value) {
        Objects.requireNonNull(value);
        ensureMessageListIsMutable();
        this.messageList_.set(index, value);
    }

    private void addMessageList(IMChatMessage value) {
        Objects.requireNonNull(value);
        ensureMessageListIsMutable();
        this.messageList_.add(value);
    }

    private void addMessageList(int index, IMChatMessage value) {
        Objects.requireNonNull(value);
        ensureMessageListIsMutable();
        this.messageList_.add(index, value);
    }

    private void addAllMessageList(Iterable<? extends IMChatMessage> values) {
        ensureMessageListIsMutable();
        AbstractMessageLite.addAll(values, this.messageList_);
    }

    private void clearMessageList() {
        this.messageList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeMessageList(int index) {
        ensureMessageListIsMutable();
        this.messageList_.remove(index);
    }

    public static ForwardMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForwardMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForwardMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(ForwardMessage prototype) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static ForwardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ForwardMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u001b", new Object[]{"type_", "title_", "messageList_", IMChatMessage.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ForwardMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ForwardMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ForwardMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ForwardMessage.DEFAULT_INSTANCE);
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((ForwardMessage) this.instance).setType(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((ForwardMessage) this.instance).setTitle(value);
            return this;
        }

        public Builder addAllMessageList(Iterable<? extends IMChatMessage> value) {
            copyOnWrite();
            ((ForwardMessage) this.instance).addAllMessageList(value);
            return this;
        }
    }

    public static Parser<ForwardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

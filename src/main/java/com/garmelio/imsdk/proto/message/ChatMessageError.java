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

public final class ChatMessageError extends
        GeneratedMessageLite<ChatMessageError, ChatMessageError.Builder> implements
        MessageLiteOrBuilder {

    private ChatMessageError() {
        msgId_ = "";
        chatType_ = 0;
        code_ = "";
        message_ = "";
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;

    public String getMsgId() {
        return msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    private void setMsgId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msgId_ = value;
    }

    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int CHAT_TYPE_FIELD_NUMBER = 2;
    private int chatType_;

    public int getChatTypeValue() {
        return chatType_;
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();

    }

    private void clearChatType() {

        chatType_ = 0;
    }

    public static final int CODE_FIELD_NUMBER = 3;
    private String code_;

    public String getCode() {
        return code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }

    private void setCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        code_ = value;
    }

    private void clearCode() {

        code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();

    }

    public static final int MESSAGE_FIELD_NUMBER = 4;
    private String message_;

    public String getMessage() {
        return message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    private void setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message_ = value;
    }

    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static ChatMessageError parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessageError parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessageError parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessageError parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessageError parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessageError parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessageError parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessageError parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatMessageError parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessageError parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatMessageError parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessageError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChatMessageError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final ChatMessageError DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatMessageError();
        GeneratedMessageLite.registerDefaultInstance(
                ChatMessageError.class, DEFAULT_INSTANCE);
    }

    public static ChatMessageError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChatMessageError> PARSER;

    public static Parser<ChatMessageError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code com.garmelio.imsdk.proto.message.ChatMessageError}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessageError, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.ChatMessageError.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessageError();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgId_",
                        "chatType_",
                        "code_",
                        "message_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\f\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChatMessageError> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatMessageError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ChatMessageError>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

}

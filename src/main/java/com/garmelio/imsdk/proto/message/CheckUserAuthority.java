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

/**
 * Protobuf type {@code CheckUserAuthority}
 */
public final class CheckUserAuthority extends
        GeneratedMessageLite<CheckUserAuthority, CheckUserAuthority.CheckUserAuthorityBuilder> implements
        MessageLiteOrBuilder {
    private CheckUserAuthority() {
        userId_ = "";
        msgId_ = "";
        sMsgId_ = "";
        message_ = "";
    }

    public static final int USERID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void setUserIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();
    }

    public static final int MSGID_FIELD_NUMBER = 2;
    private String msgId_;
    /**
     * <pre>
     * * 消息体id
     * </pre>
     *
     * <code>string msgId = 2;</code>
     */
    public String getMsgId() {
        return msgId_;
    }
    /**
     * <pre>
     * * 消息体id
     * </pre>
     *
     * <code>string msgId = 2;</code>
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <pre>
     * * 消息体id
     * </pre>
     *
     * <code>string msgId = 2;</code>
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <pre>
     * * 消息体id
     * </pre>
     *
     * <code>string msgId = 2;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <pre>
     * * 消息体id
     * </pre>
     *
     * <code>string msgId = 2;</code>
     */
    private void setMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msgId_ = value.toStringUtf8();
    }

    public static final int SMSGID_FIELD_NUMBER = 3;
    private String sMsgId_;
    /**
     * <code>string sMsgId = 3;</code>
     */
    public String getSMsgId() {
        return sMsgId_;
    }
    /**
     * <code>string sMsgId = 3;</code>
     */
    public ByteString
    getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }
    /**
     * <code>string sMsgId = 3;</code>
     */
    private void setSMsgId(
            String value) {
        value.getClass();

        sMsgId_ = value;
    }
    /**
     * <code>string sMsgId = 3;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }
    /**
     * <code>string sMsgId = 3;</code>
     */
    private void setSMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sMsgId_ = value.toStringUtf8();
    }

    public static final int MESSAGE_FIELD_NUMBER = 4;
    private String message_;
    /**
     * <code>string message = 4;</code>
     */
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 4;</code>
     */
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 4;</code>
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }
    /**
     * <code>string message = 4;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 4;</code>
     */
    private void setMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        message_ = value.toStringUtf8();
    }

    public static CheckUserAuthority parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CheckUserAuthority parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckUserAuthority parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CheckUserAuthority parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckUserAuthority parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CheckUserAuthority parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckUserAuthority parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckUserAuthority parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckUserAuthority parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CheckUserAuthority parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckUserAuthority parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckUserAuthority parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckUserAuthorityBuilder newBuilder() {
        return (CheckUserAuthorityBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CheckUserAuthorityBuilder newBuilder(CheckUserAuthority prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CheckUserAuthority}
     */
    public static final class CheckUserAuthorityBuilder extends
            GeneratedMessageLite.Builder<
                    CheckUserAuthority, CheckUserAuthorityBuilder> implements
            MessageLiteOrBuilder {
        // Construct using CheckUserAuthority.newBuilder()
        public CheckUserAuthorityBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheckUserAuthority();
            }
            case NEW_BUILDER: {
                return new CheckUserAuthorityBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userId_",
                        "msgId_",
                        "sMsgId_",
                        "message_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002"
                                +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CheckUserAuthority> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckUserAuthority.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<CheckUserAuthority>(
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


    private static final CheckUserAuthority DEFAULT_INSTANCE;
    static {
        CheckUserAuthority defaultInstance = new CheckUserAuthority();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CheckUserAuthority.class, defaultInstance);
    }

    public static CheckUserAuthority getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CheckUserAuthority> PARSER;

    public static Parser<CheckUserAuthority> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

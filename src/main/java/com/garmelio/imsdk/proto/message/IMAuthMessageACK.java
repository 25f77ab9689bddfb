package com.garmelio.imsdk.proto.message;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 认证消息
 */
public final class IMAuthMessageACK extends
        GeneratedMessageLite<IMAuthMessageACK, IMAuthMessageACK.Builder> implements
        MessageLiteOrBuilder {
    private IMAuthMessageACK() {
        msgId_ = "";
        userId_ = "";
        message_ = "";
        ackMsgId_ = "";
        sessionId_ = "";
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private java.lang.String msgId_;

    /**
     * <pre>
     * 消息 id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     * @return The msgId.
     */
    public java.lang.String getMsgId() {
        return msgId_;
    }

    /**
     * <pre>
     * 消息 id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     * @return The bytes for msgId.
     */
    public com.google.protobuf.ByteString
    getMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <pre>
     * 消息 id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            java.lang.String value) {
        value.getClass();

        msgId_ = value;
    }

    /**
     * <pre>
     * 消息 id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <pre>
     * 消息 id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private java.lang.String userId_;

    /**
     * <pre>
     * 用户 id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     * @return The userId.
     */
    public java.lang.String getUserId() {
        return userId_;
    }

    /**
     * <pre>
     * 用户 id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     * @return The bytes for userId.
     */
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    /**
     * <pre>
     * 用户 id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            java.lang.String value) {
        value.getClass();

        userId_ = value;
    }

    /**
     * <pre>
     * 用户 id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <pre>
     * 用户 id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int CODE_FIELD_NUMBER = 3;
    private long code_;

    /**
     * <code>int64 code = 3;</code>
     * @return The code.
     */
    public long getCode() {
        return code_;
    }

    /**
     * <code>int64 code = 3;</code>
     * @param value The code to set.
     */
    private void setCode(long value) {

        code_ = value;
    }

    /**
     * <code>int64 code = 3;</code>
     */
    private void clearCode() {

        code_ = 0L;
    }

    public static final int MESSAGE_FIELD_NUMBER = 4;
    private java.lang.String message_;

    /**
     * <pre>
     * 认证提示信息
     * </pre>
     *
     * <code>string message = 4;</code>
     * @return The message.
     */
    public java.lang.String getMessage() {
        return message_;
    }

    /**
     * <pre>
     * 认证提示信息
     * </pre>
     *
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    public com.google.protobuf.ByteString
    getMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }

    /**
     * <pre>
     * 认证提示信息
     * </pre>
     *
     * <code>string message = 4;</code>
     * @param value The message to set.
     */
    private void setMessage(
            java.lang.String value) {
        value.getClass();

        message_ = value;
    }

    /**
     * <pre>
     * 认证提示信息
     * </pre>
     *
     * <code>string message = 4;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    /**
     * <pre>
     * 认证提示信息
     * </pre>
     *
     * <code>string message = 4;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static final int ACK_MSG_ID_FIELD_NUMBER = 5;
    private java.lang.String ackMsgId_;

    /**
     * <pre>
     * ack 确认 id
     * </pre>
     *
     * <code>string ack_msg_id = 5;</code>
     * @return The ackMsgId.
     */
    public java.lang.String getAckMsgId() {
        return ackMsgId_;
    }

    /**
     * <pre>
     * ack 确认 id
     * </pre>
     *
     * <code>string ack_msg_id = 5;</code>
     * @return The bytes for ackMsgId.
     */
    public com.google.protobuf.ByteString
    getAckMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ackMsgId_);
    }

    /**
     * <pre>
     * ack 确认 id
     * </pre>
     *
     * <code>string ack_msg_id = 5;</code>
     * @param value The ackMsgId to set.
     */
    private void setAckMsgId(
            java.lang.String value) {
        value.getClass();

        ackMsgId_ = value;
    }

    /**
     * <pre>
     * ack 确认 id
     * </pre>
     *
     * <code>string ack_msg_id = 5;</code>
     */
    private void clearAckMsgId() {

        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }

    /**
     * <pre>
     * ack 确认 id
     * </pre>
     *
     * <code>string ack_msg_id = 5;</code>
     * @param value The bytes for ackMsgId to set.
     */
    private void setAckMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ackMsgId_ = value.toStringUtf8();

    }

    public static final int SESSION_ID_FIELD_NUMBER = 6;
    private java.lang.String sessionId_;

    /**
     * <code>string session_id = 6;</code>
     * @return The sessionId.
     */
    public java.lang.String getSessionId() {
        return sessionId_;
    }

    /**
     * <code>string session_id = 6;</code>
     * @return The bytes for sessionId.
     */
    public com.google.protobuf.ByteString
    getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }

    /**
     * <code>string session_id = 6;</code>
     * @param value The sessionId to set.
     */
    private void setSessionId(
            java.lang.String value) {
        value.getClass();

        sessionId_ = value;
    }

    /**
     * <code>string session_id = 6;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    /**
     * <code>string session_id = 6;</code>
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static IMAuthMessageACK parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessageACK parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessageACK parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessageACK parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessageACK parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessageACK parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMAuthMessageACK prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code IMAuthMessageACK}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMAuthMessageACK, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMAuthMessageACK();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgId_",
                        "userId_",
                        "code_",
                        "message_",
                        "ackMsgId_",
                        "sessionId_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMAuthMessageACK> parser = PARSER;
                if (parser == null) {
                    synchronized (IMAuthMessageACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMAuthMessageACK>(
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


    private static final IMAuthMessageACK DEFAULT_INSTANCE;
    static {
        IMAuthMessageACK defaultInstance = new IMAuthMessageACK();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                IMAuthMessageACK.class, defaultInstance);
    }

    public static IMAuthMessageACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMAuthMessageACK> PARSER;

    public static Parser<IMAuthMessageACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}

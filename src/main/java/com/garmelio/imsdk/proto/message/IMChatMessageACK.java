package com.garmelio.imsdk.proto.message;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IMChatMessageACK extends
        GeneratedMessageLite<IMChatMessageACK, IMChatMessageACK.Builder> implements
        MessageLiteOrBuilder {
    private IMChatMessageACK() {
        msgId_ = "";
        ackMsgId_ = "";
        sMsgId_ = "";
        sessionId_ = "";
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private java.lang.String msgId_;

    /**
     * <code>string msg_id = 1;</code>
     * @return The msgId.
     */
    public java.lang.String getMsgId() {
        return msgId_;
    }

    /**
     * <code>string msg_id = 1;</code>
     * @return The bytes for msgId.
     */
    public com.google.protobuf.ByteString
    getMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <code>string msg_id = 1;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            java.lang.String value) {
        value.getClass();

        msgId_ = value;
    }

    /**
     * <code>string msg_id = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <code>string msg_id = 1;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int ACK_MSG_ID_FIELD_NUMBER = 2;
    private java.lang.String ackMsgId_;

    /**
     * <code>string ack_msg_id = 2;</code>
     * @return The ackMsgId.
     */
    public java.lang.String getAckMsgId() {
        return ackMsgId_;
    }

    /**
     * <code>string ack_msg_id = 2;</code>
     * @return The bytes for ackMsgId.
     */
    public com.google.protobuf.ByteString
    getAckMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ackMsgId_);
    }

    /**
     * <code>string ack_msg_id = 2;</code>
     * @param value The ackMsgId to set.
     */
    private void setAckMsgId(
            java.lang.String value) {
        value.getClass();

        ackMsgId_ = value;
    }

    /**
     * <code>string ack_msg_id = 2;</code>
     */
    private void clearAckMsgId() {

        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }

    /**
     * <code>string ack_msg_id = 2;</code>
     * @param value The bytes for ackMsgId to set.
     */
    private void setAckMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ackMsgId_ = value.toStringUtf8();

    }

    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    private java.lang.String sMsgId_;

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The sMsgId.
     */
    public java.lang.String getSMsgId() {
        return sMsgId_;
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The bytes for sMsgId.
     */
    public com.google.protobuf.ByteString
    getSMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            java.lang.String value) {
        value.getClass();

        sMsgId_ = value;
    }

    /**
     * <code>string s_msg_id = 3;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int C_TYPE_FIELD_NUMBER = 4;
    private int cType_;

    /**
     * <code>.ChatType c_type = 4;</code>
     * @return The enum numeric value on the wire for cType.
     */
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <code>.ChatType c_type = 4;</code>
     * @return The cType.
     */
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    /**
     * <code>.ChatType c_type = 4;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }
    /**
     * <code>.ChatType c_type = 4;</code>
     * @param value The cType to set.
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();

    }

    /**
     * <code>.ChatType c_type = 4;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int SEND_TIME_FIELD_NUMBER = 5;
    private long sendTime_;

    /**
     * <code>int64 send_time = 5;</code>
     * @return The sendTime.
     */
    public long getSendTime() {
        return sendTime_;
    }

    /**
     * <code>int64 send_time = 5;</code>
     * @param value The sendTime to set.
     */
    private void setSendTime(long value) {

        sendTime_ = value;
    }

    /**
     * <code>int64 send_time = 5;</code>
     */
    private void clearSendTime() {

        sendTime_ = 0L;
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

    public static IMChatMessageACK parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageACK parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageACK parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageACK parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageACK parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageACK parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageACK parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageACK parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessageACK parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageACK parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessageACK parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageACK parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMChatMessageACK prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMChatMessageACK, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        public Builder setAckMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setAckMsgId(value);
            return this;
        }

        public Builder setSMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        public Builder setSendTime(long value) {
            copyOnWrite();
            instance.setSendTime(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMChatMessageACK();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgId_",
                        "ackMsgId_",
                        "sMsgId_",
                        "cType_",
                        "sendTime_",
                        "sessionId_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\f\u0005\u0002\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMChatMessageACK> parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessageACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMChatMessageACK>(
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

    private static final IMChatMessageACK DEFAULT_INSTANCE;
    static {
        IMChatMessageACK defaultInstance = new IMChatMessageACK();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                IMChatMessageACK.class, defaultInstance);
    }

    public static IMChatMessageACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMChatMessageACK> PARSER;

    public static Parser<IMChatMessageACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


}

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
 * <pre>
 * 客户端离粗玩个消息回复服务器ACK
 * </pre>
 *
 * Protobuf type {@code IMChatMessageToACK}
 */
public final class IMChatMessageToACK extends
        GeneratedMessageLite<IMChatMessageToACK, IMChatMessageToACK.Builder> implements
        MessageLiteOrBuilder {
    private IMChatMessageToACK() {

    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_ = "";

    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>optional string msgId = 1;</code>
     */
    public String getMsgId() {
        return msgId_;
    }

    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>optional string msgId = 1;</code>
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>optional string msgId = 1;</code>
     *
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }

    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>optional string msgId = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>optional string msgId = 1;</code>
     *
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int ACK_MSG_ID_FIELD_NUMBER = 2;
    private String ackMsgId_ = "";

    /**
     * <pre>
     *ACK的 原始ID
     * </pre>
     *
     * <code>optional string ackMsgId = 2;</code>
     */
    public String getAckMsgId() {
        return ackMsgId_;
    }

    /**
     * <pre>
     *ACK的 原始ID
     * </pre>
     *
     * <code>optional string ackMsgId = 2;</code>
     */
    public ByteString
    getAckMsgIdBytes() {
        return ByteString.copyFromUtf8(ackMsgId_);
    }

    /**
     * <pre>
     *ACK的 原始ID
     * </pre>
     *
     * <code>optional string ackMsgId = 2;</code>
     *
     * @param value The ackMsgId to set.
     */
    private void setAckMsgId(
            String value) {
        value.getClass();

        ackMsgId_ = value;
    }

    /**
     * <pre>
     *ACK的 原始ID
     * </pre>
     *
     * <code>optional string ackMsgId = 2;</code>
     */
    private void clearAckMsgId() {

        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }

    /**
     * <pre>
     *ACK的 原始ID
     * </pre>
     *
     * <code>optional string ackMsgId = 2;</code>
     *
     * @param value The bytes for ackMsgId to set.
     */
    private void setAckMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ackMsgId_ = value.toStringUtf8();

    }

    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    private String sMsgId_ = "";

    /**
     * <pre>
     *服务器ID
     * </pre>
     *
     * <code>optional string sMsgId = 3;</code>
     */
    public String getSMsgId() {
        return sMsgId_;
    }

    /**
     * <pre>
     *服务器ID
     * </pre>
     *
     * <code>optional string sMsgId = 3;</code>
     */
    public ByteString
    getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <pre>
     *服务器ID
     * </pre>
     *
     * <code>optional string sMsgId = 3;</code>
     *
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            String value) {
        value.getClass();

        sMsgId_ = value;
    }

    /**
     * <pre>
     *服务器ID
     * </pre>
     *
     * <code>optional string sMsgId = 3;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * <pre>
     *服务器ID
     * </pre>
     *
     * <code>optional string sMsgId = 3;</code>
     *
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int FROM_FIELD_NUMBER = 4;
    private String from_ = "";

    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>optional string from = 4;</code>
     */
    public String getFrom() {
        return from_;
    }

    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>optional string from = 4;</code>
     */
    public ByteString
    getFromBytes() {
        return ByteString.copyFromUtf8(from_);
    }

    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>optional string from = 4;</code>
     *
     * @param value The from to set.
     */
    private void setFrom(
            String value) {
        value.getClass();

        from_ = value;
    }

    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>optional string from = 4;</code>
     */
    private void clearFrom() {

        from_ = getDefaultInstance().getFrom();
    }

    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>optional string from = 4;</code>
     *
     * @param value The bytes for from to set.
     */
    private void setFromBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        from_ = value.toStringUtf8();

    }

    public static final int TO_FIELD_NUMBER = 5;
    private String to_ = "";

    /**
     * <code>optional string to = 5;</code>
     */
    public String getTo() {
        return to_;
    }

    /**
     * <code>optional string to = 5;</code>
     */
    public ByteString
    getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }

    /**
     * <code>optional string to = 5;</code>
     *
     * @param value The to to set.
     */
    private void setTo(
            String value) {
        value.getClass();

        to_ = value;
    }

    /**
     * <code>optional string to = 5;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }

    /**
     * <code>optional string to = 5;</code>
     *
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static final int C_TYPE_FIELD_NUMBER = 6;
    private int cType_;

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional .ChatType cType = 6;</code>
     *
     * @return The enum numeric value on the wire for cType.
     */
    public int getCTypeValue() {
        return cType_;
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional .ChatType cType = 6;</code>
     *
     * @return The cType.
     */
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional .ChatType cType = 6;</code>
     *
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional .ChatType cType = 6;</code>
     *
     * @param value The cType to set.
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();

    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional .ChatType cType = 6;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int TO_SOURCE_FIELD_NUMBER = 7;
    private String toSource_ = "";

    /**
     * <pre>
     *对方来源
     * </pre>
     *
     * <code>optional string toSource = 7;</code>
     */
    public String getToSource() {
        return toSource_;
    }

    /**
     * <pre>
     *对方来源
     * </pre>
     *
     * <code>optional string toSource = 7;</code>
     */
    public ByteString
    getToSourceBytes() {
        return ByteString.copyFromUtf8(toSource_);
    }

    /**
     * <pre>
     *对方来源
     * </pre>
     *
     * <code>optional string toSource = 7;</code>
     *
     * @param value The toSource to set.
     */
    private void setToSource(
            String value) {
        value.getClass();

        toSource_ = value;
    }

    /**
     * <pre>
     *对方来源
     * </pre>
     *
     * <code>optional string toSource = 7;</code>
     */
    private void clearToSource() {

        toSource_ = getDefaultInstance().getToSource();
    }

    /**
     * <pre>
     *对方来源
     * </pre>
     *
     * <code>optional string toSource = 7;</code>
     *
     * @param value The bytes for toSource to set.
     */
    private void setToSourceBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        toSource_ = value.toStringUtf8();

    }

    public static final int SESSION_ID_FIELD_NUMBER = 8;
    private String sessionId_ = "";

    /**
     * <code>optional string sessionId = 8;</code>
     */
    public String getSessionId() {
        return sessionId_;
    }

    /**
     * <code>optional string sessionId = 8;</code>
     */
    public ByteString
    getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    /**
     * <code>optional string sessionId = 8;</code>
     *
     * @param value The sessionId to set.
     */
    private void setSessionId(
            String value) {
        value.getClass();

        sessionId_ = value;
    }

    /**
     * <code>optional string sessionId = 8;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    /**
     * <code>optional string sessionId = 8;</code>
     *
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int TO_CHANNEL_FIELD_NUMBER = 9;
    private String toChannel_ = "";

    /**
     * <pre>
     *管道id
     * </pre>
     *
     * <code>optional string toChannel = 9;</code>
     */
    public String getToChannel() {
        return toChannel_;
    }

    /**
     * <pre>
     *管道id
     * </pre>
     *
     * <code>optional string toChannel = 9;</code>
     */
    public ByteString
    getToChannelBytes() {
        return ByteString.copyFromUtf8(toChannel_);
    }

    /**
     * <pre>
     *管道id
     * </pre>
     *
     * <code>optional string toChannel = 9;</code>
     *
     * @param value The toChannel to set.
     */
    private void setToChannel(
            String value) {
        value.getClass();

        toChannel_ = value;
    }

    /**
     * <pre>
     *管道id
     * </pre>
     *
     * <code>optional string toChannel = 9;</code>
     */
    private void clearToChannel() {

        toChannel_ = getDefaultInstance().getToChannel();
    }

    /**
     * <pre>
     *管道id
     * </pre>
     *
     * <code>optional string toChannel = 9;</code>
     *
     * @param value The bytes for toChannel to set.
     */
    private void setToChannelBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        toChannel_ = value.toStringUtf8();

    }

    public static IMChatMessageToACK parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessageToACK parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessageToACK parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessageToACK parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessageToACK parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessageToACK parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessageToACK parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessageToACK parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessageToACK parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessageToACK parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessageToACK parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessageToACK parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMChatMessageToACK prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *客户端离粗玩个消息回复服务器ACK
     * </pre>
     *
     * Protobuf type {@code IMChatMessageToACK}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IMChatMessageToACK, Builder> implements
            MessageLiteOrBuilder {
        // Construct using IMChatMessageToACK.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        public Builder setAckMsgId(
                String value) {
            copyOnWrite();
            instance.setAckMsgId(value);
            return this;
        }

        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        public Builder setFrom(
                String value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }

        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }

        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }

        public Builder setToSource(
                String value) {
            copyOnWrite();
            instance.setToSource(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMChatMessageToACK();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "ackMsgId_",
                        "sMsgId_",
                        "from_",
                        "to_",
                        "cType_",
                        "toSource_",
                        "sessionId_",
                        "toChannel_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
                                + "\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\u0208\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMChatMessageToACK> parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessageToACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final IMChatMessageToACK DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IMChatMessageToACK();
        GeneratedMessageLite.registerDefaultInstance(
                IMChatMessageToACK.class, DEFAULT_INSTANCE);
    }

    public static IMChatMessageToACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMChatMessageToACK> PARSER;

    public static Parser<IMChatMessageToACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

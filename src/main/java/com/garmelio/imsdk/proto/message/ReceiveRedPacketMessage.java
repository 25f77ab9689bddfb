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
 * 领取红包后收到的消息
 */
public  final class ReceiveRedPacketMessage extends
        GeneratedMessageLite<
                ReceiveRedPacketMessage, ReceiveRedPacketMessage.Builder>
        implements
        MessageLiteOrBuilder {
    private ReceiveRedPacketMessage() {
        receiveUserId_ = "";
        receiveUserName_ = "";
        sendUserId_ = "";
        sendUserName_ = "";
        redPacketId_ = "";
        targetId_ = "";
    }
    public static final int RECEIVE_USER_ID_FIELD_NUMBER = 1;
    private String receiveUserId_;
    /**
     * <pre>
     * 用户领取红包的ID
     * </pre>
     *
     * <code>string receive_user_id = 1;</code>
     * @return The receiveUserId.
     */
    public String getReceiveUserId() {
        return receiveUserId_;
    }
    /**
     * <pre>
     * 用户领取红包的ID
     * </pre>
     *
     * <code>string receive_user_id = 1;</code>
     * @return The bytes for receiveUserId.
     */
    public ByteString
    getReceiveUserIdBytes() {
        return ByteString.copyFromUtf8(receiveUserId_);
    }
    /**
     * <pre>
     * 用户领取红包的ID
     * </pre>
     *
     * <code>string receive_user_id = 1;</code>
     * @param value The receiveUserId to set.
     */
    private void setReceiveUserId(
            String value) {
        value.getClass();

        receiveUserId_ = value;
    }
    /**
     * <pre>
     * 用户领取红包的ID
     * </pre>
     *
     * <code>string receive_user_id = 1;</code>
     */
    private void clearReceiveUserId() {

        receiveUserId_ = getDefaultInstance().getReceiveUserId();
    }
    /**
     * <pre>
     * 用户领取红包的ID
     * </pre>
     *
     * <code>string receive_user_id = 1;</code>
     * @param value The bytes for receiveUserId to set.
     */
    private void setReceiveUserIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        receiveUserId_ = value.toStringUtf8();

    }

    public static final int RECEIVE_USER_NAME_FIELD_NUMBER = 2;
    private String receiveUserName_;
    /**
     * <pre>
     * 领取红包的用户姓名
     * </pre>
     *
     * <code>string receive_user_name = 2;</code>
     * @return The receiveUserName.
     */
    public String getReceiveUserName() {
        return receiveUserName_;
    }
    /**
     * <pre>
     * 领取红包的用户姓名
     * </pre>
     *
     * <code>string receive_user_name = 2;</code>
     * @return The bytes for receiveUserName.
     */
    public ByteString
    getReceiveUserNameBytes() {
        return ByteString.copyFromUtf8(receiveUserName_);
    }
    /**
     * <pre>
     * 领取红包的用户姓名
     * </pre>
     *
     * <code>string receive_user_name = 2;</code>
     * @param value The receiveUserName to set.
     */
    private void setReceiveUserName(
            String value) {
        value.getClass();

        receiveUserName_ = value;
    }
    /**
     * <pre>
     * 领取红包的用户姓名
     * </pre>
     *
     * <code>string receive_user_name = 2;</code>
     */
    private void clearReceiveUserName() {

        receiveUserName_ = getDefaultInstance().getReceiveUserName();
    }
    /**
     * <pre>
     * 领取红包的用户姓名
     * </pre>
     *
     * <code>string receive_user_name = 2;</code>
     * @param value The bytes for receiveUserName to set.
     */
    private void setReceiveUserNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        receiveUserName_ = value.toStringUtf8();

    }

    public static final int SEND_USER_ID_FIELD_NUMBER = 3;
    private String sendUserId_;
    /**
     * <pre>
     * 用户发红包的ID
     * </pre>
     *
     * <code>string send_user_id = 3;</code>
     * @return The sendUserId.
     */
    public String getSendUserId() {
        return sendUserId_;
    }
    /**
     * <pre>
     * 用户发红包的ID
     * </pre>
     *
     * <code>string send_user_id = 3;</code>
     * @return The bytes for sendUserId.
     */
    public ByteString
    getSendUserIdBytes() {
        return ByteString.copyFromUtf8(sendUserId_);
    }
    /**
     * <pre>
     * 用户发红包的ID
     * </pre>
     *
     * <code>string send_user_id = 3;</code>
     * @param value The sendUserId to set.
     */
    private void setSendUserId(
            String value) {
        value.getClass();

        sendUserId_ = value;
    }
    /**
     * <pre>
     * 用户发红包的ID
     * </pre>
     *
     * <code>string send_user_id = 3;</code>
     */
    private void clearSendUserId() {

        sendUserId_ = getDefaultInstance().getSendUserId();
    }
    /**
     * <pre>
     * 用户发红包的ID
     * </pre>
     *
     * <code>string send_user_id = 3;</code>
     * @param value The bytes for sendUserId to set.
     */
    private void setSendUserIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sendUserId_ = value.toStringUtf8();

    }

    public static final int SEND_USER_NAME_FIELD_NUMBER = 4;
    private String sendUserName_;
    /**
     * <pre>
     * 用户发红包的姓名
     * </pre>
     *
     * <code>string send_user_name = 4;</code>
     * @return The sendUserName.
     */
    public String getSendUserName() {
        return sendUserName_;
    }
    /**
     * <pre>
     * 用户发红包的姓名
     * </pre>
     *
     * <code>string send_user_name = 4;</code>
     * @return The bytes for sendUserName.
     */
    public ByteString
    getSendUserNameBytes() {
        return ByteString.copyFromUtf8(sendUserName_);
    }
    /**
     * <pre>
     * 用户发红包的姓名
     * </pre>
     *
     * <code>string send_user_name = 4;</code>
     * @param value The sendUserName to set.
     */
    private void setSendUserName(
            String value) {
        value.getClass();

        sendUserName_ = value;
    }
    /**
     * <pre>
     * 用户发红包的姓名
     * </pre>
     *
     * <code>string send_user_name = 4;</code>
     */
    private void clearSendUserName() {

        sendUserName_ = getDefaultInstance().getSendUserName();
    }
    /**
     * <pre>
     * 用户发红包的姓名
     * </pre>
     *
     * <code>string send_user_name = 4;</code>
     * @param value The bytes for sendUserName to set.
     */
    private void setSendUserNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sendUserName_ = value.toStringUtf8();

    }

    public static final int RED_PACKET_ID_FIELD_NUMBER = 5;
    private String redPacketId_;
    /**
     * <pre>
     * 红包的ID
     * </pre>
     *
     * <code>string red_packet_id = 5;</code>
     * @return The redPacketId.
     */
    public String getRedPacketId() {
        return redPacketId_;
    }
    /**
     * <pre>
     * 红包的ID
     * </pre>
     *
     * <code>string red_packet_id = 5;</code>
     * @return The bytes for redPacketId.
     */
    public ByteString
    getRedPacketIdBytes() {
        return ByteString.copyFromUtf8(redPacketId_);
    }
    /**
     * <pre>
     * 红包的ID
     * </pre>
     *
     * <code>string red_packet_id = 5;</code>
     * @param value The redPacketId to set.
     */
    private void setRedPacketId(
            String value) {
        value.getClass();

        redPacketId_ = value;
    }
    /**
     * <pre>
     * 红包的ID
     * </pre>
     *
     * <code>string red_packet_id = 5;</code>
     */
    private void clearRedPacketId() {

        redPacketId_ = getDefaultInstance().getRedPacketId();
    }
    /**
     * <pre>
     * 红包的ID
     * </pre>
     *
     * <code>string red_packet_id = 5;</code>
     * @param value The bytes for redPacketId to set.
     */
    private void setRedPacketIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        redPacketId_ = value.toStringUtf8();

    }

    public static final int TARGET_TYPE_FIELD_NUMBER = 6;
    private int targetType_;
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>int32 target_type = 6;</code>
     * @return The targetType.
     */
    public int getTargetType() {
        return targetType_;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>int32 target_type = 6;</code>
     * @param value The targetType to set.
     */
    private void setTargetType(int value) {
        targetType_ = value;

    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>int32 target_type = 6;</code>
     */
    private void clearTargetType() {

        targetType_ = 0;
    }

    public static final int TARGET_ID_FIELD_NUMBER = 7;
    private String targetId_;
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string target_id = 7;</code>
     * @return The targetId.
     */
    public String getTargetId() {
        return targetId_;
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string target_id = 7;</code>
     * @return The bytes for targetId.
     */
    public ByteString
    getTargetIdBytes() {
        return ByteString.copyFromUtf8(targetId_);
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string target_id = 7;</code>
     * @param value The targetId to set.
     */
    private void setTargetId(
            String value) {
        value.getClass();

        targetId_ = value;
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string target_id = 7;</code>
     */
    private void clearTargetId() {

        targetId_ = getDefaultInstance().getTargetId();
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string target_id = 7;</code>
     * @param value The bytes for targetId to set.
     */
    private void setTargetIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        targetId_ = value.toStringUtf8();

    }

    public static final int ALL_RECEIVE_FLAG_FIELD_NUMBER = 8;
    private boolean allReceiveFlag_;
    /**
     * <pre>
     * 是否领完了
     * </pre>
     *
     * <code>bool all_receive_flag = 8;</code>
     * @return The allReceiveFlag.
     */
    public boolean getAllReceiveFlag() {
        return allReceiveFlag_;
    }
    /**
     * <pre>
     * 是否领完了
     * </pre>
     *
     * <code>bool all_receive_flag = 8;</code>
     * @param value The allReceiveFlag to set.
     */
    private void setAllReceiveFlag(boolean value) {

        allReceiveFlag_ = value;
    }
    /**
     * <pre>
     * 是否领完了
     * </pre>
     *
     * <code>bool all_receive_flag = 8;</code>
     */
    private void clearAllReceiveFlag() {

        allReceiveFlag_ = false;
    }

    public static final int RED_PACKET_TYPE_FIELD_NUMBER = 9;
    private int redPacketType_;
    /**
     * <pre>
     * 红包类型
     * </pre>
     *
     * <code>int32 red_packet_type = 9;</code>
     * @return The redPacketType.
     */
    public int getRedPacketType() {
        return redPacketType_;
    }
    /**
     * <pre>
     * 红包类型
     * </pre>
     *
     * <code>int32 red_packet_type = 9;</code>
     * @param value The redPacketType to set.
     */
    private void setRedPacketType(int value) {
        redPacketType_ = value;

    }
    /**
     * <pre>
     * 红包类型
     * </pre>
     *
     * <code>int32 red_packet_type = 9;</code>
     */
    private void clearRedPacketType() {

        redPacketType_ = 0;
    }

    public static ReceiveRedPacketMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReceiveRedPacketMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReceiveRedPacketMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReceiveRedPacketMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReceiveRedPacketMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReceiveRedPacketMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReceiveRedPacketMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ReceiveRedPacketMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReceiveRedPacketMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ReceiveRedPacketMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReceiveRedPacketMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReceiveRedPacketMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ReceiveRedPacketMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 领取红包后收到的消息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReceiveRedPacketMessage, Builder>
            implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReceiveRedPacketMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "receiveUserId_",
                        "receiveUserName_",
                        "sendUserId_",
                        "sendUserName_",
                        "redPacketId_",
                        "targetType_",
                        "targetId_",
                        "allReceiveFlag_",
                        "redPacketType_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208\b\u0007\t\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ReceiveRedPacketMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ReceiveRedPacketMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ReceiveRedPacketMessage>(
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


    private static final ReceiveRedPacketMessage DEFAULT_INSTANCE;
    static {
        ReceiveRedPacketMessage defaultInstance = new ReceiveRedPacketMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ReceiveRedPacketMessage.class, defaultInstance);
    }

    public static ReceiveRedPacketMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ReceiveRedPacketMessage> PARSER;

    public static Parser<ReceiveRedPacketMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

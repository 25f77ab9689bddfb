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
 * 阅后即焚消息
 */
public final class SnapchatMessage extends
        GeneratedMessageLite<SnapchatMessage, SnapchatMessage.Builder> implements
        MessageLiteOrBuilder {
    private SnapchatMessage() {
    }

    public static final int U_ID_FIELD_NUMBER = 1;
    private String uId_ = "";

    /**
     * u_id
     *
     * @return String
     */
    public String getUId() {
        return this.uId_;
    }

    /**
     * u_id
     *
     * @return ByteString
     */
    public ByteString getUIdBytes() {
        return ByteString.copyFromUtf8(this.uId_);
    }

    /**
     * u_id
     *
     * @param value String
     */
    private void setUId(String value) {
        value.getClass();

        this.uId_ = value;
    }

    private void clearUId() {
        this.uId_ = getDefaultInstance().getUId();
    }

    /**
     * u_id
     *
     * @param value ByteString
     */
    private void setUIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uId_ = value.toStringUtf8();
    }

    public static final int U_NICK_FIELD_NUMBER = 2;
    private String uNick_ = "";

    /**
     * u_nick 昵称
     *
     * @return String
     */
    public String getUNick() {
        return this.uNick_;
    }

    /**
     * u_nick 昵称
     *
     * @return ByteString
     */
    public ByteString getUNickBytes() {
        return ByteString.copyFromUtf8(this.uNick_);
    }

    /**
     * u_nick 昵称
     *
     * @param value String
     */
    private void setUNick(String value) {
        value.getClass();

        this.uNick_ = value;
    }

    private void clearUNick() {
        this.uNick_ = getDefaultInstance().getUNick();
    }

    /**
     * u_nick 昵称
     *
     * @param value ByteString
     */
    private void setUNickBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uNick_ = value.toStringUtf8();
    }

    public static final int F_ID_FIELD_NUMBER = 3;
    private String fId_ = "";

    /**
     * f_id
     *
     * @return String
     */
    public String getFId() {
        return this.fId_;
    }

    /**
     * f_id
     *
     * @return ByteString
     */
    public ByteString getFIdBytes() {
        return ByteString.copyFromUtf8(this.fId_);
    }

    /**
     * f_id
     *
     * @param value String
     */
    private void setFId(String value) {
        value.getClass();

        this.fId_ = value;
    }

    private void clearFId() {
        this.fId_ = getDefaultInstance().getFId();
    }

    /**
     * f_id
     *
     * @param value ByteString
     */
    private void setFIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fId_ = value.toStringUtf8();
    }

    public static final int F_NICK_FIELD_NUMBER = 4;
    private String fNick_ = "";

    /**
     * f_nick 昵称
     *
     * @return String
     */
    public String getFNick() {
        return this.fNick_;
    }

    /**
     * f_nick 昵称
     *
     * @return ByteString
     */
    public ByteString getFNickBytes() {
        return ByteString.copyFromUtf8(this.fNick_);
    }

    /**
     * f_nick 昵称
     *
     * @param value String
     */
    private void setFNick(String value) {
        value.getClass();

        this.fNick_ = value;
    }

    private void clearFNick() {
        this.fNick_ = getDefaultInstance().getFNick();
    }

    /**
     * f_nick 昵称
     *
     * @param value ByteString
     */
    private void setFNickBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fNick_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;

    /**
     * status 状态
     *
     * @return int
     */
    public int getStatus() {
        return this.status_;
    }

    /**
     * status 状态
     *
     * @param value int
     */
    private void setStatus(int value) {

        this.status_ = value;
    }

    private void clearStatus() {

        this.status_ = 0;
    }

    public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
    private long expireTime_;

    /**
     * expire_time 过期时间
     *
     * @return long
     */
    public long getExpireTime() {
        return this.expireTime_;
    }

    /**
     * expire_time 过期时间
     *
     * @param value long
     */
    private void setExpireTime(long value) {

        this.expireTime_ = value;
    }

    private void clearExpireTime() {

        this.expireTime_ = 0L;
    }

    public static SnapchatMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SnapchatMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SnapchatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SnapchatMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SnapchatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SnapchatMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SnapchatMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SnapchatMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SnapchatMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SnapchatMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SnapchatMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SnapchatMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SnapchatMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SnapchatMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SnapchatMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.SnapchatMessage.newBuilder()
        public Builder() {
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
                return new SnapchatMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uId_",
                        "uNick_",
                        "fId_",
                        "fNick_",
                        "status_",
                        "expireTime_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                                + "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser <
                        SnapchatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SnapchatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final SnapchatMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SnapchatMessage();
        GeneratedMessageLite.registerDefaultInstance(
                SnapchatMessage.class, DEFAULT_INSTANCE);
    }

    public static SnapchatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SnapchatMessage> PARSER;

    public static Parser <SnapchatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

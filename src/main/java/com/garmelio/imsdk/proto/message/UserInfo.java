package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class UserInfo extends
        GeneratedMessageLite<UserInfo, UserInfo.Builder> implements
        UserInfoOrBuilder {
    public static final int U_ID_FIELD_NUMBER = 1;
    public static final int U_NICK_FIELD_NUMBER = 2;
    public static final int U_HEADER_FIELD_NUMBER = 3;
    private static final UserInfo DEFAULT_INSTANCE;
    private static volatile Parser<UserInfo> PARSER;

    static {
        DEFAULT_INSTANCE = new UserInfo();
        GeneratedMessageLite.registerDefaultInstance(UserInfo.class, DEFAULT_INSTANCE);
    }

    private String uId_;
    private String uNick_;
    private String uHeader_;

    private UserInfo() {
        this.uId_ = "";
        this.uNick_ = "";
        this.uHeader_ = "";
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(ByteString input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(ByteBuffer input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(
            ByteString input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(
            ByteBuffer input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearUId() {

        uId_ = getDefaultInstance().getUId();
    }

    private void setUId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uId_ = value;
    }

    private void setUIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        uId_ = value.toStringUtf8();
    }

    private void clearUNick() {

        uNick_ = getDefaultInstance().getUNick();
    }

    private void setUNick(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uNick_ = value;
    }

    private void setUNickBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        uNick_ = value.toStringUtf8();
    }

    private void clearUHeader() {

        uHeader_ = getDefaultInstance().getUHeader();
    }

    private void setUHeader(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uHeader_ = value;
    }

    private void setUHeaderBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        uHeader_ = value.toStringUtf8();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uId_",
                        "uNick_",
                        "uHeader_",
                };
                // Field layout descriptor read by the protobuf lite runtime
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserInfo>(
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

    public String getUId() {
        return uId_;
    }

    public ByteString getUIdBytes() {
        return ByteString.copyFromUtf8(uId_);
    }

    public String getUNick() {
        return uNick_;
    }

    public ByteString getUNickBytes() {
        return ByteString.copyFromUtf8(uNick_);
    }

    public String getUHeader() {
        return uHeader_;
    }

    public ByteString getUHeaderBytes() {
        return ByteString.copyFromUtf8(uHeader_);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<UserInfo, Builder> implements
            UserInfoOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.UserInfo.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUNick(String value) {
            copyOnWrite();
            instance.setUNick(value);
            return this;
        }

        public Builder setUId(String value) {
            copyOnWrite();
            instance.setUId(value);
            return this;
        }

        public Builder setUHeader(String value) {
            copyOnWrite();
            instance.setUHeader(value);
            return this;
        }

    }
}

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

public final class UserGroupsEventMessage extends
        GeneratedMessageLite<UserGroupsEventMessage, UserGroupsEventMessage.Builder> implements
        UserGroupsEventMessageOrBuilder {
    public static final int UGUUID_FIELD_NUMBER = 1;
    public static final int UGNAME_FIELD_NUMBER = 2;
    public static final int OPERATE_FIELD_NUMBER = 3;
    public static final int OPERATEDATETIME_FIELD_NUMBER = 4;
    public static final int UGORDER_FIELD_NUMBER = 5;
    public static final int UGTYPE_FIELD_NUMBER = 6;
    private static final UserGroupsEventMessage DEFAULT_INSTANCE;
    private static volatile Parser<UserGroupsEventMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new UserGroupsEventMessage();
        GeneratedMessageLite.registerDefaultInstance(UserGroupsEventMessage.class, DEFAULT_INSTANCE);
    }

    private String ugUuid_;
    private String ugName_;
    private int operate_;
    private long operateDateTime_;
    private int ugOrder_;
    private int ugType_;

    private UserGroupsEventMessage() {
        this.ugUuid_ = "";
        this.ugName_ = "";
    }

    public static UserGroupsEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserGroupsEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserGroupsEventMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupsEventMessage parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupsEventMessage parseFrom(ByteString input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupsEventMessage parseFrom(ByteBuffer input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupsEventMessage parseFrom(
            ByteString input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupsEventMessage parseFrom(
            ByteBuffer input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupsEventMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupsEventMessage parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupsEventMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupsEventMessage parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupsEventMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupsEventMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearUgUuid() {

        ugUuid_ = getDefaultInstance().getUgUuid();
    }

    private void setUgUuid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ugUuid_ = value;
    }

    private void setUgUuidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ugUuid_ = value.toStringUtf8();
    }

    private void clearUgName() {

        ugName_ = getDefaultInstance().getUgName();
    }

    private void setUgName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ugName_ = value;
    }

    private void setUgNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ugName_ = value.toStringUtf8();
    }

    private void clearOperate() {

        operate_ = 0;
    }

    private void setOperate(int value) {

        operate_ = value;
    }

    private void clearOperateDateTime() {

        operateDateTime_ = 0L;
    }

    private void setOperateDateTime(long value) {

        operateDateTime_ = value;
    }

    private void clearUgOrder() {

        ugOrder_ = 0;
    }

    private void setUgOrder(int value) {

        ugOrder_ = value;
    }

    private void clearUgType() {

        ugType_ = 0;
    }

    private void setUgType(int value) {

        ugType_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserGroupsEventMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserGroupsEventMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "ugUuid_",
                        "ugName_",
                        "operate_",
                        "operateDateTime_",
                        "ugOrder_",
                        "ugType_",
                };
                // Field layout descriptor read by the protobuf lite runtime
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserGroupsEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupsEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserGroupsEventMessage>(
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

    public String getUgUuid() {
        return ugUuid_;
    }

    public ByteString getUgUuidBytes() {
        return ByteString.copyFromUtf8(ugUuid_);
    }

    public String getUgName() {
        return ugName_;
    }

    public ByteString getUgNameBytes() {
        return ByteString.copyFromUtf8(ugName_);
    }

    public int getOperate() {
        return operate_;
    }

    public long getOperateDateTime() {
        return operateDateTime_;
    }

    public int getUgOrder() {
        return ugOrder_;
    }

    public int getUgType() {
        return ugType_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<UserGroupsEventMessage, Builder> implements
            UserGroupsEventMessageOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.UserGroupsEventMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}

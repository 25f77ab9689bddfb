package com.garmelio.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupCloseSearchUserMessage extends
        GeneratedMessageLite<GroupCloseSearchUserMessage, GroupCloseSearchUserMessage.Builder> implements
        MessageLiteOrBuilder {
    private GroupCloseSearchUserMessage() {
        gId_ = "";
    }
    public static final int G_ID_FIELD_NUMBER = 1;
    private String gId_;
    public String getGId() {
        return gId_;
    }

    private void setGId(
            String value) {
        value.getClass();

        gId_ = value;
    }


    private void clearGId() {

        gId_ = getDefaultInstance().getGId();
    }

    public ByteString getGIdBytes() {
        return ByteString.copyFromUtf8(gId_);
    }

    private void setGIdBytes( ByteString value) {
        checkByteStringIsUtf8(value);
        gId_ = value.toStringUtf8();
    }

    public static final int CLOSE_SEARCH_USER_FIELD_NUMBER = 2;
    private int closeSearchUser_;

    public int getCloseSearchUser() {
        return closeSearchUser_;
    }


    private void setCloseSearchUser(int value) {

        closeSearchUser_ = value;
    }


    private void clearCloseSearchUser() {

        closeSearchUser_ = 0;
    }


    public static GroupCloseSearchUserMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(ByteBuffer buf)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupCloseSearchUserMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupCloseSearchUserMessage, Builder> implements
            MessageLiteOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupCloseSearchUserMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "gId_",
                        "closeSearchUser_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupCloseSearchUserMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupCloseSearchUserMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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
    private static final GroupCloseSearchUserMessage DEFAULT_INSTANCE;

    static {
        GroupCloseSearchUserMessage defaultInstance = new GroupCloseSearchUserMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupCloseSearchUserMessage.class, defaultInstance);
    }

    public static GroupCloseSearchUserMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupCloseSearchUserMessage> PARSER;

    public static Parser<GroupCloseSearchUserMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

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

public final class GroupTipChatMessage extends
        GeneratedMessageLite<GroupTipChatMessage, GroupTipChatMessage.Builder> implements
        MessageLiteOrBuilder {
    private GroupTipChatMessage() {
    }
    public static final int GID_FIELD_NUMBER = 1;
    private String gid_ = "";
    /**
     * <code>string gid = 1;</code>
     * @return The gid.
     */
    public String getGid() {
        return gid_;
    }
    /**
     * <code>string gid = 1;</code>
     * @return The bytes for gid.
     */
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <code>string gid = 1;</code>
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <code>string gid = 1;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <code>string gid = 1;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        gid_ = value.toStringUtf8();

    }

    public static GroupTipChatMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupTipChatMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupTipChatMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupTipChatMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupTipChatMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupTipChatMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupTipChatMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupTipChatMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupTipChatMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupTipChatMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupTipChatMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupTipChatMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupTipChatMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.garmelio.imsdk.proto.message.GroupTipChatMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupTipChatMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.google.protobuf.GeneratedMessageLite.Builder.Builder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }
        /**
         * <code>string gid = 1;</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <code>string gid = 1;</code>
         * @param value The bytes for gid to set.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupTipChatMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "gid_",
                };
                String info =
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupTipChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupTipChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupTipChatMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GroupTipChatMessage DEFAULT_INSTANCE;
    static {
        GroupTipChatMessage defaultInstance = new GroupTipChatMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupTipChatMessage.class, defaultInstance);
    }

    public static GroupTipChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupTipChatMessage> PARSER;

    public static Parser<GroupTipChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}

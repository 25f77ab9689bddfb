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

public final class GroupShock extends
        GeneratedMessageLite<GroupShock, GroupShock.GroupShockBuilder> implements
        MessageLiteOrBuilder {
    public static final int BUBBLE_MESSAGE_FIELD_NUMBER = 1;
    private String bubbleMessage_;
    public static final int GROUP_ID_FIELD_NUMBER = 5;
    private String groupId_;
    public static final int GROUP_NAME_FIELD_NUMBER = 3;
    private String groupName_;
    public static final int OWNER_NAME_FIELD_NUMBER = 4;
    private String ownerName_;
    public static final int TOP_MESSAGE_FIELD_NUMBER = 2;
    private String topMessage_;

    private GroupShock() {
        bubbleMessage_ = "";
        topMessage_ = "";
        groupName_ = "";
        ownerName_ = "";
        groupId_ = "";
    }

    public String getBubbleMessage() {
        return bubbleMessage_;
    }

    public ByteString getBubbleMessageBytes() {
        return ByteString.copyFromUtf8(bubbleMessage_);
    }

    /**
     * 冒泡消息
     */
    private void setBubbleMessage(String value) {
        value.getClass();
        bubbleMessage_ = value;
    }

    /**
     * 冒泡消息
     */
    private void clearBubbleMessage() {
        bubbleMessage_ = getDefaultInstance().getBubbleMessage();
    }

    /**
     * 冒泡消息
     */
    private void setBubbleMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bubbleMessage_ = value.toStringUtf8();
    }

    public String getTopMessage() {
        return topMessage_;
    }

    public ByteString getTopMessageBytes() {
        return ByteString.copyFromUtf8(topMessage_);
    }

    /**
     * 置顶消息
     */
    private void setTopMessage(String value) {
        value.getClass();
        topMessage_ = value;
    }

    /**
     * 置顶消息
     */
    private void clearTopMessage() {
        topMessage_ = getDefaultInstance().getTopMessage();
    }

    /**
     * 置顶消息
     */
    private void setTopMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        topMessage_ = value.toStringUtf8();
    }

    public String getGroupName() {
        return groupName_;
    }

    public ByteString getGroupNameBytes() {
        return ByteString.copyFromUtf8(groupName_);
    }

    /**
     * String group_name = 3; 群名称
     */
    private void setGroupName(String value) {
        value.getClass();
        groupName_ = value;
    }

    /**
     * String group_name = 3; 群名称
     */
    private void clearGroupName() {
        groupName_ = getDefaultInstance().getGroupName();
    }

    /**
     * String group_name = 3; 群名称
     */
    private void setGroupNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        groupName_ = value.toStringUtf8();
    }

    public String getOwnerName() {
        return ownerName_;
    }

    public ByteString getOwnerNameBytes() {
        return ByteString.copyFromUtf8(ownerName_);
    }

    private void setOwnerName(String value) {
        value.getClass();
        ownerName_ = value;
    }

    private void clearOwnerName() {
        ownerName_ = getDefaultInstance().getOwnerName();
    }

    private void setOwnerNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ownerName_ = value.toStringUtf8();
    }

    public String getGroupId() {
        return groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }

    /**
     * String group_id = 5; 群ID
     */
    private void setGroupId(String value) {
        value.getClass();
        groupId_ = value;
    }

    /**
     * String group_id = 5; 群ID
     */
    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    /**
     * String group_id = 5; 群ID
     */
    private void setGroupIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();
    }

    public static GroupShock parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupShock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupShock parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupShock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupShock parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupShock parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupShock parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupShock parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupShock parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupShock parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupShock parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupShock parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupShockBuilder newBuilder() {
        return (GroupShockBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupShockBuilder newBuilder(GroupShock prototype) {
        return (GroupShockBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class GroupShockBuilder extends
            GeneratedMessageLite.Builder<GroupShock, GroupShockBuilder> implements
            MessageLiteOrBuilder {
        public GroupShockBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * 冒泡消息
         */
        public GroupShockBuilder setBubbleMessage(String
                value) {
            copyOnWrite();
            instance.setBubbleMessage(value);
            return this;
        }

        /**
         * 置顶消息
         */
        public GroupShockBuilder setTopMessage(String
                value) {
            copyOnWrite();
            instance.setTopMessage(value);
            return this;
        }

        /**
         * String group_name = 3; 群名称
         */
        public GroupShockBuilder setGroupName(String
                value) {
            copyOnWrite();
            instance.setGroupName(value);
            return this;
        }

        public GroupShockBuilder setOwnerName(String
                value) {
            copyOnWrite();
            instance.setOwnerName(value);
            return this;
        }

        /**
         * String group_id = 5; 群ID
         */
        public GroupShockBuilder setGroupId(String
                value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupShock();
            }
            case NEW_BUILDER: {
                return new GroupShockBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bubbleMessage_",
                        "topMessage_",
                        "groupName_",
                        "ownerName_",
                        "groupId_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupShock> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (GroupShock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupShock>(DEFAULT_INSTANCE);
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

    private static final GroupShock DEFAULT_INSTANCE;

    static {
        GroupShock defaultInstance = new GroupShock();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupShock.class, defaultInstance);
    }

    public static GroupShock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupShock> PARSER;

    public static Parser<GroupShock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.garmelio.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code UserGroupUserEventMessage}
 */
public final class UserGroupUserEventMessage extends
        com.google.protobuf.GeneratedMessageLite<
                UserGroupUserEventMessage, UserGroupUserEventMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:UserGroupUserEventMessage)
        MessageLiteOrBuilder {
    private UserGroupUserEventMessage() {
        uguUserUid_ = "";
        uguUgUuid_ = "";
    }

    public static final int UGUUSERUID_FIELD_NUMBER = 1;
    private java.lang.String uguUserUid_;

    /**
     * <code>string uguUserUid = 1;</code>
     *
     * @return The uguUserUid.
     */
    public java.lang.String getUguUserUid() {
        return uguUserUid_;
    }

    /**
     * <code>string uguUserUid = 1;</code>
     *
     * @return The bytes for uguUserUid.
     */
    public com.google.protobuf.ByteString
        getUguUserUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uguUserUid_);
    }

    /**
     * <code>string uguUserUid = 1;</code>
     *
     * @param value The uguUserUid to set.
     */
    private void setUguUserUid(
            java.lang.String value) {
        // throws NullPointerException for a null value
        java.lang.Class<?> valueClass = value.getClass();

        uguUserUid_ = value;
    }

    /**
     * <code>string uguUserUid = 1;</code>
     */
    private void clearUguUserUid() {

        uguUserUid_ = getDefaultInstance().getUguUserUid();
    }

    /**
     * <code>string uguUserUid = 1;</code>
     *
     * @param value The bytes for uguUserUid to set.
     */
    private void setUguUserUidBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                value);

        uguUserUid_ = value.toStringUtf8();

    }

    public static final int UGUUGUUID_FIELD_NUMBER = 2;
    private java.lang.String uguUgUuid_;

    /**
     * <code>string uguUgUuid = 2;</code>
     *
     * @return The uguUgUuid.
     */
    public java.lang.String getUguUgUuid() {
        return uguUgUuid_;
    }

    /**
     * <code>string uguUgUuid = 2;</code>
     *
     * @return The bytes for uguUgUuid.
     */
    public com.google.protobuf.ByteString
        getUguUgUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uguUgUuid_);
    }

    /**
     * <code>string uguUgUuid = 2;</code>
     *
     * @param value The uguUgUuid to set.
     */
    private void setUguUgUuid(
            java.lang.String value) {
        // throws NullPointerException for a null value
        java.lang.Class<?> valueClass = value.getClass();

        uguUgUuid_ = value;
    }

    /**
     * <code>string uguUgUuid = 2;</code>
     */
    private void clearUguUgUuid() {

        uguUgUuid_ = getDefaultInstance().getUguUgUuid();
    }

    /**
     * <code>string uguUgUuid = 2;</code>
     *
     * @param value The bytes for uguUgUuid to set.
     */
    private void setUguUgUuidBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                value);

        uguUgUuid_ = value.toStringUtf8();

    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    private int operate_;

    /**
     * @return The operate.
     */
    public int getOperate() {
        return operate_;
    }

    /**
     * @param value The operate to set.
     */
    private void setOperate(int value) {

        operate_ = value;
    }

    private void clearOperate() {

        operate_ = 0;
    }

    public static final int OPERATEDATETIME_FIELD_NUMBER = 4;
    private long operateDateTime_;

    /**
     * @return The operateDateTime.
     */
    public long getOperateDateTime() {
        return operateDateTime_;
    }

    /**
     * @param value The operateDateTime to set.
     */
    private void setOperateDateTime(long value) {

        operateDateTime_ = value;
    }

    private void clearOperateDateTime() {

        operateDateTime_ = 0L;
    }

    public static UserGroupUserEventMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserGroupUserEventMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserGroupUserEventMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uguUserUid_",
                        "uguUgUuid_",
                        "operate_",
                        "operateDateTime_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserGroupUserEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupUserEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserGroupUserEventMessage>(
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

    // @@protoc_insertion_point(class_scope:UserGroupUserEventMessage)
    private static final UserGroupUserEventMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so we don't need to do
        // anything.
        UserGroupUserEventMessage defaultInstance = new UserGroupUserEventMessage();

        DEFAULT_INSTANCE = defaultInstance;

        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserGroupUserEventMessage.class, defaultInstance);
    }

    public static UserGroupUserEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupUserEventMessage> PARSER;

    public static Parser<UserGroupUserEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code UserGroupUserEventMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserGroupUserEventMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:UserGroupUserEventMessage)
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.UserGroupUserEventMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string uguUserUid = 1;</code>
         *
         * @param value The uguUserUid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUserUid(
                java.lang.String value) {
            copyOnWrite();
            instance.setUguUserUid(value);
            return this;
        }

        /**
         * <code>string uguUserUid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUguUserUid() {
            copyOnWrite();
            instance.clearUguUserUid();
            return this;
        }

        /**
         * <code>string uguUserUid = 1;</code>
         *
         * @param value The bytes for uguUserUid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUserUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUguUserUidBytes(value);
            return this;
        }

        /**
         * <code>string uguUgUuid = 2;</code>
         *
         * @param value The uguUgUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUgUuid(
                java.lang.String value) {
            copyOnWrite();
            instance.setUguUgUuid(value);
            return this;
        }

        /**
         * <code>string uguUgUuid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUguUgUuid() {
            copyOnWrite();
            instance.clearUguUgUuid();
            return this;
        }

        /**
         * <code>string uguUgUuid = 2;</code>
         *
         * @param value The bytes for uguUgUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUgUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUguUgUuidBytes(value);
            return this;
        }

        /**
         * @param value The operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperate(int value) {
            copyOnWrite();
            instance.setOperate(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearOperate() {
            copyOnWrite();
            instance.clearOperate();
            return this;
        }

        /**
         * @param value The operateDateTime to set.
         * @return This builder for chaining.
         */
        public Builder setOperateDateTime(long value) {
            copyOnWrite();
            instance.setOperateDateTime(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearOperateDateTime() {
            copyOnWrite();
            instance.clearOperateDateTime();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:UserGroupUserEventMessage)
    }
}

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

public final class GroupStatusMessage extends
        GeneratedMessageLite<GroupStatusMessage, GroupStatusMessage.Builder> implements
        MessageLiteOrBuilder {
    private GroupStatusMessage() {
    }
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_ = "";
    /**
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    public String getUid() {
        return uid_;
    }
    /**
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }
    /**
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 1;</code>
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_ = "";
    /**
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    public String getNick() {
        return nick_;
    }
    /**
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>string nick = 2;</code>
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }
    /**
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_ = "";
    /**
     * <code>string gid = 3;</code>
     * @return The gid.
     */
    public String getGid() {
        return gid_;
    }
    /**
     * <code>string gid = 3;</code>
     * @return The bytes for gid.
     */
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <code>string gid = 3;</code>
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <code>string gid = 3;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        gid_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;
    /**
     * <code>int32 status = 4;</code>
     * @return The status.
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 4;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>int32 status = 4;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 5;
    private String reason_ = "";
    /**
     * <pre>
     *原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @return The reason.
     */
    public String getReason() {
        return reason_;
    }
    /**
     * <pre>
     *原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @return The bytes for reason.
     */
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     *原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @param value The reason to set.
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }
    /**
     * <pre>
     *原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     *原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        reason_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <code>int32 type = 6;</code>
     * @return The type.
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>int32 type = 6;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <code>int32 type = 6;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static GroupStatusMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupStatusMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupStatusMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupStatusMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupStatusMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupStatusMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupStatusMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupStatusMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupStatusMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupStatusMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupStatusMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupStatusMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupStatusMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.garmelio.imsdk.proto.message.GroupStatusMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupStatusMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.google.protobuf.GeneratedMessageLite.Builder.Builder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>string uid = 1;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <code>string uid = 1;</code>
         * @param value The bytes for uid to set.
         */
        public Builder setUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }


        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <code>string nick = 2;</code>
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <code>string nick = 2;</code>
         * @param value The bytes for nick to set.
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }


        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }
        /**
         * <code>string gid = 3;</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <code>string gid = 3;</code>
         * @param value The bytes for gid to set.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }


        /**
         * <code>int32 status = 4;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }


        /**
         * <pre>
         *原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @param value The reason to set.
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <pre>
         *原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <pre>
         *原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }


        /**
         * <code>int32 type = 6;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>int32 type = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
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
                return new GroupStatusMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "gid_",
                        "status_",
                        "reason_",
                        "type_",
                };
                String info =
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupStatusMessage>(DEFAULT_INSTANCE);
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


    private static final GroupStatusMessage DEFAULT_INSTANCE;
    static {
        GroupStatusMessage defaultInstance = new GroupStatusMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupStatusMessage.class, defaultInstance);
    }

    public static GroupStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupStatusMessage> PARSER;

    public static Parser<GroupStatusMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}

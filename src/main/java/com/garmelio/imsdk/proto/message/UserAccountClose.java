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
 *用户（账号）冻结操作
 * </pre>
 */
public  final class UserAccountClose extends
        GeneratedMessageLite<
                UserAccountClose, UserAccountClose.Builder> implements
        MessageLiteOrBuilder {
    private UserAccountClose() {
        userId_ = "";
        optCloseUserId_ = "";
        ext_ = "";
        msgId_ = "";
        sMsgId_ = "";
    }
    public static final int USERID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * <pre>
     * 被冻结账号
     * </pre>
     *
     * <code>string userId = 1;</code>
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <pre>
     * 被冻结账号
     * </pre>
     *
     * <code>string userId = 1;</code>
     * @return The bytes for userId.
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * 被冻结账号
     * </pre>
     *
     * <code>string userId = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <pre>
     * 被冻结账号
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * 被冻结账号
     * </pre>
     *
     * <code>string userId = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int OPTCLOSEUSERID_FIELD_NUMBER = 2;
    private String optCloseUserId_;
    /**
     * <pre>
     * 操作账号id
     * </pre>
     *
     * <code>string optCloseUserId = 2;</code>
     * @return The optCloseUserId.
     */
    public String getOptCloseUserId() {
        return optCloseUserId_;
    }
    /**
     * <pre>
     * 操作账号id
     * </pre>
     *
     * <code>string optCloseUserId = 2;</code>
     * @return The bytes for optCloseUserId.
     */
    public ByteString
    getOptCloseUserIdBytes() {
        return ByteString.copyFromUtf8(optCloseUserId_);
    }
    /**
     * <pre>
     * 操作账号id
     * </pre>
     *
     * <code>string optCloseUserId = 2;</code>
     * @param value The optCloseUserId to set.
     */
    private void setOptCloseUserId(
            String value) {
        value.getClass();

        optCloseUserId_ = value;
    }
    /**
     * <pre>
     * 操作账号id
     * </pre>
     *
     * <code>string optCloseUserId = 2;</code>
     */
    private void clearOptCloseUserId() {

        optCloseUserId_ = getDefaultInstance().getOptCloseUserId();
    }
    /**
     * <pre>
     * 操作账号id
     * </pre>
     *
     * <code>string optCloseUserId = 2;</code>
     * @param value The bytes for optCloseUserId to set.
     */
    private void setOptCloseUserIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        optCloseUserId_ = value.toStringUtf8();

    }

    public static final int CLOSEDATETIME_FIELD_NUMBER = 3;
    private long closeDateTime_;
    /**
     * <pre>
     * 用户（账号）冻结操作 终止日期
     * </pre>
     *
     * <code>int64 closeDateTime = 3;</code>
     * @return The closeDateTime.
     */
    public long getCloseDateTime() {
        return closeDateTime_;
    }
    /**
     * <pre>
     * 用户（账号）冻结操作 终止日期
     * </pre>
     *
     * <code>int64 closeDateTime = 3;</code>
     * @param value The closeDateTime to set.
     */
    private void setCloseDateTime(long value) {

        closeDateTime_ = value;
    }
    /**
     * <pre>
     * 用户（账号）冻结操作 终止日期
     * </pre>
     *
     * <code>int64 closeDateTime = 3;</code>
     */
    private void clearCloseDateTime() {

        closeDateTime_ = 0L;
    }

    public static final int ACCOUNTCLOSETYPE_FIELD_NUMBER = 4;
    private int accountCloseType_;
    /**
     * <code>int32 accountCloseType = 4;</code>
     * @return The accountCloseType.
     */
    public int getAccountCloseType() {
        return accountCloseType_;
    }
    /**
     * <code>int32 accountCloseType = 4;</code>
     * @param value The accountCloseType to set.
     */
    private void setAccountCloseType(int value) {

        accountCloseType_ = value;
    }
    /**
     * <code>int32 accountCloseType = 4;</code>
     */
    private void clearAccountCloseType() {

        accountCloseType_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 5;
    private String ext_;
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     * @return The ext.
     */
    public String getExt() {
        return ext_;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     * @return The bytes for ext.
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int MSGID_FIELD_NUMBER = 6;
    private String msgId_;
    /**
     * <pre>
     * 冻结消息ID
     * </pre>
     *
     * <code>string msgId = 6;</code>
     * @return The msgId.
     */
    public String getMsgId() {
        return msgId_;
    }
    /**
     * <pre>
     * 冻结消息ID
     * </pre>
     *
     * <code>string msgId = 6;</code>
     * @return The bytes for msgId.
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <pre>
     * 冻结消息ID
     * </pre>
     *
     * <code>string msgId = 6;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <pre>
     * 冻结消息ID
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <pre>
     * 冻结消息ID
     * </pre>
     *
     * <code>string msgId = 6;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int SMSGID_FIELD_NUMBER = 7;
    private String sMsgId_;
    /**
     * <code>string sMsgId = 7;</code>
     * @return The sMsgId.
     */
    public String getSMsgId() {
        return sMsgId_;
    }
    /**
     * <code>string sMsgId = 7;</code>
     * @return The bytes for sMsgId.
     */
    public ByteString
    getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }
    /**
     * <code>string sMsgId = 7;</code>
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            String value) {
        value.getClass();

        sMsgId_ = value;
    }
    /**
     * <code>string sMsgId = 7;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }
    /**
     * <code>string sMsgId = 7;</code>
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static UserAccountClose parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserAccountClose parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserAccountClose parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserAccountClose parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserAccountClose parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserAccountClose parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserAccountClose parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserAccountClose parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserAccountClose parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserAccountClose parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserAccountClose parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserAccountClose parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserAccountClose prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *用户（账号）冻结操作
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserAccountClose, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 被冻结账号
         * </pre>
         *
         * <code>string userId = 1;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <pre>
         * 被冻结账号
         * </pre>
         *
         * <code>string userId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <pre>
         * 被冻结账号
         * </pre>
         *
         * <code>string userId = 1;</code>
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 操作账号id
         * </pre>
         *
         * <code>string optCloseUserId = 2;</code>
         * @param value The optCloseUserId to set.
         * @return This builder for chaining.
         */
        public Builder setOptCloseUserId(
                String value) {
            copyOnWrite();
            instance.setOptCloseUserId(value);
            return this;
        }
        /**
         * <pre>
         * 操作账号id
         * </pre>
         *
         * <code>string optCloseUserId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearOptCloseUserId() {
            copyOnWrite();
            instance.clearOptCloseUserId();
            return this;
        }
        /**
         * <pre>
         * 操作账号id
         * </pre>
         *
         * <code>string optCloseUserId = 2;</code>
         * @param value The bytes for optCloseUserId to set.
         * @return This builder for chaining.
         */
        public Builder setOptCloseUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOptCloseUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户（账号）冻结操作 终止日期
         * </pre>
         *
         * <code>int64 closeDateTime = 3;</code>
         * @param value The closeDateTime to set.
         * @return This builder for chaining.
         */
        public Builder setCloseDateTime(long value) {
            copyOnWrite();
            instance.setCloseDateTime(value);
            return this;
        }
        /**
         * <pre>
         * 用户（账号）冻结操作 终止日期
         * </pre>
         *
         * <code>int64 closeDateTime = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCloseDateTime() {
            copyOnWrite();
            instance.clearCloseDateTime();
            return this;
        }

        /**
         * <code>int32 accountCloseType = 4;</code>
         * @param value The accountCloseType to set.
         * @return This builder for chaining.
         */
        public Builder setAccountCloseType(int value) {
            copyOnWrite();
            instance.setAccountCloseType(value);
            return this;
        }
        /**
         * <code>int32 accountCloseType = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAccountCloseType() {
            copyOnWrite();
            instance.clearAccountCloseType();
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         * 冻结消息ID
         * </pre>
         *
         * <code>string msgId = 6;</code>
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }
        /**
         * <pre>
         * 冻结消息ID
         * </pre>
         *
         * <code>string msgId = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * <pre>
         * 冻结消息ID
         * </pre>
         *
         * <code>string msgId = 6;</code>
         * @param value The bytes for msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string sMsgId = 7;</code>
         * @param value The sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }
        /**
         * <code>string sMsgId = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }
        /**
         * <code>string sMsgId = 7;</code>
         * @param value The bytes for sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserAccountClose();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userId_",
                        "optCloseUserId_",
                        "closeDateTime_",
                        "accountCloseType_",
                        "ext_",
                        "msgId_",
                        "sMsgId_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0002\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserAccountClose> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAccountClose.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final UserAccountClose DEFAULT_INSTANCE;
    static {
        UserAccountClose defaultInstance = new UserAccountClose();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserAccountClose.class, defaultInstance);
    }

    public static UserAccountClose getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserAccountClose> PARSER;

    public static Parser<UserAccountClose> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

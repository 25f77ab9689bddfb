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
 * 好友消息
 *
 */
public final class FriendSayMessage extends
        GeneratedMessageLite<FriendSayMessage, FriendSayMessage.Builder> implements
        MessageLiteOrBuilder {
    private FriendSayMessage() {
    }

    public static final int U_ID_FIELD_NUMBER = 1;
    /**
     * 自己的id
     * <code>string u_id = 1;</code>
     */
    private String uId_ = "";

    /**
     * 自己的id
     * <code>string u_id = 1;</code>
     * @return The uId.
     */
    public String getUId() {
        return uId_;
    }

    /**
     * 自己的id
     * <code>string u_id = 1;</code>
     * @return The bytes for uId.
     */
    public ByteString
    getUIdBytes() {
        return ByteString.copyFromUtf8(uId_);
    }

    /**
     * 自己的id
     * <code>string u_id = 1;</code>
     * @param value The uId to set.
     */
    private void setUId(
            String value) {
        value.getClass();

        uId_ = value;
    }

    /**
     * 自己的id
     * <code>string u_id = 1;</code>
     */
    private void clearUId() {
        uId_ = getDefaultInstance().getUId();
    }

    /**
     * 自己的id
     * <code>string u_id = 1;</code>
     * @param value The bytes for uId to set.
     */
    private void setUIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uId_ = value.toStringUtf8();

    }

    public static final int U_ICON_FIELD_NUMBER = 2;
    /**
     * 自己的头像
     * <code>string u_icon = 2;</code>
     */
    private String uIcon_ = "";

    /**
     * 自己的头像
     * <code>string u_icon = 2;</code>
     * @return The uIcon.
     */
    public String getUIcon() {
        return uIcon_;
    }

    /**
     * 自己的头像
     * <code>string u_icon = 2;</code>
     * @return The bytes for uIcon.
     */
    public ByteString
    getUIconBytes() {
        return ByteString.copyFromUtf8(uIcon_);
    }

    /**
     * 自己的头像
     * <code>string u_icon = 2;</code>
     * @param value The uIcon to set.
     */
    private void setUIcon(
            String value) {
        value.getClass();

        uIcon_ = value;
    }

    /**
     * 自己的头像
     * <code>string u_icon = 2;</code>
     */
    private void clearUIcon() {
        uIcon_ = getDefaultInstance().getUIcon();
    }

    /**
     * 自己的头像
     * <code>string u_icon = 2;</code>
     * @param value The bytes for uIcon to set.
     */
    private void setUIconBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uIcon_ = value.toStringUtf8();

    }

    public static final int U_NICK_FIELD_NUMBER = 3;
    /**
     * 自己的昵称
     * <code>string u_nick = 3;</code>
     */
    private String uNick_ = "";

    /**
     * 自己的昵称
     * <code>string u_nick = 3;</code>
     * @return The uNick.
     */
    public String getUNick() {
        return uNick_;
    }

    /**
     * 自己的昵称
     * <code>string u_nick = 3;</code>
     * @return The bytes for uNick.
     */
    public ByteString
    getUNickBytes() {
        return ByteString.copyFromUtf8(uNick_);
    }

    /**
     * 自己的昵称
     * <code>string u_nick = 3;</code>
     * @param value The uNick to set.
     */
    private void setUNick(
            String value) {
        value.getClass();

        uNick_ = value;
    }

    /**
     * 自己的昵称
     * <code>string u_nick = 3;</code>
     */
    private void clearUNick() {
        uNick_ = getDefaultInstance().getUNick();
    }

    /**
     * 自己的昵称
     * <code>string u_nick = 3;</code>
     * @param value The bytes for uNick to set.
     */
    private void setUNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uNick_ = value.toStringUtf8();

    }

    public static final int F_ID_FIELD_NUMBER = 4;
    /**
     * 朋友的id
     * <code>string f_id = 4;</code>
     */
    private String fId_ = "";

    /**
     * 朋友的id
     * <code>string f_id = 4;</code>
     * @return The fId.
     */
    public String getFId() {
        return fId_;
    }

    /**
     * 朋友的id
     * <code>string f_id = 4;</code>
     * @return The bytes for fId.
     */
    public ByteString
    getFIdBytes() {
        return ByteString.copyFromUtf8(fId_);
    }

    /**
     * 朋友的id
     * <code>string f_id = 4;</code>
     * @param value The fId to set.
     */
    private void setFId(
            String value) {
        value.getClass();

        fId_ = value;
    }

    /**
     * 朋友的id
     * <code>string f_id = 4;</code>
     */
    private void clearFId() {
        fId_ = getDefaultInstance().getFId();
    }

    /**
     * 朋友的id
     * <code>string f_id = 4;</code>
     * @param value The bytes for fId to set.
     */
    private void setFIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fId_ = value.toStringUtf8();

    }

    public static final int F_ICON_FIELD_NUMBER = 5;
    /**
     * 朋友的头像
     * <code>string f_icon = 5;</code>
     */
    private String fIcon_ = "";

    /**
     * 朋友的头像
     * <code>string f_icon = 5;</code>
     * @return The fIcon.
     */
    public String getFIcon() {
        return fIcon_;
    }

    /**
     * 朋友的头像
     * <code>string f_icon = 5;</code>
     * @return The bytes for fIcon.
     */
    public ByteString
    getFIconBytes() {
        return ByteString.copyFromUtf8(fIcon_);
    }

    /**
     * 朋友的头像
     * <code>string f_icon = 5;</code>
     * @param value The fIcon to set.
     */
    private void setFIcon(
            String value) {
        value.getClass();

        fIcon_ = value;
    }

    /**
     * 朋友的头像
     * <code>string f_icon = 5;</code>
     */
    private void clearFIcon() {
        fIcon_ = getDefaultInstance().getFIcon();
    }

    /**
     * 朋友的头像
     * <code>string f_icon = 5;</code>
     * @param value The bytes for fIcon to set.
     */
    private void setFIconBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fIcon_ = value.toStringUtf8();

    }

    public static final int F_NICK_FIELD_NUMBER = 6;
    /**
     * 朋友的昵称
     * <code>string f_nick = 6;</code>
     */
    private String fNick_ = "";

    /**
     * 朋友的昵称
     * <code>string f_nick = 6;</code>
     * @return The fNick.
     */
    public String getFNick() {
        return fNick_;
    }

    /**
     * 朋友的昵称
     * <code>string f_nick = 6;</code>
     * @return The bytes for fNick.
     */
    public ByteString
    getFNickBytes() {
        return ByteString.copyFromUtf8(fNick_);
    }

    /**
     * 朋友的昵称
     * <code>string f_nick = 6;</code>
     * @param value The fNick to set.
     */
    private void setFNick(
            String value) {
        value.getClass();

        fNick_ = value;
    }

    /**
     * 朋友的昵称
     * <code>string f_nick = 6;</code>
     */
    private void clearFNick() {
        fNick_ = getDefaultInstance().getFNick();
    }

    /**
     * 朋友的昵称
     * <code>string f_nick = 6;</code>
     * @param value The bytes for fNick to set.
     */
    private void setFNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fNick_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 7;
    /**
     * 消息内容
     * <code>string content = 7;</code>
     */
    private String content_ = "";

    /**
     * 消息内容
     * <code>string content = 7;</code>
     * @return The content.
     */
    public String getContent() {
        return content_;
    }

    /**
     * 消息内容
     * <code>string content = 7;</code>
     * @return The bytes for content.
     */
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * 消息内容
     * <code>string content = 7;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }

    /**
     * 消息内容
     * <code>string content = 7;</code>
     */
    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }

    /**
     * 消息内容
     * <code>string content = 7;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 8;
    /**
     * 消息状态
     * <code>int32 status = 8;</code>
     */
    private int status_;

    /**
     * 消息状态
     * <code>int32 status = 8;</code>
     * @return The status.
     */
    public int getStatus() {
        return status_;
    }

    /**
     * 消息状态
     * <code>int32 status = 8;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * 消息状态
     * <code>int32 status = 8;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static FriendSayMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FriendSayMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FriendSayMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FriendSayMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FriendSayMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendSayMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FriendSayMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendSayMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FriendSayMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FriendSayMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 好友消息
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FriendSayMessage, FriendSayMessage.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.FriendSayMessage.newBuilder()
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
                return new FriendSayMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uId_",
                        "uIcon_",
                        "uNick_",
                        "fId_",
                        "fIcon_",
                        "fNick_",
                        "content_",
                        "status_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
                                + "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FriendSayMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendSayMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FriendSayMessage>(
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


    private static final FriendSayMessage DEFAULT_INSTANCE;
    static {
        FriendSayMessage defaultInstance = new FriendSayMessage();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FriendSayMessage.class, defaultInstance);
    }

    public static FriendSayMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FriendSayMessage> PARSER;

    public static Parser<FriendSayMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

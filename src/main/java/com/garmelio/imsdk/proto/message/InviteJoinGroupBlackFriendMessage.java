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
 * 邀请黑名单好友加入群聊
 */
public final class InviteJoinGroupBlackFriendMessage extends
        GeneratedMessageLite<InviteJoinGroupBlackFriendMessage,
                InviteJoinGroupBlackFriendMessage.Builder> implements
        MessageLiteOrBuilder {
    private InviteJoinGroupBlackFriendMessage() {
        uid_ = "";
        nick_ = "";
        operateUid_ = "";
        operateNick_ = "";
        gid_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * 被邀请人 uid （黑名单）
     *
     * string uid = 1;
     */
    public String getUid() {
        return uid_;
    }

    /**
     * 被邀请人 uid（黑名单）
     *
     * string uid = 1;
     */
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * 被邀请人 uid（黑名单）
     *
     * string uid = 1;
     */
    private void setUid(
            String value) {
        value.getClass();
        uid_ = value;
    }

    /**
     * 被邀请人 uid（黑名单）
     *
     * string uid = 1;
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * 被邀请人 uid（黑名单）
     *
     * string uid = 1;
     */
    private void setUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    /**
     * 被邀请人昵称(黑名单) uid 对应的昵称
     *
     * string nick = 2;
     */
    public String getNick() {
        return nick_;
    }

    /**
     * 被邀请人昵称(黑名单) uid 对应的昵称
     *
     * string nick = 2;
     */
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * 被邀请人昵称(黑名单) uid 对应的昵称
     *
     * string nick = 2;
     */
    private void setNick(
            String value) {
        value.getClass();
        nick_ = value;
    }

    /**
     * 被邀请人昵称(黑名单) uid 对应的昵称
     *
     * string nick = 2;
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * 被邀请人昵称(黑名单) uid 对应的昵称
     *
     * string nick = 2;
     */
    private void setNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    private String operateUid_;

    /**
     * 操作人 uid
     *
     * string operate_uid = 3;
     */
    public String getOperateUid() {
        return operateUid_;
    }

    /**
     * 操作人 uid
     *
     * string operate_uid = 3;
     */
    public ByteString getOperateUidBytes() {
        return ByteString.copyFromUtf8(operateUid_);
    }

    /**
     * 操作人 uid
     *
     * string operate_uid = 3;
     */
    private void setOperateUid(
            String value) {
        value.getClass();
        operateUid_ = value;
    }

    /**
     * 操作人 uid
     *
     * string operate_uid = 3;
     */
    private void clearOperateUid() {

        operateUid_ = getDefaultInstance().getOperateUid();
    }

    /**
     * 操作人 uid
     *
     * string operate_uid = 3;
     */
    private void setOperateUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        operateUid_ = value.toStringUtf8();
    }

    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    private String operateNick_;

    /**
     * 操作人昵称
     *
     * string operate_nick = 4;
     */
    public String getOperateNick() {
        return operateNick_;
    }

    /**
     * 操作人昵称
     *
     * string operate_nick = 4;
     */
    public ByteString getOperateNickBytes() {
        return ByteString.copyFromUtf8(operateNick_);
    }

    /**
     * 操作人昵称
     *
     * string operate_nick = 4;
     */
    private void setOperateNick(
            String value) {
        value.getClass();
        operateNick_ = value;
    }

    /**
     * 操作人昵称
     *
     * string operate_nick = 4;
     */
    private void clearOperateNick() {

        operateNick_ = getDefaultInstance().getOperateNick();
    }

    /**
     * 操作人昵称
     *
     * string operate_nick = 4;
     */
    private void setOperateNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        operateNick_ = value.toStringUtf8();
    }

    public static final int GID_FIELD_NUMBER = 5;
    private String gid_;

    /**
     * 邀请的群聊gid
     *
     * string gid = 5;
     */
    public String getGid() {
        return gid_;
    }

    /**
     * 邀请的群聊gid
     *
     * string gid = 5;
     */
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * 邀请的群聊gid
     *
     * string gid = 5;
     */
    private void setGid(
            String value) {
        value.getClass();
        gid_ = value;
    }

    /**
     * 邀请的群聊gid
     *
     * string gid = 5;
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * 邀请的群聊gid
     *
     * string gid = 5;
     */
    private void setGidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InviteJoinGroupBlackFriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InviteJoinGroupBlackFriendMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.InviteJoinGroupBlackFriendMessage.newBuilder()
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
                return new InviteJoinGroupBlackFriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "operateUid_",
                        "operateNick_",
                        "gid_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                                + "\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InviteJoinGroupBlackFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinGroupBlackFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InviteJoinGroupBlackFriendMessage>(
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


    private static final InviteJoinGroupBlackFriendMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new InviteJoinGroupBlackFriendMessage();
        GeneratedMessageLite.registerDefaultInstance(
                InviteJoinGroupBlackFriendMessage.class, DEFAULT_INSTANCE);
    }

    public static InviteJoinGroupBlackFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InviteJoinGroupBlackFriendMessage> PARSER;

    public static Parser<InviteJoinGroupBlackFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

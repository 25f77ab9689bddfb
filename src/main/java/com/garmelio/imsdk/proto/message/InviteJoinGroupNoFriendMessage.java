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
 * 非好友邀请加入群聊
 * </pre>
 */
public final class InviteJoinGroupNoFriendMessage extends
    GeneratedMessageLite<InviteJoinGroupNoFriendMessage,
        InviteJoinGroupNoFriendMessage.Builder> implements
    MessageLiteOrBuilder {
  private InviteJoinGroupNoFriendMessage() {
    uid_ = "";
    nick_ = "";
    operateUid_ = "";
    operateNick_ = "";
    gid_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * <pre>
   * 被邀请人 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public String getUid() {
    return uid_;
  }
  /**
   * <pre>
   * 被邀请人 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public ByteString getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * <pre>
   * 被邀请人 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUid(
      String value) {
    value.getClass();
    uid_ = value;
  }
  /**
   * <pre>
   * 被邀请人 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   * 被邀请人 uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
  /**
   * <pre>
   * 被邀请人昵称 uid 对应的昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public String getNick() {
    return nick_;
  }
  /**
   * <pre>
   * 被邀请人昵称 uid 对应的昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public ByteString getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }
  /**
   * <pre>
   * 被邀请人昵称 uid 对应的昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNick(
      String value) {
    value.getClass();
    nick_ = value;
  }
  /**
   * <pre>
   * 被邀请人昵称 uid 对应的昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {

    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   * 被邀请人昵称 uid 对应的昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNickBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
  }

  public static final int OPERATE_UID_FIELD_NUMBER = 3;
  private String operateUid_;
  /**
   * <pre>
   * 操作人 uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  public String getOperateUid() {
    return operateUid_;
  }
  /**
   * <pre>
   * 操作人 uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  public ByteString getOperateUidBytes() {
    return ByteString.copyFromUtf8(operateUid_);
  }
  /**
   * <pre>
   * 操作人 uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUid(
      String value) {
    value.getClass();
    operateUid_ = value;
  }
  /**
   * <pre>
   * 操作人 uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void clearOperateUid() {

    operateUid_ = getDefaultInstance().getOperateUid();
  }
  /**
   * <pre>
   * 操作人 uid
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    operateUid_ = value.toStringUtf8();
  }

  public static final int OPERATE_NICK_FIELD_NUMBER = 4;
  private String operateNick_;
  /**
   * <pre>
   * 操作人昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  public String getOperateNick() {
    return operateNick_;
  }
  /**
   * <pre>
   * 操作人昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  public ByteString getOperateNickBytes() {
    return ByteString.copyFromUtf8(operateNick_);
  }
  /**
   * <pre>
   * 操作人昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNick(
      String value) {
    value.getClass();
    operateNick_ = value;
  }
  /**
   * <pre>
   * 操作人昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void clearOperateNick() {

    operateNick_ = getDefaultInstance().getOperateNick();
  }
  /**
   * <pre>
   * 操作人昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNickBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    operateNick_ = value.toStringUtf8();
  }

  public static final int GID_FIELD_NUMBER = 5;
  private String gid_;
  /**
   * <pre>
   * 邀请的群聊gid
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  public String getGid() {
    return gid_;
  }
  /**
   * <pre>
   * 邀请的群聊gid
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  public ByteString getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }
  /**
   * <pre>
   * 邀请的群聊gid
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGid(
      String value) {
    value.getClass();
    gid_ = value;
  }
  /**
   * <pre>
   * 邀请的群聊gid
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void clearGid() {

    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <pre>
   * 邀请的群聊gid
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
  }

  public static InviteJoinGroupNoFriendMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InviteJoinGroupNoFriendMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InviteJoinGroupNoFriendMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InviteJoinGroupNoFriendMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InviteJoinGroupNoFriendMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 非好友邀请加入群聊
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          InviteJoinGroupNoFriendMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.garmelio.imsdk.proto.message.InviteJoinGroupNoFriendMessage.newBuilder()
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
        return new InviteJoinGroupNoFriendMessage();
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
        Parser<InviteJoinGroupNoFriendMessage> parser = PARSER;
        if (parser == null) {
          synchronized (InviteJoinGroupNoFriendMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InviteJoinGroupNoFriendMessage>(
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


  private static final InviteJoinGroupNoFriendMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new InviteJoinGroupNoFriendMessage();
    GeneratedMessageLite.registerDefaultInstance(
        InviteJoinGroupNoFriendMessage.class, DEFAULT_INSTANCE);
  }

  public static InviteJoinGroupNoFriendMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InviteJoinGroupNoFriendMessage> PARSER;

  public static Parser<InviteJoinGroupNoFriendMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

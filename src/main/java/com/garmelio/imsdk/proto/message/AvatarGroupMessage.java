package com.garmelio.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AvatarGroupMessage extends
        GeneratedMessageLite<
                AvatarGroupMessage, AvatarGroupMessage.Builder> implements
        MessageLiteOrBuilder {
  private AvatarGroupMessage() {
    uid_ = "";
    nick_ = "";
    gid_ = "";
    gAvatar_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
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
  public ByteString getUidBytes() {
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
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();

  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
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
  public ByteString getNickBytes() {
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
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();

  }

  public static final int GID_FIELD_NUMBER = 3;
  private String gid_;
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
  public ByteString getGidBytes() {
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
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();

  }

  public static final int G_AVATAR_FIELD_NUMBER = 4;
  private String gAvatar_;
  /**
   * <code>string g_avatar = 4;</code>
   * @return The gAvatar.
   */
  public String getGAvatar() {
    return gAvatar_;
  }
  /**
   * <code>string g_avatar = 4;</code>
   * @return The bytes for gAvatar.
   */
  public ByteString getGAvatarBytes() {
    return ByteString.copyFromUtf8(gAvatar_);
  }
  /**
   * <code>string g_avatar = 4;</code>
   * @param value The gAvatar to set.
   */
  private void setGAvatar(
      String value) {
    value.getClass();
    gAvatar_ = value;
  }
  /**
   * <code>string g_avatar = 4;</code>
   */
  private void clearGAvatar() {

    gAvatar_ = getDefaultInstance().getGAvatar();
  }
  /**
   * <code>string g_avatar = 4;</code>
   * @param value The bytes for gAvatar to set.
   */
  private void setGAvatarBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    gAvatar_ = value.toStringUtf8();

  }

  public static AvatarGroupMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AvatarGroupMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AvatarGroupMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AvatarGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AvatarGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AvatarGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AvatarGroupMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AvatarGroupMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AvatarGroupMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AvatarGroupMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AvatarGroupMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AvatarGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AvatarGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
              AvatarGroupMessage, Builder>
            implements
              MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AvatarGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "nick_",
            "gid_",
            "gAvatar_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AvatarGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AvatarGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AvatarGroupMessage>(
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


  private static final AvatarGroupMessage DEFAULT_INSTANCE;
  static {
    AvatarGroupMessage defaultInstance = new AvatarGroupMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AvatarGroupMessage.class, defaultInstance);
  }

  public static AvatarGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AvatarGroupMessage> PARSER;

  public static Parser<AvatarGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

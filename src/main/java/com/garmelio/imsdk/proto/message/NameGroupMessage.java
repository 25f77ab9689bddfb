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

/**
 * Protobuf type {@code com.garmelio.imsdk.proto.message.NameGroupMessage}
 */
public final class NameGroupMessage extends
        GeneratedMessageLite<NameGroupMessage, NameGroupMessage.Builder> implements
        MessageLiteOrBuilder {
  private NameGroupMessage() {
    uid_ = "";
    nick_ = "";
    gid_ = "";
    gName_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @return The uid.
   */
  public String getUid() {
    return uid_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @return The bytes for uid.
   */
  public ByteString
      getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(
      String value) {
    value.getClass();

    uid_ = value;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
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
   * <pre>
   *呢称&#40;群昵称&#41;
   * </pre>
   *
   * <code>string nick = 2;</code>
   * @return The nick.
   */
  public String getNick() {
    return nick_;
  }
  /**
   * <pre>
   *呢称&#40;群昵称&#41;
   * </pre>
   *
   * <code>string nick = 2;</code>
   * @return The bytes for nick.
   */
  public ByteString
      getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }
  /**
   * <pre>
   *呢称&#40;群昵称&#41;
   * </pre>
   *
   * <code>string nick = 2;</code>
   * @param value The nick to set.
   */
  private void setNick(
      String value) {
    value.getClass();

    nick_ = value;
  }
  /**
   * <pre>
   *呢称&#40;群昵称&#41;
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {

    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   *呢称&#40;群昵称&#41;
   * </pre>
   *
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
   * <pre>
   *群id
   * </pre>
   *
   * <code>string gid = 3;</code>
   * @return The gid.
   */
  public String getGid() {
    return gid_;
  }
  /**
   * <pre>
   *群id
   * </pre>
   *
   * <code>string gid = 3;</code>
   * @return The bytes for gid.
   */
  public ByteString
      getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }
  /**
   * <pre>
   *群id
   * </pre>
   *
   * <code>string gid = 3;</code>
   * @param value The gid to set.
   */
  private void setGid(
      String value) {
    value.getClass();

    gid_ = value;
  }
  /**
   * <pre>
   *群id
   * </pre>
   *
   * <code>string gid = 3;</code>
   */
  private void clearGid() {

    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <pre>
   *群id
   * </pre>
   *
   * <code>string gid = 3;</code>
   * @param value The bytes for gid to set.
   */
  private void setGidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();

  }

  public static final int G_NAME_FIELD_NUMBER = 4;
  private String gName_;
  /**
   * <code>string g_name = 4;</code>
   * @return The gName.
   */
  public String getGName() {
    return gName_;
  }
  /**
   * <code>string g_name = 4;</code>
   * @return The bytes for gName.
   */
  public ByteString
      getGNameBytes() {
    return ByteString.copyFromUtf8(gName_);
  }
  /**
   * <code>string g_name = 4;</code>
   * @param value The gName to set.
   */
  private void setGName(
      String value) {
    value.getClass();

    gName_ = value;
  }
  /**
   * <code>string g_name = 4;</code>
   */
  private void clearGName() {

    gName_ = getDefaultInstance().getGName();
  }
  /**
   * <code>string g_name = 4;</code>
   * @param value The bytes for gName to set.
   */
  private void setGNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    gName_ = value.toStringUtf8();

  }

  public static NameGroupMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NameGroupMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameGroupMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NameGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NameGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NameGroupMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NameGroupMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NameGroupMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NameGroupMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NameGroupMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NameGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NameGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.garmelio.imsdk.proto.message.NameGroupMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<NameGroupMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.garmelio.imsdk.proto.message.NameGroupMessage.newBuilder()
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
        return new NameGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "nick_",
            "gid_",
            "gName_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003" +
              "Ȉ\u0004Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<NameGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (NameGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NameGroupMessage>(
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


  private static final NameGroupMessage DEFAULT_INSTANCE;
  static {
    NameGroupMessage defaultInstance = new NameGroupMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NameGroupMessage.class, defaultInstance);
  }

  public static NameGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NameGroupMessage> PARSER;

  public static Parser<NameGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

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

public final class FriendDelMessage extends
        GeneratedMessageLite<FriendDelMessage, FriendDelMessage.Builder> implements
        MessageLiteOrBuilder {
  private FriendDelMessage() {
    uid_ = "";
    fUid_ = "";
    reason_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * <code>string uid = 1;</code>
   */
  public String getUid() {
    return uid_;
  }
  /**
   * <code>string uid = 1;</code>
   */
  public ByteString
      getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * <code>string uid = 1;</code>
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
   */
  private void setUidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();

  }

  public static final int F_UID_FIELD_NUMBER = 2;
  private String fUid_;
  /**
   * <code>string f_uid = 2;</code>
   */
  public String getFUid() {
    return fUid_;
  }
  /**
   * <code>string f_uid = 2;</code>
   */
  public ByteString
      getFUidBytes() {
    return ByteString.copyFromUtf8(fUid_);
  }
  /**
   * <code>string f_uid = 2;</code>
   */
  private void setFUid(
      String value) {
    value.getClass();
  fUid_ = value;
  }
  /**
   * <code>string f_uid = 2;</code>
   */
  private void clearFUid() {

    fUid_ = getDefaultInstance().getFUid();
  }
  /**
   * <code>string f_uid = 2;</code>
   */
  private void setFUidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    fUid_ = value.toStringUtf8();

  }

  public static final int REASON_FIELD_NUMBER = 3;
  private String reason_;
  /**
   * <code>string reason = 3;</code>
   */
  public String getReason() {
    return reason_;
  }
  /**
   * <code>string reason = 3;</code>
   */
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * <code>string reason = 3;</code>
   */
  private void setReason(
      String value) {
    value.getClass();
  reason_ = value;
  }
  /**
   * <code>string reason = 3;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <code>string reason = 3;</code>
   */
  private void setReasonBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();

  }

  public static FriendDelMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendDelMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FriendDelMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code FriendDelMessage}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FriendDelMessage, Builder> implements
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
        return new FriendDelMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "fUid_",
            "reason_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FriendDelMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FriendDelMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<FriendDelMessage>(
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


  private static final FriendDelMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FriendDelMessage();
    GeneratedMessageLite.registerDefaultInstance(
        FriendDelMessage.class, DEFAULT_INSTANCE);
  }

  public static FriendDelMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FriendDelMessage> PARSER;

  public static Parser<FriendDelMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

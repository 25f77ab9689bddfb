package com.garmelio.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RedPacketMessage extends
    com.google.protobuf.GeneratedMessageLite<
        RedPacketMessage, RedPacketMessage.RedPacketMessageBuilder> implements MessageLiteOrBuilder  {
  private RedPacketMessage() {
    sendUserId_ = "";
    sendUserName_ = "";
    redPacketRemark_ = "";
    exclusiveUserId_ = "";
    exclusiveUserName_ = "";
    redPacketId_ = "";
  }
  public static final int SEND_USER_ID_FIELD_NUMBER = 1;
  private String sendUserId_;
  /**
   * <pre>
   *红包发送方用户id
   * </pre>
   *
   * <code>string sendUserId = 1;</code>
   * @return The sendUserId.
   */
  public String getSendUserId() {
    return sendUserId_;
  }
  /**
   * <pre>
   *红包发送方用户id
   * </pre>
   *
   * <code>string sendUserId = 1;</code>
   * @return The bytes for sendUserId.
   */
  public com.google.protobuf.ByteString
      getSendUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sendUserId_);
  }
  /**
   * <pre>
   *红包发送方用户id
   * </pre>
   *
   * <code>string sendUserId = 1;</code>
   * @param value The sendUserId to set.
   */
  private void setSendUserId(
      String value) {
    value.getClass();

    sendUserId_ = value;
  }
  /**
   * <pre>
   *红包发送方用户id
   * </pre>
   *
   * <code>string sendUserId = 1;</code>
   */
  private void clearSendUserId() {

    sendUserId_ = getDefaultInstance().getSendUserId();
  }
  /**
   * <pre>
   *红包发送方用户id
   * </pre>
   *
   * <code>string sendUserId = 1;</code>
   * @param value The bytes for sendUserId to set.
   */
  private void setSendUserIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    sendUserId_ = value.toStringUtf8();
  }

  public static final int SEND_USER_NAME_FIELD_NUMBER = 2;
  private String sendUserName_;
  /**
   * <pre>
   *红包发送方用户昵称
   * </pre>
   *
   * <code>string sendUserName = 2;</code>
   * @return The sendUserName.
   */
  public String getSendUserName() {
    return sendUserName_;
  }
  /**
   * <pre>
   *红包发送方用户昵称
   * </pre>
   *
   * <code>string sendUserName = 2;</code>
   * @return The bytes for sendUserName.
   */
  public com.google.protobuf.ByteString
      getSendUserNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sendUserName_);
  }
  /**
   * <pre>
   *红包发送方用户昵称
   * </pre>
   *
   * <code>string sendUserName = 2;</code>
   * @param value The sendUserName to set.
   */
  private void setSendUserName(
      String value) {
    value.getClass();

    sendUserName_ = value;
  }
  /**
   * <pre>
   *红包发送方用户昵称
   * </pre>
   *
   * <code>string sendUserName = 2;</code>
   */
  private void clearSendUserName() {

    sendUserName_ = getDefaultInstance().getSendUserName();
  }
  /**
   * <pre>
   *红包发送方用户昵称
   * </pre>
   *
   * <code>string sendUserName = 2;</code>
   * @param value The bytes for sendUserName to set.
   */
  private void setSendUserNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    sendUserName_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  /**
   * <pre>
   *红包类型
   * </pre>
   *
   * <code>int32 type = 3;</code>
   * @return The type.
   */
  public int getType() {
    return type_;
  }
  /**
   * <pre>
   *红包类型
   * </pre>
   *
   * <code>int32 type = 3;</code>
   * @param value The type to set.
   */
  private void setType(int value) {

    type_ = value;
  }
  /**
   * <pre>
   *红包类型
   * </pre>
   *
   * <code>int32 type = 3;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  public static final int RED_PACKET_REMARK_FIELD_NUMBER = 4;
  private String redPacketRemark_;
  /**
   * <pre>
   *红包备注
   * </pre>
   *
   * <code>string redPacketRemark = 4;</code>
   * @return The redPacketRemark.
   */
  public String getRedPacketRemark() {
    return redPacketRemark_;
  }
  /**
   * <pre>
   *红包备注
   * </pre>
   *
   * <code>string redPacketRemark = 4;</code>
   * @return The bytes for redPacketRemark.
   */
  public com.google.protobuf.ByteString
      getRedPacketRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(redPacketRemark_);
  }
  /**
   * <pre>
   *红包备注
   * </pre>
   *
   * <code>string redPacketRemark = 4;</code>
   * @param value The redPacketRemark to set.
   */
  private void setRedPacketRemark(
      String value) {
    value.getClass();

    redPacketRemark_ = value;
  }
  /**
   * <pre>
   *红包备注
   * </pre>
   *
   * <code>string redPacketRemark = 4;</code>
   */
  private void clearRedPacketRemark() {

    redPacketRemark_ = getDefaultInstance().getRedPacketRemark();
  }
  /**
   * <pre>
   *红包备注
   * </pre>
   *
   * <code>string redPacketRemark = 4;</code>
   * @param value The bytes for redPacketRemark to set.
   */
  private void setRedPacketRemarkBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    redPacketRemark_ = value.toStringUtf8();
  }

  public static final int EXCLUSIVE_USER_ID_FIELD_NUMBER = 5;
  private String exclusiveUserId_;
  /**
   * <pre>
   *专属用户id
   * </pre>
   *
   * <code>string exclusiveUserId = 5;</code>
   * @return The exclusiveUserId.
   */
  public String getExclusiveUserId() {
    return exclusiveUserId_;
  }
  /**
   * <pre>
   *专属用户id
   * </pre>
   *
   * <code>string exclusiveUserId = 5;</code>
   * @return The bytes for exclusiveUserId.
   */
  public com.google.protobuf.ByteString
      getExclusiveUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserId_);
  }
  /**
   * <pre>
   *专属用户id
   * </pre>
   *
   * <code>string exclusiveUserId = 5;</code>
   * @param value The exclusiveUserId to set.
   */
  private void setExclusiveUserId(
      String value) {
    value.getClass();

    exclusiveUserId_ = value;
  }
  /**
   * <pre>
   *专属用户id
   * </pre>
   *
   * <code>string exclusiveUserId = 5;</code>
   */
  private void clearExclusiveUserId() {

    exclusiveUserId_ = getDefaultInstance().getExclusiveUserId();
  }
  /**
   * <pre>
   *专属用户id
   * </pre>
   *
   * <code>string exclusiveUserId = 5;</code>
   * @param value The bytes for exclusiveUserId to set.
   */
  private void setExclusiveUserIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    exclusiveUserId_ = value.toStringUtf8();
  }

  public static final int EXCLUSIVE_USER_NAME_FIELD_NUMBER = 6;
  private String exclusiveUserName_;
  /**
   * <pre>
   *专属用户昵称
   * </pre>
   *
   * <code>string exclusiveUserName = 6;</code>
   * @return The exclusiveUserName.
   */
  public String getExclusiveUserName() {
    return exclusiveUserName_;
  }
  /**
   * <pre>
   *专属用户昵称
   * </pre>
   *
   * <code>string exclusiveUserName = 6;</code>
   * @return The bytes for exclusiveUserName.
   */
  public com.google.protobuf.ByteString
      getExclusiveUserNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserName_);
  }
  /**
   * <pre>
   *专属用户昵称
   * </pre>
   *
   * <code>string exclusiveUserName = 6;</code>
   * @param value The exclusiveUserName to set.
   */
  private void setExclusiveUserName(
      String value) {
    value.getClass();

    exclusiveUserName_ = value;
  }
  /**
   * <pre>
   *专属用户昵称
   * </pre>
   *
   * <code>string exclusiveUserName = 6;</code>
   */
  private void clearExclusiveUserName() {

    exclusiveUserName_ = getDefaultInstance().getExclusiveUserName();
  }
  /**
   * <pre>
   *专属用户昵称
   * </pre>
   *
   * <code>string exclusiveUserName = 6;</code>
   * @param value The bytes for exclusiveUserName to set.
   */
  private void setExclusiveUserNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    exclusiveUserName_ = value.toStringUtf8();
  }

  public static final int RED_PACKET_ID_FIELD_NUMBER = 7;
  private String redPacketId_;
  /**
   * <pre>
   *红包id
   * </pre>
   *
   * <code>string redPacketId = 7;</code>
   * @return The redPacketId.
   */
  public String getRedPacketId() {
    return redPacketId_;
  }
  /**
   * <pre>
   *红包id
   * </pre>
   *
   * <code>string redPacketId = 7;</code>
   * @return The bytes for redPacketId.
   */
  public com.google.protobuf.ByteString
      getRedPacketIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(redPacketId_);
  }
  /**
   * <pre>
   *红包id
   * </pre>
   *
   * <code>string redPacketId = 7;</code>
   * @param value The redPacketId to set.
   */
  private void setRedPacketId(
      String value) {
    value.getClass();

    redPacketId_ = value;
  }
  /**
   * <pre>
   *红包id
   * </pre>
   *
   * <code>string redPacketId = 7;</code>
   */
  private void clearRedPacketId() {

    redPacketId_ = getDefaultInstance().getRedPacketId();
  }
  /**
   * <pre>
   *红包id
   * </pre>
   *
   * <code>string redPacketId = 7;</code>
   * @param value The bytes for redPacketId to set.
   */
  private void setRedPacketIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    redPacketId_ = value.toStringUtf8();
  }

  public static RedPacketMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RedPacketMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RedPacketMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RedPacketMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RedPacketMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RedPacketMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RedPacketMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RedPacketMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RedPacketMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RedPacketMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RedPacketMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RedPacketMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RedPacketMessageBuilder newBuilder() {
    return (RedPacketMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RedPacketMessageBuilder newBuilder(RedPacketMessage prototype) {
    return (RedPacketMessageBuilder) DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  public static final class RedPacketMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RedPacketMessage, RedPacketMessageBuilder>
      implements MessageLiteOrBuilder {
    public RedPacketMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *红包发送方用户id
     * </pre>
     *
     * <code>string sendUserId = 1;</code>
     * @param value The sendUserId to set.
     * @return This builder for chaining.
     */
    public RedPacketMessageBuilder setSendUserId(String value) {
      copyOnWrite();
      instance.setSendUserId(value);
      return this;
    }

    /**
     * <pre>
     *红包发送方用户昵称
     * </pre>
     *
     * <code>string sendUserName = 2;</code>
     * @param value The sendUserName to set.
     * @return This builder for chaining.
     */
    public RedPacketMessageBuilder setSendUserName(String value) {
      copyOnWrite();
      instance.setSendUserName(value);
      return this;
    }

    /**
     * <pre>
     *红包类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public RedPacketMessageBuilder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }

    /**
     * <pre>
     *红包备注
     * </pre>
     *
     * <code>string redPacketRemark = 4;</code>
     * @param value The redPacketRemark to set.
     * @return This builder for chaining.
     */
    public RedPacketMessageBuilder setRedPacketRemark(String value) {
      copyOnWrite();
      instance.setRedPacketRemark(value);
      return this;
    }

    /**
     * <pre>
     *专属用户id
     * </pre>
     *
     * <code>string exclusiveUserId = 5;</code>
     * @param value The exclusiveUserId to set.
     * @return This builder for chaining.
     */
    public RedPacketMessageBuilder setExclusiveUserId(String value) {
      copyOnWrite();
      instance.setExclusiveUserId(value);
      return this;
    }

    /**
     * <pre>
     *专属用户昵称
     * </pre>
     *
     * <code>string exclusiveUserName = 6;</code>
     * @param value The exclusiveUserName to set.
     * @return This builder for chaining.
     */
    public RedPacketMessageBuilder setExclusiveUserName(String value) {
      copyOnWrite();
      instance.setExclusiveUserName(value);
      return this;
    }

    /**
     * <pre>
     *红包id
     * </pre>
     *
     * <code>string redPacketId = 7;</code>
     * @param value The redPacketId to set.
     * @return This builder for chaining.
     */
    public RedPacketMessageBuilder setRedPacketId(String value) {
      copyOnWrite();
      instance.setRedPacketId(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RedPacketMessage();
      }
      case NEW_BUILDER: {
        return new RedPacketMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sendUserId_",
            "sendUserName_",
            "type_",
            "redPacketRemark_",
            "exclusiveUserId_",
            "exclusiveUserName_",
            "redPacketId_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RedPacketMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RedPacketMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RedPacketMessage>(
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


  private static final RedPacketMessage DEFAULT_INSTANCE;
  static {
    RedPacketMessage defaultInstance = new RedPacketMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RedPacketMessage.class, defaultInstance);
  }

  public static RedPacketMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RedPacketMessage> PARSER;

  public static Parser<RedPacketMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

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
 * Protobuf type {@code com.garmelio.imsdk.proto.message.MsgHaveReadMessage}
 */
public final class MsgHaveReadMessage extends
        GeneratedMessageLite<MsgHaveReadMessage, MsgHaveReadMessage.Builder> implements
        MessageLiteOrBuilder {
  private MsgHaveReadMessage() {
    msgId_ = "";
    cMsgId_ = "";
  }
  public static final int MSG_ID_FIELD_NUMBER = 1;
  private String msgId_;
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   * @return The msgId.
   */
  public String getMsgId() {
    return msgId_;
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   * @return The bytes for msgId.
   */
  public ByteString
      getMsgIdBytes() {
    return ByteString.copyFromUtf8(msgId_);
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   * @param value The msgId to set.
   */
  private void setMsgId(
      String value) {
    value.getClass();

    msgId_ = value;
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private void clearMsgId() {

    msgId_ = getDefaultInstance().getMsgId();
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   * @param value The bytes for msgId to set.
   */
  private void setMsgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    msgId_ = value.toStringUtf8();

  }

  public static final int CHAT_TYPE_FIELD_NUMBER = 2;
  private int chatType_;
  /**
   * <pre>
   *ChatType
   * </pre>
   *
   * <code>.com.garmelio.imsdk.proto.message.ChatType chat_type = 2;</code>
   * @return The enum numeric value on the wire for chatType.
   */
  public int getChatTypeValue() {
    return chatType_;
  }
  /**
   * <pre>
   *ChatType
   * </pre>
   *
   * <code>.com.garmelio.imsdk.proto.message.ChatType chat_type = 2;</code>
   * @return The chatType.
   */
  public ChatType getChatType() {
    ChatType result = ChatType.forNumber(chatType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *ChatType
   * </pre>
   *
   * <code>.com.garmelio.imsdk.proto.message.ChatType chat_type = 2;</code>
   * @param value The enum numeric value on the wire for chatType to set.
   */
  private void setChatTypeValue(int value) {
      chatType_ = value;
  }
  /**
   * <pre>
   *ChatType
   * </pre>
   *
   * <code>.com.garmelio.imsdk.proto.message.ChatType chat_type = 2;</code>
   * @param value The chatType to set.
   */
  private void setChatType(ChatType value) {
    chatType_ = value.getNumber();

  }
  /**
   * <pre>
   *ChatType
   * </pre>
   *
   * <code>.com.garmelio.imsdk.proto.message.ChatType chat_type = 2;</code>
   */
  private void clearChatType() {

    chatType_ = 0;
  }

  public static final int READ_FIELD_NUMBER = 3;
  private long read_;
  /**
   * <pre>
   *当前已读数量
   * </pre>
   *
   * <code>int64 read = 3;</code>
   * @return The read.
   */
  public long getRead() {
    return read_;
  }
  /**
   * <pre>
   *当前已读数量
   * </pre>
   *
   * <code>int64 read = 3;</code>
   * @param value The read to set.
   */
  private void setRead(long value) {

    read_ = value;
  }
  /**
   * <pre>
   *当前已读数量
   * </pre>
   *
   * <code>int64 read = 3;</code>
   */
  private void clearRead() {

    read_ = 0L;
  }

  public static final int TOTAL_FIELD_NUMBER = 4;
  private long total_;
  /**
   * <pre>
   *总数量
   * </pre>
   *
   * <code>int64 total = 4;</code>
   * @return The total.
   */
  public long getTotal() {
    return total_;
  }
  /**
   * <pre>
   *总数量
   * </pre>
   *
   * <code>int64 total = 4;</code>
   * @param value The total to set.
   */
  private void setTotal(long value) {

    total_ = value;
  }
  /**
   * <pre>
   *总数量
   * </pre>
   *
   * <code>int64 total = 4;</code>
   */
  private void clearTotal() {

    total_ = 0L;
  }

  public static final int C_MSG_ID_FIELD_NUMBER = 5;
  private String cMsgId_;
  /**
   * <pre>
   *客户端id
   * </pre>
   *
   * <code>string c_msg_id = 5;</code>
   * @return The cMsgId.
   */
  public String getCMsgId() {
    return cMsgId_;
  }
  /**
   * <pre>
   *客户端id
   * </pre>
   *
   * <code>string c_msg_id = 5;</code>
   * @return The bytes for cMsgId.
   */
  public ByteString
      getCMsgIdBytes() {
    return ByteString.copyFromUtf8(cMsgId_);
  }
  /**
   * <pre>
   *客户端id
   * </pre>
   *
   * <code>string c_msg_id = 5;</code>
   * @param value The cMsgId to set.
   */
  private void setCMsgId(
      String value) {
    value.getClass();

    cMsgId_ = value;
  }
  /**
   * <pre>
   *客户端id
   * </pre>
   *
   * <code>string c_msg_id = 5;</code>
   */
  private void clearCMsgId() {

    cMsgId_ = getDefaultInstance().getCMsgId();
  }
  /**
   * <pre>
   *客户端id
   * </pre>
   *
   * <code>string c_msg_id = 5;</code>
   * @param value The bytes for cMsgId to set.
   */
  private void setCMsgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    cMsgId_ = value.toStringUtf8();

  }

  public static MsgHaveReadMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsgHaveReadMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsgHaveReadMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MsgHaveReadMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MsgHaveReadMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgHaveReadMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MsgHaveReadMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MsgHaveReadMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MsgHaveReadMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.garmelio.imsdk.proto.message.MsgHaveReadMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<MsgHaveReadMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.garmelio.imsdk.proto.message.MsgHaveReadMessage.newBuilder()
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
        return new MsgHaveReadMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msgId_",
            "chatType_",
            "read_",
            "total_",
            "cMsgId_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\f\u0003" +
              "\u0002\u0004\u0002\u0005Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MsgHaveReadMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MsgHaveReadMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MsgHaveReadMessage>(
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


  private static final MsgHaveReadMessage DEFAULT_INSTANCE;
  static {
    MsgHaveReadMessage defaultInstance = new MsgHaveReadMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MsgHaveReadMessage.class, defaultInstance);
  }

  public static MsgHaveReadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MsgHaveReadMessage> PARSER;

  public static Parser<MsgHaveReadMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

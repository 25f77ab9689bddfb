package com.garmelio.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupInfo extends
    com.google.protobuf.GeneratedMessageLite<
        GroupInfo, GroupInfo.Builder> implements
    MessageLiteOrBuilder {
  private GroupInfo() {
    gId_ = "";
  }
  public static final int CREATE_TIME_FIELD_NUMBER = 1;
  private long createTime_;
  /**
   * <pre>
   *群创建时间
   * </pre>
   *
   * <code>int64 create_time = 1;</code>
   * @return The createTime.
   */
  public long getCreateTime() {
    return createTime_;
  }
  /**
   * <pre>
   *群创建时间
   * </pre>
   *
   * <code>int64 create_time = 1;</code>
   * @param value The createTime to set.
   */
  private void setCreateTime(long value) {
    
    createTime_ = value;
  }
  /**
   * <pre>
   *群创建时间
   * </pre>
   *
   * <code>int64 create_time = 1;</code>
   */
  private void clearCreateTime() {
    
    createTime_ = 0L;
  }

  public static final int G_ID_FIELD_NUMBER = 2;
  private String gId_;
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>string g_id = 2;</code>
   * @return The gId.
   */
  public String getGId() {
    return gId_;
  }
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>string g_id = 2;</code>
   * @return The bytes for gId.
   */
  public com.google.protobuf.ByteString
      getGIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gId_);
  }
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>string g_id = 2;</code>
   * @param value The gId to set.
   */
  private void setGId(
      String value) {
    value.getClass();
  
    gId_ = value;
  }
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>string g_id = 2;</code>
   */
  private void clearGId() {
    
    gId_ = getDefaultInstance().getGId();
  }
  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>string g_id = 2;</code>
   * @param value The bytes for gId to set.
   */
  private void setGIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    gId_ = value.toStringUtf8();
    
  }

  public static final int G_STATUS_FIELD_NUMBER = 3;
  private int gStatus_;
  /**
   * <pre>
   *群状态
   * </pre>
   *
   * <code>int32 g_status = 3;</code>
   * @return The gStatus.
   */
  public int getGStatus() {
    return gStatus_;
  }
  /**
   * <pre>
   *群状态
   * </pre>
   *
   * <code>int32 g_status = 3;</code>
   * @param value The gStatus to set.
   */
  private void setGStatus(int value) {
    
    gStatus_ = value;
  }
  /**
   * <pre>
   *群状态
   * </pre>
   *
   * <code>int32 g_status = 3;</code>
   */
  private void clearGStatus() {
    
    gStatus_ = 0;
  }

  public static final int MAX_MEMBER_COUNT_FIELD_NUMBER = 4;
  private int maxMemberCount_;
  /**
   * <pre>
   *最大人数限制
   * </pre>
   *
   * <code>int32 max_member_count = 4;</code>
   * @return The maxMemberCount.
   */
  public int getMaxMemberCount() {
    return maxMemberCount_;
  }
  /**
   * <pre>
   *最大人数限制
   * </pre>
   *
   * <code>int32 max_member_count = 4;</code>
   * @param value The maxMemberCount to set.
   */
  private void setMaxMemberCount(int value) {
    
    maxMemberCount_ = value;
  }
  /**
   * <pre>
   *最大人数限制
   * </pre>
   *
   * <code>int32 max_member_count = 4;</code>
   */
  private void clearMaxMemberCount() {
    
    maxMemberCount_ = 0;
  }

  public static final int MSG_NO_PROMT_FIELD_NUMBER = 5;
  private int msgNoPromt_;
  /**
   * <pre>
   *消息免打扰
   * </pre>
   *
   * <code>int32 msg_no_promt = 5;</code>
   * @return The msgNoPromt.
   */
  public int getMsgNoPromt() {
    return msgNoPromt_;
  }
  /**
   * <pre>
   *消息免打扰
   * </pre>
   *
   * <code>int32 msg_no_promt = 5;</code>
   * @param value The msgNoPromt to set.
   */
  private void setMsgNoPromt(int value) {
    
    msgNoPromt_ = value;
  }
  /**
   * <pre>
   *消息免打扰
   * </pre>
   *
   * <code>int32 msg_no_promt = 5;</code>
   */
  private void clearMsgNoPromt() {
    
    msgNoPromt_ = 0;
  }

  public static final int MSG_TOP_FIELD_NUMBER = 6;
  private int msgTop_;
  /**
   * <pre>
   *消息置顶
   * </pre>
   *
   * <code>int32 msg_top = 6;</code>
   * @return The msgTop.
   */
  public int getMsgTop() {
    return msgTop_;
  }
  /**
   * <pre>
   *消息置顶
   * </pre>
   *
   * <code>int32 msg_top = 6;</code>
   * @param value The msgTop to set.
   */
  private void setMsgTop(int value) {
    
    msgTop_ = value;
  }
  /**
   * <pre>
   *消息置顶
   * </pre>
   *
   * <code>int32 msg_top = 6;</code>
   */
  private void clearMsgTop() {
    
    msgTop_ = 0;
  }

  public static final int IS_GROUP_CHAT_FIELD_NUMBER = 7;
  private int isGroupChat_;
  /**
   * <pre>
   *群聊
   * </pre>
   *
   * <code>int32 is_group_chat = 7;</code>
   * @return The isGroupChat.
   */
  public int getIsGroupChat() {
    return isGroupChat_;
  }
  /**
   * <pre>
   *群聊
   * </pre>
   *
   * <code>int32 is_group_chat = 7;</code>
   * @param value The isGroupChat to set.
   */
  private void setIsGroupChat(int value) {
    
    isGroupChat_ = value;
  }
  /**
   * <pre>
   *群聊
   * </pre>
   *
   * <code>int32 is_group_chat = 7;</code>
   */
  private void clearIsGroupChat() {
    
    isGroupChat_ = 0;
  }

  public static final int IS_NEED_VERIFY_FIELD_NUMBER = 8;
  private int isNeedVerify_;
  /**
   * <pre>
   *群验证
   * </pre>
   *
   * <code>int32 is_need_verify = 8;</code>
   * @return The isNeedVerify.
   */
  public int getIsNeedVerify() {
    return isNeedVerify_;
  }
  /**
   * <pre>
   *群验证
   * </pre>
   *
   * <code>int32 is_need_verify = 8;</code>
   * @param value The isNeedVerify to set.
   */
  private void setIsNeedVerify(int value) {
    
    isNeedVerify_ = value;
  }
  /**
   * <pre>
   *群验证
   * </pre>
   *
   * <code>int32 is_need_verify = 8;</code>
   */
  private void clearIsNeedVerify() {
    
    isNeedVerify_ = 0;
  }

  public static final int IS_PRIVATE_CHAT_FIELD_NUMBER = 9;
  private int isPrivateChat_;
  /**
   * <pre>
   *私密聊天
   * </pre>
   *
   * <code>int32 is_private_chat = 9;</code>
   * @return The isPrivateChat.
   */
  public int getIsPrivateChat() {
    return isPrivateChat_;
  }
  /**
   * <pre>
   *私密聊天
   * </pre>
   *
   * <code>int32 is_private_chat = 9;</code>
   * @param value The isPrivateChat to set.
   */
  private void setIsPrivateChat(int value) {
    
    isPrivateChat_ = value;
  }
  /**
   * <pre>
   *私密聊天
   * </pre>
   *
   * <code>int32 is_private_chat = 9;</code>
   */
  private void clearIsPrivateChat() {
    
    isPrivateChat_ = 0;
  }

  public static final int IS_NET_CALL_FIELD_NUMBER = 10;
  private int isNetCall_;
  /**
   * <pre>
   *网络电话
   * </pre>
   *
   * <code>int32 is_net_call = 10;</code>
   * @return The isNetCall.
   */
  public int getIsNetCall() {
    return isNetCall_;
  }
  /**
   * <pre>
   *网络电话
   * </pre>
   *
   * <code>int32 is_net_call = 10;</code>
   * @param value The isNetCall to set.
   */
  private void setIsNetCall(int value) {
    
    isNetCall_ = value;
  }
  /**
   * <pre>
   *网络电话
   * </pre>
   *
   * <code>int32 is_net_call = 10;</code>
   */
  private void clearIsNetCall() {
    
    isNetCall_ = 0;
  }

  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.garmelio.imsdk.proto.message.GroupInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.garmelio.imsdk.proto.message.GroupInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.garmelio.imsdk.proto.message.GroupInfo, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.garmelio.imsdk.proto.message.GroupInfo.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *群创建时间
     * </pre>
     *
     * <code>int64 create_time = 1;</code>
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(long value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }

    /**
     * <pre>
     *群ID
     * </pre>
     *
     * <code>string g_id = 2;</code>
     * @param value The gId to set.
     * @return This builder for chaining.
     */
    public Builder setGId(
        String value) {
      copyOnWrite();
      instance.setGId(value);
      return this;
    }

    /**
     * <pre>
     *群状态
     * </pre>
     *
     * <code>int32 g_status = 3;</code>
     * @param value The gStatus to set.
     * @return This builder for chaining.
     */
    public Builder setGStatus(int value) {
      copyOnWrite();
      instance.setGStatus(value);
      return this;
    }

    /**
     * <pre>
     *最大人数限制
     * </pre>
     *
     * <code>int32 max_member_count = 4;</code>
     * @param value The maxMemberCount to set.
     * @return This builder for chaining.
     */
    public Builder setMaxMemberCount(int value) {
      copyOnWrite();
      instance.setMaxMemberCount(value);
      return this;
    }

    /**
     * <pre>
     *消息免打扰
     * </pre>
     *
     * <code>int32 msg_no_promt = 5;</code>
     * @param value The msgNoPromt to set.
     * @return This builder for chaining.
     */
    public Builder setMsgNoPromt(int value) {
      copyOnWrite();
      instance.setMsgNoPromt(value);
      return this;
    }

    /**
     * <pre>
     *消息置顶
     * </pre>
     *
     * <code>int32 msg_top = 6;</code>
     * @param value The msgTop to set.
     * @return This builder for chaining.
     */
    public Builder setMsgTop(int value) {
      copyOnWrite();
      instance.setMsgTop(value);
      return this;
    }

    /**
     * <pre>
     *群聊
     * </pre>
     *
     * <code>int32 is_group_chat = 7;</code>
     * @param value The isGroupChat to set.
     * @return This builder for chaining.
     */
    public Builder setIsGroupChat(int value) {
      copyOnWrite();
      instance.setIsGroupChat(value);
      return this;
    }

    /**
     * <pre>
     *群验证
     * </pre>
     *
     * <code>int32 is_need_verify = 8;</code>
     * @param value The isNeedVerify to set.
     * @return This builder for chaining.
     */
    public Builder setIsNeedVerify(int value) {
      copyOnWrite();
      instance.setIsNeedVerify(value);
      return this;
    }

    /**
     * <pre>
     *私密聊天
     * </pre>
     *
     * <code>int32 is_private_chat = 9;</code>
     * @param value The isPrivateChat to set.
     * @return This builder for chaining.
     */
    public Builder setIsPrivateChat(int value) {
      copyOnWrite();
      instance.setIsPrivateChat(value);
      return this;
    }

    /**
     * <pre>
     *网络电话
     * </pre>
     *
     * <code>int32 is_net_call = 10;</code>
     * @param value The isNetCall to set.
     * @return This builder for chaining.
     */
    public Builder setIsNetCall(int value) {
      copyOnWrite();
      instance.setIsNetCall(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.garmelio.imsdk.proto.message.GroupInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "createTime_",
            "gId_",
            "gStatus_",
            "maxMemberCount_",
            "msgNoPromt_",
            "msgTop_",
            "isGroupChat_",
            "isNeedVerify_",
            "isPrivateChat_",
            "isNetCall_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003" +
              "\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.garmelio.imsdk.proto.message.GroupInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.garmelio.imsdk.proto.message.GroupInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.garmelio.imsdk.proto.message.GroupInfo>(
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


  private static final com.garmelio.imsdk.proto.message.GroupInfo DEFAULT_INSTANCE;
  static {
    GroupInfo defaultInstance = new GroupInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GroupInfo.class, defaultInstance);
  }

  public static com.garmelio.imsdk.proto.message.GroupInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.garmelio.imsdk.proto.message.GroupInfo> PARSER;

  public static Parser<com.garmelio.imsdk.proto.message.GroupInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

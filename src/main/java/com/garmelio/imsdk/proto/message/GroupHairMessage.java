package com.garmelio.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupHairMessage
    extends com.google.protobuf.GeneratedMessageLite<
        GroupHairMessage, GroupHairMessage.Builder> implements
    MessageLiteOrBuilder {
  private GroupHairMessage() {
  }
  public static final int TASK_ID_FIELD_NUMBER = 1;
  private long taskId_;
  /**
   * <code>int64 task_id = 1;</code>
   * @return The taskId.
   */
  public long getTaskId() {
    return taskId_;
  }
  /**
   * <code>int64 task_id = 1;</code>
   * @param value The taskId to set.
   */
  private void setTaskId(long value) {
    
    taskId_ = value;
  }
  /**
   * <code>int64 task_id = 1;</code>
   */
  private void clearTaskId() {
    
    taskId_ = 0L;
  }

  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.garmelio.imsdk.proto.message.GroupHairMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.garmelio.imsdk.proto.message.GroupHairMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.garmelio.imsdk.proto.message.GroupHairMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.garmelio.imsdk.proto.message.GroupHairMessage.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.garmelio.imsdk.proto.message.GroupHairMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "taskId_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.garmelio.imsdk.proto.message.GroupHairMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.garmelio.imsdk.proto.message.GroupHairMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.garmelio.imsdk.proto.message.GroupHairMessage>(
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


  private static final com.garmelio.imsdk.proto.message.GroupHairMessage DEFAULT_INSTANCE;
  static {
    GroupHairMessage defaultInstance = new GroupHairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GroupHairMessage.class, defaultInstance);
  }

  public static com.garmelio.imsdk.proto.message.GroupHairMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.garmelio.imsdk.proto.message.GroupHairMessage> PARSER;

  public static Parser<com.garmelio.imsdk.proto.message.GroupHairMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.garmelio.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RegisterWelcomeMessage extends
    com.google.protobuf.GeneratedMessageLite<
        RegisterWelcomeMessage, RegisterWelcomeMessage.RegisterWelcomeMessageBuilder> implements MessageLiteOrBuilder  {
  private RegisterWelcomeMessage() {
    content_ = "";
    title_ = "";
    images_ = "";
  }
  public static final int CONTENT_FIELD_NUMBER = 1;
  private String content_;
  /**
   * <pre>
   * 注册消息通知内容
   * </pre>
   *
   * <code>string content = 1;</code>
   * @return The content.
   */
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   * 注册消息通知内容
   * </pre>
   *
   * <code>string content = 1;</code>
   * @return The bytes for content.
   */
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   * 注册消息通知内容
   * </pre>
   *
   * <code>string content = 1;</code>
   * @param value The content to set.
   */
  private void setContent(
      String value) {
    value.getClass();

    content_ = value;
  }
  /**
   * <pre>
   * 注册消息通知内容
   * </pre>
   *
   * <code>string content = 1;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   * 注册消息通知内容
   * </pre>
   *
   * <code>string content = 1;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    content_ = value.toStringUtf8();
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_;
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   * @return The title.
   */
  public String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   * @return The bytes for title.
   */
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   * @param value The title to set.
   */
  private void setTitle(
      String value) {
    value.getClass();

    title_ = value;
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void clearTitle() {

    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    title_ = value.toStringUtf8();
  }

  public static final int IMAGES_FIELD_NUMBER = 3;
  private String images_;
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   * @return The images.
   */
  public String getImages() {
    return images_;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   * @return The bytes for images.
   */
  public com.google.protobuf.ByteString
      getImagesBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(images_);
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   * @param value The images to set.
   */
  private void setImages(
      String value) {
    value.getClass();

    images_ = value;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   */
  private void clearImages() {

    images_ = getDefaultInstance().getImages();
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string images = 3;</code>
   * @param value The bytes for images to set.
   */
  private void setImagesBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    images_ = value.toStringUtf8();
  }

  public static RegisterWelcomeMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegisterWelcomeMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterWelcomeMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegisterWelcomeMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterWelcomeMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegisterWelcomeMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterWelcomeMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegisterWelcomeMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterWelcomeMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterWelcomeMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterWelcomeMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegisterWelcomeMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RegisterWelcomeMessageBuilder newBuilder() {
    return (RegisterWelcomeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RegisterWelcomeMessageBuilder newBuilder(RegisterWelcomeMessage prototype) {
    return (RegisterWelcomeMessageBuilder) DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  public static final class RegisterWelcomeMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RegisterWelcomeMessage, RegisterWelcomeMessageBuilder>
      implements MessageLiteOrBuilder {
    public RegisterWelcomeMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RegisterWelcomeMessage();
      }
      case NEW_BUILDER: {
        return new RegisterWelcomeMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "content_",
            "title_",
            "images_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RegisterWelcomeMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RegisterWelcomeMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegisterWelcomeMessage>(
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


  private static final RegisterWelcomeMessage DEFAULT_INSTANCE;
  static {
    RegisterWelcomeMessage defaultInstance = new RegisterWelcomeMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RegisterWelcomeMessage.class, defaultInstance);
  }

  public static RegisterWelcomeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RegisterWelcomeMessage> PARSER;

  public static Parser<RegisterWelcomeMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

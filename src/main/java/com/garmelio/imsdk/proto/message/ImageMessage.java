package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageMessage extends
    GeneratedMessageLite<ImageMessage, ImageMessage.Builder> implements
    MessageLiteOrBuilder {
  private ImageMessage() {
    name_ = "";
    iImg_ = "";
    ext_ = "";
  }
  public static final int HEIGHT_FIELD_NUMBER = 1;
  private int height_;
  /**
   * <code>int32 height = 1;</code>
   * @return The height.
   */
  public int getHeight() {
    return height_;
  }
  /**
   * <code>int32 height = 1;</code>
   * @param value The height to set.
   */
  private void setHeight(int value) {

    height_ = value;
  }
  /**
   * <code>int32 height = 1;</code>
   */
  private void clearHeight() {

    height_ = 0;
  }

  public static final int WIDTH_FIELD_NUMBER = 2;
  private int width_;
  /**
   * <code>int32 width = 2;</code>
   * @return The width.
   */
  public int getWidth() {
    return width_;
  }
  /**
   * <code>int32 width = 2;</code>
   * @param value The width to set.
   */
  private void setWidth(int value) {

    width_ = value;
  }
  /**
   * <code>int32 width = 2;</code>
   */
  private void clearWidth() {

    width_ = 0;
  }

  public static final int SIZE_FIELD_NUMBER = 3;
  private long size_;
  /**
   * <code>int64 size = 3;</code>
   * @return The size.
   */
  public long getSize() {
    return size_;
  }
  /**
   * <code>int64 size = 3;</code>
   * @param value The size to set.
   */
  private void setSize(long value) {

    size_ = value;
  }
  /**
   * <code>int64 size = 3;</code>
   */
  private void clearSize() {

    size_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_;
  /**
   * <code>string name = 4;</code>
   * @return The name.
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 4;</code>
   * @return The bytes for name.
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 4;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass(); // null check
    name_ = value;
  }
  /**
   * <code>string name = 4;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 4;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  public static final int I_IMG_FIELD_NUMBER = 5;
  private String iImg_;
  /**
   * <code>string i_img = 5;</code>
   * @return The iImg.
   */
  public String getIImg() {
    return iImg_;
  }
  /**
   * <code>string i_img = 5;</code>
   * @return The bytes for iImg.
   */
  public ByteString
      getIImgBytes() {
    return ByteString.copyFromUtf8(iImg_);
  }
  /**
   * <code>string i_img = 5;</code>
   * @param value The iImg to set.
   */
  private void setIImg(
      String value) {
    value.getClass(); // null check
    iImg_ = value;
  }
  /**
   * <code>string i_img = 5;</code>
   */
  private void clearIImg() {

    iImg_ = getDefaultInstance().getIImg();
  }
  /**
   * <code>string i_img = 5;</code>
   * @param value The bytes for iImg to set.
   */
  private void setIImgBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    iImg_ = value.toStringUtf8();
  }

  public static final int EXT_FIELD_NUMBER = 6;
  private String ext_;
  /**
   * <code>string ext = 6;</code>
   * @return The ext.
   */
  public String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 6;</code>
   * @return The bytes for ext.
   */
  public ByteString
      getExtBytes() {
    return ByteString.copyFromUtf8(ext_);
  }
  /**
   * <code>string ext = 6;</code>
   * @param value The ext to set.
   */
  private void setExt(
      String value) {
    value.getClass(); // null check
    ext_ = value;
  }
  /**
   * <code>string ext = 6;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <code>string ext = 6;</code>
   * @param value The bytes for ext to set.
   */
  private void setExtBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    ext_ = value.toStringUtf8();
  }

  public static ImageMessage parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageMessage parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImageMessage parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImageMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImageMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImageMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ImageMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  /**
   * Protobuf type {@code ImageMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ImageMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.garmelio.imsdk.proto.message.ImageMessage.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 height = 1;</code>
     * @param value The height to set.
     * @return This builder for chaining.
     */
    public Builder setHeight2(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }

    /**
     * <code>int32 width = 2;</code>
     * @param value The width to set.
     * @return This builder for chaining.
     */
    public Builder setWidth2(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }

    /**
     * <code>int64 size = 3;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize3(long value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }

    /**
     * <code>string name = 4;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName5(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    /**
     * <code>string i_img = 5;</code>
     * @param value The iImg to set.
     * @return This builder for chaining.
     */
    public Builder setIImg2(
        String value) {
      copyOnWrite();
      instance.setIImg(value);
      return this;
    }


    // @@protoc_insertion_point(builder_scope:ImageMessage)
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "height_",
          "width_",
          "size_",
          "name_",
          "iImg_",
          "ext_",
        };
        String info =
            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
            "\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208" +
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ImageMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ImageMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      ImageMessage>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:ImageMessage)
  private static final ImageMessage DEFAULT_INSTANCE;
  static {
    ImageMessage defaultInstance = new ImageMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ImageMessage.class, defaultInstance);
  }

  public static ImageMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageMessage> PARSER;

  public static Parser<ImageMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

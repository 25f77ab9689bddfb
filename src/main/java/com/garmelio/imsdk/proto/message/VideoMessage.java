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

public final class VideoMessage extends GeneratedMessageLite<VideoMessage, VideoMessage.Builder> implements MessageLiteOrBuilder {
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int C_IMG_FIELD_NUMBER = 3;
    public static final int C_HEIGHT_FIELD_NUMBER = 4;
    public static final int C_WIDTH_FIELD_NUMBER = 5;
    public static final int EXT_FIELD_NUMBER = 6;
    private static final VideoMessage DEFAULT_INSTANCE;
    private static volatile Parser<VideoMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new VideoMessage();
        GeneratedMessageLite.registerDefaultInstance(VideoMessage.class, DEFAULT_INSTANCE);
    }

    private long length_;
    private String name_ = "";
    private String cImg_ = "";
    private int cHeight_;
    private int cWidth_;
    private String ext_ = "";

    private VideoMessage() {
    }

    public static VideoMessage parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(VideoMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<VideoMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public long getLength() {
        return length_;
    }

    private void setLength(long value) {
        length_ = value;
    }

    private void clearLength() {
        length_ = 0L;
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setNameBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    public String getCImg() {
        return cImg_;
    }

    private void setCImg(String value) {
        value.getClass();
        cImg_ = value;
    }

    public ByteString getCImgBytes() {
        return ByteString.copyFromUtf8(cImg_);
    }

    private void setCImgBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        cImg_ = value.toStringUtf8();
    }

    private void clearCImg() {
        cImg_ = getDefaultInstance().getCImg();
    }

    public int getCHeight() {
        return cHeight_;
    }

    private void setCHeight(int value) {
        cHeight_ = value;
    }

    private void clearCHeight() {
        cHeight_ = 0;
    }

    public int getCWidth() {
        return cWidth_;
    }

    private void setCWidth(int value) {
        cWidth_ = value;
    }

    private void clearCWidth() {
        cWidth_ = 0;
    }

    public String getExt() {
        return ext_;
    }

    private void setExt(String value) {
        value.getClass();
        ext_ = value;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExtBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "length_",
                        "name_",
                        "cImg_",
                        "cHeight_",
                        "cWidth_",
                        "ext_",
                };
                String info =
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208"
                                + "\u0004\u0004\u0005\u0004\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VideoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLength(long value) {
            copyOnWrite();
            ((VideoMessage) instance).setLength(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((VideoMessage) instance).setName(value);
            return this;
        }

        public Builder setCImg(String value) {
            copyOnWrite();
            ((VideoMessage) instance).setCImg(value);
            return this;
        }

        public Builder setCHeight(int value) {
            copyOnWrite();
            ((VideoMessage) instance).setCHeight(value);
            return this;
        }

        public Builder setCWidth(int value) {
            copyOnWrite();
            ((VideoMessage) instance).setCWidth(value);
            return this;
        }
    }
}

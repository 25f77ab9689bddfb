package com.garmelio.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GameStickersMessage extends
        GeneratedMessageLite<GameStickersMessage, GameStickersMessage.Builder> implements
        MessageLiteOrBuilder {
    private GameStickersMessage() {
        result_ = "";
        ext_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    public int getType() {
        return type_;
    }


    private void setType(int value) {

        type_ = value;
    }


    private void clearType() {

        type_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 2;
    private String result_;

    public String getResult() {
        return result_;
    }


    private void setResult(
            String value) {
        value.getClass();

        result_ = value;
    }


    private void clearResult() {

        result_ = getDefaultInstance().getResult();
    }


    public ByteString
    getResultBytes() {
        return ByteString.copyFromUtf8(result_);
    }

    private void setResultBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        result_ = value.toStringUtf8();
    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;

    public String getExt() {
        return ext_;
    }


    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }


    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }


    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    public static GameStickersMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameStickersMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GameStickersMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameStickersMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GameStickersMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GameStickersMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GameStickersMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GameStickersMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GameStickersMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GameStickersMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GameStickersMessage parseFrom(ByteBuffer buf)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static GameStickersMessage parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GameStickersMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GameStickersMessage, Builder> implements
            MessageLiteOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }


        public Builder setResult(
                String value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }


        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameStickersMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "type_",
                        "result_",
                        "ext_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
                                "\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GameStickersMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GameStickersMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private static final GameStickersMessage DEFAULT_INSTANCE;

    static {
        GameStickersMessage defaultInstance = new GameStickersMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GameStickersMessage.class, defaultInstance);
    }

    public static GameStickersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GameStickersMessage> PARSER;

    public static Parser<GameStickersMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

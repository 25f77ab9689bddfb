package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code AtInfo}
 */
public final class AtInfo extends
        GeneratedMessageLite<AtInfo, AtInfo.Builder> implements
        AtInfoOrBuilder {
    private AtInfo() {
        uId_ = "";
        uNick_ = "";
    }
    public static final int U_ID_FIELD_NUMBER = 1;
    private String uId_;
    /**
     * <code>string u_id = 1;</code>
     */
    public String getUId() {
        return uId_;
    }
    /**
     * <code>string u_id = 1;</code>
     */
    public ByteString
    getUIdBytes() {
        return ByteString.copyFromUtf8(uId_);
    }
    /**
     * <code>string u_id = 1;</code>
     */
    private void setUId(
            String value) {
        value.getClass();

        uId_ = value;
    }
    /**
     * <code>string u_id = 1;</code>
     */
    private void clearUId() {

        uId_ = getDefaultInstance().getUId();
    }
    /**
     * <code>string u_id = 1;</code>
     */
    private void setUIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        uId_ = value.toStringUtf8();
    }

    public static final int U_NICK_FIELD_NUMBER = 2;
    private String uNick_;
    /**
     * <code>string u_nick = 2;</code>
     */
    public String getUNick() {
        return uNick_;
    }
    /**
     * <code>string u_nick = 2;</code>
     */
    public ByteString
    getUNickBytes() {
        return ByteString.copyFromUtf8(uNick_);
    }
    /**
     * <code>string u_nick = 2;</code>
     */
    private void setUNick(
            String value) {
        value.getClass();

        uNick_ = value;
    }
    /**
     * <code>string u_nick = 2;</code>
     */
    private void clearUNick() {

        uNick_ = getDefaultInstance().getUNick();
    }
    /**
     * <code>string u_nick = 2;</code>
     */
    private void setUNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        uNick_ = value.toStringUtf8();
    }

    public static AtInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AtInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AtInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AtInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AtInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AtInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AtInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AtInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AtInfo, Builder> implements
            AtInfoOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.AtInfo.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string u_id = 1;</code>
         */
        public Builder setUId(
                String value) {
            copyOnWrite();
            instance.setUId(value);
            return this;
        }

        /**
         * <code>string u_nick = 2;</code>
         */
        public Builder setUNick(
                String value) {
            copyOnWrite();
            instance.setUNick(value);
            return this;
        }

    }
    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AtInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uId_",
                        "uNick_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AtInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AtInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AtInfo>(DEFAULT_INSTANCE);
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

    private static final AtInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AtInfo();
        GeneratedMessageLite.registerDefaultInstance(
                AtInfo.class, DEFAULT_INSTANCE);
    }

    public static AtInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AtInfo> PARSER;

    public static Parser<AtInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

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

public final class CardMessage extends
        GeneratedMessageLite<CardMessage, CardMessage.Builder> implements
        MessageLiteOrBuilder {

    private CardMessage() {
        url_ = "";
        name_ = "";
        userId_ = "";
        headPicUrl_ = "";
        nickName_ = "";
        userName_ = "";
        ext_ = "";
    }

    public static final int URL_FIELD_NUMBER = 1;
    private String url_;

    public String getUrl() {
        return url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }

    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int USERID_FIELD_NUMBER = 3;
    private String userId_;

    public String getUserId() {
        return userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userId_ = value;
    }

    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int HEADPICURL_FIELD_NUMBER = 4;
    private String headPicUrl_;

    public String getHeadPicUrl() {
        return headPicUrl_;
    }

    public ByteString getHeadPicUrlBytes() {
        return ByteString.copyFromUtf8(headPicUrl_);
    }

    private void setHeadPicUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        headPicUrl_ = value;
    }

    private void clearHeadPicUrl() {

        headPicUrl_ = getDefaultInstance().getHeadPicUrl();
    }

    private void setHeadPicUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        headPicUrl_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 5;
    private String nickName_;

    public String getNickName() {
        return nickName_;
    }

    public ByteString getNickNameBytes() {
        return ByteString.copyFromUtf8(nickName_);
    }

    private void setNickName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nickName_ = value;
    }

    private void clearNickName() {

        nickName_ = getDefaultInstance().getNickName();
    }

    private void setNickNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nickName_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 6;
    private String userName_;

    public String getUserName() {
        return userName_;
    }

    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }

    private void setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userName_ = value;
    }

    private void clearUserName() {

        userName_ = getDefaultInstance().getUserName();
    }

    private void setUserNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 7;
    private String ext_;

    public String getExt() {
        return ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExt(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ext_ = value;
    }

    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static CardMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CardMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final CardMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CardMessage();
        GeneratedMessageLite.registerDefaultInstance(
                CardMessage.class, DEFAULT_INSTANCE);
    }

    public static CardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CardMessage> PARSER;

    public static Parser<CardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code com.garmelio.imsdk.proto.message.CardMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CardMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.CardMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setUrl(String value) {
            copyOnWrite();
            ((CardMessage)instance).setUrl(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((CardMessage)instance).setName(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((CardMessage)instance).setUserId(value);
            return this;
        }

        public Builder setHeadPicUrl(String value) {
            copyOnWrite();
            ((CardMessage)instance).setHeadPicUrl(value);
            return this;
        }

        public Builder setNickName(String value) {
            copyOnWrite();
            ((CardMessage)instance).setNickName(value);
            return this;
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            ((CardMessage)instance).setUserName(value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((CardMessage)instance).setExt(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CardMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "url_",
                        "name_",
                        "userId_",
                        "headPicUrl_",
                        "nickName_",
                        "userName_",
                        "ext_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CardMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CardMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardMessage>(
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

}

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

public final class SharkUrl extends
        GeneratedMessageLite<
                SharkUrl, SharkUrl.SharkUrlBuilder> implements
        MessageLiteOrBuilder {

    public static final int URL_FIELD_NUMBER = 1;
    private String url_ = "";
    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    public String getUrl() {
        return url_;
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 1;</code>
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }
    /**
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_ = "";
    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    public String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 2;</code>
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }
    /**
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    public static final int LOGO_FIELD_NUMBER = 3;
    private String logo_ = "";
    /**
     * <code>string logo = 3;</code>
     * @return The logo.
     */
    public String getLogo() {
        return logo_;
    }
    /**
     * <code>string logo = 3;</code>
     * @return The bytes for logo.
     */
    public ByteString
    getLogoBytes() {
        return ByteString.copyFromUtf8(logo_);
    }
    /**
     * <code>string logo = 3;</code>
     * @param value The logo to set.
     */
    private void setLogo(
            String value) {
        value.getClass();

        logo_ = value;
    }
    /**
     * <code>string logo = 3;</code>
     */
    private void clearLogo() {

        logo_ = getDefaultInstance().getLogo();
    }
    /**
     * <code>string logo = 3;</code>
     * @param value The bytes for logo to set.
     */
    private void setLogoBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        logo_ = value.toStringUtf8();
    }

    public static final int EXT_FIELD_NUMBER = 4;
    private String ext_ = "";
    /**
     * <code>string ext = 4;</code>
     * @return The ext.
     */
    public String getExt() {
        return ext_;
    }
    /**
     * <code>string ext = 4;</code>
     * @return The bytes for ext.
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <code>string ext = 4;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <code>string ext = 4;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <code>string ext = 4;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    public static SharkUrl parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SharkUrl parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SharkUrl parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SharkUrl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SharkUrl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SharkUrl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SharkUrl parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SharkUrl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SharkUrl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SharkUrl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SharkUrl parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SharkUrl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrlBuilder newBuilder() {
        return (SharkUrlBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SharkUrlBuilder newBuilder(SharkUrl prototype) {
        return (SharkUrlBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class SharkUrlBuilder extends
            GeneratedMessageLite.Builder<
                    SharkUrl, SharkUrlBuilder> implements
            MessageLiteOrBuilder {
        // Construct using SharkUrl.newBuilder()
        public SharkUrlBuilder() {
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
                return new SharkUrl();
            }
            case NEW_BUILDER: {
                return new SharkUrlBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "url_",
                        "title_",
                        "logo_",
                        "ext_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SharkUrl> parser = PARSER;
                if (parser == null) {
                    synchronized (SharkUrl.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SharkUrl>(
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


    private static final SharkUrl DEFAULT_INSTANCE;
    static {
        SharkUrl defaultInstance = new SharkUrl();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SharkUrl.class, defaultInstance);
    }

    public static SharkUrl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SharkUrl> PARSER;

    public static Parser<SharkUrl> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

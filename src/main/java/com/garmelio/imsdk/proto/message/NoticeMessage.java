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

/**
 * Protobuf type {@code NoticeMessage}
 */
public final class NoticeMessage extends
        GeneratedMessageLite<NoticeMessage, NoticeMessage.Builder> implements
        MessageLiteOrBuilder {
    private NoticeMessage() {
        notice_ = "";
        title_ = "";
        images_ = "";
    }

    public static final int NOTICE_FIELD_NUMBER = 1;
    private String notice_;

    /**
     *
     * <code>string notice = 1;</code>
     * @return The notice.
     */
    public String getNotice() {
        return notice_;
    }

    /**
     *
     * <code>string notice = 1;</code>
     * @return The bytes for notice.
     */
    public ByteString
    getNoticeBytes() {
        return ByteString.copyFromUtf8(notice_);
    }

    /**
     *
     * <code>string notice = 1;</code>
     * @param value The notice to set.
     */
    private void setNotice(
            String value) {
        value.getClass();

        notice_ = value;
    }

    /**
     *
     * <code>string notice = 1;</code>
     */
    private void clearNotice() {

        notice_ = getDefaultInstance().getNotice();
    }

    /**
     *
     * <code>string notice = 1;</code>
     * @param value The bytes for notice to set.
     */
    private void setNoticeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        notice_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    /**
     * <pre>
     *公告标题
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
     *公告标题
     * </pre>
     *
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     *公告标题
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
     *公告标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     *公告标题
     * </pre>
     *
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    public static final int IMAGES_FIELD_NUMBER = 3;
    private String images_;

    /**
     * <pre>
     *公告图片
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
     *公告图片
     * </pre>
     *
     * <code>string images = 3;</code>
     * @return The bytes for images.
     */
    public ByteString
    getImagesBytes() {
        return ByteString.copyFromUtf8(images_);
    }

    /**
     * <pre>
     *公告图片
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
     *公告图片
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    private void clearImages() {

        images_ = getDefaultInstance().getImages();
    }

    /**
     * <pre>
     *公告图片
     * </pre>
     *
     * <code>string images = 3;</code>
     * @param value The bytes for images to set.
     */
    private void setImagesBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        images_ = value.toStringUtf8();
    }

    public static NoticeMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NoticeMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NoticeMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NoticeMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NoticeMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NoticeMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NoticeMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NoticeMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoticeMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NoticeMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NoticeMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NoticeMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NoticeMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code NoticeMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NoticeMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.NoticeMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         *
         * <code>string notice = 1;</code>
         * @param value The notice to set.
         * @return This builder for chaining.
         */
        public Builder setNotice(
                String value) {
            copyOnWrite();
            instance.setNotice(value);
            return this;
        }

        /**
         * <pre>
         *公告标题
         * </pre>
         *
         * <code>string title = 2;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <pre>
         *公告图片
         * </pre>
         *
         * <code>string images = 3;</code>
         * @param value The images to set.
         * @return This builder for chaining.
         */
        public Builder setImages(
                String value) {
            copyOnWrite();
            instance.setImages(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NoticeMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "notice_",
                        "title_",
                        "images_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NoticeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NoticeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final NoticeMessage DEFAULT_INSTANCE;
    static {
        NoticeMessage defaultInstance = new NoticeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(NoticeMessage.class, defaultInstance);
    }

    public static NoticeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NoticeMessage> PARSER;

    public static Parser<NoticeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

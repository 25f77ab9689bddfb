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
 * 位置消息
 *
 */
public final class GEOMessage extends
        GeneratedMessageLite<GEOMessage, GEOMessage.Builder> implements
        MessageLiteOrBuilder {
    private GEOMessage() {
    }

    public static final int LNG_FIELD_NUMBER = 1;
    /**
     * 消息体-经度
     * <code>string lng = 1;</code>
     */
    private String lng_ = "";

    /**
     * 消息体-经度
     * <code>string lng = 1;</code>
     * @return The lng.
     */
    public String getLng() {
        return lng_;
    }

    /**
     * 消息体-经度
     * <code>string lng = 1;</code>
     * @return The bytes for lng.
     */
    public ByteString
    getLngBytes() {
        return ByteString.copyFromUtf8(lng_);
    }

    /**
     * 消息体-经度
     * <code>string lng = 1;</code>
     * @param value The lng to set.
     */
    private void setLng(
            String value) {
        value.getClass();

        lng_ = value;
    }

    /**
     * 消息体-经度
     * <code>string lng = 1;</code>
     */
    private void clearLng() {
        lng_ = getDefaultInstance().getLng();
    }

    /**
     * 消息体-经度
     * <code>string lng = 1;</code>
     * @param value The bytes for lng to set.
     */
    private void setLngBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lng_ = value.toStringUtf8();

    }

    public static final int LAT_FIELD_NUMBER = 2;
    /**
     * 消息体-纬度
     * <code>string lat = 2;</code>
     */
    private String lat_ = "";

    /**
     * 消息体-纬度
     * <code>string lat = 2;</code>
     * @return The lat.
     */
    public String getLat() {
        return lat_;
    }

    /**
     * 消息体-纬度
     * <code>string lat = 2;</code>
     * @return The bytes for lat.
     */
    public ByteString
    getLatBytes() {
        return ByteString.copyFromUtf8(lat_);
    }

    /**
     * 消息体-纬度
     * <code>string lat = 2;</code>
     * @param value The lat to set.
     */
    private void setLat(
            String value) {
        value.getClass();

        lat_ = value;
    }

    /**
     * 消息体-纬度
     * <code>string lat = 2;</code>
     */
    private void clearLat() {
        lat_ = getDefaultInstance().getLat();
    }

    /**
     * 消息体-纬度
     * <code>string lat = 2;</code>
     * @param value The bytes for lat to set.
     */
    private void setLatBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lat_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * 消息体-名字
     * <code>string name = 3;</code>
     */
    private String name_ = "";

    /**
     * 消息体-名字
     * <code>string name = 3;</code>
     * @return The name.
     */
    public String getName() {
        return name_;
    }

    /**
     * 消息体-名字
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * 消息体-名字
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    /**
     * 消息体-名字
     * <code>string name = 3;</code>
     */
    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    /**
     * 消息体-名字
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int C_IMG_FIELD_NUMBER = 4;
    /**
     * 消息体-image
     * <code>string c_img = 4;</code>
     */
    private String cImg_ = "";

    /**
     * 消息体-image
     * <code>string c_img = 4;</code>
     * @return The cImg.
     */
    public String getCImg() {
        return cImg_;
    }

    /**
     * 消息体-image
     * <code>string c_img = 4;</code>
     * @return The bytes for cImg.
     */
    public ByteString
    getCImgBytes() {
        return ByteString.copyFromUtf8(cImg_);
    }

    /**
     * 消息体-image
     * <code>string c_img = 4;</code>
     * @param value The cImg to set.
     */
    private void setCImg(
            String value) {
        value.getClass();

        cImg_ = value;
    }

    /**
     * 消息体-image
     * <code>string c_img = 4;</code>
     */
    private void clearCImg() {
        cImg_ = getDefaultInstance().getCImg();
    }

    /**
     * 消息体-image
     * <code>string c_img = 4;</code>
     * @param value The bytes for cImg to set.
     */
    private void setCImgBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cImg_ = value.toStringUtf8();

    }

    public static final int C_HEIGHT_FIELD_NUMBER = 5;
    private int cHeight_;
    /**
     * <code>int32 c_height = 5;</code>
     * @return The cHeight.
     */
    public int getCHeight() {
        return cHeight_;
    }
    /**
     * <code>int32 c_height = 5;</code>
     * @param value The cHeight to set.
     */
    private void setCHeight(int value) {

        cHeight_ = value;
    }
    /**
     * <code>int32 c_height = 5;</code>
     */
    private void clearCHeight() {

        cHeight_ = 0;
    }

    public static final int C_WIDTH_FIELD_NUMBER = 6;
    private int cWidth_;
    /**
     * <code>int32 c_width = 6;</code>
     * @return The cWidth.
     */
    public int getCWidth() {
        return cWidth_;
    }
    /**
     * <code>int32 c_width = 6;</code>
     * @param value The cWidth to set.
     */
    private void setCWidth(int value) {

        cWidth_ = value;
    }
    /**
     * <code>int32 c_width = 6;</code>
     */
    private void clearCWidth() {

        cWidth_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 7;
    /**
     * 消息扩展体
     * <code>string ext = 7;</code>
     */
    private String ext_ = "";

    /**
     * 消息扩展体
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    public String getExt() {
        return ext_;
    }

    /**
     * 消息扩展体
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * 消息扩展体
     * <code>string ext = 7;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * 消息扩展体
     * <code>string ext = 7;</code>
     */
    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }

    /**
     * 消息扩展体
     * <code>string ext = 7;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int DETAILS_FIELD_NUMBER = 8;
    /**
     * 消息详情
     * <code>string details = 8;</code>
     */
    private String details_ = "";

    /**
     * 消息详情
     * <code>string details = 8;</code>
     * @return The details.
     */
    public String getDetails() {
        return details_;
    }

    /**
     * 消息详情
     * <code>string details = 8;</code>
     * @return The bytes for details.
     */
    public ByteString
    getDetailsBytes() {
        return ByteString.copyFromUtf8(details_);
    }

    /**
     * 消息详情
     * <code>string details = 8;</code>
     * @param value The details to set.
     */
    private void setDetails(
            String value) {
        value.getClass();

        details_ = value;
    }

    /**
     * 消息详情
     * <code>string details = 8;</code>
     */
    private void clearDetails() {
        details_ = getDefaultInstance().getDetails();
    }

    /**
     * 消息详情
     * <code>string details = 8;</code>
     * @param value The bytes for details to set.
     */
    private void setDetailsBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        details_ = value.toStringUtf8();

    }

    public static GEOMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GEOMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GEOMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GEOMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GEOMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GEOMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GEOMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GEOMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GEOMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GEOMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GEOMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GEOMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GEOMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 位置消息
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GEOMessage, GEOMessage.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.GEOMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 c_height = 5;</code>
         * @param value The cHeight to set.
         * @return This builder for chaining.
         */
        public Builder setCHeight(int value) {
            copyOnWrite();
            instance.setCHeight(value);
            return this;
        }

        /**
         * <code>int32 c_width = 6;</code>
         * @param value The cWidth to set.
         * @return This builder for chaining.
         */
        public Builder setCWidth(int value) {
            copyOnWrite();
            instance.setCWidth(value);
            return this;
        }

        /**
         * 消息详情
         * <code>string details = 8;</code>
         * @param value The details to set.
         * @return This builder for chaining.
         */
        public Builder setDetails(String value) {
            copyOnWrite();
            instance.setDetails(value);
            return this;
        }

        /**
         * 消息扩展体
         * <code>string ext = 7;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * 消息体-image
         * <code>string c_img = 4;</code>
         * @param value The cImg to set.
         * @return This builder for chaining.
         */
        public Builder setCImg(String value) {
            copyOnWrite();
            instance.setCImg(value);
            return this;
        }

        /**
         * 消息体-名字
         * <code>string name = 3;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * 消息体-纬度
         * <code>string lat = 2;</code>
         * @param value The lat to set.
         * @return This builder for chaining.
         */
        public Builder setLat(String value) {
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        /**
         * 消息体-经度
         * <code>string lng = 1;</code>
         * @param value The lng to set.
         * @return This builder for chaining.
         */
        public Builder setLng(String value) {
            copyOnWrite();
            instance.setLng(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GEOMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lng_",
                        "lat_",
                        "name_",
                        "cImg_",
                        "cHeight_",
                        "cWidth_",
                        "ext_",
                        "details_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
                                + "\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GEOMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GEOMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GEOMessage>(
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


    private static final GEOMessage DEFAULT_INSTANCE;
    static {
        GEOMessage defaultInstance = new GEOMessage();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GEOMessage.class, defaultInstance);
    }

    public static GEOMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GEOMessage> PARSER;

    public static Parser<GEOMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

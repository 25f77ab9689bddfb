package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code AtMessage}
 */
public final class AtMessage extends
        GeneratedMessageLite<AtMessage, AtMessage.Builder> implements
        AtMessageOrBuilder {
    private AtMessage() {
        content_ = "";
        atInfo_ = emptyProtobufList();
        ext_ = "";
        translate_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_;
    /**
     * <code>string content = 1;</code>
     */
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 1;</code>
     */
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 1;</code>
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <code>string content = 1;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 1;</code>
     */
    private void setContentBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int AT_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<AtInfo> atInfo_;
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    public List<AtInfo> getAtInfoList() {
        return atInfo_;
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    public List<? extends AtInfoOrBuilder>
    getAtInfoOrBuilderList() {
        return atInfo_;
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    public int getAtInfoCount() {
        return atInfo_.size();
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    public AtInfo getAtInfo(int index) {
        return atInfo_.get(index);
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    public AtInfoOrBuilder getAtInfoOrBuilder(
            int index) {
        return atInfo_.get(index);
    }
    // Replaces a shared immutable list with a mutable copy before changing it.
    private void ensureAtInfoIsMutable() {
        Internal.ProtobufList<AtInfo> tmp = atInfo_;
        if (!tmp.isModifiable()) {
            atInfo_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    private void setAtInfo(
            int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.set(index, value);
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    private void addAtInfo(AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.add(value);
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    private void addAtInfo(
            int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.add(index, value);
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    private void addAllAtInfo(
            Iterable<? extends AtInfo> values) {
        ensureAtInfoIsMutable();
        AbstractMessageLite.addAll(
                values, atInfo_);
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    private void clearAtInfo() {
        atInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .AtInfo at_info = 2;</code>
     */
    private void removeAtInfo(int index) {
        ensureAtInfoIsMutable();
        atInfo_.remove(index);
    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;
    /**
     * <code>string ext = 3;</code>
     */
    public String getExt() {
        return ext_;
    }
    /**
     * <code>string ext = 3;</code>
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <code>string ext = 3;</code>
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <code>string ext = 3;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <code>string ext = 3;</code>
     */
    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    public static final int TRANSLATE_FIELD_NUMBER = 4;
    private String translate_;
    /**
     * <code>string translate = 4;</code>
     */
    public String getTranslate() {
        return translate_;
    }
    /**
     * <code>string translate = 4;</code>
     */
    public ByteString
    getTranslateBytes() {
        return ByteString.copyFromUtf8(translate_);
    }
    /**
     * <code>string translate = 4;</code>
     */
    private void setTranslate(
            String value) {
        value.getClass();

        translate_ = value;
    }
    /**
     * <code>string translate = 4;</code>
     */
    private void clearTranslate() {

        translate_ = getDefaultInstance().getTranslate();
    }
    /**
     * <code>string translate = 4;</code>
     */
    private void setTranslateBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        translate_ = value.toStringUtf8();
    }

    public static AtMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AtMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AtMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AtMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AtMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AtMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AtMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AtMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AtMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AtMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AtMessage, Builder> implements
            AtMessageOrBuilder {
        // Construct using com.garmelio.imsdk.proto.message.AtMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string content = 1;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <code>string translate = 4;</code>
         */
        public Builder setTranslate(
                String value) {
            copyOnWrite();
            instance.setTranslate(value);
            return this;
        }
        /**
         * <code>repeated .AtInfo at_info = 2;</code>
         */
        public Builder addAllAtInfo(
                Iterable<? extends AtInfo> values) {
            copyOnWrite();
            instance.addAllAtInfo(values);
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
                return new AtMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "content_",
                        "atInfo_",
                        AtInfo.class,
                        "ext_",
                        "translate_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u001b\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AtMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AtMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AtMessage>(DEFAULT_INSTANCE);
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

    private static final AtMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AtMessage();
        GeneratedMessageLite.registerDefaultInstance(
                AtMessage.class, DEFAULT_INSTANCE);
    }

    public static AtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AtMessage> PARSER;

    public static Parser<AtMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

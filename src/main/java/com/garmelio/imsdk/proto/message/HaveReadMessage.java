package com.garmelio.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HaveReadMessage extends GeneratedMessageLite<HaveReadMessage, HaveReadMessage.HaveReadMessageBuilder> implements MessageLiteOrBuilder {
    public static final int EXT_FIELD_NUMBER = 2;
    private static final HaveReadMessage DEFAULT_INSTANCE = new HaveReadMessage();
    private static volatile Parser<HaveReadMessage> PARSER;
    public static final int S_MSG_ID_FIELD_NUMBER = 1;
    private String ext_;
    private Internal.ProtobufList<String> sMsgId_;

    public static final class HaveReadMessageBuilder extends GeneratedMessageLite.Builder<HaveReadMessage, HaveReadMessageBuilder> implements MessageLiteOrBuilder {
        public HaveReadMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public HaveReadMessageBuilder addAllSMsgId(Iterable<String> iterable) {
            copyOnWrite();
            ((HaveReadMessage) this.instance).addAllSMsgId(iterable);
            return this;
        }

        public HaveReadMessageBuilder setExt(String value) {
            copyOnWrite();
            ((HaveReadMessage) this.instance).setExt(value);
            return this;
        }
    }

    private HaveReadMessage() {
        this.ext_ = "";
        this.sMsgId_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HaveReadMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HaveReadMessage();
            case NEW_BUILDER:
                return new HaveReadMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208", new Object[]{"sMsgId_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HaveReadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HaveReadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<HaveReadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static HaveReadMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HaveReadMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HaveReadMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HaveReadMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HaveReadMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HaveReadMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HaveReadMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HaveReadMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HaveReadMessageBuilder newBuilder() {
        return (HaveReadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HaveReadMessageBuilder newBuilder(HaveReadMessage prototype) {
        return (HaveReadMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HaveReadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<String> getSMsgIdList() {
        return this.sMsgId_;
    }

    public int getSMsgIdCount() {
        return this.sMsgId_.size();
    }

    public String getSMsgId(int index) {
        return this.sMsgId_.get(index);
    }

    public ByteString getSMsgIdBytes(int index) {
        return ByteString.copyFromUtf8(this.sMsgId_.get(index));
    }

    private void ensureSMsgIdIsMutable() {
        Internal.ProtobufList<String> tmp = this.sMsgId_;
        if (!tmp.isModifiable()) {
            this.sMsgId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSMsgId(int index, String value) {
        value.getClass();
        ensureSMsgIdIsMutable();
        this.sMsgId_.set(index, value);
    }

    private void addSMsgId(String value) {
        value.getClass();
        ensureSMsgIdIsMutable();
        this.sMsgId_.add(value);
    }

    private void addAllSMsgId(Iterable<String> values) {
        ensureSMsgIdIsMutable();
        addAll(values, this.sMsgId_);
    }

    private void clearSMsgId() {
        this.sMsgId_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addSMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ensureSMsgIdIsMutable();
        this.sMsgId_.add(value.toStringUtf8());
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }
}

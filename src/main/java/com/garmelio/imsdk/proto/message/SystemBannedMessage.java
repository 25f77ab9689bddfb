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

public final class SystemBannedMessage extends GeneratedMessageLite<SystemBannedMessage, SystemBannedMessage.SystemBannedMessageBuilder>
    implements MessageLiteOrBuilder {
    public static final int BANNED_TYPE_FIELD_NUMBER = 1;
    private static final SystemBannedMessage DEFAULT_INSTANCE;
    public static final int OPERATOR_TYPE_FIELD_NUMBER = 3;
    private static volatile Parser<SystemBannedMessage> PARSER = null;
    public static final int TARGET_ID_FIELD_NUMBER = 2;
    private int bannedType_;
    private int operatorType_;
    private String targetId_ = "";

    static {
        SystemBannedMessage defaultInstance = new SystemBannedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SystemBannedMessage.class, defaultInstance);
    }

    private SystemBannedMessage() {
    }

    private void clearBannedType() {
        this.bannedType_ = 0;
    }

    private void clearOperatorType() {
        this.operatorType_ = 0;
    }

    private void clearTargetId() {
        this.targetId_ = getDefaultInstance().getTargetId();
    }

    public static SystemBannedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SystemBannedMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SystemBannedMessageBuilder newBuilder() {
        return (SystemBannedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SystemBannedMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessageBuilder newBuilder(SystemBannedMessage prototype) {
        return (SystemBannedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setBannedType(int value) {
        this.bannedType_ = value;
    }

    private void setOperatorType(int value) {
        this.operatorType_ = value;
    }

    private void setTargetId(String value) {
        value.getClass();
        this.targetId_ = value;
    }

    private void setTargetIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<SystemBannedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SystemBannedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SystemBannedMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004", new Object[]{"bannedType_", "targetId_", "operatorType_"});
            case NEW_BUILDER:
                return new SystemBannedMessageBuilder();
            case NEW_MUTABLE_INSTANCE:
                break;
        }
        return new SystemBannedMessage();
    }

    public int getBannedType() {
        return this.bannedType_;
    }

    public int getOperatorType() {
        return this.operatorType_;
    }

    public String getTargetId() {
        return this.targetId_;
    }

    public ByteString getTargetIdBytes() {
        return ByteString.copyFromUtf8(this.targetId_);
    }

    public static final class SystemBannedMessageBuilder
        extends GeneratedMessageLite.Builder<SystemBannedMessage, SystemBannedMessageBuilder>
        implements MessageLiteOrBuilder {
        public SystemBannedMessageBuilder() {
            super(SystemBannedMessage.DEFAULT_INSTANCE);
        }
    }
}

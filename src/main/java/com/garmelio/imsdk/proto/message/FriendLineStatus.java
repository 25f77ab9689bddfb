package com.garmelio.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FriendLineStatus extends GeneratedMessageLite<FriendLineStatus, FriendLineStatus.Builder> implements MessageLiteOrBuilder {

    public static final int FRIENDID_FIELD_NUMBER = 1;
    public static final int USERID_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int SOURCE_FIELD_NUMBER = 4;
    public static final int EXT_FIELD_NUMBER = 5;
    private static final FriendLineStatus DEFAULT_INSTANCE;
    private static volatile Parser<FriendLineStatus> PARSER;
    private int status_;
    private String friendId_ = "";
    private String userId_ = "";
    private String source_ = "";
    private String ext_ = "";

    private FriendLineStatus() {
    }

    public static FriendLineStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FriendLineStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static FriendLineStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendLineStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendLineStatus proto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendLineStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"friendId_", "userId_", "status_", "source_", "ext_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (FriendLineStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = (Parser) parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getFriendId() {
        return this.friendId_;
    }

    private void setFriendId(String value) {
        value.getClass();
        this.friendId_ = value;
    }

    public ByteString getFriendIdBytes() {
        return ByteString.copyFromUtf8(this.friendId_);
    }

    private void setFriendIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.friendId_ = value.toStringUtf8();
    }

    private void clearFriendId() {
        this.friendId_ = getDefaultInstance().getFriendId();
    }

    public String getUserId() {
        return this.userId_;
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getSource() {
        return this.source_;
    }

    private void setSource(String value) {
        value.getClass();
        this.source_ = value;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    public String getExt() {
        return this.ext_;
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    static {
        DEFAULT_INSTANCE = new FriendLineStatus();
        GeneratedMessageLite.registerDefaultInstance(FriendLineStatus.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendLineStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FriendLineStatus.DEFAULT_INSTANCE);
        }
    }
}

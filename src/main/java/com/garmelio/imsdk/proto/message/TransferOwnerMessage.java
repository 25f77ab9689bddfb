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

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TransferOwnerMessage extends GeneratedMessageLite<TransferOwnerMessage, TransferOwnerMessage.TransferOwnerMessageBuilder> implements MessageLiteOrBuilder {
    public static final int GID_FIELD_NUMBER = 3;
    public static final int INFORM_SWITCH_FIELD_NUMBER = 7;
    public static final int INFORM_UID_FIELD_NUMBER = 8;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int OLD_NICK_FIELD_NUMBER = 6;
    public static final int OLD_UID_FIELD_NUMBER = 5;
    private static volatile Parser<TransferOwnerMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 1;
    private static final TransferOwnerMessage DEFAULT_INSTANCE;
    private String gid_ = "";
    private int informSwitch_;
    private Internal.ProtobufList<String> informUid_ = GeneratedMessageLite.emptyProtobufList();
    private String nick_ = "";
    private String oldNick_ = "";
    private String oldUid_ = "";
    private String reason_ = "";
    private String uid_ = "";

    public static final class TransferOwnerMessageBuilder extends GeneratedMessageLite.Builder<TransferOwnerMessage, TransferOwnerMessageBuilder> implements MessageLiteOrBuilder {
        public TransferOwnerMessageBuilder() {
            super(TransferOwnerMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        TransferOwnerMessage transferOwnerMessage = new TransferOwnerMessage();
        DEFAULT_INSTANCE = transferOwnerMessage;
        GeneratedMessageLite.registerDefaultInstance(TransferOwnerMessage.class, transferOwnerMessage);
    }

    private TransferOwnerMessage() {
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value) {
        value.getClass();
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String value) {
        value.getClass();
        this.gid_ = value;
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    public String getOldUid() {
        return this.oldUid_;
    }

    public ByteString getOldUidBytes() {
        return ByteString.copyFromUtf8(this.oldUid_);
    }

    private void setOldUid(String value) {
        value.getClass();
        this.oldUid_ = value;
    }

    private void clearOldUid() {
        this.oldUid_ = getDefaultInstance().getOldUid();
    }

    private void setOldUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.oldUid_ = value.toStringUtf8();
    }

    public String getOldNick() {
        return this.oldNick_;
    }

    public ByteString getOldNickBytes() {
        return ByteString.copyFromUtf8(this.oldNick_);
    }

    private void setOldNick(String value) {
        value.getClass();
        this.oldNick_ = value;
    }

    private void clearOldNick() {
        this.oldNick_ = getDefaultInstance().getOldNick();
    }

    private void setOldNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.oldNick_ = value.toStringUtf8();
    }

    public int getInformSwitch() {
        return this.informSwitch_;
    }

    private void setInformSwitch(int value) {
        this.informSwitch_ = value;
    }

    private void clearInformSwitch() {
        this.informSwitch_ = 0;
    }

    public List<String> getInformUidList() {
        return this.informUid_;
    }

    public int getInformUidCount() {
        return this.informUid_.size();
    }

    public String getInformUid(int index) {
        return this.informUid_.get(index);
    }

    public ByteString getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(this.informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = this.informUid_;
        if (!tmp.isModifiable()) {
            this.informUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInformUid(int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        this.informUid_.set(index, value);
    }

    private void addInformUid(String value) {
        value.getClass();
        ensureInformUidIsMutable();
        this.informUid_.add(value);
    }

    private void addAllInformUid(Iterable<String> values) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(values, this.informUid_);
    }

    private void clearInformUid() {
        this.informUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addInformUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        this.informUid_.add(value.toStringUtf8());
    }

    public static TransferOwnerMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransferOwnerMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransferOwnerMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransferOwnerMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransferOwnerMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransferOwnerMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransferOwnerMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransferOwnerMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransferOwnerMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TransferOwnerMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransferOwnerMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransferOwnerMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransferOwnerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransferOwnerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TransferOwnerMessageBuilder newBuilder() {
        return (TransferOwnerMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TransferOwnerMessageBuilder newBuilder(TransferOwnerMessage prototype) {
        return (TransferOwnerMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransferOwnerMessage();
            case NEW_BUILDER:
                return new TransferOwnerMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"uid_", "nick_", "gid_", "reason_", "oldUid_", "oldNick_", "informSwitch_",
                        "informUid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\b\0\0\u0001\b\b\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u021a",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TransferOwnerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TransferOwnerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
}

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

public final class InviteJoinRepGroupMessage extends GeneratedMessageLite<InviteJoinRepGroupMessage, InviteJoinRepGroupMessage.Builder> implements InviteJoinRepGroupMessageOrBuilder {
    public static final int GID_FIELD_NUMBER = 4;
    public static final int G_HEADER_FIELD_NUMBER = 7;
    public static final int G_NAME_FIELD_NUMBER = 5;
    public static final int INVITE_UID_FIELD_NUMBER = 3;
    public static final int NICK_FIELD_NUMBER = 2;
    private static final InviteJoinRepGroupMessage DEFAULT_INSTANCE = new InviteJoinRepGroupMessage();
    private static volatile Parser<InviteJoinRepGroupMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 1;
    private String gHeader_ = "";
    private String gid_ = "";
    private String gName_ = "";
    private Internal.ProtobufList<UserInfo> inviteUid_ = GeneratedMessageLite.emptyProtobufList();
    private String nick_ = "";
    private String reason_ = "";
    private String uid_ = "";

    private InviteJoinRepGroupMessage() {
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

    public List<UserInfo> getInviteUidList() {
        return this.inviteUid_;
    }

    public List<? extends UserInfoOrBuilder> getInviteUidOrBuilderList() {
        return this.inviteUid_;
    }

    public int getInviteUidCount() {
        return this.inviteUid_.size();
    }

    public UserInfo getInviteUid(int index) {
        return this.inviteUid_.get(index);
    }

    public UserInfoOrBuilder getInviteUidOrBuilder(int index) {
        return this.inviteUid_.get(index);
    }

    // Replaces the shared immutable list with a private copy before any change.
    private void ensureInviteUidIsMutable() {
        Internal.ProtobufList<UserInfo> tmp = this.inviteUid_;
        if (!tmp.isModifiable()) {
            this.inviteUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInviteUid(int index, UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        this.inviteUid_.set(index, value);
    }

    private void addInviteUid(UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        this.inviteUid_.add(value);
    }

    private void addInviteUid(int index, UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        this.inviteUid_.add(index, value);
    }

    private void addAllInviteUid(Iterable<? extends UserInfo> values) {
        ensureInviteUidIsMutable();
        AbstractMessageLite.addAll(values, this.inviteUid_);
    }

    private void clearInviteUid() {
        this.inviteUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeInviteUid(int index) {
        ensureInviteUidIsMutable();
        this.inviteUid_.remove(index);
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

    public String getGName() {
        return this.gName_;
    }

    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(this.gName_);
    }

    private void setGName(String value) {
        value.getClass();
        this.gName_ = value;
    }

    private void clearGName() {
        this.gName_ = getDefaultInstance().getGName();
    }

    private void setGNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gName_ = value.toStringUtf8();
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

    public String getGHeader() {
        return this.gHeader_;
    }

    public ByteString getGHeaderBytes() {
        return ByteString.copyFromUtf8(this.gHeader_);
    }

    private void setGHeader(String value) {
        value.getClass();
        this.gHeader_ = value;
    }

    private void clearGHeader() {
        this.gHeader_ = getDefaultInstance().getGHeader();
    }

    private void setGHeaderBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gHeader_ = value.toStringUtf8();
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinRepGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinRepGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinRepGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinRepGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteJoinRepGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InviteJoinRepGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema of the lite runtime; the names are looked up as field names
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208", new Object[]{"uid_", "nick_", "inviteUid_", UserInfo.class, "gid_", "gName_", "reason_", "gHeader_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InviteJoinRepGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinRepGroupMessage.class) {
                        Parser<InviteJoinRepGroupMessage> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<InviteJoinRepGroupMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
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

    static {
        GeneratedMessageLite.registerDefaultInstance(InviteJoinRepGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static InviteJoinRepGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InviteJoinRepGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InviteJoinRepGroupMessage, Builder> implements InviteJoinRepGroupMessageOrBuilder {
        public Builder() {
            super(InviteJoinRepGroupMessage.DEFAULT_INSTANCE);
        }
    }
}

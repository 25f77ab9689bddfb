package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;

public final class OutGroupMessage extends
        GeneratedMessageLite<OutGroupMessage, OutGroupMessage.Builder> implements
        OutGroupMessageOrBuilder {
    private OutGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        reason_ = "";
        informUid_ = emptyProtobufList();
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
        return uid_;
    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    /**
     * <code>string nick = 2;</code>
     */
    public String getNick() {
        return nick_;
    }

    /**
     * <code>string nick = 2;</code>
     */
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * <code>string nick = 2;</code>
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <code>string nick = 2;</code>
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;

    /**
     * <pre>
     * 群
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    public String getGid() {
        return gid_;
    }

    /**
     * <pre>
     * 群
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <pre>
     * 群
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <pre>
     * 群
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <pre>
     * 群
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 4;
    private String reason_;

    /**
     * <pre>
     *退群原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    public String getReason() {
        return reason_;
    }

    /**
     * <pre>
     *退群原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }

    /**
     * <pre>
     *退群原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }

    /**
     * <pre>
     *退群原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }

    /**
     * <pre>
     *退群原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReasonBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private int type_;

    /**
     * <pre>
     * 类型
     * </pre>
     */
    public int getType() {
        return type_;
    }

    /**
     * <pre>
     * 类型
     * </pre>
     */
    private void setType(int value) {
        type_ = value;
    }

    /**
     * <pre>
     * 类型
     * </pre>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 6;
    private int informSwitch_;

    /**
     * <pre>
     *通知开关
     * </pre>
     */
    public int getInformSwitch() {
        return informSwitch_;
    }

    /**
     * <pre>
     *通知开关
     * </pre>
     */
    private void setInformSwitch(int value) {
        informSwitch_ = value;
    }

    /**
     * <pre>
     *通知开关
     * </pre>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 7;
    private Internal.ProtobufList<String> informUid_;

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    public List<String>
    getInformUidList() {
        return informUid_;
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    public int getInformUidCount() {
        return informUid_.size();
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    public String getInformUid(int index) {
        return informUid_.get(index);
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    public ByteString
    getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    private void setInformUid(
            int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(
                values, informUid_);
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }

    /**
     * <pre>
     *通知的人
     * </pre>
     *
     * <code>repeated string inform_uid = 7;</code>
     */
    private void addInformUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static OutGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OutGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OutGroupMessage, Builder> implements
            OutGroupMessageOrBuilder {
        public Builder() {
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
                return new OutGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "reason_",
                        "type_",
                        "informSwitch_",
                        "informUid_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OutGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OutGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OutGroupMessage>(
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

    private static final OutGroupMessage DEFAULT_INSTANCE;

    static {
        OutGroupMessage defaultInstance = new OutGroupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OutGroupMessage.class, defaultInstance);
    }

    public static OutGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OutGroupMessage> PARSER;

    public static Parser<OutGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

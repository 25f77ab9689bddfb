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

public final class DelGroupMessage extends
        GeneratedMessageLite<DelGroupMessage, DelGroupMessage.DelGroupMessageBuilder> implements
        MessageLiteOrBuilder
{
    public static final int UID_FIELD_NUMBER = 1;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int GID_FIELD_NUMBER = 3;
    public static final int G_NAME_FIELD_NUMBER = 4;
    public static final int REASON_FIELD_NUMBER = 5;
    private static final DelGroupMessage DEFAULT_INSTANCE;
    private static volatile Parser<DelGroupMessage> PARSER;
    private String uid_ = "";
    private String nick_ = "";
    private String gid_ = "";
    private String gName_ = "";
    private String reason_ = "";

    private DelGroupMessage()
    {
    }

    public static DelGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelGroupMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DelGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelGroupMessage.DelGroupMessageBuilder newBuilder()
    {
        return ((DelGroupMessage.DelGroupMessageBuilder) (DEFAULT_INSTANCE.createBuilder()));
    }

    public static DelGroupMessage.DelGroupMessageBuilder newBuilder(DelGroupMessage prototype)
    {
        return ((DelGroupMessage.DelGroupMessageBuilder) (DEFAULT_INSTANCE.createBuilder(prototype)));
    }

    public static DelGroupMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DelGroupMessage> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearUid()
    {
        this.uid_ = getDefaultInstance().getUid();
    }

    public String getUid()
    {
        return this.uid_;
    }

    public ByteString getUidBytes()
    {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value)
    {
        value.getClass();
        this.uid_ = value;
    }

    private void setUidBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    private void clearNick()
    {
        this.nick_ = getDefaultInstance().getNick();
    }

    public String getNick()
    {
        return this.nick_;
    }

    public ByteString getNickBytes()
    {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value)
    {
        value.getClass();
        this.nick_ = value;
    }

    private void setNickBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    private void clearGid()
    {
        this.gid_ = getDefaultInstance().getGid();
    }

    public String getGid()
    {
        return this.gid_;
    }

    public ByteString getGidBytes()
    {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String value)
    {
        value.getClass();
        this.gid_ = value;
    }

    private void setGidBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    private void clearGName()
    {
        this.gName_ = getDefaultInstance().getGName();
    }

    public String getGName()
    {
        return this.gName_;
    }

    public ByteString getGNameBytes()
    {
        return ByteString.copyFromUtf8(this.gName_);
    }

    private void setGName(String value)
    {
        value.getClass();
        this.gName_ = value;
    }

    private void setGNameBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.gName_ = value.toStringUtf8();
    }

    private void clearReason()
    {
        this.reason_ = getDefaultInstance().getReason();
    }

    public String getReason()
    {
        return this.reason_;
    }

    public ByteString getReasonBytes()
    {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value)
    {
        value.getClass();
        this.reason_ = value;
    }

    private void setReasonBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new DelGroupMessage();
            case NEW_BUILDER:
                return new DelGroupMessage.DelGroupMessageBuilder();
            case BUILD_MESSAGE_INFO:
            {
                Object[] fieldNames = {"uid_", "nick_", "gid_", "gName_", "reason_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                        fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
            {
                // Parser is created lazily with double-checked locking
                Parser<DelGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DelGroupMessage.class) {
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
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static
    {
        DelGroupMessage defaultInstance = new DelGroupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DelGroupMessage.class, defaultInstance);
    }

    public static final class DelGroupMessageBuilder extends GeneratedMessageLite.Builder<DelGroupMessage, DelGroupMessage.DelGroupMessageBuilder> implements
            MessageLiteOrBuilder
    {
        public DelGroupMessageBuilder() {
            super(DelGroupMessage.DEFAULT_INSTANCE);
        }
    }
}

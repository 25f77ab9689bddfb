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

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ServerChatMessage extends
        GeneratedMessageLite<
        ServerChatMessage, ServerChatMessage.ServerChatMessageBuilder> implements
        MessageLiteOrBuilder {
    public enum MessageType
            implements Internal.EnumLite {
        /**
         * <code>TextMessage = 0;</code>
         */
        TextMessage(0),
        /**
         * <code>ImageMessage = 1;</code>
         */
        ImageMessage(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>TextMessage = 0;</code>
         */
        public static final int TextMessage_VALUE = 0;
        /**
         * <code>ImageMessage = 1;</code>
         */
        public static final int ImageMessage_VALUE = 1;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0: return TextMessage;
                case 1: return ImageMessage;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new Internal.EnumLiteMap<MessageType>() {
                    @Override
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        public static final class MessageTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new MessageTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }
        };

        private final int value;

        MessageType(int value) {
            this.value = value;
        }
    }

    public static final int FROM_UID_FIELD_NUMBER = 1;
    private String fromUid_ = "";
    /**
     * <code>string fromUid = 1;</code>
     * @return The fromUid.
     */
    public String getFromUid() {
        return fromUid_;
    }
    /**
     * <code>string fromUid = 1;</code>
     * @return The bytes for fromUid.
     */
    public ByteString
    getFromUidBytes() {
        return ByteString.copyFromUtf8(fromUid_);
    }
    /**
     * <code>string fromUid = 1;</code>
     * @param value The fromUid to set.
     */
    private void setFromUid(
            String value) {
        value.getClass();

        fromUid_ = value;
    }
    /**
     * <code>string fromUid = 1;</code>
     */
    private void clearFromUid() {

        fromUid_ = getDefaultInstance().getFromUid();
    }
    /**
     * <code>string fromUid = 1;</code>
     * @param value The bytes for fromUid to set.
     */
    private void setFromUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        fromUid_ = value.toStringUtf8();
    }

    public static final int FROM_NICK_FIELD_NUMBER = 2;
    private String fromNick_ = "";
    /**
     * <code>string fromNick = 2;</code>
     * @return The fromNick.
     */
    public String getFromNick() {
        return fromNick_;
    }
    /**
     * <code>string fromNick = 2;</code>
     * @return The bytes for fromNick.
     */
    public ByteString
    getFromNickBytes() {
        return ByteString.copyFromUtf8(fromNick_);
    }
    /**
     * <code>string fromNick = 2;</code>
     * @param value The fromNick to set.
     */
    private void setFromNick(
            String value) {
        value.getClass();

        fromNick_ = value;
    }
    /**
     * <code>string fromNick = 2;</code>
     */
    private void clearFromNick() {

        fromNick_ = getDefaultInstance().getFromNick();
    }
    /**
     * <code>string fromNick = 2;</code>
     * @param value The bytes for fromNick to set.
     */
    private void setFromNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        fromNick_ = value.toStringUtf8();
    }

    public static final int FROM_ICON_FIELD_NUMBER = 3;
    private String fromIcon_ = "";
    /**
     * <code>string fromIcon = 3;</code>
     * @return The fromIcon.
     */
    public String getFromIcon() {
        return fromIcon_;
    }
    /**
     * <code>string fromIcon = 3;</code>
     * @return The bytes for fromIcon.
     */
    public ByteString
    getFromIconBytes() {
        return ByteString.copyFromUtf8(fromIcon_);
    }
    /**
     * <code>string fromIcon = 3;</code>
     * @param value The fromIcon to set.
     */
    private void setFromIcon(
            String value) {
        value.getClass();

        fromIcon_ = value;
    }
    /**
     * <code>string fromIcon = 3;</code>
     */
    private void clearFromIcon() {

        fromIcon_ = getDefaultInstance().getFromIcon();
    }
    /**
     * <code>string fromIcon = 3;</code>
     * @param value The bytes for fromIcon to set.
     */
    private void setFromIconBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        fromIcon_ = value.toStringUtf8();
    }

    public static final int TO_UID_FIELD_NUMBER = 4;
    private String toUid_ = "";
    /**
     * <code>string toUid = 4;</code>
     * @return The toUid.
     */
    public String getToUid() {
        return toUid_;
    }
    /**
     * <code>string toUid = 4;</code>
     * @return The bytes for toUid.
     */
    public ByteString
    getToUidBytes() {
        return ByteString.copyFromUtf8(toUid_);
    }
    /**
     * <code>string toUid = 4;</code>
     * @param value The toUid to set.
     */
    private void setToUid(
            String value) {
        value.getClass();

        toUid_ = value;
    }
    /**
     * <code>string toUid = 4;</code>
     */
    private void clearToUid() {

        toUid_ = getDefaultInstance().getToUid();
    }
    /**
     * <code>string toUid = 4;</code>
     * @param value The bytes for toUid to set.
     */
    private void setToUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        toUid_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 5;
    private String content_ = "";
    /**
     * <code>string content = 5;</code>
     * @return The content.
     */
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 5;</code>
     * @return The bytes for content.
     */
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 5;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <code>string content = 5;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 5;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int C_TYPE_FIELD_NUMBER = 6;
    private int cType_;
    /**
     * <code>.ChatType cType = 6;</code>
     * @return The enum numeric value on the wire for cType.
     */
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <code>.ChatType cType = 6;</code>
     * @return The cType.
     */
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    /**
     * <code>.ChatType cType = 6;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }
    /**
     * <code>.ChatType cType = 6;</code>
     * @param value The cType to set.
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * <code>.ChatType cType = 6;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int M_TYPE_FIELD_NUMBER = 7;
    private int mType_;
    /**
     * <code>ServerChatMessage.MessageType mType = 7;</code>
     * @return The enum numeric value on the wire for mType.
     */
    public int getMTypeValue() {
        return mType_;
    }
    /**
     * <code>ServerChatMessage.MessageType mType = 7;</code>
     * @return The mType.
     */
    public MessageType getMType() {
        MessageType result = MessageType.forNumber(mType_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }
    /**
     * <code>ServerChatMessage.MessageType mType = 7;</code>
     * @param value The enum numeric value on the wire for mType to set.
     */
    private void setMTypeValue(int value) {
        mType_ = value;
    }
    /**
     * <code>ServerChatMessage.MessageType mType = 7;</code>
     * @param value The mType to set.
     */
    private void setMType(MessageType value) {
        mType_ = value.getNumber();

    }
    /**
     * <code>ServerChatMessage.MessageType mType = 7;</code>
     */
    private void clearMType() {

        mType_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 8;
    private int width_;
    /**
     * <code>int32 width = 8;</code>
     * @return The width.
     */
    public int getWidth() {
        return width_;
    }
    /**
     * <code>int32 width = 8;</code>
     * @param value The width to set.
     */
    private void setWidth(int value) {

        width_ = value;
    }
    /**
     * <code>int32 width = 8;</code>
     */
    private void clearWidth() {

        width_ = 0;
    }

    public static final int HIGH_FIELD_NUMBER = 9;
    private int high_;
    /**
     * <code>int32 high = 9;</code>
     * @return The high.
     */
    public int getHigh() {
        return high_;
    }
    /**
     * <code>int32 high = 9;</code>
     * @param value The high to set.
     */
    private void setHigh(int value) {

        high_ = value;
    }
    /**
     * <code>int32 high = 9;</code>
     */
    private void clearHigh() {

        high_ = 0;
    }

    public static ServerChatMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ServerChatMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerChatMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ServerChatMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerChatMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ServerChatMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerChatMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ServerChatMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerChatMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServerChatMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerChatMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ServerChatMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerChatMessageBuilder newBuilder() {
        return (ServerChatMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ServerChatMessageBuilder newBuilder(ServerChatMessage prototype) {
        return (ServerChatMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ServerChatMessageBuilder extends
            GeneratedMessageLite.Builder<
                    ServerChatMessage, ServerChatMessageBuilder> implements
            MessageLiteOrBuilder {
        // Construct using ServerChatMessage.newBuilder()
        public ServerChatMessageBuilder() {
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
                return new ServerChatMessage();
            }
            case NEW_BUILDER: {
                return new ServerChatMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "fromUid_",
                        "fromNick_",
                        "fromIcon_",
                        "toUid_",
                        "content_",
                        "cType_",
                        "mType_",
                        "width_",
                        "high_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\f\b\u0004\t\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ServerChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ServerChatMessage>(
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


    private static final ServerChatMessage DEFAULT_INSTANCE;
    static {
        ServerChatMessage defaultInstance = new ServerChatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ServerChatMessage.class, defaultInstance);
    }

    public static ServerChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServerChatMessage> PARSER;

    public static Parser<ServerChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.garmelio.imsdk.proto.message;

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

public final class IMMessage extends GeneratedMessageLite<IMMessage, IMMessage.Builder> implements MessageLiteOrBuilder {

    private IMMessage() {}

    public enum DataType implements Internal.EnumLite {
        IMAuthMessage(0),
        IMAuthMessageAck(1),
        IMChatMessage(2),
        IMChatMessageACK(3),
        IMChatMessageToACK(4),
        IMPingMessage(5),
        IMPongMessage(6),
        IMOffLineMessage(7),
        IMServerMessage(8),
        RequestMessage(9),
        ResponseMessage(10),
        UNRECOGNIZED(-1),
        ;

        public static final int IMAuthMessageAck_VALUE = 1;
        public static final int IMAuthMessage_VALUE = 0;
        public static final int IMChatMessageACK_VALUE = 3;
        public static final int IMChatMessageToACK_VALUE = 4;
        public static final int IMChatMessage_VALUE = 2;
        public static final int IMOffLineMessage_VALUE = 7;
        public static final int IMPingMessage_VALUE = 5;
        public static final int IMPongMessage_VALUE = 6;
        public static final int IMServerMessage_VALUE = 8;
        public static final int RequestMessage_VALUE = 9;
        public static final int ResponseMessage_VALUE = 10;

		@Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static DataType valueOf(int value) {
            return forNumber(value);
        }

        public static DataType forNumber(int value) {
            switch (value) {
                case 0: return IMAuthMessage;
                case 1: return IMAuthMessageAck;
                case 2: return IMChatMessage;
                case 3: return IMChatMessageACK;
                case 4: return IMChatMessageToACK;
                case 5: return IMPingMessage;
                case 6: return IMPongMessage;
                case 7: return IMOffLineMessage;
                case 8: return IMServerMessage;
                case 9: return RequestMessage;
                case 10: return ResponseMessage;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                DataType> internalValueMap =
                    new Internal.EnumLiteMap<DataType>() {
                        @Override
                        public DataType findValueByNumber(int number) {
                            return DataType.forNumber(number);
                        }
                    };

        public static Internal.EnumVerifier internalGetVerifier() {
            return DataTypeVerifier.INSTANCE;
        }

        public static final class DataTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new DataTypeVerifier();
			@Override
            public boolean isInRange(int number) {
                return DataType.forNumber(number) != null;
            }
        };
        private final int value;

        DataType(int value) {
            this.value = value;
        }
    }

    public enum DataBodyCase {
        CHATMESSAGE(2),
        CHATMESSAGEACK(3),
        CHATMESSAGETOACK(4),
        AUTHMESSAGE(5),
        AUTHMESSAGEACK(6),
        PINGMESSAGE(7),
        PONGMESSAGE(8),
        OFFLINEMESSAGE(9),
        SERVERMESSAGE(10),
        REQUESTMESSAGE(11),
        RESPONSEMESSAGE(12),
        DATABODY_NOT_SET(0);
        private final int value;
        private DataBodyCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataBodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataBodyCase forNumber(int value) {
            switch (value) {
                case 2: return CHATMESSAGE;
                case 3: return CHATMESSAGEACK;
                case 4: return CHATMESSAGETOACK;
                case 5: return AUTHMESSAGE;
                case 6: return AUTHMESSAGEACK;
                case 7: return PINGMESSAGE;
                case 8: return PONGMESSAGE;
                case 9: return OFFLINEMESSAGE;
                case 10: return SERVERMESSAGE;
                case 11: return REQUESTMESSAGE;
                case 12: return RESPONSEMESSAGE;
                case 0: return DATABODY_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    // dataBodyCase_ holds the field number of the message currently stored in dataBody_ (0 when unset)
    private int dataBodyCase_ = 0;
    private Object dataBody_;
    public DataBodyCase
            getDataBodyCase() {
        return DataBodyCase.forNumber(
                dataBodyCase_);
    }

    private void clearDataBody() {
        dataBodyCase_ = 0;
        dataBody_ = null;
    }

    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private int dataType_;
    public int getDataTypeValue() {
        return dataType_;
    }
    private void setDataTypeValue(int value) {
        this.dataType_ = value;
    }
    public DataType getDataType() {
        DataType result = DataType.forNumber(dataType_);
        return result == null ? DataType.UNRECOGNIZED : result;
    }
    private void setDataType(DataType value) {
        dataType_ = value.getNumber();
    }
    private void clearDataType() {

        dataType_ = 0;
    }

    public static final int CHATMESSAGE_FIELD_NUMBER = 2;
	public boolean hasChatMessage() {
        return dataBodyCase_ == 2;
    }
    public IMChatMessage getChatMessage() {
        if (dataBodyCase_ == 2) {
             return (IMChatMessage) dataBody_;
        }
        return IMChatMessage.getDefaultInstance();
    }
    private void setChatMessage(IMChatMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 2;
    }
    private void mergeChatMessage(IMChatMessage value) {
        value.getClass();
    if (dataBodyCase_ == 2 &&
            dataBody_ != IMChatMessage.getDefaultInstance()) {
      dataBody_ = IMChatMessage.newBuilder((IMChatMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 2;
    }
    private void clearChatMessage() {
      if (dataBodyCase_ == 2) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int CHATMESSAGEACK_FIELD_NUMBER = 3;
	public boolean hasChatMessageAck() {
        return dataBodyCase_ == 3;
    }
    public IMChatMessageACK getChatMessageAck() {
        if (dataBodyCase_ == 3) {
             return (IMChatMessageACK) dataBody_;
        }
        return IMChatMessageACK.getDefaultInstance();
    }
    private void setChatMessageAck(IMChatMessageACK value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 3;
    }
    private void mergeChatMessageAck(IMChatMessageACK value) {
        value.getClass();
    if (dataBodyCase_ == 3 &&
            dataBody_ != IMChatMessageACK.getDefaultInstance()) {
      dataBody_ = IMChatMessageACK.newBuilder((IMChatMessageACK) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 3;
    }
    private void clearChatMessageAck() {
      if (dataBodyCase_ == 3) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int CHATMESSAGETOACK_FIELD_NUMBER = 4;
	public boolean hasChatMessageToACK() {
        return dataBodyCase_ == 4;
    }
    public IMChatMessageToACK getChatMessageToACK() {
        if (dataBodyCase_ == 4) {
             return (IMChatMessageToACK) dataBody_;
        }
        return IMChatMessageToACK.getDefaultInstance();
    }
    private void setChatMessageToACK(IMChatMessageToACK value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 4;
    }
    private void mergeChatMessageToACK(IMChatMessageToACK value) {
        value.getClass();
    if (dataBodyCase_ == 4 &&
            dataBody_ != IMChatMessageToACK.getDefaultInstance()) {
      dataBody_ = IMChatMessageToACK.newBuilder((IMChatMessageToACK) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 4;
    }
    private void clearChatMessageToACK() {
      if (dataBodyCase_ == 4) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int AUTHMESSAGE_FIELD_NUMBER = 5;
	public boolean hasAuthMessage() {
        return dataBodyCase_ == 5;
    }
    public IMAuthMessage getAuthMessage() {
        if (dataBodyCase_ == 5) {
             return (IMAuthMessage) dataBody_;
        }
        return IMAuthMessage.getDefaultInstance();
    }
    private void setAuthMessage(IMAuthMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 5;
    }
    private void mergeAuthMessage(IMAuthMessage value) {
        value.getClass();
    if (dataBodyCase_ == 5 &&
            dataBody_ != IMAuthMessage.getDefaultInstance()) {
      dataBody_ = IMAuthMessage.newBuilder((IMAuthMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 5;
    }
    private void clearAuthMessage() {
      if (dataBodyCase_ == 5) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int AUTHMESSAGEACK_FIELD_NUMBER = 6;
	public boolean hasAuthMessageAck() {
        return dataBodyCase_ == 6;
    }
    public IMAuthMessageACK getAuthMessageAck() {
        if (dataBodyCase_ == 6) {
             return (IMAuthMessageACK) dataBody_;
        }
        return IMAuthMessageACK.getDefaultInstance();
    }
    private void setAuthMessageAck(IMAuthMessageACK value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 6;
    }
    private void mergeAuthMessageAck(IMAuthMessageACK value) {
        value.getClass();
    if (dataBodyCase_ == 6 &&
            dataBody_ != IMAuthMessageACK.getDefaultInstance()) {
      dataBody_ = IMAuthMessageACK.newBuilder((IMAuthMessageACK) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 6;
    }
    private void clearAuthMessageAck() {
      if (dataBodyCase_ == 6) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int PINGMESSAGE_FIELD_NUMBER = 7;
	public boolean hasPingMessage() {
        return dataBodyCase_ == 7;
    }
    public IMPingMessage getPingMessage() {
        if (dataBodyCase_ == 7) {
             return (IMPingMessage) dataBody_;
        }
        return IMPingMessage.getDefaultInstance();
    }
    private void setPingMessage(IMPingMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 7;
    }
    private void mergePingMessage(IMPingMessage value) {
        value.getClass();
    if (dataBodyCase_ == 7 &&
            dataBody_ != IMPingMessage.getDefaultInstance()) {
      dataBody_ = IMPingMessage.newBuilder((IMPingMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 7;
    }
    private void clearPingMessage() {
      if (dataBodyCase_ == 7) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int PONGMESSAGE_FIELD_NUMBER = 8;
	public boolean hasPongMessage() {
        return dataBodyCase_ == 8;
    }
    public IMPongMessage getPongMessage() {
        if (dataBodyCase_ == 8) {
             return (IMPongMessage) dataBody_;
        }
        return IMPongMessage.getDefaultInstance();
    }
    private void setPongMessage(IMPongMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 8;
    }
    private void mergePongMessage(IMPongMessage value) {
        value.getClass();
    if (dataBodyCase_ == 8 &&
            dataBody_ != IMPongMessage.getDefaultInstance()) {
      dataBody_ = IMPongMessage.newBuilder((IMPongMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 8;
    }
    private void clearPongMessage() {
      if (dataBodyCase_ == 8) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int OFFLINEMESSAGE_FIELD_NUMBER = 9;
	public boolean hasOffLineMessage() {
        return dataBodyCase_ == 9;
    }
    public IMOffLineMessage getOffLineMessage() {
        if (dataBodyCase_ == 9) {
             return (IMOffLineMessage) dataBody_;
        }
        return IMOffLineMessage.getDefaultInstance();
    }
    private void setOffLineMessage(IMOffLineMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 9;
    }
    private void mergeOffLineMessage(IMOffLineMessage value) {
        value.getClass();
    if (dataBodyCase_ == 9 &&
            dataBody_ != IMOffLineMessage.getDefaultInstance()) {
      dataBody_ = IMOffLineMessage.newBuilder((IMOffLineMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 9;
    }
    private void clearOffLineMessage() {
      if (dataBodyCase_ == 9) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int SERVERMESSAGE_FIELD_NUMBER = 10;
	public boolean hasServerMessage() {
        return dataBodyCase_ == 10;
    }
    public IMServerMessage getServerMessage() {
        if (dataBodyCase_ == 10) {
             return (IMServerMessage) dataBody_;
        }
        return IMServerMessage.getDefaultInstance();
    }
    private void setServerMessage(IMServerMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 10;
    }
    private void mergeServerMessage(IMServerMessage value) {
        value.getClass();
    if (dataBodyCase_ == 10 &&
            dataBody_ != IMServerMessage.getDefaultInstance()) {
      dataBody_ = IMServerMessage.newBuilder((IMServerMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 10;
    }
    private void clearServerMessage() {
      if (dataBodyCase_ == 10) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int REQUESTMESSAGE_FIELD_NUMBER = 11;
	public boolean hasRequestMessage() {
        return dataBodyCase_ == 11;
    }
    public RequestMessage getRequestMessage() {
        if (dataBodyCase_ == 11) {
             return (RequestMessage) dataBody_;
        }
        return RequestMessage.getDefaultInstance();
    }
    private void setRequestMessage(RequestMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 11;
    }
    private void mergeRequestMessage(RequestMessage value) {
        value.getClass();
    if (dataBodyCase_ == 11 &&
            dataBody_ != RequestMessage.getDefaultInstance()) {
      dataBody_ = RequestMessage.newBuilder((RequestMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 11;
    }
    private void clearRequestMessage() {
      if (dataBodyCase_ == 11) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 12;
	public boolean hasResponseMessage() {
        return dataBodyCase_ == 12;
    }
    public ResponseMessage getResponseMessage() {
        if (dataBodyCase_ == 12) {
             return (ResponseMessage) dataBody_;
        }
        return ResponseMessage.getDefaultInstance();
    }
    private void setResponseMessage(ResponseMessage value) {
        value.getClass();
  dataBody_ = value;
        dataBodyCase_ = 12;
    }
    private void mergeResponseMessage(ResponseMessage value) {
        value.getClass();
    if (dataBodyCase_ == 12 &&
            dataBody_ != ResponseMessage.getDefaultInstance()) {
      dataBody_ = ResponseMessage.newBuilder((ResponseMessage) dataBody_)
          .mergeFrom(value).buildPartial();
    } else {
      dataBody_ = value;
    }
    dataBodyCase_ = 12;
    }
    private void clearResponseMessage() {
      if (dataBodyCase_ == 12) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static IMMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<IMMessage, Builder>
            implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }
        public Builder setChatMessageToACK(IMChatMessageToACK value) {
            copyOnWrite();
            instance.setChatMessageToACK(value);
            return this;
        }
        public Builder setAuthMessage(IMAuthMessage value) {
            copyOnWrite();
            instance.setAuthMessage(value);
            return this;
        }
        public Builder setOffLineMessage(IMOffLineMessage value) {
            copyOnWrite();
            instance.setOffLineMessage(value);
            return this;
        }
        public Builder setPingMessage(IMPingMessage value) {
            copyOnWrite();
            instance.setPingMessage(value);
            return this;
        }
        public Builder setDataType(DataType value) {
            copyOnWrite();
            instance.setDataType(value);
            return this;
        }
        public Builder setRequestMessage(RequestMessage value) {
            copyOnWrite();
            instance.setRequestMessage(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "dataBody_",
                    "dataBodyCase_",
                    "dataType_",
                    IMChatMessage.class,
                    IMChatMessageACK.class,
                    IMChatMessageToACK.class,
                    IMAuthMessage.class,
                    IMAuthMessageACK.class,
                    IMPingMessage.class,
                    IMPongMessage.class,
                    IMOffLineMessage.class,
                    IMServerMessage.class,
                    RequestMessage.class,
                    ResponseMessage.class,
                };
                String info =
                    "\u0000\f\u0001\u0000\u0001\f\f\u0000\u0000\u0000\u0001\f\u0002"
                    + "<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<"
                    + "\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<IMMessage>(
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


    private static final IMMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new IMMessage();
        GeneratedMessageLite.registerDefaultInstance(
          IMMessage.class, DEFAULT_INSTANCE);
    }
    public static IMMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMMessage> PARSER;

    public static Parser<IMMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

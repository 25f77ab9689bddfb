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

public final class PaymentNoticeMessage extends GeneratedMessageLite<PaymentNoticeMessage, PaymentNoticeMessage.PaymentNoticeMessageBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int BIZTYPE_FIELD_NUMBER = 3;
    public static final int EXT_FIELD_NUMBER = 6;
    public static final int ORDER_ID_FIELD_NUMBER = 1;
    public static final int REMARKS_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 7;
    public static final int TRADETIME_FIELD_NUMBER = 4;
    private static final PaymentNoticeMessage DEFAULT_INSTANCE = new PaymentNoticeMessage();
    private static volatile Parser<PaymentNoticeMessage> PARSER;
    private String amount_ = "";
    private int bizType_;
    private String ext_ = "";
    private String orderId_ = "";
    private String remarks_ = "";
    private int status_;
    private long tradeTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PaymentNoticeMessage.class, DEFAULT_INSTANCE);
    }

    private PaymentNoticeMessage() {
    }

    private void clearAmount() {
        this.amount_ = getDefaultInstance().getAmount();
    }

    private void clearBizType() {
        this.bizType_ = 0;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void clearRemarks() {
        this.remarks_ = getDefaultInstance().getRemarks();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearTradeTime() {
        this.tradeTime_ = 0;
    }

    public static PaymentNoticeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentNoticeMessageBuilder newBuilder() {
        return (PaymentNoticeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PaymentNoticeMessageBuilder newBuilder(PaymentNoticeMessage message) {
        return (PaymentNoticeMessageBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static PaymentNoticeMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentNoticeMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentNoticeMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentNoticeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentNoticeMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentNoticeMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentNoticeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PaymentNoticeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAmount(String value) {
        if (value != null) {
            this.amount_ = value;
            return;
        }
        throw null;
    }

    private void setAmountBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.amount_ = value.toStringUtf8();
    }

    private void setBizType(BizType value) {
        this.bizType_ = value.getNumber();
    }

    private void setBizTypeValue(int value) {
        this.bizType_ = value;
    }

    private void setExt(String value) {
        if (value != null) {
            this.ext_ = value;
            return;
        }
        throw null;
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void setOrderId(String value) {
        if (value != null) {
            this.orderId_ = value;
            return;
        }
        throw null;
    }

    private void setOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderId_ = value.toStringUtf8();
    }

    private void setRemarks(String value) {
        if (value != null) {
            this.remarks_ = value;
            return;
        }
        throw null;
    }

    private void setRemarksBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.remarks_ = value.toStringUtf8();
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setTradeTime(long value) {
        this.tradeTime_ = value;
    }

    public String getAmount() {
        return this.amount_;
    }

    public ByteString getAmountBytes() {
        return ByteString.copyFromUtf8(this.amount_);
    }

    public BizType getBizType() {
        BizType result = BizType.forNumber(this.bizType_);
        return result == null ? BizType.UNRECOGNIZED : result;
    }

    public int getBizTypeValue() {
        return this.bizType_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentNoticeMessage();
            case NEW_BUILDER:
                return new PaymentNoticeMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\f\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0004", new Object[]{"orderId_", "amount_", "bizType_", "tradeTime_", "remarks_", "ext_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentNoticeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentNoticeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public String getOrderId() {
        return this.orderId_;
    }

    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    public String getRemarks() {
        return this.remarks_;
    }

    public ByteString getRemarksBytes() {
        return ByteString.copyFromUtf8(this.remarks_);
    }

    public int getStatus() {
        return this.status_;
    }

    public long getTradeTime() {
        return this.tradeTime_;
    }

    public enum BizType implements Internal.EnumLite {
        DEFAULT(0),
        SYS_RECHARGE(1),
        SYS_DEDUCTION(2),
        RED_PACKET_SEND(5),
        RED_PACKET_RECEIVE(6),
        RED_PACKET_REFUND_IN(8),
        SIGN_IN(9),
        SIGN_DEDUCTION(18),
        SIGN_CLEAR(19),
        POINT_EXCHANGE_OUT(21),
        POINT_EXCHANGE_IN(22),
        UNRECOGNIZED(-1);
        
        public static final int DEFAULT_VALUE = 0;
        public static final int POINT_EXCHANGE_IN_VALUE = 22;
        public static final int POINT_EXCHANGE_OUT_VALUE = 21;
        public static final int RED_PACKET_RECEIVE_VALUE = 6;
        public static final int RED_PACKET_REFUND_IN_VALUE = 8;
        public static final int RED_PACKET_SEND_VALUE = 5;
        public static final int SIGN_CLEAR_VALUE = 19;
        public static final int SIGN_DEDUCTION_VALUE = 18;
        public static final int SIGN_IN_VALUE = 9;
        public static final int SYS_DEDUCTION_VALUE = 2;
        public static final int SYS_RECHARGE_VALUE = 1;
        private static final Internal.EnumLiteMap<BizType> internalValueMap = new Internal.EnumLiteMap<BizType>() {
            @Override
            public BizType findValueByNumber(int number) {
                return BizType.forNumber(number);
            }
        };
        private final int value;

        public static final class BizTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BizTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return BizType.forNumber(number) != null;
            }
        }

        private BizType(int value) {
            this.value = value;
        }

        // Returns null for numbers that have no matching constant
        public static BizType forNumber(int value) {
            if (value == 0) {
                return DEFAULT;
            }
            if (value == 1) {
                return SYS_RECHARGE;
            }
            if (value == 2) {
                return SYS_DEDUCTION;
            }
            if (value == 5) {
                return RED_PACKET_SEND;
            }
            if (value == 6) {
                return RED_PACKET_RECEIVE;
            }
            if (value == 8) {
                return RED_PACKET_REFUND_IN;
            }
            if (value == 9) {
                return SIGN_IN;
            }
            if (value == 18) {
                return SIGN_DEDUCTION;
            }
            if (value == 19) {
                return SIGN_CLEAR;
            }
            if (value == 21) {
                return POINT_EXCHANGE_OUT;
            }
            if (value != 22) {
                return null;
            }
            return POINT_EXCHANGE_IN;
        }

        public static Internal.EnumLiteMap<BizType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return BizTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static BizType valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class PaymentNoticeMessageBuilder extends GeneratedMessageLite.Builder<PaymentNoticeMessage, PaymentNoticeMessageBuilder> implements MessageLiteOrBuilder {
        public PaymentNoticeMessageBuilder() {
            super(PaymentNoticeMessage.DEFAULT_INSTANCE);
        }
    }
}

package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LivekitRpcInternal$GetIngressInfoRequest extends GeneratedMessageLite<LivekitRpcInternal$GetIngressInfoRequest, LivekitRpcInternal$GetIngressInfoRequest.GetIngressInfoRequestBuilder> implements MessageLiteOrBuilder {
    public static final int INGRESS_ID_FIELD_NUMBER = 1;
    public static final int REQUEST_ID_FIELD_NUMBER = 3;
    public static final int SENDER_ID_FIELD_NUMBER = 4;
    public static final int SENT_AT_FIELD_NUMBER = 5;
    public static final int STREAM_KEY_FIELD_NUMBER = 2;
    private static final LivekitRpcInternal$GetIngressInfoRequest DEFAULT_INSTANCE;
    private static volatile Parser<LivekitRpcInternal$GetIngressInfoRequest> PARSER;
    private long sentAt_;
    private String ingressId_ = "";
    private String streamKey_ = "";
    private String requestId_ = "";
    private String senderId_ = "";

    private LivekitRpcInternal$GetIngressInfoRequest() {
    }

    public final String getIngressId() {
        return this.ingressId_;
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final LivekitRpcInternal$GetIngressInfoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    private void clearIngressId() {
        setIngressId(getDefaultInstance().getIngressId());
    }

    private void clearRequestId() {
        setRequestId(getDefaultInstance().getRequestId());
    }

    private void clearSenderId() {
        setSenderId(getDefaultInstance().getSenderId());
    }

    private void clearSentAt() {
        this.sentAt_ = 0L;
    }

    private void clearStreamKey() {
        setStreamKey(getDefaultInstance().getStreamKey());
    }

    public final String getRequestId() {
        return this.requestId_;
    }

    public final String getSenderId() {
        return this.senderId_;
    }

    public final long getSentAt() {
        return this.sentAt_;
    }

    public static final Parser<LivekitRpcInternal$GetIngressInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIngressId(String str) {
        str.getClass();
        this.ingressId_ = str;
    }

    public final ByteString getIngressIdBytes() {
        return ByteString.copyFromUtf8(this.ingressId_);
    }

    private void setIngressIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ingressId_ = byteString.toStringUtf8();
    }

    public final String getStreamKey() {
        return this.streamKey_;
    }

    private void setStreamKey(String str) {
        str.getClass();
        this.streamKey_ = str;
    }

    public final ByteString getStreamKeyBytes() {
        return ByteString.copyFromUtf8(this.streamKey_);
    }

    private void setStreamKeyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.streamKey_ = byteString.toStringUtf8();
    }

    public final ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    public final ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }

    private void setSenderId(String str) {
        str.getClass();
        this.senderId_ = str;
    }

    private void setSenderIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.senderId_ = byteString.toStringUtf8();
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void setSentAt(long sentAt) {
        this.sentAt_ = sentAt;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$GetIngressInfoRequest();
            case NEW_BUILDER:
                return new GetIngressInfoRequestBuilder((DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                // The field names are resolved reflectively and must match the declared fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002", new Object[]{"ingressId_", "streamKey_", "requestId_", "senderId_", "sentAt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LivekitRpcInternal$GetIngressInfoRequest> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (LivekitRpcInternal$GetIngressInfoRequest.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class GetIngressInfoRequestBuilder extends GeneratedMessageLite.Builder<LivekitRpcInternal$GetIngressInfoRequest, GetIngressInfoRequestBuilder> implements MessageLiteOrBuilder {
        public GetIngressInfoRequestBuilder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public GetIngressInfoRequestBuilder() {
            super(LivekitRpcInternal$GetIngressInfoRequest.DEFAULT_INSTANCE);
        }
    }

    public static final GetIngressInfoRequestBuilder newBuilder() {
        return (GetIngressInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final GetIngressInfoRequestBuilder newBuilder(LivekitRpcInternal$GetIngressInfoRequest request) {
        return (GetIngressInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
    }

    static {
        LivekitRpcInternal$GetIngressInfoRequest defaultInstance = new LivekitRpcInternal$GetIngressInfoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$GetIngressInfoRequest.class, defaultInstance);
    }
}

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

public final class LivekitRpcInternal$GetIngressInfoResponse extends GeneratedMessageLite<LivekitRpcInternal$GetIngressInfoResponse, LivekitRpcInternal$GetIngressInfoResponse.GetIngressInfoResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 4;
    public static final int INFO_FIELD_NUMBER = 1;
    public static final int REQUEST_ID_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int WS_URL_FIELD_NUMBER = 3;
    private static final LivekitRpcInternal$GetIngressInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<LivekitRpcInternal$GetIngressInfoResponse> PARSER;
    private LivekitIngress$IngressInfo info_;
    private String requestId_ = "";
    private String token_ = "";
    private String wsUrl_ = "";
    private String error_ = "";

    private LivekitRpcInternal$GetIngressInfoResponse() {
    }

    public final String getError() {
        return this.error_;
    }

    public final ByteString getErrorBytes() {
        return ByteString.copyFromUtf8(this.error_);
    }

    public final String getRequestId() {
        return this.requestId_;
    }

    public final ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public final String getToken() {
        return this.token_;
    }

    public final ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public final String getWsUrl() {
        return this.wsUrl_;
    }

    public final ByteString getWsUrlBytes() {
        return ByteString.copyFromUtf8(this.wsUrl_);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final LivekitRpcInternal$GetIngressInfoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$GetIngressInfoResponse();
            case NEW_BUILDER:
                return new GetIngressInfoResponseBuilder((DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                // The field names are resolved reflectively and must match the declared fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\t\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"info_", "token_", "wsUrl_", "error_", "requestId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LivekitRpcInternal$GetIngressInfoResponse> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (LivekitRpcInternal$GetIngressInfoResponse.class) {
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

    public boolean hasInfo() {
        return this.info_ != null;
    }

    public final LivekitIngress$IngressInfo getInfo() {
        LivekitIngress$IngressInfo info = this.info_;
        return info == null ? LivekitIngress$IngressInfo.getDefaultInstance() : info;
    }

    public static final Parser<LivekitRpcInternal$GetIngressInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearInfo() {
        this.info_ = null;
    }

    private void setInfo(LivekitIngress$IngressInfo info) {
        info.getClass();
        this.info_ = info;
    }

    private void mergeInfo(LivekitIngress$IngressInfo info) {
        info.getClass();
        LivekitIngress$IngressInfo currentInfo = this.info_;
        if (currentInfo != null && currentInfo != LivekitIngress$IngressInfo.getDefaultInstance()) {
            this.info_ = LivekitIngress$IngressInfo.newBuilder(this.info_).mergeFrom(info).buildPartial();
        } else {
            this.info_ = info;
        }
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void setTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setWsUrl(String str) {
        str.getClass();
        this.wsUrl_ = str;
    }

    private void setWsUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wsUrl_ = byteString.toStringUtf8();
    }

    private void clearWsUrl() {
        this.wsUrl_ = getDefaultInstance().getWsUrl();
    }

    private void setError(String str) {
        str.getClass();
        this.error_ = str;
    }

    private void setErrorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.error_ = byteString.toStringUtf8();
    }

    private void clearError() {
        this.error_ = getDefaultInstance().getError();
    }

    public static final class GetIngressInfoResponseBuilder extends GeneratedMessageLite.Builder<LivekitRpcInternal$GetIngressInfoResponse, GetIngressInfoResponseBuilder> implements MessageLiteOrBuilder {
        public GetIngressInfoResponseBuilder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public GetIngressInfoResponseBuilder() {
            super(LivekitRpcInternal$GetIngressInfoResponse.DEFAULT_INSTANCE);
        }
    }

    public static final GetIngressInfoResponseBuilder newBuilder() {
        return (GetIngressInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final GetIngressInfoResponseBuilder newBuilder(LivekitRpcInternal$GetIngressInfoResponse response) {
        return (GetIngressInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    static {
        LivekitRpcInternal$GetIngressInfoResponse defaultInstance = new LivekitRpcInternal$GetIngressInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$GetIngressInfoResponse.class, defaultInstance);
    }
}

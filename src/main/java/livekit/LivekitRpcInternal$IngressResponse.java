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

public final class LivekitRpcInternal$IngressResponse extends GeneratedMessageLite<LivekitRpcInternal$IngressResponse, LivekitRpcInternal$IngressResponse.IngressResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final LivekitRpcInternal$IngressResponse DEFAULT_INSTANCE;
    private static volatile Parser<LivekitRpcInternal$IngressResponse> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 1;
    private String error_ = "";
    private String requestId_ = "";
    private LivekitIngress$IngressState state_;

    private LivekitRpcInternal$IngressResponse() {
    }

    public boolean hasState() {
        return this.state_ != null;
    }

    public LivekitIngress$IngressState getState() {
        LivekitIngress$IngressState livekitIngress$IngressState = this.state_;
        return livekitIngress$IngressState == null ? LivekitIngress$IngressState.getDefaultInstance() : livekitIngress$IngressState;
    }

    private void setState(LivekitIngress$IngressState value) {
        value.getClass();
        this.state_ = value;
    }

    private void mergeState(LivekitIngress$IngressState value) {
        value.getClass();
        LivekitIngress$IngressState livekitIngress$IngressState = this.state_;
        if (livekitIngress$IngressState == null || livekitIngress$IngressState == LivekitIngress$IngressState.getDefaultInstance()) {
            this.state_ = value;
        } else {
            this.state_ = LivekitIngress$IngressState.newBuilder(this.state_).mergeFrom(value).buildPartial();
        }
    }

    private void clearState() {
        this.state_ = null;
    }

    public String getError() {
        return this.error_;
    }

    public ByteString getErrorBytes() {
        return ByteString.copyFromUtf8(this.error_);
    }

    private void setError(String value) {
        value.getClass();
        this.error_ = value;
    }

    private void clearError() {
        this.error_ = getDefaultInstance().getError();
    }

    private void setErrorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.error_ = value.toStringUtf8();
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setRequestIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    // Static accessors that let outside builder code reach the private mutators.
    public static void access$10700(LivekitRpcInternal$IngressResponse response, LivekitIngress$IngressState state) {
        response.setState(state);
    }

    public static void access$10800(LivekitRpcInternal$IngressResponse response, LivekitIngress$IngressState state) {
        response.mergeState(state);
    }

    public static void access$10900(LivekitRpcInternal$IngressResponse response) {
        response.clearState();
    }

    public static void access$11000(LivekitRpcInternal$IngressResponse response, String value) {
        response.setError(value);
    }

    public static void access$11100(LivekitRpcInternal$IngressResponse response) {
        response.clearError();
    }

    public static void access$11200(LivekitRpcInternal$IngressResponse response, ByteString value) {
        response.setErrorBytes(value);
    }

    public static void access$11300(LivekitRpcInternal$IngressResponse response, String value) {
        response.setRequestId(value);
    }

    public static void access$11400(LivekitRpcInternal$IngressResponse response) {
        response.clearRequestId();
    }

    public static void access$11500(LivekitRpcInternal$IngressResponse response, ByteString value) {
        response.setRequestIdBytes(value);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$IngressResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$IngressResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IngressResponseBuilder newBuilder() {
        return (IngressResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IngressResponseBuilder newBuilder(LivekitRpcInternal$IngressResponse prototype) {
        return (IngressResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class IngressResponseBuilder extends GeneratedMessageLite.Builder<LivekitRpcInternal$IngressResponse, IngressResponseBuilder> implements MessageLiteOrBuilder {
        public IngressResponseBuilder() {
            super(LivekitRpcInternal$IngressResponse.DEFAULT_INSTANCE);
        }

        public IngressResponseBuilder(DefaultConstructorMarker _marker) {
            this();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$IngressResponse();
            case NEW_BUILDER:
                return new IngressResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ", new Object[]{"state_", "error_", "requestId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LivekitRpcInternal$IngressResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$IngressResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
        LivekitRpcInternal$IngressResponse defaultInstance = new LivekitRpcInternal$IngressResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$IngressResponse.class, defaultInstance);
    }

    public static LivekitRpcInternal$IngressResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LivekitRpcInternal$IngressResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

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

public final class LivekitRpcInternal$UpdateIngressStateRequest
        extends GeneratedMessageLite<LivekitRpcInternal$UpdateIngressStateRequest, LivekitRpcInternal$UpdateIngressStateRequest.UpdateIngressStateRequestBuilder>
        implements MessageLiteOrBuilder {
    public static final int INGRESS_ID_FIELD_NUMBER = 1;
    private String ingressId_ = "";
    public static final int STATE_FIELD_NUMBER = 2;
    private LivekitIngress$IngressState state_;
    private static final LivekitRpcInternal$UpdateIngressStateRequest DEFAULT_INSTANCE;
    private static volatile Parser<LivekitRpcInternal$UpdateIngressStateRequest> PARSER;

    private LivekitRpcInternal$UpdateIngressStateRequest() {}

    public String getIngressId() {
        return ingressId_;
    }

    public ByteString getIngressIdBytes() {
        return ByteString.copyFromUtf8(ingressId_);
    }

    private void setIngressId(String value) {
        value.getClass();
        ingressId_ = value;
    }

    private void clearIngressId() {
        ingressId_ = getDefaultInstance().getIngressId();
    }

    private void setIngressIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ingressId_ = byteString.toStringUtf8();
    }

    public boolean hasState() {
        return state_ != null;
    }

    public LivekitIngress$IngressState getState() {
        return state_ == null ? LivekitIngress$IngressState.getDefaultInstance() : state_;
    }

    private void setState(LivekitIngress$IngressState value) {
        value.getClass();
        state_ = value;
    }

    private void mergeState(LivekitIngress$IngressState value) {
        value.getClass();
        if (state_ != null && state_ != LivekitIngress$IngressState.getDefaultInstance()) {
            state_ = LivekitIngress$IngressState.newBuilder(state_).mergeFrom(value).buildPartial();
        } else {
            state_ = value;
        }
    }

    private void clearState() {
        state_ = null;
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteBuffer bb) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bb);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteBuffer bb, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bb, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateIngressStateRequestBuilder newBuilder() {
        return (UpdateIngressStateRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateIngressStateRequestBuilder newBuilder(
            LivekitRpcInternal$UpdateIngressStateRequest prototype) {
        return (UpdateIngressStateRequestBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LivekitRpcInternal$UpdateIngressStateRequest();
            }
            case NEW_BUILDER: {
                return new UpdateIngressStateRequestBuilder((DefaultConstructorMarker) null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "ingressId_", "state_" };
                // Encoded field layout for the schema-based runtime: a UTF-8 checked string and a message field
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LivekitRpcInternal$UpdateIngressStateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$UpdateIngressStateRequest.class) {
                        if ((parser = PARSER) == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        LivekitRpcInternal$UpdateIngressStateRequest defaultInstance = new LivekitRpcInternal$UpdateIngressStateRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$UpdateIngressStateRequest.class,
                defaultInstance);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LivekitRpcInternal$UpdateIngressStateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class UpdateIngressStateRequestBuilder
            extends GeneratedMessageLite.Builder<LivekitRpcInternal$UpdateIngressStateRequest, LivekitRpcInternal$UpdateIngressStateRequest.UpdateIngressStateRequestBuilder>
            implements MessageLiteOrBuilder {
        public UpdateIngressStateRequestBuilder() {
            super(LivekitRpcInternal$UpdateIngressStateRequest.DEFAULT_INSTANCE);
        }

        // Marker-typed overload used when the message creates its own builder
        public UpdateIngressStateRequestBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }
}

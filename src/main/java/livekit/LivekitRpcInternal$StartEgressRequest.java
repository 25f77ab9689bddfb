package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LivekitRpcInternal$StartEgressRequest extends GeneratedMessageLite<LivekitRpcInternal$StartEgressRequest, LivekitRpcInternal$StartEgressRequest.Builder> implements MessageLiteOrBuilder {
    public static final int EGRESS_ID_FIELD_NUMBER = 1;
    private static final LivekitRpcInternal$StartEgressRequest DEFAULT_INSTANCE;
    private static volatile Parser<LivekitRpcInternal$StartEgressRequest> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    public static final int ROOM_COMPOSITE_FIELD_NUMBER = 5;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SENDER_ID_FIELD_NUMBER = 10;
    public static final int SENT_AT_FIELD_NUMBER = 4;
    public static final int TOKEN_FIELD_NUMBER = 8;
    public static final int TRACK_COMPOSITE_FIELD_NUMBER = 6;
    public static final int TRACK_FIELD_NUMBER = 7;
    public static final int WEB_FIELD_NUMBER = 11;
    public static final int WS_URL_FIELD_NUMBER = 9;
    private Object request_;
    private long sentAt_;
    private int requestCase_ = 0;
    private String egressId_ = "";
    private String requestId_ = "";
    private String senderId_ = "";
    private String roomId_ = "";
    private String token_ = "";
    private String wsUrl_ = "";

    private LivekitRpcInternal$StartEgressRequest() {
    }

    private void clearEgressId() {
        this.egressId_ = getDefaultInstance().getEgressId();
    }

    private void clearRequest() {
        this.requestCase_ = 0;
        this.request_ = null;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearRoomComposite() {
        if (this.requestCase_ == 5) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    private void clearRoomId() {
        this.roomId_ = getDefaultInstance().getRoomId();
    }

    private void clearSentAt() {
        this.sentAt_ = 0;
    }

    private void clearSenderId() {
        this.senderId_ = getDefaultInstance().getSenderId();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearTrack() {
        if (this.requestCase_ == 7) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    private void clearTrackComposite() {
        if (this.requestCase_ == 6) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    private void clearWeb() {
        if (this.requestCase_ == 11) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    private void clearWsUrl() {
        this.wsUrl_ = getDefaultInstance().getWsUrl();
    }

    public static LivekitRpcInternal$StartEgressRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRoomComposite(LivekitEgress$RoomCompositeEgressRequest value) {
        value.getClass();
        if (this.requestCase_ != 5 || this.request_ == LivekitEgress$RoomCompositeEgressRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((LivekitEgress$RoomCompositeEgressRequest.Builder) LivekitEgress$RoomCompositeEgressRequest.newBuilder((LivekitEgress$RoomCompositeEgressRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 5;
    }

    private void mergeTrack(LivekitEgress$TrackEgressRequest value) {
        value.getClass();
        if (this.requestCase_ != 7 || this.request_ == LivekitEgress$TrackEgressRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((LivekitEgress$TrackEgressRequest.Builder) LivekitEgress$TrackEgressRequest.newBuilder((LivekitEgress$TrackEgressRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 7;
    }

    private void mergeTrackComposite(LivekitEgress$TrackCompositeEgressRequest value) {
        value.getClass();
        if (this.requestCase_ != 6 || this.request_ == LivekitEgress$TrackCompositeEgressRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((LivekitEgress$TrackCompositeEgressRequest.Builder) LivekitEgress$TrackCompositeEgressRequest.newBuilder((LivekitEgress$TrackCompositeEgressRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 6;
    }

    private void mergeWeb(LivekitEgress$WebEgressRequest value) {
        value.getClass();
        if (this.requestCase_ != 11 || this.request_ == LivekitEgress$WebEgressRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((LivekitEgress$WebEgressRequest.Builder) LivekitEgress$WebEgressRequest.newBuilder((LivekitEgress$WebEgressRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 11;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LivekitRpcInternal$StartEgressRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LivekitRpcInternal$StartEgressRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$StartEgressRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<LivekitRpcInternal$StartEgressRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEgressId(String value) {
        value.getClass();
        this.egressId_ = value;
    }

    private void setEgressIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.egressId_ = value.toStringUtf8();
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void setRequestIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    private void setRoomComposite(LivekitEgress$RoomCompositeEgressRequest value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 5;
    }

    private void setRoomId(String value) {
        value.getClass();
        this.roomId_ = value;
    }

    private void setRoomIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomId_ = value.toStringUtf8();
    }

    private void setSentAt(long value) {
        this.sentAt_ = value;
    }

    private void setSenderId(String value) {
        value.getClass();
        this.senderId_ = value;
    }

    private void setSenderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.senderId_ = value.toStringUtf8();
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    private void setTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    private void setTrack(LivekitEgress$TrackEgressRequest value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 7;
    }

    private void setTrackComposite(LivekitEgress$TrackCompositeEgressRequest value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 6;
    }

    private void setWeb(LivekitEgress$WebEgressRequest value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 11;
    }

    private void setWsUrl(String value) {
        value.getClass();
        this.wsUrl_ = value;
    }

    private void setWsUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wsUrl_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$StartEgressRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\u0001\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005<\0\u0006<\0\u0007<\0\b\u0208\t\u0208\n\u0208\u000b<\0", new Object[]{"request_", "requestCase_", "egressId_", "requestId_", "roomId_", "sentAt_", LivekitEgress$RoomCompositeEgressRequest.class, LivekitEgress$TrackCompositeEgressRequest.class, LivekitEgress$TrackEgressRequest.class, "token_", "wsUrl_", "senderId_", LivekitEgress$WebEgressRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LivekitRpcInternal$StartEgressRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$StartEgressRequest.class) {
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

    public String getEgressId() {
        return this.egressId_;
    }

    public ByteString getEgressIdBytes() {
        return ByteString.copyFromUtf8(this.egressId_);
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public LivekitEgress$RoomCompositeEgressRequest getRoomComposite() {
        if (this.requestCase_ == 5) {
            return (LivekitEgress$RoomCompositeEgressRequest) this.request_;
        }
        return LivekitEgress$RoomCompositeEgressRequest.getDefaultInstance();
    }

    public RequestCase getRequestCase() {
    	return RequestCase.forNumber(this.requestCase_);
    }

    public String getRoomId() {
        return this.roomId_;
    }

    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }

    public long getSentAt() {
        return this.sentAt_;
    }

    public String getSenderId() {
        return this.senderId_;
    }

    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public LivekitEgress$TrackEgressRequest getTrack() {
        if (this.requestCase_ == 7) {
            return (LivekitEgress$TrackEgressRequest) this.request_;
        }
        return LivekitEgress$TrackEgressRequest.getDefaultInstance();
    }

    public LivekitEgress$TrackCompositeEgressRequest getTrackComposite() {
        if (this.requestCase_ == 6) {
            return (LivekitEgress$TrackCompositeEgressRequest) this.request_;
        }
        return LivekitEgress$TrackCompositeEgressRequest.getDefaultInstance();
    }

    public LivekitEgress$WebEgressRequest getWeb() {
        if (this.requestCase_ == 11) {
            return (LivekitEgress$WebEgressRequest) this.request_;
        }
        return LivekitEgress$WebEgressRequest.getDefaultInstance();
    }

    public String getWsUrl() {
        return this.wsUrl_;
    }

    public ByteString getWsUrlBytes() {
        return ByteString.copyFromUtf8(this.wsUrl_);
    }

    public boolean hasRoomComposite() {
        return this.requestCase_ == 5;
    }

    public boolean hasTrack() {
        return this.requestCase_ == 7;
    }

    public boolean hasTrackComposite() {
        return this.requestCase_ == 6;
    }

    public boolean hasWeb() {
        return this.requestCase_ == 11;
    }

    public enum RequestCase {
        ROOM_COMPOSITE(5),
        TRACK_COMPOSITE(6),
        TRACK(7),
        WEB(11),
        REQUEST_NOT_SET(0);
        
        private final int value;

        RequestCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static RequestCase valueOf(int value2) {
            return forNumber(value2);
        }

        public static RequestCase forNumber(int value2) {
            if (value2 == 0) {
                return REQUEST_NOT_SET;
            }
            if (value2 == 5) {
                return ROOM_COMPOSITE;
            }
            if (value2 == 6) {
                return TRACK_COMPOSITE;
            }
            if (value2 == 7) {
                return TRACK;
            }
            if (value2 != 11) {
                return null;
            }
            return WEB;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LivekitRpcInternal$StartEgressRequest, Builder> implements MessageLiteOrBuilder {
        /* synthetic */ public Builder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Builder() {
            super(LivekitRpcInternal$StartEgressRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        LivekitRpcInternal$StartEgressRequest livekitRpcInternal$StartEgressRequest = new LivekitRpcInternal$StartEgressRequest();
        DEFAULT_INSTANCE = livekitRpcInternal$StartEgressRequest;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$StartEgressRequest.class, livekitRpcInternal$StartEgressRequest);
    }
}

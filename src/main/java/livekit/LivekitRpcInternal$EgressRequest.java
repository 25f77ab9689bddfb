package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code livekit.EgressRequest}
 */
public  final class LivekitRpcInternal$EgressRequest extends
    GeneratedMessageLite<
        LivekitRpcInternal$EgressRequest, LivekitRpcInternal$EgressRequest.EgressRequestBuilder> implements
    MessageLiteOrBuilder {
  private LivekitRpcInternal$EgressRequest() {
    egressId_ = "";
    requestId_ = "";
    senderId_ = "";
  }
  private int requestCase_ = 0;
  private Object request_;
  public enum RequestCase {
    UPDATE_STREAM(3),
    STOP(4),
    REQUEST_NOT_SET(0);
    private final int value;
    RequestCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RequestCase valueOf(int value) {
      return forNumber(value);
    }

    public static RequestCase forNumber(int value) {
      switch (value) {
        case 3: return UPDATE_STREAM;
        case 4: return STOP;
        case 0: return REQUEST_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public RequestCase
  getRequestCase() {
    return RequestCase.forNumber(
        requestCase_);
  }

  private void clearRequest() {
    requestCase_ = 0;
    request_ = null;
  }

  public static final int UPDATE_STREAM_FIELD_NUMBER = 3;
  /**
   * <code>.livekit.UpdateStreamRequest update_stream = 3;</code>
   */
  public boolean hasUpdateStream() {
    return requestCase_ == 3;
  }
  /**
   * <code>.livekit.UpdateStreamRequest update_stream = 3;</code>
   */
  public LivekitEgress$UpdateStreamRequest getUpdateStream() {
    if (requestCase_ == 3) {
       return (LivekitEgress$UpdateStreamRequest) request_;
    }
    return LivekitEgress$UpdateStreamRequest.getDefaultInstance();
  }
  /**
   * <code>.livekit.UpdateStreamRequest update_stream = 3;</code>
   */
  private void setUpdateStream(LivekitEgress$UpdateStreamRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 3;
  }
  /**
   * <code>.livekit.UpdateStreamRequest update_stream = 3;</code>
   */
  private void mergeUpdateStream(LivekitEgress$UpdateStreamRequest value) {
    value.getClass();
  if (requestCase_ == 3
        && request_ != LivekitEgress$UpdateStreamRequest.getDefaultInstance()) {
      request_ = LivekitEgress$UpdateStreamRequest.newBuilder((LivekitEgress$UpdateStreamRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 3;
  }
  /**
   * <code>.livekit.UpdateStreamRequest update_stream = 3;</code>
   */
  private void clearUpdateStream() {
    if (requestCase_ == 3) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int STOP_FIELD_NUMBER = 4;
  /**
   * <code>.livekit.StopEgressRequest stop = 4;</code>
   */
  public boolean hasStop() {
    return requestCase_ == 4;
  }
  /**
   * <code>.livekit.StopEgressRequest stop = 4;</code>
   */
  public LivekitEgress$StopEgressRequest getStop() {
    if (requestCase_ == 4) {
       return (LivekitEgress$StopEgressRequest) request_;
    }
    return LivekitEgress$StopEgressRequest.getDefaultInstance();
  }
  /**
   * <code>.livekit.StopEgressRequest stop = 4;</code>
   */
  private void setStop(LivekitEgress$StopEgressRequest value) {
    value.getClass();
  request_ = value;
    requestCase_ = 4;
  }
  /**
   * <code>.livekit.StopEgressRequest stop = 4;</code>
   */
  private void mergeStop(LivekitEgress$StopEgressRequest value) {
    value.getClass();
  if (requestCase_ == 4
        && request_ != LivekitEgress$StopEgressRequest.getDefaultInstance()) {
      request_ = LivekitEgress$StopEgressRequest.newBuilder((LivekitEgress$StopEgressRequest) request_)
          .mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    requestCase_ = 4;
  }
  /**
   * <code>.livekit.StopEgressRequest stop = 4;</code>
   */
  private void clearStop() {
    if (requestCase_ == 4) {
      requestCase_ = 0;
      request_ = null;
    }
  }

  public static final int EGRESS_ID_FIELD_NUMBER = 1;
  private String egressId_;
  /**
   * <code>string egress_id = 1;</code>
   * @return The egressId.
   */
  public String getEgressId() {
    return egressId_;
  }
  /**
   * <code>string egress_id = 1;</code>
   * @return The bytes for egressId.
   */
  public com.google.protobuf.ByteString
      getEgressIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(egressId_);
  }
  /**
   * <code>string egress_id = 1;</code>
   * @param value The egressId to set.
   */
  private void setEgressId(
      String value) {
    value.getClass();
  egressId_ = value;
  }
  /**
   * <code>string egress_id = 1;</code>
   */
  private void clearEgressId() {

    egressId_ = getDefaultInstance().getEgressId();
  }
  /**
   * <code>string egress_id = 1;</code>
   * @param value The bytes for egressId to set.
   */
  private void setEgressIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    egressId_ = value.toStringUtf8();

  }

  public static final int REQUEST_ID_FIELD_NUMBER = 2;
  private String requestId_;
  /**
   * <code>string request_id = 2;</code>
   * @return The requestId.
   */
  public String getRequestId() {
    return requestId_;
  }
  /**
   * <code>string request_id = 2;</code>
   * @return The bytes for requestId.
   */
  public com.google.protobuf.ByteString
      getRequestIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
  }
  /**
   * <code>string request_id = 2;</code>
   * @param value The requestId to set.
   */
  private void setRequestId(
      String value) {
    value.getClass();
  requestId_ = value;
  }
  /**
   * <code>string request_id = 2;</code>
   */
  private void clearRequestId() {

    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <code>string request_id = 2;</code>
   * @param value The bytes for requestId to set.
   */
  private void setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();

  }

  public static final int SENDER_ID_FIELD_NUMBER = 5;
  private String senderId_;
  /**
   * <code>string sender_id = 5;</code>
   * @return The senderId.
   */
  public String getSenderId() {
    return senderId_;
  }
  /**
   * <code>string sender_id = 5;</code>
   * @return The bytes for senderId.
   */
  public com.google.protobuf.ByteString
      getSenderIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(senderId_);
  }
  /**
   * <code>string sender_id = 5;</code>
   * @param value The senderId to set.
   */
  private void setSenderId(
      String value) {
    value.getClass();
  senderId_ = value;
  }
  /**
   * <code>string sender_id = 5;</code>
   */
  private void clearSenderId() {

    senderId_ = getDefaultInstance().getSenderId();
  }
  /**
   * <code>string sender_id = 5;</code>
   * @param value The bytes for senderId to set.
   */
  private void setSenderIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    senderId_ = value.toStringUtf8();

  }

  public static void access$3600(LivekitRpcInternal$EgressRequest message) {
    message.clearRequest();
  }
  public static void access$3700(LivekitRpcInternal$EgressRequest message, String value) {
    message.setEgressId(value);
  }
  public static void access$3800(LivekitRpcInternal$EgressRequest message) {
    message.clearEgressId();
  }
  public static void access$3900(LivekitRpcInternal$EgressRequest message, ByteString value) {
    message.setEgressIdBytes(value);
  }
  public static void access$4000(LivekitRpcInternal$EgressRequest message, String value) {
    message.setRequestId(value);
  }
  public static void access$4100(LivekitRpcInternal$EgressRequest message) {
    message.clearRequestId();
  }
  public static void access$4200(LivekitRpcInternal$EgressRequest message, ByteString value) {
    message.setRequestIdBytes(value);
  }
  public static void access$4300(LivekitRpcInternal$EgressRequest message, String value) {
    message.setSenderId(value);
  }
  public static void access$4400(LivekitRpcInternal$EgressRequest message) {
    message.clearSenderId();
  }
  public static void access$4500(LivekitRpcInternal$EgressRequest message, ByteString value) {
    message.setSenderIdBytes(value);
  }
  public static void access$4600(LivekitRpcInternal$EgressRequest message, LivekitEgress$UpdateStreamRequest value) {
    message.setUpdateStream(value);
  }
  public static void access$4700(LivekitRpcInternal$EgressRequest message, LivekitEgress$UpdateStreamRequest value) {
    message.mergeUpdateStream(value);
  }
  public static void access$4800(LivekitRpcInternal$EgressRequest message) {
    message.clearUpdateStream();
  }
  public static void access$4900(LivekitRpcInternal$EgressRequest message, LivekitEgress$StopEgressRequest value) {
    message.setStop(value);
  }
  public static void access$5000(LivekitRpcInternal$EgressRequest message, LivekitEgress$StopEgressRequest value) {
    message.mergeStop(value);
  }
  public static void access$5100(LivekitRpcInternal$EgressRequest message) {
    message.clearStop();
  }

  public static LivekitRpcInternal$EgressRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LivekitRpcInternal$EgressRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LivekitRpcInternal$EgressRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EgressRequestBuilder newBuilder() {
    return (EgressRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static EgressRequestBuilder newBuilder(LivekitRpcInternal$EgressRequest prototype) {
    return (EgressRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code livekit.EgressRequest}
   */
  public static final class EgressRequestBuilder extends
      GeneratedMessageLite.Builder<
        LivekitRpcInternal$EgressRequest, EgressRequestBuilder> implements
      MessageLiteOrBuilder {
    public EgressRequestBuilder(DefaultConstructorMarker marker) {
      this();
    }

    public EgressRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LivekitRpcInternal$EgressRequest();
      }
      case NEW_BUILDER: {
        return new EgressRequestBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "request_",
            "requestCase_",
            "egressId_",
            "requestId_",
            LivekitEgress$UpdateStreamRequest.class,
            LivekitEgress$StopEgressRequest.class,
            "senderId_",
          };
          String info =
              "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003<\u0000\u0004<\u0000\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LivekitRpcInternal$EgressRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LivekitRpcInternal$EgressRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LivekitRpcInternal$EgressRequest>(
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


  private static final LivekitRpcInternal$EgressRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LivekitRpcInternal$EgressRequest();
    GeneratedMessageLite.registerDefaultInstance(
      LivekitRpcInternal$EgressRequest.class, DEFAULT_INSTANCE);
  }

  public static LivekitRpcInternal$EgressRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LivekitRpcInternal$EgressRequest> PARSER;

  public static Parser<LivekitRpcInternal$EgressRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

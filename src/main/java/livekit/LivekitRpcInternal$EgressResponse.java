package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code livekit.EgressResponse}
 */
public  final class LivekitRpcInternal$EgressResponse extends
    GeneratedMessageLite<
        LivekitRpcInternal$EgressResponse, LivekitRpcInternal$EgressResponse.EgressResponseBuilder> implements
    MessageLiteOrBuilder {
  private LivekitRpcInternal$EgressResponse() {
    error_ = "";
    requestId_ = "";
  }
  public static final int INFO_FIELD_NUMBER = 1;
  private LivekitEgress$EgressInfo info_;
  /**
   * <code>.livekit.EgressInfo info = 1;</code>
   */
  public boolean hasInfo() {
    return info_ != null;
  }
  /**
   * <code>.livekit.EgressInfo info = 1;</code>
   */
  public LivekitEgress$EgressInfo getInfo() {
    return info_ == null ? LivekitEgress$EgressInfo.getDefaultInstance() : info_;
  }
  /**
   * <code>.livekit.EgressInfo info = 1;</code>
   */
  private void setInfo(LivekitEgress$EgressInfo value) {
    value.getClass();
  info_ = value;
  }
  /**
   * <code>.livekit.EgressInfo info = 1;</code>
   */
  private void mergeInfo(LivekitEgress$EgressInfo value) {
    value.getClass();
  if (info_ != null &&
        info_ != LivekitEgress$EgressInfo.getDefaultInstance()) {
      info_ =
        LivekitEgress$EgressInfo.newBuilder(info_).mergeFrom(value).buildPartial();
    } else {
      info_ = value;
    }
  }
  /**
   * <code>.livekit.EgressInfo info = 1;</code>
   */
  private void clearInfo() {  info_ = null;
  }

  public static final int ERROR_FIELD_NUMBER = 2;
  private String error_;
  /**
   * <code>string error = 2;</code>
   * @return The error.
   */
  public String getError() {
    return error_;
  }
  /**
   * <code>string error = 2;</code>
   * @return The bytes for error.
   */
  public com.google.protobuf.ByteString
      getErrorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(error_);
  }
  /**
   * <code>string error = 2;</code>
   * @param value The error to set.
   */
  private void setError(
      String value) {
    value.getClass();
  error_ = value;
  }
  /**
   * <code>string error = 2;</code>
   */
  private void clearError() {

    error_ = getDefaultInstance().getError();
  }
  /**
   * <code>string error = 2;</code>
   * @param value The bytes for error to set.
   */
  private void setErrorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    error_ = value.toStringUtf8();

  }

  public static final int REQUEST_ID_FIELD_NUMBER = 3;
  private String requestId_;
  /**
   * <code>string request_id = 3;</code>
   * @return The requestId.
   */
  public String getRequestId() {
    return requestId_;
  }
  /**
   * <code>string request_id = 3;</code>
   * @return The bytes for requestId.
   */
  public com.google.protobuf.ByteString
      getRequestIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
  }
  /**
   * <code>string request_id = 3;</code>
   * @param value The requestId to set.
   */
  private void setRequestId(
      String value) {
    value.getClass();
  requestId_ = value;
  }
  /**
   * <code>string request_id = 3;</code>
   */
  private void clearRequestId() {

    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <code>string request_id = 3;</code>
   * @param value The bytes for requestId to set.
   */
  private void setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();

  }

  public static void access$5400(LivekitRpcInternal$EgressResponse message, LivekitEgress$EgressInfo value) {
    message.setInfo(value);
  }
  public static void access$5500(LivekitRpcInternal$EgressResponse message, LivekitEgress$EgressInfo value) {
    message.mergeInfo(value);
  }
  public static void access$5600(LivekitRpcInternal$EgressResponse message) {
    message.clearInfo();
  }
  public static void access$5700(LivekitRpcInternal$EgressResponse message, String value) {
    message.setError(value);
  }
  public static void access$5800(LivekitRpcInternal$EgressResponse message) {
    message.clearError();
  }
  public static void access$5900(LivekitRpcInternal$EgressResponse message, ByteString value) {
    message.setErrorBytes(value);
  }
  public static void access$6000(LivekitRpcInternal$EgressResponse message, String value) {
    message.setRequestId(value);
  }
  public static void access$6100(LivekitRpcInternal$EgressResponse message) {
    message.clearRequestId();
  }
  public static void access$6200(LivekitRpcInternal$EgressResponse message, ByteString value) {
    message.setRequestIdBytes(value);
  }

  public static LivekitRpcInternal$EgressResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressResponse parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LivekitRpcInternal$EgressResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LivekitRpcInternal$EgressResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EgressResponseBuilder newBuilder() {
    return (EgressResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static EgressResponseBuilder newBuilder(LivekitRpcInternal$EgressResponse prototype) {
    return (EgressResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code livekit.EgressResponse}
   */
  public static final class EgressResponseBuilder extends
      GeneratedMessageLite.Builder<
        LivekitRpcInternal$EgressResponse, EgressResponseBuilder> implements
      MessageLiteOrBuilder {
    public EgressResponseBuilder(DefaultConstructorMarker marker) {
      this();
    }

    public EgressResponseBuilder() {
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
        return new LivekitRpcInternal$EgressResponse();
      }
      case NEW_BUILDER: {
        return new EgressResponseBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "info_",
            "error_",
            "requestId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LivekitRpcInternal$EgressResponse> parser = PARSER;
        if (parser == null) {
          synchronized (LivekitRpcInternal$EgressResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LivekitRpcInternal$EgressResponse>(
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


  private static final LivekitRpcInternal$EgressResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LivekitRpcInternal$EgressResponse();
    GeneratedMessageLite.registerDefaultInstance(
      LivekitRpcInternal$EgressResponse.class, DEFAULT_INSTANCE);
  }

  public static LivekitRpcInternal$EgressResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LivekitRpcInternal$EgressResponse> PARSER;

  public static Parser<LivekitRpcInternal$EgressResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

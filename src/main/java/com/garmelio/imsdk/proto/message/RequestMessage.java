package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestMessage extends GeneratedMessageLite<RequestMessage, RequestMessage.RequestBuilder> implements MessageLiteOrBuilder {
   public static final int PATH_FIELD_NUMBER = 1;
   private String path_ = "";
   public static final int METHOD_FIELD_NUMBER = 2;
   private String method_ = "";
   public static final int BODY_FIELD_NUMBER = 3;
   private String body_ = "";
   public static final int BYTESBODY_FIELD_NUMBER = 4;
   private ByteString bytesBody_;
   public static final int HEADERS_FIELD_NUMBER = 5;
   private MapFieldLite<String, String> headers_ = MapFieldLite.emptyMapField();
   public static final int REQUEST_ID_FIELD_NUMBER = 6;
   private String requestId_ = "";
   private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
   private static volatile Parser<RequestMessage> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
   }

   private RequestMessage() {
      this.bytesBody_ = ByteString.EMPTY;
   }

   public String getPath() {
      return this.path_;
   }

   public ByteString getPathBytes() {
      return ByteString.copyFromUtf8(this.path_);
   }

   private void setPath(String value) {
      value.getClass();
      this.path_ = value;
   }

   private void setPathBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.path_ = value.toStringUtf8();
   }

   private void clearPath() {
      this.path_ = getDefaultInstance().getPath();
   }

   public String getMethod() {
      return this.method_;
   }

   public ByteString getMethodBytes() {
      return ByteString.copyFromUtf8(this.method_);
   }

   private void setMethod(String value) {
      value.getClass();
      this.method_ = value;
   }

   private void setMethodBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.method_ = value.toStringUtf8();
   }

   private void clearMethod() {
      this.method_ = getDefaultInstance().getMethod();
   }

   public String getBody() {
      return this.body_;
   }

   public ByteString getBodyBytes() {
      return ByteString.copyFromUtf8(this.body_);
   }

   private void setBody(String value) {
      value.getClass();
      this.body_ = value;
   }

   private void setBodyBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.body_ = value.toStringUtf8();
   }

   private void clearBody() {
      this.body_ = getDefaultInstance().getBody();
   }

   public ByteString getBytesBody() {
      return this.bytesBody_;
   }

   private void setBytesBody(ByteString value) {
      value.getClass();
      this.bytesBody_ = value;
   }

   private void clearBytesBody() {
      this.bytesBody_ = getDefaultInstance().getBytesBody();
   }

   public int getHeadersCount() {
      return this.internalGetHeaders().size();
   }

   public boolean containsHeaders(String key) {
      key.getClass();
      return this.internalGetHeaders().containsKey(key);
   }

   @Deprecated
   public Map<String, String> getHeaders() {
      return this.getHeadersMap();
   }

   public Map<String, String> getHeadersMap() {
      return Collections.unmodifiableMap(this.internalGetHeaders());
   }

   public String getHeadersOrDefault(String key, String defaultValue) {
      key.getClass();
      Map<String, String> map = this.internalGetHeaders();
      return map.containsKey(key) ? (String)map.get(key) : defaultValue;
   }

   public String getHeadersOrThrow(String key) {
      key.getClass();
      Map<String, String> map = this.internalGetHeaders();
      if (map.containsKey(key)) {
         return (String)map.get(key);
      } else {
         throw new IllegalArgumentException();
      }
   }

   private MapFieldLite<String, String> internalGetHeaders() {
      return this.headers_;
   }

   private MapFieldLite<String, String> internalGetMutableHeaders() {
      if (!this.headers_.isMutable()) {
         this.headers_ = this.headers_.mutableCopy();
      }

      return this.headers_;
   }

   private Map<String, String> getMutableHeadersMap() {
      return this.internalGetMutableHeaders();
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

   private void setRequestIdBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.requestId_ = value.toStringUtf8();
   }

   private void clearRequestId() {
      this.requestId_ = getDefaultInstance().getRequestId();
   }

   public static RequestMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestMessage.RequestBuilder newBuilder() {
      return (RequestMessage.RequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RequestMessage.RequestBuilder newBuilder(RequestMessage prototype) {
      return (RequestMessage.RequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RequestMessage();
         case NEW_BUILDER:
            return new RequestMessage.RequestBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"path_", "method_", "body_", "bytesBody_", "headers_", HeadersDefaults.headersEntry, "requestId_"};
            String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\n\u00052\u0006\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<RequestMessage> parser = PARSER;
            if (parser == null) {
               synchronized(RequestMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static RequestMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<RequestMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static final class RequestBuilder extends GeneratedMessageLite.Builder<RequestMessage, RequestMessage.RequestBuilder> implements MessageLiteOrBuilder {
      public RequestBuilder() {
         super(RequestMessage.DEFAULT_INSTANCE);
      }

      public RequestMessage.RequestBuilder setPath(String value) {
         this.copyOnWrite();
         ((RequestMessage)this.instance).setPath(value);
         return this;
      }

      public RequestMessage.RequestBuilder setMethod(String value) {
         this.copyOnWrite();
         ((RequestMessage)this.instance).setMethod(value);
         return this;
      }

      public RequestMessage.RequestBuilder setBody(String value) {
         this.copyOnWrite();
         ((RequestMessage)this.instance).setBody(value);
         return this;
      }

      public RequestMessage.RequestBuilder setBytesBody(ByteString value) {
         this.copyOnWrite();
         ((RequestMessage)this.instance).setBytesBody(value);
         return this;
      }

      public RequestMessage.RequestBuilder putAllHeaders(Map<String, String> values) {
         this.copyOnWrite();
         ((RequestMessage)this.instance).getMutableHeadersMap().putAll(values);
         return this;
      }

      public RequestMessage.RequestBuilder setRequestId(String value) {
         this.copyOnWrite();
         ((RequestMessage)this.instance).setRequestId(value);
         return this;
      }
   }

   // Default entry describing the string-to-string headers map.
   public static final class HeadersDefaults {
      public static final MapEntryLite<String, String> headersEntry;

      static {
         WireFormat.FieldType type = WireFormat.FieldType.STRING;
         headersEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
      }
   }
}

package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResponseMessage extends GeneratedMessageLite<ResponseMessage, ResponseMessage.ResponseBuilder> implements MessageLiteOrBuilder {
   public static final int REQUEST_ID_FIELD_NUMBER = 1;
   private String requestId_ = "";
   public static final int STATUS_FIELD_NUMBER = 2;
   private int status_;
   public static final int BODY_FIELD_NUMBER = 3;
   private String body_ = "";
   public static final int EXTENSION_FIELD_NUMBER = 4;
   private String extension_ = "";
   private static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();
   private static volatile Parser<ResponseMessage> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(ResponseMessage.class, DEFAULT_INSTANCE);
   }

   private ResponseMessage() {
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

   public int getStatus() {
      return this.status_;
   }

   private void setStatus(int value) {
      this.status_ = value;
   }

   private void clearStatus() {
      this.status_ = 0;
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

   public String getExtension() {
      return this.extension_;
   }

   public ByteString getExtensionBytes() {
      return ByteString.copyFromUtf8(this.extension_);
   }

   private void setExtension(String value) {
      value.getClass();
      this.extension_ = value;
   }

   private void setExtensionBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.extension_ = value.toStringUtf8();
   }

   private void clearExtension() {
      this.extension_ = getDefaultInstance().getExtension();
   }

   public static ResponseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseMessage.ResponseBuilder newBuilder() {
      return (ResponseMessage.ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResponseMessage.ResponseBuilder newBuilder(ResponseMessage prototype) {
      return (ResponseMessage.ResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ResponseMessage();
         case NEW_BUILDER:
            return new ResponseMessage.ResponseBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"requestId_", "status_", "body_", "extension_"};
            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<ResponseMessage> parser = PARSER;
            if (parser == null) {
               synchronized(ResponseMessage.class) {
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

   public static ResponseMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ResponseMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static final class ResponseBuilder extends GeneratedMessageLite.Builder<ResponseMessage, ResponseMessage.ResponseBuilder> implements MessageLiteOrBuilder {
      public ResponseBuilder() {
         super(ResponseMessage.DEFAULT_INSTANCE);
      }

      public ResponseMessage.ResponseBuilder setRequestId(String value) {
         this.copyOnWrite();
         ((ResponseMessage)this.instance).setRequestId(value);
         return this;
      }

      public ResponseMessage.ResponseBuilder setStatus(int value) {
         this.copyOnWrite();
         ((ResponseMessage)this.instance).setStatus(value);
         return this;
      }

      public ResponseMessage.ResponseBuilder setBody(String value) {
         this.copyOnWrite();
         ((ResponseMessage)this.instance).setBody(value);
         return this;
      }

      public ResponseMessage.ResponseBuilder setExtension(String value) {
         this.copyOnWrite();
         ((ResponseMessage)this.instance).setExtension(value);
         return this;
      }
   }
}

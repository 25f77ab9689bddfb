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

public final class GroupSingleForbidMessage extends GeneratedMessageLite<GroupSingleForbidMessage, GroupSingleForbidMessage.Builder> implements MessageLiteOrBuilder {
   public static final int EXPIRE_TIME_FIELD_NUMBER = 7;
   public static final int FROM_NICK_FIELD_NUMBER = 2;
   public static final int FROM_UID_FIELD_NUMBER = 1;
   public static final int GID_FIELD_NUMBER = 5;
   private static volatile Parser<GroupSingleForbidMessage> PARSER;
   public static final int STATUS_FIELD_NUMBER = 6;
   public static final int TO_NICK_FIELD_NUMBER = 4;
   public static final int TO_UID_FIELD_NUMBER = 3;
   private static final GroupSingleForbidMessage DEFAULT_INSTANCE;
   private long expireTime_;
   private int status_;
   private String fromUid_ = "";
   private String fromNick_ = "";
   private String toUid_ = "";
   private String toNick_ = "";
   private String gid_ = "";

   static {
      DEFAULT_INSTANCE = new GroupSingleForbidMessage();
      GeneratedMessageLite.registerDefaultInstance(GroupSingleForbidMessage.class, DEFAULT_INSTANCE);
   }

   private GroupSingleForbidMessage() {
   }

   private void clearExpireTime() {
      this.expireTime_ = 0L;
   }

   private void clearFromNick() {
      this.fromNick_ = getDefaultInstance().getFromNick();
   }

   private void clearFromUid() {
      this.fromUid_ = getDefaultInstance().getFromUid();
   }

   private void clearGid() {
      this.gid_ = getDefaultInstance().getGid();
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   private void clearToNick() {
      this.toNick_ = getDefaultInstance().getToNick();
   }

   private void clearToUid() {
      this.toUid_ = getDefaultInstance().getToUid();
   }

   public static GroupSingleForbidMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GroupSingleForbidMessage.Builder newBuilder() {
      return (GroupSingleForbidMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GroupSingleForbidMessage.Builder newBuilder(GroupSingleForbidMessage prototype) {
      return (GroupSingleForbidMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GroupSingleForbidMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupSingleForbidMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupSingleForbidMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupSingleForbidMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupSingleForbidMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupSingleForbidMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupSingleForbidMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupSingleForbidMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupSingleForbidMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupSingleForbidMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupSingleForbidMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupSingleForbidMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GroupSingleForbidMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setExpireTime(long value) {
      this.expireTime_ = value;
   }

   private void setFromNick(String value) {
      value.getClass();
      this.fromNick_ = value;
   }

   private void setFromNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.fromNick_ = value.toStringUtf8();
   }

   private void setFromUid(String value) {
      value.getClass();
      this.fromUid_ = value;
   }

   private void setFromUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.fromUid_ = value.toStringUtf8();
   }

   private void setGid(String value) {
      value.getClass();
      this.gid_ = value;
   }

   private void setGidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gid_ = value.toStringUtf8();
   }

   private void setStatus(int value) {
      this.status_ = value;
   }

   private void setToNick(String value) {
      value.getClass();
      this.toNick_ = value;
   }

   private void setToNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.toNick_ = value.toStringUtf8();
   }

   private void setToUid(String value) {
      value.getClass();
      this.toUid_ = value;
   }

   private void setToUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.toUid_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_MUTABLE_INSTANCE:
         return new GroupSingleForbidMessage();
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"fromUid_", "fromNick_", "toUid_", "toNick_", "gid_", "status_", "expireTime_"};
         // Encoded field layout read by the protobuf runtime.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0004\u0007\u0002", fields);
      case NEW_BUILDER:
         return new GroupSingleForbidMessage.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<GroupSingleForbidMessage> parser = PARSER;
         if (parser == null) {
            synchronized(GroupSingleForbidMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }

      throw new UnsupportedOperationException();
   }

   public long getExpireTime() {
      return this.expireTime_;
   }

   public String getFromNick() {
      return this.fromNick_;
   }

   public ByteString getFromNickBytes() {
      return ByteString.copyFromUtf8(this.fromNick_);
   }

   public String getFromUid() {
      return this.fromUid_;
   }

   public ByteString getFromUidBytes() {
      return ByteString.copyFromUtf8(this.fromUid_);
   }

   public String getGid() {
      return this.gid_;
   }

   public ByteString getGidBytes() {
      return ByteString.copyFromUtf8(this.gid_);
   }

   public int getStatus() {
      return this.status_;
   }

   public String getToNick() {
      return this.toNick_;
   }

   public ByteString getToNickBytes() {
      return ByteString.copyFromUtf8(this.toNick_);
   }

   public String getToUid() {
      return this.toUid_;
   }

   public ByteString getToUidBytes() {
      return ByteString.copyFromUtf8(this.toUid_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GroupSingleForbidMessage, GroupSingleForbidMessage.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(GroupSingleForbidMessage.DEFAULT_INSTANCE);
      }
   }
}

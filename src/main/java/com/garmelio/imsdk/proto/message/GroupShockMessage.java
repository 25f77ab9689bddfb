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

public final class GroupShockMessage extends GeneratedMessageLite<GroupShockMessage,GroupShockMessage.Builder> implements MessageLiteOrBuilder {
   public static final int EXT_FIELD_NUMBER = 7;
   public static final int GROUP_ID_FIELD_NUMBER = 1;
   private static volatile Parser<GroupShockMessage> PARSER;
   public static final int SHOCK_ID_FIELD_NUMBER = 5;
   public static final int SHOCK_NICK_FIELD_NUMBER = 6;
   public static final int STATUS_FIELD_NUMBER = 4;
   public static final int USER_ID_FIELD_NUMBER = 2;
   public static final int USER_NICK_FIELD_NUMBER = 3;
   private static final GroupShockMessage DEFAULT_INSTANCE;
   private boolean status_;
   private String groupId_ = "";
   private String userId_ = "";
   private String userNick_ = "";
   private String shockId_ = "";
   private String shockNick_ = "";
   private String ext_ = "";

   static {
      DEFAULT_INSTANCE = new GroupShockMessage();
      GeneratedMessageLite.registerDefaultInstance(GroupShockMessage.class, DEFAULT_INSTANCE);
   }

   private GroupShockMessage() {
   }

   private void clearExt() {
      this.ext_ = getDefaultInstance().getExt();
   }

   private void clearGroupId() {
      this.groupId_ = getDefaultInstance().getGroupId();
   }

   private void clearShockId() {
      this.shockId_ = getDefaultInstance().getShockId();
   }

   private void clearShockNick() {
      this.shockNick_ = getDefaultInstance().getShockNick();
   }

   private void clearStatus() {
      this.status_ = false;
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   private void clearUserNick() {
      this.userNick_ = getDefaultInstance().getUserNick();
   }

   public static GroupShockMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GroupShockMessage.Builder newBuilder() {
      return (GroupShockMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GroupShockMessage.Builder newBuilder(GroupShockMessage prototype) {
      return (GroupShockMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GroupShockMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupShockMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupShockMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupShockMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupShockMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupShockMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupShockMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GroupShockMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setExt(String value) {
      value.getClass();
      this.ext_ = value;
   }

   private void setExtBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ext_ = value.toStringUtf8();
   }

   private void setGroupId(String value) {
      value.getClass();
      this.groupId_ = value;
   }

   private void setGroupIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.groupId_ = value.toStringUtf8();
   }

   private void setShockId(String value) {
      value.getClass();
      this.shockId_ = value;
   }

   private void setShockIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.shockId_ = value.toStringUtf8();
   }

   private void setShockNick(String value) {
      value.getClass();
      this.shockNick_ = value;
   }

   private void setShockNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.shockNick_ = value.toStringUtf8();
   }

   private void setStatus(boolean value) {
      this.status_ = value;
   }

   private void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   private void setUserNick(String value) {
      value.getClass();
      this.userNick_ = value;
   }

   private void setUserNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userNick_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_MUTABLE_INSTANCE:
         return new GroupShockMessage();
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"groupId_", "userId_", "userNick_", "status_", "shockId_", "shockNick_", "ext_"};
         // Encoded field layout read by the protobuf runtime.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005Ȉ\u0006Ȉ\u0007Ȉ", fields);
      case NEW_BUILDER:
         return new GroupShockMessage.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<GroupShockMessage> parser = PARSER;
         if (parser == null) {
            synchronized(GroupShockMessage.class) {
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

   public String getExt() {
      return this.ext_;
   }

   public ByteString getExtBytes() {
      return ByteString.copyFromUtf8(this.ext_);
   }

   public String getGroupId() {
      return this.groupId_;
   }

   public ByteString getGroupIdBytes() {
      return ByteString.copyFromUtf8(this.groupId_);
   }

   public String getShockId() {
      return this.shockId_;
   }

   public ByteString getShockIdBytes() {
      return ByteString.copyFromUtf8(this.shockId_);
   }

   public String getShockNick() {
      return this.shockNick_;
   }

   public ByteString getShockNickBytes() {
      return ByteString.copyFromUtf8(this.shockNick_);
   }

   public boolean getStatus() {
      return this.status_;
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public String getUserNick() {
      return this.userNick_;
   }

   public ByteString getUserNickBytes() {
      return ByteString.copyFromUtf8(this.userNick_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GroupShockMessage, GroupShockMessage.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(GroupShockMessage.DEFAULT_INSTANCE);
      }
   }
}

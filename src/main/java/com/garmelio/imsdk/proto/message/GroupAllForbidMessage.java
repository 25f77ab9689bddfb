package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupAllForbidMessage extends
        GeneratedMessageLite<GroupAllForbidMessage, GroupAllForbidMessage.Builder> implements
        MessageLiteOrBuilder {
    private GroupAllForbidMessage() {
        uid_ = GeneratedMessageLite.emptyProtobufList();
        gid_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> uid_;

    private void ensureUidIsMutable() {
    Internal.ProtobufList<String> tmp = uid_;
      if (!tmp.isModifiable()) {
        uid_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public java.util.List<String>
    getUidList() {
      return uid_;
    }

    public int getUidCount() {
      return uid_.size();
    }

    public String getUid(int index) {
      return uid_.get(index);
    }

    public ByteString
            getUidBytes(int index) {
      return ByteString.copyFromUtf8(
          uid_.get(index));
    }
    private void setUid(
        int index, String value) {
      value.getClass();
  ensureUidIsMutable();
      uid_.set(index, value);
    }

    private void addUid(String value) {
      value.getClass();
      ensureUidIsMutable();
      uid_.add(value);
    }

    private void addAllUid(
        Iterable<String> values) {
      ensureUidIsMutable();
      AbstractMessageLite.addAll(
          values, uid_);
    }

    private void clearUid() {
      uid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addUidBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      ensureUidIsMutable();
      uid_.add(value.toStringUtf8());
    }

    public static final int GID_FIELD_NUMBER = 2;
    private String gid_;

    public String getGid() {
      return gid_;
    }

    private void setGid(
            String value) {
      value.getClass();

      gid_ = value;
    }

    private void clearGid() {

      gid_ = getDefaultInstance().getGid();
    }

    public ByteString
            getGidBytes() {
      return ByteString.copyFromUtf8(gid_);
    }

    private void setGidBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      gid_ = value.toStringUtf8();
    }

    public static GroupAllForbidMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupAllForbidMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(ByteBuffer buf)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static GroupAllForbidMessage parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupAllForbidMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupAllForbidMessage, Builder> implements
            MessageLiteOrBuilder {

      public Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GroupAllForbidMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
                  "uid_",
                  "gid_",
          };
          String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a" +
                          "\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GroupAllForbidMessage> parser = PARSER;
          if (parser == null) {
            synchronized (GroupAllForbidMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<>(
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


    private static final GroupAllForbidMessage DEFAULT_INSTANCE;

    static {
      GroupAllForbidMessage defaultInstance = new GroupAllForbidMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              GroupAllForbidMessage.class, defaultInstance);
    }

    public static GroupAllForbidMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupAllForbidMessage> PARSER;

    public static Parser<GroupAllForbidMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

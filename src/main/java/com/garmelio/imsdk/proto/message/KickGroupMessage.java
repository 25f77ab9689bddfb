package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KickGroupMessage extends
    GeneratedMessageLite<KickGroupMessage, KickGroupMessage.Builder> implements
    MessageLiteOrBuilder {
  private KickGroupMessage() {
    informUid_ = emptyProtobufList();
  }

  public static final int UID_FIELD_NUMBER = 1;
  private String uid_ = "";

  public String getUid() {
    return uid_;
  }

  public ByteString getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }

  private void setUid(
      String value) {
    Class<?> valueClass = value.getClass();
  
    uid_ = value;
  }

  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }

  private void setUidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_ = "";

  public String getNick() {
    return nick_;
  }

  public ByteString getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }

  private void setNick(
      String value) {
    Class<?> valueClass = value.getClass();
  
    nick_ = value;
  }

  private void clearNick() {

    nick_ = getDefaultInstance().getNick();
  }

  private void setNickBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
  }

  public static final int OPERATE_UID_FIELD_NUMBER = 3;
  private String operateUid_ = "";

  public String getOperateUid() {
    return operateUid_;
  }

  public ByteString getOperateUidBytes() {
    return ByteString.copyFromUtf8(operateUid_);
  }

  private void setOperateUid(
      String value) {
    Class<?> valueClass = value.getClass();
  
    operateUid_ = value;
  }

  private void clearOperateUid() {

    operateUid_ = getDefaultInstance().getOperateUid();
  }

  private void setOperateUidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    operateUid_ = value.toStringUtf8();
  }

  public static final int OPERATE_NICK_FIELD_NUMBER = 4;
  private String operateNick_ = "";

  public String getOperateNick() {
    return operateNick_;
  }

  public ByteString getOperateNickBytes() {
    return ByteString.copyFromUtf8(operateNick_);
  }

  private void setOperateNick(
      String value) {
    Class<?> valueClass = value.getClass();
  
    operateNick_ = value;
  }

  private void clearOperateNick() {

    operateNick_ = getDefaultInstance().getOperateNick();
  }

  private void setOperateNickBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    operateNick_ = value.toStringUtf8();
  }

  public static final int GID_FIELD_NUMBER = 5;
  private String gid_ = "";

  public String getGid() {
    return gid_;
  }

  public ByteString getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }

  private void setGid(
      String value) {
    Class<?> valueClass = value.getClass();
  
    gid_ = value;
  }

  private void clearGid() {

    gid_ = getDefaultInstance().getGid();
  }

  private void setGidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
  }

  public static final int REASON_FIELD_NUMBER = 6;
  private String reason_ = "";

  public String getReason() {
    return reason_;
  }

  public ByteString getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }

  private void setReason(
      String value) {
    Class<?> valueClass = value.getClass();
  
    reason_ = value;
  }

  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }

  private void setReasonBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
  }

  public static final int MSG_DEL_FIELD_NUMBER = 7;
  private boolean msgDel_;

  public boolean getMsgDel() {
    return msgDel_;
  }

  private void setMsgDel(boolean value) {
    
    msgDel_ = value;
  }

  private void clearMsgDel() {
    
    msgDel_ = false;
  }

  public static final int TYPE_FIELD_NUMBER = 8;
  private int type_;

  public int getType() {
    return type_;
  }

  private void setType(int value) {
    
    type_ = value;
  }

  private void clearType() {
    
    type_ = 0;
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 9;
  private int informSwitch_;

  public int getInformSwitch() {
    return informSwitch_;
  }

  private void setInformSwitch(int value) {
    
    informSwitch_ = value;
  }

  private void clearInformSwitch() {
    
    informSwitch_ = 0;
  }

  public static final int INFORM_UID_FIELD_NUMBER = 10;
  private Internal.ProtobufList<String> informUid_;

  public List<String>
      getInformUidList() {
    return informUid_;
  }

  public int getInformUidCount() {
    return informUid_.size();
  }

  public String getInformUid(int index) {
    return informUid_.get(index);
  }

  public ByteString getInformUidBytes(int index) {
    return ByteString.copyFromUtf8(informUid_.get(index));
  }

  private void ensureInformUidIsMutable() {
    Internal.ProtobufList<String> tmp = informUid_;
    if (!tmp.isModifiable()) {
      informUid_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setInformUid(
      int index, String value) {
    Class<?> valueClass = value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }

  private void addInformUid(
      String value) {
    Class<?> valueClass = value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }

  private void addAllInformUid(
      Iterable<String> values) {
    ensureInformUidIsMutable();
    AbstractMessageLite.addAll(
        values, informUid_);
  }

  private void clearInformUid() {
    informUid_ = emptyProtobufList();
  }

  private void addInformUidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static KickGroupMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KickGroupMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KickGroupMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KickGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KickGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KickGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KickGroupMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static KickGroupMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KickGroupMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KickGroupMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KickGroupMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KickGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(KickGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KickGroupMessage, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KickGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "nick_",
            "operateUid_",
            "operateNick_",
            "gid_",
            "reason_",
            "msgDel_",
            "type_",
            "informSwitch_",
            "informUid_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\u0008\u0004\t\u0004\n\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<KickGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (KickGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<KickGroupMessage>(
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


  private static final KickGroupMessage DEFAULT_INSTANCE;
  static {
    KickGroupMessage defaultInstance = new KickGroupMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KickGroupMessage.class, defaultInstance);
  }

  public static KickGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<KickGroupMessage> PARSER;

  public static Parser<KickGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

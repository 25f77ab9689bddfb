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

public final class InviteConfirmGroupMessage extends
GeneratedMessageLite<InviteConfirmGroupMessage, InviteConfirmGroupMessage.Builder> implements
MessageLiteOrBuilder {
  private InviteConfirmGroupMessage() {
    uid_ = "";
    nick_ = "";
    inviteUid_ = emptyProtobufList();
    confirmUid_ = "";
    confirmNick_ = "";
    gid_ = "";
    gName_ = "";
    reason_ = "";
    gHeader_ = "";
    informUid_ = emptyProtobufList();
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  public String getUid() {
    return uid_;
  }
  public ByteString
      getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  private void setUid(
      String value) {
    value.getClass();
  uid_ = value;
  }
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  private void setUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
  public String getNick() {
    return nick_;
  }
  public ByteString
      getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }
  private void setNick(
      String value) {
    value.getClass();
  nick_ = value;
  }
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  private void setNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int INVITE_UID_FIELD_NUMBER = 3;
  private Internal.ProtobufList<UserInfo> inviteUid_;
  public List<UserInfo> getInviteUidList() {
    return inviteUid_;
  }
  public List<? extends UserInfoOrBuilder> 
      getInviteUidOrBuilderList() {
    return inviteUid_;
  }
  public int getInviteUidCount() {
    return inviteUid_.size();
  }
  public UserInfo getInviteUid(int index) {
    return inviteUid_.get(index);
  }
  public UserInfoOrBuilder getInviteUidOrBuilder(
      int index) {
    return inviteUid_.get(index);
  }
  private void ensureInviteUidIsMutable() {
    Internal.ProtobufList<UserInfo> tmp = inviteUid_;
    if (!tmp.isModifiable()) {
      inviteUid_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setInviteUid(
      int index, UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.set(index, value);
  }
  private void addInviteUid(UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.add(value);
  }
  private void addInviteUid(
      int index, UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.add(index, value);
  }
  private void addAllInviteUid(
      Iterable<? extends UserInfo> values) {
    ensureInviteUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, inviteUid_);
  }
  private void clearInviteUid() {
    inviteUid_ = emptyProtobufList();
  }
  private void removeInviteUid(int index) {
    ensureInviteUidIsMutable();
    inviteUid_.remove(index);
  }

  public static final int CONFIRM_UID_FIELD_NUMBER = 4;
  private String confirmUid_;
  public String getConfirmUid() {
    return confirmUid_;
  }
  public ByteString
      getConfirmUidBytes() {
    return ByteString.copyFromUtf8(confirmUid_);
  }
  private void setConfirmUid(
      String value) {
    value.getClass();
  confirmUid_ = value;
  }
  private void clearConfirmUid() {
    
    confirmUid_ = getDefaultInstance().getConfirmUid();
  }
  private void setConfirmUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    confirmUid_ = value.toStringUtf8();
    
  }

  public static final int CONFIRM_NICK_FIELD_NUMBER = 5;
  private String confirmNick_;
  public String getConfirmNick() {
    return confirmNick_;
  }
  public ByteString
      getConfirmNickBytes() {
    return ByteString.copyFromUtf8(confirmNick_);
  }
  private void setConfirmNick(
      String value) {
    value.getClass();
  confirmNick_ = value;
  }
  private void clearConfirmNick() {
    
    confirmNick_ = getDefaultInstance().getConfirmNick();
  }
  private void setConfirmNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    confirmNick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 6;
  private String gid_;
  public String getGid() {
    return gid_;
  }
  public ByteString
      getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }
  private void setGid(
      String value) {
    value.getClass();
  gid_ = value;
  }
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  private void setGidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static final int G_NAME_FIELD_NUMBER = 7;
  private String gName_;
  public String getGName() {
    return gName_;
  }
  public ByteString
      getGNameBytes() {
    return ByteString.copyFromUtf8(gName_);
  }
  private void setGName(
      String value) {
    value.getClass();
  gName_ = value;
  }
  private void clearGName() {
    
    gName_ = getDefaultInstance().getGName();
  }
  private void setGNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    gName_ = value.toStringUtf8();
    
  }

  public static final int REASON_FIELD_NUMBER = 8;
  private String reason_;
  public String getReason() {
    return reason_;
  }
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  private void setReason(
      String value) {
    value.getClass();
  reason_ = value;
  }
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  private void setReasonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 9;
  private int status_;
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    
    status_ = value;
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 10;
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

  public static final int G_HEADER_FIELD_NUMBER = 11;
  private String gHeader_;
  public String getGHeader() {
    return gHeader_;
  }
  public ByteString
      getGHeaderBytes() {
    return ByteString.copyFromUtf8(gHeader_);
  }
  private void setGHeader(
      String value) {
    value.getClass();
  gHeader_ = value;
  }
  private void clearGHeader() {
    
    gHeader_ = getDefaultInstance().getGHeader();
  }
  private void setGHeaderBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    gHeader_ = value.toStringUtf8();
    
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 12;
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

  public static final int INFORM_UID_FIELD_NUMBER = 13;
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
  public ByteString
      getInformUidBytes(int index) {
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
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }
  private void addInformUid(
      String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }
  private void addAllInformUid(
      Iterable<String> values) {
    ensureInformUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, informUid_);
  }
  private void clearInformUid() {
    informUid_ = emptyProtobufList();
  }
  private void addInformUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static final int ISSILENCE_FIELD_NUMBER = 14;
  private boolean isSilence_;
  public boolean getIsSilence() {
    return isSilence_;
  }
  private void setIsSilence(boolean value) {
    
    isSilence_ = value;
  }
  private void clearIsSilence() {
    
    isSilence_ = false;
  }

  public static InviteConfirmGroupMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InviteConfirmGroupMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteConfirmGroupMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InviteConfirmGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteConfirmGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InviteConfirmGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InviteConfirmGroupMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InviteConfirmGroupMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InviteConfirmGroupMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InviteConfirmGroupMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InviteConfirmGroupMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InviteConfirmGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InviteConfirmGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code InviteConfirmGroupMessage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InviteConfirmGroupMessage, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setUid(
        String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }

    public Builder setNick(
        String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }

    public Builder addInviteUid(UserInfo value) {
      copyOnWrite();
      instance.addInviteUid(value);
      return this;
    }

    public Builder setConfirmUid(
        String value) {
      copyOnWrite();
      instance.setConfirmUid(value);
      return this;
    }

    public Builder setConfirmNick(
        String value) {
      copyOnWrite();
      instance.setConfirmNick(value);
      return this;
    }

    public Builder setGid(
        String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }

    public Builder setGName(
        String value) {
      copyOnWrite();
      instance.setGName(value);
      return this;
    }

    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }

    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }

    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InviteConfirmGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "nick_",
            "inviteUid_",
            UserInfo.class,
            "confirmUid_",
            "confirmNick_",
            "gid_",
            "gName_",
            "reason_",
            "status_",
            "type_",
            "gHeader_",
            "informSwitch_",
            "informUid_",
            "isSilence_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0004\n\u0004" +
              "\u000b\u0208\f\u0004\r\u021a\u000e\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InviteConfirmGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (InviteConfirmGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser<InviteConfirmGroupMessage>(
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


  private static final InviteConfirmGroupMessage DEFAULT_INSTANCE;
  static {
    InviteConfirmGroupMessage defaultInstance = new InviteConfirmGroupMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      InviteConfirmGroupMessage.class, defaultInstance);
  }

  public static InviteConfirmGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InviteConfirmGroupMessage> PARSER;

  public static Parser<InviteConfirmGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

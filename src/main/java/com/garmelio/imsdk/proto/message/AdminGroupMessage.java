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

import com.google.protobuf.Parser;

public final class AdminGroupMessage extends
    GeneratedMessageLite<AdminGroupMessage, AdminGroupMessage.Builder> implements
    AdminGroupMessageOrBuilder {
  private AdminGroupMessage() {
    uid_ = "";
    nick_ = "";
    operateUid_ = "";
    operateNick_ = "";
    gid_ = "";
    reason_ = "";
    adminInfo_ = emptyProtobufList();
    informUid_ = emptyProtobufList();
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * @return The uid.
   */
  public String getUid() {
    return uid_;
  }
  /**
   * @return The bytes for uid.
   */
  public ByteString
      getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * @param value The uid to set.
   */
  private void setUid(
      String value) {
    value.getClass();
  uid_ = value;
  }
  private void clearUid() {
    uid_ = getDefaultInstance().getUid();
  }
  /**
   * @param value The bytes for uid to set.
   */
  private void setUidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
  /**
   * @return The nick.
   */
  public String getNick() {
    return nick_;
  }
  /**
   * @return The bytes for nick.
   */
  public ByteString
      getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }
  /**
   * @param value The nick to set.
   */
  private void setNick(
      String value) {
    value.getClass();
  nick_ = value;
  }
  private void clearNick() {
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * @param value The bytes for nick to set.
   */
  private void setNickBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
  }

  public static final int OPERATE_UID_FIELD_NUMBER = 3;
  private String operateUid_;
  /**
   * @return The operateUid.
   */
  public String getOperateUid() {
    return operateUid_;
  }
  /**
   * @return The bytes for operateUid.
   */
  public ByteString
      getOperateUidBytes() {
    return ByteString.copyFromUtf8(operateUid_);
  }
  /**
   * @param value The operateUid to set.
   */
  private void setOperateUid(
      String value) {
    value.getClass();
  operateUid_ = value;
  }
  private void clearOperateUid() {
    operateUid_ = getDefaultInstance().getOperateUid();
  }
  /**
   * @param value The bytes for operateUid to set.
   */
  private void setOperateUidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    operateUid_ = value.toStringUtf8();
  }

  public static final int OPERATE_NICK_FIELD_NUMBER = 4;
  private String operateNick_;
  /**
   * @return The operateNick.
   */
  public String getOperateNick() {
    return operateNick_;
  }
  /**
   * @return The bytes for operateNick.
   */
  public ByteString
      getOperateNickBytes() {
    return ByteString.copyFromUtf8(operateNick_);
  }
  /**
   * @param value The operateNick to set.
   */
  private void setOperateNick(
      String value) {
    value.getClass();
  operateNick_ = value;
  }
  private void clearOperateNick() {
    operateNick_ = getDefaultInstance().getOperateNick();
  }
  /**
   * @param value The bytes for operateNick to set.
   */
  private void setOperateNickBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    operateNick_ = value.toStringUtf8();
  }

  public static final int GID_FIELD_NUMBER = 5;
  private String gid_;
  /**
   * @return The gid.
   */
  public String getGid() {
    return gid_;
  }
  /**
   * @return The bytes for gid.
   */
  public ByteString
      getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }
  /**
   * @param value The gid to set.
   */
  private void setGid(
      String value) {
    value.getClass();
  gid_ = value;
  }
  private void clearGid() {
    gid_ = getDefaultInstance().getGid();
  }
  /**
   * @param value The bytes for gid to set.
   */
  private void setGidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 6;
  private int type_;
  /**
   * @return The type.
   */
  public int getType() {
    return type_;
  }
  /**
   * @param value The type to set.
   */
  private void setType(int value) {

    type_ = value;
  }
  private void clearType() {

    type_ = 0;
  }

  public static final int REASON_FIELD_NUMBER = 7;
  private String reason_;
  /**
   * @return The reason.
   */
  public String getReason() {
    return reason_;
  }
  /**
   * @return The bytes for reason.
   */
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * @param value The reason to set.
   */
  private void setReason(
      String value) {
    value.getClass();
  reason_ = value;
  }
  private void clearReason() {
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
  }

  public static final int ADMIN_INFO_FIELD_NUMBER = 8;
  private Internal.ProtobufList<UserInfo> adminInfo_;
  public List<UserInfo> getAdminInfoList() {
    return adminInfo_;
  }
  public List<? extends UserInfoOrBuilder>
      getAdminInfoOrBuilderList() {
    return adminInfo_;
  }
  public int getAdminInfoCount() {
    return adminInfo_.size();
  }
  public UserInfo getAdminInfo(int index) {
    return adminInfo_.get(index);
  }
  public UserInfoOrBuilder getAdminInfoOrBuilder(
      int index) {
    return adminInfo_.get(index);
  }
  private void ensureAdminInfoIsMutable() {
    Internal.ProtobufList<UserInfo> tmp = adminInfo_;
    if (!tmp.isModifiable()) {
      adminInfo_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setAdminInfo(
      int index, UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.set(index, value);
  }
  private void addAdminInfo(UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.add(value);
  }
  private void addAdminInfo(
      int index, UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.add(index, value);
  }
  private void addAllAdminInfo(
      Iterable<? extends UserInfo> values) {
    ensureAdminInfoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, adminInfo_);
  }
  private void clearAdminInfo() {
    adminInfo_ = emptyProtobufList();
  }
  private void removeAdminInfo(
      int index) {
    ensureAdminInfoIsMutable();
    adminInfo_.remove(index);
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 9;
  private int informSwitch_;
  /**
   * @return The informSwitch.
   */
  public int getInformSwitch() {
    return informSwitch_;
  }
  /**
   * @param value The informSwitch to set.
   */
  private void setInformSwitch(int value) {

    informSwitch_ = value;
  }
  private void clearInformSwitch() {

    informSwitch_ = 0;
  }

  public static final int INFORM_UID_FIELD_NUMBER = 10;
  private Internal.ProtobufList<String> informUid_;
  /**
   * @return A list containing the informUid.
   */
  public List<String>
      getInformUidList() {
    return informUid_;
  }
  /**
   * @return The count of informUid.
   */
  public int getInformUidCount() {
    return informUid_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The informUid at the given index.
   */
  public String getInformUid(int index) {
    return informUid_.get(index);
  }
  /**
   * @param index The index of the value to return.
   * @return The bytes of the informUid at the given index.
   */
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

  /**
   * @param index The index to set the value at.
   * @param value The informUid to set.
   */
  private void setInformUid(
      int index, String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }
  /**
   * @param value The informUid to add.
   */
  private void addInformUid(
      String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }
  /**
   * @param values The informUid to add.
   */
  private void addAllInformUid(
      Iterable<String> values) {
    ensureInformUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, informUid_);
  }
  private void clearInformUid() {
    informUid_ = emptyProtobufList();
  }
  /**
   * @param value The bytes of the informUid to add.
   */
  private void addInformUidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static AdminGroupMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdminGroupMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdminGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AdminGroupMessage, Builder> implements
      AdminGroupMessageOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(
        String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    /**
     * @param value The bytes for uid to set.
     * @return This builder for chaining.
     */
    public Builder setUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    /**
     * @param value The nick to set.
     * @return This builder for chaining.
     */
    public Builder setNick(
        String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    /**
     * @param value The bytes for nick to set.
     * @return This builder for chaining.
     */
    public Builder setNickBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    /**
     * @param value The operateUid to set.
     * @return This builder for chaining.
     */
    public Builder setOperateUid(
        String value) {
      copyOnWrite();
      instance.setOperateUid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOperateUid() {
      copyOnWrite();
      instance.clearOperateUid();
      return this;
    }
    /**
     * @param value The bytes for operateUid to set.
     * @return This builder for chaining.
     */
    public Builder setOperateUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOperateUidBytes(value);
      return this;
    }

    /**
     * @param value The operateNick to set.
     * @return This builder for chaining.
     */
    public Builder setOperateNick(
        String value) {
      copyOnWrite();
      instance.setOperateNick(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOperateNick() {
      copyOnWrite();
      instance.clearOperateNick();
      return this;
    }
    /**
     * @param value The bytes for operateNick to set.
     * @return This builder for chaining.
     */
    public Builder setOperateNickBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOperateNickBytes(value);
      return this;
    }

    /**
     * @param value The gid to set.
     * @return This builder for chaining.
     */
    public Builder setGid(
        String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    /**
     * @param value The bytes for gid to set.
     * @return This builder for chaining.
     */
    public Builder setGidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }

    /**
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    public Builder setAdminInfo(
        int index, UserInfo value) {
      copyOnWrite();
      instance.setAdminInfo(index, value);
      return this;
    }
    public Builder addAdminInfo(UserInfo value) {
      copyOnWrite();
      instance.addAdminInfo(value);
      return this;
    }
    public Builder addAdminInfo(
        int index, UserInfo value) {
      copyOnWrite();
      instance.addAdminInfo(index, value);
      return this;
    }
    public Builder addAllAdminInfo(
        Iterable<? extends UserInfo> values) {
      copyOnWrite();
      instance.addAllAdminInfo(values);
      return this;
    }
    public Builder clearAdminInfo() {
      copyOnWrite();
      instance.clearAdminInfo();
      return this;
    }
    public Builder removeAdminInfo(int index) {
      copyOnWrite();
      instance.removeAdminInfo(index);
      return this;
    }

    /**
     * @param value The informSwitch to set.
     * @return This builder for chaining.
     */
    public Builder setInformSwitch(int value) {
      copyOnWrite();
      instance.setInformSwitch(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearInformSwitch() {
      copyOnWrite();
      instance.clearInformSwitch();
      return this;
    }

    /**
     * @param index The index to set the value at.
     * @param value The informUid to set.
     * @return This builder for chaining.
     */
    public Builder setInformUid(
        int index, String value) {
      copyOnWrite();
      instance.setInformUid(index, value);
      return this;
    }
    /**
     * @param value The informUid to add.
     * @return This builder for chaining.
     */
    public Builder addInformUid(
        String value) {
      copyOnWrite();
      instance.addInformUid(value);
      return this;
    }
    /**
     * @param values The informUid to add.
     * @return This builder for chaining.
     */
    public Builder addAllInformUid(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllInformUid(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearInformUid() {
      copyOnWrite();
      instance.clearInformUid();
      return this;
    }
    /**
     * @param value The bytes of the informUid to add.
     * @return This builder for chaining.
     */
    public Builder addInformUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.addInformUidBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdminGroupMessage();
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
            "type_",
            "reason_",
            "adminInfo_",
            UserInfo.class,
            "informSwitch_",
            "informUid_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208\b\u001b\t\u0004\n\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AdminGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AdminGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AdminGroupMessage>(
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


  private static final AdminGroupMessage DEFAULT_INSTANCE;
  static {
    AdminGroupMessage defaultInstance = new AdminGroupMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AdminGroupMessage.class, defaultInstance);
  }

  public static AdminGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AdminGroupMessage> PARSER;

  public static Parser<AdminGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

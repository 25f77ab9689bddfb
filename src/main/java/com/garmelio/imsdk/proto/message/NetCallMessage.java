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

/**
 * Protobuf type {@code NetCallMessage}
 */
public final class NetCallMessage extends
        GeneratedMessageLite<NetCallMessage, NetCallMessage.Builder> implements
        MessageLiteOrBuilder {
    private NetCallMessage() {
    }
    public static final int ROOM_CREATE_USER_FIELD_NUMBER = 1;
    private String roomCreateUser_ = "";
    /**
     * <pre>
     * 房间创建者
     * </pre>
     *
     * <code>string room_create_user = 1;</code>
     * @return The roomCreateUser.
     */
    public String getRoomCreateUser() {
        return roomCreateUser_;
    }
    /**
     * <pre>
     * 房间创建者
     * </pre>
     *
     * <code>string room_create_user = 1;</code>
     * @return The bytes for roomCreateUser.
     */
    public ByteString
            getRoomCreateUserBytes() {
        return ByteString.copyFromUtf8(roomCreateUser_);
    }
    /**
     * <pre>
     * 房间创建者
     * </pre>
     *
     * <code>string room_create_user = 1;</code>
     * @param value The roomCreateUser to set.
     */
    private void setRoomCreateUser(
            String value) {
        value.getClass();

        roomCreateUser_ = value;
    }
    /**
     * <pre>
     * 房间创建者
     * </pre>
     *
     * <code>string room_create_user = 1;</code>
     */
    private void clearRoomCreateUser() {

        roomCreateUser_ = getDefaultInstance().getRoomCreateUser();
    }
    /**
     * <pre>
     * 房间创建者
     * </pre>
     *
     * <code>string room_create_user = 1;</code>
     * @param value The bytes for roomCreateUser to set.
     */
    private void setRoomCreateUserBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        roomCreateUser_ = value.toStringUtf8();

    }

    public static final int CALL_ID_FIELD_NUMBER = 2;
    private String callId_ = "";
    /**
     * <pre>
     * 通话id
     * </pre>
     *
     * <code>string call_id = 2;</code>
     * @return The callId.
     */
    public String getCallId() {
        return callId_;
    }
    /**
     * <pre>
     * 通话id
     * </pre>
     *
     * <code>string call_id = 2;</code>
     * @return The bytes for callId.
     */
    public ByteString
            getCallIdBytes() {
        return ByteString.copyFromUtf8(callId_);
    }
    /**
     * <pre>
     * 通话id
     * </pre>
     *
     * <code>string call_id = 2;</code>
     * @param value The callId to set.
     */
    private void setCallId(
            String value) {
        value.getClass();

        callId_ = value;
    }
    /**
     * <pre>
     * 通话id
     * </pre>
     *
     * <code>string call_id = 2;</code>
     */
    private void clearCallId() {

        callId_ = getDefaultInstance().getCallId();
    }
    /**
     * <pre>
     * 通话id
     * </pre>
     *
     * <code>string call_id = 2;</code>
     * @param value The bytes for callId to set.
     */
    private void setCallIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        callId_ = value.toStringUtf8();

    }

    public static final int ROOM_ID_FIELD_NUMBER = 3;
    private String roomId_ = "";
    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>string room_id = 3;</code>
     * @return The roomId.
     */
    public String getRoomId() {
        return roomId_;
    }
    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>string room_id = 3;</code>
     * @return The bytes for roomId.
     */
    public ByteString
            getRoomIdBytes() {
        return ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>string room_id = 3;</code>
     * @param value The roomId to set.
     */
    private void setRoomId(
            String value) {
        value.getClass();

        roomId_ = value;
    }
    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>string room_id = 3;</code>
     */
    private void clearRoomId() {

        roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>string room_id = 3;</code>
     * @param value The bytes for roomId to set.
     */
    private void setRoomIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        roomId_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 4;
    private String token_ = "";
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string token = 4;</code>
     * @return The token.
     */
    public String getToken() {
        return token_;
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string token = 4;</code>
     * @return The bytes for token.
     */
    public ByteString
            getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string token = 4;</code>
     * @param value The token to set.
     */
    private void setToken(
            String value) {
        value.getClass();

        token_ = value;
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string token = 4;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string token = 4;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int CALL_TYPE_FIELD_NUMBER = 5;
    private int callType_;
    /**
     * <pre>
     * 通话类型
     * </pre>
     *
     * <code>int32 call_type = 5;</code>
     * @return The callType.
     */
    public int getCallType() {
        return callType_;
    }
    /**
     * <pre>
     * 通话类型
     * </pre>
     *
     * <code>int32 call_type = 5;</code>
     * @param value The callType to set.
     */
    private void setCallType(int value) {

        callType_ = value;
    }
    /**
     * <pre>
     * 通话类型
     * </pre>
     *
     * <code>int32 call_type = 5;</code>
     */
    private void clearCallType() {

        callType_ = 0;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 6;
    private int timeout_;
    /**
     * <pre>
     * 通话超时
     * </pre>
     *
     * <code>int32 timeout = 6;</code>
     * @return The timeout.
     */
    public int getTimeout() {
        return timeout_;
    }
    /**
     * <pre>
     * 通话超时
     * </pre>
     *
     * <code>int32 timeout = 6;</code>
     * @param value The timeout to set.
     */
    private void setTimeout(int value) {

        timeout_ = value;
    }
    /**
     * <pre>
     * 通话超时
     * </pre>
     *
     * <code>int32 timeout = 6;</code>
     */
    private void clearTimeout() {

        timeout_ = 0;
    }

    public static final int CHAT_TYPE_FIELD_NUMBER = 7;
    private int chatType_;
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>int32 chat_type = 7;</code>
     * @return The chatType.
     */
    public int getChatType() {
        return chatType_;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>int32 chat_type = 7;</code>
     * @param value The chatType to set.
     */
    private void setChatType(int value) {

        chatType_ = value;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>int32 chat_type = 7;</code>
     */
    private void clearChatType() {

        chatType_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;
    /**
     * <pre>
     * 通话状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     * @return The status.
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <pre>
     * 通话状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <pre>
     * 通话状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int DURATION_FIELD_NUMBER = 9;
    private int duration_;
    /**
     * <pre>
     * 通话时长
     * </pre>
     *
     * <code>int32 duration = 9;</code>
     * @return The duration.
     */
    public int getDuration() {
        return duration_;
    }
    /**
     * <pre>
     * 通话时长
     * </pre>
     *
     * <code>int32 duration = 9;</code>
     * @param value The duration to set.
     */
    private void setDuration(int value) {

        duration_ = value;
    }
    /**
     * <pre>
     * 通话时长
     * </pre>
     *
     * <code>int32 duration = 9;</code>
     */
    private void clearDuration() {

        duration_ = 0;
    }

    public static final int ROOM_USERS_FIELD_NUMBER = 11;
    private Internal.ProtobufList<String> roomUsers_ =
            emptyProtobufList();
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @return A list containing the roomUsers.
     */
    public List<String>
    getRoomUsersList() {
        return roomUsers_;
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @return The count of roomUsers.
     */
    public int getRoomUsersCount() {
        return roomUsers_.size();
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @param index The index of the element to return.
     * @return The roomUsers at the given index.
     */
    public String getRoomUsers(int index) {
        return roomUsers_.get(index);
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @param index The index of the value to return.
     * @return The bytes of the roomUsers at the given index.
     */
    public ByteString
            getRoomUsersBytes(int index) {
        return ByteString.copyFromUtf8(roomUsers_.get(index));
    }
    private void ensureRoomUsersIsMutable() {
        Internal.ProtobufList<String> tmp = roomUsers_;
        if (!tmp.isModifiable()) {
            roomUsers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @param index The index to set the value at.
     * @param value The roomUsers to set.
     */
    private void setRoomUsers(
            int index, String value) {
        value.getClass();
        ensureRoomUsersIsMutable();
        roomUsers_.set(index, value);
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @param value The roomUsers to add.
     */
    private void addRoomUsers(
            String value) {
        value.getClass();
        ensureRoomUsersIsMutable();
        roomUsers_.add(value);
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @param values The roomUsers to add.
     */
    private void addAllRoomUsers(
            Iterable<String> values) {
        ensureRoomUsersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, roomUsers_);
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     */
    private void clearRoomUsers() {
        roomUsers_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 通话中的用户
     * </pre>
     *
     * <code>repeated string room_users = 11;</code>
     * @param value The bytes of the roomUsers to add.
     */
    private void addRoomUsersBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureRoomUsersIsMutable();
        roomUsers_.add(value.toStringUtf8());
    }

    public static final int OPERATION_USERS_FIELD_NUMBER = 12;
    private Internal.ProtobufList<String> operationUsers_ =
            emptyProtobufList();
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @return A list containing the operationUsers.
     */
    public List<String>
    getOperationUsersList() {
        return operationUsers_;
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @return The count of operationUsers.
     */
    public int getOperationUsersCount() {
        return operationUsers_.size();
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @param index The index of the element to return.
     * @return The operationUsers at the given index.
     */
    public String getOperationUsers(int index) {
        return operationUsers_.get(index);
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @param index The index of the value to return.
     * @return The bytes of the operationUsers at the given index.
     */
    public ByteString
            getOperationUsersBytes(int index) {
        return ByteString.copyFromUtf8(operationUsers_.get(index));
    }
    private void ensureOperationUsersIsMutable() {
        Internal.ProtobufList<String> tmp = operationUsers_;
        if (!tmp.isModifiable()) {
            operationUsers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @param index The index to set the value at.
     * @param value The operationUsers to set.
     */
    private void setOperationUsers(
            int index, String value) {
        value.getClass();
        ensureOperationUsersIsMutable();
        operationUsers_.set(index, value);
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @param value The operationUsers to add.
     */
    private void addOperationUsers(
            String value) {
        value.getClass();
        ensureOperationUsersIsMutable();
        operationUsers_.add(value);
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @param values The operationUsers to add.
     */
    private void addAllOperationUsers(
            Iterable<String> values) {
        ensureOperationUsersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, operationUsers_);
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     */
    private void clearOperationUsers() {
        operationUsers_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 操作的用户
     * </pre>
     *
     * <code>repeated string operation_users = 12;</code>
     * @param value The bytes of the operationUsers to add.
     */
    private void addOperationUsersBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureOperationUsersIsMutable();
        operationUsers_.add(value.toStringUtf8());
    }

    public static NetCallMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetCallMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetCallMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetCallMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetCallMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetCallMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetCallMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NetCallMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetCallMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NetCallMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetCallMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NetCallMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NetCallMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code NetCallMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NetCallMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using NetCallMessage.newBuilder()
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
                return new NetCallMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "roomCreateUser_",
                        "callId_",
                        "roomId_",
                        "token_",
                        "callType_",
                        "timeout_",
                        "chatType_",
                        "status_",
                        "duration_",
                        "roomUsers_",
                        "operationUsers_",
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0002\u0000\u0001\u0208\u0002\u0208"
                                + "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004"
                                + "\t\u0004\u000b\u021a\f\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NetCallMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NetCallMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NetCallMessage>(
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


    private static final NetCallMessage DEFAULT_INSTANCE;
    static {
        NetCallMessage defaultInstance = new NetCallMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NetCallMessage.class, defaultInstance);
    }

    public static NetCallMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NetCallMessage> PARSER;

    public static Parser<NetCallMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

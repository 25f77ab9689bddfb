/*
 * Mutable holder for one call's identifiers, token, numeric state and member lists, passed between
 * Android components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all
 * walk the fields in one fixed order: strings first, then ints, then the two lists. The readers
 * depend on that order matching exactly. CREATOR is the entry point the platform uses to rebuild
 * instances.
 */
package com.garmelio.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BizCallEvent extends ICallEvent implements Serializable, Parcelable {
    private String initiatorId;
    private String operatorId;
    private String chatId;
    private String callId;
    private String roomId;
    private String token;
    private int status;
    private int callType;
    private int duration;
    private int timeout;
    private int chatType;
    /**
     * Room members and the members an operation applied to are kept in separate lists; both are
     * written as typed lists of CallMemberDTO.
     */
    private List<CallMemberDTO> roomUsers;
    private List<CallMemberDTO> operatedUsers;

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public int getCallType() {
        return callType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }


    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Only callType 2 counts as video; any other value, including the default 0, reports false.
     */
    public boolean isVideo() {
        return callType == 2;
    }

    /**
     * Must read in the same order that writeToParcel writes; swapping two reads of the same type,
     * such as callId and roomId, would silently mix values rather than fail.
     */
    public BizCallEvent(Parcel in) {
        initiatorId = in.readString();
        operatorId = in.readString();
        chatId = in.readString();
        callId = in.readString();
        roomId = in.readString();
        token = in.readString();
        status = in.readInt();
        callType = in.readInt();
        duration = in.readInt();
        timeout = in.readInt();
        chatType = in.readInt();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    @Override
    public String toString() {
        return "BizCallEvent{" +
                "initiatorId='" + initiatorId + '\'' +
                ", inviterId='" + operatorId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", callId='" + callId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", callType=" + callType +
                ", duration=" + duration +
                ", timeout=" + timeout +
                ", chatType=" + chatType +
                ", roomUsers=" + roomUsers +
                ", operationUsers=" + operatedUsers +
                '}';
    }

    public String getCallId() {
        return callId;
    }

    public int getTimeout() {
        return timeout;
    }


    /**
     * A field added to the class must be written here and read at the same position in both the
     * Parcel constructor and readFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(initiatorId);
        dest.writeString(operatorId);
        dest.writeString(chatId);
        dest.writeString(callId);
        dest.writeString(roomId);
        dest.writeString(token);
        dest.writeInt(status);
        dest.writeInt(callType);
        dest.writeInt(duration);
        dest.writeInt(timeout);
        dest.writeInt(chatType);
        dest.writeTypedList(roomUsers);
        dest.writeTypedList(operatedUsers);
    }

    /**
     * Overwrites every field of an existing object in place, in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        initiatorId = source.readString();
        operatorId = source.readString();
        chatId = source.readString();
        callId = source.readString();
        roomId = source.readString();
        token = source.readString();
        status = source.readInt();
        callType = source.readInt();
        duration = source.readInt();
        timeout = source.readInt();
        chatType = source.readInt();
        roomUsers = source.createTypedArrayList(CallMemberDTO.CREATOR);
        operatedUsers = source.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }


    public void setCallType(int callType) {
        this.callType = callType;
    }


    /**
     * No file descriptors or other special objects are written, so the mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<BizCallEvent> CREATOR = new Creator<BizCallEvent>() {
        @Override
        public BizCallEvent createFromParcel(Parcel source) {
            return new BizCallEvent(source);
        }

        @Override
        public BizCallEvent[] newArray(int size) {
            return new BizCallEvent[size];
        }
    };

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Leaves strings and lists null and ints 0 until the setters run.
     */
    public BizCallEvent() {
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }
}

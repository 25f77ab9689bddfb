/*
 * Mutable holder for a group call notification. It carries chat, hash, mode, action and user ids,
 * with participants in two forms: plain id strings and CallMemberDTO objects. It travels as a
 * Parcelable, and both readers must follow writeToParcel's order, with the string list before the
 * typed list.
 */
package com.garmelio.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class GroupCallNotifyEvent extends ICallEvent implements Serializable, Parcelable {
    private String chat_id;
    private String hash;
    private int mode;
    /**
     * Kept apart from participants: the setters fill each list on its own, and nothing here keeps
     * the two in step.
     */
    private List<CallMemberDTO> participantDTOs;
    private List<String> participants;
    private String action;
    private String user_id;

    @Override
    public String toString() {
        return "GroupCallNotifyEvent{" +
                "chat_id='" + chat_id + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", participants=" + participants +
                ", participantDTOs=" + participantDTOs +
                ", action='" + action + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setParticipantDTOs(List<CallMemberDTO> participantDTOs) {
        this.participantDTOs = participantDTOs;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<CallMemberDTO> getParticipantDTOs() {
        return participantDTOs;
    }

    /**
     * Reads in writeToParcel's order; participants and participantDTOs are read by different
     * methods, so swapping them would misread the parcel rather than just swap values.
     */
    public GroupCallNotifyEvent(Parcel in) {
        chat_id = in.readString();
        hash = in.readString();
        mode = in.readInt();
        participants = in.createStringArrayList();
        participantDTOs = in.createTypedArrayList(CallMemberDTO.CREATOR);
        action = in.readString();
        user_id = in.readString();
    }

    public static final Creator<GroupCallNotifyEvent> CREATOR = new Creator<GroupCallNotifyEvent>() {
        @Override
        public GroupCallNotifyEvent[] newArray(int size) {
            return new GroupCallNotifyEvent[size];
        }

        @Override
        public GroupCallNotifyEvent createFromParcel(Parcel source) {
            return new GroupCallNotifyEvent(source);
        }
    };

    /**
     * Refills an existing object with the same sequence as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.chat_id = source.readString();
        this.hash = source.readString();
        mode = source.readInt();
        this.participants = source.createStringArrayList();
        participantDTOs = source.createTypedArrayList(CallMemberDTO.CREATOR);
        this.action = source.readString();
        this.user_id = source.readString();
    }

    public String getHash() {
        return hash;
    }

    public List<String> getParticipants() {
        return participants;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chat_id);
        dest.writeString(hash);
        dest.writeInt(mode);
        dest.writeStringList(participants);
        dest.writeTypedList(participantDTOs);
        dest.writeString(action);
        dest.writeString(user_id);
    }

    /**
     * Leaves both participant lists null until set.
     */
    public GroupCallNotifyEvent() {
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public int getMode() {
        return mode;
    }
}

/*
 * Mutable holder for a group call event: chat and hash ids, an action with string arguments,
 * numeric state, a participant list and an optional connection. It travels as a Parcelable, and
 * the Parcel constructor, readFromParcel and writeToParcel must visit the ten fields in the same
 * order. The connection is nested as its own Parcelable, so ConnectionDTO's field order also has
 * to hold.
 */
package com.garmelio.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCallEvent extends ICallEvent implements Serializable, Parcelable {
    private String hash;
    private String chat_id;
    private int stage;
    private String action;
    private List<String> args;
    private int mode;
    /**
     * Declared as ArrayList to match the type that createTypedArrayList returns, so the getter and
     * setter use ArrayList too.
     */
    private ArrayList<CallMemberDTO> participants;
    private ConnectionDTO connection;
    private String reason;
    private int duration;

    public GroupCallEvent() {
    }

    public List<String> getArgs() {
        return args;
    }

    public String getReason() {
        return reason;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ArrayList<CallMemberDTO> getParticipants() {
        return participants;
    }

    public String getAction() {
        return action;
    }


    public String getChat_id() {
        return chat_id;
    }

    @Override
    public String toString() {
        return "GroupCallEvent{" +
                "hash='" + hash + '\'' +
                ", chat_id='" + chat_id + '\'' +
                ", stage=" + stage +
                ", action='" + action + '\'' +
                ", args=" + args +
                ", mode=" + mode +
                ", participants=" + participants +
                ", connection=" + connection +
                ", reason='" + reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Reads in writeToParcel's order. The connection comes back through readParcelable with
     * ConnectionDTO's class loader, which lets the class name written by writeParcelable be
     * resolved. A null connection stays null.
     */
    public GroupCallEvent(Parcel in) {
        hash = in.readString();
        chat_id = in.readString();
        stage = in.readInt();
        action = in.readString();
        // args is written with writeStringList, so a null list reads back as null.
        args = in.createStringArrayList();
        mode = in.readInt();
        participants = in.createTypedArrayList(CallMemberDTO.CREATOR);
        connection =  in.readParcelable(ConnectionDTO.class.getClassLoader());
        reason = in.readString();
        duration = in.readInt();
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setParticipants(ArrayList<CallMemberDTO> participants) {
        this.participants = participants;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMode() {
        return mode;
    }

    public String getHash() {
        return hash;
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }


    public int getStage() {
        return stage;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    /**
     * Same sequence as the Parcel constructor, applied to an existing object in place.
     */
    public void readFromParcel(Parcel source) {
        hash = source.readString();
        chat_id = source.readString();
        stage = source.readInt();
        action = source.readString();
        args = source.createStringArrayList();
        mode = source.readInt();
        participants = source.createTypedArrayList(CallMemberDTO.CREATOR);
        connection =  source.readParcelable(ConnectionDTO.class.getClassLoader());
        reason = source.readString();
        duration = source.readInt();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }


    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<GroupCallEvent> CREATOR = new Creator<GroupCallEvent>() {
        @Override
        public GroupCallEvent[] newArray(int size) {
            return new GroupCallEvent[size];
        }

        @Override
        public GroupCallEvent createFromParcel(Parcel source) {
            return new GroupCallEvent(source);
        }
    };

    /**
     * writeParcelable stores the connection's class name before its fields and passes flags on to
     * ConnectionDTO.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hash);
        dest.writeString(chat_id);
        dest.writeInt(stage);
        dest.writeString(action);
        dest.writeStringList(args);
        dest.writeInt(mode);
        dest.writeTypedList(participants);
        dest.writeParcelable(connection, flags);
        dest.writeString(reason);
        dest.writeInt(duration);
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }
}

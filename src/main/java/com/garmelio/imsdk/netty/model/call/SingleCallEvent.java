/*
 * Holds the fields of a single call event (state, hash, mode, sender and receiver ids, a nested
 * connection object, a discard reason and a duration) as a bean that can travel by Java
 * serialization or by Android Parcel. The Parcel constructor, readFromParcel and writeToParcel all
 * use one fixed field order, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.garmelio.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SingleCallEvent extends ICallEvent implements Serializable, Parcelable {
    private String state;
    private String hash;
    private int mode;
    private String from_id;
    private String to_id;
    private ConnectionDTO connection;
    private String discard_reason;
    private long duration;

    @Override
    public String toString() {
        // The label printed is "CallEvent" rather than the class name, so log searches for this
        // type should use that text.
        return "CallEvent{" +
                "state='" + state + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", from_id='" + from_id + '\'' +
                ", to_id='" + to_id + '\'' +
                ", connection=" + connection +
                ", discard_reason='" + discard_reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: state, hash, int mode, from_id,
     * to_id, the connection parcelable, discard_reason, long duration. Adding or reordering a
     * field means changing all three parcel methods together, or every later read lands on the
     * wrong bytes.
     */
    public SingleCallEvent(Parcel in) {
        state = in.readString();
        hash = in.readString();
        mode = in.readInt();
        from_id = in.readString();
        to_id = in.readString();
        // ConnectionDTO's class loader is passed so the nested parcelable can be resolved. Because
        // it is written with writeParcelable, a null connection round-trips as null.
        connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        discard_reason = in.readString();
        duration = in.readLong();
    }

    /**
     * Leaves every string and the connection null, and mode and duration at zero, for building
     * through the setters or readFromParcel.
     */
    public SingleCallEvent() {

    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * so both share one read order.
     */
    public static final Creator<SingleCallEvent> CREATOR = new Creator<SingleCallEvent>() {
        @Override
        public SingleCallEvent createFromParcel(Parcel in) {
            return new SingleCallEvent(in);
        }

        @Override
        public SingleCallEvent[] newArray(int size) {
            return new SingleCallEvent[size];
        }
    };

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public String getDiscard_reason() {
        return discard_reason;
    }

    public void setDiscard_reason(String discard_reason) {
        this.discard_reason = discard_reason;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(hash);
        dest.writeInt(mode);
        dest.writeString(from_id);
        dest.writeString(to_id);
        dest.writeParcelable(connection, flags);
        dest.writeString(discard_reason);
        dest.writeLong(duration);
    }

    /**
     * Refills an existing instance in place, using the same order as the Parcel constructor. It is
     * not part of the Parcelable interface, so it only runs when called directly.
     */
    public void readFromParcel(Parcel source) {
        this.state = source.readString();
        this.hash = source.readString();
        this.mode = source.readInt();
        this.from_id = source.readString();
        this.to_id = source.readString();
        this.connection = source.readParcelable(ConnectionDTO.class.getClassLoader());
        this.discard_reason = source.readString();
        this.duration = source.readLong();
    }
}

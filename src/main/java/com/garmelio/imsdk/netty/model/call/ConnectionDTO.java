/*
 * Holds three strings, an endpoint, a room and a token, and carries them as a Parcelable, writing
 * and reading them in that order.
 */
package com.garmelio.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ConnectionDTO implements Serializable, Parcelable {
    private String endpoint;
    private String room;
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "ConnectionDTO{" +
                "endpoint='" + endpoint + '\'' +
                ", room='" + room + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public String getRoom() {
        return room;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads endpoint, room and token in the order writeToParcel writes them; readFromParcel
     * repeats the same sequence on an existing object.
     */
    public ConnectionDTO(Parcel in) {
        this.endpoint = in.readString();
        this.room = in.readString();
        this.token = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endpoint);
        dest.writeString(room);
        dest.writeString(token);
    }


    public int describeContents() {
        return 0;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void readFromParcel(Parcel source) {
        this.endpoint = source.readString();
        this.room = source.readString();
        this.token = source.readString();
    }

    /**
     * Lets Parcel.readParcelable and typed-list readers rebuild instances; GroupCallEvent reads
     * its connection this way.
     */
    public static final Creator<ConnectionDTO> CREATOR = new Creator<ConnectionDTO>() {
        @Override
        public ConnectionDTO createFromParcel(Parcel source) {
            return new ConnectionDTO(source);
        }

        @Override
        public ConnectionDTO[] newArray(int size) {
            return new ConnectionDTO[size];
        }
    };

    /**
     * Leaves all three strings null until set.
     */
    public ConnectionDTO() {
    }
}

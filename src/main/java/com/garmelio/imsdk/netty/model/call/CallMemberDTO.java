/*
 * Carries one call member between components. writeToParcel flattens it and CREATOR rebuilds it
 * through the Parcel constructor, so a new field must be added to both at the same position. It is
 * also Serializable, so it can go through Java serialization.
 */
package com.garmelio.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A call member: user id, name, avatar and status (above 0 once the member is in the call).
 * Parcel order is id, name, avatar, status in the constructor and writeToParcel alike.
 */
public class CallMemberDTO implements Serializable, Parcelable {
    private String id;
    private String name;
    private String avatar;
    /**
     * There is no setter: status is filled only by the Parcel constructor, and the no-argument
     * constructor leaves it at 0.
     */
    private int status;

    public CallMemberDTO() {
    }

    public CallMemberDTO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.status = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(status);
    }

    /**
     * 0 means no file descriptors are flattened, which holds for three strings and an int.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CallMemberDTO{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Parcelable needs this public static field named CREATOR; newArray lets the framework build
     * typed arrays.
     */
    public static final Creator<CallMemberDTO> CREATOR = new Creator<CallMemberDTO>() {
        @Override
        public CallMemberDTO createFromParcel(Parcel source) {
            return new CallMemberDTO(source);
        }

        @Override
        public CallMemberDTO[] newArray(int size) {
            return new CallMemberDTO[size];
        }
    };
}

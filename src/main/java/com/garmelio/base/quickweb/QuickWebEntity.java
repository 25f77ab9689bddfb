/*
 * Describes one quick-web shortcut: its picture, name, link, an optional password with an on/off
 * value, an order value, a type and a delete flag. It is passed between Android components as a
 * Parcelable. Equality and hashing use only qaUuid. This lets QuickWebManager find, replace and
 * key entries by uuid while their other fields change, and it means a changed name still matches
 * the stored entry.
 */
package com.garmelio.base.quickweb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class QuickWebEntity implements Parcelable {
    private String qaUuid;
    private String qaAppPic;
    private String qaName;

    private String qaAppUrl;
    /**
     * Only the value 1 counts as enabled for isQaPwdOpen; 0 or any other value reads as off.
     */
    private int qaPwdOpen;
    private String qaPwd;
    /**
     * Kept as a plain value and parcelled as a long; nothing in this class sorts by it.
     */
    private long qaOrder;
    private int appType;
    private int allowUserDelete;

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
    }

    public int getAllowUserDelete() {
        return allowUserDelete;
    }

    public String getQaName() {
        return qaName;
    }

    public String getQaPwd() {
        return qaPwd;
    }

    public void setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
    }

    public void setQaOrder(long qaOrder) {
        this.qaOrder = qaOrder;
    }

    public void setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
    }

    public String getQaAppPic() {
        return qaAppPic;
    }

    public void setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
    }

    public boolean isQaPwdOpen() {
        return this.qaPwdOpen == 1;
    }

    public int getQaPwdOpen() {
        return qaPwdOpen;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go in at the
     * same position here, in readFromParcel and in writeToParcel, or every later value will be
     * read into the wrong field.
     */
    public QuickWebEntity(Parcel in) {
        this.qaUuid = in.readString();
        this.qaAppPic = in.readString();
        this.qaName = in.readString();
        this.qaAppUrl = in.readString();
        this.qaPwdOpen = in.readInt();
        this.qaPwd = in.readString();
        this.qaOrder = in.readLong();
        this.appType = in.readInt();
        this.allowUserDelete = in.readInt();
    }


    public String getQaAppUrl() {
        return qaAppUrl;
    }

    /**
     * Uses the same field order as the constructor, but refills an existing instance instead of
     * creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.qaUuid = source.readString();
        this.qaAppPic = source.readString();
        this.qaName = source.readString();
        this.qaAppUrl = source.readString();
        this.qaPwdOpen = source.readInt();
        this.qaPwd = source.readString();
        this.qaOrder = source.readLong();
        this.appType = source.readInt();
        this.allowUserDelete = source.readInt();

    }


    /**
     * Only qaUuid is hashed, to stay consistent with equals. Every entry with a null uuid gets the
     * same hash and counts as equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(qaUuid);
    }

    public void setQaName(String qaName) {
        this.qaName = qaName;
    }

    public long getQaOrder() {
        return qaOrder;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QuickWebEntity temp = (QuickWebEntity) obj;
        return Objects.equals(qaUuid, temp.qaUuid);
    }


    @Override
    public String toString() {
        return "QuickWebEntity{" +
                "qaUuid='" + qaUuid + '\'' +
                ", qaAppPic='" + qaAppPic + '\'' +
                ", qaName='" + qaName + '\'' +
                ", qaAppUrl='" + qaAppUrl + '\'' +
                ", qaPwdOpen=" + qaPwdOpen +
                ", qaPwd='" + qaPwd + '\'' +
                ", qaOrder=" + qaOrder +
                ", appType=" + appType +
                ", allowUserDelete=" + allowUserDelete +
                '}';
    }

    public String getQaUuid() {
        return qaUuid;
    }

    public int getAppType() {
        return appType;
    }

    public void setAllowUserDelete(int allowUserDelete) {
        this.allowUserDelete = allowUserDelete;
    }

    /**
     * Android rebuilds instances through this static CREATOR. newArray lets the framework allocate
     * typed arrays when it unparcels a list.
     */
    public static final Creator<QuickWebEntity> CREATOR = new Creator<QuickWebEntity>() {
        @Override
        public QuickWebEntity createFromParcel(Parcel in) {
            return new QuickWebEntity(in);
        }

        @Override
        public QuickWebEntity[] newArray(int size) {
            return new QuickWebEntity[size];
        }
    };

    public QuickWebEntity() {
    }


    public void setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qaUuid);
        dest.writeString(qaAppPic);
        dest.writeString(qaName);
        dest.writeString(qaAppUrl);
        dest.writeInt(qaPwdOpen);
        dest.writeString(qaPwd);
        dest.writeLong(qaOrder);
        dest.writeInt(appType);
        dest.writeInt(allowUserDelete);
    }
}

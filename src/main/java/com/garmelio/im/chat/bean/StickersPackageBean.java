/*
 * Describes one sticker package together with its list of StickersBean entries and moves it
 * between Android components as a Parcelable. Two packages are equal when their ids match,
 * whatever their name, flag or list contents. writeToParcel, readFromParcel and the Parcel
 * constructor share one field order, and the nested list is written as typed StickersBean parcels
 * and rebuilt through StickersBean.CREATOR.
 */
package com.garmelio.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * 贴图包bean
 */
public class StickersPackageBean implements Parcelable {

    /**
     * coverFile : 封面
     * description : 贴图包描述
     * id : 贴图包id
     * isDownLoad : 是否被下载了
     * name : 贴图包名称
     * thumbUrl : 贴图包缩略图
     * updateTime : 更新时间
     * updateUserName : 更新用户名称
     * stickersList : 贴图包里面的贴图
     */

    private String coverFile;
    private String description;
    private String id;
    /**
     * Written as one byte, and any nonzero byte reads back as true; read and written through
     * getDownLoad and setDownLoad.
     */
    private boolean isDownLoad;
    private String name;
    private String thumbUrl;
    private int updateTime;
    private String updateUserName;
    /**
     * The getter and setter pass this exact list reference in and out, so a caller that changes
     * the returned list changes this package.
     */
    private List<StickersBean> stickersList;

    public StickersPackageBean() {
    }

    /**
     * Only id is compared, so a package reloaded with a different stickersList still equals the
     * old one, and two packages with null ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StickersPackageBean that = (StickersPackageBean) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Objects.hash wraps id in a one-element array and gives 31 plus the id's hash, or 31 for a
     * null id, so equal ids always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public List<StickersBean> getStickersList() {
        return stickersList;
    }

    public String getCoverFile() {
        return coverFile;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCoverFile(String coverFile) {
        this.coverFile = coverFile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStickersList(List<StickersBean> stickersList) {
        this.stickersList = stickersList;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public boolean getDownLoad() {
        return isDownLoad;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the two readers below. The list goes last, so a mismatch in any
     * earlier field also spoils the list read. writeTypedList writes the element count before the
     * elements, and a null list reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverFile);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeByte(this.isDownLoad ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeTypedList(this.stickersList);
    }

    /**
     * Replaces stickersList with a newly built ArrayList of new StickersBean instances; the list
     * held before is not reused.
     */
    public void readFromParcel(Parcel source) {
        this.coverFile = source.readString();
        this.description = source.readString();
        this.id = source.readString();
        this.isDownLoad = source.readByte() != 0;
        this.name = source.readString();
        this.thumbUrl = source.readString();
        this.updateTime = source.readInt();
        this.updateUserName = source.readString();
        this.stickersList = source.createTypedArrayList(StickersBean.CREATOR);
    }

    /**
     * Mirrors readFromParcel field for field and is the path CREATOR uses.
     */
    public StickersPackageBean(Parcel in) {
        this.coverFile = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isDownLoad = in.readByte() != 0;
        this.name = in.readString();
        this.thumbUrl = in.readString();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.stickersList = in.createTypedArrayList(StickersBean.CREATOR);
    }

    public static final Parcelable.Creator<StickersPackageBean> CREATOR = new Parcelable.Creator<StickersPackageBean>() {
        @Override
        public StickersPackageBean createFromParcel(Parcel source) {
            return new StickersPackageBean(source);
        }

        @Override
        public StickersPackageBean[] newArray(int size) {
            return new StickersPackageBean[size];
        }
    };
}

/*
 * Holds one sticker's metadata and moves it between Android components as a Parcelable. Identity
 * comes from stickersKey when either side has one and falls back to id otherwise, and hashCode
 * follows the same choice, so the bean works as a set element or map key. writeToParcel,
 * readFromParcel and the Parcel constructor all walk the same seventeen fields in the same order,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.garmelio.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 贴图bean
 */
public class StickersBean implements Parcelable {

    /**
     * contentUrl : 贴纸地址
     * fileName : 贴纸资源文件名
     * height : 表情高度
     * id : nodeid
     * stickersKey : 贴纸key
     * name : 名称
     * size : 文件大小
     * sort : 表情顺序
     * stickersSetId : 表情包id
     * thumbUrl : 缩略图地址
     * type : 类型
     * updateTime : 更新时间
     * updateUserName : 更新用户名字
     * width : 宽度
     * isStickersSet : 是否是贴纸包内部表情
     */

    private String contentUrl;
    private String fileName;
    private int height;
    private String id;
    private String stickersKey;
    private String name;
    private long size;
    private int sort;
    private String stickersSetId;
    private String thumbUrl;
    private int type;
    private int updateTime;
    private String updateUserName;
    private int width;
    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false; setIsStickersSet and
     * setStickersSet both write this same flag.
     */
    private boolean isStickersSet;
    /**
     * result and ext are the last two fields written to and read from the parcel, after the flag
     * byte.
     */
    private String result;
    private String ext;

    /**
     * Leaves every reference field null and every number zero until setters run; two such beans
     * compare equal because both keys and both ids are null, and each hashes to 0.
     */
    public StickersBean() {
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
    }

    public String getExt() {
        return ext;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public void setIsStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public String getStickersKey() {
        return stickersKey;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
    }

    /**
     * Example: beans with key "k" and ids "1" and "2" are equal; beans with null keys and ids both
     * "1" are equal; key "k" against a null key is unequal even when the ids match, because the
     * key comparison is used as soon as one side has a key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StickersBean that = (StickersBean) o;
        // Compare by stickersKey when either has one, otherwise by id
        return stickersKey != null || that.stickersKey != null ? Objects.equals(stickersKey, that.stickersKey) : Objects.equals(id, that.id);
    }

    /**
     * Mirrors equals: with a key the hash is the key's hash, otherwise the id's hash, which is 0
     * for a null id. Beans equal by key share the key hash, and beans equal by id both have null
     * keys and so share the id hash.
     */
    @Override
    public int hashCode() {
        return stickersKey != null ? stickersKey.hashCode() : Objects.hashCode(id);
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getStickersSetId() {
        return stickersSetId;
    }

    public int getWidth() {
        return width;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public long getSize() {
        return size;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 because the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel layout: the Parcel constructor and readFromParcel read back
     * in exactly this order. Adding, removing or reordering a field must change all three
     * together, or every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentUrl);
        dest.writeString(this.fileName);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeString(this.stickersKey);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeInt(this.sort);
        dest.writeString(this.stickersSetId);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeInt(this.width);
        dest.writeByte(this.isStickersSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    /**
     * Refills an existing instance instead of creating a new one, in the same order as
     * writeToParcel; the parcel must be positioned at the start of this bean's data.
     */
    public void readFromParcel(Parcel source) {
        this.contentUrl = source.readString();
        this.fileName = source.readString();
        this.height = source.readInt();
        this.id = source.readString();
        this.stickersKey = source.readString();
        this.name = source.readString();
        this.size = source.readLong();
        this.sort = source.readInt();
        this.stickersSetId = source.readString();
        this.thumbUrl = source.readString();
        this.type = source.readInt();
        this.updateTime = source.readInt();
        this.updateUserName = source.readString();
        this.width = source.readInt();
        this.isStickersSet = source.readByte() != 0;
        this.result = source.readString();
        this.ext = source.readString();
    }

    /**
     * Used by CREATOR; matches readFromParcel field for field, and any nonzero flag byte reads
     * back as true.
     */
    public StickersBean(Parcel in) {
        this.contentUrl = in.readString();
        this.fileName = in.readString();
        this.height = in.readInt();
        this.id = in.readString();
        this.stickersKey = in.readString();
        this.name = in.readString();
        this.size = in.readLong();
        this.sort = in.readInt();
        this.stickersSetId = in.readString();
        this.thumbUrl = in.readString();
        this.type = in.readInt();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.width = in.readInt();
        this.isStickersSet = in.readByte() != 0;
        this.result = in.readString();
        this.ext = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild beans, and StickersPackageBean passes
     * it to createTypedArrayList to restore its sticker list.
     */
    public static final Parcelable.Creator<StickersBean> CREATOR = new Parcelable.Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel source) {
            return new StickersBean(source);
        }

        @Override
        public StickersBean[] newArray(int size) {
            return new StickersBean[size];
        }
    };
}

/*
 * Represents a sticker message both as plain fields and as the StickersMessage protobuf. The field
 * constructor, reached through obtain, turns null strings into empty ones and builds the protobuf
 * from the normalized values; the byte constructor, reached through from, parses a protobuf and
 * copies its values out. Setters change only the plain fields, leaving mStickersMessage as it was
 * until setStickersMessage replaces it.
 */
package com.garmelio.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.StickersMessage;

public class StickersMsgContent extends MsgContent { // 表情消息本地结构

    private String id;
    private String name;
    private String thumbImg;
    private String img;
    private boolean isStickersSet;
    private int width, height;
    private long size;
    private StickersMessage mStickersMessage;

    public StickersMsgContent(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        this.width = width;
        this.height = height;
        this.size = size;
        // Null strings become empty here, so right after this constructor none of the four string
        // getters returns null.
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.thumbImg = thumbImg == null ? "" : thumbImg;
        this.img = img == null ? "" : img;
        this.isStickersSet = isStickersSet;
        // Built from the normalized fields rather than the parameters, so where null was passed
        // the protobuf gets an empty string; passing null for id, for example, gives an id of ""
        // in both forms.
        mStickersMessage = StickersMessage.newBuilder().setId(this.id).setName(this.name).setThumbImg(this.thumbImg).setImg(this.img).setWidth(this.width).setHeight(this.height).setSize(this.size).setIsStickersSet(this.isStickersSet).build();
    }

    /**
     * On malformed bytes the exception is only printed: mStickersMessage and the string fields
     * stay null, width, height and size stay 0 and isStickersSet stays false, and from(byte[])
     * still returns this object.
     */
    public StickersMsgContent(byte[] data) {
        try {
            mStickersMessage = StickersMessage.parseFrom(data);
            this.width = mStickersMessage.getWidth();
            this.height = mStickersMessage.getHeight();
            this.size = mStickersMessage.getSize();
            this.id = mStickersMessage.getId();
            this.name = mStickersMessage.getName();
            this.thumbImg = mStickersMessage.getThumbImg();
            this.img = mStickersMessage.getImg();
            this.isStickersSet = mStickersMessage.getIsStickersSet();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public StickersMessage getStickersMessage() {
        return mStickersMessage;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public int getHeight() {
        return height;
    }

    public void setStickersMessage(StickersMessage stickersMessage) {
        this.mStickersMessage = stickersMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    /**
     * Same as the byte constructor, including the printed-only failure.
     */
    public static StickersMsgContent from(byte[] data) {
        StickersMsgContent stickersMsgContent = new StickersMsgContent(data);
        return stickersMsgContent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public int getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", img='" + img + '\'' +
                ", isStickersSet=" + isStickersSet +
                ", mStickersMessage=" + mStickersMessage +
                '}';
    }

    public static StickersMsgContent obtain(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        final StickersMsgContent obtain = new StickersMsgContent(id, name, thumbImg, img, width, height, size, isStickersSet);
        return obtain;
    }

    public String getId() {
        return id;
    }

    public long getSize() {
        return size;
    }
}

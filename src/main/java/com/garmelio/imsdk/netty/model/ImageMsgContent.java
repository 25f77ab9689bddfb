/*
 * Describes an image message in both directions. obtain reads a local file's pixel bounds, name
 * and byte length and builds an ImageMessage whose name slot holds the local path; after upload,
 * setNetPath rebuilds that proto with the remote path and a thumbnail value. from parses received
 * bytes, taking the remote path from the proto's name field.
 */
package com.garmelio.imsdk.netty.model;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.ImageMessage;

import java.io.File;

//图片消息
public class ImageMsgContent extends MsgContent {
    private int width;
    private int height;

    private String name;
    private long size;

    private String localPath;
    /**
     * Set by setNetPath or the bytes constructor; null on a freshly obtained local image.
     */
    private String netPath;
    private String localThumbPath;

    private ImageMessage mImageMessage;

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public static ImageMsgContent obtain(String localPath, String localThumbPath){
        return new ImageMsgContent(localPath,localThumbPath);
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;

    }

    public int getHeight() {
        return height;
    }


    public String getName() {
        return name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public ImageMessage getImageMessage() {
        return mImageMessage;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public static ImageMsgContent from(byte[] bytes){
        return new ImageMsgContent(bytes);
    }

    public ImageMsgContent(String localPath, String localThumbPath){
        this.localPath = localPath;
        // File.length() is 0 for a missing file, and the bounds read below leave width and height
        // at -1 when the file cannot be decoded.
        File file = new File(this.localPath);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);

        this.width = options.outWidth;
        this.height = options.outHeight;

        this.name =  file.getName();

        this.size = file.length();
        this.localThumbPath = localThumbPath;
        mImageMessage = ImageMessage.newBuilder()
                .setHeight2(this.height)
                .setWidth2(this.width)
                .setName5(this.localPath)
                .setSize3(this.size)
                .build();
    }

    /**
     * Fills only height, width, size and netPath; name, localPath and localThumbPath stay null,
     * and a parse failure leaves the proto null too.
     */
    public ImageMsgContent(byte[] bytes){
        try {
            mImageMessage = ImageMessage.parseFrom(bytes);
            this.height = mImageMessage.getHeight();
            this.width = mImageMessage.getWidth();
            this.size = mImageMessage.getSize();
            this.netPath = mImageMessage.getName();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * The localThumbPath parameter goes into the proto only; the localThumbPath field keeps its
     * earlier value.
     */
    public void setNetPath(String netPath,String localThumbPath){
        this.netPath = netPath;

        mImageMessage = ImageMessage.newBuilder()
                .setHeight2(this.height)
                .setWidth2(this.width)
                .setName5(this.netPath)
                .setIImg2(localThumbPath)
                .setSize3(this.size)
                .build();
    }


    /**
     * Changes only the field; the proto is not rebuilt.
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String toString() {
        return "ImageMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", localPath='" + localPath + '\'' +
                ", netPath='" + netPath + '\'' +
                ", mImageMessage=" + mImageMessage +
                '}';
    }
}

/*
 * Describes a video message and its protobuf VideoMessage form. The path constructor reads the
 * file name, size and thumbnail dimensions from local files and builds the protobuf with local
 * paths. setNetPath later rebuilds it with the uploaded locations. The byte-array constructor goes
 * the other way, parsing a received VideoMessage back into the fields.
 */
package com.garmelio.imsdk.netty.model;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.VideoMessage;

import java.io.File;

import unnamed.FileUtils;

public class VideoMsgContent extends MsgContent {
    private String videoName;
    private String thumbName;
    private long length;
    private int width;
    private int height;
    private String thumbPath;
    private String videoPath;
    /**
     * Replaced with a new build rather than changed in place, since a built protobuf message is
     * immutable.
     */
    private VideoMessage mVideoMessage;

    @Override
    public String toString() {
        return "VideoMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", videoName='" + videoName + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", length=" + length +
                ", thumbPath='" + thumbPath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", mVideoMessage=" + mVideoMessage +
                '}';
    }

    public int getWidth() {
        return width;
    }

    public String getThumbName() {
        return thumbName;
    }

    public String getVideoName() {
        return videoName;
    }

    public int getHeight() {
        return height;
    }

    public long getLength() {
        return length;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public VideoMsgContent(String videoPath, String thumbPath) {
        this.thumbPath = thumbPath;
        this.videoPath = videoPath;
        File file = new File(videoPath);
        File fileThumb = new File(thumbPath);
        videoName = file.getName();

        length = FileUtils.getFileSize(videoPath);
        thumbName = fileThumb.getName();
        // When the thumbnail cannot be decoded, BitmapFactory leaves outWidth and outHeight at -1,
        // and those values flow into width, height and the protobuf.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // Only reads the thumbnail's dimensions; no bitmap is allocated
        BitmapFactory.decodeFile(thumbPath, opts);
        width = opts.outWidth;
        height = opts.outHeight;
        // At this point the protobuf carries the full local paths in name and cImg, not just the
        // file names.
        mVideoMessage = VideoMessage.newBuilder().setCWidth(width).setCHeight(height).setName(videoPath).setCImg(thumbPath).setLength(FileUtils.getFileSize(videoPath)).build();
    }

    /**
     * Keeps width and height and reads the size again from the local videoPath, so it needs an
     * object built from local paths; only name and cImg switch to the given remote values.
     */
    public void setNetPath(String thumbOnline, String videoOnline) {
        mVideoMessage = VideoMessage.newBuilder().setCWidth(width).setCHeight(height).setName(videoOnline).setCImg(thumbOnline).setLength(FileUtils.getFileSize(videoPath)).build();
    }

    /**
     * On a parse failure the exception is logged and every field keeps its default, so
     * getVideoMessage() returns null; videoName and thumbName are never set on this path.
     */
    public VideoMsgContent(byte[] imageMessage) {
        try {
            mVideoMessage = VideoMessage.parseFrom(imageMessage);
            width = mVideoMessage.getCWidth();
            height = mVideoMessage.getCHeight();
            length = mVideoMessage.getLength();
            videoPath = mVideoMessage.getName();
            thumbPath = mVideoMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static VideoMsgContent from(byte[] imageMessage) {
        return new VideoMsgContent(imageMessage);
    }

    public static VideoMsgContent obtain(String videoPath, String thumbPath) {
        return new VideoMsgContent(videoPath, thumbPath);
    }

    public VideoMessage getVideoMessage() {
        return mVideoMessage;
    }

}

/*
 * Holds a file message in two directions: obtain(path) describes a local file and builds the
 * outgoing FileMessage, while from(bytes) parses a received FileMessage back into fields. After an
 * upload, setNetPath rebuilds the proto so it carries the remote path, and getFileMessage returns
 * the proto as it stands.
 */
package com.garmelio.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.cache.file.FileUtil;
import com.garmelio.imsdk.proto.message.FileMessage;

import java.io.File;

import unnamed.CacheNameUtil;

//文件消息
public class FileMsgContent extends MsgContent {

    private String path;             //文件路径
    private String name;             //文件名带后缀
    /**
     * Derived from name by CacheNameUtil.toCacheName in both constructors.
     */
    private String noCacheName;
    private String type;             //文件后缀
    private long size;               //文件大小


    /**
     * Null when parsing the bytes fails; the other fields then keep their defaults.
     */
    private FileMessage mFileMessage;

    public FileMessage getFileMessage() {
        return mFileMessage;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNoCacheName() {
        return noCacheName;
    }

    public long getSize() {
        return size;
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    public static FileMsgContent obtain(String path){
        return new FileMsgContent(path);
    }

    public FileMsgContent(byte[] bytes){
        try {
            mFileMessage = FileMessage.parseFrom(bytes);
            path = mFileMessage.getPath();
            name = mFileMessage.getName();
            // Computed from the decoded name rather than read from the payload.
            noCacheName = CacheNameUtil.toCacheName(name);
            type = mFileMessage.getType();
            size = mFileMessage.getSize();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public FileMsgContent(String path){
        this.path = path;
        this.name = FileUtil.getFileName(path);
        this.noCacheName = CacheNameUtil.toCacheName(name);
        this.type = FileUtil.getFileType(name);
        // File.length() gives 0 when the file is missing, so a bad path yields size 0 rather than
        // an error.
        this.size = new File(path).length();

        mFileMessage = FileMessage.newBuilder()
                .setPath(path)
                .setName(name)
                .setType(FileUtil.getFileType(name))
                .setSize(size)
                .build();
    }


    public static FileMsgContent from(byte[] bytes){
        return new FileMsgContent(bytes);
    }

    /**
     * Only the proto changes: the path field keeps the local path, while name, type and size are
     * copied over unchanged.
     */
    public void setNetPath(String netPath){
        mFileMessage = FileMessage.newBuilder()
                .setPath(netPath)
                .setName(name)
                .setType(FileUtil.getFileType(name))
                .setSize(size)
                .build();
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "FileMsgContent{" +
                "path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", noCacheName='" + noCacheName + '\'' +
                ", type='" + type + '\'' +
                ", size=" + size +
                ", mFileMessage=" + mFileMessage +
                '}';
    }
}

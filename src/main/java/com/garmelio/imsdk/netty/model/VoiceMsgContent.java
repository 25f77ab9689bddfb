/*
 * Describes a voice message and its protobuf VoiceMessage form, built from a local file for
 * sending or parsed from received bytes.
 */
package com.garmelio.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.VoiceMessage;

import java.io.File;

import unnamed.FileUtils;

public class VoiceMsgContent extends MsgContent {
    private String path;
    private long length;
    private String name;
    private VoiceMessage mVoiceMessage;

    @Override
    public String toString() {
        return "VoiceMsgContent{" +
                "path='" + path + '\'' +
                ", length=" + length +
                ", name='" + name + '\'' +
                ", mVoiceMessage=" + mVoiceMessage +
                '}';
    }

    public String getPath() {
        return path;
    }

    public VoiceMessage getVoiceMessage() {
        return mVoiceMessage;
    }

    public static VoiceMsgContent obtain(String voicePath) {
        return new VoiceMsgContent(voicePath);
    }

    public VoiceMsgContent(String path) {
        this.path = path;
        File file = new File(path);
        this.name = file.getName();
        this.length = FileUtils.getFileLength(path);
        // The protobuf name holds the full local path, not the bare file name stored in name.
        mVoiceMessage = VoiceMessage.newBuilder().setLength(FileUtils.getFileLength(path)).setName(path).build();
    }

    /**
     * Rebuilds the protobuf with the remote name while reading length again from the local path,
     * so it needs an object made by the path constructor.
     */
    public void setNetPath(String netPath) {
        mVoiceMessage = VoiceMessage.newBuilder().setLength(FileUtils.getFileLength(path)).setName(netPath).build();
    }

    /**
     * name is not set on this path; a parse failure is logged and leaves every field, including
     * mVoiceMessage, at its default.
     */
    public VoiceMsgContent(byte[] voiceBytes) {
        try {
            mVoiceMessage = VoiceMessage.parseFrom(voiceBytes);
            path = mVoiceMessage.getName();
            length = mVoiceMessage.getLength();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static VoiceMsgContent from(byte[] voiceBytes) {
        return new VoiceMsgContent(voiceBytes);
    }

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

}

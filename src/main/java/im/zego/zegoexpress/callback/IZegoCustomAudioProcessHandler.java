package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Custom Audio Processing Callback Implementation Interface.
 */
public abstract class IZegoCustomAudioProcessHandler {

    /**
     * Captured audio data callback for local publishing.
     * You should not hold onto the referenced copy of the buffer.
     *
     * @param data Pre-processed audio data.
     * @param dataLength Audio data length, in bytes.
     * @param param Audio data format.
     * @param timestamp timestamp, millisecond.
     */
    public void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {}

    /**
     * Captured audio data for mixing and/or ear-monitoring playback.
     * You should not hold onto the referenced copy of the buffer.
     *
     * @param data Pre-processed audio data.
     * @param dataLength Audio data length, in bytes.
     * @param param Audio data format.
     * @param timestamp timestamp, millisecond.
     */
    public void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {}

    /**
     * Playback audio data callback for local playback.
     * You should not hold onto the referenced copy of the buffer.
     *
     * @param data Pre-processed audio data.
     * @param dataLength Audio data length, in bytes.
     * @param param Audio data format.
     * @param timestamp timestamp, millisecond.
     */
    public void onProcessPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {}

    /**
     * Aligned auxiliary audio data callback.
     * You should not hold onto the referenced copy of the buffer.
     *
     * @param data Pre-processed audio data.
     * @param dataLength Audio data length, in bytes.
     * @param param Audio data format.
     */
    public void onAlignedAudioAuxData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}

    /**
     * Audio data callback for remote stream.
     * You should not hold onto the referenced copy of the buffer.
     *
     * @param data Pre-processed audio data.
     * @param dataLength Audio data length, in bytes.
     * @param param Audio data format.
     * @param streamID Stream ID.
     * @param timestamp timestamp, millisecond.
     */
    public void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double timestamp) {}
}

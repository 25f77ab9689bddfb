package im.zego.zegoexpress.callback;

import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

/**
 * Custom Video Processing Callback Implementation Interface.
 *
 * Description: Custom video processing callback.
 */
public abstract class IZegoCustomVideoProcessHandler {
    /**
     * Supplies the SurfaceTexture that custom-processed video is input through.
     *
     * @param width texture width.
     * @param height texture height.
     * @param channel publishing stream channel.
     * @return the input SurfaceTexture, or null by default.
     */
    public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        // When not overridden, no input SurfaceTexture is supplied for any size or channel. A
        // subclass that feeds processed frames back through a surface texture must override this
        // and return one. Width, height and channel are given so the returned surface can match
        // the requested frame and channel.
        return null;
    }

    /**
     * Video capture starts.
     *
     * @param channel The publishing stream channel.
     */
    public void onStart(ZegoPublishChannel channel) {
    }

    /**
     * Video capture stopped.
     *
     * @param channel The publishing stream channel.
     */
    public void onStop(ZegoPublishChannel channel) {
    }

    /**
     * Video frame original data callback, callable by third-party video processing libraries.
     *
     * @param textureID video frame texture id
     * @param width Width of video frame (px)
     * @param height Video frame height (px)
     * @param timestamp Timestamp (ms)
     * @param channel publish stream channel
     */
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long timestamp, ZegoPublishChannel channel) {
    }
}

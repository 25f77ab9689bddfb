/*
 * Wraps one native media player, identified by an integer index, behind the ZegoMediaPlayer API. A
 * static concurrent map links each Java player object to an IdxAndHandler entry holding that index
 * and the callbacks the app registers. Every instance method first looks itself up in that map and
 * forwards to ZegoMediaPlayerJniAPI with the index. If the lookup fails, for example after the
 * player has been destroyed, the method does nothing and returns a fixed default. The expected
 * order of calls is createMediaPlayer, then instance calls, then destroyMediaPlayer or
 * destroyAllMediaPlayer, which clear the entry and release the native player.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMediaPlayerResource;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds no instance fields, so all per-player state lives in the IdxAndHandler value stored under
 * this object in the static map.
 */
public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /**
     * Built on the main looper, so any Runnable posted through it runs on the Android UI thread,
     * whatever thread posts it.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Per-player record: the native index plus each callback or handler registered through the
     * setters and load, seek or snapshot calls, kept on the Java side.
     */
    public static class IdxAndHandler {
        /**
         * Native player index from createMediaPlayerJni. It is only assigned in the constructor
         * and is never negative for a registered player.
         */
        int kMediaPlayerIdx;
        IZegoMediaPlayerLoadResourceCallback loadResourceCallback;
        /**
         * Typed as Object, though setVideoHandler only ever stores an IZegoMediaPlayerVideoHandler
         * or null here.
         */
        Object videoHandler;
        IZegoMediaPlayerAudioHandler audioHandler;
        IZegoMediaPlayerBlockDataHandler blockDataHandler;
        IZegoMediaPlayerEventHandler eventHandler;
        /**
         * Typed as Object, though takeSnapshot only stores an IZegoMediaPlayerTakeSnapshotCallback
         * or null here.
         */
        Object mediaPlayerTakeSnapshotCallback;
        /**
         * Pending seek callbacks, keyed by the int that seekToJni returned for that seek. Created
         * in createMediaPlayer and set to null on destroy.
         */
        ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback> seekToTimeCallbackHashMap;

        public IdxAndHandler(int index){
            this.kMediaPlayerIdx = index;
        }
    }
    /**
     * Registry of live players. A player is usable only while it has an entry here, and removing
     * the entry makes every instance method a no-op.
     */
    public static ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler> mediaplayerToIdxAndEventhandler = new ConcurrentHashMap<>();


    /**
     * Destroy all MediaPlayer
     */
    public static void destroyAllMediaPlayer() {
        // Iterators of a ConcurrentHashMap support remove and tolerate concurrent updates, so
        // entries can be dropped while walking without a ConcurrentModificationException.
        Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> iterator = ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = iterator.next();
            // Stored handlers and callbacks are cleared before the native player is destroyed, so
            // the entry no longer refers to app objects. blockDataHandler is not among the fields
            // cleared.
            entry.getValue().videoHandler = null;
            entry.getValue().audioHandler = null;
            entry.getValue().eventHandler = null;
            entry.getValue().loadResourceCallback = null;
            entry.getValue().mediaPlayerTakeSnapshotCallback = null;

            // Empties pending seek callbacks one by one, so any other code still holding this map
            // sees it empty rather than keeping stale callbacks.
            Iterator<Map.Entry<Integer, IZegoMediaPlayerSeekToCallback>> seekToTimeIterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();

            while (seekToTimeIterator.hasNext()) {
                seekToTimeIterator.next();
                seekToTimeIterator.remove();
            }
            // The field is nulled only after the map is emptied. The entry is then removed, so
            // seekTo cannot reach the null map through the registry.
            entry.getValue().seekToTimeCallbackHashMap = null;
            // Releases the native player by index. After this the index must not be used again.
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);
            // Removing the entry is what turns later calls on this player object into no-ops.
            iterator.remove();
        }
    }

    /**
     * Destroy a  MediaPlayer instance, reclaim resources occupied by MediaPlayer
     *
     * @param mediaPlayer MediaPlayer instance
     */
    public static void destroyMediaPlayer(final ZegoMediaPlayer mediaPlayer) {
        Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> iterator = ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = iterator.next();
            // Compares with == on purpose, so only this exact object matches, not one that merely
            // compares equal. If nothing matches, the loop ends and nothing is released.
            if (entry.getKey() == mediaPlayer) {
                entry.getValue().videoHandler = null;
                entry.getValue().audioHandler = null;
                entry.getValue().eventHandler = null;
                entry.getValue().loadResourceCallback = null;
                entry.getValue().mediaPlayerTakeSnapshotCallback = null;

                Iterator<Map.Entry<Integer, IZegoMediaPlayerSeekToCallback>> seekToTimeIterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();

                while (seekToTimeIterator.hasNext()) {
                    seekToTimeIterator.next();
                    seekToTimeIterator.remove();
                }
                entry.getValue().seekToTimeCallbackHashMap = null;
                ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);
                iterator.remove();
                // At most one entry can be this object, because map keys are unique, so the scan
                // stops after the first match.
                break;
            }
        }
    }

    public static ZegoMediaPlayer createMediaPlayer() {
        // The native side picks the index. A negative value means no player was created.
        int index = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        // Index 0 counts as a valid player. Only negative indices are treated as failure.
        if (index >= 0) {
            ZegoMediaPlayer mediaPlayer = new ZegoMediaPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(index);
            // The seek map is created before the entry is published, so seekTo never finds a
            // registered player without one.
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
            // From here on the new player is reachable by its instance methods, which all start
            // with a lookup in this map.
            mediaplayerToIdxAndEventhandler.put(mediaPlayer, idxAndHandler);
            return mediaPlayer;
        } else {
            // On failure nothing is registered, and the caller gets null instead of a player
            // object.
            return null;
        }
    }

    @Override
    public ZegoNetWorkResourceCache getNetWorkResourceCache() {
        // Same lookup and guard pattern as the other instance methods: null means the player is
        // not registered or was destroyed.
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoNetWorkResourceCache cache = new ZegoNetWorkResourceCache();
        // The native call fills the fresh object in place. An unregistered player gets the
        // default-constructed cache object, not null.
        if (handler != null) {
           ZegoMediaPlayerJniAPI.getNetWorkResourceCache(handler.kMediaPlayerIdx, cache);
        }
        return cache;
    }

    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // A null canvas is sent as a null view, mode 0, colour 0 and alpha blend off, so the
            // native side receives primitives either way.
            if (canvas != null) {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(handler.kMediaPlayerIdx, canvas.view, canvas.viewMode.value(), canvas.backgroundColor, canvas.alphaBlend);
            } else {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(handler.kMediaPlayerIdx, null, 0, 0, false);
            }
        }
    }

    @Override
    public void setPlaySpeed(float speed) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setPlaySpeedJni(handler.kMediaPlayerIdx, speed);
        }
    }

    @Override
    public void setVolume(int volume) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setVolumeJni(handler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public void setPublishVolume(int volume) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setPublishVolumeJni(handler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public int getPlayVolume() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        // Returns the native volume. When the player is not registered, 0 is returned, which
        // cannot be told apart from a real volume of 0.
        if (handler != null) {
            return ZegoMediaPlayerJniAPI.getPlayVolumeJni(handler.kMediaPlayerIdx);
        }
        return 0;
    }

    @Override
    public int getPublishVolume() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            return ZegoMediaPlayerJniAPI.getPublishVolumeJni(handler.kMediaPlayerIdx);
        }
        return 0;
    }

    @Override
    public void setPlayVolume(int volume) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setPlayVolumeJni(handler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public void muteLocal(boolean mute) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.muteLocalJni(handler.kMediaPlayerIdx, mute);
        }
    }

    @Override
    public long getTotalDuration() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // When the player is not registered, -1 is returned as the duration, so callers can
            // tell that case from a real length.
            return ZegoMediaPlayerJniAPI.getTotalDurationJni(handler.kMediaPlayerIdx);
        }
        return -1;
    }

    @Override
    public ZegoMediaPlayerState getCurrentState() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            int enumValue = ZegoMediaPlayerJniAPI.getCurrentStateJni(handler.kMediaPlayerIdx);
            // Starts from NO_PLAY, so a native value that matches none of the four states below
            // also maps to NO_PLAY.
            ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
            // The native int is checked against each state's value() in turn. For example, if it
            // equals PAUSING.value(), the result is PAUSING.
            if (enumValue == state.value()) {
                state = ZegoMediaPlayerState.NO_PLAY;
            } else if (enumValue == ZegoMediaPlayerState.PLAYING.value()) {
                state = ZegoMediaPlayerState.PLAYING;
            } else if (enumValue == ZegoMediaPlayerState.PAUSING.value()) {
                state = ZegoMediaPlayerState.PAUSING;
            } else if (enumValue == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                state = ZegoMediaPlayerState.PLAY_ENDED;
            }

            return state;
        } else {
            // A destroyed or unregistered player reports NO_PLAY, the same answer as an idle one.
            return ZegoMediaPlayerState.NO_PLAY;
        }
    }

    @Override
    public void enableFrequencySpectrumMonitor(boolean enable, int frequency) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.enableFrequencySpectrumMonitor(handler.kMediaPlayerIdx, enable, frequency);
        }
    }

    @Override
    public void enableSoundLevelMonitor(boolean enable, int millisecond) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.enableSoundLevelMonitor(handler.kMediaPlayerIdx, enable, millisecond);
        }
    }

    @Override
    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // A null config is swapped for a default-constructed one, so the native call always
            // receives an object.
            ZegoAccurateSeekConfig cfgTemp = (config == null) ? new ZegoAccurateSeekConfig() : config;
            ZegoMediaPlayerJniAPI.enableAccurateSeek(handler.kMediaPlayerIdx, enable, cfgTemp);
        }
    }

    @Override
    public void enableRepeat(boolean enable) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.enableRepeatJni(handler.kMediaPlayerIdx, enable);
        }
    }

    @Override
    public void enableAux(boolean enable) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.enableAuxJni(handler.kMediaPlayerIdx, enable);
        }
    }

    @Override
    public void setVoiceChangerParam(ZegoMediaPlayerAudioChannel channel, ZegoVoiceChangerParam param) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // Only the pitch of the param is forwarded. Unlike most calls here the player index is
            // the last argument, and channel and param must be non-null.
            ZegoMediaPlayerJniAPI.setVoiceChangerParam(channel.value(), param.pitch, handler.kMediaPlayerIdx);
        }
    }

    @Override public void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat format) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // The handler is stored before native delivery is switched, so once video data is
            // enabled, a handler is already in place.
            handler.videoHandler = videoHandler;
            // The enable flag comes from whether the handler is null, so passing null turns video
            // data off. format.value() is still read, so format must be non-null even when
            // clearing.
            ZegoMediaPlayerJniAPI.enableVideoDataJni(format.value(), (videoHandler != null), handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            handler.audioHandler = audioHandler;
            // As with video, a null handler disables native audio data, and a non-null one enables
            // it.
            ZegoMediaPlayerJniAPI.enableAudioDataJni((audioHandler != null), handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setNetWorkResourceMaxCache(int maxCacheSize, int fileCount) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkResourceMaxCache(handler.kMediaPlayerIdx, maxCacheSize, fileCount);
        }
    }

    @Override
    public void setBlockDataHandler(IZegoMediaPlayerBlockDataHandler blockDataHandler, int blockSize) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            handler.blockDataHandler = blockDataHandler;
            // blockSize is passed on even when the handler is null and delivery is being turned
            // off.
            ZegoMediaPlayerJniAPI.enableBlockDataJni((blockDataHandler != null), blockSize, handler.kMediaPlayerIdx);
        }

    }

    @Override
    public void setNetWorkBufferThreshold(int threshold) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkBufferThreshold(handler.kMediaPlayerIdx, threshold);
        }
    }

    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // Only the Java field changes. Unlike the video, audio and block setters, no native
            // call is made here.
            handler.eventHandler = eventHandler;
        }
    }

    @Override
    public void start() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.startJni(handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void pause() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.pauseJni(handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void resume() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.resumeJni(handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void stop() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.stopJni(handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // The returned int keys the callback, so several seeks can be pending at once, each
            // with its own callback. A repeated key replaces the earlier callback.
            int kSeekToTime = ZegoMediaPlayerJniAPI.seekToJni(handler.kMediaPlayerIdx, millisecond);
            // ConcurrentHashMap rejects null values
            if (callback != null) {
                handler.seekToTimeCallbackHashMap.put(kSeekToTime, callback);
            }
        }
    }

    @Override
    public long getCurrentProgress() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentProgressJni(handler.kMediaPlayerIdx);
        }
        return -1;
    }

    @Override
    public void setProgressInterval(long interval) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setProgressIntervalJni(handler.kMediaPlayerIdx, interval);
        }
    }

    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.loadResourceJni(handler.kMediaPlayerIdx, path);
            // A player keeps one load callback, shared by all the load methods, so a second load
            // before the first finishes replaces the earlier callback. It is stored after the
            // native call is made.
            handler.loadResourceCallback = callback;
        }
    }

    @Override
    public void loadResourceWithPosition(String path, long seekPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.loadResourceWithPositionJni(handler.kMediaPlayerIdx, path, seekPosition);
            // Same single-slot load callback as loadResource. The seek position goes to native
            // code unchanged.
            handler.loadResourceCallback = callback;
        }
    }

    @Override
    public void loadResourceFromMediaData(byte[] mediaData, long dataLength, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // The byte array and its stated length are passed on unchanged. This method does not
            // check that dataLength matches mediaData.length.
            ZegoMediaPlayerJniAPI.loadResourceFromMediaDataJni(handler.kMediaPlayerIdx, mediaData, dataLength);
            handler.loadResourceCallback = callback;
        }
    }

    @Override
    public void loadResourceWithConfig(ZegoMediaPlayerResource mediaPlayerResource, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // Flattens the resource into primitives and fields for native code.
            // mediaPlayerResource and its loadType and alphaLayout must be non-null, because
            // value() is called on them.
            ZegoMediaPlayerJniAPI.loadResourceWithConfigJni(handler.kMediaPlayerIdx, mediaPlayerResource.loadType.value(), mediaPlayerResource.startPosition, mediaPlayerResource.alphaLayout.value(), mediaPlayerResource.filePath, mediaPlayerResource.memory, mediaPlayerResource.memoryLength, mediaPlayerResource.resourceID);
            handler.loadResourceCallback = callback;
        }
    }

    @Override
    public int getAudioTrackCount() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // When the player is not registered, -1 is returned in place of a track count.
            return ZegoMediaPlayerJniAPI.getAudioTrackCount(handler.kMediaPlayerIdx);
        }
        return -1;
    }

    @Override
    public void setAudioTrackIndex(int audioTrackIndex) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // Here the track index comes first and the player index second, the reverse of most
            // calls in this class.
            ZegoMediaPlayerJniAPI.setAudioTrackIndex(audioTrackIndex, handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode mode) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackMode(mode.value(), handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioTrackPublishIndex(int audioTrackPublishIndex) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackPublishIndex(audioTrackPublishIndex, handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void clearView() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.clearViewJni(handler.kMediaPlayerIdx);
        }
    }

    @Override
    public void loadCopyrightedMusicResourceWithPosition(String path, long seekPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // Shares the same load callback slot as the other load methods, so it replaces any
            // pending one.
            ZegoMediaPlayerJniAPI.loadCopyrightedMusicResourceWithPositionJni(handler.kMediaPlayerIdx, path, seekPosition);
            handler.loadResourceCallback = callback;
        }
    }

    @Override
    public void setActiveAudioChannel(ZegoMediaPlayerAudioChannel index) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // The enum is sent as its int value, so index must be non-null.
            ZegoMediaPlayerJniAPI.setActiveAudioChannelJni(handler.kMediaPlayerIdx, index.value());
        }
    }

    @Override
    public int getIndex() {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            // Returns the index stored at creation without asking native code. When the player is
            // not registered, 0 is returned.
            return handler.kMediaPlayerIdx;
        }
        return 0;
    }

    @Override
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback callback) {
        IdxAndHandler handler = mediaplayerToIdxAndEventhandler.get(this);
        if (handler != null) {
            ZegoMediaPlayerJniAPI.takeSnapshotJni(handler.kMediaPlayerIdx);
            // Only one snapshot callback is kept per player. A second takeSnapshot replaces the
            // earlier one, which is stored after the native request is made.
            handler.mediaPlayerTakeSnapshotCallback = callback;
        }
    }
}

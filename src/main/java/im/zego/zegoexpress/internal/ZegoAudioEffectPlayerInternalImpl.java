/*
 * Wraps native audio effect players so Java code can drive them by object rather than by native
 * index. Each player made by createAudioEffectPlayer is stored in a shared static registry
 * together with its native index, an optional event handler and two maps of pending one-shot
 * callbacks keyed by the sequence number a native call returns. Every instance method looks up its
 * own entry and forwards to the JNI layer with that index. When there is no entry, because the
 * player was destroyed or never registered, the call does nothing, and the getters return -1. The
 * JNI callback class reads the same registry and posts results through the shared main-thread
 * Handler.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {

    /**
     * The JNI callback class posts every user callback through this handler, so the callbacks run
     * on the main (UI) thread rather than the native thread that reported them.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Native callbacks carry only the player index, so they must scan this map's values to find
     * the matching entry. The destroy path removes the entry, which is what turns later instance
     * calls into no-ops.
     */
    public static ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler> audioEffectPlayerToIdxAndEventhandler = new ConcurrentHashMap<>();
    /**
     * Per-player state: the native index, the handler for play-state events, and the pending seek
     * and load callbacks, each keyed by the sequence number its native call returned.
     */
    public static class IdxAndHandler {
        int kAudioEffectPlayerIdx;
        IZegoAudioEffectPlayerEventHandler eventHandler;
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerSeekToCallback> seekToTimeCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerLoadResourceCallback> loadResourceCallbackHashMap;

        public IdxAndHandler(int kAudioEffectPlayerIdx) {
            this.kAudioEffectPlayerIdx = kAudioEffectPlayerIdx;
        }
    }

    /**
     * A negative native index means creation failed, so null is returned and nothing is
     * registered. Both callback maps are created before the entry is put into the registry, so
     * loadResource and seekTo never find a registered entry with a null map.
     */
    public static ZegoAudioEffectPlayer createAudioEffectPlayer() {
        int kAudioEffectPlayerIdx = ZegoAudioEffectPlayerJniAPI.createZegoAudioEffectPlayerJni();
        if(kAudioEffectPlayerIdx >= 0) {
            ZegoAudioEffectPlayer audioEffectPlayer = new ZegoAudioEffectPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(kAudioEffectPlayerIdx);
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
            idxAndHandler.loadResourceCallbackHashMap = new ConcurrentHashMap<>();
            audioEffectPlayerToIdxAndEventhandler.put(audioEffectPlayer,idxAndHandler);
            return audioEffectPlayer;
        }
        else return null;
    }

    /**
     * Keys are compared by reference, so only the exact instance returned by
     * createAudioEffectPlayer matches. A null or unknown player leaves the registry unchanged and
     * calls no native destroy. The handler and the maps are cleared first, then the native player
     * is destroyed, then the entry is removed through the iterator, and break stops the scan after
     * the first match.
     */
    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {

        Set<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> entrySet = audioEffectPlayerToIdxAndEventhandler.entrySet();
        Iterator<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> it = entrySet.iterator();
        while(it.hasNext()) {
            Map.Entry entry = it.next();
            if(entry.getKey() != audioEffectPlayer) continue;
            ((IdxAndHandler) entry.getValue()).eventHandler = null;
            ((IdxAndHandler) entry.getValue()).loadResourceCallbackHashMap = null;
            // The pending seek callbacks are removed one by one before the map is dropped. A seek
            // result that was already posted keeps its own reference to its callback, and it
            // checks this field for null before removing its entry.
            Iterator<Map.Entry<Integer, IZegoAudioEffectPlayerSeekToCallback>> iterator =
                    ((IdxAndHandler) entry.getValue()).seekToTimeCallbackHashMap.entrySet().iterator();
            while (iterator.hasNext()){
                iterator.next();
                iterator.remove();
            }
            ((IdxAndHandler) entry.getValue()).seekToTimeCallbackHashMap = null;
            // The native destroy uses the index kept in the entry, read before the entry is
            // removed from the registry.
            ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(((IdxAndHandler) entry.getValue()).kAudioEffectPlayerIdx);
            it.remove();
            break;
        }
    }

    /**
     * Passing null clears the handler, and play-state updates for this player are then dropped
     * before posting. On a destroyed player the call is ignored.
     */
    public void setEventHandler(IZegoAudioEffectPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    public void loadResource(int audioEffectID, String path, IZegoAudioEffectPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            // The callback is stored under the sequence number this call returned. The class lock
            // is the same one the JNI callback holds while looking it up, and it spans the native
            // call, so a result reported at once waits for the callback to be stored. A repeated
            // sequence number replaces the earlier callback.
            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                int seq = ZegoAudioEffectPlayerJniAPI.loadResourceJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx, path);
                idxAndHandler.loadResourceCallbackHashMap.put(seq, callback);
            }
        }
    }

    /**
     * Uses the same locking as loadResource: the sequence number is stored under the class lock,
     * which onSeekToTimeCallback also holds while looking it up.
     */
    public void seekTo(int audioEffectID, long millisecond, IZegoAudioEffectPlayerSeekToCallback callback){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                int seq = ZegoAudioEffectPlayerJniAPI.seekToJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx, millisecond);
                idxAndHandler.seekToTimeCallbackHashMap.put(seq, callback);
            }
        }
    }

    /**
     * This method and the pass-through methods after it send the effect ID and this player's
     * native index to the matching JNI call. When the player is no longer registered, they do
     * nothing.
     */
    public void unloadResource(int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.unloadResource(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void start(int audioEffectID, String path, ZegoAudioEffectPlayConfig config) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.start(audioEffectID, path, config , idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void stop(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stop(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void pause(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pause(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void resume(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resume(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void setVolume(int audioEffectID, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void stopAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stopAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void pauseAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pauseAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void resumeAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resumeAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void setVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    public void setPlaySpeed(int audioEffectID, float speed){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlaySpeed(audioEffectID, speed, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Returns -1 when this player is not registered; otherwise it returns whatever the native
     * layer reports.
     */
    public long getTotalDuration(int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getTotalDuration(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
        else return -1L;
    }

    public long getCurrentProgress(int audioEffectID){
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getCurrentProgress(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
        else return -1L;
    }

    /**
     * Returns the native index this wrapper was registered with, or -1 once it has been destroyed.
     */
    public int getIndex() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if(idxAndHandler != null) {
            return idxAndHandler.kAudioEffectPlayerIdx;
        }
        else return -1;
    }
}

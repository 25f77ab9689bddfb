/*
 * Receives results that native code reports by player index and routes them to the Java callbacks
 * registered for that player. Each method scans the registry for the entry whose index equals
 * playerIdx. It then reads either the stored one-shot callback for the given sequence number or
 * the event handler, and posts the invocation to the main-thread Handler. Seek and load results
 * hold the class lock during the lookup, the same lock loadResource and seekTo hold while storing,
 * so a result cannot look before its callback is stored. The posted task removes the callback by
 * seq after calling it. If no callback or handler is found, nothing is posted.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;

import java.util.Map;

class ZegoAudioEffectPlayerJniCallback {

    /**
     * The return inside the loop on a missing callback ends the whole method, not just the current
     * iteration.
     */
    public static void onSeekToTimeCallback(int seq, int playerIdx, int errorcode) {
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for (Map.Entry item : ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet())
                if (((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).kAudioEffectPlayerIdx == playerIdx) {
                    IZegoAudioEffectPlayerSeekToCallback iZegoAudioEffectPlayerSeekToCallback = ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).seekToTimeCallbackHashMap.get(seq);
                    if (iZegoAudioEffectPlayerSeekToCallback == null) {
                        return;
                    }
                    // The task captures the callback and the registry entry. Removal by seq
                    // happens on the UI thread after the call, and it checks that the map still
                    // exists, since destroy may have set it to null in the meantime.
                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iZegoAudioEffectPlayerSeekToCallback != null) {
                                iZegoAudioEffectPlayerSeekToCallback.onSeekToCallback(errorcode);
                            }
                            //remove it with seq when call back
                            if (item != null && item.getValue() != null && ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).seekToTimeCallbackHashMap != null) {
                                ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).seekToTimeCallbackHashMap.remove(seq);
                            }
                        }
                    });
                }
        }
    }

    /**
     * No lock is taken here. stateIndex is used directly as the enum ordinal, so 0 gives the first
     * constant of ZegoAudioEffectPlayState, and a value outside the range throws
     * ArrayIndexOutOfBoundsException before any lookup.
     */
    public static void onAudioEffectPlayerPlayStateUpdate(int audio_effect_id, int stateIndex, int error_code, int playerIdx){
        ZegoAudioEffectPlayState zegoAudioEffectPlayerState = ZegoAudioEffectPlayState.values()[stateIndex];
        for(Map.Entry item:ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet())
            if(((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler)item.getValue()).kAudioEffectPlayerIdx == playerIdx) {

                IZegoAudioEffectPlayerEventHandler iZegoAudioEffectPlayerEventHandler = ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).eventHandler;
                if (iZegoAudioEffectPlayerEventHandler == null) {
                    return;
                }
                // The handler reference is read now and captured, so a handler replaced after
                // posting still receives this update.
                ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iZegoAudioEffectPlayerEventHandler != null && item != null) {
                            // The registry key, the Java player object, is passed so one handler
                            // can tell which player changed state.
                            iZegoAudioEffectPlayerEventHandler.onAudioEffectPlayStateUpdate((ZegoAudioEffectPlayer) item.getKey(), audio_effect_id, zegoAudioEffectPlayerState, error_code);
                        }
                    }
                });
            }
    }

    /**
     * Mirrors onSeekToTimeCallback for load results, using the load-resource callback map of the
     * matching entry.
     */
    public static void onLoadResourceCallback(int seq, int playerIdx, int errorcode) {
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for(Map.Entry item:ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet())
                if(((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).kAudioEffectPlayerIdx == playerIdx) {
                    IZegoAudioEffectPlayerLoadResourceCallback iZegoAudioEffectPlayerLoadResourceCallback = ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).loadResourceCallbackHashMap.get(seq);
                    if (iZegoAudioEffectPlayerLoadResourceCallback == null) {
                        return;
                    }
                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iZegoAudioEffectPlayerLoadResourceCallback != null) {
                                iZegoAudioEffectPlayerLoadResourceCallback.onLoadResourceCallback(errorcode);
                            }
                            //remove it with seq when call back
                            if (item != null && item.getValue() != null && ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).loadResourceCallbackHashMap != null) {
                                ((ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) item.getValue()).loadResourceCallbackHashMap.remove(seq);
                            }
                        }
                    });
                }
        }
    }

    public ZegoAudioEffectPlayerJniCallback() {}
}

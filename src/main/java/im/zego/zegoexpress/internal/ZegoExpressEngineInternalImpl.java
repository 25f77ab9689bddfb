/*
 * Implements the Android engine as a single shared instance that forwards most calls to
 * ZegoExpressEngineJniAPI, first filling in defaults such as the MAIN publish channel, view modes,
 * empty arrays and default frame params. createEngine checks that the jar and native library
 * versions match, initializes the native engine, then publishes the instance. destroyEngine clears
 * the Java-side state and starts an asynchronous native uninit. Asynchronous calls file their
 * callbacks in public static maps, keyed by the int the native call returns, or by channel or
 * stream ID for snapshots. Listeners live in static fields, and screen capture is reached by
 * reflection, with this class acting as its event proxy.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import im.zego.internal.screencapture.IZegoScreenCaptureManagerEventHandler;
import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceType;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoGeoFenceType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecBackend;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCrossAppInfo;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePlayerConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Extends the public engine type and also implements InvocationHandler, so the same object can
 * stand behind the dynamic proxy that startScreenCapture installs as the screen-capture event
 * handler. Almost all state is static, so every method reads and writes shared fields rather than
 * per-instance ones. createEngine builds the instance, getEngine exposes it, and destroyEngine
 * drops it.
 */
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine implements InvocationHandler {
    /**
     * The single engine instance. It is volatile so that getEngine sees the latest value without
     * taking the class lock. It is assigned only inside createEngine, after native init succeeds,
     * and reset to null by release.
     */
    private static volatile ZegoExpressEngine engine;
    /**
     * Application context captured by createEngine and handed to the screen-capture manager by
     * startScreenCapture. release does not clear it, so it keeps the last application after
     * destroyEngine.
     */
    private static Context mContext;
    /**
     * Handler on the main looper. createEngine creates it and release nulls it. showToastMsg posts
     * to it when called from a background thread.
     */
    public static Handler mUIHandler;
    /**
     * Whether the native library is loaded. The static initializer sets it, and ensureSoLoaded
     * updates it. Once it is true, ensureSoLoaded makes no further load attempts.
     */
    private static volatile boolean hasSoLoaded;
    /**
     * The config last passed to setEngineConfig, or the default config that call created when it
     * was given null.
     */
    private static ZegoEngineConfig mEngineConfig;
    /**
     * The shared event listener. setEventHandler assigns it only while it is null, or when the new
     * value is null. release resets it.
     */
    public static IZegoEventHandler eventHandler;
    /**
     * Pending-result callbacks for asynchronous calls. Each method stores its callback under the
     * int returned by its native call, so two requests that return the same key keep only the
     * later callback. Writes in this file happen under the class lock, because HashMap is not
     * thread-safe. release empties every map.
     */
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLoginCallback> sRoomLoginResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLogoutCallback> sRoomLogoutResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();
    /**
     * Keyed by the publish channel's int value instead of a native return code.
     */
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();
    /**
     * Keyed by stream ID. A second snapshot of the same stream, taken before the first completes,
     * replaces the first callback.
     */
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();

    /**
     * Listeners for captured audio data and audio mixing. The setters write them with no lock, and
     * release sets them back to null.
     */
    public static IZegoAudioDataHandler iZegoAudioDataHandler;
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;

    /**
     * Custom video handlers are typed as Object, although their setters accept
     * IZegoCustomVideoRenderHandler, IZegoCustomVideoCaptureHandler and
     * IZegoCustomVideoProcessHandler. Reading them therefore needs a cast back to the interface.
     */
    public static Object mCustomVideoRenderHandler;
    public static Object mCustomVideoCaptureHandler;
    public static boolean isCustomVideoCapturing = false;
    public static Object mCustomVideoProcessHandler;

    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;

    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler;

    /**
     * Completion callback for the asynchronous uninit that destroyEngine starts. destroyEngine
     * stores it just before calling release, and release does not clear it.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;

    /**
     * Listener for API-call results. setApiCalledCallback writes it under the class lock. release
     * leaves it alone, so it survives destroyEngine.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler;

    static {
        // Loads the native library by name when the class is first initialized. A missing or
        // unloadable library raises UnsatisfiedLinkError, which is caught so the class still
        // initializes. hasSoLoaded then stays false, and ensureSoLoaded can load the library from
        // a file later.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            hasSoLoaded = false;
        }
    }

    public static void setLocalProxyConfig(ArrayList<ZegoProxyInfo> proxyList, boolean isTraversal) {
        // A null list is treated as empty, so native code always receives an array, of length zero
        // in that case.
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        // Copies the list into an exactly sized array in list order. For example, two proxies
        // become a ZegoProxyInfo[2] holding the first and second entries.
        ZegoProxyInfo[] proxyInfos = new ZegoProxyInfo[proxyList.size()];
        proxyList.toArray(proxyInfos);

        ZegoExpressEngineJniAPI.setLocalProxyConfigToJni(proxyInfos, isTraversal);
    }

    public static void setCloudProxyConfig(ArrayList<ZegoProxyInfo> proxyList, String token, boolean isTraversal) {
        // Same null-to-empty conversion as the local variant. The token and the traversal flag
        // pass through unchanged.
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoProxyInfo[] proxyInfos = new ZegoProxyInfo[proxyList.size()];
        proxyList.toArray(proxyInfos);

        ZegoExpressEngineJniAPI.setCloudProxyConfigToJni(proxyInfos, token, isTraversal);

    }

    public static void setGeoFence(ZegoGeoFenceType type, List<Integer> areaList) {
        // Unlike the proxy setters, a null area list goes to native code as a null int array, not
        // an empty one. Each Integer is unboxed into the primitive array, so [1, 5] becomes
        // int[]{1, 5}, and a null element throws NullPointerException.
        int[] intList = null;
        if (areaList != null) {
            intList = new int[areaList.size()];
            for (int i = 0; i < areaList.size(); i++) {
                intList[i] = areaList.get(i);
            }
        }
        // type is dereferenced for its int value, so a null type throws before the native call.
        ZegoExpressEngineJniAPI.setGeoFenceJni(type.value(), intList);
    }

    @Override
    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        // Each sub-object is destroyed by a static helper on its own internal implementation
        // class. The engine itself holds no reference to these objects.
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    @Override
    public void destroyAudioVADClient(ZegoAudioVADClient client) {
        ZegoAudioVADClientInternalImpl.destroyAudioVADClient(client);

    }

    @Override
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(copyrightedMusic);

    }

    @Override
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    @Override
    public void destroyRangeScene(ZegoRangeScene rangeScene) {
        ZegoRangeSceneInternalImpl.destroyRangeSceneInstance(rangeScene);

    }

    @Override
    public void destroyRealTimeSequentialDataManager(
        ZegoRealTimeSequentialDataManager realTimeSequentialDataManager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(
            realTimeSequentialDataManager);

    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        // Most setters in this class share this shape: each enum is turned into an int through
        // value() and passed with the channel's int. A null enum or channel therefore throws
        // NullPointerException in Java before native code is reached.
        ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
    }

    @Override
    public void setCameraExposureMode(ZegoCameraExposureMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureModeJni(mode.value(), channel.value());
    }

    @Override
    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {
        ZegoExpressEngineJniAPI.setEffectsBeautyParamJni(param);
    }

    @Override
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        // A null param is ignored, with no native call and no error reported. Otherwise each field
        // is unpacked into a separate primitive argument in a fixed order, so a field of
        // ZegoReverbAdvancedParam that is not listed here never reaches native code.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping, param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay, param.stereoWidth);
        }
    }

    @Override
    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        // A null echo param is skipped. A non-null one is passed whole, as an object.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }
    }

    @Override
    public void setSEIConfig(ZegoSEIConfig config) {
        ZegoExpressEngineJniAPI.setSEIConfigJni(config);
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
    }

    @Override
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        // Only pitch is forwarded. A null param is ignored.
        if (param != null) {
            ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        }
    }

    /**
     * Writes a notice-level message through the native logger under the given tag.
     */
    private static void logNotice(String tag, String msg) {
        ZegoExpressEngineJniAPI.logNoticeJni(tag, msg);
    }

    @Override
    public void renewToken(String roomID, String token) {
        ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
    }

    @Override
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList,
        IZegoIMSendCustomCommandCallback cb) {
        // A null recipient list is sent as an empty ZegoUser array. The initial 0 is always
        // overwritten by the native return value, which becomes the key for the callback.
        int code = 0;
        if (toUserList == null) {
            toUserList = new ArrayList<>();
        }
        ZegoUser[] users = new ZegoUser[toUserList.size()];
        toUserList.toArray(users);

        code = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, users, roomID);
        // The callback is filed only after the native call has returned, because the key comes
        // from that call. A null callback is stored as a null value.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendCustomCommandHandler.put(code, cb);
        }
    }

    @Override
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback cb) {
        // Same pattern as custom commands. The int returned by native code keys the barrage
        // callback.
        int code = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarrageMessageHandler.put(code, cb);
        }
    }

    @Override
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback cb) {
        // The native return value keys the broadcast callback in its own map.
        int code = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(code, cb);
        }
    }

    @Override
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        // Stored in a static field with no lock or native call, so it applies to the whole process
        // until release clears it.
        iZegoDataRecordEventHandler = handler;
    }

    @Override
    public void sendAudioSideInfo(byte[] data, double timeStampMs, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendAudioSideInfoJni(data, timeStampMs, channel.value());
    }

    @Override
    public void setRoomExtraInfo(String roomID, String key, String value,
        IZegoRoomSetRoomExtraInfoCallback setExtraInfoCallback) {
        // The native call runs first and supplies the key, and only then is the extra-info
        // callback filed under that key.
        int code = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(code, setExtraInfoCallback);
        }
    }

    @Override
    public void enableAlignedAudioAuxData(boolean bEnable, ZegoAudioFrameParam paramConfig) {
        // paramConfig is read with no null check, unlike startAudioDataObserver, so its sampleRate
        // and channel must both be set.
        ZegoExpressEngineJniAPI
            .enableAlignedAudioAuxData(bEnable, paramConfig.sampleRate.value(), paramConfig.channel.value());

    }

    @Override
    public void setAppOrientationMode(ZegoOrientationMode orientationMode) {
        ZegoExpressEngineJniAPI.setAppOrientationModeJni(orientationMode.value());
    }

    @Override
    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
    }

    @Override
    public void setCameraZoomFactor(float factor) {
        // Overloads without a channel fix it to MAIN and delegate to the channel overload. A
        // change in behaviour belongs in that overload.
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startAudioSpectrumMonitor() {
        // Default monitoring interval of 100. The native method behind it is named as a
        // frequency-spectrum monitor.
        startAudioSpectrumMonitor(100);
    }

    @Override
    public void startAudioSpectrumMonitor(int millisecond) {
        ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
    }

    @Override
    public void enableCamera(boolean bEnable) {
        enableCamera(bEnable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCamera(boolean bEnable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraJni(bEnable, channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType audioSourceType, ZegoAudioSourceMixConfig audioSourceMixConfig) {
        // Returns the native result code to the caller directly.
        return ZegoExpressEngineJniAPI.setAudioSourceWithConfigJni(audioSourceType.value(), audioSourceMixConfig);
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {

        // The codec falls back to DEFAULT when config or its codecID is null. The config is still
        // passed through, possibly as null, so native code decides how to treat a missing config.
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null && config.codecID != null) {
            codecID = config.codecID;
        }
        ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
    }

    @Override
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    @Override
    public void setReverbPreset(ZegoReverbPreset preset) {
        ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
    }

    @Override
    public void stopNetworkSpeedTest() {
        ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
    }

    /**
     * Returns null before createEngine succeeds and after destroyEngine.
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    @Override
    public void setPlayStreamCrossAppInfo(String streamID, ZegoCrossAppInfo crossAppInfo) {
        // crossAppInfo is dereferenced for its appID and token, so it must be non-null.
        ZegoExpressEngineJniAPI.setPlayStreamCrossAppInfoJni(streamID, crossAppInfo.appID, crossAppInfo.token);
    }

    @Override
    public void setDummyCaptureImagePath(String filePath, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(filePath, channel.value());
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        // The CDN config is passed as an object, and null is not replaced here.
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType audioSourceType, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setAudioSourceJni(audioSourceType.value(), channel.value());
    }

    @Override
    public void enableVideoSuperResolution(String streamID, boolean enable) {
        ZegoExpressEngineJniAPI.enableVideoSuperResolutionJni(streamID, enable);
    }

    @Override
    public void initVideoSuperResolution() {
        ZegoExpressEngineJniAPI.initVideoSuperResolutionJni();
    }

    @Override
    public void uninitVideoSuperResolution() {
        ZegoExpressEngineJniAPI.uninitVideoSuperResolutionJni();
    }

    private static void setPlatformLanguage(int language) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(language);
    }

    @Override
    public void setStreamExtraInfo(String streamID, ZegoPublishChannel channel,
        IZegoPublisherSetStreamExtraInfoCallback cb) {
        // The first parameter is named streamID, but the extraInfo overload further down passes
        // its extra-info text into this slot, and that string is what reaches native code. The
        // returned int keys the callback.
        int code = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(streamID, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(code, cb);
        }
    }

    @Override
    public void setAudioDeviceMode(ZegoAudioDeviceMode iZegoAudioDeviceMode) {
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(iZegoAudioDeviceMode.value());
    }

    @Override
    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    @Override
    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }

    @Override
    public void startPlayingStream(String streamID) {
        // Plays with no view and no config by passing null for both. The three-argument overload
        // then picks every default.
        startPlayingStream(streamID, null, null);

    }

    @Override
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
    }

    @Override
    public void enableCheckPoc(boolean bCheck) {
        ZegoExpressEngineJniAPI.enableCheckPocJni(bCheck);
    }

    @Override
    public void muteAllPlayStreamVideo(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
    }

    /**
     * logout room with callback
     */
    @Override
    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        // Logs out of all rooms. The returned int keys the callback in the logout map, which the
        // single-room variant below shares.
        int code = ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomLogoutResultHandler.put(code, callback);
        }
    }

    @Override
    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        int code = ZegoExpressEngineJniAPI.logoutRoomWithCallbackJni(roomID);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomLogoutResultHandler.put(code, callback);
        }
    }

    /**
     * login room with callback
     */
    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config,
        IZegoRoomLoginCallback callback) {
        // A null roomID is sent as an empty string. The login callback is filed after the call,
        // under its return value.
        int code = ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID == null ? "" : roomID, config);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomLoginResultHandler.put(code, callback);
        }
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
        setVideoMirrorMode(mirrorMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode, ZegoPublishChannel channel) {
        // A null mirror mode falls back to ONLY_PREVIEW_MIRROR instead of throwing.
        if (mirrorMode == null) {
            ZegoExpressEngineJniAPI
                .ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mirrorMode.value(), channel.value());
        }
    }

    @Override
    public void logoutRoom() {
        // No callback variant, so nothing is registered in the logout map.
        ZegoExpressEngineJniAPI.logoutAllRoomJni();
    }

    @Override
    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    @Override
    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    @Override
    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoFpsForTrafficControlJni(fps, channel.value());
    }

    @Override
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
    }

    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv,
        ZegoScenario scenario, Application application, IZegoEventHandler callback) {
        // The whole body runs under the class lock, so concurrent callers cannot both pass the
        // null check. Once an engine exists, later calls return it and ignore all their arguments,
        // including a new callback.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                return engine;
            }
            // The version string built into the jar must equal what the native library reports, or
            // a RuntimeException is thrown before any init. getVersion is itself a native call, so
            // it needs the library to be loaded already.
            String sdkVersion = getVersion();
            String oriJarVersion = "3.5.0.28788";
            if (!oriJarVersion.equals(sdkVersion)) {
                throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
            }
            // A null application throws instead of returning null.
            if (application == null) {
                throw new RuntimeException("[ZEGO] Android application context not set!");
            }
            // Any nonzero native result returns null and leaves engine, mUIHandler and mContext
            // unchanged, so a later call can retry from scratch.
            int apiCodeResult = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, isTestEnv, scenario.value(), application);
            if (0 != apiCodeResult) {
                return null;
            }
            // State is published only after native init has succeeded. engine must be assigned
            // before setEventHandler runs, because setEventHandler returns at once while engine is
            // null. The lock it takes is this same monitor, which Java lets the current thread
            // enter again.
            mUIHandler = new Handler(Looper.getMainLooper());
            engine = new ZegoExpressEngineInternalImpl();
            mContext = application;
            if (callback != null) {
                engine.setEventHandler(callback);
            }
            return engine;
        }
    }

    @Override
    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        // This boolean form asks about any codec backend and treats any nonzero native result as
        // supported. The int overload returns the raw value instead.
        return ZegoExpressEngineJniAPI
            .isVideoDecoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public void enableAlphaChannelVideoEncoder(boolean enable, ZegoAlphaLayoutType alphaLayout,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableAlphaChannelVideoEncoderJni(enable, alphaLayout.value(), channel.value());
    }

    /**
     * Drops the Java-side engine state. It empties every callback map, nulls the listener fields,
     * engine and mUIHandler, and destroys all media players and range scenes. destroyEngine calls
     * it while holding the class lock, before native uninit starts. It leaves
     * apiCalledEventHandler, mContext, mEngineConfig and isCustomVideoCapturing as they are.
     */
    private void release() {
        eventHandler = null;
        // The maps are public and non-final, so any of them could have been replaced with null.
        // The null checks cover that case.
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }
        if (sRoomLoginResultHandler != null) {
            sRoomLoginResultHandler.clear();
        }
        if (sRoomLogoutResultHandler != null) {
            sRoomLogoutResultHandler.clear();
        }
        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }
        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }
        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }
        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }
        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }
        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }
        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }
        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }
        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }
        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }
        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }
        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }
        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;
        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;
        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;
        engine = null;
        mUIHandler = null;
        // Media players and range scenes are destroyed after engine is set to null, but still
        // before destroyEngine starts the native uninit.
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
        ZegoRangeSceneInternalImpl.destroyAllRangeSceneInstance();
    }

    public static void setEngineConfig(ZegoEngineConfig mEngineConfig) {
        // Passes a null application, so a configured soFullPath is loaded with a null context.
        setEngineConfig(mEngineConfig, null);
    }

    public static void setEngineConfig(ZegoEngineConfig extraConfig, Application application) {

        // A null config is replaced with a default ZegoEngineConfig, and mEngineConfig keeps that
        // default.
        if (extraConfig != null) {
            mEngineConfig = extraConfig;
        } else {
            mEngineConfig = new ZegoEngineConfig();
        }
        // Flattens advancedConfig into key=value pairs in the map's iteration order, each followed
        // by a semicolon. For example, {a=1, b=2} yields a=1;b=2;, while a null or empty map
        // yields an empty string. Keys and values are not escaped.
        StringBuilder advancedConfig = new StringBuilder();
        if (mEngineConfig.advancedConfig != null) {
            Iterator<String> it = mEngineConfig.advancedConfig.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                advancedConfig.append(key).append("=").append(mEngineConfig.advancedConfig.get(key)).append(";");
            }
        }
        // Load the so library from the configured path before the engine is created
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ensureSoLoaded(application, mEngineConfig.soFullPath);
        }

        // The log config is read with no null check. Its path and size go to native code as
        // separate arguments, together with the whole config and the flattened advanced string.
        // This native call needs the library, which the step above provides when the static
        // initializer failed.
        ZegoLogConfig logConfig = mEngineConfig.logConfig;
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, logConfig.logPath, logConfig.logSize,
            advancedConfig.toString());
    }

    public static void ensureSoLoaded(Context context, String fileFullPath) {
        // Tries the given file path first, then falls back to the library file name. Each step
        // runs only while hasSoLoaded is false. Example: if the load from the path fails,
        // loadSoFile is tried next, and hasSoLoaded becomes true if it succeeds. If the library is
        // already loaded, both steps are skipped and the path is ignored.
        if (!hasSoLoaded && !TextUtils.isEmpty(fileFullPath)) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(fileFullPath, context);
        }
        if (!hasSoLoaded) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressEngine.so", context);
        }
    }

    public static void setLogConfig(ZegoLogConfig config) {
        // A null log config is replaced with defaults, so native code always receives a path and a
        // size.
        if (config == null) {
            config = new ZegoLogConfig();
        }
        ZegoExpressEngineJniAPI.setLogConfigToJni(config.logPath, config.logSize);
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        ZegoExpressEngineJniAPI.setRoomModeJni(mode.value());
    }

    public static void setLicense(String licence) {
        ZegoExpressEngineJniAPI.setLicenseToJni(licence);
    }

    public static String getVersion() {
        // Read from the native library. createEngine compares this value with the version built
        // into the jar.
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    public static boolean isFeatureSupported(ZegoFeatureType featureType) {
        return ZegoExpressEngineJniAPI.isFeatureSupportedJni(featureType.value());
    }

    public static void setApiCalledCallback(IZegoApiCalledEventHandler handler) {
        // Guarded by the class lock, the same monitor that createEngine and destroyEngine hold.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            apiCalledEventHandler = handler;
        }
    }

    @Override
    public void setCameraExposureCompensation(float exposure, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(exposure, channel.value());
    }

    @Override
    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        return ZegoExpressEngineJniAPI
            .isVideoEncoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        // As with the callback variant, a null roomID is sent as an empty string.
        ZegoExpressEngineJniAPI.loginRoomJni(user, roomID == null ? "" : roomID, config);
    }

    @Override
    public void setPlayVolume(String streamID, int volume) {
        ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendSEI(byte[] data) {
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendSEI(byte[] data, ZegoPublishChannel channels) {
        ZegoExpressEngineJniAPI.sendSEIJni(data, channels.value());
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType videoSourceType, ZegoPublishChannel channel) {
        // The channel-only overload uses playing stream index 0, and the index-only overload uses
        // MAIN. Both end in the three-argument form below.
        return setVideoSource(videoSourceType, 0, channel);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType videoSourceType, int playingStreamIndex) {
        return setVideoSource(videoSourceType, playingStreamIndex, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType videoSourceType, int playingStreamIndex, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI
            .setVideoSourceJni(videoSourceType.value(), playingStreamIndex, channel.value());
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, String token) {
        // Not marked as an override. Unlike the other login overloads, it passes roomID unchanged
        // even when it is null.
        ZegoExpressEngineJniAPI.loginRoomJni(user, roomID, config, token);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        // A canvas without a config, which the three-argument overload fills with defaults.
        startPlayingStream(streamID, canvas, null);
    }

    @Override
    public void startEffectsEnv() {
        ZegoExpressEngineJniAPI.startEffectsEnvJni();
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength,
        ZegoVideoEncodedFrameParam videoParam, long referenceTimeMillisecond) {
        // Defaults to MAIN. The encoded-frame path takes a long timestamp, whereas the texture
        // paths take a double.
        sendCustomVideoCaptureEncodedData(data, dataLength, videoParam, referenceTimeMillisecond,
            ZegoPublishChannel.MAIN);
    }

    @Override
    public void useFrontCamera(boolean enable) {
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startAudioDataObserver(int observedPosition, ZegoAudioFrameParam audioFormat) {
        // A null format is replaced with a default ZegoAudioFrameParam, whose sampleRate and
        // channel are then unpacked into ints.
        if (audioFormat == null) {
            audioFormat = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI
            .startAudioDataObserver(observedPosition, audioFormat.sampleRate.value(), audioFormat.channel.value());
    }

    @Override
    public void stopAudioDataObserver() {
        ZegoExpressEngineJniAPI.stopAudioDataObserver();
    }

    @Override
    public void setCameraFocusMode(ZegoCameraFocusMode focusMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusModeJni(focusMode.value(), channel.value());
    }

    @Override
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
    }

    @Override
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler handler) {
        // Stores the handler only. No native call happens here, unlike enableCustomVideoRender
        // below.
        mCustomVideoRenderHandler = handler;

    }

    @Override
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
    }

    @Override
    public void stopNetworkProbe() {
        ZegoExpressEngineJniAPI.stopNetworkProbeJni();
    }

    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig probeConfig, IZegoNetworkProbeResultCallback callback) {
        // The probe config goes to native code, and the returned int keys the probe callback.
        int code = ZegoExpressEngineJniAPI.startNetworkProbeJni(probeConfig);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(code, callback);
        }
    }

    @Override
    public int isVideoEncoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend) {
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), codecBackend.value());
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
    }

    @Override
    public void enableANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    @Override
    public void enableAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAECJni(enable);
    }

    @Override
    public void enableVirtualStereo(boolean enable, int angle) {
        ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
    }

    @Override
    public void enableHardwareEncoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
    }

    @Override
    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
    }

    @Override
    public void setCaptureVolume(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    @Override
    public void setCameraExposureCompensation(float value) {
        setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
    }

    @Override
    public void startSoundLevelMonitor(int millisecond) {
        // This interval form always disables VAD. Only the ZegoSoundLevelConfig overload can turn
        // VAD on.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond, false);
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user) {
        // Login without a config passes null, and the three-argument overload forwards it after
        // normalizing roomID.
        loginRoom(roomID, user, null);
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());

    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPerformanceMonitor(int timeInMs) {
        ZegoExpressEngineJniAPI.startPerformanceMonitorJni(timeInMs);
    }

    @Override
    public void startScreenCapture() {
        // Looks up the screen-capture manager by class name at run time, so this code runs even
        // when that class is absent. The event handler is installed first, as a dynamic proxy
        // whose calls land in invoke below. Only then is startScreenCapture called with the
        // application context, so events raised during start already have a receiver. Both methods
        // are static, hence the null receiver.
        try {
            Class ZegoScreenCaptureManagerClass = Class
                .forName("im.zego.internal.screencapture.ZegoScreenCaptureManager");
            Method method = ZegoScreenCaptureManagerClass.getMethod("startScreenCapture", Context.class);
            ZegoScreenCaptureManagerClass.getMethod("setEventHandler", IZegoScreenCaptureManagerEventHandler.class)
                .invoke(null, Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[]{IZegoScreenCaptureManagerEventHandler.class}, this));
            method.invoke(null, mContext);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            ZegoExpressEngineJniAPI
                .handleApiCalledResult("startScreenCapture", 1020002);
        }
    }

    @Override
    public void stopScreenCapture() {
        try {
            Class ZegoScreenCaptureManagerClass = Class
                .forName("im.zego.internal.screencapture.ZegoScreenCaptureManager");
            // Stopping needs no context. Failures are reported with the same code as start, under
            // the stopScreenCapture name.
            ZegoScreenCaptureManagerClass.getMethod("stopScreenCapture").invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            ZegoExpressEngineJniAPI
                .handleApiCalledResult("stopScreenCapture", 1020002);
        }
    }

    @Override
    public android.graphics.SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }

    @Override
    public android.graphics.SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height,
        ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI
            .getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel.value());
    }

    @Override
    public int isVideoDecoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), codecBackend.value());
    }

    @Override
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
    }

    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback callback) {
        // Not marked as an override. The returned int keys the connectivity callback.
        int code = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sTestNetworkConnectivityHandler.put(code, callback);
        }

    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam videoParam,
        long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // videoParam is unpacked field by field, including its SEI data, SEI length and rotation,
        // so it must be non-null with format set.
        ZegoExpressEngineJniAPI
            .sendCustomVideoCaptureEncodedDataJni(data, dataLength, videoParam.format.value(), videoParam.isKeyFrame,
                videoParam.width, videoParam.height, videoParam.SEIData, videoParam.SEIDataLength, videoParam.rotation,
                referenceTimeMillisecond, channel.value());
    }

    @Override
    public void enableHeadphoneAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
    }

    @Override
    public void setHeadphoneMonitorVolume(int volume) {
        ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoScenePlayerConfig scenePlayerConfig) {
        startPlayingStreamInScene(streamID, null, scenePlayerConfig);
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoCanvas canvas, ZegoScenePlayerConfig scenePlayerConfig) {
        // With no scene config, the resource mode is DEFAULT, the CDN config is null and
        // rangeSceneHandle is sent as -1.
        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (scenePlayerConfig != null && scenePlayerConfig.resourceMode != null) {
            resourceMode = scenePlayerConfig.resourceMode;
        }

        ZegoCDNConfig cdnConfig = null;
        if (scenePlayerConfig != null) {
            cdnConfig = scenePlayerConfig.cdnConfig;
        }

        // Without a canvas, the stream plays with a null view, view mode value 0, background 0 and
        // no alpha blend. With a canvas, a null viewMode becomes ASPECT_FIT.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, null, 0, 0, false,
                scenePlayerConfig != null ? scenePlayerConfig.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        } else {
            ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
            if (canvas.viewMode != null) {
                viewMode = canvas.viewMode;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, canvas.view, viewMode.value(),
                canvas.backgroundColor, canvas.alphaBlend,
                scenePlayerConfig != null ? scenePlayerConfig.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        }
    }

    @Override
    public void startPublishingStreamInScene(String streamID, ZegoPublishChannel channel,
        ZegoScenePublisherConfig config) {
        ZegoExpressEngineJniAPI.startPublishingStreamInScene(streamID, channel.value(), config);
    }

    @Override
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
    }

    @Override
    public ZegoAudioRoute getAudioRouteType() {
        // Converts the native int back into an enum through getZegoAudioRoute.
        return ZegoAudioRoute.getZegoAudioRoute(ZegoExpressEngineJniAPI.getAudioRouteTypeJni());
    }

    @Override
    public void useAudioDevice(String deviceID, ZegoAudioDeviceType deviceType) {
        ZegoExpressEngineJniAPI.useAudioDeviceJni(deviceID, deviceType.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam paramConfig,
        ZegoPublishChannel channel) {
        // A null frame param and a null channel are both defaulted, to a default
        // ZegoAudioFrameParam and MAIN, so this path accepts nulls that most setters do not.
        if (paramConfig == null) {
            paramConfig = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLength, paramConfig.sampleRate.value(),
            paramConfig.channel.value(), channel.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam paramConfig) {
        sendCustomAudioCapturePCMData(data, dataLength, paramConfig, ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }

    @Override
    public void setEventHandler(IZegoEventHandler eventHandler) {
        // Does nothing before createEngine or after destroyEngine. Replacing a set handler with
        // another non-null one is refused: native code receives code 1000008 and the old handler
        // stays. Passing null clears the handler. So a swap needs a null call first: setting A
        // then B keeps A, while A, then null, then B ends with B.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine == null) {
                return;
            }
            if (ZegoExpressEngineInternalImpl.eventHandler != null && null != eventHandler) {
                ZegoExpressEngineJniAPI
                    .handleApiCalledResult("setEventHandler", 1000008);
            } else {
                ZegoExpressEngineInternalImpl.eventHandler = eventHandler;
            }
        }
    }

    @Override
    public void setAllPlayStreamVolume(int volume) {
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
    }

    @Override
    public void enableBeautify(int featureBitmask, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableBeautifyJni(featureBitmask, channel.value());
    }

    @Override
    public void enableBeautify(int featureBitmask) {
        enableBeautify(featureBitmask, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option) {
        setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableH265EncodeFallback(boolean enable) {
        ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(enable);
    }

    @Override
    public void enableDebugAssistant(boolean enable) {
        ZegoExpressEngineJniAPI.enableDebugAssistant(enable);
    }

    @Override
    public void startSoundLevelMonitor() {
        // Default interval of 100 with VAD off, the same as calling the int overload with 100.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
    }

    @Override
    public void enableAudioMixing(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
    }

    @Override
    public void muteLocalAudioMixing(boolean mute) {
        ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
    }

    @Override
    public void setAudioMixingVolume(int volume) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
    }

    @Override
    public void muteAllPlayStreamAudio(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    @Override
    public void muteMicrophone(boolean mute) {
        ZegoExpressEngineJniAPI.muteMicrophoneJni(mute);
    }

    @Override
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        // Takes both the interval and the VAD flag from the config, so a null config throws.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler callback) {
        // Profile-based creation always passes false for isTestEnv. It goes through
        // ZegoExpressEngine.createEngine rather than calling the six-argument method here
        // directly.
        return ZegoExpressEngine.createEngine(profile.appID, profile.appSign, false, profile.scenario,
            profile.application, callback);
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        // With a config, the bitrate, audio channel and codec go to native code along with the
        // publish channel. A null config sends -1 for all four values, including the publish
        // channel, and the channel argument is not read at all.
        if (config != null) {
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(),
                channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
    }

    @Override
    public void setAECMode(ZegoAECMode mode) {
        ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
    }

    @Override
    public void enableAudioCaptureDevice(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }

    @Override
    public void enableAGC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAGCJni(enable);
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
    }

    public static void showToastMsg(String msg, Context context) {
        // Shows a long toast on the main thread. Called on that thread it shows at once; otherwise
        // it posts to mUIHandler. A null context does nothing. Any exception is swallowed and no
        // toast appears, including the NullPointerException raised when mUIHandler is null before
        // createEngine or after release.
        if (context != null) {
            try {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public ZegoMediaPlayer createMediaPlayer() {
        // Sub-objects are created by static factory helpers on their internal classes. The engine
        // keeps no reference to what they return.
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    @Override
    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    @Override
    public ZegoAudioVADClient createAudioVADClient() {
        return ZegoAudioVADClientInternalImpl.createAudioVADClient();
    }

    @Override
    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    @Override
    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    @Override
    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(roomID);
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI
            .sendCustomVideoCaptureTextureDataJni(textureID, width, height, referenceTimeMillisecond,
                channel.value());
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        // The callback is filed under the channel's int before the native request starts, so it is
        // already in place when the request begins. Another snapshot on the same channel replaces
        // it.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }
        ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoRangeScene createRangeScene() {
        return ZegoRangeSceneInternalImpl.createRangeScene();
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        // Default timeout of 3000.
        startNetworkSpeedTest(config, 3000);
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        // Runs under the class lock. With an engine present, it stores the completion callback,
        // releases the Java-side state and starts the native uninit, whose completion is not
        // awaited here. With no engine, the callback runs at once on the calling thread, still
        // inside the lock, and a null callback is skipped.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                iZegoDestroyCompletionCallback = callback;
                ((ZegoExpressEngineInternalImpl) engine).release();
                ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                if (callback != null) {
                    callback.onDestroyCompletion();
                }
            }
        }
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {

        // Every config field is optional. No config means no CDN, DEFAULT resource mode, UNKNOWN
        // codec, RTC source type, template 0 and an empty roomID. Only a missing config produces
        // the empty string, so a config whose roomID is null passes null.
        ZegoCDNConfig cdnConfig = null;
        if (config != null) {
            cdnConfig = config.cdnConfig;
        }

        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            resourceMode = config.resourceMode;
        }

        ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.UNKNOWN;
        if (config != null && config.videoCodecID != null) {
            videoCodecID = config.videoCodecID;
        }

        ZegoResourceType sourceResourceType = ZegoResourceType.RTC;
        if (config != null && config.sourceResourceType != null) {
            sourceResourceType = config.sourceResourceType;
        }
        int codecTemplateID = 0;
        if (config != null) {
            codecTemplateID = config.codecTemplateID;
        }
        // Without a canvas, the view is null with view mode 0, background 0 and no alpha blend.
        // With a canvas, a null viewMode becomes ASPECT_FIT, unlike preview and
        // updatePlayingCanvas, which fall back to ASPECT_FILL.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null,
                0, 0, cdnConfig,
                resourceMode.value(),
                config != null ? config.roomID : "", videoCodecID.value(), sourceResourceType.value(),
                codecTemplateID, false);

        } else {
            ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
            if (canvas.viewMode != null) {
                viewMode = canvas.viewMode;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view, viewMode.value(), canvas.backgroundColor,
                cdnConfig,
                resourceMode.value(),
                config != null ? config.roomID : "", videoCodecID.value(), sourceResourceType.value(), codecTemplateID,
                canvas.alphaBlend);
        }
    }

    @Override
    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);

    }

    @Override
    public void stopPublishingStream(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
    }

    @Override
    public void setAudioMixingHandler(IZegoAudioMixingHandler handler) {
        // These setters only replace static fields, with no lock and no native call. release sets
        // the fields back to null.
        iZegoAudioMixingHandler = handler;
    }

    @Override
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        iZegoAudioDataHandler = handler;
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        iZegoCustomAudioProcessHandler = handler;
    }

    @Override
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        mCustomVideoCaptureHandler = handler;
    }

    @Override
    public void addPublishCdnUrl(String streamID, String targetURL,
        IZegoPublisherUpdateCdnUrlCallback callback) {
        // Adding and removing a CDN URL share sPublisherUpdateCDNURLHandler, and both are keyed by
        // the native return value.
        int code = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(code, callback);
        }
    }

    @Override
    public void removePublishCdnUrl(String streamID, String targetURL,
        IZegoPublisherUpdateCdnUrlCallback callback) {
        int code = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(code, callback);
        }
    }

    @Override
    public void enableTransientANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
    }

    @Override
    public void logoutRoom(String roomID) {
        ZegoExpressEngineJniAPI.logoutRoomJni(roomID);

    }

    @Override
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
    }

    @Override
    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType) {
        ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(monitorType.value());
    }

    @Override
    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {
        // Preview defaults: a null canvas gives a null view, ASPECT_FILL, background 0 and no
        // alpha blend. A canvas without a viewMode also gets ASPECT_FILL.
        if (canvas == null) {
            ZegoExpressEngineJniAPI
                .startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value(), false);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                ZegoExpressEngineJniAPI
                    .startPreviewJni(canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor,
                        channel.value(), canvas.alphaBlend);
            } else {
                ZegoExpressEngineJniAPI
                    .startPreviewJni(canvas.view, viewMode.value(), canvas.backgroundColor, channel.value(),
                        canvas.alphaBlend);
            }

        }
    }

    @Override
    public void startPreview() {
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview() {
        stopPreview(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
    }

    @Override
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        // A null config becomes a default one. A missing recordType is written back as DEFAULT
        // into the caller's own config object, so the caller sees that change afterwards. A null
        // channel becomes MAIN.
        if (config == null) {
            config = new ZegoDataRecordConfig();
        }
        if (config.recordType == null) {
            config.recordType = ZegoDataRecordType.DEFAULT;
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI
            .startRecordingCapturedDataJni(config.filePath, config.recordType.value(), channel.value());
    }

    @Override
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(channel.value());
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType videoSource) {
        // Uses index 0 through the index overload, which then adds MAIN.
        return setVideoSource(videoSource, 0);
    }

    @Override
    public void uploadLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    @Override
    public void stopPerformanceMonitor() {
        ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void muteSpeaker(boolean mute) {
        ZegoExpressEngineJniAPI.muteSpeakerJni(mute);
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {
        // A null orientation is sent as ORIENTATION_0 instead of throwing.
        if (orientation == null) {
            ZegoExpressEngineJniAPI
                .setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation) {
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, config);
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID) {
        // Switches rooms with a null config, which is passed on to native code unchanged.
        switchRoom(fromRoomID, toRoomID, null);
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        // A null config and a null channel are defaulted. The default config's sourceType is then
        // read, so it must be set by the ZegoCustomAudioConfig constructor.
        if (config == null) {
            config = new ZegoCustomAudioConfig();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, config.sourceType.value(), channel.value());
    }

    @Override
    public void enableCameraAdaptiveFPS(boolean enable, int minimumFPS, int maximumFPS, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraAdaptiveFPSJni(enable, minimumFPS, maximumFPS, channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType audioSourceType) {
        return setAudioSource(audioSourceType, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength,
        long referenceTimeMillisecond, int referenceSample, ZegoAudioFrameParam paramConfig,
        ZegoPublishChannel channel) {
        // Uses the same defaults as the PCM path. configLength and referenceSample pass through
        // unchanged.
        if (paramConfig == null) {
            paramConfig = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength, configLength, referenceTimeMillisecond,
            referenceSample, paramConfig.sampleRate.value(), paramConfig.channel.value(), channel.value());
    }

    @Override
    public String callExperimentalAPI(String param) {
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(param);
    }

    @Override
    public void stopAudioSpectrumMonitor() {
        ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
    }

    @Override
    public void setPlayStreamFocusOn(String streamID) {
        ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType, int millisecond) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(monitorType.value(), millisecond);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType) {
        // Default interval of 3000 for VAD stable-state monitoring.
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(monitorType.value(), 3000);
    }

    @Override
    public void startAutoMixerTask(ZegoAutoMixerTask autoMixerTask, IZegoMixerStartCallback callback) {
        // Starting and stopping an auto mixer task use one native method, switched by the boolean.
        // The start callback shares sMixerStartResultHandler with startMixerTask, and the stop
        // callback shares sMixerStopResultHandler with stopMixerTask.
        int code = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(autoMixerTask, true);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(code, callback);
        }
    }

    @Override
    public void stopAutoMixerTask(ZegoAutoMixerTask autoMixerTask, IZegoMixerStopCallback callback) {
        int code = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(autoMixerTask, false);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(code, callback);
        }
    }

    @Override
    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    @Override
    public float getCameraMaxZoomFactor() {
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
    }

    @Override
    public void setCustomVideoCaptureRegionOfInterest(ArrayList<ZegoRoiRect> roiRectList, ZegoPublishChannel channel) {
        // A null list is sent as an empty array. Regions keep their list order.
        if (roiRectList == null) {
            roiRectList = new ArrayList<>();
        }
        ZegoRoiRect[] roiRects = new ZegoRoiRect[roiRectList.size()];
        roiRectList.toArray(roiRects);

        ZegoExpressEngineJniAPI.setCustomVideoCaptureRegionOfInterestJni(roiRects, channel.value());
    }

    @Override
    public int updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        // Returns the native code directly. A null canvas, or a null viewMode, falls back to
        // ASPECT_FILL, and alphaBlend is never sent on this path.
        int code;
        if (canvas == null) {
            code = ZegoExpressEngineJniAPI
                .updatePlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(), 0);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                code = ZegoExpressEngineJniAPI
                    .updatePlayingCanvas(streamID, canvas.view, ZegoViewMode.ASPECT_FILL.value(),
                        canvas.backgroundColor);
            } else {
                code = ZegoExpressEngineJniAPI
                    .updatePlayingCanvas(streamID, canvas.view, viewMode.value(), canvas.backgroundColor);
            }
        }
        return code;
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int timeout) {
        ZegoExpressEngineJniAPI.startNetworkSpeedTest(config, timeout);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
    }

    @Override
    public void sendSEISyncWithCustomVideo(byte[] data, long index, ZegoPublishChannel channels) {
        ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, index, channels.value());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Receives every method called on the screen-capture event proxy. Only
        // onStartCaptureCallback is acted on: its first argument is unboxed to an int, and a value
        // of -2 is reported under startScreenCapture as code 1020000. All other methods and codes
        // are ignored, and null is returned in every case.
        String methodName = method.getName();

        if (methodName.equals("onStartCaptureCallback")) {
            int errorCode = (int) args[0];
            if (errorCode == -2) {
                ZegoExpressEngineJniAPI.handleApiCalledResult("startScreenCapture", 1020000);
            }
        }
        return null;
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback cb) {
        // extraInfo is passed into the first slot of the channel overload, whose parameter is
        // named streamID, with MAIN as the channel.
        setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, cb);
    }

    @Override
    public void stopMixerTask(ZegoMixerTask mixerTask,
        IZegoMixerStopCallback callback) {

        // Stopping a mixer task shares the stop map with stopAutoMixerTask, keyed by the native
        // return value.
        int code = ZegoExpressEngineJniAPI.stopMixerJni(mixerTask);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(code, callback);
        }
    }

    @Override
    public void mutePublishStreamAudio(boolean mute) {
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(viewMode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode) {
        setCustomVideoCaptureFillMode(viewMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }

    @Override
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Filed under the stream ID before the native request, so any earlier pending callback
            // for the same stream is replaced.
            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }
        ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
    }

    @Override
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
    }

    @Override
    public void mutePlayStreamVideo(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, mute);
    }

    @Override
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        // The same native call as uploadLog(), but here the returned int keys the upload callback.
        int code = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(code, callback);
        }
    }

    @Override
    public void setCustomVideoCaptureTransformMatrix(float[] matrix, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(matrix, channel.value());
    }

    @Override
    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        enableCustomVideoCapture(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(flipMode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode flipMode) {
        setCustomVideoCaptureFlipMode(flipMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureDeviceState(boolean isEnable, ZegoRemoteDeviceState state,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(isEnable, state.value(), channel.value());
    }

    @Override
    public void setPlayStreamDecryptionKey(String streamID, String decryptionKey) {
        ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, decryptionKey);
    }

    @Override
    public void setPublishStreamEncryptionKey(String encryptionKey, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(encryptionKey, channel.value());
    }

    @Override
    public void setPublishStreamEncryptionKey(String encryptionKey) {
        setPublishStreamEncryptionKey(encryptionKey, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setANSMode(ZegoANSMode level) {
        ZegoExpressEngineJniAPI.setANSModeJni(level.value());
    }

    @Override
    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoResolutionForTrafficControlJni(width, height, channel.value());
    }

    @Override
    public void setAudioMixingVolume(int volume, ZegoVolumeType volumeType) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, volumeType.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        // Calls native code with MAIN directly rather than through the channel overload.
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(ZegoPublishChannel.MAIN.value());
    }

    @Override
    public void stopEffectsEnv() {
        ZegoExpressEngineJniAPI.stopEffectsEnvJni();
    }

    @Override
    public void setRoomScenario(ZegoScenario scenario) {
        ZegoExpressEngineJniAPI.setRoomScenario(scenario.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationType type,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationJni(enable, type.value(), channel.value());
    }

    @Override
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam paramConfig) {
        // A null frame param is replaced with defaults before its sampleRate and channel are
        // unpacked.
        if (paramConfig == null) {
            paramConfig = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(data, dataLength, paramConfig.sampleRate.value(),
            paramConfig.channel.value());
    }

    @Override
    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int toneLevel) {
        ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), toneLevel);
    }

    @Override
    public void setLowlightEnhancement(ZegoLowlightEnhancementMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(mode.value(), channel.value());
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        mCustomVideoProcessHandler = handler;
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond,
        ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI
            .sendCustomVideoProcessedTextureDataJni(textureID, width, height, referenceTimeMillisecond,
                channel.value());
    }

    @Override
    public void startPreview(ZegoCanvas canvas) {
        startPreview(canvas, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(alignment, channel.value());
    }

    @Override
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    @Override
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(mode.value());
    }

    @Override
    public void enableEffectsBeauty(boolean enable) {
        ZegoExpressEngineJniAPI.enableEffectsBeautyJni(enable);
    }

    @Override
    public void stopPlayingStream(String streamID) {
        ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height,
        double referenceTimeMillisecond) {
        sendCustomVideoCaptureTextureData(textureID, width, height, referenceTimeMillisecond,
            ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam videoParam,
        long referenceTimeMillisecond) {
        sendCustomVideoCaptureRawData(data, dataLength, videoParam, referenceTimeMillisecond, ZegoPublishChannel.MAIN);

    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam videoParam,
        long referenceTimeMillisecond, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI
            .sendCustomVideoCaptureRawDataJni(data, dataLength, videoParam.format.value(), videoParam.strides,
                videoParam.width,
                videoParam.height, referenceTimeMillisecond, channel.value(), videoParam.rotation);
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // A null config sends zeros for samples, channel and rate. Otherwise the config's channel
        // and sampleRate enums are unpacked, so both must be set. The other three custom audio
        // processing enablers below repeat this mapping for their own native methods.
        int samples = 0;
        int channel = 0;
        int rate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            rate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, rate);
    }

    @Override
    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int rate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            rate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, rate);
    }

    @Override
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int rate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            rate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, rate);
    }

    @Override
    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable,
        ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int rate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            rate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel,
            rate);
    }

    @Override
    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startMixerTask(ZegoMixerTask mixerTask,
        IZegoMixerStartCallback callback) {
        // Rebuilds each output whose video bitrate still equals the default that a fresh
        // ZegoMixerOutput gets for the same target. The new output carries the task-level
        // videoConfig bitrate and copies the original codec, encode profile and encode latency,
        // while its other fields keep the constructor defaults. Example: an output left at the
        // default bitrate takes mixerTask.videoConfig.bitrate, and an output set to any other
        // value is kept as it is.
        for (int i = 0; i < mixerTask.outputList.size(); i++) {
            ZegoMixerOutput output = new ZegoMixerOutput(mixerTask.outputList.get(i).target);
            if (mixerTask.outputList.get(i).videoConfig.bitrate == output.videoConfig.bitrate) {
                output.videoConfig.bitrate = mixerTask.videoConfig.bitrate;
                output.videoConfig.videoCodecID = mixerTask.outputList.get(i).videoConfig.videoCodecID;
                output.videoConfig.encodeProfile = mixerTask.outputList.get(i).videoConfig.encodeProfile;
                output.videoConfig.encodeLatency = mixerTask.outputList.get(i).videoConfig.encodeLatency;
                // The list is changed in place, so the caller's task holds the replaced outputs
                // after the call.
                mixerTask.outputList.set(i, output);
            }
        }
        // Native code receives the adjusted task. The returned int keys the start callback in the
        // map shared with startAutoMixerTask.
        int code = ZegoExpressEngineJniAPI.startMixerJni(mixerTask);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(code, callback);
        }
    }

    @Override
    public void enableSpeechEnhance(boolean enable, int level) {
        ZegoExpressEngineJniAPI.enableSpeechEnhanceJni(enable, level);
    }

    @Override
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        // Fetched from native code on every call, with nothing cached on the Java side.
        return ZegoExpressEngineJniAPI.getNetworkTimeInfo();
    }

    @Override
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType streamType) {
        ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, streamType.value());
    }

    @Override
    public void enableTrafficControl(boolean enable, int property) {
        // property is passed through unchanged, and the channel is fixed to MAIN.
        enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
    }

}

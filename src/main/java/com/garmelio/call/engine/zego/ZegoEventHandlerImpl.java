/*
 * Translates ZEGO Express SDK callbacks into calls on the app's CallEngineEvent listener. Seven
 * callbacks do work: publish state, room login result, stream add and remove, publish and play
 * quality, and remote mic and camera state. Every other override is empty, so those SDK events go
 * nowhere. Each active callback first returns if the listener is null, then maps SDK enum values
 * to a listener method and passes the stream or room ID through unchanged. The only state is the
 * listener reference, so callbacks don't depend on one another or on their order.
 */
package com.garmelio.call.engine.zego;

import com.garmelio.call.engine.CallEngineEvent;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ZegoEventHandlerImpl extends IZegoEventHandler {
    /**
     * Receives every translated event. The constructor accepts null and nothing here checks it, so
     * each active callback tests it and becomes a no-op when it is null.
     */
    private CallEngineEvent event;

    /**
     * Stores the listener as given, with no copy or validation.
     */
    public ZegoEventHandlerImpl(CallEngineEvent event) {
        this.event = event;
    }

    /**
     * The empty overrides from here to the end of the class drop those SDK events on purpose. To
     * forward one, add a listener call inside it, guarded by the same null check the active
     * callbacks use.
     */
    @Override
    public void onNetworkTimeSynchronized() {
    }

    @Override
    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }

    @Override
    public void onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState state, ZegoPublishChannel channel, int errorCode) {
    }

    /**
     * 混音信息更新
     *
     * @param soundLevels 混音流音量
     */
    @Override
    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
    }

    /**
     * 推流状态更新
     *
     * @param streamID     流 ID
     * @param state        推流状态
     * @param errorCode    错误码
     * @param extendedData 扩展信息
     */
    @Override
    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
        // Without this guard, a handler built with a null listener would throw on the first
        // publisher state change.
        if(event == null) return;

        // A failure needs both a nonzero error code and the NO_PUBLISH state. A normal stop
        // (NO_PUBLISH with code 0) and any requesting state send nothing. The error code itself is
        // never forwarded, and the reason string is always empty.
        if(errorCode != 0 && state.equals(ZegoPublisherState.NO_PUBLISH))
        {
            event.onPublishFailed(streamID,"");
        }
        else if(state.equals(ZegoPublisherState.PUBLISHING))
        {
            // PUBLISHING is reported whatever the error code is, so a listener may see success
            // more than once for the same stream.
            event.onPublishSuccess(streamID);
        }
    }

    /**
     * 房间状态更新回调
     *
     * @param roomID       房间 ID
     * @param reason       房间状态改变的原因, 参考 ZegoRoomStateChangedReason
     * @param errorCode    错误码
     * @param extendedData 扩展数据
     */
    @Override
    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {

        if(event == null) return;

        // Only the final login outcomes reach the listener: LOGINED becomes success, and
        // LOGIN_FAILED becomes failure with an empty reason. Every other reason, including
        // reconnects and logouts, is ignored, and errorCode and extendedData are not read.
        if(reason == ZegoRoomStateChangedReason.LOGINED) {
            event.onLoginRoomSuccess(roomID);
        }
        else if(reason == ZegoRoomStateChangedReason.LOGIN_FAILED) {
            event.onLoginRoomFailed(roomID,"");
        }
    }

    @Override
    public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
    }

    @Override
    public void onAudioRouteChange(ZegoAudioRoute audioRoute) {
    }

    @Override
    public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {
    }

    /**
     * Inside this method the parameter named event hides the listener field. Any listener call
     * added here must use this.event, or it will refer to the ZegoPlayerMediaEvent instead.
     */
    @Override
    public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) {
    }

    /**
     * 拉流质量更新
     *
     * @param streamID 流 ID
     * @param quality  拉流质量, 包括帧率、码率、网络质量等数据, 详情请参考 ZegoPlayStreamQuality
     */
    @Override
    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
        if(event == null) return;

        // BAD, DIE and UNKNOWN all count as low quality, so a stream whose level is still UNKNOWN
        // is also reported. Each quality update is checked on its own with no debounce, so a
        // stream that stays bad triggers onNetworkQualityLow on every callback.
        if(quality.level == ZegoStreamQualityLevel.BAD || quality.level == ZegoStreamQualityLevel.DIE || quality.level == ZegoStreamQualityLevel.UNKNOWN)
            event.onNetworkQualityLow(streamID);
    }

    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }

    @Override
    public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
    }

    @Override
    public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
    }

    /**
     * 音视频流列表更新
     * <p>
     * 当房间内有新音视频流加入或有已有音视频流移除时触发.
     *
     * @param roomID       房间 ID
     * @param updateType   更新类型, 删除或添加
     * @param streamList   音视频流信息列表
     * @param extendedData 扩展信息
     */
    @Override
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
        if(event == null) return;

        // A null list returns quietly. An empty list simply runs the loop zero times.
        if(streamList == null) return;

        // Each stream in the batch gives one listener call, in list order. For example, an ADD
        // carrying two streams produces two onStreamJoin calls.
        for(var stream : streamList)
        {
            // updateType is the same for the whole batch, so every stream gets the same join or
            // leave call. Only stream IDs are passed on, and user and extra info are dropped.
            if(updateType == ZegoUpdateType.ADD)
            {
                event.onStreamJoin(stream.streamID);
            }
            else if(updateType == ZegoUpdateType.DELETE)
            {
                event.onStreamLeave(stream.streamID);
            }
        }
    }

    @Override
    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
    }

    @Override
    public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) {
    }

    @Override
    public void onPlayerSyncRecvSEI(String streamID, byte[] data) {
    }

    @Override
    public void onDebugError(int errorCode, String funcName, String info) {
    }

    @Override
    public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> soundSpectrum) {
    }

    @Override
    public void onRecvExperimentalAPI(String content) {
    }

    @Override
    public void onPlayerRecvAudioFirstFrame(String streamID) {
    }

    @Override
    public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {
    }

    @Override
    public void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {
    }

    @Override
    public void onPublisherStreamEvent(ZegoStreamEvent eventCode, String streamID, String extraInfo) {
    }

    /**
     * Room login results come from onRoomStateChanged above, so this older-style room state
     * callback is left empty.
     */
    @Override
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {
    }

    @Override
    public void onRoomOnlineUserCountUpdate(String roomID, int count) {
    }

    @Override
    public void onPlayerRecvAudioSideInfo(String streamID, byte[] data) {
    }

    @Override
    public void onCapturedSoundLevelUpdate(float soundLevel) {
    }

    /**
     * Player state changes, including play errors, are not forwarded. Only the publish side
     * reports success or failure to the listener.
     */
    @Override
    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
    }

    /**
     * 房间内其他用户登录和房间断开连接时收到的消息通知
     *
     * @param roomID     房间 ID
     * @param updateType 用户更新类型
     * @param userList   用户列表
     */
    @Override
    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
    }

    @Override
    public void onPublisherCapturedAudioFirstFrame() {
    }

    @Override
    public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {
    }

    @Override
    public void onPlayerLowFpsWarning(ZegoVideoCodecID codecID, String streamID) {
    }

    @Override
    public void onRemoteSpeakerStateUpdate(String streamID, ZegoRemoteDeviceState state) {
    }

    @Override
    public void onPublisherSendAudioFirstFrame() {
    }

    /**
     * 推流质量更新
     *
     * @param streamID 流 ID
     * @param quality  推流信息, 包括帧率、码率、网络质量等数据, 详情参考 ZegoPublishStreamQuality
     */
    @Override
    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        // Same null guard as the play-side quality handler.
        if(event == null) return;

        // Uses the same thresholds and the same listener method as onPlayerQualityUpdate. The
        // listener can tell publish from play only by which stream ID arrives.
        if(quality.level == ZegoStreamQualityLevel.BAD || quality.level == ZegoStreamQualityLevel.DIE || quality.level == ZegoStreamQualityLevel.UNKNOWN)
            event.onNetworkQualityLow(streamID);
    }

    @Override
    public void onPublisherVideoEncoderChanged(ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {
    }

    @Override
    public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel) {
    }

    @Override
    public void onCapturedAudioSpectrumUpdate(float[] soundSpectrum) {
    }

    /**
     * 远端开麦 / 闭麦状态更新
     *
     * @param streamID 流 ID
     * @param state    当前麦克风状态
     */
    @Override
    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        // Without this guard, a null listener would throw on the first remote mic state change.
        if(event == null) return;

        // OPEN means unmuted, while DISABLE and MUTE both mean muted. Any other mic state sends
        // nothing and leaves the listener's last value.
        if(state == ZegoRemoteDeviceState.OPEN)
        {
            event.onStreamAudioMuteChange(streamID,false);
        }
        else if (state == ZegoRemoteDeviceState.DISABLE || state == ZegoRemoteDeviceState.MUTE) {
            event.onStreamAudioMuteChange(streamID,true);
        }
    }

    @Override
    public void onNetworkModeChanged(ZegoNetworkMode mode) {
    }

    @Override
    public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {
    }

    @Override
    public void onEngineStateUpdate(ZegoEngineState state) {
    }

    @Override
    public void onPlayerRenderVideoFirstFrame(String streamID) {
    }

    @Override
    public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality, ZegoNetworkSpeedTestType type) {
    }

    @Override
    public void onPlayerRenderCameraVideoFirstFrame(String streamID) {
    }

    @Override
    public void onPlayerRecvVideoFirstFrame(String streamID) {
    }

    @Override
    public void onPlayerVideoSuperResolutionUpdate(String streamID, ZegoSuperResolutionState state, int errorCode) {
    }

    @Override
    public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {
    }

    /**
     * 远端开摄像头 / 关摄像头状态更新
     *
     * @param streamID 流 ID
     * @param state    当前摄像头状态
     */
    @Override
    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        if(event == null) return;

        // OPEN means video on, and GENERIC_ERROR or MUTE both mean video off. Unlike the mic
        // handler, DISABLE sends nothing here, and neither does any other state, so the listener
        // keeps its previous value for that stream.
        if(state == ZegoRemoteDeviceState.OPEN)
        {
            event.onStreamVideoMuteChange(streamID,false);
        }
        else if (state == ZegoRemoteDeviceState.GENERIC_ERROR) {
            // An error in the remote camera is shown to the listener the same way as a deliberate
            // mute: video off for that stream.
            event.onStreamVideoMuteChange(streamID,true);
        }
        else if(state == ZegoRemoteDeviceState.MUTE) {
            event.onStreamVideoMuteChange(streamID,true);
        }
    }

    @Override
    public void onMixerRelayCDNStateUpdate(String taskID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {
    }

    @Override
    public void onPublisherSendVideoFirstFrame(ZegoPublishChannel channel) {
    }

    @Override
    public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
    }

    /**
     * Local capture device faults are dropped, so the listener gets no camera or microphone
     * exception events from this handler.
     */
    @Override
    public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceID) {
    }

    @Override
    public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {
    }

    @Override
    public void onPlayerRecvSEI(String streamID, byte[] data) {
    }

    @Override
    public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {
    }

    @Override
    public void onPlayerStreamEvent(ZegoStreamEvent eventCode, String streamID, String extraInfo) {
    }

    /**
     * Broadcast, barrage and custom-command messages are all dropped here, so the listener
     * receives no room messaging events from this handler.
     */
    @Override
    public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) {
    }
}

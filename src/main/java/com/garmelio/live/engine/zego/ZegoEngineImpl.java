/*
 * Drives a single ZegoExpressEngine for both live streaming and calls, behind the LiveEngine and
 * CallEngine interfaces. Calls are expected in order: init builds the engine from KeyCenter
 * credentials, loginRoom enters a room, then publishing, playing and messaging run, logoutRoom
 * stops any playing and publishing before leaving, and release logs out and destroys the engine.
 * Boolean flags record each stage, and most methods return silently when their stage has not been
 * reached, so an out-of-order call does nothing rather than failing. The mic, camera and speaker
 * flags mirror the last request made through this class.
 */
package com.garmelio.live.engine.zego;

import android.app.Application;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmelio.call.engine.CallEngine;
import com.garmelio.call.engine.CallEngineEvent;
import com.garmelio.call.engine.zego.ZegoEventHandlerImpl;
import com.garmelio.live.engine.LiveEngine;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;

/**
 * 即构引擎，直播与音视频通话共用
 */
public class ZegoEngineImpl implements LiveEngine, CallEngine {

    private static final String TAG = "ZegoEngineImpl";

    /**
     * Created in init and reused until release; it is not cleared afterwards, so the flags, not a
     * null check, decide whether it may be used.
     */
    private ZegoExpressEngine mEngine;

    private ZegoMediaPlayer mediaPlayer;

    /**
     * Set by either loginRoom and used as the target room for broadcasts, custom messages and
     * logout.
     */
    private String roomID;
    private ZegoUser user;

    // 是否登录房间
    private boolean isLoginRoom = false;
    // 是否创建引擎
    private boolean isCreateEngine = false;
    // 是否观看直播
    private boolean isPreviewStream = false;
    // 是否开启推流
    private boolean isPublishStream = false;
    // 是否开启屏幕共享
    private boolean isPublishScreenShare = false;
    // 麦克风、摄像头、扬声器状态，前置摄像头
    private boolean isMicOpen = true;
    /**
     * These defaults are set without any engine call, so they only match the device once the
     * matching open, close or switch method has run.
     */
    private boolean isCameraOpen = true;
    private boolean isSpeakerOpen = false;
    private boolean isFrontCamera = true;

    /**
     * Set by startPublish and never reset, so after the first publish it stays non-null; the
     * screen-share methods refuse to act while it is null.
     */
    private ZegoCanvas mPublishPreviewCanvas;

    private String mPublishStreamID;
    private String mPreviewStreamID;

    @Override
    public void init(@NonNull Application application) {
        // Repeated calls keep the first engine; credentials changed in KeyCenter afterwards take
        // effect only after release and another init.
        if (isCreateEngine) {
            return;
        }
        LogUtils.dTag(TAG, "初始化ZegoEngine");

        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = KeyCenter.getInstance().getAppID();
        profile.appSign = KeyCenter.getInstance().getAppSign();
        profile.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL;
        profile.application = application;

        // No event handler is passed here; listeners are attached later through bindEvent.
        mEngine = ZegoExpressEngine.createEngine(profile, null);
        mEngine.enableDebugAssistant(true);

        isCreateEngine = true;
    }

    @Override
    public void sendBroadcast(@Nullable String message) {
        if (!isLoginRoom) {
            return;
        }
        if (StringUtils.isEmpty(message)) {
            return;
        }
        // 发送前先等待500ms
        try {
            // The delay runs on the caller's thread and an interrupt during it is swallowed, so
            // each broadcast holds the caller for at least 500 ms.
            Thread.sleep(500);
        } catch (Exception ignore){}

        LogUtils.dTag(TAG, "广播发送: ", message);

        // The error code is only logged, never passed back to the caller.
        mEngine.sendBroadcastMessage(roomID, message, new IZegoIMSendBroadcastMessageCallback() {
            @Override
            public void onIMSendBroadcastMessageResult(int errorCode, long messageID) {
                LogUtils.dTag(TAG, "广播消息发送结束，回调：" + errorCode);
            }
        });
    }

    @Override
    public void startPublish(@Nullable String streamID, @Nullable TextureView view) {
        if (!isLoginRoom) {
            return;
        }
        // Only one stream is published at a time; a second call is ignored until stopPublish, even
        // with a different stream ID.
        if (isPublishStream) {
            return;
        }
        if (StringUtils.isEmpty(streamID)) {
            return;
        }
        LogUtils.dTag(TAG, "开始推流: ", streamID);

        mPublishStreamID = streamID;
        // 启动预览，传入预览视图
        mPublishPreviewCanvas = new ZegoCanvas(view);
        // Local preview starts before publishing, and the canvas is kept so the screen-share
        // methods can check that a publish has begun.
        mEngine.startPreview(mPublishPreviewCanvas);
        mEngine.startPublishingStream(mPublishStreamID);

        // Set as soon as the requests are issued, not after the engine confirms the publish.
        isPublishStream = true;
    }

    /**
     * 推流前先按通话类型开关摄像头与麦克风，再推流
     */
    @Override
    public void startPublish(@NonNull String streamId, boolean openVideo, boolean openAudio, @Nullable TextureView view) {
        if (!isLoginRoom) {
            return;
        }
        if (isPublishStream) {
            return;
        }
        // The device switches happen before the delegated call checks the stream ID, so an empty
        // ID still changes camera and mic state without publishing.
        if (openVideo) {
            openCamara();
        } else {
            closeCamara();
        }
        if (openAudio) {
            openMic();
        } else {
            closeMic();
        }
        startPublish(streamId, view);
    }

    /**
     * Engine events reach the listener through ZegoEventHandlerImpl from now on.
     */
    @Override
    public void bindEvent(@NonNull CallEngineEvent listener) {
        if (!isCreateEngine) {
            return;
        }
        // Each call installs a fresh wrapper around the given listener, replacing the handler set
        // before.
        mEngine.setEventHandler(new ZegoEventHandlerImpl(listener));
    }

    @Override
    public void unBindEvent() {
        if (!isCreateEngine) {
            return;
        }
        // Passing null detaches the handler, so the listener gets no further engine events.
        mEngine.setEventHandler(null);
    }

    @Override
    public void stopPublish() {
        if (!isPublishStream) {
            return;
        }
        // Screen share is undone first and the video source reset to camera, so the next
        // startPublish captures from the camera again.
        if (isPublishScreenShare) {
            mEngine.stopScreenCapture();
            mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
            isPublishScreenShare = false;
        }
        // 停止推预览
        mEngine.stopPreview();
        mEngine.stopPublishingStream();

        isPublishStream = false;
    }

    @Override
    public void startPreview(@Nullable String streamID, @Nullable TextureView view) {
        if (!isLoginRoom) {
            return;
        }
        if (StringUtils.isEmpty(streamID)) {
            return;
        }
        LogUtils.dTag(TAG, "开始观看: ", streamID);

        // 开始播放流，传入播放视图
        mPreviewStreamID = streamID;
        // There is no guard against already playing: a second call plays another stream and
        // overwrites mPreviewStreamID, so stopPreview then stops only the latest one.
        mEngine.startPlayingStream(mPreviewStreamID, new ZegoCanvas(view));

        isPreviewStream = true;
    }

    @Override
    public void stopPreview() {
        if (!isPreviewStream) {
            return;
        }
        LogUtils.dTag(TAG, "停止观看: ", mPreviewStreamID);

        // 停止播放流，传入播放的流 ID
        mEngine.stopPlayingStream(mPreviewStreamID);

        isPreviewStream = false;
    }

    @Override
    public void switchRoom(@NonNull String roomID) {

    }

    @Override
    public void openMic() {
        if (!isCreateEngine) {
            return;
        }
        // The flag below is the only thing isMicOpen reads; it is updated after the engine call,
        // matching the close path.
        mEngine.muteMicrophone(false);
        isMicOpen = true;
    }

    @Override
    public void closeMic() {
        if (!isCreateEngine) {
            return;
        }
        mEngine.muteMicrophone(true);
        isMicOpen = false;
    }

    @Override
    public boolean isMicOpen() {
        return isMicOpen;
    }

    @Override
    public void openSpeaker() {
        if (!isCreateEngine) {
            return;
        }
        // Routing follows the argument; the flag records the last route requested here.
        mEngine.setAudioRouteToSpeaker(true);
        isSpeakerOpen = true;
    }

    @Override
    public void closeSpeaker() {
        if (!isCreateEngine) {
            return;
        }
        mEngine.setAudioRouteToSpeaker(false);
        isSpeakerOpen = false;
    }

    @Override
    public boolean isSpeakerOpen() {
        return isSpeakerOpen;
    }

    @Override
    public void openCamara() {
        if (!isCreateEngine) {
            return;
        }
        mEngine.enableCamera(true);
        isCameraOpen = true;
    }

    @Override
    public void closeCamara() {
        if (!isCreateEngine) {
            return;
        }
        mEngine.enableCamera(false);
        isCameraOpen = false;
    }

    @Override
    public boolean isCameraOpen() {
        return isCameraOpen;
    }

    // 前后摄像头切换
    @Override
    public void switchCamara() {
        if (!isCreateEngine) {
            return;
        }
        // The flag flips before the engine call; since it starts true, the first call selects the
        // rear camera and the second returns to the front.
        isFrontCamera = !isFrontCamera;
        mEngine.useFrontCamera(isFrontCamera);
    }

    // 是否在观看（拉流）
    @Override
    public boolean isPreview() {
        return isPreviewStream;
    }

    @Override
    public boolean isEngineActive() {
        return false;
    }

    @Override
    public void openScreenShare() {
        if (!isPublishStream) {
            return;
        }
        if (isPublishScreenShare) {
            return;
        }
        // All three guards require an active publish: screen share replaces the camera feed of the
        // stream already going out rather than starting a new stream.
        if (mPublishPreviewCanvas == null) {
            return;
        }

        LogUtils.dTag(TAG, "开始屏幕共享");

        // 开始预览
        mEngine.startPreview();
        // 设置视频采集源为屏幕采集
        mEngine.setVideoSource(ZegoVideoSourceType.SCREEN_CAPTURE);
        // 开始屏幕采集
        mEngine.startScreenCapture();

        isPublishScreenShare = true;

    }

    @Override
    public void closeScreenShare() {
        if (!isPublishStream) {
            return;
        }
        if (!isPublishScreenShare) {
            return;
        }
        if (mPublishPreviewCanvas == null) {
            return;
        }

        LogUtils.dTag(TAG, "关闭屏幕共享");

        // Capture stops first, then preview restarts and the source returns to the camera,
        // reversing the steps of openScreenShare.
        mEngine.stopScreenCapture();

        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);

        isPublishScreenShare = false;
    }

    @Override
    public void loginRoom(@NonNull String roomID, String userId, String userName) {
        if (!isCreateEngine) {
            return;
        }
        // Only one room at a time; a second login, even to a different room, is ignored until
        // logoutRoom runs.
        if (isLoginRoom) {
            return;
        }
        LogUtils.dTag(TAG, "进入房间: ", roomID, "userId: ", userId, "userName: ", userName);

        this.roomID = roomID;
        this.user = new ZegoUser(userId,userName);

        mEngine.loginRoom(this.roomID,this.user);

        // Set when the request is issued, not on the server's reply, so publishing and messaging
        // are allowed immediately after this call.
        isLoginRoom = true;
    }

    /**
     * 通话登录房间，带房间 token
     */
    @Override
    public void loginRoom(@NonNull String roomId, @NonNull String token, @NonNull String userId, @NonNull String userName) {
        if (!isCreateEngine) {
            return;
        }
        if (isLoginRoom) {
            return;
        }
        LogUtils.dTag(TAG, "进入房间: ", roomId, "userId: ", userId, "userName: ", userName);

        this.roomID = roomId;
        this.user = new ZegoUser(userId, userName);
        ZegoRoomConfig config = new ZegoRoomConfig();
        // The token travels in the room config; otherwise this login follows the same guards and
        // steps as the token-less form.
        config.token = token;

        mEngine.loginRoom(this.roomID, this.user, config);

        isLoginRoom = true;
    }

    @Override
    public void logoutRoom() {
        LogUtils.dTag(TAG, "离开房间: ", roomID);

        // Playing and publishing are stopped before leaving so their flags are reset; without
        // this, isPublishStream would stay true and block the next startPublish.
        if (isPreviewStream) {
            stopPreview();
        }
        if (isPublishStream) {
            stopPublish();
        }
        // 退出房间，传入已登录的房间 ID
        mEngine.logoutRoom(roomID);

        isLoginRoom = false;
    }

    @Override
    public void sendMsg(@Nullable String message, ArrayList<String> toUserIds) {
        if (!isLoginRoom) {
            return;
        }
        if (StringUtils.isEmpty(message)) {
            return;
        }
        LogUtils.dTag(TAG, "消息发送: ", message);

        // 如果 users 为空，表示向房间内所有用户发送房间自定义消息
        // 如果 users 不为空，表示向列表中用户发送房间自定义消息
        ArrayList<ZegoUser> users = null;
        // A null list stays a null user list, meaning the whole room; a non-null list, even an
        // empty one, becomes a list of ID-only users.
        if (toUserIds != null) {
            users = new ArrayList<>();
            for (String userId : toUserIds) {
                users.add(new ZegoUser(userId));
            }
        }

        mEngine.sendCustomCommand(roomID, message, users, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int errorCode) {
                LogUtils.dTag(TAG, "消息发送结束，回调：" + errorCode);
            }
        });
    }

    @Override
    public void release() {
        if (!isCreateEngine) {
            return;
        }
        LogUtils.dTag(TAG, "释放ZegoEngine");

        // Logging out first also stops playing and publishing, so no stream is active when the
        // engine is destroyed.
        if (isLoginRoom) {
            logoutRoom();
        }

        if (mediaPlayer != null) {
            // 如果不使用了，需要释放 MediaPlayer 实例
            mEngine.destroyMediaPlayer(mediaPlayer);
            mediaPlayer = null;
        }

        // The engine reference is captured so the completion callback can tell whether init has
        // since created a new engine; it clears the flag only while mEngine still points at the
        // destroyed one, so a late callback cannot mark a newer engine as gone.
        final ZegoExpressEngine destroyedEngine = mEngine;
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {
                if (mEngine == destroyedEngine) {
                    isCreateEngine = false;
                }
            }
        });

        // The flag is cleared at once rather than waiting for the callback, so init may run again
        // immediately.
        isCreateEngine = false;

    }
}

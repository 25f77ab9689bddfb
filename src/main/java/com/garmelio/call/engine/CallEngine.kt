/*
 * Contract for the audio and video backend. The methods follow a call's course: bind a
 * CallEngineEvent listener, log into a room with a token, publish one's own stream and preview the
 * peer's stream into TextureViews. The remaining methods toggle and query mic, speaker and camera,
 * and release ends the session.
 */
package com.garmelio.call.engine

import android.app.Application
import android.view.TextureView

/**
 * 音视频通话实现端：CallManager 通过它登录房间、推拉流并控制麦克风、扬声器与摄像头。
 */
interface CallEngine {
    fun init(application: Application)

    // 绑定实现端事件
    fun bindEvent(listener: CallEngineEvent)

    // 解绑实现端事件
    fun unBindEvent()

    fun loginRoom(roomId: String, token: String, userId: String, userName: String)

    // 推自己的流，视频通话时传入预览视图
    fun startPublish(streamId: String, openVideo: Boolean, openAudio: Boolean, view: TextureView?)

    // 拉对方的流到视图
    fun startPreview(streamId: String, view: TextureView?)

    // 是否在拉流
    fun isPreview(): Boolean

    fun isMicOpen(): Boolean

    fun openMic()

    fun closeMic()

    fun isSpeakerOpen(): Boolean

    fun openSpeaker()

    fun closeSpeaker()

    fun isCameraOpen(): Boolean

    fun openCamara()

    fun closeCamara()

    fun switchCamara()

    fun release()
}

/*
 * Contract of a live-streaming engine. Implementations report back through the CallEngineEvent
 * listener given to bindEvent, the same event type the call engine uses.
 */
package com.garmelio.live.engine

import android.app.Application
import android.view.TextureView
import com.garmelio.call.engine.CallEngineEvent
import java.util.ArrayList

/**
 * 直播引擎：登录房间、推流与观看、屏幕共享、房间广播与自定义消息。
 */
interface LiveEngine {
    fun init(application: Application)

    fun bindEvent(listener: CallEngineEvent)

    /**
     * roomID is required; the user id and name may be null.
     */
    fun loginRoom(roomID: String, userId: String?, userName: String?)

    fun logoutRoom()

    fun switchRoom(roomID: String)

    fun startPublish(streamID: String?, view: TextureView?)

    fun stopPublish()

    fun startPreview(streamID: String?, view: TextureView?)

    fun stopPreview()

    fun openMic()

    fun closeMic()

    fun openCamara()

    fun closeCamara()

    fun switchCamara()

    fun openScreenShare()

    fun closeScreenShare()

    fun sendBroadcast(message: String?)

    /**
     * toUserIds names the receivers of a custom message, while sendBroadcast goes to the room with
     * no such list.
     */
    fun sendMsg(message: String?, toUserIds: ArrayList<String>?)

    fun isEngineActive(): Boolean

    fun release()
}

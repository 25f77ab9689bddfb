package com.garmelio.call.engine

/**
 * 音视频实现端事件：通话引擎把房间、推流、拉流与网络质量的变化告诉通话管理。
 */
interface CallEngineEvent {
    // 登录音视频房间成功
    fun onLoginRoomSuccess(roomId: String)

    // 登录音视频房间失败
    fun onLoginRoomFailed(roomId: String, msg: String)

    // 推流成功
    fun onPublishSuccess(streamId: String)

    // 推流失败
    fun onPublishFailed(streamId: String, msg: String)

    // 房间内有媒体流加入
    fun onStreamJoin(streamId: String)

    // 房间内媒体流的视频静音状态变化
    fun onStreamVideoMuteChange(streamId: String, isMute: Boolean)

    // 房间内媒体流的音频静音状态变化
    fun onStreamAudioMuteChange(streamId: String, isMute: Boolean)

    // 房间内有媒体流离开
    fun onStreamLeave(streamId: String)

    // 通话连接质量差
    fun onNetworkQualityLow(userId: String)
}

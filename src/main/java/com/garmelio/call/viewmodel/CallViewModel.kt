/*
 * Drives one voice or video call over a LiveKit room and exposes its state to the screen as
 * StateFlows and LiveData pairs, each mutable source published through hide(). Construction starts
 * collectors on room, participant and error flows, sets the first button layout and hands the
 * call-signalling step to a subclass, picking request, answer or join from the constructor flags.
 * Every control method returns at once while inOnCalling is true, and only connectToRoom clears
 * it, so no control acts until a connection has been tried. onCleared disconnects and releases the
 * room, stops the timer and stops the keep-alive service started in init.
 */
package com.garmelio.call.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtil
import com.blankj.utilcode.util.StringUtils
import com.garmelio.call.R
import com.garmelio.call.service.CallKeepLiveService
import com.garmelio.call.util.FloatPopHelper
import com.garmelio.call.util.interval.Interval
import com.garmelio.imsdk.netty.model.call.CallMemberDTO
import io.livekit.android.ConnectOptions
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.ParticipantEvent
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalScreencastVideoTrack
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import io.livekit.android.util.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.AppSettings
import unnamed.TimeUtil
import unnamed.ToastUtil

abstract class CallViewModel(
    val chatId: String,
    var hash: String,
    val callModel: Int,
    val isCallAnswer: Boolean,
    val isAutoAnswer: Boolean,
    val isGroupCall: Boolean = false,
    val isJoinGroupCall: Boolean = false,
    val groupMembers: List<CallMemberDTO>? = null,
    application: Application
) : LifecycleViewModel(application) {
    /**
     * callModel 0 means a video call, and any other value is treated as audio; for example,
     * callModel 1 gives isVideo false.
     */
    val isVideo get() = callModel == 0

    /**
     * Built on first access, which happens in init when the participant-event collector is
     * launched; callers afterwards share that one Room.
     */
    val room: Room by lazy { createRoom(application, this) }
    /**
     * Falls back to an empty string when there is no login info.
     */
    val selfId = AppSettings.getInstance().loginInfo?.userUID.orEmpty()
    var audioManager: AudioManager? = null
    var localScreencastTrack: LocalScreencastVideoTrack? = null
    /**
     * Gate checked by every user control; it starts true and only connectToRoom sets it to false.
     */
    var inOnCalling = true
    /**
     * Assigned in init before anything can call startTimer or onCleared, so lateinit never fails
     * here.
     */
    lateinit var interval: Interval
    val audioHandler = AudioSwitchHandler(application)

    // 活跃 - 参与人集合
    val activeMembers = CopyOnWriteArrayList<CallMemberDTO>()

    // 新增加入房间的成员
    val mutableActiveMembersAdd = MutableStateFlow<List<CallMemberDTO>>(emptyList())
    val activeMembersAdd = mutableActiveMembersAdd.hide()

    // 从活跃列表中删除的参与人
    val mutableActiveMembersDel = MutableStateFlow<Pair<CallMemberDTO, String>?>(null)
    val activeMembersDel = mutableActiveMembersDel.hide()

    val mutableRoomEvent = MutableStateFlow<RoomEvent?>(null)
    val event = mutableRoomEvent.hide()
    val mutableLocalParticipantEvent = MutableStateFlow<ParticipantEvent?>(null)
    val localParticipantEvent = mutableLocalParticipantEvent.hide()
    val mutableRemoteParticipant = MutableStateFlow<Participant?>(null)
    val remoteParticipant = mutableRemoteParticipant.hide()

    val mutableError = MutableStateFlow<Throwable?>(null)
    val error = mutableError.hide()

    val mutableLoadingVisible = MutableLiveData(true)
    val loadingVisible = mutableLoadingVisible.hide()
    val mutableLoadingText = MutableLiveData("")
    val loadingText = mutableLoadingText.hide()

    val mutableMicVisible = MutableLiveData(false)
    val micVisible = mutableMicVisible.hide()
    val mutableMicEnabled = MutableLiveData(false)
    val micEnabled = mutableMicEnabled.hide()

    val mutableCameraVisible = MutableLiveData(false)
    val cameraVisible = mutableCameraVisible.hide()
    val mutableCameraEnabled = MutableLiveData(false)
    val cameraEnabled = mutableCameraEnabled.hide()

    val mutableHandsFreeVisible = MutableLiveData(false)
    val handsFreeVisible = mutableHandsFreeVisible.hide()
    val mutableHandsFreeEnabled = MutableLiveData(false)
    val handsFreeEnabled = mutableHandsFreeEnabled.hide()

    val mutableSwitchVisible = MutableLiveData(false)
    val switchVisible = mutableSwitchVisible.hide()
    val mutableSwitchEnabled = MutableLiveData(false)
    val switchEnabled = mutableSwitchEnabled.hide()

    val mutableAnswerVisible = MutableLiveData(false)
    val answerVisible = mutableAnswerVisible.hide()
    /**
     * -1 is the value before the timer's first tick; after that it holds the elapsed seconds.
     */
    val mutableDuring = MutableLiveData(-1L)
    val during = mutableDuring.hide()

    val mutableHangupText = MutableLiveData("")
    val hangupText = mutableHangupText.hide()
    val mutableAnswerText = MutableLiveData("")
    val answerText = mutableAnswerText.hide()
    val mutableFinish = MutableLiveData(false)
    val finish = mutableFinish.hide()

    val mutableScreencastEnabled = MutableLiveData(false)
    val screenShareEnabled = mutableScreencastEnabled.hide()

    init {
        // Ticks once per second; it is bound with life(this), and it is stopped explicitly in
        // onCleared.
        interval = Interval(1, TimeUnit.SECONDS).life(this)

        viewModelScope.launch {
            launch {
                error.collect {
                    LogUtil.eTag("CallViewModel", it)
                }
            }

            launch {
                collectCallState(this@CallViewModel)
            }

            launch {
                // Forwards local participant events to the collector built by
                // participantEventCollector, for the whole life of viewModelScope.
                room.localParticipant.events.events.collect(participantEventCollector(this@CallViewModel))
            }

            launch {
                (room::remoteParticipants).flow.collect { participants ->
                    participants.forEach {
                        // Each emitted map is walked in full and every entry overwrites the value,
                        // so after one emission the flow holds only the last participant in the
                        // map's iteration order.
                        mutableRemoteParticipant.value = it.value
                    }
                }
            }

            mutableLoadingVisible.postValue(true)
            // The flags are checked in this order. Group join comes first, then the answering
            // side, and anything else is treated as the caller. For example, isGroupCall true,
            // isJoinGroupCall false, isCallAnswer true and callModel 0 pick
            // call_wait_for_answer_self_video_group and then showAnswer.
            if (isGroupCall && isJoinGroupCall) {
                mutableLoadingText.postValue(
                    if (isVideo) StringUtils.getString(R.string.call_wait_for_join_video_group) else StringUtils.getString(
                        R.string.call_wait_for_join_audio_group
                    )
                )
                showJoin()
            } else if (isCallAnswer) {
                mutableLoadingText.postValue(
                    if (isVideo && isGroupCall) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_video_group)
                    } else if (isVideo) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_video)
                    } else if (isGroupCall) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_audio_group)
                    } else {
                        StringUtils.getString(R.string.call_wait_for_answer_self_audio)
                    }
                )
                showAnswer()
            } else {
                mutableLoadingText.postValue(
                    if (isGroupCall) "" else StringUtils.getString(R.string.call_wait_for_answer_other)
                )
                showRequest()
            }
        }

        // 启动通话保活服务
        CallKeepLiveService.start(application)
    }

    fun dismissError() {
        mutableError.value = null
    }

    private fun initAudioManager() {
        if (null == audioManager) {
            audioManager =
                getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        }
    }

    fun startScreenCapture(mediaProjectionPermissionResultData: Intent) {
        // Does nothing until connectToRoom has run.
        if (inOnCalling) return

        val localParticipant = room.localParticipant
        viewModelScope.launch {
            val screencastTrack = localParticipant.createScreencastTrack(
                mediaProjectionPermissionResultData = mediaProjectionPermissionResultData
            )
            // The track is published before the foreground service and capture start. It is kept
            // in localScreencastTrack so that stopScreenCapture can stop and unpublish the same
            // track.
            localParticipant.publishVideoTrack(screencastTrack)
            screencastTrack.startForegroundService(null, null)
            screencastTrack.startCapture()
            localScreencastTrack = screencastTrack
            mutableScreencastEnabled.postValue(screencastTrack.enabled)
        }
    }

    fun flipCamera() {
        if (inOnCalling) return

        val localParticipant = room.localParticipant
        // Returns if there is no camera publication or if its track is not a LocalVideoTrack.
        val videoTrack = localParticipant.getTrackPublication(Track.Source.CAMERA)
            ?.track as? LocalVideoTrack ?: return

        videoTrack.switchCamera(
            position = when (videoTrack.options.position) {
                CameraPosition.FRONT -> CameraPosition.BACK
                CameraPosition.BACK -> CameraPosition.FRONT
                else -> null
            }
        )
    }

    fun setMicEnabled(enabled: Boolean) {
        if (inOnCalling) return

        viewModelScope.launch {
            // This is suspended on until the SDK call returns, so the LiveData and the toast
            // reflect the requested state only after the call completes without throwing.
            room.localParticipant.setMicrophoneEnabled(enabled)
            mutableMicEnabled.postValue(enabled)
            ToastUtil.showBottomText(
                StringUtils.getString(
                    if (enabled) {
                        R.string.call_tips_mic_on
                    } else {
                        R.string.call_tips_mic_off
                    }
                )
            )
        }
    }

    fun stopScreenCapture() {
        if (inOnCalling) return

        viewModelScope.launch {
            // If no screencast was ever started, this does nothing and posts nothing.
            localScreencastTrack?.let {
                it.stop()
                room.localParticipant.unpublishTrack(it)
                mutableScreencastEnabled.postValue(localScreencastTrack?.enabled ?: false)
            }
        }
    }

    fun setCameraEnabled(enabled: Boolean) {
        if (inOnCalling) return

        viewModelScope.launch {
            room.localParticipant.setCameraEnabled(enabled)
            mutableCameraEnabled.postValue(enabled)
            ToastUtil.showBottomText(
                StringUtils.getString(
                    if (enabled) {
                        R.string.call_tips_camera_on
                    } else {
                        R.string.call_tips_camera_off
                    }
                )
            )
        }
    }

    private fun startTimer() {
        // Each tick posts the raw second count for the screen and a formatted duration for the
        // floating window; finish posts only the final count.
        interval.subscribe { second ->
            mutableDuring.postValue(second)
            val during = TimeUtil.formatDuration(second.toInt())
            FloatPopHelper.updateFloatPopDuring(during)
        }.finish { second ->
            mutableDuring.postValue(second)
        }.start()
    }

    private fun showAnswer() {
        // The mic button shows only for video calls, while camera and switch buttons show disabled
        // until connected.
        mutableMicVisible.postValue(isVideo)
        mutableMicEnabled.postValue(true)
        mutableHandsFreeVisible.postValue(false)
        mutableHandsFreeEnabled.postValue(false)
        mutableCameraVisible.postValue(true)
        mutableCameraEnabled.postValue(false)
        mutableSwitchVisible.postValue(true)
        mutableSwitchEnabled.postValue(false)
        // When auto-answer is set, the answer button stays hidden and callAnswer is invoked at
        // once with the current hash.
        mutableAnswerVisible.postValue(!isAutoAnswer)
        // Video calls get empty button labels; audio calls get answer and refuse texts.
        mutableAnswerText.postValue(if (isVideo) "" else StringUtils.getString(R.string.call_answer))
        mutableHangupText.postValue(if (isVideo) "" else StringUtils.getString(R.string.call_refuse))
        if (isAutoAnswer) {
            callAnswer(hash)
        }
    }

    private fun showRequest() {
        mutableMicVisible.postValue(true)
        mutableMicEnabled.postValue(true)
        mutableHandsFreeVisible.postValue(true)
        mutableHandsFreeEnabled.postValue(false)
        mutableCameraVisible.postValue(true)
        mutableCameraEnabled.postValue(false)
        mutableSwitchVisible.postValue(true)
        mutableSwitchEnabled.postValue(false)
        mutableAnswerVisible.postValue(false)
        mutableHangupText.postValue(if (isVideo) "" else StringUtils.getString(R.string.call_hangup))
        // Hands the outgoing call to the subclass with the original call model, chat and optional
        // group member list.
        callRequest(callModel, chatId, groupMembers)
    }

    private fun showJoin() {
        mutableMicVisible.postValue(isVideo)
        mutableMicEnabled.postValue(true)
        mutableHandsFreeVisible.postValue(false)
        mutableHandsFreeEnabled.postValue(false)
        mutableCameraVisible.postValue(true)
        mutableCameraEnabled.postValue(false)
        mutableSwitchVisible.postValue(true)
        mutableSwitchEnabled.postValue(false)
        mutableAnswerVisible.postValue(false)
        mutableHangupText.postValue(if (isVideo) "" else StringUtils.getString(R.string.call_hangup))
        // Same layout as the caller side, but the subclass is told to join the existing call
        // identified by hash.
        callJoin(hash)
    }

    /**
     * Called from showRequest inside the init coroutine, so implementations run as part of
     * construction of the view model.
     */
    abstract fun callRequest(callModel: Int, chatId: String, groupMembers: List<CallMemberDTO>?)

    abstract fun onCallConfirm(hash: String)

    abstract fun callHangup(hash: String)

    abstract fun onMemberLeave(groupMember: CallMemberDTO?, reason: String)

    abstract fun callJoin(hash: String)

    abstract fun callAnswer(hash: String)

    // 邀请人员加入当前群组通话
    abstract fun callInvite(hash: String, groupMembers: List<CallMemberDTO>?)

    fun switchHandsFree() {
        if (inOnCalling) return

        viewModelScope.launch {
            initAudioManager()
            // The system service lookup can return null, in which case the coroutine ends without
            // toggling or posting.
            val audioManager = audioManager ?: return@launch
            audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
            // Reads the flag back after setting it, so the posted value and the toast follow what
            // AudioManager reports rather than the intended toggle.
            mutableHandsFreeEnabled.postValue(audioManager.isSpeakerphoneOn)
            ToastUtil.showBottomText(
                StringUtils.getString(
                    if (audioManager.isSpeakerphoneOn) {
                        R.string.call_tips_hands_free_on
                    } else {
                        R.string.call_tips_hands_free_off
                    }
                )
            )
        }
    }

    /**
     * openVideo and openAudio go into ConnectOptions for the connect step, and needVideo and
     * needAudio are applied to the local participant afterwards.
     */
    fun connectToRoom(
        endpoint: String,
        token: String,
        openVideo: Boolean = false,
        openAudio: Boolean = false,
        needVideo: Boolean = true,
        needAudio: Boolean = true
    ) {
        viewModelScope.launch {
            // This is cleared before the connect attempt, so the control methods stop returning
            // early from here on even if connect throws.
            inOnCalling = false

            try {
                room.connect(
                    endpoint,
                    token,
                    options = ConnectOptions(
                        audio = openAudio,
                        video = openVideo,
                    )
                )

                val localParticipant = room.localParticipant
                localParticipant.setMicrophoneEnabled(needAudio)
                localParticipant.setCameraEnabled(needVideo)

                mutableMicVisible.postValue(true)
                // Posts the participant's reported mic and camera state rather than needAudio and
                // needVideo.
                mutableMicEnabled.postValue(localParticipant.isMicrophoneEnabled)
                mutableHandsFreeVisible.postValue(true)
                mutableHandsFreeEnabled.postValue(false)
                mutableCameraVisible.postValue(true)
                mutableCameraEnabled.postValue(localParticipant.isCameraEnabled)
                mutableSwitchVisible.postValue(true)
                mutableSwitchEnabled.postValue(true)
                mutableAnswerVisible.postValue(false)
                mutableHangupText.postValue(if (isVideo) "" else StringUtils.getString(R.string.call_hangup))
                // The loading overlay is hidden and the call timer started only after a successful
                // connect and track setup.
                mutableLoadingVisible.postValue(false)
                startTimer()
            } catch (e: Throwable) {
                // The failure reaches the error flow, which the init collector logs, and the user
                // gets a network-error toast; loading stays visible.
                mutableError.value = e
                ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_network_error))
            }
        }
    }

    abstract fun onMemberJoin(groupMembers: ArrayList<CallMemberDTO>?)

    public override fun onCleared() {
        super.onCleared()
        // The disconnect is wrapped in try so that an exception there still lets release, the
        // timer stop and the service stop run.
        try {
            room.disconnect()
        } catch (_: Exception) {
        }
        room.release()
        interval.stop()

        val application = getApplication<Application>()
        // 关闭通话保活服务
        CallKeepLiveService.stop(application)
    }
}

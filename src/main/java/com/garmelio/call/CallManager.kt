/*
 * Coordinates one audio or video call at a time for the whole process: it holds the call's state,
 * drives the media engine, and sends each step of the call to the backend. Setup runs through init
 * or preInit, which both call release first. Then initCallInfo stores the room data and starts the
 * ring-timeout countdown, and realStartCall logs into the room. Engine callbacks in
 * mCallEngineEvent update callMembers and the pending-stream list, then forward the changes to the
 * single bound CallManagerEvent listener. Group membership pushes arrive through the
 * notifyGroupMember methods. The backend helpers all report through a (success, message) callback.
 */
package com.garmelio.call

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.garmelio.base.activity.BaseActivity
import com.garmelio.base.http.HttpData
import com.garmelio.call.activityex.CallGroupAudioActivity
import com.garmelio.call.activityex.CallGroupVideoActivity
import com.garmelio.call.activityex.CallSingleAudioActivity
import com.garmelio.call.activityex.CallSingleVideoActivity
import com.garmelio.call.engine.CallEngine
import com.garmelio.call.engine.CallEngineEvent
import com.garmelio.call.entity.CallMemberExEntity
import com.garmelio.call.http.api.BizSingleCallApi
import com.garmelio.call.util.FloatPopHelperEx
import com.garmelio.call.util.interval.Interval
import com.garmelio.imsdk.netty.model.call.CallMemberDTO
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.CallbackHelper
import unnamed.HttpCallback
import unnamed.HttpRequester
import unnamed.TimeUtil
import unnamed.ToastUtil

/**
 * Being an object, every field here is process-wide, so starting a new call through init or
 * preInit wipes the state of any previous one.
 */
object CallManager {
    // 通话开始的状态（主动邀请对方、被动接听对方、自动接听了其他群成员、主动加入了其他群）
    const val CALL_START_STATUS_REQUEST = 1
    const val CALL_START_STATUS_RECEIVE = 2
    const val CALL_START_STATUS_RECEIVE_AUTO = 3
    const val CALL_START_STATUS_JOIN = 4

    // SDK的事件接口
    private var mCallManagerEvent: CallManagerEvent? = null

    // 实例化SDK音视频实现端
    var mCallEngine: CallEngine? = null
        /**
         * Created in init and released and nulled in release. Every engine call goes through ?.,
         * so engine calls do nothing before init or after release.
         */
        private set

    // 聊天ID（用户ID和群ID）
    var chatId: String? = null
        private set

    // 自己
    var selfMember: CallMemberExEntity? = null
        private set

    // 通话类型（0视频，1语音）
    var callType: Int? = null
        /**
         * Only init and preInit set this, and release sets it back to null. isVideo compares it
         * with 0, so a released state reads as an audio call.
         */
        private set

    // 是否是群通话
    var isGroupCall: Boolean = false
        private set

    // 是否开始通话
    var isOnCall: Boolean = false
        /**
         * Set true in realStartCall before the room login, and set false again on login failure or
         * release. callDiscard, the ring-timeout check and showFloatDialog all branch on it.
         */
        private set

    // 通话开始的状态
    var callStartStatus: Int? = null
        private set

    // 通话时长
    var callDuring: Long = 0

    // 通话实例ID
    var callId: String? = null
        /**
         * Set by preInit and initCallInfo, then replaced by the id the server returns from create,
         * join or callInfo. Every request sends an empty string while it is null.
         */
        private set

    // 音视频房间ID
    private var roomId: String? = null

    // 音视频房间token
    private var token: String? = null

    // 呼叫超时时间
    var timeout: Int = 60
        /**
         * Restored to 60 by release, and any server response without timeOut also falls back to 60
         * seconds.
         */
        private set

    // 通话参与成员
    val callMembers = CopyOnWriteArrayList<CallMemberExEntity>()

    // 通话参与者的媒体流 ID （未在成员列表中）
    val callStreamsNoMember = CopyOnWriteArrayList<String>()

    // 单聊呼叫对象
    var callSingleMember: CallMemberExEntity? = null
        private set

    // 群聊呼叫发起者
    var callGroupInviterMember: CallMemberExEntity? = null
        private set

    // 定时器
    private val interval: Interval by lazy {
        // Ticks once per second. Each sequence value becomes callDuring, goes to the listener, and
        // is formatted for the floating window; for example, tick 65 passes
        // TimeUtil.formatDuring(65).
        Interval(1, TimeUnit.SECONDS).apply {
            this.subscribe { sequence ->
                callDuring = sequence
                // 通话时长更新事件通知
                mCallManagerEvent?.onUpdateDuring(sequence)

                // 更新悬浮窗通话时长
                val formatDuring = TimeUtil.formatDuring(sequence.toInt())
                FloatPopHelperEx.updateFloatPopDuring(formatDuring)
            }

            // The finishing tick only notifies the listener and leaves the floating window's
            // duration as it was.
            this.finish { sequence ->
                mCallManagerEvent?.onUpdateDuring(sequence)
            }
        }
    }

    // 心跳定时器
    private val callHeartbeatInterval: Interval by lazy {
        Interval(1, TimeUnit.SECONDS).apply {
            // callHeartbeat reads callId on every tick, so the heartbeat always reports the
            // current call.
            this.subscribe {
                callHeartbeat()
            }
        }
    }

    // 呼叫超时定时器
    private var timeoutCountDown: Interval? = null

    // SDK的实现端事件
    private val mCallEngineEvent = object : CallEngineEvent {

        /**
         * 登录音视频房间成功
         */
        override fun onLoginRoomSuccess(roomId: String) {
            // Room events that arrive after release, when selfMember is null, are ignored.
            selfMember ?: return

            // The join confirmation is sent without a callback, so its result is dropped.
            callLoginConfirmApi(callback = null)

            // Passes the whole callMembers list, including self, so the listener gets every known
            // member at once when the call starts.
            mCallManagerEvent?.onCallMemberAdd(callMembers)

            // Publishes under the self member's id, which is also the id other clients match
            // stream ids against. The renderer is given only for video and is null for audio.
            mCallEngine?.startPublish(
                selfMember!!.id,
                isVideo,
                true,
                if (isVideo) selfMember!!.videoTextureRenderer else null
            )

            // Duration and heartbeat start only after the room login succeeds, so callDuring
            // counts time in the room, not ringing time.
            interval.start()
            callHeartbeatInterval.start()
            mCallManagerEvent?.onCallStart()

            // 更新悬浮对象媒体视频拉流
            if (isVideo && !isGroupCall) {
                FloatPopHelperEx.updateSingleVideoCallStart()
            }
        }

        /**
         * 登录音视频房间失败
         */
        override fun onLoginRoomFailed(roomId: String, msg: String) {
            // Resetting isOnCall lets a later callDiscard pick reject or cancel again, and
            // unbinding stops further engine events from reaching this handler.
            isOnCall = false
            mCallEngine?.unBindEvent()
            ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_login_fail))
        }

        /**
         * 推流成功
         */
        override fun onPublishSuccess(streamId: String) {
            selfMember ?: return
            // The self member becomes NORMAL only once its own stream is published, not at login.
            selfMember!!.status = CallMemberExEntity.STATUS_NORMAL
            mCallManagerEvent?.onCallMemberStatusUpdate(selfMember!!)
        }

        /**
         * 推流失败
         */
        override fun onPublishFailed(streamId: String, msg: String) {
            ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_connect_fail))
        }

        /**
         * 拉流进入成员加入房间
         */
        override fun onStreamJoin(streamId: String) {
            // 表示流对应成员的媒体加入，修改成员状态，没有对应成员的媒体流需要接收等对应成员添加通知后更新状态
            callMembers.forEach { member ->
                if (member.id == streamId) {
                    // Stream ids are compared with member ids; a match marks the member NORMAL and
                    // attaches its renderer for preview.
                    member.status = CallMemberExEntity.STATUS_NORMAL
                    mCallEngine?.startPreview(streamId, member.videoTextureRenderer)
                    mCallManagerEvent?.onCallMemberStatusUpdate(member)
                    // forEach is inline, so this return leaves onStreamJoin itself, and a matched
                    // stream is never recorded as memberless.
                    return
                }
            }

            // 拉到的流没有对应的成员
            if (!callStreamsNoMember.contains(streamId)) {
                // A stream whose member is not yet known is kept here until
                // notifyGroupMemberInvite or notifyGroupMemberJoin creates that member. The check
                // prevents duplicate entries.
                callStreamsNoMember.add(streamId)
            }
        }

        /**
         * 拉流媒体视频状态更新事件
         */
        override fun onStreamVideoMuteChange(streamId: String, isMute: Boolean) {
            // 更新对应成员的视频静音状态
            callMembers.forEach { member ->
                if (member.id == streamId) {
                    // Only the first member with this id is updated because of the return below.
                    // Muting sets status 3 and unmuting sets NORMAL.
                    member.status = if (isMute) {
                        3
                    } else {
                        CallMemberExEntity.STATUS_NORMAL
                    }

                    mCallManagerEvent?.onCallMemberStatusUpdate(member)
                    // 单聊通话过程中监听更新悬浮对象的视频是否静音
                    if (isVideo && !isGroupCall) {
                        FloatPopHelperEx.updateFloatPopVideoMuted(member, isMute)
                    }
                    return
                }
            }
        }

        /**
         * 拉流音频状态更新事件
         */
        override fun onStreamAudioMuteChange(streamId: String, isMute: Boolean) {
            // 不处理音频状态变化
        }

        /**
         * 拉流媒体用户取消发布通知
         */
        override fun onStreamLeave(streamId: String) {
            // 将该流从流列表中移除
            callStreamsNoMember.remove(streamId)
        }

        /**
         * 通话连接质量差
         */
        override fun onNetworkQualityLow(userId: String) {
            // Picks the message by comparing with the self id. When selfMember is null, every user
            // gets the "other" message.
            ToastUtil.showBottomText(
                StringUtils.getString(
                    if (userId == selfMember?.id) {
                        R.string.call_tips_connection_poor_self
                    } else {
                        R.string.call_tips_connection_poor_other
                    }
                )
            )
        }
    }

    // 初始化所有必须的参数
    fun init(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        selfId: String,
        selfName: String,
        selfAvatar: String,
        startStatus: Int
    ) {
        // 初始化前，先释放之前存在的数据
        release()

        // 初始化静态数据
        this.chatId = chatId
        // The release call above also clears mCallManagerEvent, so bindCallManagerEvent must come
        // after init, or the listener is lost.
        callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall

        // 初始化成员列表相关静态数据
        mCallEngine = CallAbilityFactory.getCallEngine()
        // The engine is initialised with the application context, not an activity, so it is not
        // tied to any screen.
        mCallEngine?.init(Utils.getApp())
        selfMember = CallMemberExEntity(
            id = selfId,
            name = selfName,
            avatar = selfAvatar
        )
        // After init, self is always the first entry in callMembers. callRequestGroupApi relies on
        // this when it rebuilds the list.
        callMembers.add(selfMember!!)
        callStartStatus = startStatus
    }

    // 预初始化，只设置呼叫ID与通话类型
    fun preInit(
        callId: String,
        isVideo: Boolean,
        isGroupCall: Boolean
    ) {
        // 预初始化前，先释放之前存在的数据
        release()

        // Leaves selfMember and the engine null, so realStartCall and the engine callbacks return
        // early until init runs. A later init clears this callId again through release.
        this.callId = callId
        callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
    }

    // 绑定通话事件
    fun bindCallManagerEvent(managerEvent: CallManagerEvent) {
        // Only one listener is held; binding again replaces the previous one.
        mCallManagerEvent = managerEvent
    }

    // 解绑通话事件
    fun unBindCallManagerEvent() {
        mCallManagerEvent = null
    }

    // 邀请单聊状态更新
    fun notifySingleConfirm() {
        mCallManagerEvent?.onSingleConfirm()
    }

    // 群聊成员邀请事件通知
    fun notifyGroupMemberInvite(members: List<CallMemberDTO>?) {
        // Collects only members not already in callMembers, so the listener gets just the new
        // ones, possibly an empty list.
        val memberExList = mutableListOf<CallMemberExEntity>()
        members?.forEach { member ->
            val memberEx = CallMemberExEntity(
                id = member.id ?: "",
                name = member.name ?: "",
                avatar = member.avatar ?: "",
            )

            // 移动流到成员
            if (callStreamsNoMember.contains(memberEx.id)) {
                // A member whose stream arrived before this notice starts as NORMAL, and its
                // stream leaves the pending list.
                memberEx.status = CallMemberExEntity.STATUS_NORMAL
                callStreamsNoMember.remove(memberEx.id)
            }

            // contains and indexOf depend on CallMemberExEntity's equals, which decides what
            // counts as the same member.
            if (!callMembers.contains(memberEx)) {
                memberExList.add(memberEx)
                callMembers.add(memberEx)
            }
        }

        mCallManagerEvent?.onCallMemberAdd(memberExList)
    }

    // 群聊成员加入事件通知
    fun notifyGroupMemberJoin(members: List<CallMemberDTO>?) {
        val memberExList = mutableListOf<CallMemberExEntity>()

        members?.forEach { member ->
            val memberEx = CallMemberExEntity(
                id = member.id ?: "",
                name = member.name ?: "",
                avatar = member.avatar ?: "",
                status = if (member.status > 0) {
                    // A reported status above 0 means already in the room (NORMAL); 0 or below
                    // means still being invited (WAITING). For example, status 0 gives WAITING.
                    CallMemberExEntity.STATUS_NORMAL
                } else {
                    CallMemberExEntity.STATUS_WAITING
                }
            )

            // 入群成员是自己则不处理
            if (memberEx == selfMember) return@forEach

            // The pending-stream override runs after the status mapping, so a member whose stream
            // already arrived is NORMAL even if reported with status 0.
            if (callStreamsNoMember.contains(memberEx.id)) {
                memberEx.status = CallMemberExEntity.STATUS_NORMAL
                callStreamsNoMember.remove(memberEx.id)
            }

            // 入群成员不是自己且不存在则添加到成员列表
            if (!callMembers.contains(memberEx)) {
                memberExList.add(memberEx)
                callMembers.add(memberEx)
                // Newly added members skip the promotion check below, because they were just
                // inserted with their reported status.
                return@forEach
            }

            // 邀请中的成员已加入，更新状态
            val memberIndex = callMembers.indexOf(memberEx)
            // For example, a member stored as WAITING by an earlier invite and now reported with
            // status 1 is promoted to NORMAL. The update event carries the incoming object, not
            // the stored one.
            if (callMembers[memberIndex].status == CallMemberExEntity.STATUS_WAITING
                && memberEx.status == CallMemberExEntity.STATUS_NORMAL
            ) {
                callMembers[memberIndex].status = CallMemberExEntity.STATUS_NORMAL
                mCallManagerEvent?.onCallMemberStatusUpdate(memberEx)
            }
        }

        // Called even when every pushed member was self or already present, so listeners may get
        // an empty list.
        mCallManagerEvent?.onCallMemberAdd(memberExList)
    }

    // 群聊成员离开事件通知
    fun notifyGroupMemberLeave(members: List<CallMemberDTO>?, isTimeout: Boolean) {
        members?.forEach { member ->
            val memberEx = CallMemberExEntity(
                id = member.id ?: "",
                name = member.name ?: "",
                avatar = member.avatar ?: "",
                status = run {
                    // A timeout push marks members TIMEOUT; any other leave push marks them LEAVE.
                    if (isTimeout) CallMemberExEntity.STATUS_TIMEOUT
                    else CallMemberExEntity.STATUS_LEAVE
                }
            )

            if (callMembers.contains(memberEx)) {
                // Removed in every case, before the listener redraws from callMembers.
                val stored = callMembers.removeAt(callMembers.indexOf(memberEx))

                // Both statuses are compared before the stored entry is changed. The delete event
                // is skipped only when the stored entry is already TIMEOUT and this push is a
                // plain LEAVE; in every other case the new status is copied and onCallMemberDel
                // fires.
                if (stored.status != CallMemberExEntity.STATUS_TIMEOUT
                    || memberEx.status != CallMemberExEntity.STATUS_LEAVE
                ) {
                    stored.status = memberEx.status
                    mCallManagerEvent?.onCallMemberDel(memberEx)
                }
            }
        }
    }

    // 向房间添加单聊成员
    fun addSingleCallMember(
        userId: String,
        userName: String,
        userAvatar: String
    ) {
        // Replaces any earlier single-call peer and appends it without checking for duplicates, so
        // calling this twice adds the peer twice.
        callSingleMember = CallMemberExEntity(
            id = userId,
            name = userName,
            avatar = userAvatar,
        )

        callMembers.add(callSingleMember!!)
    }

    // 向房间添加群聊邀请人
    fun addGroupCallInviterMember(
        userId: String,
        userName: String,
        userAvatar: String
    ) {
        callGroupInviterMember = CallMemberExEntity(
            id = userId,
            name = userName,
            avatar = userAvatar,
        )

        // The inviter is appended only if callMembers does not already hold an equal member.
        if (!callMembers.contains(callGroupInviterMember!!)) {
            callMembers.add(callGroupInviterMember!!)
        }
    }

    // 向房间添加群聊成员
    fun addGroupCallMembers(memberList: List<CallMemberDTO>) {
        // Uses the same status rule as notifyGroupMemberJoin but notifies no listener; the members
        // are reported later through onLoginRoomSuccess.
        memberList.forEach { memberInfo ->
            val member = CallMemberExEntity(
                id = memberInfo.id,
                name = memberInfo.name ?: "",
                avatar = memberInfo.avatar ?: "",
                status = if (memberInfo.status > 0) {
                    CallMemberExEntity.STATUS_NORMAL
                } else {
                    CallMemberExEntity.STATUS_WAITING
                }
            )

            if (callMembers.contains(member)) return@forEach
            callMembers.add(member)
        }
    }

    // 初始化公用呼叫信息，用于呼叫应答，同意接听或拒绝接听
    fun initCallInfo(callId: String) {
        // Only the id is needed to reject or to fetch call info; room, token and countdown stay as
        // they are.
        this.callId = callId
    }

    // 初始化公用呼叫信息，用于接听或离开后进入房间
    fun initCallInfo(callId: String, roomId: String, token: String, timeout: Int) {
        this.callId = callId
        this.roomId = roomId
        this.token = token
        this.timeout = timeout
        // 呼叫超时从拿到超时时间起计算
        startTimeoutCountDown()
    }

    // 获取音视频房间ID
    fun getRoomId(): String? = roomId

    // 设置音视频房间ID
    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    // 获取音视频房间token
    fun getToken(): String? = token

    // 设置音视频房间token
    fun setToken(token: String) {
        this.token = token
    }

    // 向音视频房间登录
    fun realStartCall() {
        // Needs init to have run; after only preInit, or after release, this does nothing.
        selfMember ?: return

        // 更新通话状态
        isOnCall = true

        // SDK实现端事件绑定
        mCallEngine?.bindEvent(mCallEngineEvent)
        // Null room data is sent as empty strings. The outcome arrives through onLoginRoomSuccess
        // or onLoginRoomFailed.
        mCallEngine?.loginRoom(
            roomId = roomId ?: "",
            token = token ?: "",
            userId = selfMember!!.id,
            userName = selfMember!!.name ?: ""
        )
    }

    // 是否是视频通话
    val isVideo: Boolean
        get() = callType == 0

    // 添加群聊成员
    fun callAddMemberApi(
        groupMembers: ArrayList<CallMemberDTO>,
        callback: ((Boolean, String) -> Unit)
    ) {
        // The caller's own id is filtered out so the backend is never asked to invite self.
        val memberIds = mutableListOf<String>()
        groupMembers.forEach(action = {
            if (it.id != selfMember?.id) {
                memberIds.add(it.id)
            }
        })

        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/invite")
                .setCallId(callId ?: "")
                .setFriendIds(memberIds),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    // Like every request helper here, this reports (true, "") only when data is
                    // exactly true; false or null data reports the generic failure text.
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    // Transport errors report the exception message, or the network-error text
                    // when the message is null.
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 呼叫请求接口（发起人触发）
    fun callRequestApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        // Single and group calls use the same create endpoint but with different parameters.
        if (isGroupCall) {
            callRequestGroupApi(callback)
        } else {
            callRequestSingleApi(callback)
        }
    }

    // 取消呼叫接口（发起人触发）
    private fun callCancelApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/cancel")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 呼叫等待超时
    internal fun callTimeoutApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        // Called from the ring-timeout countdown once the wait expires without the call
        // connecting.
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/ringTimeout")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 拒绝接听接口（接听人触发）
    fun callRejectApi(
        callId: String,
        callback: ((Boolean, String) -> Unit)
    ) {
        // Takes callId as a parameter so a caller can reject using an id that is not stored in
        // callId.
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/reject")
                .setCallId(callId),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 获取音视频信息接口
    private fun callGetInfoApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/callInfo")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        val callId = result.data?.callId ?: ""
                        val roomId = result.data?.roomId ?: ""
                        val token = result.data?.token ?: ""
                        val timeoutSec = result.data?.timeOut ?: 60

                        // Stores the returned room data; if no countdown exists yet, this also
                        // starts the ring-timeout countdown.
                        initCallInfo(callId, roomId, token, timeoutSec)

                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 呼叫加入确认接口
    private fun callLoginConfirmApi(
        callback: ((Boolean, String) -> Unit)?
    ) {
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/confirmJoin")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        // The callback is optional here, so every outcome is silently dropped when
                        // it is null.
                        callback?.invoke(true, "")
                    } else {
                        callback?.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback?.invoke(
                        false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error)
                    )
                }
            })
    }

    // 加入音视频房间接口
    fun callJoinApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/join")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        val callId = result.data?.callId ?: ""
                        val roomId = result.data?.roomId ?: ""
                        val token = result.data?.token ?: ""
                        val timeoutSec = result.data?.timeOut ?: 60

                        // Joining refreshes room, token and timeout, and starts a countdown only
                        // when none is running.
                        initCallInfo(callId, roomId, token, timeoutSec)

                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 同意接听接口（接听人触发）
    fun callAnswer(
        callback: ((Boolean, String) -> Unit)
    ) {
        // Call info is fetched first so callId, roomId and token are in place before accepting. A
        // failed fetch shows a toast and never sends accept.
        callGetInfoApi { success, msg ->
            if (!success) {
                ToastUtil.showBottomText(msg)
                callback(false, msg)
            } else {
                callAnswerApi(callback)
            }
        }
    }

    // 接听确认接口
    internal fun callAnswerApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/accept")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 挂断接口（呼叫者与接听者共用）
    private fun callHangupApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/hangUp")
                .setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 结束通话，根据通话状态选择拒接、取消或挂断
    fun callDiscard(callback: ((Boolean, String) -> Unit)) {
        // 接听人，加入通话前被拒绝接听
        if (!isOnCall && callStartStatus == CALL_START_STATUS_RECEIVE) {
            // Example: a receiver who hangs up before the room login rejects the call; a
            // single-call caller before the login cancels it; a group caller before the login, or
            // anyone already in the room, hangs up.
            callRejectApi(callId ?: "", callback)
            return
        }
        // 发起人，加入通话前发起的取消
        if (!isOnCall && !isGroupCall && callStartStatus == CALL_START_STATUS_REQUEST) {
            callCancelApi(callback)
            return
        }

        // 其余情况挂断
        callHangupApi(callback)
    }

    // 手动释放所有通话数据
    fun release() {
        // Both timers are lazy, so the first release, called from init, creates them just to stop
        // them.
        interval.stop()
        callHeartbeatInterval.stop()
        timeoutCountDown?.stop()
        timeoutCountDown = null

        chatId = null

        selfMember = null

        callType = null
        isGroupCall = false
        callStartStatus = null

        callId = null
        roomId = null
        token = null
        timeout = 60

        // The engine is released before the reference is dropped, so the next init always gets a
        // fresh one from CallAbilityFactory.
        mCallEngine?.release()
        mCallEngine = null

        callSingleMember = null
        callGroupInviterMember = null

        isOnCall = false
        callDuring = 0

        callMembers.clear()

        // The listener is cleared here too, so any release requires a fresh bindCallManagerEvent.
        mCallManagerEvent = null
    }

    // 启动呼叫超时计算
    private fun startTimeoutCountDown() {
        // 已存在倒计时则不重复启动
        if (timeoutCountDown != null) return

        // Both time arguments are the timeout in seconds; for example, timeout 45 builds
        // Interval(45, SECONDS, 45).
        timeoutCountDown = Interval(timeout.toLong(),
            TimeUnit.SECONDS,
            timeout.toLong()).apply {
            this.subscribe {
                // Reports a timeout only for a single call that is still ringing, whether started
                // as caller or receiver. Group calls and calls already in the room are left alone.
                if (!isOnCall
                    && !isGroupCall
                    && (callStartStatus == CALL_START_STATUS_REQUEST
                            || callStartStatus == CALL_START_STATUS_RECEIVE)
                ) {
                    callTimeoutApi { success, msg ->
                        if (!success) {
                            ToastUtil.showBottomText(msg)
                        }
                    }
                }
            }

            // Started here, inside the apply block, so the countdown begins as soon as it is
            // created.
            this.start()
        }
    }

    // 通话心跳
    internal fun callHeartbeat() {
        // Heartbeat results and failures are both ignored, so a failed tick has no effect on the
        // call.
        HttpRequester.request(ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/heartbeat").setCallId(callId ?: ""),
            object : HttpCallback<HttpData<Boolean>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<Boolean>) {
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    // 单聊创建呼叫
    private fun callRequestSingleApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        // chatId is the peer's user id for a single call, and the call type is sent as "Video" or
        // "Voice".
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/create").setFriendId(chatId ?: "")
                .setCallType(if (isVideo) "Video" else "Voice")
                .setChatType("SINGLE_CHAT"),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        val callId = result.data?.callId ?: ""
                        val roomId = result.data?.roomId ?: ""
                        val token = result.data?.token ?: ""
                        val timeoutSec = result.data?.timeOut ?: 60

                        initCallInfo(callId, roomId, token, timeoutSec)

                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 群聊创建呼叫
    private fun callRequestGroupApi(
        callback: ((Boolean, String) -> Unit)
    ) {
        // Invitees come from callMembers minus self, so addGroupCallMembers must run before this
        // request.
        val friendList = mutableListOf<String>()
        callMembers.forEach { member ->
            if (member != selfMember) {
                friendList.add(member.id)
            }
        }
        HttpRequester.request(
            ApplicationLifecycle.a(),
            BizSingleCallApi("/biz/call/create").setGroupId(chatId ?: "")
                .setFriendIds(friendList)
                .setCallType(if (isVideo) "Video" else "Voice")
                .setChatType("GROUP_CHAT"),
            object : HttpCallback<HttpData<BizSingleCallApi.Response>>(CallbackHelper()) {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        val cId = result.data?.callId ?: ""
                        val rId = result.data?.roomId ?: ""
                        val t = result.data?.token ?: ""
                        val timeoutSec = result.data?.timeOut ?: 60

                        initCallInfo(cId, rId, t, timeoutSec)

                        if (isGroupCall && result.data?.receiveUserInfo != null) {
                            // When the server returns the invitee list, callMembers is rebuilt as
                            // self followed by those users, skipping duplicates.
                            callMembers.clear()
                            callMembers.add(selfMember!!)
                            result.data?.receiveUserInfo?.forEach { member ->
                                val memberEx = CallMemberExEntity(
                                    id = member.userUid ?: "",
                                    name = member.nickname ?: "",
                                    avatar = member.avatar ?: "")

                                if (!callMembers.contains(memberEx)) {
                                    callMembers.add(memberEx)
                                }
                            }
                        }

                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback(false, e.message
                        ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    // 显示悬浮
    fun showFloatDialog(activity: BaseActivity<*>, showMember: CallMemberExEntity? = null) {
        // Before the call connects the floating window gets an empty duration; after that it gets
        // the elapsed time formatted from callDuring.
        val formatDuring = if (isOnCall) TimeUtil.formatDuring(callDuring.toInt()) else ""
        FloatPopHelperEx.showFloat(activity, formatDuring, showMember)
    }

    // 启动通话后的通话页
    fun startCallPage() {
        // Chooses the screen from two flags; for example, a group call that is audio only opens
        // CallGroupAudioActivity, and a single video call opens CallSingleVideoActivity.
        ActivityUtils.getTopActivity().startActivity(
            Intent(ActivityUtils.getTopActivity(),
                if (isGroupCall && isVideo) {
                    CallGroupVideoActivity::class.java
                } else if (isVideo) {
                    CallSingleVideoActivity::class.java
                } else if (isGroupCall) {
                    CallGroupAudioActivity::class.java
                } else {
                    CallSingleAudioActivity::class.java
                })
        )
    }
}

/*
 * Implements CallManager2.CallAbilityListener on top of the shared CallManager state. Outgoing
 * calls run initSelf, add the members and open the call page. onCallEvent filters incoming
 * BizCallEvents by call id. It either starts receiveCall for a new invite or forwards member
 * changes and endings of the current call to CallManager. Only one call at a time is allowed:
 * canStartCall guards every outgoing call and every new invite, and endCall closes the call pages
 * or releases the call.
 */
package com.garmelio.call

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.garmelio.call.activityex.CallParentActivity
import com.garmelio.call.util.FloatPopHelperEx
import com.garmelio.call.util.NotifyHelper
import com.garmelio.imsdk.netty.model.call.BizCallEvent
import com.garmelio.imsdk.netty.model.call.CallMemberDTO
import com.garmelio.imsdk.proto.message.ChatType
import com.garmelio.live.engine.zego.KeyCenter
import unnamed.AppSettings
import unnamed.CallManager2
import unnamed.ToastUtil

/**
 * 通话能力：通过 CallManager 与通话页发起、接听和结束通话，引擎由 CallAbilityFactory 决定；
 * engineKey 是即构引擎的 appID
 */
open class CallAbilityListenerImpl(engineKey: Long) : CallManager2.CallAbilityListener {

    init {
        // Sets the engine appID once per instance, before any call can start.
        KeyCenter.getInstance().setAppID(engineKey)
    }

    override fun startSingleCall(userId: String, userName: String, userAvatar: String, isVideo: Boolean) {
        if (!canStartCall()) return
        // initSelf runs first so CallManager holds this chat and the self user before members are
        // added and the page opens.
        initSelf(userId, isVideo, false, CallManager.CALL_START_STATUS_REQUEST)
        CallManager.addSingleCallMember(userId, userName, userAvatar)
        CallManager.startCallPage()
    }

    override fun startGroupCall(groupId: String, members: List<CallMemberDTO>, isVideo: Boolean) {
        if (!canStartCall()) return
        initSelf(groupId, isVideo, true, CallManager.CALL_START_STATUS_REQUEST)
        CallManager.addGroupCallMembers(members)
        CallManager.startCallPage()
    }

    override fun addMembers(callId: String, members: List<CallMemberDTO>) {
        CallManager.callAddMemberApi(ArrayList(members)) { isSuccess, msg ->
            if (!isSuccess) {
                ToastUtil.showBottomText(msg)
            }
        }
    }

    override fun cancelAddMember() {
        FloatPopHelperEx.hideFloatPop()
    }

    /**
     * The manager counts as idle only when both the chat id and the call id are cleared.
     */
    override fun canStartCall(): Boolean = CallManager.chatId == null && CallManager.callId == null

    override fun onCallEvent(event: BizCallEvent) {
        // Empty when there is no login info; it is compared with user ids below.
        val selfId = AppSettings.getInstance().loginInfo?.userUID ?: ""
        // 新的邀请：被邀请的是自己时响铃并打开来电页，已在通话中则拒接
        if (event.status == CallManager2.CALL_EVENT_INVITE && event.callId != CallManager.callId) {
            // An invite is ignored when its operatedUsers is null or does not list this user.
            if (event.operatedUsers?.any { it.id == selfId } != true) return
            if (!canStartCall()) {
                // Busy: the new call is rejected, and the result of the reject request is ignored.
                CallManager.callRejectApi(event.callId) { _, _ -> }
                return
            }
            receiveCall(event)
            return
        }
        // From here on only events of the call in progress count; events for other calls are
        // dropped.
        if (event.callId != CallManager.callId) return

        when (event.status) {
            CallManager2.CALL_EVENT_INVITE -> CallManager.notifyGroupMemberInvite(event.operatedUsers)
            CallManager2.CALL_EVENT_ACCEPT -> {
                if (CallManager.isGroupCall) {
                    CallManager.notifyGroupMemberJoin(event.operatedUsers)
                } else if (event.operatorId != selfId) {
                    CallManager.notifySingleConfirm()
                }
            }
            CallManager2.CALL_EVENT_JOIN -> CallManager.notifyGroupMemberJoin(event.operatedUsers)
            CallManager2.CALL_EVENT_REJECT,
            CallManager2.CALL_EVENT_CANCEL,
            CallManager2.CALL_EVENT_RING_TIMEOUT,
            CallManager2.CALL_EVENT_HANG_UP -> {
                // 单聊任一方离开即结束；群聊只有自己离开时结束，其他人离开只移除该成员
                if (!CallManager.isGroupCall || event.operatorId == selfId) {
                    endCall()
                } else {
                    CallManager.notifyGroupMemberLeave(
                        event.operatedUsers,
                        event.status == CallManager2.CALL_EVENT_RING_TIMEOUT
                    )
                }
            }
            CallManager2.CALL_EVENT_END -> endCall()
        }
    }

    private fun receiveCall(event: BizCallEvent) {
        val isGroup = event.chatType == ChatType.GroupChat.number
        initSelf(event.chatId, event.isVideo, isGroup, CallManager.CALL_START_STATUS_RECEIVE)
        CallManager.initCallInfo(event.callId, event.roomId, event.token, event.timeout)
        // The inviter is looked up in roomUsers by operatorId. If it is not found, its name and
        // avatar are empty.
        val inviter = event.roomUsers?.firstOrNull { it.id == event.operatorId }
        if (isGroup) {
            CallManager.addGroupCallInviterMember(event.operatorId, inviter?.name ?: "", inviter?.avatar ?: "")
            CallManager.addGroupCallMembers(event.roomUsers ?: emptyList())
        } else {
            CallManager.addSingleCallMember(event.initiatorId, inviter?.name ?: "", inviter?.avatar ?: "")
        }
        // The notification starts before the page opens, and endCall stops it on any ending.
        NotifyHelper.startNotify(Utils.getApp())
        CallManager.startCallPage()
    }

    private fun initSelf(chatId: String, isVideo: Boolean, isGroupCall: Boolean, startStatus: Int) {
        val login = AppSettings.getInstance().loginInfo
        CallManager.init(
            chatId, isVideo, isGroupCall,
            login?.userUID ?: "", login?.nickname ?: "", login?.avatar ?: "",
            startStatus
        )
    }

    // 结束通话：关闭通话页（通话页销毁时释放通话），没有通话页时直接释放
    private fun endCall() {
        // Stopped first so it ends even when no call page exists.
        NotifyHelper.stopNotify()
        val pages = ActivityUtils.getActivityList().filterIsInstance<CallParentActivity<*>>()
        if (pages.isEmpty()) {
            CallManager.release()
        } else {
            pages.forEach { it.finish() }
        }
    }
}

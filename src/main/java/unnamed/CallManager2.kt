/*
 * Holds one call engine chosen through CallAbilityFactory and forwards each call action to it.
 * Until setCallEngine has run, every forwarding method does nothing and prepareCall skips its
 * block. Call events that arrive from IM are moved onto the main thread before the engine sees
 * them.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.Utils
import com.garmelio.call.CallAbilityFactory
import com.garmelio.imsdk.netty.model.call.BizCallEvent
import com.garmelio.imsdk.netty.model.call.CallMemberDTO

/**
 * 应用的通话入口：发起单聊、群聊通话，给进行中的群通话加人，以及接收 IM 送来的通话事件；
 * 具体做法交给所选通话引擎的 CallAbilityListener
 */
class CallManager2 private constructor() {

    /**
     * 一种通话引擎的通话能力
     */
    interface CallAbilityListener {
        // 发起单聊通话
        fun startSingleCall(userId: String, userName: String, userAvatar: String, isVideo: Boolean)

        // 发起群通话，members 含自己
        fun startGroupCall(groupId: String, members: List<CallMemberDTO>, isVideo: Boolean)

        // 邀请成员加入进行中的群通话
        fun addMembers(callId: String, members: List<CallMemberDTO>)

        // 加人取消，回到通话
        fun cancelAddMember()

        // 是否可以发起新的通话
        fun canStartCall(): Boolean

        // IM 送来的通话事件
        fun onCallEvent(event: BizCallEvent)
    }

    /**
     * A main-looper handler whose only use is moving call events onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Null until setCallEngine runs. It is not volatile, and each forwarder reads it once through
     * ?. .
     */
    private var callAbility: CallAbilityListener? = null

    /**
     * 选择通话引擎：type 为 CallAbilityFactory 的引擎类型，engineKey 传给引擎
     */
    fun setCallEngine(type: String, engineKey: Long) {
        // Replaces any earlier engine. If the factory returns null, the manager behaves as though
        // no engine had been set.
        callAbility = CallAbilityFactory.getCallAbilityListener(type, engineKey)
    }

    // 通话中常驻通知的图标：应用图标
    @DrawableRes
    fun getCallIcon(): Int {
        val icon = Utils.getApp().applicationInfo.icon
        // An icon id of 0 means the app has no icon set, so the system phone call icon is used
        // instead.
        return if (icon != 0) icon else android.R.drawable.stat_sys_phone_call
    }

    // 选好通话引擎后执行 block；发起通话时是否已有通话由引擎的 startSingleCall/startGroupCall 检查，通话中加人照常执行
    fun prepareCall(block: () -> Unit) {
        if (callAbility != null) {
            block()
        }
    }

    fun startSingleCall(userId: String, userName: String, userAvatar: String, isVideo: Boolean) {
        callAbility?.startSingleCall(userId, userName, userAvatar, isVideo)
    }

    fun startGroupCall(groupId: String, members: ArrayList<CallMemberDTO>, isVideo: Boolean) {
        callAbility?.startGroupCall(groupId, members, isVideo)
    }

    fun addMembers(callId: String, members: ArrayList<CallMemberDTO>) {
        callAbility?.addMembers(callId, members)
    }

    fun cancelAddMember() {
        callAbility?.cancelAddMember()
    }

    // IM 线程送来的通话事件，在主线程处理
    fun onCallEvent(event: BizCallEvent?) {
        event ?: return
        // The engine is read when the posted block runs, not when the event arrives, so an engine
        // set in between still receives the event.
        mainHandler.post { callAbility?.onCallEvent(event) }
    }

    companion object {
        // 通话事件（BizCallEvent 的 status）
        const val CALL_EVENT_INVITE = 1
        const val CALL_EVENT_ACCEPT = 2
        const val CALL_EVENT_REJECT = 3
        const val CALL_EVENT_CANCEL = 4
        const val CALL_EVENT_RING_TIMEOUT = 5
        const val CALL_EVENT_HANG_UP = 6
        const val CALL_EVENT_JOIN = 7
        const val CALL_EVENT_END = 8

        private val instance = CallManager2()

        @JvmStatic
        fun getInstance(): CallManager2 = instance
    }
}

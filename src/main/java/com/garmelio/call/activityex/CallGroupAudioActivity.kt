/*
 * The group voice call screen, built on CallParentActivity with the voice call controls. Every
 * member event rebuilds the member list in areaGroup from CallManager.callMembers. The add button
 * opens contact selection through openAddMember, which the video screen shares.
 */
package com.garmelio.call.activityex

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.garmelio.base.ext.click
import com.garmelio.call.CallManager
import com.garmelio.call.databinding.ActivityCallAudioBinding
import com.garmelio.call.entity.CallMemberExEntity

/**
 * 群语音通话页：成员名单列在群区域里，未接入的成员显示为半透明
 */
class CallGroupAudioActivity : CallParentActivity<ActivityCallAudioBinding>() {
    override val btHangUp: TextView?
        get() = mBindingChild?.btHangup
    override val btAnswer: TextView?
        get() = mBindingChild?.btAnswer
    /**
     * There is no separate answer area here; the answer button itself is returned.
     */
    override val btAnswerArea: View?
        get() = btAnswer
    override val btMic: TextView?
        get() = mBindingChild?.btMic

    override fun initView() {
        super.initView()
        mBindingChild?.btHandsFree?.visibility = View.GONE
        freshMembers()
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.btAdd.click { openAddMember(this, false) }
    }

    override fun onCallMemberAdd(members: MutableList<CallMemberExEntity>) {
        freshMembers()
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
        freshMembers()
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        freshMembers()
    }

    private fun freshMembers() {
        // The whole list is rebuilt on each change, so its order always matches
        // CallManager.callMembers. Members in any status other than STATUS_NORMAL show at half
        // opacity.
        mBinding.areaGroup.removeAllViews()
        CallManager.callMembers.forEach { member ->
            mBinding.areaGroup.addView(TextView(this).apply {
                text = member.name
                setTextColor(Color.WHITE)
                alpha = if (member.status == CallMemberExEntity.STATUS_NORMAL) 1f else 0.5f
            })
        }
    }
}

/**
 * 打开联系人选择页，邀请成员加入进行中的群通话；已在通话中的成员预先选中
 */
internal fun openAddMember(activity: CallParentActivity<*>, isVideo: Boolean) {
    // The target screen is addressed by a class name string, so renaming it breaks this only at
    // run time. The ids of all current call members go along as invitedContactIds.
    activity.startActivity(
        Intent().setClassName(activity, "com.garmelio.imsdk.contact.activity.ContactRemoveActivity")
            .putExtra("mChatId", CallManager.chatId)
            .putExtra("mCallId", CallManager.callId)
            .putExtra("isGroupCall", true)
            .putExtra("isGroupCallVideo", isVideo)
            .putExtra("isGroupCallAddMember", true)
            .putStringArrayListExtra("invitedContactIds", ArrayList(CallManager.callMembers.map { it.id }))
    )
}

/*
 * The group video call screen. It hides the single-call large and small video areas and instead
 * puts one 120 dp cell per member into areaGroup, each holding the member's video renderer with
 * the name over it. Member events and onCallStart rebuild those cells from
 * CallManager.callMembers. The camera and switch buttons act only while CallManager.isOnCall and
 * drive CallManager.mCallEngine, while updateCameraEnabled keeps the button icon and label in
 * step.
 */
package com.garmelio.call.activityex

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.garmelio.base.ext.click
import com.garmelio.call.CallManager
import com.garmelio.call.R
import com.garmelio.call.databinding.ActivityCallVideoBinding
import com.garmelio.call.entity.CallMemberExEntity
import com.garmelio.call.util.removeSelfFromParent
import unnamed.ToastUtil

/**
 * 群视频通话页：每个成员一块画面（名字在画面上）排在群区域里，控制键与单聊视频相同
 */
class CallGroupVideoActivity : CallParentActivity<ActivityCallVideoBinding>() {
    override val btHangUp: TextView?
        get() = mBindingChild?.btHangup
    override val btAnswer: TextView?
        get() = mBindingChild?.btAnswer
    override val btAnswerArea: View?
        get() = mBindingChild?.areaRequestAnswer
    override val btMic: TextView?
        get() = mBindingChild?.btMic

    override fun initView() {
        super.initView()
        mBindingChild?.areaLarge?.root?.visibility = View.GONE
        mBindingChild?.areaSmall?.root?.visibility = View.GONE
        // The camera shows as off until onCallStart turns it on.
        updateCameraEnabled(false)
        freshMembers()
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.btAdd.click { openAddMember(this, true) }
        click(mBindingChild?.btCamera) {
            // Taps before the call has started are ignored.
            if (!CallManager.isOnCall)
                return@click
            // Toggles by the engine's actual camera state, not by the button label.
            if (CallManager.mCallEngine?.isCameraOpen() == true) {
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                ToastUtil.showBottom(R.string.call_tips_camera_off)
            } else {
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtil.showBottom(R.string.call_tips_camera_on)
            }
        }
        click(mBindingChild?.btSwitch) {
            if (!CallManager.isOnCall)
                return@click
            CallManager.mCallEngine?.switchCamara()
        }
    }

    override fun onCallStart() {
        super.onCallStart()
        updateCameraEnabled(true)
        freshMembers()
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

    private fun updateCameraEnabled(isOpen: Boolean) {
        mBindingChild?.btCamera?.run {
            val drawable = ResourceUtils.getDrawable(if (isOpen) R.drawable.icon_camera_on else R.drawable.icon_camera_off)
            // Both sides use the minimum height, so the icon is drawn square.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            this.setCompoundDrawables(null, drawable, null, null)
            setText(if (isOpen) R.string.call_camera_on else R.string.call_camera_off)
        }
        mBindingChild?.btSwitch?.setText(R.string.call_switch)
    }

    private fun freshMembers() {
        mBinding.areaGroup.removeAllViews()
        CallManager.callMembers.forEach { member ->
            val cell = FrameLayout(this)
            // A view can have only one parent, and adding a renderer still held by an old cell
            // would throw, so it is detached first.
            removeSelfFromParent(member.videoTextureRenderer)
            cell.addView(member.videoTextureRenderer)
            // Added after the renderer, so the name is drawn on top of the video.
            cell.addView(TextView(this).apply {
                text = member.name
                setTextColor(Color.WHITE)
                // Members in any status other than STATUS_NORMAL show at half opacity.
                alpha = if (member.status == CallMemberExEntity.STATUS_NORMAL) 1f else 0.5f
            })
            mBinding.areaGroup.addView(cell, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(120f)))
        }
    }
}

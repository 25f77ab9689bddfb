/*
 * Runs a one-to-one video call screen with two slots, a small draggable window and a large one,
 * each showing a member's video texture renderer and avatar overlay. initView puts the local
 * member in the small slot and the remote member in the large one. onCallStart then attaches the
 * renderers, installs the drag helper and fills in user info. Each tap on the small window swaps
 * the two members and re-attaches both renderers. The camera and switch-camera buttons call
 * CallManager.mCallEngine, and freshStartCallStatus and onCallStart reset their icons. onRestart
 * re-attaches the renderers, and the floating dialog shows whichever member is in the large slot.
 */
package com.garmelio.call.activityex

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.garmelio.call.CallManager
import com.garmelio.call.R
import com.garmelio.call.databinding.ActivityCallVideoBinding
import com.garmelio.call.entity.CallMemberExEntity
import com.garmelio.call.util.removeSelfFromParent
import unnamed.DragHelper
import unnamed.ImageLoader
import unnamed.ToastUtil

class CallSingleVideoActivity : CallParentActivity<ActivityCallVideoBinding>() {

    override val btHangUp: TextView?
        get() = mBindingChild?.btHangup
    override val btAnswer: TextView?
        get() = mBindingChild?.btAnswer
    /**
     * Unlike the audio screen, the answer area here is a separate container that wraps the answer
     * button.
     */
    override val btAnswerArea: View?
        get() = mBindingChild?.areaRequestAnswer
    override val btMic: TextView?
        get() = mBindingChild?.btMic

    /**
     * Which member is shown in each slot. switchLocalAndRemote swaps them, and freshUserInfo,
     * bindCallMemberTextureView and showFloatDialog read them.
     */
    private var smallMember: CallMemberExEntity? = null
    private var largeMember: CallMemberExEntity? = null

    override fun initView() {
        super.initView()

        // The local member starts in the small window and the remote member in the large one.
        smallMember = CallManager.selfMember
        largeMember = CallManager.callSingleMember
    }


    override fun onEvent() {
        super.onEvent()

        //camera
        click(mBindingChild?.btCamera) {
            if (!CallManager.isOnCall)
                return@click

            //camera is open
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

        //switch camera
        click(mBindingChild?.btSwitch) {
            if (!CallManager.isOnCall)
                return@click

            // Switching cameras leaves both button icons unchanged.
            CallManager.mCallEngine?.switchCamara()
        }
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()

        // All three branches are the same: both buttons are visible with disabled icons. Any other
        // status value leaves them as they were.
        when (CallManager.callStartStatus) {
            1 -> {
                updateCameraVisible(true)
                updateCameraEnabled(false)
                updateSwitchVisible(true)
                updateSwitchEnabled(false)
            }

            2, 3 -> {
                updateCameraVisible(true)
                updateCameraEnabled(false)
                updateSwitchVisible(true)
                updateSwitchEnabled(false)
            }

            4 -> {
                updateCameraVisible(true)
                updateCameraEnabled(false)
                updateSwitchVisible(true)
                updateSwitchEnabled(false)
            }
        }
    }

    override fun onCallStart() {
        super.onCallStart()

        updateCameraVisible(true)
        // The camera icon is set to on here without checking isCameraOpen.
        updateCameraEnabled(true)
        updateSwitchVisible(true)
        updateSwitchEnabled(true)

        // Renderers are attached before the drag helper is installed, so the first swap moves
        // views that are already in place.
        bindCallMemberTextureView()

        // tapping the small window swaps it with the large one
        DragHelper(
            mBindingChild?.areaSmall?.area,
            mBinding?.frameLayoutParent,
            ConvertUtils.dp2px(16f)
        ) {
            switchLocalAndRemote()
        }

        freshUserInfo()
    }

    override fun onCallMemberAdd(members: MutableList<CallMemberExEntity>) {
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        // Any member status change refreshes the overlays of both slots, not only the one that
        // changed.
        freshUserInfo()
    }

    private fun freshUserInfo() {
        // Only the large slot shows a name; the small slot shows just the avatar.
        mBindingChild?.areaLarge?.tvName?.text = largeMember?.name ?: ""
        mBindingChild?.areaLarge?.ivHead?.let {
            ImageLoader.getInstance().load(largeMember?.avatar ?: "")
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(it)
        }
        // The overlay shows only when the member's status is 3. INVISIBLE keeps its layout space,
        // so the renderer underneath does not shift.
        mBindingChild?.areaLarge?.areaUserInfo?.visibility =
            when (largeMember?.status) {
                3 -> View.VISIBLE
                else -> View.INVISIBLE
            }

        mBindingChild?.areaSmall?.ivHead?.let {
            ImageLoader.getInstance().load(smallMember?.avatar ?: "")
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(it)
        }
        mBindingChild?.areaSmall?.areaUserInfo?.visibility =
            when (smallMember?.status) {
                3 -> View.VISIBLE
                else -> View.INVISIBLE
            }
    }

    override fun showFloatDialog() {
        // The dialog uses the large slot, so after an odd number of swaps it shows the local
        // member.
        CallManager.showFloatDialog(this, largeMember)
    }

    private fun updateCameraVisible(isOpen: Boolean) {
        mBindingChild?.btCamera?.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    private fun updateCameraEnabled(isOpen: Boolean) {
        mBindingChild?.btCamera?.run {
            val drawable =
                ResourceUtils.getDrawable(if (isOpen)
                    R.drawable.icon_camera_on
                else
                    R.drawable.icon_camera_off
                )
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            this.setCompoundDrawables(null, drawable, null, null)
        }
        mBindingChild?.btCamera?.setText(if (isOpen) R.string.call_camera_on else R.string.call_camera_off)
    }

    private fun updateSwitchVisible(isOpen: Boolean) {
        mBindingChild?.btSwitch?.visibility = if (isOpen) View.VISIBLE else View.GONE
    }


    private fun updateSwitchEnabled(isOpen: Boolean) {
        mBindingChild?.btSwitch?.run {
            val drawable =
                ResourceUtils.getDrawable(if (isOpen)
                    R.drawable.icon_switch_camera
                else
                    R.drawable.icon_switch_camera_disable
                )
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            this.setCompoundDrawables(null, drawable, null, null)
        }
        // Only the icon changes with the flag; the label is always the same string.
        mBindingChild?.btSwitch?.setText(R.string.call_switch)
    }

    private fun switchLocalAndRemote() {
        // Inside with, this still holds the old large member after the first assignment, so the
        // swap needs no temporary variable. For example, large B and small A become large A and
        // small B.
        with(largeMember) {
            largeMember = smallMember
            smallMember = this
        }

        bindCallMemberTextureView()
        freshUserInfo()
    }

    private fun bindCallMemberTextureView() {
        mBindingChild?.areaSmall?.renderer?.run {
            // Clearing the container first drops whatever renderer it held before.
            removeAllViews()
            smallMember?.videoTextureRenderer?.let {
                // A View can have only one parent, and addView throws IllegalStateException if the
                // renderer is still attached elsewhere, such as the other slot after a swap.
                removeSelfFromParent(it)
                addView(it)
            }
        }

        mBindingChild?.areaLarge?.renderer?.run {
            removeAllViews()
            largeMember?.videoTextureRenderer?.let {
                removeSelfFromParent(it)
                addView(it)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        // The renderer views are put back into their slots whenever the activity restarts.
        bindCallMemberTextureView()
    }


}

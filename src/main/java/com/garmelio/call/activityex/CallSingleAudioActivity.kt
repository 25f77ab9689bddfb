/*
 * Drives the hands-free (speaker) button of a one-to-one audio call screen, while
 * CallParentActivity handles the hang-up, answer and mic buttons that the getters here hand to it.
 * The base class calls freshStartCallStatus and onCallStart, and these set whether the button
 * shows and which icon it has. The click handler toggles the speaker through
 * CallManager.mCallEngine and then updates the icon to match. The member add, delete and status
 * callbacks do nothing on this screen.
 */
package com.garmelio.call.activityex

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.garmelio.call.CallManager
import com.garmelio.call.R
import com.garmelio.call.databinding.ActivityCallAudioBinding
import com.garmelio.call.entity.CallMemberExEntity
import unnamed.ToastUtil

class CallSingleAudioActivity : CallParentActivity<ActivityCallAudioBinding>() {
    override val btHangUp: TextView?
        get() = mBindingChild?.btHangup
    override val btAnswer: TextView?
        get() = mBindingChild?.btAnswer
    /**
     * There is no separate answer container here, so the answer button itself serves as the answer
     * area.
     */
    override val btAnswerArea: View?
        get() = btAnswer
    override val btMic: TextView?
        get() = mBindingChild?.btMic

    override fun onEvent() {
        super.onEvent()

        //hands free
        click(mBindingChild?.btHandsFree) {
            // Taps are ignored until a call is running and, when an engine exists, while it is not
            // previewing.
            if (!CallManager.isOnCall)
                return@click

            // only allowed while the engine is previewing
            CallManager.mCallEngine?.run {
                if (!this.isPreview())
                    return@click
            }

            //speaker is open
            if (CallManager.mCallEngine?.isSpeakerOpen() == true) {
                CallManager.mCallEngine?.closeSpeaker()
                updateHandsFreeEnabled(false)
                ToastUtil.showBottom(R.string.call_tips_hands_free_off)
            } else {
                CallManager.mCallEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtil.showBottom(R.string.call_tips_hands_free_on)
            }
        }
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()

        // Status 1 shows the button with the off icon, and statuses 2, 3 and 4 hide it. Any other
        // value leaves the button as it was.
        when (CallManager.callStartStatus) {
            1 -> {
                updateHandsFreeVisible(true)
                updateHandsFreeEnabled(false)
            }
            2, 3 -> {
                updateHandsFreeVisible(false)
                updateHandsFreeEnabled(false)
            }
            4 -> {
                updateHandsFreeVisible(false)
                updateHandsFreeEnabled(false)
            }
        }
    }

    override fun onCallStart() {
        super.onCallStart()
        updateHandsFreeVisible(true)
        // Only an explicit false gives the off icon, so a null engine shows the on icon.
        updateHandsFreeEnabled(
            when (CallManager.mCallEngine?.isSpeakerOpen()) {
                false -> false
                else -> true
            }
        )
    }

    override fun onCallMemberAdd(members: MutableList<CallMemberExEntity>) {
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
    }

    private fun updateHandsFreeVisible(isOpen: Boolean) {
        mBindingChild?.btHandsFree?.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    /**
     * The flag only picks the icon and label. The view's enabled state is not touched, so the
     * button stays clickable.
     */
    private fun updateHandsFreeEnabled(isOpen: Boolean) {
        mBindingChild?.btHandsFree?.run {
            val drawable =
                ResourceUtils.getDrawable(if (isOpen) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off)
            // The icon is made square, using minimumHeight for both sides. setCompoundDrawables
            // draws nothing without bounds, unlike the WithIntrinsicBounds variant.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            this.setCompoundDrawables(null, drawable, null, null)
        }
        mBindingChild?.btHandsFree?.setText(if (isOpen) R.string.call_hands_free_on else R.string.call_hands_free_off)
    }

}

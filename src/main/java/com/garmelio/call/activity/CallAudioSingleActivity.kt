/*
 * One-to-one audio call screen built on CallParentActivity. It supplies the parent's mic, hang-up
 * and answer buttons from the audio layout, joins the room with the same connectToRoom flags as
 * the group screen, and ignores room events. Its onEvent adds hands-free observers: visibility
 * follows handsFreeVisible, and each handsFreeEnabled value sets the toggle click plus the
 * matching icon and text.
 */
package com.garmelio.call.activity

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ResourceUtils
import com.garmelio.call.R
import com.garmelio.call.databinding.ActivityCallAudioBinding
import io.livekit.android.events.RoomEvent

class CallAudioSingleActivity : CallParentActivity<ActivityCallAudioBinding>() {
    override val btMic: TextView?
        get() = mBindingChild?.btMic

    override val btHangUp: TextView?
        get() = mBindingChild?.btHangup

    override val btAnswer: TextView?
        get() = mBindingChild?.btAnswer

    override val btAnswerArea: View?
        get() = btAnswer

    override fun onRoomEvent(event: RoomEvent) {
    }

    override fun createAndRoom(endpoint: String, token: String) {
        viewModel.connectToRoom(
            endpoint,
            token,
            false,
            true,
            false,
            true
        )
    }

    override fun onEvent() {
        super.onEvent()
        viewModel.handsFreeVisible.observe(this) {
            mBindingChild?.btHandsFree?.isVisible = it
        }
        viewModel.handsFreeEnabled.observe(this) { enabled ->
            click(mBindingChild?.btHandsFree) {
                viewModel.switchHandsFree()
            }
            // The drawable goes in the top slot, so the icon sits above the label.
            mBindingChild?.btHandsFree?.setCompoundDrawables(
                null, ResourceUtils
                    .getDrawable(if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off)
                    .apply {
                        setBounds(0, 0, minimumHeight, minimumHeight)
                    }, null, null
            )
            mBindingChild?.btHandsFree?.setText(if (enabled) R.string.call_hands_free_on else R.string.call_hands_free_off)
        }
    }

    override fun onSucceed(o: Any?, z: Boolean) {
        // Adds nothing to the parent's handling of the result.
        super.onSucceed(o, z)
    }
}

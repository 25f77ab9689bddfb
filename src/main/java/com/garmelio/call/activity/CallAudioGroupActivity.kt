/*
 * Audio group call screen that gives the parent the mic, hang-up and answer buttons from the audio
 * layout and joins the room through the view model. Video-track binding and room events are left
 * empty here. On top of the parent's observers, it shows or hides the hands-free button. Each
 * change of its enabled state re-binds the toggle click and swaps the icon and label.
 */
package com.garmelio.call.activity

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ResourceUtils
import com.garmelio.call.R
import com.garmelio.call.databinding.ActivityCallAudioBinding
import com.garmelio.call.entity.CallMemberEntity
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant

class CallAudioGroupActivity : CallParentGroupActivity<ActivityCallAudioBinding>() {
    override val btMic: TextView?
        get() = mBindingChild?.btMic

    override val btHangUp: TextView?
        get() = mBindingChild?.btHangup

    override val btAnswer: TextView?
        get() = mBindingChild?.btAnswer

    /**
     * The answer button itself serves as the answer area.
     */
    override val btAnswerArea: View?
        get() = btAnswer

    override fun bindParticipantVideoTrack(participant: Participant, member: CallMemberEntity) {
    }

    override fun unBindParticipantVideoTrack(member: CallMemberEntity) {
    }

    override fun onRoomEvent(event: RoomEvent) {
    }

    override fun createAndRoom(endpoint: String, token: String) {
        // Passes the flag values unchanged, the same ones the single-call screen uses.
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
        // Runs the parent's setup first, then adds the hands-free observers.
        super.onEvent()
        viewModel.handsFreeVisible.observe(this) {
            mBindingChild?.btHandsFree?.isVisible = it
        }
        viewModel.handsFreeEnabled.observe(this) { enabled ->
            click(mBindingChild?.btHandsFree) {
                viewModel.switchHandsFree()
            }
            mBindingChild?.btHandsFree?.setCompoundDrawables(
                null, ResourceUtils
                    .getDrawable(if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off)
                    .apply {
                        // setCompoundDrawables draws nothing without bounds; using minimumHeight
                        // for both sides makes the icon a square at its minimum height.
                        setBounds(0, 0, minimumHeight, minimumHeight)
                    }, null, null
            )
            mBindingChild?.btHandsFree?.setText(if (enabled) R.string.call_hands_free_on else R.string.call_hands_free_off)
        }
    }

    override fun onSucceed(o: Any?, z: Boolean) {
        // Passes the result and flag on to the default handling.
        super.onSucceed(o, z)
    }
}

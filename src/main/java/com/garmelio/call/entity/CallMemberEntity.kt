/*
 * Holds the state of one call participant: the call member record, a numeric status, and optional
 * LiveKit participant, video track and two kinds of renderer. Equality and hashing look only at
 * member, so two entities compare equal when their member values are equal, whatever their status
 * or attached media. toString prints every field.
 */
package com.garmelio.call.entity

import com.garmelio.imsdk.netty.model.call.CallMemberDTO
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.VideoTrack

class CallMemberEntity
constructor(
    var member: CallMemberDTO,
    var status: Int = STATUS_WAITING, // 1等待接入振铃，2普通连接状态，3麦克风静音，4振铃超时，5申请离开了。
    var participant: Participant? = null,
    var videoTrack: VideoTrack? = null,
    var videoRenderer: SurfaceViewRenderer? = null,
    var videoTextureRenderer: TextureViewRenderer? = null
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Comparing exact classes rejects null and any subclass instance, which keeps equals
        // symmetric.
        if (other?.javaClass != CallMemberEntity::class.java) {
            return false
        }

        other as CallMemberEntity

        if (member != other.member) {
            return false
        }

        return true
    }

    // Built from member alone, so it stays consistent with equals when status or media fields
    // change.
    override fun hashCode(): Int {
        return member.hashCode()
    }

    override fun toString(): String {
        return "CallMemberEntity(member=$member, status=$status, participant=$participant, videoTrack=$videoTrack, videoRenderer=$videoRenderer, videoTextureRenderer=$videoTextureRenderer)"
    }

    companion object {
        const val STATUS_WAITING = 1
        const val STATUS_NORMAL = 2
        const val STATUS_MUTE = 3
        const val STATUS_TIMEOUT = 4
        const val STATUS_LEAVE = 5
    }
}

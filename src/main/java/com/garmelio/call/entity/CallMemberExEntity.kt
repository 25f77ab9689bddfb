/*
 * Holds one call member keyed by a string id, with optional name and avatar, a status code and its
 * own TextureViewRenderer. Equality and hashing use id only, so entries with the same id match
 * whatever their other fields hold.
 */
package com.garmelio.call.entity

import com.blankj.utilcode.util.Utils
import io.livekit.android.renderer.TextureViewRenderer

class CallMemberExEntity
/**
 * Unless a renderer is passed, each construction creates a new TextureViewRenderer from the
 * application context that Utils.getApp() returns.
 */
constructor(
    var id: String,
    var name: String?,
    var avatar: String?,
    var status: Int = STATUS_WAITING, // 1等待接入振铃，2普通连接状态，3麦克风静音，4振铃超时，5申请离开了。
    val videoTextureRenderer: TextureViewRenderer = TextureViewRenderer(Utils.getApp())
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other?.javaClass != CallMemberExEntity::class.java) {
            return false
        }

        other as CallMemberExEntity

        // Only id decides equality, so name, avatar, status and renderer may differ between equal
        // entities.
        if (id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CallMemberExEntity(id='$id', name='$name', avatar='$avatar', status=$status, videoTextureRenderer=$videoTextureRenderer)"
    }

    companion object {
        const val STATUS_WAITING = 1
        const val STATUS_NORMAL = 2
        const val STATUS_MUTE = 3
        const val STATUS_TIMEOUT = 4
        const val STATUS_LEAVE = 5
    }
}

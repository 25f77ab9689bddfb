/*
 * Maps a string engine-type code to a call implementation and keeps the last code chosen as shared
 * object state. getCallAbilityListener sets that state, and getCurrentCallEngineType and
 * getCallEngine read it, so until it runs they report not supported and null.
 */
package com.garmelio.call

import com.garmelio.call.engine.CallEngine
import com.garmelio.live.engine.zego.ZegoEngineImpl
import unnamed.CallManager2

object CallAbilityFactory {
    const val CALL_ENGINE_TYPE_NOT_SUPPORT: String = "-1"
    const val CALL_ENGINE_TYPE_LIVEKIT: String = "0"
    const val CALL_ENGINE_TYPE_ZEGO: String = "1"

    /**
     * Starts as not supported, and only getCallAbilityListener changes it.
     */
    private var curCallEngineType: String = CALL_ENGINE_TYPE_NOT_SUPPORT
    fun getCurrentCallEngineType(): String {
        return curCallEngineType
    }

    fun getCallEngine(): CallEngine? {
        return when (curCallEngineType) {
            // The livekit type yields no CallEngine here; only the zego type builds one, as a new
            // ZegoEngineImpl on each call.
            CALL_ENGINE_TYPE_LIVEKIT -> null
            CALL_ENGINE_TYPE_ZEGO -> ZegoEngineImpl()
            else -> null
        }
    }

    /**
     * 获取通话功能接口实例
     *
     * @param callType    通话引擎类型：0 livekit    1 zego
     * @param engineKey 传给 zego 实现的 key
     */
    fun getCallAbilityListener(
        callType: String,
        engineKey: Long
    ): CallManager2.CallAbilityListener? {
        var call: CallManager2.CallAbilityListener? = null
        // An unknown code, for example "2", resets the stored type to not supported and returns
        // null.
        when (callType) {
            CALL_ENGINE_TYPE_LIVEKIT -> {
                // livekit
                call = CallAbilityLivekitImpl()
                curCallEngineType = CALL_ENGINE_TYPE_LIVEKIT
            }

            CALL_ENGINE_TYPE_ZEGO -> {
                // zego
                call = CallAbilityListenerImpl(engineKey)
                curCallEngineType = CALL_ENGINE_TYPE_ZEGO
            }

            else -> {
                // 默认为不支持
                curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT
            }
        }
        return call
    }
}

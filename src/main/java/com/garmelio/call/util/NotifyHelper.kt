/*
 * Plays the device's default ringtone for an incoming call and stops it. Only one Ringtone is held
 * at a time.
 */
package com.garmelio.call.util

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager

/**
 * 来电铃声：收到呼叫时响铃，接听、挂断或进入通话时停止
 */
object NotifyHelper {
    private var ringtone: Ringtone? = null

    fun startNotify(context: Context) {
        // Stops any ringtone still playing, so a repeated start never leaves an older one
        // sounding.
        stopNotify()
        ringtone = RingtoneManager.getRingtone(
            context.applicationContext,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        )
        ringtone?.play()
    }

    fun stopNotify() {
        ringtone?.stop()
        ringtone = null
    }
}

/*
 * Turns the system's close-dialogs broadcast into home and recent-apps callbacks by reading its
 * reason extra. startWatch registers the receiver on the given context, and stopWatch unregisters
 * it. The watching flag makes both calls idempotent, so the receiver is never registered twice or
 * unregistered when absent.
 */
package com.garmelio.call.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * 监听 Home 键与最近任务键（系统关闭对话框广播里的 reason）
 */
class HomeWatcher(private val context: Context, private val listener: OnHomePressedListener) {

    interface OnHomePressedListener {
        fun onHomePressed()

        fun onRecentAppsPressed()
    }

    private var watching = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other reason, or none, is ignored.
            when (intent.getStringExtra("reason")) {
                "homekey" -> listener.onHomePressed()
                "recentapps" -> listener.onRecentAppsPressed()
            }
        }
    }

    fun startWatch() {
        if (watching) return
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // The overload taking an export flag exists only from API 33, so earlier versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        watching = true
    }

    fun stopWatch() {
        if (!watching) return
        context.unregisterReceiver(receiver)
        watching = false
    }
}

/*
 * All state lives on the main thread's Handler. start posts tick after initialDelay, and tick
 * reports the current count to every subscriber, then reposts itself every period while running.
 * stop removes the pending tick and hands the last reported count to the finishers. life ties stop
 * to the owner's ON_DESTROY.
 */
package com.garmelio.call.util.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * 主线程定时器：start 后先等 initialDelay，然后每个 period 计数一次，依次回调 0、1、2…；
 * stop 时把最后的计数交给 finish。
 */
class Interval(
    private val period: Long,
    private val unit: TimeUnit,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Long) -> Unit>()
    private val finishers = mutableListOf<(Long) -> Unit>()
    private var count = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // A tick already queued when stop runs is dropped by this check.
            if (!running) return
            val current = count++
            subscribers.forEach { it(current) }
            // Checked again because a subscriber may have called stop; without the check, the tick
            // would be posted anew.
            if (running) handler.postDelayed(this, unit.toMillis(period))
        }
    }

    // 每次计数的回调
    fun subscribe(block: (Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    // 停止时的回调
    fun finish(block: (Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    // 生命周期销毁时自动停止
    fun life(owner: LifecycleOwner): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
        return this
    }

    // 开始计数，已在计数时不重复开始
    fun start(): Interval {
        if (running) return this
        running = true
        // A restart after stop counts from 0 again; subscribers and finishers are kept.
        count = 0
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        // 最后一次已回调的计数
        val last = if (count > 0) count - 1 else 0
        finishers.forEach { it(last) }
    }
}

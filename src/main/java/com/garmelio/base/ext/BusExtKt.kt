/*
 * Wraps a keyed event bus: the reified type picks the channel's class, and observers get only
 * non-null values, cast to that type.
 */
@file:JvmName("BusExtKt")

package com.garmelio.base.ext

import androidx.lifecycle.LifecycleOwner
import unnamed.EventBus

inline fun <reified T> LifecycleOwner.observeEvent(key: String, noinline onEvent: (T) -> Unit) {
    EventBus.get().with(key, T::class.java).observe(this) { value ->
        value?.let { onEvent(it as T) }
    }
}

inline fun <reified T> postEvent(key: String, value: T) {
    EventBus.get().with(key, T::class.java).postValue(value)
}

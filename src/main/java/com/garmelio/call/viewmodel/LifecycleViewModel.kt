/*
 * Gives an AndroidViewModel its own lifecycle, so observers tied to it start as soon as it is
 * built and stop when it is cleared.
 */
package com.garmelio.call.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleViewModel(application: Application) : AndroidViewModel(application), LifecycleOwner {

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    /**
     * Moves straight to RESUMED, so observers registered on this owner are active at once.
     */
    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onCleared() {
        super.onCleared()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}

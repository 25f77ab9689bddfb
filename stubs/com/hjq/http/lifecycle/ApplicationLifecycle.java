// Stand-in for EasyHttp (com.hjq.http): a lifecycle owner that lives as long as the app, for requests no screen owns.
package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ApplicationLifecycle implements LifecycleOwner {

    private static volatile ApplicationLifecycle sInstance;

    private final LifecycleRegistry mLifecycle = LifecycleRegistry.createUnsafe(this);

    private ApplicationLifecycle() {
        mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    public static ApplicationLifecycle getInstance() {
        if (sInstance == null) {
            synchronized (ApplicationLifecycle.class) {
                if (sInstance == null) {
                    sInstance = new ApplicationLifecycle();
                }
            }
        }
        return sInstance;
    }

    /** getInstance() under the name CallManager calls. */
    public static ApplicationLifecycle a() {
        return getInstance();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}

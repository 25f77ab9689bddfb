/*
 * Adapter for activity lifecycle callbacks: every callback is an empty no-op except destruction,
 * so a subclass overrides only the events it needs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public abstract class ActivityLifecycleListener {

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Abstract, so every concrete subclass must handle destruction.
     */
    public abstract void onActivityDestroyed(Activity activity);

}

/*
 * Stateless static helper; the private constructor prevents instances.
 */
package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Intents for screens named by their class name, so a module can open another module's screen
 * without a compile-time reference.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    public static Intent createIntent(String className) {
        // The package is the app's own, taken from Utils.getApp(). An unknown class name fails
        // only when the intent is started.
        return new Intent().setClassName(Utils.getApp(), className);
    }
}

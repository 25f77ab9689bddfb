package unnamed;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * App-level navigation.
 */
public final class AppNavigator {

    private static final AppNavigator INSTANCE = new AppNavigator();

    private final RestartHandler restartHandler = () -> {
        // Starts the app again from its launcher screen in a fresh task.
        Context app = Utils.getApp();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
        }
    };

    private AppNavigator() {
    }

    public static AppNavigator getInstance() {
        return INSTANCE;
    }

    public RestartHandler getRestartHandler() {
        return restartHandler;
    }

    public interface RestartHandler {
        void restart();
    }
}

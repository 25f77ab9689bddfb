package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.racing.models.BootInfo;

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

    private final LoginService loginService = new LoginService();

    private AppNavigator() {
    }

    public static AppNavigator getInstance() {
        return INSTANCE;
    }

    public RestartHandler getRestartHandler() {
        return restartHandler;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public interface RestartHandler {
        void restart();
    }

    /**
     * What follows a login (or a registration that logs in) and what leaves it. The screens have
     * already saved the login info (token, user) when they call onLoginSuccess.
     */
    public final class LoginService {

        /**
         * Points the IM SDK at the logged-in user and the saved server, starts it, connects the
         * boot info's TCP nodes and opens the main screen. password is the one the user typed.
         */
        public void onLoginSuccess(Activity activity, String password) {
            LoginModel login = AppSettings.getInstance().getLoginInfo();
            ImConfig config = ImSdk.getInstance().getConfig();
            if (login != null) {
                config.setLoginId(login.getUserUID());
                config.setToken(login.getToken());
            }
            ImSdk.getInstance().initSdk();
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            if (bootInfo != null) {
                ImSdk.getInstance().connectServers(bootInfo.getTcpAddress(), bootInfo.getTcpList());
            }
            Intent intent = ActivityRouter.createIntent("com.garmelio.im.MainActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }

        /** Drops the login, closes the IM connection and starts again from the login screen. */
        public void exitLogin(Activity activity) {
            AppSettings.getInstance().clearLoginInfo();
            ImSdk.getInstance().logout();
            restartHandler.restart();
        }
    }
}

/*
 * Process-wide singleton holding a RestartHandler that relaunches the launcher screen in a fresh
 * task, and a LoginService that sets things up after login and tears them down on logout.
 * LoginService is an inner class, so exitLogin reaches the navigator's restartHandler directly.
 * onLoginSuccess reads the login info, boot info and enterprise id from AppSettings. It also reads
 * the client and server that EasyConfig holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.garmelio.base.db.SensitiveWordManager;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.AppUpdateApi;
import com.garmelio.base.http.api.GetTranslateConfigApi;
import com.garmelio.base.http.api.SystemSettingApi;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.quickweb.QuickWebManager;
import com.garmelio.base.service.InAppUpdateStrategy;
import com.garmelio.base.service.UpdateHandler;
import com.garmelio.call.CallAbilityFactory;
import com.garmelio.live.engine.zego.KeyCenter;
import com.garmelio.base.racing.models.BootInfo;
import com.hjq.http.EasyConfig;

import java.util.ArrayList;

/**
 * App-level navigation.
 */
public final class AppNavigator {

    private static final AppNavigator INSTANCE = new AppNavigator();

    /**
     * A single handler instance, shared by every caller of getRestartHandler and by exitLogin.
     */
    private final RestartHandler restartHandler = () -> {
        // Starts the app again from its launcher screen in a fresh task.
        Context app = Utils.getApp();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity; then
        // nothing is started.
        if (intent != null) {
            // NEW_TASK is needed because the start comes from the application context. CLEAR_TASK
            // drops the old screens, so the app starts from an empty back stack.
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
         * boot info's TCP nodes and opens the main screen; then brings the sensitive words up to
         * date, keeps the user's translation settings and notification switches, checks for an
         * update and brings back the pages kept floating. password is the one the user typed.
         */
        public void onLoginSuccess(Activity activity, String password) {
            // With no saved login info, the id, token and profile fields are not set here.
            LoginModel login = AppSettings.getInstance().getLoginInfo();
            ImConfig config = ImSdk.getInstance().getConfig();
            if (login != null) {
                config.setLoginId(login.getUserUID());
                config.setToken(login.getToken());
                // the profile a sent message carries (logout blanked the last user's)
                config.setNickname(login.getNickname());
                config.setUserName(login.getUserName());
                config.setAvatarUrl(login.getAvatar());
            }
            // the SDK's HTTP requests go out on the app's HTTP layer (HttpRequester.init): its client and server
            config.setOkHttpClient(EasyConfig.getInstance().getClient());
            // Only the host of the HTTP server is handed to the SDK, not the full URL.
            config.setServerUrl(EasyConfig.getInstance().getServer().getHost());
            // initSdk runs after the config is filled, so the SDK starts with the user's ids,
            // token, HTTP client and server.
            ImSdk.getInstance().initSdk();
            // Calls run on the engine the app builds (Zego's), with the key KeyCenter holds
            CallManager2.getInstance().setCallEngine(CallAbilityFactory.CALL_ENGINE_TYPE_ZEGO, KeyCenter.getInstance().getAppID());
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            // Without saved boot info, no TCP servers are connected here.
            if (bootInfo != null) {
                ImSdk.getInstance().connectServers(bootInfo.getTcpAddress(), bootInfo.getTcpList());
            }
            Intent intent = ActivityRouter.createIntent("com.garmelio.im.MainActivity");
            // CLEAR_TASK closes the login screens behind the main screen, so back does not return
            // to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            // The sensitive words of this server: the local store, brought up to date
            SensitiveWordManager.getInstance().init(activity.getApplicationContext());
            // The word sync is keyed by the enterprise id; without one, only the local store is
            // opened.
            String server = AppSettings.getInstance().getEnterpriseId();
            if (!TextUtils.isEmpty(server)) {
                SensitiveWordManager.getInstance().sync(server);
            }
            // The user's translation settings per chat, as the server keeps them
            HttpRequester.requestGlobal(new GetTranslateConfigApi().setUserUid(config.getUserUid()),
                    new HttpCallback<HttpData<ArrayList<GetTranslateConfigApi.Bean>>>(new CallbackHelper<>()) {
                        @Override
                        public void onSucceed(HttpData<ArrayList<GetTranslateConfigApi.Bean>> data) {
                            // A null list leaves the saved translation configs as they were.
                            if (data.getData() != null) {
                                AppSettings.getInstance().saveTranslateConfigs(data.getData());
                            }
                        }
                    });
            // The user's notification, sound and vibration switches, as the server keeps them, for the settings
            String uid = config.getUserUid();
            // uid is a local captured once, so the reply's switches are stored under the user who
            // logged in, whatever the config holds by then.
            HttpRequester.requestGlobal(new SystemSettingApi().setUserUid(uid),
                    new HttpCallback<HttpData<SystemSettingApi.SystemSettingInfo>>(new CallbackHelper<>()) {
                        @Override
                        public void onSucceed(HttpData<SystemSettingApi.SystemSettingInfo> data) {
                            if (data.getData() != null) {
                                // Each server flag counts as on only when it equals 1; any other
                                // value turns the switch off.
                                AppSettings.getInstance().setOpenNotify(uid, data.getData().getIsNewMsgNotify() == 1);
                                AppSettings.getInstance().setOpenVoice(uid, data.getData().getIsVoiceNotice() == 1);
                                AppSettings.getInstance().setOpenShock(uid, data.getData().getIsShakeNotice() == 1);
                            }
                        }
                    });
            // The user's profile, which the chats tab's header shows
            HttpRequester.requestGlobal(new UserInfoApi().setUserUid(uid),
                    new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new CallbackHelper<>()) {
                        @Override
                        public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                            // The profile is saved and then posted on the updateUserInfo event, so
                            // screens observing it get the new data.
                            AppSettings.getInstance().saveUserInfo(data.getData());
                            EventBus.get().with("updateUserInfo", Object.class).setValue(data.getData());
                        }
                    });
            // The update check and the floating pages start right after the requests go out,
            // without waiting for any reply.
            checkUpdate();
            // The pages this user keeps floating
            QuickWebManager.getInstance().init();
        }

        /** The update offered last; the screen on top hands it the results of the screens it opens. */
        private UpdateHandler updateHandler;

        public UpdateHandler getUpdateHandler() {
            return updateHandler;
        }

        /** Asks for the latest version; a newer one is offered over the screen on top by then. */
        public void checkUpdate() {
            // Sends the current version name; a null result in the reply means nothing is offered.
            HttpRequester.requestGlobal(new AppUpdateApi().setVersion(AppUtils.getAppVersionName()),
                    new HttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new CallbackHelper<>()) {
                        @Override
                        public void onSucceed(HttpData<AppUpdateApi.UpdateResult> data) {
                            // The handler is built on whichever activity is on top when the reply
                            // arrives and is replaced on every check. With no top activity,
                            // nothing is offered.
                            if (data.getData() != null && ActivityUtils.getTopActivity() != null) {
                                updateHandler = new InAppUpdateStrategy(ActivityUtils.getTopActivity());
                                updateHandler.update(data.getData());
                            }
                        }
                    });
        }

        /** Drops the login, closes the IM connection and starts again from the login screen. */
        public void exitLogin(Activity activity) {
            // Order: the floating pages are shut down, the login and user info are cleared, the IM
            // SDK logs out, and only then does the restart relaunch the launcher screen.
            QuickWebManager.getInstance().unInit();
            AppSettings.getInstance().clearLoginInfo();
            AppSettings.getInstance().clearUserInfo();
            ImSdk.getInstance().logout();
            restartHandler.restart();
        }
    }
}

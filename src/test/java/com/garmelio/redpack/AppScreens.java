/*
 * Helpers that put the app in a logged-in state against a local test server and then drive its
 * screens in Robolectric. connect or setUpServer point HttpRequester at the server. loginAs writes
 * one user id and token into the saved login info, the SDK config and the HTTP header, so every
 * layer acts as the same user. open and openNext build activities from the intents they start, and
 * find and clickText search view trees by their text. await pumps the main looper between checks,
 * so answers that background HTTP or TCP work posts to the main thread reach the screens on the
 * test thread.
 */
package com.garmelio.redpack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.login.activity.LoginActivity;
import com.hjq.http.EasyConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import imserver.Store;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * The app logged in as one user of the server stand-in, as the login screens leave it: the login
 * info saved, the SDK config's user and the HTTP token header; and a few ways of driving screens.
 */
public final class AppScreens {

    /**
     * Only static helpers; no instances are made.
     */
    private AppScreens() {
    }

    public static void connect(int httpPort) {
        HttpRequester.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + httpPort);
    }

    public static void loginAs(String userId, String token) {
        // The user name is set to the user id, so a screen that shows it for "alice" shows
        // "alice".
        LoginModel login = new LoginModel();
        login.setUserUID(userId);
        login.setToken(token);
        login.setUserName(userId);
        AppSettings.getInstance().saveLoginInfo(login);
        // The SDK config gets the same id and token as the saved login info, so the SDK and the
        // HTTP layer act as one user.
        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        ImSdk.getSdkConfig().setLoginId(userId);
        ImSdk.getSdkConfig().setToken(token);
        // Later requests made through EasyConfig carry this token as their "token" header.
        EasyConfig.getInstance().addHeader("token", token);
    }

    /**
     * Server setup as the server-address screen does it, on a device that is online: the boot
     * config the store gives for the code "localhost" (login by account and password) saved, and
     * the HTTP layer pointed at the server.
     */
    public static void setUpServer(Store store, int httpPort) throws InterruptedException {
        // Marking the active network as validated makes the emulated device count as online for
        // the code that checks connectivity.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        store.putConfig("localhost", config);
        // The lambda writes into a one-element array because the callback can't assign a local
        // variable, and await polls the array until it is set.
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(RuntimeEnvironment.getApplication(), "localhost", String.valueOf(httpPort), info -> got[0] = info);
        // If no boot info arrives within 20 seconds the test fails here, so the null is never
        // saved.
        if (!await(() -> got[0] != null, 20)) {
            throw new AssertionError("no boot config");
        }
        AppSettings.getInstance().saveBootInfo(got[0]);
        // a new server's setup drops a saved login (UrlSettingActivity.restartToLogin)
        AppSettings.getInstance().clearLoginInfo();
        // The HTTP layer is re-pointed at the URL from the fetched boot info, not built from
        // httpPort, so requests go wherever that config says.
        HttpRequester.init(RuntimeEnvironment.getApplication(), got[0].getConfigInfo().getUrl());
    }

    /** Logs in on the login screen and opens the main screen it starts; its controller ends it. */
    public static ActivityController<MainActivity> logIn(String account, String password) throws InterruptedException {
        // Opened with a null intent, as a launcher would open it.
        LoginActivity login = open(LoginActivity.class, null);
        login.mBinding.etAccount.setText(account);
        login.mBinding.inputPass.getEditText().setText(password);
        login.mBinding.btLogin.performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition keeps it for the caller. It is polled for up to 30 seconds while the login
        // request completes.
        if (!await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 30)) {
            throw new AssertionError("the login screen started nothing");
        }
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through creation to a resumed, visible state, so its views and
        // listeners exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity the given one started last, which must be of the given type. */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // This takes the intent out of Robolectric's queue of started activities, so a second call
        // sees the next one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares the full class name of the intent's component. When nothing was started, the
        // message reads "got null".
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return open(type, next);
    }

    /** Runs the main looper until the condition holds or the seconds pass. */
    public static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // The deadline is in wall-clock milliseconds: 20 seconds gives now plus 20000.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // idle runs everything already posted to the main looper, so callbacks from background
            // threads run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The short sleep gives background threads time to post, which makes about 50 rounds a
            // second.
            Thread.sleep(20);
        }
        return false;
    }

    /** Clicks the first view under root that shows exactly this text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
    }

    /**
     * A depth-first search in child order that tries a view before its children and returns null
     * when nothing matches. contentEquals compares only the characters, so styled text matches
     * plain text.
     */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Logs one test user in the way the app does, then lets a test follow the call pages that start.
 * login saves the login info, points the HTTP layer at the local port with the token as a header,
 * and opens the IM connection through the inherited three-argument login. It then picks the call
 * engine and sets up a plain host Activity. nextCallPage builds whatever activity the application
 * was last asked to start. await polls a condition while the main looper runs, so these calls only
 * advance when a test waits through it.
 */
package com.garmelio.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garmelio.base.http.model.LoginModel;
import com.hjq.http.EasyConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.CallManager2;
import unnamed.HttpRequester;
import unnamed.ImSdkUser;

/**
 * One logged-in app user of the call tests, set up as the app does it: the login info, the HTTP
 * layer with the token, the IM connection to the server stand-in on 127.0.0.1, the Zego call
 * engine, and a screen in front from which the call pages are started.
 */
class CallUser extends ImSdkUser {
    /**
     * Set by login; stays null until then.
     */
    Activity host;

    CallUser login(String userId, String token, int tcpPort, int httpPort) {
        LoginModel login = new LoginModel();
        login.setUserUID(userId);
        login.setNickname(userId);
        login.setAvatar("");
        login.setToken(token);
        AppSettings.getInstance().saveLoginInfo(login);
        HttpRequester.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + httpPort);
        EasyConfig.getInstance().addHeader("token", token);

        // The inherited ImSdkUser login, which takes the IM TCP port rather than the HTTP one.
        login(userId, token, tcpPort);

        CallManager2.getInstance().setCallEngine(CallAbilityFactory.CALL_ENGINE_TYPE_ZEGO, 1L);
        // setup() takes the activity through create, start and resume, so it is a resumed screen
        // when login returns.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        return this;
    }

    /** The next call page CallManager started, created as Android would; null if none yet. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> nextCallPage() {
        // getNextStartedActivity removes the intent it returns, so each call sees a different
        // started activity, and each page can be built only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when nothing was started since the last call, or when the intent names no
        // component.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            // The cast is unchecked: a caller asking for the wrong T only fails where it uses the
            // result.
            Class<T> page = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(page, intent).setup();
        } catch (ClassNotFoundException e) {
            // A started page whose class cannot be loaded ends the test instead of looking like no
            // page yet.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock going on with the time waited, until the condition holds. */
    public static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // The limit is in real time: 60 seconds ends 60000 ms from now, however far the looper's
        // clock has moved.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper's clock 20 ms and runs what falls due, then checks. A
            // condition already true still costs one round. The real sleep gives other threads,
            // such as network ones, time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // Timing out returns false; the callers wrap this in assertTrue.
        return false;
    }
}

package com.garmelio.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.hjq.http.EasyConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.CallManager2;
import unnamed.CallbackRegistry;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * One logged-in app user of the call tests, set up as the app does it: the login info, the HTTP
 * layer with the token, the IM connection to the server stand-in on 127.0.0.1, the Zego call
 * engine, and a screen in front from which the call pages are started.
 */
class CallUser {
    volatile boolean connected;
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

        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        // the device's network counts as validated, as on a phone that is online
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.getSdkConfig().setLoginId(userId);
        ImSdk.getSdkConfig().setToken(token);
        CallbackRegistry.getInstance().addConnectStatusCallback(new ImClientConnectStatusCallback() {
            @Override
            public void onConnected(boolean success) {
                connected = success;
            }

            @Override
            public void onConnectFailed() {
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onConnecting() {
            }
        });
        ImSdk.getInstance().authenticate(userId, token);
        String address = "127.0.0.1:" + tcpPort;
        ImSdk.getInstance().connectServers(address, Collections.singletonList(address));

        CallManager2.getInstance().setCallEngine(CallAbilityFactory.CALL_ENGINE_TYPE_ZEGO, 1L);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        return this;
    }

    /** The next call page CallManager started, created as Android would; null if none yet. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> nextCallPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<T> page = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(page, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock going on with the time waited, until the condition holds. */
    static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}

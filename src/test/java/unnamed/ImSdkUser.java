package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import imserver.ImServer;
import imserver.Store;

/**
 * One logged-in app user in a test, set up as the app does it: config from the Application, then
 * login (user id, token, authenticate) and connectServers to the server stand-in on 127.0.0.1.
 */
public class ImSdkUser {
    /**
     * Written in onConnected and read from await conditions; volatile so the polling side sees the
     * latest value whichever thread wrote it.
     */
    public volatile boolean connected;

    /** The server stand-in with the accounts given as user id, token pairs, started on free ports. */
    public static ImServer server(String... accounts) throws IOException {
        Store store = new Store();
        // The arguments are read two at a time, so ("a", "t1", "b", "t2") adds two accounts; an
        // odd count makes accounts[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < accounts.length; i += 2) {
            store.addAccount(accounts[i], accounts[i + 1]);
        }
        ImServer server = new ImServer(store);
        server.start(0);
        return server;
    }

    public ImSdkUser login(String userId, String token, int port) {
        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        // the device's network counts as validated, as on a phone that is online
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are set on the active network, the one connectivity checks ask about.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.getSdkConfig().setLoginId(userId);
        ImSdk.getSdkConfig().setToken(token);
        // an earlier test's connection is closed first, so only this one counts as up
        ImSdk.getInstance().closeConnection();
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
        String address = "127.0.0.1:" + port;
        // The same address serves as the primary server and as the only entry in the server list.
        ImSdk.getInstance().connectServers(address, Collections.singletonList(address));
        return this;
    }

    /** Runs the main looper until the condition holds or the seconds pass. */
    public static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // seconds * 1000L is computed in long arithmetic, so large second counts cannot overflow
        // int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // Idling runs tasks queued on the main looper, so a condition set by a callback posted
            // there can become true; without it, such a condition never would.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // This is reached on timeout; with seconds at 0 or below the loop never runs and the
        // condition is never checked.
        return false;
    }
}

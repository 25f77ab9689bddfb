/*
 * Runs the app's login and proxy screens under Robolectric against a local IM server and checks
 * which connections pass through a proxy. Setup fills the server's store with a config and one
 * account, fetches the boot config as the server-address screen does, and points the HTTP
 * requester at the server. Teardown switches the proxy off before it stops the server and the test
 * proxy. The SOCKS test records each CONNECT's port in SocksProxy.ports and expects both the HTTP
 * port and the TCP port to appear there. The second test uses a bare socket that answers 407.
 * Helpers walk view trees, click a view by its text and pump the main looper until a condition
 * holds.
 */
package com.dradario.network.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.login.R;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.login.activity.ProxySettingActivity;
import com.garmelio.login.view.dialog.ProxyConfigPop;
import com.hjq.http.EasyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import imserver.ImServer;
import imserver.Store;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * A SOCKS5 proxy set in the proxy settings (from the login screen) carries the login: its HTTP
 * request and the IM connection that follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyJobTest {
    /**
     * Started fresh in every setup and stopped in teardown; its HTTP and TCP ports are what the
     * proxy's recorded ports are compared with.
     */
    private ImServer server;
    private SocksProxy proxy;
    private Application app;

    @Before
    public void startServerAndSetUpTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // no login or IM connection left from an earlier test: this app opens on the login screen
        AppSettings.getInstance().clearLoginInfo();
        ImSdk.getInstance().closeConnection();
        // The store maps the host name localhost to a login config and holds the one account that
        // the SOCKS test logs in with.
        Store store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        store.putConfig("localhost", config);
        store.createAccount(1, null, "proxy01", "secret123", "Proxy");
        server = new ImServer(store);
        server.start(0);
        // Created in setup so its port is known when the settings screen is filled in; it listens
        // until teardown closes it.
        proxy = new SocksProxy();
        // the device's network counts as validated, as on a phone that is online
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        // server setup as the server-address screen does it
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(await(() -> got[0] != null, 20));
        // The fetched info is saved, and the requester's base URL comes from its config rather
        // than from the server's port directly.
        AppSettings.getInstance().saveBootInfo(got[0]);
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
    }

    @After
    public void stop() throws IOException {
        // The proxy choice lives in the ProxyManager singleton, so it is reset to NONE first;
        // otherwise the next test would start with this test's proxy.
        ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
        // The IM connection is closed before the server stops, and the proxy's listening socket is
        // closed last, which ends its acceptor thread.
        ImSdk.getInstance().closeConnection();
        server.stop();
        proxy.close();
    }

    @Test
    public void aSocksProxySetInTheSettingsCarriesTheLogin() throws Exception {
        // setup() takes the activity through create, start and resume, so its binding and click
        // handlers exist before the clicks.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.tvProxy.performClick();
        // The proxy text opens the settings screen, and startNext builds that screen from the
        // intent the login screen recorded.
        ProxySettingActivity settings = (ProxySettingActivity) startNext(login);
        // SOCKS mode gets only host then port, so only the popup's first two fields are filled.
        setProxy(settings, settings.mBinding.btUseSocket, "127.0.0.1", String.valueOf(proxy.port()));
        // A finishing settings screen shows that the confirm accepted the choice.
        assertTrue(settings.isFinishing());

        login.mBinding.etAccount.setText("proxy01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        // Logging in starts the next screen, which is built as the app would build it; the test
        // then waits up to 60 seconds for the IM connection.
        login.mBinding.btLogin.performClick();
        startNext(login);
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));

        // The login's HTTP request must already have gone through the proxy once the IM connection
        // is up; on failure the message prints the recorded ports.
        assertTrue(String.valueOf(proxy.ports), proxy.ports.contains(server.getHttpPort()));
        // The IM connection's TCP port is waited for, up to 10 seconds, instead of being checked
        // once.
        assertTrue(String.valueOf(proxy.ports), await(() -> proxy.ports.contains(server.getTcpPort()), 10));
    }

    @Test
    public void aClientBuiltWithAnHttpProxyLoginGetsThe407OnceTheProxyIsSwitchedOff() throws Exception {
        // Bound to loopback on a free port with a backlog of 50; closing it at the end of the try
        // makes accept throw, which ends the answering thread.
        try (ServerSocket asking = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // an HTTP proxy that asks every request for a login
            Thread answering = new Thread(() -> {
                while (true) {
                    try (Socket client = asking.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
                        // Reads and discards the request line and headers up to the blank line
                        // that ends them, so the reply goes out only after the whole request head
                        // has arrived.
                        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        }
                        // One 407 with a Basic challenge and an empty body per connection, after
                        // which the try closes the socket.
                        client.getOutputStream().write(("HTTP/1.1 407 Proxy Authentication Required\r\n"
                                + "Proxy-Authenticate: Basic realm=\"proxy\"\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "http-proxy");
            // As a daemon, the thread does not keep the JVM alive while accept is still blocked.
            answering.setDaemon(true);
            answering.start();
            ProxySettingActivity settings = Robolectric.buildActivity(ProxySettingActivity.class).setup().get();
            // HTTP mode takes host, port, user name and password, in the popup's field order.
            setProxy(settings, settings.mBinding.btUseHttp, "127.0.0.1", String.valueOf(asking.getLocalPort()), "proxyuser", "proxypass");
            // a request's client, as the app's server builds it
            OkHttpClient client = EasyConfig.getInstance().getServer().getOkHttpClient();

            // the proxy switched off in the settings
            ProxySettingActivity again = Robolectric.buildActivity(ProxySettingActivity.class).setup().get();
            again.mBinding.btUseSystem.performClick();
            again.mBinding.btConfirm.performClick();

            // The request targets the IM server's HTTP port, so a 407, which only the asking
            // socket sends, shows that the earlier client still routes through that proxy after
            // the switch.
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getHttpPort() + "/").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(407, response.code());
            }
        }
    }

    /** Picks a proxy type on the settings screen, fills its popup's fields in order, and confirms both. */
    private static void setProxy(ProxySettingActivity settings, View type, String... values) throws Exception {
        // The popup is looked for in the settings window's view tree, retried with the looper
        // pumped for up to 10 seconds, since it need not be attached right after the click.
        type.performClick();
        ProxyConfigPop[] pop = new ProxyConfigPop[1];
        assertTrue(await(() -> (pop[0] = find(settings.getWindow().getDecorView(), ProxyConfigPop.class)) != null, 10));
        List<EditText> fields = new ArrayList<>();
        // Fields are collected depth first in view order, so values[i] goes to the i-th EditText;
        // more values than fields would throw IndexOutOfBoundsException.
        collect(pop[0], EditText.class, fields);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        // The popup's confirm is found by the text it shows, the login_confirm string; the
        // screen's own confirm button then applies the choice.
        clickText(pop[0], settings.getString(R.string.login_confirm));
        settings.mBinding.btConfirm.performClick();
    }

    /** Waits for the activity to start another and starts it as Android would (names resolved through the manifest). */
    private Activity startNext(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so polling it waits for the first
        // start not yet seen, for up to 30 seconds.
        assertTrue(await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30));
        // The component may name an activity alias; its manifest entry's targetActivity then gives
        // the real class, and otherwise the entry's own name is the class.
        ActivityInfo info = app.getPackageManager().getActivityInfo(next[0].getComponent(), 0);
        String screen = info.targetActivity != null ? info.targetActivity : info.name;
        // Built with the recorded intent so the new screen gets the extras the old one put in it.
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next[0]).setup().get();
    }

    /**
     * Returns the first match of a depth-first walk that visits each view before its children, or
     * null when nothing matches.
     */
    private static <T> T find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The root is tested before its children, so outer views come before inner ones in found; only
     * ViewGroups are descended into.
     */
    private static <T> void collect(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
    }

    private static void clickText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // EditText is also a TextView, so input fields that happen to hold the same text are
            // skipped; the first other match is clicked and the search stops.
            if (!(view instanceof EditText) && text.contentEquals(view.getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Runs the main looper until the condition holds or the seconds pass. */
    private static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // Deadline in wall-clock milliseconds; 1000L keeps the product a long, e.g. 60 seconds
        // becomes 60000 ms.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper runs posted callbacks before each check, so state set by
            // main-thread code becomes visible; the 20 ms sleep between checks lets background
            // threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * A SOCKS5 proxy on 127.0.0.1 that relays each CONNECT and records the port it was asked for;
     * it takes a client with no authentication or with any user name and password.
     */
    private static final class SocksProxy implements Closeable {
        /**
         * Bound when the object is built, on a free loopback port; the constructor's IOException
         * comes from this initializer.
         */
        private final ServerSocket serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        /**
         * Appended by serving threads and read by the test thread, hence a copy-on-write list;
         * ports appear in the order that connections to targets succeeded.
         */
        final List<Integer> ports = new CopyOnWriteArrayList<>();

        SocksProxy() throws IOException {
            // One acceptor hands each client to its own daemon thread, so a long relay does not
            // hold up the next connection; close() makes accept throw and ends the loop.
            Thread acceptor = new Thread(() -> {
                while (!serverSocket.isClosed()) {
                    try {
                        Socket client = serverSocket.accept();
                        Thread serving = new Thread(() -> serve(client), "socks-client");
                        serving.setDaemon(true);
                        serving.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "socks-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
        }

        int port() {
            return serverSocket.getLocalPort();
        }

        private void serve(Socket client) {
            try {
                // DataInputStream does not read ahead, so bytes after the CONNECT request stay in
                // the socket stream for relay to pick up.
                DataInputStream in = new DataInputStream(client.getInputStream());
                OutputStream out = client.getOutputStream();
                // The greeting is a version byte, which is ignored, then a count followed by that
                // many method codes.
                in.readUnsignedByte();
                byte[] methods = new byte[in.readUnsignedByte()];
                in.readFully(methods);
                boolean noAuth = false;
                for (byte method : methods) {
                    // Method 0 means no authentication, and it is chosen whenever the client
                    // offers it.
                    noAuth |= method == 0;
                }
                if (noAuth) {
                    out.write(new byte[]{5, 0});
                } else {
                    // Otherwise method 2, user name and password, is chosen without checking that
                    // it was offered; the version byte and the length-prefixed user name and
                    // password are read and accepted whatever they hold, and the reply status is
                    // 0.
                    out.write(new byte[]{5, 2});
                    in.readUnsignedByte();
                    in.readFully(new byte[in.readUnsignedByte()]);
                    in.readFully(new byte[in.readUnsignedByte()]);
                    out.write(new byte[]{1, 0});
                }
                // Version, command and reserved byte are read and ignored, so every request is
                // handled as a CONNECT.
                in.readUnsignedByte();
                in.readUnsignedByte();
                in.readUnsignedByte();
                int type = in.readUnsignedByte();
                String host;
                // Address type 3 is a length-prefixed host name and type 4 a 16-byte IPv6 address;
                // any other type is read as a 4-byte IPv4 address.
                if (type == 3) {
                    byte[] name = new byte[in.readUnsignedByte()];
                    in.readFully(name);
                    host = new String(name, StandardCharsets.US_ASCII);
                } else {
                    byte[] address = new byte[type == 4 ? 16 : 4];
                    in.readFully(address);
                    host = InetAddress.getByAddress(address).getHostAddress();
                }
                // Two bytes in big-endian order, as readUnsignedShort reads them: 0x1F then 0x90
                // gives 8080.
                int port = in.readUnsignedShort();
                // The target is connected before the port is recorded and before the reply, so a
                // refused connection records nothing and ends in the catch, which closes the
                // client.
                Socket target = new Socket(host, port);
                ports.add(port);
                // Success reply whose bound address and port are IPv4 zeros.
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                out.flush();
                // Target-to-client copying runs on its own thread while this thread copies client
                // to target.
                Thread back = new Thread(() -> relay(target, client), "socks-back");
                back.setDaemon(true);
                back.start();
                relay(client, target);
            } catch (IOException e) {
                try {
                    client.close();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Copies until end of stream or an error, flushing each chunk; closing both sockets
         * afterwards also ends the copy in the other direction, whose read then fails.
         */
        private static void relay(Socket from, Socket to) {
            try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (IOException ignored) {
            } finally {
                try {
                    from.close();
                    to.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void close() throws IOException {
            // Only the listening socket is closed here; relays already running end when their own
            // sockets close.
            serverSocket.close();
        }
    }
}

package com.garmelio.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import imserver.ImServer;
import imserver.Store;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MessageManager;

/**
 * From the app's start against the IM server stand-in: alice logs in on the login screen and lands
 * on the main screen; a text from bob (a second client) reaches her store, the chat opened as search
 * opens it shows it, and the text she sends there reaches bob.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobTest {
    private static int runs;
    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    private String bobToken;
    private Application app;

    @Before
    public void startServerAndSetUpTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Store store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        store.putConfig("localhost", config);
        // each test logs in with user ids of its own: the SDK's caches last as long as the process
        for (int i = 0; i < runs; i++) {
            store.createAccount(1, null, "earlier" + i, "secret123", "Earlier");
        }
        runs += 2;
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        bobToken = store.issueToken(bob.userId);
        server = new ImServer(store);
        server.start(0);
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
        AppSettings.getInstance().saveBootInfo(got[0]);
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
    }

    @After
    public void stop() {
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void afterLoginTheMainScreenShows() throws Exception {
        MainActivity main = login();
        assertEquals(0, main.currentTab);
        assertTrue(main.mBinding.tabConversation.isSelected());
    }

    @Test
    public void aChatShowsTheTextThatArrivedAndSendsOne() throws Exception {
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            assertTrue(await(() -> MessageManager.getInstance().getLatestMessage(bob.userId) != null, 30));
            MsgBean arrived = MessageManager.getInstance().getLatestMessage(bob.userId);

            // opened by its route name, at the message, as search opens it
            Intent open = ActivityRouter.createIntent("com.garmelio.im.chat.SingleChatActivity")
                    .putExtra("chatId", bob.userId).putExtra("chatName", "Bob").putExtra("chatAvatar", "")
                    .putExtra("isComeInWithPosition", true).putExtra("positionMsgFp", arrived.getFp())
                    .putExtra("positionMsgTime", arrived.getLocalSendTime());
            main.startActivity(open);
            SingleChatActivity chat = (SingleChatActivity) startNext(main);
            assertTrue(await(() -> chat.messages.size() == 1, 20));
            assertEquals("hello alice", ConversationAdapter.summary(chat.messages.get(0)));
            assertTrue(await(() -> !chat.isComeInWithPosition, 20));

            chat.mBinding.etInput.setText("hi bob");
            chat.mBinding.btSend.performClick();
            assertEquals("hi bob", awaitText(peer, alice.userId));
            assertTrue(await(() -> chat.messages.size() == 2 && chat.messages.get(1).getSendStatus() == 2, 20));
        }
    }

    /** Logs in as alice on the login screen and opens the screen it starts. */
    private MainActivity login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        Activity next = startNext(login);
        assertTrue(next instanceof MainActivity);
        return (MainActivity) next;
    }

    /** Waits for the activity to start another and starts it as Android would (names resolved through the manifest). */
    private Activity startNext(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30));
        ActivityInfo info = app.getPackageManager().getActivityInfo(next[0].getComponent(), 0);
        String screen = info.targetActivity != null ? info.targetActivity : info.name;
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next[0]).setup().get();
        assertNotNull(activity);
        return activity;
    }

    private static String awaitText(PeerClient peer, String from) throws InterruptedException {
        String[] text = new String[1];
        Thread waiter = new Thread(() -> {
            try {
                text[0] = peer.awaitText(from, 30);
            } catch (InterruptedException ignored) {
            }
        });
        waiter.start();
        await(() -> !waiter.isAlive(), 40);
        return text[0];
    }

    /** Runs the main looper until the condition holds or the seconds pass. */
    static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}

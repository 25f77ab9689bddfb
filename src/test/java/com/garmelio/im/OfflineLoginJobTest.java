/*
 * Runs a login end to end under Robolectric against a server started locally, and checks that
 * texts kept for a user while she was offline reach her conversation list and chat. Before each
 * test, setup resets the static caches and sessions that outlive a test in one JVM, starts the
 * server on a free port, fakes a validated network, fetches and saves the boot config, and points
 * HTTP at its URL. The test has two peer clients trade texts, stores three more for the offline
 * user, types her login, and follows each started screen through startNext. The row and summary
 * helpers find list rows by peer uid, and After closes the SDK connection before the server stops.
 */
package com.garmelio.im;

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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.TextMessage;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.UUID;

import imserver.ImServer;
import imserver.Store;
import org.jdllsj5s.ejlzu8bxhh.R;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.ConversationCache;
import unnamed.DaoSessionManager;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MessageStore;

/**
 * From the login screen against the IM server stand-in: texts that bob and carol sent alice before she
 * logged in (kept for her by the server) show in her conversation list after login, unread, and in the chat, in the order sent.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLoginJobTest {
    /**
     * All three are rebuilt in setup for every test, so no server, store or application carries
     * over from an earlier test.
     */
    private Application app;
    private Store store;
    private ImServer server;

    @Before
    public void startServerAndSetUpTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the databases of an earlier test's user stay open, with their tables known
        DaoSessionManager.getInstance().close();
        // Static caches live on between Robolectric tests in the same JVM, so stored messages of
        // an earlier test's user would otherwise still be found.
        MessageStore.clearCache();
        store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        // The config the server answers for the host "localhost", which is the host the getConfig
        // call below asks for.
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        store.putConfig("localhost", config);
        server = new ImServer(store);
        // Port 0 lets the system choose a free port; getHttpPort and getTcpPort give the ports
        // actually bound.
        server.start(0);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network NET_CAPABILITY_VALIDATED, so code that asks ConnectivityManager
        // for a usable network finds one.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        ConversationCache.getInstance().clear();
        // as in a new process: no chat screen of an earlier test is open (an open chat marks what it gets read)
        ImSdk.getInstance().getSessionMap().clear();
        // A one-element array lets the callback lambda hand its result out; the assertion fails
        // the test instead of carrying on with a null boot info.
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(AppScreens.await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        // a new server's setup drops a saved login (UrlSettingActivity.restartToLogin)
        AppSettings.getInstance().clearLoginInfo();
        // From here on, requests go to the URL this server's own config reports.
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
    }

    @After
    public void stop() {
        // The client connection is closed while the server still runs, and the server is stopped
        // last.
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void textsSentBeforeLoginShowInTheListAndTheChat() throws Exception {
        // All three accounts share one password; the login below types alice01 with it.
        Store.Account alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        Store.Account bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        Store.Account carol = store.createAccount(1, null, "carol01", "secret123", "Carol");
        // try-with-resources closes both sockets before the login, so bob and carol are offline
        // once alice's app connects.
        try (PeerClient bobPeer = new PeerClient(server.getTcpPort(), bob.userId, store.issueToken(bob.userId));
             PeerClient carolPeer = new PeerClient(server.getTcpPort(), carol.userId, store.issueToken(carol.userId))) {
            // A text sent to a user who is not yet online would be kept offline and not delivered,
            // so both must be online first.
            assertTrue(AppScreens.await(() -> server.getTcpSide().isOnline(bob.userId) && server.getTcpSide().isOnline(carol.userId), 20));
            bobPeer.sendText(alice.userId, "hello from bob");
            // each one's later text to the other shows the first was handled
            bobPeer.sendText(carol.userId, "done");
            carolPeer.sendText(bob.userId, "done");
            assertEquals("done", carolPeer.awaitText(bob.userId, 30));
            assertEquals("done", bobPeer.awaitText(carol.userId, 30));
        }
        // carol's three texts, kept for alice as the server keeps what it relays, the first two stamped in the same millisecond
        String[] carols = {"hello from carol", "carol again", "carol at last"};
        // With sent = 1000 the stamps are 1000, 1000 and 1001, so the first two can only be told
        // apart by something other than send time.
        long sent = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each message gets new msgId and sMsgId values, so none of the three is taken for a
            // copy of another.
            IMChatMessage chat = IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setSMsgId(UUID.randomUUID().toString())
                    .setFrom(carol.userId).setNick("Carol").setTo(alice.userId).setMType(IMChatMessage.MessageType.TextMessage)
                    .setTextMessage(TextMessage.newBuilder().setContent(carols[i]).build()).setSendTime(i < 2 ? sent : sent + 1).build();
            // Each text is passed to told for alice's id and also stored with keepOffline as kept
            // for alice from carol, the store that login is expected to pull from.
            server.getTcpSide().told(chat, List.of(alice.userId));
            store.keepOffline(alice.userId, carol.userId, chat);
        }

        // The login goes through the screen's real fields and button, not through saved settings.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        MainActivity main = (MainActivity) startNext(login);
        // The first main page is cast to the conversation list.
        ConversationFragment list = (ConversationFragment) main.pages[0];
        // Both rows must exist and end in the expected text. Carol's last text is the one stamped
        // sent + 1.
        assertTrue(AppScreens.await(() -> "hello from bob".equals(summary(list, bob.userId))
                && "carol at last".equals(summary(list, carol.userId)), 60));
        // Every offline text counts as unread: one from bob and three from carol.
        assertEquals(1, row(list, bob.userId).getUnReadCount());
        assertEquals(3, row(list, carol.userId).getUnReadCount());

        // carol's row opens her chat with her texts in the order sent
        RecyclerView rv = list.binding.fragmentConversationRv;
        // Without a measure and layout, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The data index leaves out header views, so the header count is added. For example, data
        // index 1 with one header gives adapter position 2.
        int at = list.conversationAdapter.getData().indexOf(row(list, carol.userId)) + list.conversationAdapter.getHeaderLayoutCount();
        rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.area_content).performClick();
        SingleChatActivity chat = (SingleChatActivity) startNext(main);
        assertEquals(carol.userId, chat.chatId);
        // The chat loads asynchronously, so the wait continues until all three texts are there.
        // The order is then checked one by one, including the two with the same stamp.
        assertTrue(AppScreens.await(() -> chat.messages.size() == 3, 20));
        for (int i = 0; i < 3; i++) {
            assertEquals(carols[i], ConversationAdapter.summary(chat.messages.get(i)));
        }
    }

    /**
     * Linear search by peer uid. It returns null when no row exists yet, and summary passes that
     * on as null so the awaits keep polling.
     */
    private static ConversationEntity row(ConversationFragment list, String peerUid) {
        for (ConversationEntity row : list.conversationAdapter.getData()) {
            if (peerUid.equals(row.getPeerUid())) {
                return row;
            }
        }
        return null;
    }

    private static String summary(ConversationFragment list, String peerUid) {
        ConversationEntity row = row(list, peerUid);
        return row == null ? null : ConversationAdapter.summary(row.getLastMessage());
    }

    /** Waits for the activity to start another and starts it as Android would (names resolved through the manifest). */
    private Activity startNext(Activity from) throws Exception {
        // The lambda assigns the intent it polls, so after the wait the array holds the intent
        // that was found.
        Intent[] next = new Intent[1];
        assertTrue(AppScreens.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30));
        // For an activity-alias, targetActivity names the real class. For a plain activity it is
        // null and name is used, so Class.forName always gets a loadable class.
        ActivityInfo info = app.getPackageManager().getActivityInfo(next[0].getComponent(), 0);
        String screen = info.targetActivity != null ? info.targetActivity : info.name;
        // Building with the started intent passes its extras to the new activity, as a real start
        // would.
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next[0]).setup().get();
    }
}

/*
 * Runs the app's screens under Robolectric against a fresh ImServer for each test. Setup closes
 * the previous user's database session and message cache, fills a Store with three accounts, and
 * fetches and saves the boot config. It then clears any saved login and registers a connect-status
 * callback. Tests log in as alice01 through LoginActivity and follow each started activity with
 * startNext, which resolves the intent through the manifest and keeps the controller so teardown
 * can end every screen. The first test stops the server to force a failed reconnect round,
 * delivers texts on a TCP side alone, then restarts on the original ports and checks the chats and
 * conversation rows; the second goes through the contacts tab's file helper.
 */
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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.chat.activity.FileHelperChatActivity;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.FriendFragment;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import imserver.ImServer;
import imserver.Store;
import org.jdllsj5s.ejlzu8bxhh.R;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.CallbackRegistry;
import unnamed.ConfigFetcher;
import unnamed.ConversationCache;
import unnamed.ConversationPullThread;
import unnamed.DaoSessionManager;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MessageStore;

/**
 * From the login screen against the IM server stand-in: texts sent while alice's connection is
 * down reach both her open chat and a chat she opens later, and every conversation row keeps its
 * last message; the contacts tab's file helper opens its chat, which keeps a note.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineJobTest {
    private Application app;
    private Store store;
    private ImServer server;
    private Store.Account bob;
    private Store.Account carol;
    /**
     * Written by the SDK's callback and read by the waiting test, so it is volatile to make the
     * write visible across threads.
     */
    private volatile boolean connectFailed;
    /**
     * Every activity the test builds, in start order; teardown destroys them all.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Only onConnectFailed matters here: it tells the test the app has given up a round of
     * reconnects.
     */
    private final ImClientConnectStatusCallback connectStatus = new ImClientConnectStatusCallback() {
        @Override
        public void onConnectFailed() {
            connectFailed = true;
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onConnecting() {
        }

        @Override
        public void onConnected(boolean success) {
        }
    };

    @Before
    public void startServerAndSetUpTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the databases of an earlier test's user stay open, with their tables known
        DaoSessionManager.getInstance().close();
        // Cached messages are dropped too, so no earlier test's chats are served.
        MessageStore.clearCache();
        store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        store.putConfig("localhost", config);
        store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        carol = store.createAccount(1, null, "carol01", "secret123", "Carol");
        server = new ImServer(store);
        server.start(0);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        // Conversation rows cached in the process by an earlier test are dropped.
        ConversationCache.getInstance().clear();
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(AppScreens.await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        // a new server's setup drops a saved login (UrlSettingActivity.restartToLogin)
        AppSettings.getInstance().clearLoginInfo();
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
        // Registered last in setup and removed first in teardown, so the callback sees only this
        // test's connection.
        CallbackRegistry.getInstance().addConnectStatusCallback(connectStatus);
    }

    @After
    public void stop() {
        CallbackRegistry.getInstance().removeConnectStatusCallback(connectStatus);
        // the screens end, so their listeners (the contacts tab's syncs into the contact store) do not outlive the test
        for (ActivityController<?> controller : controllers) {
            // Ends each screen in the order Android ends a visible one.
            controller.pause().stop().destroy();
        }
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void textsSentWhileTheConnectionIsDownReachTheOpenChatAndOneOpenedLater() throws Exception {
        MainActivity main = login();
        ConversationFragment list = (ConversationFragment) main.pages[0];
        String me = ImSdk.getInstance().getConfig().getUserId();
        // Derived from alice's user id, so each run gets its own group; a user id u7, for example,
        // gives groupu7.
        String groupId = "group" + me;
        store.addGroup(groupId, me, bob.userId, carol.userId);
        // Both ports are kept so the server can later restart on them, where the app will look
        // when it reconnects.
        int tcpPort = server.getTcpPort();
        int httpPort = server.getHttpPort();
        assertTrue(AppScreens.await(() -> server.getTcpSide().isOnline(me), 60));
        try (PeerClient bobPeer = new PeerClient(tcpPort, bob.userId, store.issueToken(bob.userId));
             PeerClient carolPeer = new PeerClient(tcpPort, carol.userId, store.issueToken(carol.userId))) {
            bobPeer.sendText(me, "hello from bob");
            carolPeer.sendText(me, "hello from carol");
            bobPeer.sendGroupText(groupId, "hello group");
            // summary returns null while a row is missing, so the condition stays false until all
            // three rows show their text.
            assertTrue(AppScreens.await(() -> "hello from bob".equals(summary(list, bob.userId))
                    && "hello from carol".equals(summary(list, carol.userId)) && "hello group".equals(summary(list, groupId)), 30));
        }
        SingleChatActivity bobChat = openChat(main, bob.userId);
        // Bob's chat opens with his one earlier text.
        assertTrue(AppScreens.await(() -> bobChat.messages.size() == 1, 20));

        // the stand-in goes down until the app has given up a round of reconnects
        connectFailed = false;
        server.stop();
        assertTrue(AppScreens.await(() -> connectFailed, 60));
        // meanwhile bob and carol send; each one's later text to the other shows the first was handled
        int away = server.getTcpSide().start(0);
        try (PeerClient bobPeer = new PeerClient(away, bob.userId, store.issueToken(bob.userId));
             PeerClient carolPeer = new PeerClient(away, carol.userId, store.issueToken(carol.userId))) {
            assertTrue(AppScreens.await(() -> server.getTcpSide().isOnline(bob.userId) && server.getTcpSide().isOnline(carol.userId), 20));
            bobPeer.sendText(me, "bob while away");
            carolPeer.sendText(me, "carol while away");
            bobPeer.sendText(carol.userId, "done");
            carolPeer.sendText(bob.userId, "done");
            // awaitText returns the text from the given sender; a mismatch or timeout fails the
            // test.
            assertEquals("done", carolPeer.awaitText(bob.userId, 30));
            assertEquals("done", bobPeer.awaitText(carol.userId, 30));
        }
        // The away-time TCP side stops and the whole server restarts on the original ports, so the
        // app's reconnect finds it.
        server.getTcpSide().stop();
        server.start(tcpPort, httpPort);

        // The open chat grows from 1 to 2 messages, and the new one sits at index 1.
        assertTrue(AppScreens.await(() -> bobChat.messages.size() == 2, 60));
        assertEquals("bob while away", ConversationAdapter.summary(bobChat.messages.get(1)));
        assertTrue(AppScreens.await(() -> "carol while away".equals(summary(list, carol.userId)), 60));
        // Two unread: carol's first text plus the one sent while away.
        assertEquals(2, row(list, carol.userId).getUnReadCount());
        assertTrue(AppScreens.await(() -> "bob while away".equals(summary(list, bob.userId)), 20));
        // the group's row, untouched meanwhile, keeps its last message and unread count over the server's copy
        assertEquals("hello group", summary(list, groupId));
        assertEquals(1, row(list, groupId).getUnReadCount());

        // carol's row opens her chat with both texts
        RecyclerView rv = list.binding.fragmentConversationRv;
        // Gives the RecyclerView a size so it creates and binds its view holders.
        layout(rv);
        // The adapter position adds the header count to the data index; data index 1 with one
        // header, for example, is position 2.
        int at = list.conversationAdapter.getData().indexOf(row(list, carol.userId)) + list.conversationAdapter.getHeaderLayoutCount();
        rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.area_content).performClick();
        // Clicking the row's content area starts carol's chat, which startNext builds.
        SingleChatActivity carolChat = (SingleChatActivity) startNext(main);
        assertEquals(carol.userId, carolChat.chatId);
        // Her chat holds both texts, the earlier one and the one sent while away.
        assertTrue(AppScreens.await(() -> carolChat.messages.size() == 2, 20));
        assertEquals("carol while away", ConversationAdapter.summary(carolChat.messages.get(1)));
    }

    @Test
    public void theContactsTabsFileHelperOpensItsChatWhichKeepsANote() throws Exception {
        MainActivity main = login();
        String me = ImSdk.getInstance().getConfig().getUserId();
        assertTrue(AppScreens.await(() -> ImSdk.getInstance().isConnected(), 60));
        // Opens the contacts tab; the test then waits until the file helper is stored as alice's
        // friend in the contact store.
        main.tabs[1].performClick();
        assertTrue(AppScreens.await(() -> ContactDaoManager.getInstance().getFriend(me, ContactEntity.USER_FILE_HELPER) != null, 30));
        FriendFragment contacts = (FriendFragment) main.pages[1];

        contacts.fileHelperHeaderView.performClick();
        FileHelperChatActivity chat = (FileHelperChatActivity) startNext(main);
        assertEquals(ContactEntity.USER_FILE_HELPER, chat.chatId);
        chat.mBinding.etInput.setText("a note to myself");
        chat.mBinding.btSend.performClick();
        // The note must be in the list and reach send status 2 before the chat closes.
        assertTrue(AppScreens.await(() -> chat.messages.size() == 1 && chat.messages.get(0).getSendStatus() == 2, 30));
        // Closed so the next click builds a new instance that loads its messages afresh.
        chat.finish();

        contacts.fileHelperHeaderView.performClick();
        FileHelperChatActivity again = (FileHelperChatActivity) startNext(main);
        // The new instance has the note without sending again, so it was kept.
        assertTrue(AppScreens.await(() -> again.messages.size() == 1, 20));
        assertEquals("a note to myself", ConversationAdapter.summary(again.messages.get(0)));

        // after a conversation pull the chats tab's file helper row bears its name
        ConversationPullThread.pull();
        RecyclerView rv = ((ConversationFragment) main.pages[0]).binding.fragmentConversationRv;
        // Layout is redone on every poll so the list binds rows added by the pull.
        assertTrue(AppScreens.await(() -> {
            layout(rv);
            return AppScreens.find(rv, app.getString(R.string.contact_file_helper)) != null;
        }, 20));
    }

    /**
     * Linear search of the adapter's data by peer uid; it returns null while the row is not there
     * yet.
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
        // Null-safe, so waits can call it before the row exists.
        return row == null ? null : ConversationAdapter.summary(row.getLastMessage());
    }

    private SingleChatActivity openChat(MainActivity main, String userId) throws Exception {
        // Goes through the router from main, so startNext picks up the intent as it would any
        // other.
        main.startActivity(ActivityRouter.createIntent("com.garmelio.im.chat.SingleChatActivity")
                .putExtra("chatId", userId).putExtra("chatName", "").putExtra("chatAvatar", ""));
        return (SingleChatActivity) startNext(main);
    }

    private MainActivity login() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controllers.add(controller);
        LoginActivity login = controller.get();
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        // The login must start MainActivity; any other screen fails the assertion.
        Activity next = startNext(login);
        assertTrue(next instanceof MainActivity);
        return (MainActivity) next;
    }

    /** Waits for the activity to start another and starts it as Android would (names resolved through the manifest). */
    private Activity startNext(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(AppScreens.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30));
        ActivityInfo info = app.getPackageManager().getActivityInfo(next[0].getComponent(), 0);
        // targetActivity is set when the manifest entry is an alias, and then the real class is
        // built, because an alias name cannot be loaded as a class.
        String screen = info.targetActivity != null ? info.targetActivity : info.name;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next[0]).setup();
        // Kept so teardown can pause, stop and destroy this screen.
        controllers.add(controller);
        Activity activity = controller.get();
        assertNotNull(activity);
        return activity;
    }

    private static void layout(View view) {
        // Measures exactly at 1080 by 1920 and lays out, so a RecyclerView under Robolectric binds
        // its visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}

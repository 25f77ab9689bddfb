/*
 * Checks that one device serves several accounts in turn, each seeing only its own friends, groups
 * and conversations. The tests reuse a ContactJobTest instance for its server, store and helpers,
 * and clear the static conversation cache and contact database between tests. Peer clients send
 * texts that are kept for whichever user is offline. logIn, shows and logOut then walk the screens
 * for each login in turn. A second test issues a new token behind the app's back and expects the
 * next request to end the login.
 */
package com.garmelio.imsdk.contact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garmelio.im.PeerClient;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.im.mine.activity.SystemSettingActivity;
import com.garmelio.imsdk.contact.ContactJobTest.User;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.ContactTabGroupFragment;
import com.garmelio.imsdk.contact.fragment.FriendFragment;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.activity.PayRecordActivity;
import com.garmelio.redpack.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppSettings;
import unnamed.CallbackRegistry;
import unnamed.ConversationCache;
import unnamed.EventBus;

/**
 * Two accounts on one device: after alice logs out from Mine > Settings, bob's contacts,
 * groups and conversations are his alone, and alice's are back when she logs in again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchJobTest {
    /** The contact jobs' server, accounts and helpers. */
    private final ContactJobTest contacts = new ContactJobTest();

    @Before
    public void startServer() throws Exception {
        contacts.startServer();
        // as in a new process: no conversations of an earlier test's user (user ids repeat from test to test)
        ConversationCache.getInstance().clear();
        // nor an earlier class's contact store still open (it serves whichever user opened it first)
        ContactDaoManager.getInstance().release();
        // Setup order matters here: the server is already started, and the caches are cleared
        // before the app is pointed at the server.
        AppScreens.setUpServer(contacts.store, contacts.server.getHttpPort());
    }

    @After
    public void stop() throws InterruptedException {
        contacts.stop();
    }

    @Test
    public void afterALogoutTheNextAccountSeesOnlyItsOwnContactsGroupsAndChats() throws Exception {
        User alice = contacts.account("alice01", "Alice");
        User bob = contacts.account("bob01", "Bob");
        User carol = contacts.account("carol01", "Carol");
        User dave = contacts.account("dave01", "Dave");
        // Alice's friend is carol and bob's is dave. Each user's group holds all three of its
        // members, and only the member order differs.
        contacts.befriend(carol, alice);
        contacts.befriend(dave, bob);
        contacts.createGroup(alice, carol, dave);
        contacts.createGroup(bob, dave, carol);
        // Carol and dave stay online for the whole test, so their texts to a logged-out alice or
        // bob are kept offline for that user.
        try (PeerClient carolsApp = new PeerClient(contacts.server.getTcpPort(), carol.uid, carol.token);
             PeerClient davesApp = new PeerClient(contacts.server.getTcpPort(), dave.uid, dave.token)) {
            carolsApp.sendText(alice.uid, "see you at the lake");
            davesApp.sendText(bob.uid, "bring the map");

            ActivityController<MainActivity> main = AppScreens.logIn("alice01", "secret123");
            assertTrue(shows(main.get(), "Alice", carol, "Alice, Carol, Dave", "see you at the lake"));
            logOut(main);
            // Sent while alice is logged out, so it only shows at her second login, as the last
            // message of her chat with carol.
            carolsApp.sendText(alice.uid, "the lake is frozen");

            // each login's first connect pulls what was kept for that user
            main = AppScreens.logIn("bob01", "secret123");
            assertTrue(shows(main.get(), "Bob", dave, "Bob, Dave, Carol", "bring the map"));
            // Carol is a friend of alice's, not bob's, so bob's friend list must not show her.
            assertFalse(ContactJobTest.lists((FriendFragment) main.get().pages[1], carol.uid));
            logOut(main);

            main = AppScreens.logIn("alice01", "secret123");
            assertTrue(shows(main.get(), "Alice", carol, "Alice, Carol, Dave", "the lake is frozen"));
            assertFalse(ContactJobTest.lists((FriendFragment) main.get().pages[1], dave.uid));
            // The last main screen is destroyed here, because no logOut follows it.
            main.pause().stop().destroy();
        }
    }

    /** Logged in on another device: the app's next request ends this login and it starts again at the login screen. */
    @Test
    public void aLoginElsewhereSendsTheAppBackToTheLoginScreen() throws Exception {
        User alice = contacts.account("alice01", "Alice");
        ActivityController<MainActivity> main = AppScreens.logIn("alice01", "secret123");
        // A new token for alice on the server. The test expects the app's older token to be
        // refused from now on.
        contacts.store.issueToken(alice.uid);
        main.get().tabs[2].performClick();
        main.get().pages[2].requireView().findViewById(com.garmelio.im.mine.R.id.mine_pay_record_tv).performClick();
        // Opening the pay record screen sends the request that is expected to be refused.
        Robolectric.buildActivity(PayRecordActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        Intent[] next = new Intent[1];
        // Started intents are consumed one by one until the login screen's intent appears.
        assertTrue(AppScreens.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()), 20));
        assertNull(AppSettings.getInstance().getLoginInfo());
    }

    /** The chats tab's header names the user; the contacts tab lists the friend, the group tab only the group, the chat list only the friend's chat, ending in his text. */
    private static boolean shows(MainActivity main, String name, User friend, String group, String text) throws InterruptedException {
        // Returns false instead of asserting, so each caller's assertion reports which login
        // failed.
        ConversationFragment chats = (ConversationFragment) main.pages[0];
        main.tabs[1].performClick();
        // its lists sync on the connection's report, which may come before the main screen listens
        EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
        FriendFragment tab = (FriendFragment) main.pages[1];
        if (!ContactJobTest.await(() -> ContactJobTest.lists(tab, friend.uid))) {
            return false;
        }
        ContactTabGroupFragment groups = ContactJobTest.tabPage(tab, 1, ContactTabGroupFragment.class);
        // All four conditions are checked together in one wait, because the group list, chat list
        // and header each load on their own schedule.
        return ContactJobTest.await(() -> ContactJobTest.groupRows(groups).equals(Collections.singletonList(group))
                && chatIds(chats).equals(Collections.singletonList(friend.uid))
                && text.equals(ConversationAdapter.summary(chats.conversationAdapter.getData().get(0).getLastMessage()))
                && name.equals(chats.binding.fragmentConversationNameTv.getText().toString()));
    }

    /**
     * The peer uid of each row, in the adapter's order.
     */
    private static List<String> chatIds(ConversationFragment chats) {
        List<String> ids = new ArrayList<>();
        for (ConversationEntity conversation : chats.conversationAdapter.getData()) {
            ids.add(conversation.getPeerUid());
        }
        return ids;
    }

    /** Mine > Settings > Log out, confirmed; the app starts again at the login screen, as Android ends the old task. */
    public static void logOut(ActivityController<MainActivity> main) throws InterruptedException {
        main.get().tabs[2].performClick();
        main.get().pages[2].requireView().findViewById(com.garmelio.im.mine.R.id.mine_setting_tv).performClick();
        ActivityController<SystemSettingActivity> settings = Robolectric.buildActivity(SystemSettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        // Set only when the client connects without authentication, which is the state expected
        // right after logout.
        boolean[] reconnected = new boolean[1];
        ImClientConnectStatusCallback connection = new ImClientConnectStatusCallback() {
            @Override
            public void onConnected(boolean authenticated) {
                reconnected[0] = !authenticated;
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
        };
        // Registered before the logout click, so a reconnect that happens right after the logout
        // is not missed.
        CallbackRegistry.getInstance().addConnectStatusCallback(connection);
        settings.get().mBinding.systemSettingLogoutTv.performClick();
        settings.get().getWindow().getDecorView().findViewById(com.garmelio.base.R.id.tv_confirm).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppScreens.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()), 20));
        // Both screens are destroyed as the old task would be, settings first.
        settings.pause().stop().destroy();
        main.pause().stop().destroy();
        // the connection, reset at logout, is up again (with nobody logged in) by the time a user has typed
        assertTrue(AppScreens.await(() -> reconnected[0], 20));
        // Removed so this callback does not stay registered and fire during later logins or tests.
        CallbackRegistry.getInstance().removeConnectStatusCallback(connection);
    }
}

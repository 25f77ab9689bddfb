/*
 * Drives the contacts tab end to end under Robolectric, against a local IM server that the
 * ContactJobTest helper starts and fills. Each test first creates accounts, friendships, groups or
 * requests directly on the server. It then logs in through AppScreens, so MainActivity is running
 * before any tab is clicked. The search test has two peer clients send texts over TCP and waits
 * until MessageManager holds both before it opens SearchActivity. The request test posts a friend
 * request over HTTP and follows it through the badge, NewFriendActivity and the result handed back
 * to MainActivity. Teardown destroys the activity before it stops the server.
 */
package com.garmelio.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garmelio.im.PeerClient;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.imsdk.contact.ContactJobTest.User;
import com.garmelio.imsdk.contact.activity.NewFriendActivity;
import com.garmelio.imsdk.contact.activity.SearchActivity;
import com.garmelio.imsdk.contact.fragment.FriendFragment;
import com.garmelio.redpack.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.MessageManager;

/**
 * The contacts tab from login: its search shows a found single-chat text as the text and
 * a group text behind its sender's name; a waiting friend request shows on the "new friends" badge
 * until it is agreed to.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchJobTest {
    /** The contact jobs' server, accounts and helpers. */
    private final ContactJobTest contacts = new ContactJobTest();
    /**
     * Null until a test logs in; stop() checks it, so a test that fails before login still shuts
     * the server down.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        contacts.startServer();
        // AppScreens gets the same store and HTTP port, so the logins below reach the server that
        // holds the accounts just made.
        AppScreens.setUpServer(contacts.store, contacts.server.getHttpPort());
    }

    @After
    public void stop() throws InterruptedException {
        if (main != null) {
            // The activity is run down first, so the app has stopped before contacts.stop() closes
            // the server under it.
            main.pause().stop().destroy();
        }
        contacts.stop();
    }

    @Test
    public void searchShowsAFoundSingleChatTextAndAGroupTextWithItsSender() throws Exception {
        User alice = contacts.account("alice01", "Alice");
        User bob = contacts.account("bob01", "Bob");
        User carol = contacts.account("carol01", "Carol");
        // Only one sender is befriended; the other reaches the logged-in user through the group
        // alone.
        contacts.befriend(bob, alice);
        String groupId = contacts.createGroup(alice, bob, carol);
        main = AppScreens.logIn("alice01", "secret123");
        try (PeerClient bobsApp = new PeerClient(contacts.server.getTcpPort(), bob.uid, bob.token);
             PeerClient carolsApp = new PeerClient(contacts.server.getTcpPort(), carol.uid, carol.token)) {
            // Texts sent before the logged-in user is online on the TCP side might not reach the
            // app, so sending waits for that first.
            assertTrue(AppScreens.await(() -> contacts.server.getTcpSide().isOnline(alice.uid), 30));
            // The expected group row below begins with this nickname.
            carolsApp.nickname = carol.nickname;
            bobsApp.sendText(alice.uid, "Also the chalk bag please");
            carolsApp.sendGroupText(groupId, "chalk for everyone");
            // Both conversations must have a latest message in MessageManager before the try
            // closes the clients, so the search has local data to find.
            assertTrue(AppScreens.await(() -> MessageManager.getInstance().getLatestMessage(bob.uid) != null
                    && MessageManager.getInstance().getLatestMessage(groupId) != null, 30));
        }

        // Index 1 of tabs and pages is the contacts tab; clicking its search field starts the
        // activity that openNext picks up from MainActivity.
        main.get().tabs[1].performClick();
        ((FriendFragment) main.get().pages[1]).binding.fragmentContactSearchEdt.performClick();
        SearchActivity search = AppScreens.openNext(main.get(), SearchActivity.class);
        search.mBinding.search.setText("chalk");
        search.mBinding.searchIv.performClick();
        Set<String> rows = new HashSet<>();
        // Each poll rebuilds the set: it clears it, lays the RecyclerView out so view holders
        // exist, and takes the tv_search_account text of every adapter entry of item type 5. The
        // poll passes once two distinct texts show.
        assertTrue(ContactJobTest.await(() -> {
            rows.clear();
            ContactJobTest.layOut(search.mBinding.rvData);
            for (int i = 0; i < search.adapter.getData().size(); i++) {
                if (search.adapter.getData().get(i).getItemType() == 5) {
                    // A position that has not been laid out has no view holder, so the layOut call
                    // just before this is needed.
                    View row = search.mBinding.rvData.findViewHolderForAdapterPosition(i).itemView;
                    rows.add(((TextView) row.findViewById(R.id.tv_search_account)).getText().toString());
                }
            }
            return rows.size() == 2;
        }));
        // The single-chat text shows as sent; the group text is shown after its sender's nickname
        // and a colon. As a set, the check ignores row order.
        assertEquals(new HashSet<>(Arrays.asList("Also the chalk bag please", "Carol:chalk for everyone")), rows);
    }

    @Test
    public void aWaitingFriendRequestShowsOnTheNewFriendsBadgeUntilAgreed() throws Exception {
        User alice = contacts.account("alice01", "Alice");
        User bob = contacts.account("bob01", "Bob");
        // The request goes straight to the HTTP side with the requester's token; the reply body is
        // only checked for containing "10000".
        assertTrue(contacts.server.getHttpSide().dispatch("POST", "/biz/friend/addFriend", "{\"friendUserUid\":\"" + bob.uid + "\"}",
                Collections.singletonMap("token", alice.token), "127.0.0.1").body.contains("10000"));
        // The recipient logs in after the request is already on the server, so the tab has
        // something to show when it loads.
        main = AppScreens.logIn("bob01", "secret123");
        main.get().tabs[1].performClick();
        FriendFragment tab = (FriendFragment) main.get().pages[1];
        assertTrue(ContactJobTest.await(() -> tab.newFriendNumView.getVisibility() == View.VISIBLE));
        assertEquals("1", tab.newFriendNumView.getText().toString());

        ((View) tab.newFriendNumView.getParent()).performClick();
        Intent newFriendIntent = shadowOf(main.get()).getNextStartedActivity();
        NewFriendActivity requests = AppScreens.open(NewFriendActivity.class, newFriendIntent);
        assertTrue(ContactJobTest.await(() -> requests.adapter.getData().size() == 1));
        ContactJobTest.layOut(requests.mBinding.rv);
        // Agree opens a confirmation popup in the window, and pop_sure_tv confirms it.
        requests.mBinding.rv.getChildAt(0).findViewById(R.id.bt_agree).performClick();
        requests.getWindow().getDecorView().findViewById(com.garmelio.im.chat.R.id.pop_sure_tv).performClick();
        // RESULT_OK on the request screen shows that the agreement went through.
        assertTrue(ContactJobTest.await(() -> shadowOf(requests).getResultCode() == Activity.RESULT_OK));
        requests.finish();
        // The result is handed to MainActivity by hand, with the same intent that started the
        // request screen; the badge is expected to hide only after this.
        shadowOf(main.get()).receiveResult(newFriendIntent, Activity.RESULT_OK, null);
        assertTrue(ContactJobTest.await(() -> tab.newFriendNumView.getVisibility() == View.GONE));
    }
}

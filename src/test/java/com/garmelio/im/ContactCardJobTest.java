/*
 * Runs a whole recommend-a-card flow in Robolectric against a local ImServer. setUp builds a fresh
 * store with five accounts, makes alice and bob friends through the HTTP side, and logs alice into
 * both the screens and the SDK connection. The test has carol's peer client write to alice so
 * alice has a conversation with carol. It then opens bob's details from alice's friend list,
 * recommends him into carol's chat, and reads the card from carol's peer queue. Finally carol
 * forwards that card back to alice, and the test checks that alice's chat renders it as a card
 * row. stop destroys the screen before it releases the contact store, closes the connection and
 * stops the server.
 */
package com.garmelio.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.activity.ContactDetailActivity;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.ContactTabFriendFragment;
import com.garmelio.imsdk.proto.message.CardMessage;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.redpack.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import imserver.HttpSide;
import imserver.ImServer;
import imserver.Store;
import unnamed.ConversationCache;
import unnamed.EventBus;
import unnamed.ImSdk;
import unnamed.ImSdkUser;
import unnamed.MessageStore;

/**
 * A friend's contact card recommended from his details to a chat: alice picks carol's conversation
 * and confirms; carol receives bob's card, and a card that reaches alice shows as a card row.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactCardJobTest {
    /**
     * A new server is built and started in every setUp and stopped in stop, so no test sees
     * another test's store.
     */
    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    private Store.Account carol;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // Preferences, the message store cache and the conversation cache are process-wide
        // singletons, so they are emptied first or an earlier test's data would still be there.
        SPUtils.getInstance().clear();
        MessageStore.clearCache();
        ConversationCache.getInstance().clear();
        Store store = new Store();
        server = new ImServer(store);
        // Port 0 lets the system pick free ports, and the test always reads them back through
        // getHttpPort and getTcpPort.
        server.start(0);
        // the store numbers users from 100001; 100002 is the file helper, which friend lists leave out
        store.createAccount(1, null, "system100001", "secret123", "System");
        store.createAccount(1, null, "filehelper", "secret123", "File helper");
        // alice is the logged-in user throughout. bob is the friend whose card is sent, and carol
        // is the chat that receives it.
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        carol = store.createAccount(1, null, "carol01", "secret123", "Carol");
        HttpSide http = server.getHttpSide();
        // The same token serves alice's HTTP friend request, the screens' login and the SDK's TCP
        // login.
        String aliceToken = store.issueToken(alice.userId);
        // Friendship takes two calls: alice's request, then bob's verify made with his own token.
        // Each reply must contain 10000, or setUp fails before any screen opens.
        assertTrue(http.dispatch("POST", "/biz/friend/addFriend", "{\"friendUserUid\":\"" + bob.userId + "\"}",
                Collections.singletonMap("token", aliceToken), "127.0.0.1").body.contains("10000"));
        assertTrue(http.dispatch("POST", "/biz/friend/friendReqVerify", "{\"friendUserUid\":\"" + alice.userId + "\"}",
                Collections.singletonMap("token", store.issueToken(bob.userId)), "127.0.0.1").body.contains("10000"));
        // The screens are pointed at the HTTP port before loginAs, so the login is stored against
        // this server.
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs(alice.userId, aliceToken);
        // The contact store opens before the SDK login and is closed in stop, after the friend
        // list's screen is gone.
        ContactDaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        ImSdkUser user = new ImSdkUser().login(alice.userId, aliceToken, server.getTcpPort());
        // The SDK connects in the background. await polls the connected flag for up to 60 seconds
        // while the main looper runs.
        assertTrue(AppScreens.await(() -> user.connected, 60));
    }

    @After
    public void stop() {
        if (host != null) {
            // the friend list's reads of the contact store end with its screen
            host.pause().stop().destroy();
            // Idling the main looper lets the destroy callbacks finish before the contact store is
            // released below.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ContactDaoManager.getInstance().release();
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void aFriendsCardIsSentToTheChosenChatAndShowsAsACardRow() throws Exception {
        // try-with-resources closes carol's TCP client even when an assertion fails inside the
        // block.
        try (PeerClient carolPeer = new PeerClient(server.getTcpPort(), carol.userId, server.getStore().issueToken(carol.userId))) {
            // carol's text gives alice a cached conversation with carol, and the chat picker below
            // is clicked by that conversation's name.
            carolPeer.sendText(alice.userId, "hi from carol");
            assertTrue(AppScreens.await(() -> ConversationCache.getInstance().getConversation(carol.userId) != null, 30));

            // bob's details, opened from alice's friend list
            host = Robolectric.buildActivity(FragmentActivity.class).setup();
            ContactTabFriendFragment friends = ContactTabFriendFragment.newInstance(0);
            // commitNow attaches the fragment at once, so its adapter and binding exist for the
            // awaits below.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, friends).commitNow();
            // The connect-status event is set to true so the friend list loads. Exactly one row is
            // expected: bob, because the file helper is left out.
            EventBus.get().with("updateConnectStatus", Boolean.class).setValue(true);
            assertTrue(AppScreens.await(() -> friends.adapter.getData().size() == 1, 30));
            // The RecyclerView has no children until it is measured and laid out. Without a
            // layout, getChildAt(0) is null.
            friends.binding.rvFriend.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            friends.binding.rvFriend.layout(0, 0, 1080, 1920);
            friends.binding.rvFriend.getChildAt(0).performClick();
            // openNext waits for the activity the row click started and builds it.
            ContactDetailActivity detail = AppScreens.openNext(host.get(), ContactDetailActivity.class);

            View screen = detail.getWindow().getDecorView();
            AppScreens.clickText(screen, detail.getString(R.string.contact_detail_recommend));
            shadowOf(Looper.getMainLooper()).idle();
            // The picker names a conversation by its user name, or by the user id when that name
            // is empty, so the click text follows the same rule.
            String carolName = ConversationCache.getInstance().getConversation(carol.userId).getUserName();
            AppScreens.clickText(screen, carolName == null || carolName.isEmpty() ? carol.userId : carolName);
            shadowOf(Looper.getMainLooper()).idle();
            // The confirm button lives in the same window as the picker, so it is found through
            // the detail screen's decor view.
            screen.findViewById(com.garmelio.im.chat.R.id.bt_confirm).performClick();

            // This is a one-slot array, because the lambda below may only capture effectively
            // final locals.
            IMChatMessage[] got = new IMChatMessage[1];
            assertTrue(AppScreens.await(() -> {
                // poll removes each message it reads, so texts that come before the card, such as
                // other chat traffic, are discarded. Polling goes on until a card arrives or 30
                // seconds pass.
                IMChatMessage next = carolPeer.chats.poll();
                if (next != null && next.getMType() == IMChatMessage.MessageType.CardMessage) {
                    got[0] = next;
                }
                return got[0] != null;
            }, 30));
            IMChatMessage sent = got[0];
            CardMessage card = sent.getCardMessage();
            // The card carries bob's user id and the nickname "Bob" given to his account in setUp.
            assertEquals(bob.userId, card.getUserId());
            assertEquals("Bob", card.getNickName());

            // carol passes the card on to alice: her chat with carol shows it as a card row
            carolPeer.forward(sent, alice.userId);
            // detail serves only as the Context for building the intent. The chat opened is
            // alice's chat with carol.
            SingleChatActivity chat = AppScreens.open(SingleChatActivity.class,
                    SingleChatActivity.intent(detail, SingleChatActivity.class, carol.userId, "Carol", ""));
            // -1 means nothing found yet. The await below stops once an index is set.
            int[] received = {-1};
            assertTrue(AppScreens.await(() -> {
                // The loop has no break, so it keeps the last matching index. For messages
                // [carol's text, card] it ends at 1, the card.
                for (int i = 0; i < chat.messages.size(); i++) {
                    if (!chat.messages.get(i).isMeSend() && chat.messages.get(i).getMessageType() == 6) {
                        received[0] = i;
                    }
                }
                return received[0] >= 0;
            }, 30));
            // Laying out again makes findViewHolderForAdapterPosition return a bound holder for
            // the found position.
            chat.mBinding.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            chat.mBinding.rv.layout(0, 0, 1080, 1920);
            TextView row = chat.mBinding.rv.findViewHolderForAdapterPosition(received[0]).itemView
                    .findViewById(com.garmelio.im.chat.R.id.tv_content);
            // The expected text is the card label string immediately followed by the card's
            // nickname, with no separator.
            assertEquals(detail.getString(com.garmelio.im.chat.R.string.chat_quote_content_card) + "Bob", row.getText().toString());
        }
    }
}

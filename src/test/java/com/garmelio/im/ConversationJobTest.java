/*
 * End-to-end Robolectric tests run the app's screens against a local ImServer. setUp stores a
 * config for host "localhost", creates fresh accounts, starts the server, marks the device network
 * as validated, and fetches the boot config over HTTP to point HttpRequester at it. Each test logs
 * alice in through the login screen, opens further screens with startNext, and uses PeerClient
 * instances over TCP to play bob and carol. await runs the main looper while it polls a condition.
 * awaitOn runs a blocking peer wait on another thread, so the looper keeps delivering the app's
 * work. Every controller started is kept in controllers and destroyed in stop, before the
 * connection closes and the server stops.
 */
package com.garmelio.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.audio.VoiceManager;
import com.garmelio.base.audio.VoicePlayer;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.base.translate.TranslateEntity;
import com.garmelio.base.translate.TranslateManager;
import com.garmelio.im.chat.activity.GroupChatActivity;
import com.garmelio.im.chat.activity.GroupApplyListActivity;
import com.garmelio.im.chat.activity.GroupChatSettingActivity;
import com.garmelio.im.chat.activity.GroupSendListActivity;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.base.http.api.SendApplyApi;
import com.garmelio.imsdk.contact.api.PassApplyApi;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.http.api.GroupCreateApi;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.contact.AccountSwitchJobTest;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import imserver.ImServer;
import imserver.Store;
import org.jdllsj5s.ejlzu8bxhh.R;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.CallbackRegistry;
import unnamed.ConfigFetcher;
import unnamed.ConversationCache;
import unnamed.ConversationPullThread;
import unnamed.EventBus;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.MessageManager;
import unnamed.MessageStore;

/**
 * From the app's start against the IM server stand-in: alice logs in on the login screen and lands
 * on the main screen; a text from bob (a second client) shows in her conversation list and in the
 * chat its row opens, or the chat opened as search opens it, and the text she sends there reaches
 * bob, texts sent one right after the other in the order typed; a conversation is pinned and deleted through the server, muted and marked read from its
 * swipe menu; a message is recalled, forwarded and translated from its long-press menu; a group
 * chat of three reaches both other members; a voice message that arrived plays to its end when tapped; the group settings mute and pin it; a request to join
 * a group is agreed to in the request list; the group send list shows the user's group sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobTest {
    /**
     * runs is static, so it keeps counting across the tests of this class in one process. setUp
     * first creates one filler account per earlier named account, then adds 3. Example: the first
     * test makes no fillers, the second makes 3, and the third makes 6.
     */
    private static int runs;
    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    private String bobToken;
    private Store.Account carol;
    private String carolToken;
    private Store store;
    private Application app;
    /**
     * This holds every started activity: the login screen, the main screen and each screen
     * startNext opens. stop destroys them in that order.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServerAndSetUpTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the message store keeps the tables it saw in an earlier test's database
        MessageStore.clearCache();
        // and the connection listeners of earlier test classes' screens, which would act on this user's connect
        CallbackRegistry.getInstance().getConnectStatusCallbacks().clear();
        store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        config.setRegisterMethod(7);
        // The config is kept under "localhost", the same host name the config fetch below asks
        // for.
        store.putConfig("localhost", config);
        // each test logs in with user ids of its own: the SDK's caches last as long as the process
        for (int i = 0; i < runs; i++) {
            store.createAccount(1, null, "earlier" + i, "secret123", "Earlier");
        }
        // The 3 counts alice, bob and carol below. The next test's fillers take up as many
        // accounts as this test's named ones.
        runs += 3;
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        // bob's and carol's tokens log their peer clients in and sign the HTTP calls made on their
        // behalf.
        bobToken = store.issueToken(bob.userId);
        carol = store.createAccount(1, null, "carol01", "secret123", "Carol");
        carolToken = store.issueToken(carol.userId);
        server = new ImServer(store);
        // The server starts only after every account exists, all on the one store it serves.
        server.start(0);
        // the device's network counts as validated, as on a phone that is online
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        // as in a new process: no conversations of an earlier test's user
        ConversationCache.getInstance().clear();
        // server setup as the server-address screen does it
        BootInfo[] got = new BootInfo[1];
        // The callback fills got[0]. await keeps the main looper running for up to 20 seconds, so
        // a callback posted to the main thread can run.
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        // a new server's setup drops a saved login (UrlSettingActivity.restartToLogin)
        AppSettings.getInstance().clearLoginInfo();
        // All later app HTTP calls go to the URL taken from the fetched boot info.
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
    }

    @After
    public void stop() {
        // the screens end, so their listeners do not outlive the test
        for (ActivityController<?> controller : controllers) {
            // pause, stop, destroy follows the real lifecycle order, so each screen's teardown
            // callbacks run.
            controller.pause().stop().destroy();
        }
        // The connection closes before the server stops, so the server does not go down under a
        // live client.
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void afterLoginTheMainScreenShows() throws Exception {
        MainActivity main = login();
        // Tab 0, the conversation tab, is both the current tab and the selected one right after
        // login.
        assertEquals(0, main.currentTab);
        assertTrue(main.mBinding.tabConversation.isSelected());

        // a main screen made once the connection is up still tells the contacts tabs to sync
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        // The event is reset to FALSE, so the TRUE read back below can only come from the new
        // MainActivity's creation.
        EventBus.get().with("updateConnectStatus", Object.class).setValue(Boolean.FALSE);
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(again);
        assertEquals(Boolean.TRUE, EventBus.get().with("updateConnectStatus", Object.class).getValue());
    }

    @Test
    public void aChatShowsTheTextThatArrivedAndSendsOne() throws Exception {
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            // getLatestMessage is non-null only once the text has been stored locally. That stored
            // message is the one the chat is positioned at.
            assertTrue(await(() -> MessageManager.getInstance().getLatestMessage(bob.userId) != null, 30));
            MsgBean arrived = MessageManager.getInstance().getLatestMessage(bob.userId);
            // a page of texts kept after it in the same millisecond: the chat pages back to it
            for (int i = 0; i < 20; i++) {
                // All 20 share arrived's local send time, so ordering by time alone cannot tell
                // them apart from it.
                MsgBean later = MsgBean.obtainTextMsg(bob.userId, 0, TextMsgContent.obtain("later " + i));
                later.setLocalSendTime(arrived.getLocalSendTime());
                MessageManager.getInstance().insertMessage(later);
            }

            // opened by its route name, at the message, as search opens it
            Intent open = ActivityRouter.createIntent("com.garmelio.im.chat.SingleChatActivity")
                    .putExtra("chatId", bob.userId).putExtra("chatName", "Bob").putExtra("chatAvatar", "")
                    .putExtra("isComeInWithPosition", true).putExtra("positionMsgFp", arrived.getFp())
                    .putExtra("positionMsgTime", arrived.getLocalSendTime());
            // The intent carries the message's fp and time, so the chat opens positioned at that
            // message.
            main.startActivity(open);
            SingleChatActivity chat = (SingleChatActivity) startNext(main);
            // 21 is arrived plus the 20 later texts, and arrived must come first.
            assertTrue(await(() -> chat.messages.size() == 21, 20));
            assertEquals("hello alice", ConversationAdapter.summary(chat.messages.get(0)));
            // The flag clears once the chat has finished positioning at the message.
            assertTrue(await(() -> !chat.isComeInWithPosition, 20));

            chat.mBinding.etInput.setText("hi bob");
            chat.mBinding.btSend.performClick();
            // awaitText blocks on bob's client on another thread while this thread runs the
            // looper.
            assertEquals("hi bob", awaitText(peer, alice.userId));
            // The sent text is index 21, the 22nd message. The await also waits for its send
            // status to reach 2.
            assertTrue(await(() -> chat.messages.size() == 22 && chat.messages.get(21).getSendStatus() == 2, 20));
        }
    }

    @Test
    public void aTextFromAnotherUserShowsInTheListAndOpensItsChat() throws Exception {
        MainActivity main = login();
        // pages[0] is the conversation tab's fragment.
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            assertTrue(await(() -> list.conversationAdapter.getData().size() == 1, 30));
            ConversationEntity row = list.conversationAdapter.getData().get(0);
            assertEquals(bob.userId, row.getPeerUid());
            assertEquals("hello alice", ConversationAdapter.summary(row.getLastMessage()));
            // The row counts the single arrived text as unread.
            assertEquals(1, row.getUnReadCount());

            RecyclerView rv = list.binding.fragmentConversationRv;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            // adapter position 1: the row under the header
            rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.area_content).performClick();
            SingleChatActivity chat = (SingleChatActivity) startNext(main);
            assertEquals(bob.userId, chat.chatId);
            assertTrue(await(() -> chat.messages.size() == 1, 20));
            assertEquals("hello alice", ConversationAdapter.summary(chat.messages.get(0)));
        }
    }

    @Test
    public void aConversationIsPinnedThenDeleted() throws Exception {
        MainActivity main = login();
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            assertTrue(await(() -> list.conversationAdapter.getData().size() == 1, 30));
            ConversationEntity row = list.conversationAdapter.getData().get(0);

            // Pinning moves the row into topAdapter, and the await expects one pinned row with a
            // pinned time set.
            list.setTopState(row, true);
            assertTrue(await(() -> list.topAdapter.getData().size() == 1, 20));
            assertTrue(list.topAdapter.getData().get(0).getPinnedTime() > 0);

            // A remote delete must empty both the plain list and the pinned list.
            list.deleteConversationRemote(row);
            assertTrue(await(() -> list.conversationAdapter.getData().isEmpty() && list.topAdapter.getData().isEmpty(), 20));
        }
    }

    @Test
    public void aConversationIsMutedThenMarkedReadAndUnreadFromItsSwipeMenu() throws Exception {
        MainActivity main = login();
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            // The test waits for the unread count as well as the row, because the read mark below
            // has to change it from 1.
            assertTrue(await(() -> list.conversationAdapter.getData().size() == 1
                    && list.conversationAdapter.getData().get(0).getUnReadCount() == 1, 30));
            // the conversation as the SDK holds it now (a sync after login may have replaced the entity)
            Supplier<ConversationEntity> row = () -> ConversationCache.getInstance().getConversation(bob.userId);
            // the login's syncs are over: none saves the row as it is held after the marks below
            assertTrue(await(() -> !pulling(), 20));

            // clickText searches the row's view tree for the menu text, so the swipe menu does not
            // have to be opened on screen.
            clickText(rowView(list), main.getString(R.string.conversation_dnd_open));
            assertTrue(await(() -> row.get().getDnd(), 20));

            clickText(rowView(list), main.getString(R.string.chat_conversation_clear_un_read));
            assertTrue(await(() -> row.get().getUnReadCount() == 0, 20));

            // as the device keeps them: reloaded when she is back after another account's login
            AccountSwitchJobTest.logOut((ActivityController<MainActivity>) controllers.remove(controllers.size() - 1));
            AccountSwitchJobTest.logOut(AppScreens.logIn("carol01", "secret123"));
            MainActivity back = login();
            ConversationFragment backList = (ConversationFragment) back.pages[0];
            // The list must be reloaded and the connection up before the unread count is read.
            assertTrue(await(() -> backList.conversationAdapter.getData().size() == 1 && ImSdk.getInstance().isConnected(), 60));
            assertEquals(0, backList.conversationAdapter.getData().get(0).getUnReadCount());

            // as the server keeps them
            ConversationEntity kept = kept(bob.userId);
            assertTrue(kept.isDnd());
            assertEquals(0, kept.getUnReadCount());

            // marked unread, then read by opening its chat
            clickText(rowView(backList), back.getString(R.string.chat_conversation_mark_un_read));
            assertTrue(await(() -> row.get().getReadTag() == 1, 20));
            // its badge shows, without a count
            Supplier<TextView> badge = () -> rowView(backList).findViewById(R.id.tv_unread);
            assertTrue(await(() -> badge.get().getVisibility() == View.VISIBLE, 20));
            // An empty badge text means the badge shows no number.
            assertEquals("", badge.get().getText().toString());
            openChat(back, bob.userId);
            assertTrue(await(() -> row.get().getReadTag() == 0, 20));
            // kept reads the server's copy, so the read tag must be cleared on the server too, not
            // only in the cache.
            assertEquals(0, kept(bob.userId).getReadTag());
        }
    }

    @Test
    public void aSentMessageIsRecalledFromItsLongPressMenu() throws Exception {
        // alice asks and bob accepts through the apps' own API paths, so they are friends before
        // alice logs in. Each reply must contain 10000.
        assertTrue(server.getHttpSide().dispatch("POST", new SendApplyApi().getApi(), "{\"friendUserUid\":\"" + bob.userId + "\"}",
                Collections.singletonMap("token", store.issueToken(alice.userId)), "127.0.0.1").body.contains("10000"));
        assertTrue(server.getHttpSide().dispatch("POST", new PassApplyApi().getApi(), "{\"friendUserUid\":\"" + alice.userId + "\"}",
                Collections.singletonMap("token", bobToken), "127.0.0.1").body.contains("10000"));
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            // bob online first: the server keeps a text for an offline user until he pulls it, which the peer never does
            assertTrue(await(() -> server.getTcpSide().isOnline(bob.userId), 20));
            SingleChatActivity chat = openChat(main, bob.userId);
            chat.mBinding.etInput.setText("hi bob");
            chat.mBinding.btSend.performClick();
            assertEquals("hi bob", awaitText(peer, alice.userId));
            assertTrue(await(() -> chat.messages.size() == 1 && chat.messages.get(0).getSendStatus() == 2, 20));
            // The server message id is kept to match the recall bob receives.
            String sent = chat.messages.get(0).getsMsgId();

            longPressMessage(chat, 0);
            clickText(chat.getWindow().getDecorView(), chat.getString(com.garmelio.im.chat.R.string.chat_message_action_withdraw));
            // The withdraw confirmation only exists after the popup is added, so the window is
            // laid out again before the button is looked up.
            layout(chat.getWindow().getDecorView());
            chat.getWindow().getDecorView().findViewById(com.garmelio.im.chat.R.id.pop_message_withdraw_content_sure_tv).performClick();
            // awaitOn waits on another thread for a BackMessage from alice. The peer returns it,
            // or null after 30 seconds.
            IMChatMessage recall = awaitOn(() -> peer.awaitChat(alice.userId, IMChatMessage.MessageType.BackMessage, 30));
            assertEquals(sent, recall.getBackDelMessage().getSMsgId());
            // The recalled message stays at index 0, and its type becomes 8.
            assertTrue(await(() -> chat.messages.get(0).getMessageType() == 8, 20));
            // alice's first text made her row for her friend bob, named for him, which previews the recall notice
            Supplier<ConversationEntity> row = () -> ConversationCache.getInstance().getConversation(bob.userId);
            assertTrue(await(() -> row.get() != null && main.getString(R.string.chat_message_withdrawn)
                    .equals(ConversationAdapter.summary(row.get().getLastMessage())), 20));
            // The row is named "Bob" because he is a friend, even though the chat was opened with
            // an empty name.
            assertEquals("Bob", row.get().getUserName());
        }
    }

    /** A text bob recalls gives way to the recall notice in alice's open chat and in her conversation row. */
    @Test
    public void aReceivedMessageItsSenderRecallsIsReplacedByTheNotice() throws Exception {
        MainActivity main = login();
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            assertTrue(await(() -> MessageManager.getInstance().getLatestMessage(bob.userId) != null, 30));
            SingleChatActivity chat = openChat(main, bob.userId);
            assertTrue(await(() -> chat.messages.size() == 1, 20));
            // The server id of the received text is what bob's recall request names.
            String sMsgId = chat.messages.get(0).getsMsgId();

            // bob recalls through HTTP with his own token, naming alice as receiver in a friend
            // chat. The reply must contain 10000.
            assertTrue(server.getHttpSide().dispatch("POST", "/biz/message/messageRecall",
                    "{\"sMsgId\":\"" + sMsgId + "\",\"receiveId\":\"" + alice.userId + "\",\"chatType\":\"ChatTypeFriend\"}",
                    Collections.singletonMap("token", bobToken), "127.0.0.1").body.contains("10000"));
            // The size stays 1, so the notice replaces the text rather than being added beside it.
            assertTrue(await(() -> chat.messages.size() == 1 && chat.messages.get(0).getMessageType() == 8, 30));
            // The stored latest message has type 8 too, not only the open chat's copy.
            assertEquals(8, MessageManager.getInstance().getLatestMessage(bob.userId).getMessageType());
            assertTrue(await(() -> main.getString(R.string.chat_message_withdrawn).equals(
                    ConversationAdapter.summary(list.conversationAdapter.getData().get(0).getLastMessage())), 20));
        }
    }

    @Test
    public void textsSentOneRightAfterTheOtherLeaveInTheOrderTyped() throws Exception {
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            // bob must be online, or the server would keep the texts for him and the peer would
            // never receive them.
            assertTrue(await(() -> server.getTcpSide().isOnline(bob.userId), 20));
            SingleChatActivity chat = openChat(main, bob.userId);
            String[] texts = {"one", "two", "three", "four", "five"};
            // The five sends are clicked with no wait between them, so they are queued back to
            // back.
            for (String text : texts) {
                chat.mBinding.etInput.setText(text);
                chat.mBinding.btSend.performClick();
            }
            // Each awaitText returns alice's next text in arrival order, so any reordering fails
            // on the first mismatch.
            for (String text : texts) {
                assertEquals(text, awaitText(peer, alice.userId));
            }
        }
    }

    @Test
    public void aMessageIsForwardedToAnotherConversation() throws Exception {
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient bobPeer = new PeerClient(server.getTcpPort(), bob.userId, bobToken);
             PeerClient carolPeer = new PeerClient(server.getTcpPort(), carol.userId, carolToken)) {
            // carol's text gives alice a conversation with carol to pick as the forward target.
            carolPeer.sendText(alice.userId, "hi from carol");
            bobPeer.sendText(alice.userId, "hello alice");
            // Both conversations must exist: bob's holds the message, and carol's is the target.
            assertTrue(await(() -> ConversationCache.getInstance().getConversation(carol.userId) != null
                    && ConversationCache.getInstance().getConversation(bob.userId) != null, 30));

            SingleChatActivity chat = openChat(main, bob.userId);
            assertTrue(await(() -> chat.messages.size() == 1, 20));
            longPressMessage(chat, 0);
            clickText(chat.getWindow().getDecorView(), chat.getString(com.garmelio.im.chat.R.string.chat_file_forward));
            // the list names each conversation as the cache holds it when the list opens
            ConversationEntity carolChat = ConversationCache.getInstance().getConversation(carol.userId);
            // An empty cached name falls back to carol's user id, as the forward list shows it.
            String carolName = TextUtils.isEmpty(carolChat.getUserName()) ? carol.userId : carolChat.getUserName();
            clickText(chat.getWindow().getDecorView(), carolName);
            // carol receives the forwarded text as a text from alice, with bob's original content.
            assertEquals("hello alice", awaitText(carolPeer, alice.userId));
        }
    }

    @Test
    public void aTextFromAnotherUserIsTranslatedFromItsLongPressMenu() throws Exception {
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        // With auto off, the message arrives untranslated, and only the menu action below
        // translates it.
        translateBobsChatToFrench(false);
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            assertTrue(await(() -> MessageManager.getInstance().getLatestMessage(bob.userId) != null, 30));
            SingleChatActivity chat = openChat(main, bob.userId);
            assertTrue(await(() -> chat.messages.size() == 1, 20));

            longPressMessage(chat, 0);
            clickText(chat.getWindow().getDecorView(), chat.getString(com.garmelio.im.chat.R.string.chat_message_action_translate));
            // The expected translation is the text prefixed with "[fr] ", for channel c1 and
            // language fr.
            assertTrue(await(() -> "[fr] hello alice".equals(
                    TextMsgContent.from(chat.messages.get(0).getContent()).getTranslateLocal()), 20));
            // The row must be laid out before its tv_translate view can be found.
            layout(chat.mBinding.rv);
            TextView shown = chat.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.garmelio.im.chat.R.id.tv_translate);
            assertEquals("[fr] hello alice", shown.getText().toString());
        }
    }

    /** With auto-translate on for bob's chat, his text is translated as it arrives, with no chat open. */
    @Test
    public void aTextFromAnotherUserIsTranslatedOnArrivalWhenAutoTranslateIsOn() throws Exception {
        login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        translateBobsChatToFrench(true);
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "hello alice");
            // kept with the message: its status and, in its translation column, the content with the translation
            assertTrue(await(() -> {
                // The check reads the stored message, with no screen open, and requires translate
                // status 2 and a translated content.
                MsgBean stored = MessageManager.getInstance().getLatestMessage(bob.userId);
                return stored != null && stored.getTranslateStatus() == 2 && stored.getContentTranslate() != null
                        && "[fr] hello alice".equals(TextMsgContent.from(stored.getContentTranslate()).getTranslateLocal());
            }, 30));
        }
    }

    /** alice's translate setting for her chat with bob: channel c1 to French, auto-translate on or off. */
    private void translateBobsChatToFrench(boolean auto) {
        // The setting is keyed by alice's id and bob's id, so it covers only her chat with bob.
        TranslateEntity setting = new TranslateEntity();
        setting.setOpenTranslate(auto);
        setting.setTranslateChannelCode("c1");
        setting.setTranslateLanguageCode("fr");
        TranslateManager.getInstance().updateAutoTranslateSetting(alice.userId, bob.userId, setting);
    }

    @Test
    public void aGroupChatOfThreeReachesBothOtherMembers() throws Exception {
        // runs has already been raised in setUp, so each test gets its own group id.
        String groupId = "group" + runs;
        // The group is put straight into the store, so no create event reaches alice.
        store.addGroup(groupId, alice.userId, bob.userId, carol.userId);
        MainActivity main = login();
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient bobPeer = new PeerClient(server.getTcpPort(), bob.userId, bobToken);
             PeerClient carolPeer = new PeerClient(server.getTcpPort(), carol.userId, carolToken)) {
            // carol must be online, so the group text reaches her client rather than being kept
            // for her.
            assertTrue(await(() -> server.getTcpSide().isOnline(carol.userId), 20));
            bobPeer.sendGroupText(groupId, "hello group");
            // The group text reaches carol as sent by bob.
            assertEquals("hello group", awaitText(carolPeer, bob.userId));
            assertTrue(await(() -> list.conversationAdapter.getData().size() == 1, 30));
            // The row's dialog type must be 1.
            assertEquals(1, list.conversationAdapter.getData().get(0).getDialogType());

            rowView(list).findViewById(R.id.area_content).performClick();
            GroupChatActivity chat = (GroupChatActivity) startNext(main);
            assertEquals(groupId, chat.chatId);
            assertTrue(await(() -> chat.messages.size() == 1, 20));
            chat.mBinding.etInput.setText("hi all");
            chat.mBinding.btSend.performClick();
            // This waits for alice's group text on bob's client and returns it, or null after 30
            // seconds.
            IMChatMessage toBob = awaitOn(() -> bobPeer.awaitChat(alice.userId, IMChatMessage.MessageType.TextMessage, 30));
            assertEquals("hi all", toBob.getTextMessage().getContent());
            // under her name, which the members' chats show
            assertEquals("Alice", toBob.getNick());
            // carol's client gets the same text from alice.
            assertEquals("hi all", awaitText(carolPeer, alice.userId));
        }
    }

    /** A group another user made with alice in it is named in her row, from her group sync and from the server's list. */
    @Test
    public void aGroupAnotherUserMadeIsNamedInTheRow() throws Exception {
        MainActivity main = login();
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        // bob creates the group over HTTP, naming alice and carol as members. The new id is read
        // from data.groupId in the reply.
        String created = server.getHttpSide().dispatch("POST", new GroupCreateApi().getApi(),
                "{\"groupMemberParams\":[{\"userUid\":\"" + alice.userId + "\"},{\"userUid\":\"" + carol.userId + "\"}]}",
                Collections.singletonMap("token", bobToken), "127.0.0.1").body;
        String groupId = JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
        // the group event has the contacts' group list synced
        assertTrue(await(() -> ContactDaoManager.getInstance().getGroup(alice.userId, groupId) != null, 30));
        try (PeerClient bobPeer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            bobPeer.sendGroupText(groupId, "hello group");
            assertTrue(await(() -> list.conversationAdapter.getData().size() == 1, 30));
            // The row's name joins the three nicknames as "Bob, Alice, Carol".
            assertEquals("Bob, Alice, Carol", list.conversationAdapter.getData().get(0).getUserName());
            // the server's row, as a list reload saves it
            assertEquals("Bob, Alice, Carol", kept(groupId).getUserName());
            assertEquals("Bob, Alice, Carol", ConversationCache.getInstance().getConversation(groupId).getUserName());
        }
    }

    @Test
    public void theGroupSettingsMuteAndPinTheGroupChat() throws Exception {
        String groupId = "group" + runs;
        store.addGroup(groupId, alice.userId, bob.userId, carol.userId);
        MainActivity main = login();
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient bobPeer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            bobPeer.sendGroupText(groupId, "hello group");
            assertTrue(await(() -> list.conversationAdapter.getData().size() == 1, 30));
            rowView(list).findViewById(R.id.area_content).performClick();
            GroupChatActivity chat = (GroupChatActivity) startNext(main);

            // The chat's right menu icon opens the group settings screen.
            chat.getRightIvMenu().performClick();
            GroupChatSettingActivity settings = (GroupChatSettingActivity) startNext(chat);
            assertEquals(groupId, settings.chatId);
            settings.mBinding.swDnd.performClick();
            // Each switch is checked on the server's copy through kept, so the change must reach
            // the server.
            assertTrue(await(() -> kept(groupId).isDnd(), 30));
            settings.mBinding.swTop.performClick();
            assertTrue(await(() -> kept(groupId).getPinnedTime() > 0, 30));
        }
    }

    @Test
    public void aRequestToJoinAGroupIsAgreedToInTheRequestList() throws Exception {
        String groupId = "group" + runs;
        // carol is left out of the group so that she can apply to join.
        store.addGroup(groupId, alice.userId, bob.userId);
        // carol's join request is made before alice logs in, so it is waiting when the request
        // list loads.
        assertTrue(server.getHttpSide().dispatch("POST", "/biz/group/groupMemberApplyJoin", "{\"groupId\":\"" + groupId + "\"}",
                Collections.singletonMap("token", carolToken), "127.0.0.1").body.contains("10000"));
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        // opened by its route name, as the contacts tab opens it
        main.startActivity(ActivityRouter.createIntent("com.garmelio.im.chat.activity.GroupApplyListActivity"));
        GroupApplyListActivity requests = (GroupApplyListActivity) startNext(main);
        assertTrue(await(() -> requests.requests.size() == 1, 20));
        assertEquals(carol.userId, requests.requests.get(0).getUserUid());

        layout(requests.mBinding.rv);
        // bt_agree on the first row accepts carol's request.
        requests.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.garmelio.im.chat.R.id.bt_agree).performClick();
        assertTrue(await(() -> store.membersOf(groupId).contains(carol.userId), 20));
        // The request stays listed after agreeing, and its status becomes 1.
        assertTrue(await(() -> requests.requests.size() == 1 && requests.requests.get(0).getBeStatus() == 1, 20));
    }

    @Test
    public void theGroupSendListShowsTheUsersGroupSends() throws Exception {
        // The message body is a JSON string holding the content. It is nested inside the outer
        // JSON as a string field.
        String body = new Gson().toJson(Collections.singletonMap("content", "hello everyone"));
        String send = new Gson().toJson(Map.of("mtype", 0, "labelId", "7", "body", body));
        // alice's group send is made through HTTP before she logs in, so the list has one entry to
        // show.
        assertTrue(server.getHttpSide().dispatch("POST", "/biz/groupHair/sendHairMessage", send,
                Collections.singletonMap("token", store.issueToken(alice.userId)), "127.0.0.1").body.contains("10000"));
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        GroupSendListActivity.start(main);
        GroupSendListActivity sends = (GroupSendListActivity) startNext(main);
        assertTrue(await(() -> sends.sends.size() == 1, 20));
        layout(sends.mBinding.rv);
        TextView shown = sends.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.garmelio.im.chat.R.id.tv_content);
        assertEquals("hello everyone", shown.getText().toString());
    }

    /** Opens the chat with the user by its route name, as the app's other screens do. */
    private SingleChatActivity openChat(MainActivity main, String userId) throws Exception {
        // The chat opens with an empty name and avatar, so any name shown must come from the app's
        // own data.
        main.startActivity(ActivityRouter.createIntent("com.garmelio.im.chat.SingleChatActivity")
                .putExtra("chatId", userId).putExtra("chatName", "").putExtra("chatAvatar", ""));
        return (SingleChatActivity) startNext(main);
    }

    @Test
    public void aVoiceMessageThatArrivedIsTappedAndPlaysToItsEnd() throws Exception {
        MainActivity main = login();
        assertTrue(await(() -> ImSdk.getInstance().isConnected(), 60));
        String url = server.getObjectStoreSide().endPoint() + "/im/chat/voice-1.amr";
        // The media info tells the shadow player about this source and its 2000 ms length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            // The voice message points at the URL registered above, with a duration value of 3.
            peer.sendVoice(alice.userId, url, 3);
            assertTrue(await(() -> MessageManager.getInstance().getLatestMessage(bob.userId) != null, 30));
            SingleChatActivity chat = openChat(main, bob.userId);
            assertTrue(await(() -> chat.messages.size() == 1, 20));

            layout(chat.mBinding.rv);
            chat.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Idling the looper lets the tap start playback before isPlaying is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(VoicePlayer.getInstance().isPlaying());
            assertEquals(url, VoiceManager.getInstance().currentPath);

            // 2500 ms runs the looper past the 2000 ms length, so the player completes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            assertFalse(VoicePlayer.getInstance().isPlaying());
            assertEquals(VoiceManager.STATE_COMPLETED, VoiceManager.getInstance().getState());
            // its row shows the voice label again
            TextView content = chat.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
            assertEquals(chat.getString(R.string.chat_quote_content_voice), content.getText().toString());
        }
    }

    /** The first conversation row of the list (under the header), laid out. */
    private static View rowView(ConversationFragment list) {
        RecyclerView rv = list.binding.fragmentConversationRv;
        layout(rv);
        // Rows start after the header views. With one header, the first row is at adapter position
        // 1.
        return rv.findViewHolderForAdapterPosition(list.conversationAdapter.getHeaderLayoutCount()).itemView;
    }

    private static void longPressMessage(SingleChatActivity chat, int position) {
        layout(chat.mBinding.rv);
        chat.mBinding.rv.findViewHolderForAdapterPosition(position).itemView.performLongClick();
    }

    /**
     * An exact 1080 by 1920 measure and layout is needed before a RecyclerView has holders or a
     * view tree has found positions.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Whether a thread of the app is pulling the conversation list (which saves each row as the app holds it). */
    private static boolean pulling() {
        // The method looks at every live thread's stack and returns true as soon as any frame
        // belongs to ConversationPullThread.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(ConversationPullThread.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The conversation as the server keeps it for the logged-in user. */
    private static ConversationEntity kept(String peerUid) {
        // pull fetches the server's list for the logged-in user. A missing row throws instead of
        // returning null, so inside an await condition it fails at once rather than being retried.
        for (ConversationEntity kept : ConversationPullThread.pull()) {
            if (peerUid.equals(kept.getPeerUid())) {
                return kept;
            }
        }
        throw new AssertionError(peerUid + " is not kept");
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    private static void clickText(View root, String text) {
        // The whole window is laid out first, so popups and menus added since the last layout have
        // views to search and click.
        layout(root.getRootView());
        View found = findText(root, text);
        assertNotNull(text, found);
        // The search climbs from the matching text to its first clickable ancestor. If none is
        // clickable, it stops at the top view and clicks that.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched from last to first, so a match in a later-added child, such as
            // a popup over the list, wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in as alice on the login screen and opens the screen it starts. */
    private MainActivity login() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // The login controller is added before the main screen's, so stop destroys it first.
        controllers.add(controller);
        LoginActivity login = controller.get();
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        // The login click starts the main screen. startNext waits for that start and builds the
        // screen.
        Activity next = startNext(login);
        assertTrue(next instanceof MainActivity);
        return (MainActivity) next;
    }

    /** Waits for the activity to start another and starts it as Android would (names resolved through the manifest). */
    private Activity startNext(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // handled once.
        assertTrue(await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 30));
        ActivityInfo info = app.getPackageManager().getActivityInfo(next[0].getComponent(), 0);
        // An activity alias has a targetActivity, and the class to build is that target rather
        // than the alias name.
        String screen = info.targetActivity != null ? info.targetActivity : info.name;
        // setup runs create, start and resume with the started intent, as the system would.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next[0]).setup();
        controllers.add(controller);
        Activity activity = controller.get();
        assertNotNull(activity);
        return activity;
    }

    private static String awaitText(PeerClient peer, String from) throws InterruptedException {
        return awaitOn(() -> peer.awaitText(from, 30));
    }

    /** Waits on another thread while the main looper runs. */
    private static <T> T awaitOn(Callable<T> wait) throws InterruptedException {
        // This is a one-slot list, because the thread's lambda cannot assign a local. An exception
        // in wait leaves the slot null.
        List<T> got = new ArrayList<>(Collections.nCopies(1, null));
        Thread waiter = new Thread(() -> {
            try {
                got.set(0, wait.call());
            } catch (Exception ignored) {
            }
        });
        waiter.start();
        // The result of await is ignored. After 40 seconds the slot's current value is returned,
        // possibly null, while the thread may still run.
        await(() -> !waiter.isAlive(), 40);
        return got.get(0);
    }

    /** Runs the main looper until the condition holds or the seconds pass. */
    static boolean await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // seconds * 1000L is computed in long. The deadline is checked before each round, and each
        // round idles the looper, tests the condition, then sleeps 20 ms.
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

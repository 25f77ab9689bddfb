/*
 * Drives the IM SDK end to end under Robolectric, against a fresh ImServer and Store for each
 * test, with alice01 logging in through the real LoginActivity. Each test then checks one SDK job
 * by talking to the server through a PeerClient signed in as bob or carol. Setup order matters:
 * the Store is filled and the server started before the boot config is fetched, and the fetched
 * BootInfo is saved before HttpRequester is set up with its URL. The saved login is then cleared,
 * so every test logs in anew. Results from asynchronous SDK callbacks are collected into
 * one-element arrays or lists and checked with ConversationJobTest.await. Teardown closes the SDK
 * connection before stopping the server.
 */
package com.garmelio.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.oss.UploadManager;
import com.garmelio.base.http.api.SystemSettingApi;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.imsdk.http.api.ChatLinkGetListApi;
import com.garmelio.imsdk.http.api.GroupCreateApi;
import com.garmelio.imsdk.http.api.GroupInvitePersonApi;
import com.garmelio.imsdk.netty.model.FileMsgContent;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.imsdk.netty.model.MergeForwardMessage;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import imserver.ImServer;
import imserver.Store;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.ChatLinkCallback;
import unnamed.ChatLinksCallback;
import unnamed.ConversationCache;
import unnamed.GroupCallback;
import unnamed.MessageManager;
import unnamed.MsgConverter;
import unnamed.ResultCallback;
import unnamed.UserInfoCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * The IM SDK's jobs after a login on the login screen, against the IM server stand-in: its setup
 * thread pulls the conversations kept on the server (startSync) and the app's requests still carry
 * the token; an open chat gets what was sent while its app was offline when it connects again; a
 * file reaches the other user through the object store; messages are deleted and merge-forwarded;
 * a chat's links are saved, edited and listed; a user's profile is loaded; a group is created and
 * a user invited to it gets its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSdkAppJobTest {
    /**
     * Counts the accounts made by earlier tests in this process. It is static so it outlives the
     * instance JUnit creates for each test, and it grows by three per setup to match alice, bob
     * and carol.
     */
    private static int runs;
    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    /**
     * Issued straight from the Store, so a PeerClient can sign in as bob or carol without going
     * through the login screen.
     */
    private String bobToken;
    private Store.Account carol;
    private String carolToken;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        // Stored under the same host name that getConfig is later asked for, so the boot fetch
        // finds this config.
        store.putConfig("localhost", config);
        // the SDK's caches last as long as the process: each test has user ids of its own
        for (int i = 0; i < runs; i++) {
            // On the second test, for example, runs is 3, so earlier0, earlier1 and earlier2 are
            // created before this test's alice, bob and carol.
            store.createAccount(1, null, "earlier" + i, "secret123", "Earlier");
        }
        runs += 3;
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        bobToken = store.issueToken(bob.userId);
        carol = store.createAccount(1, null, "carol01", "secret123", "Carol");
        carolToken = store.issueToken(carol.userId);
        server = new ImServer(store);
        // Port 0 lets the server pick free ports, which the tests read back through getTcpPort,
        // getHttpPort and the object store's endPoint.
        server.start(0);
        // files go to the server's object store
        config.setOss_config_type("0");
        // The endpoint is known only once the server is running, so these fields are set after
        // start.
        config.setOss_config_end_point(server.getObjectStoreSide().endPoint());
        config.setOss_config_bucket_name("im");
        config.setOss_config_region_id("local");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as validated in Robolectric's shadow, so code that checks
        // connectivity sees the device as online.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        // The fetch answers through a callback, so the lambda writes into a one-element array and
        // the test waits until it is filled.
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(ConversationJobTest.await(() -> got[0] != null, 20));
        // Later code reads this saved BootInfo back; the reconnect test takes its TCP addresses
        // from it.
        AppSettings.getInstance().saveBootInfo(got[0]);
        // a new server's setup drops a saved login (UrlSettingActivity.restartToLogin)
        AppSettings.getInstance().clearLoginInfo();
        // Needs the URL from the fetched config, so it can only follow the fetch.
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
        // the upload settings are read once a process: this one has run other servers' tests
        UploadManager.getInstance().updateStorageType();
    }

    @After
    public void stop() {
        // ImSdk is a process-wide singleton, so its connection is closed here rather than left
        // open for the next test.
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void afterLoginTheConversationsArePulledAndRequestsCarryTheToken() throws Exception {
        // Bob sends before alice has logged in, so the text exists before alice has any
        // connection.
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "while you were away");
            LoginActivity login = login();
            // no screen is open yet: the conversation and its unread text come from the SDK's own sync after login
            assertTrue(ConversationJobTest.await(() -> ConversationCache.getInstance().getConversation(bob.userId) != null
                    && ConversationCache.getInstance().getConversation(bob.userId).getLastMessage() != null, 30));
            ConversationEntity conversation = ConversationCache.getInstance().getConversation(bob.userId);
            // Exactly one unread, the single text bob sent.
            assertEquals(1, conversation.getUnReadCount());
            // A started activity shows the login went through to the next screen.
            assertNotNull(shadowOf(login).getNextStartedActivity());

            // A blocking post through the app's HTTP client; isSucceed confirms the server
            // accepted the request made after login.
            HttpData<SystemSettingApi.SystemSettingInfo> settings = HttpRequester.postSync(ApplicationLifecycle.getInstance(),
                    new SystemSettingApi().setUserUid(alice.userId), new ResponseClass<HttpData<SystemSettingApi.SystemSettingInfo>>() {});
            assertNotNull(settings);
            assertTrue(settings.isSucceed());
        }
    }

    @Test
    public void anOpenChatGetsWhatWasSentWhileOfflineWhenItConnectsAgain() throws Exception {
        login();
        // login() only clicks the button, so the test waits for the TCP session before opening the
        // chat.
        assertTrue(ConversationJobTest.await(() -> ImSdk.getInstance().isConnected(), 60));
        Intent open = ActivityRouter.createIntent("com.garmelio.im.chat.SingleChatActivity")
                .putExtra("chatId", bob.userId).putExtra("chatName", "Bob").putExtra("chatAvatar", "");
        // setup() takes the activity through create, start and resume, so the chat screen is live
        // when messages arrive.
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get();

        ImSdk.getInstance().closeConnection();
        // Waiting until the server sees alice offline means bob's text cannot be delivered live
        // and has to come on reconnect.
        assertTrue(ConversationJobTest.await(() -> !server.getTcpSide().isOnline(alice.userId), 20));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "sent while offline");
            BootInfo boot = AppSettings.getInstance().getBootInfo();
            // Reconnects with the addresses from the saved BootInfo.
            ImSdk.getInstance().connectServers(boot.getTcpAddress(), boot.getTcpList());
            // The chat held no messages before, so a size of 1 means only the offline text
            // arrived.
            assertTrue(ConversationJobTest.await(() -> chat.messages.size() == 1, 30));
            assertEquals("sent while offline", ConversationAdapter.summary(chat.messages.get(0)));
        }
    }

    @Test
    public void aFileReachesTheOtherUserThroughTheObjectStore() throws Exception {
        login();
        assertTrue(ConversationJobTest.await(() -> ImSdk.getInstance().isConnected(), 60));
        // A real file in the app's cache dir, because the file message is built from a path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        byte[] bytes = "the minutes of the meeting".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            // as the chat screen sends a picked file
            MsgBean message = MsgBean.obtainFileMsg(bob.userId, 0, FileMsgContent.obtain(file.getPath()));
            ImSdk.getInstance().sendFileMessage(message, AppSettings.getInstance().getLoginInfo().getToken(), null, false, null);
            IMChatMessage[] got = new IMChatMessage[1];
            // poll() does not block, so the await repeats it; the assignment inside the lambda
            // keeps the first message that arrives.
            assertTrue(ConversationJobTest.await(() -> (got[0] = peer.chats.poll()) != null, 60));
            assertEquals("notes.txt", got[0].getFileMessage().getName());
            // The message carries a URL on the server's object store; comparing the downloaded
            // bytes proves the upload arrived, not only the message.
            try (InputStream in = new URL(got[0].getFileMessage().getPath()).openStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
        }
    }

    @Test
    public void messagesAreDeletedAndMergeForwarded() throws Exception {
        login();
        assertTrue(ConversationJobTest.await(() -> ImSdk.getInstance().isConnected(), 60));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            // arrived() returns the stored beans with their fp keys, which the deletion below
            // needs.
            MsgBean first = arrived(peer, "first");
            MsgBean second = arrived(peer, "second");

            MsgBean merged = MsgBean.obtainForwardMessage(bob.userId, 0,
                    MergeForwardMessage.obtain(0, "Chat history", Arrays.asList(first, second)));
            ImSdk.getInstance().sendMessage(merged, null);
            // Blocks for up to 30 seconds; null means nothing arrived.
            IMChatMessage forwarded = peer.chats.poll(30, TimeUnit.SECONDS);
            assertNotNull(forwarded);
            // read as the receiving app reads it
            List<MsgBean> inside = ImSdk.getInstance().parseMergeForward(MsgConverter.toMsgBean(forwarded), null, 1).getMsgBeans();
            assertEquals(2, inside.size());
            assertEquals("first", TextMsgContent.from(inside.get(0).getContent()).getContent());
            assertEquals("second", TextMsgContent.from(inside.get(1).getContent()).getContent());

            boolean[] deleted = new boolean[1];
            // Messages are deleted by their fp keys, passed in a mutable ArrayList.
            ImSdk.getInstance().deleteMessages(bob.userId, new ArrayList<>(Arrays.asList(first.getFp(), second.getFp())), new ResultCallback() {
                @Override
                public void onSuccess() {
                    deleted[0] = true;
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
            // onFail leaves the flag false, so a failed delete fails this wait.
            assertTrue(ConversationJobTest.await(() -> deleted[0], 20));
            assertEquals(null, ImSdk.getInstance().findMessage(bob.userId, first.getFp()));
            assertEquals(null, ImSdk.getInstance().findMessage(bob.userId, second.getFp()));
        }
    }

    @Test
    public void aChatLinkIsSavedEditedAndListedAndAProfileLoads() throws Exception {
        login();
        assertTrue(ConversationJobTest.await(() -> ImSdk.getInstance().isConnected(), 60));
        List<ChatLinkGetListApi.ChatLinkDTO> saved = new ArrayList<>();
        // Every successful save is appended, so the list size counts completed saves.
        ChatLinkCallback keep = new ChatLinkCallback() {
            @Override
            public void onSuccess(ChatLinkGetListApi.ChatLinkDTO link) {
                saved.add(link);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        };
        // as the link popup saves a new link, then the one it edits
        ImSdk.getInstance().sendChatLink(bob.userId, null, "Docs", "https://docs.example", false, keep);
        assertTrue(ConversationJobTest.await(() -> saved.size() == 1, 20));
        // Passing the first saved DTO makes this an edit of that link; the listing below then
        // holds one link, not two.
        ImSdk.getInstance().sendChatLink(bob.userId, saved.get(0), "Manual", "https://manual.example", false, keep);
        assertTrue(ConversationJobTest.await(() -> saved.size() == 2, 20));

        List<List<ChatLinkGetListApi.ChatLinkDTO>> listed = new ArrayList<>();
        ImSdk.getInstance().loadChatLinksCallback(bob.userId, null, new ChatLinksCallback() {
            @Override
            public void onResult(List<ChatLinkGetListApi.ChatLinkDTO> links) {
                listed.add(links);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        assertTrue(ConversationJobTest.await(() -> listed.size() == 1, 20));
        assertEquals(1, listed.get(0).size());
        // A single link with the new name shows the edit replaced the original.
        assertEquals("Manual", listed.get(0).get(0).getTagName());

        List<List<GroupMember>> profiles = new ArrayList<>();
        ImSdk.getInstance().loadUserProfile(bob.userId, new UserInfoCallback() {
            @Override
            public void onSuccess(List<GroupMember> members) {
                profiles.add(members);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        assertTrue(ConversationJobTest.await(() -> profiles.size() == 1, 20));
        // The first member's name is the display name bob's account was created with.
        assertEquals("Bob", profiles.get(0).get(0).getUserName());
    }

    @Test
    public void aGroupIsCreatedAndAUserInvitedToItGetsItsTexts() throws Exception {
        login();
        assertTrue(ConversationJobTest.await(() -> ImSdk.getInstance().isConnected(), 60));
        List<String> groups = new ArrayList<>();
        // One callback serves both create and invite, so groups grows by one for each successful
        // step, and a size of 2 means the invite succeeded too.
        GroupCallback done = new GroupCallback() {
            @Override
            public void onSuccess(String groupId) {
                groups.add(groupId);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        };
        // as the new-group screen creates it with the friends ticked
        ImSdk.getInstance().createGroup(AppSettings.getInstance().getLoginInfo().getToken(),
                new ArrayList<>(Arrays.asList(new GroupCreateApi.Request("Bob", bob.userId))), done);
        assertTrue(ConversationJobTest.await(() -> groups.size() == 1, 20));
        String groupId = groups.get(0);
        ImSdk.getInstance().inviteGroupMembers(groupId,
                new ArrayList<>(Arrays.asList(new GroupInvitePersonApi.Request("Carol", carol.userId))), "join us", done);
        // The invite adds carol after bob was made a member at creation.
        assertTrue(ConversationJobTest.await(() -> groups.size() == 2, 20));

        try (PeerClient invited = new PeerClient(server.getTcpPort(), carol.userId, carolToken)) {
            // Carol connects after the invite, and the test waits until the server has her online
            // so the group text reaches her live.
            assertTrue(ConversationJobTest.await(() -> server.getTcpSide().isOnline(carol.userId), 20));
            ImSdk.getInstance().sendMessage(MsgBean.obtainTextMsg(groupId, 1, TextMsgContent.obtain("welcome")), null);
            IMChatMessage got = invited.chats.poll(30, TimeUnit.SECONDS);
            assertNotNull(got);
            // getTo is the group id, not carol's, so the text arrived as a group message.
            assertEquals(groupId, got.getTo());
            assertEquals("welcome", got.getTextMessage().getContent());
        }
    }

    /** A text from the peer, once it is stored on this side. */
    private MsgBean arrived(PeerClient peer, String text) throws Exception {
        peer.sendText(alice.userId, text);
        // Polls the latest stored message in the chat with bob until its text matches, so a match
        // means this text was stored on alice's side.
        assertTrue(ConversationJobTest.await(() -> {
            MsgBean latest = MessageManager.getInstance().getLatestMessage(bob.userId);
            return latest != null && text.equals(TextMsgContent.from(latest.getContent()).getContent());
        }, 30));
        // Read once more to return it, since the lambda cannot hand its value out.
        return MessageManager.getInstance().getLatestMessage(bob.userId);
    }

    /** Logs in as alice on the login screen. */
    private LoginActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        // The login result comes later, so callers wait on isConnected or on the next started
        // activity.
        login.mBinding.btLogin.performClick();
        return login;
    }
}

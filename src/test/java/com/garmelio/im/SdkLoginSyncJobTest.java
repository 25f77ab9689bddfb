package com.garmelio.im;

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
import com.garmelio.base.http.api.SystemSettingApi;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.login.activity.LoginActivity;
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

import imserver.ImServer;
import imserver.Store;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.ConversationCache;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * What the IM SDK does after a login on the login screen: its setup thread pulls the
 * conversations kept on the server (startSync) and the app's requests still carry the token; an
 * open chat gets the messages sent while its app was offline when it connects again.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkLoginSyncJobTest {
    private static int runs;
    private ImServer server;
    private Store.Account alice;
    private Store.Account bob;
    private String bobToken;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store store = new Store();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setLoginMethod(3);
        store.putConfig("localhost", config);
        // the SDK's caches last as long as the process: each test has user ids of its own
        for (int i = 0; i < runs; i++) {
            store.createAccount(1, null, "earlier" + i, "secret123", "Earlier");
        }
        runs += 2;
        alice = store.createAccount(1, null, "alice01", "secret123", "Alice");
        bob = store.createAccount(1, null, "bob0001", "secret123", "Bob");
        bobToken = store.issueToken(bob.userId);
        server = new ImServer(store);
        server.start(0);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ImSdk.initConfig(app);
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(app, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(ConversationJobTest.await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        HttpRequester.init(app, got[0].getConfigInfo().getUrl());
    }

    @After
    public void stop() {
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void afterLoginTheConversationsArePulledAndRequestsCarryTheToken() throws Exception {
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "while you were away");
            LoginActivity login = login();
            // no screen is open yet: the conversation comes from the SDK's own sync after login
            assertTrue(ConversationJobTest.await(() -> ConversationCache.getInstance().getConversation(bob.userId) != null, 30));
            ConversationEntity conversation = ConversationCache.getInstance().getConversation(bob.userId);
            assertEquals(1, conversation.getUnReadCount());
            assertNotNull(shadowOf(login).getNextStartedActivity());

            HttpData<SystemSettingApi.SystemSettingInfo> settings = HttpRequester.postSync(ApplicationLifecycle.getInstance(),
                    new SystemSettingApi().setUserUid(alice.userId), new ResponseClass<HttpData<SystemSettingApi.SystemSettingInfo>>() {});
            assertNotNull(settings);
            assertTrue(settings.isSucceed());
        }
    }

    @Test
    public void anOpenChatGetsWhatWasSentWhileOfflineWhenItConnectsAgain() throws Exception {
        login();
        assertTrue(ConversationJobTest.await(() -> ImSdk.getInstance().isConnected(), 60));
        Intent open = ActivityRouter.createIntent("com.garmelio.im.chat.SingleChatActivity")
                .putExtra("chatId", bob.userId).putExtra("chatName", "Bob").putExtra("chatAvatar", "");
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get();

        ImSdk.getInstance().closeConnection();
        assertTrue(ConversationJobTest.await(() -> !server.getTcpSide().isOnline(alice.userId), 20));
        try (PeerClient peer = new PeerClient(server.getTcpPort(), bob.userId, bobToken)) {
            peer.sendText(alice.userId, "sent while offline");
            BootInfo boot = AppSettings.getInstance().getBootInfo();
            ImSdk.getInstance().connectServers(boot.getTcpAddress(), boot.getTcpList());
            assertTrue(ConversationJobTest.await(() -> chat.messages.size() == 1, 30));
            assertEquals("sent while offline", ConversationAdapter.summary(chat.messages.get(0)));
        }
    }

    /** Logs in as alice on the login screen. */
    private LoginActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.etAccount.setText("alice01");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        return login;
    }
}

/*
 * Runs the app's SensitiveWordManager against a local ImServer whose ServiceSide holds the words.
 * The first test syncs them, sends a text from alice to bob and checks both the stored message and
 * the copy the server keeps. The second changes the words while alice is connected and has the
 * server push the change. Each test starts its own server, points HttpRequester at its HTTP port
 * and clears MessageStore's cache afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.base.db.SensitiveWordManager;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import imserver.ImServer;
import imserver.ServiceSide;
import imserver.Store;

/**
 * The server's sensitive words, synced into the local store, are starred out of a text before it
 * is stored and sent; a word no longer in force is left as it is. The server's push that they
 * changed brings the store up to date.
 */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordJobTest {
    private Store store;
    private ImServer server;
    private ServiceSide services;
    private int port;

    @Before
    public void startServer() throws Exception {
        store = new Store();
        store.addAccount("alice", "token-a");
        server = new ImServer(store);
        port = server.start(0);
        // ServiceSide shares the store and the server's HTTP and TCP sides; the tests put words
        // and push changes through it.
        services = new ServiceSide(store, server.getHttpSide(), server.getTcpSide());
        HttpRequester.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getHttpPort());
    }

    @After
    public void stop() {
        ImSdk.getInstance().closeConnection();
        server.stop();
        // the next test's app has a database of its own
        MessageStore.clearCache();
    }

    @Test
    public void aWordInForceIsStarredOutOfASentText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // darn is put with 0 and heck with 1; the assertions below show darn starred and heck left
        // as written.
        services.putWord(1, "darn", 0, "2026-12-01 10:00:00");
        services.putWord(2, "heck", 1, "2026-12-01 10:00:01");
        // The key and the enterprise id are set before init, and sync is given the same enterprise
        // id.
        SPUtils.getInstance().put("keyDao", "k1");
        AppSettings.getInstance().setEnterpriseId("ent1");
        SensitiveWordManager.getInstance().init(app);
        SensitiveWordManager.getInstance().sync("ent1");
        // sync ends asynchronously; the settings' sensitive value reaching the later word's time
        // shows both words were taken in.
        assertTrue(ImSdkUser.await(() -> "2026-12-01 10:00:01".equals(AppSettings.getInstance().getSensitiveValue()), 30));

        ImSdkUser alice = new ImSdkUser().login("alice", "token-a", port);
        assertTrue(ImSdkUser.await(() -> alice.connected, 60));
        MsgBean message = MsgBean.obtainTextMsg("bob", 0, TextMsgContent.obtain("darn it, heck"));
        // bob has no account or connection in this test, so the sent text stays in the server's
        // store, where takeOffline finds it.
        ImSdk.getInstance().sendMessage(message, null);

        // The wait ends once the message found by its fp has send status 2; its stored text then
        // has darn replaced by four stars, one per letter.
        assertTrue(ImSdkUser.await(() -> {
            MsgBean stored = ImSdk.getInstance().findMessage("bob", message.getFp());
            return stored != null && stored.getSendStatus() == 2;
        }, 60));
        MsgBean stored = ImSdk.getInstance().findMessage("bob", message.getFp());
        assertEquals("**** it, heck", TextMsgContent.from(stored.getContent()).getContent());
        List<IMChatMessage> kept = store.takeOffline("bob", "alice");
        assertEquals(1, kept.size());
        // The server's copy is starred too, so the text was changed before it was sent, not only
        // in the local store.
        assertEquals("**** it, heck", kept.get(0).getTextMessage().getContent());
    }

    @Test
    public void theServersPushThatTheWordsChangedSyncsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("keyDao", "k1");
        // An enterprise id other than the first test's; replaceSensitiveWord below asks for this
        // one.
        AppSettings.getInstance().setEnterpriseId("ent2");
        SensitiveWordManager.getInstance().init(app);
        ImSdkUser alice = new ImSdkUser().login("alice", "token-a", port);
        assertTrue(ImSdkUser.await(() -> alice.connected, 60));

        services.putWord(3, "drat", 0, "2026-12-02 09:00:00");
        // The push makes the connected app sync again, as the settings' value reaching drat's time
        // shows.
        assertTrue(services.pushWordsChanged("alice"));

        assertTrue(ImSdkUser.await(() -> "2026-12-02 09:00:00".equals(AppSettings.getInstance().getSensitiveValue()), 30));
        assertEquals("**** it", SensitiveWordManager.getInstance().replaceSensitiveWord("ent2", "drat it"));
    }
}

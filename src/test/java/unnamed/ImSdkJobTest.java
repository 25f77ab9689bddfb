/*
 * A send test across two processes. @Before starts an ImServer that holds both accounts; the
 * receiving user runs in a SecondProcess that prints status lines, and the sender logs in here
 * through ImSdkUser. The test waits for the child's CONNECTED line before logging in. It then
 * sends, polls the local store until the message is marked sent, and waits for the child to report
 * the stored message and exit with 0. @After closes the SDK connection before stopping the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import imserver.ImServer;

/**
 * Sending a text through ImSdk as the app does: alice and bob log in on two app instances against
 * the IM server stand-in; alice's message is stored on her side with the server's ack and arrives
 * stored on bob's side with a conversation for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSdkJobTest {
    private ImServer server;
    /**
     * The TCP port is read once and passed to both users.
     */
    private int port;

    @Before
    public void startServer() throws Exception {
        server = ImSdkUser.server("alice", "token-a", "bob", "token-b");
        port = server.getTcpPort();
    }

    @After
    public void stop() {
        // The connection is closed before the server stops, so a later test in this process does
        // not find it still open.
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void aTextFromOneUserIsStoredOnBothSides() throws Exception {
        // The child receives its user, token, expected sender and port as key=value arguments;
        // try-with-resources closes its handle even when an assertion fails.
        try (SecondProcess bob = new SecondProcess(SecondImSdkUser.class, "im.user=bob", "im.token=token-b", "im.from=alice", "im.port=" + port)) {
            // The 120 second limit covers starting a separate process before it can connect.
            assertNotNull(bob.awaitLine("CONNECTED", 120));

            ImSdkUser alice = new ImSdkUser().login("alice", "token-a", port);
            assertTrue(ImSdkUser.await(() -> alice.connected, 60));

            MsgBean message = MsgBean.obtainTextMsg("bob", 0, TextMsgContent.obtain("hello bob"));
            ImSdk.getInstance().sendMessage(message, null);

            // stored on alice's side, then marked sent (2) with the server's id when the ack comes
            assertTrue(ImSdkUser.await(() -> {
                MsgBean stored = ImSdk.getInstance().findMessage("bob", message.getFp());
                return stored != null && stored.getSendStatus() == 2;
            }, 60));
            // A non-empty server id confirms the ack was applied, not just the status.
            assertFalse(ImSdk.getInstance().findMessage("bob", message.getFp()).getsMsgId().isEmpty());

            // The child reports what it stored as sender, text and unread count; exactly one
            // unread message is expected.
            assertNotNull(bob.awaitLine("STORED alice hello bob unread=1", 60));
            assertTrue(bob.waitFor(60));
            // An exit value of 0 is the child's own signal that all of its checks passed.
            assertEquals(0, bob.exitValue());
        }
    }
}

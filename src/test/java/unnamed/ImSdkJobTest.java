package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import imserver.ImServer;
import imserver.Store;

/**
 * Sending a text through ImSdk as the app does: alice and bob log in on two app instances against
 * the IM server stand-in; alice's message is stored on her side with the server's ack and arrives
 * stored on bob's side with a conversation for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSdkJobTest {
    private ImServer server;
    private int port;

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        store.addAccount("alice", "token-a");
        store.addAccount("bob", "token-b");
        server = new ImServer(store);
        port = server.start(0);
    }

    @After
    public void stop() {
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void aTextFromOneUserIsStoredOnBothSides() throws Exception {
        Process bob = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Xmx1g", "-Drobolectric.usePreinstrumentedJars=false",
                "-Dim.user=bob", "-Dim.token=token-b", "-Dim.from=alice", "-Dim.port=" + port,
                "-cp", System.getProperty("java.class.path"),
                "org.junit.runner.JUnitCore", SecondImSdkUser.class.getName())
                .redirectErrorStream(true).start();
        try {
            BlockingQueue<String> bobOut = lines(bob);
            assertTrue(awaitLine(bobOut, "CONNECTED", 120));

            ImSdkUser alice = new ImSdkUser().login("alice", "token-a", port);
            assertTrue(ImSdkUser.await(() -> alice.connected, 60));

            MsgBean message = MsgBean.obtainTextMsg("bob", 0, TextMsgContent.obtain("hello bob"));
            ImSdk.getInstance().sendMessage(message, null);

            // stored on alice's side, then marked sent (2) with the server's id when the ack comes
            assertTrue(ImSdkUser.await(() -> {
                MsgBean stored = ImSdk.getInstance().findMessage("bob", message.getFp());
                return stored != null && stored.getSendStatus() == 2;
            }, 60));
            assertFalse(ImSdk.getInstance().findMessage("bob", message.getFp()).getsMsgId().isEmpty());

            assertTrue(awaitLine(bobOut, "STORED alice hello bob unread=1", 60));
            assertTrue(bob.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, bob.exitValue());
        } finally {
            bob.destroyForcibly();
        }
    }

    private static BlockingQueue<String> lines(Process process) {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return lines;
    }

    private static boolean awaitLine(BlockingQueue<String> lines, String expected, int seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        for (String line; (line = lines.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (line.contains(expected)) {
                return true;
            }
        }
        return false;
    }
}

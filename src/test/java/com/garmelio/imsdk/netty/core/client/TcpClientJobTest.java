package com.garmelio.imsdk.netty.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.proto.message.IMMessage;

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
 * The TCP job against the IM server stand-in: two users on two app instances connect, exchange
 * keys, authenticate, and one's chat message reaches the other; a client connects again after the
 * server restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class TcpClientJobTest {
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
        NettyTcpClient.getInstance().close();
        server.stop();
    }

    @Test
    public void twoUsersConnectAndOneReceivesTheOthersMessage() throws Exception {
        Process bob = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Xmx1g", "-Drobolectric.usePreinstrumentedJars=false",
                "-Dim.user=bob", "-Dim.token=token-b", "-Dim.port=" + port,
                "-cp", System.getProperty("java.class.path"),
                "org.junit.runner.JUnitCore", SecondAppInstance.class.getName())
                .redirectErrorStream(true).start();
        try {
            BlockingQueue<String> bobOut = lines(bob);
            assertTrue(awaitLine(bobOut, "AUTHENTICATED", 90));

            AppUser alice = new AppUser("alice", "token-a");
            NettyTcpClient client = alice.connect(port);
            assertTrue(alice.awaitEvent("connected true", 30));
            IMMessage message = AppUser.text("alice", "bob", "hello bob");
            client.sendMsg(message);
            assertTrue(alice.awaitEvent("sent " + message.getChatMessage().getMsgId(), 30));

            assertTrue(awaitLine(bobOut, "RECEIVED alice hello bob", 30));
            assertTrue(bob.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, bob.exitValue());
        } finally {
            bob.destroyForcibly();
        }
    }

    @Test
    public void connectsAgainAfterTheServerRestarts() throws Exception {
        AppUser alice = new AppUser("alice", "token-a");
        NettyTcpClient client = alice.connect(port);
        assertTrue(alice.awaitEvent("connected true", 30));

        server.stop();
        Thread.sleep(1000);
        server.start(port);

        assertTrue(alice.awaitEvent("connected true", 30));
        IMMessage message = AppUser.text("alice", "bob", "after restart");
        client.sendMsg(message);
        assertTrue(alice.awaitEvent("sent " + message.getChatMessage().getMsgId(), 30));
    }

    /** The lines a process prints, as they come. */
    private static BlockingQueue<String> lines(Process process) {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = out.readLine(); line != null; line = out.readLine()) {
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
            if (line.endsWith(expected)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Before each test the IM server is brought up with accounts for alice and bob, and after each
 * test the per-process client and the server are shut down. The two-user test starts bob's app in
 * a child process and waits for its AUTHENTICATED line before alice connects. Alice then sends a
 * text, and the test reads bob's RECEIVED line and his exit status. The restart test stops and
 * restarts the server on the same port and expects the client to report connected again without
 * being told to reconnect.
 */
package com.garmelio.imsdk.netty.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.proto.message.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import imserver.ImServer;
import unnamed.ImSdkUser;
import unnamed.SecondProcess;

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
        server = ImSdkUser.server("alice", "token-a", "bob", "token-b");
        port = server.getTcpPort();
    }

    @After
    public void stop() {
        // NettyTcpClient is reached through getInstance, so it is closed here; otherwise the next
        // test would find the client still connected.
        NettyTcpClient.getInstance().close();
        server.stop();
    }

    @Test
    public void twoUsersConnectAndOneReceivesTheOthersMessage() throws Exception {
        try (SecondProcess bob = new SecondProcess(SecondAppInstance.class, "im.user=bob", "im.token=token-b", "im.port=" + port)) {
            // Alice connects only after bob has printed AUTHENTICATED, so he is online when the
            // message goes out; the 90 s allow for the child process to start.
            assertNotNull(bob.awaitLine("AUTHENTICATED", 90));

            AppUser alice = new AppUser("alice", "token-a");
            NettyTcpClient client = alice.connect(port);
            assertTrue(alice.awaitEvent("connected true", 30));
            IMMessage message = AppUser.text("alice", "bob", "hello bob");
            client.sendMsg(message);
            assertTrue(alice.awaitEvent("sent " + message.getChatMessage().getMsgId(), 30));

            assertNotNull(bob.awaitLine("RECEIVED alice hello bob", 30));
            // The child must end within 60 s with exit status 0, after its own test method has
            // finished.
            assertTrue(bob.waitFor(60));
            assertEquals(0, bob.exitValue());
        }
    }

    @Test
    public void connectsAgainAfterTheServerRestarts() throws Exception {
        AppUser alice = new AppUser("alice", "token-a");
        NettyTcpClient client = alice.connect(port);
        assertTrue(alice.awaitEvent("connected true", 30));

        server.stop();
        // The one-second pause lets the client see its connection drop before the same port is
        // opened again.
        Thread.sleep(1000);
        server.start(port);

        assertTrue(alice.awaitEvent("connected true", 30));
        IMMessage message = AppUser.text("alice", "bob", "after restart");
        client.sendMsg(message);
        assertTrue(alice.awaitEvent("sent " + message.getChatMessage().getMsgId(), 30));
    }
}

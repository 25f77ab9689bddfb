/*
 * Runs in a child process as the second user of the two-user TCP test. It reads the user, token
 * and port from system properties and connects. It reports to the parent only through standard
 * output: AUTHENTICATED once the connected event arrives, then RECEIVED with the sender and text
 * of the first chat message it gets.
 */
package com.garmelio.imsdk.netty.core.client;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import com.garmelio.imsdk.proto.message.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The second app instance of TcpClientJobTest, run in its own process (the client is one per
 * process): logs in as the user given in system properties, says when it is authenticated, and
 * prints the first chat message it receives.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondAppInstance {

    @Test
    public void receivesOneChatMessage() throws Exception {
        AppUser user = new AppUser(System.getProperty("im.user"), System.getProperty("im.token"));
        NettyTcpClient client = user.connect(Integer.getInteger("im.port"));
        try {
            assertTrue(user.awaitEvent("connected true", 30));
            System.out.println("AUTHENTICATED");
            // Waits up to 60 s for the first received message; poll returns null on timeout, and
            // the next assertion turns that into a failure.
            IMMessage message = user.received.poll(60, TimeUnit.SECONDS);
            assertNotNull(message);
            System.out.println("RECEIVED " + message.getChatMessage().getFrom() + " "
                    + message.getChatMessage().getTextMessage().getContent());
        } finally {
            // Closes the client even when an assertion has failed, so the connection ends before
            // the process does.
            client.close();
        }
    }
}

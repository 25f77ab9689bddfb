/*
 * Runs as a JUnit test inside the process SecondProcess starts, reading im.user, im.token, im.port
 * and im.from from its -D properties. Its printed lines are the only results the starting side
 * gets: CONNECTED once logged in, then one line about the stored message. The SDK connection is
 * closed however the test ends.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.ImageMsgContent;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The receiving app of ImSdkJobTest and MessageUploadJobTest, in its own process (the SDK is one
 * per process): logs in as the user given in system properties, says when it is connected, then
 * waits for a message from im.from to be stored in its chat with im.from and prints it: an image
 * with the URL it stored, a text with its conversation's unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondImSdkUser {

    @Test
    public void storesTheMessageItReceives() throws Exception {
        ImSdkUser user = new ImSdkUser().login(System.getProperty("im.user"), System.getProperty("im.token"), Integer.getInteger("im.port"));
        try {
            assertTrue(ImSdkUser.await(() -> user.connected, 60));
            // A line the starting process can wait for with awaitLine.
            System.out.println("CONNECTED");
            String from = System.getProperty("im.from");
            assertTrue(ImSdkUser.await(() -> ConversationCache.getInstance().getConversation(from) != null, 150));
            MsgBean stored = MessageManager.getInstance().getLatestMessage(from);
            // Message type 1 is read as an image and its stored network path printed; any other
            // type is read as a text.
            if (stored.getMessageType() == 1) {
                System.out.println("IMAGE " + stored.getFromUid() + " type=" + stored.getMessageType() + " "
                        + ImageMsgContent.from(stored.getContentByte()).getNetPath());
                return;
            }
            ConversationEntity conversation = ConversationCache.getInstance().getConversation(from);
            // -1 is printed in place of the unread count when no conversation is found for from.
            System.out.println("STORED " + stored.getFromUid() + " " + TextMsgContent.from(stored.getContent()).getContent()
                    + " unread=" + (conversation == null ? -1 : conversation.getUnReadCount()));
        } finally {
            ImSdk.getInstance().closeConnection();
        }
    }
}

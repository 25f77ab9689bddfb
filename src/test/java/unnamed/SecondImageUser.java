package unnamed;

import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.netty.model.ImageMsgContent;
import com.garmelio.imsdk.netty.model.MsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The receiving app of MessageUploadJobTest, in its own process: logs in as im.user, says when it
 * is connected, waits for an image message from im.from and prints the image's URL it stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondImageUser {

    @Test
    public void storesTheImageItReceives() throws Exception {
        ImSdkUser user = new ImSdkUser().login(System.getProperty("im.user"), System.getProperty("im.token"), Integer.getInteger("im.port"));
        try {
            assertTrue(ImSdkUser.await(() -> user.connected, 60));
            System.out.println("CONNECTED");
            String from = System.getProperty("im.from");
            assertTrue(ImSdkUser.await(() -> ConversationCache.getInstance().getConversation(from) != null, 150));
            MsgBean stored = MessageManager.getInstance().getLatestMessage(from);
            System.out.println("IMAGE " + stored.getFromUid() + " type=" + stored.getMessageType() + " "
                    + ImageMsgContent.from(stored.getContentByte()).getNetPath());
        } finally {
            ImSdk.getInstance().closeConnection();
        }
    }
}

/*
 * Stores one text, reads it back with findMessage, and forwards it through forwardMessages to one
 * single-chat target and one group target. The callback receives the list of targets that failed.
 * Afterwards each target's latest message is checked for the text, the sender and a new fp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwarding a stored text to a friend and a group through ImSdk: each target's chat gets its own
 * copy from the current user, and no target is reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardJobTest {

    @Test
    public void aMessageIsForwardedToEachTarget() throws Exception {
        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        ImSdk.getSdkConfig().setLoginId("fwd-user");
        MsgBean original = MsgBean.obtainTextMsg("friend-a", 0, TextMsgContent.obtain("pass it on"));
        ImSdk.getInstance().storeMessage(original);

        ArrayList<MsgBean> messages = new ArrayList<>();
        // The copy read back from storage, not the in-memory object, is what gets forwarded.
        messages.add(ImSdk.getInstance().findMessage("friend-a", original.getFp()));
        ArrayList<ForwardMessagesTask.Target> targets = new ArrayList<>();
        targets.add(new ForwardMessagesTask.Target("friend-b", false));
        targets.add(new ForwardMessagesTask.Target("group-c", true));
        List<List<String>> results = new ArrayList<>();
        // Each reported failure list is appended; await waits for the first one, and an empty list
        // means every target succeeded.
        ImSdk.getInstance().forwardMessages(messages, targets, false, "", failed -> results.add(failed));

        assertTrue(ImSdkUser.await(() -> !results.isEmpty(), 10));
        assertTrue(results.get(0).isEmpty());
        for (String chat : new String[]{"friend-b", "group-c"}) {
            MsgBean copy = MessageManager.getInstance().getLatestMessage(chat);
            assertEquals("pass it on", TextMsgContent.from(copy.getContent()).getContent());
            assertEquals("fwd-user", copy.getFromUid());
            // Each copy gets a new fp, so forwarding creates a new message rather than moving the
            // stored one.
            assertNotEquals(original.getFp(), copy.getFp());
        }
        // The target built with true, the group, is expected to give its copy message_mode 1.
        assertEquals(1, MessageManager.getInstance().getLatestMessage("group-c").getMessage_mode());
    }
}

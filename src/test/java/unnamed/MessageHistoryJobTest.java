/*
 * Feeds chat messages to MessageDispatcher: 25 for "peer" and 3 for "other". It reads peer's
 * history through startDownload, with a ChatListener whose onHistoryLoaded collects pages, and
 * follows the page boundary with queryMessagesWithDirection. It then checks search, the unread
 * count and lookup by fp. All pages go into one list, so each step waits for that list to grow by
 * one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.SearchMsgModel;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages that arrive for two chats are stored per chat; the chat screen reads its history back
 * a page at a time through startDownload, and search finds a message across chats.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHistoryJobTest {

    /**
     * Pages in arrival order: 0 is the newest page, 1 the older page, 2 the result of the
     * direction query.
     */
    private final List<List<MsgBean>> pages = new ArrayList<>();

    @Test
    public void historyIsStoredAndReadBackPerChat() throws Exception {
        ImSdk.initConfig(RuntimeEnvironment.getApplication());
        ImSdk.getSdkConfig().setLoginId("reader");
        // m4 and m5, either side of the pages' boundary, are stamped in the same millisecond
        for (int i = 0; i < 25; i++) {
            // Send times are 1000 + i except for i = 5, which gets 1004. That gives m0 to m3 times
            // 1000 to 1003, both m4 and m5 1004, then m6 1006 onward.
            arrive("peer", "m" + i, "text " + i, i == 5 ? 1004 : 1000 + i);
        }
        arrive("other", "o1", "a needle here", 5000);
        arrive("other", "o2", "nothing", 5001);
        arrive("other", "o3", "don't", 5002);

        ImSdk.getInstance().addListener("peer", new ChatListener() {
            @Override
            public void onMessagesChanged(List<MsgBean> data, int count) {
            }

            @Override
            public void onHistoryLoaded(List<MsgBean> data, boolean isRefresh) {
                pages.add(data);
            }

            @Override
            public void onComplete() {
            }
        });
        // The first page of 20 is expected to hold m5 to m24, oldest first, so its boundary falls
        // between m4 and m5, which share a time.
        ImSdk.getInstance().startDownload("peer", true, false, null, 0, 20);
        assertTrue(ImSdkUser.await(() -> pages.size() == 1, 10));
        List<MsgBean> newest = pages.get(0);
        assertEquals(20, newest.size());
        assertEquals("text 5", TextMsgContent.from(newest.get(0).getContent()).getContent());
        assertEquals("text 24", TextMsgContent.from(newest.get(19).getContent()).getContent());

        // Anchored on the first page's oldest message (m5) at offset 20, this page must hold
        // exactly m0 to m4, so m4 is neither lost nor repeated despite its shared time.
        ImSdk.getInstance().startDownload("peer", false, false, newest.get(0), 20, 20);
        assertTrue(ImSdkUser.await(() -> pages.size() == 2, 10));
        assertEquals(5, pages.get(1).size());
        assertEquals("m0", pages.get(1).get(0).getFp());
        assertEquals("m4", pages.get(1).get(4).getFp());
        // Starting from m4, the first message returned is expected to be m5, the one just after
        // it.
        ImSdk.getInstance().queryMessagesWithDirection("peer", "m4", 1, 1, null, pages::add);
        assertTrue(ImSdkUser.await(() -> pages.size() == 3, 10));
        assertEquals("m5", pages.get(2).get(0).getFp());

        List<SearchMsgModel> found = ImSdk.getInstance().searchMessages("needle");
        assertEquals(1, found.size());
        assertEquals("other", found.get(0).getMsgBean().getTargetId());
        // the search reads the texts, not the form they are stored in
        assertEquals(0, ImSdk.getInstance().searchMessages("content").size());
        // A term containing an apostrophe must still match the stored text exactly.
        assertEquals("o3", ImSdk.getInstance().searchMessages("don't").get(0).getMsgBean().getFp());
        // All 25 arrivals for peer are expected to count as unread on its conversation.
        assertEquals(25, ConversationCache.getInstance().getConversation("peer").getUnReadCount());
        assertEquals("o2", ImSdk.getInstance().findMessage("other", "o2").getFp());
    }

    /** A chat message from peer to the logged-in user, as the TCP client hands it over. */
    private static void arrive(String peer, String msgId, String text, long sendTime) {
        // msgId becomes the message's fp (the assertions compare getFp with "m0"), the server id
        // is "s" plus msgId, and the receiver "reader" matches the login id.
        MessageDispatcher.getInstance().dispatch(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(msgId).setSMsgId("s" + msgId).setFrom(peer).setTo("reader")
                        .setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage).setSendTime(sendTime)
                        .setTextMessage(TextMessage.newBuilder().setContent(text).build()).build())
                .build());
    }
}

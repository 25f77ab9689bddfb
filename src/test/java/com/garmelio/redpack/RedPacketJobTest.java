package com.garmelio.redpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.doo.lat.LatM;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.chat.activity.GroupChatActivity;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.imsdk.contact.GroupSetup;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.redpack.activity.EnvelopeDetailActivity;
import com.garmelio.redpack.activity.EnvelopeGroupActivity;
import com.garmelio.redpack.activity.MemberSingleSelectActivity;
import com.garmelio.redpack.activity.PayRecordActivity;
import com.garmelio.redpack.activity.PaymentNoticeActivity;
import com.garmelio.redpack.adapter.WalletRecordAdapter;
import com.garmelio.redpack.api.SetPayPasswordApi;
import com.garmelio.redpack.api.TradeWaterApi;
import com.garmelio.redpack.fragment.EnvelopeGroupPrivateFragment;
import com.garmelio.redpack.view.PayKeyboardView;
import com.hjq.http.config.IRequestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import imserver.ImServer;
import imserver.Store;
import unnamed.CallbackHelper;
import unnamed.ConversationCache;
import unnamed.ConversationPullThread;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ImSdkUser;
import unnamed.MessageManager;
import unnamed.MessageStore;

/**
 * An exclusive red packet in a group of three, from the group chat's red-packet page: alice picks
 * bob, pays with her pay password (a wrong one brings the wrong-password popup, retry pays); the
 * packet's row shows in the chat and her payment notices (from the chats tab) list the payment; her
 * own tap opens its detail; bob taps the row, receives it and sees its detail and his wallet record;
 * carol's tap is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {
    private ImServer server;
    private String groupId;

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        store.addAccount("alice", "token-a");
        store.addAccount("bob", "token-b");
        store.addAccount("carol", "token-c");
        server = new ImServer(store);
        server.start(0);
        // the group as the server makes it, named by its members
        groupId = GroupSetup.create(server, "token-a", "bob", "carol");
        server.credit("alice", "10.00");
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs("alice", "token-a");
        String key = (String) call(new EncryptApi());
        call(new SetPayPasswordApi().setUserUid("alice").setEncryptKey(key)
                .setPayPw(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + "135790")));
        // the group's members as the SDK keeps them once the group is synced
        MessageManager.getInstance().saveGroupMember(groupId, member("alice", "Alice"));
        MessageManager.getInstance().saveGroupMember(groupId, member("bob", "Bob"));
        MessageManager.getInstance().saveGroupMember(groupId, member("carol", "Carol"));
    }

    @After
    public void stopServer() {
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    private static GroupMember member(String uid, String nickname) {
        GroupMember member = new GroupMember();
        member.setUserUid(uid);
        member.setUserNickname(nickname);
        member.setRole(0);
        return member;
    }

    /** The answer to one request: its data, or the failure. */
    private static Object call(IRequestApi api) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        HttpRequester.request(api, new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                answer.set(result.getData() == null ? "" : result.getData());
            }

            @Override
            public void onFail(Exception e) {
                answer.set(e);
            }
        });
        assertTrue(AppScreens.await(() -> answer.get() != null, 20));
        return answer.get();
    }

    private static TradeWaterApi.Result.RecordsDTO firstRecord() throws InterruptedException {
        PayRecordActivity records = AppScreens.open(PayRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayRecordActivity.class));
        RecyclerView list = records.mBinding.recWalletRecord;
        assertTrue(AppScreens.await(() -> ((WalletRecordAdapter) list.getAdapter()).getData().size() > 0, 20));
        return ((WalletRecordAdapter) list.getAdapter()).getData().get(0);
    }

    private static void typePassword(Activity host, String digits) {
        PayKeyboardView keyboard = host.getWindow().getDecorView().findViewById(com.garmelio.im.readpack.R.id.keyboard_view);
        for (char digit : digits.toCharArray()) {
            AppScreens.clickText(keyboard, String.valueOf(digit));
        }
    }

    private static EnvelopeGroupPrivateFragment privatePage(FragmentActivity host) throws InterruptedException {
        AtomicReference<EnvelopeGroupPrivateFragment> page = new AtomicReference<>();
        assertTrue(AppScreens.await(() -> {
            for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof EnvelopeGroupPrivateFragment && ((EnvelopeGroupPrivateFragment) fragment).sendBtn != null) {
                    page.set((EnvelopeGroupPrivateFragment) fragment);
                }
            }
            return page.get() != null;
        }, 20));
        return page.get();
    }

    /**
     * The user's group chat, open as the app connects over TCP: the chat pulls what was kept for
     * the user while offline.
     */
    private GroupChatActivity groupChatOf(String userId, String token, int tcpPort) throws InterruptedException {
        ImSdk.getInstance().closeConnection();
        // as in a new process: the message tables and conversations known are the last user's
        MessageStore.clearCache();
        ConversationCache.getInstance().clear();
        AppScreens.loginAs(userId, token);
        GroupChatActivity chat = AppScreens.open(GroupChatActivity.class, SingleChatActivity.intent(
                RuntimeEnvironment.getApplication(), GroupChatActivity.class, groupId, groupId, ""));
        ImSdkUser user = new ImSdkUser().login(userId, token, tcpPort);
        assertTrue(AppScreens.await(() -> user.connected, 60));
        return chat;
    }

    /** Waits for the red packet's row in the chat and taps it. */
    private static void tapRedPacket(GroupChatActivity chat) throws InterruptedException {
        assertTrue(AppScreens.await(() -> chat.messages.stream().anyMatch(m -> m.getMessageType() == 22), 30));
        int row = 0;
        while (chat.messages.get(row).getMessageType() != 22) {
            row++;
        }
        layout(chat.mBinding.rv);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        chat.mBinding.rv.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void anExclusiveRedPacketIsSentInTheGroupChatAndOpenedFromIt() throws Exception {
        GroupChatActivity chat = groupChatOf("alice", "token-a", server.getTcpPort());
        // her chats tab, loaded (still empty) before she pays
        MainActivity main = AppScreens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ConversationFragment list = (ConversationFragment) main.pages[0];
        assertTrue(AppScreens.await(() -> list.noDataView.findViewById(com.garmelio.im.chat.R.id.no_data_tv).getVisibility() == View.VISIBLE, 20));
        chat.findViewById(com.garmelio.im.chat.R.id.bt_red_packet).performClick();
        EnvelopeGroupActivity host = AppScreens.openNext(chat, EnvelopeGroupActivity.class);
        EnvelopeGroupPrivateFragment page = privatePage(host);

        // an amount alone does not send: the member comes first
        page.amountEdt.setText("2.50");
        assertFalse(page.sendBtn.isEnabled());

        page.receiverTv.performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        MemberSingleSelectActivity picker = AppScreens.open(MemberSingleSelectActivity.class, pick);
        RecyclerView members = picker.mBinding.recyclerView;
        assertTrue(AppScreens.await(() -> members.getAdapter().getItemCount() == 2, 20));
        layout(members);
        View bob = AppScreens.find(members, "Bob");
        while (bob.getParent() != members) {
            bob = (View) bob.getParent();
        }
        bob.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Bob", page.receiverTv.getText().toString());
        assertTrue(page.sendBtn.isEnabled());

        page.sendBtn.performClick();
        typePassword(host, "000000");
        View decor = host.getWindow().getDecorView();
        String wrong = host.getString(com.garmelio.im.readpack.R.string.chat_pass_error_tip);
        assertTrue(AppScreens.await(() -> AppScreens.find(decor, wrong) != null, 20));
        AppScreens.clickText(decor, host.getString(com.garmelio.im.readpack.R.string.common_retry));
        typePassword(host, "135790");
        assertTrue(AppScreens.await(host::isFinishing, 20));
        assertTrue(AppScreens.await(() -> chat.messages.stream().anyMatch(m -> m.getMessageType() == 22), 30));
        assertTrue(AppScreens.await(() -> list.allConversations.stream().anyMatch(c -> "100009".equals(c.getPeerUid())), 20));
        // the packet's row in the chat and in the chats tab: its label and its (default) greeting
        String packet = host.getString(com.garmelio.im.chat.R.string.chat_quote_content_red_packet)
                + host.getString(com.garmelio.im.readpack.R.string.chat_envelope_private_greetings);
        layout(chat.mBinding.rv);
        assertTrue(packet, AppScreens.find(chat.mBinding.rv, packet) != null);
        assertTrue(AppScreens.await(() -> {
            layout(list.binding.fragmentConversationRv);
            return AppScreens.find(list.binding.fragmentConversationRv, packet) != null;
        }, 20));

        // alice's payment notices, opened from the chats tab: their row shows their name and the notice's text
        View notices = AppScreens.find(list.binding.fragmentConversationRv, host.getString(com.garmelio.im.readpack.R.string.payment_notice_red_packet_sent));
        while (notices.getId() != com.garmelio.im.chat.R.id.area_content) {
            notices = (View) notices.getParent();
        }
        assertTrue(AppScreens.find(notices, host.getString(com.garmelio.im.readpack.R.string.chat_payment_notice_title)) != null);
        notices.performClick();
        PaymentNoticeActivity noticeList = AppScreens.open(PaymentNoticeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppScreens.await(() -> noticeList.adapter.getData().size() > 0, 20));
        layout(noticeList.mBinding.rv);
        assertTrue(AppScreens.find(noticeList.mBinding.rv, "-2.50") != null);
        // her record of the packet names the group
        assertEquals("Red packet in alice, bob, carol", WalletRecordAdapter.title(firstRecord()));
        // the notices' row keeps its name after a conversation pull
        ConversationPullThread.pull();
        String noticesName = host.getString(com.garmelio.im.readpack.R.string.chat_payment_notice_title);
        assertTrue(AppScreens.await(() -> {
            layout(list.binding.fragmentConversationRv);
            return AppScreens.find(list.binding.fragmentConversationRv, noticesName) != null;
        }, 20));

        // alice taps her own packet: not hers to take, its detail opens
        tapRedPacket(chat);
        assertTrue(AppScreens.await(() -> shadowOf(chat).peekNextStartedActivity() != null, 20));
        AppScreens.openNext(chat, EnvelopeDetailActivity.class);

        // bob opens it from his chat: received, then its detail
        GroupChatActivity bobChat = groupChatOf("bob", "token-b", server.getTcpPort());
        tapRedPacket(bobChat);
        assertTrue(AppScreens.await(() -> shadowOf(bobChat).peekNextStartedActivity() != null, 20));
        EnvelopeDetailActivity detail = AppScreens.openNext(bobChat, EnvelopeDetailActivity.class);
        AppScreens.await(() -> detail.mBinding.tvReceivers.getText().length() > 0, 20);
        assertEquals("bob received 2.50", detail.mBinding.tvReceivers.getText().toString());
        // opened once more, it is not received again: its detail opens straight away
        tapRedPacket(bobChat);
        assertTrue(AppScreens.await(() -> shadowOf(bobChat).peekNextStartedActivity() != null, 20));
        AppScreens.openNext(bobChat, EnvelopeDetailActivity.class);
        TradeWaterApi.Result.RecordsDTO received = firstRecord();
        assertEquals(6, received.getBizType());
        assertEquals("2.50", received.getMoney());

        // carol's tap gets the server's refusal and opens nothing
        GroupChatActivity carolChat = groupChatOf("carol", "token-c", server.getTcpPort());
        tapRedPacket(carolChat);
        assertTrue(AppScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> AppScreens.find(t.getView(), "red packet is for another member") != null), 20));
        assertNull(shadowOf(carolChat).getNextStartedActivity());
    }

    @Test
    public void aDigitTypedBeforeThePointOfAnAmountWithTwoDecimalsIsTaken() throws Exception {
        GroupChatActivity chat = groupChatOf("alice", "token-a", server.getTcpPort());
        chat.findViewById(com.garmelio.im.chat.R.id.bt_red_packet).performClick();
        EnvelopeGroupPrivateFragment page = privatePage(AppScreens.openNext(chat, EnvelopeGroupActivity.class));

        page.amountEdt.setText("2.50");
        // the cursor before the 2, a 1 typed
        page.amountEdt.getText().insert(0, "1");
        assertEquals("12.50", page.amountEdt.getText().toString());
    }

    @Test
    public void cancellingTheInsufficientBalancePopupOnlyClosesIt() throws Exception {
        GroupChatActivity chat = groupChatOf("alice", "token-a", server.getTcpPort());
        chat.findViewById(com.garmelio.im.chat.R.id.bt_red_packet).performClick();
        EnvelopeGroupActivity host = AppScreens.openNext(chat, EnvelopeGroupActivity.class);
        EnvelopeGroupPrivateFragment page = privatePage(host);
        // bob, as the member picker hands him back; more than her 10.00
        page.selectedMember = member("bob", "Bob");
        page.amountEdt.setText("20.00");
        page.sendBtn.performClick();
        typePassword(host, "135790");
        View decor = host.getWindow().getDecorView();
        String insufficient = host.getString(com.garmelio.im.readpack.R.string.mine_wallet_insufficient_balance);
        assertTrue(AppScreens.await(() -> AppScreens.find(decor, insufficient) != null, 20));
        shadowOf(host).clearNextStartedActivities();
        AppScreens.clickText(decor, host.getString(com.garmelio.im.readpack.R.string.cancel));
        assertTrue(AppScreens.await(() -> AppScreens.find(decor, insufficient) == null, 20));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}

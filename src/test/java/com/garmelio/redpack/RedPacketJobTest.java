package com.garmelio.redpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.garmelio.im.chat.api.RedPacketReceiveApi;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.redpack.activity.MemberSingleSelectActivity;
import com.garmelio.redpack.activity.PayRecordActivity;
import com.garmelio.redpack.adapter.WalletRecordAdapter;
import com.garmelio.redpack.api.SetPayPasswordApi;
import com.garmelio.redpack.api.TradeWaterApi;
import com.garmelio.redpack.fragment.EnvelopeGroupFragment;
import com.garmelio.redpack.fragment.EnvelopeGroupPrivateFragment;
import com.garmelio.redpack.view.PayKeyboardView;
import com.hjq.http.config.IRequestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import imserver.ImServer;
import imserver.Store;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.MessageManager;

/**
 * An exclusive red packet in a group from the envelope page: alice picks bob, pays with her pay
 * password (a wrong one brings the wrong-password popup, retry pays), bob opens it as the chat
 * does, and each one's wallet records list it.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {
    private ImServer server;

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        store.addAccount("alice", "token-a");
        store.addAccount("bob", "token-b");
        store.addGroup("g1", "alice", "bob");
        server = new ImServer(store);
        server.start(0);
        server.credit("alice", "10.00");
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs("alice", "token-a");
        String key = (String) call(new EncryptApi());
        call(new SetPayPasswordApi().setUserUid("alice").setEncryptKey(key)
                .setPayPw(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + "135790")));
        // the group's members as the SDK keeps them once the group is synced
        MessageManager.getInstance().saveGroupMember("g1", member("alice", "Alice"));
        MessageManager.getInstance().saveGroupMember("g1", member("bob", "Bob"));
    }

    @After
    public void stopServer() {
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

    @Test
    public void anExclusiveRedPacketIsSentReceivedAndListed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, EnvelopeGroupFragment.newInstance("g1", "2")).commitNow();
        EnvelopeGroupPrivateFragment page = privatePage(host);

        // an amount alone does not send: the member comes first
        page.amountEdt.setText("2.50");
        assertFalse(page.sendBtn.isEnabled());

        page.receiverTv.performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        MemberSingleSelectActivity picker = AppScreens.open(MemberSingleSelectActivity.class, pick);
        RecyclerView members = picker.mBinding.recyclerView;
        assertTrue(AppScreens.await(() -> members.getAdapter().getItemCount() == 1
                && members.findViewHolderForAdapterPosition(0) != null, 20));
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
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

        TradeWaterApi.Result.RecordsDTO sent = firstRecord();
        assertEquals(5, sent.getBizType());
        assertEquals("-2.50", sent.getMoney());

        AppScreens.loginAs("bob", "token-b");
        assertEquals("2.50", call(new RedPacketReceiveApi().setRedPacketId(sent.getBizId())));
        TradeWaterApi.Result.RecordsDTO received = firstRecord();
        assertEquals(6, received.getBizType());
        assertEquals("2.50", received.getMoney());
        assertEquals("Red packet from alice (group)", WalletRecordAdapter.title(received));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.doo.lat.LatM;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.im.chat.api.RedPacketReceiveApi;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.PaymentNoticeMsgContent;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.im.readpack.R;
import com.garmelio.redpack.AppScreens;
import com.garmelio.redpack.activity.PaymentNoticeActivity;
import com.garmelio.redpack.api.SetPayPasswordApi;
import com.garmelio.redpack.api.sendRedPackApi;
import com.hjq.http.config.IRequestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import imserver.ImServer;
import imserver.Store;

/**
 * A payment notice arrives: bob is online when he opens alice's red packet, and the notice of the
 * money he received is stored in his payment-notice conversation ("100009"), whose list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentNoticeJobTest {
    private ImServer server;

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        store.addAccount("alice", "token-a");
        store.addAccount("bob", "token-b");
        server = new ImServer(store);
        server.start(0);
        server.credit("alice", "5.00");
        AppScreens.connect(server.getHttpPort());
    }

    @After
    public void stop() {
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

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
        assertTrue(ImSdkUser.await(() -> answer.get() != null, 20));
        return answer.get();
    }

    @Test
    public void theNoticeOfAReceivedRedPacketArrives() throws Exception {
        AppScreens.loginAs("alice", "token-a");
        String key = (String) call(new EncryptApi());
        call(new SetPayPasswordApi().setUserUid("alice").setEncryptKey(key)
                .setPayPw(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + "246800")));
        key = (String) call(new EncryptApi());
        String packetId = (String) call(new sendRedPackApi().setEncryptKey(key)
                .setPayPassword(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + "246800"))
                .setPacketDesc("hi").setPacketType(1).setTargetId("bob").setTargetType(1)
                .setPacketCount(1).setTotalAmount("1.20").setExclusiveUserId("bob"));

        ImSdkUser bob = new ImSdkUser().login("bob", "token-b", server.getTcpPort());
        assertTrue(ImSdkUser.await(() -> bob.connected, 60));
        AppScreens.loginAs("bob", "token-b");
        assertEquals("1.20", call(new RedPacketReceiveApi().setRedPacketId(packetId)));

        assertTrue(ImSdkUser.await(() -> MessageManager.getInstance().getLatestMessage("100009") != null, 30));
        MsgBean notice = MessageManager.getInstance().getLatestMessage("100009");
        PaymentNoticeMsgContent content = PaymentNoticeMsgContent.fromJson(TextMsgContent.from(notice.getContent()).getContent());
        assertEquals(6, content.getBizType());
        assertEquals("1.20", content.getAmount());

        // the notices' conversation, as the pushed notice created it, is a jump conversation (type 6): it opens their list, which shows this one
        assertTrue(ImSdkUser.await(() -> ConversationCache.getInstance().getConversation("100009") != null, 20));
        assertEquals(6, ConversationCache.getInstance().getConversation("100009").getDialogType());
        SystemNoticeManager.getInstance().getJumpHandler().jump();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentNoticeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PaymentNoticeActivity> screen = Robolectric.buildActivity(PaymentNoticeActivity.class, started).setup();
        PaymentNoticeActivity list = screen.get();
        assertTrue(AppScreens.await(() -> list.adapter.getData().stream().anyMatch(m -> notice.getFp().equals(m.getFp())), 20));
        list.mBinding.rv.measure(0, 0);
        list.mBinding.rv.layout(0, 0, 1080, 1920);
        assertTrue(AppScreens.find(list.mBinding.rv, list.getString(R.string.payment_notice_red_packet_received)) != null);
        screen.pause().stop().destroy();
    }
}

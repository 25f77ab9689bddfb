/*
 * Drives the app end to end against a local ImServer: alice, given money, sets a pay password and
 * sends bob a packet over HTTP, then bob connects over TCP, opens it and the test reads the notice
 * that lands in conversation 100009. It then copies that notice into twenty older ones, follows
 * the conversation's jump handler into PaymentNoticeActivity and checks the list's first page and
 * the page a pull-down brings. The helper call turns each asynchronous HTTP request into a
 * blocking one. The server in the field is started before each test and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import imserver.ImServer;
import imserver.Store;

/**
 * A payment notice arrives: bob is online when he opens alice's red packet, and the notice of the
 * money he received is stored in his payment-notice conversation ("100009"), whose list shows it
 * with the older ones of its first page, each once; pulled down, the list gets the page before.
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
        // The ports are not fixed here: the test reads them back from the server through
        // getHttpPort and getTcpPort.
        server.start(0);
        // Gives alice 5.00, more than the 1.20 she sends below.
        server.credit("alice", "5.00");
        AppScreens.connect(server.getHttpPort());
    }

    @After
    public void stop() {
        // ImSdk is reached through getInstance, so its connection outlives the test unless it is
        // closed here, before the server goes.
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    /**
     * Sends api and blocks until its callback has run, returning the response data, "" when the
     * data is null, or the exception on failure. Null data is stored as "" because the await below
     * ends only once answer holds something non-null. A failure is returned rather than thrown, so
     * it is the caller's cast or assert that fails on it.
     */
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
        // If no answer comes within the wait, the assertion fails the test instead of returning
        // null.
        assertTrue(ImSdkUser.await(() -> answer.get() != null, 20));
        return answer.get();
    }

    @Test
    public void theNoticeOfAReceivedRedPacketArrives() throws Exception {
        // The password is set and then used by the send as the same six digits appended to a key
        // and passed through LatM's ep; each use fetches a key of its own from EncryptApi.
        AppScreens.loginAs("alice", "token-a");
        String key = (String) call(new EncryptApi());
        call(new SetPayPasswordApi().setUserUid("alice").setEncryptKey(key)
                .setPayPw(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + "246800")));
        key = (String) call(new EncryptApi());
        // The send answers with the packet's id, which bob's receive uses below; the packet has
        // one share of 1.20 and is exclusive to bob.
        String packetId = (String) call(new sendRedPackApi().setEncryptKey(key)
                .setPayPassword(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + "246800"))
                .setPacketDesc("hi").setPacketType(1).setTargetId("bob").setTargetType(1)
                .setPacketCount(1).setTotalAmount("1.20").setExclusiveUserId("bob"));

        // bob connects over TCP before he receives, so he is online when the notice comes;
        // AppScreens then switches the HTTP side to his login.
        ImSdkUser bob = new ImSdkUser().login("bob", "token-b", server.getTcpPort());
        assertTrue(ImSdkUser.await(() -> bob.connected, 60));
        AppScreens.loginAs("bob", "token-b");
        // The receive's data is the amount he got: the whole 1.20 of a one-share packet.
        assertEquals("1.20", call(new RedPacketReceiveApi().setRedPacketId(packetId)));

        // The notice arrives asynchronously after the receive, so the test waits for the
        // conversation to hold a message before reading it.
        assertTrue(ImSdkUser.await(() -> MessageManager.getInstance().getLatestMessage("100009") != null, 30));
        MsgBean notice = MessageManager.getInstance().getLatestMessage("100009");
        // The notice is parsed in two steps: its content as a text, and that text's content as a
        // payment notice's JSON.
        PaymentNoticeMsgContent content = PaymentNoticeMsgContent.fromJson(TextMsgContent.from(notice.getContent()).getContent());
        assertEquals(6, content.getBizType());
        assertEquals("1.20", content.getAmount());

        // twenty older notices kept before it: the list's first page is the newest twenty
        for (int i = 1; i <= 20; i++) {
            // Each older notice is a copy of the pushed one made through a Parcel: rewinding to
            // position 0 after writing lets the constructor read back what was written, and the
            // parcel is recycled once read.
            Parcel parcel = Parcel.obtain();
            notice.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            MsgBean older = new MsgBean(parcel);
            parcel.recycle();
            older.setTargetId(notice.getTargetId());
            // A new fp and server id keep each copy apart from the notice and from the others, and
            // a send time i * 1000 earlier orders them: older1 sits next to the notice and older20
            // is the oldest, so of these 21 messages the first page of twenty holds the notice
            // with older1 to older19.
            older.setFp("older" + i);
            older.setsMsgId("older" + i);
            older.setLocalSendTime(notice.getLocalSendTime() - i * 1000L);
            MessageManager.getInstance().insertMessage(older);
        }

        // the notices' conversation, as the pushed notice created it, is a jump conversation (type 6): it opens their list, which shows this one
        assertTrue(ImSdkUser.await(() -> ConversationCache.getInstance().getConversation("100009") != null, 20));
        assertEquals(6, ConversationCache.getInstance().getConversation("100009").getDialogType());
        // The jump only starts an activity; Robolectric records its Intent, which the test reads
        // back and builds the screen from itself.
        SystemNoticeManager.getInstance().getJumpHandler().jump();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentNoticeActivity.class.getName(), started.getComponent().getClassName());
        // The screen's loads run on the SDK's executor; counting completed tasks before setup and
        // waiting for two more tells when both opening loads have ended, and idling the main
        // looper then lets their results reach the adapter.
        ThreadPoolExecutor loads = (ThreadPoolExecutor) ImSdk.getInstance().executor;
        long done = loads.getCompletedTaskCount();
        ActivityController<PaymentNoticeActivity> screen = Robolectric.buildActivity(PaymentNoticeActivity.class, started).setup();
        PaymentNoticeActivity list = screen.get();
        // the screen's two loads of its opening have ended and their pages are shown: each notice once
        assertTrue(AppScreens.await(() -> loads.getCompletedTaskCount() >= done + 2, 20));
        shadowOf(Looper.getMainLooper()).idle();
        // Twenty rows with twenty distinct fps shows the two loads did not add a notice twice.
        assertEquals(20, list.adapter.getData().size());
        assertEquals(20, list.adapter.getData().stream().map(MsgBean::getFp).distinct().count());
        assertTrue(list.adapter.getData().stream().anyMatch(m -> notice.getFp().equals(m.getFp())));
        // pulled down from its top, the list gets the page before: the oldest notice
        View pull = list.mBinding.refreshLayout;
        // The list is scrolled to its top and the refresh layout given a 1080 by 1920 size, so the
        // touch at (540, 300) falls inside it; the gesture then drags 600 pixels down and lifts.
        list.mBinding.rv.scrollToPosition(0);
        pull.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 1080, 1920);
        long down = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 540, 900, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 540, 900, 0));
        // The page before holds only older20, the one notice not on the first page, and it goes
        // ahead of the others, at index 0.
        assertTrue(AppScreens.await(() -> list.adapter.getData().size() == 21, 20));
        assertEquals("older20", list.adapter.getData().get(0).getFp());
        // Measuring and laying out the RecyclerView makes it bind its rows, so AppScreens.find can
        // search them for the received text.
        list.mBinding.rv.measure(0, 0);
        list.mBinding.rv.layout(0, 0, 1080, 1920);
        assertTrue(AppScreens.find(list.mBinding.rv, list.getString(R.string.payment_notice_red_packet_received)) != null);
        // The activity is taken through the end of its lifecycle before the server stops in the
        // @After.
        screen.pause().stop().destroy();
    }
}

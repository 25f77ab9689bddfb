package com.garmelio.redpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.doo.lat.LatM;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.im.chat.api.RedPacketReceiveApi;
import com.garmelio.redpack.activity.PayRecordActivity;
import com.garmelio.redpack.adapter.WalletRecordAdapter;
import com.garmelio.redpack.api.SetPayPasswordApi;
import com.garmelio.redpack.api.TradeWaterApi;
import com.garmelio.redpack.api.sendRedPackApi;
import com.hjq.http.config.IRequestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import androidx.recyclerview.widget.RecyclerView;

import imserver.ImServer;
import imserver.Store;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

/**
 * An exclusive red packet in a group: alice sends it to bob with her pay password, as the
 * envelope page does (the key from EncryptApi in front of the digits, LatM ep); bob opens it as
 * the chat does; each one's wallet records list it.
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
    }

    @After
    public void stopServer() {
        server.stop();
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

    private static String encryptKey() throws InterruptedException {
        return (String) call(new EncryptApi());
    }

    private static Object send(String password) throws InterruptedException {
        String key = encryptKey();
        return call(new sendRedPackApi().setEncryptKey(key)
                .setPayPassword(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + password))
                .setPacketDesc("for bob").setPacketType(1).setTargetId("g1").setTargetType(2)
                .setPacketCount(1).setTotalAmount("2.50").setExclusiveUserId("bob"));
    }

    private static TradeWaterApi.Result.RecordsDTO firstRecord() throws InterruptedException {
        PayRecordActivity records = AppScreens.open(PayRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayRecordActivity.class));
        RecyclerView list = records.mBinding.recWalletRecord;
        assertTrue(AppScreens.await(() -> ((WalletRecordAdapter) list.getAdapter()).getData().size() > 0, 20));
        return ((WalletRecordAdapter) list.getAdapter()).getData().get(0);
    }

    @Test
    public void anExclusiveRedPacketIsSentReceivedAndListed() throws Exception {
        AppScreens.loginAs("alice", "token-a");
        String key = encryptKey();
        call(new SetPayPasswordApi().setUserUid("alice").setEncryptKey(key)
                .setPayPw(LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + "135790")));

        Object refused = send("000000");
        assertTrue(refused instanceof ResultException);
        assertEquals(60005, ((ResultException) refused).getHttpData().getCode());
        String packetId = (String) send("135790");

        AppScreens.loginAs("bob", "token-b");
        assertEquals("2.50", call(new RedPacketReceiveApi().setRedPacketId(packetId)));
        TradeWaterApi.Result.RecordsDTO received = firstRecord();
        assertEquals(6, received.getBizType());
        assertEquals("2.50", received.getMoney());
        assertEquals("Red packet from alice (group)", WalletRecordAdapter.title(received));

        AppScreens.loginAs("alice", "token-a");
        TradeWaterApi.Result.RecordsDTO sent = firstRecord();
        assertEquals(5, sent.getBizType());
        assertEquals("-2.50", sent.getMoney());
        assertEquals(packetId, sent.getBizId());
    }
}

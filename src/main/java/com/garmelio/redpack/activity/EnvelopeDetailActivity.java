/*
 * Fills a red packet's detail from a single RedPackInfoApi request in initView, keyed by the
 * "redPacketId" extra that start puts on the intent. open makes one or two requests before calling
 * start: a status check and, when the status is 1, a receive call. Views are filled only from a
 * successful response that carries data, and the screen registers no click handlers.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.im.chat.api.RedPacketReceiveApi;
import com.garmelio.im.chat.api.RedPacketStatusApi;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityEnvelopeDetailBinding;
import com.garmelio.redpack.api.RedPackInfoApi;
import com.garmelio.redpack.api.RedPacketReceiveListBean;
import com.garmelio.redpack.view.MoneyUtils;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

/**
 * One red packet by its id (a record's bizId): sender, wishes, amount, and who opened it; opened
 * from a chat's red-packet row through open.
 */
public class EnvelopeDetailActivity extends BaseActivity<ActivityEnvelopeDetailBinding> {

    /**
     * The extra key must match the one initView reads; the id is passed on without a null check.
     */
    public static void start(Context context, String redPacketId) {
        Intent intent = new Intent(context, EnvelopeDetailActivity.class);
        intent.putExtra("redPacketId", redPacketId);
        context.startActivity(intent);
    }

    /**
     * A red packet tapped in a chat: while the user may still take a share (status 1) it is
     * received first, then its detail opens; a refusal shows the server's message.
     */
    public static void open(BaseActivity<?> activity, String redPacketId) {
        // Null data or any status other than 1 opens the detail straight away, with no receive
        // call.
        HttpRequester.request(activity, new RedPacketStatusApi().setRedPacketId(redPacketId),
                new HttpCallback<HttpData<RedPacketStatusApi.Result>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<RedPacketStatusApi.Result> status) {
                if (status.getData() == null || status.getData().getRedPacketStatus() != 1) {
                    start(activity, redPacketId);
                    return;
                }
                // The detail opens from this path only when the receive call succeeds.
                HttpRequester.request(activity, new RedPacketReceiveApi().setRedPacketId(redPacketId),
                        new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<String> received) {
                        start(activity, redPacketId);
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        setTitle("");
        RedPackInfoApi api = new RedPackInfoApi().setRedPacketId(getIntent().getStringExtra("redPacketId"));
        HttpRequester.request(this, api, new HttpCallback<HttpData<RedPackInfoApi.Result>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<RedPackInfoApi.Result> result) {
                RedPackInfoApi.Result info = result.getData();
                // A response without data leaves every view as laid out.
                if (info == null) {
                    return;
                }
                mBinding.tvSender.setText(info.getSenderUserName());
                mBinding.tvDesc.setText(info.getPacketDesc());
                mBinding.tvAmount.setText(MoneyUtils.getInstance().formatMoney(info.getAmount()));
                // receiveCount and packetCount are passed in that order as format arguments, for
                // example 3 and 5 when three of five shares are taken.
                mBinding.tvSummary.setText(getString(R.string.chat_envelope_detail_summary, info.getReceiveCount(), info.getPacketCount()));
                // Each receiver adds one line ending in a newline, and the trim below drops the
                // last one, so two receivers give exactly two lines. A null list leaves the text
                // empty.
                StringBuilder receivers = new StringBuilder();
                if (info.getRedPacketReceiveVOList() != null) {
                    for (RedPacketReceiveListBean receiver : info.getRedPacketReceiveVOList()) {
                        receivers.append(getString(R.string.chat_envelope_detail_received, receiver.getReceiveUserName(),
                                MoneyUtils.getInstance().formatMoney(receiver.getReceiveAmount()))).append('\n');
                    }
                }
                mBinding.tvReceivers.setText(receivers.toString().trim());
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    /**
     * Nothing is wired; the page only displays.
     */
    @Override
    public void onEvent() {
    }
}

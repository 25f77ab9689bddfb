/*
 * Shows the detail page for one wallet transaction, taken from an "item" extra when present and
 * otherwise loaded by order id. showDetail fills the common fields and then, by business type and
 * status, sets the title, icon and status text. For type 5 with status 2 it also fetches the
 * refund record and shows it in a return row. bizId and orderId, set while showing, feed the two
 * links and the return row in onEvent. currentType, which the links here pass as 1 through
 * startWithType, decides whether a link opens another detail page or finishes back to the previous
 * one.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityRedPackageDetailBinding;
import com.garmelio.redpack.api.TradeWaterApi;
import com.garmelio.redpack.api.TradeWaterInfoApi;
import com.garmelio.redpack.api.TradeWaterRefundApi;
import com.garmelio.redpack.view.MoneyUtils;
import com.luck.picture.lib.utils.DateUtils;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ToastUtil;

public class PayRecordDetailActivity extends BaseActivity<ActivityRedPackageDetailBinding> {

    /**
     * Not the order on screen: it holds the source order for type 8, or the refund order after
     * loadRefundInfo, and is the target of the order link and the return row.
     */
    private String orderId;
    private String bizId;
    /**
     * Stays 0 unless the intent carries "currentType".
     */
    private int currentType = 0;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PayRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle("");
        // The item path makes no request, and currentType is never read from the intent, so it
        // stays 0.
        if (getIntent().hasExtra("item")) {
            // The cast needs RecordsDTO to be Serializable, as it comes from getSerializableExtra.
            TradeWaterApi.Result.RecordsDTO item = (TradeWaterApi.Result.RecordsDTO) getIntent().getSerializableExtra("item");
            showDetail(item);
        } else {
            loadOrderDetail(getIntent().getStringExtra("orderId"));
            if (getIntent().hasExtra("currentType")) {
                currentType = getIntent().getIntExtra("currentType", 0);
            }
        }
    }

    /**
     * 加载交易记录详情
     */
    private void loadOrderDetail(String orderId) {
        HttpRequester.request(this, new TradeWaterInfoApi().setUserUid(ImSdk.getInstance().getConfig().getUserUid()).setOrderId(orderId), new HttpCallback<HttpData<TradeWaterApi.Result.RecordsDTO>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result.RecordsDTO> data) {
                // An empty response shows nothing and leaves the page unfilled.
                if (data == null || data.getData() == null) {
                    return;
                }
                showDetail(data.getData());
            }
        });
    }

    private void showDetail(TradeWaterApi.Result.RecordsDTO item) {
        if (item == null) {
            ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.common_operate_fail));
            return;
        }

        // The nickname title is replaced below for types 5, 6, 8 and 22, so any other type keeps
        // the plain nickname.
        mBinding.tvTitle.setText(item.getTargetNick());
        mBinding.tvMoney.setText(MoneyUtils.getInstance().formatMoney(item.getMoney()));
        mBinding.tvOrder.setText(item.getOrderId());
        mBinding.tvTime.setText(DateUtils.getYearDataFormat(item.getTradeTime()));

        // Each handled type picks its own title string and icon; only 5, 6 and 8 set bizId, and
        // only 8 sets orderId and shows the order row.
        switch (item.getBizType()) {
            case 5:
                // targetType 0 selects the non-group string and any other value selects the group
                // one; type 6 follows the same rule.
                if (item.getTargetType() == 0) {
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_send_tips, item.getTargetNick()));
                } else {
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_send_group_tips, item.getTargetNick()));
                }
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
                bizId = item.getBizId();
                // Status 2 starts the refund lookup, whose response later overwrites the status
                // text set below.
                if (item.getStatus() == 2) {
                    loadRefundInfo(item.getOrderId());
                }
                break;
            case 6:
                if (item.getTargetType() == 0) {
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_receive_tips, item.getTargetNick()));
                } else {
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_receive_group_tips, item.getTargetNick()));
                }
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
                bizId = item.getBizId();
                break;
            case 8:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_return_tips));
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
                mBinding.llOrderDetails.setVisibility(View.VISIBLE);
                // For type 8 the order link points at the source order rather than this record's
                // own order.
                orderId = item.getSourceOrderId();
                bizId = item.getBizId();
                break;
            case 22:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_point_redemption));
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_withdrawal);
                break;
            default:
                break;
        }

        // For status 1 the text depends on type: 6 and 8 get the to-wallet text, 5 the
        // payment-success text and any other type the transaction-success text. Status 0 means
        // failure, and any other status, such as 2, sets nothing here.
        switch (item.getStatus()) {
            case 1:
                if (item.getBizType() == 6 || item.getBizType() == 8) {
                    mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_payment_to_wallet));
                } else {
                    if (item.getBizType() == 5) {
                        mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_payment_success));
                    } else {
                        mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_transaction_success));
                    }
                }
                break;
            case 0:
                mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_transaction_failed));
                break;
        }

    }

    /**
     * Looks up the refund for a sent packet by its order id and fills the return row with the
     * refund amount and time.
     */
    private void loadRefundInfo(String orderId) {
        HttpRequester.request(this, new TradeWaterRefundApi()
                .setUserUid(ImSdk.getInstance().getConfig().getUserUid())
                .setOrderId(orderId), new HttpCallback<HttpData<TradeWaterApi.Result.RecordsDTO>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result.RecordsDTO> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                TradeWaterApi.Result.RecordsDTO item = data.getData();
                mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_red_pack_expire));
                mBinding.llReturnRecord.setVisibility(View.VISIBLE);
                mBinding.vLine.setVisibility(View.VISIBLE);
                mBinding.tvReturnMoney.setText(StringUtils.getString(R.string.mine_wallet_record_back) + MoneyUtils.getInstance().formatMoney(item.getMoney()));
                mBinding.tvReturnTime.setText(DateUtils.getYearDataFormat(item.getTradeTime()));
                // Points orderId at the refund order, so the return row opens that order's detail.
                PayRecordDetailActivity.this.orderId = item.getOrderId();
            }
        });
    }

    @Override
    public void onEvent() {
        mBinding.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bizId is set only for types 5, 6 and 8, so the link does nothing for other types
                // or before the data arrives.
                if (TextUtils.isEmpty(bizId)) {
                    return;
                }
                EnvelopeDetailActivity.start(PayRecordDetailActivity.this, bizId);
            }
        });

        mBinding.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                // A page opened from a link (currentType 1) finishes and goes back to the page
                // that opened it, rather than opening yet another one.
                if (currentType == 1) {
                    finish();
                } else {
                    startWithType(PayRecordDetailActivity.this, orderId, 1);
                }
            }
        });

        mBinding.llReturnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the order link: currentType 0 opens the refund order's detail with type
                // 1, and a page already opened from a link finishes.
                if (currentType == 0) {
                    startWithType(PayRecordDetailActivity.this, orderId, 1);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Like start, but also passes currentType, which the links here set to 1 so the new page
     * finishes instead of chaining.
     */
    public static void startWithType(Context context, String orderId, int currentType) {
        Intent intent = new Intent(context, PayRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("currentType", currentType);
        context.startActivity(intent);
    }
}

/*
 * Loads the user's balance on open. After each successful redemption it either reloads the balance
 * or closes the screen, depending on the "finishAfter" extra. Both UserBalanceApi and
 * SignInExchangeApi use the uid cached in initView.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityRedemptionBinding;
import com.garmelio.redpack.api.SignInExchangeApi;
import com.garmelio.redpack.api.UserBalanceApi;
import com.garmelio.redpack.view.MoneyUtils;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ToastUtil;

/**
 * Redeems sign-in points for wallet balance and shows the balance.
 */
public class RedemptionActivity extends BaseActivity<ActivityRedemptionBinding> {
    /**
     * Set once in initView, before any request, and reused for the balance and the exchange.
     */
    private String userUid;

    /**
     * true closes the screen after a successful redemption; false keeps it open and refreshes the
     * balance.
     */
    public static void start(Context context, boolean finishAfter) {
        Intent intent = new Intent(context, RedemptionActivity.class);
        intent.putExtra("finishAfter", finishAfter);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_point_redemption));
        userUid = ImSdk.getInstance().getConfig().getUserUid();
        loadBalance();
    }

    @Override
    public void onEvent() {
        click(mBinding.tvConfirm, this::onConfirmClick);
    }

    private void loadBalance() {
        HttpRequester.request(this, new UserBalanceApi().setUserUid(userUid),
                new HttpCallback<HttpData<UserBalanceApi.Result>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<UserBalanceApi.Result> result) {
                        // Null data keeps the previous balance text.
                        if (result.getData() != null) {
                            mBinding.tvBalance.setText(getString(R.string.mine_wallet_balance,
                                    MoneyUtils.getInstance().formatMoney(result.getData().getBalance())));
                        }
                    }
                });
    }

    private void onConfirmClick(View view) {
        // The points are sent as a string exactly as typed. Only emptiness is checked, so " " or
        // "abc" still goes to the server.
        String points = mBinding.edtPoints.getText().toString();
        if (TextUtils.isEmpty(points)) {
            return;
        }
        HttpRequester.request(this, new SignInExchangeApi().setPoints(points).setUserUid(userUid),
                new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.pattern_lock_set_success));
                        // A missing extra reads as false, so an intent built without start reloads
                        // the balance instead of closing.
                        if (getIntent().getBooleanExtra("finishAfter", false)) {
                            finish();
                        } else {
                            loadBalance();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }
}

/*
 * Wallet settings screen with two entries: change password and forget password. Change password
 * first asks the server whether the logged-in user already has a pay password. It then opens
 * SettingPswActivity in verify mode (2) when one exists or set mode (0) when not, passing an empty
 * first password. Forget password goes straight to ForgetPswSettingActivity, and start is how
 * other screens open this one.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.im.mine.api.HasPayPasswordApi;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityPaySettingBinding;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * 钱包设置
 */
public class PaySettingActivity extends BaseActivity<ActivityPaySettingBinding> {


    @Override
    public void onEvent() {
        click(mBinding.tvChangePsw, this::onChangePswClick);
        click(mBinding.tvForgetPsw, this::onForgetPswClick);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_setting));
    }

    /**
     * 修改密码
     */
    private void onChangePswClick(View view) {
        // With no pay password yet it is set first (0); otherwise 2：先验证原密码
        HttpRequester.request(this, new HasPayPasswordApi(ImSdk.getInstance().getConfig().getUserUid()),
                new HttpCallback<HttpData<Boolean>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // A null data field counts as no password, so a missing value leads to set
                        // mode instead of unboxing a null Boolean.
                        boolean hasPassword = result.getData() != null && result.getData();
                        // The context is this screen, which stays open underneath while the
                        // password flow runs.
                        SettingPswActivity.startSettingPsw(PaySettingActivity.this, hasPassword ? 2 : 0, "");
                    }
                });
    }

    /**
     * 忘记密码
     */
    private void onForgetPswClick(View view) {
        ForgetPswSettingActivity.start(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PaySettingActivity.class));
    }

}

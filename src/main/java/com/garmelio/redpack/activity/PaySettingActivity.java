package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityPaySettingBinding;

/**
 * 钱包设置
 */
public class PaySettingActivity extends BaseActivity<ActivityPaySettingBinding> {


    @Override
    public void onEvent() {
        // Changing the password starts at the verify step (page type 2) with an empty first
        // password. Forgetting it opens the separate reset page instead.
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
        // 2：先验证原密码
        SettingPswActivity.startSettingPsw(this, 2, "");
    }

    /**
     * 忘记密码
     */
    private void onForgetPswClick(View view) {
        ForgetPswSettingActivity.start(this);
    }

    /**
     * Needs only a Context, and no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PaySettingActivity.class));
    }

}

/*
 * Shows only the registration modes the boot configuration allows and opens
 * RegisterWithModeActivity with the tapped mode's code. initView reads the register method code
 * from the BootInfo held by AppSettings, derives one flag per mode and hides each row whose flag
 * is false.
 */
package com.garmelio.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.login.databinding.ActivityRegisterModeSelectBinding;

import unnamed.AppSettings;

/** 注册方式选择页面 */
public class RegisterModeSelectActivity extends BaseActivity<ActivityRegisterModeSelectBinding> {
    /**
     * These defaults are always overwritten in initView before the rows are first updated.
     */
    public boolean phoneEnabled = true;
    public boolean emailEnabled = true;
    public boolean accountEnabled = true;

    @Override
    public void initView() {
        // 读取启动配置，决定显示哪些注册方式
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // Stays 0 when BootInfo or its config is missing; 0 matches no case below, so all three
        // rows are hidden.
        int registerMethod = 0;
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        }

        // 3=PHONE, 2=EMAIL, 1=ACCOUNT, 4=PHONE+EMAIL, 5=PHONE+ACCOUNT, 6=EMAIL+ACCOUNT, 7=全开
        if (registerMethod == 3 || registerMethod == 4 || registerMethod == 5 || registerMethod == 7) {
            // Example: code 5 enables phone here and account below, leaving email hidden; code 7
            // enables all three.
            phoneEnabled = true;
        } else {
            phoneEnabled = false;
        }
        if (registerMethod == 2 || registerMethod == 4 || registerMethod == 6 || registerMethod == 7) {
            emailEnabled = true;
        } else {
            emailEnabled = false;
        }
        if (registerMethod == 1 || registerMethod == 5 || registerMethod == 6 || registerMethod == 7) {
            accountEnabled = true;
        } else {
            accountEnabled = false;
        }

        // Arguments follow updateVisibility's parameter order of account, phone, email, not the
        // order of the fields.
        updateVisibility(accountEnabled, phoneEnabled, emailEnabled);
    }

    public final void updateVisibility(boolean account, boolean phone, boolean email) {
        mBinding.registerModeAccount.setVisibility(account ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.registerModePhone.setVisibility(phone ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.registerModeEmail.setVisibility(email ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onEvent() {
        click(
                mBinding.registerModePhone,
                v -> onPhoneClick(v));

        click(
                mBinding.registerModeEmail,
                v -> onEmailClick(v));

        click(
                mBinding.registerModeAccount,
                v -> onAccountClick(v));
    }

    private void onAccountClick(View v) {
        // Each row passes the same single-mode code used by the config: 1 for account, 3 for
        // phone, 2 for email.
        RegisterWithModeActivity.startWithType(this, 1);
    }

    private void onPhoneClick(View v) {
        RegisterWithModeActivity.startWithType(this, 3);
    }

    private void onEmailClick(View v) {
        RegisterWithModeActivity.startWithType(this, 2);
    }

    public static void start(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterModeSelectActivity.class);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }
}

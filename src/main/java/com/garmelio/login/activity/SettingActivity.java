/*
 * Settings screen whose language and about rows open activities located by fully qualified class
 * name through ActivityRouter, each with one boolean extra.
 */
package com.garmelio.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.login.R;
import com.garmelio.login.databinding.ActivitySettingBinding;

import unnamed.ActivityRouter;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    public void initView() {
        setTitle(getString(R.string.common_setting));
    }

    @Override
    public void onEvent() {
        click(
                mBinding.settingMultiTv,
                v -> onLanguageClick(v));
        click(
                mBinding.settingAboutTv,
                v -> onAboutClick(v));
    }

    /** 点击关于我们 */
    private void onAboutClick(View v) {
        Intent intent = ActivityRouter.createIntent("com.garmelio.im.mine.activity.AboutUsActivity");
        // Adds a fromUrlSettings flag set to true for the about screen opened here.
        intent.putExtra("fromUrlSettings", true);
        startActivity(intent);
    }

    /** 多语言 */
    private void onLanguageClick(View v) {
        Intent i = ActivityRouter.createIntent("com.garmelio.im.mine.activity.LanguageSelectActivity");
        // isLogin is sent as false to the language screen.
        i.putExtra("isLogin", false);
        startActivity(i);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}

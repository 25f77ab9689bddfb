/*
 * Shows the app's version name, filled into the mine_version string, on a titled page.
 */
package com.garmelio.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.mine.R;
import com.garmelio.im.mine.databinding.ActivityAboutUsBinding;

/**
 * About page: the app's version.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_about_us));
        // AppUtils.getAppVersionName reads the installed package's version name, which becomes
        // mine_version's format argument.
        mBinding.aboutVersionTv.setText(getString(R.string.mine_version, AppUtils.getAppVersionName()));
    }

    /**
     * Nothing here needs listeners; the page only displays text.
     */
    @Override
    public void onEvent() {
    }
}

/*
 * Keeps the app's language applied through LanguageHelper at three points: before the base context
 * is attached, once the application is created, and after every configuration change.
 */
package com.garmelio.base.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import unnamed.LanguageHelper;

/**
 * <p>
 * tag:Application父类
 *
 */

public class BaseApplication extends MultiDexApplication {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置改变（语言变更）时重新应用
        LanguageHelper.getInstance().applyConfiguration(getApplicationContext());
    }

    @Override
    public void attachBaseContext(Context base) {
        // 初始化默认语言并应用上下文
        LanguageHelper.getInstance().initDefaultLocale(base);
        // The default locale is set up from the raw base context before it is attached to the
        // application.
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Applied here, as getApplicationContext() is still null during attachBaseContext on a device.
        LanguageHelper.getInstance().applyConfiguration(this);
    }
}

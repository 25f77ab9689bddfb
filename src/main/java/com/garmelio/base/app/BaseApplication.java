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
        super.attachBaseContext(base);
        // Has to follow super, because getApplicationContext needs the attached base context.
        LanguageHelper.getInstance().applyConfiguration(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

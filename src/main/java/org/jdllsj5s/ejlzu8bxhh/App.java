/*
 * Application start-up that brings up the libraries in dependency order: utilcode, MMKV, logging,
 * then the IM SDK config and, when a server address was saved, the HTTP layer.
 */
package org.jdllsj5s.ejlzu8bxhh;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.garmelio.base.app.BaseApplication;
import com.tencent.mmkv.MMKV;

import unnamed.AppInfoUtil;
import unnamed.AppSettings;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.LoganManager;

/**
 * The app's Application: sets going what the code reads from the start.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode's own provider is not merged into the manifest, so Utils (and SPUtils) start here
        Utils.init(this);
        // MMKV stores (the HTTP cache) open only after this
        MMKV.initialize(this);
        // LoganManager's first getInstance reads the config that init makes; configure opens the log files
        LoganManager.init(this);
        // Debug logging follows the package's debuggable flag; the version name and the files
        // directory go into the log configuration.
        LoganManager.getInstance().configure((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0,
                AppInfoUtil.getVersionName(this), getFilesDir().getAbsolutePath());
        // HTTP layer on the server address the last boot saved. Before the first boot the server-address
        // screen sets it up.
        String baseUrl = AppSettings.getInstance().getBaseUrl();
        // the IM SDK's config keeps the context its stores and login (LoginService) start from
        ImSdk.initConfig(this);
        // HttpRequester.init is skipped when the saved address is null or empty.
        if (!TextUtils.isEmpty(baseUrl)) {
            HttpRequester.init(this, baseUrl);
        }
    }
}

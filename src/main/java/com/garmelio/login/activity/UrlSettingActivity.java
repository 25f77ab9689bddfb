/*
 * Lets the user pick the server the app connects to, either as an enterprise entry resolved by
 * BootRacer racing (first tab) or as a direct domain plus optional port fetched through
 * ConfigFetcher (second tab). Both paths end the same way on success: the boot info and entry are
 * stored in AppSettings, HttpRequester and BootRacer are re-pointed at the returned config URL,
 * ImSdk connects to the TCP servers, and LoginActivity is restarted while this screen finishes.
 * Outside SSO mode the enterprise field acts as a button that opens a picker backed by serverList,
 * which loadServerList fills on a background thread. The screen also shows network diagnostics and
 * a hidden log viewer.
 */
package com.garmelio.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.tabs.TabLayout;
import com.dradario.network.entity.RaceOssResultEntity;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.activity.NetCheckActivity;
import com.garmelio.base.activity.ScanActivity;
import com.garmelio.base.http.LoganExtInfoUtil;
import com.garmelio.base.racing.models.BootErrorInfo;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.base.view.CacheErrorPopup;
import com.garmelio.login.R;
import com.garmelio.login.bean.NetTestBean;
import com.garmelio.login.databinding.ActivityUrlSettingBinding;
import com.garmelio.login.view.dialog.InnerEnterprisePickerPop;
import com.drasano.code.ErrorCodeBuilder;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.BootRacer;
import unnamed.ConfigCallback;
import unnamed.ConfigFetcher;
import unnamed.DebugFlags;
import unnamed.DiagnosticRecorder;
import com.blankj.utilcode.util.GsonUtils;
import unnamed.HelpPopup;
import unnamed.HttpRequester;
import unnamed.IdNodeCache;
import unnamed.ImSdk;
import unnamed.InputCharFilter;
import unnamed.InputErrorWatcher;
import unnamed.IpFetcher;
import unnamed.LoganManager;
import unnamed.Logger3;
import unnamed.NetStateUtil;
import unnamed.PasswordRules;
import unnamed.RacingCallback;
import unnamed.RegionUtil;
import unnamed.TextEncoder;
import unnamed.ToastUtil;

public class UrlSettingActivity extends BaseActivity<ActivityUrlSettingBinding> {

    /**
     * Kept so onDestroy can drop the reference to the last help popup shown.
     */
    public HelpPopup helpPop;
    /**
     * Remembered so showCacheError can tell whether a log popup is already on screen and avoid
     * stacking a second one.
     */
    public CacheErrorPopup cacheErrorPopup;

    /**
     * Shared by the enterprise field and the domain field, so every edit in either field runs
     * through the same filtering and button-enabling logic.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the newly inserted chunk of the enterprise field is checked (the domain field
            // keeps its dots and colons). If it has any non-alphanumeric character, every
            // occurrence of that whole chunk is removed and the field is rewritten. Pasting
            // "ab-" into "xy" therefore gives "xy", not "xyab". The rewrite fires this watcher
            // again with the whole text as the chunk.
            String target = s.subSequence(start, start + count).toString();
            // The identity check against mBinding.et's Editable limits the filtering to the
            // enterprise field, even though the domain field has the same watcher attached.
            if (s == mBinding.et.getText() && !TextUtils.isEmpty(target) && !target.matches("[0-9a-zA-Z]+")) {
                String raw = s.toString();
                String newStr = raw.replace(target, "");
                // setText re-enters this watcher before returning, so the field's final text is
                // whatever survives that nested pass.
                mBinding.et.setText(newStr);
                // Moves the cursor to the end, because setText would otherwise leave it at the
                // start of the rewritten text.
                mBinding.et.setSelection(mBinding.et.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reflects only the field that was just edited, which is why the tab listener
            // recomputes the button state from the visible field when tabs switch.
            boolean enable = s != null && !TextUtils.isEmpty(s);
            mBinding.sure.setEnabled(enable);
        }
    };
    /**
     * Filled by loadServerList and handed by reference to the enterprise picker, so the picker
     * shows whatever the last successful load produced.
     */
    public final List<String> serverList = new ArrayList<>();

    @Override
    public void onEvent() {
        // The same watcher instance goes on both fields, and InputErrorWatcher is added after it,
        // so on the enterprise field the filtering watcher runs first.
        mBinding.et.addTextChangedListener(textWatcher);
        mBinding.ipEt.addTextChangedListener(textWatcher);
        click(mBinding.language, this::onLanguageClick);
        click(mBinding.help, this::onHelpClick);
        click(mBinding.setting, this::onSettingClick);
        click(mBinding.btProxy, this::onProxyClick);
        click(mBinding.sure, this::onSureClick);
        mBinding.et.addTextChangedListener(new InputErrorWatcher(mBinding.et));
        click(mBinding.scanTv, this::onScanClick);
        // 设置Tab监听
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the enterprise path and tab 1 the domain path; onSureClick uses the
                // same positions to choose startRacing or getConfigByDomain.
                if (tab.getPosition() == 0) {
                    mBinding.ipLayout.setVisibility(View.GONE);
                    mBinding.areaEt.setVisibility(View.VISIBLE);
                    // Recomputed here because the confirm button may still carry the state left by
                    // the other tab's field.
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.et.getText().toString()));
                } else {
                    mBinding.ipLayout.setVisibility(View.VISIBLE);
                    mBinding.areaEt.setVisibility(View.GONE);
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.ipEt.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 连续点击版本号显示缓存日志
        mBinding.tvVersion.setOnClickListener(this::onVersionClick);
        click(mBinding.tvNetCheck, this::onNetCheckClick);
        click(mBinding.tvCheckNet, this::onCheckNetClick);
        // The enterprise field only opens the picker outside SSO mode; in SSO mode it is typed
        // into directly, matching the focus setup in initView.
        if (!AppSettings.getInstance().isOpenSSO()) {
            click(mBinding.et, this::onEtClick);
        }
    }

    @Override
    public void initView() {
        // InputCharFilter limits what can be typed, and the watcher then strips non-alphanumeric
        // chunks that get past it.
        mBinding.et.setFilters(new InputFilter[]{new InputCharFilter()});

        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(0).setText(R.string.login_server_title);
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(1).setText(R.string.login_server_domain);
        // Selecting tab 0 up front makes the enterprise path the default, so the domain layout
        // starts hidden once the listener applies the tab's visibility.
        mBinding.tab.getTabAt(0).select();
        mBinding.serverExplainTv.setText(getString(R.string.server_setting_tip));
        String language = getString(R.string.login_language);
        mBinding.language.setText(language);
        String version = "vb" + AppUtils.getAppVersionName() + " 2025110511";
        mBinding.tvVersion.setText(version);
        // Fills the diagnostics label at startup; it is left blank when DebugFlags.showNetInfo is
        // off.
        refreshNetInfo();
        if (AppSettings.getInstance().isOpenSSO()) {
            mBinding.et.setEnabled(true);
            mBinding.et.setHint(R.string.server_setting_title);
            mBinding.ivEt.setVisibility(View.GONE);
        } else {
            mBinding.et.setHint(R.string.login_server_title);
            // Outside SSO the field is clickable but not focusable, so a tap fires the click
            // handler that opens the picker and never brings up the keyboard.
            mBinding.et.setClickable(true);
            mBinding.et.setFocusable(false);
            mBinding.et.setFocusableInTouchMode(false);
            mBinding.ivEt.setVisibility(View.VISIBLE);
            // Only needed when the picker is in use, so the list is loaded just in this branch.
            loadServerList();
        }
    }

    private void onEtClick(View view) {
        showEnterprisePicker();
    }

    public final void showEnterprisePicker() {
        // Passes the current text so the picker can start from what is already in the field; a
        // null Editable becomes an empty string.
        String currentText = mBinding.et.getText() == null ? "" : mBinding.et.getText().toString();
        InnerEnterprisePickerPop pop = new InnerEnterprisePickerPop(
                this,
                currentText,
                serverList,
                this::setDomainText);
        // The picker is built fresh for each tap and destroyed when dismissed, so it always reads
        // the current serverList; the back key does not close it.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(pop)
                .show();
    }

    private void setDomainText(String text) {
        // Writing the choice into the field runs both text watchers, which also enables or
        // disables the confirm button.
        mBinding.et.setText(text);
    }

    private void onLanguageClick(View view) {
        // The target is named by its class-name string through ActivityRouter, and isLogin=false
        // is passed along with it.
        Intent intent = ActivityRouter.createIntent("com.garmelio.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    private void onHelpClick(View view) {
        helpPop = new HelpPopup(this);
        helpPop.show();
    }

    private void onSettingClick(View view) {
        SettingActivity.start(this);
    }

    private void onProxyClick(View view) {
        ProxySettingActivity.start(this);
    }

    private void onSureClick(View view) {
        // Each tab first rejects blank input with its own toast before any network work starts.
        if (mBinding.tab.getSelectedTabPosition() == 0) {
            String text = mBinding.et.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showOffsetCenter(R.string.server_setting_input);
                return;
            }
            startRacing(text);
        } else {
            String domain = mBinding.ipEt.getText().toString().trim();
            if (TextUtils.isEmpty(domain)){
                ToastUtil.showOffsetCenter(R.string.server_setting_input_domain);
                return;
            }
            // The second argument is true on this domain path and false in startRacing, so the
            // ext-info reset records which entry style was used.
            LoganExtInfoUtil.reSetLoganExInfo(domain,true);
            getConfigByDomain(domain);
        }
    }

    /**
     * Stores the lowercased name, so "ABC" and "abc" race and are stored as the same enterprise
     * entry.
     */
    public final void startRacing(String domain) {
        domain = domain.toLowerCase(); // 将请求的域名转为小写
        LoganExtInfoUtil.reSetLoganExInfo(domain,false);
        showLoadingDialog("", false);
        Logger3.log("UrlSettingActivity---开始racing()-------isVPNConnected()--- " + NetStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetStateUtil.isUsingProxy());
        // The callback needs an effectively final copy because domain was reassigned by the
        // lowercasing above.
        String finalDomain = domain;
        BootRacer.getInstance().startRacing(getApplicationContext(), domain, true, new RacingCallback() {
            // The last entry, the intercept list and the entry-change record are all updated
            // before the error check, so a failed race still becomes the remembered entry.
            @Override
            public void onResult(BootInfo info, List<BootErrorInfo> servers, String bd, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo) {
                // 保存最后一次企业号
                AppSettings.getInstance().setLastEntry(finalDomain);
                // 将企业号添加至拦截列表
                LoganManager.getInstance().getInterceptList().add(finalDomain);
                // 记录企业号入口变更
                DiagnosticRecorder.getInstance().getEntryTracker().recordEntryChange(finalDomain, false);
                hideDialog();
                Logger3.log("UrlSettingActivity---结束racing()-------isVPNConnected()--- " + NetStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetStateUtil.isUsingProxy());
                // A non-null error code means the race failed: the toast uses its short
                // description, the network label is refreshed, and the success steps below are
                // skipped.
                if (errorCodeInfo != null) {
                    ToastUtil.showOffsetCenterText(errorCodeInfo.getSimpleDescription(bd));
                    //刷新一下网络信息
                    refreshNetInfo();
                    // Each node's failure is listed on the check page.
                    if (servers != null && !servers.isEmpty()) {
                        // The per-node failures go to UrlCheckActivity as a JSON string in the
                        // "info" extra.
                        startActivity(new Intent(UrlSettingActivity.this, UrlCheckActivity.class)
                                .putExtra("info", GsonUtils.toJson(servers)));
                    }
                    return;
                }

                // setUseDomain(false) marks this as a racing entry; getConfigByDomain sets it to
                // true for the domain path.
                AppSettings.getInstance().setEnterpriseId(finalDomain);
                AppSettings.getInstance().saveBootInfo(info);
                AppSettings.getInstance().setUseDomain(false);
                AppSettings.getInstance().setRacingDomain(finalDomain);
                // Starts periodic node refresh for this enterprise from the boot info's endpoint
                // lists before the HTTP client is rebuilt.
                cacheIpNodes(info, finalDomain);
                // reset comes before init so the client is rebuilt against the new config URL
                // instead of keeping the old base.
                HttpRequester.reset();
                HttpRequester.init(UrlSettingActivity.this, info.getConfigInfo().getUrl());
                BootRacer.getInstance().setConfigUrl(info.getConfigInfo().getUrl());
                AppSettings.getInstance().setGroupMessageInterval(info.getConfigInfo().getGroupMessageInterval());
                LoganExtInfoUtil.bindLoganExtInfo();
                // false marks the racing path; the domain path passes true so ImSdk uses its inner
                // service.
                applyTcpConfig(info, false);
                restartToLogin();
            }
        });
    }



    public final void getConfigByDomain(String domain) {
        // The port is optional and read from its own field; it is only used to build the stored
        // entry on success.
        String port = mBinding.portEt.getText().toString().trim();
        // Blank or illegal domains never reach the network and only get the same toast as an empty
        // input.
        if (!TextUtils.isEmpty(domain) && PasswordRules.isLegal(domain)) {
            showLoadingDialog("", false);
            Logger3.log("UrlSettingActivity---开始getConfig()-------isVPNConnected()--- " + NetStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetStateUtil.isUsingProxy());
            ConfigFetcher.getInstance().getConfig(getApplicationContext(), domain, port, new ConfigCallback() {
                @Override
                public void onResult(BootInfo info) {
                    hideDialog();
                    // 保存最后一次入口地址
                    AppSettings.getInstance().setLastEntry(domain);
                    // 将入口地址添加至拦截列表
                    LoganManager.getInstance().getInterceptList().add(domain);
                    // 记录入口域名变更
                    DiagnosticRecorder.getInstance().getEntryTracker().recordEntryChange(domain, true);
                    Logger3.log("UrlSettingActivity---结束getConfig()-------isVPNConnected()--- " + NetStateUtil.isVpnConnected() + "------------isUsingProxy()---" + NetStateUtil.isUsingProxy());
                    // A missing config section or an empty TCP address ends the flow with a toast,
                    // and nothing about the HTTP or IM setup changes.
                    if (info.getConfigInfo() == null) {
                        ToastUtil.showOffsetCenter(R.string.boot_get_config_error);
                        Logger3.log("UrlSettingActivity----------getConfig()--- info.getConfigInfo() = null");
                        return;
                    }

                    if (TextUtils.isEmpty(info.getTcpAddress())) {
                        ToastUtil.showOffsetCenter(R.string.boot_im_connect_error);
                        Logger3.log("UrlSettingActivity----------getConfig()--- info.getTcpAddress() = null");
                        return;
                    }
                    //企业号组合加端口
                    StringBuilder sb = new StringBuilder(domain);
                    if (!TextUtils.isEmpty(port)) {
                        sb.append(":").append(port);
                    }
                    // For example, domain "abc" with port "8443" gives "abc:8443", while an empty
                    // port leaves just "abc".
                    String fullDomain = sb.toString();
                    AppSettings.getInstance().setEnterpriseId(fullDomain);
                    AppSettings.getInstance().setLastEntry(fullDomain);
                    AppSettings.getInstance().setUseDomain(true);
                    AppSettings.getInstance().saveBootInfo(info);
                    HttpRequester.reset();
                    HttpRequester.init(UrlSettingActivity.this, info.getConfigInfo().getUrl());
                    BootRacer.getInstance().setConfigUrl(info.getConfigInfo().getUrl());
                    AppSettings.getInstance().setGroupMessageInterval(info.getConfigInfo().getGroupMessageInterval());
                    LoganExtInfoUtil.bindLoganExtInfo();
                    applyTcpConfig(info, true);
                    restartToLogin();
                }
            });
        }else {
            ToastUtil.showOffsetCenter(R.string.server_setting_input_domain);
        }
    }

    /**
     * Sets the inner-service flag before connecting, so the connection is made with the mode
     * chosen by the caller.
     */
    public final void applyTcpConfig(BootInfo info, boolean useInnerService) {
        ImSdk.getInstance().getConfig().setUseInnerService(useInnerService);
        ImSdk.getInstance().connectServers(info.getTcpAddress(), info.getTcpList());
    }

    /**
     * Counts quick consecutive taps on the version label; collectLogs and its callbacks set it
     * back to 0.
     */
    public int versionClickCount = 0;
    public long lastVersionClickTime = 0;
    public final int clickCountLimit = 5;      //连续动作计数上限
    public final long clickIntervalMs = 3000L; //连续动作时间间隔(ms)

    private void onVersionClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The comparison is strict, so a tap exactly 3000 ms after the previous one starts a new
        // run at 1.
        if (currentTime - lastVersionClickTime < clickIntervalMs) {
            versionClickCount++;
        }else {
            versionClickCount = 1;
        }
        lastVersionClickTime = currentTime;
        // Taps at 0, 1000, 2000, 2900 and 3800 ms count 1 through 5, and the fifth tap calls
        // collectLogs; any gap of 3000 ms or more starts the count again.
        if (versionClickCount >= clickCountLimit) {
            collectLogs();
        }
    }

    public final void collectLogs() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                StringBuilder builder = new StringBuilder();
                // Copies the recorder's entries first so the loop reads a snapshot, then joins
                // them with blank lines between them.
                List<String> logs = new ArrayList<>(DiagnosticRecorder.getInstance().getRecords());
                for (String cur : logs) {
                    builder.append(cur).append("\n\n");
                }
                // The joined text is passed through TextEncoder before the popup shows it.
                return TextEncoder.encode(builder.toString(), false);
            }

            @Override
            public void onSuccess(String result) {
                hideDialog();
                showCacheError(result);
                // Resetting the count in every callback means five more quick taps are needed to
                // open the viewer again.
                versionClickCount = 0;
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                versionClickCount = 0;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
                versionClickCount = 0;
            }
        });
    }

    public final void showCacheError(String result) {
        // Returns early if a popup is already showing, so repeated triggers never stack two log
        // popups.
        if (cacheErrorPopup != null && cacheErrorPopup.isShow()) {
            return;
        }
        cacheErrorPopup = new CacheErrorPopup(this, result);
        // The popup cannot be dragged away or closed by touching outside it.
        new XPopup.Builder(this)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(cacheErrorPopup)
            .show();
    }

    private void onNetCheckClick(View view) {
        refreshNetInfo();
    }

    private void onCheckNetClick(View view) {
        Intent intent = new Intent(this, NetCheckActivity.class);
        // Sends the enterprise field's text to NetCheckActivity under
        // "ACTION_NET_CHECK_ENTERPRISE" when the field has an Editable.
        if (mBinding.et.getText() != null) {
            intent.putExtra("ACTION_NET_CHECK_ENTERPRISE", mBinding.et.getText().toString());
        }
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshNetInfo() {
        // With the debug flag off the label is cleared and no background probe runs.
        if (!DebugFlags.showNetInfo) {
            mBinding.tvNetCheck.setText("");
            return;
        }
        // The placeholder stays until the background task reports success or failure.
        mBinding.tvNetCheck.setText("Checking NetWork......");
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @SuppressLint("MissingPermission")
            @Override
            public String doInBackground() {
                // Each NetworkUtils and NetStateUtil result goes into its own NetTestBean field,
                // and the bean is shown as JSON.
                NetTestBean netInfo = new NetTestBean();
                netInfo.c = NetworkUtils.isConnected();
                netInfo.airplane = NetStateUtil.isAirplaneModeOn(getApplicationContext());
                netInfo.wa = NetworkUtils.isWifiAvailable();
                netInfo.bp = NetworkUtils.isBehindProxy();
                netInfo.vpn = NetworkUtils.isUsingVPN();
                netInfo.dns = NetworkUtils.isAvailableByDns("https://api.ip.sb/ip");
                netInfo.nt = NetworkUtils.getNetworkType().toString();
                // A public-IP lookup that throws or returns nothing is replaced by a fixed
                // message, so one failed lookup does not fail the whole probe.
                try {
                    netInfo.ip = IpFetcher.getInstance().getPublicIp();
                    if (TextUtils.isEmpty(netInfo.ip)) {
                        netInfo.ip = "can not get ip";
                    }
                }catch (Exception e) {
                    netInfo.ip = "can not get ip";
                }
                return GsonUtils.getGson().toJson(netInfo);
            }

            @Override
            public void onSuccess(String result) {
                mBinding.tvNetCheck.setText(TextUtils.isEmpty(result) ? "no result" : result);
            }

            @Override
            public void onFail(Throwable t) {
                // The throwable's text is appended when there is one, so the label shows why the
                // probe failed.
                mBinding.tvNetCheck.setText("check network error" + (t != null ? ", e= " + t : ""));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onScanClick(View view) {
        ScanActivity.start(this, true);
    }

    public final void loadServerList() {
        showLoadingDialog("");
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() {
                List<String> merged = new ArrayList<>();
                String primary = "";
                String fallback = "";
                List<String> primaryList = splitServers(primary);
                List<String> fallbackList = splitServers(fallback);
                // RegionUtil.isDomestic decides which of the two parsed lists goes first in the
                // merged list.
                if (RegionUtil.isDomestic()) {
                    merged.addAll(primaryList);
                    merged.addAll(fallbackList);
                } else {
                    merged.addAll(fallbackList);
                    merged.addAll(primaryList);
                }
                // If the last used entry is in the list it moves to the front; for example [a, b,
                // c] with last entry c becomes [c, a, b]. An entry not in the list is not added.
                String lastServer = AppSettings.getInstance().getLastEntry();
                if (lastServer != null && !lastServer.trim().isEmpty()) {
                    int idx = merged.indexOf(lastServer);
                    if (idx != -1) {
                        merged.remove(idx);
                        merged.add(0, lastServer);
                    }
                }
                return merged;
            }

            @Override
            public void onSuccess(List<String> result) {
                // Clearing and refilling the same list instance keeps the picker's reference
                // valid, and the first entry becomes the field's default text.
                serverList.clear();
                serverList.addAll(result);
                if (!serverList.isEmpty()) {
                    mBinding.et.setText(serverList.get(0));
                }
                hideDialog();
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
            }

            @Override
            public void onCancel() {
                hideDialog();
            }
        });
    }

    /**
     * Splits on runs of ASCII or full-width commas and trims ordinary whitespace and the
     * ideographic space U+3000 from each piece. For example " a ，, b " gives [a, b], and empty
     * pieces are dropped.
     */
    public final List<String> splitServers(String text) {
        List<String> result = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return result;
        }
        String[] parts = text.split("[,，]+");
        for (String part : parts) {
            // String.trim would not remove U+3000, so the regex strips it together with ordinary
            // whitespace at both ends.
            String trimmed = part.replaceAll("^[\\s\\u3000]+|[\\s\\u3000]+$", "");
            if (!trimmed.isEmpty()) {
                result.add(trimmed);
            }
        }
        return result;
    }

    public final void restartToLogin() {
        // Saved login and user data are cleared only when login info exists, so the new server
        // starts without the old session.
        if (AppSettings.getInstance().getLoginInfo() != null) {
            AppSettings.getInstance().clearLoginInfo();
            AppSettings.getInstance().clearUserInfo();
        }
        // Any open LoginActivity is finished before a new one starts, so only one login screen
        // remains on the back stack under the new configuration.
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helpPop = null;
    }

    public final void cacheIpNodes(BootInfo info, String domain) {
        // Nothing is scheduled while node refresh is disabled in HttpRequester.
        if (HttpRequester.isNodeRefreshDisabled()) {
            return;
        }
        // Any missing link in the info, OSS info, endpoints and http chain, or an empty domain, is
        // logged and skipped instead of scheduling a refresh.
        if (info == null || info.getOssInfo() == null || info.getOssInfo().getEndpoints() == null
                || info.getOssInfo().getEndpoints().getHttp() == null || TextUtils.isEmpty(domain)) {
            Logger3.logWithTag("IDNodeCache", "开启刷新节点任务失败，失败原因，企业号为空或者BootInfo为空，BootInfo=" + info + "  企业号：" + domain);
            return;
        }
        // Only merged OSS info starts a refresh; otherwise the method returns without logging.
        if (!info.getOssInfo().isMerge()) {
           return;
        }
        List<RaceOssResultEntity.NodeInfo> ipList = info.getOssInfo().getEndpoints().getHttp().getIpList();
        List<RaceOssResultEntity.NodeInfo> dnsList = info.getOssInfo().getEndpoints().getHttp().getDnsList();
        // IP-list nodes come before DNS-list nodes, and either list may be null; the IPs go to
        // IdNodeCache with the interval from the OSS info.
        List<RaceOssResultEntity.NodeInfo> allNodes = new ArrayList<>();
        if (ipList != null) {
            allNodes.addAll(ipList);
        }
        if (dnsList != null) {
            allNodes.addAll(dnsList);
        }
        List<String> ips = new ArrayList<>();
        for (RaceOssResultEntity.NodeInfo node : allNodes) {
            ips.add(node.getIp());
        }
        IdNodeCache.getInstance().startRefresh(domain, ips, info.getOssInfo().getInterval());
    }

}

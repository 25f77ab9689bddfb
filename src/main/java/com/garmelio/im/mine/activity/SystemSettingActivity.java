/*
 * Runs the system settings screen: three toggles (new-message notify, voice, vibration), cache
 * size and clearing, logout, language, about, account cancellation and a brand-specific guide
 * page. start passes the login token and user id as extras; initView reads them and seeds each
 * toggle from AppSettings for that user, and onEvent wires the clicks and toggle listeners. Each
 * toggle change sends one UpdateSystemSettingApi request, and only a successful reply stores the
 * new value in AppSettings and the ImSdk config. A failed reply flips the toggle back with its
 * listener detached. Logout and cache clearing each wait for a confirmation popup.
 */
package com.garmelio.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.base.view.custom.button.SwitchButton;
import com.garmelio.base.view.web.WebViewActivity;
import com.garmelio.im.mine.R;
import com.garmelio.im.mine.api.LogoutApi;
import com.garmelio.im.mine.api.UpdateSystemSettingApi;
import com.garmelio.im.mine.databinding.ActivitySystemSettingBinding;

import unnamed.AppSettings;
import unnamed.BrandUtil;
import unnamed.CacheState;
import unnamed.CacheUtil;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.Logger2;
import com.lxj.xpopup.XPopup;
import unnamed.ToastUtil;

public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {
    /**
     * Filled from the "token" extra in initView and sent with the logout request; null if the
     * screen was opened without that extra.
     */
    public String loginToken;
    /**
     * Filled from the "userId" extra; it keys the per-user toggle values in AppSettings and is
     * sent with every settings, logout and cancellation request.
     */
    public String userUid;

    /**
     * The extra keys "token" and "userId" must match the ones initView reads, or both fields stay
     * null.
     */
    public static void start(Context context, String token, String userUid) {
        Intent intent = new Intent(context, SystemSettingActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("userId", userUid);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.systemSettingMultilingualTv, this::onMultilingualClick);
        click(mBinding.systemSettingAboutUsTv, this::onAboutUsClick);
        click(mBinding.systemSettingClearCacheLayout, this::onClearCacheClick);
        click(mBinding.systemSettingLogoutTv, this::onLogoutClick);
        // Each toggle's listener goes through a bind method so revertSwitchState can remove it and
        // attach it again the same way.
        bindNotifyListener();
        bindVoiceListener();
        bindShockListener();
        click(mBinding.unsubscribeTv,this::onUnsubscribeClick);
        click(mBinding.guideTv,this::onGuideClick);
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.mine_system_setting_title));
        loginToken = getIntent().getStringExtra("token");
        userUid = getIntent().getStringExtra("userId");
        // Toggle states come from local per-user storage, not from the server, so they show the
        // last value a successful request saved.
        boolean isOpenNotify = AppSettings.getInstance().isOpenNotify(userUid);
        boolean isOpenVoice = AppSettings.getInstance().isOpenVoice(userUid);
        boolean isOpenShock = AppSettings.getInstance().isOpenShock(userUid);
        mBinding.mineNotifySwitch.setChecked(isOpenNotify);
        mBinding.mineVoiceSwitch.setChecked(isOpenVoice);
        mBinding.mineShockSwitch.setChecked(isOpenShock);
        // Both helpers update text fields only; cache size arrives later through a callback.
        updateCacheSize();
        updateBrandGuideTip();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMultilingualClick(View view) {
        LanguageSelectActivity.start(this);
    }

    private void onAboutUsClick(View view) {
        AboutUsActivity.start(this);
    }


    private void onLogoutClick(View v) {
        showLogoutDialog();
    }

    private void onClearCacheClick(View v) {
        showClearCacheDialog();
    }

    /**
     * Type 0 marks the notify toggle; updateSwitchSetting and revertSwitchState both branch on
     * this code.
     */
    private void onNotifyChanged(SwitchButton button, boolean isChecked) {
        updateSwitchSetting(isChecked, 0);
    }

    private void onVoiceChanged(SwitchButton button, boolean isChecked) {
        updateSwitchSetting(isChecked, 1);
    }

    private void onShockChanged(SwitchButton button, boolean isChecked) {
        updateSwitchSetting(isChecked, 2);
    }

    private void clearCache() {
        showLoadingDialog("");
        // The cache is marked invalid before the clear starts, so the flag is already false while
        // the clear runs.
        CacheState.getInstance().setValid(false);
        CacheUtil.clearCache(this, new ClearCacheCallback(this));
    }

    private void requestLogout() {
        LogoutApi logoutApi = new LogoutApi()
                .setTokenLogin(loginToken)
                .setUserUid(userUid);

        // LogoutCallback gets this activity so it can call exitLogin on it on both success and
        // failure.
        HttpRequester.request(this, logoutApi, new LogoutCallback(this, new CallbackHelper<>()));
    }

    public final void showLogoutDialog() {
        CustomRightBluePopup cp = new CustomRightBluePopup(this, getResources().getString(com.garmelio.im.mine.R.string.mine_logout),
                getResources().getString(com.garmelio.im.mine.R.string.mine_logout_tip));
        // Touching outside does not close the popup, so the user must pick a button.
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(cp).show();
        // Logout is only requested after the user confirms; opening the dialog sends nothing.
        cp.setOnConfirmClickListener(this::requestLogout);
    }

    public final void showClearCacheDialog() {
        CustomRightBluePopup cp = new CustomRightBluePopup(this, getResources().getString(R.string.mine_clear_immediate),
                getResources().getString(R.string.mine_clear_cache),
                getResources().getString(R.string.mine_clear_cache_tip));
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(cp).show();
        // Clearing starts only on confirm, and it begins by showing a loading dialog.
        cp.setOnConfirmClickListener(this::clearCache);
    }

    public final void updateCacheSize() {
        // The size arrives as a ready-made string and is placed into the cache-size text view as
        // it is.
        CacheUtil.getCacheSize(this, new CacheUtil.CacheSizeCallback() {
            @Override
            public void onCacheSize(String size) {
                mBinding.systemSettingCacheSizeTv.setText(size);
            }
        });
    }

    private void onUnsubscribeClick(View v){
        VerPassActivity.start(this,userUid);
    }

    private void onGuideClick(View v){
        openGuide();
    }

    /**
     * @param isChecked ：是否开启
     * @param type : 0：推送开关 1：语音开关 2：震动开关
     */
    public final void revertSwitchState(boolean isChecked, int type) { // 重设 SwitchButton
        if (type == 0) {
            removeNotifyListener();
            // Sets the opposite of the rejected value. Without removing the listener first, this
            // setChecked would fire onXChanged and send a new request, which could fail and flip
            // again.
            mBinding.mineNotifySwitch.setChecked(!isChecked);
            bindNotifyListener();
        } else if (type == 1) {
            removeVoiceListener();
            mBinding.mineVoiceSwitch.setChecked(!isChecked);
            bindVoiceListener();
        } else if (type == 2) {
            removeShockListener();
            mBinding.mineShockSwitch.setChecked(!isChecked);
            bindShockListener();
        }
    }

    /**
     * Example: turning voice on gives type 1 and isChecked true, so the request carries
     * voiceNotice "1". On success AppSettings and the ImSdk voice flag are set to true; on failure
     * the switch goes back to off.
     */
    public final void updateSwitchSetting(boolean isChecked, int type){
        UpdateSystemSettingApi updateSettingApi = new UpdateSystemSettingApi();
        if (type == 0) {
            updateSettingApi.setNewMsgNotify(isChecked ? "1" : "0");
        } else if (type == 1){
            updateSettingApi.setVoiceNotice(isChecked ? "1" : "0");
        } else {
            updateSettingApi.setShakeNotice(isChecked ? "1" : "0");
        }
        updateSettingApi.setUserUid(userUid);
        // type and isChecked are captured by the anonymous callback, so the reply updates the
        // setting that was changed even if others change meanwhile.
        HttpRequester.request(this, updateSettingApi, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // Local storage and the live ImSdk config change only after the server accepts the
                // change, so both stay in line with the server.
                if (type == 0){
                    AppSettings.getInstance().setOpenNotify(userUid,isChecked);
                    ImSdk.getInstance().getConfig().setNotifyEnabled(isChecked);
                } else if (type == 1){
                    AppSettings.getInstance().setOpenVoice(userUid,isChecked);
                    ImSdk.getInstance().getConfig().setVoiceEnabled(isChecked);
                } else if(type == 2){
                    AppSettings.getInstance().setOpenShock(userUid,isChecked);
                    ImSdk.getInstance().getConfig().setShakeEnabled(isChecked);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
                // Flips the switch back to its old value without sending another request.
                revertSwitchState(isChecked, type);
            }


        });
    }

    /**
     * 品牌教程跳转
     */
    public final void openGuide(){
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // A missing boot info or config info, or an empty URL below, shows the invalid-link toast
        // and opens nothing.
        if(bootInfo==null||bootInfo.getConfigInfo()==null){
            Logger2.log("guideUrl获取异常 BootInfo 或 ConfigInfo 为空");
            ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }
        String guideUrl = bootInfo.getConfigInfo().getAndroidKeppliveUrl();

        if(TextUtils.isEmpty(guideUrl)){
            Logger2.log("guideUrl获取异常 guideUrl为空");
            ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }else {
            // Appends the device company and Android API level as query parameters, e.g.
            // "?company=<company>&version=33" on API 33, so the page can adapt to the phone.
            WebViewActivity.start(this, 1, guideUrl + String.format("?company=%s&version=%d", BrandUtil.getCompany(), Build.VERSION.SDK_INT));
        }
    }

    /**
     * Checks run in a fixed order and the first true brand check picks the brand name put into the
     * shared guide text; if none matches, the generic Android name is used.
     */
    public final void updateBrandGuideTip() {
        String tip;
        if (BrandUtil.isHuawei()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_huawei));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isHonor()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_honor));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isOppo()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oppo));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isOnePlus()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oneplus));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isVivo()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_vivo));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isXiaomi()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_xiaomi));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isRedmi()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_redmi));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isSmartisan()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_smartisan));
            mBinding.brandGuideTip.setText(tip);
        } else if (BrandUtil.isSamsung()) {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_samsung));
            mBinding.brandGuideTip.setText(tip);
        } else {
            tip = String.format(getString(R.string.system_setting_guide), getString(R.string.brand_android));
            mBinding.brandGuideTip.setText(tip);
        }
    }


    public final void removeNotifyListener() {
        // A null listener stops programmatic setChecked calls from reaching onNotifyChanged.
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(null);
    }

    public final void bindNotifyListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(this::onNotifyChanged);
    }

    public final void removeVoiceListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(null);
    }

    public final void bindVoiceListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(this::onVoiceChanged);
    }

    public final void removeShockListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener(null);
    }

    public final void bindShockListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener(this::onShockChanged);
    }
}

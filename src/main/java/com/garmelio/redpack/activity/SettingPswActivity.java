/*
 * Runs one step of the pay-password flows on a numeric keypad, with pageType choosing the step;
 * each step finishes itself and starts the next as a new SettingPswActivity, carrying state in
 * intent extras. Setting a password goes set (0) → confirm (1), which compares the entry with
 * strPsw and submits. Changing one goes verify (2), which checks the old digits on the server, →
 * new (20) → update (21), which confirms and submits with the key and value kept from verify.
 * Every submit first fetches a key through EncryptApi, then sends LatM's ep of that key plus the
 * digits.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivitySettingPswBinding;
import com.garmelio.redpack.api.SetPayPasswordApi;
import com.garmelio.redpack.api.UpdatePayPasswordApi;
import com.garmelio.redpack.api.ValidPayPasswordApi;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 支付密码相关设置
 * <p>
 * 需要传参：pageType，页面类型
 */
public class SettingPswActivity extends BaseActivity<ActivitySettingPswBinding> {

    // 设置密码
    public final int typeSet = 0;
    // 确认密码
    public final int typeConfirm = 1;
    // 修改密码-输入新密码-确认新密码
    // 修改密码-验证旧密码
    public final int typeVerify = 2;
    // 输入新密码
    public final int typeNew = 20;
    // 确认新密码
    public final int typeUpdate = 21;


    /**
     * Twelve labels in keypad order; the listener treats index 9 as an inert cell and index 11 as
     * delete.
     */
    public static final String[] KEYBOARD_KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};

    /**
     * Read from the pageType extra, defaulting to set mode (0).
     */
    public int pageType = 0;//页面类型

    /**
     * Digits entered on the previous screen, compared in confirm and update modes; taken from the
     * strPsw extra, so it is null when that extra is absent.
     */
    public String firstPsw = "";//第一次输入密码

    /**
     * Key and ep output from a successful verify step; they are read only when an oldKey extra is
     * present, and carried from new into update.
     */
    public String oldKey;
    public String oldPsw;

    @Override
    public void onEvent() {
        mBinding.payEditView.setOnInputFinishedListener(this::onInputFinished);
        click(mBinding.tvForgetPsw, this::onForgetClick);
    }

    @Override
    public void initView() {
        setTitle("");
        pageType = getIntent().getIntExtra("pageType", 0);
        firstPsw = getIntent().getStringExtra("strPsw");
        if (getIntent().hasExtra("oldKey")) {
            oldKey = getIntent().getStringExtra("oldKey");
            oldPsw = getIntent().getStringExtra("oldPsw");
        }
        // Only the texts differ: confirm and update share the second-entry texts, set and new
        // share the first-entry texts, and verify hides the tips and shows the forget link.
        switch (pageType) {
            case typeSet:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw));
                mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_tips));
                break;
            case typeVerify:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_verify_psw));
                mBinding.tvTips.setVisibility(View.GONE);
                mBinding.tvForgetPsw.setVisibility(View.VISIBLE);
                break;
            case typeConfirm:
            case typeUpdate:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw_again));
                mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_again_tips));
                break;
            case typeNew:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw));
                mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_tips));
                break;
        }
        mBinding.keyboardView.setKeyboardKeys(SettingPswActivity.KEYBOARD_KEYS);
        // 点击键盘事件
        mBinding.keyboardView.setOnClickKeyboardListener((index, key) -> {
            switch (index) {
                case 9:
                    break;
                case 11://删除
                    mBinding.payEditView.remove();
                    break;
                default://输入
                    // Index 9 does nothing and 11 removes the last digit; any other index below 12
                    // adds its label, so indexes 0–8 and 10 enter digits.
                    if (index < 12) {
                        mBinding.payEditView.add(key);
                    }
            }
        });
    }


    /**
     * 输入完成后监听
     */
    private void onInputFinished(String psw) {
        // Called by payEditView once input is complete; each mode either opens the next screen or
        // starts a server submit.
        switch (pageType) {
            case typeVerify://验证原密码，
                //获取加密参数后提交
                fetchEncryptKeyAndSubmit(psw);
                break;
            case typeNew://输入新密码
                // Passes the verify data forward, with the new digits as strPsw, so the update
                // screen can compare its own entry with them.
                startWithExtras(this, typeUpdate, oldKey, oldPsw, psw);
                finish();
                break;
            case typeUpdate://确认新密码
            case typeConfirm:
                // On a mismatch only a toast appears, and the screen is not finished, so the user
                // can try again.
                if (firstPsw.equals(psw)) {
                    //获取加密参数后提交
                    fetchEncryptKeyAndSubmit(psw);
                } else ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.mine_wallet_set_pay_psd_inconsistent));
                break;
            case typeSet:
                // The first entry travels to the confirm screen as strPsw; this screen finishes so
                // Back does not return to it.
                startSettingPsw(this, typeConfirm, psw);
                finish();
                break;
        }
    }


    /**
     * 忘记密码监听
     */
    private void onForgetClick(View view) {
        ForgetPswSettingActivity.start(this);
    }


    /**
     * 打开支付密码设置页
     */
    public static void startSettingPsw(Context context, int type, String firstPsd) {
        Intent starter = new Intent(context, SettingPswActivity.class);
        starter.putExtra("pageType", type);
        starter.putExtra("strPsw", firstPsd);
        context.startActivity(starter);
    }

    /**
     * 设置支付密码
     */
    public final void setPayPassword(String encryptKey, String psw) {
        // The digits are appended to the fetched key and passed through LatM ep; the key itself is
        // sent alongside the result.
        String payPw = LatM.getInstance().ep(this, encryptKey + psw);
        SetPayPasswordApi apiPost = new SetPayPasswordApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setEncryptKey(encryptKey)
                .setPayPw(payPw);
        HttpRequester.post(this, apiPost, new HttpCallback<HttpData<Boolean>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.pattern_lock_set_success));
                // finishActivity by class closes any other SettingPswActivity instances still
                // open, and then this one finishes too.
                ActivityUtils.finishActivity(SettingPswActivity.class);
                SettingPswActivity.this.finish();
            }
        });
    }

    /**
     * 验证原支付密码
     */
    public final void validatePsw(String encryptKey, String psw) {
        String payPw = LatM.getInstance().ep(this, encryptKey + psw);
        ValidPayPasswordApi apiPost = new ValidPayPasswordApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setEncryptKey(encryptKey)
                .setPayPw(payPw);
        HttpRequester.post(this, apiPost, new HttpCallback<HttpData<Boolean>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null result, null data or false all count as a wrong password.
                if (result != null && result.getData() != null && result.getData()) {
                    // The key and the ep value just sent become oldKey and oldPsw of the
                    // new-password screen, and the update request later sends them as the old
                    // password verification.
                    startWithExtras(SettingPswActivity.this,typeNew,encryptKey,payPw,"");
                    SettingPswActivity.this.finish();
                }else {
                    ToastUtil.showOffsetCenterText("密码不正确");
                }
            }
        });
    }

    /**
     * 获取秘钥并提交
     */
    public final void fetchEncryptKeyAndSubmit(String psw) {
        // pageType decides what happens with the fetched key; onInputFinished calls this only from
        // verify, confirm and update, the three modes handled here.
        HttpRequester.get(this,
                new EncryptApi(),
                new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        switch (pageType){
                            case typeConfirm:
                                setPayPassword(result.getData(), psw);
                                break;
                            case typeUpdate:
                                String updatePayPw = LatM.getInstance().ep(SettingPswActivity.this, result.getData() + psw);
                                UpdatePayPasswordApi apiPost = new UpdatePayPasswordApi()
                                        .setEncryptKey(result.getData())
                                        .setOldPayPasswordVerification(new UpdatePayPasswordApi.OldPsdVer(oldKey,oldPsw))
                                        .setChannel(pageType)
                                        .setPayPw(updatePayPw)
                                        .setUserUid(ImSdk.getInstance().getConfig().getUserUid());
                                submitUpdate(apiPost);
                                break;
                            case typeVerify:
                                validatePsw(result.getData(),psw);
                                break;
                        }
                    }
                }
        );
    }




    /**
     * Like startSettingPsw, but it also sets oldKey and oldPsw, so the started screen reads them
     * in initView.
     */
    public static void startWithExtras(Context context,int type,String oldKey,String oldPsw,String firstPsd){
        Intent starter = new Intent(context, SettingPswActivity.class);
        starter.putExtra("pageType",type);
        starter.putExtra("oldKey",oldKey);
        starter.putExtra("oldPsw",oldPsw);
        starter.putExtra("strPsw",firstPsd);
        context.startActivity(starter);
    }






    /**
     * 修改支付密码
     */
    public final void submitUpdate(UpdatePayPasswordApi updatePayPasswordApi) {
        // On success it only shows a toast and finishes this screen; unlike setPayPassword, it
        // does not close other SettingPswActivity instances by class.
        HttpRequester.post(this,updatePayPasswordApi
                , new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.pattern_lock_set_success));
                        SettingPswActivity.this.finish();
                    }
                });
    }

}

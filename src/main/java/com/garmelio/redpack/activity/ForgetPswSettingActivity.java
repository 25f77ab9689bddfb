/*
 * Runs a two-tap flow. Send code asks the server to send a phone code to the current user. Confirm
 * checks the form, fetches a fresh key through EncryptApi and only then sends
 * UpdatePayPasswordApi. Both requests carry CHANNEL_PHONE and the user uid from ImSdk's config,
 * and success shows a toast and closes the screen.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityForgetPswSettingBinding;
import com.garmelio.redpack.api.SendVerifyCodeApi;
import com.garmelio.redpack.api.UpdatePayPasswordApi;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ToastUtil;

/**
 * Resets the pay password without the old one: a code is sent to the account (by user id), and
 * the new password goes out with it, encoded like every pay password (LatM.ep of key + digits).
 */
public class ForgetPswSettingActivity extends BaseActivity<ActivityForgetPswSettingBinding> {
    /** Channel of a reset by a code sent to the account's phone. */
    private static final int CHANNEL_PHONE = 1;

    /**
     * No extras are needed; the user is read from ImSdk when each request is built.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPswSettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_forget_psw));
    }

    @Override
    public void onEvent() {
        click(mBinding.tvSendCode, this::onSendCodeClick);
        click(mBinding.tvConfirm, this::onConfirmClick);
    }

    /**
     * Only failure is handled here; on success the user types the received code into the form.
     */
    private void onSendCodeClick(View view) {
        SendVerifyCodeApi api = new SendVerifyCodeApi()
                .setUserUid(ImSdk.getInstance().getConfig().getUserUid())
                .setChannelType(CHANNEL_PHONE);
        HttpRequester.request(this, api, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    private void onConfirmClick(View view) {
        // Both values are read once at the tap, so later edits don't reach the requests built in
        // the callbacks.
        String code = mBinding.edtCode.getText().toString();
        String psw = mBinding.edtPsw.getText().toString();
        // An empty code, or a password of any length other than six, shows the hint toast and
        // sends nothing; "12345" and "1234567" are both rejected. Only the length is checked.
        if (TextUtils.isEmpty(code) || psw.length() != 6) {
            ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.mine_wallet_setting_psw_tips));
            return;
        }
        // The key is fetched on every confirm, so each update uses the key just returned.
        HttpRequester.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // With no stored login, the phone verification carries an empty user name.
                LoginModel login = AppSettings.getInstance().getLoginInfo();
                // ep receives the key and the password joined, so key "k1" with "123456" gives
                // "k1123456". The same key is sent alongside as encryptKey.
                UpdatePayPasswordApi api = new UpdatePayPasswordApi()
                        .setChannel(CHANNEL_PHONE)
                        .setPhoneVerification(new UpdatePayPasswordApi.PhoneVer(login == null ? "" : login.getUserName(), code))
                        .setEncryptKey(result.getData())
                        .setPayPw(LatM.getInstance().ep(ForgetPswSettingActivity.this, result.getData() + psw))
                        .setUserUid(ImSdk.getInstance().getConfig().getUserUid());
                HttpRequester.request(ForgetPswSettingActivity.this, api, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.pattern_lock_set_success));
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e);
                    }
                });
            }
        });
    }
}

/*
 * Confirms a login from a new device with a security code. start packs the login type, account,
 * key and password into the intent, and initView reads them back under the same extra names.
 * Pressing next disables the button and fetches an encryption key. login then encrypts that key
 * joined with the typed code and posts it together with the key from the intent. On success the
 * token becomes a request header, login info and the last account are saved, the login service is
 * notified, and all activities are finished. The failure callbacks re-enable the button.
 */
package com.garmelio.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.login.R;
import com.garmelio.login.databinding.ActivityNewDeviceLoginBinding;
import com.garmelio.login.http.SecurityCodeLoginApi;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.InputCharFilter;
import unnamed.InputErrorWatcher;
import com.hjq.http.EasyConfig;
import unnamed.Logger3;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtil;

/**
 *  新设备登录页面
 */
public class NewDeviceLoginActivity extends BaseActivity<ActivityNewDeviceLoginBinding> {

    /**
     * Comes from the "key" extra and is sent as the scKey alongside the encrypted code.
     */
    public String key;
    public String account;
    public int loginType;
    public String password;

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        account = getIntent().getStringExtra("account");
        // Defaults to 0 when the extra is absent; it is later saved as 3, 2 or otherwise 1.
        loginType = getIntent().getIntExtra("loginType",0);
        // Read from the "pass" extra, so the name must match the one used in start.
        password = getIntent().getStringExtra("pass");
        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtCode.getEditText().setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.edtCode.getEditText().addTextChangedListener(new InputErrorWatcher(mBinding.edtCode.getEditText()));
        // Starts disabled; the watcher in onEvent turns it on once the field has text.
        mBinding.btNext.setEnabled(false);
    }

    public static void start(Context context,int loginType,String account,String key,String password) {
        Intent intent = new Intent(context, NewDeviceLoginActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("loginType",loginType);
        intent.putExtra("account",account);
        intent.putExtra("pass",password);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean enabled = !TextUtils.isEmpty(s);
                mBinding.btNext.setEnabled(enabled);
            }
        });
        click(mBinding.btNext,this::onNextClick);
    }

    private void onNextClick(View v){
        // Disabled before the request so repeated taps cannot send twice while one is pending.
        mBinding.btNext.setEnabled(false);
        requestEncryptKey();
    }


    public final void requestEncryptKey() {
        HttpRequester.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {

            @Override
            public void onSucceed(HttpData<String> data) {
                // Without a key there is nothing to encrypt with, so the flow stops and the user
                // can tap again.
                if (data == null || data.getData() == null) {
                    mBinding.btNext.setEnabled(true);
                    return;
                }
                login(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }
        });
    }

    public final void login(String encryptKey) {
        String securityCode = mBinding.edtCode.getPassword();
        SecurityCodeLoginApi api = new SecurityCodeLoginApi();
        // The input to ep is the encryption key followed by the code; for example, key "k1" and
        // code "1234" give ep of "k11234".
        String epAll = LatM.getInstance().ep(this, encryptKey + securityCode);
        api.setEncryptKey(encryptKey).setScKey(key).setSecurityCode(epAll);
        HttpRequester.post(this, api, new HttpCallback<HttpData<LoginModel>>(new CallbackHelper<>()) {

            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                // A null response only logs, and the button stays disabled.
                if (data == null) {
                    Logger3.log("PassActivity----------realLogin()----------data=null");
                    return;
                }
                // Adding the header before the rest means later requests made through EasyConfig
                // carry the token.
                EasyConfig.getInstance().addHeader("token", data.getData().getToken());
                AppSettings.getInstance().saveLoginInfo(data.getData());
                // Maps loginType 3 to 3, 2 to 2, and anything else, including the default 0, to 1.
                AppSettings.getInstance().saveLastLoginAccount(loginType == 3 ? 3 : loginType==2 ? 2:1, account);
                AppNavigator.getInstance().getLoginService().onLoginSuccess(NewDeviceLoginActivity.this, password);
                KeyboardUtils.hideSoftInputByToggle(NewDeviceLoginActivity.this);
                // Closes the whole stack, this screen included, after the login service has been
                // told.
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFail(Exception e) {
                mBinding.btNext.setEnabled(true);
                // Clearing the text fires the watcher, which turns next off again until a new code
                // is typed, even though the line above enabled it.
                mBinding.edtCode.getEditText().setText("");
                if (e instanceof ResultException) {
                    HttpData<?> httpData1 = ((ResultException) e).getHttpData();
                    // Codes 40072 and 40073 show their own toast and close this screen; other
                    // codes and other exceptions go to the default handler.
                    switch (httpData1.getCode()){
                        case 40072:
                            ToastUtil.show(StringUtils.getString(R.string.account_device_code_failure));
                            NewDeviceLoginActivity.this.finish();
                            break;
                        case 40073:
                            ToastUtil.show(StringUtils.getString(R.string.account_no_device_code));
                            NewDeviceLoginActivity.this.finish();
                            break;
                        default:
                            super.onFail(e);
                            break;
                    }
                } else {
                    super.onFail(e);
                }
            }
        });
    }

}

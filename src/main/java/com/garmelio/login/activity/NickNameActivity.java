/*
 * Collects a nickname to finish signing in. It either registers the account and password from the
 * intent, or resends a RegisterWithModeApi passed in the intent. A tap on login validates the name
 * and fetches an encryption key. submit then encrypts that key joined with the password and picks
 * the path by whether registerApi is null. On success both paths add the token as a header, save
 * login info and the last account, notify the login service and finish all activities. The mode
 * path can instead receive code 40015, 40029 or 40030 in its success callback. These codes open a
 * force-offline dialog: confirming it posts an offline request, and cancelling it exits login.
 */
package com.garmelio.login.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.doo.lat.LatM;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.ApplyForceOfflineApi;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.login.R;
import com.garmelio.login.databinding.ActivityNickNameBinding;
import com.garmelio.login.http.RegisterApi;
import com.garmelio.login.http.RegisterWithModeApi;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.ForceOfflineDialog;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.InputCharFilter;
import unnamed.InputErrorWatcher;
import com.hjq.http.EasyConfig;
import unnamed.ToastUtil;

public class NickNameActivity extends BaseActivity<ActivityNickNameBinding> {

    public String account;
    public String password;
    public RegisterWithModeApi registerApi;
    /**
     * Created once and then reused; later calls only replace its listener.
     */
    public ForceOfflineDialog forceOfflineDialog;
    /**
     * Copy of the password held in registerApi. loginWithMode overwrites that password with the
     * encrypted value, and onFail puts this copy back so a retry encrypts the plain password again
     * rather than the encrypted one.
     */
    public String userPw;

    @Override
    public void beforeInitView() {
        setFitSystemWindow(true);
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
        // Null when there is no "api" extra, which selects the plain registration path in submit.
        registerApi = (RegisterWithModeApi) getIntent().getSerializableExtra("api");
        if (registerApi != null) {
            userPw = registerApi.getUserPw();
        }
        mBinding.inputNickname.setFilters(new InputFilter[]{new InputCharFilter()});
    }

    @Override
    public void onEvent() {
        mBinding.inputNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        click(mBinding.login,this::onLoginClick);
        mBinding.inputNickname.addTextChangedListener(new InputErrorWatcher(mBinding.inputNickname));
    }

    private void onLoginClick(View v){
        // Trimmed first, so a name made only of spaces counts as empty.
        String nickName = mBinding.inputNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(getString(R.string.null_nickname));
            return;
        }
        // Length is counted in chars after trimming: 30 passes and 31 is rejected.
        if (nickName.length() > 30) {
            ToastUtil.show(getString(R.string.error_nickname));
            return;
        }
        requestEncryptKey(nickName);
    }

    public final void requestEncryptKey(final String nickName) {
        HttpRequester.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {

            @Override
            public void onSucceed(HttpData<String> data) {
                submit(nickName, data.getData());
            }
        });
    }

    public final void submit(String nickName, String encryptKey) {
        if (registerApi == null) {
            // Encrypts the key followed by the password. The unencrypted password travels on as
            // plainPassword to onLoginSuccess.
            String epAll = LatM.getInstance().ep(this, encryptKey + password);
            registerNewAccount(password, epAll, encryptKey, nickName);
        } else {
            // Reads the plain password still held in registerApi; loginWithMode then replaces it
            // with epAll.
            String epAll = LatM.getInstance().ep(this, encryptKey + registerApi.getUserPw());
            loginWithMode(registerApi.getUserPw(), epAll, encryptKey, nickName);
        }
    }

    public final void registerNewAccount(final String plainPassword, String epAll, String encryptKey, String nickName) {
        HttpRequester.post(this, new RegisterApi().setUserName(account)
                .setUserPw(epAll)
                .setEncryptKey(encryptKey).setNickName(nickName), new HttpCallback<HttpData<LoginModel>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                EasyConfig.getInstance().addHeader("token", data.getData().getToken());
                AppSettings.getInstance().saveLoginInfo(data.getData());
                // Plain registration records account type 1 together with the intent's account.
                AppSettings.getInstance().saveLastLoginAccount(1, account);
                AppNavigator.getInstance().getLoginService().onLoginSuccess(NickNameActivity.this, plainPassword);
                ActivityUtils.finishAllActivities();
            }
        });
    }

    public final void loginWithMode(final String plainPassword, String epAll, String encryptKey, String nickName) {
        // Mutates the shared registerApi in place; only onFail restores its password.
        registerApi.setEncryptKey(encryptKey).setUserPw(epAll).setNickName(nickName);
        HttpRequester.post(this, registerApi, new HttpCallback<HttpData<LoginModel>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                if (data == null) return;
                int code = data.getCode();
                // These codes arrive in the success callback, so they are checked before
                // data.getData() is read for a token.
                if (code == 40015 || code == 40029 || code == 40030) {
                    switch (code) {
                        case 40015:
                            String userName = data.getMessage();
                            // When the message equals the fixed string compared here, the name
                            // passed on is empty; otherwise the message itself is passed.
                            if ("\u8d26\u53f7\u5df2\u88ab\u7981\u6b62\u767b\u5f55".equals(data.getMessage())) {
                                userName = "";
                            }
                            // The type values 2, 11 and 10 are read by both showForceOfflineDialog
                            // and applyForceOffline.
                            showForceOfflineDialog(2, userName);
                            break;
                        case 40029:
                            showForceOfflineDialog(11, data.getMessage());
                            break;
                        case 40030:
                            showForceOfflineDialog(10, data.getMessage());
                    }
                } else {
                    EasyConfig.getInstance().addHeader("token", data.getData().getToken());
                    AppSettings.getInstance().saveLoginInfo(data.getData());
                    AppSettings.getInstance().saveLastLoginAccount(registerApi.getLoginType(), registerApi.getLoginInfo());
                    AppNavigator.getInstance().getLoginService().onLoginSuccess(NickNameActivity.this, plainPassword);
                    ActivityUtils.finishAllActivities();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                registerApi.setUserPw(userPw);
            }
        });
    }

    public final void showForceOfflineDialog(final int type, final String code) {
        // Stays empty for any type other than 2, 10 or 11.
        String s = "";
        switch (type) {
            case 11:
                s = getString(R.string.force_offline_tip_device) + code;
                break;
            case 10:
                // Wraps the message; for example, code "x" gives "IP x ".
                s = "IP " + code + " ";
                break;
            case 2:
                String account = getString(R.string.login_account);
                s = account;
                break;
        }
        final String accountTip = s;
        // The dialog text is fixed at first creation, so a later call with another type keeps the
        // first text while the listener below uses the new type and code.
        if (forceOfflineDialog == null) {
            // Type 2 uses a fixed tip; types 10 and 11 format accountTip into force_offline_tip.
            forceOfflineDialog = new ForceOfflineDialog(this, getString(R.string.tip),
                    type == 2 ? getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, accountTip), getString(R.string.apply_force_offline), getString(R.string.exit_login), false);
        }
        forceOfflineDialog.setOnListener(new ForceOfflineDialog.ForceOfflineListener() {
            @Override
            public void sure() {
                applyForceOffline(type, code);
            }

            @Override
            public void cancel() {
                AppNavigator.getInstance().getLoginService().exitLogin(NickNameActivity.this);
            }
        });
        // Skips show() when the dialog is already visible, so a repeated call does not stack
        // dialogs.
        if (!forceOfflineDialog.isShowing()) {
            forceOfflineDialog.show();
        }
    }

    //申请强制下线
    public final void applyForceOffline(final int type,String code) {
        // Maps the dialog type to banType: 2 gives 1, 10 gives 2, 11 gives 3, and any other type
        // keeps 1.
        int banType = 1;
        switch (type) {
            case 2:
                banType = 1;
                break;
            case 10:
                banType = 2;
                break;
            case 11:
                banType = 3;
                break;
        }
        // code is the server message taken from the login response; for type 2 it may have been
        // replaced with an empty string.
        HttpRequester.post(this, new ApplyForceOfflineApi().setBanType(banType).setCode(code), new HttpCallback<HttpData<LoginModel>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                // After the offline request succeeds the user is sent out of login instead of
                // being retried here.
                AppNavigator.getInstance().getLoginService().exitLogin(NickNameActivity.this);
            }
        });
    }
}

/*
 * Runs a registration screen in one of three modes, account, email or phone, chosen by the "type"
 * intent extra. initView reads the boot configuration for the invite-code rule, captcha channel,
 * SMS skipping and numeric accounts, then shows only the fields that mode needs. The send-code
 * button takes phone users through a device, image or web captcha before it requests a code. The
 * register button disables itself, validates locally, then chains three requests: an existence
 * check, a key fetch and the register call. Every failure path re-enables btNext, while a success
 * stores the token and closes all activities, and ban result codes open a force-offline dialog.
 */
package com.garmelio.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.ApplyForceOfflineApi;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.api.UserPswExistApi;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.quickweb.WebBean;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.base.view.web.WebViewActivity;
import com.garmelio.login.R;
import com.garmelio.login.databinding.ActivityRegisterWithModeBinding;
import com.garmelio.login.http.RegisterWithModeApi;
import com.garmelio.login.http.SendVerifyCodeApi;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.Locale;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.CountryCodeUtil;
import unnamed.ForceOfflineDialog;
import unnamed.HttpRequester;
import unnamed.InputCharFilter;
import unnamed.InputErrorWatcher;
import unnamed.JsBridge;
import com.hjq.http.EasyConfig;
import unnamed.LanguageHelper;
import unnamed.LengthChecker;
import unnamed.LinkSpan;
import unnamed.Logger2;
import unnamed.PasswordRules;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtil;
import unnamed.VerifyCodeDialog;
import unnamed.HttpCallback;

/**
 * 不同方式注册
 * 1.账号注册；2.邮箱注册；3.手机号注册
 */
public class RegisterWithModeActivity extends BaseActivity<ActivityRegisterWithModeBinding> {
    /**
     * Holds the 60-second resend countdown built by startSendCodeCountdown; onDestroy cancels it
     * so its ticks stop writing to the binding after the screen is gone.
     */
    public CountDownTimer sendCodeTimer;
    /**
     * toggleAgree flips this value and persists it under the "agree" key, but initView hides the
     * agreement row, and no check in submitRegister reads it.
     */
    public boolean agreeChecked = true;
    /**
     * Holds the 30-second load timeout of the latest web captcha dialog; each showCaptchaDialog
     * call replaces it, and the JS success callback or onCaptchaFailed cancels it.
     */
    public CountDownTimer webDialogTimer;
    /**
     * Defaults to 3 when the extra is missing; any value other than 2 or 3 gets the account
     * layout, but submitRegister's switch only fills the request for 1 to 3.
     */
    public int loginType;//1.账号注册；2.邮箱注册；3.手机号注册
    /**
     * True only when the boot config flag equals 1; it both shows the invite field and makes
     * validateInputs reject an empty code.
     */
    public boolean inviteCodeRequired = false;
    /**
     * Dial code shown beside the phone field, such as "+86"; initView fills it through
     * setCountryCode before any click can read it.
     */
    public String countryCode = "";
    /**
     * initView coerces any value outside "1" to "4" to "2", and captcha failures drop it to "2" at
     * runtime, while initialCaptchaChannel keeps the configured value.
     */
    public String captchaChannel = "2";//1-设备校验；2-图形验证码弹窗；3/4-网页验证码弹窗

    //为true时，+86手机号注册无需短信验证码
    public boolean cnSmsSendCode = false;
    /**
     * 是否需要检测英文符号
     */
    public boolean englishSymbolRequired;
    /**
     * When true, the account focus check skips the letters-and-digits rule and only checks the 6
     * to 16 length.
     */
    public boolean numberAccount = false;

    /**
     * 检测邮箱格式是否有效
     */
    public final boolean checkEmailValid(String mail) {
        // On failure it shows a toast and re-enables btNext, because onRegisterClick disabled it
        // before calling submitRegister; returning false stops the submission.
        if (!RegexUtils.isEmail(mail)) {
            ToastUtil.showOffsetCenter(R.string.regist_tips_error_mail);
            mBinding.btNext.setEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; the picker's answer goes to onCountryCodeResult.
     */
    public ActivityResultLauncher<Intent> countryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCountryCodeResult);
    /**
     * Snapshot taken after config parsing; onSendCodeClick copies it back into captchaChannel, so
     * a web channel ("3" or "4") that fell back to "2" after a failure is tried again on the next
     * tap.
     */
    public String initialCaptchaChannel;
    public TextWatcher passwordWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The inserted slice is s[start, start+count): pasting "x!" after "abc" gives start 3,
            // count 2, str "x!".
            String str = s.subSequence(start, start + count).toString();
            // If PasswordRules rejects the slice, String.replace removes every occurrence of it
            // from the whole text; setText then fires this watcher again with the whole cleaned
            // text as the slice, and the cursor is moved to the end.
            if (!TextUtils.isEmpty(str) && !PasswordRules.isAllowedInput(str)) {
                String s1 = s.toString();
                s = s1.replace(str, "");
                mBinding.inputPass.getEditText().setText(s);
                mBinding.inputPass.getEditText().setSelection(mBinding.inputPass.getEditText().getText().length());
            }
        }
    };
    public TextWatcher confirmPasswordWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same stripping as passwordWatcher, applied to the confirmation field.
            String str = s.subSequence(start, start + count).toString();
            if (!TextUtils.isEmpty(str) && !PasswordRules.isAllowedInput(str)) {
                String s1 = s.toString();
                s = s1.replace(str, "");
                mBinding.inputPassConfirm.getEditText().setText(s);
                mBinding.inputPassConfirm.getEditText().setSelection(mBinding.inputPassConfirm.getEditText().getText().length());
            }
        }

    };

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.btPhoneCode, this::openCountryCodePicker);
        // Single debouncing turns a burst of taps into one send-code attempt.
        ClickUtils.applySingleDebouncing(mBinding.sendCodeBtn, this::onSendCodeClick);//发送邮箱或短信验证码

        click(mBinding.btNext, this::onRegisterClick);//注册

        click(mBinding.tvAgree, this::onAgreeClick);//协议复选
        // Each field gets an InputErrorWatcher bound to its own view; initView adds the
        // character-stripping watchers to the two password fields as well, so those fields carry
        // both.
        mBinding.etMail.addTextChangedListener(new InputErrorWatcher(mBinding.etMail));//邮箱
        mBinding.etAccount.addTextChangedListener(new InputErrorWatcher(mBinding.etAccount));//账号
        mBinding.etPhone.addTextChangedListener(new InputErrorWatcher(mBinding.etPhone));//手机号
        mBinding.etVerificationCode.addTextChangedListener(new InputErrorWatcher(mBinding.etVerificationCode));// 验证码
        mBinding.inputPass.getEditText().addTextChangedListener(new InputErrorWatcher(mBinding.inputPass.getEditText()));
        mBinding.inputPassConfirm.getEditText().addTextChangedListener(new InputErrorWatcher(mBinding.inputPassConfirm.getEditText()));
        mBinding.etInviteCode.addTextChangedListener(new InputErrorWatcher(mBinding.etInviteCode));

    }


    @Override
    public void initView() {
        // A missing "type" extra means phone registration (3).
        loginType = getIntent().getIntExtra("type", 3);
        String account = getIntent().getStringExtra("account");
        String countryCode = getIntent().getStringExtra("countryCode");

        // A non-empty countryCode extra from startWithAccount wins; otherwise the code comes from
        // the device locale.
        if (!TextUtils.isEmpty(countryCode)) {
            setCountryCode(countryCode);
        } else {
            initCountryCodeFromLocale();
        }

        // Without boot info or its config, the field defaults stay in place: no invite code,
        // channel "2", no SMS skipping and letters-and-digits accounts.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();

        if (null != bootInfo) {
            if (null != bootInfo.getConfigInfo()) {
                inviteCodeRequired = bootInfo.getConfigInfo().getIsMustInviteCode() == 1;
                englishSymbolRequired = bootInfo.getConfigInfo().isCheckEnglishSymbol();
                captchaChannel = bootInfo.getConfigInfo().getCaptchaChannel();
                // Empty or unknown channels become "2"; for example "5" becomes "2", so later code
                // only sees "1" to "4".
                if (TextUtils.isEmpty(captchaChannel)) {
                    captchaChannel = "2";
                } else {
                    if (!"1".equals(captchaChannel) && !"2".equals(captchaChannel) && !"3".equals(captchaChannel) && !"4".equals(captchaChannel)) {
                        captchaChannel = "2";
                    }
                }
                cnSmsSendCode = bootInfo.getConfigInfo().isCnSmsSendCode();
                numberAccount = bootInfo.getConfigInfo().isNumberAccount();
            }
        }
        //记录最初可选的验证方式
        initialCaptchaChannel = captchaChannel;
        // The bottom tip text depends on whether the config asks for English symbol checking.
        if (englishSymbolRequired) {
            mBinding.tvBottomTips.setText(getString(R.string.business_code_40066));
        } else {
            mBinding.tvBottomTips.setText(getString(R.string.business_code_40044));
        }

        mBinding.etInviteCode.setVisibility(inviteCodeRequired ? View.VISIBLE : View.GONE);

        String versionName = AppUtils.getAppVersionName();

        // Shows the app version name followed by a fixed suffix.
        mBinding.tvVersion.setText("vb" + versionName + " 2025110511");


        String title;
        if (loginType == 3) {
            title = getString(R.string.register_mode_phone_title);
            mBinding.etMail.setVisibility(View.GONE);
            mBinding.etAccount.setVisibility(View.GONE);
            mBinding.etPhone.setText(account);

            //如果跳过短信验证码，则隐藏输入框。
            mBinding.verificationCodeLl.setVisibility(isSmsCodeSkipped() ? View.GONE : View.VISIBLE);
        } else if (loginType == 2) {
            title = getString(R.string.register_mode_email_title);
            mBinding.areaEtPhone.setVisibility(View.GONE);
            mBinding.etAccount.setVisibility(View.GONE);
            mBinding.etMail.setText(account);
        } else {
            title = getString(R.string.register_mode_account_title);
            mBinding.areaEtPhone.setVisibility(View.GONE);
            mBinding.etMail.setVisibility(View.GONE);
            mBinding.etAccount.setText(account);
            mBinding.verificationCodeLl.setVisibility(View.GONE);
        }
        // The checks run in order, so text that fails the character rule shows only that tip even
        // if it is also too short; lengths from 6 to 16 inclusive pass the second check.
        mBinding.etAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String account1 = mBinding.etAccount.getText().toString().trim();
                if (!numberAccount && !PasswordRules.isLettersAndNumbers(account1)) {
                    mBinding.tvAcountTips.setVisibility(View.VISIBLE);
                    mBinding.tvAcountTips.setText(getString(R.string.business_code_40039));

                } else if (account1.length() < 6 || account1.length() > 16) {
                    mBinding.tvAcountTips.setVisibility(View.VISIBLE);
                    mBinding.tvAcountTips.setText(getString(R.string.business_code_40046));
                } else {
                    mBinding.tvAcountTips.setVisibility(View.GONE);
                }
            }
        });


        mBinding.inputPass.setHint(getString(R.string.register_pwd_hint));
        mBinding.inputPassConfirm.setHint(getString(R.string.register_again_pwd_hint));
        mBinding.inputPass.getEditText().addTextChangedListener(passwordWatcher);

        // Length is checked before the rule: "abc" shows the length tip without reaching
        // isValidPassword. These tips only advise the user; submitRegister validates with
        // LengthChecker instead.
        mBinding.inputPass.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String pass = mBinding.inputPass.getEditText().getText().toString().trim();
                    if (pass.length() < 6 || pass.length() > 16) {
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                        mBinding.tvTips.setText(getString(R.string.str_new_pwd_hint_length));
                    } else if (!PasswordRules.isValidPassword(pass)) {
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                        mBinding.tvTips.setText(getString(R.string.str_new_pwd_hint_role));
                    } else {
                        mBinding.tvTips.setVisibility(View.GONE);
                    }
                }
            }
        });

        mBinding.inputPassConfirm.getEditText().addTextChangedListener(confirmPasswordWatcher);

        mBinding.registerModeTitle.setText(title);


        mBinding.inputPass.getEditText().setHintTextColor(getResources().getColor(R.color.color_cccccc_666666));
        mBinding.inputPassConfirm.getEditText().setHintTextColor(getResources().getColor(R.color.color_cccccc_666666));

        // 设置协议文本
        mBinding.tvAgree.setText(buildAgreementText());
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; the transparent
        // highlight hides the tap highlight on the link.
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

        updateAgreeIcon();

        // 设置注册提示
        mBinding.tvRegister.setText(buildRegisterHint());
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegister.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));


        // setFilters replaces any filters set in the layout, such as a maxLength, with one fresh
        // InputCharFilter per field.
        mBinding.etMail.setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.etAccount.setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.etPhone.setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.etVerificationCode.setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.inputPass.getEditText().setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.inputPassConfirm.getEditText().setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.etInviteCode.setFilters(new InputFilter[]{new InputCharFilter()});

        //软键盘弹出时滚动到底部，收起时滚回顶部
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenHeight = metrics.heightPixels;
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int keyboardHeight = screenHeight - rect.height();
                int keyHeight = DensityUtil.dip2px(RegisterWithModeActivity.this, 100);
                //根据键盘高度判断键盘是否展示
                if (keyboardHeight > keyHeight) {
                    mBinding.svView.smoothScrollBy(0, 10000);
                } else {
                    mBinding.svView.smoothScrollTo(0, 0);
                }
            }
        });

        // The agreement row is hidden, so onAgreeClick cannot fire from the UI in this flow.
        mBinding.tvAgree.setVisibility(View.GONE);
    }

    /**
     * Visibility is recomputed here because switching to or from "+86" changes isSmsCodeSkipped in
     * phone mode.
     */
    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        mBinding.tvPhoneCode.setText(countryCode);
        mBinding.verificationCodeLl.setVisibility(isSmsCodeSkipped() ? View.GONE : View.VISIBLE);
    }

    private void onCountryCodeResult(ActivityResult result) {
        // The code is applied only on RESULT_OK with data, taken from the "show" extra.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                setCountryCode(data.getStringExtra("show"));
            }
        }
    }

    /**
     * Leaves account and countryCode unset, so initView falls back to the locale-derived code.
     */
    public static void startWithType(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("type", loginType);
        context.startActivity(intent);
    }

    public static void startWithAccount(Context context, int loginType, String account, String countryCode) {
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("type", loginType);
        intent.putExtra("account", account);
        intent.putExtra("countryCode", countryCode);
        context.startActivity(intent);
    }

    // 构建注册提示文本
    public final SpannableStringBuilder buildRegisterHint() {
        SpannableString string1 = new SpannableString(getString(R.string.register_hava_account));
        SpannableString string2 = new SpannableString(getString(R.string.register_go_login));

        // The whole second string becomes a link to goToLogin; the first string stays plain.
        string2.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                goToLogin();
            }
        }, 0, string2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(string1).append(string2);
        return builder;
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        finish();
    }

    public final void goToLogin() {
        // All activities are finished before LoginActivity starts, so back does not return to
        // registration.
        ActivityUtils.finishAllActivities();

        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 勾选用户协议
     */
    private void onAgreeClick(View v) {
        // LinkMovementMethod selects a link's range when it is touched and clears the selection
        // otherwise, so both ends being -1 means the tap missed the links and only then toggles
        // the check.
        if (mBinding.tvAgree.getSelectionStart() == -1 && mBinding.tvAgree.getSelectionEnd() == -1) {
            toggleAgree();
        }
    }

    public final void toggleAgree() {
        agreeChecked = !agreeChecked;
        updateAgreeIcon();
        SPUtils.getInstance().put("agree", agreeChecked);
    }

    public final void updateAgreeIcon() {
        Drawable drawable = ContextCompat.getDrawable(this, agreeChecked ? R.drawable.ic_agree : R.drawable.ic_no_agree);
        // Compound drawables need explicit bounds to draw; this uses the intrinsic width and the
        // minimum height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mBinding.tvAgree.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /**
     * 注册
     */
    private void onRegisterClick(View v) {
        // Disabled to block double submission; every validation failure and every request failure
        // below re-enables it.
        mBinding.btNext.setEnabled(false);
        submitRegister();
    }

    /**
     * 不同方式注册
     */
    public final void submitRegister() {
        String password = mBinding.inputPass.getPassword();
        String passwordConfirm = mBinding.inputPassConfirm.getPassword();
        String inviteCode = mBinding.etInviteCode.getText().toString();
        String accountOrMailOrPhone = "";
        String verifyCode = "";
        RegisterWithModeApi registerWithEmailApi = new RegisterWithModeApi();
        // Account mode checks only length here and email mode checks format; phone mode has no
        // local format check in this path, and verifyCode stays "" for account mode.
        switch (loginType) {
            case 1: // 账号注册
                accountOrMailOrPhone = mBinding.etAccount.getText().toString();
                if (!checkAccountLength(accountOrMailOrPhone)) return;
                registerWithEmailApi.setLoginType(1);
                break;
            case 2: // 邮箱注册
                accountOrMailOrPhone = mBinding.etMail.getText().toString();
                verifyCode = mBinding.etVerificationCode.getText().toString();
                if (!checkEmailValid(accountOrMailOrPhone)) return;
                registerWithEmailApi.setLoginType(2);
                break;
            case 3: // 手机号注册
                accountOrMailOrPhone = mBinding.etPhone.getText().toString();
                verifyCode = mBinding.etVerificationCode.getText().toString();
                registerWithEmailApi.setLoginType(3);
                registerWithEmailApi.setAreaCode(countryCode);
                break;
        }
        if (!validateInputs(password, passwordConfirm, inviteCode, accountOrMailOrPhone, verifyCode)) {
            return;
        }

        // The code is set for email and phone even when SMS is skipped, in which case it may be
        // empty.
        if (loginType != 1) {
            registerWithEmailApi.setCode(verifyCode);
        }


        registerWithEmailApi.setLoginInfo(accountOrMailOrPhone);
        // An empty invite code is left off the request.
        if (!TextUtils.isEmpty(inviteCode)) {
            registerWithEmailApi.setInviteCode(inviteCode);
        }

        // 校验账号
        checkAccountThenRegister(accountOrMailOrPhone, registerWithEmailApi, password);
    }

    public final boolean validateInputs(String password, String passwordConfirm, String inviteCode,
                                        String accountOrMailOrPhone, String verifyCode) {
        // An empty account uses the same toast as an empty password.
        if (checkEmpty(accountOrMailOrPhone, R.string.register_user_error))
            return false;

        // 仅在非账号注册模式下，检查验证码是否为空
        if (loginType != 1 && verifyCode != null && !isSmsCodeSkipped()) {
            if (checkEmpty(verifyCode, R.string.code_empty))
                return false;
        }

        // Short-circuit order: empty password, empty confirmation, then length and match; the
        // first failure shows its toast and stops the rest.
        if (checkEmpty(password, R.string.register_user_error)
                || checkEmpty(passwordConfirm, R.string.register_user_error)
                || !checkPasswordsMatch(password, passwordConfirm))
            return false;

        if (inviteCodeRequired && checkEmpty(inviteCode, R.string.register_error_invite_code)) {
            return false;
        }

        return true;
    }

    /**
     * Returns true when the value is empty, meaning "stop", after showing the toast and
     * re-enabling btNext.
     */
    public final boolean checkEmpty(String value, int toastResId) {
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showOffsetCenter(toastResId);
            mBinding.btNext.setEnabled(true);
            return true;
        }
        return false;
    }

    public final boolean isSmsCodeSkipped() {
        // Example: type 3, cnSmsSendCode true and "+86" gives true; "+852" or email mode gives
        // false.
        return loginType == 3 && cnSmsSendCode && countryCode.equals("+86");
    }

    public final boolean checkAccountLength(String account) {
        if (!LengthChecker.isLengthValid(account)) {
            ToastUtil.showOffsetCenter(R.string.login_account_lenght_error_tip);
            mBinding.btNext.setEnabled(true);
            return false;
        }
        return true;
    }

    public final boolean checkPasswordsMatch(String password, String passwordConfirm) {
        // Both lengths are checked before equality, so a too-short pair shows the length toast
        // even if the two values match.
        if (!LengthChecker.isLengthValid(password) || !LengthChecker.isLengthValid(passwordConfirm)) {
            ToastUtil.showOffsetCenter(R.string.hint_error_pwd_length);
            mBinding.btNext.setEnabled(true);
            return false;
        }
        if (!password.equals(passwordConfirm)) {
            ToastUtil.showOffsetCenter(R.string.hint_error_pass);
            mBinding.btNext.setEnabled(true);
            return false;
        }
        return true;
    }


    /**
     * Returning false leaves the touch unconsumed, so the WebView still handles it.
     */
    public static boolean onWebTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * 申请离线
     */
    public final void applyForceOffline(int banType, String msg) {
        // Maps the dialog ban type to the request type: 10 becomes 2, 11 becomes 3, and anything
        // else, including 2, stays 1. For example, code 40029 leads to dialog type 11, which sends
        // type 3.
        int type = 1;
        switch (banType) {
            case 10:
                type = 2;
                break;
            case 11:
                type = 3;
                break;
        }
        HttpRequester.post(this, new ApplyForceOfflineApi()
                        .setBanType(type)
                        .setCode(msg),
                new HttpCallback<HttpData<LoginModel>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<LoginModel> result) {
                        // Once the request succeeds, the login service logs the user out.
                        AppNavigator.getInstance().getLoginService().exitLogin(RegisterWithModeActivity.this);
                    }
                });
    }

    /**
     * 校验账号是否存在
     **/
    public final void checkAccountExists(String account, RegisterWithModeApi registerWithEmailApi, String password) {
        // The area code is sent only for phone mode and is null otherwise.
        HttpRequester.post(this, new UserPswExistApi().setLoginInfo(account)
                        .setLoginType(registerWithEmailApi.getLoginType()).setAreaCode(registerWithEmailApi.getLoginType() == 3 ? countryCode : null),
                new HttpCallback<HttpData<UserPswExistApi.Response>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<UserPswExistApi.Response> result) {
                        // Null data counts as "not found", so registration continues.
                        boolean success = result.getData() != null && result.getData().isUserExit();
                        if (success) {
                            int messageRes;
                            if (registerWithEmailApi.getLoginType() == 3) {
                                messageRes = R.string.register_phone_exist;
                            } else if (registerWithEmailApi.getLoginType() == 2) {
                                messageRes = R.string.register_mail_exist;
                            } else {
                                messageRes = R.string.register_account_exist;
                            }
                            ToastUtil.showOffsetCenterText(getString(messageRes));
                            mBinding.btNext.setEnabled(true);
                        } else {
                            // 账号可用，继续注册
                            registerWithEmailApi.setUserPw(password);
                            requestEncryptKey(registerWithEmailApi);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.btNext.setEnabled(true);
                    }
                });
    }

    public final void checkAccountThenRegister(String account, RegisterWithModeApi registerWithEmailApi, String password) {
        checkAccountExists(account, registerWithEmailApi, password);
    }

    /**
     * 请求后端要秘钥
     */
    public final void requestEncryptKey(RegisterWithModeApi registerWithEmailApi) {
        HttpRequester.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // A null result or null key shows the retry toast and re-enables the button
                // instead of registering.
                if (result == null || result.getData() == null) {
                    ToastUtil.showOffsetCenter(R.string.register_failed_retry);
                    mBinding.btNext.setEnabled(true);
                } else {
                    registerWithEncryptKey(registerWithEmailApi, result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }
        });
    }

    public final void registerWithEncryptKey(RegisterWithModeApi registerWithEmailApi, String encryptKey) {
        // Read before the overwrite below, so the success callback can pass the typed password to
        // onLoginSuccess.
        String plainPass = registerWithEmailApi.getUserPw();
        // The key is prepended to the typed password and passed through LatM's ep; the output
        // replaces userPw, and the key itself is sent with the request.
        String encryptPass = LatM.getInstance().ep(RegisterWithModeActivity.this, encryptKey + plainPass);
        registerWithEmailApi.setEncryptKey(encryptKey).setUserPw(encryptPass);
        HttpRequester.post(RegisterWithModeActivity.this, registerWithEmailApi, new HttpCallback<HttpData<LoginModel>>(new CallbackHelper<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<LoginModel> result) {
                if (result == null) {
                    mBinding.btNext.setEnabled(true);
                    return;
                }
                // These three codes become dialog types: 40015 becomes 2, 40029 becomes 11 and
                // 40030 becomes 10; applyForceOffline then maps those again.
                if (result.getCode() == 40015 || result.getCode() == 40029
                        || result.getCode() == 40030) {
                    switch (result.getCode()) {
                        case 40015:
                            // The type-2 dialog text ignores msg, but msg is still sent as the
                            // code by applyForceOffline; when the server message equals that fixed
                            // text, the login info is used instead.
                            showForceOfflineDialog(2, "账号已被禁止登录".equals(result.getMessage()) ? registerWithEmailApi.getLoginInfo() : result.getMessage());
                            break;
                        case 40029:
                            //设备
                            showForceOfflineDialog(11, result.getMessage());
                            break;
                        case 40030:
                            //ip
                            showForceOfflineDialog(10, result.getMessage());
                            break;
                    }
                    mBinding.btNext.setEnabled(true);
                } else {
                    // 保存 Token 和用户信息
                    EasyConfig.getInstance().addHeader("token", result.getData().getToken());
                    AppSettings.getInstance().saveLoginInfo(result.getData());
                    AppSettings.getInstance().saveLastLoginAccount(registerWithEmailApi.getLoginType(), registerWithEmailApi.getLoginInfo());
                    // The typed password, as the other login paths pass it.
                    AppNavigator.getInstance().getLoginService().onLoginSuccess(RegisterWithModeActivity.this, plainPass);
                    ActivityUtils.finishAllActivities();

                }
            }
        });
    }

    /**
     * Counts 51002 failures within one web captcha run; onSendCodeClick resets it, and the second
     * failure falls back to the image dialog.
     */
    public int captchaRetryCount = 0;

    public final void showCaptchaDialog(boolean isSecondLoad) {
        // The loading dialog stays up until hideDialogForce runs on JS success or in
        // onCaptchaFailed.
        showLoadingDialog("");
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            // 背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 去掉背景变灰的效果
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0f;
        }

        // 获取控件
        WebView webView = dialog.findViewById(R.id.dialogWebView);
        // A transparent WebView and window let the captcha page float over the activity.
        webView.setBackgroundColor(0); // 加载webview透明度
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);     // 启用DOM存储
        webSettings.setBlockNetworkImage(false);    // 是否阻塞网络图像,默认为false
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);  // 如果布局过大，则显示缩小模式
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);// 取消滚动条白边效果
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSettings.setJavaScriptEnabled(true);     // 设置js代码生效

        // Ticks are unused; the timer starts only for channel "3", so channel "4" pages have no
        // load timeout. onFinish passes false because the timer has already ended.
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 超时处理，处理验证码弹窗加载时间过长的情况
                Logger2.log("initWebDialogView()======handle dialog loading time out.");
                onCaptchaFailed(false, dialog);
            }
        };
        this.webDialogTimer = countDownTimer;
        if (captchaChannel.equals("3")) {
            countDownTimer.start();
        }

        // 设置WebView的客户端
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest
                    request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // 处理http错误，处理验证码弹窗加载出错情况
                Logger2.log("initWebDialogView()======handle WebView http error. code:" + errorResponse.getStatusCode());
                onCaptchaFailed(true, dialog);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 处理错误，处理验证码弹窗加载出错情况
                Logger2.log("initWebDialogView()======handle WebView received error. code:" + errorCode + " description:" + description);
                onCaptchaFailed(true, dialog);
            }
        });

        // 承载js回调函数
        JsBridge jsBridge = new JsBridge(dialog, new JsBridge.JsCallback() {
            @Override
            public void onSuccess(WebBean webBean) {
                hideDialogForce();
                webDialogTimer.cancel();
                // 发送验证码
                sendVerifyCode(webBean, "");
            }

            @Override
            public void onFail() {
                onCaptchaFailed(true, dialog);
            }
        });

        // 添加js交互接口类，并起别名 testInterface
        webView.addJavascriptInterface(jsBridge, "testInterface");
        webView.setOnTouchListener(RegisterWithModeActivity::onWebTouch);
        // Channel "4" loads the first or second page depending on isSecondLoad; "3" loads the
        // single captcha page.
        if (captchaChannel.equals("4")) {
            if (isSecondLoad) {
                webView.loadUrl("file:///android_asset/ali_second.html");
            } else {
                webView.loadUrl("file:///android_asset/ali_first.html");
            }
        } else if (captchaChannel.equals("3")) {
            webView.loadUrl("file:///android_asset/captcha.html");
        }

        // Showing a dialog on a finishing or destroyed activity would throw, so the dialog is
        // shown only while the activity is alive.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
    }

    public final void onCaptchaFailed(boolean needCancelTimer, Dialog dialog1) {
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.cancel();
        }
        hideDialogForce();
        // Dropping to "2" makes later sendVerifyCode calls skip the web fields until the next tap
        // restores the configured channel; the controls that onSendCodeClick locked are unlocked
        // again.
        captchaChannel = "2";
        mBinding.sendCodeBtn.setEnabled(true);
        mBinding.btPhoneCode.setEnabled(true);
        mBinding.etPhone.setEnabled(true);
        ToastUtil.showOffsetCenter(R.string.contact_verification_fail);
        if (needCancelTimer) {
            webDialogTimer.cancel();
        }
    }

    private void onSendCodeClick(View v) {
        // Only "+86" numbers get the exact-mobile check; other codes need only a non-empty number.
        // Channel "1" sends directly, configured "3" or "4" opens the web captcha, and anything
        // else opens the image dialog.
        if (loginType == 3) {
            String phone = mBinding.etPhone.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showOffsetCenter(R.string.phone_empty_tip);
                return;
            } else if (countryCode.equals("+86") && !RegexUtils.isMobileExact(phone)) {
                ToastUtil.showOffsetCenter(R.string.login_tips_error_phone);
                return;
            }

            if ("1".equals(captchaChannel)) {
                sendVerifyCode(null, "");
            } else {
                if ("4".equals(initialCaptchaChannel) || "3".equals(initialCaptchaChannel)) {
                    captchaChannel = initialCaptchaChannel;
                    captchaRetryCount = 0;
                    showCaptchaDialog(false);
                } else {
                    showVerifyCodeDialog();
                }
            }

            // The phone field and code picker stay locked until restoreButtons, onCaptchaFailed,
            // the dialog's onCancel, or the countdown ends.
            mBinding.btPhoneCode.setEnabled(false);
            mBinding.etPhone.setEnabled(false);
        } else {
            // Email mode goes straight to sendVerifyCode, which checks the address itself.
            sendVerifyCode(null, "");
        }
    }

    /**
     * Built on first use and reused; the phone number is refreshed on each show.
     */
    public VerifyCodeDialog verifyCodeDialog;

    public final void showVerifyCodeDialog() {
        if (null == verifyCodeDialog) {
            verifyCodeDialog = new VerifyCodeDialog(this, mBinding.etPhone.getText().toString(), this, 1);
            verifyCodeDialog.setOnListener(new VerifyCodeDialog.VerifyCodeListener() {
                @Override
                public void onCodeConfirmed(String code) {
                    // The typed image code is forwarded as imgCode with no web result.
                    sendVerifyCode(null, code);
                }

                @Override
                public void onCancel() {
                    mBinding.btPhoneCode.setEnabled(true);
                    mBinding.etPhone.setEnabled(true);
                    if (!mBinding.btNext.isEnabled()) {
                        mBinding.btNext.setEnabled(true);
                    }

                }
            });
        }
        if (!isFinishing()) {
            verifyCodeDialog.setPhone(mBinding.etPhone.getText().toString());
            verifyCodeDialog.show();
        }
    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode(WebBean webBean, String imgCode) {
        // For channel "4" the page's data is attached, and for "3" the ticket and randstr; after a
        // fallback to "2" no web result arrives, so neither is set.
        SendVerifyCodeApi sendVerifyCodeApi = new SendVerifyCodeApi(captchaChannel, loginType == 3);
        if (!"1".equals(captchaChannel) && webBean != null) {
            if (captchaChannel.equals("4")) {
                sendVerifyCodeApi.setCaptchaVerifyParam(webBean.getData());
            } else if (captchaChannel.equals("3")) {
                sendVerifyCodeApi.setTicket(webBean.getTicket());
                sendVerifyCodeApi.setRandstr(webBean.getRandstr());
            }
        }

        if (loginType == 3) {
            sendVerifyCodeApi.setLoginInfo(mBinding.etPhone.getText().toString());
            sendVerifyCodeApi.setLoginType(3);
            sendVerifyCodeApi.setAreaCode(countryCode);
            if (!"1".equals(captchaChannel) && !TextUtils.isEmpty(imgCode)) {
                sendVerifyCodeApi.setCode(imgCode);
            }
        }
        // Email is checked here because this path does not go through submitRegister; a bad
        // address returns before the send button is disabled.
        if (loginType == 2) {
            String accountOrMailOrPhone = mBinding.etMail.getText().toString();
            if (TextUtils.isEmpty(accountOrMailOrPhone)) {
                ToastUtil.showOffsetCenter(R.string.email_empty_tip);
                return;
            } else if (!RegexUtils.isEmail(accountOrMailOrPhone)) {
                ToastUtil.showOffsetCenter(R.string.regist_tips_error_mail);
                return;
            }
            sendVerifyCodeApi.setLoginInfo(accountOrMailOrPhone);
            sendVerifyCodeApi.setLoginType(2);

        }
        sendVerifyCodeApi.setType(1);

        // Re-enabled by restoreButtons on failure or by the countdown's onFinish on success.
        mBinding.sendCodeBtn.setEnabled(false); // 禁用发送按钮
        HttpRequester.post(RegisterWithModeActivity.this, sendVerifyCodeApi, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {

            @Override
            public void onFail(Exception e) {
                if (e instanceof ResultException) {
                    // 40017 shows the "already exists" toast for the current mode; 450010 and
                    // 51006 switch phone mode to the image dialog; 51002 reloads the web captcha
                    // once, then falls back. For example, the first 51002 raises the count from 0
                    // to 1 and reloads the second page; the next raises it to 2 and opens the
                    // image dialog.
                    switch (((ResultException) e).getHttpData().getCode()) {
                        case 40017:
                            switch (loginType) {
                                case 3:
                                    ToastUtil.showOffsetCenter(R.string.register_phone_exist);
                                    break;
                                case 2:
                                    ToastUtil.showOffsetCenter(R.string.register_mail_exist);
                                    break;
                            }
                            break;
                        case 2034://图像验证码错误
                            ToastUtil.showOffsetCenter(R.string.code_verification_fail);
                            break;
                        case 450010:
                        case 51006:
                            //设备校验模式不处理
                            if ("1".equals(captchaChannel)) {
                                break;
                            }
                            if (loginType == 3) {
                                captchaChannel = "2";
                                showVerifyCodeDialog();
                            }
                            break;
                        case 51002:
                            //验证码失败
                            //设备校验模式不处理
                            if ("1".equals(captchaChannel)) {
                                break;
                            }
                            captchaRetryCount++;
                            if (captchaRetryCount < 2) {
                                showCaptchaDialog(true);
                            } else {
                                captchaChannel = "2";
                                showVerifyCodeDialog();
                            }
                            break;
                        default:
                            HttpExceptionHandler.resolveException(e);
                            break;
                    }
                    // Every result-code branch ends here, so the send button is usable again
                    // whichever dialog follows.
                    restoreButtons();
                } else {
                    HttpExceptionHandler.resolveException(e);
                    restoreButtons();
                }
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // On success the button stays disabled until the countdown finishes.
                startSendCodeCountdown();
            }

        });

    }

    /**
     * 发送验证码失败后恢复按钮状态
     */
    public final void restoreButtons() {
        mBinding.sendCodeBtn.setEnabled(true);
        mBinding.btPhoneCode.setEnabled(true);
        mBinding.etPhone.setEnabled(true);
        // btNext is enabled either way; the check only skips setting a state it already has.
        if (!mBinding.btNext.isEnabled()) {
            mBinding.btNext.setEnabled(true);
        }
    }

    public final void startSendCodeCountdown() {
        // Shows whole seconds left by integer division: 45500 ms left shows 45.
        sendCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.sendCodeBtn.setText(StringUtils.getString(R.string.login_enter_get_verify_again, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.sendCodeBtn.setEnabled(true);
                mBinding.btPhoneCode.setEnabled(true);
                mBinding.etPhone.setEnabled(true);
                mBinding.sendCodeBtn.setText(R.string.login_enter_get_verify);
            }
        };
        sendCodeTimer.start();
    }

    private void openCountryCodePicker(View v) {
        Intent intent = new Intent(this, CountryCodeActivity.class);
        countryCodeLauncher.launch(intent);
    }

    public final void showForceOfflineDialog(int banType, String msg) {
        String content = "";
        switch (banType) {
            case 2:
                content = getString(R.string.login_account);
                break;
            case 10:
                content = "IP " + msg + " ";
                break;
            case 11:
                content = getString(R.string.force_offline_tip_device) + msg;
                break;
        }

        // The dialog is built once, with the text of the first ban type; the listener below is
        // replaced on every call, so sure() always applies for the latest banType and msg.
        if (forceOfflineDialog == null) {
            forceOfflineDialog = new ForceOfflineDialog(this, getString(R.string.tip),
                    banType == 2 ? getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, content),
                    getString(R.string.apply_force_offline),
                    getString(R.string.exit_login), false);

        }
        forceOfflineDialog.setOnListener(new ForceOfflineDialog.ForceOfflineListener() {
            @Override
            public void cancel() {
                AppNavigator.getInstance().getLoginService().exitLogin(RegisterWithModeActivity.this);
            }

            @Override
            public void sure() {
                applyForceOffline(banType, msg);
            }
        });
        // The isShowing guard keeps a repeated ban result from showing the dialog a second time.
        if (!forceOfflineDialog.isShowing()) {
            forceOfflineDialog.show();
        }
    }

    public ForceOfflineDialog forceOfflineDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the resend countdown is cancelled here.
        if (null != sendCodeTimer) {
            sendCodeTimer.cancel();
        }
    }

    public final void initCountryCodeFromLocale() {
        Locale locale;
        // From API 24 the first configured locale is used; older versions read the single locale
        // field. The ISO country code is turned into a dial code by CountryCodeUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }

        setCountryCode(CountryCodeUtil.getAreaCode(locale != null ? locale.getCountry() : "+86"));
    }

    /**
     * 打开用户协议
     */
    public final void openUserAgreement() {
        // Opens the web page with showType 1 and the current language type; openPrivacyPolicy
        // differs only in showType 2.
        WebViewActivity.start(this, 1, String.format("/?showType=1&lan=%s", LanguageHelper.getInstance().getRealLanguageType()));
    }

    /**
     * 打开私隐条例
     */
    public final void openPrivacyPolicy() {
        WebViewActivity.start(this, 1, String.format("/?showType=2&lan=%s", LanguageHelper.getInstance().getRealLanguageType()));
    }

    //构建协议文本
    public final SpannableStringBuilder buildAgreementText() {
        SpannableString stringAgree = new SpannableString(getString(R.string.agree));
        SpannableString stringAgree1 = new SpannableString(getString(R.string.agree1));
        SpannableString stringAndd = new SpannableString(getString(R.string.and));
        SpannableString stringAgree2 = new SpannableString(getString(R.string.agree2));

        // The privacy link covers agree1 and the user agreement link covers agree2; the "agree"
        // and "and" parts stay plain text.
        stringAgree1.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        }, 0, stringAgree1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        stringAgree2.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, 0, stringAgree2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(stringAgree).append(stringAgree1).append(stringAndd).append(stringAgree2);
        return builder;
    }
}

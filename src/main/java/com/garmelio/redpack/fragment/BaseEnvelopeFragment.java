/*
 * Shared base for the red-packet entry screens: it reads chatId and type from the arguments, wires
 * the amount inputs and drives the payment path. A subclass's send step opens
 * showPayPasswordPopup. The typed password goes to submitWithEncryptKey, which fetches a key and
 * then calls the subclass's doSendRedPack with the encoded password. Further popups cover a wrong
 * password, whose retry goes back to onForgetPasswordConfirm, and a low balance. Text watchers
 * report amount and count edits through the onAmountChanged and onAmountTextChanged hooks, which
 * do nothing here.
 */
package com.garmelio.redpack.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.gyf.immersionbar.ImmersionBar;
import com.garmelio.base.fragment.BaseFragment;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.im.readpack.R;
import com.garmelio.redpack.activity.ForgetPswSettingActivity;
import com.garmelio.redpack.pop.ValidatePayPassPop;
import com.garmelio.redpack.view.DecimalInputFilter;
import com.garmelio.redpack.view.MoneyUtils;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.PopupManager;
import unnamed.SystemNoticeManager;
import unnamed.ToastUtil;

public abstract class BaseEnvelopeFragment extends BaseFragment<ViewDataBinding> {

    /**
     * Filled in initView from the "chatId" argument, or "" when that argument is absent.
     */
    public String chatId;
    /**
     * Comes from the "type" argument, 2 when absent; a value of 3 makes showPayPasswordPopup
     * display the amount times the count.
     */
    public int chatType;

    /**
     * Fetches a key through EncryptApi first, then hands the send to doSendRedPack. The key is
     * prepended to the typed password before encoding (LatM ep, as on the pay-password pages), and
     * the same key is passed along unencoded as encryptKey.
     */
    public final void submitWithEncryptKey(
        final String payPassword,
        final String amount,
        final Integer count,
        final String greetings
    ) {
        HttpRequester.request(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onFail(Exception exc) {
                HttpExceptionHandler.resolveException(exc);
            }

            @Override
            public void onSucceed(HttpData<String> httpData) {
                String data = httpData.getData();
                // An empty key shows the wrong-password toast and sends nothing.
                if (
                    TextUtils.isEmpty(data)
                ) ToastUtil.showCenterLong(R.string.chat_pass_error_tip); else BaseEnvelopeFragment.this.doSendRedPack(
                    LatM.getInstance().ep(getActivity(), data + payPassword),
                    data,
                    amount,
                    count,
                    greetings
                );
            }
        });
    }

    /**
     * Called only after a non-empty key has come back; subclasses build and post the actual send
     * request here.
     */
    public abstract void doSendRedPack(String encryptedPassword, String encryptKey, String amount, Integer count, String greetings);

    /**
     * Subclass hook run from initView after chatId and chatType are set.
     */
    public abstract void initViews();

    /**
     * Called from the amount watcher after any trimming, with the field's current text; subclasses
     * override it to update totals and buttons.
     */
    public void onAmountChanged(EditText amountEdit, EditText countEdit, TextView totalView, Editable editable) {}

    /**
     * Called from the count watcher, which exists only if a count field was passed to
     * setupAmountInputs.
     */
    public void onAmountTextChanged(EditText amountEdit, EditText countEdit, TextView totalView, Editable editable) {}

    /**
     * Reached from the confirm button of showWrongPasswordPopup; subclasses use it to rerun their
     * send checks.
     */
    public void onForgetPasswordConfirm() {}

    /**
     * Empty or unparseable text yields 0, so callers never see an exception. For example, both
     * "12a" and "1.5" give 0.
     */
    public long parseLongSafe(String text) {
        if (
            TextUtils.isEmpty(text)
        ) return 0;
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException
            e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Pass null for countEdit on screens with no count field; the total starts at a formatted 0
     * either way.
     */
    public void setupAmountInputs(
        final EditText amountEdit,
        final EditText countEdit,
        final TextView totalView
    ) {
        // TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL
        amountEdit.setInputType(8194);
        amountEdit.setFilters(new InputFilter[] { new DecimalInputFilter() });
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // At most four integer digits and two decimal places; otherwise drop the last typed character.
                if (
                    !text.matches("^\\d{0,4}(\\.\\d{0,2})?$")
                ) {
                    // The watcher is removed while the text is rewritten so that setText does not
                    // call afterTextChanged again recursively. For example, typing "12345" gives
                    // "1234" and "1.234" gives "1.23", and the cursor then moves to the end.
                    amountEdit.removeTextChangedListener(this);
                    amountEdit.setText(text.substring(0, Math.max(0, text.length() - 1)));
                    amountEdit.setSelection(amountEdit.getText().length());
                    amountEdit.addTextChangedListener(this);
                }
                // Reads the field again instead of using editable, so the hook sees the trimmed
                // text.
                BaseEnvelopeFragment.this.onAmountChanged(amountEdit, countEdit, totalView, amountEdit.getText());
            }

            @Override
            public void beforeTextChanged(
                CharSequence sequence,
                int start,
                int count,
                int after
            ) {}

            @Override
            public void onTextChanged(
                CharSequence sequence,
                int start,
                int before,
                int count
            ) {}
        });
        if (
            countEdit != null
        ) countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                BaseEnvelopeFragment.this.onAmountTextChanged(amountEdit, countEdit, totalView, editable);
            }

            @Override
            public void beforeTextChanged(
                CharSequence sequence,
                int start,
                int count,
                int after
            ) {}

            @Override
            public void onTextChanged(
                CharSequence sequence,
                int start,
                int before,
                int count
            ) {}
        });
        // Shows a zero total before anything is typed.
        totalView.setText(MoneyUtils.getInstance().formatMoney(0.0d));
    }

    /**
     * Follows the same rule as parseLongSafe: empty or unparseable text, such as "1.2.3", gives
     * 0.0.
     */
    public double parseDoubleSafe(String text) {
        if (
            TextUtils.isEmpty(text)
        ) return 0.0d;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException
            e) {
            e.printStackTrace();
            return 0.0d;
        }
    }

    /**
     * Confirm opens redemption; cancel only closes the popup.
     */
    public void showInsufficientBalancePopup() {
        CustomRightBluePopup customRightBluePopup = new CustomRightBluePopup(
            getActivity(),
            true,
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.mine_wallet_point_redemption),
            "",
            StringUtils.getString(R.string.mine_wallet_insufficient_balance)
        );
        customRightBluePopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                SystemNoticeManager.getInstance().getWalletHandler().openRedemption(true);
            }
        });
        new PopupManager.PopupBuilder(getActivity()).setContentPopup(customRightBluePopup).show();
    }

    public void showPayPasswordPopup(
        final String amount,
        final Integer count,
        final String greetings
    ) {
        // For chat type 3 the popup shows the unit amount times the count, so "5" with a count of
        // 3 shows "15.0". For other types it shows the amount text as passed.
        ValidatePayPassPop validatePayPassPop = new ValidatePayPassPop(
            getActivity(),
            this.chatType == 3 ? "" + (Double.parseDouble(amount) * (double) count.intValue()) : amount
        ).setOnPasswordListener(new ValidatePayPassPop.OnPasswordListener() {
            @Override
            public void onForgetPassword() {
                BaseEnvelopeFragment.this.openForgetPasswordSetting();
            }

            @Override
            public void onPasswordInput(String password) {
                // The entered password goes straight to the key fetch, together with the original
                // amount, count and greetings.
                BaseEnvelopeFragment.this.submitWithEncryptKey(password, amount, count, greetings);
            }
        });
        // Back presses and outside taps are set not to dismiss this popup.
        new PopupManager.PopupBuilder(getActivity()).setDismissOnBackPressed(Boolean.FALSE).setDismissOnTouchOutside(Boolean.FALSE).setContentPopup(validatePayPassPop).show();
    }

    /**
     * Cancel, labeled with the forget-password text, opens the reset screen; confirm, labeled
     * retry, calls onForgetPasswordConfirm.
     */
    public void showWrongPasswordPopup() {
        CustomRightBluePopup customRightBluePopup = new CustomRightBluePopup(
            getActivity(),
            true,
            StringUtils.getString(R.string.mine_wallet_forget_psw_short),
            StringUtils.getString(R.string.common_retry),
            "",
            StringUtils.getString(R.string.chat_pass_error_tip)
        );
        customRightBluePopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                BaseEnvelopeFragment.this.onForgetPasswordConfirm();
            }
        });
        customRightBluePopup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                BaseEnvelopeFragment.this.openForgetPasswordSetting();
            }
        });
        new PopupManager.PopupBuilder(getActivity()).setContentPopup(customRightBluePopup).show();
    }

    @Override
    public void initView() {
        this.chatId = getArguments().getString("chatId", "");
        // These fields are set before initViews, so subclass setup and later sends see the chat id
        // and type.
        this.chatType = getArguments().getInt("type", 2);
        initViews();
    }

    /**
     * Enables the button only when both fields hold text; their contents are not parsed.
     */
    public void updateButtonEnabled(TextView button, EditText firstEdit, EditText secondEdit) {
        String firstText = firstEdit.getText().toString();
        String secondText = secondEdit.getText().toString();
        button.setEnabled(
            !TextUtils.isEmpty(firstText) &&
            !TextUtils.isEmpty(secondText)
        );
    }

    /**
     * The total is the unit amount times the count, each parsed with the safe helpers. For
     * example, "2.5" and "4" give 10.0 before formatting, and a bad count gives 0.
     */
    public void updateTotalAmount(EditText amountEdit, EditText countEdit, TextView totalView) {
        double amount = parseDoubleSafe(amountEdit.getText().toString());
        double count = parseLongSafe(countEdit.getText().toString());
        totalView.setText(MoneyUtils.getInstance().formatMoney(amount * count));
    }

    @Override
    public void setupStatusBar() {
        // Uses dark status-bar text unless night mode is on.
        ImmersionBar.with(this)
            .statusBarDarkFont(!isNightMode(getActivity()))
            .statusBarColor(R.color.color_F5F6F9_444444)
            .init();
    }

    /**
     * Opens the reset screen used by the forget-password paths of both popups.
     */
    public void openForgetPasswordSetting() {
        ForgetPswSettingActivity.start(getActivity());
    }
}

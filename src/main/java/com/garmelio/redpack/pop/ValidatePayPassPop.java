/*
 * Bottom popup that collects a six-digit pay password. onCreate wires the keypad to the
 * PayEditView. The edit view's completion callback and the forgot-password link both dismiss the
 * popup before calling the OnPasswordListener. The listener field is read only when a callback
 * fires, so one set after the popup is shown still takes effect; without a listener the popup just
 * closes.
 */
package com.garmelio.redpack.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.im.readpack.R;
import com.garmelio.redpack.activity.SettingPswActivity;
import com.garmelio.redpack.view.MoneyUtils;
import com.garmelio.redpack.view.PayEditView;
import com.garmelio.redpack.view.PayKeyboardView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Asks for the pay password of a payment: the amount, the six-digit field and its keypad. The
 * sixth digit closes the popup and hands the password on; "forgot" hands over to the reset.
 */
public class ValidatePayPassPop extends BottomPopupView {

    public interface OnPasswordListener {
        void onPasswordInput(String password);

        void onForgetPassword();
    }

    /**
     * The raw amount text, formatted by MoneyUtils only when it is shown.
     */
    private final String amount;
    private OnPasswordListener listener;

    public ValidatePayPassPop(@NonNull Context context, String amount) {
        super(context);
        this.amount = amount;
    }

    /**
     * Returns this, so the popup can be built and given its listener in one expression.
     */
    public ValidatePayPassPop setOnPasswordListener(OnPasswordListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_validate_pay_pass;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_amount)).setText(StringUtils.getString(R.string.chat_envelope_pay_amount,
                MoneyUtils.getInstance().formatMoney(amount)));
        PayEditView payEditView = findViewById(R.id.pay_edit_view);
        PayKeyboardView keyboardView = findViewById(R.id.keyboard_view);
        // The keys come from the password-setting screen, so both screens share the same labels
        // and indexes.
        keyboardView.setKeyboardKeys(SettingPswActivity.KEYBOARD_KEYS);
        keyboardView.setOnClickKeyboardListener((index, key) -> {
            // With rows of three, index 9 is the first key of the fourth row and does nothing
            // here. Index 11, the last key of that row, deletes a digit. Every other key's label
            // is appended.
            if (index == 11) {
                payEditView.remove();
            } else if (index != 9) {
                payEditView.add(key);
            }
        });
        payEditView.setOnInputFinishedListener(password -> {
            // dismiss runs before the listener, so whatever the listener starts begins with the
            // popup already closing.
            dismiss();
            if (listener != null) {
                listener.onPasswordInput(password);
            }
        });
        findViewById(R.id.tv_forget_psw).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onForgetPassword();
            }
        });
    }
}

/*
 * Shows a bottom sheet for editing a name, prefilled with the name given at construction. Cancel
 * closes it. Confirm checks the text and, when a listener is set and the text is non-empty, closes
 * the sheet and passes the text to OnConfirmClickListener.
 */
package com.garmelio.im.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

import org.jdllsj5s.ejlzu8bxhh.R;

import unnamed.ToastUtil;

public class ChangeTeamNamePopup extends BottomPopupView {

    public TextView cancelButton;
    public TextView confirmButton;

    public EditText nameInput;

    public String initialName;

    public OnConfirmClickListener confirmListener;

    public ChangeTeamNamePopup(@NonNull Context context, String name) {
        super(context);
        initialName = name;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        nameInput = findViewById(R.id.et);
        cancelButton = (TextView) findViewById(R.id.bt_cancel);
        confirmButton = (TextView) findViewById(R.id.bt_confirm);
        nameInput.setText(initialName);
        // Puts the cursor after the prefilled text; a null or empty name gives position 0, which
        // avoids calling length on null.
        nameInput.setSelection(TextUtils.isEmpty(initialName) ? 0 : initialName.length());

        // Both buttons use single debouncing, so a quick second tap on the same button is ignored.
        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelButtonClick);
        ClickUtils.applySingleDebouncing(confirmButton, this::onConfirmButtonClick);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.confirmListener = onConfirmClickListener;
    }

    private void onConfirmButtonClick(View view) {
        if (confirmListener == null) {
            dismiss();
            return;
        }

        String name = nameInput.getText().toString();
        // Only zero-length text is rejected, and the sheet stays open. The text is not trimmed, so
        // a name of three spaces passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showOffsetCenter(R.string.contact_subset_name_empty);
            return;
        }

        dismiss();
        confirmListener.onConfirmClick(name);
    }

    private void onCancelButtonClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_change_team_name;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String name);
    }
}

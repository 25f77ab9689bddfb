/*
 * Every constructor leads to the six-argument one; the shorter ones fix autoDismiss to true and
 * leave missing button texts null. onCreate binds the four text views from pop_custom_right_blue,
 * hides an empty title or message, and wires both buttons through the same dismiss-then-notify
 * steps.
 */
package com.garmelio.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.base.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Confirm dialog: optional title and message above a cancel button and a blue confirm button on
 * the right. A button press closes the dialog and then calls its listener, unless the dialog was
 * built with autoDismiss false, in which case the caller closes it.
 */
public class CustomRightBluePopup extends CenterPopupView {

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    /**
     * When false, the dialog stays open after either button, though the listeners still run.
     */
    private final boolean autoDismiss;
    /**
     * A null or empty value keeps the layout's own button text; the same holds for confirmText.
     */
    private final String cancelText;
    private final String confirmText;
    private final String title;
    private final String content;
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;

    public CustomRightBluePopup(@NonNull Context context, String title, String content) {
        // Title and message only; both buttons keep the layout's texts.
        this(context, true, null, null, title, content);
    }

    public CustomRightBluePopup(@NonNull Context context, String confirmText, String title, String content) {
        // Custom confirm text; the cancel button keeps the layout's text.
        this(context, true, null, confirmText, title, content);
    }

    public CustomRightBluePopup(@NonNull Context context, String cancelText, String confirmText, String title,
                                String content) {
        // Both button texts custom; the dialog still closes on a press.
        this(context, true, cancelText, confirmText, title, content);
    }

    public CustomRightBluePopup(@NonNull Context context, boolean autoDismiss, String cancelText, String confirmText,
                                String title, String content) {
        super(context);
        this.autoDismiss = autoDismiss;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.title = title;
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_right_blue;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        TextView contentView = findViewById(R.id.tv_content);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView confirmView = findViewById(R.id.tv_confirm);
        showOrHide(titleView, title);
        showOrHide(contentView, content);
        // Only a non-empty text replaces the layout's label.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        // Dismiss comes first, so the listener runs while the dialog is already closing; with a
        // null listener the press only closes it.
        cancelView.setOnClickListener(v -> {
            if (autoDismiss) {
                dismiss();
            }
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
        });
        confirmView.setOnClickListener(v -> {
            if (autoDismiss) {
                dismiss();
            }
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
        });
    }

    /**
     * The text is set even when empty, then the view is hidden for null or empty text, which also
     * removes the space it takes.
     */
    private static void showOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}

/*
 * Shows a full-screen popup with a boot error message and two buttons, reenter and retry. Each
 * button dismisses the popup first and then calls the matching method on the listener, if one is
 * set. The listener is read at click time, so it can be set after the popup is created.
 */
package com.garmelio.base.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.base.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class BootErrorPopup extends FullScreenPopupView {

    public String message;
    public TextView tipTv;
    public TextView retryTv;
    public TextView reenterTv;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_boot_error;
    }

    public BootErrorPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tipTv = findViewById(R.id.pop_boot_error_tip_tv);
        retryTv = findViewById(R.id.pop_boot_error_retry_tv);
        reenterTv = findViewById(R.id.pop_boot_error_reenter_tv);
        // The message is read once here, so changing the message field after onCreate does not
        // update the text.
        tipTv.setText(message);
        reenterTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, a click only dismisses the popup.
                if (getListener(BootErrorPopup.this) != null) {
                    getListener(BootErrorPopup.this).onReenter();
                }
            }
        });
        retryTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getListener(BootErrorPopup.this) != null) {
                    getListener(BootErrorPopup.this).onRetry();
                }
            }
        });
    }

    public interface OnButtonClickListener {
        void onReenter();

        void onRetry();
    }

    public OnButtonClickListener listener;

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the listener from the given popup, so the click handlers always see the latest one
     * set.
     */
    public static OnButtonClickListener getListener(BootErrorPopup popup) {
        return popup.listener;
    }
}

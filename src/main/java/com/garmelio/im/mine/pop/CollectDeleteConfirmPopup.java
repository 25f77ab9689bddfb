/*
 * Shows a centred confirmation dialog. Its cancel button only closes it, and its confirm button
 * closes it and then calls the optional OnConfirmClickListener. The listener can be set at any
 * time before the confirm tap, since the click handler reads the field when it fires.
 */
package com.garmelio.im.mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.im.mine.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CollectDeleteConfirmPopup extends CenterPopupView {

    public OnConfirmClickListener confirmClickListener;

    /**
     * Both button fields stay null until onCreate runs and looks them up in the inflated layout.
     */
    public TextView cancelButton;

    public TextView confirmButton;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_delete_confirm;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.confirmClickListener = onConfirmClickListener;
    }

    public CollectDeleteConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = (TextView) findViewById(R.id.bt_cancel);
        confirmButton = (TextView) findViewById(R.id.bt_confirm);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed, and then confirm behaves like cancel.
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

}

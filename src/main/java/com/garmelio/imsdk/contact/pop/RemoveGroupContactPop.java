/*
 * A centred popup with cancel and confirm actions and one check box. Both actions dismiss it
 * first; confirm then reads the box and reports its state to the listener set from outside.
 * Nothing happens on confirm if no listener was set.
 */
package com.garmelio.imsdk.contact.pop;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Confirms removing the picked members from the group; the check box says whether their messages
 * in the group go too, and is what the confirm listener receives.
 */
public class RemoveGroupContactPop extends CenterPopupView {

    public interface OnConfirmClickListener {
        void onConfirm(boolean deleteMessages);
    }

    /**
     * Read at click time, so it may be set any time before the user confirms; null means confirm
     * only dismisses.
     */
    private OnConfirmClickListener listener;

    public RemoveGroupContactPop(@NonNull Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_remove_group_contact;
    }

    /**
     * The popup's layout is in place by this point, so the ids from pop_remove_group_contact can
     * be looked up here; a layout without one of them fails with NullPointerException at
     * setOnClickListener.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        CheckBox deleteMessages = findViewById(R.id.cb_delete_messages);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismisses before notifying; the check box is still read from the captured reference
            // afterwards.
            dismiss();
            if (listener != null) {
                listener.onConfirm(deleteMessages.isChecked());
            }
        });
    }
}

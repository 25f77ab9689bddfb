/*
 * Centered confirm dialog for a friend application. Cancel only dismisses. Sure dismisses and then
 * calls ConfirmListener.onConfirmClick. Both use plain click listeners, so repeated quick taps are
 * not debounced.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class FriendApplyConfirmPopup extends CenterPopupView {

    public TextView sureButton;
    public TextView cancelButton;

    public ConfirmListener listener;

    public FriendApplyConfirmPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public FriendApplyConfirmPopup setOnConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_friend_apply_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = this.findViewById(R.id.pop_cancel_tv);
        sureButton = this.findViewById(R.id.pop_sure_tv);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendApplyConfirmPopup.this.dismiss();
            }
        });
        sureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the listener runs after the dialog has started
                // closing.
                FriendApplyConfirmPopup.this.dismiss();
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
    }

    public interface ConfirmListener {
        void onConfirmClick();
    }
}

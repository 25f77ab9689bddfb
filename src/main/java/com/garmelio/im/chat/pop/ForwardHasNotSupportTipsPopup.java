/*
 * Centered confirm dialog that reuses the message-withdraw confirm layout, replacing its text with
 * the forward-not-supported tip. Cancel only dismisses. Confirm dismisses and then calls
 * ConfirmClickListener, so the forward goes ahead only when the user confirms.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 转发消息，有不可转发的子消息时的提示
 */
public class ForwardHasNotSupportTipsPopup extends CenterPopupView {

    public ConfirmClickListener listener;

    public TextView contentView;

    public TextView cancelView;

    public TextView sureView;

    public ForwardHasNotSupportTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These ids belong to the shared withdraw layout from getImplLayoutId, and its text is
        // replaced just below.
        contentView = findViewById(R.id.pop_message_withdraw_content_tv);
        cancelView = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureView = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        contentView.setText(R.string.chat_message_tips_forward_has_not_support_msg);

        //取消按钮
        cancelView.setOnClickListener(this::onCancelClick);

        //确定按钮
        sureView.setOnClickListener(this::onSureClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    /**
     * 点击取消按钮
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 点击确定按钮
     */
    private void onSureClick(View view) {
        // The dialog closes before the listener runs, and a null listener makes confirm behave
        // like cancel.
        dismiss();
        if(listener!=null){
            listener.onConfirmClick();
        }
    }

    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface ConfirmClickListener {
        void onConfirmClick();
    }
}

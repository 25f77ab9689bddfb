/*
 * Shows a centered dialog that asks the user to confirm withdrawing a chat message; cancel only
 * closes it, while confirm closes it and then calls the ConfirmListener set through
 * setOnConfirmClickListener, if there is one.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * ---------聊天消息撤回确认弹窗--------------
 */
public class MessageWithdrawConfirmPopup extends CenterPopupView {
    public MessageWithdrawConfirmPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * 确认回调
     */
    public interface ConfirmListener {
        /**
         * 点击确认后执行的逻辑
         */
        void onConfirmClick();
    }
    /**
     * Stays null until setOnConfirmClickListener is called; with no listener, a confirm tap only
     * closes the dialog.
     */
    public ConfirmListener confirmListener;

    /**
     * 确认按钮
     */
    public TextView sureText;

    /**
     * 取消按钮
     */
    public TextView cancelText;

    /**
     * 绑定按钮并设置点击事件
     */
    @Override
    public void onCreate() {
        super.onCreate();

        cancelText = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureText = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        /**
         * 取消按钮的响应事件
         */
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏弹窗
                dismiss();
            }
        });

        /**
         * 确认按钮的响应事件
         */
        sureText.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏
                dismiss();
                // 回调确认监听
                if (confirmListener != null) {
                    // The dialog is dismissed before the callback runs, so the listener acts after
                    // the close has begun.
                    confirmListener.onConfirmClick();
                }
            }
        });
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    /**
     * 设置确认监听器
     */
    public void setOnConfirmClickListener(ConfirmListener listener) {
        // Can be set before or after the popup is shown, because the click handler reads the field
        // at tap time.
        this.confirmListener = listener;
    }
}

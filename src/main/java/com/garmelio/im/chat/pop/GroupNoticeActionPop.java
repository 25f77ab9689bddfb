/*
 * Bottom sheet offering three actions for a group notice: send to chat, set on top, or both, plus
 * cancel. Each action button calls its own ActionListener method and then dismisses; cancel only
 * dismisses. All buttons are debounced through ClickUtils.applySingleDebouncing, so a fast double
 * tap fires once.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 群公告底部操作弹窗
 */
public class GroupNoticeActionPop extends BottomPopupView {

    public ActionListener listener;

    public TextView sendChatButton;
    public TextView setTopButton;
    public TextView sendAndTopButton;
    public TextView cancelButton;

    public GroupNoticeActionPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this for chaining; the handlers read the field when tapped.
     */
    public GroupNoticeActionPop setOnActionListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sendChatButton = findViewById(R.id.bt_send_chat);
        setTopButton = findViewById(R.id.bt_set_top);
        sendAndTopButton = findViewById(R.id.bt_send_chat_and_set_top);
        cancelButton = findViewById(R.id.bt_cancel);

        ClickUtils.applySingleDebouncing(sendChatButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener every action button just closes the sheet.
                if (listener != null) {
                    listener.onSendChat();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(setTopButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSetTop();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(sendAndTopButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendAndSetTop();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each tap produces exactly one call; onSendAndSetTop is its own call and does not also
     * trigger onSendChat or onSetTop, so implementers handle the combined case themselves.
     */
    public interface ActionListener{
        void onSendChat();
        void onSetTop();
        void onSendAndSetTop();
    }
}

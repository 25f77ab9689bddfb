/*
 * Bottom sheet offering open, forward and cancel for a file detail screen. hideForward, passed
 * through the two-argument constructor, hides the forward button and its divider when the views
 * are built. Open and forward notify the ActionListener first and then dismiss, while cancel only
 * dismisses. All three buttons are debounced through ClickUtils.applySingleDebouncing, so rapid
 * repeated taps fire once.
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
 * 文件详情页底部操作弹窗（打开、转发、取消）。
 */
public class FileDetailActionPop extends BottomPopupView {

    /**
     * Defaults to false with the one-argument constructor; onCreate reads it, so it has to be
     * fixed before the popup is shown.
     */
    public boolean hideForward;

    public TextView openButton;
    public TextView forwardButton;
    public TextView cancelButton;

    public ActionListener listener;

    public FileDetailActionPop(@NonNull Context context) {
        super(context);
    }

    public FileDetailActionPop(@NonNull Context context,boolean hideForward) {
        super(context);
        this.hideForward = hideForward;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public FileDetailActionPop setOnActionListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_detail_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        openButton = findViewById(R.id.bt_open);
        forwardButton = findViewById(R.id.bt_forward);
        cancelButton = findViewById(R.id.bt_cancel);
        if(hideForward){
            forwardButton.setVisibility(GONE);
            // The divider is hidden with the button so no stray separator is left next to the open
            // button.
            findViewById(R.id.divider).setVisibility(GONE);
        }
        //点击打开
        ClickUtils.applySingleDebouncing(openButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap simply closes the sheet.
                if (listener != null) {
                    listener.onOpen();
                }
                FileDetailActionPop.this.dismiss();
            }
        });
        //点击转发
        ClickUtils.applySingleDebouncing(forwardButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onForward();
                }
                FileDetailActionPop.this.dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileDetailActionPop.this.dismiss();
            }
        });
    }

    /**
     * 文件详情页底部操作弹窗的事件回调。
     */
    public interface ActionListener {
        /** 点击打开 */
        void onOpen();
        /** 点击转发 */
        void onForward();
    }
}

/*
 * An anchored popup with a single tappable text. keepOpenOnClick decides what a tap does. When
 * true, the popup stays open and onKeepOpenClick fires. When false, it dismisses and
 * onConfirmClick fires. update swaps both the text and the mode while the popup is showing.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class StickersConfirmPopup extends AttachPopupView {

    public StickersConfirmListener listener;
    public String text;
    public TextView textView;
    public boolean keepOpenOnClick;

    public StickersConfirmPopup(@NonNull Context context, String text, boolean keepOpenOnClick) {
        super(context);
        this.text = text;
        this.keepOpenOnClick = keepOpenOnClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_stickers_confirm;
    }

    public void setOnConfirmClickListener(StickersConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.tv);
        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so a later update call changes what the next tap
                // does.
                if (keepOpenOnClick) {
                    if (listener != null) {
                        listener.onKeepOpenClick();
                    }
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                }
            }
        });
    }

    public interface StickersConfirmListener {
        public void onConfirmClick();
        public void onKeepOpenClick();
    }

    /**
     * textView is only assigned in onCreate, so calling this before the popup has been created
     * would throw on setText.
     */
    public void update(String text, boolean keepOpenOnClick) {
        this.text = text;
        this.keepOpenOnClick = keepOpenOnClick;
        textView.setText(text);
    }
}

/*
 * Shows a one-button notice with the given message. Pressing OK closes the popup and then calls
 * the confirm listener, if one is set. The listener can be set after construction, because it is
 * read only at click time.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class QuitTipsPopup extends CenterPopupView {

    public TextView contentText;
    public TextView okButton;
    public String message;
    public QuitConfirmListener listener;

    public QuitTipsPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentText = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.bt_ok);

        contentText.setText(message);
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the listener runs after the popup has started closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quit_chat_tips;
    }

    public void setOnConfirmClickListener(QuitConfirmListener listener) {
        this.listener = listener;
    }

    public interface QuitConfirmListener {
        public void onConfirmClick();
    }
}

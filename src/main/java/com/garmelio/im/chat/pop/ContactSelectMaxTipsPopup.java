/*
 * Centered tip dialog that shows the content string and one OK button that dismisses it. content
 * is read once in onCreate, so it must be set before the popup is first shown.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ContactSelectMaxTipsPopup extends CenterPopupView {

    /**
     * Changing this after onCreate does not update the shown text.
     */
    public String content;

    public TextView contentView;

    public TextView okButton;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_contact_select_max_tips;
    }

    protected ContactSelectMaxTipsPopup(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.bt_ok);

        contentView.setText(content);

        okButton.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View v) {
        dismiss();
    }
}

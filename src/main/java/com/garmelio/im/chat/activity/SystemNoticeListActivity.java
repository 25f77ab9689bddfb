/*
 * Shows the system-notice conversation by reusing the single-chat screen and removing its input
 * area once the parent has built the view.
 */
package com.garmelio.im.chat.activity;

import android.content.Context;
import android.view.View;

/**
 * The system notices: the notice conversation's messages from the store, with no input.
 */
public class SystemNoticeListActivity extends SingleChatActivity {

    /**
     * Launches with only the chat id; the other two intent arguments are null.
     */
    public static void start(Context context, String chatId) {
        context.startActivity(intent(context, SystemNoticeListActivity.class, chatId, null, null));
    }

    @Override
    public void initView() {
        // Must run first so mBinding exists; the input field's parent container is hidden, not the
        // field alone.
        super.initView();
        ((View) mBinding.etInput.getParent()).setVisibility(View.GONE);
    }
}

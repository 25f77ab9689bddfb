/*
 * Reuses the whole one-to-one chat screen for the file helper. The only change is in onEvent,
 * which hides the call icon after the base class has set its click listener.
 */
package com.garmelio.im.chat.activity;

import android.content.Context;
import android.view.View;

import com.garmelio.im.chat.R;

/**
 * The chat with the file helper (a system user): the chat screen, opened for that peer, with no
 * call icon (the file helper is no one to call).
 */
public class FileHelperChatActivity extends SingleChatActivity {

    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        context.startActivity(intent(context, FileHelperChatActivity.class, chatId, chatName, chatAvatar));
    }

    @Override
    public void onEvent() {
        super.onEvent();
        mBinding.getRoot().findViewById(R.id.iv_call).setVisibility(View.GONE);
    }
}

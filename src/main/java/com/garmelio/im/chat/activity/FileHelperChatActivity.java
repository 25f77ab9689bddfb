package com.garmelio.im.chat.activity;

import android.content.Context;

/**
 * The chat with the file helper (a system user): the chat screen, opened for that peer.
 */
public class FileHelperChatActivity extends SingleChatActivity {

    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        context.startActivity(intent(context, FileHelperChatActivity.class, chatId, chatName, chatAvatar));
    }
}

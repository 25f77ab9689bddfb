package com.garmelio.im.chat.activity;

import android.content.Context;

/**
 * A group chat: the chat screen with the group's messages, its texts sent to the group.
 */
public class GroupChatActivity extends SingleChatActivity {

    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        context.startActivity(intent(context, GroupChatActivity.class, chatId, chatName, chatAvatar));
    }

    @Override
    public int getMessageMode() {
        return 1;
    }
}

/*
 * Turns the one-to-one chat screen into a group chat by returning message mode 1, which the base
 * class reads when it builds messages and links. initView adds the settings icon and the
 * red-packet button after the base setup. It also installs groupListener as ImSdk's single session
 * listener, which onDestroy removes again. startCall replaces the base one-to-one call with the
 * group-call member picker.
 */
package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garmelio.im.chat.R;
import com.garmelio.im.chat.pop.QuitTipsPopup;
import com.garmelio.imsdk.contact.activity.ContactRemoveActivity;
import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.redpack.activity.EnvelopeGroupActivity;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import unnamed.GroupCache;
import unnamed.ImSdk;
import unnamed.SessionListener;

/**
 * A group chat: the chat screen with the group's messages, its texts sent to the group; the title
 * bar's icon opens the group's settings. A user removed from the group (or whose group is
 * dissolved) while its chat is open is told so (QuitTipsPopup), and OK closes the chat. A call is
 * a group call: its members are picked in ContactRemoveActivity, whose Done starts it.
 */
public class GroupChatActivity extends SingleChatActivity {

    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        context.startActivity(intent(context, GroupChatActivity.class, chatId, chatName, chatAvatar));
    }

    @Override
    public int getMessageMode() {
        return 1;
    }

    @Override
    public void initView() {
        // Must run first: it reads chatId from the intent, and the settings icon, the red-packet
        // button and groupListener all use it.
        super.initView();
        showRightIm(true);
        setRightIm(R.drawable.ic_chat_group_setting);
        getRightIvMenu().setOnClickListener(v -> GroupChatSettingActivity.start(this, chatId));
        ImSdk.getInstance().setSessionListener(groupListener);
        // the group's red-packet page
        View redPacket = findViewById(R.id.bt_red_packet);
        redPacket.setVisibility(View.VISIBLE);
        redPacket.setOnClickListener(v -> {
            GroupEntity group = GroupCache.getInstance().findGroup(chatId);
            // The member count goes as a string, "0" while the group is not in GroupCache.
            EnvelopeGroupActivity.start(this, chatId, String.valueOf(group == null ? 0 : group.getMemberCount()));
        });
    }

    @Override
    public void startCall(boolean isVideo) {
        // Passes the chat id and an empty invited list, so the picker begins with nobody chosen.
        startActivity(new Intent(this, ContactRemoveActivity.class).putExtra("mChatId", chatId).putExtra("isGroupCall", true)
                .putExtra("isGroupCallVideo", isVideo).putStringArrayListExtra("invitedContactIds", new ArrayList<>()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener only if it is still this screen's, so a group chat opened later that
        // replaced it keeps its own.
        if (ImSdk.getInstance().getSessionListener() == groupListener) {
            ImSdk.getInstance().setSessionListener(null);
        }
    }

    public SessionListener groupListener = groupId -> {
        // Events for other groups are ignored.
        if (chatId.equals(groupId)) {
            QuitTipsPopup tips = new QuitTipsPopup(this, getString(R.string.chat_group_quit_tips));
            tips.setOnConfirmClickListener(this::finish);
            new XPopup.Builder(this).asCustom(tips).show();
        }
    };
}

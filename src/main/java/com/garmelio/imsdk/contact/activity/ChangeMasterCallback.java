/*
 * Handles the result of the request that ItemClickListener.changeMaster sends to make a chosen
 * member the group owner. On success it shows a confirmation toast, opens the group chat settings
 * screen with the chat id and a refresh flag, and closes the member list. On failure it shows a
 * toast with the message mapped from the code and text.
 */
package com.garmelio.imsdk.contact.activity;

import android.content.Intent;

import com.garmelio.imsdk.contact.R;

import unnamed.ActivityRouter;
import unnamed.ErrorMapper;
import unnamed.GroupPrivateChatCallback;
import unnamed.ToastUtil;

public class ChangeMasterCallback implements GroupPrivateChatCallback {

    public final ItemClickListener itemClickListener;

    @Override
    public void onSuccess() {
        ToastUtil.showOffsetCenterText(itemClickListener.activity.getString(R.string.contact_group_change_master_success));
        // 刷新群聊设置页面
        Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.GroupChatSettingActivity");
        intent.putExtra("chatId", GroupContactActivity.getChatId(itemClickListener.activity));
        intent.putExtra("isNeedRefresh", true);
        itemClickListener.activity.startActivity(intent);
        // Finishing after the start takes the member list off the back stack, so Back skips it.
        itemClickListener.activity.finish();
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getMessage(code, msg));
    }

    public ChangeMasterCallback(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

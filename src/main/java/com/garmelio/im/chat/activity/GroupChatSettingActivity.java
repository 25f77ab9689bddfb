package com.garmelio.im.chat.activity;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.databinding.ActivityGroupSendListBinding;

/**
 * A group's settings, opened with its chatId (isNeedRefresh after a change to its members).
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public String chatId;
    public boolean isNeedRefresh;

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        isNeedRefresh = getIntent().getBooleanExtra("isNeedRefresh", false);
        setTitle(getString(R.string.chat_group_setting_title));
    }

    @Override
    public void onEvent() {
    }
}

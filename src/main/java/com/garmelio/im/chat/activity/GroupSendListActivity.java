package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.databinding.ActivityGroupSendListBinding;

/**
 * The group sends (a titled list).
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_title));
    }

    @Override
    public void onEvent() {
    }
}

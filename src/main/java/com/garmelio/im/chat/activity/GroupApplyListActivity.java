package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.databinding.ActivityGroupSendListBinding;

/**
 * The requests to join the user's groups (a titled list).
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_apply_title));
    }

    @Override
    public void onEvent() {
    }
}

package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.view.custom.button.SwitchButton;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.contact.activity.GroupContactActivity;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;

import unnamed.ConversationCache;
import unnamed.ConversationOperationCallback;
import unnamed.ErrorMapper;
import unnamed.GroupExtraCallback;
import unnamed.ImSdk;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

/**
 * A group's settings, opened with its chatId (isNeedRefresh after a change to its members, which
 * then reloads the stored group and members first): the group's name, member count and notice from
 * the server, and the chat's mute and pin switches, each set through ImSdk. The member count opens
 * the member list; the three rows below open it to transfer the group, set admins or mute members.
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityGroupChatSettingBinding> {

    public String chatId;
    public boolean isNeedRefresh;
    /** Set while a refused change puts a switch back, so that it is not sent again. */
    public boolean settingBack;
    /** The user's role in the group, as the server gives it; handed to the member list. */
    public int groupRole;

    public static void start(Context context, String chatId) {
        context.startActivity(new Intent(context, GroupChatSettingActivity.class).putExtra("chatId", chatId));
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        isNeedRefresh = getIntent().getBooleanExtra("isNeedRefresh", false);
        setTitle(getString(R.string.chat_group_setting_title));
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        mBinding.swDnd.setChecked(conversation != null && conversation.getDnd());
        mBinding.swTop.setChecked(conversation != null && conversation.getPinnedTime() > 0L);
        mBinding.swDnd.setEnabled(conversation != null);
        mBinding.swTop.setEnabled(conversation != null);
        if (isNeedRefresh) {
            ImSdk.getInstance().loadGroupInfo(chatId, "", new ResultCallback() {
                @Override
                public void onSuccess() {
                    loadGroup();
                }

                @Override
                public void onFail(int code, String msg) {
                    loadGroup();
                }
            });
        } else {
            loadGroup();
        }
    }

    @Override
    public void onEvent() {
        mBinding.tvMemberCount.setOnClickListener(v -> openMembers(0));
        mBinding.tvTransfer.setOnClickListener(v -> openMembers(1));
        mBinding.tvAdmins.setOnClickListener(v -> openMembers(2));
        mBinding.tvForbid.setOnClickListener(v -> openMembers(3));
        mBinding.swDnd.setOnCheckedChangeListener((view, checked) -> {
            ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
            if (conversation != null && !settingBack) {
                ImSdk.getInstance().updateConversationFlag(conversation, checked, switchCallback(view, !checked));
            }
        });
        mBinding.swTop.setOnCheckedChangeListener((view, checked) -> {
            ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
            if (conversation != null && !settingBack) {
                ImSdk.getInstance().setConversationTop(conversation, checked, switchCallback(view, !checked));
            }
        });
    }

    /** The group's name, member count and notice. */
    public void loadGroup() {
        ImSdk.getInstance().loadGroupExtra(chatId, new GroupExtraCallback() {
            @Override
            public void onResult(GroupGetInfoApi.Response group) {
                if (group == null) {
                    return;
                }
                groupRole = group.getUserGroupRole();
                mBinding.tvGroupName.setText(group.getGroupName());
                mBinding.tvMemberCount.setText(getString(R.string.chat_group_setting_members, group.getMemberCount()));
                mBinding.tvNotice.setText(group.getGroupNotice() == null ? "" : group.getGroupNotice().getContent());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, msg));
            }
        });
    }

    /** The member list in the given mode (0 view, 1 transfer, 2 admins, 3 mute). */
    public void openMembers(int operateType) {
        startActivity(new Intent(this, GroupContactActivity.class).putExtra("mChatId", chatId)
                .putExtra("operateType", operateType).putExtra("groupRole", groupRole));
    }

    /** A refused change puts the switch back. */
    public ConversationOperationCallback switchCallback(SwitchButton view, boolean before) {
        return new ConversationOperationCallback() {
            @Override
            public void onSuccess(ConversationEntity conversation) {
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, message));
                settingBack = true;
                view.setChecked(before);
                settingBack = false;
            }
        };
    }
}

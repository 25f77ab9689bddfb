/*
 * Shows and edits one group's settings: the server's view of the group, loaded through
 * ImSdk.loadGroupExtra, and the local conversation's mute and pin state. initView reads chatId,
 * sets the switches from the cached conversation and then loads the group. onEvent wires every
 * row. Each server change goes through request, which reloads the group on success. loadGroup also
 * stores groupRole and notice for later taps; until it returns, these are 0 and null. Switch
 * changes go straight to ImSdk, and switchCallback puts a switch back when its change is refused.
 */
package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.base.view.custom.button.SwitchButton;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.garmelio.im.chat.pop.GroupNoticeActionPop;
import com.garmelio.im.pop.ChangeTeamNamePopup;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.contact.activity.GroupContactActivity;
import com.garmelio.imsdk.contact.activity.ContactRemoveActivity;
import com.garmelio.imsdk.http.api.GroupGetInfoApi;
import com.garmelio.imsdk.http.api.GroupNameModifyApi;
import com.garmelio.imsdk.http.api.GroupNoticeCreateApi;
import com.garmelio.imsdk.http.api.GroupNoticeDeleteApi;
import com.garmelio.imsdk.http.api.GroupNoticeModifyApi;
import com.lxj.xpopup.XPopup;
import com.hjq.http.config.IRequestApi;

import unnamed.ConversationCache;
import unnamed.ConversationOperationCallback;
import unnamed.CallbackHelper;
import unnamed.ErrorMapper;
import unnamed.GroupExtraCallback;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

/**
 * A group's settings, opened with its chatId (isNeedRefresh after a change to its members, which
 * then reloads the stored group and members first): the group's name, member count and notice from
 * the server, and the chat's mute and pin switches, each set through ImSdk (on the group's
 * conversation, made here while no message has brought one). The member count opens the member
 * list; the three rows below open it to transfer the group, set admins or mute members; the owner
 * and admins remove members. The name and notice rows change them (a long press deletes the
 * notice); the last row opens the change-avatar screen.
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityGroupChatSettingBinding> {

    /**
     * Set from the intent in initView; every request and screen opened here is keyed by it.
     */
    public String chatId;
    public boolean isNeedRefresh;
    /** Set while a refused change puts a switch back, so that it is not sent again. */
    public boolean settingBack;
    /** The user's role in the group, as the server gives it; handed to the member list. */
    public int groupRole;
    /** The group's notice as last loaded, or null. */
    public GroupGetInfoApi.Response.GroupNoticeDTO notice;

    public static void start(Context context, String chatId) {
        context.startActivity(new Intent(context, GroupChatSettingActivity.class).putExtra("chatId", chatId));
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        isNeedRefresh = getIntent().getBooleanExtra("isNeedRefresh", false);
        setTitle(getString(R.string.chat_group_setting_title));
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // A conversation that is not cached shows both switches off; conversation() makes one only
        // when a switch is touched.
        mBinding.swDnd.setChecked(conversation != null && conversation.getDnd());
        // Pinned means a positive pinned time.
        mBinding.swTop.setChecked(conversation != null && conversation.getPinnedTime() > 0L);
        if (isNeedRefresh) {
            // The refresh's outcome does not matter: loadGroup runs after success and failure
            // alike, just later than without the flag.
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
        // groupRole here is the value from the last loadGroup, or 0 if none has returned; the row
        // itself is shown only for a positive role.
        findViewById(R.id.tv_remove).setOnClickListener(v -> startActivity(new Intent(this, ContactRemoveActivity.class)
                .putExtra("mChatId", chatId).putExtra("mGroupRole", groupRole)));
        findViewById(R.id.tv_avatar).setOnClickListener(v -> ChangeAvatarActivity.start(this, chatId));
        // The popup starts from the name shown; the confirmed name goes to the server, and the
        // reload after it shows the server's name.
        mBinding.tvGroupName.setOnClickListener(v -> input(mBinding.tvGroupName.getText().toString(), name ->
                request(new GroupNameModifyApi().setUserUid(ImSdk.getInstance().getConfig().getUserId()).setGroupId(chatId).setGroupName(name))));
        // With no notice loaded, the input starts empty and chooseNoticeAction creates a notice
        // instead of changing one.
        mBinding.tvNotice.setOnClickListener(v -> input(notice == null ? "" : notice.getContent(), this::chooseNoticeAction));
        mBinding.tvNotice.setOnLongClickListener(v -> {
            if (notice != null) {
                CustomRightBluePopup confirm = new CustomRightBluePopup(this, getString(R.string.conversation_delete),
                        getString(R.string.chat_group_setting_notice), notice.getContent());
                new XPopup.Builder(this).asCustom(confirm).show();
                // The confirm listener is set after show(), which is enough because it runs only
                // on a later tap. It reads notice at that moment, so the id sent belongs to the
                // notice loaded then.
                confirm.setOnConfirmClickListener(() -> request(new GroupNoticeDeleteApi().setUserUid(ImSdk.getInstance().getConfig().getUserId())
                        .setGroupId(chatId).setNoticeId(notice.getNoticeId())));
            }
            // The long press is consumed only when there is a notice to delete; with none it is
            // left unhandled.
            return notice != null;
        });
        mBinding.swDnd.setOnCheckedChangeListener((view, checked) -> {
            // The flag is true only inside switchCallback's onFail, where setChecked can fire this
            // listener again; skipping then keeps the restore from going out as a new change. For
            // example, turning mute on sends true; if that is refused, the switch goes back to off
            // with the flag set, so no false is sent.
            if (!settingBack) {
                // !checked is the state before the tap, handed to switchCallback to restore.
                ImSdk.getInstance().updateConversationFlag(conversation(), checked, switchCallback(view, !checked));
            }
        });
        mBinding.swTop.setOnCheckedChangeListener((view, checked) -> {
            if (!settingBack) {
                ImSdk.getInstance().setConversationTop(conversation(), checked, switchCallback(view, !checked));
            }
        });
    }

    /** The group's conversation; a new group's, which no message has brought yet, is made here. */
    public ConversationEntity conversation() {
        ConversationEntity conversation = ConversationCache.getInstance().getConversation(chatId);
        // A new conversation takes whatever the name row shows at that moment as its name.
        return conversation != null ? conversation
                : ConversationCache.getInstance().createGroupConversation(null, chatId, mBinding.tvGroupName.getText().toString(), null, false);
    }

    /** The input popup with the given text; a confirmed text goes to the action. */
    public void input(String text, ChangeTeamNamePopup.OnConfirmClickListener action) {
        // The confirm listener is set after show(); it is read only when the user confirms, so
        // this order is enough.
        ChangeTeamNamePopup popup = new ChangeTeamNamePopup(this, text);
        new XPopup.Builder(this).asCustom(popup).show();
        popup.setOnConfirmClickListener(action);
    }

    /** The notice's actions (send to the chat, pin, both), each creating the notice or changing the one there. */
    public void chooseNoticeAction(String content) {
        // Read once when the action popup opens and used by whichever action is picked.
        String userUid = ImSdk.getInstance().getConfig().getUserId();
        new XPopup.Builder(this).asCustom(new GroupNoticeActionPop(this).setOnActionListener(new GroupNoticeActionPop.ActionListener() {
            @Override
            public void onSendChat() {
                saveNotice(1, 0);
            }

            @Override
            public void onSetTop() {
                saveNotice(0, 1);
            }

            @Override
            public void onSendAndSetTop() {
                saveNotice(1, 1);
            }

            private void saveNotice(int isSendMsg, int isTop) {
                // The choice uses notice as it is at pick time. Null creates a new notice;
                // otherwise the loaded one is replaced by id with the new content and flags. For
                // example, onSetTop with a notice loaded sends GroupNoticeModifyApi with isSendMsg
                // 0 and isTop 1.
                request(notice == null
                        ? new GroupNoticeCreateApi().setUserUid(userUid).setGroupId(chatId).setNoticeContent(content).setIsSendMsg(isSendMsg).setIsTop(isTop)
                        : new GroupNoticeModifyApi().setUserUid(userUid).setGroupId(chatId).setNoticeId(notice.getNoticeId())
                        .setNoticeContent(content).setIsSendMsg(isSendMsg).setIsTop(isTop));
            }
        })).show();
    }

    /** A change to the group sent to the server; the group is shown again after it. */
    public void request(IRequestApi api) {
        // Accepts any request API and does not read the body; only success or failure matters.
        HttpRequester.request(this, api, new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                loadGroup();
            }

            @Override
            public void onFail(Exception e) {
                // A failure does not reload the group, so the screen keeps what it showed before.
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    /** The group's name, member count and notice. */
    public void loadGroup() {
        ImSdk.getInstance().loadGroupExtra(chatId, new GroupExtraCallback() {
            @Override
            public void onResult(GroupGetInfoApi.Response group) {
                // A null result changes nothing: role, notice and the rows keep their last values.
                if (group == null) {
                    return;
                }
                groupRole = group.getUserGroupRole();
                notice = group.getGroupNotice();
                // The remove row shows for any positive role and is hidden for 0 or below.
                findViewById(R.id.tv_remove).setVisibility(groupRole > 0 ? View.VISIBLE : View.GONE);
                mBinding.tvGroupName.setText(group.getGroupName());
                // The count is formatted into the chat_group_setting_members string.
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
        // groupRole is 0 here if loadGroup has not returned yet.
        startActivity(new Intent(this, GroupContactActivity.class).putExtra("mChatId", chatId)
                .putExtra("operateType", operateType).putExtra("groupRole", groupRole));
    }

    /** A refused change puts the switch back. */
    public ConversationOperationCallback switchCallback(SwitchButton view, boolean before) {
        return new ConversationOperationCallback() {
            // Nothing to do on success, because the switch already shows the new state.
            @Override
            public void onSuccess(ConversationEntity conversation) {
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, message));
                // The flag brackets setChecked, so the switch's change listener sends nothing if
                // it fires for this restore.
                settingBack = true;
                view.setChecked(before);
                settingBack = false;
            }
        };
    }
}

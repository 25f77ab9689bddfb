/*
 * Shows one contact, looked up through ContactDaoManager by the logged-in user's uid and the uid
 * from the intent. initView fills the name, the account and the avatar. Only when the contact
 * exists does it enable the right-side text that starts card sharing. Sharing runs
 * chooseCardTarget, which lists the eligible conversations, then a confirm popup, then sendCard;
 * onEvent wires the send-message button to open the chat.
 */
package com.garmelio.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.chat.pop.RecommendFriendConfirmPopup;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.bean.SecondNode;
import com.garmelio.imsdk.contact.databinding.ActivityContactDetailBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.proto.message.CardMessage;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ConversationCache;
import unnamed.ImSdk;
import unnamed.ImageLoader;

/**
 * A contact's profile from the contact store (a group member who is no friend shows the uid),
 * with a button that opens the one-to-one chat; a friend's card is sent to a chat from the action bar's right text.
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {
    public String uid;
    public String chatId;
    public ContactEntity contact;

    /**
     * Starts without a group id, so the chatId extra is null.
     */
    public static void start(Context context, String uid) {
        start(context, uid, null);
    }

    /**
     * chatId is the group the member was opened from, or null outside a group.
     */
    public static void start(Context context, String uid, String chatId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_detail_title));
        uid = getIntent().getStringExtra("uid");
        chatId = getIntent().getStringExtra("chatId");
        // The lookup takes both the logged-in user's uid and the target uid; null means there is
        // no stored record for that pair.
        contact = ContactDaoManager.getInstance().getFriendInfo(AppSettings.getInstance().getLoginInfo().getUserUID(), uid);
        if (contact == null) {
            mBinding.tvName.setText(uid);
            mBinding.tvAccount.setText("");
            // Hiding the button keeps its handler in onEvent, which reads contact, from running
            // while contact is null; returning early also leaves the recommend action unset.
            mBinding.tvSendMessage.setVisibility(View.GONE);
            return;
        }
        mBinding.tvName.setText(contact.getNickNameOrRemark());
        // An empty or null user name leaves the account line blank instead of formatting the
        // template with nothing.
        mBinding.tvAccount.setText(TextUtils.isEmpty(contact.getUserName()) ? "" : getString(R.string.contact_account_template, contact.getUserName()));
        ImageLoader.getInstance().load(contact.getAvatar())
                .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(mBinding.ivAvatar);
        showRightTv(true);
        setRightTvText(getString(R.string.contact_detail_recommend));
        click(mTvRightSubTitle, v -> chooseCardTarget());
    }

    /** The conversation the contact's card goes to, picked from the user's conversations, then confirmed (RecommendFriendConfirmPopup). */
    public void chooseCardTarget() {
        List<ConversationEntity> targets = new ArrayList<>();
        for (ConversationEntity conversation : ConversationCache.getInstance().getConversations()) {
            // Skips the conversation whose peer is this uid and keeps only dialog types 0 and 1.
            if (!uid.equals(conversation.getPeerUid()) && (conversation.getDialogType() == 0 || conversation.getDialogType() == 1)) {
                targets.add(conversation);
            }
        }
        String[] names = new String[targets.size()];
        for (int i = 0; i < names.length; i++) {
            ConversationEntity target = targets.get(i);
            // names and targets share indexes, so the list position chosen below picks the same
            // conversation; an empty user name falls back to the peer uid, for example "u42".
            names[i] = TextUtils.isEmpty(target.getUserName()) ? target.getPeerUid() : target.getUserName();
        }
        new XPopup.Builder(this).asBottomList(getString(R.string.contact_detail_recommend), names, null, -1, (position, name) -> {
            ConversationEntity target = targets.get(position);
            // The SecondNode carries the recipient's name, uid and avatar into the confirm popup.
            SecondNode node = new SecondNode(name);
            node.setPeerUid(target.getPeerUid());
            node.setNickname(name);
            node.setAvatar(target.getAvatar());
            RecommendFriendConfirmPopup confirm = new RecommendFriendConfirmPopup(this, contact.getNickNameOrRemark(), Collections.singletonList(node));
            // Only the confirm callback calls sendCard.
            confirm.setOnConfirmClickListener(() -> sendCard(target));
            new XPopup.Builder(this).asCustom(confirm).show();
        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    /** The contact's card (message type 6) sent to the conversation through ImSdk. */
    public void sendCard(ConversationEntity target) {
        // null2Length0 turns null profile fields into empty text, because protobuf string setters
        // reject null.
        CardMessage card = CardMessage.newBuilder().setUserId(contact.getFriendUserUID())
                .setUserName(StringUtils.null2Length0(contact.getUserName())).setNickName(StringUtils.null2Length0(contact.getNickname()))
                .setHeadPicUrl(StringUtils.null2Length0(contact.getAvatar())).build();
        // Dialog type 1 is passed as 1 and every other type as 0; no send callback is given.
        ImSdk.getInstance().sendMessage(MsgBean.obtainCardMsg(target.getPeerUid(), target.getDialogType() == 1 ? 1 : 0, card), null);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvSendMessage, v -> {
            // The chat screen is resolved by class name through ActivityRouter; the chatId extra
            // here is the contact's uid, not the group id held in the chatId field.
            Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.SingleChatActivity");
            intent.putExtra("chatId", contact.getFriendUserUID());
            intent.putExtra("chatName", contact.getNickNameOrRemark());
            intent.putExtra("chatAvatar", contact.getAvatar());
            startActivity(intent);
        });
    }
}

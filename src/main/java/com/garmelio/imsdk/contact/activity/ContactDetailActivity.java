package com.garmelio.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.databinding.ActivityContactDetailBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ImageLoader;

/**
 * A contact's profile from the contact store (a group member who is no friend shows the uid),
 * with a button that opens the one-to-one chat.
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {
    public String uid;
    public String chatId;
    public ContactEntity contact;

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
        contact = ContactDaoManager.getInstance().getFriendInfo(AppSettings.getInstance().getLoginInfo().getUserUID(), uid);
        if (contact == null) {
            mBinding.tvName.setText(uid);
            mBinding.tvAccount.setText("");
            mBinding.tvSendMessage.setVisibility(View.GONE);
            return;
        }
        mBinding.tvName.setText(contact.getNickNameOrRemark());
        mBinding.tvAccount.setText(TextUtils.isEmpty(contact.getUserName()) ? "" : getString(R.string.contact_account_template, contact.getUserName()));
        ImageLoader.getInstance().load(contact.getAvatar())
                .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(mBinding.ivAvatar);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvSendMessage, v -> {
            Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.SingleChatActivity");
            intent.putExtra("chatId", contact.getFriendUserUID());
            intent.putExtra("chatName", contact.getNickNameOrRemark());
            intent.putExtra("chatAvatar", contact.getAvatar());
            startActivity(intent);
        });
    }
}

/*
 * Shows the logged-in user's friends from the local contact store as check-box rows, and sends the
 * checked friends to the SDK to create a group when the header's right button is tapped. A tap on
 * a row only changes the adapter's selection. The selection is read once, when the button is
 * tapped. onEvent uses the adapter that initView builds, so initView has to run first. On success
 * the group list is told about the new group and the screen closes; on failure the mapped error is
 * shown and the selection stays.
 */
package com.garmelio.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.adapter.ContactInviteAdapter;
import com.garmelio.imsdk.contact.databinding.ActivityContactInviteNewBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.ContactTabGroupFragment;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.http.api.GroupCreateApi;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.ErrorMapper;
import unnamed.GroupCallback;
import unnamed.ImSdk;
import unnamed.ToastUtil;

/**
 * Picks friends for a new group chat and creates it with them.
 */
public class ContactInviteNewActivity extends BaseActivity<ActivityContactInviteNewBinding> {
    public String userUid;
    public ContactInviteAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactInviteNewActivity.class));
    }

    @Override
    public void initView() {
        // The user id is read once here and used for the friend query below.
        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        mBinding.areaActionBar.headerTitleTv.setText(R.string.contact_invite_new_title);
        mBinding.areaActionBar.headerRightTv.setText(R.string.contact_finish);
        // false means the adapter never clears other checks, so any number of friends can be
        // picked.
        adapter = new ContactInviteAdapter(R.layout.item_contact_invite, false, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setList(ContactDaoManager.getInstance().getFriendPages(userUid, true));
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, v -> finish());
        // toggleSelect rebinds every row, so the tapped row's check box follows the selection at
        // once.
        adapter.setOnItemClickListener((a, view, position) -> adapter.toggleSelect(adapter.getItem(position)));
        click(mBinding.areaActionBar.headerRightTv, v -> createGroup());
    }

    public final void createGroup() {
        ArrayList<GroupCreateApi.Request> members = new ArrayList<>();
        // getCheckedContacts puts rows in list order first, so members go to the server in the
        // order the friends appear on screen.
        for (ContactEntity contact : adapter.getCheckedContacts()) {
            members.add(new GroupCreateApi.Request(contact.getNickNameOrRemark(), contact.getFriendUserUID()));
        }
        // With nothing checked, tapping the button sends no request and shows no dialog.
        if (members.isEmpty()) {
            return;
        }
        // Both callback branches hide this dialog, so it never outlives the request.
        showLoadingDialog("");
        ImSdk.getInstance().createGroup(AppSettings.getInstance().getLoginInfo().getToken(), members, new GroupCallback() {
            @Override
            public void onSuccess(String groupId) {
                hideDialog();
                // The new group's id goes to the group tab so it can refresh before this screen
                // closes.
                ContactTabGroupFragment.postGroupListUpdateOnUi(groupId);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                // The code and message are turned into text for the user by ErrorMapper.
                ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getMessage(code, msg));
            }
        });
    }
}

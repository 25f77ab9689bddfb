/*
 * Shows the contact tab: a list whose header rows lead to new friend requests, an optional file
 * helper chat and group chat, with a badge counting waiting friend requests. initView builds the
 * adapter and headers through setupAdapter, then initData wires the search clicks and two EventBus
 * observers and fetches the count. The count flows from the HTTP result in loadNewFriendCount into
 * setUnreadCount, which writes the badge view that setupAdapter created. newFriendCount keeps the
 * last value so a header built later can still show it. A RESULT_OK return from the new friend
 * screen posts "updateFriendApplyNum", which this fragment observes to fetch the count again.
 */
package com.garmelio.imsdk.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmelio.base.fragment.BaseFragment;
import com.garmelio.base.http.HttpData;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.activity.NewFriendActivity;
import com.garmelio.imsdk.contact.activity.SearchActivity;
import com.garmelio.imsdk.contact.activity.SearchFriendActivity;
import com.garmelio.imsdk.contact.adapter.FrgFriendAdapter;
import com.garmelio.imsdk.contact.api.ApplyListApi;
import com.garmelio.imsdk.contact.databinding.FragmentContactBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ToastUtil;

public class FriendFragment extends BaseFragment<FragmentContactBinding> {

    /**
     * Built in setupAdapter; onFileHelperVisibilityChanged adds or removes headers on it, so it
     * must exist before a "showFileHelper" event arrives.
     */
    public FrgFriendAdapter friendAdapter;
    /**
     * Badge inside the new friend header; it stays null until setupAdapter inflates it, which is
     * why setUnreadCount checks for null.
     */
    public TextView newFriendNumView;
    /**
     * Kept as a field so the same view can be added again or removed when the file helper setting
     * changes.
     */
    public View fileHelperHeaderView;

    /**
     * Last waiting-request count, kept even when the badge view does not exist yet.
     */
    public int newFriendCount;
    /**
     * Registered as a field initializer so it is in place before the fragment starts, as AndroidX
     * requires. Only a RESULT_OK return posts the event that re-syncs the friend list.
     */
    public ActivityResultLauncher<Intent> newFriendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // 刷新联系人列表页
            EventBus.get().with("updateFriendApplyNum", Boolean.class).setValue(true);
        }
    });


    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initView() {

        setStatusBarPadding(binding.friendRoot);

        setupAdapter();

        // Only the exact string "true" shows the add friend icon; null or any other value hides
        // it.
        binding.titleRightIcon.setVisibility("true".equals(AppSettings.getInstance().getAllowAddFriend()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the count first, then updates the badge if it exists: 0 or less hides it, 7 shows
     * "7", and 150 shows "99+".
     */
    public void setUnreadCount(int count) {
        newFriendCount = count;
        if (newFriendNumView == null) {
            return;
        }
        if (count > 0) {
            String countStr = count > 99 ? "99+" : "" + count;
            newFriendNumView.setVisibility(View.VISIBLE);
            newFriendNumView.setText(countStr);
        } else {
            newFriendNumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        setDebouncingClickListener(binding.titleRightIcon, this::onSearchFriendClick);
        setDebouncingClickListener(binding.fragmentContactSearchEdt, this::onSearchClick);
        // Both observers are bound to this fragment's lifecycle, so they stop delivering once it
        // is destroyed.
        EventBus.get().with("showFileHelper", Object.class).observe(this, this::onFileHelperVisibilityChanged);
        // A request sent, agreed or answered here: the badge counts the waiting ones again
        EventBus.get().with("updateFriendApplyNum", Boolean.class).observe(this, b -> loadNewFriendCount());
        // Fetches once on start; later fetches come from the "updateFriendApplyNum" observer
        // above.
        loadNewFriendCount();
    }

    /**
     * The friend requests still waiting (beStatus 0) go to the "new friend" badge.
     */
    public final void loadNewFriendCount() {
        // Sends one request for page 1 with page size 100, and counts only the rows in that reply.
        ApplyListApi api = new ApplyListApi().setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setPageNumber(1).setPageSize(100).setPageStart(0);
        HttpRequester.request(this, api, new HttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                int waiting = 0;
                // A missing data object or row list counts as zero, which hides the badge.
                if (result.getData() != null && result.getData().getRows() != null) {
                    for (ApplyListApi.ApplyListResult.RowsBean row : result.getData().getRows()) {
                        if (row.getBeStatus() == 0) {
                            waiting++;
                        }
                    }
                }
                setUnreadCount(waiting);
            }
        });
    }

    public final void setupAdapter() {
        // The adapter gets a single placeholder item; the headers added below carry the visible
        // rows.
        List<String> lists = new ArrayList<>();

        lists.add("default");

        friendAdapter = new FrgFriendAdapter(R.layout.item_frg_contact_rv, lists);

        // 新的朋友
        View itemContactTopNewFriendView = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_new_friend, null);
        newFriendNumView = itemContactTopNewFriendView.findViewById(R.id.tv_contact_top_item_new_friend_num);

        // Applies a count that arrived before the view existed, with the same 99+ cap as
        // setUnreadCount.
        if (newFriendCount > 0) {
            String countStr = newFriendCount > 99 ? "99+" : "" + newFriendCount;
            newFriendNumView.setVisibility(View.VISIBLE);
            newFriendNumView.setText(countStr);
        } else {
            newFriendNumView.setVisibility(View.GONE);
        }

        friendAdapter.addHeaderView(itemContactTopNewFriendView, 0);

        // 文件助手
        fileHelperHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_file_helper, null);
        fileHelperHeaderView.setOnClickListener(v -> {
            // Looks up the file helper contact in the local database at click time, keyed by the
            // logged-in user and the fixed file helper UID.
            ContactEntity fileHelper = ContactDaoManager
                    .getInstance()
                    .getFriend(AppSettings.getInstance().getLoginInfo().getUserUID(), ContactEntity.USER_FILE_HELPER);
            openFileHelperChat(fileHelper);
        });
        // Position 1 puts the file helper right after the new friend header.
        if (AppConfig.showFileHelper) {
            friendAdapter.addHeaderView(fileHelperHeaderView, 1);
        }
        // 群聊
        View groupChatHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_group_chat, null);
        // Using the current header count appends group chat last, whether or not the file helper
        // was added.
        friendAdapter.addHeaderView(groupChatHeader, friendAdapter.getHeaderLayoutCount());


        itemContactTopNewFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewFriendActivity.class);
                // Launched through newFriendLauncher so that its result can trigger the badge
                // refresh.
                newFriendLauncher.launch(intent);
            }
        });

        groupChatHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent groupApply = ActivityRouter.createIntent("com.garmelio.im.chat.activity.GroupApplyListActivity");
                startActivity(groupApply);
            }
        });
        binding.fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentRecyclerView.setAdapter(friendAdapter);
    }

    /**
     * Reads AppConfig.showFileHelper, not the event value; the getParent check keeps the header
     * from being added twice while it is already in the list.
     */
    private void onFileHelperVisibilityChanged(Object value) {
        if (AppConfig.showFileHelper) {
            if (fileHelperHeaderView.getParent() == null) {
                friendAdapter.addHeaderView(fileHelperHeaderView, 1);
            }
        } else {
            friendAdapter.removeHeaderView(fileHelperHeaderView);
        }
    }

    private void onSearchClick(View v) {
        SearchActivity.start(getActivity());
    }

    private void onSearchFriendClick(View v) {
        SearchFriendActivity.start(getActivity());
    }


    /**
     * 打开文件助手聊天
     */
    public final void openFileHelperChat(ContactEntity fileHelper) {
        // With no local file helper record, a toast is shown instead of opening the chat.
        if (null == fileHelper) {
            ToastUtil.showOffsetCenterText(getResString(R.string.business_code_44004));
            return;
        }
        Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.FileHelperChatActivity");
        // Chat id, name and avatar come from the contact; the name follows getNickNameOrRemark, so
        // a disabled account shows the disabled label.
        intent.putExtra("chatId", fileHelper.getFriendUserUID());
        intent.putExtra("chatName", fileHelper.getNickNameOrRemark());
        intent.putExtra("chatAvatar", fileHelper.getAvatar());
        startActivity(intent);
    }
}

/*
 * Lets the user pick one member of a group chat and hands that member back to the caller as the
 * activity result. initView reads the chat id from the intent built by createIntent, sets up the
 * list adapter and starts the member load. The members, minus the logged-in user, are kept in
 * allMembers, which is shown whenever the search box is empty. A non-empty query instead shows
 * whatever list the SDK query returns. Tapping a row puts that member under the "result" extra
 * with RESULT_OK and finishes.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityMemberSingleSelectBinding;
import com.garmelio.imsdk.contact.adapter.GroupContactAdapter;
import com.garmelio.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import unnamed.ErrorMapper;
import unnamed.GroupMembersCallback;
import unnamed.GroupMembersListener;
import unnamed.ImSdk;
import unnamed.ItemClickListener;
import unnamed.AppSettings;
import unnamed.ToastUtil;

public class MemberSingleSelectActivity extends BaseActivity<ActivityMemberSingleSelectBinding> {
    /**
     * Read once in initView; when it is empty, loadGroupMembers makes no request and the list
     * stays empty.
     */
    private String chatId;
    /**
     * Full member list without the current user; it is refilled on each successful load and handed
     * back to the adapter when the search text is cleared.
     */
    private List<GroupMember> allMembers = new CopyOnWriteArrayList<>();
    private List<GroupMember> searchResults = new CopyOnWriteArrayList<>();

    private GroupContactAdapter adapter;

    /**
     * Callers should start this for a result; the chat id goes under the "chatId" key that
     * initView reads back.
     */
    public static Intent createIntent(Context context, String chatId) {
        Intent intent = new Intent(context, MemberSingleSelectActivity.class);
        intent.putExtra("chatId", chatId);
        return intent;
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.contact_group_title));
        // Must be read before loadData, because loadGroupMembers tests it before making the
        // request.
        chatId = getIntent().getStringExtra("chatId");

        // The adapter must exist before loadData, whose success callback calls adapter.setList.
        initAdapter();
        loadData();
    }

    /**
     * Shows the SDK's result list for this chat and query directly in the adapter; allMembers is
     * left as it is, so clearing the box brings the full list back.
     */
    private void fetchMatchingMembers(String query) {
        searchResults.clear();

        ImSdk.getInstance().queryAllMessages(chatId, query, false,
                true, true, new GroupMembersListener() {
                    @Override
                    public void onResult(List<GroupMember> groupMembers) {
                        // Unlike loadGroupMembers, these results are not filtered, so the current
                        // user can appear among them.
                        adapter.setList(groupMembers);
                    }
                });

    }

    private void loadGroupMembers() {

        // With currentUid on the left of equals, a member whose uid is null is simply kept.
        String currentUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        if (!TextUtils.isEmpty(chatId)) {
            ImSdk.getInstance().refreshUserInfo(chatId, new GroupMembersCallback() {
                @Override
                public void onSuccess(List<GroupMember> groupMembers) {
                    // A null list is ignored and the previous list stays on screen; an empty list
                    // clears it.
                    if (groupMembers != null) {
                        // the current user is not offered for selection
                        List<GroupMember> filteredMembers = groupMembers.stream()
                                .filter(member -> !currentUid.equals(member.getUserUid()))

                                .collect(Collectors.toList());

                        // Clear followed by addAll keeps the same list object that
                        // afterTextChanged hands back to the adapter.
                        allMembers.clear();
                        allMembers.addAll(filteredMembers);
                        adapter.setList(allMembers);
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    // The code and message are mapped to display text; the list already shown is
                    // left unchanged.
                    ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getMessage(code, message));
                }
            });
        }
    }


    @Override
    public void onEvent() {
        mBinding.memberSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does
                // not shift.
                mBinding.clearIv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Emptying the box restores the full list without a request; every other change,
                // including each keystroke, sends a new query.
                if (editable.length() == 0) {
                    adapter.setList(allMembers);
                } else {
                    searchByKeyword(editable.toString());
                }
            }
        });

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the activity's adapter field, which the callback parameter shadows;
                // position indexes whichever list is shown, full or search result.
                GroupMember item = MemberSingleSelectActivity.this.adapter.getData().get(position);
                if (item != null) {
                    Intent intent = new Intent();
                    // putExtra with a GroupMember compiles only if it is Serializable or
                    // Parcelable.
                    intent.putExtra("result", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void loadData() {
        // The loading dialog is shown only while no members have been loaded yet.
        if (allMembers.size() == 0) {
            showLoadingDialog("");
        }
        loadGroupMembers();
        hideDialog();
    }

    private void searchByKeyword(String query) {
        fetchMatchingMembers(query);
    }

    private void initAdapter() {
        adapter = new GroupContactAdapter(R.layout.item_group_contact, false);
        adapter.setSelectMode(0);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);

    }
}

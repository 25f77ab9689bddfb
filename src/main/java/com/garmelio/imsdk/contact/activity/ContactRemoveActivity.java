/*
 * Lists a group's members in one of two modes chosen by the launching Intent: picking people for a
 * group call (isGroupCall) or picking members to remove from the group. initView reads the extras,
 * sets up the header and builds the adapter; onEvent wires the handlers and then starts loading.
 * Members come back through an ImSdk callback, are turned into sorted ContactEntity rows on an IO
 * thread and are shown on the UI thread. Typing in the search box swaps the list for remote search
 * results, and latestKeyword drops answers to older keywords. The complete button either starts or
 * extends a call through CallManager2 or, after a confirmation popup, removes the selected
 * members.
 */
package com.garmelio.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.adapter.ContactInviteAdapter;
import com.garmelio.imsdk.contact.databinding.ActivityContactInviteBinding;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.pop.RemoveGroupContactPop;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.garmelio.imsdk.netty.model.call.CallMemberDTO;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.CallManager2;
import unnamed.ContactPinyinComparator;
import unnamed.ErrorMapper;
import unnamed.GroupMembersCallback;
import unnamed.GroupMembersListener;
import unnamed.GroupPrivateChatCallback;
import unnamed.ImSdk;
import unnamed.ItemClickListener;
import unnamed.MessageManager;
import unnamed.ToastUtil;

public class ContactRemoveActivity extends BaseActivity<ActivityContactInviteBinding> {
    public String chatId; // ç¾¤id
    /**
     * Compared with 1 in two places: a viewer with role 1 does not see other role-1 members in the
     * removal list, and searches with allowRemoved off.
     */
    public int groupRole; // è§’è‰²
    public String currentUid = "";
    public String currentNickname = "";
    public String currentAvatar = "";
    public boolean isGroupCall;// æ˜¯å¦æ˜¯ç¾¤é€šè¯
    public boolean isGroupCallVideo;
    /**
     * Only read in call mode. True adds the picks to the running call callId and makes back press
     * cancel the add; false starts a new call in chatId.
     */
    public boolean isGroupCallAddMember;// æ˜¯å¦æ˜¯ç¾¤é€šè¯æ·»åŠ æˆå‘˜
    public String callId; // é€šè¯id
    /**
     * In call mode these IDs start out selected. Their count is the number the selection must
     * exceed before complete is enabled, and it is also the initial count on the button.
     */
    public ArrayList<String> invitedContactIds;

    public ImageView backIv;
    public TextView titleTv;
    public TextView completeTv;

    public ContactInviteAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Full sorted member list. showMembers and showFilteredMembers clear and refill it on an IO
     * thread while the adapter may read it on the UI thread; the copy-on-write list keeps those
     * reads from failing mid-update.
     */
    public List<ContactEntity> contactList = new CopyOnWriteArrayList<>();
    /**
     * Rows from the latest search. The adapter shows this list instead of contactList while the
     * search box has text.
     */
    public List<ContactEntity> searchResults = new CopyOnWriteArrayList<>();
    /**
     * Keyword of the newest search, or null once the box is emptied. Search callbacks drop results
     * whose keyword no longer equals it, so nulling it also discards any pending answer.
     */
    private volatile String latestKeyword;

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        Intent intent = getIntent();
        chatId = intent.getStringExtra("mChatId");
        callId = intent.getStringExtra("mCallId");
        groupRole = intent.getIntExtra("mGroupRole", 0);
        isGroupCall = intent.getBooleanExtra("isGroupCall", false);
        isGroupCallVideo = intent.getBooleanExtra("isGroupCallVideo", false);
        isGroupCallAddMember = intent.getBooleanExtra("isGroupCallAddMember", false);
        invitedContactIds = intent.getStringArrayListExtra("invitedContactIds");

        backIv = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        titleTv = mBinding.getRoot().findViewById(R.id.header_title_tv);
        completeTv = mBinding.getRoot().findViewById(R.id.header_right_tv);

        // In call mode the button shows the preselected count; for example, two invited IDs give
        // the complete string followed by "(2)". Removal mode fills the remove template with an
        // empty suffix.
        if (isGroupCall) {
            titleTv.setText(getString(R.string.contact_select_title));
            int selectSize = invitedContactIds.size();
            completeTv.setText(StringUtils.getString(R.string.complete)
                    + "(" + selectSize + ")");
        } else {
            titleTv.setText(getString(R.string.contact_remove_title));
            completeTv.setText(getResources().getString(R.string.contact_remove, ""));
        }
        // the user logged in (the stored user info is saved by nothing); with no login, own uid,
        // nickname and avatar are all "".
        LoginModel userInfo = AppSettings.getInstance().getLoginInfo();
        currentUid = userInfo == null ? "" : userInfo.getUserUID();
        currentNickname = userInfo == null ? "" : userInfo.getNickname();
        currentAvatar = userInfo == null ? "" : userInfo.getAvatar();

        mBinding.sidebarView.setVisibility(View.GONE);

        initAdapter();
    }

    @Override
    public void onEvent() {
        click(backIv, this::onBackClick);
        click(completeTv, this::onCompleteClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // An empty box restores the full list and nulls latestKeyword so that late search
                // answers are ignored. Any other text starts a new remote search on every change.
                if (s.length() == 0) {
                    latestKeyword = null;
                    adapter.setList(contactList);
                } else {
                    searchRemoteMembers(s.toString());
                }
            }
        });
        click(mBinding.clearIv, this::clearSearch);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is looked up in the adapter's current data, which is either the full
                // list or the search results, so the position refers to whatever is on screen.
                final ContactEntity item = ContactRemoveActivity.this.adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                ContactRemoveActivity.this.adapter.toggleSelect(item);
                refreshCompleteButton();
            }
        });
        loadMembers();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Backing out of an add-to-call picker tells CallManager2 that the add was cancelled.
        if (isGroupCall && isGroupCallAddMember) {
            CallManager2.getInstance().cancelAddMember();
        }
        return false;
    }


    /**
     * onEvent and every list loader dereference adapter, so it is created here from initView.
     */
    public final void initAdapter() {
        adapter = new ContactInviteAdapter(R.layout.item_contact_invite, false, this);
        layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void clearSearch(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    /**
     * The loading dialog appears only on a first load, while contactList is still empty. The
     * loader hides it on success or on failure.
     */
    public final void loadMembers() {
        if (contactList.size() == 0) {
            showLoadingDialog("");
        }
        loadGroupMembers();
    }

    /**
     * Runs through CallManager2.prepareCall after complete is tapped in call mode. It copies each
     * checked row's uid, avatar and nickname into a CallMemberDTO.
     */
    private Unit createCall() {
        ArrayList<CallMemberDTO> selectResults = new ArrayList<>();
        for (ContactEntity selectedMember : adapter.getCheckedContacts()) {
            CallMemberDTO callMemberDTO = new CallMemberDTO();
            callMemberDTO.setId(selectedMember.getFriendUserUID());
            callMemberDTO.setAvatar(selectedMember.getAvatar());
            callMemberDTO.setName(selectedMember.getNickname());
            selectResults.add(callMemberDTO);
        }
        // Adding to a live call sends only the picked people. A new call also appends the current
        // user, so two picks start a call in chatId with three members.
        if (isGroupCallAddMember) {
            CallManager2.getInstance().addMembers(callId, selectResults);
        } else {
            CallMemberDTO callMemberDTO = new CallMemberDTO();
            callMemberDTO.setId(currentUid);
            callMemberDTO.setAvatar(currentAvatar);
            callMemberDTO.setName(currentNickname);
            selectResults.add(callMemberDTO); // æŠŠè‡ªå·±ä¹ŸåŠ ä¸Š
            CallManager2.getInstance().startGroupCall(chatId, selectResults, isGroupCallVideo);
        }
        // Leaves the picker once the call request has been handed to CallManager2.
        getOnBackPressedDispatcher().onBackPressed();
        return null;
    }

    /**
     * In call mode the button goes straight to the call flow. In removal mode a popup that does
     * not close on outside taps asks for confirmation first.
     */
    private void onCompleteClick(View v) {
        if (isGroupCall) {
            openContactPicker();
            return;
        }
        RemoveGroupContactPop menuPop = new RemoveGroupContactPop(this);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(menuPop)
                .show();
        // The popup passes whether the removed members' messages are deleted too.
        menuPop.setOnConfirmClickListener((deleteMessages) -> {
            removeMembers(deleteMessages);
        });
    }

    private void removeMembers(boolean deleteMessages) {
        // ç§»é™¤æˆå‘˜ï¼Œå…ˆè·å–è¦ç§»é™¤çš„æˆå‘˜
        submitRemove(deleteMessages);
    }

    /**
     * Does nothing when no row is selected. Otherwise it sends every selected uid to
     * modifyGroupMembers in one request and passes deleteMessages through unchanged.
     */
    public final void submitRemove(boolean deleteMessages) {
        List<ContactEntity> selectedContacts = adapter.getSelectedContacts();
        if (selectedContacts.size() > 0) {
            showLoadingDialog("");
            ImSdk.getInstance().modifyGroupMembers(chatId, collectUids(selectedContacts), deleteMessages, new GroupPrivateChatCallback() {
                @Override
                public void onSuccess() {
                    for (ContactEntity contact : selectedContacts) {
                        MessageManager.getInstance().isMemberOf(chatId, contact.getFriendUserUID());
                    }
                    hideDialog();
                    ToastUtil.showOffsetCenterText(getString(R.string.contact_remove_success));
                    // è·³è½¬å›ç¾¤è®¾ç½®é¡µé¢
                    Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.GroupChatSettingActivity");
                    intent.putExtra("chatId", chatId);
                    intent.putExtra("isNeedRefresh", true);
                    startActivity(intent);
                    getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onFail(int code, String msg) {
                    // On failure the dialog is hidden and the mapped error is shown; the selection
                    // stays as it was, so the user can retry.
                    hideDialog();
                    ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getErrorMessage(code, msg));
                }
            });
        }
    }

    /**
     * Maps rows to their uids in list order. An empty selection yields an empty list.
     */
    public final ArrayList<String> collectUids(List<ContactEntity> selectedContacts) {
        ArrayList<String> uids = new ArrayList<>();
        if (selectedContacts.size() > 0) {
            for (ContactEntity contact : selectedContacts) {
                uids.add(contact.getFriendUserUID());
            }
        }
        return uids;
    }

    @SuppressLint("SetTextI18n")
    public final void refreshCompleteButton() {
        int currentRemoveSize = adapter.getSelectedContacts().size();
        if (isGroupCall) {
            boolean enable = currentRemoveSize > invitedContactIds.size();
            completeTv.setEnabled(enable);
            int selectSize = currentRemoveSize;
            completeTv.setText(StringUtils.getString(R.string.complete)
                    + "(" + selectSize + ")");
        } else {
            completeTv.setEnabled(currentRemoveSize >= 1);
            if (currentRemoveSize >= 1) {
                completeTv.setText(StringUtils.getString(R.string.contact_remove,
                        "(" + currentRemoveSize + ")"));
            } else {
                completeTv.setText(StringUtils.getString(R.string.contact_remove, ""));
            }
        }
    }


    /**
     * Call-mode loader, run on an IO thread. It skips role-3 members but keeps the current user,
     * and it gathers the already invited members so they can be preselected. The local list is
     * sorted off the UI thread and copied into the field; only the adapter updates are posted to
     * the UI thread.
     */
    public final void showMembers(List<GroupMember> result) {
        if (result == null) return;
        List<ContactEntity> contactList = new ArrayList<>();
        List<ContactEntity> contactList2 = new ArrayList<>();
        for (GroupMember item : result) {
            if (item.getRole() == 3) continue;
            final ContactEntity contactEntity = new ContactEntity();
            contactEntity.setAvatar(item.getUserAvatar());
            contactEntity.setNickname(item.getRealShowName());
            contactEntity.setRoleName(item.getRoleName());
            contactEntity.setRoleNameEn(item.getRoleNameEn());
            contactEntity.setHeadWearUrl(item.getHeadWearUrl());
            contactEntity.setFriendUserUID(item.getUserUid());
            contactEntity.generatePy();
            contactList.add(contactEntity);
            boolean isSelect = invitedContactIds.contains(item.getUserUid());
            if (isSelect) {
                contactList2.add(contactEntity);
            }
        }
        // åŒä¸€æ ‡ç­¾æ’åº
        Collections.sort(contactList, new ContactPinyinComparator());
        this.contactList.clear();
        this.contactList.addAll(contactList);
        ThreadUtils.runOnUiThread(() -> {
            adapter.setList(this.contactList);
            adapter.setSelectedContacts(contactList2);
            refreshCompleteButton();
        });
    }

    /**
     * Removal-mode loader, run on an IO thread. It leaves out the current user, members with role
     * 3 or 2 and, when groupRole is 1, members with role 1. For example, a role-1 member is listed
     * for a viewer with groupRole 0 but dropped for a viewer with groupRole 1.
     */
    public final void showFilteredMembers(List<GroupMember> members) {
        if (members == null) return;
        List<ContactEntity> contactList = new ArrayList<>();
        for (GroupMember item : members) {
            if (TextUtils.equals(item.getUserUid(), currentUid)) continue;
            if (item.getRole() == 3 || item.getRole() == 2 || (groupRole == 1 && item.getRole() == 1)) {
                continue;
            }
            final ContactEntity contactEntity = new ContactEntity();
            contactEntity.setAvatar(item.getUserAvatar());
            contactEntity.setNickname(item.getRealShowName());
            contactEntity.setFriendUserUID(item.getUserUid());
            contactEntity.setRoleName(item.getRoleName());
            contactEntity.setRoleNameEn(item.getRoleNameEn());
            contactEntity.setHeadWearUrl(item.getHeadWearUrl());
            contactEntity.generatePy();
            contactList.add(contactEntity);
        }
        // åŒä¸€æ ‡ç­¾æ’åº
        Collections.sort(contactList, new ContactPinyinComparator());
        this.contactList.clear();
        this.contactList.addAll(contactList);
        ThreadUtils.runOnUiThread(() -> {
            adapter.setList(this.contactList);
            refreshCompleteButton();
        });
    }

    /**
     * Passes createCall to CallManager2.prepareCall. The selected rows are read only when
     * createCall runs.
     */
    public final void openContactPicker() {
        CallManager2.getInstance().prepareCall(this::createCall);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * An empty chatId sends no request.
     */
    public final void loadGroupMembers() {
        if (!TextUtils.isEmpty(chatId)) {
            ImSdk.getInstance().refreshUserInfo(chatId, new GroupMembersCallback() {
                @Override
                public void onSuccess(final List<GroupMember> result) {
                    // The member list is converted on an IO thread. The dialog is hidden in
                    // onSuccess only after that conversion has finished.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                        @Override
                        public Void doInBackground() {
                            if (isGroupCall) {
                                showMembers(result);
                            } else {
                                showFilteredMembers(result);
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Void result) {
                            hideDialog();
                        }
                    });
                }

                @Override
                public void onFail(int code, String msg) {
                    hideDialog();
                    ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getErrorMessage(code, msg));
                }
            });
        }
    }

    /**
     * Each change records its keyword before querying. Typing "ab" fires queries for "a" and then
     * "ab", so an answer for "a" that arrives later fails the equality check and is dropped.
     */
    public final void searchRemoteMembers(String keyword) {
        latestKeyword = keyword;
        searchResults.clear();
        // Call mode searches with queryFileMessages. Removal mode uses queryAllMessages with
        // showMe false and with allowRemoved true unless groupRole is 1.
        if (isGroupCall) {
            ImSdk.getInstance().queryFileMessages(chatId, keyword, new GroupMembersListener() {
                @Override
                public void onResult(List<GroupMember> result) {
                    if (!keyword.equals(latestKeyword)) return;
                    ContactRemoveActivity.this.loadContactsAsync(result);
                }
            });
        } else {
            boolean showMe = false;
            boolean allowRemoved = groupRole != 1;
            ImSdk.getInstance().queryAllMessages(chatId, keyword, showMe, allowRemoved, false, new GroupMembersListener() {
                @Override
                public void onResult(List<GroupMember> result) {
                    if (!keyword.equals(latestKeyword)) return;
                    ContactRemoveActivity.this.loadContactsAsync(result);
                }
            });
        }
    }

    /**
     * Search rows are built without the role and self filters that the full loaders apply, but
     * they are sorted with the same pinyin comparator. A null result gives an empty list, which
     * clears the rows on screen.
     */
    public final void loadContactsAsync(List<GroupMember> members) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> doInBackground() {
                List<ContactEntity> contactList = new ArrayList<>();
                if (members == null) {
                    return contactList;
                }
                for (GroupMember item : members) {
                    final ContactEntity contactEntity = new ContactEntity();
                    contactEntity.setAvatar(item.getUserAvatar());
                    contactEntity.setNickname(item.getRealShowName());
                    contactEntity.setFriendUserUID(item.getUserUid());
                    contactEntity.setRoleName(item.getRoleName());
                    contactEntity.setRoleNameEn(item.getRoleNameEn());
                    contactEntity.setHeadWearUrl(item.getHeadWearUrl());
                    contactEntity.generatePy();
                    contactList.add(contactEntity);
                }
                Collections.sort(contactList, new ContactPinyinComparator());
                return contactList;
            }

            @Override
            public void onSuccess(List<ContactEntity> result) {
                // Results replace the contents of searchResults, which searchRemoteMembers also
                // clears before each query.
                searchResults.clear();
                searchResults.addAll(result);
                adapter.setList(searchResults);
            }
        });
    }
}

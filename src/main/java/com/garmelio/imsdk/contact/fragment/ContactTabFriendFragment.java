/*
 * Shows the current user's friends in a scrolling list with a letter sidebar, drawing from the
 * local contact store and keeping that store in step with the server. loadContactList fetches
 * contact pages one after another and writes or deletes each row in ContactDaoManager. After the
 * last page it records a sync time, posts "updateFriendList" and starts the static online-status
 * pass, whose end posts a progress event of type 30002. Those events, and onResume once a sync
 * time exists, lead to reloadList, which reads the store off the main thread and swaps the shared
 * contacts list and sidebar letters on the main thread. The static page counter and online id list
 * are shared by every instance and by the static methods, and a finished sync resets both before
 * the online pass starts.
 */
package com.garmelio.imsdk.contact.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.fragment.BaseFragment;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.activity.ContactDetailActivity;
import com.garmelio.imsdk.contact.adapter.ContactAdapter;
import com.garmelio.imsdk.contact.api.ContactListApi;
import com.garmelio.imsdk.contact.api.OnlineFriendIdsApi;
import com.garmelio.imsdk.contact.databinding.FragmentContactTabFriendBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.view.sidebar.SideBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.EventBus;
import unnamed.FriendStatusManager;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ImageLoader;
import unnamed.ProgressEvent;
import unnamed.TimeUtil;

/**
 * 通讯录 - 好友 Tab Fragment
 */
public class ContactTabFriendFragment extends BaseFragment<FragmentContactTabFriendBinding> {

    /**
     * Built once in setupAdapter over the contacts list itself, so filling contacts and calling
     * notifyDataSetChanged is how the rows change.
     */
    public ContactAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Owner id for every store read and write and part of the sync preference keys; initView fills
     * it and it stays "" only if all three of its sources are empty.
     */
    public String userUid = "";

    /**
     * Static 1-based page of the online-status pass, shared by all instances; loadContactList sets
     * it back to 1 before each pass.
     */
    public static int onlinePage = 1;
    /**
     * Static list filled page by page by loadOnlineStatus and checked against each friend's id to
     * set the online flag.
     */
    public static List<String> onlineFriendIds = new ArrayList<>();

    public int pendingScrollPos = -1;

    /**
     * Holds visible friends first, then disabled ones under "#"; only main-thread code changes it,
     * because the adapter reads it directly.
     */
    public List<ContactEntity> contacts = new ArrayList<>();

    /**
     * 1-based server page of the current sync; every end path of loadContactList (last page, no
     * data, failure) resets it to 1.
     */
    public int pageNumber = 1;
    public int pageSize = 100;



    /**
     * Distinct sidebar letters of the last reload, sorted with "#" last.
     */
    public List<String> sidebarWords = new ArrayList<>();

    /**
     * Set by newInstance and used only to tag the list view, e.g. "inner_1" for tab 1.
     */
    public int tabIndex = 0;

    /**
     * Sets tabIndex on the instance directly rather than through arguments, so the value is only
     * on the object built here.
     */
    public static ContactTabFriendFragment newInstance(int tabIndex) {
        ContactTabFriendFragment fragment = new ContactTabFriendFragment();
        fragment.tabIndex = tabIndex;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_friend;
    }

    @Override
    public void initView() {
        // Tries the SDK config first, then the stored login info, then the stored user info,
        // stopping at the first non-empty id; e.g. an empty config id and a login UID of "u7"
        // gives "u7".
        userUid = ImSdk.getInstance().getConfig().getUserId();

        if (TextUtils.isEmpty(userUid)) {
            LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
            userUid = loginInfo != null ? loginInfo.getUserUID() : "";
            if (TextUtils.isEmpty(userUid)) {
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                userUid = userInfo != null ? userInfo.getUserUid() : "";
            }
        }
        pendingScrollPos = -1;

        // Bound to the fragment's own lifecycle, not the view's, and answers each connection
        // change with a full server sync.
        EventBus.get().with("updateConnectStatus", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                loadContactList();
            }
        });

        // The list and sidebar stay hidden behind the spinner until updateLoadingVisibility shows
        // them after a reload.
        binding.contentLoading.setVisibility(View.VISIBLE);
        binding.rvFriend.setVisibility(View.GONE);
        binding.sbvFriend.setVisibility(View.GONE);

        // setupAdapter must come before initListeners, which uses layoutManager and the list view
        // it sets up.
        setupAdapter();
        initListeners();
    }

    @Override
    public void initData() {
        // A friend-apply change starts a server sync; a list update or a finished online pass only
        // redraws from the store.
        EventBus.get().with("updateFriendApplyNum", Boolean.class).observe(getViewLifecycleOwner(), b -> onFriendApplyChanged(b));
        EventBus.get().with("updateFriendList", String.class).observe(getViewLifecycleOwner(), s -> onFriendListUpdated(s));
        EventBus.get().with("dataloadingProgress", ProgressEvent.class).observe(getViewLifecycleOwner(), e -> onLoadingProgress(e));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored time of "0", the default, means no sync has finished for this user yet, so the
        // spinner stays until the sync's events trigger a reload.
        String key = "ContactList_lastSyncTime_" + userUid;
        String lastSyncTime = SPUtils.getInstance().getString(key,"0");
        // reloadList does nothing unless the fragment is resumed, so reloads asked for while it is
        // not are dropped and this call makes up for them.
        if(lastSyncTime.equals("0")){
            binding.contentLoading.setVisibility(View.VISIBLE);
        }else {
            reloadList();
        }
    }

    public final void setupAdapter() {
        // The adapter gets the contacts field itself, not a copy, which is why contacts is only
        // cleared and refilled, never replaced.
        adapter = new ContactAdapter(R.layout.item_contact, contacts);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(adapter);

        // Lets the list hand its scroll to no parent, so it scrolls on its own inside the tab.
        binding.rvFriend.setNestedScrollingEnabled(false);

        // The tag gives each tab's list a distinct name, e.g. "inner_0", so it can be looked up by
        // tag.
        binding.rvFriend.setTag("inner_" + tabIndex);

        // A private pool keeping up to 20 spare views of view type 0 for this list alone.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 20);
        binding.rvFriend.setRecycledViewPool(pool);

        adapter.setOnItemClickListener((adapter, view, position) -> onFriendItemClick(adapter, view, position));

        // Inflated with no parent; the tip text is set only if the layout holds a view with id tv,
        // and the adapter shows this view when contacts is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data,null);
        TextView textViewEmtip = emptyView.findViewById(R.id.tv);
        if(textViewEmtip!=null){
            textViewEmtip.setText(getResString(R.string.contact_friend_list_empty_tip));
        }
        adapter.setEmptyView(emptyView);

        // Runs only if the fragment is already resumed; otherwise onResume reloads.
        reloadList();
    }

    /**
     * The position comes from the click, so getItem returns the row being shown.
     */
    private void onFriendItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactEntity contact = this.adapter.getItem(position);
        // System-type contacts open a chat screen at once; every other friend opens the detail
        // screen with their friend UID.
        if (contact.isUserTypeSystem()) {
            openChat(contact);
        } else {
            ContactDetailActivity.start(getActivity(), contact.getFriendUserUID());
        }
    }

    public final void initListeners() {
        // Jumps the list to the first contact whose word equals the chosen letter; a letter with
        // no match leaves the list where it is.
        binding.sbvFriend.setSideBarLayout(new SideBarLayout.OnSideBarListener() {
            @Override
            public void onWordSelected(String word) {
                // "A" goes straight to the top without searching, since the list starts at the top
                // whether or not any contact has that word.
                if ("A".equals(word)) {
                    binding.rvFriend.scrollToPosition(0);
                    return;
                }

                // Scans in list order and stops at the first match, so a letter lands on the start
                // of its group, e.g. "C" on the first "C" contact.
                for (int i = 0; i < contacts.size(); i++) {
                    ContactEntity contact = contacts.get(i);
                    if (contact.getWord().equals(word)) {
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
            }
        });

        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Pauses image loading while the list moves and resumes it when the list comes to
                // rest, but only while the fragment is attached to an activity.
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null && isAdded()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader.getInstance().resumeRequests(fragmentActivity);
                    } else {
                        ImageLoader.getInstance().pauseRequests(fragmentActivity);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stays 0, the top row, unless the layout manager is linear and can report the
                // first visible row.
                int firstVisibleItem = 0;

                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    firstVisibleItem = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                }

                // Highlights the sidebar letter of the top visible contact as the list scrolls.
                if (!contacts.isEmpty()) {
                    binding.sbvFriend.selectWord(contacts.get(firstVisibleItem).getWord());
                }

                // A pending position of 0 is cleared once a scroll happens; any other value is
                // kept.
                if (pendingScrollPos == 0) {
                    pendingScrollPos = -1;
                }
            }
        });
    }

    /**
     * Redraws from the local store only; it never calls the server.
     */
    public final void reloadList() {
        // Skipped while not resumed; onResume reloads again.
        if (!isResumed()) {
            return;
        }

        // Before the first setup, setupAdapter is run instead, and it ends with its own call to
        // this method.
        if (adapter == null) {
            setupAdapter();
            return;
        }

        // Read in the background; the lists the adapter and sidebar show change on the main thread
        // only, so two reloads of one tab never change them under each other.
        List<String> words = new ArrayList<>();
        List<ContactEntity> visibleContacts = new ArrayList<>();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                List<ContactEntity> disabledContacts = new ArrayList<>();

                // Reads every stored friend of this user, each page of the store in one call.
                List<ContactEntity> allFriends = ContactDaoManager.getInstance().getFriendPages(userUid,true);
                for (ContactEntity contact : allFriends) {
                    // Disabled friends are filed under "#", so their letter joins words as "#",
                    // and they are held back to go after all visible friends.
                    if (contact.isStatusDisabled()) {
                        contact.setWord("#");
                        disabledContacts.add(contact);

                        String word = contact.getWord();
                        if (!words.contains(word)) {
                            words.add(word);
                        }
                    } else {
                        visibleContacts.add(contact);

                        String word = contact.getWord();
                        if (!words.contains(word)) {
                            words.add(word);
                        }
                    }
                }
                // Appending here keeps every disabled friend below every visible one, whatever
                // order the store returned.
                visibleContacts.addAll(disabledContacts);

                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // Runs on the main thread, so the fields the adapter and sidebar read are refilled
                // only after the background read has finished.
                sidebarWords.clear();
                sidebarWords.addAll(words);
                contacts.clear();
                contacts.addAll(visibleContacts);
                // The adapter's state is reset before the full redraw, so it starts fresh on the
                // new rows.
                adapter.resetState();
                adapter.notifyDataSetChanged();
                // Passing true hides the spinner even when no friends were found, so the adapter's
                // empty view can show.
                updateLoadingVisibility(true);

                // Words were collected in first-seen order and are only sorted here, e.g. ["M",
                // "#", "B"] becomes ["B", "M", "#"].
                if (!sidebarWords.isEmpty()) {
                    // "#" and null words are sorted to the end
                    Collections.sort(sidebarWords, (o1, o2) -> {
                        if (o1 != null && !o1.equals("#")) {
                            if (o2 != null && !o2.equals("#")) {
                                return o1.compareTo(o2);
                            } else {
                                return -1;
                            }
                        } else {
                            return 1;
                        }
                    });
                    String[] wordsArray = sidebarWords.toArray(new String[0]);
                    if(binding != null && binding.sbvFriend != null){
                        String[] currentWords = binding.sbvFriend.getSidebarList();
                        // The sidebar is replaced, and the list scrolled to the top, only when the
                        // letters differ, so a reload with the same letters keeps the user's
                        // scroll position.
                        if (currentWords == null || !Arrays.equals(wordsArray, currentWords)) {
                            binding.sbvFriend.setSidebarList(wordsArray);

                            if(contacts != null && !contacts.isEmpty() && binding.rvFriend != null){
                                binding.rvFriend.scrollToPosition(0);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the list and sidebar once there are contacts or the caller forces it; it never puts
     * the spinner back.
     */
    public final void updateLoadingVisibility(boolean isFallback) {
        // The only call here, from reloadList, passes true, so every finished reload shows the
        // list.
        boolean shouldHideLoading = !contacts.isEmpty() || isFallback;

        if (shouldHideLoading) {
            binding.contentLoading.setVisibility(View.GONE);
            binding.rvFriend.setVisibility(View.VISIBLE);
            binding.sbvFriend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches one server page per call and chains the next call from the success callback, so
     * pages arrive strictly in order.
     */
    public final void loadContactList() {
        String key = "ContactList_lastSyncTime_" + userUid;
        String lastSyncTime = SPUtils.getInstance().getString(key,"0");

        // This flag defaults to true and is set to false after the first full sync, so every sync
        // before that writes every row it gets.
        String keyRoleId = key + "_roleId";
        boolean lastRoleId = SPUtils.getInstance().getBoolean(keyRoleId,true);

        ContactListApi api = new ContactListApi()
                .setPageNumber(this.pageNumber)
                .setPageSize(pageSize)
                .setPageStart(pageSize*(pageNumber-1))
                .setUserUid(userUid);
        // Only a sync with a stored time and the flag already false asks for changes since that
        // time; otherwise the whole list is fetched.
        if(!"0".equals(lastSyncTime) && !lastRoleId){
            api.setLastSyncTime(Long.parseLong(lastSyncTime));
        }
        HttpRequester.requestWithLifecycle(this,api,new HttpCallback<HttpData<ContactListApi.ContactsResult>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<ContactListApi.ContactsResult> result) {
                if(result.getData() != null){
                    if(result.getData().getRows() != null && !result.getData().getRows().isEmpty()){
                        for(ContactEntity entity : result.getData().getRows()){
                            // File-helper rows get the localized name before generatePy, so the
                            // sort key comes from the shown name.
                            if(entity.isUserFileHelper()){
                                entity.setNickname(StringUtils.getString(R.string.contact_file_helper));
                            }
                            entity.generatePy();

                            // On a full sync every row is stored as is; on an incremental one
                            // status 1 stores the row and any other status deletes the friend and
                            // removes the group with their UID.
                            if("0".equals(lastSyncTime) || lastRoleId){
                                ContactDaoManager.getInstance().insertOrReplace(userUid,entity);
                            }else{
                                if(entity.getStatus() == 1){
                                    ContactDaoManager.getInstance().insertOrReplace(userUid,entity);
                                }else {
                                    ContactDaoManager.getInstance().deleteFriend(userUid,entity.getFriendUserUID());
                                    ImSdk.getInstance().removeGroup(entity.getFriendUserUID());
                                }
                            }
                        }
                    }

                    // More pages remain, so fetch the next one; its page offset is
                    // pageSize*(pageNumber-1), e.g. page 3 of 100 starts at 200. After the last
                    // page the next sync starts again at page 1.
                    if(result.getData().getPages()>pageNumber){
                        pageNumber++;
                        loadContactList();
                    }else {
                        // Saved only after the last page, so a sync cut short leaves the old time
                        // and the next one repeats the same range.
                        SPUtils.getInstance().put(key,TimeUtil.getCurrentTime()+"");
                        SPUtils.getInstance().put(keyRoleId,false);
                        pageNumber = 1;
                        // Posting this makes every observing friend tab redraw from the store now
                        // that all pages are written.
                        EventBus.get().with("updateFriendList", String.class).setValue("");

                        // The online pass starts from page 1 with an empty list, and is given the
                        // contact page count as its page limit.
                        onlinePage = 1;
                        onlineFriendIds.clear();
                        loadOnlinePage(userUid,result.getData().getPages());
                    }
                } else {
                    // With no data the chain stops and the next sync starts at page 1 without
                    // saving a sync time.
                    pageNumber = 1;
                }
            }

            @Override
            public void onFail(Exception e) {
                // Even when the request fails, the stored entry with id "100002" gets the
                // localized file-helper nickname; the page counter is then reset so the next sync
                // starts over.
                ContactDaoManager.getInstance().updateNickName(userUid,"100002",StringUtils.getString(R.string.contact_file_helper));
                pageNumber = 1;
                HttpExceptionHandler.resolveException(e, false);
            }
        });
    }
    /**
     * Static, so the online pass needs no fragment and goes on if the tab is closed.
     */
    public static void loadOnlinePage(String userId,int page){
        loadOnlineStatus(userId,page);
    }

    /**
     * Builds the request from the shared onlinePage with 100 ids a page, e.g. page 2 starts at
     * 100.
     */
    public static void loadOnlineStatus(String userId,int page){
        OnlineFriendIdsApi api = new OnlineFriendIdsApi().setUserUid(userId);
        api.setPageNumber(onlinePage)
                .setPageSize(100)
                .setPageStart((onlinePage-1)*100)
                .setUserUid(userId);
        HttpRequester.request(api,new HttpCallback<HttpData<OnlineFriendIdsApi.OnlineResult>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<OnlineFriendIdsApi.OnlineResult> result) {
                // Rows extend onlineFriendIds; on page 1 the list is cleared first, so ids from an
                // earlier pass don't stay.
                if(result.getData() != null && result.getData().getRows() != null && result.getData().getRows().size()>0){
                    if(getOnlinePage() ==1){
                        onlineFriendIds.clear();
                    }
                    onlineFriendIds.addAll(result.getData().getRows());
                }

                // page is the limit the caller passed; while the shared counter is below it, the
                // counter goes up and the next page is requested, so a limit of 3 fetches pages 1,
                // 2 and 3.
                if(page>getOnlinePage()){
                    nextOnlinePage();
                    loadOnlinePage(userId,page);
                }else {
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                        @Override
                        public Void doInBackground() {
                            // Friends are read for the UID in the stored login info, while the
                            // flags are written under the userId passed in.
                            String curuerId = AppSettings.getInstance().getLoginInfo().getUserUID();
                            List<ContactEntity> contactEntityList = ContactDaoManager.getInstance().getFriendsNoDisabledPages(curuerId);
                            for(ContactEntity entity : contactEntityList){
                                // Each non-disabled friend is marked online if their UID came back
                                // in any page and offline otherwise, both in the store and in
                                // FriendStatusManager.
                                if(onlineFriendIds.contains(entity.getFriendUserUID())){
                                    ContactDaoManager.getInstance().updateOnlineStatus(userId,entity.getFriendUserUID(),1);
                                    FriendStatusManager.getInstance().setOnline(true,entity.getFriendUserUID());
                                }else {
                                    ContactDaoManager.getInstance().updateOnlineStatus(userId,entity.getFriendUserUID(),0);
                                    FriendStatusManager.getInstance().setOnline(false,entity.getFriendUserUID());
                                }
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Void s) {
                            // the flags are stored: the friend tab reloads to show them
                            EventBus.get().with("dataloadingProgress", ProgressEvent.class).setValue(new ProgressEvent(30002, 100.0, 100.0));
                        }
                    });
                }
            }
            @Override
            public void onFail(Exception e) {
            }
        });
    }
    /**
     * Reads the shared counter that loadOnlineStatus builds its request from.
     */
    public static int getOnlinePage(){return onlinePage;}
    /**
     * Post-increment: returns the page just used and leaves the counter one higher, e.g. 1
     * returned and 2 stored.
     */
    public static int nextOnlinePage(){return onlinePage++;}

    /**
     * A change in friend applications may change the friend list, so the server is asked again.
     */
    private void onFriendApplyChanged(Boolean b) {
        loadContactList();
    }

    /**
     * Opens the chat screen by its class name through ActivityRouter, passing the friend UID as
     * chatId with the contact's shown name and avatar.
     */
    public final void openChat(ContactEntity contact) {
        Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.FileHelperChatActivity");
        intent.putExtra("chatId", contact.getFriendUserUID());
        intent.putExtra("chatName", contact.getNickNameOrRemark());
        intent.putExtra("chatAvatar", contact.getAvatar());
        startActivity(intent);
    }

    /**
     * The sync posts an empty string here; the value is not used.
     */
    private void onFriendListUpdated(String s) {
        reloadList();
    }

    /**
     * Only the event that loadOnlineStatus posts, type 30002 at progress 100.0, starts a redraw;
     * other types and partial progress are ignored.
     */
    private void onLoadingProgress(ProgressEvent e) {
        if (e.getType() == 30002) {
            if (e.getProgress() == 100.0) {
                reloadList();
            }
        }
    }
}

/*
 * Shows the signed-in user's groups from the local contact database and keeps that store in step
 * with the server. The static fetchGroups pulls the group list page by page, writes it to the
 * database, then posts an "updateGroupList" event on the UI thread. The fragment answers that
 * event with loadGroups, as it does on resume and on first view setup; loadGroups reads the stored
 * groups on an IO thread into the groups list and hands that list to the adapter. The
 * "deleteGroup" and "updateGroup" events change single rows. Sync progress lives in shared
 * preferences keyed by user, and in a static page counter that every instance shares.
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.fragment.BaseFragment;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.adapter.GroupListAdapter;
import com.garmelio.imsdk.contact.api.GroupListApi;
import com.garmelio.imsdk.contact.databinding.FragmentContactTabGroupBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.GroupEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.ContactSync;
import unnamed.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ImageLoader;
import unnamed.TimeUtil;

public class ContactTabGroupFragment extends BaseFragment<FragmentContactTabGroupBinding> {
    /**
     * Set only by newInstance; its one use is the RecyclerView tag, so tab 2 gives the tag
     * "inner_2".
     */
    private int                  tabIndex = 0;

    /**
     * Stays null until setupViews runs; loadGroups checks for null and builds the views first.
     */
    private GroupListAdapter     adapter;


    //store all group entities displayed in the ui.
    private List<GroupEntity>  groups = new CopyOnWriteArrayList<>();

    /**
     * Filled in by initView and used as the database and preference key for this user; it stays ""
     * if no source has an id.
     */
    private String userUid = "";

    public static ContactTabGroupFragment newInstance(int tabIndex) {
        ContactTabGroupFragment fragment = new ContactTabGroupFragment();
        fragment.tabIndex = tabIndex;
        return fragment;
    }

    /**
     * Runs the event post on the UI thread, so the HTTP callbacks in fetchGroups can trigger a
     * reload from whatever thread they run on.
     */
    public static void postGroupListUpdateOnUi(String reason){
        ThreadUtils.runOnUiThread(() -> {
            sendGroupListUpdate(reason);
        });
    }

    /**
     * The payload is a free-text reason; onGroupListChanged ignores it and reloads the whole list.
     */
    public static void sendGroupListUpdate(String reason){
        EventBus.get().with("updateGroupList", String.class).setValue(reason);
    }


    // store page number of the group list api
    private static int           pageNumber = 1;
    /**
     * Post-increment: with pageNumber at 1 it returns 1 and leaves 2. The counter is static, so
     * every instance and every fetch share it; the last page sets it back to 1.
     */
    public static int nextPageNumber(){
        return pageNumber++;
    }

    @Override
    public void initData() {
        // The observers are bound to the view lifecycle, so they stop once the view is destroyed;
        // getViewLifecycleOwner needs the view to exist when this runs.
        EventBus.get().with("updateGroupList", String.class).observe(getViewLifecycleOwner(), this::onGroupListChanged);
        EventBus.get().with("deleteGroup", String.class).observe(getViewLifecycleOwner(), this::removeGroup);
        EventBus.get().with("updateGroup", String.class).observe(getViewLifecycleOwner(), this::updateGroup);
    }



    /**
     * Any update, whatever its reason, re-reads every stored group rather than patching rows.
     */
    private void onGroupListChanged(String reason){

        loadGroups();
    }

    /**
     * The adapter gets a fresh entity that carries only the id; which displayed row it removes
     * depends on GroupEntity's equals. The groups list is left as it is until the next reload.
     */
    private void removeGroup(String groupId){
        GroupEntity groupEntity = new GroupEntity();
        groupEntity.setGroupId(groupId);
        this.adapter.remove(groupEntity);
    }

    /**
     * update group info
     * @param groupId
     */
    private void updateGroup(String groupId) {
        // Reads the single group from the database off the main thread; onSuccess then applies it
        // on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<GroupEntity>() {
            @Override
            public GroupEntity doInBackground() {
                return ContactDaoManager.getInstance().getGroup(ImSdk.getInstance().getConfig().getUserId(), groupId);
            }

            @Override
            public void onSuccess(GroupEntity groupEntity) {
                // A group that is no longer stored, or is not on screen, is skipped; contains and
                // indexOf match through GroupEntity's equals.
                if (groups == null || !groups.contains(groupEntity)) {
                    return;
                }
                int index = groups.indexOf(groupEntity);
                // Replaces the entry at the same index in the backing list and in the adapter, so
                // the two stay aligned.
                groups.set(index, groupEntity);
                adapter.setData(index, groupEntity);
            }
        });
    }

    @Override
    public void initView() {
        // Id sources are tried in order: SDK config, then saved login info, then saved user info.
        userUid = ImSdk.getInstance().getConfig().getUserId();
        if(TextUtils.isEmpty(userUid)) {
            LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
            userUid = null != loginModel ? loginModel.getUserUID() : "";
            if (TextUtils.isEmpty(userUid)) {
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                userUid = null != userInfo ? userInfo.getUserUid() : "";
            }
        }
        // Each connection-status change starts a server sync. The sync's result reaches the screen
        // through the "updateGroupList" event, not through this observer.
        EventBus.get().with("updateConnectStatus", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                fetchGroups(userUid);
            }
        });
        // setupViews finishes with loadGroups, so the first display comes from the database before
        // any sync answers.
        setupViews();
    }

    /**
     * set up views and their event listeners
     */
    private void setupViews() {
        adapter = new GroupListAdapter(R.layout.item_contact_group);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onGroupItemClick(adapter1, view, position);
        });

        binding.rvGroup.setAdapter(adapter);
        // With tabIndex 1 the tag is "inner_1".
        binding.rvGroup.setTag("inner_" + this.tabIndex);

        // keep up to 20 recycled item views of type 0
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // This pool belongs to this list alone and keeps up to 20 spare rows of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 20);
        binding.rvGroup.setRecycledViewPool(recycledViewPool);

        binding.rvGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是当前在滚动还是停止了
                final FragmentActivity activity = getActivity();
                // Scroll callbacks can arrive after the fragment is detached; without an activity
                // there is no image loader context.
                if (activity == null || !isAdded()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.getInstance().resumeRequests(activity);
                } else {
                    // 滚动时暂停图片加载
                    ImageLoader.getInstance().pauseRequests(activity);
                }
            }

        });
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        if (null != tv) {
            tv.setText(getResString(R.string.contact_group_list_empty_tip));
        }
        // The adapter shows this view whenever the list is empty, for example before the first
        // sync or for a user with no groups.
        adapter.setEmptyView(emptyView);


        loadGroups();

    }

    /**
     * fetch the group list from api
     * @param userUid
     */
    public static void fetchGroups(String userUid) {
        // get lastSyncTime from share preferences
        String spKey = "GroupList_lastSyncTime_" + userUid;

        // "0" is the default and means this user has never finished a sync, which forces a full
        // download.
        String lastSyncTime = SPUtils.getInstance().getString(spKey, "0");
        // Pages hold 100 rows each, and the start offset is derived from the shared counter: page
        // 3 asks from row 200.
        GroupListApi api = new GroupListApi().setPageNumber(pageNumber).setPageSize(100).setPageStart((pageNumber - 1)*100);
        // send request with lastSyncTime
        api.setUserUid(userUid);

        String groupKeyForRoleChange = spKey + "_roleId";

        // Defaults to true, so until one sync runs to its last page every request is a full one.
        boolean roleChanged = SPUtils.getInstance().getBoolean(groupKeyForRoleChange, true);

        boolean isFirst = "0".equals(lastSyncTime);

        if (!isFirst && !roleChanged) {
            // Only an incremental request sends a sync time; a full request omits it and gets
            // every group.
            api.setLastSyncTime(Long.parseLong(lastSyncTime));
        }
        // the sync time is when the list was asked for: a change made while the answer is on its way
        // (a member removed, pushed meanwhile) comes with the next sync
        long askedAt = TimeUtil.now();
        HttpRequester.request(api, new HttpCallback<HttpData<GroupListApi.GroupResult>>(new CallbackHelper<HttpData<GroupListApi.GroupResult>>()) {
            @Override
            public void onSucceed(HttpData<GroupListApi.GroupResult> data) {
                if (data.getData() != null) {
                    if (null != data.getData().getRows() && !data.getData().getRows().isEmpty()) {
                        // On a full sync, page 1 wipes the stored groups and later pages only add,
                        // so the pages together rebuild the whole set. The recursive call for the
                        // next page re-reads the same preferences, which are written only after
                        // the last page, so every page takes the same branch.
                        if (isFirst || roleChanged) {
                            //remove all group
                            if (pageNumber == 1) {
                                ContactDaoManager.getInstance().clearGroups(userUid);
                            }
                            //persist data in db
                            for(GroupEntity groupEntity: data.getData().getRows()){
                                // Computes the entity's pinyin data before it is stored.
                                groupEntity.generatePy();
                                ContactDaoManager.getInstance().insertOrReplace(userUid, groupEntity);
                            }
                        } else {
                            for (GroupEntity groupEntity : data.getData().getRows()) {
                                // Incremental rule: a row is stored unless its groupStatus is 2 or
                                // its leaveGroupStatus is 1. Such a group is removed through
                                // ContactSync if it is stored locally, and otherwise skipped.
                                if (groupEntity.getGroupStatus() != 2 && groupEntity.getLeaveGroupStatus() != 1) {
                                    groupEntity.generatePy();
                                    ContactDaoManager.getInstance().insertOrReplace(userUid, groupEntity);
                                } else if (null != ContactDaoManager.getInstance()
                                            .getGroup(userUid, groupEntity.getGroupId())) {
                                    ContactSync.removeGroup(userUid, groupEntity.getGroupId());
                                }
                            }
                        }
                    }
                    // More pages remain: the counter advances, and the same sync continues with
                    // the next page. Example: with 3 pages and the counter at 1, the counter goes
                    // to 2 and page 2 is requested.
                    if(data.getData().getPages() > pageNumber){
                        nextPageNumber();
                        fetchGroups(userUid);
                    } else {
                        // Only reached after the last page. The stored time is the askedAt of that
                        // final page's request, and the role flag is cleared so that later syncs
                        // are incremental.
                        SPUtils.getInstance().put(spKey, askedAt + "");
                        SPUtils.getInstance().put(groupKeyForRoleChange, false);
                        pageNumber = 1;
                    }
                } else {
                    pageNumber = 1;
                }

                // Posted after every page, so the screen reloads from the database as each page is
                // stored.
                postGroupListUpdateOnUi("");


            }

            @Override
            public void onFail(Exception e) {
                // A failed request resets paging so that the next sync starts again at page 1; the
                // screen still reloads with whatever is stored.
                pageNumber = 1;
                postGroupListUpdateOnUi("");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_group;
    }

    private void onGroupItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Reads from the fragment's adapter field, so the click listener's adapter argument is not
        // needed.
        GroupEntity groupEntity = adapter.getItem(position);
        if (null != groupEntity) {
            // The chat screen is found by its class name through the router; it gets the group id,
            // name and avatar as extras.
            Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.GroupChatActivity");
            intent.putExtra("chatId", groupEntity.getGroupId());
            intent.putExtra("chatName", groupEntity.getGroupName());
            intent.putExtra("chatAvatar", groupEntity.getGroupAvatar());


            startActivity(intent);


        }
    }

    private void loadGroups() {
        if (null == adapter) {
            // setupViews creates the adapter and ends by calling loadGroups again, so this
            // recursion stops after one step.
            setupViews();
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                List<GroupEntity> items = ContactDaoManager.getInstance().getGroupPages(userUid);

                // Clears and refills the shared list under its lock, so two overlapping loads do
                // not interleave their adds.
                synchronized (groups) {
                    groups.clear();
                    groups.addAll(items);
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {

                // The adapter is given the groups list itself and then told that all rows changed.
                adapter.setList(groups);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up database changes made while the fragment was paused.
        loadGroups();
    }

}

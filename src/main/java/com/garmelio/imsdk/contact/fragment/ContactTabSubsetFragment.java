/*
 * Shows the user's contact subsets, each with its friends, in a node adapter built from the local
 * database, and keeps the subset store in step with the server. The static fetchSubsets downloads
 * the subsets, writes them to the database and posts "updateSubsetList" on the UI thread; that
 * event, "updateFriendList" and onResume each rebuild every node through loadSubsets. A
 * friend-status listener instead refreshes just the subset that holds the friend. Inside each
 * subset, sortChildNodes orders the friends as online, then offline, then disabled, with pinyin
 * order within each block. A loading view covers the list until the first load finishes.
 */
package com.garmelio.imsdk.contact.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.garmelio.base.fragment.BaseFragment;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.activity.ContactDetailActivity;
import com.garmelio.imsdk.contact.activity.SubsetManagerActivity;
import com.garmelio.imsdk.contact.adapter.ContactSubsetAdapter;
import com.garmelio.imsdk.contact.api.SubsetListApi;
import com.garmelio.imsdk.contact.databinding.FragmentContactTabSubsetBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.SubsetEntity;
import com.garmelio.imsdk.contact.pop.SubsetManagerPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.ContactPinyinComparator;
import unnamed.EventBus;
import unnamed.FriendStatusListener;
import unnamed.FriendStatusManager;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import com.lxj.xpopup.XPopup;
import unnamed.TimeUtil;

public class ContactTabSubsetFragment extends BaseFragment<FragmentContactTabSubsetBinding> {
    /**
     * Used only for the RecyclerView tag, so tab 0 gives "inner_0".
     */
    private int                     tabIndex = 0;
    private ContactSubsetAdapter     adapter;
    /**
     * Resolved by initView from the same three sources as the group tab; "" if none has an id.
     */
    private String userUid = "";

    public static ContactTabSubsetFragment newInstance(int tabIndex) {
        ContactTabSubsetFragment fragment = new ContactTabSubsetFragment();
        fragment.tabIndex = tabIndex;
        return fragment;
    }

    /**
     * Moves the event post to the UI thread so that HTTP callbacks can trigger it from any thread.
     */
    public static void postSubsetListUpdateOnUi(String userUid){
        ThreadUtils.runOnUiThread(() -> {
            sendSubsetListUpdate(userUid);
        });
    }

    public static void sendSubsetListUpdate(String userUid){
        EventBus.get().with("updateSubsetList", String.class).setValue(userUid);
    }


    /**
     * Kept in a final field, so the same object is passed to addListener in initData and to
     * removeListener in onDestroy.
     */
    private final FriendStatusListener statusListener = (online, friendUid, friendName) ->
            onFriendStatusChanged(online, friendUid, friendName);

    /**
     * The online flag and the name are not used; the friend's id is enough to find their subset,
     * and online state is re-read while sorting.
     */
    private void onFriendStatusChanged(boolean online, String friendUid, String friendName) {

        loadSubset(friendUid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addListener in initData, so the manager stops calling back into a destroyed
        // fragment.
        FriendStatusManager.getInstance().removeListener(statusListener);
    }

    @Override
    public void initData() {
        // The listener follows the fragment's lifetime, while the event observers below follow the
        // view's lifetime.
        FriendStatusManager.getInstance().addListener(statusListener);
        EventBus.get().with("updateSubsetList", String.class).observe(getViewLifecycleOwner(), this::onSubsetListChanged);
        // a friend sync stores the friends that the subsets list
        EventBus.get().with("updateFriendList", String.class).observe(getViewLifecycleOwner(), this::onSubsetListChanged);
    }

    @Override
    public void initView() {
        userUid = ImSdk.getInstance().getConfig().getUserId();
        if(TextUtils.isEmpty(userUid)) {
            LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
            userUid = null != loginModel ? loginModel.getUserUID() : "";
            if (TextUtils.isEmpty(userUid)) {
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                userUid = null != userInfo ? userInfo.getUserUid() : "";
            }
        }
        // Each connection-status change starts a server sync, and the result arrives later through
        // the "updateSubsetList" event.
        EventBus.get().with("updateConnectStatus", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                fetchSubsets(userUid);
            }
        });

        // The spinner shows and the list stays hidden until updateLoadingState reveals the list
        // after a load.
        binding.contentLoading.setVisibility(View.VISIBLE);
        binding.rvGroup.setVisibility(View.GONE);

        setupViews();
    }

    private void setupViews() {
        // The callback receives friend rows; openContactDetail opens the friend's profile.
        adapter = new ContactSubsetAdapter(item -> openContactDetail(item));
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            // Only subset header rows react to a long press; returning false for friend rows
            // leaves the press unconsumed.
            return onItemLongClick(adapter1, view, position);
        });

        binding.rvGroup.setLayoutManager(new LinearLayoutManager(activity));

        binding.rvGroup.setAdapter(adapter);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // its scrolling parents.
        binding.rvGroup.setNestedScrollingEnabled(false);
        binding.rvGroup.setTag("inner_" + tabIndex);

        // Row changes made by loadSubset's notifyItemChanged and nodeReplaceChildData then appear
        // without animation.
        disableItemAnimator();
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        if (null != tv) {
            tv.setText(getResString(R.string.contact_subset_list_empty_tip));
        }
        adapter.setEmptyView(emptyView);
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        BaseNode item = this.adapter.getItem(position);
        if (item instanceof ContactSubsetAdapter.SubsetNode) {
            ContactSubsetAdapter.SubsetNode t = (ContactSubsetAdapter.SubsetNode) item;

            showManagerPop(t.getSubset());
            return true;
        }
        return false;
    }

    private void disableItemAnimator() {
        final RecyclerView.ItemAnimator itemAnimator = binding.rvGroup.getItemAnimator();
        // A list that already has no animator is left as it is.
        if (itemAnimator == null) {
            return;
        }
        binding.rvGroup.setItemAnimator(null);
    }


    private void showManagerPop(SubsetEntity item) {
        // The popup follows night mode: a light status bar and light theme by day, a dark theme at
        // night, and no dimmed background.
        new XPopup.Builder(getActivity())
                .isLightStatusBar(!isNightMode(getActivity()))
                .hasShadowBg(false)
                .isDarkTheme(isNightMode(getActivity()))
                .asCustom(new SubsetManagerPop(getActivity())
                        .setOnManageListener(() -> {
                            // The popup's manage action opens the subset manager screen.
                            openSubsetManager();
                        }))

                .show();
    }

    private void openSubsetManager() {
        SubsetManagerActivity.start(activity);
    }

    private void openContactDetail(ContactSubsetAdapter.FriendNode item) {
        if (null != item) {
            // The detail screen is keyed by the friend's user UID.
            ContactDetailActivity.start(getActivity(), item.getContact().getFriendUserUID());
        }
    }


    private void loadSubset(String friendUid) {
        // Status updates that carry no friend id are ignored.
        if (TextUtils.isEmpty(friendUid)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ContactSubsetAdapter.SubsetNode>() {
            @Override
            public ContactSubsetAdapter.SubsetNode doInBackground() {
                // Looks up the friend's subset under the login info's user UID, not the userUid
                // field; a friend with no stored subset ends the task with null.
                SubsetEntity subsetEntity = ContactDaoManager.getInstance().getFriendSubset(AppSettings.getInstance().getLoginInfo().getUserUID(), friendUid);
                if (subsetEntity == null) {
                    return null;
                }
                return new ContactSubsetAdapter.SubsetNode(subsetEntity);
            }

            @Override
            public void onSuccess(ContactSubsetAdapter.SubsetNode item) {
                if (item == null) {
                    return;
                }
                // The fresh node is used only to find the displayed one, through SubsetNode's
                // equals; a subset that is not in the adapter's data is skipped.
                int index = adapter.getData().indexOf(item);
                if (index < 0) {
                    return;
                }
                ContactSubsetAdapter.SubsetNode result = (ContactSubsetAdapter.SubsetNode) adapter.getData().get(index);
                // Re-sorts the displayed node's current children, which re-reads every friend's
                // online state and recomputes its online count.
                sortChildNodes(result, new ContactPinyinComparator());
                if (result.getChildNode() != null) {
                    ArrayList<BaseNode> childList = new ArrayList<>(result.getChildNode());
                    // The header row is redrawn for the new online count, then the children are
                    // swapped for a copy of the re-sorted list. Example: when one friend comes
                    // online, that friend moves into the online block and the count goes up by
                    // one.
                    adapter.notifyItemChanged(adapter.getItemPosition(result));
                    adapter.nodeReplaceChildData(result, childList);

                }
            }
        });
    }

    /**
     * Expects every child to be a FriendNode. It copies the manager's current online state onto
     * the node and returns the same node.
     */
    private static BaseNode refreshNodeStatus(BaseNode node) {
        ContactSubsetAdapter.FriendNode childNode = (ContactSubsetAdapter.FriendNode) node;
        ContactEntity entity = childNode.getContact();
        boolean online = FriendStatusManager.getInstance().isOnline(entity.getFriendUserUID());
        childNode.setOnline(online);
        return node;
    }

    /**
     * Example: children A (online), B (offline) and C (disabled but online) give [A, B, C]. C is
     * pulled out as disabled before the online split, so it goes last and is not counted online.
     */
    private static void sortChildNodes(ContactSubsetAdapter.SubsetNode groupNode, ContactPinyinComparator comparator) {
        List<BaseNode> sortedList = new ArrayList<>();

        List<BaseNode> childNodes = groupNode.getChildNode().stream()
                .map(child -> refreshNodeStatus(child))
                .collect(Collectors.toList());

        // Sorting comes first, and stream filters keep order, so each block stays in pinyin order.
        Collections.sort(childNodes, comparator);

        List<BaseNode> disabledNodes = childNodes.stream().filter(child -> isDisabled(child))
                .collect(Collectors.toList());
        // Disabled friends are removed before the online split, so they never reach the online or
        // offline blocks.
        childNodes.removeAll(disabledNodes);

        // on-line friend
        List<BaseNode> onlineNodes = childNodes.stream().filter(child -> isOnline(child)).collect(Collectors.toList());
        // The count includes only online friends who are not disabled, and it is stored on the
        // subset entity.
        groupNode.getSubset().setOnlineCount(onlineNodes.size());
        childNodes.removeAll(onlineNodes);

        // off-line friend
        List<BaseNode> offlineNodes = childNodes.stream().filter(child -> isOffline(child))
                .collect(Collectors.toList());
        childNodes.removeAll(offlineNodes);

        sortedList.addAll(onlineNodes);
        sortedList.addAll(offlineNodes);
        sortedList.addAll(disabledNodes);

        groupNode.setChildNode(sortedList);
    }

    private static boolean isDisabled(BaseNode child) {
        ContactSubsetAdapter.FriendNode childNode = (ContactSubsetAdapter.FriendNode) child;
        return childNode.getContact().isStatusDisabled();
    }

    private static boolean isOnline(BaseNode child) {
        ContactSubsetAdapter.FriendNode childNode = (ContactSubsetAdapter.FriendNode) child;
        return childNode.isOnline();
    }

    private static boolean isOffline(BaseNode child) {
        ContactSubsetAdapter.FriendNode childNode = (ContactSubsetAdapter.FriendNode) child;
        return !childNode.isOnline();
    }

    /**
     * Has no paging, unlike the group sync. The preference key is per user; "0" means never
     * synced, and a missing role flag reads as true, and either one forces a full download.
     */
    public static void fetchSubsets(String userUid) {
        // get lastSyncTime from share preferences
        String spKey = "SubsetList_lastSyncTime_" + userUid;
        String lastSyncTime = SPUtils.getInstance().getString(spKey, "0");
        SubsetListApi api = new SubsetListApi();
        // send request with lastSyncTime
        api.setUserUid(userUid);

        String subsetKeyForRoleChang = spKey + "_roleId";
        boolean roleChang = SPUtils.getInstance().getBoolean(subsetKeyForRoleChang, true);

        boolean isFirst = "0".equals(lastSyncTime);

        if (!isFirst && !roleChang) {
            // Only an incremental request sends the stored time; a full request gets every subset.
            api.setLastSyncTime(Long.parseLong(lastSyncTime));

        }

        HttpRequester.request(api, new HttpCallback<HttpData<List<SubsetEntity>>>(new CallbackHelper<HttpData<List<SubsetEntity>>>()) {
            @Override
            public void onSucceed(HttpData<List<SubsetEntity>> data) {
                // A null or empty answer stores nothing and leaves both preferences alone, so the
                // next sync is full again if this one was.
                if (data.getData() != null && !data.getData().isEmpty()) {
                    if (isFirst || roleChang) {
                        //remove all friend
                        ContactDaoManager.getInstance().clearSubsets(userUid);
                        //persist data in db
                        for (SubsetEntity subsetEntity : data.getData()) {

                            ContactDaoManager.getInstance().insertOrReplace(userUid, subsetEntity);
                        }

                        SPUtils.getInstance().put(spKey, TimeUtil.now() + "");
                        SPUtils.getInstance().put(subsetKeyForRoleChang, false);

                    } else {
                        for (SubsetEntity subsetEntity : data.getData()) {
                            // Incremental rule: delFlag 1 deletes a stored subset and then runs
                            // the follow-up update for that deletion; a subset that is not stored
                            // is ignored.
                            if (subsetEntity.getDelFlag() == 1) {
                                if (ContactDaoManager.getInstance().hasSubset(userUid,
                                        subsetEntity.getUgUuid())) {
                                    ContactDaoManager.getInstance().deleteSubset(userUid, subsetEntity.getUgUuid());
                                    ContactDaoManager.getInstance().updateAfterDeleteSubset(userUid,
                                            subsetEntity.getUgUuid());

                                }
                            }
                            // delFlag 0 stores or replaces the subset; other delFlag values are
                            // skipped. This branch leaves the stored sync time unchanged.
                            if (subsetEntity.getDelFlag() == 0) {
                                ContactDaoManager.getInstance().insertOrReplace(userUid, subsetEntity);

                            }

                        }
                    }
                }
                // Posted after success, even when nothing changed, so the screen reloads from the
                // database.
                postSubsetListUpdateOnUi("");

            }

            @Override
            public void onFail(Exception e) {
                // A failure still triggers a reload, which shows whatever is already stored.
                postSubsetListUpdateOnUi("");
            }
        });
    }

    private void loadSubsets() {
        if (null == adapter) {
            // Builds the views and returns without loading; the next event or resume performs the
            // load.
            setupViews();
            return;
        }
        // For a reload this hides the spinner straight away because the adapter already has rows;
        // on the first load, with no rows, the spinner stays.
        updateLoadingState(false);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactSubsetAdapter.SubsetNode>>() {
            @Override
            public List<ContactSubsetAdapter.SubsetNode> doInBackground() {
                List<ContactSubsetAdapter.SubsetNode> items = ContactDaoManager.getInstance().getAllSubsetFriends(userUid, 200);
                ContactPinyinComparator comparator = new ContactPinyinComparator();
                for (ContactSubsetAdapter.SubsetNode groupNode : items) {
                    // Every subset is sorted on the IO thread before the nodes reach the adapter,
                    // which keeps the main thread free.
                    sortChildNodes(groupNode, comparator);
                }
                return items;
            }

            @Override
            public void onSuccess(List<ContactSubsetAdapter.SubsetNode> items) {
                adapter.setList(items);
                adapter.notifyDataSetChanged();
                // Reveals the list even when no subsets were found, so the empty view replaces the
                // spinner.
                updateLoadingState(true);
            }
        });
    }

    private void updateLoadingState(boolean hasData) {

        // Rule: hasData true always reveals the list. hasData false reveals it only if the adapter
        // already holds rows; for example, a first load with 0 rows keeps the spinner.
        if (null == adapter || null == adapter.getData() || adapter.getData().isEmpty()) {
            if (!hasData) {
                return;
            }
        }
        binding.contentLoading.setVisibility(View.GONE);
        binding.rvGroup.setVisibility(View.VISIBLE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_subset;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds every subset on resume, so status or database changes made while paused are
        // shown.
        loadSubsets();
    }

    /**
     * The parameter shadows the userUid field and is not used; each event triggers a full reload.
     */
    private void onSubsetListChanged(String userUid){

        loadSubsets();
    }

}

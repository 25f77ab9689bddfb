/*
 * Searches the logged-in user's friends, groups and chat messages by keyword and shows the hits in
 * one list with a section for each kind, opening the matching chat or contact page when a row is
 * tapped. The search icon calls startSearch, which runs the three queries in parallel on a
 * background task. They store their results in the contacts, groups and messages fields, and the
 * task then posts the keyword to the handler. The handler calls showResults, which shows at most
 * three hits per section plus a "more" row that onItemClick later expands in place. Clearing the
 * text or tapping the clear icon empties the list without querying.
 */
package com.garmelio.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.adapter.SearchDataAdapter;
import com.garmelio.imsdk.contact.bean.SearchDataBean;
import com.garmelio.imsdk.contact.databinding.ActivitySearchBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ImSdk;
import unnamed.Logger3;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Uid of the logged-in user, used as the owner key for every database lookup below; stays null
     * when no login info exists.
     */
    public String userUid;
    /**
     * Full result lists from the latest search, each replaced by a pool thread in startSearch and
     * read on the handler's thread afterwards; null until a search has run, and onItemClick reads
     * entries from index 3 on to expand a section.
     */
    public List<ContactEntity> contacts;
    public List<GroupEntity> groups;
    public List<SearchMsgModel> messages;
    /**
     * Initial list given to the adapter; later code reads and changes rows through
     * adapter.getData() instead of this field.
     */
    public List<SearchDataBean> results = new ArrayList<>();
    public SearchDataAdapter adapter;
    /**
     * Latest keyword passed to startSearch; the background task posts this field rather than its
     * own key.
     */
    public String keyword;
    /**
     * Current background search, cancelled before a new one starts and in onDestroy.
     */
    public ThreadUtils.SimpleTask<Object> searchTask;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        int statusBarHeight = getStatusBarHeight();
        mBinding.tvTitle.setText(getString(R.string.search));

        // 要确保键盘显示
        KeyboardUtils.showSoftInput(mBinding.search);

        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        if (loginInfo != null) userUid = loginInfo.getUserUID();
        // The status spacer takes the status bar's height so the title bar sits below it.
        mBinding.vStatus.getLayoutParams().height = statusBarHeight;
        KeyboardUtils.hideSoftInput(this);
        mBinding.search.requestFocus();// 使其获得焦点，但是软键盘先不显示

        adapter = new SearchDataAdapter(results);
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(adapter);
        // Clicks go to onItemClick, which reads rows through the adapter field rather than the
        // lambda's parameter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * Tapped item rows open their target, and tapped "more" rows are replaced by the remaining
     * hits of that section. Example: five contacts give a title at 0, three rows at 1 to 3 and
     * "more" at 4. Tapping position 4 removes "more" and inserts contacts 3 and 4 at position 4,
     * so the section ends at position 5.
     */
    private void onItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        List<SearchDataBean> data  = this.adapter.getData();
        SearchDataBean dataBean = data.get(position);
        int type = dataBean.getItemType();
        // 3/4/5: 联系人/群组/聊天记录条目；6/7/8: 对应的"更多"条目
        switch (type) {
            case 6:
                List<SearchDataBean> moreFriends = new ArrayList<>();
                // Starts at index 3 because showResults already shows the first three hits.
                for (int i = 3; i < contacts.size(); i++) {
                    ContactEntity contact = contacts.get(i);
                    SearchDataBean contactBean = new SearchDataBean(3);
                    contactBean.setContactEntity(contact);
                    moreFriends.add(contactBean);
                }
                this.adapter.remove(dataBean);
                this.adapter.addData(position, moreFriends);
                break;
            case 7:
                List<SearchDataBean> moreGroup = new ArrayList<>();
                for (int i = 3; i < groups.size(); i++) {
                    GroupEntity group = groups.get(i);
                    SearchDataBean groupBean = new SearchDataBean(4);
                    groupBean.setGroupListEntity(group);
                    moreGroup.add(groupBean);
                }
                this.adapter.remove(dataBean);
                this.adapter.addData(position, moreGroup);
                break;
            case 8:
                List<SearchDataBean> moreMsg = new ArrayList<>();
                for (int i = 3; i < messages.size(); i++) {
                    SearchMsgModel msgModel = messages.get(i);
                    SearchDataBean msgBean = new SearchDataBean(5);
                    msgBean.setSearchMessageBean(msgModel);
                    moreMsg.add(msgBean);
                }
                this.adapter.remove(dataBean);
                this.adapter.addData(position, moreMsg);
                break;
            case 3:
                openContact(dataBean.getContactEntity());
                break;
            case 4:
                openGroup(dataBean.getGroupListEntity());
                break;
            case 5:
                openMessage(dataBean.getSearchMessageBean());
                break;
            default:
                break;
        }
    }

    /**
     * Opens the chat that holds a found message and asks it to jump to that message through
     * isComeInWithPosition, the message fp and its local send time. Group hits use the group name
     * and avatar filled in by searchMessages. One-to-one hits look up the friend by the message's
     * target id and use the file helper chat for system-type users, the single chat otherwise.
     * Without a friend record, name and avatar are sent as empty strings.
     */
    public final void openMessage(SearchMsgModel searchMessageBean) {
        if (searchMessageBean == null) return;
        MsgBean msg = searchMessageBean.getMsgBean();
        String chatId, chatName, chatAvatar;
        Intent intent;
        if (searchMessageBean.isGroup()) {
            intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.GroupChatActivity");
            chatId = searchMessageBean.getGroupId();
            chatName = searchMessageBean.getGroupName();
            chatAvatar = searchMessageBean.getGroupAvatar();
        } else {
            ContactEntity friend = ContactDaoManager.getInstance()
                    .getFriend(AppSettings.getInstance().getLoginInfo().getUserUID(), msg.getTargetId());
            if (friend != null && friend.isUserTypeSystem()) {
                intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.FileHelperChatActivity");
            } else {
                intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.SingleChatActivity");
            }
            chatId = msg.getTargetId();
            chatName = friend == null ? "" : friend.getNickNameOrRemark();
            chatAvatar = friend == null ? "" : friend.getAvatar();
        }
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp", msg.getFp());
        intent.putExtra("positionMsgTime", msg.getLocalSendTime());
        startActivity(intent);
    }

    /**
     * Opens the group chat for a group row with its id, name and avatar; null is ignored.
     */
    public final void openGroup(GroupEntity groupEntity) {
        if (groupEntity == null) {
            return;
        }
        Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.GroupChatActivity");
        intent.putExtra("chatId", groupEntity.getGroupId());
        intent.putExtra("chatName", groupEntity.getGroupName());
        intent.putExtra("chatAvatar", groupEntity.getGroupAvatar());
        startActivity(intent);
    }

    public final void openContact(ContactEntity entity) {
        if (entity == null) return;
        // System-type contacts open the file helper chat directly; others go to
        // ContactDetailActivity.start with the friend's uid.
        if (entity.isUserTypeSystem()) {
            Intent intent = ActivityRouter.createIntent("com.garmelio.im.chat.activity.FileHelperChatActivity");
            intent.putExtra("chatId", entity.getFriendUserUID());
            intent.putExtra("chatName", entity.getNickNameOrRemark());
            intent.putExtra("chatAvatar", entity.getAvatar());
            startActivity(intent);
        } else {
            ContactDetailActivity.start(this, entity.getFriendUserUID());
        }
    }

    /**
     * Rebuilds the rows from the current contacts, groups and messages fields and runs from the
     * handler after a search. An empty keyword only clears the list. Each section shows up to
     * three hits, and when all three lists are empty the empty-state text replaces the list.
     */
    public final void showResults(String search) {
        if (TextUtils.isEmpty(search)) {
            clearList();
            return;
        }
        long ms = System.currentTimeMillis();
        // These are subList views of the field lists when they hold more than three items, so they
        // show the fields as they are at this moment.
        List<ContactEntity> contactShowList = truncateToThree(contacts);
        List<GroupEntity> groupShowList = truncateToThree(groups);
        List<SearchMsgModel> messageShowList = truncateToThree(messages);

        List<SearchDataBean> dataList = adapter.getData();
        // Old rows are dropped first; the new rows are then passed in through setList.
        dataList.clear();

        if (contactShowList.isEmpty() && groupShowList.isEmpty() && messageShowList.isEmpty()) {
            mBinding.emptyTv.setVisibility(View.VISIBLE);
            mBinding.rvData.setVisibility(View.GONE);
        } else {
            ArrayList<SearchDataBean> list = new ArrayList<>();
            // 对结果按联系人， 群组，聊天记录顺序添加（小标题类型、条目类型、"更多"类型）
            addSection(list, contactShowList, 0, 3, 6, contacts);
            addSection(list, groupShowList, 1, 4, 7, groups);
            addSection(list, messageShowList, 2, 5, 8, messages);

            adapter.setKeyword(search);
            adapter.setList(list);

            mBinding.emptyTv.setVisibility(View.GONE);
            mBinding.rvData.setVisibility(View.VISIBLE);
        }

        Logger3.show("searchActivity show result, during= " + (System.currentTimeMillis() - ms) + ", size= " + adapter.getData().size());
    }

    /**
     * Appends one section to list. It adds a title row of sectionType, then one row of subType per
     * shown item with the entity set by its runtime class. A "more" row of sectionMoreType follows
     * when the full list has over three entries. An empty shown list adds nothing. Example: five
     * groups give title 1, three rows of type 4 and one row of type 7, five rows in all.
     */
    public final <T> void addSection(List<SearchDataBean> list, List<T> data, int sectionType, int subType, int sectionMoreType, List<T> allData) {
        if (!data.isEmpty()) {
            list.add(new SearchDataBean(sectionType));// 添加小标题
        } else {
            return;
        }
        for (T item : data) {
            SearchDataBean bean = new SearchDataBean(subType);
            if (item instanceof ContactEntity) {
                bean.setContactEntity((ContactEntity) item);
            } else if (item instanceof GroupEntity) {
                bean.setGroupListEntity((GroupEntity) item);
            } else if (item instanceof SearchMsgModel) {
                bean.setSearchMessageBean((SearchMsgModel) item);
            }
            list.add(bean);
        }
        if (allData.size() > 3) list.add(new SearchDataBean(sectionMoreType));
    }

    /**
     * Returns a view of the first three items when there are more than three, otherwise the same
     * list object.
     */
    public final <T> List<T> truncateToThree(List<T> data) {
        return data.size() > 3 ? data.subList(0, 3) : data;
    }

    /**
     * Empties the rows and shows the empty list rather than the empty-state text, matching the
     * screen before any search.
     */
    public final void clearList() {
        List<SearchDataBean> dataList = adapter.getData();
        dataList.clear();
        adapter.notifyDataSetChanged();
        mBinding.emptyTv.setVisibility(View.GONE);
        mBinding.rvData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEvent() {
        // Within this class a search starts only from the debounced search icon; typing does not
        // start one.
        ClickUtils.applySingleDebouncing(mBinding.searchIv, view -> onSearchClick(view));
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                //根据搜索内容显示或隐藏清除按钮的图片
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Deleting all text clears the results at once, without waiting for a search.
                if (TextUtils.isEmpty(keyword)) {
                    clearList();
                }
            }
        });

        click(mBinding.clearIv, v -> onClearClick(v));
        click(mBinding.ivLeftBack, v -> onBackClick(v));
    }

    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        // The text is trimmed, so input of only spaces counts as empty.
        startSearch(mBinding.search.getText().toString().trim());
    }

    private void onClearClick(View view) {
        mBinding.search.setText("");
        clearList();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Cancels any running search, records key as the latest keyword, and starts a task that runs
     * the friend, group and message queries at once on a pool of three threads. The task posts the
     * latest keyword to the handler once all three succeed, and showResults then reads the fields
     * they filled. An empty key skips the queries but still posts, which makes showResults clear
     * the list.
     */
    public final void startSearch(String key) {
        ThreadUtils.cancel(searchTask);
        this.keyword = key;

        searchTask = new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                long ms = System.currentTimeMillis();
                if (!TextUtils.isEmpty(key)) {
                    if (isCanceled()) return null;// 提前中断
                    // A new pool is made for each search and shut down in the finally block,
                    // whether the waits succeed or not.
                    ExecutorService executor = Executors.newFixedThreadPool(3);
                    List<Future<?>> futures = new ArrayList<>();
                    try {
                        futures.add(executor.submit(() -> searchFriends(key)));
                        futures.add(executor.submit(() -> searchGroups(key)));
                        futures.add(executor.submit(() -> searchMessagesInBackground(key)));
                        // Waits for all three queries before posting. If one fails, all futures
                        // are cancelled and no result is posted.
                        for (Future<?> future : futures) {
                            try {
                                future.get();
                            } catch (Exception e) {
                                for (Future<?> f : futures) {
                                    f.cancel(true);
                                }
                                Logger3.show("searchActivity search failed: " + e);
                                return null;
                            }
                        }
                    } finally {
                        executor.shutdown();
                    }
                }
                // A task cancelled while querying stops here and posts nothing.
                if (isCanceled()) return null;
                Logger3.show("searchActivity search total, during= " + (System.currentTimeMillis() - ms));
                // 将查询到的数据显示到控件上
                Message msg = new Message();
                // Sends the keyword field, not key, so the list is built for the newest keyword
                // even when this task started earlier.
                msg.obj = SearchActivity.this.keyword;
                // handler is null after onDestroy, so a task that finishes after the screen closes
                // posts nothing.
                if (handler != null) handler.sendMessage(msg);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        };
        // Runs on ThreadUtils' single-thread executor with priority 6; onSuccess does nothing
        // because results travel through the handler.
        ThreadUtils.executeBySingle(searchTask,  6);
    }


    /**
     * Replaces groups with the current user's groups that match key; runs on a pool thread.
     */
    private void searchGroups(String key) {
        long ms = System.currentTimeMillis();
        // 群组搜索
        groups = ContactDaoManager.getInstance().searchGroupByKey(userUid, key);
        Logger3.show("searchActivity search group, during= " + (System.currentTimeMillis() - ms) + ", size= " + groups.size());
    }

    /**
     * Replaces contacts with the current user's friends that match key; runs on a pool thread.
     */
    private void searchFriends(String key) {
        long ms = System.currentTimeMillis();
        contacts = ContactDaoManager.getInstance().searchFriendByKey(userUid, key);
        Logger3.show("searchActivity search friend, during= " + (System.currentTimeMillis() - ms) + ", size= " + contacts.size());
    }

    /**
     * Replaces messages with the enriched hits from searchMessages; runs on a pool thread.
     */
    private void searchMessagesInBackground(String key) {
        long ms = System.currentTimeMillis();
        List<SearchMsgModel> searchMessages = searchMessages(key);
        messages = searchMessages;
        Logger3.show("searchActivity search message, during= " + (System.currentTimeMillis() - ms) + ", size= " + messages.size());
    }


    /**
     * Queries messages through ImSdk, then sets each hit's display name and avatar before
     * returning the same list; these go into the group name and avatar fields even for one-to-one
     * chats. One-to-one hits sent by the current user take the user's own nickname and avatar.
     * Other one-to-one hits take them from the sender's friend record, or empty strings when none
     * exists, and are marked disabled when that friend's status is disabled. Group hits take the
     * group's name and avatar from the local database.
     */
    public final List<SearchMsgModel> searchMessages(String key) {
        List<SearchMsgModel> searchMessages = ImSdk.getInstance().searchMessages(key);
        if (searchMessages.isEmpty()) return searchMessages;
        for (SearchMsgModel msgModel : searchMessages) {
            String groupId = msgModel.getGroupId();
            if (TextUtils.isEmpty(groupId)) {// one chat
                MsgBean msg = msgModel.getMsgBean();
                if (userUid.equals(msg.getFromRealUid())) {
                    // 自己发送的 msg，头像、昵称设置为自己发送
                    msgModel.setGroupName(AppSettings.getInstance().getLoginInfo().getNickname());
                    msgModel.setGroupAvatar(AppSettings.getInstance().getLoginInfo().getAvatar());
                    msgModel.setContactDisabled(false);// 显然自己不会被拉黑
                    continue;
                }
                ContactEntity friend = ContactDaoManager.getInstance().getFriend(userUid, msg.getFromRealUid());
                msgModel.setGroupName(friend == null ? "" : friend.getNickNameOrRemark());
                msgModel.setGroupAvatar(friend == null ? "" : friend.getAvatar());
                msgModel.setContactDisabled(friend != null && friend.isStatusDisabled());
            } else {// group chat
                GroupEntity group = ContactDaoManager.getInstance().getGroup(userUid, groupId);
                msgModel.setGroupName(group == null ? "" : group.getGroupName());
                msgModel.setGroupAvatar(group == null ? "" : group.getGroupAvatar());
            }
        }
        return searchMessages;
    }

    /**
     * Stops the search task and drops result messages still queued; nulling handler makes any
     * later background post skip sending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.cancel(searchTask);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity, the main thread. showResults therefore runs there and not on the search
     * threads.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String keyword = msg.obj.toString();
            showResults(keyword);
        }
    };
}

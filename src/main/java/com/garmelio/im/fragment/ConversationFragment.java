/*
 * Shows the user's conversation list: a swipeable RecyclerView over allConversations, headed by a
 * six-column grid of pinned conversations from topConversations and, while the IM client is not
 * connected, a status banner above that grid. conversationLoadListener fills both lists from local
 * and remote pages, and conversationListener, messageListener, friendStatusListener and
 * connectStatusCallback patch single rows or headers afterwards. Row buttons and swipe menus call
 * ImSdk operations whose success callbacks merge the returned entity back into the lists and
 * notify the adapters. initView must run before initData, which uses the adapters and views it
 * builds; onDestroy unregisters the callbacks added in initView and onResume.
 */
package com.garmelio.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.garmelio.im.databinding.FragmentConversationBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.activity.ScanActivity;
import com.garmelio.base.fragment.BaseFragment;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.view.QuickWebManagerPopup;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.adapter.ConversationAdapter;
import com.garmelio.im.adapter.ConversationTopAdapter;
import com.garmelio.im.chat.activity.FileHelperChatActivity;
import com.garmelio.im.chat.activity.GroupApplyListActivity;
import com.garmelio.im.chat.activity.GroupChatActivity;
import com.garmelio.im.chat.activity.GroupSendListActivity;
import com.garmelio.im.chat.activity.SingleChatActivity;
import com.garmelio.im.chat.activity.SystemNoticeListActivity;
import com.garmelio.im.mine.activity.SignInHelperActivity;
import com.garmelio.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.garmelio.imsdk.contact.activity.ContactInviteNewActivity;
import com.garmelio.imsdk.contact.activity.SearchActivity;
import com.garmelio.imsdk.contact.activity.SearchFriendActivity;
import com.garmelio.imsdk.contact.api.FriendDetailApi;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jdllsj5s.ejlzu8bxhh.R;

import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.AvatarActionListener;
import unnamed.CallbackRegistry;
import unnamed.ContactSync;
import unnamed.ConversationCache;
import unnamed.ConversationListener;
import unnamed.ConversationLoadListener;
import unnamed.ConversationOperationCallback;
import unnamed.DeviceUtil;
import unnamed.ErrorMapper;
import unnamed.EventBus;
import unnamed.FriendStatusListener;
import unnamed.FriendStatusManager;
import unnamed.HttpCallback;
import unnamed.CallbackHelper;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ImageLoader;
import unnamed.ItemChildClickListener;
import unnamed.ItemClickListener;
import unnamed.Logger2;
import unnamed.MessageListener;
import com.lxj.xpopup.XPopup;
import unnamed.PopupListener;
import unnamed.ProgressEvent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import unnamed.SystemNoticeManager;
import unnamed.TimeUtil;
import unnamed.ToastUtil;
import unnamed.TranslationHelper;

public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {
    /**
     * Set once in initView. On a pad the swipe menus swap sides, so swipeMenuCreator and
     * swipeMenuClickListener both branch on this flag and must stay in step.
     */
    public boolean isPad;

    public ConversationAdapter conversationAdapter;

    public ConversationTopAdapter topAdapter;
    public View topHeaderView;
    public View connectStatusView;

    public View loadingView;
    public View noDataView;

    public TextView connectStatusText;

    public AttachPopupView attachPopup;

    public RecyclerView topRecyclerView;

    public OffsetLinearLayoutManager layoutManager;

    /**
     * Backing list handed to conversationAdapter. Indexes here are data positions, and adapter
     * positions are these plus getHeaderLayoutCount(). As a CopyOnWriteArrayList it can be copied
     * on the IO thread in onTopConversationsLoaded while the UI thread keeps reading it, without a
     * ConcurrentModificationException.
     */
    public List<ConversationEntity> allConversations = new CopyOnWriteArrayList<>();
    public List<ConversationEntity> cachedConversations = new CopyOnWriteArrayList<>();

    // 置顶会话列表
    public List<ConversationEntity> topConversations = new CopyOnWriteArrayList<>();

    /**
     * Created on the first scrollToPosition call and reused on every later call.
     */
    public RecyclerView.SmoothScroller smoothScroller = null;

    public boolean firstResume = true;

    // 置顶列表加载后是否需要对会话列表重新排序
    public boolean shouldSort = true;

    // 保存自己的 userId
    public String myUid = "";

    // 上一次滚动到的未读会话位置
    public int lastUnreadPosition = -1;

    /**
     * Kept as a field so that updateNoDataView attaches the same debounced retry handler each time
     * the no-data view becomes tappable.
     */
    public View.OnClickListener retryClickListener = this::onRetryClick;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        isPad = DeviceUtil.isPad(getActivity());
        setStatusBarPadding(binding.conversationRoot);
        // 获取当前用户ID
        LoginModel userInfo = AppSettings.getInstance().getLoginInfo();
        // Falls back to an empty id when no login info or uid is stored, so myUid is never null
        // for the adapter, the lookup probes and checkFirstSync.
        if (userInfo != null && userInfo.getUserUID() != null) {
            myUid = userInfo.getUserUID();
        } else {
            myUid = "";
        }

        binding.srl.g(false);

        binding.srl.G(false);
        // 设置左滑菜单
        binding.fragmentConversationRv.setSwipeMenuCreator(swipeMenuCreator);
        // Both swipe handlers are field initializers, so they already exist when they are attached
        // here.
        binding.fragmentConversationRv.setOnItemMenuClickListener(swipeMenuClickListener);

        // The adapter is built over allConversations. The lookups below treat an index in that
        // list as a data position in the adapter.
        conversationAdapter = new ConversationAdapter(R.layout.item_conversation,
                allConversations, myUid, isPad);
        // 空数据展示
        conversationAdapter.setHeaderWithEmptyEnable(true);
        // Kept in a field so that findFirstUnreadPosition and scrollToPosition query and drive the
        // same manager the list scrolls with.
        layoutManager = new OffsetLinearLayoutManager(getContext());
        binding.fragmentConversationRv.setLayoutManager(layoutManager);
        binding.fragmentConversationRv.setAdapter(conversationAdapter);
        // With no item animator, notifyItemChanged redraws a row at once, without the default
        // change animation.
        binding.fragmentConversationRv.setItemAnimator(null);

        // 设置缓存池大小，减少重复创建ViewHolder
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // View type 0 gets room for 30 recycled holders instead of the pool's default of five.
        recycledViewPool.setMaxRecycledViews(0, 30);
        binding.fragmentConversationRv.setRecycledViewPool(recycledViewPool);

        // 连接状态头布局
        connectStatusView = LayoutInflater.from(getContext()).inflate(R.layout.header_connect_status, null);
        connectStatusText = connectStatusView.findViewById(R.id.connect_status);
        // The tag records whether connectStatusView is currently an adapter header. The connect
        // callbacks read and flip it, so the banner is added at most once and removed only when it
        // is present.
        connectStatusView.setTag(Boolean.FALSE);
        // 添加连接状态变化监听
        CallbackRegistry.getInstance().addConnectStatusCallback(connectStatusCallback);
        // 会话列表加载监听
        ImSdk.getInstance().setMessageListener(conversationLoadListener);

        // 置顶头部布局
        topAdapter = new ConversationTopAdapter(R.layout.item_header_conversation_top, topConversations);
        // 创建头部View
        topHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.header_conversation_top, null);
        // 使用findViewById而不是DataBinding
        topRecyclerView = topHeaderView.findViewById(R.id.header_conversation_top_rv);
        // Pinned conversations are laid out six per row, with 6 dp gaps between cells and no gap
        // at the outer edges.
        topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        topRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6F), false));
        topRecyclerView.setAdapter(topAdapter);
        // 为ConversationAdapter添加头部
        conversationAdapter.addHeaderView(topHeaderView);

        // 初始化加载中的视图
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_frg_conversation_list_rv_loading, null);
        // Until the first load completes, the empty slot shows the loading layout. updateEmptyView
        // later swaps in noDataView.
        conversationAdapter.setEmptyView(loadingView);

        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_list_no_data, null);
        TextView noDataTv = noDataView.findViewById(R.id.no_data_tv);
        // The failure text is set once here but stays hidden until updateNoDataView(true) shows it
        // and makes the whole view tappable for a retry.
        noDataTv.setText(StringUtils.getString(R.string.http_load_data_fail));
        noDataView.findViewById(R.id.no_data_tv).setVisibility(View.GONE);

        // Runs after the binding is ready, because it may show tvLoadingFirst. The progress
        // observer it registers must exist before initData posts the first progress event.
        checkFirstSync(myUid);

        // 显示/隐藏文件助手
        EventBus.get().with("showFileHelper", Object.class).observe(this, this::refreshFileHelper);
    }

    /**
     * 初始化页面数据
     */
    @Override
    public void initData() {
        binding.srl.J(new OnMultiPurposeListener() {
            @Override
            public void onFooterFinished(RefreshFooter refreshFooter, boolean success) {
                binding.srl.postDelayed(this::refreshDone, 500L);
            }

            private void refreshDone() {
                binding.srl.g(false);
            }

            // Pull-to-refresh reloads the whole session list through the same path as the first
            // load.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 这个是手动下拉时刷新监听
                setSyncEnabled(true);
            }
        });

        // 返回 top 按钮显示/隐藏
        binding.fragmentConversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                OffsetLinearLayoutManager lm = (OffsetLinearLayoutManager) binding.fragmentConversationRv.getLayoutManager();
                int firstVisibleItemPos = lm.findFirstVisibleItemPosition();
                // The index counts the header rows too. Past adapter position 5 the scroll-to-top
                // button appears: a first visible position of 6 shows it, and 5 hides it.
                if (firstVisibleItemPos > 5) {
                    binding.fragmentConversationScrollTopIv.setVisibility(View.VISIBLE);
                } else {
                    binding.fragmentConversationScrollTopIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Activity activity = (MainActivity) getActivity();
                // Skips callbacks that arrive while the fragment is not added or after the
                // activity is destroyed, so the image loader is never given a dead activity.
                if (activity != null && isAdded() && !activity.isDestroyed()) {
                    // 滚动时暂停图片加载，停止后恢复
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Image requests are paused while the list is dragged or flung and resumed
                        // once it settles, so rows that only fly past do not start loads.
                        ImageLoader.getInstance().resumeRequests(activity);
                    } else {
                        ImageLoader.getInstance().pauseRequests(activity);
                    }
                }
            }
        });

        // 搜索
        setDebouncingClickListener(binding.fragmentConversationSearchIv, this::onSearchClick);

        // 新增
        setDebouncingClickListener(binding.fragmentConversationAddIv, this::onAddClick);

        // 快捷H5
        setDebouncingClickListener(binding.btQuickWeb, this::onQuickWebClick);

        // 返回 top
        binding.fragmentConversationScrollTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adapter position 0 is the first header, so this scrolls back to the very top,
                // pinned grid included.
                binding.fragmentConversationRv.smoothScrollToPosition(0);
            }
        });

        conversationAdapter.setOnItemActionListener(new ConversationAdapter.OnItemActionListener() {
        });

        // Only the ids registered here are delivered to onItemChildClick below.
        conversationAdapter.addChildClickViewIds(R.id.area_content, R.id.bt_top_set, R.id.bt_top_cancel,
                R.id.bt_dnd_open, R.id.bt_dnd_close, R.id.bt_set_read, R.id.bt_set_unread, R.id.bt_delete);
        conversationAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position is looked up in allConversations as a data position, without header
                // slots.
                ConversationEntity entity = allConversations.get(position);
                if (entity == null) {
                    return;
                }

                // A tap on the row body opens the screen that matches the dialog type. Type 6
                // hands off to the system notice manager's jump handler, and any type not listed
                // is treated as a one-to-one chat.
                if (view.getId() == R.id.area_content) {
                    // 跳转到聊天
                    if (entity.getDialogType() == 1) {
                        GroupChatActivity.start(getActivity(), entity.getPeerUid(), entity.getUserName(), entity.getAvatar());
                    } else if (entity.getDialogType() == 3) {
                        // 群发
                        GroupSendListActivity.start(getActivity());
                    } else if (entity.getDialogType() == 4) {
                        // 系统通知
                        SystemNoticeListActivity.start(getActivity(), entity.getPeerUid());
                    } else if (entity.getDialogType() == 5) {
                        // 入群申请
                        GroupApplyListActivity.start(getActivity());
                    } else if (entity.getDialogType() == 99) {
                        // 签到小助手
                        SignInHelperActivity.start(getActivity(), entity.getPeerUid());
                    } else if (entity.getDialogType() == 6) {
                        SystemNoticeManager.getInstance().getJumpHandler().jump();
                    } else {
                        // 单聊
                        ContactEntity friendInfo = ContactDaoManager.getInstance().getFriendInfo(entity.getMyId(), entity.getPeerUid());
                        // A contact stored with the system user type opens the file helper chat
                        // instead of a normal single chat.
                        if (friendInfo != null && friendInfo.isUserTypeSystem()) {
                            // 系统[文件助手]
                            FileHelperChatActivity.start(getActivity(), entity.getPeerUid(), entity.getUserName(), entity.getAvatar());
                        } else {
                            SingleChatActivity.start(getActivity(), entity.getPeerUid(), entity.getUserName(), entity.getAvatar());
                        }
                    }
                } else if (view.getId() == R.id.bt_top_set) {
                    //置顶
                    setTopState(entity, true);
                } else if (view.getId() == R.id.bt_top_cancel) {
                    //取消置顶
                    setTopState(entity, false);
                } else if (view.getId() == R.id.bt_dnd_open) {
                    //打开免打扰
                    setDndState(entity, true);
                } else if (view.getId() == R.id.bt_dnd_close) {
                    //关闭免打扰
                    setDndState(entity, false);
                } else if (view.getId() == R.id.bt_delete) {
                    //删除
                    deleteConversationRemote(entity);
                }
            }
        });

        // The pinned grid tells only type 1 apart from the rest. Every other pinned conversation
        // goes through the same contact check that a single chat uses.
        topAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                ConversationEntity entity = topAdapter.getItem(position);
                if (entity != null) {
                    // 区分群聊和单聊
                    if (entity.getDialogType() == 1) {
                        // 跳转到群聊
                        GroupChatActivity.start(getActivity(), entity.getPeerUid(), entity.getUserName(), entity.getAvatar());
                    } else {
                        // 跳转到单聊
                        ContactEntity friendInfo = ContactDaoManager.getInstance().getFriendInfo(entity.getMyId(), entity.getPeerUid());
                        if (friendInfo != null && friendInfo.isUserTypeSystem()) {
                            // 系统[文件助手]
                            FileHelperChatActivity.start(getActivity(), entity.getPeerUid(), entity.getUserName(), entity.getAvatar());
                        } else {
                            SingleChatActivity.start(getActivity(), entity.getPeerUid(), entity.getUserName(), entity.getAvatar());
                        }
                    }
                }
            }
        });

        // 首次进来，显示加载状态
        EventBus.get().with("dataloadingProgress", Object.class).setValue(new ProgressEvent(30001, 100.0, 0.0));
        // 加载会话
        setSyncEnabled(true);

        // 头像，用户名更新
        EventBus.get().with("updateUserInfo", Object.class).observe(this, this::onUserInfoUpdated);
    }

    /**
     * Every updateUserInfo event re-reads the stored user info. The event value itself is ignored.
     */
    private void onUserInfoUpdated(Object event) {
        refreshUserInfo();
    }

    private void onLoadingProgress(Object event) {
        if (event == null) {
            binding.tvLoadingFirst.setVisibility(View.GONE);
            return;
        }

        ProgressEvent progressEvent = (ProgressEvent) event;
        // An event of type 30001 hides the hint only when its progress equals its total. initData
        // posts 100 and 0, which differ, so the hint stays; load completion posts 100 and 100,
        // which match, so the hint is hidden.
        if (progressEvent.getType() == 30001 && progressEvent.getProgress() == progressEvent.getTotal()) {
            binding.tvLoadingFirst.setVisibility(View.GONE);
        }
    }

    /**
     * 快速H5
     */
    private void onQuickWebClick(View view) {
        showQuickWebPopup();
    }

    /**
     * 搜索
     */
    private void onSearchClick(View view) {
        // The icon's image alpha gates the search. At 50 or below the tap is ignored.
        if (binding.fragmentConversationSearchIv.getImageAlpha() > 50) {
            SearchActivity.start(getActivity());
        }
    }

    /**
     * 添加群聊/好友
     */
    private void onAddClick(View view) {
        showAddMenu();
    }

    /**
     * 重新加载会话
     */
    private void onRetryClick(View view) {
        // The loading layout is put back first, so the retry shows progress instead of the failure
        // text.
        conversationAdapter.setEmptyView(loadingView);
        setSyncEnabled(true);
    }

    /**
     * 刷新文件助手会话
     */
    private void refreshFileHelper(Object event) {
        // 文件助手UID: 100002
        ConversationEntity fileHelperModel = new ConversationEntity();
        fileHelperModel.setMyId(myUid);
        // The probe carries only the owner and peer ids. indexOf finds the file helper row through
        // ConversationEntity equality on those fields.
        fileHelperModel.setPeerUid("100002");
        int i = allConversations.indexOf(fileHelperModel);
        if (i >= 0 && i < allConversations.size()) {
            binding.fragmentConversationRv.smoothCloseMenu();
            // Data position i maps to adapter position i plus the header count.
            int headsCount = conversationAdapter.getHeaderLayoutCount();
            //这之间不能改变数据，而只是通知数据的改变
            if (!conversationAdapter.getData().isEmpty()) {
                conversationAdapter.notifyItemChanged(i + headsCount);
            }
            conversationAdapter.notifyDataSetChanged();
        }

        int j = topConversations.indexOf(fileHelperModel);
        if (j >= 0 && j < topConversations.size()) {
            // The pinned entry decides whether the whole pinned grid stays visible when the file
            // helper is its only item.
            updateFileHelperVisibility(topConversations.get(j));

            if (!topAdapter.getData().isEmpty()) {
                topAdapter.notifyItemChanged(j);
            }
        }

        // The unread badge in MainActivity is recomputed after the rows have been redrawn.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshUnreadCount();
        }
    }

    /**
     * 滚动到首条未读会话位置，没有未读会话时滚动到顶部
     */
    public void scrollToFirstUnread() {
        // Does nothing until initView has created the adapter and the manager, or while the list
        // is empty. Exceptions from the scroll are printed and not rethrown.
        if (binding.fragmentConversationRv != null && layoutManager != null && conversationAdapter != null
                && !allConversations.isEmpty()) {
            try {
                // 计算首条未读会话位置
                int unreadPosition = findFirstUnreadPosition();

                if (unreadPosition < 0) {
                    // 没有未读会话，滚动到顶部
                    binding.fragmentConversationRv.smoothScrollToPosition(0);
                } else {
                    scrollToPosition(unreadPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 滚动到指定未读会话位置
     *
     * @param unreadPosition 未读会话位置
     */
    public final void scrollToPosition(int unreadPosition) {
        // The scroller is built once. Calling setTargetPosition on the same instance retargets it
        // on each call.
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(getContext()) {
                // SNAP_TO_START stops the scroll with the target row aligned to the top edge,
                // rather than as soon as the row becomes visible.
                @Override
                public int getVerticalSnapPreference() {
                    // 让未读会话显示在屏幕顶部
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
        }

        // 如果有header需要跳过header
        int targetPosition = conversationAdapter.getHeaderLayoutCount() > 0 ? unreadPosition + 1 : unreadPosition;

        // When headers are present the data position is shifted by one. For example, unread data
        // position 3 is scrolled to as adapter position 4.
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * 计算下一条未读会话位置，从第一条可见会话开始查找，找不到时从头查找
     *
     * @return 未读会话位置，没有返回-1
     */
    public final int findFirstUnreadPosition() {
        // The search starts at the first visible row and skips the row found on the previous call,
        // so repeated taps move forward. After it runs past the end it wraps once to the top.
        // lastUnreadPosition carries this state between calls and is reset to -1 whenever nothing
        // can be found.
        int totalItemCount = allConversations.size();
        if (totalItemCount == 0) {
            lastUnreadPosition = -1;
            return -1;
        }

        // This is an adapter position, so it is 0 while the header row is on screen.
        int startPos = layoutManager.findFirstVisibleItemPosition();
        if (startPos < 0) {
            lastUnreadPosition = -1;
            return -1;
        }

        // 去掉头部占用的位置
        if (startPos >= 1 && conversationAdapter.getHeaderLayoutCount() > 0) {
            // Turns the adapter position into a data position by removing one header slot; for
            // example, adapter position 5 becomes data position 4.
            startPos--;
        }

        // 已滚动到底部时从头开始查找
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // With one header the last row sits at an adapter position equal to the list size. A fully
        // shown bottom row therefore restarts the search at data position 0 with no remembered
        // hit.
        if (lastVisiblePosition == totalItemCount) {
            lastUnreadPosition = -1;
            startPos = 0;
        }

        // Example: rows 2 and 8 are unread and row 2 is at the top. The first tap returns 2; on
        // the next tap the search starts at 3 and returns 8.
        if (lastUnreadPosition == startPos) {
            startPos++;
        }

        int unreadPosition = -1;
        for (int i = startPos; i < totalItemCount; i++) {
            ConversationEntity item = conversationAdapter.getItemOrNull(i);
            if (item != null && item.getUnReadCount() > 0) {
                unreadPosition = i;
                break;
            }
        }

        // The wrap-around runs only after an earlier hit, and it scans 0 through startPos
        // inclusive. With rows 2 and 8 unread and the view resting on 8, the scan forward from 9
        // finds nothing, so this loop returns 2.
        if (unreadPosition == -1 && lastUnreadPosition != -1) {
            for (int i = 0; i < startPos + 1; i++) {
                ConversationEntity item = conversationAdapter.getItemOrNull(i);
                if (item != null && item.getUnReadCount() > 0) {
                    unreadPosition = i;
                    break;
                }
            }
        }

        // Stored even when it is -1, which turns off wrapping on the next call.
        lastUnreadPosition = unreadPosition;
        return unreadPosition;
    }

    /**
     * 设置会话置顶
     */
    public final void setTopState(ConversationEntity conversation, boolean top) {
        // A blocking loader is shown until the SDK answers, and both callbacks dismiss it.
        showLoading("");
        ImSdk.getInstance().setConversationTop(conversation, top, new ConversationOperationCallback() {

            @Override
            public void onSuccess(ConversationEntity conversationEntity) {
                dismissLoading();
                // The SDK returns the updated entity, which updatePinned merges into both the grid
                // and the main list.
                updatePinned(conversationEntity);
            }

            @Override
            public void onFail(int code, String message) {
                dismissLoading();
                // The error code is mapped to a user-facing message, with the server's text passed
                // in as well.
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, message));
            }
        });
    }

    /**
     * 更新会话置顶状态
     */
    public final void updatePinned(ConversationEntity conversation) {
        LogUtil.dTag("ConversationFragment", "更新会话置顶状态: ----->" + conversation);
        // A null result counts as a failed pin change and shows the failure toast.
        if (conversation == null) {
            ToastUtil.showRes(R.string.set_fail);
            return;
        }

        // There are three cases, decided by pinned time and membership in the grid: pinned and
        // absent is appended, unpinned and present is removed, and pinned and present is replaced
        // in place. Unpinned and absent changes nothing in the grid. Membership uses
        // ConversationEntity equality, not object identity.
        if (conversation.getPinnedTime() > 0L && !topConversations.contains(conversation)) {
            topAdapter.addData(conversation);
        } else if (conversation.getPinnedTime() <= 0L && topConversations.contains(conversation)) {
            // 从置顶列表中移除
            binding.fragmentConversationRv.smoothCloseMenu();
            if (!topAdapter.getData().isEmpty()) {
                topAdapter.remove(conversation);
            }
        } else if (topConversations.contains(conversation)) {
            int index = topConversations.indexOf(conversation);
            if (index >= 0 && index < topConversations.size()) {
                // The stored entry is swapped for the returned object, so the cell redraws from
                // the new data.
                topConversations.set(index, conversation); // 更新列表中的数据
                if (!topAdapter.getData().isEmpty()) {
                    topAdapter.notifyItemChanged(index);
                }
            }
        }

        // 检查文件助手是否需要显示/隐藏
        updateFileHelperVisibility(conversation);

        // The main list row also takes the new pinned time and flags, whichever grid case applied
        // above.
        updateConversationFlags(conversation);
    }

    /**
     * 设置会话免打扰
     */
    public final void setDndState(ConversationEntity conversation, boolean dnd) {
        showLoading("");
        // dnd is the requested state: true turns do-not-disturb on and false turns it off.
        ImSdk.getInstance().updateConversationFlag(conversation, dnd, new ConversationOperationCallback() {
            @Override
            public void onFail(int code, String message) {
                dismissLoading();
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, message));
            }

            @Override
            public void onSuccess(ConversationEntity conversationEntity) {
                dismissLoading();
                updateConversationFlags(conversationEntity);
            }
        });
    }

    /**
     * 标记会话已读/未读
     */
    public final void toggleReadState(ConversationEntity conversation) {
        showLoading("");
        int readTag = conversation.getReadTag();
        // Picks the value sent as markUnread. Any unread count gives 0; with no unread messages, a
        // readTag of 0 gives 1 and any other tag gives 0. Examples: unread 3 gives 0; unread 0
        // with readTag 0 gives 1; unread 0 with readTag 1 gives 0. The swipe menu label follows
        // the same split.
        int markUnread = conversation.getUnReadCount() > 0 ? 0 : readTag == 0 ? 1 : 0;
        ImSdk.getInstance().markConversationRead(conversation, markUnread, false, new ConversationOperationCallback() {
            @Override
            public void onFail(int code, String message) {
                dismissLoading();
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, message));
            }

            @Override
            public void onSuccess(ConversationEntity conversationEntity) {
                dismissLoading();
                updateConversationFlags(conversationEntity);
            }
        });
    }

    /**
     * 更新会话标记状态（未读、置顶、免打扰）
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateConversationFlags(ConversationEntity conversation) {
        // A null result from the SDK is ignored.
        if (conversation == null) {
            return;
        }

        LogUtil.dTag("ConversationFragment", "更新会话置顶/免打扰状态: ----->" + conversation);

        // 更新主列表中的会话
        int index = allConversations.indexOf(conversation);
        if (index >= 0 && index < allConversations.size()) {
            // Only the four flag fields are copied onto the stored entry, which is not replaced,
            // so every other field of the row keeps its current value.
            ConversationEntity existingConversation = allConversations.get(index);
            existingConversation.setUnReadCount(conversation.getUnReadCount());
            existingConversation.setDnd(conversation.getDnd());
            existingConversation.setPinnedTime(conversation.getPinnedTime());// 置顶字段
            existingConversation.setReadTag(conversation.getReadTag());

            binding.fragmentConversationRv.smoothCloseMenu();
            int headsCount = conversationAdapter.getHeaderLayoutCount();
            if (!conversationAdapter.getData().isEmpty()) {
                // The data index plus the header count gives the adapter position to redraw.
                conversationAdapter.notifyItemChanged(index + headsCount);
            }
            conversationAdapter.notifyDataSetChanged();
        }

        // The unread count or read tag may have changed, so the badge in MainActivity is
        // recomputed.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshUnreadCount();
        }
    }

    /**
     * 单个会话删除 -- 删除远端数据
     */
    public final void deleteConversationRemote(ConversationEntity conversation) {
        showLoading("");
        // Deletion is sent through updateConversation on the SDK. The row is removed locally, and
        // the badge refreshed, only on success.
        ImSdk.getInstance().updateConversation(conversation, new ConversationOperationCallback() {
            @Override
            public void onFail(int code, String message) {
                dismissLoading();
                ToastUtil.show(ErrorMapper.getInstance().getMessage(code, message));
            }

            @Override
            public void onSuccess(ConversationEntity conversationEntity) {
                dismissLoading();
                removeConversation(conversationEntity);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).refreshUnreadCount();
                }
            }
        });
    }

    /**
     * 单个会话删除 -- 删除本地数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void removeConversation(ConversationEntity conversation) {
        // Null is ignored. Removal from each adapter relies on ConversationEntity equality, so an
        // entity returned by the SDK matches the stored row.
        if (conversation == null) {
            return;
        }
        LogUtil.dTag("ConversationFragment", "删除会话: ----->" + conversation);

        // 从主列表中移除
        binding.fragmentConversationRv.smoothCloseMenu();
        if (!conversationAdapter.getData().isEmpty()) {
            conversationAdapter.remove(conversation);
        }

        // 从置顶列表中移除
        if (!topAdapter.getData().isEmpty()) {
            topAdapter.remove(conversation);
        }

        // Grid visibility is re-checked, which matters when the file helper becomes the only
        // pinned item left.
        updateFileHelperVisibility(conversation);
        // The list may now be empty, so the no-data layout is put in place for the empty state.
        updateEmptyView();
    }

    public final void updateEmptyView() {
        // True only when an empty layout exists, has a first child, and that child is not already
        // noDataView. noDataView is therefore not set again while it is already showing.
        boolean equals = conversationAdapter.getEmptyLayout() != null &&
                conversationAdapter.getEmptyLayout().getChildAt(0) != null &&
                !conversationAdapter.getEmptyLayout().getChildAt(0).equals(noDataView);
        if (equals) {
            conversationAdapter.setEmptyView(noDataView);
        }
    }

    public final void setSyncEnabled(boolean enabled) {
        // The flag is passed straight to ImSdk.loadSessionList, and conversationLoadListener
        // receives the pages and the completion. Every call in this class passes true.
        ImSdk.getInstance().loadSessionList(enabled, conversationLoadListener);
    }

    public final void updateNoDataView(boolean show) {
        // Shows or hides the failure text, and in the same step attaches or clears the debounced
        // retry click on the whole no-data view.
        noDataView.findViewById(R.id.no_data_tv).setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ClickUtils.applySingleDebouncing(noDataView, retryClickListener);
        } else {
            noDataView.setOnClickListener(null);
        }
    }

    public final void rotateAddIcon(boolean last) {
        // The pivot is set to the icon's centre so that the rotation turns it in place.
        binding.fragmentConversationAddIv.setPivotX(binding.fragmentConversationAddIv.getWidth() / 2);
        binding.fragmentConversationAddIv.setPivotY(binding.fragmentConversationAddIv.getHeight() / 2);
        // When last is true the icon turns back from 45 to 0 degrees, as on menu dismissal; when
        // false it turns from 0 to 45 degrees as the menu opens. Both take 200 ms.
        if (last) {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 45f, 0f)
                    .setDuration(200L).start();
        } else {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 0f, 45f)
                    .setDuration(200L).start();
        }
    }

    public final void showAddMenu() {
        // 旋转加号图标
        rotateAddIcon(false);
        boolean isPad = DeviceUtil.isPad(getContext());
        List<String> menuItems = new ArrayList<>();
        List<Integer> menuIcons = new ArrayList<>();
        // Each optional entry depends on a string setting that must equal "true" exactly; null or
        // any other text leaves the entry out. Scan is added unconditionally.
        boolean addFriendEnabled = "true".equals(AppSettings.getInstance().getAllowAddFriend());
        if (addFriendEnabled) {
            menuItems.add(getResString(R.string.contact_search_add_friend));
            menuIcons.add(R.drawable.ic_conversation_add_new_friend);
        }
        boolean addGroupEnabled = "true".equals(AppSettings.getInstance().getCreateGroup());
        if (addGroupEnabled) {
            menuItems.add(getResString(R.string.contact_search_add_group));
            menuIcons.add(R.drawable.ic_conversation_add_new_group);
        }

        menuItems.add(getResString(R.string.menu_scan));
        menuIcons.add(R.drawable.ic_conversation_scan);

        boolean chatSendEnabled = "true".equals(AppSettings.getInstance().getGroupHairAssistant());
        if (chatSendEnabled) {
            menuItems.add(getResString(R.string.menu_group_send));
            menuIcons.add(R.drawable.ic_conversation_group_send);
        }

        // The popup takes a primitive int array parallel to the text array, so the boxed list is
        // copied over element by element.
        int[] iconArray = new int[menuIcons.size()];
        for (int i = 0; i < menuIcons.size(); i++) {
            iconArray[i] = menuIcons.get(i);
        }

        // On a pad the popup is shifted 10 dp left, elsewhere 16 dp right, and in both cases 14 dp
        // down from the add icon. The dark theme and the shadow background both depend on night
        // mode.
        attachPopup = new XPopup.Builder(getContext())
                .setPopupCallback(new PopupListener() {
                    @Override
                    public void onDismiss(BasePopupView basePopupView) {
                        // Every dismissal, including a touch outside, turns the plus icon back.
                        super.onDismiss(basePopupView);
                        rotateAddIcon(true);
                    }
                })
                .isDarkTheme(isNightMode(getContext()))
                .hasShadowBg(!isNightMode(getContext()))
                .offsetY(ConvertUtils.dp2px(14))
                .offsetX(isPad ? -ConvertUtils.dp2px(10) : ConvertUtils.dp2px(16))
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .atView(binding.fragmentConversationAddIv)
                .asAttachList(
                        menuItems.toArray(new String[0]),
                        iconArray,
                        new AvatarActionListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The selection is matched on its label text rather than its
                                // position, because positions shift when optional entries are left
                                // out. With add-friend disabled, for example, position 0 is
                                // add-group.
                                if (text.equals(getResString(R.string.contact_search_add_friend))) {
                                    SearchFriendActivity.start(getActivity());

                                } else if (text.equals(getResString(R.string.contact_search_add_group))) {
                                    //创建群聊
                                    ContactInviteNewActivity.start(getActivity());

                                } else if (text.equals(getResString(R.string.menu_scan))) {
                                    ScanActivity.start(getActivity());
                                } else if (text.equals(getResString(R.string.menu_group_send))) {
                                    GroupSendListActivity.start(getActivity());
                                }
                            }
                        },
                        0,
                        R.layout.item_custom_attach_list
                );
        attachPopup.show();
    }

    public final void showQuickWebPopup() {
        // A fresh popup is built on each tap and destroyed on dismiss, so no instance is kept
        // between taps.
        new XPopup.Builder(getContext())
                .enableDrag(false)
                .moveUpToKeyboard(false)
                .hasShadowBg(false)
                .autoOpenSoftInput(Boolean.FALSE)
                .isDestroyOnDismiss(true)
                .hasStatusBar(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.TRUE)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(new QuickWebManagerPopup(getContext()))
                .show();
    }

    public final void updateFileHelperVisibility(ConversationEntity conversation) {
        // 置顶列表只剩文件助手时按配置显示/隐藏
        if (topAdapter.getData().size() == 1 && "100002".equals(conversation.getPeerUid())) {
            topRecyclerView.setVisibility(AppConfig.showFileHelper ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Result of findConversationIndex. position is the current data index, or -1 when the
     * conversation is absent; entity is the stored row; moved says whether the row should move up;
     * insertPosition is its target index.
     */
    public static class SortResult {
        public int position = -1;
        public ConversationEntity entity = null;
        public int insertPosition = -1;
        public boolean moved = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        //刷新用户信息
        refreshUserInfo();
        // Each time the screen comes to the foreground, the header user info and the unread badge
        // are refreshed. The conversation, friend-status and translation listeners registered here
        // are unregistered in onDestroy.
        ImSdk.getInstance().addConversation(conversationListener);
        FriendStatusManager.getInstance().addListener(friendStatusListener);
        if (firstResume) {
            firstResume = false;
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshUnreadCount();
        }
        TranslationHelper.getInstance().addListener(messageListener);
    }

    @Override
    public void onDestroy() {
        // Unregisters the callbacks added in initView and onResume, so the shared managers stop
        // calling into this fragment. Clearing the message listener drops the load listener that
        // initView installed.
        super.onDestroy();
        // 移除连接状态变化监听
        CallbackRegistry.getInstance().removeConnectStatusCallback(connectStatusCallback);
        TranslationHelper.getInstance().removeListener(messageListener);
        // 移除会话回调
        ImSdk.getInstance().getConversations().remove(conversationListener);
        ImSdk.getInstance().setMessageListener(null);
        FriendStatusManager.getInstance().removeListener(friendStatusListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // position counts the pinned header as slot 0, so valid rows run from 1 to the data
            // size and map to data index position - 1. Types 3, 4, 5, 99 and 6 get no menu, and
            // neither does a type 0 row whose peer is 100002.
            if (position > 0 && !conversationAdapter.getData().isEmpty()
                    && position <= conversationAdapter.getData().size()) {
                // position 包含头部
                ConversationEntity item = conversationAdapter.getItem(position - 1);
                if (item != null && item.getDialogType() != 3 && item.getDialogType() != 4
                        && item.getDialogType() != 5 && item.getDialogType() != 99 && item.getDialogType() != 6) {
                    // 文件助手不显示菜单
                    if (item.getDialogType() == 0 && "100002".equals(item.getPeerUid())) {
                        return;
                    }
                    int menuWidth = getResources().getDimensionPixelSize(R.dimen.dp_80);

                    // 标记已读/未读
                    SwipeMenuItem readItem = new SwipeMenuItem(activity);
                    int readTag = item.getReadTag();
                    int unReadCount = item.getUnReadCount();
                    // The read item follows the same rule as toggleReadState. Any unread count
                    // shows clear-unread on grey; otherwise a readTag of 0 shows mark-unread, and
                    // any other tag shows clear-unread on grey.
                    boolean markUnread = readTag == 0;
                    String readText;
                    int readBackground;
                    int readImage;
                    if (unReadCount > 0) {
                        readText = getString(R.string.chat_conversation_clear_un_read);
                        readBackground = R.drawable.selector_swipe_menu_grey;
                        readImage = R.drawable.ic_conversation_clear_un_read;
                    } else {
                        readText = getString(markUnread
                                ? R.string.chat_conversation_mark_un_read : R.string.chat_conversation_clear_un_read);
                        readBackground = markUnread ? R.drawable.selector_swipe_menu_un_read : R.drawable.selector_swipe_menu_grey;
                        readImage = markUnread ? R.drawable.ic_conversation_mark_un_read : R.drawable.ic_conversation_clear_un_read;
                    }
                    readItem.setText(readText);
                    readItem.setTextColor(getResources().getColor(R.color.text_color_white));
                    readItem.setTextSize(12);
                    readItem.setImage(readImage);
                    readItem.setBackground(readBackground);
                    readItem.setWidth(menuWidth);
                    // -1 is MATCH_PARENT, so each menu item fills the row height.
                    readItem.setHeight(-1);
                    // Phones put read and delete on the right and pin and do-not-disturb on the
                    // left; pads swap the two sides. swipeMenuClickListener decodes clicks against
                    // this same layout and order.
                    if (isPad) {
                        leftMenu.addMenuItem(readItem);
                    } else {
                        rightMenu.addMenuItem(readItem);
                    }

                    // 删除
                    SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                    deleteItem.setText(getString(R.string.conversation_delete));
                    deleteItem.setTextColor(getResources().getColor(R.color.text_color_white));
                    deleteItem.setTextSize(12);
                    deleteItem.setImage(R.drawable.ic_conversation_delete);
                    deleteItem.setBackground(R.drawable.selector_swipe_menu_red);
                    deleteItem.setWidth(menuWidth);
                    deleteItem.setHeight(-1);
                    if (isPad) {
                        leftMenu.addMenuItem(deleteItem);
                    } else {
                        rightMenu.addMenuItem(deleteItem);
                    }

                    // 置顶/取消置顶
                    SwipeMenuItem topItem = new SwipeMenuItem(activity);
                    // A pinned row offers unpin on grey, and an unpinned row offers pin on blue.
                    topItem.setText(getString(item.getPinnedTime() > 0L
                            ? R.string.conversation_top_cancel : R.string.conversation_top_set));
                    topItem.setImage(item.getPinnedTime() > 0L ? R.drawable.ic_conversation_top_cancel
                            : R.drawable.ic_conversation_top_set);
                    topItem.setBackground(item.getPinnedTime() <= 0L ? R.drawable.selector_swipe_menu_blue
                            : R.drawable.selector_swipe_menu_grey);
                    topItem.setWidth(menuWidth);
                    topItem.setTextColor(getResources().getColor(R.color.text_color_white));
                    topItem.setHeight(-1);
                    topItem.setTextSize(12);
                    if (isPad) {
                        rightMenu.addMenuItem(topItem);
                    } else {
                        leftMenu.addMenuItem(topItem);
                    }

                    // 开启/关闭免打扰
                    SwipeMenuItem dndItem = new SwipeMenuItem(activity);
                    // The label and icon offer the opposite of the current do-not-disturb state.
                    dndItem.setText(getString(item.getDnd()
                            ? R.string.conversation_dnd_close : R.string.conversation_dnd_open));
                    dndItem.setImage(item.getDnd() ? R.drawable.ic_conversation_dnd_close
                            : R.drawable.ic_conversation_dnd_open);
                    dndItem.setBackground(R.drawable.selector_swipe_menu_green);
                    dndItem.setTextColor(getResources().getColor(R.color.text_color_white));
                    dndItem.setTextSize(12);
                    dndItem.setWidth(menuWidth);
                    dndItem.setHeight(-1);
                    if (isPad) {
                        rightMenu.addMenuItem(dndItem);
                    } else {
                        leftMenu.addMenuItem(dndItem);
                    }
                }
            }
        }
    };

    public OnItemMenuClickListener swipeMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before any action runs, whichever item was tapped.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // position 包含头部
            int index = position - 1;
            // position counts the pinned header, so it is shifted down by one and clamped at 0.
            ConversationEntity item = conversationAdapter.getItem(index < 0 ? 0 : index);
            // Direction 1 is the left menu. On a pad it holds read then delete, and on a phone it
            // holds pin then do-not-disturb; the other direction holds the remaining pair.
            // menuPosition follows the order in which the creator added the items.
            if (isPad) {
                if (direction == 1) {
                    if (menuPosition == 0) {
                        toggleReadState(item);
                    } else {
                        deleteConversationRemote(item);
                    }
                } else if (menuPosition == 0) {
                    // Pins the row when it has no pinned time, and unpins it otherwise.
                    setTopState(item, item.getPinnedTime() <= 0L);
                } else if (menuPosition == 1) {
                    // Requests the opposite of the current do-not-disturb state.
                    setDndState(item, !item.isDnd());
                }
            } else if (direction == 1) {
                if (menuPosition == 0) {
                    setTopState(item, item.getPinnedTime() <= 0L);
                } else if (menuPosition == 1) {
                    setDndState(item, !item.isDnd());
                }
            } else if (menuPosition == 0) {
                toggleReadState(item);
            } else {
                deleteConversationRemote(item);
            }
        }
    };

    public void refreshUserInfo() {
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // Does nothing without a binding. When no user info is stored, the header keeps its
        // current name and avatar.
        if (binding == null) {
            return;
        }
        if (userInfo != null) {
            // 设置用户名
            binding.fragmentConversationNameTv.setText(userInfo.getNickname());
            // 加载头像
            ImageLoader.getInstance().load(userInfo.getAvatar())
                    .placeholder(R.mipmap.default_avatar)
                    .into(binding.fragmentConversationAvatar);
        }
    }

    public final void checkFirstSync(String myUid) {
        // Keys are scoped by user id. For uid 42 this reads ContactList_lastSyncTime_42 and
        // ContactList_lastSyncTime_42_roleId.
        String key = "ContactList_lastSyncTime_" + myUid;
        String lastSyncTime = SPUtils.getInstance().getString(key, "0");
        String roleKey = key + "_roleId";
        boolean isRoleId = SPUtils.getInstance().getBoolean(roleKey, true);
        // The hint shows when no sync time is stored, which falls back to the default "0", or when
        // the role flag is true. That flag also defaults to true, so an unset flag counts as a
        // first sync.
        if ("0".equals(lastSyncTime) || isRoleId) {
            // 首次同步时显示加载提示
            binding.tvLoadingFirst.setVisibility(View.VISIBLE);
            EventBus.get().with("dataloadingProgress", Object.class).observe(this, this::onLoadingProgress);
        }
    }

    /**
     * Sorts the given list in place by dialog time, newest first, after taking out a type-4 entry.
     * When several are present the last one found is taken out, and it is left out of the result.
     * Example: times 10, 30, 20 end as 30, 20, 10.
     */
    public final void sortConversations(List<ConversationEntity> conversations) {
        // 系统通知会话不参与排序
        ConversationEntity imNoticeModel = null;
        for (ConversationEntity conversation : conversations) {
            if (conversation.getDialogType() == 4) {
                imNoticeModel = conversation;
            }
        }

        // With no type-4 entry this is remove(null), which removes a null element only if one is
        // present.
        conversations.remove(imNoticeModel);
        // 创建一个新的临时列表进行排序
        List<ConversationEntity> sortedCopy = new ArrayList<>(conversations);

        // 在临时列表上进行排序
        Collections.sort(sortedCopy, new Comparator<ConversationEntity>() {
            @Override
            public int compare(ConversationEntity o1, ConversationEntity o2) {
                // 降序
                Long t1 = o1.getDialogTime();
                Long t2 = o2.getDialogTime();
                // The arguments are reversed to give descending order. Collections.sort is stable,
                // so equal times keep their relative order.
                return t2.compareTo(t1);
            }
        });

        // 清空原列表并添加排序后的元素
        conversations.clear();
        // Clearing and refilling writes the order back into the same list object the caller passed
        // in.
        conversations.addAll(sortedCopy);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addOrUpdateConversation(ConversationEntity conversation) {
        if (conversation == null) {
            return;
        }

        LogUtil.dTag("ConversationFragment", "更新会话状态: ----->" + conversation);
        // Any open swipe menu is closed before rows move, so no menu stays open on a row that has
        // shifted.
        binding.fragmentConversationRv.smoothCloseMenu();

        try {
            // Searches the adapter data for the row equal to this conversation, and decides
            // whether and where to move it.
            SortResult result = findConversationIndex(conversationAdapter.getData(), conversation);
            // A new conversation, or a changed last-message fp, restamps the dialog time from the
            // last message's local send time, or from the current time when there is no last
            // message.
            if (isNewMessage(conversation, result.entity)) {
                if (conversation.getLastMessage() != null) {
                    conversation.setDialogTime(conversation.getLastMessage().getLocalSendTime());
                } else {
                    conversation.setDialogTime(TimeUtil.now());
                }
            }

            // An unknown conversation goes to the top, at data position 0.
            if (result.position >= 0) {
                applyPosition(result, conversation);
            } else {
                conversationAdapter.addData(0, conversation);
            }

        } catch (Exception e) {
            // Exceptions are logged and not rethrown.
            Logger2.d("addOrUpdateConversation() 异常==================e: " + e);
        }
    }

    /**
     * A linear scan by equality in which the first match wins. When the conversation is not found,
     * position and insertPosition stay -1 and moved stays false.
     */
    public final SortResult findConversationIndex(List<ConversationEntity> entityList,
                                                  ConversationEntity conversation) {
        SortResult result = new SortResult();
        for (int i = 0; i < entityList.size(); i++) {
            // Rows are matched as the other update paths match them (indexOf: user and peer).
            if (entityList.get(i).equals(conversation)) {
                result.position = i;
                result.entity = entityList.get(i);
                break;
            }
        }

        if (result.position >= 0) {
            // A newer dialog time moves the row up; an equal or older time leaves it at its index.
            result.moved = isNewerDialog(result.position, conversation, result.entity);
            if (result.moved) {
                result.insertPosition = findInsertPosition(entityList, conversation, result.position);
            } else {
                result.insertPosition = result.position;
            }
        }
        return result;
    }

    /**
     * Equal times return false; otherwise the incoming time must be larger. For example, stored
     * 100 and incoming 120 gives true, while incoming 90 gives false.
     */
    public final boolean isNewerDialog(int position, ConversationEntity conversation,
                                       ConversationEntity existingEntity) {
        if (conversation.getDialogTime() == existingEntity.getDialogTime()) {
            return false;
        }
        return conversation.getDialogTime() >= existingEntity.getDialogTime();
    }

    public final void applyPosition(SortResult result, ConversationEntity conversation) {
        if (result.moved) {
            // The row is removed first. insertPosition never exceeds position, so the removal does
            // not shift it. Example: times 500, 300, 200, with row 2 updated to 400, give
            // insertPosition 1 and the list 500, 400, 300.
            conversationAdapter.removeAt(result.position);
            conversationAdapter.addData(result.insertPosition, conversation);
        } else {
            // A row that does not move is replaced in place by the new object.
            conversationAdapter.setData(result.position, conversation);
        }
    }

    /**
     * A null existing entity counts as new, so a conversation seen for the first time always gets
     * a fresh dialog time.
     */
    public final boolean isNewMessage(ConversationEntity newConversation, ConversationEntity existingEntity) {
        if (existingEntity == null) {
            return true;
        }
        // Without a last message on either side there is nothing to compare, so no restamp takes
        // place.
        if (newConversation.getLastMessage() == null || existingEntity.getLastMessage() == null) {
            return false;
        }
        // Different fp values mean a different last message.
        return !newConversation.getLastMessage().getFp()
                .equals(existingEntity.getLastMessage().getFp());
    }

    /**
     * Returns the first index above currentPosition whose dialog time is not newer than the
     * incoming one, or currentPosition when every row above it is newer.
     */
    public final int findInsertPosition(List<ConversationEntity> entityList,
                                        ConversationEntity conversation, int currentPosition) {
        // 查找插入位置
        long dialogTime = conversation.getDialogTime();
        for (int i = 0; i < currentPosition; i++) {
            if (entityList.get(i).getDialogTime() <= dialogTime) {
                return i;
            }
        }
        return currentPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void replaceConversation(ConversationEntity conversation) {
        if (conversation == null) {
            return;
        }
        LogUtil.dTag("ConversationFragment", "更新会话最新消息状态: ----->" + conversation);
        int index = allConversations.indexOf(conversation);
        if (index >= 0 && index < allConversations.size()) {
            binding.fragmentConversationRv.smoothCloseMenu();

            // Unlike updateConversationFlags, this swaps in the whole new object.
            allConversations.set(index, conversation); // 更新列表中的数据
            int headsCount = conversationAdapter.getHeaderLayoutCount();
            if (!conversationAdapter.getData().isEmpty()) {
                conversationAdapter.notifyItemChanged(index + headsCount);
            }

            conversationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新会话最新消息的翻译
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateTranslatedMessage(MsgBean message) {
        if (message == null) {
            return;
        }
        // A probe keyed by the current user and the message's target id finds the conversation
        // row.
        ConversationEntity conversation = new ConversationEntity();
        conversation.setMyId(myUid);
        conversation.setPeerUid(message.getTargetId());
        LogUtil.dTag("ConversationFragment", "更新会话最新消息翻译: ----->" + conversation);
        int index = allConversations.indexOf(conversation);
        // The translation is applied only when the row's last message is that same message, judged
        // by fp, so a translation that finishes late cannot overwrite a newer last message.
        if (index >= 0 && allConversations.get(index).getLastMessage() != null
                && allConversations.get(index).getLastMessage().getFp().equals(message.getFp())) {
            allConversations.get(index).setLastMessage(message);
            binding.fragmentConversationRv.smoothCloseMenu();
            int headsCount = conversationAdapter.getHeaderLayoutCount();
            if (!conversationAdapter.getData().isEmpty()) {
                conversationAdapter.notifyItemChanged(index + headsCount);
            }
            conversationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only onMessageUpdated is acted on; the progress and status callbacks are left empty.
     */
    public MessageListener messageListener = new MessageListener() {
        @Override
        public void onMessageUpdated(MsgBean msgBean) {
            // 翻译完成
            if (msgBean.getTranslateStatus() == 2) {
                updateTranslatedMessage(msgBean);
            }
        }

        @Override
        public void onReceiveProgress(MsgBean msgBean, int progress, int total) {
        }

        @Override
        public void onStatusChanged(MsgBean msgBean, int status) {
        }

        @Override
        public void onSendProgress(MsgBean msgBean, int progress, int total) {
        }
    };

    /**
     * Registered in onResume and removed in onDestroy. It handles per-conversation changes after
     * the initial load.
     */
    public ConversationListener conversationListener = new ConversationListener() {
        @Override
        public void onConversationAdded(ConversationEntity conversation) {
            // 非好友会话拉取好友信息
            if (!ContactDaoManager.getInstance().hasFriend(conversation.getMyId(), conversation.getPeerUid())) {
                fetchFriendDetail(conversation.getPeerUid(), conversation.getMyId());
            }
        }

        @Override
        public void onConversationChanged(boolean deleted, boolean contentChanged, boolean messageChanged,
                                          ConversationEntity conversation) {
            // The flags are checked in order. deleted removes the row; no content change updates
            // pin and flags; a content change without a new message replaces the row; a new
            // message triggers auto-translation and a reorder. Example: false, true, false goes to
            // replaceConversation.
            if (deleted) {
                removeConversation(conversation);
                return;
            }
            if (!contentChanged) {
                updatePinned(conversation);
                return;
            }
            if (!messageChanged) {
                replaceConversation(conversation);
                return;
            }
            autoTranslateMessage(conversation.getLastMessage());
            addOrUpdateConversation(conversation);
        }
    };

    /**
     * Maps a peer's online change to its row through the conversation cache.
     */
    public FriendStatusListener friendStatusListener = new FriendStatusListener() {
        @Override
        public void onStatusChanged(boolean online, String peerUid, String extra) {
            // The conversation is resolved from the cache by peer id. When none is cached,
            // indexOf(null) returns -1 and nothing happens.
            ConversationEntity conversation = ConversationCache.getInstance().getConversation(peerUid);
            int index = allConversations.indexOf(conversation);
            if (index >= 0 && index < allConversations.size()) {
                int openMenuPos = binding.fragmentConversationRv.getOpenMenuPos();
                int updateIndex = index + conversationAdapter.getHeaderLayoutCount();
                // Only a row whose swipe menu is open is touched: its menu is closed and the row
                // is redrawn. Other rows are left as they are.
                if (openMenuPos == updateIndex) {
                    binding.fragmentConversationRv.smoothCloseMenu();
                    if (!conversationAdapter.getData().isEmpty()) {
                        conversationAdapter.notifyItemChanged(updateIndex);
                    }
                }
            }
        }
    };

    public final void autoTranslateMessage(MsgBean message) {
        // 检查消息是否为null
        if (message == null) {
            return;
        }
        // 检查消息是否为自己发送
        if (message.isMeSend()) {
            return;
        }
        // 检查消息是否已翻译
        if (1 == message.getTranslateStatus()) {
            return;
        }
        // 自动翻译
        TranslationHelper.getInstance().translate(myUid, message.getTargetId(),
                message, true, true);
    }

    public final void selectFileHelper() {
        // 置顶列表 - 文件助手UID: 100002
        ConversationEntity fileHelperModel = new ConversationEntity();
        fileHelperModel.setMyId(myUid);
        fileHelperModel.setPeerUid("100002");
        // Uses the same probe as refreshFileHelper, but checks only the pinned list, for grid
        // visibility.
        int j = topConversations.indexOf(fileHelperModel);
        if (j >= 0 && j < topConversations.size()) {
            ConversationEntity model = topConversations.get(j);
            updateFileHelperVisibility(model);
        }
    }

    /**
     * Drives the status banner above the pinned grid, with the header tag guarding against double
     * inserts.
     */
    public ImClientConnectStatusCallback connectStatusCallback = new ImClientConnectStatusCallback() {
        @Override
        public void onConnectFailed() {
            // Failure is also posted on updateConnectStatus. The banner text changes even when the
            // banner is already showing.
            EventBus.get().with("updateConnectStatus", Object.class).setValue(Boolean.FALSE);
            connectStatusText.setText(getResString(R.string.connect_error));
            if (!(Boolean) connectStatusView.getTag()) {
                connectStatusView.setTag(Boolean.TRUE);
                // Index 0 puts the banner above the pinned grid header, which shifts every adapter
                // position by one while it is shown.
                conversationAdapter.addHeaderView(connectStatusView, 0);
            }
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onConnecting() {
            // Unlike onConnectFailed, connecting posts nothing on updateConnectStatus.
            connectStatusText.setText(getResString(R.string.connect_connecting));
            if (!(Boolean) connectStatusView.getTag()) {
                connectStatusView.setTag(Boolean.TRUE);
                conversationAdapter.addHeaderView(connectStatusView, 0);
            }
        }

        @Override
        public void onConnected(boolean success) {
            // An unsuccessful onConnected leaves the banner as it is. Only success removes it and
            // resets the tag.
            if (success) {
                EventBus.get().with("updateConnectStatus", Object.class).setValue(Boolean.TRUE);
                if ((Boolean) connectStatusView.getTag()) {
                    conversationAdapter.removeHeaderView(connectStatusView);
                    connectStatusView.setTag(Boolean.FALSE);
                }
            }
        }
    };

    /**
     * Receives the pages and completion from ImSdk.loadSessionList, and is also installed as the
     * SDK's message listener in initView.
     */
    public ConversationLoadListener conversationLoadListener = new ConversationLoadListener() {
        @Override
        public void onLocalPageLoaded(List<ConversationEntity> topList, List<ConversationEntity> pageList,
                                      boolean isFirstPage, boolean isEnd) {
            new StringBuilder().append("getConversationFromLocal: =============isFirstPage===").append(isFirstPage)
                    .append("===============isEnd====").append(isEnd).append("===============pageSize====")
                    .append(pageList.size());
            // The first local page replaces everything, and later pages append.
            if (isFirstPage) {
                allConversations.clear();
            }
            sortConversations(pageList);
            // On the last page, allConversations is re-sorted before that page, already sorted on
            // its own, is appended.
            if (isEnd) {
                sortConversations(allConversations);
            }
            conversationAdapter.addData(pageList);
            // The pinned list is replaced, not merged, on every local page.
            topConversations.clear();
            topConversations.addAll(topList);
            conversationAdapter.notifyDataSetChanged();
            topAdapter.notifyDataSetChanged();
            // After the grid data changes, its visibility is re-evaluated for the file helper
            // case.
            selectFileHelper();
        }

        @Override
        public void onConversationDeleted(ConversationEntity conversation) {
            dismissLoading();
            removeConversation(conversation);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).refreshUnreadCount();
            }
        }

        @Override
        public void onRemotePageLoaded(List<ConversationEntity> list, boolean isFirstPage, boolean isIncrement) {
            // An empty first remote page shows the no-data layout and stops there; an empty later
            // page still goes on.
            if (list.isEmpty() && isFirstPage) {
                updateEmptyView();
                return;
            }
            // An incremental page goes to the head of the list. Incoming entries whose peer id
            // matches a stored row are removed from allConversations by equality, and then the
            // sorted page is inserted at 0. Example: stored A, B, C, with an incoming B' newer
            // than an incoming D, gives B', D, A, C.
            if (isIncrement) {
                // 移除已存在的会话后插入到列表头部
                List<ConversationEntity> duplicates = new ArrayList<>();
                for (ConversationEntity existing : allConversations) {
                    for (ConversationEntity conversation : list) {
                        if (existing.getPeerUid().equals(conversation.getPeerUid())) {
                            duplicates.add(conversation);
                        }
                    }
                }
                if (duplicates.size() > 0) {
                    for (ConversationEntity duplicate : duplicates) {
                        allConversations.remove(duplicate);
                    }
                }
                sortConversations(list);
                allConversations.addAll(0, list);
                conversationAdapter.notifyDataSetChanged();
            } else {
                // A full page follows the local pattern: the first page clears the list, and each
                // page is sorted and appended.
                if (isFirstPage) {
                    allConversations.clear();
                }
                sortConversations(list);
                allConversations.addAll(list);
                conversationAdapter.notifyDataSetChanged();
                if (isFirstPage) {
                    updateEmptyView();
                    updateNoDataView(false);
                    binding.srl.e(0);
                }
            }
        }

        @Override
        public void onSyncProgress(int progress, List<ConversationEntity> list, List<ConversationEntity> topList) {
        }

        @Override
        public void onLoadFinished() {
            binding.srl.w();
            updateEmptyView();
            // The retry text shows only when nothing was loaded at all.
            updateNoDataView(allConversations.isEmpty());
            // Progress and total both at 100 tell onLoadingProgress to hide the first-load hint.
            EventBus.get().with("dataloadingProgress", Object.class).setValue(new ProgressEvent(30001, 100.0, 100.0));
        }

        @Override
        public void onTopConversationsLoaded(int count, List<ConversationEntity> list) {
            topConversations.clear();
            topConversations.addAll(list);
            topAdapter.notifyDataSetChanged();
            selectFileHelper();
            // shouldSort starts true and is cleared by the first sort attempt, whether it succeeds
            // or fails, so later top-list loads skip the re-sort.
            if (shouldSort) {
                // 加入系统通知会话后按时间重新排序
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ConversationEntity>>() {
                    @Override
                    public void onFail(Throwable t) {
                        shouldSort = false;
                        EventBus.get().with("dataloadingProgress", Object.class).setValue(new ProgressEvent(30001, 100.0, 100.0));
                    }

                    @Override
                    public void onSuccess(List<ConversationEntity> result) {
                        shouldSort = false;
                        // A null or empty result leaves the current list untouched, but the
                        // progress is still marked complete.
                        if (result != null && !result.isEmpty()) {
                            // doInBackground returns a sorted copy, which is written back into the
                            // adapter's own list instance here on the UI thread.
                            allConversations.clear();
                            allConversations.addAll(result);
                            conversationAdapter.notifyDataSetChanged();
                        }
                        EventBus.get().with("dataloadingProgress", Object.class).setValue(new ProgressEvent(30001, 100.0, 100.0));
                    }

                    @Override
                    public List<ConversationEntity> doInBackground() {
                        // This runs on an IO thread and sorts a copy of allConversations. The
                        // notice conversation is moved to the end before sorting, so its time
                        // alone decides where it lands.
                        List<ConversationEntity> sortedList = new ArrayList<>(allConversations);
                        ConversationEntity noticeConversation = ConversationCache.getInstance().getNoticeConversation();
                        if (noticeConversation != null) {
                            if (sortedList.contains(noticeConversation)) {
                                sortedList.remove(noticeConversation);
                            }
                            sortedList.add(noticeConversation);
                        }
                        Collections.sort(sortedList, (first, second) -> {
                            // Null entries sort as time 0, so they fall to the end.
                            Long firstTime = first != null ? first.getDialogTime() : 0L;
                            return Long.valueOf(second != null ? second.getDialogTime() : 0L).compareTo(firstTime);
                        });
                        return sortedList;
                    }
                });
            }
            if (getActivity() != null) {
                ((MainActivity) getActivity()).refreshUnreadCount();
            }
        }
    };

    /**
     * 拉取非好友会话对方的资料
     */
    public final void fetchFriendDetail(String friendUid, String userUid) {
        HttpRequester.request(this, new FriendDetailApi().setFriendUserUid(friendUid).setUserUid(userUid),
                new HttpCallback<HttpData<ContactEntity>>(new CallbackHelper<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e, false);
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> data) {
                        // A response without data is ignored.
                        if (data.getData() != null) {
                            ContactEntity contact = data.getData();
                            contact.generatePy();
                            // The online status is recorded before the contact is stored, keyed by
                            // the contact's own user id.
                            FriendStatusManager.getInstance().updateStatus(contact.isOnline(), contact.getFriendUserUID());
                            ContactDaoManager.getInstance().insertOrReplace(userUid, contact);
                            // When the contact's subset is not stored for this user, the user's
                            // subsets are synced so that the missing one is fetched.
                            if (!ContactDaoManager.getInstance().hasSubset(userUid, contact.getUgUuid())) {
                                ContactSync.syncSubsets(userUid);
                            }
                        }
                    }
                });
    }
}

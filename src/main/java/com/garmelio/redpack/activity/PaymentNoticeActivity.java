/*
 * Shows the message list of one fixed conversation whose rows are payment notices, fed by the IM
 * SDK. initView registers a history listener and a live receiver for conversationId, requests
 * history, stores the latest message and marks the conversation read; onDestroy clears that
 * conversation's data again. History pages arrive through onHistoryLoaded and are prepended,
 * whole-list changes go through a background diff, and live messages are appended one at a time.
 * messages is the adapter's backing list, and each place that changes it notifies the adapter
 * afterwards.
 */
package com.garmelio.redpack.activity;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.base.view.custom.RecycleViewDivider;
import com.garmelio.im.chat.databinding.ActivityGroupSendListBinding;
import com.garmelio.im.chat.utils.ChatListDiffCallBack;
import com.garmelio.im.chat.view.CustomLinearLayoutManager;
import com.garmelio.im.readpack.R;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.PaymentNoticeMsgContent;
import com.garmelio.redpack.adapter.PaymentAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSettings;
import unnamed.ConversationCache;
import unnamed.ConversationOperationCallback;
import unnamed.ConversationStore;
import unnamed.ErrorMapper;
import unnamed.ImSdk;
import unnamed.MessageHistoryListener;
import unnamed.MessageManager;
import unnamed.MessageReceiver;
import unnamed.ToastUtil;

public class PaymentNoticeActivity extends BaseActivity<ActivityGroupSendListBinding> {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the SDK-side data for conversationId when the screen goes away, matching the
        // listener, session entry and downloads set up in initView.
        ImSdk.getInstance().clearConversationData(conversationId);
    }

    public PaymentAdapter adapter;
    public CustomLinearLayoutManager layoutManager;
    public int pageSize = 15;
    public int pageNum = 1;
    /**
     * Fixed id of the one conversation this screen shows; every SDK call and the receiver's filter
     * use it.
     */
    public String conversationId = "100009";
    public String userUid;
    /**
     * Starts at 0 and is replaced by any positive count from onMessagesChanged; every
     * startDownload call passes the current value.
     */
    public int historyCount = 0;

    /**
     * Copy-on-write so diffUpdateMessages can copy it on an IO thread while the main thread may
     * change it; the same instance is handed to PaymentAdapter, so clearing and refilling it
     * changes what the adapter shows.
     */
    public final List<MsgBean> messages = new CopyOnWriteArrayList<>();




    @Override
    public void onEvent() {
        // Both registrations use adapter, which initView creates, so this relies on initView
        // having run first.
        mBinding.refreshLayout.K(this::loadHistory);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_payment_notice_title));
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // With no stored user info, userUid becomes empty instead of null.
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        mBinding.rv.addItemDecoration(new RecycleViewDivider(
                getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));
        adapter = new PaymentAdapter(messages);
        layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);//布局管理

        mBinding.rv.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView textView = emptyView.findViewById(R.id.no_data_tv);
        // The empty view's text is hidden, so an empty list shows that layout without its no-data
        // label.
        if (textView != null) textView.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        // The history listener is registered before the first download so the results have
        // somewhere to go.
        ImSdk.getInstance().addListener(conversationId, historyListener);
        // First request in refresh mode with no anchor message; messages.size() is 0 at this
        // point.
        ImSdk.getInstance().startDownload(conversationId, true, false, null, messages.size(), historyCount);
        ImSdk.getInstance().putSessionEntry(conversationId, messageListener);
        ImSdk.getInstance().clearConversationAsync(conversationId);
        ConversationEntity conversationEntity = ConversationCache.getInstance().getConversation(conversationId);
        // Only when the conversation is cached: its last message is refreshed from MessageManager,
        // saved, and then passed to syncConversation.
        if (conversationEntity != null) {
            conversationEntity.setLastMessage(MessageManager.getInstance().getLatestMessage(conversationId));
            ConversationStore.save(conversationEntity);
            syncConversation(conversationEntity);
        }
        // A second refresh download with the same arguments, issued after the conversation entity
        // has been updated.
        ImSdk.getInstance().startDownload(conversationId, true, false, null, messages.size(), historyCount);
    }

    /**
     * 在后台计算差异后刷新消息列表
     */
    public final void diffUpdateMessages(final List<MsgBean> newData){
        // The diff runs on an IO thread; onSuccess runs on the main thread, where the list is
        // swapped and the adapter notified.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() {
                // Snapshot of the old rows, because messages is cleared on the main thread and the
                // diff needs both lists.
                CopyOnWriteArrayList<MsgBean> oldData = new CopyOnWriteArrayList<>(PaymentNoticeActivity.this.messages);
                // detectMoves is true, so reordered rows are reported as moves rather than as a
                // removal plus an insert.
                return DiffUtil.calculateDiff(new ChatListDiffCallBack(oldData, newData), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult diffResult) {
                // Bottom position is measured against the old list before it is replaced; for
                // example, 10 old rows with row 9 visible count as bottom, so after the swap the
                // view jumps to the new last row.
                boolean isBottom = messages.isEmpty() ||
                        ((LinearLayoutManager)mBinding.rv.getLayoutManager()).findLastVisibleItemPosition() == messages.size() -1;
                PaymentNoticeActivity.this.messages.clear();
                PaymentNoticeActivity.this.messages.addAll(newData);
                // Dispatching after the swap keeps the adapter's item count equal to the new size
                // the diff result expects.
                diffResult.dispatchUpdatesTo(adapter);
                if(isBottom && !messages.isEmpty()){
                    // 如果是在底部的话，还需要滚动到底部
                    mBinding.rv.scrollToPosition(messages.size() - 1);
                }
            }
        });

    }


    /**
     * Requests an older page with the refresh flag off: with rows loaded the first row is the
     * anchor, with none the anchor is null.
     */
    private void loadHistory(RefreshLayout refreshLayout) {
        if (messages.isEmpty()) {
            ImSdk.getInstance().startDownload(conversationId, false, false, null, messages.size(), historyCount);
        } else {
            ImSdk.getInstance().startDownload(conversationId, false, false, messages.get(0), messages.size(), historyCount);
        }
    }

    public MessageHistoryListener historyListener = new MessageHistoryListener() {

        @Override
        public void onMessagesChanged(List<MsgBean> data, int count) {
            // A zero or negative count keeps the previous historyCount.
            if (count > 0) historyCount = count;
            diffUpdateMessages(data);
        }

        @Override
        public void onHistoryLoaded(List<MsgBean> data, boolean isRefresh) {
            // A refresh replaces the list; otherwise the page goes in front of the existing rows,
            // for example 15 loaded rows plus a page of 15 gives 30 with the new ones at 0–14.
            if (isRefresh) {
                messages.clear();
                adapter.notifyDataSetChanged();
            }
            messages.addAll(0, data);
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.w();
            // Nothing to scroll on an empty list, and only a refresh scrolls to the last row;
            // loading an older page does not scroll.
            if (messages.size() - 1 < 0) return;
            if (isRefresh) mBinding.rv.scrollToPosition(messages.size() - 1);

        }

        @Override
        public void onComplete() {

        }

    };

    public MessageReceiver messageListener = new MessageReceiver() {
        @Override
        public void onMessageReceived(MsgBean message, String msgUUID) {
            // every open page's receiver gets every message: this list takes its conversation's only
            if (!conversationId.equals(message.getTargetId())) return;
            // The message is appended, item decorations are invalidated, and the insert is
            // notified at the new last index before scrolling there.
            messages.add(message);
            mBinding.rv.invalidateItemDecorations();
            adapter.notifyItemInserted(messages.size() - 1);
            mBinding.rv.smoothScrollToPosition(messages.size() - 1);
        }
    };

    public final void syncConversation(ConversationEntity conversation) {
        ImSdk.getInstance().markConversationRead(conversation, 0, true, new ConversationOperationCallback() {
            @Override
            public void onSuccess(ConversationEntity data) {

            }

            @Override
            public void onFail(int retCode, String msg) {
                // A failure only shows the mapped error message as a toast; nothing is retried.
                ToastUtil.showOffsetCenterText(ErrorMapper.getInstance().getErrorMessage(retCode, msg));
            }
        });
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem(position) is used directly, so the clicked row must carry payment notice
        // content.
        PaymentNoticeMsgContent message = this.adapter.getItem(position).getPaymentNoticeMsgContent();
        int bizType = message.getBizType();
        // Business types 1, 2 and 22 do not open a detail page; every other type opens
        // PayRecordDetailActivity with the notice's order id.
        if (bizType == 1
                || bizType == 2
                || bizType == 22) {
            // 这些类型不跳转详情
        } else {
            PayRecordDetailActivity.start(PaymentNoticeActivity.this,message.getOrderId());
        }

    }
}

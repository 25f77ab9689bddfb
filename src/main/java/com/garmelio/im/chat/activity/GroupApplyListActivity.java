/*
 * Lists the join requests the server returns for the current user's groups, and lets a pending one
 * be agreed to or refused. initView builds the adapter over requests and loads page 1, and onEvent
 * wires paging and the row buttons. loadPage fills requests, clearing it for page 1, and keeps the
 * page reached in pageNumber. verify sends one decision and then reloads from page 1, so rows from
 * later pages are gone until paged in again. ApplyAdapter draws each row and decides from its
 * status whether the buttons show.
 */
package com.garmelio.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.api.GroupApplyListApi;
import com.garmelio.im.chat.api.GroupApplyListByUserIdApi;
import com.garmelio.im.chat.api.GroupApplyVerifyApi;
import com.garmelio.im.chat.databinding.ActivityGroupSendListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * The requests to join the user's groups, a page at a time (pull up for more): who asks to join
 * which group; a pending request is agreed to or refused with its row's buttons.
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    /**
     * Rows asked for per page. A page shorter than this is not treated specially, and the next
     * pull still asks for the following page.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * The adapter's data and the list the button handler indexes by position, so every change to
     * it is followed by a notify call on the adapter.
     */
    public final List<GroupApplyListApi.Result.RecordsBean> requests = new ArrayList<>();
    public ApplyAdapter adapter;
    /**
     * The last page that loaded successfully; it starts at 1 because initView loads page 1.
     */
    public int pageNumber = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_apply_title));
        adapter = new ApplyAdapter(requests);
        // Registers both buttons as child clicks, so the one listener in onEvent serves them and
        // tells them apart by view id.
        adapter.addChildClickViewIds(R.id.bt_agree, R.id.bt_refuse);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadPage(1);
    }

    @Override
    public void onEvent() {
        // One listener asks for the page after pageNumber and the other starts over from page 1.
        // pageNumber moves only when a load succeeds, so a failed page is asked for again on the
        // next pull.
        mBinding.refreshLayout.I(refreshLayout -> loadPage(pageNumber + 1));
        mBinding.refreshLayout.K(refreshLayout -> loadPage(1));
        // Any child click other than bt_agree counts as a refusal; only the two buttons are
        // registered, so that is bt_refuse.
        adapter.setOnItemChildClickListener((a, view, position) ->
                verify(requests.get(position), view.getId() == R.id.bt_agree));
    }

    /** Page 1 replaces the list; a later page is added below it. */
    public void loadPage(int page) {
        GroupApplyListByUserIdApi api = new GroupApplyListByUserIdApi().setUserUid(ImSdk.getInstance().getConfig().getUserId())
                .setPageNumber(page).setPageSize(PAGE_SIZE).setBeStatus(true);
        HttpRequester.request(this, api, new HttpCallback<HttpData<GroupApplyListApi.Result>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<GroupApplyListApi.Result> result) {
                mBinding.refreshLayout.w();
                mBinding.refreshLayout.r();
                // Missing data or records count as an empty page. On page 1 that empties the list;
                // on a later page it adds nothing but still moves pageNumber forward.
                List<GroupApplyListApi.Result.RecordsBean> records = result.getData() == null || result.getData().getRecords() == null
                        ? Collections.emptyList() : result.getData().getRecords();
                // Clearing only once the response has arrived keeps the old rows on screen while
                // page 1 reloads.
                if (page == 1) {
                    requests.clear();
                }
                pageNumber = page;
                requests.addAll(records);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                mBinding.refreshLayout.w();
                mBinding.refreshLayout.r();
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    /** Agrees to or refuses the request, then shows the list again. */
    public void verify(GroupApplyListApi.Result.RecordsBean request, boolean agree) {
        List<GroupApplyVerifyApi.MemReq> batch = new ArrayList<>();
        // The verify API takes a list of group and request pairs; this sends a batch of one.
        batch.add(new GroupApplyVerifyApi.MemReq(request.getGroupId(), request.getMemreqUuid()));
        GroupApplyVerifyApi api = new GroupApplyVerifyApi().setMemreqParams(batch)
                .setVerfiyUserId(ImSdk.getInstance().getConfig().getUserId()).setVerfiyStatus(agree);
        HttpRequester.request(this, api, new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                loadPage(1);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    /** Request rows: who asks, for which group, and its state (buttons while it waits). */
    public static class ApplyAdapter extends BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder> {

        public ApplyAdapter(List<GroupApplyListApi.Result.RecordsBean> data) {
            super(R.layout.item_group_apply, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GroupApplyListApi.Result.RecordsBean item) {
            // An empty nickname falls back to the user's uid.
            holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getUserNickName()) ? item.getUserUid() : item.getUserNickName());
            holder.setText(R.id.tv_group, item.getGroupName());
            holder.setText(R.id.tv_desc, item.getBeDesc());
            // Status 0 is pending: both buttons show and the status text is empty. Status 1 shows
            // the agreed text, and any other value shows the refused text.
            boolean pending = item.getBeStatus() == 0;
            holder.setGone(R.id.bt_agree, !pending);
            holder.setGone(R.id.bt_refuse, !pending);
            holder.setText(R.id.tv_status, pending ? "" : getContext().getString(item.getBeStatus() == 1
                    ? R.string.chat_group_apply_agreed : R.string.chat_group_apply_refused));
        }
    }
}

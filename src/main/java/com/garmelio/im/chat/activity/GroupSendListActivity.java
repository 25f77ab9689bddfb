/*
 * Lists the current user's group sends from the server, a page at a time. loadPage asks for
 * PAGE_SIZE records, clears sends when the page is 1 and appends the records. It also keeps the
 * page reached in pageNumber for the next pull. SendAdapter draws each record, taking its text
 * from summary. summary parses a text send's JSON body and falls back to the type number for any
 * other kind.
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
import com.garmelio.im.chat.api.GroupSendMessagesApi;
import com.garmelio.im.chat.databinding.ActivityGroupSendListBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * The user's group sends from the server, a page at a time (pull up for more): each one's label,
 * its text and when it went out.
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public static final int PAGE_SIZE = 20;

    /**
     * The adapter's data, changed only in loadPage's success branch and always followed by
     * notifyDataSetChanged.
     */
    public final List<GroupSendMessagesApi.Result.RecordsBean> sends = new ArrayList<>();
    public SendAdapter adapter;
    /**
     * The last page that loaded successfully.
     */
    public int pageNumber = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_title));
        adapter = new SendAdapter(sends);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadPage(1);
    }

    @Override
    public void onEvent() {
        // One listener asks for the page after pageNumber and the other reloads from page 1. A
        // failed load leaves pageNumber as it was, so the same page is asked for next time.
        mBinding.refreshLayout.I(refreshLayout -> loadPage(pageNumber + 1));
        mBinding.refreshLayout.K(refreshLayout -> loadPage(1));
    }

    /** Page 1 replaces the list; a later page is added below it. */
    public void loadPage(int page) {
        GroupSendMessagesApi api = new GroupSendMessagesApi().setUserUid(ImSdk.getInstance().getConfig().getUserId())
                .setPageNumber(page).setPageSize(PAGE_SIZE);
        HttpRequester.request(this, api, new HttpCallback<HttpData<GroupSendMessagesApi.Result>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<GroupSendMessagesApi.Result> result) {
                mBinding.refreshLayout.w();
                mBinding.refreshLayout.r();
                // Missing data or records count as an empty page: page 1 then clears the list, and
                // a later page still moves pageNumber on.
                List<GroupSendMessagesApi.Result.RecordsBean> records = result.getData() == null || result.getData().getRecords() == null
                        ? Collections.emptyList() : result.getData().getRecords();
                if (page == 1) {
                    sends.clear();
                }
                pageNumber = page;
                sends.addAll(records);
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

    /** A send's text: the content of a text send, the type of any other. */
    public static String summary(GroupSendMessagesApi.Result.RecordsBean send) {
        // Only type 0 with a non-empty body is parsed. Its body is read with Gson into TextBody
        // and the content shown, or "" when the parsed body has no content.
        if (send.getMtype() == 0 && !TextUtils.isEmpty(send.getBody())) {
            GroupSendMessagesApi.TextBody text = new Gson().fromJson(send.getBody(), GroupSendMessagesApi.TextBody.class);
            return text == null || text.getContent() == null ? "" : text.getContent();
        }
        // Every other case shows the type in brackets: a type 3 send reads "[3]", and a type 0
        // send with an empty body reads "[0]".
        return "[" + send.getMtype() + "]";
    }

    /** Group send rows: label, text and send time. */
    public static class SendAdapter extends BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> {

        public SendAdapter(List<GroupSendMessagesApi.Result.RecordsBean> data) {
            super(R.layout.item_group_send, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GroupSendMessagesApi.Result.RecordsBean item) {
            // Label and send time are shown exactly as the server gave them.
            holder.setText(R.id.tv_label, item.getLabel());
            holder.setText(R.id.tv_content, summary(item));
            holder.setText(R.id.tv_time, item.getSendTime());
        }
    }
}

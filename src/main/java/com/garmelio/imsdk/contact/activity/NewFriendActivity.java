/*
 * Loads friend requests sent to the logged-in user and shows each one with an agree button.
 * Tapping the button opens a confirmation popup, and confirming sends PassApplyApi for that row's
 * sender. A successful agree puts the sender's uid into agreedUids, and that set does two jobs:
 * convert reads it to relabel the button, and agree reads it to refuse a second request for the
 * same sender. The set is kept only in memory for the life of this activity.
 */
package com.garmelio.imsdk.contact.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.im.chat.pop.FriendApplyConfirmPopup;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.api.ApplyListApi;
import com.garmelio.imsdk.contact.api.PassApplyApi;
import com.garmelio.imsdk.contact.databinding.ActivityNewFriendBinding;
import com.lxj.xpopup.XPopup;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

/**
 * Friend requests sent to the user (ApplyListApi); agreeing to one (PassApplyApi, once confirmed) makes the sender
 * a friend, and the screen then returns RESULT_OK so the contacts tab syncs its friend list.
 */
public class NewFriendActivity extends BaseActivity<ActivityNewFriendBinding> {
    public String userUid;
    public RequestAdapter adapter;
    /**
     * Holds sender uids, not row positions, so a label still follows the right request when the
     * list is replaced.
     */
    public final Set<String> agreedUids = new HashSet<>();

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_new_friend));
        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        adapter = new RequestAdapter();
        // The child-click listener set in onEvent fires only for ids registered here, so only the
        // agree button opens the popup.
        adapter.addChildClickViewIds(R.id.bt_agree);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadRequests();
    }

    @Override
    public void onEvent() {
        // The position is captured at the tap, and the row is looked up again only when the user
        // confirms.
        adapter.setOnItemChildClickListener((a, view, position) -> new XPopup.Builder(this)
                .asCustom(new FriendApplyConfirmPopup(this).setOnConfirmListener(() -> agree(adapter.getItem(position))))
                .show());
    }

    public final void loadRequests() {
        // One request for a single page of up to 100 rows starting at 0; rows past the first 100
        // are never fetched.
        ApplyListApi api = new ApplyListApi().setUserUid(userUid).setPageNumber(1).setPageSize(100).setPageStart(0);
        HttpRequester.request(this, api, new HttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                // If the data or its rows are null, the list shown before is kept as it is.
                if (result.getData() != null && result.getData().getRows() != null) {
                    adapter.setList(result.getData().getRows());
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e, false);
            }
        });
    }

    public final void agree(ApplyListApi.ApplyListResult.RowsBean request) {
        // A null row, or a sender already agreed on this screen, sends nothing. The uid is added
        // only on success, so this check covers finished agrees only.
        if (request == null || agreedUids.contains(request.getFromUserUid())) {
            return;
        }
        PassApplyApi api = new PassApplyApi().setUserUid(userUid)
                .setFriendUserUid(request.getFromUserUid()).setFriendUserName(request.getNickname());
        HttpRequester.request(this, api, new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // The uid is recorded before the rebind so that convert labels the row as agreed.
                agreedUids.add(request.getFromUserUid());
                adapter.notifyDataSetChanged();
                // Set on every successful agree; a single success is enough for the caller to get
                // RESULT_OK.
                setResult(RESULT_OK);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e, false);
            }
        });
    }

    public class RequestAdapter extends BaseQuickAdapter<ApplyListApi.ApplyListResult.RowsBean, BaseViewHolder> {
        public RequestAdapter() {
            super(R.layout.item_new_friend);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ApplyListApi.ApplyListResult.RowsBean item) {
            holder.setText(R.id.tv_name, item.getNickname());
            // The label is worked out on each bind from agreedUids, so rebinding is all it takes
            // to update it.
            holder.setText(R.id.bt_agree, agreedUids.contains(item.getFromUserUid())
                    ? R.string.contact_apply_agreed : R.string.contact_apply_agree);
        }
    }
}

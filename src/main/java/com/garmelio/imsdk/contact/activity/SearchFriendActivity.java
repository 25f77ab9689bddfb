/*
 * Sends the trimmed account text to SearchFriendApi and shows the single user it returns as a
 * one-row list. Each search replaces what the list held before. Tapping that row opens
 * ApplyAddActivity and passes the found user under the key "bean". A failed search empties the
 * list and then reports the error.
 */
package com.garmelio.imsdk.contact.activity;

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
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.api.SearchFriendApi;
import com.garmelio.imsdk.contact.databinding.ActivitySearchFriendBinding;

import java.util.Collections;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

/**
 * Finds a user by account (SearchFriendApi); tapping the user found opens the friend request.
 */
public class SearchFriendActivity extends BaseActivity<ActivitySearchFriendBinding> {
    public BaseQuickAdapter<SearchFriendApi.SearchResult, BaseViewHolder> adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchFriendActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_add_friend));
        adapter = new BaseQuickAdapter<SearchFriendApi.SearchResult, BaseViewHolder>(R.layout.item_search_friend) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SearchFriendApi.SearchResult item) {
                // When the nickname is null or empty, the account name is shown in its place, so
                // the name line is never blank for a user who has one.
                holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? item.getUserName() : item.getNickname());
                holder.setText(R.id.tv_account, item.getUserName());
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        // The text is trimmed before the search, so input made only of spaces counts as empty.
        click(mBinding.btSearch, v -> search(mBinding.etAccount.getText().toString().trim()));
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ApplyAddActivity.class);
            // The whole SearchResult object goes into the Intent rather than just its id.
            intent.putExtra("bean", adapter.getItem(position));
            startActivity(intent);
        });
    }

    public final void search(String account) {
        // Empty input sends no request and leaves the current list as it is.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        HttpRequester.request(this, new SearchFriendApi().setUserName(account),
                new HttpCallback<HttpData<SearchFriendApi.SearchResult>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<SearchFriendApi.SearchResult> result) {
                        // A null result clears the list; otherwise the single user becomes the
                        // whole list.
                        adapter.setList(result.getData() == null ? null : Collections.singletonList(result.getData()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // no one found: the user an earlier search found goes from the list
                        adapter.setList(null);
                        // The error is reported only after the list has been cleared.
                        HttpExceptionHandler.resolveException(e, false);
                    }
                });
    }
}

/*
 * Lists the logged-in user's friend subsets from the contact store and lets the user add, rename,
 * reorder and delete them. Every change is sent to the server first. Only a successful reply
 * updates the store and the row model and tells the subset tab to reload, so a failed call leaves
 * the screen and store as they were. Adding a subset writes nothing locally and waits for a subset
 * sync instead. The list reloads from the store whenever "updateSubsetList" is posted. Failures of
 * every call go through the shared Callback.
 */
package com.garmelio.imsdk.contact.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.adapter.SubsetManagerAdapter;
import com.garmelio.imsdk.contact.api.SubsetAddApi;
import com.garmelio.imsdk.contact.api.SubsetDeleteApi;
import com.garmelio.imsdk.contact.api.SubsetModifyApi;
import com.garmelio.imsdk.contact.databinding.ActivitySubsetManagerBinding;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.fragment.ContactTabSubsetFragment;
import com.garmelio.imsdk.contact.model.SubsetEntity;

import java.util.List;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.ContactSync;
import unnamed.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

/**
 * The user's friend subsets to add, rename, drag into another order or delete. Each change goes
 * to the server first, then into the contact store, and the subset tab is told to reload.
 */
public class SubsetManagerActivity extends BaseActivity<ActivitySubsetManagerBinding> implements SubsetManagerAdapter.SubsetListener {
    public String userUid;
    public SubsetManagerAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SubsetManagerActivity.class));
    }

    @Override
    public void initView() {
        // Every request and store call on this screen is keyed by this id.
        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        mBinding.areaActionBar.headerTitleTv.setText(R.string.contact_subset_manage);
        mBinding.areaActionBar.headerRightTv.setText(R.string.contact_finish);
        // Passing this makes the activity the receiver of the adapter's edit, delete and move
        // callbacks.
        adapter = new SubsetManagerAdapter(true, null, this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        reload();
        // The observer is tied to this activity's lifecycle, so reloads stop once it is destroyed.
        EventBus.get().with("updateSubsetList", String.class).observe(this, uid -> reload());
    }

    @Override
    public void onEvent() {
        // Back and finish share done, so a rename still being typed is committed either way.
        click(mBinding.areaActionBar.headerLeftBackIv, this::done);
        click(mBinding.areaActionBar.headerRightTv, this::done);
        click(mBinding.btAdd, v -> askName());
    }

    /** Clearing the focus commits a rename still typed in a row, then the screen closes. */
    private void done(View view) {
        mBinding.getRoot().clearFocus();
        finish();
    }

    public final void reload() {
        // The list is replaced from the store as a whole each time.
        adapter.setList(ContactDaoManager.getInstance().getSubsets(userUid));
    }

    private void askName() {
        EditText input = new EditText(this);
        input.setHint(R.string.contact_subset_name_hint);
        new AlertDialog.Builder(this)
                .setTitle(R.string.contact_subset_add)
                .setView(input)
                .setPositiveButton(R.string.contact_finish, (d, w) -> addSubset(input.getText().toString().trim()))
                .show();
    }

    public final void addSubset(String name) {
        // An empty or all-space name sends no request.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The request is tied to this activity, unlike the rename request below.
        HttpRequester.request(this, new SubsetAddApi().setUserUid(userUid).setUgName(name), new Callback() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // the new subset's id and order come from the server with the next sync
                ContactSync.syncSubsets(userUid);
            }
        });
    }

    @Override
    public void onEditCommitted(int position, SubsetEntity model, EditText editText, String newName) {
        // A null name is treated as empty, so it is ignored like a blank one.
        String name = newName == null ? "" : newName.trim();
        // a default subset with an empty name shows the default name's label, which is no rename
        if (TextUtils.isEmpty(name) || name.equals(model.getUgName()) || (model.isDefaultSubset()
                && TextUtils.isEmpty(model.getUgName()) && name.equals(getString(R.string.contact_subset_default_name)))) {
            return;
        }
        // with the app's lifecycle, so a rename committed as the screen finishes still completes
        HttpRequester.request(new SubsetModifyApi().setUserUid(userUid).setUgUuid(model.getUgUuid()).setUgName(name), new Callback() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // The store is written first, then the row model, so both already hold the new
                // name when the tab reloads.
                ContactDaoManager.getInstance().updateSubsetName(userUid, model.getUgUuid(), name);
                model.setUgName(name);
                ContactTabSubsetFragment.sendSubsetListUpdate(userUid);
            }
        });
    }

    @Override
    public void onEditFocused(int position, SubsetEntity model, EditText editText) {
    }

    @Override
    public void onDeleteClicked(int position, SubsetEntity model) {
        // Delete runs as soon as the adapter reports it; no confirmation is asked for here.
        HttpRequester.request(this, new SubsetDeleteApi().setUserUid(userUid).setUgUuid(model.getUgUuid()), new Callback() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // After the subset itself is removed, a second store update keyed by the same
                // subset id follows.
                ContactDaoManager.getInstance().deleteSubset(userUid, model.getUgUuid());
                ContactDaoManager.getInstance().updateAfterDeleteSubset(userUid, model.getUgUuid());
                // The row leaves the list only once the server has agreed to the delete.
                adapter.remove(model);
                ContactTabSubsetFragment.sendSubsetListUpdate(userUid);
            }
        });
    }

    /**
     * The rows now stand in their new order: each subset whose place changed takes its row index
     * as its order, on the server and in the store.
     */
    @Override
    public void onItemMoved(int fromPos, SubsetEntity fromModel, int toPos, SubsetEntity toModel, boolean isFirst, boolean isLast) {
        // Example: after a drag the rows read A(0), C(2), B(1). A is skipped; C gets order 1 and B
        // gets order 2, which makes two requests. Each one that succeeds updates the store, the
        // model and the tab on its own.
        List<SubsetEntity> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            SubsetEntity subset = rows.get(i);
            if (subset.getUgOrder() == i) {
                continue;
            }
            // The index is copied into a per-pass variable because the callback runs later, after
            // the loop has finished.
            long order = i;
            // The current name is sent together with the new order.
            HttpRequester.request(this, new SubsetModifyApi().setUserUid(userUid).setUgUuid(subset.getUgUuid()).setUgName(subset.getUgName()).setUgOrder(order), new Callback() {
                @Override
                public void onSucceed(HttpData<Object> result) {
                    ContactDaoManager.getInstance().updateSubsetIndex(userUid, subset.getUgUuid(), order);
                    subset.setUgOrder(order);
                    ContactTabSubsetFragment.sendSubsetListUpdate(userUid);
                }
            });
        }
        // Dragging is switched off as soon as the requests are sent, without waiting for their
        // replies.
        adapter.setDragging(false);
    }

    /**
     * Every request here uses this class; subclasses supply only onSucceed, and failures are
     * reported through HttpExceptionHandler with false.
     */
    private abstract static class Callback extends HttpCallback<HttpData<Object>> {
        Callback() {
            super(new CallbackHelper<>());
        }

        @Override
        public void onFail(Exception e) {
            HttpExceptionHandler.resolveException(e, false);
        }
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library): draws the rows of one item
// type of a node adapter.
package com.chad.library.adapter.base.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseNodeProvider {
    private BaseNodeAdapter adapter;

    public void setAdapter(BaseNodeAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseNodeAdapter getAdapter() {
        return adapter;
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, BaseNode item);
}

// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library): an adapter over a tree of
// nodes shown as one flat list (each node, then its children), each row drawn by the provider of
// its item type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {
    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter() {
        super(0, null);
    }

    protected abstract int getItemType(@NonNull List<? extends BaseNode> data, int position);

    public void addNodeProvider(@NonNull BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseNodeProvider provider = providers.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found，please use addNodeProvider() first!");
        }
        // Unlike the library, the provider's onViewHolderCreated and its own click, long-click and
        // child-click handlers are never hooked up here, so taps reach only the adapter's
        // listeners.
        return createBaseViewHolder(parent, provider.getLayoutId());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseNode item) {
        BaseNodeProvider provider = providers.get(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, item);
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> list) {
        super.setList(list == null ? null : flatten(list));
    }

    /** Replaces a shown node's children with newData. */
    public void nodeReplaceChildData(@NonNull BaseNode parentNode, @NonNull Collection<? extends BaseNode> newData) {
        int parentIndex = getData().indexOf(parentNode);
        if (parentIndex < 0) {
            return;
        }
        BaseNode shown = getData().get(parentIndex);
        int removed = countFlat(shown);
        for (int i = 0; i < removed; i++) {
            getData().remove(parentIndex + 1);
        }
        List<BaseNode> children = shown.getChildNode();
        if (children != null && children != newData) {
            children.clear();
            children.addAll(newData);
        }
        if (!(shown instanceof BaseExpandNode) || ((BaseExpandNode) shown).isExpanded()) {
            getData().addAll(parentIndex + 1, flatten(newData));
        }
        // The whole list is redrawn here, whereas the library sends ranged remove and insert
        // notices for the old and new child rows.
        notifyDataSetChanged();
    }

    private int countFlat(BaseNode node) {
        if (node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        int count = 0;
        List<BaseNode> children = node.getChildNode();
        if (children != null) {
            for (BaseNode child : children) {
                count += 1 + countFlat(child);
            }
        }
        return count;
    }

    private static List<BaseNode> flatten(Collection<? extends BaseNode> nodes) {
        List<BaseNode> flat = new ArrayList<>();
        for (BaseNode node : nodes) {
            flat.add(node);
            List<BaseNode> children = node.getChildNode();
            if (children != null && !children.isEmpty()
                    && (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded())) {
                flat.addAll(flatten(children));
            }
        }
        return flat;
    }
}

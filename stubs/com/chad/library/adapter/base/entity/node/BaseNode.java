// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library): a tree item with children.
package com.chad.library.adapter.base.entity.node;

import java.util.List;

public abstract class BaseNode {
    public abstract List<BaseNode> getChildNode();
}

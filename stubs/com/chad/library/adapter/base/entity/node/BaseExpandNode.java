// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library): a tree item that shows or hides its children.
package com.chad.library.adapter.base.entity.node;

public abstract class BaseExpandNode extends BaseNode {
    private boolean isExpanded = true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library): an item that names its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

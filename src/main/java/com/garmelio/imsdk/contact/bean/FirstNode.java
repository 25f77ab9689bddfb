/*
 * Top-level expandable row of a two-level list in the BRVAH node adapter, holding a title, a type
 * tag and its child nodes. Whether the children show is the base node's expanded flag.
 */
package com.garmelio.imsdk.contact.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

@Keep
public class FirstNode extends BaseExpandNode {
    private String title;
    private List<BaseNode> childNode;
    private boolean showChiled = false;
    private boolean isSelected = false;
    private int type;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    /**
     * Returns the list as given, which may be null; the adapter reads it to find the rows shown
     * under this node when expanded.
     */
    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    // The visible state is kept as the node's expanded state
    public void setShowChiled(boolean showChiled) {
        this.setExpanded(showChiled);
    }

    public boolean isShowChiled() {
        return this.isExpanded();
    }

    /**
     * Starts collapsed; the two-argument constructor does not set the expanded flag.
     */
    public FirstNode() {
        setExpanded(false);
    }

    /**
     * Values for setType, one per kind of invite list section.
     */
    public static final int INVITE_LIST_NEARLY = 0;
    public static final int INVITE_LIST_SUBSET = 1;
    public static final int INVITE_LIST_GROUP = 2;
}

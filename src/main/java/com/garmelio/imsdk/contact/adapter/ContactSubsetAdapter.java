/*
 * Shows a two-level tree: subset rows, each followed by its friend rows. getItemType tells the two
 * node classes apart, and each provider binds only its own view type. Only friend-row taps reach
 * the listener. The count on a subset row comes from the subset entity's online count and the
 * node's number of children.
 */
package com.garmelio.imsdk.contact.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.SubsetEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ImageLoader;

/**
 * Friend subsets, each row followed by its friends; a friend row opens through the listener.
 */
public class ContactSubsetAdapter extends BaseNodeAdapter {

    /**
     * These must match the providers' getItemViewType values, or rows would be bound by the wrong
     * provider.
     */
    public static final int TYPE_SUBSET = 1;
    public static final int TYPE_FRIEND = 2;

    public interface OnFriendClickListener {
        void onFriendClick(FriendNode item);
    }

    public ContactSubsetAdapter(OnFriendClickListener listener) {
        addNodeProvider(new SubsetProvider());
        addNodeProvider(new FriendProvider());
        // Taps on subset rows, or taps made with a null listener, do nothing here.
        setOnItemClickListener((adapter, view, position) -> {
            BaseNode item = getItem(position);
            if (item instanceof FriendNode && listener != null) {
                listener.onFriendClick((FriendNode) item);
            }
        });
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any node that is not a SubsetNode is treated as a friend row.
        return data.get(position) instanceof SubsetNode ? TYPE_SUBSET : TYPE_FRIEND;
    }

    /**
     * A subset row; two nodes are equal when they stand for the same subset.
     */
    public static class SubsetNode extends BaseNode {
        private final SubsetEntity subset;
        /**
         * Not final: setChildNode can swap in a new child list after the node is built.
         */
        private List<BaseNode> childNode;

        public SubsetNode(SubsetEntity subset) {
            this(subset, new ArrayList<>());
        }

        public SubsetNode(SubsetEntity subset, List<BaseNode> childNode) {
            this.subset = subset;
            this.childNode = childNode;
        }

        public SubsetEntity getSubset() {
            return subset;
        }

        /**
         * Returns the same entity as getSubset.
         */
        public SubsetEntity getSubsetEntity() {
            return subset;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubsetNode)) return false;
            // Equality goes by the subset entity alone, so two nodes for one subset are equal even
            // with different children; hashCode matches this.
            return Objects.equals(subset, ((SubsetNode) o).subset);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(subset);
        }
    }

    /**
     * A friend row inside a subset, with the online flag it is sorted by.
     */
    public static class FriendNode extends BaseNode {
        private final ContactEntity contact;
        /**
         * Stored on the node rather than the contact, so it can be changed later with setOnline.
         */
        private boolean online;

        public FriendNode(ContactEntity contact, boolean online) {
            this.contact = contact;
            this.online = online;
        }

        public ContactEntity getContact() {
            return contact;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // A null child list makes friend rows leaves of the tree.
            return null;
        }
    }

    private static class SubsetProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_SUBSET;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_subset;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            SubsetNode node = (SubsetNode) item;
            SubsetEntity subset = node.getSubset();
            // Only a default subset with no name gets the default label; any other empty name is
            // shown as it is.
            String name = subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName())
                    ? StringUtils.getString(R.string.contact_subset_default_name) : subset.getUgName();
            // A null child list counts as zero friends.
            int size = node.getChildNode() == null ? 0 : node.getChildNode().size();
            helper.setText(R.id.tv_subset_name, name);
            // Example: online count 3 with 8 children shows "3/8". The first number comes from the
            // entity, the second from the tree.
            helper.setText(R.id.tv_subset_count, subset.getOnlineCount() + "/" + size);
        }
    }

    private static class FriendProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_FRIEND;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            FriendNode node = (FriendNode) item;
            ContactEntity contact = node.getContact();
            helper.setText(R.id.tv_name, contact.getNickNameOrRemark());
            // The item_contact layout's letter header is never shown inside a subset.
            helper.setGone(R.id.tv_word, true);
            // setVisible hides the dot but keeps its space, so names stay lined up.
            helper.setVisible(R.id.iv_online, node.isOnline());
            ImageView avatar = helper.getView(R.id.iv_avatar);
            ImageLoader.getInstance().load(contact.getAvatar())
                    .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(avatar);
        }
    }
}

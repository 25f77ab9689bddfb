/*
 * Binds contact rows from a list already in letter order. Each row shows a letter header only if
 * it is the first row for that letter. Those first positions are built lazily into a map the first
 * time a row binds, and they stay until resetState clears them. A disabled contact gets a fixed
 * icon; anyone else gets their avatar loaded.
 */
package com.garmelio.imsdk.contact.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.model.ContactEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageLoader;

/**
 * Friend rows in A–Z order; the first friend of each index letter shows the letter above it.
 */
public class ContactAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /** Row where each letter starts, worked out from the current list. */
    private final Map<String, Integer> firstRowOfWord = new HashMap<>();

    public ContactAdapter(int layoutResId, List<ContactEntity> data) {
        super(layoutResId, data);
    }

    /** Forgets where the letters start, for a list whose rows have changed. */
    public void resetState() {
        // The map is rebuilt only when it is empty, so without this call a new list would still
        // use the old positions.
        firstRowOfWord.clear();
    }

    /**
     * The map is filled from the last row to the first, so each letter ends up on its smallest
     * index. Example: words A, A, B give i=2 B→2, i=1 A→1, i=0 A→0, so A→0 and B→2. String.valueOf
     * makes a null word the key "null" instead of failing.
     */
    private int firstRowOf(String word) {
        if (firstRowOfWord.isEmpty()) {
            List<ContactEntity> data = getData();
            for (int i = data.size() - 1; i >= 0; i--) {
                firstRowOfWord.put(String.valueOf(data.get(i).getWord()), i);
            }
        }
        Integer row = firstRowOfWord.get(String.valueOf(word));
        return row == null ? -1 : row;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactEntity item) {
        // The row's position comes from looking the item up in the data, and the header check
        // compares against it.
        int position = getItemPosition(item);
        holder.setText(R.id.tv_word, item.getWord());
        // The letter shows only on the row where its run begins; an unknown letter returns -1 and
        // is hidden.
        holder.setGone(R.id.tv_word, firstRowOf(item.getWord()) != position);
        holder.setText(R.id.tv_name, item.getNickNameOrRemark());
        holder.setGone(R.id.iv_online, !item.isOnline());
        ImageView avatar = holder.getView(R.id.iv_avatar);
        // A disabled contact never starts an image load, so no avatar from an earlier binding of
        // the view is requested.
        if (item.isStatusDisabled()) {
            avatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().load(item.getAvatar())
                    .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(avatar);
        }
    }
}

/*
 * Binds contact rows with a check box. Selection lives in its own list, apart from the rows, so
 * checks survive when the rows are replaced, for example by a search filter. toggleSelect,
 * setSelectedContacts and convert keep the boxes in step, because every change rebinds all rows.
 * In single-select mode at most one contact is ever selected.
 */
package com.garmelio.imsdk.contact.adapter;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact rows with a check box; a tap on a row checks or unchecks it.
 */
public class ContactInviteAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    public final boolean singleSelect;
    public final Activity activity;
    /**
     * Kept in the order contacts were checked; contains and remove go by ContactEntity.equals.
     */
    private final List<ContactEntity> selected = new ArrayList<>();

    public ContactInviteAdapter(int layoutResId, boolean singleSelect, Activity activity) {
        super(layoutResId);
        this.singleSelect = singleSelect;
        this.activity = activity;
    }

    public void toggleSelect(ContactEntity contact) {
        // A checked contact is unchecked; otherwise it is added, and in single-select mode the
        // earlier pick is dropped first.
        if (selected.contains(contact)) {
            selected.remove(contact);
        } else {
            if (singleSelect) {
                selected.clear();
            }
            selected.add(contact);
        }
        // Everything is rebound so that, in single-select mode, the row that lost its check is
        // redrawn as well.
        notifyDataSetChanged();
    }

    /** The contacts checked, in the order they were checked. */
    public List<ContactEntity> getSelectedContacts() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selected);
    }

    /** Every checked contact: those among the rows shown in row order, then those a search hides. */
    public List<ContactEntity> getCheckedContacts() {
        // Example: rows A, B, C with selection C, X, A, where X is hidden, give A, C, X.
        List<ContactEntity> checked = new ArrayList<>();
        for (ContactEntity contact : getData()) {
            if (selected.contains(contact)) {
                checked.add(contact);
            }
        }
        for (ContactEntity contact : selected) {
            // This second pass adds checked contacts that are not among the current rows, once
            // each.
            if (!checked.contains(contact)) {
                checked.add(contact);
            }
        }
        return checked;
    }

    public void setSelectedContacts(List<ContactEntity> contacts) {
        // The selection is replaced, not merged; null leaves it empty.
        selected.clear();
        if (contacts != null) {
            selected.addAll(contacts);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactEntity item) {
        holder.setText(R.id.tv_name, item.getNickNameOrRemark());
        CheckBox checkBox = holder.getView(R.id.cb_select);
        // The box is set on every bind, so recycled views never keep an old check.
        checkBox.setChecked(selected.contains(item));
    }
}

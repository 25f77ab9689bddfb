/*
 * Shows group members with name, role and avatar and tracks which members are checked. Callers set
 * operateType, may seed the checks through setInitialSelected, and flip a member with
 * toggleSelected; each change redraws every row. convert shows the check box only for operate
 * types 2 and 3, and ticks it when the member is in selectedMembers. initialSelectedMembers holds
 * the starting picks, which toggles never change.
 */
package com.garmelio.imsdk.contact.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Group member rows. To view (operate type 0) or transfer ownership (1) a row is only shown; to
 * set admins (2) or mute (3) each row has a check box, and members picked before the screen
 * opened start checked.
 */
public class GroupContactAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    public final boolean isOpenActive;
    public int operateType;
    /** 0 picks one member, as the member picker of the red-envelope screen does. */
    public int selectMode = -1;
    /**
     * The live checked set; contains and remove go by GroupMember's equals, so two equal members
     * count as one pick.
     */
    private final List<GroupMember> selectedMembers = new ArrayList<>();
    private final List<GroupMember> initialSelectedMembers = new ArrayList<>();

    public GroupContactAdapter(int layoutResId, boolean isOpenActive) {
        super(layoutResId);
        this.isOpenActive = isOpenActive;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Adds the member if absent and removes it if present; notifyDataSetChanged rebinds all rows
     * so each check box follows.
     */
    public void toggleSelected(GroupMember member) {
        if (selectedMembers.contains(member)) {
            selectedMembers.remove(member);
        } else {
            selectedMembers.add(member);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so a caller's edits change what the rows show checked.
     */
    public List<GroupMember> getSelectedMembers() {
        return selectedMembers;
    }

    public List<GroupMember> getInitialSelectedMembers() {
        return initialSelectedMembers;
    }

    /** The members already picked (admins, muted members): they start checked. */
    public void setInitialSelected(List<GroupMember> members) {
        // Both lists are cleared before copying, so a second call replaces the earlier picks
        // rather than merging with them.
        initialSelectedMembers.clear();
        initialSelectedMembers.addAll(members);
        selectedMembers.clear();
        selectedMembers.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * Only setting admins (2) and muting (3) show check boxes; types 0 and 1, and any other value,
     * hide them.
     */
    private boolean isSelectable() {
        return operateType == 2 || operateType == 3;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMember item) {
        holder.setText(R.id.tv_name, item.getRealShowName());
        // A null or empty role name shows as blank text.
        holder.setText(R.id.tv_role, TextUtils.isEmpty(item.getRoleName()) ? "" : item.getRoleName());
        CheckBox checkBox = holder.getView(R.id.cb_select);
        holder.setGone(R.id.cb_select, !isSelectable());
        // setChecked runs even when the box is hidden, so a recycled row never keeps another
        // member's check.
        checkBox.setChecked(selectedMembers.contains(item));
        ImageView avatar = holder.getView(R.id.iv_avatar);
        ImageLoader.getInstance().load(item.getUserAvatar())
                .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(avatar);
    }
}

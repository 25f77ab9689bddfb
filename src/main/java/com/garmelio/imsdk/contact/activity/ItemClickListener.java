/*
 * Handles taps on member rows in GroupContactActivity and reads the activity's mode and data
 * through its static accessors. In view mode it opens the member's detail page unless details are
 * hidden or the member has role 3. In transfer mode it asks for confirmation and then sends the
 * owner change with ChangeMasterCallback. In admin and mute modes it toggles the row's selection
 * and refreshes the header count.
 */
package com.garmelio.imsdk.contact.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.netty.model.GroupMember;
import com.lxj.xpopup.XPopup;

import unnamed.ImSdk;

public class ItemClickListener implements unnamed.ItemClickListener {
    public final GroupContactActivity activity;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row is read from the member adapter held by the activity, which is the adapter
        // onEvent attaches this listener to.
        GroupMember item = GroupContactActivity.getAdapter(activity).getData().get(position);
        if (item == null) {
            return;
        }

        // 0是查看 1是群主转让 2是设置管理员 3是禁言
        if (GroupContactActivity.getOperateType(activity) == 0) {
            if (!GroupContactActivity.getHideContactDetail(activity) && item.getRole() != 3) {
                //进入成员详情页
                ContactDetailActivity.start(activity, item.getUserUid(), GroupContactActivity.getChatId(activity));
            }
        } else if (GroupContactActivity.getOperateType(activity) == 1) {
            CustomRightBluePopup confirmPopup = new CustomRightBluePopup(activity, activity.getResources().getString(R.string.contact_group_change_master_title),
                    activity.getResources().getString(R.string.contact_group_change_master_message, item.getRealShowName()));
            // Outside taps do not dismiss the popup, so the transfer needs an explicit choice.
            new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(confirmPopup).show();
            confirmPopup.setOnConfirmClickListener(() -> {
                changeMaster(item);
            });
        } else if (GroupContactActivity.getOperateType(activity) == 2 || GroupContactActivity.getOperateType(activity) == 3) {
            GroupContactActivity.getAdapter(activity).toggleSelected(item);
            GroupContactActivity.callUpdateHeader(activity);
        }
    }

    /**
     * Passes this listener so the callback can reach the activity to show a toast, open the next
     * screen and finish.
     */
    private void changeMaster(GroupMember item) {
        ImSdk.getInstance().loadGroupDetail(GroupContactActivity.getChatId(activity), item.getUserUid(), new ChangeMasterCallback(this));
    }

    public ItemClickListener(GroupContactActivity groupContactActivity) {
        this.activity = groupContactActivity;
    }
}

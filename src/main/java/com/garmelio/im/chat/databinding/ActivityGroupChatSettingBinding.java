/*
 * Wraps the group settings layout and exposes its eight required children as typed, non-null
 * fields: five text views and two switch buttons. inflate inflates the layout and passes the root
 * to bind. bind searches for the children in declaration order and creates the binding only if
 * every one is found. The first id that is absent stops the search, and an exception names it, so
 * a layout change that drops or renames any of these ids fails when the screen is bound.
 */
package com.garmelio.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.base.view.custom.button.SwitchButton;
import com.garmelio.im.chat.R;

/**
 * Binding for the group settings screen: name, member count, notice, mute and pin switches, and the
 * member list's owner modes (transfer, admins, mute members).
 */
public final class ActivityGroupChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final SwitchButton swDnd;

  @NonNull
  public final SwitchButton swTop;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvAdmins;

  @NonNull
  public final TextView tvForbid;

  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName,
      @NonNull TextView tvMemberCount, @NonNull TextView tvNotice, @NonNull SwitchButton swDnd,
      @NonNull SwitchButton swTop, @NonNull TextView tvTransfer, @NonNull TextView tvAdmins,
      @NonNull TextView tvForbid) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvMemberCount = tvMemberCount;
    this.tvNotice = tvNotice;
    this.swDnd = swDnd;
    this.swTop = swTop;
    this.tvTransfer = tvTransfer;
    this.tvAdmins = tvAdmins;
    this.tvForbid = tvForbid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given, the root gets layout params from it but is not attached yet. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, a layout without sw_top breaks with id equal to R.id.sw_top.
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.sw_dnd;
      // findChildViewById is generic, so the found view is assigned as a SwitchButton; a view of
      // another class under this id throws ClassCastException.
      SwitchButton swDnd = ViewBindings.findChildViewById(rootView, id);
      if (swDnd == null) {
        break missingId;
      }

      id = R.id.sw_top;
      SwitchButton swTop = ViewBindings.findChildViewById(rootView, id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_admins;
      TextView tvAdmins = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmins == null) {
        break missingId;
      }

      id = R.id.tv_forbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, tvGroupName, tvMemberCount, tvNotice,
          swDnd, swTop, tvTransfer, tvAdmins, tvForbid);
    }
    // Turns the failed id into its resource name, such as "com.garmelio.im.chat:id/tv_admins", for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

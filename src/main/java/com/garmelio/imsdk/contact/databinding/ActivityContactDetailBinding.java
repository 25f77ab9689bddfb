/*
 * Holds typed references to the contact profile layout: a nested action-bar binding, the avatar
 * image and the name, account and send-message text views under a LinearLayout root. inflate
 * builds the view tree from activity_contact_detail and passes it to bind. bind looks each view up
 * in field order and builds the binding only when all of them are found.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.base.databinding.ActionBarBinding;
import com.garmelio.imsdk.contact.R;

/**
 * Binding for a contact's profile: avatar, name, account and the send-message button.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvSendMessage;

  private ActivityContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvName,
      @NonNull TextView tvAccount,
      @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvAccount = tvAccount;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it may be null while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      // findChildViewById searches the views below rootView, so the root's own id is never
      // matched.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The included action bar is bound through its own binding, which checks its own child views
      // and can throw the same way.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityContactDetailBinding((LinearLayout) rootView, binding_flActionBar, ivAvatar, tvName, tvAccount, tvSendMessage);
    }
    // Reached only through break, with id on the first view not found; for example, with the
    // avatar and name present but no account text, the exception names tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

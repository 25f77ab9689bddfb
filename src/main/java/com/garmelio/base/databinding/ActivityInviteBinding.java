/*
 * Binds the activity_invite layout to typed references for its root and eight named views, one of
 * them wrapped as a nested ActionBarBinding. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required view by id and only then calls the private
 * constructor, so a returned binding never holds a null view. A missing view stops bind with an
 * exception that names its id.
 */
package com.garmelio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.base.R;

/**
 * Binding for the invite screen: the shareable card, its texts and QR image.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  /**
   * A binding rather than a view: bind wraps the fl_action_bar view with ActionBarBinding.bind, so
   * that bar's own children are reached through this field.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteNameTv;

  @NonNull
  public final TextView inviteNumTv;

  @NonNull
  public final ImageView inviteQrIv;

  @NonNull
  public final TextView inviteShareTv;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView serverTv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentCl,
      @NonNull ActionBarBinding flActionBar,
      @NonNull TextView inviteCodeTv,
      @NonNull TextView inviteNameTv,
      @NonNull TextView inviteNumTv,
      @NonNull ImageView inviteQrIv,
      @NonNull TextView inviteShareTv,
      @NonNull TextView inviteTitle,
      @NonNull TextView serverTv) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.flActionBar = flActionBar;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteNameTv = inviteNameTv;
    this.inviteNumTv = inviteNumTv;
    this.inviteQrIv = inviteQrIv;
    this.inviteShareTv = inviteShareTv;
    this.inviteTitle = inviteTitle;
    this.serverTv = serverTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is built detached, so the root's layout_* attributes take effect
    // only once the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to one shared error path. Because id is set
    // before each lookup, it then holds the id of the first view not found.
    missingId: {
      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the bar's view is found, before the later views are
      // looked up.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_name_tv;
      TextView inviteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNameTv == null) {
        break missingId;
      }

      id = R.id.invite_num_tv;
      TextView inviteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv == null) {
        break missingId;
      }

      id = R.id.invite_qr_iv;
      ImageView inviteQrIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrIv == null) {
        break missingId;
      }

      id = R.id.invite_share_tv;
      TextView inviteShareTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareTv == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.server_tv;
      TextView serverTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityInviteBinding((LinearLayout) rootView, contentCl, binding_flActionBar, inviteCodeTv, inviteNameTv, inviteNumTv, inviteQrIv, inviteShareTv, inviteTitle, serverTv);
    }
    // Reached only through a break. For a missing invite_qr_iv, the message ends in
    // id/invite_qr_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

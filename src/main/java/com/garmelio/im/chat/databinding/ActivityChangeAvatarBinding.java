/*
 * Gives typed access to the views of the activity_change_avatar layout. inflate builds the view
 * tree and passes it to bind, which finds the change-avatar text, the avatar, its loading overlay,
 * the progress view and the included action bar by ID. The action bar is wrapped in its own
 * ActionBarBinding. getRoot returns the top ConstraintLayout, and the view references stay fixed
 * for the life of the binding.
 */
package com.garmelio.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.base.databinding.ActionBarBinding;
import com.garmelio.base.view.custom.LoadingView;
import com.garmelio.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeAvatar;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final CircleImageView groupInfoAvatar;

  @NonNull
  public final CircleImageView groupInfoAvatarLoading;

  @NonNull
  public final LoadingView progress;

  private ActivityChangeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeAvatar, @NonNull ActionBarBinding flActionBar,
      @NonNull CircleImageView groupInfoAvatar, @NonNull CircleImageView groupInfoAvatarLoading,
      @NonNull LoadingView progress) {
    this.rootView = rootView;
    this.changeAvatar = changeAvatar;
    this.flActionBar = flActionBar;
    this.groupInfoAvatar = groupInfoAvatar;
    this.groupInfoAvatarLoading = groupInfoAvatarLoading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand when attachToParent is true;
   * parent must be non-null in that case, or addView throws.
   */
  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains every required child.
   * Otherwise this fails with a NullPointerException naming the missing ID, or with a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityChangeAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found. The message below names that ID, and no later
    // lookups run.
    missingId: {
      id = R.id.change_avatar;
      AppCompatTextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar is an included layout, so its view is bound as a nested binding instead of
      // being stored directly.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_info_avatar;
      CircleImageView groupInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatar == null) {
        break missingId;
      }

      id = R.id.group_info_avatar_loading;
      CircleImageView groupInfoAvatarLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatarLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      LoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityChangeAvatarBinding((ConstraintLayout) rootView, changeAvatar,
          binding_flActionBar, groupInfoAvatar, groupInfoAvatarLoading, progress);
    }
    // Turns the numeric ID into its resource name, so the error names the view by its layout ID
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_call_parent layout, the frame shared by the
 * call screens. bind looks up the ids in a fixed order and throws with the name of the first one
 * that is missing. frameLayoutParent is not looked up by id; it is the root view itself, so
 * screen-specific controls added to it sit in the root FrameLayout beside the other views.
 */
package com.garmelio.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.call.R;

/**
 * Binding for the call screens' frame: the caller's name, head and state, the duration, the group
 * area and the zoom and add buttons; the screen's own controls are added into frameLayoutParent.
 */
public final class ActivityCallParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final TextView tvRequestName;

  @NonNull
  public final ImageView ivRequestHead;

  @NonNull
  public final TextView tvRequestMode;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final LinearLayout areaGroup;

  @NonNull
  public final ImageView btZoom;

  private ActivityCallParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutParent, @NonNull TextView tvRequestName,
      @NonNull ImageView ivRequestHead, @NonNull TextView tvRequestMode,
      @NonNull TextView tvDuring, @NonNull ProgressBar animationView, @NonNull ImageView btAdd,
      @NonNull LinearLayout areaGroup, @NonNull ImageView btZoom) {
    this.rootView = rootView;
    this.frameLayoutParent = frameLayoutParent;
    this.tvRequestName = tvRequestName;
    this.ivRequestHead = ivRequestHead;
    this.tvRequestMode = tvRequestMode;
    this.tvDuring = tvDuring;
    this.animationView = animationView;
    this.btAdd = btAdd;
    this.areaGroup = areaGroup;
    this.btZoom = btZoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is done below by addView.
    // Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_call_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, a layout without area_group ends with id set to R.id.area_group.
    missingId: {
      // No lookup here: the root itself is used, so the root must be a FrameLayout or this cast
      // fails before any id is checked.
      FrameLayout frameLayoutParent = (FrameLayout) rootView;

      id = R.id.tv_request_name;
      TextView tvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestName == null) {
        break missingId;
      }

      id = R.id.iv_request_head;
      ImageView ivRequestHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHead == null) {
        break missingId;
      }

      id = R.id.tv_request_mode;
      TextView tvRequestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMode == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.animation_view;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bt_add;
      ImageView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.area_group;
      LinearLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.bt_zoom;
      ImageView btZoom = ViewBindings.findChildViewById(rootView, id);
      if (btZoom == null) {
        break missingId;
      }

      // Reached only when all eight looked-up views exist.
      return new ActivityCallParentBinding((FrameLayout) rootView, frameLayoutParent,
          tvRequestName, ivRequestHead, tvRequestMode, tvDuring, animationView, btAdd, areaGroup,
          btZoom);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the video call screen's views so callers skip repeated lookups.
 * inflate builds the layout and hands its root to bind. bind looks up each view by id in a fixed
 * order and builds the two member areas through LayoutCallVideoMemberBinding.bind. The private
 * constructor sets every field once. A layout lacking any of the ids makes bind throw rather than
 * return a partly filled binding.
 */
package com.garmelio.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.call.R;

/**
 * Binding for the video call screen: the large and small member areas and the mic, camera,
 * switch, hang-up and answer controls.
 */
public final class ActivityCallVideoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to FrameLayout to fill it,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bindings of the two included member tiles, each with its own renderer container, head image
   * and name.
   */
  @NonNull
  public final LayoutCallVideoMemberBinding areaLarge;

  @NonNull
  public final LayoutCallVideoMemberBinding areaSmall;

  @NonNull
  public final TextView btMic;

  @NonNull
  public final TextView btCamera;

  @NonNull
  public final TextView btSwitch;

  @NonNull
  public final TextView btHangup;

  @NonNull
  public final FrameLayout areaRequestAnswer;

  @NonNull
  public final TextView btAnswer;

  private ActivityCallVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCallVideoMemberBinding areaLarge,
      @NonNull LayoutCallVideoMemberBinding areaSmall, @NonNull TextView btMic,
      @NonNull TextView btCamera, @NonNull TextView btSwitch, @NonNull TextView btHangup,
      @NonNull FrameLayout areaRequestAnswer, @NonNull TextView btAnswer) {
    this.rootView = rootView;
    this.areaLarge = areaLarge;
    this.areaSmall = areaSmall;
    this.btMic = btMic;
    this.btCamera = btCamera;
    this.btSwitch = btSwitch;
    this.btHangup = btHangup;
    this.areaRequestAnswer = areaRequestAnswer;
    this.btAnswer = btAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build fitting layout params
    // without adding the view. The addView below does the attaching, and bind always receives the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one error path, and id keeps the last id
    // tried. For example, if bt_switch is absent, mic and camera are found first, id holds
    // R.id.bt_switch when the break fires, and the message names that resource.
    missingId: {
      id = R.id.area_large;
      View areaLarge = ViewBindings.findChildViewById(rootView, id);
      if (areaLarge == null) {
        break missingId;
      }
      // Each member area is bound as soon as it is found. A member tile missing one of its own
      // views therefore throws from the nested bind before the buttons are looked up.
      LayoutCallVideoMemberBinding binding_areaLarge = LayoutCallVideoMemberBinding.bind(areaLarge);

      id = R.id.area_small;
      View areaSmall = ViewBindings.findChildViewById(rootView, id);
      if (areaSmall == null) {
        break missingId;
      }
      LayoutCallVideoMemberBinding binding_areaSmall = LayoutCallVideoMemberBinding.bind(areaSmall);

      id = R.id.bt_mic;
      TextView btMic = ViewBindings.findChildViewById(rootView, id);
      if (btMic == null) {
        break missingId;
      }

      id = R.id.bt_camera;
      TextView btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_switch;
      TextView btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.bt_hangup;
      TextView btHangup = ViewBindings.findChildViewById(rootView, id);
      if (btHangup == null) {
        break missingId;
      }

      id = R.id.area_request_answer;
      FrameLayout areaRequestAnswer = ViewBindings.findChildViewById(rootView, id);
      if (areaRequestAnswer == null) {
        break missingId;
      }

      id = R.id.bt_answer;
      TextView btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityCallVideoBinding((FrameLayout) rootView, binding_areaLarge,
          binding_areaSmall, btMic, btCamera, btSwitch, btHangup, areaRequestAnswer, btAnswer);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

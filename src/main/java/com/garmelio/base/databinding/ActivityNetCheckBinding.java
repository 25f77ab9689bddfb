/*
 * Gives the activity_net_check screen typed access to its root and six views, and exposes the view
 * behind fl_action_bar as its ActionBarBinding. inflate creates the tree and calls bind. bind
 * finds every view by id and fails with an exception naming the first missing one, so an instance
 * exists only when all of them are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.base.R;

/**
 * Binding for the network check screen: action bar, state icon and text, and the check list.
 */
public final class ActivityNetCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the view it receives to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built with ActionBarBinding.bind from the fl_action_bar view, so the bar's inner views are
   * fields of that binding.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvStartCheckNet;

  /**
   * Only bind calls this, after it has found every view.
   */
  private ActivityNetCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckState,
      @NonNull TextView tvEnterprise,
      @NonNull TextView tvStartCheckNet) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.tvCheckState = tvCheckState;
    this.tvEnterprise = tvEnterprise;
    this.tvStartCheckNet = tvStartCheckNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.activity_net_check, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order. The first null result breaks out with id still set to that view's
    // id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_state;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_start_check_net;
      TextView tvStartCheckNet = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCheckNet == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ActivityNetCheckBinding((LinearLayout) rootView, binding_flActionBar, iv, recyclerView, tvCheckState, tvEnterprise, tvStartCheckNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks one of these ids fails at bind time rather than later,
    // when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

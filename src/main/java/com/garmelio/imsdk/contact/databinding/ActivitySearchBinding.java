/*
 * Collects the global search layout's eight views into typed fields under a LinearLayout root: the
 * plain View vStatus, a back icon, the title, the search EditText, the clear and search icons, the
 * empty-result text and the result RecyclerView. Unlike the other bindings shown, it has no nested
 * action-bar binding; the title views are plain fields. inflate creates activity_search and passes
 * it to bind. bind looks the views up in field order and throws NullPointerException naming the
 * first absent one.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.imsdk.contact.R;

/**
 * Binding for the global search: the search box, its clear and search buttons, the result list and its empty hint.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vStatus;
  @NonNull
  public final ImageView ivLeftBack;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final EditText search;
  @NonNull
  public final ImageView clearIv;
  @NonNull
  public final ImageView searchIv;
  @NonNull
  public final TextView emptyTv;
  @NonNull
  public final RecyclerView rvData;

  /**
   * Private; bind calls it only after all eight lookups succeed.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull View vStatus,
      @NonNull ImageView ivLeftBack,
      @NonNull TextView tvTitle,
      @NonNull EditText search,
      @NonNull ImageView clearIv,
      @NonNull ImageView searchIv,
      @NonNull TextView emptyTv,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.vStatus = vStatus;
    this.ivLeftBack = ivLeftBack;
    this.tvTitle = tvTitle;
    this.search = search;
    this.clearIv = clearIv;
    this.searchIv = searchIv;
    this.emptyTv = emptyTv;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so bind always gets this layout's root;
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.v_status;
      // vStatus is typed View, so a view of any class at that id is accepted.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.search;
      // The EditText field is named search and found by R.id.search; a view of another class at
      // that id throws ClassCastException on assignment.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, vStatus, ivLeftBack, tvTitle, search, clearIv, searchIv, emptyTv, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except empty_tv, id holds R.id.empty_tv and the
    // RecyclerView is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

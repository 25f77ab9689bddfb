/*
 * Exposes the loading indicator and list of fragment_contact_tab_subset as final fields, with
 * inflate and bind entry points backed by the data-binding library.
 * FragmentContactTabSubsetBindingImpl supplies both views from slots 1 and 2 of its mapped array.
 * The list field keeps the name rvGroup, matching the rv_group id in this layout.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.imsdk.contact.R;

/**
 * Data binding of fragment_contact_tab_subset: the subset tab: the loading indicator and the subset list.
 */
public abstract class FragmentContactTabSubsetBinding extends ViewDataBinding {
  /**
   * Slot 1 of the implementation's array.
   */
  @NonNull
  public final ProgressBar contentLoading;

  /**
   * Slot 2 of the implementation's array, found by the id rv_group.
   */
  @NonNull
  public final RecyclerView rvGroup;

  protected FragmentContactTabSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar contentLoading, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.rvGroup = rvGroup;
  }

  /**
   * With attachToRoot true the layout is added to root, and the binding still refers to the new
   * views rather than to root.
   */
  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_tab_subset, root, attachToRoot);
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_tab_subset, null, false);
  }

  /**
   * The view must come from fragment_contact_tab_subset; the result is cast to this type.
   */
  public static FragmentContactTabSubsetBinding bind(@NonNull View view) {
    return (FragmentContactTabSubsetBinding) bind(null, view, R.layout.fragment_contact_tab_subset);
  }
}

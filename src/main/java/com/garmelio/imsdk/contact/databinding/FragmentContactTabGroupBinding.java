/*
 * Exposes the single group RecyclerView of fragment_contact_tab_group with inflate and bind entry
 * points backed by the data-binding library. FragmentContactTabGroupBindingImpl fills the field
 * from slot 1 of the array it maps, while the root is reached only through getRoot.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.imsdk.contact.R;

/**
 * Data binding of fragment_contact_tab_group: the group tab: the group list.
 */
public abstract class FragmentContactTabGroupBinding extends ViewDataBinding {
  /**
   * The only view kept; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvGroup;

  protected FragmentContactTabGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroup = rvGroup;
  }

  /**
   * With attachToRoot true the layout is added to root, and the binding still refers to the new
   * views rather than to root.
   */
  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_tab_group, root, attachToRoot);
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_tab_group, null, false);
  }

  /**
   * The view must come from fragment_contact_tab_group; the result is cast to this type.
   */
  public static FragmentContactTabGroupBinding bind(@NonNull View view) {
    return (FragmentContactTabGroupBinding) bind(null, view, R.layout.fragment_contact_tab_group);
  }
}

/*
 * Exposes the four views of fragment_contact as final fields and offers static entry points that
 * inflate or attach the layout through the data-binding library. The concrete
 * FragmentContactBindingImpl fills the fields from the array its constructor maps, in the order
 * friendRoot, titleRightIcon, fragmentContactSearchEdt, fragmentRecyclerView. Callers use the
 * fields only after inflate or bind has returned.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.imsdk.contact.R;

/**
 * Data binding of fragment_contact: the contacts home: the search box, the add-friend icon and the list holding the header rows and the tabs.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * The layout's root view: slot 0 of the mapped array, the same view passed as _root.
   */
  @NonNull
  public final LinearLayout friendRoot;

  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final TextView fragmentContactSearchEdt;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0, since the layout observes nothing.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout friendRoot, ImageView titleRightIcon, TextView fragmentContactSearchEdt, RecyclerView fragmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendRoot = friendRoot;
    this.titleRightIcon = titleRightIcon;
    this.fragmentContactSearchEdt = fragmentContactSearchEdt;
    this.fragmentRecyclerView = fragmentRecyclerView;
  }

  /**
   * With attachToRoot true the layout is added to root, and the returned binding still refers to
   * the newly inflated views rather than to root.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact, root, attachToRoot);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact, null, false);
  }

  /**
   * Returns the binding the library finds or creates for view under this layout id, cast to this
   * type; the view must have been inflated from fragment_contact.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return (FragmentContactBinding) bind(null, view, R.layout.fragment_contact);
  }
}

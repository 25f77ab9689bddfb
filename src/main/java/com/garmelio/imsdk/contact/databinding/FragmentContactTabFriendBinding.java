/*
 * Exposes the loading indicator, friend list and SideBarLayout index of
 * fragment_contact_tab_friend as final fields, with inflate and bind entry points backed by the
 * data-binding library. Unlike FragmentContactBinding, it keeps no field for the root, which is
 * reached through getRoot. FragmentContactTabFriendBindingImpl supplies the three views from its
 * mapped array.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.garmelio.imsdk.contact.view.sidebar.SideBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.imsdk.contact.R;

/**
 * Data binding of fragment_contact_tab_friend: the friend tab: the loading indicator, the friend list and its A–Z index.
 */
public abstract class FragmentContactTabFriendBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar contentLoading;

  @NonNull
  public final RecyclerView rvFriend;

  /**
   * A custom view; its listener and letter list are set by whoever owns this binding, since
   * nothing here wires them.
   */
  @NonNull
  public final SideBarLayout sbvFriend;

  /**
   * The arguments follow the implementation's slots 1 to 3; the root in slot 0 is passed only as
   * _root.
   */
  protected FragmentContactTabFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar contentLoading, RecyclerView rvFriend, SideBarLayout sbvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.rvFriend = rvFriend;
    this.sbvFriend = sbvFriend;
  }

  /**
   * With attachToRoot true the layout is added to root, and the binding still refers to the new
   * views rather than to root.
   */
  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_tab_friend, root, attachToRoot);
  }

  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_tab_friend, null, false);
  }

  /**
   * The view must come from fragment_contact_tab_friend; the result is cast to this type.
   */
  public static FragmentContactTabFriendBinding bind(@NonNull View view) {
    return (FragmentContactTabFriendBinding) bind(null, view, R.layout.fragment_contact_tab_friend);
  }
}

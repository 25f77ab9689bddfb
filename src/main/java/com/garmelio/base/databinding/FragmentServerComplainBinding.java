/*
 * Declares the data binding type for fragment_server_complain and its static factories.
 * DataBindingUtil and the static bind resolve the layout id to a concrete subclass such as
 * FragmentServerComplainBindingImpl.
 */
package com.garmelio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.base.R;

/**
 * Data binding of fragment_server_complain; the layout binds no views or variables.
 */
public abstract class FragmentServerComplainBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected FragmentServerComplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_server_complain, root, attachToRoot);
  }

  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_server_complain, null, false);
  }

  public static FragmentServerComplainBinding bind(@NonNull View view) {
    // A null component selects the default binding component. The cast is needed because the
    // inherited bind returns ViewDataBinding.
    return (FragmentServerComplainBinding) bind(null, view, R.layout.fragment_server_complain);
  }
}

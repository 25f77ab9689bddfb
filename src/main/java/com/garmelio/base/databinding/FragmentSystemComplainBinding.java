/*
 * Declares the data binding type for fragment_system_complain with inflate and bind factories.
 * DataBindingUtil and the static bind resolve the layout id to a concrete subclass such as
 * FragmentSystemComplainBindingImpl.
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
 * Data binding of fragment_system_complain; the layout binds no views or variables.
 */
public abstract class FragmentSystemComplainBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 local fields, since it observes nothing.
   */
  protected FragmentSystemComplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_system_complain, root, attachToRoot);
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_system_complain, null, false);
  }

  public static FragmentSystemComplainBinding bind(@NonNull View view) {
    // Passing null uses the default binding component. The result is cast from ViewDataBinding to
    // this type.
    return (FragmentSystemComplainBinding) bind(null, view, R.layout.fragment_system_complain);
  }
}

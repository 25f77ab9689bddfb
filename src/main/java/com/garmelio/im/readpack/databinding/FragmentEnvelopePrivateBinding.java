/*
 * Abstract data binding for the private envelope layout; it declares no view fields, so only the
 * root is reachable, through getRoot(). inflate and bind pass the layout id to DataBindingUtil,
 * which creates the concrete class and casts it back to this type.
 */
package com.garmelio.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.im.readpack.R;

/**
 * Data binding of fragment_envelope_private; its fragment looks its views up by id.
 */
public abstract class FragmentEnvelopePrivateBinding extends ViewDataBinding {
  /**
   * No views are passed up, only the component, the root and the observable field count.
   */
  protected FragmentEnvelopePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEnvelopePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_private, root, attachToRoot);
  }

  @NonNull
  public static FragmentEnvelopePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_private, null, false);
  }

  public static FragmentEnvelopePrivateBinding bind(@NonNull View view) {
    return (FragmentEnvelopePrivateBinding) bind(null, view, R.layout.fragment_envelope_private);
  }
}

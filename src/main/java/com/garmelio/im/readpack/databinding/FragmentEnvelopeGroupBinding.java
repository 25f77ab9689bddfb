/*
 * Abstract data binding for the envelope group layout, exposing its tab strip and its page pager
 * as fields. Its inflate and bind methods pass the layout id to DataBindingUtil, which picks the
 * concrete FragmentEnvelopeGroupBindingImpl through the binder mappers and returns it cast to this
 * type.
 */
package com.garmelio.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garmelio.im.readpack.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of fragment_envelope_group: the tabs of the packet kinds and their pages.
 */
public abstract class FragmentEnvelopeGroupBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout envelopeTypeTab;

  @NonNull
  public final ViewPager2 envelopeVp;

  /**
   * _localFieldCount is the number of observable fields the concrete class watches; subclasses
   * pass in the views found when the layout was mapped.
   */
  protected FragmentEnvelopeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout envelopeTypeTab, ViewPager2 envelopeVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envelopeTypeTab = envelopeTypeTab;
    this.envelopeVp = envelopeVp;
  }

  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_group, root, attachToRoot);
  }

  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_group, null, false);
  }

  /**
   * The view must be the root of fragment_envelope_group and carry its layout tag; otherwise no
   * binding can be picked for it.
   */
  public static FragmentEnvelopeGroupBinding bind(@NonNull View view) {
    return (FragmentEnvelopeGroupBinding) bind(null, view, R.layout.fragment_envelope_group);
  }
}

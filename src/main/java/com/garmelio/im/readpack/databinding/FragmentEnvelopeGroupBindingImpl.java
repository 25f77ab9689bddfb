/*
 * Concrete binding for the envelope group layout. At construction it collects the tab layout and
 * the pager into the slots listed in sViewsWithIds, stores itself on the root and marks itself
 * dirty. The layout declares no variables or observables, so a rebind only clears mDirtyFlags.
 */
package com.garmelio.im.readpack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.garmelio.im.readpack.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_envelope_group: finds the tabs and the pager and has nothing to evaluate.
 */
public class FragmentEnvelopeGroupBindingImpl extends FragmentEnvelopeGroupBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the two ids map to slots 1 and 2; this matches the array size 3
    // passed to mapBindings and the indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.envelope_type_tab, 1);
    sViewsWithIds.put(R.id.envelope_vp, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows this to one bit; zero means no
   * rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEnvelopeGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEnvelopeGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // One dirty bit is enough since nothing else can change; requestRebind then schedules
    // executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag, which makes hasPendingBindings return false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for fragment_contact. The constructor collects the views once through
 * mapBindings, hands them to the parent, and then marks everything dirty so that a first binding
 * pass is scheduled. The layout declares no variables or observables, so that pass only clears the
 * dirty flag, and hasPendingBindings turns false afterwards.
 */
package com.garmelio.imsdk.contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garmelio.imsdk.contact.R;

/**
 * Binding of fragment_contact: finds its views by id and has nothing to evaluate.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps a view id to its slot in the bindings array; slot 0 is the root, so ids start at 1 and
    // the array size of 4 is one more than the three entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_right_icon, 1);
    sViewsWithIds.put(R.id.fragment_contact_search_edt, 2);
    sViewsWithIds.put(R.id.fragment_recycler_view, 3);
  }

  /**
   * Bit 0x1 is the only flag in use, and any nonzero value means a pass is pending; invalidateAll
   * narrows the all-ones start value to 0x1 during construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings rather than running it now, so the flag stays set until
    // that pass runs.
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
    // The layout has no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate: clearing the flag is the whole pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

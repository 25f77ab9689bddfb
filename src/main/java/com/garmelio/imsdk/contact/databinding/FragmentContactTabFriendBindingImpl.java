/*
 * Concrete binding for fragment_contact_tab_friend. The constructor maps the root and three id'd
 * views in one pass, hands the three to the parent, and marks the binding dirty so that a first
 * pass is scheduled. There are no variables or observables, so a binding pass only clears the
 * flag.
 */
package com.garmelio.imsdk.contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.garmelio.imsdk.contact.view.sidebar.SideBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garmelio.imsdk.contact.R;

/**
 * Binding of fragment_contact_tab_friend: finds its views by id and has nothing to evaluate.
 */
public class FragmentContactTabFriendBindingImpl extends FragmentContactTabFriendBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 follow the order of the parent constructor's arguments; the array size 4 adds
    // slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_loading, 1);
    sViewsWithIds.put(R.id.rv_friend, 2);
    sViewsWithIds.put(R.id.sbv_friend, 3);
  }

  /**
   * Only bit 0x1 is used; invalidateAll replaces the all-ones start value during construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentContactTabFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentContactTabFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is not given to the parent because the parent has no field for it. A view
    // of another type under one of the three ids fails here with ClassCastException.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RecyclerView) bindings[2], (SideBarLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root after clearing the root's layout tag, so the binding can be
    // found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass for later; hasPendingBindings stays true until executeBindings runs.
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
    // No observable fields are registered, since the parent was given a count of 0, so no change
    // is ever reported.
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

/*
 * Concrete binding of fragment_conversation. mapBindings walks the inflated tree once and fills a
 * ten-slot array: slot 0 holds the tagged root, and slots 1 to 9 come from the ids in
 * sViewsWithIds. The private constructor casts these slots into the parent's fields. There are no
 * variables or expressions, so the dirty-flag cycle only sets and clears one bit.
 */
package cn.garmelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garmelio.im.pop.MySwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jdllsj5s.ejlzu8bxhh.R;

/**
 * Binding of fragment_conversation: finds the bound views and has nothing to evaluate.
 */
public class FragmentConversationBindingImpl extends FragmentConversationBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index the private constructor reads. For example,
    // bt_quick_web goes to slot 3, which becomes btQuickWeb.
    sViewsWithIds.put(R.id.fragment_conversation_avatar, 1);
    sViewsWithIds.put(R.id.fragment_conversation_name_tv, 2);
    sViewsWithIds.put(R.id.bt_quick_web, 3);
    sViewsWithIds.put(R.id.fragment_conversation_search_iv, 4);
    sViewsWithIds.put(R.id.fragment_conversation_add_iv, 5);
    sViewsWithIds.put(R.id.tv_loading_first, 6);
    sViewsWithIds.put(R.id.srl, 7);
    sViewsWithIds.put(R.id.fragment_conversation_rv, 8);
    sViewsWithIds.put(R.id.fragment_conversation_scroll_top_iv, 9);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then sets it to 0x1, so
   * hasPendingBindings reports true until executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (LinearLayout) bindings[0],
        (ImageView) bindings[5],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (MySwipeRecyclerView) bindings[8],
        (ImageView) bindings[9],
        (ImageView) bindings[4],
        (SmartRefreshLayout) bindings[7],
        (TextView) bindings[6]);
    // The layout tag on the root is dropped once mapping is done. setRootTag then stores this
    // binding on the root view.
    this.conversationRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Returns false for every id, so no variable is ever accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Resolves the one layout this module binds, fragment_conversation. getDataBinder maps the R
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, then checks the root view's tag
 * before it builds FragmentConversationBindingImpl. getLayoutId works the other way and turns the
 * tag "layout/fragment_conversation_0" into the R id through LayoutIds. Any other layout gets null
 * or 0, so the merged mapper moves on to other mappers, including the two that collectDependencies
 * returns.
 */
package cn.garmelio.im;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garmelio.im.databinding.FragmentConversationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jdllsj5s.ejlzu8bxhh.R;

/**
 * Maps the im module's data-binding layouts (namespace cn.garmelio.im, resources in the app's R) to
 * their binding classes. Layouts from other modules are handled by the mappers that
 * collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garmelio.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout id already matched this module, so a missing tag throws here instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTCONVERSATION) {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        // A matched layout with any other tag throws instead of falling through, so the view is
        // never handed to another mapper.
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Nothing here binds from several root views, so this form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". Every other id gets null.
    return localId == 0 ? "_all" : null;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
    }
  }
}

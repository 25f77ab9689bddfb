/*
 * Turns a layout id and its inflated root view into the matching binding for the contact module's
 * four layouts. INTERNAL_LAYOUT_ID_LOOKUP narrows an R.layout id to a local code. The root's tag
 * is then checked against the expected layout tag, and the matching Impl is built. Unknown layouts
 * yield null, while getLayoutId and convertBrIdToString answer the reverse lookups, by tag and by
 * variable id.
 */
package com.garmelio.imsdk.contact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.imsdk.contact.databinding.FragmentContactBindingImpl;
import com.garmelio.imsdk.contact.databinding.FragmentContactTabFriendBindingImpl;
import com.garmelio.imsdk.contact.databinding.FragmentContactTabGroupBindingImpl;
import com.garmelio.imsdk.contact.databinding.FragmentContactTabSubsetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the contact module's layout ids and root view tags to its binding classes. Layouts from
 * other modules are handled by the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCONTACT = 1;

  private static final int LAYOUT_FRAGMENTCONTACTTABFRIEND = 2;

  private static final int LAYOUT_FRAGMENTCONTACTTABGROUP = 3;

  private static final int LAYOUT_FRAGMENTCONTACTTABSUBSET = 4;

  /**
   * Keys are app-wide R.layout ids and values are the local codes 1 to 4; SparseIntArray returns 0
   * for a missing key, which is why 0 is never used as a code.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_friend, LAYOUT_FRAGMENTCONTACTTABFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_group, LAYOUT_FRAGMENTCONTACTTABGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_subset, LAYOUT_FRAGMENTCONTACTTABSUBSET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the base module's mapper, so layouts from those modules
    // can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garmelio.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module looks up as 0 and falls through to return null, meaning this
    // mapper does not handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what confirms which layout was inflated, so a view without one throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTACT: {
          // The tag must equal this exact string; a root whose tag names another variant of
          // fragment_contact fails the equals and throws below.
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTTABFRIEND: {
          if ("layout/fragment_contact_tab_friend_0".equals(tag)) {
            return new FragmentContactTabFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTTABGROUP: {
          if ("layout/fragment_contact_tab_group_0".equals(tag)) {
            return new FragmentContactTabGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTTABSUBSET: {
          if ("layout/fragment_contact_tab_subset_0".equals(tag)) {
            return new FragmentContactTabSubsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_subset is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes a root made of several views; null or empty input has nothing to map.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag is still required, but none of these layouts is built from a view
      // array, so the call ends in null after the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags missing from the table, such as another module's, give 0 rather than throwing.
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gets null from SparseArray.get.
    return BrIds.brIdNames.get(localId);
  }

  public static class LayoutIds {
    /**
     * Keys are the root tags checked in getDataBinder and values the matching R.layout ids, the
     * reverse of that lookup.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(4);

    static {
      layoutIdsByName.put("layout/fragment_contact_0", com.garmelio.imsdk.contact.R.layout.fragment_contact);
      layoutIdsByName.put("layout/fragment_contact_tab_friend_0", com.garmelio.imsdk.contact.R.layout.fragment_contact_tab_friend);
      layoutIdsByName.put("layout/fragment_contact_tab_group_0", com.garmelio.imsdk.contact.R.layout.fragment_contact_tab_group);
      layoutIdsByName.put("layout/fragment_contact_tab_subset_0", com.garmelio.imsdk.contact.R.layout.fragment_contact_tab_subset);
    }
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}

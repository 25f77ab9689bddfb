/*
 * Maps layout resource ids to generated binding classes for this module's two data-bound layouts.
 * A requested layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant, and the root view's tag is checked against that layout's tag before its binding is
 * built. getLayoutId does the reverse lookup from tag string to resource id through LayoutIds.
 * collectDependencies returns the mappers of the other modules, so ids not handled here can be
 * answered by them.
 */
package com.garmelio.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.base.databinding.FragmentServerComplainBindingImpl;
import com.garmelio.base.databinding.FragmentSystemComplainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSERVERCOMPLAIN = 1;

  private static final int LAYOUT_FRAGMENTSYSTEMCOMPLAIN = 2;

  /**
   * Resource id to local constant. SparseIntArray.get returns 0 for an unknown key, which is why
   * the local constants start at 1 and callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_complain, LAYOUT_FRAGMENTSERVERCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_complain, LAYOUT_FRAGMENTSYSTEMCOMPLAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dradario.network.DataBinderMapperImpl());
    result.add(new com.garmelio.mediapick.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout yields 0 and falls through to return null, leaving the id to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSERVERCOMPLAIN: {
          // Only this exact tag string is accepted; any other tag on a known layout throws instead
          // of returning null.
          if ("layout/fragment_server_complain_0".equals(tag)) {
            return new FragmentServerComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMCOMPLAIN: {
          if ("layout/fragment_system_complain_0".equals(tag)) {
            return new FragmentSystemComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_complain is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout only has its tag checked here; no binding is built for a multi-view root, so
    // this path returns null as well.
    if(localizedLayoutId > 0) {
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
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    // A null tag, or one absent from the map, both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put("layout/fragment_server_complain_0", com.garmelio.base.R.layout.fragment_server_complain);
      layoutIdsByName.put("layout/fragment_system_complain_0", com.garmelio.base.R.layout.fragment_system_complain);
    }
  }
  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so SparseArray.get returns null for any other id.
      brIdNames.put(0, "_all");
    }
  }
}

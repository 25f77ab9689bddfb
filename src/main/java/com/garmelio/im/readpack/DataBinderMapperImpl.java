/*
 * Resolves the data binding layouts of the red-packet module in two steps. getLayoutId turns a
 * root view tag into a layout resource id through LayoutIds, and getDataBinder turns a layout id
 * plus its tagged root view into the matching binding implementation. INTERNAL_LAYOUT_ID_LOOKUP
 * translates resource ids into the small local constants the switch uses. collectDependencies adds
 * the base module's mapper, so lookups that this mapper cannot answer can go there.
 */
package com.garmelio.im.readpack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.im.readpack.databinding.FragmentEnvelopeGroupBindingImpl;
import com.garmelio.im.readpack.databinding.FragmentEnvelopePrivateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the red-packet module's layout ids and root view tags to its data binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTENVELOPEGROUP = 1;

  private static final int LAYOUT_FRAGMENTENVELOPEPRIVATE = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_group, LAYOUT_FRAGMENTENVELOPEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_private, LAYOUT_FRAGMENTENVELOPEPRIVATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.garmelio.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and the local constants start at 1. So a
    // layout id from another module falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must match the exact string recorded for its layout. A null tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException naming the tag it
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTENVELOPEGROUP: {
          if ("layout/fragment_envelope_group_0".equals(tag)) {
            return new FragmentEnvelopeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_envelope_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVELOPEPRIVATE: {
          if ("layout/fragment_envelope_private_0".equals(tag)) {
            return new FragmentEnvelopePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_envelope_private is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload always returns null, so this mapper never handles a binding built from an
    // array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    // An unknown tag yields 0, the same as a null tag. For example,
    // layout/fragment_envelope_group_0 returns R.layout.fragment_envelope_group, which
    // getDataBinder then maps to local constant 1.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; every other id returns null.
    return localId == 0 ? "_all" : null;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put("layout/fragment_envelope_group_0", R.layout.fragment_envelope_group);
      layoutIdsByName.put("layout/fragment_envelope_private_0", R.layout.fragment_envelope_private);
    }
  }
}

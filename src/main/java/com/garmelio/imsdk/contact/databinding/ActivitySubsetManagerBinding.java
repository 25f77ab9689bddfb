/*
 * Holds final references to the views of activity_subset_manager so the screen can reach its title
 * bar, list and add button without looking them up again. Both inflate overloads end in bind,
 * which resolves every required id under the root and builds the instance. The title bar is an
 * included layout, so its own three views are resolved through HeaderContactActionBarBinding.bind.
 * The references stay tied to the one inflated root they were found under.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.imsdk.contact.R;

/**
 * Binding for the subset manager: title bar, the subsets to rename, reorder or delete, and the add button.
 */
public final class ActivitySubsetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderContactActionBarBinding areaActionBar;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView btAdd;

  private ActivitySubsetManagerBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderContactActionBarBinding areaActionBar,
      @NonNull RecyclerView rv,
      @NonNull TextView btAdd) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.rv = rv;
    this.btAdd = btAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the inflater still applies parent's
    // layout params but returns the new root rather than parent; the root is then added by hand.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subset_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsetManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in the order area_action_bar, rv, bt_add, and the first one not found leaves
    // the block with id still holding it, so the exception names that resource. For example, a
    // layout lacking rv and bt_add reports only rv, because bt_add is never checked.
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      // May throw on its own when the included bar lacks one of its views, before rv is looked up.
      HeaderContactActionBarBinding binding_areaActionBar = HeaderContactActionBarBinding.bind(areaActionBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type fails with ClassCastException
      // after all three views were found.
      return new ActivitySubsetManagerBinding((LinearLayout) rootView, binding_areaActionBar, rv, btAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

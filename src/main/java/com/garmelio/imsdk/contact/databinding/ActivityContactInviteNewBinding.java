/*
 * Wraps the new-group picker layout in a binding with two fields, rooted in a LinearLayout: a
 * nested HeaderContactActionBarBinding for the title bar and the RecyclerView of friends. inflate
 * creates activity_contact_invite_new and passes it to bind. bind finds both views or throws,
 * naming the one it could not find.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.imsdk.contact.R;

/**
 * Binding for the new-group picker: title bar with the create action and the friend rows to pick.
 */
public final class ActivityContactInviteNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderContactActionBarBinding areaActionBar;
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityContactInviteNewBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderContactActionBarBinding areaActionBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_invite_new, parent, false);
    if (attachToParent) {
      // The root is added only when asked, after inflating unattached; with a null parent this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInviteNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      // An absent header breaks out before the RecyclerView is searched, so the message always
      // names the first absent view in field order.
      if (areaActionBar == null) {
        break missingId;
      }
      HeaderContactActionBarBinding binding_areaActionBar = HeaderContactActionBarBinding.bind(areaActionBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast holds only when the layout's top view is a LinearLayout.
      return new ActivityContactInviteNewBinding((LinearLayout) rootView, binding_areaActionBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the member-picker layout's views into fields: a nested HeaderContactActionBarBinding, the
 * search box, its clear icon, the RecyclerView and a SideBarLayout index, under a LinearLayout
 * root. Construction runs from inflate to bind to the private constructor. bind never builds a
 * partial binding: it throws on the first absent view. All fields are final, so the references
 * stay fixed for the binding's life.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.view.sidebar.SideBarLayout;

/**
 * Binding for the member picker: title bar, member search, the member rows and the A–Z index.
 */
public final class ActivityContactInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderContactActionBarBinding areaActionBar;
  @NonNull
  public final EditText contactSearchEdt;
  @NonNull
  public final ImageView clearIv;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SideBarLayout sidebarView;

  private ActivityContactInviteBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderContactActionBarBinding areaActionBar,
      @NonNull EditText contactSearchEdt,
      @NonNull ImageView clearIv,
      @NonNull RecyclerView recyclerView,
      @NonNull SideBarLayout sidebarView) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.contactSearchEdt = contactSearchEdt;
    this.clearIv = clearIv;
    this.recyclerView = recyclerView;
    this.sidebarView = sidebarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added afterward so bind still
    // receives this layout's root.
    View root = inflater.inflate(R.layout.activity_contact_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      // The header is an included layout with its own binding; its bind runs before the remaining
      // lookups, so a fault inside it surfaces first.
      HeaderContactActionBarBinding binding_areaActionBar = HeaderContactActionBarBinding.bind(areaActionBar);

      id = R.id.contact_search_edt;
      EditText contactSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchEdt == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar_view;
      // The lookup has no type check, so a view of another class under sidebar_view throws
      // ClassCastException at this assignment.
      SideBarLayout sidebarView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarView == null) {
        break missingId;
      }

      return new ActivityContactInviteBinding((LinearLayout) rootView, binding_areaActionBar, contactSearchEdt, clearIv, recyclerView, sidebarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message; a lost
    // clear icon, for example, reports clear_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

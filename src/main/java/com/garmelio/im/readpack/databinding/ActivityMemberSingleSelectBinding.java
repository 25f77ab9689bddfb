/*
 * Binds the member selection layout under a LinearLayout root: a search EditText, a clear
 * ImageView and a RecyclerView list. inflate builds activity_member_single_select and passes it to
 * bind. bind finds the three views in order and constructs the binding only when all are present;
 * otherwise it throws with the missing view's resource name.
 */
package com.garmelio.im.readpack.databinding;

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
import com.garmelio.im.readpack.R;

/**
 * Binding for picking one group member: the search box and the member list.
 */
public final class ActivityMemberSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText memberSearchEdt;

  @NonNull
  public final ImageView clearIv;

  /**
   * Only a reference to the AndroidX RecyclerView is held. Its adapter and layout manager are not
   * touched here and remain the caller's job.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind with its three views already checked.
   */
  private ActivityMemberSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText memberSearchEdt,
      @NonNull ImageView clearIv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.memberSearchEdt = memberSearchEdt;
    this.clearIv = clearIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. With attachToParent true it must be non-null, since
    // addView is called on it on the next lines.
    View root = inflater.inflate(R.layout.activity_member_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is search box, clear icon, then list. If clear_iv is missing, the break leaves id
    // as R.id.clear_iv and recycler_view is never looked up.
    missingId: {
      id = R.id.member_search_edt;
      EditText memberSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchEdt == null) {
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

      return new ActivityMemberSingleSelectBinding((LinearLayout) rootView, memberSearchEdt, clearIv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a password EditText and a confirm TextView under a LinearLayout root.
 * inflate builds activity_ver_pass and hands the tree to bind. bind finds the EditText first and
 * then the confirm view, and returns a binding only when both exist.
 */
package com.garmelio.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.mine.R;

/**
 * Binding for the password check before closing the account.
 */
public final class ActivityVerPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText verPassEdt;

  @NonNull
  public final TextView verPassConfirmTv;

  private ActivityVerPassBinding(@NonNull LinearLayout rootView,
      @NonNull EditText verPassEdt,
      @NonNull TextView verPassConfirmTv) {
    this.rootView = rootView;
    this.verPassEdt = verPassEdt;
    this.verPassConfirmTv = verPassConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters. attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ver_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the EditText is missing, the block exits at once with id set to its id. The confirm
      // view is then never looked up, and the message names ver_pass_edt.
      id = R.id.ver_pass_edt;
      EditText verPassEdt = ViewBindings.findChildViewById(rootView, id);
      if (verPassEdt == null) {
        break missingId;
      }

      id = R.id.ver_pass_confirm_tv;
      TextView verPassConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (verPassConfirmTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityVerPassBinding((LinearLayout) rootView, verPassEdt, verPassConfirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

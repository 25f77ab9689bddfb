/*
 * Holds the redemption layout's root and its three views: the balance text, the points field and
 * the confirm text. inflate builds the views and hands the root to bind. bind resolves each id in
 * turn and throws, naming the first one missing, so the returned fields are never null.
 */
package com.garmelio.im.readpack.databinding;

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
import com.garmelio.im.readpack.R;

/**
 * Binding for redeeming sign-in points: the balance, the points field and the button.
 */
public final class ActivityRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  /**
   * An EditText rather than a TextView, so the typed points can be read through getText().
   */
  @NonNull
  public final EditText edtPoints;

  @NonNull
  public final TextView tvConfirm;

  private ActivityRedemptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance,
      @NonNull EditText edtPoints,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.edtPoints = edtPoints;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attachToRoot is false; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedemptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id before searching, so breaking out leaves the missing view's id
    // for the exception text.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.edt_points;
      EditText edtPoints = ViewBindings.findChildViewById(rootView, id);
      if (edtPoints == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRedemptionBinding((LinearLayout) rootView, tvBalance, edtPoints, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the pay settings layout's root and its two text rows, found once by id so callers reach
 * them as fields. Both inflate overloads end in bind, which looks up each required child and
 * throws if any is absent, so a binding that was built never holds a null view.
 */
package com.garmelio.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.readpack.R;

/**
 * Binding for the wallet settings: change or reset the pay password.
 */
public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvForgetPsw;

  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePsw,
      @NonNull TextView tvForgetPsw) {
    this.rootView = rootView;
    this.tvChangePsw = tvChangePsw;
    this.tvForgetPsw = tvForgetPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first missing view for the
    // error message.
    missingId: {
      id = R.id.tv_change_psw;
      TextView tvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPaySettingBinding((LinearLayout) rootView, tvChangePsw, tvForgetPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

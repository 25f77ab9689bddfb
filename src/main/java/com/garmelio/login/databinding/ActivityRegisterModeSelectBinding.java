/*
 * Holds the three choice TextViews of the registration-mode layout along with its root. inflate
 * and bind share one path: inflate builds the tree, bind checks it, and only bind calls the
 * private constructor, so no instance ever exists with a null field.
 */
package com.garmelio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.login.R;

/**
 * Binding for the registration-mode choice: phone, email and account.
 */
public final class ActivityRegisterModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registerModePhone;

  @NonNull
  public final TextView registerModeEmail;

  @NonNull
  public final TextView registerModeAccount;

  /**
   * Private, so the null checks in bind cannot be bypassed.
   */
  private ActivityRegisterModeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registerModePhone,
      @NonNull TextView registerModeEmail,
      @NonNull TextView registerModeAccount) {
    this.rootView = rootView;
    this.registerModePhone = registerModePhone;
    this.registerModeEmail = registerModeEmail;
    this.registerModeAccount = registerModeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's size attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root; attaching by hand
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks phone, then email, then account; the first null jumps past the return to the throw,
    // with id still naming that view.
    missingId: {
      id = R.id.register_mode_phone;
      TextView registerModePhone = ViewBindings.findChildViewById(rootView, id);
      if (registerModePhone == null) {
        break missingId;
      }

      id = R.id.register_mode_email;
      TextView registerModeEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerModeEmail == null) {
        break missingId;
      }

      id = R.id.register_mode_account;
      TextView registerModeAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerModeAccount == null) {
        break missingId;
      }

      return new ActivityRegisterModeSelectBinding((LinearLayout) rootView, registerModePhone, registerModeEmail, registerModeAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the full resource name rather than
    // just the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

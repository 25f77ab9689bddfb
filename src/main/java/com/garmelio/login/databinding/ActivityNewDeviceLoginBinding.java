/*
 * Holds the new-device layout's code field, a PasswordInputView, and its next button as final
 * fields. bind resolves both views before construction, so a layout that matches only in part
 * never yields an instance. inflate only creates the tree and passes it to bind.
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
import com.garmelio.login.view.PasswordInputView;

/**
 * Binding for the new-device login screen: security-code field and Next.
 */
public final class ActivityNewDeviceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordInputView edtCode;

  @NonNull
  public final TextView btNext;

  private ActivityNewDeviceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordInputView edtCode,
      @NonNull TextView btNext) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.btNext = btNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root while a non-null parent
    // still supplies layout params; the later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_device_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // edt_code is checked first, so when both views are missing the error names edt_code; a break
    // skips the return and carries the failed id to the throw.
    missingId: {
      id = R.id.edt_code;
      PasswordInputView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewDeviceLoginBinding((LinearLayout) rootView, edtCode, btNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

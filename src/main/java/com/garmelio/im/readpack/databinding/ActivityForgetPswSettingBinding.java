/*
 * Binds a reset layout under a LinearLayout root: two EditText inputs, for the code and the
 * password, and two TextView actions. inflate builds activity_forget_psw_setting and delegates to
 * bind. bind resolves the four views in field order and returns a binding only if every one
 * exists.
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
 * Binding for resetting the pay password with a code sent to the account.
 */
public final class ActivityForgetPswSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two inputs are EditText while the two actions are TextView. The layout must use those
   * types, or subclasses of them, for the casts in bind to succeed.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final EditText edtPsw;

  @NonNull
  public final TextView tvConfirm;

  private ActivityForgetPswSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCode,
      @NonNull TextView tvSendCode,
      @NonNull EditText edtPsw,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.tvSendCode = tvSendCode;
    this.edtPsw = edtPsw;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds it afterwards and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_psw_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup exits with id still set to that view. For example, a layout lacking
    // edt_psw fails after two successful lookups, and the message names edt_psw.
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.edt_psw;
      EditText edtPsw = ViewBindings.findChildViewById(rootView, id);
      if (edtPsw == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityForgetPswSettingBinding((LinearLayout) rootView, edtCode, tvSendCode, edtPsw, tvConfirm);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the login screen typed access to twelve views of its layout: server and proxy lines,
 * settings link, country code, account, password and code inputs, the send-code and login buttons,
 * the mode switch and the register link. Callers use inflate for a new view tree or bind for one
 * already inflated. Either way an instance exists only when every view is present, so each public
 * field is non-null for the object's lifetime.
 */
package com.garmelio.login.databinding;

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

import com.garmelio.login.R;
import com.garmelio.login.view.PasswordInputView;

/**
 * Binding for the login screen: server line, country code, account, password or code, and the links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final EditText etAccount;

  /**
   * The view under input_pass must be a PasswordInputView; any other type fails with
   * ClassCastException inside bind, at the assignment of the lookup result.
   */
  @NonNull
  public final PasswordInputView inputPass;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServer,
      @NonNull TextView tvProxy,
      @NonNull TextView tvSetting,
      @NonNull TextView tvPhoneCode,
      @NonNull EditText etAccount,
      @NonNull PasswordInputView inputPass,
      @NonNull LinearLayout codeLayout,
      @NonNull EditText etCode,
      @NonNull TextView sendCodeBtn,
      @NonNull TextView btLogin,
      @NonNull TextView tvLoginMode,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.tvServer = tvServer;
    this.tvProxy = tvProxy;
    this.tvSetting = tvSetting;
    this.tvPhoneCode = tvPhoneCode;
    this.etAccount = etAccount;
    this.inputPass = inputPass;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.sendCodeBtn = sendCodeBtn;
    this.btLogin = btLogin;
    this.tvLoginMode = tvLoginMode;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs, while a given parent still shapes its layout params; attaching afterwards calls
    // addView on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. Because id is reassigned before each
    // one, after a break it names exactly the missing view: a layout without tv_proxy fails naming
    // tv_proxy, even if later ids are also absent.
    missingId: {
      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.input_pass;
      PasswordInputView inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_mode;
      TextView tvLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, tvServer, tvProxy, tvSetting, tvPhoneCode, etAccount, inputPass, codeLayout, etCode, sendCodeBtn, btLogin, tvLoginMode, tvRegister);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

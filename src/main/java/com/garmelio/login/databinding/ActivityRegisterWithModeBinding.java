/*
 * Covers the registration form for all three modes: back icon, title, scroll container, account,
 * email and phone inputs with the calling-code picker, verification row and send button, password
 * and confirmation, invite code, tip texts, agreement, next and register buttons, and a version
 * line. bind requires every view, so one binding holds the inputs of all modes at once. The
 * binding changes no visibility itself. inflate and bind form one path, and only bind builds an
 * instance.
 */
package com.garmelio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.login.R;
import com.garmelio.login.view.PasswordInputView;

/**
 * Binding for registration by account, email or phone.
 */
public final class ActivityRegisterWithModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView registerModeTitle;

  @NonNull
  public final ScrollView svView;

  /**
   * etAccount, etMail and etPhone are separate fields and each is required, so the layout must
   * contain all three whatever the mode.
   */
  @NonNull
  public final EditText etAccount;

  /**
   * The spelling follows the id tv_acount_tips looked up in bind, and the two must change
   * together.
   */
  @NonNull
  public final TextView tvAcountTips;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final LinearLayout areaEtPhone;

  /**
   * btPhoneCode is a LinearLayout, while the code's text sits in the separate tvPhoneCode field;
   * showing a new code means writing to tvPhoneCode.
   */
  @NonNull
  public final LinearLayout btPhoneCode;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout verificationCodeLl;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView sendCodeBtn;

  /**
   * inputPass and inputPassConfirm are both PasswordInputView; nothing in this class compares
   * them.
   */
  @NonNull
  public final PasswordInputView inputPass;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final PasswordInputView inputPassConfirm;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView tvRegister;

  /**
   * A plain TextView; nothing here sets its text.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Takes twenty-two views plus the root. The argument order must match the call at the end of
   * bind: several neighbours share a type, so a swap would still compile and bind the wrong views.
   */
  private ActivityRegisterWithModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftBack,
      @NonNull TextView registerModeTitle,
      @NonNull ScrollView svView,
      @NonNull EditText etAccount,
      @NonNull TextView tvAcountTips,
      @NonNull EditText etMail,
      @NonNull LinearLayout areaEtPhone,
      @NonNull LinearLayout btPhoneCode,
      @NonNull TextView tvPhoneCode,
      @NonNull EditText etPhone,
      @NonNull LinearLayout verificationCodeLl,
      @NonNull EditText etVerificationCode,
      @NonNull TextView sendCodeBtn,
      @NonNull PasswordInputView inputPass,
      @NonNull TextView tvTips,
      @NonNull PasswordInputView inputPassConfirm,
      @NonNull EditText etInviteCode,
      @NonNull TextView tvBottomTips,
      @NonNull TextView tvAgree,
      @NonNull TextView btNext,
      @NonNull TextView tvRegister,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.registerModeTitle = registerModeTitle;
    this.svView = svView;
    this.etAccount = etAccount;
    this.tvAcountTips = tvAcountTips;
    this.etMail = etMail;
    this.areaEtPhone = areaEtPhone;
    this.btPhoneCode = btPhoneCode;
    this.tvPhoneCode = tvPhoneCode;
    this.etPhone = etPhone;
    this.verificationCodeLl = verificationCodeLl;
    this.etVerificationCode = etVerificationCode;
    this.sendCodeBtn = sendCodeBtn;
    this.inputPass = inputPass;
    this.tvTips = tvTips;
    this.inputPassConfirm = inputPassConfirm;
    this.etInviteCode = etInviteCode;
    this.tvBottomTips = tvBottomTips;
    this.tvAgree = tvAgree;
    this.btNext = btNext;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params from the root's XML are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, while a
    // non-null parent still supplies layout params; addView afterwards needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_register_with_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first missing view, and id always names that
    // view. For example, a layout without tv_agree fails naming tv_agree, and bt_next, tv_register
    // and tv_version are never checked.
    missingId: {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.register_mode_title;
      TextView registerModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerModeTitle == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below rootView, so views inside the
      // ScrollView are still found from the root.
      id = R.id.sv_view;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tv_acount_tips;
      TextView tvAcountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAcountTips == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.area_et_phone;
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.bt_phone_code;
      LinearLayout btPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.verification_code_ll;
      LinearLayout verificationCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLl == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.input_pass;
      PasswordInputView inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.input_pass_confirm;
      PasswordInputView inputPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPassConfirm == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two views were found.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The only place that creates an instance; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityRegisterWithModeBinding((LinearLayout) rootView, ivLeftBack, registerModeTitle, svView, etAccount, tvAcountTips, etMail, areaEtPhone, btPhoneCode, tvPhoneCode, etPhone, verificationCodeLl, etVerificationCode, sendCodeBtn, inputPass, tvTips, inputPassConfirm, etInviteCode, tvBottomTips, tvAgree, btNext, tvRegister, tvVersion);
    }
    // Runs only after a break; getResourceName turns the failed id into package:id/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

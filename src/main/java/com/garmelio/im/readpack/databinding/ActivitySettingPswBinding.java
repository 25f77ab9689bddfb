/*
 * Holds the pay password layout's root with the title, the tips, the forgot text and the two
 * custom views PayEditView and PayKeyboardView. inflate creates the views and passes the root to
 * bind. bind resolves all five ids in order and throws, naming the first one that is absent. Only
 * then is the binding built, so every field is a non-null view.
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
import com.garmelio.redpack.view.PayEditView;
import com.garmelio.redpack.view.PayKeyboardView;

/**
 * Binding for the pay password pages: title, tips, the six-digit field, its keypad and the forgot link.
 */
public final class ActivitySettingPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as the custom PayEditView, so the view under pay_edit_view must be that class or a
   * subclass; the assignment from findChildViewById's generic result throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final PayEditView payEditView;

  @NonNull
  public final TextView tvForgetPsw;

  /**
   * The same rule as payEditView applies: the view under keyboard_view must be a PayKeyboardView.
   */
  @NonNull
  public final PayKeyboardView keyboardView;

  private ActivitySettingPswBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTips,
      @NonNull PayEditView payEditView,
      @NonNull TextView tvForgetPsw,
      @NonNull PayKeyboardView keyboardView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
    this.payEditView = payEditView;
    this.tvForgetPsw = tvForgetPsw;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; when attachToParent is true
    // the next step adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view; tv_title is
    // checked first, so a layout lacking all five views reports tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.pay_edit_view;
      PayEditView payEditView = ViewBindings.findChildViewById(rootView, id);
      if (payEditView == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      PayKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySettingPswBinding((LinearLayout) rootView, tvTitle, tvTips, payEditView, tvForgetPsw, keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

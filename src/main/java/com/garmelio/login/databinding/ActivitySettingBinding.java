/*
 * Holds the two TextViews of the settings layout and its LinearLayout root. bind must find both
 * views before the private constructor runs, so both fields are always non-null. inflate only
 * creates the tree and delegates to bind.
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
 * Binding for the pre-login settings: language and about.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingMultiTv;

  @NonNull
  public final TextView settingAboutTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingMultiTv,
      @NonNull TextView settingAboutTv) {
    this.rootView = rootView;
    this.settingMultiTv = settingMultiTv;
    this.settingAboutTv = settingAboutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root that bind casts; a given
    // parent still shapes layout params, and the manual addView requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // settingMultiTv is looked up first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.setting_multi_tv;
      TextView settingMultiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMultiTv == null) {
        break missingId;
      }

      id = R.id.setting_about_tv;
      TextView settingAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, settingMultiTv, settingAboutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

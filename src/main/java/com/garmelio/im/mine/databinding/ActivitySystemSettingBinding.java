/*
 * Gives the system settings screen typed access to eleven required views under a LinearLayout
 * root: seven TextViews, one LinearLayout row and three SwitchButton instances from the shared
 * base module. inflate creates the tree from the activity_system_setting layout and delegates to
 * bind. bind resolves every view before calling the private constructor, so a binding either
 * exists with all fields set or is never returned. The root is kept private and exposed only
 * through getRoot.
 */
package com.garmelio.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.base.view.custom.button.SwitchButton;
import com.garmelio.im.mine.R;

/**
 * Binding for the system settings screen: switches, cache, language, about, guide, close account and log out.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView systemSettingMultilingualTv;

  @NonNull
  public final TextView systemSettingAboutUsTv;

  /**
   * This field is typed as LinearLayout rather than TextView. The layout must declare this id on a
   * LinearLayout or a subclass of it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout systemSettingClearCacheLayout;

  @NonNull
  public final TextView systemSettingCacheSizeTv;

  @NonNull
  public final TextView systemSettingLogoutTv;

  @NonNull
  public final TextView unsubscribeTv;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final TextView brandGuideTip;

  /**
   * The three switches use the base module's SwitchButton type, so the layout must declare that
   * same class for these ids; a plain platform switch there would fail the cast in bind.
   */
  @NonNull
  public final SwitchButton mineNotifySwitch;

  @NonNull
  public final SwitchButton mineVoiceSwitch;

  @NonNull
  public final SwitchButton mineShockSwitch;

  /**
   * Only bind calls this constructor, passing the views in the same order as the fields. It does
   * no checks of its own and relies on bind having already rejected nulls.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView systemSettingMultilingualTv,
      @NonNull TextView systemSettingAboutUsTv,
      @NonNull LinearLayout systemSettingClearCacheLayout,
      @NonNull TextView systemSettingCacheSizeTv,
      @NonNull TextView systemSettingLogoutTv,
      @NonNull TextView unsubscribeTv,
      @NonNull TextView guideTv,
      @NonNull TextView brandGuideTip,
      @NonNull SwitchButton mineNotifySwitch,
      @NonNull SwitchButton mineVoiceSwitch,
      @NonNull SwitchButton mineShockSwitch) {
    this.rootView = rootView;
    this.systemSettingMultilingualTv = systemSettingMultilingualTv;
    this.systemSettingAboutUsTv = systemSettingAboutUsTv;
    this.systemSettingClearCacheLayout = systemSettingClearCacheLayout;
    this.systemSettingCacheSizeTv = systemSettingCacheSizeTv;
    this.systemSettingLogoutTv = systemSettingLogoutTv;
    this.unsubscribeTv = unsubscribeTv;
    this.guideTv = guideTv;
    this.brandGuideTip = brandGuideTip;
    this.mineNotifySwitch = mineNotifySwitch;
    this.mineVoiceSwitch = mineVoiceSwitch;
    this.mineShockSwitch = mineShockSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // on the next lines instead, and parent must then be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, and the first null breaks out of the block with that id
    // intact. For example, if mine_voice_switch is absent, the notify switch has already been
    // found. The search stops at the voice switch, the message names it, and mine_shock_switch is
    // never searched.
    missingId: {
      id = R.id.system_setting_multilingual_tv;
      TextView systemSettingMultilingualTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingMultilingualTv == null) {
        break missingId;
      }

      id = R.id.system_setting_about_us_tv;
      TextView systemSettingAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingAboutUsTv == null) {
        break missingId;
      }

      id = R.id.system_setting_clear_cache_layout;
      LinearLayout systemSettingClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.system_setting_cache_size_tv;
      TextView systemSettingCacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingCacheSizeTv == null) {
        break missingId;
      }

      id = R.id.system_setting_logout_tv;
      TextView systemSettingLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingLogoutTv == null) {
        break missingId;
      }

      id = R.id.unsubscribe_tv;
      TextView unsubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTv == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.brand_guide_tip;
      TextView brandGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (brandGuideTip == null) {
        break missingId;
      }

      id = R.id.mine_notify_switch;
      SwitchButton mineNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineNotifySwitch == null) {
        break missingId;
      }

      id = R.id.mine_voice_switch;
      SwitchButton mineVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.mine_shock_switch;
      SwitchButton mineShockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineShockSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, systemSettingMultilingualTv, systemSettingAboutUsTv, systemSettingClearCacheLayout, systemSettingCacheSizeTv, systemSettingLogoutTv, unsubscribeTv, guideTv, brandGuideTip, mineNotifySwitch, mineVoiceSwitch, mineShockSwitch);
    }
    // This is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

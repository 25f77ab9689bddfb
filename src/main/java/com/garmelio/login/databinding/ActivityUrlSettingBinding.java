/*
 * Binds the URL-setting layout: seventeen required child views are held as final public fields
 * beside the LinearLayout root. These are text actions, a TabLayout, EditTexts, an ImageView and
 * nested LinearLayouts. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order and stops at the first absent one, throwing an exception that names it. A returned
 * binding therefore has every field non-null, and callers read and wire those fields directly; the
 * class keeps no other state.
 */
package com.garmelio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.login.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for server setup: enterprise code or domain and port, the top actions and the version line.
 */
public final class ActivityUrlSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView btProxy;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView serverExplainTv;

  /**
   * areaEt and ipLayout are LinearLayout containers; the text fields are et, ipEt and portEt.
   */
  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivEt;

  @NonNull
  public final LinearLayout ipLayout;

  @NonNull
  public final EditText ipEt;

  @NonNull
  public final EditText portEt;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvCheckNet;

  @NonNull
  public final TextView tvNetCheck;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUrlSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView language,
      @NonNull TextView help,
      @NonNull TextView setting,
      @NonNull TextView btProxy,
      @NonNull TextView scanTv,
      @NonNull TabLayout tab,
      @NonNull TextView serverExplainTv,
      @NonNull LinearLayout areaEt,
      @NonNull EditText et,
      @NonNull ImageView ivEt,
      @NonNull LinearLayout ipLayout,
      @NonNull EditText ipEt,
      @NonNull EditText portEt,
      @NonNull TextView sure,
      @NonNull TextView tvCheckNet,
      @NonNull TextView tvNetCheck,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.language = language;
    this.help = help;
    this.setting = setting;
    this.btProxy = btProxy;
    this.scanTv = scanTv;
    this.tab = tab;
    this.serverExplainTv = serverExplainTv;
    this.areaEt = areaEt;
    this.et = et;
    this.ivEt = ivEt;
    this.ipLayout = ipLayout;
    this.ipEt = ipEt;
    this.portEt = portEt;
    this.sure = sure;
    this.tvCheckNet = tvCheckNet;
    this.tvNetCheck = tvNetCheck;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied until the
   * root is added to a container.
   */
  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and a failed one breaks out with id set to that view's id. For
    // example, if R.id.tab is absent, the five text views before it were found, id equals
    // R.id.tab, and the exception names tab's resource. A view that exists but has the wrong class
    // fails with ClassCastException at its assignment, not with the missing-view message.
    missingId: {
      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.bt_proxy;
      TextView btProxy = ViewBindings.findChildViewById(rootView, id);
      if (btProxy == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.server_explain_tv;
      TextView serverExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (serverExplainTv == null) {
        break missingId;
      }

      id = R.id.area_et;
      LinearLayout areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_et;
      ImageView ivEt = ViewBindings.findChildViewById(rootView, id);
      if (ivEt == null) {
        break missingId;
      }

      id = R.id.ip_layout;
      LinearLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.ip_et;
      EditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.port_et;
      EditText portEt = ViewBindings.findChildViewById(rootView, id);
      if (portEt == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_check_net;
      TextView tvCheckNet = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNet == null) {
        break missingId;
      }

      id = R.id.tv_net_check;
      TextView tvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCheck == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here.
      return new ActivityUrlSettingBinding((LinearLayout) rootView, language, help, setting, btProxy, scanTv, tab, serverExplainTv, areaEt, et, ivEt, ipLayout, ipEt, portEt, sure, tvCheckNet, tvNetCheck, tvVersion);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the proxy layout's five TextViews: three option rows, cancel and confirm. inflate creates
 * the view tree and hands it to bind. bind looks up the views in field order and builds the
 * binding only when all five are found; otherwise it throws and names the first missing id. The
 * binding stores views only and no selection, so the chosen option must be tracked by whoever uses
 * it.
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
 * Binding for the proxy screen: the three proxy rows, Cancel and Confirm.
 */
public final class ActivityProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btUseSystem;

  @NonNull
  public final TextView btUseHttp;

  @NonNull
  public final TextView btUseSocket;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  private ActivityProxyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btUseSystem,
      @NonNull TextView btUseHttp,
      @NonNull TextView btUseSocket,
      @NonNull TextView btCancel,
      @NonNull TextView btConfirm) {
    this.rootView = rootView;
    this.btUseSystem = btUseSystem;
    this.btUseHttp = btUseHttp;
    this.btUseSocket = btUseSocket;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; use the three-argument
    // form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent; the
    // manual addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups in field order. For example, a layout that has bt_use_system but lacks
    // bt_use_http stops after the second lookup, skips the other three and reports bt_use_http.
    missingId: {
      id = R.id.bt_use_system;
      TextView btUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (btUseSystem == null) {
        break missingId;
      }

      id = R.id.bt_use_http;
      TextView btUseHttp = ViewBindings.findChildViewById(rootView, id);
      if (btUseHttp == null) {
        break missingId;
      }

      id = R.id.bt_use_socket;
      TextView btUseSocket = ViewBindings.findChildViewById(rootView, id);
      if (btUseSocket == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type.
      return new ActivityProxyBinding((LinearLayout) rootView, btUseSystem, btUseHttp, btUseSocket, btCancel, btConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

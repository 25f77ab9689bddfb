/*
 * Wraps the activity_quick_web layout in typed fields for its root and seven views: three image
 * buttons, the title, a progress bar and two containers. inflate builds the tree and passes it to
 * bind. bind looks up each view by id in a fixed order and builds the binding only once all are
 * found; otherwise it throws, naming the missing id.
 */
package com.garmelio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.base.R;

/**
 * Binding for the in-app web page: title bar buttons, progress bar and the WebView container.
 */
public final class ActivityQuickWebBinding implements ViewBinding {
  /**
   * The root view that getRoot hands out. bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btMore;

  /**
   * Typed as a FrameLayout, so this is a container; this class binds no WebView itself.
   */
  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once all views have been found.
   */
  private ActivityQuickWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btBack,
      @NonNull ImageView btClose,
      @NonNull ImageView btMore,
      @NonNull FrameLayout flWebView,
      @NonNull LinearLayout ll,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClose = btClose;
    this.btMore = btMore;
    this.flWebView = flWebView;
    this.ll = ll;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToRoot true, inflate would return the
    // parent, and bind would be given the wrong view.
    View root = inflater.inflate(R.layout.activity_quick_web, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups share one exit: the first null result breaks out with id naming that view.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_more;
      ImageView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.fl_web_view;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new ActivityQuickWebBinding((LinearLayout) rootView, btBack, btClose, btMore, flWebView, ll, progressBar, tvTitle);
    }
    // Reached only by a break. getResourceName gives the full resource name, ending for example in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

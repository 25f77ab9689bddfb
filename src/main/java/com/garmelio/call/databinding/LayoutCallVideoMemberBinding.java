/*
 * Wraps one member's video tile, which the call screen uses twice, for the large and the small
 * area. bind uses the tile's root itself as area, then finds the renderer container, user info
 * row, head image and name beneath it. It fails on the first id that is absent. inflate creates a
 * standalone tile and passes it through the same bind.
 */
package com.garmelio.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.call.R;

/**
 * Binding for one member's video area: the renderer's container and the head and name shown over
 * it.
 */
public final class LayoutCallVideoMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here; hiding or resizing area acts
   * on the whole tile.
   */
  @NonNull
  public final FrameLayout area;

  /**
   * Container into which a caller puts the video view; the binding itself adds nothing to it.
   */
  @NonNull
  public final FrameLayout renderer;

  @NonNull
  public final LinearLayout areaUserInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private LayoutCallVideoMemberBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull FrameLayout renderer, @NonNull LinearLayout areaUserInfo,
      @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.area = area;
    this.renderer = renderer;
    this.areaUserInfo = areaUserInfo;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallVideoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallVideoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView, so
    // the returned root is always the tile itself.
    View root = inflater.inflate(R.layout.layout_call_video_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallVideoMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup breaks out with id still holding the id just tried, so the thrown message
    // names that view. For example, a tile missing only its name reports the tv_name resource.
    missingId: {
      // area needs no lookup, so it never triggers the error path; a root that is not a
      // FrameLayout throws ClassCastException here instead.
      FrameLayout area = (FrameLayout) rootView;

      id = R.id.renderer;
      FrameLayout renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.area_user_info;
      LinearLayout areaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutCallVideoMemberBinding((FrameLayout) rootView, area, renderer,
          areaUserInfo, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

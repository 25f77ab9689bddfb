/*
 * Holds final references to the back icon, title and right-hand text of header_contact_action_bar.
 * It can inflate the layout itself, or bind a root that is already inflated, as
 * ActivitySubsetManagerBinding does for the bar it includes. bind resolves all three ids before
 * building the instance, so an instance exists only when every view was found.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.imsdk.contact.R;

/**
 * Binding for the member screens' title bar: back, title and the right-hand action.
 */
public final class HeaderContactActionBarBinding implements ViewBinding {
  /**
   * The bar's root, returned by getRoot; bind casts the given view to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerLeftBackIv;
  @NonNull
  public final TextView headerTitleTv;
  @NonNull
  public final TextView headerRightTv;

  private HeaderContactActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerLeftBackIv,
      @NonNull TextView headerTitleTv,
      @NonNull TextView headerRightTv) {
    this.rootView = rootView;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerTitleTv = headerTitleTv;
    this.headerRightTv = headerRightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContactActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the new root rather than parent,
    // while parent's layout params still apply; the root is added by hand afterwards. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_contact_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContactActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in the order header_left_back_iv, header_title_tv, header_right_tv, and the
    // first one missing leaves the block with id still holding it. For example, a bar without a
    // title reports header_title_tv, and the right-hand view is never looked up.
    missingId: {
      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.header_right_tv;
      TextView headerRightTv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightTv == null) {
        break missingId;
      }

      return new HeaderContactActionBarBinding((RelativeLayout) rootView, headerLeftBackIv, headerTitleTv, headerRightTv);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

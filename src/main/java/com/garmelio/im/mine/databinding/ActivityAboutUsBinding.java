/*
 * Binds the about page's layout and exposes its single required text view for the version. inflate
 * inflates the layout and calls bind, which finds about_version_tv under the root. If it is found,
 * bind wraps the LinearLayout root and the view; if not, it throws with that id's resource name.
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
import com.garmelio.im.mine.R;

/**
 * Binding for the about page: the app's version.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutVersionTv;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutVersionTv) {
    this.rootView = rootView;
    this.aboutVersionTv = aboutVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but the root is not attached during inflation; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one view to find, a miss always reports about_version_tv.
    missingId: {
      id = R.id.about_version_tv;
      TextView aboutVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionTv == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast fails.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutVersionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

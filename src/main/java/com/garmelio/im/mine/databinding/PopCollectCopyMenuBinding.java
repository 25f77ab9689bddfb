/*
 * Binds the copy-menu popup layout: a RelativeLayout root holding one copy TextView. Either
 * inflate overload builds the view tree and hands it to bind, which finds the child by ID and
 * wraps both views in an immutable holder.
 */
package com.garmelio.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.im.mine.R;

public final class PopCollectCopyMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCopy;

  private PopCollectCopyMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectCopyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectCopyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so bind gets the layout's own root
    // rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_collect_copy_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectCopyMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this labelled block, leaving its ID in id so the exception
    // below can name it; the root cast fails if the layout root is not a RelativeLayout.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new PopCollectCopyMenuBinding((RelativeLayout) rootView, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

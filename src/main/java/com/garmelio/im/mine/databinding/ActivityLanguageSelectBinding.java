/*
 * Wraps the language-select layout, whose LinearLayout root holds one required ListView. Callers
 * get an instance from inflate, which builds the view tree and passes it to bind, or they call
 * bind directly on a tree that is already inflated; bind confirms the ListView exists before the
 * constructor ever runs.
 */
package com.garmelio.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.mine.R;

/**
 * Binding for the language list.
 */
public final class ActivityLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView languageLv;

  private ActivityLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView languageLv) {
    this.rootView = rootView;
    this.languageLv = languageLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters.
    // Attaching happens on the next lines instead, which means a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so the failure path can report which view was missing.
      // rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
      id = R.id.language_lv;
      ListView languageLv = ViewBindings.findChildViewById(rootView, id);
      if (languageLv == null) {
        break missingId;
      }

      return new ActivityLanguageSelectBinding((LinearLayout) rootView, languageLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

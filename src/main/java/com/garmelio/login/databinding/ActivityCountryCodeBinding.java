/*
 * Inflates the calling-code layout and keeps typed references to its search field, clear icon and
 * list, so callers never look these views up again. Both inflate overloads funnel into bind. bind
 * checks that every required view exists before it builds the object, so a missing view fails at
 * once with its resource name instead of surfacing later as a null field.
 */
package com.garmelio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.login.R;

/**
 * Binding for the calling-code list: search field, its clear button and the list.
 */
public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView btClear;

  @NonNull
  public final RecyclerView rv;

  private ActivityCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull ImageView btClear,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btClear = btClear;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent still supplies layout params while the returned
    // view stays the layout root; the attach is then done by hand, and attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set again before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      ImageView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityCountryCodeBinding((LinearLayout) rootView, etSearch, btClear, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

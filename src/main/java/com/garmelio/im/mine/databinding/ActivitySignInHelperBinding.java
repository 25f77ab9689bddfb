/*
 * Holds typed references to the four required views of the sign-in helper layout under its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks the views up in
 * field order and constructs the binding only once all four are found, so every public field is
 * non-null for the life of the object.
 */
package com.garmelio.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.mine.R;

/**
 * Binding for the sign-in helper: today's state, the totals, the month and its records.
 */
public final class ActivitySignInHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSignInState;

  @NonNull
  public final TextView tvSignInSummary;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final TextView tvSignInRecords;

  private ActivitySignInHelperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSignInState,
      @NonNull TextView tvSignInSummary,
      @NonNull FrameLayout flCalendar,
      @NonNull TextView tvSignInRecords) {
    this.rootView = rootView;
    this.tvSignInState = tvSignInState;
    this.tvSignInSummary = tvSignInSummary;
    this.flCalendar = flCalendar;
    this.tvSignInRecords = tvSignInRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true it is added on the
    // next lines, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sign_in_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order state, summary, calendar, records. The first one that comes back
    // null breaks out with id still holding that view's id. So a layout missing both the summary
    // and records views reports only the summary.
    missingId: {
      id = R.id.tv_sign_in_state;
      TextView tvSignInState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInState == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_summary;
      TextView tvSignInSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInSummary == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_records;
      TextView tvSignInRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInRecords == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivitySignInHelperBinding((LinearLayout) rootView, tvSignInState, tvSignInSummary, flCalendar, tvSignInRecords);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the
    // exception means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

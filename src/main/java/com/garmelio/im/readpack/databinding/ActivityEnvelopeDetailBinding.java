/*
 * Binds the five TextViews of the envelope detail layout under a LinearLayout root. inflate
 * creates activity_envelope_detail and passes it to bind. bind looks up sender, description,
 * amount, summary and receivers in that order and constructs the binding only after all five are
 * found. Otherwise it throws with the name of the first missing id, so no field is ever null on a
 * returned object.
 */
package com.garmelio.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.readpack.R;

/**
 * Binding for one red packet: sender, wishes, amount and who opened it.
 */
public final class ActivityEnvelopeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvReceivers;

  /**
   * Private, so bind is the only path that builds a binding and callers cannot pass in null views.
   */
  private ActivityEnvelopeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSender,
      @NonNull TextView tvDesc,
      @NonNull TextView tvAmount,
      @NonNull TextView tvSummary,
      @NonNull TextView tvReceivers) {
    this.rootView = rootView;
    this.tvSender = tvSender;
    this.tvDesc = tvDesc;
    this.tvAmount = tvAmount;
    this.tvSummary = tvSummary;
    this.tvReceivers = tvReceivers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent on the next
    // lines instead, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_envelope_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup. If tv_amount is absent, sender and description have
    // already been found; the block breaks with id equal to R.id.tv_amount, and summary and
    // receivers are never searched.
    missingId: {
      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_receivers;
      TextView tvReceivers = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivers == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEnvelopeDetailBinding((LinearLayout) rootView, tvSender, tvDesc, tvAmount, tvSummary, tvReceivers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

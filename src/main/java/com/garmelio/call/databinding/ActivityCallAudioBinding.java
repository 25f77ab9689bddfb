/*
 * Holds typed references to the views of the activity_call_audio layout: a FrameLayout root with
 * the mic, hang-up, answer and hands-free TextViews. inflate builds the layout and hands it to
 * bind. bind looks up each id and stops at the first one it cannot find, throwing with that id's
 * name.
 */
package com.garmelio.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.call.R;

/**
 * Binding for the voice call controls: mic, hang up, answer and hands free.
 */
public final class ActivityCallAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btMic;

  @NonNull
  public final TextView btHangup;

  @NonNull
  public final TextView btAnswer;

  @NonNull
  public final TextView btHandsFree;

  private ActivityCallAudioBinding(@NonNull FrameLayout rootView, @NonNull TextView btMic,
      @NonNull TextView btHangup, @NonNull TextView btAnswer, @NonNull TextView btHandsFree) {
    this.rootView = rootView;
    this.btMic = btMic;
    this.btHangup = btHangup;
    this.btAnswer = btAnswer;
    this.btHandsFree = btHandsFree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching happens below, and only
    // when asked. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_call_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break id still names the missing view for
    // the message below.
    missingId: {
      id = R.id.bt_mic;
      TextView btMic = ViewBindings.findChildViewById(rootView, id);
      if (btMic == null) {
        break missingId;
      }

      id = R.id.bt_hangup;
      TextView btHangup = ViewBindings.findChildViewById(rootView, id);
      if (btHangup == null) {
        break missingId;
      }

      id = R.id.bt_answer;
      TextView btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.bt_hands_free;
      TextView btHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (btHandsFree == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails.
      return new ActivityCallAudioBinding((FrameLayout) rootView, btMic, btHangup, btAnswer,
          btHandsFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the four ids throws here instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the twelve required views of the upload test layout under a LinearLayout root: four
 * TextView controls, three LinearLayout panels, a RecyclerView list, two EditText inputs, a
 * RadioGroup and a result TextView. inflate reads the activity_test_upload layout and passes it to
 * bind. bind resolves each id in field order and builds the binding only when none is missing;
 * otherwise it throws, naming the first absent view.
 */
package com.garmelio.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.mine.R;

/**
 * Binding for the upload test screen: its upload, bulk-send and video panels.
 */
public final class ActivityTestUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout can use any TextView subclass for these four ids,
   * including Button, and the lookup cast still succeeds.
   */
  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final LinearLayout sendMsgLayout;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * This needs the AndroidX RecyclerView class in the layout. The binding only exposes the view,
   * so it shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView uploadRv;

  @NonNull
  public final EditText idEdt;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView resultTv;

  /**
   * Private and reached only from bind, which guarantees that all twelve arguments are non-null.
   */
  private ActivityTestUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectBtn,
      @NonNull TextView stopBtn,
      @NonNull TextView sendBtn,
      @NonNull TextView videoBtn,
      @NonNull LinearLayout uploadLayout,
      @NonNull LinearLayout sendMsgLayout,
      @NonNull LinearLayout videoLayout,
      @NonNull RecyclerView uploadRv,
      @NonNull EditText idEdt,
      @NonNull EditText numEdt,
      @NonNull RadioGroup rg,
      @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.selectBtn = selectBtn;
    this.stopBtn = stopBtn;
    this.sendBtn = sendBtn;
    this.videoBtn = videoBtn;
    this.uploadLayout = uploadLayout;
    this.sendMsgLayout = sendMsgLayout;
    this.videoLayout = videoLayout;
    this.uploadRv = uploadRv;
    this.idEdt = idEdt;
    this.numEdt = numEdt;
    this.rg = rg;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment is done by hand on
    // the next lines, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_test_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestUploadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it pointing at the missing view.
    // For example, a layout without result_tv passes eleven lookups, then breaks with id equal to
    // R.id.result_tv, and the exception names that resource.
    missingId: {
      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      TextView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.video_btn;
      TextView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.send_msg_layout;
      LinearLayout sendMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.upload_rv;
      RecyclerView uploadRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadRv == null) {
        break missingId;
      }

      id = R.id.id_edt;
      EditText idEdt = ViewBindings.findChildViewById(rootView, id);
      if (idEdt == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = ViewBindings.findChildViewById(rootView, id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // All lookups have passed at this point. The root cast still fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivityTestUploadBinding((LinearLayout) rootView, selectBtn, stopBtn, sendBtn, videoBtn, uploadLayout, sendMsgLayout, videoLayout, uploadRv, idEdt, numEdt, rg, resultTv);
    }
    // This is reachable only through a break, so the exception always carries the resource name of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

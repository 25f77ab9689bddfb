/*
 * Holds typed references to the friend-request layout's views: a nested action-bar binding, two
 * edit texts and a send text view, all under a LinearLayout root. Callers get an instance from
 * inflate, which inflates activity_contact_apply_add and hands the root to bind, or call bind on a
 * view already inflated from that layout. bind throws NullPointerException naming the first
 * required view it cannot find, so every field is non-null once built.
 */
package com.garmelio.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.base.databinding.ActionBarBinding;
import com.garmelio.imsdk.contact.R;

/**
 * Binding for the friend-request screen: the request text, the remark and the send button.
 */
public final class ActivityContactApplyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;
  @NonNull
  public final EditText contactApplyAddContentEdt;
  @NonNull
  public final EditText contactApplyAddRemarkEdt;
  @NonNull
  public final TextView contactApplyAddSendTv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityContactApplyAddBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull EditText contactApplyAddContentEdt,
      @NonNull EditText contactApplyAddRemarkEdt,
      @NonNull TextView contactApplyAddSendTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.contactApplyAddContentEdt = contactApplyAddContentEdt;
    this.contactApplyAddRemarkEdt = contactApplyAddRemarkEdt;
    this.contactApplyAddSendTv = contactApplyAddSendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactApplyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactApplyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the layout's own root
    // rather than the parent; true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_contact_apply_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactApplyAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        // Leaving the labeled block skips the constructor and reaches the error with id still
        // naming the view just searched for.
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.contact_apply_add_content_edt;
      EditText contactApplyAddContentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactApplyAddContentEdt == null) {
        break missingId;
      }

      id = R.id.contact_apply_add_remark_edt;
      EditText contactApplyAddRemarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactApplyAddRemarkEdt == null) {
        break missingId;
      }

      id = R.id.contact_apply_add_send_tv;
      TextView contactApplyAddSendTv = ViewBindings.findChildViewById(rootView, id);
      if (contactApplyAddSendTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityContactApplyAddBinding((LinearLayout) rootView, binding_flActionBar, contactApplyAddContentEdt, contactApplyAddRemarkEdt, contactApplyAddSendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the remark box is absent, id holds contact_apply_add_remark_edt and the message
    // ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

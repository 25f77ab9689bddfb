/*
 * Wraps the chat screen's inflated layout and exposes its four required child views as typed,
 * non-null fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all four are present;
 * otherwise it throws, naming the first missing id.
 */
package com.garmelio.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmelio.im.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for a chat: the refreshable message list, the input box and the send button.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView btSend;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull EditText etInput, @NonNull TextView btSend) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.etInput = etInput;
    this.btSend = btSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // left to the next step. parent may be null only when attachToParent is false, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // holding that first missing id for the message below.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.bt_send;
      TextView btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, refreshLayout, rv, etInput, btSend);
    }
    // getResourceName gives the full "package:type/entry" name, so the exception names the layout
    // id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

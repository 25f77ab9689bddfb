/*
 * Keeps the nickname layout's text field and finish control together with the inflated root, so
 * getRoot returns the same tree the fields point into. Instances come only from bind. bind checks
 * that both views exist first, so the two public fields are always set. inflate is a thin wrapper
 * that creates the tree and delegates.
 */
package com.garmelio.login.databinding;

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

import com.garmelio.login.R;

/**
 * Binding for the nickname step: nickname field and the finish button.
 */
public final class ActivityNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputNickname;

  /**
   * Typed as TextView: the view with id login must be a TextView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView login;

  private ActivityNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputNickname,
      @NonNull TextView login) {
    this.rootView = rootView;
    this.inputNickname = inputNickname;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // input_nickname is looked up before login, so it is the one named when both are absent.
    missingId: {
      id = R.id.input_nickname;
      EditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      return new ActivityNickNameBinding((LinearLayout) rootView, inputNickname, login);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

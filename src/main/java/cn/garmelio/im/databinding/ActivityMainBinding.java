/*
 * Binds activity_main. inflate loads the layout without attaching it, and bind then finds the page
 * container, the three tab TextViews and the unread TextView by id and wraps them together with
 * the LinearLayout root. A missing view throws an exception that names its resource, so the layout
 * and this class must change together. getRoot hands back the root for the caller to show.
 */
package cn.garmelio.im.databinding;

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

import org.jdllsj5s.ejlzu8bxhh.R;

/**
 * Binding for the main screen: the tab page container, the three tabs and the unread badge.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tabConversation;

  @NonNull
  public final TextView tabContact;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tvUnread;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull TextView tabConversation, @NonNull TextView tabContact, @NonNull TextView tabMine,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tabConversation = tabConversation;
    this.tabContact = tabContact;
    this.tabMine = tabMine;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is what bind needs. The root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before it searches, so breaking out of the labelled block leaves
    // id at the missing view. For example, if tab_contact is absent, the message names that
    // resource and not main_container.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tab_conversation;
      TextView tabConversation = ViewBindings.findChildViewById(rootView, id);
      if (tabConversation == null) {
        break missingId;
      }

      id = R.id.tab_contact;
      TextView tabContact = ViewBindings.findChildViewById(rootView, id);
      if (tabContact == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      TextView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout. Any other root type fails with
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainContainer, tabConversation,
          tabContact, tabMine, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

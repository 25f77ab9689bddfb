/*
 * Holds the wallet record layout's root and its thirteen views, one field per id. inflate turns
 * the layout into views and passes the root to bind. bind looks the views up in declaration order
 * and stops at the first one missing. The binding it returns exposes every view as a non-null
 * final field, so rows such as llOrderDetails or llReturnRecord can be filled or toggled without
 * searching again.
 */
package com.garmelio.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.readpack.R;

/**
 * Binding for one wallet record: amount, order, time, status, the refund line and the links.
 */
public final class ActivityRedPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPackageDetailImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDetails;

  /**
   * llOrderDetails and tvOrderDetails are separate fields, so the container and its text can be
   * shown, hidden or filled independently.
   */
  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout llReturnRecord;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReturnTime;

  /**
   * Private, so a binding only comes from bind after every view has been found; the arguments
   * follow the order in which bind finds them.
   */
  private ActivityRedPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedPackageDetailImg,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMoney,
      @NonNull TextView tvStatus,
      @NonNull TextView tvOrder,
      @NonNull TextView tvTime,
      @NonNull TextView tvDetails,
      @NonNull LinearLayout llOrderDetails,
      @NonNull TextView tvOrderDetails,
      @NonNull View vLine,
      @NonNull LinearLayout llReturnRecord,
      @NonNull TextView tvReturnMoney,
      @NonNull TextView tvReturnTime) {
    this.rootView = rootView;
    this.ivRedPackageDetailImg = ivRedPackageDetailImg;
    this.tvTitle = tvTitle;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvDetails = tvDetails;
    this.llOrderDetails = llOrderDetails;
    this.tvOrderDetails = tvOrderDetails;
    this.vLine = vLine;
    this.llReturnRecord = llReturnRecord;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnTime = tvReturnTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached; the caller must add getRoot() to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params; the attaching happens
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_red_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root on both paths, so a layout missing one of the ids fails here with
    // NullPointerException rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the shared error path
    // below, with id still set to the id that was not found. Example: if tv_status is missing, the
    // first three checks pass, id holds R.id.tv_status and the fourth check breaks out.
    missingId: {
      id = R.id.iv_red_package_detail_img;
      ImageView ivRedPackageDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackageDetailImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.ll_order_details;
      LinearLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Fetched as a plain View, so any widget class under v_line is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.ll_return_record;
      LinearLayout llReturnRecord = ViewBindings.findChildViewById(rootView, id);
      if (llReturnRecord == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityRedPackageDetailBinding((LinearLayout) rootView, ivRedPackageDetailImg, tvTitle, tvMoney, tvStatus, tvOrder, tvTime, tvDetails, llOrderDetails, tvOrderDetails, vLine, llReturnRecord, tvReturnMoney, tvReturnTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
